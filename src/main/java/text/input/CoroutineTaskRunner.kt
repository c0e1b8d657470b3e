package text.input

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.recyclerview.widget.b1_2
import app.ui.core.MatrixCallback
import app.ui.geometry.FloatRect
import app.ui.layout.PositionCalculator
import text.model.LayoutResult
import textmodel.TextRange

/**
 * Tells the input method where the cursor of the session's field is on screen. The session stores
 * the latest value and layout under [lock]; an update is sent when one was requested or while the
 * input method monitors the cursor.
 */
class CoroutineTaskRunner(
    private val positionCalculator: PositionCalculator,
    private val holder: InputMethodHolder
) {
    @JvmField
    val lock = Any()

    var value: EditingValue? = null
    var offsetMapping: b1_2? = null
    var layoutResult: LayoutResult? = null
    var matrixCallback: MatrixCallback = InputCallbacks.defaultMatrixCallback
    var innerBounds: FloatRect? = null
    var outerBounds: FloatRect? = null

    /** The input method asked for every cursor change. */
    var monitorEnabled = false

    /** The input method asked for one update. */
    var updateRequested = false

    private val matrix = Matrix()
    private val androidMatrix = android.graphics.Matrix()
    private val builder = CursorAnchorInfo.Builder()

    /** Sends the cursor anchor info; nothing is sent while the input method is inactive or a layout is missing. */
    fun requestUpdate() {
        val view = holder.first as View
        val inputMethodManager = (holder.second as Lazy<*>).value as InputMethodManager
        if (!inputMethodManager.isActive(view)) return
        val value = value ?: return
        val mapping = offsetMapping ?: return
        val layout = layoutResult ?: return
        val inner = innerBounds ?: return
        if (outerBounds == null) return
        matrix.reset()
        matrixCallback(matrix)
        positionCalculator.localToScreen(matrix)
        androidMatrix.setFrom(matrix)

        builder.reset()
        builder.setMatrix(androidMatrix)
        val selectionStart = TextRange.getMin(value.selection)
        builder.setSelectionRange(selectionStart, TextRange.getMax(value.selection))
        if (selectionStart >= 0) {
            val offset = mapping.a(selectionStart)
            val cursor = layout.getCursorRect(offset)
            val x = cursor.left.coerceIn(0f, layout.size.width.toFloat())
            val topVisible = contains(inner, x, cursor.top)
            val bottomVisible = contains(inner, x, cursor.bottom)
            var flags = if (topVisible || bottomVisible) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
            if (!topVisible || !bottomVisible) flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
            if (layout.getBidiRunDirection(offset) == ResolvedTextDirection.Rtl) flags = flags or CursorAnchorInfo.FLAG_IS_RTL
            builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags)
        }
        val composition = value.composition
        if (composition != null) {
            val start = TextRange.getMin(composition.packedValue)
            val end = TextRange.getMax(composition.packedValue)
            if (start in 0 until end) builder.setComposingText(start, value.text.subSequence(start, end))
        }
        inputMethodManager.updateCursorAnchorInfo(view, builder.build())
        updateRequested = false
    }

    private fun contains(rect: FloatRect, x: Float, y: Float): Boolean =
        x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
}
