/*
 * Base binding for one music list row. It exposes the cover, like, listen and share images and the
 * count and title texts, and it holds the Music item and MusicItemVm that a subclass's setters
 * store and its bindings and click handlers read.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMusicListItemView extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final android.widget.ImageView listen;
    @NonNull
    public final android.widget.TextView listenCount;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Either reference may be null; the subclass checks for null before it reads item fields or
     * calls the model.
     */
    protected com.welrotro.music.model.Music mItem;
    protected com.welrotro.music.ui.main.MusicItemVm mViewModel;

    protected HomeMusicListItemView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cover
        , android.widget.ImageView like
        , android.widget.ImageView listen
        , android.widget.TextView listenCount
        , android.widget.ImageView share
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.like = like;
        this.listen = listen;
        this.listenCount = listenCount;
        this.share = share;
        this.title = title;
    }
}
