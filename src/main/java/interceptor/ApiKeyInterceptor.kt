package interceptor

import apiconfig.ApiConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the API key stored in ApiConfig, when there is one. OkHttp calls this off the main thread. */
class ApiKeyInterceptor(private val apiConfig: ApiConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val key = runBlocking { apiConfig.apiKey.first() }
        if (key.isBlank()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("X-Api-Key", key).build())
    }
}
