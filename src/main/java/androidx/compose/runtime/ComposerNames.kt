@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

// The composer and the scope types under the names the decompiled composables give them. They
// are the real runtime's types, so decompiled and plain @Composable code share one composition.

typealias m_2 = Composer

typealias t_2 = Composer

typealias u1_2 = ScopeUpdateScope

typealias g1_2 = MutableState<Any?>

typealias w2_2<T> = State<T>

typealias n2_2 = MutableFloatState

typealias m2_2 = MutableDoubleState

typealias o2_2 = MutableIntState

typealias p2_2 = MutableLongState

typealias q2_2<T> = MutableState<T>

typealias q_2 = CompositionContext

typealias x1_2 = Recomposer.State

typealias o0_2 = DisposableEffectScope

fun Composer.X(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** The body runs when a parameter changed or the composer is not skipping. */
@Suppress("UNUSED_PARAMETER")
fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

fun Composer.Q() = skipToGroupEnd()

fun Composer.V(key: Int) = startReplaceGroup(key)

/** Ends a node when isNode is true, otherwise the open replace group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

val Composer.S: Boolean
    get() = inserting

val Composer.T: Int
    get() = compoundKeyHash

val Composer.R: CoroutineContext
    get() = applyCoroutineContext

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.Z() = startReusableNode()

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.i0() = useNode()

fun Composer.K(): Any? = rememberedValue()

fun Composer.f0(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

/** The restart block of a scope: it can only be set, and hands on to updateScope. */
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("a scope's restart block can only be set")
    set(block) = updateScope { composer, changed -> block(composer, changed) }

/**
 * Runs a composable in this composer from code that holds the composer itself, as a composable
 * lambda is run by its caller.
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.call(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
