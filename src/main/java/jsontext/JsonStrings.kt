package jsontext

/** JSON text helpers. */
object JsonStrings {
    /** Appends [key] as a quoted JSON string, escaping quotes, backslashes and control characters. */
    @JvmStatic
    fun appendJsonKey(out: StringBuilder, key: String) {
        out.append('"')
        for (c in key) {
            when (c) {
                '"' -> out.append("\\\"")
                '\\' -> out.append("\\\\")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                '\b' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                else -> if (c < ' ') out.append(String.format("\\u%04x", c.code)) else out.append(c)
            }
        }
        out.append('"')
    }
}
