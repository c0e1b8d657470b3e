package b2

import androidx.compose.ui.platform.LocalInspectionMode

/** LocalInspectionMode under its obfuscated name. */
object o2_2 {
    @JvmField
    val a = LocalInspectionMode
}
