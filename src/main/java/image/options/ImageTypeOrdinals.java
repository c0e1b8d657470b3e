/*
 * A lookup table from an ImageType ordinal to a case number, so that a switch can branch on the
 * three WebP variants.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

public abstract class ImageTypeOrdinals {

    // maps image type ordinals to switch case numbers
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageType.values().length];

    static {
        // Each entry has its own try, so an enum constant missing at run time leaves its slot at
        // 0, the value every other type has, and the remaining entries are still filled.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
