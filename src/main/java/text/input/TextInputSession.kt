/*
 * Connects an editor's editing state to Android's InputMethodManager for one View. Start, stop,
 * show and hide requests are queued in requests, and sendInputCommand schedules a single g_2 on
 * the frame dispatcher to handle them. updateState pushes each new value to the live input
 * connections, clears the layout data cached in inputCommandProcessor, then either updates the
 * selection, refreshes the connections or restarts input. updateTextLayoutResult refills that
 * cache under the processor's lock, and notifyFocusedRect records the cursor rectangle.
 */
package text.input

import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.b1_2
import text.input.InputMethodHolder as AdLoader2
import app.lifecycle.ArrayVector
import app.onboarding.ObjectWrapper
import app.ui.core.MatrixCallback
import app.dispatch.SwitchLambda
import app.ui.edit.EditCommandHandler
import app.ui.geometry.FloatRect
import app.ui.layout.PositionCalculator
import app.ui.state.ImeActionHandler
import com.mbridge.msdk.config.component.status.g_2
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.math.roundToInt
import text.model.LayoutResult
import text.model.TextRangeValue
import text.platform.ExtractedTextFactory

class TextInputSession(
     view: View,
     inputCommandProcessorHolder: PositionCalculator
) : PlatformTextInput {
    var started = false
    /**
     * The focused rectangle rounded to whole pixels; stopInput clears it.
     */
    var cursorRect: Rect? = null
    /**
     * Non-null while a flush is scheduled, so sendInputCommand schedules at most one at a time.
     */
    var pendingFlush: g_2? = null
    val view: View
    val inputMethodHolder: AdLoader2
    val choreographer: FrameDispatcher
    var onEditCommand: Function1<*, *>
    var onImeAction: Function1<*, *>
    var value: EditingValue
    var imeOptions: ImeConfig
    /**
     * Connections are held weakly; entries whose connection is gone read as null and are skipped.
     */
    val inputSessions: ArrayList<WeakReference<EditInputConnection>>
    val inputMethodManager: Lazy<*>
    val inputCommandProcessor: CoroutineTaskRunner
    val requests: ArrayVector<TextInputCommand?>

    init {
        // first holds the view and second is later read as a Lazy whose value is the
        // InputMethodManager used for every IME call.
        val holder = AdLoader2().apply {
            first = view
            second = lazy(LazyThreadSafetyMode.NONE, SwitchLambda(this, 27))
            third = ObjectWrapper(view)
        }
        val instance = Choreographer.getInstance()
        val dispatcher = FrameDispatcher(instance)
        this.view = view
        inputMethodHolder = holder
        choreographer = dispatcher
        onEditCommand = InputCallbacks.initialEditCommand
        onImeAction = InputCallbacks.initialImeAction
        // Starts with empty text and a TextRangeValue.Zero selection until beginInput supplies a
        // value.
        value = EditingValue("", TextRangeValue.Zero, 4)
        imeOptions = ImeConfig.Default
        inputSessions = ArrayList()
        inputMethodManager = lazy(LazyThreadSafetyMode.NONE, SwitchLambda(this, 28))
        inputCommandProcessor = CoroutineTaskRunner(inputCommandProcessorHolder, inputMethodHolder)
        // The command queue starts with a backing array of 16 slots.
        requests = ArrayVector(arrayOfNulls<TextInputCommand>(16))
    }

    override fun startInput() {
        sendInputCommand(TextInputCommand.StartInput)
    }

    override fun stopInput() {
        // After this, edit commands and IME actions go to the stopped handlers instead of those
        // given to beginInput.
        started = false
        onEditCommand = InputCallbacks.stoppedEditCommand
        onImeAction = InputCallbacks.stoppedImeAction
        cursorRect = null
        sendInputCommand(TextInputCommand.StopInput)
    }

    override fun updateState(
        oldValue: EditingValue?,
        newValue: EditingValue
    ) {
        // Compares against the value held before this call, not oldValue, so it must be taken
        // before this.value is replaced.
        val changed = !TextRangeValue.equalsRange(this.value.selection, newValue.selection) || this.value.composition != newValue.composition
        this.value = newValue
        val size = this.inputSessions.size
        for (i in 0 until size) {
            val connection = this.inputSessions[i].get()
            // Every live connection receives the new value before the restart decision below.
            connection?.let { it.editingValue = newValue }
        }
        val inputCommandProcessor = this.inputCommandProcessor
        // The cached layout is cleared in one locked block so no reader sees part of the old
        // layout beside the new value.
        synchronized(inputCommandProcessor.lock) {
            inputCommandProcessor.value = null
            inputCommandProcessor.offsetMapping = null
            inputCommandProcessor.layoutResult = null
            inputCommandProcessor.matrixCallback = InputCallbacks.defaultMatrixCallback
            inputCommandProcessor.innerBounds = null
            inputCommandProcessor.outerBounds = null
        }
        // When oldValue equals newValue, only a changed selection or composition is sent;
        // otherwise nothing more is needed.
        if (oldValue == newValue) {
            if (changed) {
                val holder = this.inputMethodHolder
                val selectionStart = TextRangeValue.start(newValue.selection)
                val selectionEnd = TextRangeValue.end(newValue.selection)
                val composition = this.value.composition
                // Without a composition, -1 is passed for both composition bounds.
                val compositionStart = if (composition != null) TextRangeValue.start(composition.packedValue) else -1
                val compositionEnd = if (composition != null) TextRangeValue.end(composition.packedValue) else -1
                val inputMethodManager = holder.second as Lazy<*>
                (inputMethodManager.value as InputMethodManager).updateSelection(holder.first as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
                return
            }
            return
        }
        // Input is restarted when the text changed, or when only the composition changed
        if (oldValue == null || (oldValue.annotatedText.text == newValue.annotatedText.text && (!TextRangeValue.equalsRange(oldValue.selection, newValue.selection) || oldValue.composition == newValue.composition))) {
            val size2 = this.inputSessions.size
            for (i2 in 0 until size2) {
                val connection = this.inputSessions[i2].get()
                if (connection != null) {
                    val current = this.value
                    val adLoader2 = this.inputMethodHolder
                    // Inactive connections receive nothing here.
                    if (connection.isActive) {
                        connection.editingValue = current
                        // Extracted text goes only to connections that asked to monitor it, under
                        // their own token.
                        if (connection.extractedTextMonitorMode) {
                            val text = ExtractedTextFactory.create(current)
                            val inputMethodManager = adLoader2.second as Lazy<*>
                            (inputMethodManager.value as InputMethodManager).updateExtractedText(adLoader2.first as View, connection.extractedTextToken, text)
                        }
                        val composition = current.composition
                        val selection = current.selection
                        val compositionStart = if (composition != null) TextRangeValue.start(composition.packedValue) else -1
                        val compositionEnd = if (composition != null) TextRangeValue.end(composition.packedValue) else -1
                        val selectionStart = TextRangeValue.start(selection)
                        val selectionEnd = TextRangeValue.end(selection)
                        val inputMethodManager2 = adLoader2.second as Lazy<*>
                        (inputMethodManager2.value as InputMethodManager).updateSelection(adLoader2.first as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
                    }
                }
            }
            return
        }
        val inputMethodManager3 = this.inputMethodHolder.second as Lazy<*>
        (inputMethodManager3.value as InputMethodManager).restartInput(this.inputMethodHolder.first as View)
    }

    override fun updateTextLayoutResult(
        value: EditingValue,
        offsetMapping: b1_2,
        layoutResult: LayoutResult,
        matrixCallback: MatrixCallback,
        innerBounds: FloatRect,
        outerBounds: FloatRect
    ) {
        val inputCommandProcessor = this.inputCommandProcessor
        synchronized(inputCommandProcessor.lock) {
            inputCommandProcessor.value = value
            inputCommandProcessor.offsetMapping = offsetMapping
            inputCommandProcessor.layoutResult = layoutResult
            inputCommandProcessor.matrixCallback = matrixCallback
            inputCommandProcessor.innerBounds = innerBounds
            inputCommandProcessor.outerBounds = outerBounds
            // An update is requested when monitoring is on or a single update is pending, so it is
            // built from the layout just stored.
            if (inputCommandProcessor.monitorEnabled || inputCommandProcessor.updateRequested) {
                inputCommandProcessor.requestUpdate()
            }
        }
    }

    override fun beginInput(
        value: EditingValue,
        imeOptions: ImeConfig,
        onEditCommand: EditCommandHandler,
        onImeAction: ImeActionHandler
    ) {
        // The value, options and handlers are stored before StartInput is queued.
        started = true
        this.value = value
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeAction
        sendInputCommand(TextInputCommand.StartInput)
    }

    override fun hideSoftwareKeyboard() {
        sendInputCommand(TextInputCommand.HideKeyboard)
    }

    override fun showSoftwareKeyboard() {
        sendInputCommand(TextInputCommand.ShowKeyboard)
    }

    override fun notifyFocusedRect(rect: FloatRect) {
        // Each edge is rounded to the nearest integer, ties upward; for example (10.4, 20.6, 30.5,
        // 40.0) becomes Rect(10, 21, 31, 40).
        val rect2 = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt()
        )
        this.cursorRect = rect2
        // The view is asked to scroll only when no input connection exists, and it receives a copy
        // rather than cursorRect itself.
        if (this.inputSessions.isEmpty()) {
            val rect3 = cursorRect
            if (rect3 != null) {
                val rect4 = Rect(rect3)
                val targetView = this.view
                targetView.requestRectangleOnScreen(rect4)
            }
        }
    }

    fun sendInputCommand(command: TextInputCommand) {
        // Commands pile up in order until the scheduled flush handles them.
        requests.add(command)
        if (pendingFlush == null) {
            val flush = g_2(this, 16)
            val choreographer = this.choreographer
            choreographer.execute(flush)
            pendingFlush = flush
        }
    }
}
