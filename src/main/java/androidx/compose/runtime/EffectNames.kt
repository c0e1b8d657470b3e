package androidx.compose.runtime

/** The scope of a DisposableEffect block under its obfuscated name. */
typealias o0_2 = DisposableEffectScope
