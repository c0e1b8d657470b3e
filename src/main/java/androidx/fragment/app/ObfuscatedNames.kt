package androidx.fragment.app

/** A DialogFragment under its obfuscated name. */
typealias w_2 = DialogFragment

/** The start-for-result contract under a second name. */
typealias ResultContract = b1_2
