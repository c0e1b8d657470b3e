package tokens

/** A request for a token: [callback] gets the token, or the failure. */
class TokenRequest(@JvmField val callback: Callback) {
    fun fail() {
        callback.onFailure(IllegalStateException("No token was returned"))
    }

    interface Callback {
        fun onSuccess(token: String)

        fun onFailure(error: Throwable)
    }
}
