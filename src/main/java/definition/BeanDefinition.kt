package definition

/** A Koin bean definition: scope, type, qualifier, definition lambda, kind, secondary types. */
typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>

/** Singleton, Factory or Scoped. */
typealias DefinitionKind = org.koin.core.definition.Kind
