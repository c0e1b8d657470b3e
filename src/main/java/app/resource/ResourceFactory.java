package app.resource;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public abstract class ResourceFactory {

    /** Glide's empty resetter: a released object goes back to the pool as it is. */
    public static final FactoryPools.Resetter cache = released -> { };

    /**
     * Every pool shares the one static resetter; inventoryId is the pool's size (Glide's
     * FactoryPools.threadSafe).
     */
    public static Pools.Pool createLimited(int inventoryId, ValueSupplier provider) {
        return FactoryPools.threadSafe(inventoryId, () -> (FactoryPools.Poolable) provider.produce(), cache);
    }
}
