package com.talrelin.fastkotlin.util

object StringValidator {

    /** An optional sign followed by digits, e.g. "-12". */
    fun isInt(value: String?): Boolean = value != null && value.matches(Regex("[+-]?\\d+"))

    /** An int, or one with a fraction, e.g. "3.5" or "-.5". */
    fun isDouble(value: String?): Boolean = value != null && value.matches(Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)"))
}
