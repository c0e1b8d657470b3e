package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the chatbot server for JSON unless the call already names what it accepts (the stream). */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        return chain.proceed(builder.build())
    }
}
