package setup

import adfree.AdFreeItemsRepository
import android.app.Application
import android.content.Context
import app.dispatch3.FunctionDispatcher
import app.flow.SpeechRecognizerManager
import app.flow.TextToSpeechManager
import app.suspend.SuspendRegistry
import bootstrap.Bootstrap
import hideapp.HideAppPreferences
import observers.AppLifecycleObserver
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.dsl.module
import preferences.PreferencesHolder
import services.AppService

/**
 * The start block of the dependency graph (what `startKoin { }` runs) for the application in
 * payload (App passes kind 16): Android logger, the application as Android context, and the
 * modules of FunctionDispatcher kinds 13 to 16, plus the app-level objects that App and the
 * screens resolve but those modules do not bind.
 */
class ModuleInstaller(private val payload: Any?, private val kind: Int) : (Bootstrap) -> Unit {
    override fun invoke(p1: Bootstrap) {
        val application = p1.application
        application.androidLogger()
        application.androidContext(payload as Application)
        application.modules(
            listOf(13, 14, 15, 16).map { index ->
                module { FunctionDispatcher(index).invoke(this) }
            } + appModule
        )
    }

    private companion object {
        val appModule = module {
            // The app's own preferences ("passed_fo", the primer's session flag).
            single { PreferencesHolder(androidContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)) }
            // One owned-items state for the whole process: the one the session's ad gate reads.
            single<AdFreeItemsRepository> { SuspendRegistry.instance.stateHolder }
            single { AppService(get()) }
            single { HideAppPreferences(androidContext()) }
            single { AppLifecycleObserver(get()) }
            // Read-aloud and voice input of the chat, topic and speaking-test screens.
            single { TextToSpeechManager(androidContext()) }
            single { SpeechRecognizerManager(androidContext()) }
        }
    }
}
