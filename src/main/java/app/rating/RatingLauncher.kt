package app.rating

import app.compose.tasks.TaskDispatcher
import app.uninstall.ListenerHolder

/** Shows the rating sheet for a host. */
interface RatingLauncher {
    fun showRatingSheet(
        host: RatingHost,
        dispatcher: TaskDispatcher,
        listenerHolder: ListenerHolder,
        resultHandler: RatingResultHandler,
    ): RatingSheetResult
}
