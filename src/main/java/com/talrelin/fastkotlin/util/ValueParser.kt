/*
 * Converts strings to numbers and maps without throwing. Each number parser first checks the text
 * with StringValidator, then parses inside a try/catch, and falls back to a default, which is zero
 * unless one is given, when either step fails.
 */
package com.talrelin.fastkotlin.util

import java.util.regex.Pattern

/**
 * 捕获解析异常，统一解析返回值，解析失败时返回默认值
 *
 */
object ValueParser {

    // null、空串或仅含空白字符时返回 true
    fun isBlank(s: String?) : Boolean {
        // Non-empty input counts as blank only if every character is whitespace: " \t" gives true,
        // and " a" gives false.
        s?.let {
            if (it.isNotEmpty()) {
                return Pattern.compile("([\\s]+)").matcher(it).matches()
            }
        }
        return true
    }

    fun parseInt(value: String?):Int {
        return parseInt(value, 0)
    }

    fun parseInt(value: String?, defaultValue:Int):Int {
        // Input that StringValidator rejects returns the default without parsing; a parse
        // exception after validation is printed and also yields the default.
        if (!StringValidator.isInt(value)) return defaultValue
        try {
            return Integer.parseInt(value)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    fun parseDouble(value: String):Double {
        return parseDouble(value, 0.0)
    }

    fun parseDouble(value: String, defaultValue:Double):Double {
        if (!StringValidator.isDouble(value)) return defaultValue
        try {
            return value.toDouble()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    fun parseFloat(value: String?):Float {
        return parseFloat(value, 0.0f)
    }

    fun parseFloat(value: String?, defaultValue: Float):Float {
        // Floats are validated with the double rule, so any text that isDouble accepts is parsed
        // as a float.
        if (!StringValidator.isDouble(value)) return defaultValue
        try {
            return java.lang.Float.parseFloat(value)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    fun parseLong(value: String, defaultValue: Long):Long {
        if (!StringValidator.isInt(value)) return defaultValue
        try {
            return value.toLong()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return defaultValue
    }

    fun parseLong(value: String):Long {
        return parseLong(value, 0)
    }

    // 解析 key1=value1&key2=value2 格式的字符串
    fun toMap(keyValues:String):HashMap<String, String> {

        val map = hashMapOf<String, String>()
        // Trailing empty pieces are dropped, and each piece splits only at its first '=', so
        // "a=1&b=x=y&c" maps a to 1 and b to x=y, while c, which has no '=', is skipped; a
        // repeated key keeps its last value.
        keyValues.split("&".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
            it.split("=".toRegex(), 2).let { params ->
                if (params.size >= 2) {
                    map[params[0]] = params[1]
                }
            }
        }
        return map
    }
}
