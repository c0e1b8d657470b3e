package toggles

import androidx.compose.ui.Modifier

/** The node a toggle is drawn by. */
open class ToggleNode : Modifier.Node()
