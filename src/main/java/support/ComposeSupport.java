package support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Updater step that stores a layout node's compound key hash. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Remembers hash and applies it to the node through block. */
    public static <T> void updateKeyHash(int hash, Composer composer, int value,
            Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
