/*
 * Keeps one index so the indexed composable can be re-run; invoke forwards it, a value from
 * c0_2.D(1), and the given Composer to e_2.l.
 */
package app.vocab2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the indexed composable with a fresh composer.
public final class IndexedComposeLambda implements Function2<Composer, Integer, Unit> {

    public final int index;

    /**
     * The changed argument is discarded here.
     */
    public IndexedComposeLambda(int index, int changed) {
        this.index = index;
    }

    @Override
    public Unit invoke(Composer m, Integer flags) {
        int changed = c0_2.D(1);
        com.bumptech.glide.e_2.l(index, changed, m);
        return Unit.INSTANCE;
    }
}
