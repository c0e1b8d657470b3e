/*
 * Drives LanguageViewModel directly with actions. It checks both its state and the one-off events
 * it sends on eventFlow, reading each event after idling the main looper.
 */
package language

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Settings -> Language: choosing a row selects it and asks the screen to apply that locale; back leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageViewModelTest {

    /**
     * The main looper is idled first so that work posted by onAction has run. If no event was
     * emitted, first() would wait indefinitely inside runBlocking.
     */
    private fun next(vm: LanguageViewModel): LanguageIntent {
        ShadowLooper.idleMainLooper()
        return runBlocking { vm.eventFlow.first() }
    }

    @Test
    fun choosingALanguageSelectsItAndAppliesItsLocale() {
        val vm = LanguageViewModel()

        vm.onAction(OnSelect("fr"))
        assertEquals("fr", vm.state.value.selectedCode)
        assertEquals(ApplyLocale("fr"), next(vm))

        // Dismissing keeps the selection and only emits the back event.
        vm.onAction(DismissAction)
        assertEquals("fr", vm.state.value.selectedCode)
        assertEquals(NavigateBack, next(vm))
    }
}
