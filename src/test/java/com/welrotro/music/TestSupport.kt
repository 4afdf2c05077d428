package com.welrotro.music

import android.os.Looper
import com.welrotro.music.data.User
import com.welrotro.music.http.UserService
import com.welrotro.music.model.LoginTokenModel
import java.net.Socket
import java.util.UUID
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import top.talrator.http.HttpManager

/**
 * Runs the main looper, with real time passing for the HTTP calls on their own threads, until
 * [done] holds.
 */
fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The build starts the API server stand-in beside the tests; this waits until it listens. */
fun awaitApiServer() = waitFor("the API server on 127.0.0.1:443", 30_000) {
    try { Socket("127.0.0.1", 443).close(); true } catch (e: Exception) { false }
}

/** A new user of the API stand-in: a code of its own logged in, and the token saved as the app saves it. */
fun logInNewUser(): LoginTokenModel = HttpManager.service(UserService::class.java)
    .loginWithCode("code-" + UUID.randomUUID()).execute().body()!!.data!!.also { User.saveTokenInfo(it) }
