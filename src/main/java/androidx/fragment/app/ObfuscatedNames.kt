package androidx.fragment.app

/** The start-for-result contract under a second name. */
typealias ResultContract = b1_2
