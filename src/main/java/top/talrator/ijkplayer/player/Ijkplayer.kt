/*
 * Drives one process-wide ijkplayer instance, for a single URL or for a playlist. Starting
 * playback resolves the address into lastUrl with buildLastUrl, then playInternal rebuilds the
 * player through resetPlaySource and createPlayer and prepares it asynchronously. releasePlayer
 * clears playList and lastUrl, so createPlayer saves both and restores them around it. playMode
 * decides how playNext and playPrevious pick an index, and the completion listener calls playNext,
 * so the mode also governs automatic advance. An OnPlayListener, if set, hears play, pause, resume
 * and release events.
 */
package top.talrator.ijkplayer.player

import android.os.Handler

import java.io.File
import java.util.Random

import top.talrator.http.FileAPI
import top.talrator.ijkplayer.data.Config
import top.talrator.utils.FileUtils
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils

import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.TextureMediaPlayer

object Ijkplayer {
    /**
     * Replaced by a new instance on every playInternal call and set to null by releasePlayer.
     */
    private var mediaPlayer: TextureMediaPlayer?= null
    private var iHandler: Handler?= null
    /**
     * Joined in front of URLs by buildLastUrl; while blank, URLs are used as given.
     */
    private var baseUrl:String = ""
    /**
     * Resolved address of the current source and the key looked up in Config.playHistory; null
     * until a URL is set and again after releasePlayer.
     */
    private var lastUrl: String?= null
    /**
     * createPlayer reads this to set start-on-prepared, so it must be assigned before the player
     * is built, as playInternal does.
     */
    private var playWhenPrepared:Boolean = true
    private var playListener: OnPlayListener? = null

    /*播放模式：1->顺序播放 2->单集循环 3->列表循环 4->随机播放*/
    private var playMode = 0

    /*播放列表*/
    private val playList:ArrayList<String> = ArrayList()

    /**
     * playNext and playPrevious may step this out of range; beginPlay and playRepeat bound it
     * before use.
     */
    private var currentPlayIndex = 0

    fun setBaseUrl(baseUrl: String): Ijkplayer{
        this.baseUrl = baseUrl
        return this
    }

    /**
     * Null or blank input leaves lastUrl unchanged. Examples with baseUrl "api/": "/v.mp4" and
     * "v.mp4" both give "api/v.mp4"; with baseUrl "api": "/v.mp4" gives "api/v.mp4" and "v.mp4"
     * gives "api/v.mp4".
     */
    private fun buildLastUrl(url: String?){
        if(url == null || url.isBlank()){
            return
        }
        if(baseUrl.isBlank()){
            lastUrl = url
        }else{
            var subUrl = url
            if(baseUrl.endsWith("/")) subUrl = subUrl.removePrefix("/")
            if(baseUrl.endsWith("/") || subUrl.startsWith("/")){
                lastUrl = baseUrl + subUrl
            } else {
                lastUrl = "$baseUrl/$subUrl"
            }
        }
    }

    /**
     * Leaves playList alone; beginPlay(index) also plays list entries through here. With
     * withHistory false the source is prepared but not started.
     */
    fun setUrl(url: String, withHistory: Boolean = true): Ijkplayer{
        buildLastUrl(url);
        if(playMode == 0){
            playMode = 2
        }
        ILog.e("===Ijkplayer===", "开始播放URL ${url}")
        if(withHistory){
            beginPlay()
        }else{
            playInternal(false)
        }
        return this
    }


    /**
     * A null or empty list returns without touching current playback; an out-of-range index keeps
     * the previous currentPlayIndex, whose URL is loaded, and is passed on to onPlay as it is.
     */
    fun setUrl(list: ArrayList<String>?, withHistory: Boolean, index: Int): Ijkplayer{
        if(list == null || list.isEmpty()){
            return this
        }
        // The listener gets onPause and then onRelease for the outgoing entry; releasePlayer also
        // nulls mediaPlayer, so createPlayer skips its own release.
        pausePlay()
        releasePlayer()
        playList.clear()
        playList.addAll(list)
        val pListSize = playList.size
        if(index >= 0 && pListSize > index){
            currentPlayIndex = index
        }
        val url = playList[currentPlayIndex]
        buildLastUrl(url);
        // Only the first source chooses a default mode; a mode already set is kept.
        if(playMode == 0){
            playMode = 3
        }
        if(withHistory){
            beginPlay()
        }else{
            playInternal(false)
        }
        onPlay(index, url)
        return this
    }

