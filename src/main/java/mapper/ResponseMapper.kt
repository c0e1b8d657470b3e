package mapper

import app.remoteconfig.ApiKeyFlag
import app.remoteconfig.PublicKeyFlag
import app.remoteconfig.RemoteConfigLogicPrefs

/**
 * Reads a chatbot key from remote config each time it is called, so a fetched value takes effect
 * on the next request: kind 13 the API key, kind 14 the public key ("" when unset).
 */
class ResponseMapper(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        13 -> RemoteConfigLogicPrefs.getInstance().getStringPref(ApiKeyFlag.instance).orEmpty()
        14 -> RemoteConfigLogicPrefs.getInstance().getStringPref(PublicKeyFlag.instance).orEmpty()
        else -> throw IllegalArgumentException("No key provider of kind $kind")
    }
}
