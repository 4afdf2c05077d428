package com.welrotro.music.http

import com.welrotro.music.awaitApiServer
import com.welrotro.music.logInNewUser
import com.welrotro.music.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.talrator.http.HttpManager

/** The app's services against the API stand-in, at the base URL the app's start set. */
@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    private val music = HttpManager.service(MusicService::class.java)

    @Before
    fun server() {
        awaitApiServer()
        User.logout()
    }

    @Test
    fun latestAndFeaturedComeInPages() {
        val latest = (1..4).map { music.musicLatest(it, "0").execute().body()!! }
        assertEquals(listOf(5, 5, 3, 0), latest.map { it.getList().size })
        assertEquals(13, latest[0].count)
        assertEquals(13, latest.flatMap { it.getList() }.map { it.id }.distinct().size)
        val featured = (1..2).map { music.musicFeatured(it, "0").execute().body()!! }
        assertEquals(listOf(5, 2), featured.map { it.getList().size })
        assertEquals(7, featured[1].count)
    }

    @Test
    fun collectAndUnCollectChangeTheLoggedInUsersCollection() {
        val users = HttpManager.service(UserService::class.java)
        logInNewUser()
        fun collected() = music.collectList(1, "0").execute().body()!!.getList()

        assertTrue(collected().isEmpty())
        assertTrue(users.collect("m03").execute().body()!!.success())
        assertEquals(listOf("m03" to true), collected().map { it.id to it.isLiked() })
        assertTrue(users.unCollect("m03").execute().body()!!.success())
        assertTrue(collected().isEmpty())
    }
}
