package effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a DisposableEffect block returns when leaving the composition has nothing to undo (an
 * empty `onDispose {}`), whichever kind made it.
 */
class DisposeAction(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}
