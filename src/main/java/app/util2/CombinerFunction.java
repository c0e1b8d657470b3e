package app.util2;

import functions.BiMapper;
import functions.Mapper;

/** Combines each inner value with the outer value it came from. */
public final class CombinerFunction implements Mapper {
    private final BiMapper combiner;
    private final Object outer;

    public CombinerFunction(BiMapper combiner, Object outer) {
        this.combiner = combiner;
        this.outer = outer;
    }

    @Override
    public Object apply(Object inner) {
        return combiner.apply(outer, inner);
    }
}
