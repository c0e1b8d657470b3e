package drawing

/** Throws the errors of drawing calls. */
object DrawingErrors {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