    /**
     * 切换播放模式
     */
    fun switchPlayMode(): Int{
        playMode += 1
        if(playMode > 4){
            playMode = 1
        }
        return playMode
    }

    /**
     * Completion calls playNext, so playMode also decides what plays automatically after each
     * entry ends.
     */
    private fun onPlayerCreate(player: TextureMediaPlayer){
        /*播放完成监听*/
        player.setOnCompletionListener {
            //播放完成
            playNext()
        }
    }

    fun setOnPlayerListener(playListener: OnPlayListener?){
        this.playListener = playListener
    }

    fun removeOnPlayerListener(playListener: OnPlayListener){
        // Clears the listener only when the given one equals the current one.
        if(this.playListener == playListener) this.playListener = null
    }

    private fun onPlay(index: Int, url: String){
        playListener?.onPlay(index, url)
    }


    /**
     * In mode 0 no branch matches and nothing changes.
     */
    fun playPrevious(){
        when(playMode){
            // No wraparound: a negative index is clamped to 0 by beginPlay.
            1-> {
                currentPlayIndex--
                beginPlay(currentPlayIndex)
            }
            2-> {
                beginPlay(currentPlayIndex)
            }
            // playRepeat resets an out-of-range index to 0, so stepping back from 0 also lands on
            // entry 0.
            3-> {
                currentPlayIndex--
                playRepeat()
            }
            4-> {
                playRandom()
            }
        }
    }
    /**
     * False when no player exists.
     */
    fun isPlaying(): Boolean{
        return mediaPlayer?.let {
            return@let it.isPlaying
        } == true
    }

    fun playNext(){
        when(playMode){
            // Past the last entry beginPlay finds no URL, so sequential play stops there.
            1-> {
                currentPlayIndex++
                beginPlay(currentPlayIndex)
            }
            2-> {
                // A single URL has no list; its own URL, kept in lastUrl, plays again.
                if(playList.isEmpty()) beginPlay() else beginPlay(currentPlayIndex)
            }
            // Wraps through playRepeat: with 3 entries, index 2 becomes 3 and then 0.
            3-> {
                currentPlayIndex++
                playRepeat()
            }
            4-> {
                playRandom()
            }
        }
    }

    /**
     * Each pick is independent, so the same entry can play twice in a row.
     */
    private fun playRandom() {
        if(playList.isEmpty()){
            return
        }
        val pListSize = playList.size
        val index = Random().nextInt(pListSize)
        beginPlay(index)
    }

    /**
     * Negative indexes play entry 0, and indexes at or past the end do nothing. Going through
     * setUrl means the entry autostarts with the history lookup, and onPlay is reported after
     * preparation starts.
     */
    private fun beginPlay(index: Int){
        if(playList.isEmpty()){
            return
        }
        val pListSize = playList.size
        var playIndex = index
        if(playIndex < 0){
            playIndex = 0
        }
        if(playIndex < pListSize){
            val url = playList[playIndex]
            setUrl(url)
            onPlay(playIndex, url)
        }
    }


    private fun playRepeat() {
        val pListSize = playList.size
        if(pListSize <= currentPlayIndex || currentPlayIndex < 0){
            currentPlayIndex = 0
        }
        beginPlay(currentPlayIndex)
    }

    /**
     * playWhenPrepared must be set first because resetPlaySource builds the player that reads it.
     */
    private fun playInternal(playNow: Boolean){
        playWhenPrepared = playNow
        // createPlayer puts lastUrl back after its releasePlayer clears the field.
        resetPlaySource(lastUrl)
        prepareAsync()
        ILog.e("===Ijkplayer===", "开始异步播放")
    }

