package aj

/** Barcode formats (ZXing's BarcodeFormat, the one-dimensional ones). */
enum class a_2 {
    CODABAR, CODE_39, CODE_93, CODE_128, EAN_8, EAN_13, ITF, UPC_A, UPC_E
}
