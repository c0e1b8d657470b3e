package support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The Updater step that stores a layout node's compound key hash. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Remembers hash and applies it to the node through block. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** The three strings joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
