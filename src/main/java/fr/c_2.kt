package fr

/** Koin's Android component that owns its own scope, under the name the decompiled code gives it. */
typealias c_2 = org.koin.android.scope.AndroidScopeComponent
