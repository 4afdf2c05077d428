/*
 * Abstract binding that holds a bindable GuideModel item; GuideItemViewImpl sets the item and
 * passes its resource id to an image view.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrotro.music.model.GuideModel;

public abstract class GuideItemView extends ViewDataBinding {
    @Bindable protected GuideModel mItem;
    protected GuideItemView(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
