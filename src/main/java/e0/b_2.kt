package e0

/** The item scope a decompiled lazy-list item lambda receives: the real LazyItemScope. */
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
