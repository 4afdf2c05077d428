/*
 * Binds a CollectVm to a layout with a list, a collect count, a nickname, a profile image, two
 * clickable images and a play view stub. Changes reach the views through mDirtyFlags: setViewModel
 * and the four observable-change handlers set bits and request a rebind, and executeBindings later
 * reads and clears those bits and updates only the views whose masks overlap them. Clicks go
 * through two OnClickListener instances whose source ids 1 and 2 route to backPress and
 * changePlayMode. Fixed sizing, the status bar view and the click listeners are applied only on a
 * pass that carries the initial-layout bit set by invalidateAll.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.welrotro.music.BR;
import com.welrotro.music.R;
import com.welrotro.music.generated.callback.OnClickListener;
import com.welrotro.music.ui.user.CollectVm;

public class CollectViewImpl extends CollectView   implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the view with id play_view_stub in slot 9 of the bindings array, the last of the
        // 10 slots that the constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_view_stub, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags: bits 0-3 are the observed view model fields, 0x10 the view model, 0x20 the initial layout pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CollectViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 views indexed by binding slot, and the private
        // constructor picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollectViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 3 in updateRegistration and onFieldChange. The slots map as follows: 5 is collect,
        // 8 list, 6 playMode, 9 the stub and 3 profileImage.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (top.talrator.irecyclerview.IRecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , new ViewStubProxy((android.view.ViewStub) bindings[9])
            , (top.talrator.ui.CircleImageView) bindings[3]
            );
        this.collect.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.playMode.setTag(null);
        // Registers this binding as the stub's container so the stub's own binding, once inflated,
        // can be run at the end of executeBindings.
        this.playViewStub.setContainingBinding(this);
        this.profileImage.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Replaces the all-ones start value with only the initial-layout bit. The first
        // executeBindings therefore runs the 0x20 block and every data block, because each data
        // mask includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending field bits are dropped, but 0x20 alone
                // still triggers every block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including field changes that have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CollectVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CollectVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four data masks (0x31, 0x32, 0x34, 0x38), so a new view model
            // makes the next pass reread and re-register every observable it exposes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // collectCount, 1 userNickName, 2 collectCountVisible and 3 userProfileImage. An unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCollectCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUserProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollectCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectCount, int fieldId) {
        // Only a whole-value notification (BR._all) sets the slot's bit and returns true; this
        // holds for all four handlers. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectCountVisible(androidx.databinding.ObservableInt ViewModelCollectCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserProfileImage(androidx.databinding.ObservableField<java.lang.String> ViewModelUserProfileImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view is touched. A change
            // that arrives during binding therefore sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCollectCountGet = null;
        java.lang.String viewModelUserProfileImageGet = null;
        int viewModelCollectCountVisibleGet = 0;
        java.lang.String viewModelUserNickNameGet = null;

        com.welrotro.music.ui.user.CollectVm viewModel = mViewModel;

        // 0x3f is the union of all six bits, so this guard skips the reads only when the snapshot
        // is zero.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Worked mask: 0x31 = 0x20 | 0x10 | 0x01, so collectCount is reread on the initial
            // pass, after a new view model, or after its own change. The other three blocks differ
            // only in the low bit (0x2, 0x4, 0x8).
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<java.lang.String> viewModelCollectCount = null;
                    if (viewModel != null) {
                        // read ViewModel.collectCount
                        viewModelCollectCount = viewModel.getCollectCount();
                    }
                    // This is called even when the observable is null, so the slot follows the
                    // current view model's observable and later changes arrive in onFieldChange as
                    // slot 0.
                    updateRegistration(0, viewModelCollectCount);
                    if (viewModelCollectCount != null) {
                        viewModelCollectCountGet = viewModelCollectCount.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<java.lang.String> viewModelUserNickName = null;
                    if (viewModel != null) {
                        // read ViewModel.userNickName
                        viewModelUserNickName = viewModel.getUserNickName();
                    }
                    updateRegistration(1, viewModelUserNickName);
                    if (viewModelUserNickName != null) {
                        viewModelUserNickNameGet = viewModelUserNickName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableInt viewModelCollectCountVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.collectCountVisible
                        viewModelCollectCountVisible = viewModel.getCollectCountVisible();
                    }
                    updateRegistration(2, viewModelCollectCountVisible);
                    if (viewModelCollectCountVisible != null) {
                        viewModelCollectCountVisibleGet = viewModelCollectCountVisible.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<java.lang.String> viewModelUserProfileImage = null;
                    if (viewModel != null) {
                        // read ViewModel.userProfileImage
                        viewModelUserProfileImage = viewModel.getUserProfileImage();
                    }
                    updateRegistration(3, viewModelUserProfileImage);
                    if (viewModelUserProfileImage != null) {
                        viewModelUserProfileImageGet = viewModelUserProfileImage.get();
                    }
            }
        }
        // Runs only when invalidateAll has set 0x20. The sizing calls, the status bar view and the
        // click listeners are not redone on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.collect, null, null, null, null, null, null, null, 64, null, null, null, 32, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.list, null, null, null, null, null, null, null, 32, null, null, null, null, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.statusBarView(this.mboundView1, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView2, mCallback4);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView2, 1, null, 48, 48, null, null, null, 32, null, null, 40, null, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView4, null, null, null, null, null, null, null, null, null, 28, null, 32, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView7, null, null, null, 40, null, null, null, 44, null, 90, null, null, null, 30, 30, null, null);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.playMode, mCallback5);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.playMode, 1, null, 48, 46, null, null, null, null, null, null, 32, null, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.profileImage, 1, null, 100, 100, null, null, null, 64, null, 40, null, null, null, null, null, null, null);
        }
        // Each setter runs under the same mask as the read that fed it, so a local left null by a
        // skipped read is never written to a view.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNickNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCollectCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With a null view model or a null observable the value stays 0, which setVisibility
            // treats as View.VISIBLE.
            this.mboundView7.setVisibility(viewModelCollectCountVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            top.talrator.utils.AutoLayoutKt.loadImage(this.profileImage, viewModelUserProfileImageGet);
        }
        // The stub's binding exists only after the stub is inflated; when it exists, it is brought
        // up to date at the end of this pass.
        if (this.playViewStub.getBinding() != null) {
            executeBindingsOn(this.playViewStub.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welrotro.music.ui.user.CollectVm viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.backPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welrotro.music.ui.user.CollectVm viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changePlayMode();
                }
                break;
            }
        }
    }
}
