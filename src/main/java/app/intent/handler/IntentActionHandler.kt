/*
 * Exposes the request API as PendingResult values: each call starts an async coroutine on the
 * Default dispatcher in a new scope and wraps the resulting Deferred. The coroutine bodies live in
 * separate task classes, which receive this handler and the uri and event where given. Every call
 * creates its own scope, so nothing here cancels or joins these jobs.
 */
package app.intent.handler

import android.net.Uri
import android.view.InputEvent
import futures.PendingResult
import app.callbacks.GrantPollCoroutine
import app.interstitial.InterstitialLoadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import requests.ActionParams
import requests.PayloadParams
import requests.RequestParams
import requests.RequestService
import requests.SignalParams
import app.events.async.CoroutineTaskRunner

class IntentActionHandler(val source: RequestService) : AsyncRequestApi() {

    override fun fetchAsync(): PendingResult =
        com.facebook.appevents.i_2.g(
            CoroutineScope(Dispatchers.Default).async(block = CoroutineTaskRunner(this, null, 6)),
        )

    /**
     * A null event is passed to the task unchanged.
     */
    override fun handleEvent(uri: Uri, event: InputEvent?): PendingResult =
        com.facebook.appevents.i_2.g(
            CoroutineScope(Dispatchers.Default).async(block = GrantPollCoroutine(this, uri, event, null, 11)),
        )

    override fun handleUri(uri: Uri): PendingResult =
        com.facebook.appevents.i_2.g(
            CoroutineScope(Dispatchers.Default).async(block = InterstitialLoadCoroutine(this, uri, null, 17)),
        )

    fun submitRequest(request: RequestParams): PendingResult = throw NullPointerException()
    fun submitSignal(signal: SignalParams): PendingResult = throw NullPointerException()
    fun submitPayload(payload: PayloadParams): PendingResult = throw NullPointerException()
    fun submitAction(action: ActionParams): PendingResult = throw NullPointerException()
}
