package loader

/** A loader that hands the model on unchanged; one instance serves all. */
class PassThroughLoader private constructor() : Loader {
    companion object {
        @JvmField
        val instance = PassThroughLoader()
    }
}
