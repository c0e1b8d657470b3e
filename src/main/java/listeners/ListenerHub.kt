package listeners

import app.noti.NotiViewRouter
import com.bumptech.glide.c_2
import java.util.concurrent.CopyOnWriteArrayList

/** The routers that the kit's analytics events are handed to (App adds NotiViewRouter). */
class ListenerHub {
    @JvmField
    val listeners = CopyOnWriteArrayList<NotiViewRouter>()

    /** Hands [event] to every router, in the order they were added. */
    fun dispatch(event: c_2) {
        for (router in listeners) {
            router.routeEvent(event)
        }
    }
}
