package jr

/** Koin's component interface under the name the decompiled code gives it. */
typealias a_2 = org.koin.core.component.KoinComponent
