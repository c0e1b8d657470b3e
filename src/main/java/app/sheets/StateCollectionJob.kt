/*
 * Collects presenter.eventFlow only while the activity is at least STARTED. Collection restarts
 * each time the activity starts again, and the function suspends until the activity is destroyed.
 */
package app.sheets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.j_2
import androidx.lifecycle.repeatOnLifecycle
import screen.BaseScreenActivity

internal suspend fun BaseScreenActivity.collectWhileStarted() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        presenter.eventFlow.collect(j_2(this@collectWhileStarted, 3))
    }
}
