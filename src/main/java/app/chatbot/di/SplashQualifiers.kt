package app.chatbot.di

import di.CoreQualifier
import org.koin.core.qualifier.Qualifier

/** Qualifiers the definitions resolve by: [scope] is the app-wide CoroutineScope's. */
object SplashQualifiers {
    @JvmField
    val scope: Qualifier = CoreQualifier.value
}
