package app.splash

import viewmodel.MviIntent

/** What the splash screen asks of its model; the splash has a single, default action. */
sealed interface SplashIntent : MviIntent {
    object Default : SplashIntent
}
