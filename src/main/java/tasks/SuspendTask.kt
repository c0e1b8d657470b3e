package tasks

import collections.LruMap
import font.CacheEntry
import font.CacheKey
import font.FontEntry
import font.ImmutableResult
import font.PendingFontLoad
import locks.Monitor
import tuples.Trio

/**
 * A coroutine body run by launch (start it with the scope as receiver). Kind 18 loads a pending
 * font list in order: each font that loads is cached, and the first one that is not null becomes
 * the current typeface and is handed to the load's callback.
 */
class SuspendTask(
    private val target: Any?,
    private val completion: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val pending = target as PendingFontLoad
        val cache = pending.cache as Trio<*, *, *>?
        for (font in pending.fonts) {
            font as FontEntry
            val value = try {
                pending.loader.load(font)
            } catch (e: Exception) {
                null
            } ?: continue
            if (cache != null) {
                synchronized(cache.third as Monitor) {
                    (cache.first as LruMap).put(CacheKey(font), CacheEntry(value))
                }
            }
            pending.current = value
            pending.onAsyncResult.invoke(ImmutableResult(value, true))
            break
        }
        return Unit
    }
}
