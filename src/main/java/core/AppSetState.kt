package core

import kotlinx.coroutines.CompletableDeferred

/** The App Set ID once it is read; [callback] completes when the read has ended either way. */
class AppSetState {
    @JvmField
    var appSetId: String? = null

    @JvmField
    val callback = CompletableDeferred<Boolean>()
}
