package app.ui.state

import androidx.compose.runtime.DisposableEffectResult

/** The disposal of an effect that leaves nothing to undo (the input session outlives it). */
class EffectResult : DisposableEffectResult {
    override fun dispose() {}
}
