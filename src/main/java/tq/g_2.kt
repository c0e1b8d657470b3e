package tq

import kotlinx.serialization.descriptors.SerialKind

/** The descriptor kinds (kotlinx.serialization's SerialKind) under their obfuscated names. */
object g_2 {
    /** SerialKind.ENUM */
    @JvmField
    val c: SerialKind = SerialKind.ENUM
}
