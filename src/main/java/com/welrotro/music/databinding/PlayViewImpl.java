/*
 * Binds the player panel to a Music item and a PlayMusicVm. Setters and observable-field callbacks
 * mark bits in mDirtyFlags and request a rebind, and executeBindings clears the bits and updates
 * only the affected views. Unlike the item bits, the view-model bit also drives a view: the
 * panel's visibility comes from viewModel.playViewVisible. Five numbered click listeners route the
 * close, previous, play/pause, next and like buttons to the view model. The seek bar is found by
 * id and gets no binding or listener here.
 */
package com.welrotro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.welrotro.music.BR;
import com.welrotro.music.R;
import com.welrotro.music.generated.callback.OnClickListener;
import com.welrotro.music.model.Music;
import com.welrotro.music.ui.main.PlayMusicVm;

import top.talrator.utils.AutoLayoutKt;

public class PlayViewImpl extends PlayView implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback18;

    static {
        sIncludes = null;
        // The seek bar sits at index 9 and is found by its id because it carries no binding tag;
        // that is why its tag is not cleared with the others below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seek_bar, 9);
    }

    public PlayViewImpl(DataBindingComponent bindingComponent, View root) {
        // 10 bound views, indexes 0 to 9, with 9 reserved for the seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PlayViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: playIconForController, playViewVisible and likeIcon.
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (SeekBar) bindings[9]
                , (TextView) bindings[3]
        );
        this.author.setTag(null);
        this.close.setTag(null);
        this.coverImage.setTag(null);
        this.likeStatus.setTag(null);
        this.next.setTag(null);
        this.notice.setTag(null);
        this.pauseOrPlay.setTag(null);
        this.previous.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        // Required so the first pass wires the five click handlers, which are set only under bit
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone opens every branch, because each mask tested in executeBindings (0x32,
            // 0x2d, 0x29, 0x28, 0x2c, 0x20) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw.
        if (BR.item == variableId) {
            setItem((Music) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PlayMusicVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Music Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x8 is in 0x2d, 0x29, 0x28 and 0x2c but not in 0x32, so a new item refreshes the
            // text, cover and icons but not the panel's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PlayMusicVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Here bit 0x10 does drive a view: 0x10 & 0x32 = 0x10, so a new view model re-reads
            // playViewVisible and moves that registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids are 0 for item.playIconForController, 1 for viewModel.playViewVisible and 2 for
     * item.likeIcon. Only BR._all marks a bit, and a true return schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemPlayIconForController((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPlayViewVisible((ObservableInt) object, fieldId);
            case 2:
                return onChangeItemLikeIcon((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemPlayIconForController(ObservableInt Item_playIconForController, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 reaches the play/pause image through the 0x29 branches.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlayViewVisible(ObservableInt ViewModel_playViewVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x2 reaches the panel visibility through the 0x32 branches.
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
                    // Bit 0x4 reaches the like image through the 0x2c branches.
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
            // Takes and clears the bits under the lock, so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPlayViewVisibleGet = 0;
        java.lang.String itemTitle = null;
        int itemPlayIconForControllerGet = 0;
        int itemLikeIconGet = 0;
        java.lang.String itemAuthor = null;
        java.lang.String itemCoverIcon = null;
        androidx.databinding.ObservableInt itemPlayIconForController = null;
        androidx.databinding.ObservableInt viewModelPlayViewVisible = null;
        com.welrotro.music.ui.main.PlayMusicVm viewModel = mViewModel;
        com.welrotro.music.model.Music item = mItem;
        androidx.databinding.ObservableInt itemLikeIcon = null;

        // 0x32 is playViewVisible 0x2, viewModel 0x10 and all 0x20.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.playViewVisible
                    viewModelPlayViewVisible = viewModel.getPlayViewVisible();
                }
                // Registering null drops the previous view model's listener, so only the current
                // view model can set bit 0x2.
                updateRegistration(1, viewModelPlayViewVisible);


                // With no view model the value stays 0, which equals View.VISIBLE, so the panel is
                // shown.
                if (viewModelPlayViewVisible != null) {
                    // read viewModel.playViewVisible.get()
                    viewModelPlayViewVisibleGet = viewModelPlayViewVisible.get();
                }
        }
        // 0x2d is the union of the three item masks below: 0x1, 0x4, 0x8 and 0x20.
        if ((dirtyFlags & 0x2dL) != 0) {


                // 0x29 is playIconForController 0x1, item 0x8 and all 0x20.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (item != null) {
                            // read item.playIconForController
                            itemPlayIconForController = item.getPlayIconForController();
                        }
                        updateRegistration(0, itemPlayIconForController);


                        if (itemPlayIconForController != null) {
                            // read item.playIconForController.get()
                            itemPlayIconForControllerGet = itemPlayIconForController.get();
                        }
                }
                // 0x28 has only the item and all bits, because title, author and cover are not
                // observed; they refresh only when setItem is called or everything is invalidated.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.author
                            itemAuthor = item.getAuthor();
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
        // Click handlers are wired only under invalidateAll, because the listener objects never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            AutoLayoutKt.setOnClick(this.close, mCallback14);
            AutoLayoutKt.setOnClick(this.likeStatus, mCallback18);
            AutoLayoutKt.setOnClick(this.next, mCallback17);
            AutoLayoutKt.setOnClick(this.pauseOrPlay, mCallback16);
            AutoLayoutKt.setOnClick(this.previous, mCallback15);
        }
        // With a null item the texts and the cover receive null.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, itemAuthor);
            AutoLayoutKt.loadImage(this.coverImage, itemCoverIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            AutoLayoutKt.setSrc(this.likeStatus, itemLikeIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int goes straight to setVisibility, so playViewVisible has to hold a View
            // visibility constant.
            this.notice.setVisibility(viewModelPlayViewVisibleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null item or a null field passes 0 to setSrc.
            AutoLayoutKt.setSrc(this.pauseOrPlay, itemPlayIconForControllerGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.welrotro.music.model.Music item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.welrotro.music.ui.main.PlayMusicVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;



        // Only the like case (id 5) passes the item; the other cases call the view model without
        // arguments, and every case does nothing when the view model is null.
        switch (sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {


                    viewModel.playNext();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel.playPrevious();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel.playOrPause();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.stopPlay();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The item is passed as it is, even when it is null.
                    viewModel.likeClick(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.playIconForController
        flag 1 (0x2L): viewModel.playViewVisible
        flag 2 (0x4L): item.likeIcon
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
