// Stand-in for the ijkplayer native media player (tv.danmaku.ijk), which can't run here: it decodes
// nothing but keeps a player's state. Every source lasts 3 minutes; the position runs with SystemClock
// while playing, and the end is noticed when position or state is read.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_DEBUG = 3;
    private static final long DURATION = 3 * 60 * 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private String source;
    private boolean prepared, playing, released;
    private long position, since;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnVideoSizeChangedListener onSize;

    /**
     * Does nothing here; the library passes the level to its native logger.
     */
    public static void native_setLogLevel(int level) {}

    /**
     * Options are only stored, and only the player option start-on-prepared is read back, and only
     * as a long 1; a string "1" starts nothing.
     */
    public void setOption(int category, String name, String value) { options.put(category + ":" + name, value); }

    public void setOption(int category, String name, long value) { options.put(category + ":" + name, value); }

    @Override public void setDataSource(String path) { if (!released) source = path; }

    /** Prepared on the main looper; playing at once if "start-on-prepared" is 1. */
    @Override public void prepareAsync() {
        if (released || source == null) return;
        main.post(() -> {
            if (released) return;
            prepared = true;
            if (Long.valueOf(1).equals(options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared"))) start();
            // A 0x0 size and full buffering are reported at once, where the library reports the
            // stream's real size and progress.
            if (onSize != null) onSize.onVideoSizeChanged(this, 0, 0, 0, 0);
            if (onBuffering != null) onBuffering.onBufferingUpdate(this, 100);
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    @Override public void start() {
        if (released || !prepared || playing) return;
        if (position >= DURATION) position = 0;
        playing = true;
        since = SystemClock.uptimeMillis();
    }

    @Override public void pause() { getCurrentPosition(); playing = false; }

    @Override public void stop() { pause(); prepared = false; }

    @Override public void release() { stop(); released = true; }

    @Override public void seekTo(long msec) {
        if (!prepared) return;
        getCurrentPosition();
        position = Math.max(0, Math.min(msec, DURATION));
    }

    @Override public boolean isPlaying() { getCurrentPosition(); return playing; }

    /** At the end it stops playing and posts onCompletion. */
    @Override public long getCurrentPosition() {
        if (playing) {
            long now = SystemClock.uptimeMillis();
            position = Math.min(DURATION, position + now - since);
            since = now;
            if (position == DURATION) {
                playing = false;
                main.post(() -> { if (!released && onCompletion != null) onCompletion.onCompletion(this); });
            }
        }
        return position;
    }

    @Override public long getDuration() { return prepared ? DURATION : 0; }

    /**
     * Ignored: nothing is ever drawn.
     */
    @Override public void setSurface(Surface surface) {}
    @Override public void setDisplay(SurfaceHolder sh) {}
    @Override public void setScreenOnWhilePlaying(boolean screenOn) {}
    @Override public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    @Override public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    @Override public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBuffering = l; }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onSize = l; }
    /** No info events (rotation etc.) come from this stand-in. */
    @Override public void setOnInfoListener(OnInfoListener l) {}
}
