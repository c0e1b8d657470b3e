package app.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import app.composition.ComposableLambda
import app.work.WorkManagerUtils
import ui.Modifier

/** Re-runs WorkManagerUtils.ComposeContent (kind 8) with the caller's modifier, content and changed flags. */
class RestartLambda(
    private val modifier: Modifier,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val content: ComposableLambda,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        WorkManagerUtils.ComposeContent(modifier, content, composer, c0_2.D(changed or 1))
        return Unit
    }
}
