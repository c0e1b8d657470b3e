package transport;

/** Priority of a transport context, stored in the transport_contexts table as its ordinal. */
public enum TransportStatusMapper {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /** The priority stored as [value]; an unknown value throws. */
    public static TransportStatusMapper fromValue(int value) {
        TransportStatusMapper[] values = values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
