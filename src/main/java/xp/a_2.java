package xp;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name: the marker a
 * suspend function returns when it suspends.
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
