/*
 * Abstract binding base for the share dialog: it holds the circle container, the cover image and
 * the title views, plus a ShareMusicVm variable that a concrete subclass sets and binds.
 */
package com.welrotro.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welrotro.music.ui.dialog.ShareMusicVm;

public abstract class ViewShareMusicDialogView extends ViewDataBinding {

    // views
    public final LinearLayout circle;
    public final ImageView cover;
    public final TextView title;
    // variables
    protected ShareMusicVm mViewModel;

    protected ViewShareMusicDialogView(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout circle
            , ImageView cover
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.cover = cover;
        this.title = title;
    }

}
