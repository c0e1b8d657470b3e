package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import pointer.PointerChange
import pointer.PointerPass
import pointer.PointerScope

/** The first down of a gesture, handed on to Compose's awaitFirstDown. */
object DownDetector {
    @JvmStatic
    suspend fun awaitDown(scope: PointerScope, requireUnconsumed: Boolean, pass: PointerPass): PointerChange =
        PointerChange(scope.awaitPointerEventScope { awaitFirstDown(requireUnconsumed, pass) })
}
