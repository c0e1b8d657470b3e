package androidx.recyclerview.widget

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Compose's OffsetMapping under the name the decompiled text-field code gives it: a maps an offset
 * in the original text to the offset in the transformed text shown.
 */
interface b1_2 : OffsetMapping {
    fun a(offset: Int): Int = originalToTransformed(offset)
}
