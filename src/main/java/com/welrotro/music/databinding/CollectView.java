/*
 * Declares the abstract binding that exposes five views of its layout as public final fields and
 * holds a CollectVm view model. CollectViewImpl fills these fields from its binding array and
 * performs the updates.
 */
package com.welrotro.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.welrotro.music.ui.user.CollectVm;

import top.talrator.irecyclerview.IRecyclerView;
import top.talrator.ui.CircleImageView;

public abstract class CollectView extends ViewDataBinding {
    @NonNull
    public final TextView collect;
    @NonNull
    public final IRecyclerView list;
    @NonNull
    public final ImageView playMode;
    @NonNull
    public final ViewStubProxy playViewStub;
    @NonNull
    public final CircleImageView profileImage;
    /**
     * Protected so subclasses can reach it. CollectViewImpl assigns it in setViewModel and copies
     * it into a local before binding or handling a click.
     */
    @Bindable protected CollectVm mViewModel;
    protected CollectView(Object _bindingComponent, View _root, int _localFieldCount
            , TextView collect, IRecyclerView list, ImageView playMode, ViewStubProxy playViewStub
            , CircleImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collect = collect;
        this.list = list;
        this.playMode = playMode;
        this.playViewStub = playViewStub;
        this.profileImage = profileImage;
    }
}
