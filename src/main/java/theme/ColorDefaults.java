/*
 * Re-exports ColorPalette.pinkTint; reading it initializes ColorPalette first.
 */
package theme;

public abstract class ColorDefaults {
        public static final long defaultPinkTint = ColorPalette.pinkTint;
}
