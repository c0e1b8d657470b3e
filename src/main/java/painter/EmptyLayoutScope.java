/*
 * Fallback LayoutScope with left-to-right direction, a SimpleDensity built from 1.0f and 1.0f, and
 * the unspecified size; DensityProxy uses it until a real scope is set.
 */
package painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import unit.SimpleDensity;

public final class EmptyLayoutScope implements LayoutScope {
    /**
     * One shared instance; it holds no per-use state.
     */
    public static final EmptyLayoutScope INSTANCE = new EmptyLayoutScope();

    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public static final SimpleDensity defaultDensity = new SimpleDensity(1.0f, 1.0f);

    @Override
    public final Density getDensity() {
        return defaultDensity;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    // Unspecified size: both packed dimensions are NaN.
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }
}
