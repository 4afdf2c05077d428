// Stand-in for the ijkplayer native media player (tv.danmaku.ijk), which can't run here: its player interface.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

public interface IMediaPlayer {
    interface OnPreparedListener { void onPrepared(IMediaPlayer mp); }
    interface OnCompletionListener { void onCompletion(IMediaPlayer mp); }
    interface OnBufferingUpdateListener { void onBufferingUpdate(IMediaPlayer mp, int percent); }
    interface OnVideoSizeChangedListener { void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen); }
    /**
     * The library also has error and seek-complete listeners, and its setDataSource throws
     * IOException; this stub has neither.
     */
    interface OnInfoListener { boolean onInfo(IMediaPlayer mp, int what, int extra); }

    void setDataSource(String path);
    void prepareAsync();
    void start();
    void pause();
    void stop();
    void release();
    void seekTo(long msec);
    boolean isPlaying();
    long getCurrentPosition();
    long getDuration();
    void setSurface(Surface surface);
    void setDisplay(SurfaceHolder sh);
    void setScreenOnWhilePlaying(boolean screenOn);
    void setOnPreparedListener(OnPreparedListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnBufferingUpdateListener(OnBufferingUpdateListener l);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);
    void setOnInfoListener(OnInfoListener l);
}
