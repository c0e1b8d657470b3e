package util;

import java.io.IOException;

/** Keeps the IOException a read hit, so the decoder can rethrow it after the decode. */
public final class ExceptionHolder {
    public IOException exception;
}
