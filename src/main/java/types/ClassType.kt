/*
 * Another name for Kotlin's KClass; it adds no behavior of its own.
 */
package types

typealias ClassType<T> = kotlin.reflect.KClass<T>
