package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loads a model's data from its source for a decode task: the load in flight, the data waiting to
 * be written to the disk cache, and the key the load was asked for.
 */
public final class SourceLoader {
    public final Helper helper;
    public final DecodeTask callback;
    public ModelLoader.LoadData<?> loadData;
    public Object dataToCache;
    public Key originalKey;

    public SourceLoader(Helper helper, DecodeTask callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /** The options of the load, here the disk cache strategy. */
    public static final class Helper {
        public final DiskCacheStrategy cacheStrategy;

        public Helper(DiskCacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }
}
