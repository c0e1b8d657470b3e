package loader

/** A loader that gives out what its converter makes of the model. */
class ConvertingLoader(@JvmField val converter: DataConverter, @JvmField val kind: Int) : Loader
