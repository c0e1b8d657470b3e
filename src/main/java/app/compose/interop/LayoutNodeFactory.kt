/*
 * Builds a new InteropViewHolder from the captured arguments each time it is invoked and returns
 * only that holder's layoutNode. hostView must be a ComposeOwner, or invoke throws
 * ClassCastException.
 */
package app.compose.interop

import android.content.Context
import android.view.View

import app.dispatch.ComposeOwner
import app.ui.saveable.SaveableRegistry

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LayoutNodeFactory(
    val context: Context,
    val updateBlock: Function1<*, *>,
    val compositionContext: androidx.compose.runtime.q_2,
    val saveableStateOwner: SaveableRegistry,
    val flags: Int,
    val hostView: View,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // flags and compositionContext are passed through unchanged. Each call allocates a
        // separate holder.
        return InteropViewHolder(
            context,
            updateBlock,
            compositionContext,
            saveableStateOwner,
            flags,
            hostView as ComposeOwner,
        ).layoutNode
    }
}
