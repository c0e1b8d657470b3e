package theme;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;

import lambdas.ComposableContent;

import material.ColorSchemeData;
import material.ColorSchemes;
import material.ThemeWrapper;

public abstract class ThemeScheme {
    /**
     * Built once from ColorPalette fields. clearColor and fadedClearAlias are both
     * ColorValue.CLEAR, and infoTeal fills two slots.
     */
    public static final ColorSchemeData appColorScheme = ColorSchemes.create(ColorPalette.primaryBlue, ColorPalette.clearColor, ColorPalette.greenAccent, ColorPalette.dividerGray, ColorPalette.infoTeal, ColorPalette.fadedClearAlias, ColorPalette.infoTeal, ColorPalette.highlightYellow, ColorPalette.secondaryBlue, ColorPalette.backgroundMist, ColorDefaults.defaultPinkTint, ColorPalette.outlineGray, ColorPalette.overlayDark, -341303332);

    public static final void renderThemed(ComposableContent content, m_2 composer, int flags) {
        t_2 impl = (t_2) composer;
        impl.X(-897217637);
        if (impl.N(flags & 1, (flags & 3) != 2)) {
            ThemeWrapper.provide(appColorScheme, ShapeDefaults.defaultCornerShape, TypographyDefaults.typography, content, impl, 3510);
        } else {
            impl.Q();
        }
        u1_2 scope = impl.r();
        if (scope != null) {
            // Stores a ThemedLambda with the same content so renderThemed can run again. This step
            // is skipped when the scope is null.
            scope.d = new ThemedLambda(content, flags);
        }
    }
}
