/*
 * Gson adapter for a nullable Int. It writes numbers as they are and reads either a JSON number or
 * a numeric string, logging each call. JSON null maps to null in both directions.
 */
package peltenex.core.util

import android.util.Log

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class IntTypeAdapter : TypeAdapter<Int?>() {

    val TAG: String = "IntTypeAdapter"
    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: Int?) {
        Log.d(TAG, "write")
        if (value == null) {
            writer?.nullValue()
            return
        }
        writer?.value(value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): Int? {
        Log.d(TAG, "read")
        if (reader?.peek() == JsonToken.NULL) {
            reader?.nextNull()
            return null
        }
        // nextString also accepts number tokens, so 42 and "42" both give 42. "4.5" or "abc" fail
        // toInt and give null rather than ending the parse.
        val stringValue = reader?.nextString()
        try {
            return stringValue?.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return null
    }
}
