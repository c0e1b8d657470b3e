package aj

import java.util.EnumMap

/** A barcode writer (ZXing's Writer): [p] encodes contents in a format into a bit matrix. */
interface f_2 {
    fun p(contents: String, format: a_2, hints: EnumMap<*, *>): dj.b_2?
}
