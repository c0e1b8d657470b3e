/*
 * Builds the app's color values and four gradient brushes once, in the static initializer, through
 * ColorFactory and BrushFactory, and keeps them in static final fields. Several fields are aliases
 * that copy another field, so one value appears under two or more names. The role fields declared
 * after the static block read those results, and ThemeScheme and ColorDefaults take their colors
 * from here, so the first access to either class runs this initialization.
 */
package theme;

import brushes.BrushFactory;
import graphics.ColorFactory;
import graphics.ColorValue;
import graphics.GradientBrush;

import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {
        /**
         * Each of these fields has no initializer of its own and is assigned exactly once in the
         * static block below; a new field added here must be assigned there or the class will not
         * compile.
         */
        public static final long backgroundMist;
        public static final long borderBlue;
        public static final long borderGray;
        public static final long borderGrayAlias;
        public static final long badgeBackground;
        public static final long clearColor;
        public static final long clearColorAlias;
        public static final GradientBrush coolGradient;
        public static final long dangerPink;
        public static final long deepBlue;
        public static final long disabledGray;
        public static final long dividerGray;
        public static final long dimOverlay;
        public static final long dimOverlayStrong;
        public static final long errorRed;
        public static final long fadedClear;
        public static final long fadedClearAlias;
        public static final long glowOverlay;
        public static final GradientBrush gradientBrush;
        public static final long greenAccent;
        public static final long hoverGray;
        public static final long highlightBlue;
        public static final long highlightYellow;
        public static final long infoTeal;
        public static final long lavenderGray;
        public static final long lightPink;

        public static final long mutedGray;
        public static final long outlineGray;
        public static final long overlayDark;
        public static final long paleYellow;
        public static final GradientBrush reversedGradientBrush;
        public static final long pinkTint;
        public static final long pressedGray;
        public static final long primaryBlue;

        public static final long scrimColor;
        public static final long secondaryBlue;
        public static final long shadowColor;
        public static final long softBlue;
        public static final long softPink;
        public static final long softPinkAlias;

        public static final long successGreen;

        public static final long tintPeach;
        public static final long tintPeachAlias;
        public static final long surfaceWhite;
        public static final long tooltipColor;
        public static final long tooltipColorLight;

        public static final GradientBrush warmGradient;

        public static final long warningOrange;

        static {
                // n3 stays in a local because it is the second stop of both gradientBrush and
                // reversedGradientBrush, so both brushes use the same two colors.
                long n2 = ColorFactory.fromLong(4280321279L);
                long n3 = ColorFactory.fromLong(4284178164L);
                // Assigned here, before any gradient below reads it as its first color stop.
                primaryBlue = n2;
                ColorFactory.fromLong(4279921364L);
                surfaceWhite = ColorFactory.fromLong(4293456639L);
                long lightBlue = ColorFactory.fromLong(4283080447L);
                CollectionsKt.listOf(new ColorValue(lightBlue), new ColorValue(primaryBlue));
                Float.floatToRawIntBits(0.0f);
                Float.floatToRawIntBits(0.0f);
                Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                // Gradient start and end offsets are packed as (x bits << 32 | y bits).
                gradientBrush = BrushFactory.gradient(CollectionsKt.listOf(new ColorValue(primaryBlue), new ColorValue(n3)),
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL, 8);
                // greenAccent copies successGreen; ThemeScheme uses greenAccent while the success
                // role uses successGreen.
                successGreen = ColorFactory.fromLong(4278241703L);
                greenAccent = successGreen;
                errorRed = ColorFactory.fromLong(4294937666L);
                warningOrange = ColorFactory.fromLong(4287323382L);
                dangerPink = ColorFactory.fromLong(4294286859L);
                infoTeal = ColorFactory.fromLong(4279901478L);
                secondaryBlue = ColorFactory.fromLong(4285231744L);
                mutedGray = ColorFactory.fromLong(4288455599L);
                // clearColor comes from ColorValue.CLEAR rather than ColorFactory;
                // clearColorAlias, fadedClear and fadedClearAlias copy it in turn, so all four
                // hold that value.
                clearColor = ColorValue.CLEAR;
                clearColorAlias = clearColor;
                borderBlue = ColorFactory.fromLong(3657433087L);
                ColorFactory.fromLong(3221225471L);
                ColorFactory.fromLong(2583691263L);
                ColorFactory.fromLong(2164260863L);
                ColorFactory.fromLong(4279901478L);
                ColorFactory.fromLong(4285231744L);
                // borderGray passes fromLong the same argument as mutedGray; borderGrayAlias
                // copies it near the end of this block.
                borderGray = ColorFactory.fromLong(4288455599L);
                outlineGray = ColorFactory.fromLong(4291941851L);
                dividerGray = ColorFactory.fromLong(4294309882L);
                fadedClear = clearColorAlias;
                backgroundMist = ColorFactory.fromLong(4293981434L);
                fadedClearAlias = fadedClear;
                highlightYellow = ColorFactory.fromLong(4294507260L);
                // overlayDark is built with fromInt, like n4 to n9, glowOverlay and
                // badgeBackground, rather than fromLong.
                overlayDark = ColorFactory.fromInt(1343888678);
                hoverGray = ColorFactory.fromLong(4294178038L);
                pressedGray = ColorFactory.fromLong(4293257195L);
                // disabledGray takes the same argument as surfaceWhite.
                disabledGray = ColorFactory.fromLong(4293456639L);
                tintPeach = ColorFactory.fromLong(4293327605L);
                softPink = ColorFactory.fromLong(4294176511L);
                paleYellow = ColorFactory.fromLong(4294964200L);
                softBlue = ColorFactory.fromLong(4293982207L);
                deepBlue = ColorFactory.fromLong(4279286145L);
                lavenderGray = ColorFactory.fromLong(4291951333L);
                pinkTint = ColorFactory.fromLong(4293870660L);
                lightPink = ColorFactory.fromLong(4294894306L);
                ColorFactory.fromLong(4292617766L);
                // n4 to n9 are held in locals until the end of the block, where each goes to one
                // overlay field: n4 tooltipColorLight, n5 shadowColor, n6 tooltipColor, n7
                // dimOverlay, n8 scrimColor, n9 dimOverlayStrong.
                long n4 = ColorFactory.fromInt(872415231);
                long n5 = ColorFactory.fromInt(419430399);
                long n6 = ColorFactory.fromInt(369098751);
                long n7 = ColorFactory.fromInt(352321535);
                long n8 = ColorFactory.fromInt(318767103);
                long n9 = ColorFactory.fromInt(285212671);
                // highlightBlue takes the same argument as softBlue.
                highlightBlue = ColorFactory.fromLong(4293982207L);
                CollectionsKt.listOf(new ColorValue(ColorFactory.fromLong(4294286859L)), new ColorValue(ColorFactory.fromLong(4294538006L)));
                CollectionsKt.listOf(new ColorValue(ColorFactory.fromLong(4293870660L)), new ColorValue(ColorFactory.fromLong(4292617766L)));
                CollectionsKt.listOf(new ColorValue(ColorFactory.fromLong(4283080447L)), new ColorValue(primaryBlue));
                Float.floatToRawIntBits(0.0f);
                Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                Float.floatToRawIntBits(0.0f);
                // Offsets are packed as in gradientBrush but swapped. 0.0f has raw bits 0 and
                // POSITIVE_INFINITY 0x7F800000, so start (+inf, 0) packs to 0x7F80000000000000 and
                // end (0, +inf) to 0x000000007F800000, the reverse of gradientBrush's start (0,
                // +inf) and end (+inf, 0). The & mask binds before | and keeps the low word from
                // sign-extending into the high word.
                reversedGradientBrush = BrushFactory.gradient(CollectionsKt.listOf(new ColorValue(primaryBlue), new ColorValue(n3)),
                                (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL, 8);
                // warmGradient uses the same offsets as reversedGradientBrush; its first stop
                // passes the same argument as dangerPink.
                warmGradient = BrushFactory.gradient(CollectionsKt.listOf(new ColorValue(ColorFactory.fromLong(4294286859L)), new ColorValue(ColorFactory.fromLong(4294538006L))),
                                (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL, 8);
                // coolGradient also uses the swapped offsets; its first stop passes the same
                // argument as pinkTint.
                coolGradient = BrushFactory.gradient(CollectionsKt.listOf(new ColorValue(ColorFactory.fromLong(4293870660L)), new ColorValue(ColorFactory.fromLong(4292617766L))),
                                (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL, 8);
                // Copies borderGray, assigned earlier in this block.
                borderGrayAlias = borderGray;
                glowOverlay = ColorFactory.fromInt(419430400);
                badgeBackground = ColorFactory.fromInt(1495303423);
                CollectionsKt.listOf(new ColorValue(ColorFactory.fromLong(4293456639L)), new ColorValue(ColorFactory.fromLong(4291618047L)), new ColorValue(ColorFactory.fromLong(4289779199L)));
                // The mapping does not follow the local numbering: dimOverlay gets n7 while
                // dimOverlayStrong gets n9.
                dimOverlay = n7;
                dimOverlayStrong = n9;
                scrimColor = n8;
                shadowColor = n5;
                tooltipColor = n6;
                tooltipColorLight = n4;
                // Both aliases copy values assigned earlier in the block.
                tintPeachAlias = tintPeach;
                softPinkAlias = softPink;
        }

        // The color-scheme roles under their role names, each the value ThemeScheme gives that role.
        public static final long primary = primaryBlue;
        /**
         * Static initializers run in textual order, so these role fields are set after the static
         * block and each reads an already assigned color; they must stay below it.
         */
        public static final long background = dividerGray;
        public static final long surface = fadedClearAlias;
        /**
         * headerBackground copies surface, which traces through fadedClearAlias back to
         * ColorValue.CLEAR.
         */
        public static final long headerBackground = surface;
        public static final long onSurface = infoTeal;
        public static final long onSurfaceVariant = secondaryBlue;
        public static final long outline = outlineGray;
        /**
         * border and outline both take outlineGray.
         */
        public static final long border = outlineGray;
        /**
         * textPrimary and textSecondary repeat onSurface and onSurfaceVariant: infoTeal and
         * secondaryBlue.
         */
        public static final long textPrimary = infoTeal;
        public static final long textSecondary = secondaryBlue;
        public static final long textTertiary = mutedGray;
        public static final long success = successGreen;
        /**
         * recording takes errorRed.
         */
        public static final long recording = errorRed;
}
