package typefaces

import collections.LruMap
import locks.Monitor

/** Resolved typefaces by query; every read and write holds [lock]. */
class TypefaceCache(size: Int = 16) {
    val lock: Any = Monitor()
    val entries: Any = LruMap(size)
}
