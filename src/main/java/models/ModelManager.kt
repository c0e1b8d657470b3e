package models

/** The on-device model manager; one instance. */
class ModelManager private constructor() {
    companion object {
        @JvmField
        val instance = ModelManager()
    }
}
