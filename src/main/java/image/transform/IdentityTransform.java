/*
 * A shared, stateless ResourceTransformer that returns each resource unchanged, ignoring context,
 * width and height, and writes nothing into the disk cache key digest.
 */
package image.transform;

import android.content.Context;

import image.options.ResourceTransformer;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransform implements ResourceTransformer {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
