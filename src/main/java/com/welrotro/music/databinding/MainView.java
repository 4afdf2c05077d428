/*
 * Base class for a main screen binding. It exposes the two view stubs, the playMode image and the
 * title layout to outside code, and holds the MainVm that a subclass binds.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainView extends ViewDataBinding {

    public final androidx.databinding.ViewStubProxy loginViewStub;
    public final android.widget.ImageView playMode;
    public final androidx.databinding.ViewStubProxy playViewStub;
    public final android.widget.RelativeLayout titleView;
    /**
     * Left unset here; a subclass's setViewModel assigns it.
     */
    protected com.welrotro.music.ui.main.MainVm mViewModel;

    // the container view is passed in but not kept as a field
    protected MainView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.databinding.ViewStubProxy loginViewStub
        , android.widget.ImageView playMode
        , androidx.databinding.ViewStubProxy playViewStub
        , android.widget.RelativeLayout titleView
    ) {
        // The local field count sizes the observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginViewStub = loginViewStub;
        this.playMode = playMode;
        this.playViewStub = playViewStub;
        this.titleView = titleView;
    }
}
