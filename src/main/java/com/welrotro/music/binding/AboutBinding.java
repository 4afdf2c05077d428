/*
 * Declares the about screen's binding: the version TextView it exposes and the AboutViewModel
 * variable that the implementation reads when it binds.
 */
package com.welrotro.music.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the about layout: the version text, bound from the screen's AboutViewModel.
 */
public abstract class AboutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView versionText;
    /**
     * Set only through setLifecycleHelper; a null model leaves the version text null.
     */
    protected com.welrotro.music.ui.about.AboutViewModel mLifecycleHelper;

    protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
    }

    public abstract void setLifecycleHelper(@Nullable com.welrotro.music.ui.about.AboutViewModel LifecycleHelper);
}
