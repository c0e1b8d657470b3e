/*
 * A ReplacementSpan that wraps emoji2's TypefaceEmojiSpan, built from the metadata's rasterizer,
 * and passes both measuring and drawing straight to it.
 */
package emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.emoji2.text.TypefaceEmojiSpan;

/** Draws an emoji from the emoji font, through emoji2's span for its glyph. */
public final class GlyphSpan extends ReplacementSpan {
    public final TypefaceEmojiSpan span;

    public GlyphSpan(EmojiMetadata metadata) {
        this.span = new TypefaceEmojiSpan(metadata.rasterizer);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width and font metrics come from the emoji glyph, so the line makes room for it before
        // draw runs.
        return span.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
