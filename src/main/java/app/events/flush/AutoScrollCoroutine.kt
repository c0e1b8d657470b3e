/*
 * Suspend function object switched on kind: 0 returns getControllers for the session manager,
 * while any other kind takes a numeric page index and returns Unit.
 */
package app.events.flush

import app.session.SessionManager
import remote.getControllers

class AutoScrollCoroutine(
    private val kind: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> getControllers(SessionManager.getInstance())
            else -> {
                // A null or non-numeric argument throws here.
                val currentPageIndex = (arg as Number).toInt()
                com.mbridge.msdk.dycreator.baseview.a_2.B(currentPageIndex, "currentPageIndex:", "autoScrollState")
                Unit
            }
        }
    }
}
