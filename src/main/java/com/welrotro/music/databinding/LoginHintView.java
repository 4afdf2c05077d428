/*
 * Base binding for a login hint layout that exposes a close image and two text views. It also
 * holds a LoginVm reference that a concrete subclass sets through the abstract setViewModel.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginHintView extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView loginToLike;
    protected com.welrotro.music.ui.main.LoginVm mViewModel;
    @NonNull
    public final android.widget.TextView welcome;

    protected LoginHintView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView loginToLike
        , android.widget.TextView welcome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.loginToLike = loginToLike;
        this.welcome = welcome;
    }
    /**
     * Declared abstract, so each concrete binding decides how a new LoginVm is stored and rebound;
     * the argument may be null.
     */
    public abstract void setViewModel(@Nullable com.welrotro.music.ui.main.LoginVm ViewModel);
}
