/*
 * Gson deserializer that maps 0 and 1 values to a nullable Boolean.
 */
package peltenex.core.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class BooleanTypeAdapter : JsonDeserializer<Boolean?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Boolean? {
        // asInt also parses numeric strings, so "1" is true. The number 2 gives null, and a JSON
        // true throws, since it is not a number.
        return when (json.asInt) {
            0 -> false
            1 -> true
            else -> null
        }
    }
}
