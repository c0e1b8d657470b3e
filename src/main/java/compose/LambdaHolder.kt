package compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda kept outside a composition (a singleton), under the name the decompiled
 * code gives it: the runtime's own composable lambda instance for [block] with [key].
 */
class LambdaHolder(key: Int, block: Any, tracked: Boolean) {
    val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** Draws the lambda with two parameters, as a composable `(A, B) -> Unit` is called. */
    fun call(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, p2, composer, changed)
}
