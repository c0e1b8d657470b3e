/*
 * Builds the app's text styles once, in the static initializer. Each TextStyleSpec gets a font
 * weight, two sp sizes from TextUnitKt.getSp and the shared font family from TypographyDefaults,
 * and the TextStyle in its style field is kept for the public fields that need one. The alias
 * fields after the static block hand out the same TextStyle objects under further names, so two
 * names can refer to one style.
 */
package theme;

import androidx.compose.ui.text.TextStyle;

import text.TextStyleSpec;

import fonts.FontFamilySpec;
import fonts.FontStyleSpec;
import fonts.FontWeightSpec;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextStyles {
    /**
     * Each of these fields is assigned once in the static block and has no initializer of its own;
     * several share sizes and differ only in weight, such as bodyMedium and bodySmall.
     */
    public static final TextStyle bodyLarge;

    public static final TextStyle bodyMedium;

    public static final TextStyle bodySmall;

    public static final TextStyle buttonStyle;

    public static final TextStyle captionStyle;

    public static final TextStyle codeStyle;

    public static final TextStyle displayStyle;

    public static final TextStyle headlineLarge;

    public static final TextStyle headlineMedium;

    public static final TextStyle labelLarge;

    public static final TextStyle labelMedium;

    public static final TextStyle labelSmall;

    public static final TextStyle legalStyle;

    public static final TextStyle overlineStyle;

    public static final TextStyle subtitleStyle;

    public static final TextStyle titleLarge;

    public static final TextStyle titleMedium;

    public static final TextStyle titleSmall;

    static {
        // Every spec below shares this font family; reading it initializes TypographyDefaults
        // before any style is built.
        FontFamilySpec fontFamily = TypographyDefaults.fontFamily;
        // Weights are read into locals as the block first needs them: bold, then semiBold, medium,
        // regular and light.
        FontWeightSpec bold = FontWeightSpec.BOLD;
        long jPackIntToLong = TextUnitKt.getSp(52);
        long jPackIntToLong2 = TextUnitKt.getSp(56);
        new TextStyleSpec(0L, jPackIntToLong, bold, null, fontFamily, 0L, 0, jPackIntToLong2, 16646105);
        long jPackIntToLong3 = TextUnitKt.getSp(32);
        long jPackIntToLong4 = TextUnitKt.getSp(38);
        new TextStyleSpec(0L, jPackIntToLong3, bold, null, fontFamily, 0L, 0, jPackIntToLong4, 16646105);
        FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
        long jPackIntToLong5 = TextUnitKt.getSp(32);
        long jPackIntToLong6 = TextUnitKt.getSp(38);
        new TextStyleSpec(0L, jPackIntToLong5, semiBold, null, fontFamily, 0L, 0, jPackIntToLong6, 16646105);
        long jPackIntToLong7 = TextUnitKt.getSp(28);
        long jPackIntToLong8 = TextUnitKt.getSp(34);
        new TextStyleSpec(0L, jPackIntToLong7, semiBold, null, fontFamily, 0L, 0, jPackIntToLong8, 16646105);
        long jPackIntToLong9 = TextUnitKt.getSp(24);
        long jPackIntToLong10 = TextUnitKt.getSp(30);
        new TextStyleSpec(0L, jPackIntToLong9, semiBold, null, fontFamily, 0L, 0, jPackIntToLong10, 16646105);
        long jPackIntToLong11 = TextUnitKt.getSp(20);
        long jPackIntToLong12 = TextUnitKt.getSp(28);
        new TextStyleSpec(0L, jPackIntToLong11, semiBold, null, fontFamily, 0L, 0, jPackIntToLong12, 16646105);
        long jPackIntToLong13 = TextUnitKt.getSp(18);
        long jPackIntToLong14 = TextUnitKt.getSp(24);
        // Each spec takes its two getSp values as its second and eighth constructor arguments;
        // headlineLarge is bold with 18sp and 24sp.
        headlineLarge = new TextStyleSpec(0L, jPackIntToLong13, bold, null, fontFamily, 0L, 0, jPackIntToLong14, 16646105).style;
        long jPackIntToLong15 = TextUnitKt.getSp(18);
        long jPackIntToLong16 = TextUnitKt.getSp(24);
        // headlineMedium repeats 18sp and 24sp and differs from headlineLarge only in using
        // semiBold.
        headlineMedium = new TextStyleSpec(0L, jPackIntToLong15, semiBold, null, fontFamily, 0L, 0, jPackIntToLong16, 16646105).style;
        long jPackIntToLong17 = TextUnitKt.getSp(17);
        long jPackIntToLong18 = TextUnitKt.getSp(22);
        // titleLarge is semiBold with 17sp and 22sp.
        titleLarge = new TextStyleSpec(0L, jPackIntToLong17, semiBold, null, fontFamily, 0L, 0, jPackIntToLong18, 16646105).style;
        long jPackIntToLong19 = TextUnitKt.getSp(16);
        long jPackIntToLong20 = TextUnitKt.getSp(24);
        // titleMedium is semiBold with 16sp and 24sp; vocabWord refers to the same object.
        titleMedium = new TextStyleSpec(0L, jPackIntToLong19, semiBold, null, fontFamily, 0L, 0, jPackIntToLong20, 16646105).style;
        long jPackIntToLong21 = TextUnitKt.getSp(15);
        long jPackIntToLong22 = TextUnitKt.getSp(20);
        new TextStyleSpec(0L, jPackIntToLong21, semiBold, null, fontFamily, 0L, 0, jPackIntToLong22, 16646105);
        long jPackIntToLong23 = TextUnitKt.getSp(14);
        long jPackIntToLong24 = TextUnitKt.getSp(20);
        // titleSmall is semiBold with 14sp and 20sp.
        titleSmall = new TextStyleSpec(0L, jPackIntToLong23, semiBold, null, fontFamily, 0L, 0, jPackIntToLong24, 16646105).style;
        FontWeightSpec medium = FontWeightSpec.MEDIUM;
        long jPackIntToLong25 = TextUnitKt.getSp(24);
        long jPackIntToLong26 = TextUnitKt.getSp(30);
        new TextStyleSpec(0L, jPackIntToLong25, medium, null, fontFamily, 0L, 0, jPackIntToLong26, 16646105);
        FontWeightSpec regular = FontWeightSpec.REGULAR;
        long jPackIntToLong27 = TextUnitKt.getSp(20);
        long jPackIntToLong28 = TextUnitKt.getSp(28);
        new TextStyleSpec(0L, jPackIntToLong27, regular, null, fontFamily, 0L, 0, jPackIntToLong28, 16646105);
        long jPackIntToLong29 = TextUnitKt.getSp(18);
        long jPackIntToLong30 = TextUnitKt.getSp(24);
        new TextStyleSpec(0L, jPackIntToLong29, regular, null, fontFamily, 0L, 0, jPackIntToLong30, 16646105);
        long jPackIntToLong31 = TextUnitKt.getSp(16);
        long jPackIntToLong32 = TextUnitKt.getSp(24);
        new TextStyleSpec(0L, jPackIntToLong31, regular, null, fontFamily, 0L, 0, jPackIntToLong32, 16646105);
        long jPackIntToLong33 = TextUnitKt.getSp(15);
        long jPackIntToLong34 = TextUnitKt.getSp(20);
        new TextStyleSpec(0L, jPackIntToLong33, medium, null, fontFamily, 0L, 0, jPackIntToLong34, 16646105);
        long jPackIntToLong35 = TextUnitKt.getSp(14);
        long jPackIntToLong36 = TextUnitKt.getSp(20);
        new TextStyleSpec(0L, jPackIntToLong35, regular, null, fontFamily, 0L, 0, jPackIntToLong36, 16646105);
        long jPackIntToLong37 = TextUnitKt.getSp(14);
        long jPackIntToLong38 = TextUnitKt.getSp(20);
        // bodyLarge is medium weight with 14sp and 20sp.
        bodyLarge = new TextStyleSpec(0L, jPackIntToLong37, medium, null, fontFamily, 0L, 0, jPackIntToLong38, 16646105).style;
        long jPackIntToLong39 = TextUnitKt.getSp(13);
        long jPackIntToLong40 = TextUnitKt.getSp(18);
        // bodyMedium is semiBold with 13sp and 18sp; bodySmall next has the same sizes with medium
        // weight.
        bodyMedium = new TextStyleSpec(0L, jPackIntToLong39, semiBold, null, fontFamily, 0L, 0, jPackIntToLong40, 16646105).style;
        long jPackIntToLong41 = TextUnitKt.getSp(13);
        long jPackIntToLong42 = TextUnitKt.getSp(18);
        bodySmall = new TextStyleSpec(0L, jPackIntToLong41, medium, null, fontFamily, 0L, 0, jPackIntToLong42, 16646105).style;
        long jPackIntToLong43 = TextUnitKt.getSp(12);
        long jPackIntToLong44 = TextUnitKt.getSp(16);
        // labelLarge is semiBold with 12sp and 16sp; labelMedium has the same sizes with medium
        // weight, and labelSmall is semiBold with 11sp and 16sp.
        labelLarge = new TextStyleSpec(0L, jPackIntToLong43, semiBold, null, fontFamily, 0L, 0, jPackIntToLong44, 16646105).style;
        long jPackIntToLong45 = TextUnitKt.getSp(12);
        long jPackIntToLong46 = TextUnitKt.getSp(16);
        labelMedium = new TextStyleSpec(0L, jPackIntToLong45, medium, null, fontFamily, 0L, 0, jPackIntToLong46, 16646105).style;
        long jPackIntToLong47 = TextUnitKt.getSp(11);
        long jPackIntToLong48 = TextUnitKt.getSp(16);
        labelSmall = new TextStyleSpec(0L, jPackIntToLong47, semiBold, null, fontFamily, 0L, 0, jPackIntToLong48, 16646105).style;
        long jPackIntToLong49 = TextUnitKt.getSp(11);
        long jPackIntToLong50 = TextUnitKt.getSp(16);
        new TextStyleSpec(0L, jPackIntToLong49, medium, null, fontFamily, 0L, 0, jPackIntToLong50, 16646105);
        long jPackIntToLong51 = TextUnitKt.getSp(11);
        long jPackIntToLong52 = TextUnitKt.getSp(16);
        // captionStyle has labelSmall's sizes, 11sp and 16sp, but regular weight.
        captionStyle = new TextStyleSpec(0L, jPackIntToLong51, regular, null, fontFamily, 0L, 0, jPackIntToLong52, 16646105).style;
        long jPackIntToLong53 = TextUnitKt.getSp(10);
        long jPackIntToLong54 = TextUnitKt.getSp(14);
        // overlineStyle is semiBold with 10sp and 14sp; buttonStyle has the same sizes with
        // regular weight.
        overlineStyle = new TextStyleSpec(0L, jPackIntToLong53, semiBold, null, fontFamily, 0L, 0, jPackIntToLong54, 16646105).style;
        long jPackIntToLong55 = TextUnitKt.getSp(10);
        long jPackIntToLong56 = TextUnitKt.getSp(14);
        buttonStyle = new TextStyleSpec(0L, jPackIntToLong55, regular, null, fontFamily, 0L, 0, jPackIntToLong56, 16646105).style;
        FontWeightSpec light = FontWeightSpec.LIGHT;
        long jPackIntToLong57 = TextUnitKt.getSp(10);
        long jPackIntToLong58 = TextUnitKt.getSp(14);
        new TextStyleSpec(0L, jPackIntToLong57, light, null, fontFamily, 0L, 0, jPackIntToLong58, 16646105);
        long jPackIntToLong59 = TextUnitKt.getSp(18);
        long jPackIntToLong60 = TextUnitKt.getSp(24);
        new TextStyleSpec(0L, jPackIntToLong59, light, null, fontFamily, 0L, 0, jPackIntToLong60, 16646105);
        long jPackIntToLong61 = TextUnitKt.getSp(16);
        long jPackIntToLong62 = TextUnitKt.getSp(24);
        new TextStyleSpec(0L, jPackIntToLong61, light, null, fontFamily, 0L, 0, jPackIntToLong62, 16646105);
        long jPackIntToLong63 = TextUnitKt.getSp(14);
        long jPackIntToLong64 = TextUnitKt.getSp(20);
        new TextStyleSpec(0L, jPackIntToLong63, light, null, fontFamily, 0L, 0, jPackIntToLong64, 16646105);
        long jPackIntToLong65 = TextUnitKt.getSp(14);
        long jPackIntToLong66 = TextUnitKt.getSp(20);
        new TextStyleSpec(0L, jPackIntToLong65, regular, null, fontFamily, 0L, 0, jPackIntToLong66, 16646105);
        long jPackIntToLong67 = TextUnitKt.getSp(13);
        long jPackIntToLong68 = TextUnitKt.getSp(18);
        // displayStyle is light with 13sp and 18sp, the same sizes as bodyMedium and bodySmall.
        displayStyle = new TextStyleSpec(0L, jPackIntToLong67, light, null, fontFamily, 0L, 0, jPackIntToLong68, 16646105).style;
        long jPackIntToLong69 = TextUnitKt.getSp(13);
        long jPackIntToLong70 = TextUnitKt.getSp(18);
        // codeStyle is the only spec here that passes a FontStyleSpec, built with 1, instead of
        // null, and the only one whose last argument is 16646097 rather than 16646105; its sizes
        // match displayStyle.
        codeStyle = new TextStyleSpec(0L, jPackIntToLong69, light, new FontStyleSpec(1), fontFamily, 0L, 0, jPackIntToLong70, 16646097).style;
        long jPackIntToLong71 = TextUnitKt.getSp(12);
        long jPackIntToLong72 = TextUnitKt.getSp(16);
        // subtitleStyle is light with 12sp and 16sp.
        subtitleStyle = new TextStyleSpec(0L, jPackIntToLong71, light, null, fontFamily, 0L, 0, jPackIntToLong72, 16646105).style;
        long jPackIntToLong73 = TextUnitKt.getSp(12);
        long jPackIntToLong74 = TextUnitKt.getSp(16);
        new TextStyleSpec(0L, jPackIntToLong73, regular, null, fontFamily, 0L, 0, jPackIntToLong74, 16646105);
        long jPackIntToLong75 = TextUnitKt.getSp(11);
        long jPackIntToLong76 = TextUnitKt.getSp(16);
        // legalStyle is light with 11sp and 16sp.
        legalStyle = new TextStyleSpec(0L, jPackIntToLong75, light, null, fontFamily, 0L, 0, jPackIntToLong76, 16646105).style;
    }

    // The styles under the shorter names the speaking and vocabulary screens take them by.
    public static final TextStyle caption = captionStyle;

    /**
     * These aliases are set after the static block in textual order, so each reads an already
     * built style and refers to the same TextStyle object as its source.
     */
    public static final TextStyle subtitle = subtitleStyle;

    public static final TextStyle buttonLabel = buttonStyle;

    /**
     * exampleLabel is labelSmall; exampleText and hint both refer to bodySmall.
     */
    public static final TextStyle exampleLabel = labelSmall;

    public static final TextStyle exampleText = bodySmall;

    public static final TextStyle vocabWord = titleMedium;

    /**
     * vocabPronunciation and caption both refer to captionStyle.
     */
    public static final TextStyle vocabPronunciation = captionStyle;

    /**
     * vocabMeaning is bodyMedium, semiBold at 13sp.
     */
    public static final TextStyle vocabMeaning = bodyMedium;

    public static final TextStyle title = titleLarge;

    /**
     * heading is headlineMedium, semiBold at 18sp.
     */
    public static final TextStyle heading = headlineMedium;

    public static final TextStyle hint = bodySmall;

    public static final TextStyle label = labelMedium;
}
