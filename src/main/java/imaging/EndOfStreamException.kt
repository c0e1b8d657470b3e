package imaging

import java.io.IOException

/** The header ended before the bytes asked for. */
class EndOfStreamException : IOException("Unexpectedly reached end of a file")
