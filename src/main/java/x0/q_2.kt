package x0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable lambda under the name the decompiled composables give it. */
typealias q_2 = ComposableLambda

/** A composable lambda with the given key around block (a Function2 of composer and changed flags). */
fun q_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
