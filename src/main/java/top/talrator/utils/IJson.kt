/*
 * Wraps one shared Gson for plain conversion and a second, pretty-printing one that only
 * toPrettyFormat uses.
 */
package top.talrator.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object IJson {
    val gson: Gson = Gson()
    private val prettyGson = GsonBuilder().setPrettyPrinting().create()

    fun fromJson(json: String?, clazz: Class<*>): Any? = gson.fromJson(json, clazz)

    fun toJson(value: Any?, clazz: Class<*>): String? = gson.toJson(value, clazz)

    /** JSON objects and arrays indented; any other text as it is. */
    fun toPrettyFormat(json: String): String {
        val trimmed = json.trim()
        // Text that starts with neither a brace nor a bracket is returned untrimmed, without
        // parsing.
        if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) return json
        return try {
            @Suppress("DEPRECATION")
            prettyGson.toJson(JsonParser().parse(trimmed))
        } catch (e: Exception) {
            // Text that fails to parse also comes back unchanged instead of throwing.
            json
        }
    }
}
