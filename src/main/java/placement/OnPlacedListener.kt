package placement

import layout.Coordinates

/** A node told each time its layout node has been placed. */
interface OnPlacedListener {
    fun onPlaced(coordinates: Coordinates)
}
