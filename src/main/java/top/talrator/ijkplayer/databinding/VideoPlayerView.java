package top.talrator.ijkplayer.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.talrator.ijkplayer.ui.VideoPlayerVm;

/**
 * Binding base of view_video_player: the video surface, its cover, the play icon and the bottom
 * bar with the seek bar, plus a VideoPlayerVm variable.
 */
public abstract class VideoPlayerView extends ViewDataBinding {

    @NonNull
    public final View bottom;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextureView textureView;
    protected VideoPlayerVm mViewModel;

    protected VideoPlayerView(Object _bindingComponent, View _root, int _localFieldCount
            , View bottom
            , ImageView cover
            , ImageView playIcon
            , SeekBar seekBar
            , TextureView textureView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cover = cover;
        this.playIcon = playIcon;
        this.seekBar = seekBar;
        this.textureView = textureView;
    }

    public abstract void setViewModel(@Nullable VideoPlayerVm viewModel);

    @Nullable
    public VideoPlayerVm getViewModel() {
        return mViewModel;
    }
}
