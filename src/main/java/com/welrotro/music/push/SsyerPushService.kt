package com.welrotro.music.push

import com.igexin.sdk.PushService

/**
 * The app's push service, the one the push SDK is initialised with; PushReceiverService gets its messages.
 */
class SsyerPushService : PushService()
