package app.fling

import java.io.Serializable

/** The ART profile format versions, by the platform that reads them. */
object ProfileVersions {
    @JvmField
    val forSdk31: Serializable = version('0', '1', '5')

    @JvmField
    val forSdk28: Serializable = version('0', '1', '0')

    @JvmField
    val forSdk27: Serializable = version('0', '0', '9')

    @JvmField
    val forSdk26: Serializable = version('0', '0', '5')

    private fun version(a: Char, b: Char, c: Char): Serializable =
        byteArrayOf(a.code.toByte(), b.code.toByte(), c.code.toByte(), 0) as Serializable
}
