/*
 * Binds a guide screen layout to a GuideVm. Five ObservableInt values on the model set the images
 * of four ImageViews and the visibility of a fifth, and a click on that fifth view calls the
 * model's start method. Setters, observable callbacks and invalidateAll only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and re-reads only the values whose bits are set. Observable slots 0 to 4 are
 * registered again on each pass that reads them, so replacing the model moves the listeners to the
 * new model's fields.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotro.music.BR;

import top.talrator.utils.AutoLayoutKt;

public class GuideViewImpl extends GuideView  implements com.welrotro.music.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager and indicator are found by id, at slots 6 and 7. The constructor casts
        // those two slots for the base class; slots 0 to 5 hold the root and the five ImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrotro.music.R.id.view_pager, 6);
        sViewsWithIds.put(com.welrotro.music.R.id.indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public GuideViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 8 slots, which covers indices 0 to 7 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuideViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each ObservableInt that executeBindings
        // registers under ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.welrotro.music.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass also attaches the click listener, which no
        // other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of ORing it in. Bit 0x40 alone is enough because
                // every mask tested in executeBindings includes it, so all five values are read
                // again and the click listener is set.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrotro.music.ui.guide.GuideVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.welrotro.music.ui.guide.GuideVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five read masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // refreshes every icon and the visibility. It does not run setOnClick again, because
            // that step needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true marks the binding dirty; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStartVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLastIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFirstIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSecondIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThirdIcon(androidx.databinding.ObservableInt ViewModelThirdIcon, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports its own changes with BR._all, so only that id sets bit 0x1. If
            // thirdIcon alone changed, the next pass re-reads only thirdIcon and updates only
            // mboundView3.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStartVisible(androidx.databinding.ObservableInt ViewModelStartVisible, int fieldId) {
        switch (fieldId) {
            // Same rule for startVisible: bit 0x2, which only the 0x62 read and the visibility
            // update test.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLastIcon(androidx.databinding.ObservableInt ViewModelLastIcon, int fieldId) {
        switch (fieldId) {
            // Same rule for lastIcon: bit 0x4, which leads to mboundView4.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFirstIcon(androidx.databinding.ObservableInt ViewModelFirstIcon, int fieldId) {
        switch (fieldId) {
            // Same rule for firstIcon: bit 0x8, which leads to mboundView1.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondIcon(androidx.databinding.ObservableInt ViewModelSecondIcon, int fieldId) {
        switch (fieldId) {
            // Same rule for secondIcon: bit 0x10, which leads to mboundView2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at 0 or null and keeps that value when viewModel or its field is null,
        // so a missing model still pushes 0 to the views.
        int viewModelThirdIconGet = 0;
        com.welrotro.music.ui.guide.GuideVm viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelThirdIcon = null;
        int viewModelStartVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelStartVisible = null;
        int viewModelLastIconGet = 0;
        androidx.databinding.ObservableInt viewModelLastIcon = null;
        int viewModelFirstIconGet = 0;
        androidx.databinding.ObservableInt viewModelFirstIcon = null;
        int viewModelSecondIconGet = 0;
        androidx.databinding.ObservableInt viewModelSecondIcon = null;

        // 0x7f covers all seven bits. Each inner mask is one field bit plus 0x20 (model replaced)
        // and 0x40 (full rebind); for example 0x61 = 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdIcon
                        viewModelThirdIcon = viewModel.getThirdIcon();
                    }
                    // This runs even when viewModelThirdIcon is null, so slot 0 stops listening to
                    // the old model's field. A non-null field is listened to and reports back
                    // through onFieldChange case 0.
                    updateRegistration(0, viewModelThirdIcon);


                    if (viewModelThirdIcon != null) {
                        // read viewModel.thirdIcon.get()
                        viewModelThirdIconGet = viewModelThirdIcon.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startVisible
                        viewModelStartVisible = viewModel.getStartVisible();
                    }
                    updateRegistration(1, viewModelStartVisible);


                    if (viewModelStartVisible != null) {
                        // read viewModel.startVisible.get()
                        viewModelStartVisibleGet = viewModelStartVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastIcon
                        viewModelLastIcon = viewModel.getLastIcon();
                    }
                    updateRegistration(2, viewModelLastIcon);


                    if (viewModelLastIcon != null) {
                        // read viewModel.lastIcon.get()
                        viewModelLastIconGet = viewModelLastIcon.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstIcon
                        viewModelFirstIcon = viewModel.getFirstIcon();
                    }
                    updateRegistration(3, viewModelFirstIcon);


                    if (viewModelFirstIcon != null) {
                        // read viewModel.firstIcon.get()
                        viewModelFirstIconGet = viewModelFirstIcon.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondIcon
                        viewModelSecondIcon = viewModel.getSecondIcon();
                    }
                    updateRegistration(4, viewModelSecondIcon);


                    if (viewModelSecondIcon != null) {
                        // read viewModel.secondIcon.get()
                        viewModelSecondIconGet = viewModelSecondIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Icons map to views as follows: firstIcon to mboundView1, secondIcon to mboundView2,
            // thirdIcon to mboundView3 and lastIcon to mboundView4.
            AutoLayoutKt.setSrc(this.mboundView1, viewModelFirstIconGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            AutoLayoutKt.setSrc(this.mboundView2, viewModelSecondIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            AutoLayoutKt.setSrc(this.mboundView3, viewModelThirdIconGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            AutoLayoutKt.setSrc(this.mboundView4, viewModelLastIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int from startVisible goes straight to setVisibility, so it must hold an Android
            // visibility constant. With no model it is 0, which Android treats as VISIBLE.
            this.mboundView5.setVisibility(viewModelStartVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full rebind. It reads mViewModel at click time,
            // so swapping models needs no new listener.
            AutoLayoutKt.setOnClick(this.mboundView5, mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mViewModel is read when the click happens; with no model the click is ignored.
        com.welrotro.music.ui.guide.GuideVm viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.start();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thirdIcon
        flag 1 (0x2L): viewModel.startVisible
        flag 2 (0x4L): viewModel.lastIcon
        flag 3 (0x8L): viewModel.firstIcon
        flag 4 (0x10L): viewModel.secondIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
