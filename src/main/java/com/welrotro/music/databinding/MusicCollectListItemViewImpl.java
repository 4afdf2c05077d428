/*
 * Binds one row of a music list to a Music item and a MusicItemVm by keeping a bit set of pending
 * changes in mDirtyFlags. The setters and the observable-field callbacks OR bits into that set and
 * request a rebind. executeBindings then takes and clears the bits and pushes only the affected
 * values into the row's views. Clicks on the play image, the share button and the like button
 * reach _internalCallbackOnClick through numbered OnClickListener objects, which forward the
 * current item to the view model. The constructor ends with invalidateAll because layout values
 * and click handlers are applied only under bit 0x20.
 */
package com.welrotro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welrotro.music.BR;
import com.welrotro.music.generated.callback.OnClickListener;
import com.welrotro.music.model.Music;
import com.welrotro.music.ui.main.MusicItemVm;

import top.talrator.utils.AutoLayoutKt;

public class MusicCollectListItemViewImpl extends MusicCollectListItemView implements OnClickListener.Listener {

    /**
     * Both lookup tables are null: the row has no included layouts, and mapBindings finds all nine
     * views through their binding tags instead of through ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout mboundView0;
    /**
     * Views with no public field in the superclass: the play image at index 2 and the author text
     * at index 8.
     */
    private final ImageView mboundView2;
    private final TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with exactly
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MusicCollectListItemViewImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of tagged views, so the bindings array runs from index 0 to index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MusicCollectListItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, ids 0 to 2, which matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings matched, so each view's tag is free after
        // lookup.
        this.cover.setTag(null);
        this.like.setTag(null);
        this.listen.setTag(null);
        this.listenCount.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Without this first invalidation no listener or layout value would ever be set, because
        // those steps run only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x20 alone opens every branch in executeBindings:
            // each mask tested there (0x2f, 0x29, 0x2a, 0x28, 0x2c, 0x20) contains 0x20.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes made close
        // together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including bits from a setter whose values have not yet reached the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout has no such variable; a
        // value of the wrong type makes the cast throw.
        if (BR.item == variableId) {
            setItem((Music) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MusicItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Music Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x8 is in the masks 0x29, 0x2a, 0x28 and 0x2c, so a new item re-reads every
            // item-derived value and moves all three observable registrations to the new item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(MusicItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No mask in executeBindings contains 0x10, so a new view model updates no view; it is
            // read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are those given to updateRegistration in executeBindings: 0 for viewCount,
        // 1 for playIcon and 2 for likeIcon.
        switch (localFieldId) {
            case 0:
                return onChangeItemViewCount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemPlayIcon((ObservableInt) object, fieldId);
            case 2:
                return onChangeItemLikeIcon((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewCount(ObservableField<String> Item_viewCount, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks bit 0x1; any other field id returns false, and
            // then no rebind is scheduled.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemPlayIcon(ObservableInt Item_playIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Marks bit 0x2, which the 0x2a branches test to refresh the play image.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemLikeIcon(ObservableInt Item_likeIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Marks bit 0x4, which the 0x2c branches test to refresh the like button
                    // image.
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
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewCountGet = null;
        java.lang.String itemAuthor = null;
        int itemLikeIconGet = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemCoverIcon = null;
        int itemPlayIconGet = 0;
        int itemPaddingTopForCollect = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewCount = null;
        androidx.databinding.ObservableInt itemPlayIcon = null;
        com.welrotro.music.model.Music item = mItem;
        androidx.databinding.ObservableInt itemLikeIcon = null;

        // 0x2f covers the item, its three observables and invalidateAll, but not the view-model
        // bit 0x10.
        if ((dirtyFlags & 0x2fL) != 0) {

                // 0x29 is viewCount 0x1, item 0x8 and all 0x20; for example, setItem alone gives
                // 0x8, and 0x8 & 0x29 = 0x8, so the count is re-read.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (item != null) {
                            // read item._viewCount
                            itemViewCount = item.get_viewCount();
                        }
                        // Registering a null field drops the old listener, so only the current
                        // item's viewCount can set bit 0x1.
                        updateRegistration(0, itemViewCount);


                        // With a null item or a null field the count text stays null.
                        if (itemViewCount != null) {
                            // read item._viewCount.get()
                            itemViewCountGet = itemViewCount.get();
                        }
                }
                // 0x2a is playIcon 0x2, item 0x8 and all 0x20.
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
                // 0x28 holds only the item and all bits, because these plain properties are not
                // observed; a change to the title inside the same item shows only after setItem is
                // called again.
                if ((dirtyFlags & 0x28L) != 0) {


                        if (item != null) {
                            // read item.paddingTopForCollect
                            itemPaddingTopForCollect = item.paddingTopForCollect();
                            // read item.author
                            itemAuthor = item.getAuthor();
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.coverIcon
                            itemCoverIcon = item.coverIcon();
                        }
                }
                // 0x2c is likeIcon 0x4, item 0x8 and all 0x20.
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
        // Layout values and click handlers are applied only after invalidateAll and are not
        // applied again when the item changes.
        if ((dirtyFlags & 0x20L) != 0) {

            AutoLayoutKt.setAllEqualLayout(this.cover, 1, null, 102, 148, null, null, null, 28, 28, 30, null, null, null, null, null, null, null);
            // The like button gets listener id 3, which calls likeClick.
            AutoLayoutKt.setOnClick(this.like, mCallback24);
            AutoLayoutKt.setAllEqualLayout(this.like, 1, null, 46, 46, null, null, null, null, null, null, 16, null, null, null, null, null, null);
            AutoLayoutKt.setAllEqualLayout(this.listen, 1, null, 46, 46, null, null, null, null, -5, null, 16, null, null, null, null, null, null);
            AutoLayoutKt.setAllEqualLayout(this.listenCount, null, null, null, null, null, null, null, null, null, null, 32, 28, null, null, null, null, null);
            // The play image gets listener id 1, which calls play.
            AutoLayoutKt.setOnClick(this.mboundView2, mCallback22);
            AutoLayoutKt.setAllEqualLayout(this.mboundView2, null, null, 44, 45, null, null, null, null, null, null, null, null, null, null, null, null, null);
            AutoLayoutKt.setAllEqualLayout(this.mboundView8, null, null, null, null, null, null, null, null, null, null, 16, 32, null, null, null, null, null);
            // The share button gets listener id 2, which calls shareMusic.
            AutoLayoutKt.setOnClick(this.share, mCallback23);
            AutoLayoutKt.setAllEqualLayout(this.share, 1, null, 46, 46, null, null, null, 18, null, null, 16, null, null, null, null, null, null);
            AutoLayoutKt.setAllEqualLayout(this.title, null, null, null, null, null, null, null, 28, null, 34, 16, 32, null, null, null, null, null);
        }
        // With a null item these calls receive null text, a null cover and a top padding of 0.
        if ((dirtyFlags & 0x28L) != 0) {

            // The image is loaded at the same 102 by 148 given to the cover's layout above.
            AutoLayoutKt.loadImageWithSize(this.cover, itemCoverIcon, 102, 148);
            // Only the top padding comes from the item; the other values are fixed.
            AutoLayoutKt.setAllEqualLayout(this.mboundView0, null, null, 750, null, null, null, null, null, null, null, null, null, null, 32, 32, itemPaddingTopForCollect, 48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // A null item or a null likeIcon passes 0 to setSrc.
            AutoLayoutKt.setSrc(this.like, itemLikeIconGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listenCount, itemViewCountGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            AutoLayoutKt.setSrc(this.mboundView2, itemPlayIconGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welrotro.music.model.Music item = mItem;
        // viewModel
        com.welrotro.music.ui.main.MusicItemVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // sourceId is the id given to each OnClickListener in the constructor.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // A click with no view model is ignored; the item is passed on as it is, even when
                // it is null.
                if (viewModelJavaLangObjectNull2) {


                    viewModel.shareMusic(item);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.likeClick(item);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.play(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item._viewCount
        flag 1 (0x2L): item.playIcon
        flag 2 (0x4L): item.likeIcon
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
