package util

/** Shared helpers of the pools and keys; hashing hands on to Glide's Util. */
object Util {
    @JvmField
    val chars: CharArray = CharArray(64)

    @JvmStatic
    fun hashCode(value: Int, key: Any?): Int = com.bumptech.glide.util.Util.hashCode(key, value)
}
