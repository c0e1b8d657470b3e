package barcodewriters

import barcode.BarcodeEncoder
import barcode.BarcodeType
import barcodematrix.ModuleMatrix
import java.util.EnumMap

/**
 * Encodes 12 or 13 digits as an EAN-13 barcode, one module row high. With 12 digits the check
 * digit is added; with 13 it must be right. kind is the variant the caller made it as.
 */
class Ean13Encoder(val kind: Int) : BarcodeEncoder {

    override fun encode(str: String, barcodeFormat: BarcodeType, hints: EnumMap<*, *>?): ModuleMatrix? {
        require(barcodeFormat == BarcodeType.EAN_13) { "Can only encode EAN_13, but got $barcodeFormat" }
        require(str.all { it in '0'..'9' }) { "Input should only contain digits 0-9" }
        val digits = when (str.length) {
            12 -> str + checkDigit(str)
            13 -> {
                require(checkDigit(str.substring(0, 12)) == str[12]) { "Contents do not pass checksum" }
                str
            }
            else -> throw IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got ${str.length}")
        }
        val parities = FIRST_DIGIT_PARITIES[digits[0] - '0']
        val matrix = ModuleMatrix(95, 1)
        var x = 0
        fun put(pattern: String) {
            for (c in pattern) matrix[x++, 0] = c == '1'
        }
        put("101")
        for (i in 1..6) {
            val d = digits[i] - '0'
            // Bit (6 - i) of the parity word picks the G code for this left digit.
            put(if ((parities shr (6 - i)) and 1 == 1) G_CODES[d] else L_CODES[d])
        }
        put("01010")
        for (i in 7..12) put(R_CODES[digits[i] - '0'])
        put("101")
        return matrix
    }

    private fun checkDigit(twelve: String): Char {
        var sum = 0
        for (i in twelve.indices) sum += (twelve[i] - '0') * (if (i % 2 == 0) 1 else 3)
        return '0' + (10 - sum % 10) % 10
    }

    private companion object {
        val L_CODES = arrayOf(
            "0001101", "0011001", "0010011", "0111101", "0100011",
            "0110001", "0101111", "0111011", "0110111", "0001011",
        )
        val R_CODES = L_CODES.map { code -> code.map { if (it == '0') '1' else '0' }.joinToString("") }
        val G_CODES = R_CODES.map { it.reversed() }
        val FIRST_DIGIT_PARITIES = intArrayOf(0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A)
    }
}
