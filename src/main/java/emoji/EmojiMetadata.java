package emoji;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/** An emoji's glyph (emoji2's rasterizer); bit 4 of flags means the system font draws it. */
public final class EmojiMetadata {
    public final TypefaceEmojiRasterizer rasterizer;
    public final int flags;

    public EmojiMetadata(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
        this.flags = rasterizer.isPreferredSystemRender() ? 4 : 0;
    }
}
