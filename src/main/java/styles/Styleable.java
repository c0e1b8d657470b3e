/*
 * Public static int arrays of fixed attribute values, plus several zero-length arrays; nothing
 * here computes or changes them. The arrays are mutable, so a write to any element is seen by
 * every reader. Each zero-length array is a distinct instance, so comparing any two of them by
 * reference gives false.
 */
package styles;

public abstract class Styleable {

    public static final int[] emptyAttrs = new int[0];

    public static final int[] colorAttrs = {16842931};

    public static final int[] dimAttrs = {16843071};

    /**
     * Each non-empty array lists its values in ascending numeric order, and an element's position
     * means something only within its own array.
     */
    public static final int[] layoutAttrs = {
        2130968660,
        2130968667,
        2130968828,
        2130969218,
        2130969870,
        2130970043
    };

    public static final int[] emptyAttrs2 = new int[0];

    public static final int[] textAttrs = {
        16843033,
        2130969830,
        2130970025,
        2130970026
    };

    public static final int[] iconAttrs = {
        16843074,
        2130970017,
        2130970018,
        2130970019
    };

    public static final int[] viewAttrs = {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };

    public static final int[] emptyAttrs3 = new int[0];

    public static final int[] emptyAttrs4 = new int[0];

    public static final int[] tintAttrs = {2130968630};

    public static final int[] paddingAttrs = {
        16843016,
        2130968772,
        2130968773,
        2130968774
    };

    public static final int[] marginAttrs = {
        16843015,
        2130968737,
        2130968748,
        2130968749
    };

    public static final int[] emptyAttrs5 = new int[0];

    public static final int[] sizeAttrs = {
        16843436,
        16843437
    };

    /**
     * 16842960 is at index 1 here and at index 0 in spacingAttrs.
     */
    public static final int[] gravityAttrs = {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };

    public static final int[] emptyAttrs6 = new int[0];

    public static final int[] emptyAttrs7 = new int[0];

    /**
     * 16843126 is at index 0 here but at index 1 in backgroundAttrs, so an index never carries
     * over from one array to another.
     */
    public static final int[] stateAttrs = {
        16843126,
        16843465,
        2130969630
    };

    public static final int[] shapeAttrs = {
        2130969632,
        2130969639
    };

    public static final int[] backgroundAttrs = {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969674
    };

    public static final int[] emptyAttrs8 = new int[0];

    public static final int[] emptyAttrs9 = new int[0];

    public static final int[] animationAttrs = {
        16842752,
        16842970,
        2130969634,
        2130969637,
        2130969997
    };

    public static final int[] scrollAttrs = {
        16842964,
        2130968669,
        2130968670
    };

    public static final int[] spacingAttrs = {
        16842960,
        16842994,
        16842995
    };
}
