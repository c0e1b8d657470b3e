package runtime

import ad.views.JsonPayload

/** Told of a full-screen ad's events; onEvent is the request that was not filled, with its zone. */
abstract class AdContainer {
    open fun onEvent(zone: JsonPayload?) {
    }
}
