/*
 * Keeps one file-level video view; destroyVideo releases its player and forgets it.
 */
package top.talrator.ijkplayer.databinding

import top.talrator.ijkplayer.ui.IVideoView

private var videoView: IVideoView? = null

fun destroyVideo(){
   videoView?.let { v ->
      v.releasePlayer()
      videoView = null
   }
}
