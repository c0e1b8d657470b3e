package graphics

/** How text is painted: filled, or outlined with a stroke. */
sealed class PaintStyle

/** The glyphs are filled. */
object FillStyle : PaintStyle()

/**
 * The glyphs are outlined with a stroke of the given width and miter limit; join is 0 (miter),
 * 1 (round) or 2 (bevel), cap is 0 (butt), 1 (round) or 2 (square).
 */
class StrokeStyle(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
) : PaintStyle() {
    override fun equals(other: Any?): Boolean =
        other is StrokeStyle && width == other.width && miter == other.miter && cap == other.cap && join == other.join

    override fun hashCode(): Int = ((width.hashCode() * 31 + miter.hashCode()) * 31 + cap) * 31 + join
}
