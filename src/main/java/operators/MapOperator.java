package operators;

import functions.Mapper;

/** A single-value source whose value goes through mapper. */
public final class MapOperator {
    public final Object source;
    public final Mapper mapper;

    public MapOperator(Object source, Mapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
