/*
 * Base class for a music list item binding. It exposes the cover, like, listen and share images,
 * plus the listenCount and title text views, to outside code, and holds the Music item and
 * MusicItemVm that a subclass binds to these views.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MusicCollectListItemView extends ViewDataBinding {

    public final android.widget.ImageView cover;
    public final android.widget.ImageView like;
    public final android.widget.ImageView listen;
    public final android.widget.TextView listenCount;
    public final android.widget.ImageView share;
    public final android.widget.TextView title;
    /**
     * Both are left unset by this constructor; only the six views are assigned here.
     */
    protected com.welrotro.music.model.Music mItem;
    protected com.welrotro.music.ui.main.MusicItemVm mViewModel;

    protected MusicCollectListItemView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cover
        , android.widget.ImageView like
        , android.widget.ImageView listen
        , android.widget.TextView listenCount
        , android.widget.ImageView share
        , android.widget.TextView title
    ) {
        // The local field count sizes the observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.like = like;
        this.listen = listen;
        this.listenCount = listenCount;
        this.share = share;
        this.title = title;
    }
}
