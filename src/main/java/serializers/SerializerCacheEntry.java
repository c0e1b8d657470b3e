package serializers;

import java.util.concurrent.ConcurrentHashMap;

/** The serializers of one class, by the list of its type arguments' TypeKeys. */
public final class SerializerCacheEntry {
    public final ConcurrentHashMap serializers = new ConcurrentHashMap();
}
