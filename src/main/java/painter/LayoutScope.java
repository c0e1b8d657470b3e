/*
 * Gives drawing code a density, a packed size and a layout direction.
 */
package painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
