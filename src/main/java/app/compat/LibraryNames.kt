@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.compat

import androidx.compose.ui.graphics.Color
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Obfuscated members CompatUtils calls on real library classes (Koin, Compose Color).

/** The component's own scope. */
val AndroidScopeComponent.a: Lazy<Scope>
    get() = lazyOf(scope)

/** The Koin instance of the component. */
fun KoinComponent.a(): Koin = getKoin()

/** Koin's scope registry. */
val Koin.a: ScopeRegistry
    get() = scopeRegistry

/** The root scope of the registry. */
val ScopeRegistry.d: Scope
    get() = rootScope

/** The started Koin, or null when none was started. */
val GlobalContext.b: Koin?
    get() = getOrNull()

/** The packed color with its alpha replaced. */
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** The alpha of the packed color. */
fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha

/** The number of items in the list. */
val androidx.collection.MutableObjectList<Any?>.b: Int
    get() = size
