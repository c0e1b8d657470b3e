package androidx.lifecycle

/** The AndroidX lifecycle, by its shortened name. */
typealias s_2 = Lifecycle
