/*
 * Builds a CursorAnchorInfo for the input method from the selection, text layout and bounds held
 * in this object's fields, then sends it through the host view's InputMethodManager.
 * updateCursorAnchorInfo2 first derives a screen matrix from the text input node's layout
 * coordinates, shifted by the editor origin. It then adds the selection range, an optional
 * insertion marker and optional per-character bounds for the composing region. On newer API levels
 * it also adds editor bounds and visible line bounds. Callers fill the fields before the call, and
 * any of them still null makes the call return without sending anything.
 */
package app.holder;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.recyclerview.widget.b1_2;

import compat.CursorAnchorCompat;

import geometry.Rect;

import graphics.AndroidGraphics;
import graphics.MatrixOps;

import layout.LayoutCoordinates;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import text.input.InputMethodHolder;
import text.input.TextFieldValue;

import textmodel.ParagraphLayout;
import textmodel.TextLayoutResult;
import textmodel.TextRange;
import textmodel.TextRanges;

public final class CursorAnchorInfoUpdater {

    public final InputServiceAdapter textInputNode;
    public boolean isDirty;
    public boolean needsUpdate;
    public final Object lock;
    public final InputMethodHolder hostView;
    public b1_2 layoutCoordinates;
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean includeInsertionBounds;
    public TextFieldValue selection;
    public TextLayoutResult layoutResult;
    public Rect selectionBounds;
    public Rect editorBounds;

    public boolean includeEditorBounds;

    /**
     * The builder, matrix and float buffer are reused on every update; builder.reset at the start
     * of each build drops the previous call's entries.
     */
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();

    public final float[] matrixValues = MatrixOps.create();

    public final Matrix matrix = new Matrix();

    public CursorAnchorInfoUpdater(InputServiceAdapter textInputNode, InputMethodHolder hostView) {
        this.textInputNode = textInputNode;
        this.hostView = hostView;
        this.lock = new Object();
    }

