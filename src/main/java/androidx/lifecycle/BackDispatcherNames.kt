package androidx.lifecycle

import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedDispatcher

/** The back dispatcher's invoker setter under the name the lifecycle observer calls. */
fun OnBackPressedDispatcher.setInvoker(invoker: OnBackInvokedDispatcher) = setOnBackInvokedDispatcher(invoker)
