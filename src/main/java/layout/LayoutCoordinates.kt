package layout

/** The coordinates of a laid-out node that can be mapped to the screen. */
interface LayoutCoordinates : Coordinates {
    /** False once the node has left the layout; its coordinates are then not to be used. */
    val isAttached: Boolean

    /** Multiplies [matrix] (a 4x4 float matrix) by the transform from these coordinates to the screen. */
    fun transformToScreen(matrix: FloatArray)
}
