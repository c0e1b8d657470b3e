package app.dispatch2

/** Told how a pending future ended: its value, or the error it failed with. */
interface ResultCallback {
    fun onSuccess(value: Any?)

    fun onFailure(error: Throwable?)
}
