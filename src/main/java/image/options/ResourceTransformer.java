package image.options;

import android.content.Context;

import image.engine.Resource;

public interface ResourceTransformer extends Key {

    /**
     * Being a Key, each transformer must also implement updateDiskCacheKey, equals and hashCode.
     */
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
