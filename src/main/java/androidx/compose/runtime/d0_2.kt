package androidx.compose.runtime

import app.speaking.SpeakingUiUtils
import valbevo.NorleVioDetailState

/** Kind 12: re-runs the speaking test screen with the caller's state, event sink and changed flags. */
class d0_2(
    private val state: NorleVioDetailState,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        when (kind) {
            12 -> SpeakingUiUtils.NorleVioDetailScreen(state, onEvent, composer, c0_2.D(changed or 1))
            else -> throw IllegalStateException("unknown kind $kind")
        }
        return Unit
    }
}
