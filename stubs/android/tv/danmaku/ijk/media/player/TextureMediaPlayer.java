// Stand-in for the ijkplayer native media player (tv.danmaku.ijk), which can't run here: the
// TextureView wrapper, handing every call to the wrapped player.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

public class TextureMediaPlayer implements IMediaPlayer {
    private final IMediaPlayer p;

    public TextureMediaPlayer(IjkMediaPlayer player) { p = player; }

    @Override public void setDataSource(String path) { p.setDataSource(path); }
    @Override public void prepareAsync() { p.prepareAsync(); }
    @Override public void start() { p.start(); }
    @Override public void pause() { p.pause(); }
    @Override public void stop() { p.stop(); }
    @Override public void release() { p.release(); }
    @Override public void seekTo(long msec) { p.seekTo(msec); }
    @Override public boolean isPlaying() { return p.isPlaying(); }
    @Override public long getCurrentPosition() { return p.getCurrentPosition(); }
    @Override public long getDuration() { return p.getDuration(); }
    @Override public void setSurface(Surface surface) { p.setSurface(surface); }
    @Override public void setDisplay(SurfaceHolder sh) { p.setDisplay(sh); }
    @Override public void setScreenOnWhilePlaying(boolean screenOn) { p.setScreenOnWhilePlaying(screenOn); }
    @Override public void setOnPreparedListener(OnPreparedListener l) { p.setOnPreparedListener(l); }
    @Override public void setOnCompletionListener(OnCompletionListener l) { p.setOnCompletionListener(l); }
    @Override public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { p.setOnBufferingUpdateListener(l); }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { p.setOnVideoSizeChangedListener(l); }
    @Override public void setOnInfoListener(OnInfoListener l) { p.setOnInfoListener(l); }
}
