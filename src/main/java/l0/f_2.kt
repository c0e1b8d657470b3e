package l0

import androidx.compose.runtime.Composer
import app.util5.SdkContext

/** Reruns SdkContext.selectionHandle with its first arguments, as its restart scope. */
class f_2(
    private val isStartHandle: Boolean,
    private val direction: androidx.compose.ui.text.style.ResolvedTextDirection,
    private val manager: n0_2,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SdkContext.selectionHandle(isStartHandle, direction, manager, composer, changed or 1)
    }
}