    public final void updateCursorAnchorInfo2() {
        // If the input method is inactive or any input is missing, needsUpdate is left untouched,
        // so a later call can still send the pending update.
        if (!this.hostView.getInputMethodManager().isActive((View) this.hostView.first) || this.selection == null || this.layoutCoordinates == null || this.layoutResult == null || this.selectionBounds == null || this.editorBounds == null) {
            return;
        }
        // matrixValues is shared between calls, so it is reset before the coordinates write into
        // it.
        float[] values = this.matrixValues;
        MatrixOps.reset(values);
        LayoutCoordinates coordinates = (LayoutCoordinates) this.textInputNode.textInputModifierNode.layoutResultState.getValue();
        if (coordinates != null) {
            // Detached coordinates are ignored, which leaves only the editor-origin shift below in
            // the matrix.
            LayoutCoordinates attachedCoordinates = coordinates.isAttached() ? coordinates : null;
            if (attachedCoordinates != null) {
                attachedCoordinates.transformToScreen(values);
            }
        }
        Rect editor = this.editorBounds;
        editor.getClass();
        float offsetX = -editor.left;
        Rect editorForTop = this.editorBounds;
        editorForTop.getClass();
        // Shifts by the negated editor origin: editor bounds starting at (16, 40) give a translate
        // of (-16, -40).
        MatrixOps.translate(values, offsetX, -editorForTop.top);
        AndroidGraphics.setFrom(this.matrix, values);
        TextFieldValue value = this.selection;
        value.getClass();
        long selectionRange = value.selection;
        b1_2 offsetMapping = this.layoutCoordinates;
        offsetMapping.getClass();
        TextLayoutResult layout = this.layoutResult;
        layout.getClass();
        ParagraphLayout paragraphs = layout.paragraphLayout;
        Rect bounds = this.selectionBounds;
        bounds.getClass();
        float boundsBottom = bounds.bottom;
        float boundsTop = bounds.top;
        Rect editorRect = this.editorBounds;
        editorRect.getClass();
        boolean insertionMarker = this.showInsertionMarker;
        boolean composingText = this.showComposingText;
        boolean editorBoundsEnabled = this.includeEditorBounds;
        boolean lineBoundsEnabled = this.includeInsertionBounds;
        CursorAnchorInfo.Builder builder = this.infoBuilder;
        builder.reset();
        builder.setMatrix(this.matrix);
        TextRange composition = value.composition;
        // getMin and getMax order the two packed selection ends, so a selection running from 7
        // back to 3 is reported as 3 to 7.
        int selectionStart = TextRange.getMin(selectionRange);
        builder.setSelectionRange(selectionStart, TextRange.getMax(selectionRange));
        // A negative selection start skips the insertion marker entirely.
        if (insertionMarker && selectionStart >= 0) {
            int cursorOffset = offsetMapping.a(selectionStart);
            Rect cursorRect = layout.getCursorRect(cursorOffset);
            // Clamps the marker's x between 0 and the high 32 bits of layout.size. With 200 there,
            // a left of -2.5 becomes 0 and 230 becomes 200.
            float markerX = RangesKt.coerceIn(cursorRect.left, 0.0F, (int) (layout.size >> 32));
            boolean topVisible = com.facebook.appevents.n_2.N(bounds, markerX, cursorRect.top);
            boolean bottomVisible = com.facebook.appevents.n_2.N(bounds, markerX, cursorRect.bottom);
            boolean rtl = layout.getBidiRunDirection(cursorOffset) == ResolvedTextDirection.Rtl;
            int markerFlags;
            // Flags 1, 2 and 4 are CursorAnchorInfo's FLAG_HAS_VISIBLE_REGION,
            // FLAG_HAS_INVISIBLE_REGION and FLAG_IS_RTL. Bit 1 is set when either the top or the
            // bottom check passes, and bit 2 when either fails, so one passing and one failing
            // gives 3.
            if (!topVisible && !bottomVisible) {
                markerFlags = 0;
            } else {
                markerFlags = 1;
            }
            if (!topVisible || !bottomVisible) {
                markerFlags |= 2;
            }
            if (rtl) {
                markerFlags |= 4;
            }
            float markerBottom;
            builder.setInsertionMarkerLocation(markerX, cursorRect.top, markerBottom = cursorRect.bottom, markerBottom, markerFlags);
        }
        if (composingText) {
            int composingEnd = -1;
            int composingStart;
            if (composition != null) {
                composingStart = TextRange.getMin(composition.packedValue);
            } else {
                composingStart = -1;
            }
            if (composition != null) {
                composingEnd = TextRange.getMax(composition.packedValue);
            }
            // A missing composition gives -1 for both ends, and an empty one has start equal to
            // end; both fail this test, so no composing text is sent.
            if (composingStart >= 0 && composingStart < composingEnd) {
                builder.setComposingText(composingStart, value.text.subSequence(composingStart, composingEnd));
                int shownStart = offsetMapping.a(composingStart);
                int shownEnd = offsetMapping.a(composingEnd);
                // Holds four floats per shown character, in the left, top, right, bottom order
                // read below; a shown range of 5 to 8 allocates 12 floats.
                float[] boxes = new float[(shownEnd - shownStart) * 4];
                paragraphs.fillBoundingBoxes(boxes, TextRanges.of(shownStart, shownEnd));
                // Walks indices of the value's text but reads boxes at the index mapped through
                // offsetMapping: a mapped index of 7 with shownStart 5 reads boxes[8] through
                // boxes[11].
                for (int index = composingStart; index < composingEnd; index++) {
                    int shownIndex = offsetMapping.a(index);
                    int offset = (shownIndex - shownStart) * 4;
                    float left = boxes[offset];
                    float top = boxes[offset + 1];
                    float right = boxes[offset + 2];
                    float bottom = boxes[offset + 3];
                    // The four 0-or-1 tests are joined with bitwise and, so bit 1 is set only when
                    // the box overlaps the selection bounds on both axes. For example, a box
                    // spanning x 10 to 20 against bounds 0 to 15 passes horizontally.
                    int charFlags = (bounds.left < right ? 1 : 0) & (left < bounds.right ? 1 : 0) & (boundsTop < bottom ? 1 : 0) & (top < boundsBottom ? 1 : 0);
                    // Bit 2 is added when either corner check fails.
                    if (!com.facebook.appevents.n_2.N(bounds, left, top) || !com.facebook.appevents.n_2.N(bounds, right, bottom)) {
                        charFlags |= 2;
                    }
                    // Bit 4 marks characters whose bidi run at the mapped index is right-to-left.
                    builder.addCharacterBounds(index, left, top, right, bottom, layout.getBidiRunDirection(shownIndex) == ResolvedTextDirection.Rtl ? charFlags | 4 : charFlags);
                }
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        // setEditorBoundsInfo exists from API 33 on; the same editor rectangle is passed as both
        // the editor bounds and the handwriting bounds.
        if (sdk >= 33 && editorBoundsEnabled) {
            builder.setEditorBoundsInfo(com.mbridge.msdk.config.activity.backdispatcher.c_2.j()
                    .setEditorBounds(AndroidGraphics.toRectF(editorRect)).setHandwritingBounds(AndroidGraphics.toRectF(editorRect)).build());
        }
        if (sdk >= 34 && lineBoundsEnabled && !bounds.isEmpty()) {
            int firstLine = paragraphs.getLineForVerticalPosition(boundsTop);
            int lastLine = paragraphs.getLineForVerticalPosition(boundsBottom);
            if (firstLine <= lastLine) {
                while (true) {
                    CursorAnchorCompat.addVisibleLineBounds(builder, layout.getLineLeft(firstLine), paragraphs.getLineTop(firstLine), layout.getLineRight(firstLine), paragraphs.getLineBottom(firstLine));
                    if (firstLine == lastLine) {
                        break;
                    } else {
                        firstLine++;
                    }
                }
            }
        }
        CursorAnchorInfo cursorAnchorInfo = builder.build();
        this.hostView.getInputMethodManager().updateCursorAnchorInfo((View) this.hostView.first, cursorAnchorInfo);
        // Cleared only after the info has been sent.
        this.needsUpdate = false;
    }
}
