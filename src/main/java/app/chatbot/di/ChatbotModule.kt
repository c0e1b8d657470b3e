/*
 * Koin module that builds the chatbot network stack. One shared OkHttp client carries the header,
 * auth, API-key and logging interceptors. A Retrofit instance is built on that client, the base
 * URL and the shared Gson, and the ChatbotApiService is created from it. ChatbotRemoteDataSource
 * gets the same client, Gson and base URL directly. Singles are shared across the app, while each
 * factory makes a new interceptor every time it is resolved.
 */
package app.chatbot.di

import com.google.gson.GsonBuilder
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.api.ChatbotApiService
import apiconfig.ApiConfig
import com.landelor.speaklanguage.ailanguagechat.R
import interceptor.ApiKeyInterceptor
import interceptor.AuthInterceptor
import interceptor.HeaderInterceptor
import java.util.concurrent.TimeUnit
import mapper.ResponseMapper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import chatbot.ChatbotRemoteDataSource
import org.koin.android.ext.koin.androidContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import speaking.progress.SpeakingProgressStore
import sync.upload.SyncUploader

val chatbotModule = module {
    single { SyncUploader(get<SpeakingProgressStore>()) }
    single { GsonBuilder().create() }
    factory {
        // Level NONE makes this interceptor write nothing, even though it stays in the chain.
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    factory { AuthInterceptor(ResponseMapper(13), ResponseMapper(14)) }
    factory { ApiKeyInterceptor(get<ApiConfig>()) }
    factory { HeaderInterceptor() }
    // The server's base URL is a setting: the system property chatbot.baseUrl, else the
    // chatbot_base_url string.
    single(qualifier = named("chatbotBaseUrl")) {
        System.getProperty("chatbot.baseUrl") ?: androidContext().getString(R.string.chatbot_base_url)
    }
    single(qualifier = named("chatbotOkHttp")) {
        // OkHttp runs application interceptors in the order they are added, so logging, added
        // last, sees each request after the header, auth and API-key interceptors have changed it.
        OkHttpClient.Builder()
            .addInterceptor(get<HeaderInterceptor>())
            .addInterceptor(get<AuthInterceptor>())
            .addInterceptor(get<ApiKeyInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
    single(qualifier = named("chatbotRetrofit")) {
        // Retrofit rejects a base URL whose path does not end in a slash, so either setting source
        // must supply one.
        Retrofit.Builder()
            .baseUrl(get<String>(qualifier = named("chatbotBaseUrl")))
            .client(get(qualifier = named("chatbotOkHttp")))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }

    single<ChatbotApiService> {
        get<Retrofit>(qualifier = named("chatbotRetrofit")).create<ChatbotApiService>(ChatbotApiService::class.java)
    }
    // The data source and the Retrofit service share one client, so both get the same interceptors
    // and timeouts.
    single {
        ChatbotRemoteDataSource(
            okHttpClient = get(qualifier = named("chatbotOkHttp")),
            gson = get(),
            baseUrl = get(qualifier = named("chatbotBaseUrl")),
        )
    }
}
