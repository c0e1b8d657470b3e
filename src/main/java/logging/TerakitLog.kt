package logging

/** Switch of the rating SDK's internal log. */
object TerakitLog {
    @Volatile
    var enabled: Boolean = false
}
