package app.composition

/** Compose's composable lambda (the content block of a composable). */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
