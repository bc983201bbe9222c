/*
 * Gson deserializer that reads loose booleans from JSON booleans, numbers or strings. It prints
 * each element to standard output first.
 */
package peltenex.core.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.util.Locale

class BooleanJsonDeserializer : JsonDeserializer<Boolean> {
    private val TRUE_STRINGS: Set<String> = HashSet(
        listOf("true", "1", "yes")
    )

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): Boolean {
        println(json)
        // Arrays and objects are not primitives and throw here.
        val jsonPrimitive = json.asJsonPrimitive
        if (jsonPrimitive.isBoolean) {
            return jsonPrimitive.asBoolean
        }
        if (jsonPrimitive.isNumber) {
            // Only a number whose integer part is 1 is true; 0, 2 or -1 give false.
            return jsonPrimitive.asNumber.toInt() == 1
        }
        return if (jsonPrimitive.isString) {
            // Case is ignored: "Yes", "TRUE" and "1" are true, while "no" or "on" are false.
            TRUE_STRINGS.contains(jsonPrimitive.asString.lowercase(Locale.getDefault()))
        } else false
    }
}
