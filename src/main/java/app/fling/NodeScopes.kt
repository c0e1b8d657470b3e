package app.fling

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** The node's coroutine scope (Modifier.Node.coroutineScope), as the decompiled code calls it. */
internal fun Modifier.Node.coroutineScope(): CoroutineScope = coroutineScope
