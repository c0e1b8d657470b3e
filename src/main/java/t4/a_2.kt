package t4

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

/** lifecycle-runtime-compose's LocalLifecycleOwner under its obfuscated name. */
object a_2 {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