    /**
     * 异步播放 播放准备好后根据playWhenPrepared决定是否立即播放  默认立即播放
     */
    private fun prepareAsync() {
        // A missing player is a no-op, and exceptions are printed, not thrown.
        try {
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The stored position is only logged; nothing here seeks to it.
     */
    fun beginPlay() {
        iHandler?.let {
            it.removeCallbacksAndMessages(null)
        }
        val last = lastUrl
        // lastProcess is -1 with no lastUrl and null when the URL has no entry; only positive
        // values are logged.
        val lastProcess = if(last != null){
            Config.playHistory[last]
        }else{
            -1L
        }
        if(lastProcess != null && lastProcess >0){
            ILog.e("===Ijkplayer", "last position is " + lastProcess)
        }
        playInternal(true)
    }


    /**
     * When caching is configured, a URL u is loaded as "ijkio:cache:ffio:" followed by u, so
     * ijkplayer reads it through its cache layer.
     */
    private fun resetPlaySource(url: String?) {
        val cacheEnable = createPlayer(url)
        var realUrl = url
        try {
            if (cacheEnable) {
                realUrl = "ijkio:cache:ffio:${url}"
            }
            ILog.e("===Ijkplayer===", "real url is ${realUrl}")
            mediaPlayer?.setDataSource(realUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when the cache options below were set, which tells resetPlaySource to use
     * the cache prefix.
     */
    private fun createPlayer(url: String?): Boolean {
        if(mediaPlayer != null){
            try {
                // The copy survives releasePlayer clearing playList, and url restores lastUrl
                // afterwards.
                val list = ArrayList(playList)
                releasePlayer()
                playList.addAll(list)
                lastUrl = url
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }
        val ijkPlayer = IjkMediaPlayer()
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)
        /* 开启硬解码 */
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
        /* 开启精准seek */
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L)
        /*快速seek*/
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek")
        /*开启重连*/
        ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5)

        // Carries playWhenPrepared into the player: 0 leaves it paused once prepared, 1 starts it.
        if (!playWhenPrepared) {
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0) //no-auto-play
        } else {
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1) //auto-play
        }
        //硬解码方向
        ijkPlayer.setOption(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "mediacodec-auto-rotate",
            1
        )
        // Caching needs both a file name from the URL and a value that RegularUtils accepts as a
        // URL.
        val fileName = FileAPI.getFileNameFromUrl(url)
        //播放缓存
        if(fileName != null && RegularUtils.isUrl(url)){
            //创建缓存文件夹
            val dir = File(FileUtils.cacheDir(), "ijkplayer")
            if (!dir.exists()) {
                // mkdir creates only this last directory level.
                dir.mkdir()
            }
            //缓存文件路径
            val cachePath = "${dir.absolutePath}/${fileName}"
            val absoluteCachePath = File(cachePath).absolutePath
            ILog.e("===cache===", "path is ${absoluteCachePath}")
            // For file name "a.mp4" the data goes to ijkplayer/a.mp4.tmp under the cache directory
            // and the map to ijkplayer/a.mp4.map.tmp.
            ijkPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "cache_file_path",
                "${absoluteCachePath}.tmp"
            )

            ijkPlayer.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "cache_map_path",
                "${absoluteCachePath}.map.tmp"
            )

            // The cache map is parsed on open and saved automatically, so a later play of the same
            // file name can reuse what was cached.
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,"parse_cache_map", 1)
            ijkPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,"auto_save_map", 1)
        }


        val textureMediaPlayer = TextureMediaPlayer(ijkPlayer)
        mediaPlayer = textureMediaPlayer
        onPlayerCreate(textureMediaPlayer)
        // Same test as the caching branch above.
        return fileName != null && RegularUtils.isUrl(url)
    }

    /**
     * The listener is told even when no player exists.
     */
    fun pausePlay(){
        try {
            ILog.e("===IVideoView===", "onVideoPause")
            mediaPlayer?.let {
                it.pause();
            }
            playListener?.onPause(currentPlayIndex, lastUrl)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Scales the played fraction: position 30000 of 120000 with scale 1000 gives 250, and scale 10
     * is raised to 100, giving 25. Zero or unknown duration gives 0.
     */
    fun currentProgress(scale: Int): Int{
        val curr = mediaPlayer?.let {
            return@let it.currentPosition
        } ?: 0L
        val total = mediaPlayer?.let {
            return@let it.duration
        } ?: 0L
        return if(total > 0){
            val realScale = if(scale < 100) 100 else scale
             (curr * realScale / total).toInt()
        }else{
            0
        }
    }

    /**
     * The listener is told even when no player exists.
     */
    fun resumePlay(){
        try {
            ILog.e("===IVideoView===", "onVideoResume")
            mediaPlayer?.let {
                it.start()
            }
            playListener?.onResume(currentPlayIndex, lastUrl)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Clears playList and lastUrl as well as the player; currentPlayIndex and playMode are kept.
     */
    fun releasePlayer(){
        try {
            mediaPlayer?.let {
                it.stop()
                it.setDisplay(null)
                it.release()
                mediaPlayer = null
            }
            playList.clear()
            iHandler?.removeCallbacksAndMessages(null)
            // Reported before lastUrl is cleared, so the listener still receives the outgoing URL.
            playListener?.onRelease(currentPlayIndex, lastUrl)
            lastUrl = null
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
