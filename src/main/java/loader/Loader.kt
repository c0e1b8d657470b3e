package loader

/** Loads the data of a model. */
interface Loader
