package instance

/** Koin's instance factory of a singleton definition. */
typealias SingletonRegistration<T> = org.koin.core.instance.SingleInstanceFactory<T>

/** Koin's instance factory of a factory definition. */
typealias FactoryRegistration<T> = org.koin.core.instance.FactoryInstanceFactory<T>
