package barcode

import barcodematrix.ModuleMatrix
import java.util.EnumMap

/** Encodes text as a barcode of the given format; the hints may be null. */
interface BarcodeEncoder {
    fun encode(str: String, barcodeFormat: BarcodeType, hints: EnumMap<*, *>?): ModuleMatrix?
}
