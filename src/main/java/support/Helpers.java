package support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Small helpers of the decompiled composables and the column lookup. */
public final class Helpers {
    private Helpers() {
    }

    /** The Updater step that stores a layout node's compound key hash; see ComposeSupport. */
    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        ComposeSupport.updateKeyHash(hash, composer, value, block);
    }

    /** text between prefix and suffix: surround('`', "`", "id") is "`id`". */
    public static String surround(char prefix, String suffix, String text) {
        return prefix + text + suffix;
    }
}
