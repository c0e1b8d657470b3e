package cache

/** A key that a pool of at most 20 keys keeps for reuse. */
interface PoolKey
