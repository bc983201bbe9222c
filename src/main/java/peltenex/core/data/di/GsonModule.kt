/*
 * Supplies one shared Gson through Koin that maps fields to lower-case dash-separated keys and
 * uses custom adapters for Boolean and Int.
 */
package peltenex.core.data.di

import android.util.Log
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import org.koin.dsl.module
import peltenex.core.util.BooleanTypeAdapter
import peltenex.core.util.IntTypeAdapter

val gsonModule =
    module(createdAtStart = false) {
        // Built on first request, so the log line appears once; e.g. a field named userName reads
        // key "user-name".
        single {
            Log.d("coreModule", "create gson module")
            GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                .registerTypeAdapter(Int::class.java, IntTypeAdapter())
                .create()
        }
    }
