package barcode

/** The barcode formats the encoders know. */
enum class BarcodeType { EAN_13, UPC_A }
