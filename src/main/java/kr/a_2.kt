package kr

/** Koin's global context under the name the decompiled code gives it. */
typealias a_2 = org.koin.core.context.GlobalContext
