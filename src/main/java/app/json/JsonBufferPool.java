/*
 * Single shared instance that holds a mutable deque and an in-use counter.
 */
package app.json;

public final class JsonBufferPool {
    public static final JsonBufferPool INSTANCE = new JsonBufferPool();
    public final kotlin.collections.ArrayDeque pool = new kotlin.collections.ArrayDeque();
    public int usedCount;
}
