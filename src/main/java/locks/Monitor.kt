package locks

/** An object held with synchronized to guard the caches that share it. */
class Monitor
