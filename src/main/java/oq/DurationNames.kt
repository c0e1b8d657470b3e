package oq

/** kotlin.time.DurationUnit under its obfuscated name. */
typealias d_2 = kotlin.time.DurationUnit
