/*
 * Base URLs for CDN assets and API requests, exposed to Java as ApiConfig.
 */
@file:JvmName("ApiConfig")
package com.welrotro.music.common

val cdnBaseUrl = "https://static.example/"
val apiBaseUrl = "https://api.example/"
