package barcodematrix

/** A grid of barcode modules; true marks a dark module. */
class ModuleMatrix(val width: Int, val height: Int) {
    private val modules = BooleanArray(width * height)

    operator fun get(x: Int, y: Int): Boolean = modules[y * width + x]

    operator fun set(x: Int, y: Int, dark: Boolean) {
        modules[y * width + x] = dark
    }
}
