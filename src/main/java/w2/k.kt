package w2

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as the decompiled code makes it. */
fun k(value: Int): TextAlign = TextAlign.values()[value - 1]
