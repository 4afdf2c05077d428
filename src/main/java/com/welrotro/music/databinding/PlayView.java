/*
 * Abstract binding base for the player panel. It holds the ten view references resolved from the
 * layout and the item and view model variables. Subclasses assign those variables through setItem
 * and setViewModel and then bind them.
 */
package com.welrotro.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welrotro.music.model.Music;
import com.welrotro.music.ui.main.PlayMusicVm;

public abstract class PlayView extends ViewDataBinding {

    // views
    public final TextView author;
    public final ImageView close;
    public final ImageView coverImage;
    public final ImageView likeStatus;
    public final ImageView next;
    public final RelativeLayout notice;
    public final ImageView pauseOrPlay;
    public final ImageView previous;
    public final SeekBar seekBar;
    public final TextView title;
    // variables
    protected Music mItem;
    protected PlayMusicVm mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * each view is stored once here and never reassigned.
     */
    protected PlayView(Object _bindingComponent, View _root, int _localFieldCount
            , TextView author
            , ImageView close
            , ImageView coverImage
            , ImageView likeStatus
            , ImageView next
            , RelativeLayout notice
            , ImageView pauseOrPlay
            , ImageView previous
            , SeekBar seekBar
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.close = close;
        this.coverImage = coverImage;
        this.likeStatus = likeStatus;
        this.next = next;
        this.notice = notice;
        this.pauseOrPlay = pauseOrPlay;
        this.previous = previous;
        this.seekBar = seekBar;
        this.title = title;
    }

    public abstract void setItem(Music Item);

    public abstract void setViewModel(PlayMusicVm ViewModel);
}
