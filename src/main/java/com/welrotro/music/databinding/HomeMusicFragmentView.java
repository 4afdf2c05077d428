/*
 * Base binding for a layout whose only exposed view is an IRecyclerView. The view is kept in the
 * public final list field so callers can configure it directly.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeMusicFragmentView extends ViewDataBinding {

    @NonNull
    public final top.talrator.irecyclerview.IRecyclerView list;

    protected HomeMusicFragmentView(Object _bindingComponent, View _root, int _localFieldCount
        , top.talrator.irecyclerview.IRecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
