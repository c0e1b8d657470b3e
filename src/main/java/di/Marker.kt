package di

/** A provider the dependency graph builds its bindings from. */
interface Marker<T> : provision.Provider<T>
