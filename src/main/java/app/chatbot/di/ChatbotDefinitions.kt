package app.chatbot.di

import apiconfig.ApiConfig
import chatbot.ChatbotRemoteDataSource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.landelor.speaklanguage.ailanguagechat.R
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.api.ChatbotApiService
import interceptor.ApiKeyInterceptor
import interceptor.AuthInterceptor
import interceptor.HeaderInterceptor
import mapper.ResponseMapper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import speaking.progress.SpeakingProgressStore
import sync.upload.SyncUploader
import java.util.concurrent.TimeUnit

/**
 * The definition bodies of the chatbot module ([chatbotModule]) by kind, as FunctionDispatcher
 * kinds 15 and 16 register them: 0 the test-answer uploader, 1 Gson, 2 to 5 the interceptors,
 * 6 the OkHttp client, 7 Retrofit, 8 the API service, 9 the streaming remote data source.
 */
class ChatbotModule(val owner: Int, val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        0 -> SyncUploader(scope.get<SpeakingProgressStore>())
        1 -> GsonBuilder().create()
        // Level NONE logs nothing; raising it would also log auth headers.
        2 -> HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        3 -> AuthInterceptor(ResponseMapper(13), ResponseMapper(14))
        4 -> ApiKeyInterceptor(scope.get<ApiConfig>())
        5 -> HeaderInterceptor()
        // Interceptors run in the order added, so logging sees the request after headers, auth
        // and API key are applied.
        6 -> OkHttpClient.Builder()
            .addInterceptor(scope.get<HeaderInterceptor>())
            .addInterceptor(scope.get<AuthInterceptor>())
            .addInterceptor(scope.get<ApiKeyInterceptor>())
            .addInterceptor(scope.get<HttpLoggingInterceptor>())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        7 -> Retrofit.Builder()
            .baseUrl(baseUrl(scope))
            .client(scope.get<OkHttpClient>(named("chatbotOkHttp")))
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .build()
        8 -> scope.get<Retrofit>(named("chatbotRetrofit")).create(ChatbotApiService::class.java)
        else -> ChatbotRemoteDataSource(
            okHttpClient = scope.get(named("chatbotOkHttp")),
            gson = scope.get(),
            baseUrl = baseUrl(scope),
        )
    }

    /** The server's base URL setting: the system property chatbot.baseUrl, else chatbot_base_url. */
    private fun baseUrl(scope: Scope): String =
        System.getProperty("chatbot.baseUrl") ?: scope.androidContext().getString(R.string.chatbot_base_url)
}
