package loader

/** Turns a model into the data a ConvertingLoader gives out. */
interface DataConverter
