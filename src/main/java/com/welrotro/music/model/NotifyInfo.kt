/*
 * Holds a notification's title and body text; either may be null.
 */
package com.welrotro.music.model

data class NotifyInfo(var body: String?, var title: String?)
