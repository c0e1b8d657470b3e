package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import kotlin.jvm.functions.Function0;

/** Compose's saveable state under the names the decompiled composables give it. */
public final class k {
    /** The saver for values a Bundle can hold as they are. */
    public static final Saver a = SaverKt.autoSaver();

    private k() {
    }

    /** rememberSaveable(inputs, saver, init): the value is kept across recreation and made by init once. */
    @SuppressWarnings("unchecked")
    public static Object b(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        // Key is left to its default (bit 2 of the default mask): the composite key names the value.
        Function0<Object> initValue = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, initValue, composer, 0, 4);
    }
}
