package androidx.compose.runtime

/**
 * The id-switched Function1 under the name its callers construct it by (recomposer close handler,
 * star selection, rating result, speaking-progress insert...).
 */
typealias w1_2 = SwitchingFunction1
