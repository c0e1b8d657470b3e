package painter;

import unit.Density;
import unit.LayoutDirection;

/**
 * Density, packed size and layout direction that drawing code reads.
 */
public interface LayoutScope {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
