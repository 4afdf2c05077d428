/*
 * Binds a main screen layout to a MainVm. Seven observables drive text color, bold and size on
 * mboundView2 and mboundView3, and a string drives the image loaded into the CircleImageView. Each
 * observable has its own slot id (0 to 6) and dirty bit; bit 0x80 marks a new MainVm and bit 0x100
 * the one-off constant setup. executeBindings snapshots and clears the bits, re-reads only the
 * observables whose masks hit, applies each setter under the same mask, and then runs pending
 * bindings of any inflated view stub. Four click listeners pass their id back to
 * _internalCallbackOnClick, which calls the matching MainVm method.
 */
package com.welrotro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrotro.music.BR;
import com.welrotro.music.R;

public class MainViewImpl extends MainView implements com.welrotro.music.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expressions are found by id instead of by tag and placed in slots
     * 6 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.play_view_stub, 7);
        sViewsWithIds.put(R.id.login_view_stub, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 is the "featured" text and mboundView3 the "latest" text; each gets color, bold
     * and size from its own observables.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final top.talrator.ui.CircleImageView mboundView5;
    /**
     * Source ids: 1 on mboundView2 (selectFeatured), 2 on mboundView3 (selectLatest), 3 on
     * playMode (changePlayMode), 4 on mboundView5 (userCenter).
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    // Control Flags
    private long mDirtyFlags = -1L;

    public MainViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 5 come from tagged views and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each MainVm observable registered in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.ImageView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Links the stub to this binding, so that once inflated its binding is reachable through
        // getBinding at the end of executeBindings.
        this.loginViewStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (top.talrator.ui.CircleImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.playMode.setTag(null);
        this.playViewStub.setContainingBinding(this);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.welrotro.music.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.welrotro.music.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.welrotro.music.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.welrotro.music.generated.callback.OnClickListener(this, 1);
        // Runs after the four listeners exist, because the constant setup attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough to refresh everything: every per-field mask (0x181, 0x182
                // and so on) includes 0x100, so all seven observables are re-read along with the
                // constant setup.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and leaves state as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrotro.music.ui.main.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.welrotro.music.ui.main.MainVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask, so a new MainVm re-reads and re-registers
            // all seven observables but skips the constant setup under 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the ids passed to updateRegistration in executeBindings; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeaturedTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLatestTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFeaturedSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLatestSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFeaturedTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelUserProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLatestTextSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeaturedTextColor(androidx.databinding.ObservableInt ViewModelFeaturedTextColor, int fieldId) {
        // An observable's set() reports BR._all, so value changes mark bit 0x1; other field ids
        // return false and do not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestTextColor(androidx.databinding.ObservableInt ViewModelLatestTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturedSelected(androidx.databinding.ObservableBoolean ViewModelFeaturedSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestSelected(androidx.databinding.ObservableBoolean ViewModelLatestSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeaturedTextSize(androidx.databinding.ObservableInt ViewModelFeaturedTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 causes the image to be reloaded from the current string value.
     */
    private boolean onChangeViewModelUserProfileImage(androidx.databinding.ObservableField<java.lang.String> ViewModelUserProfileImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestTextSize(androidx.databinding.ObservableInt ViewModelLatestTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so changes that arrive
            // mid-bind set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrotro.music.ui.main.MainVm viewModel = mViewModel;
        int viewModelFeaturedTextColorGet = 0;
        int viewModelLatestTextColorGet = 0;
        boolean viewModelFeaturedSelectedGet = false;
        boolean viewModelLatestSelectedGet = false;
        int viewModelFeaturedTextSizeGet = 0;
        java.lang.String viewModelUserProfileImageGet = null;
        int viewModelLatestTextSizeGet = 0;

        // 0x1ff covers all nine bits; when none is set, no observable is read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is the field's own bit plus 0x80 and 0x100. Example: if only
            // latestSelected changes, the flags are 0x8, so only the 0x188 block below runs and
            // only setBold on mboundView3 is reapplied.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableInt viewModelFeaturedTextColor = null;
                if (viewModel != null) {
                    // read viewModel.featuredTextColor
                    viewModelFeaturedTextColor = viewModel.getFeaturedTextColor();
                }
                // Called even with null, so the observable of a replaced MainVm is unregistered.
                updateRegistration(0, viewModelFeaturedTextColor);
                if (viewModelFeaturedTextColor != null) {
                    viewModelFeaturedTextColorGet = viewModelFeaturedTextColor.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableInt viewModelLatestTextColor = null;
                if (viewModel != null) {
                    // read viewModel.latestTextColor
                    viewModelLatestTextColor = viewModel.getLatestTextColor();
                }
                updateRegistration(1, viewModelLatestTextColor);
                if (viewModelLatestTextColor != null) {
                    viewModelLatestTextColorGet = viewModelLatestTextColor.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableBoolean viewModelFeaturedSelected = null;
                if (viewModel != null) {
                    // read viewModel.featuredSelected
                    viewModelFeaturedSelected = viewModel.getFeaturedSelected();
                }
                updateRegistration(2, viewModelFeaturedSelected);
                if (viewModelFeaturedSelected != null) {
                    viewModelFeaturedSelectedGet = viewModelFeaturedSelected.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLatestSelected = null;
                if (viewModel != null) {
                    // read viewModel.latestSelected
                    viewModelLatestSelected = viewModel.getLatestSelected();
                }
                updateRegistration(3, viewModelLatestSelected);
                if (viewModelLatestSelected != null) {
                    viewModelLatestSelectedGet = viewModelLatestSelected.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableInt viewModelFeaturedTextSize = null;
                if (viewModel != null) {
                    // read viewModel.featuredTextSize
                    viewModelFeaturedTextSize = viewModel.getFeaturedTextSize();
                }
                updateRegistration(4, viewModelFeaturedTextSize);
                if (viewModelFeaturedTextSize != null) {
                    viewModelFeaturedTextSizeGet = viewModelFeaturedTextSize.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserProfileImage = null;
                if (viewModel != null) {
                    // read viewModel.userProfileImage
                    viewModelUserProfileImage = viewModel.getUserProfileImage();
                }
                updateRegistration(5, viewModelUserProfileImage);
                if (viewModelUserProfileImage != null) {
                    // The string can be null here; it is passed unchanged to loadImage.
                    viewModelUserProfileImageGet = viewModelUserProfileImage.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableInt viewModelLatestTextSize = null;
                if (viewModel != null) {
                    // read viewModel.latestTextSize
                    viewModelLatestTextSize = viewModel.getLatestTextSize();
                }
                updateRegistration(6, viewModelLatestTextSize);
                if (viewModelLatestTextSize != null) {
                    viewModelLatestTextSizeGet = viewModelLatestTextSize.get();
                }
            }
        }
        // The fixed layout and click setup run only on full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView2, mCallback10);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView3, mCallback11);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView5, mCallback13);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView5, 1, null, 52, 52, null, null, null, null, null, null, 32, null, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.playMode, mCallback12);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.playMode, 1, null, 48, 46, null, null, null, null, null, null, null, null, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.titleView, null, null, null, null, null, null, null, 108, null, null, null, null, null, 24, 66, null, null);
        }
        // Each setter uses the same mask as its read above. So defaults (0, false, null) only
        // reach a view when the MainVm or that observable is null, never from a block that was
        // skipped.
        if ((dirtyFlags & 0x181L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView2, viewModelFeaturedTextColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            top.talrator.utils.AutoLayoutKt.setBold(this.mboundView2, viewModelFeaturedSelectedGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The text size is passed in its fixed argument position alongside a constant 16; the
            // other arguments stay null.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView2, null, null, null, null, null, null, null, null, null, null, null, viewModelFeaturedTextSizeGet, 16, null, null, null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView3, viewModelLatestTextColorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            top.talrator.utils.AutoLayoutKt.setBold(this.mboundView3, viewModelLatestSelectedGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Same call shape as for mboundView2, with an added constant 142 in an earlier
            // position.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView3, null, null, null, null, null, null, null, null, null, 142, null, viewModelLatestTextSizeGet, 16, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            top.talrator.utils.AutoLayoutKt.loadImage(this.mboundView5, viewModelUserProfileImageGet);
        }
        // A stub that has not been inflated has no binding and is skipped; an inflated one has its
        // pending bindings run in this same pass.
        if (this.loginViewStub.getBinding() != null) {
            executeBindingsOn(loginViewStub.getBinding());
        }
        if (this.playViewStub.getBinding() != null) {
            executeBindingsOn(playViewStub.getBinding());
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welrotro.music.ui.main.MainVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The MainVm is read once per click, so a MainVm swapped in later does not change a click
        // already being handled.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.userCenter()
                    viewModel.userCenter();
                }
                break;
            }
            case 2: {
                // viewModel
                com.welrotro.music.ui.main.MainVm viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // When no MainVm is set, the click does nothing; the same holds in every case.
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.selectLatest()
                    viewModel1.selectLatest();
                }
                break;
            }
            case 3: {
                // viewModel
                com.welrotro.music.ui.main.MainVm viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.changePlayMode()
                    viewModel1.changePlayMode();
                }
                break;
            }
            case 1: {
                // viewModel
                com.welrotro.music.ui.main.MainVm viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.selectFeatured()
                    viewModel1.selectFeatured();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.featuredTextColor
        flag 1 (0x2L): viewModel.latestTextColor
        flag 2 (0x4L): viewModel.featuredSelected
        flag 3 (0x8L): viewModel.latestSelected
        flag 4 (0x10L): viewModel.featuredTextSize
        flag 5 (0x20L): viewModel.userProfileImage
        flag 6 (0x40L): viewModel.latestTextSize
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): constant bindings
    flag mapping end*/
}
