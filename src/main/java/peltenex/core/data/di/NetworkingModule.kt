/*
 * Builds the HTTP stack: an OkHttp client with 60-second connect and read timeouts, a size-limited
 * disk cache, a logging interceptor and a Cache-Control rewriting interceptor, plus a generic
 * helper that turns a Retrofit interface into a client over that OkHttp instance with Gson
 * conversion.
 */
package peltenex.core.data.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.apache.commons.text.StringEscapeUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import peltenex.core.data.Configs

/**
 * Fallback converter used by createWebService when no Gson is passed; plain defaults, without the
 * dash naming of the Koin-provided Gson.
 */
fun createDefaultGson(): Gson {
    Timber.tag("NetworkingModule").d("createDefaultGson")

    return GsonBuilder().create()
}

// Overrides the response's Cache-Control so responses are cached for CACHE_TIME seconds
private fun createCacheInterceptor(): Interceptor {
    return Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // Yields "max-age=30"; header() replaces any Cache-Control the server sent.
        val cacheControl =
            CacheControl
                .Builder()
                .maxAge(Configs.Networking.CACHE_TIME, TimeUnit.SECONDS)
                .build()
        response.newBuilder()
            .header("Cache-Control", cacheControl.toString())
            .build()
    }
}

fun createDefaultOkHttpClient(context: Context): OkHttpClient {
    // Messages are Java-unescaped so escaped sequences appear as their characters.
    val logger = HttpLoggingInterceptor { message -> Timber.tag("Retrofit").d(StringEscapeUtils.unescapeJava(message)) }
    // With NONE, no lines reach the Timber callback above.
    logger.level = HttpLoggingInterceptor.Level.NONE

    // Stored under cacheDir/http-cache, capped at CACHE_SIZE bytes.
    val cache =
        Cache(
            File(context.cacheDir, "http-cache"),
            Configs.Networking.CACHE_SIZE,
        )

    // Application interceptors run in the order added: the logger first, then the Cache-Control
    // rewriter.
    return OkHttpClient.Builder()
        .connectTimeout(Configs.Networking.TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(Configs.Networking.TIME_OUT, TimeUnit.SECONDS)
        .addInterceptor(logger)
        .addInterceptor(createCacheInterceptor())
        .cache(cache)
        .retryOnConnectionFailure(true)
        .build()
}

/**
 * Reified T supplies the interface class at run time; T must be an interface, and a base URL with
 * a path must end in "/".
 */
inline fun <reified T : Any> createWebService(
    okHttpClient: OkHttpClient,
    url: String,
    gson: Gson? = null,
): T {
    val retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson ?: createDefaultGson()))
            .build()

    return retrofit.create(T::class.java)
}
