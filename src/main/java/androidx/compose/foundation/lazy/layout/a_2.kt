package androidx.compose.foundation.lazy.layout

/**
 * A time stamp holder under the obfuscated name the chat screen uses: [a] keeps the
 * System.currentTimeMillis() at which something started (0 until set).
 */
class a_2 {
    @JvmField
    var a: Long = 0L
}
