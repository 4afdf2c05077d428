/*
 * Drives the splash screen under Robolectric against the local API server. A logged-out start goes
 * straight to the main screen, while a saved token makes the splash refresh it first.
 * startLoggedIn saves the token, builds the splash and polls with waitFor until the refresh
 * outcome shows in User. It then checks that no activity has started yet, and advances the main
 * looper two seconds so the delayed start can happen.
 */
package com.welrotro.music

import android.os.Looper
import com.welrotro.music.data.User
import com.welrotro.music.http.UserService
import com.welrotro.music.model.LoginTokenModel
import com.welrotro.music.ui.main.MainActivity
import com.welrotro.music.ui.splash.SplashActivity
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.talrator.http.HttpManager

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun server() {
        // The tests call the live API, so setup blocks up to 30 s until port 443 answers. logout
        // clears any token an earlier test left in User.
        awaitApiServer()
        User.logout()
    }

    @Test
    fun loggedOutStartGoesToTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    /** From the splash with token in place, until the main screen is asked for, 2 s after the refresh answered. */
    private fun startLoggedIn(token: LoginTokenModel?, refreshed: () -> Boolean) {
        User.saveTokenInfo(token)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the token refresh", 15_000, refreshed)
        // The refresh alone must not leave the splash; the jump to the main screen comes only
        // after the looper's clock moves on.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun loggedInStartRefreshesTheTokenThenGoesToTheMainScreen() {
        val login = HttpManager.service(UserService::class.java).loginWithCode("code-" + UUID.randomUUID()).execute().body()!!.data!!
        // The refresh counts as done once the access token held in User differs from the one the
        // login returned.
        startLoggedIn(login) { User.loginTokenModel?.access_token != login.access_token }
        assertNotEquals(login.refresh_token, User.loginTokenModel?.refresh_token)
        assertEquals("Bearer ${User.loginTokenModel?.access_token}", HttpManager.getCommonHeader("Authorization"))
    }

    @Test
    fun aRejectedRefreshShowsTheServersMessageAndLogsOut() {
        val stale = LoginTokenModel().apply { access_token = "stale"; refresh_token = "stale-" + UUID.randomUUID(); token_type = "Bearer" }
        startLoggedIn(stale) { !User.isLogin() }
        assertEquals("Login expired, please log in again", ShadowToast.getTextOfLatestToast())
        assertNull(HttpManager.getCommonHeader("Authorization"))
    }
}
