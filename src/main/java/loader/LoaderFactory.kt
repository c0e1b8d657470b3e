package loader

/** Makes a loader; the registry gives the loaders a new one may hand on to. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}
