package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier

/** AndroidView under the name the decompiled interop calls. */
object a_2 {
    /**
     * AndroidView(factory, modifier, onReset = null, onRelease, update): the view is not reused,
     * as no reset block is given.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        factory: Function1<*, *>,
        modifier: Modifier,
        onRelease: Function1<*, *>,
        update: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        composer.call {
            AndroidView(
                factory as (Context) -> View,
                modifier,
                null,
                onRelease as (View) -> Unit,
                update as (View) -> Unit
            )
        }
    }
}
