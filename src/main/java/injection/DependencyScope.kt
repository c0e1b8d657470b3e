package injection

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** A Koin scope. */
typealias DependencyScope = Scope

/** Resolves an instance of [clazz] from this scope (Koin's Scope.get). */
fun DependencyScope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get(clazz, qualifier, parameters)

/** Same as [resolve]. */
fun DependencyScope.getInstance(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
    get(clazz, qualifier, parameters)
