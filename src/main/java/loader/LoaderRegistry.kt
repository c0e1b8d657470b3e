package loader

/** Where loader factories are registered and looked up. */
interface LoaderRegistry
