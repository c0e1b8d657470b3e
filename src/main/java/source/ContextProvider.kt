package source

/** Hands out a value, such as the app context, on each get(). */
typealias ContextProvider<T> = provision.Provider<T>
