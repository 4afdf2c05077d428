package top.talrator.ijkplayer.player

/**
 * Ijkplayer's events, with the index in the play list and the track's URL.
 */
interface OnPlayListener {
    fun onPlay(index: Int, message: String?)
    fun onPause(index: Int, message: String?)
    fun onResume(index: Int, message: String?)
    fun onRelease(index: Int, message: String?)
}
