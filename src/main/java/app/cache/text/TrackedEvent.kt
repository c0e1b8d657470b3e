package app.cache.text

/** An analytics event of the kit, as event sinks receive it. */
typealias TrackedEvent = com.bumptech.glide.c_2
