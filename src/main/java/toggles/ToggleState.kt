package toggles

import androidx.compose.runtime.MutableState

/** Whether a toggle is checked. */
class ToggleState(@JvmField val checked: MutableState<Any?>)
