/*
 * Parses JSON into model classes with one shared Gson; any parse error prints its stack trace and
 * becomes null.
 */
package com.talrelin.fastkotlin.util

import com.google.gson.Gson

object GsonHelper {

    val instance get() = this

    private val gson = Gson()

    /**
     * Null or unparsable JSON gives null.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
