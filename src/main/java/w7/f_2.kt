package w7

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner

/**
 * A launcher made for [request] in [activity] while [lifecycleOwner] lives: [x] whether it holds
 * a value yet, [y] that value, [t] the value as compose state.
 */
class f_2(
    @JvmField val activity: Activity,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val request: a_2
) {
    @JvmField
    var x: Boolean = false

    @JvmField
    var y: String? = null

    @JvmField
    val t: Value = Value()

    /** The launcher's value as compose state; [a] sets it. */
    class Value {
        private val state = mutableStateOf<String?>(null)

        val value: String?
            get() = state.value

        fun a(newValue: String?) {
            state.value = newValue
        }
    }
}
