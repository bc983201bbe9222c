/*
 * Registers one shared OkHttpClient and two Retrofit APIs, CommonApi and UserApi, with Koin. Both
 * APIs use getBaseUrl() and that same client, so every call goes through one interceptor. The
 * interceptor adds fixed device headers and, when a token is stored, a bearer Authorization
 * header. If get() yields no Gson, each API falls back to createDefaultGson().
 */
package renrora.co.il.di

import android.content.Context
import com.google.gson.Gson
import renrora.co.il.data.datasource.UserLocalDataSource
import renrora.co.il.data.remote.api.CommonApi
import renrora.co.il.data.remote.api.UserApi
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import peltenex.core.data.di.createDefaultGson
import peltenex.core.data.di.createDefaultOkHttpClient
import timber.log.Timber

val networkModule = module {
    // Needs a Context and the UserLocalDataSource that userModule registers, so both modules must
    // be loaded together.
    single {
        createOkHttpClient(
            context = get(),
            userLocalDataSource = get()
        )
    }

    single<CommonApi> {
        val client: OkHttpClient = get()
        val baseUrl = getBaseUrl()
        val gson: Gson? = get()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson ?: createDefaultGson()))
            .build()
            .create(CommonApi::class.java)
    }

    single<UserApi> {
        val client: OkHttpClient = get()
        val baseUrl = getBaseUrl()
        val gson: Gson? = get()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson ?: createDefaultGson()))
            .build()
            .create(UserApi::class.java)
    }
}

private fun getDefaultHeader() = mapOf(
    "Device-Type" to "Android",
    "App-Version" to "1.0.1",
    "Build-Number" to "2"
)

/**
 * newBuilder() keeps the settings of createDefaultOkHttpClient and appends this interceptor after
 * any interceptors it already has.
 */
internal fun createOkHttpClient(
    context: Context,
    userLocalDataSource: UserLocalDataSource
): OkHttpClient = createDefaultOkHttpClient(context).newBuilder()
    .addInterceptor {
        val newBuilder = it.request().newBuilder()
        getDefaultHeader().forEach {
            newBuilder.addHeader(it.key, it.value)
        }
        // The token is read again on every request, so saving or clearing it takes effect on the
        // next call without rebuilding the client. A null token sends no Authorization header.
        userLocalDataSource.getToken()?.run {
            newBuilder.addHeader("Authorization", "Bearer $this")
        }
        val response = it.proceed(newBuilder.build())
        Timber.tag("NetworkModule").d("HTTP code: $response")
        response
    }.build()

/**
 * Retrofit requires the trailing "/"; endpoint paths resolve under app/. The system property
 * renrora.baseUrl (e.g. the stub server of stubs/) replaces the default.
 */
internal fun getBaseUrl(): String = System.getProperty("renrora.baseUrl", "https://api-host.example/wp-json/app/")
