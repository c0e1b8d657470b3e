/*
 * A DiskEncoder that also reports which Glide EncodeStrategy applies under given options.
 */
package image.options;

import com.bumptech.glide.load.EncodeStrategy;

public interface ImageEncoder extends DiskEncoder {

    EncodeStrategy getEncodeStrategy(Options2 options2);
}
