/*
 * Builds one color scheme from ColorPalette colors and renders content inside ThemeWrapper.provide
 * with it, ShapeDefaults' shapes and TypographyDefaults' typography, within a Compose restart
 * group that re-registers the call through ThemedLambda.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import lambdas.ComposableContent;

import material.ColorSchemeData;
import material.ColorSchemes;
import material.ThemeWrapper;

public abstract class ThemeScheme {
    public static final ColorSchemeData appColorScheme = ColorSchemes.create(ColorPalette.primaryBlue, ColorPalette.clearColor, ColorPalette.greenAccent, ColorPalette.dividerGray, ColorPalette.infoTeal, ColorPalette.fadedClearAlias, ColorPalette.infoTeal, ColorPalette.highlightYellow, ColorPalette.secondaryBlue, ColorPalette.backgroundMist, ColorDefaults.defaultPinkTint, ColorPalette.outlineGray, ColorPalette.overlayDark, -341303332);

    public static final void renderThemed(ComposableContent content, Composer composer, int flags) {
        Composer impl = composer.startRestartGroup(-897217637);
        // Skips only when the low two bits of flags equal 2 and the composer is skipping; flags 6
        // has low bits 2.
        if ((flags & 3) != 2 || !impl.getSkipping()) {
            ThemeWrapper.provide(appColorScheme, ShapeDefaults.defaultCornerShape, TypographyDefaults.typography, content, impl, 3510);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // A returned scope reruns renderThemed through ThemedLambda with the same content.
            scope.updateScope(new ThemedLambda(content, flags));
        }
    }
}
