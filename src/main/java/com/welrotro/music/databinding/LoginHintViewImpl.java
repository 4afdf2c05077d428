/*
 * Binds a login hint layout to a LoginVm. setViewModel, invalidateAll and changes to the observed
 * loginHintVisible value set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears those bits under the lock, then applies only the parts they select: the fixed layout and
 * click setup, and the root view's visibility from loginHintVisible. Clicks come back through
 * _internalCallbackOnClick with the id each listener was built with, and are passed on to whatever
 * LoginVm is current at that moment.
 */
package com.welrotro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrotro.music.BR;

public class LoginHintViewImpl extends LoginHintView implements com.welrotro.music.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: this layout has no included layouts and no views found only by id, so
     * mapBindings collects tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 gets layout setup only; it has no click listener and no value from the LoginVm.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView5;
    /**
     * Each listener carries a source id for _internalCallbackOnClick: mCallback19 (id 1) is on the
     * root view, mCallback20 (id 2) on close, mCallback21 (id 3) on mboundView5.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    // Control Flags
    private long mDirtyFlags = -1L;

    public LoginHintViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped, indices 0 to 5, and the private constructor reads every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginHintViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds loginHintVisible and is used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view, so the view no longer carries
        // it.
        this.close.setTag(null);
        this.loginToLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.welcome.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.welrotro.music.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.welrotro.music.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.welrotro.music.generated.callback.OnClickListener(this, 2);
        // Runs last because the constant bindings attach mCallback19 to mCallback21, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the starting -1. Bit 0x4 still falls inside
                // the 0x7 test in executeBindings, so a full invalidation also re-reads the
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left to do; this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, while a
        // value of the wrong type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrotro.music.ui.main.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.welrotro.music.ui.main.LoginVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read loginHintVisible from the new LoginVm and move
            // the registration onto it, without redoing the constant setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one this binding registers; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginHintVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginHintVisible(androidx.databinding.ObservableInt ViewModelLoginHintVisible, int fieldId) {
        // An ObservableInt reports its set() with BR._all, so a value change lands here. Other
        // field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // binding sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelLoginHintVisible = null;
        // Stays 0 when the LoginVm or its field is null; 0 is View.VISIBLE, so the root then
        // shows.
        int viewModelLoginHintVisibleGet = 0;
        com.welrotro.music.ui.main.LoginVm viewModel = mViewModel;

        // 0x7 covers all three bits: a new value, a new LoginVm, or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loginHintVisible
                    viewModelLoginHintVisible = viewModel.getLoginHintVisible();
                }
                // Runs even when the result is null, so the observable of a replaced LoginVm is
                // unregistered and stops triggering rebinds.
                updateRegistration(0, viewModelLoginHintVisible);


                if (viewModelLoginHintVisible != null) {
                    // read viewModel.loginHintVisible.get()
                    viewModelLoginHintVisibleGet = viewModelLoginHintVisible.get();
                }
        }
        // Runs only on full invalidation; neither setViewModel nor a value change repeats this
        // setup.
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.close, mCallback20);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.close, 1, null, 60, 60, null, null, null, 36, null, null, 40, null, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.loginToLike, null, null, null, null, null, null, null, 48, null, null, 40, 32, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback19);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView3, null, null, null, null, null, null, null, null, null, 20, null, 36, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView5, mCallback21);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView5, 1, null, 110, 110, null, null, null, 72, 76, null, null, null, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.welcome, null, null, null, null, null, null, null, 20, null, 40, null, 36, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is passed straight to setVisibility, so loginHintVisible must hold one of
            // View's visibility values; for example, a value of View.GONE (8) hides the whole
            // hint.
            this.mboundView0.setVisibility(viewModelLoginHintVisibleGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welrotro.music.ui.main.LoginVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match the listeners: 3 from mboundView5, 1 from the root view, 2 from close.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no LoginVm is set, the click is ignored.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.weChatLogin()
                    viewModel.weChatLogin();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.doNone()
                    viewModel.doNone();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.closeLoginHint()
                    viewModel.closeLoginHint();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginHintVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
