/*
 * Wraps one of two ZipFilesKt handlers as a Function2 over an Int and a Long; the handler is
 * chosen by which constructor is used.
 */
package okio.internal

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.h0_2

import okio.BufferedSource

/** Extra-field callback for the zip readers; [a] selects which ZipFilesKt handler runs. */
class b_2 private constructor(
    @JvmField val a: Int,
    @JvmField val b: h0_2,
    @JvmField val c: BufferedSource,
    @JvmField val d: h0_2,
    @JvmField val e: h0_2
) : Function2<Int, Long, Any?> {

    /**
     * Source-first argument order selects mode 0, which routes to ZipFilesKt.b.
     */
    constructor(
        source: BufferedSource,
        ref1: h0_2,
        ref2: h0_2,
        ref3: h0_2
    ) : this(0, ref1, source, ref2, ref3)

    /**
     * Reference-first argument order selects mode 1, which routes to ZipFilesKt.c.
     */
    constructor(
        ref1: h0_2,
        source: BufferedSource,
        ref2: h0_2,
        ref3: h0_2
    ) : this(1, ref1, source, ref2, ref3)

    /**
     * Both handlers get the fields in the same order, followed by the two arguments.
     */
    override fun invoke(p1: Int, p2: Long): Any? {
        return when (a) {
            0 -> ZipFilesKt.b(b, c, d, e, p1, p2)
            else -> ZipFilesKt.c(b, c, d, e, p1, p2)
        }
    }
}
