package di

/** Hands out an instance on each get(). */
typealias Supplier<T> = provision.Provider<T>
