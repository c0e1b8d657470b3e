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

/** The work database of WorkManager. */
val androidx.work.impl.WorkManagerImpl.c: androidx.work.impl.WorkDatabase
    get() = workDatabase

/** The processor running WorkManager's workers. */
val androidx.work.impl.WorkManagerImpl.f: androidx.work.impl.Processor
    get() = processor

/** WorkManager's schedulers. */
val androidx.work.impl.WorkManagerImpl.e: List<androidx.work.impl.Scheduler>
    get() = schedulers

fun androidx.work.impl.WorkDatabase.B(): androidx.work.impl.model.WorkSpecDao = workSpecDao()

fun androidx.work.impl.WorkDatabase.w(): androidx.work.impl.model.DependencyDao = dependencyDao()

/** The state of the work with this id. */
fun androidx.work.impl.model.WorkSpecDao.f(id: String): androidx.work.WorkInfo.State? = getState(id)

/** The ids of the work that depends on this id. */
fun androidx.work.impl.model.DependencyDao.m(id: String): List<String> = getDependentWorkIds(id)

/** Cancels the work with this id in the scheduler. */
fun androidx.work.impl.Scheduler.b(id: String) = cancel(id)
