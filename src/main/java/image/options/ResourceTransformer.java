/*
 * A Key that transforms a Glide Resource to an output width and height.
 */
package image.options;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer extends Key {

    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
