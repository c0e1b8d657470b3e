package lists

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Counts items; [expected] is the count at which the next one may be added. */
class ItemCounter(@JvmField val expected: Int) {
    @JvmField
    val count: MutableIntState = mutableIntStateOf(0)
}
