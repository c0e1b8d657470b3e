package setup

import android.app.Application
import app.dispatch3.FunctionDispatcher
import bootstrap.Bootstrap
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.dsl.module

/**
 * The start block of the dependency graph (what `startKoin { }` runs) for the application in
 * payload (App passes kind 16): Android logger, the application as Android context, and the
 * modules of FunctionDispatcher kinds 13 to 16.
 */
class ModuleInstaller(private val payload: Any?, private val kind: Int) : (Bootstrap) -> Unit {
    override fun invoke(p1: Bootstrap) {
        val application = p1.application
        application.androidLogger()
        application.androidContext(payload as Application)
        application.modules(
            listOf(13, 14, 15, 16).map { index ->
                module { FunctionDispatcher(index).invoke(this) }
            }
        )
    }
}
