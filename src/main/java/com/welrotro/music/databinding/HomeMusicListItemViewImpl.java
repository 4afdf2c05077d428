/*
 * Binds one music row to a Music item and a MusicItemVm. The item supplies the title, author,
 * cover image and top padding, plus three observables: the view-count text, the play icon and the
 * like icon. The model is used only by the play, share and like click handlers, each of which
 * passes it the current item. Setters and observable callbacks set bits in mDirtyFlags under the
 * lock and request a rebind; executeBindings then redoes only the matching views. Fixed sizes and
 * click listeners are applied only on a full rebind.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotro.music.BR;

import top.talrator.utils.AutoLayoutKt;

public class HomeMusicListItemViewImpl extends HomeMusicListItemView  implements com.welrotro.music.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, none of the 9 slots is filled by an id lookup. The constructor casts
        // slots 1, 3, 4, 5, 6 and 7 into the named fields and keeps slots 0, 2 and 8 privately.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public HomeMusicListItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeMusicListItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is viewCount, 1 is playIcon and 2 is likeIcon, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cover.setTag(null);
        this.like.setTag(null);
        this.listen.setTag(null);
        this.listenCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.welrotro.music.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.welrotro.music.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.welrotro.music.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone triggers every branch, because each mask tested in
                // executeBindings includes it. It is also the only bit that applies the fixed
                // layout values and the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts item and viewModel; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.welrotro.music.model.Music) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrotro.music.ui.main.MusicItemVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.welrotro.music.model.Music Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in every read mask (0x29, 0x28, 0x2a, 0x2c), so a new item refreshes all
            // row content and moves the three observable listeners to the new item's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welrotro.music.ui.main.MusicItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is not in any mask tested by executeBindings, so a new model updates no
            // view. The click handlers read mViewModel when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration; unknown slots return false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemPlayIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemLikeIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewCount(androidx.databinding.ObservableField<java.lang.String> ItemViewCount, int fieldId) {
        switch (fieldId) {
            // Only BR._all, which ObservableField uses for its own changes, sets bit 0x1. If
            // nothing else is dirty, the next pass re-reads the count and updates only the
            // listenCount text.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemPlayIcon(androidx.databinding.ObservableInt ItemPlayIcon, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 makes the next pass re-read playIcon and reset the image on mboundView2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemLikeIcon(androidx.databinding.ObservableInt ItemLikeIcon, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 makes the next pass re-read likeIcon and reset the like image.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay 0 or null when the item or one of its observables is null, so a null item
        // pushes null texts and 0 for images and padding.
        int itemPaddingTop = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemViewCountGet = null;
        int itemPlayIconGet = 0;
        java.lang.String itemCoverIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewCount = null;
        androidx.databinding.ObservableInt itemPlayIcon = null;
        androidx.databinding.ObservableInt itemLikeIcon = null;
        int itemLikeIconGet = 0;
        com.welrotro.music.model.Music item = mItem;
        java.lang.String itemAuthor = null;

        // 0x2f is every bit except 0x10 (viewModel), which no read depends on. Example: 0x29 =
        // 0x20 | 0x8 | 0x1.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.viewCount
                        itemViewCount = item.get_viewCount();
                    }
                    // This runs even with a null observable, so slot 0 drops the old item's field.
                    // Changes to the new field come back as onFieldChange slot 0.
                    updateRegistration(0, itemViewCount);


                    if (itemViewCount != null) {
                        // read item.viewCount.get()
                        itemViewCountGet = itemViewCount.get();
                    }
            }
            // Title, author, cover and padding are plain reads with no listener. They refresh only
            // when the item is replaced or on a full rebind, not when the Music object changes
            // them in place.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (item != null) {
                        // read item.paddingTop()
                        itemPaddingTop = item.paddingTop();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.author
                        itemAuthor = item.getAuthor();
                        // read item.coverIcon()
                        itemCoverIcon = item.coverIcon();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read item.playIcon
                        itemPlayIcon = item.getPlayIcon();
                    }
                    updateRegistration(1, itemPlayIcon);


                    if (itemPlayIcon != null) {
                        // read item.playIcon.get()
                        itemPlayIconGet = itemPlayIcon.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (item != null) {
                        // read item.likeIcon
                        itemLikeIcon = item.getLikeIcon();
                    }
                    updateRegistration(2, itemLikeIcon);


                    if (itemLikeIcon != null) {
                        // read item.likeIcon.get()
                        itemLikeIconGet = itemLikeIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The fixed layout values and the three click listeners are set once per full rebind.
            // The numbers are passed as they stand.
            AutoLayoutKt.setAllEqualLayout(this.cover, 1, null, 102, 148, null, null, null, 28, 28, 30, null, null, null, null, null, null, null);
            AutoLayoutKt.setOnClick(this.like, mCallback8);
            AutoLayoutKt.setAllEqualLayout(this.like, 1, null, 46, 46, null, null, null, null, null, null, 16, null, null, null, null, null, null);
            AutoLayoutKt.setAllEqualLayout(this.listen, 1, null, 46, 46, null, null, null, null, -5, null, 16, null, null, null, null, null, null);
            AutoLayoutKt.setAllEqualLayout(this.listenCount, null, null, null, null, null, null, null, null, null, null, 32, 28, null, null, null, null, null);
            AutoLayoutKt.setOnClick(this.mboundView2, mCallback6);
            AutoLayoutKt.setAllEqualLayout(this.mboundView2, null, null, 44, 45, null, null, null, null, null, null, null, null, null, null, null, null, null);
            AutoLayoutKt.setAllEqualLayout(this.mboundView8, null, null, null, null, null, null, null, null, null, null, 16, 32, null, null, null, null, null);
            AutoLayoutKt.setOnClick(this.share, mCallback7);
            AutoLayoutKt.setAllEqualLayout(this.share, 1, null, 46, 46, null, null, null, 18, null, null, 16, null, null, null, null, null, null);
            AutoLayoutKt.setAllEqualLayout(this.title, null, null, null, null, null, null, null, 28, null, 34, 16, 32, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The cover is loaded with the same 102 and 148 values that its layout receives on the
            // full rebind.
            AutoLayoutKt.loadImageWithSize(this.cover, itemCoverIcon, 102, 148);
            // The root's layout is redone for each item because its padding argument comes from
            // item.paddingTop().
            AutoLayoutKt.setAllEqualLayout(this.mboundView0, null, null, 750, null, null, null, null, null, null, null, null, null, null, 32, 32, itemPaddingTop, 48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            AutoLayoutKt.setSrc(this.like, itemLikeIconGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The count text updates on bit 0x1 alone, without touching the other views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listenCount, itemViewCountGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            AutoLayoutKt.setSrc(this.mboundView2, itemPlayIconGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mItem and mViewModel are read at click time, so later setters take effect
                // without re-attaching listeners. With no model the click is dropped, but a null
                // item is still passed on.
                com.welrotro.music.model.Music item = mItem;
                com.welrotro.music.ui.main.MusicItemVm viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.play(item);
                }
                break;
            }
            case 2: {
                com.welrotro.music.model.Music item = mItem;
                com.welrotro.music.ui.main.MusicItemVm viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.shareMusic(item);
                }
                break;
            }
            case 3: {
                com.welrotro.music.model.Music item = mItem;
                com.welrotro.music.ui.main.MusicItemVm viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.likeClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.viewCount
        flag 1 (0x2L): item.playIcon
        flag 2 (0x4L): item.likeIcon
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
