/*
 * Holds the player layout's views for code that works with the binding, each assigned once in the
 * constructor and never changed afterwards. The current VideoPlayerVm lives in mViewModel;
 * setViewModel is left to VideoPlayerViewImpl, and getViewModel reads the field back.
 */
package top.talrator.ijkplayer.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.talrator.ijkplayer.ui.VideoPlayerVm;

/**
 * Binding base of view_video_player: the video surface, its cover, the play icon and the bottom
 * bar with the watched time, the seek bar, the total time and the full-screen button, plus a
 * VideoPlayerVm variable.
 */
public abstract class VideoPlayerView extends ViewDataBinding {

    @NonNull
    public final View bottom;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView currentWatchedTime;
    @NonNull
    public final ImageView fullScreen;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final TextView totalTime;
    /**
     * Written by setViewModel in VideoPlayerViewImpl; null until a view model is set.
     */
    protected VideoPlayerVm mViewModel;

    /**
     * _localFieldCount is how many observables the subclass watches; VideoPlayerViewImpl passes 7,
     * one for each view model field it binds.
     */
    protected VideoPlayerView(Object _bindingComponent, View _root, int _localFieldCount
            , View bottom
            , ImageView cover
            , TextView currentWatchedTime
            , ImageView fullScreen
            , ImageView playIcon
            , SeekBar seekBar
            , TextureView textureView
            , TextView totalTime
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cover = cover;
        this.currentWatchedTime = currentWatchedTime;
        this.fullScreen = fullScreen;
        this.playIcon = playIcon;
        this.seekBar = seekBar;
        this.textureView = textureView;
        this.totalTime = totalTime;
    }

    /**
     * VideoPlayerViewImpl also marks its view model bit and schedules a rebind here.
     */
    public abstract void setViewModel(@Nullable VideoPlayerVm viewModel);

    @Nullable
    public VideoPlayerVm getViewModel() {
        return mViewModel;
    }
}
