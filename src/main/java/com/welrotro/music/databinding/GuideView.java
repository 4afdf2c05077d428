/*
 * Abstract binding that exposes the layout's ViewPager as a public final field and holds a
 * bindable GuideVm view model for subclasses to set and read.
 */
package com.welrotro.music.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrotro.music.ui.guide.GuideVm;

public abstract class GuideView extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @Bindable protected GuideVm mViewModel;
    protected GuideView(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout indicateRoot, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
