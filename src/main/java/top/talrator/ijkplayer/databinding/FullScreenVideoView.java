/*
 * Abstract binding for the full-screen video layout that exposes its player view as a field fixed
 * by the constructor; FullScreenVideoViewImpl supplies the view and the binding steps.
 */
package top.talrator.ijkplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import top.talrator.ijkplayer.ui.IVideoView;

/**
 * Binding base of activity_full_screen_video: the full-screen player view.
 */
public abstract class FullScreenVideoView extends ViewDataBinding {

    @NonNull
    public final IVideoView videoPlayer;

    protected FullScreenVideoView(Object _bindingComponent, View _root, int _localFieldCount
            , IVideoView videoPlayer
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
