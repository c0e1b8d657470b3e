package aj

/** Encoding hints (ZXing's EncodeHintType); MARGIN is the quiet zone in modules. */
enum class b_2 {
    MARGIN
}
