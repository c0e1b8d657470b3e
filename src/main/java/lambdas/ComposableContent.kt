package lambdas

import androidx.compose.runtime.Composer

/** A composable body as the compiled code runs it: with the composer and the changed flags. */
interface ComposableContent : (Composer, Int) -> Unit
