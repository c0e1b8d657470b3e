package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each chatbot call with the remote-config keys: the API key as a bearer token and the
 * public key beside it. A blank key is left out.
 */
class AuthInterceptor(
    private val apiKey: () -> String,
    private val publicKey: () -> String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = apiKey()
        if (token.isNotBlank()) builder.header("Authorization", "Bearer $token")
        val key = publicKey()
        if (key.isNotBlank()) builder.header("X-Public-Key", key)
        return chain.proceed(builder.build())
    }
}
