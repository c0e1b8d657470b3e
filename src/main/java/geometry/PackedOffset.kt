package geometry

import androidx.compose.ui.geometry.Offset

/** The Offset of a position packed as x and y float bits (high and low 32 bits). */
fun PackedOffset(packed: Long): Offset = Offsets.unpack(packed)
