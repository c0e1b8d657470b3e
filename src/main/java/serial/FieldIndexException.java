package serial;

import kotlinx.serialization.SerializationException;

/** A decoder met a field index its descriptor doesn't have. */
public final class FieldIndexException extends SerializationException {
    public FieldIndexException(String message) {
        super(message);
    }
}
