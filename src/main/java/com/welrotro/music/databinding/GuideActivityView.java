/*
 * Abstract binding with no exposed views or variables; it only forwards construction to
 * ViewDataBinding.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuideActivityView extends ViewDataBinding {
    protected GuideActivityView(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
