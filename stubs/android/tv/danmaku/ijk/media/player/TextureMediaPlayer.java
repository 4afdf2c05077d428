// Stand-in for the ijkplayer native media player (tv.danmaku.ijk), which can't run here: the
// TextureView wrapper, handing every call to the wrapped player.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

public class TextureMediaPlayer implements IMediaPlayer {
    private final IMediaPlayer wrapped;

    /**
     * The library's constructor takes any IMediaPlayer, but this one takes only an IjkMediaPlayer,
     * and it keeps no SurfaceTexture as the library's does.
     */
    public TextureMediaPlayer(IjkMediaPlayer player) { wrapped = player; }

    @Override public void setDataSource(String path) { wrapped.setDataSource(path); }
    @Override public void prepareAsync() { wrapped.prepareAsync(); }
    @Override public void start() { wrapped.start(); }
    @Override public void pause() { wrapped.pause(); }
    @Override public void stop() { wrapped.stop(); }
    @Override public void release() { wrapped.release(); }
    @Override public void seekTo(long msec) { wrapped.seekTo(msec); }
    @Override public boolean isPlaying() { return wrapped.isPlaying(); }
    @Override public long getCurrentPosition() { return wrapped.getCurrentPosition(); }
    @Override public long getDuration() { return wrapped.getDuration(); }
    @Override public void setSurface(Surface surface) { wrapped.setSurface(surface); }
    @Override public void setDisplay(SurfaceHolder sh) { wrapped.setDisplay(sh); }
    @Override public void setScreenOnWhilePlaying(boolean screenOn) { wrapped.setScreenOnWhilePlaying(screenOn); }
    @Override public void setOnPreparedListener(OnPreparedListener l) { wrapped.setOnPreparedListener(l); }
    @Override public void setOnCompletionListener(OnCompletionListener l) { wrapped.setOnCompletionListener(l); }
    @Override public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { wrapped.setOnBufferingUpdateListener(l); }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { wrapped.setOnVideoSizeChangedListener(l); }
    @Override public void setOnInfoListener(OnInfoListener l) { wrapped.setOnInfoListener(l); }
}
