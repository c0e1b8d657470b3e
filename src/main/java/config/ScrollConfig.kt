package config

/** How a scrollable reads wheel scrolls (the config a FlingHandler for wheel scrolling is made with). */
interface ScrollConfig
