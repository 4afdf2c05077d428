package com.talrelin.fastkotlin.contentprovider

import top.talrator.contentprovider.CommonData

/**
 * Settings share the app's persistent key/value store, so a value put there (e.g. "firstUse") is read here.
 */
fun readSettings(key: String): String? = CommonData.get(key)
