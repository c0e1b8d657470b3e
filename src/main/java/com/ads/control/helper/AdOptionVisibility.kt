package com.ads.control.helper

/** How an ad view is hidden while it has nothing to show. */
enum class AdOptionVisibility {
    GONE, INVISIBLE
}
