/*
 * Wraps one private SharedPreferences file behind typed get and set operators. String, Boolean,
 * Float, Int and Long values are stored natively, and any other type is stored as a JSON string
 * through Gson and parsed back with the class passed to get. Subclasses choose the file name, and
 * a null name falls back to a fixed default. Writes and removals use apply, so they are queued to
 * disk rather than awaited.
 */
package peltenex.core.data.local

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import peltenex.core.data.di.createDefaultGson

abstract class BaseSharedPref(context: Context, gson: Gson? = null) {
    abstract fun getSharedPrefName(): String?

    private val _gson: Gson = gson ?: createDefaultGson()
    /**
     * Being lazy, this delays the call to the subclass's getSharedPrefName until the first read or
     * write instead of running it during base construction.
     */
    private val mSharedPreferences: SharedPreferences by lazy {
        getSharePref(context)
    }

    private fun getSharePref(context: Context): SharedPreferences =
        context.getSharedPreferences(getSharedPrefName() ?: "peltenex.core", Context.MODE_PRIVATE)

    operator fun <T> get(key: String, clazz: Class<T>, defaultValue: T? = null): T? {
        return when (clazz) {
            // When no default is given, primitive reads fall back to false or -1. For example,
            // get("n", Int::class.java) on a missing key returns -1, not null.
            String::class.java -> mSharedPreferences.getString(key, defaultValue as String?) as T?
            Boolean::class.java -> mSharedPreferences.getBoolean(key, (defaultValue as Boolean?) ?: false) as T?
            Float::class.java -> mSharedPreferences.getFloat(key, (defaultValue as Float?) ?: -1f) as T?
            Int::class.java -> mSharedPreferences.getInt(key, (defaultValue as Int?) ?: -1) as T?
            Long::class.java -> mSharedPreferences.getLong(key, (defaultValue as Long?) ?: -1L) as T?
            else -> {
                val str = mSharedPreferences.getString(key, null)
                // A missing or empty stored string returns defaultValue without calling Gson.
                if (!TextUtils.isEmpty(str)) _gson.fromJson(str, clazz) else defaultValue
            }
        }
    }

    operator fun <T> set(key: String, value: T) {
        val editor = mSharedPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, _gson.toJson(value))
        }
        editor.apply()
    }

    fun remove(key: String) {
        mSharedPreferences.edit().remove(key).apply()
    }

    fun clear() {
        mSharedPreferences.edit().clear().apply()
    }
}
