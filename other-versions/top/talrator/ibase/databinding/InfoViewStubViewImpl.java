/*
 * Connects a layout's views to the observable fields of an InfoViewStubVm and sends clicks on
 * three of those views back to that view model. A new view model, or a change to any of its 24
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, re-reads only the observables the bits select, re-registers change
 * listeners on them, and writes the values into the affected views. Three click listeners with
 * source ids 1 to 3 route into _internalCallbackOnClick, which calls doNone, leftClick or
 * rightClick on the current view model. mDirtyFlags is shared by the setter, observer and binding
 * paths, and each access to it is made while holding the instance lock.
 */
package top.talrator.ibase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.talrator.ibase.BR;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor can
 * pass its source id and the clicked view back into _internalCallbackOnClick.
 */
public class InfoViewStubViewImpl extends top.talrator.ibase.databinding.InfoViewStubView implements top.talrator.ibase.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views bound
     * only by id, so mapBindings fills the bindings array from the tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener holds a source id that _internalCallbackOnClick switches on: mCallback19 is id
     * 1 on the root, mCallback20 is id 2 on the left button, and mCallback21 is id 3 on the right
     * button.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the inflated tree and returns an array of 9 slots. The private constructor
     * reads indices 0 to 8, one per bound view.
     */
    public InfoViewStubViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 tells the base class how many observable slots to reserve; it matches localFieldId 0
     * to 23, which updateRegistration and onFieldChange use. Indices 2, 3 and 4 of the array go to
     * the superclass, which exposes them as title, content and line.
     */
    private InfoViewStubViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view sits in its field, so the tag values used to
        // find bound views are not left on them.
        this.content.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        // setRootTag records this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new top.talrator.ibase.generated.callback.OnClickListener(this, 1);
        mCallback21 = new top.talrator.ibase.generated.callback.OnClickListener(this, 3);
        mCallback20 = new top.talrator.ibase.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. That pass attaches the three listeners created just
        // above and applies the fixed layout value to mboundView5.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 25 alone instead of OR-ing it in. Every read mask in
     * executeBindings includes bits 24 and 25 (0x3000000), so this one bit makes the next pass
     * re-read all 24 observables. It is also the only bit that triggers the block that attaches
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own dirty bits. The check is made under the
     * same lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves state untouched and returns false so the
     * caller knows the variable was not consumed. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((top.talrator.viewModel.InfoViewStubVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 24 (0x1000000), which every read mask in executeBindings contains. The next pass
     * therefore re-reads every observable from the new model and moves each registration over to
     * it. Bit 25 is not set, so the click listeners and mboundView5's fixed layout are not applied
     * again.
     */
    public void setViewModel(@Nullable top.talrator.viewModel.InfoViewStubVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration used for the observable that changed, and
     * each case sets bit 1 << localFieldId. For example, a title change arrives as slot 9 and sets
     * 0x200. A true result makes the base class schedule a rebind. An unknown slot returns false
     * and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightBtnTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitleSize((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLineBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMarginRight((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPaddingTop((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLeftBtnTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelDialogBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLineMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelRightBtnTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelMarginLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelLineVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelLeftBtnTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelLeftBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelLineHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelLeftBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelContentColor((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelContentMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelContentSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all), which is what ObservableField and
     * ObservableInt send from set(). It then sets bit 0 (0x1) so the next pass re-reads
     * rightBtnText into mboundView8.
     */
    private boolean onChangeViewModelRightBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2); the next pass re-reads rightBtnTextColor and recolors mboundView8's text.
     */
    private boolean onChangeViewModelRightBtnTextColor(androidx.databinding.ObservableInt ViewModelRightBtnTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4); the next pass re-reads background and applies it to the root view.
     */
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8); the next pass re-reads titleSize and passes it to the title's layout call.
     */
    private boolean onChangeViewModelTitleSize(androidx.databinding.ObservableInt ViewModelTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10); the next pass re-reads lineBackground and applies it to both line and
     * mboundView7.
     */
    private boolean onChangeViewModelLineBackground(androidx.databinding.ObservableInt ViewModelLineBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20); it shares a read block with bits 6 and 12, so all three container values are
     * re-read together.
     */
    private boolean onChangeViewModelMarginRight(androidx.databinding.ObservableInt ViewModelMarginRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40); it is part of the combined mask 0x3001060 for mboundView1's layout call.
     */
    private boolean onChangeViewModelPaddingTop(androidx.databinding.ObservableInt ViewModelPaddingTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80); the next pass re-reads leftBtnTextSize for mboundView6's layout call.
     */
    private boolean onChangeViewModelLeftBtnTextSize(androidx.databinding.ObservableInt ViewModelLeftBtnTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100); the next pass re-reads dialogBackground for mboundView1.
     */
    private boolean onChangeViewModelDialogBackground(androidx.databinding.ObservableInt ViewModelDialogBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200); the next pass re-reads title and sets the title text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400); it shares a read block with lineHeight (bit 18), so a change to either
     * re-reads both.
     */
    private boolean onChangeViewModelLineMarginTop(androidx.databinding.ObservableInt ViewModelLineMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800); the next pass re-reads rightBtnTextSize for mboundView8's layout call.
     */
    private boolean onChangeViewModelRightBtnTextSize(androidx.databinding.ObservableInt ViewModelRightBtnTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000); it is the third member of mboundView1's combined mask, next to bits 5 and
     * 6.
     */
    private boolean onChangeViewModelMarginLeft(androidx.databinding.ObservableInt ViewModelMarginLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000); the next pass re-reads lineVisible and passes it to the line view's
     * setVisibility.
     */
    private boolean onChangeViewModelLineVisible(androidx.databinding.ObservableInt ViewModelLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000); the next pass re-reads titleColor and recolors the title.
     */
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000); the next pass re-reads leftBtnTextColor for mboundView6.
     */
    private boolean onChangeViewModelLeftBtnTextColor(androidx.databinding.ObservableInt ViewModelLeftBtnTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000); the next pass re-reads leftBtnText for mboundView6.
     */
    private boolean onChangeViewModelLeftBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000); the next pass re-reads visible for the root view.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000); both the line layout block (mask 0x3040400) and the mboundView7 layout
     * block (mask 0x3040000) react to it.
     */
    private boolean onChangeViewModelLineHeight(androidx.databinding.ObservableInt ViewModelLineHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000); the next pass re-reads leftBtnVisible, which sets the visibility of both
     * mboundView6 and mboundView7.
     */
    private boolean onChangeViewModelLeftBtnVisible(androidx.databinding.ObservableInt ViewModelLeftBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000); the next pass re-reads contentColor and recolors the content text.
     */
    private boolean onChangeViewModelContentColor(androidx.databinding.ObservableInt ViewModelContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000); the next pass re-reads content and sets the content text.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000); it shares a read block with contentSize (bit 23), because one layout call
     * on content takes both values.
     */
    private boolean onChangeViewModelContentMarginTop(androidx.databinding.ObservableInt ViewModelContentMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000); it forms the mask 0xc00000 together with bit 22.
     */
    private boolean onChangeViewModelContentSize(androidx.databinding.ObservableInt ViewModelContentSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before any work. A change that arrives during the
     * pass then sets a new bit and leads to a later pass instead of being erased by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of null or 0 when the view model or its observable is null.
        // For example, with no view model, visible stays 0 and the root gets setVisibility(0),
        // which is View.VISIBLE.
        java.lang.String viewModelRightBtnText = null;
        int viewModelRightBtnTextColor = 0;
        int viewModelBackground = 0;
        int viewModelTitleSize = 0;
        java.lang.String viewModelTitle = null;
        int viewModelLineBackground = 0;
        int viewModelMarginRight = 0;
        int viewModelLineMarginTop = 0;
        int viewModelPaddingTop = 0;
        int viewModelLeftBtnTextSize = 0;
        java.lang.String viewModelContent = null;
        int viewModelDialogBackground = 0;
        int viewModelContentMarginTop = 0;
        int viewModelContentSize = 0;
        int viewModelMarginLeft = 0;
        int viewModelLineVisible = 0;
        int viewModelTitleColor = 0;
        int viewModelVisible = 0;
        int viewModelRightBtnTextSize = 0;
        java.lang.String viewModelLeftBtnText = null;
        int viewModelLineHeight = 0;
        int viewModelLeftBtnVisible = 0;
        int viewModelContentColor = 0;
        int viewModelLeftBtnTextColor = 0;

        // The view model is read once, so every observable in this pass comes from the same model
        // even if setViewModel runs on another thread.
        top.talrator.viewModel.InfoViewStubVm viewModel = mViewModel;

        // The mask 0x3ffffff covers bits 0 to 25. With no bit set, all reads are skipped, and each
        // write below is also skipped because its mask fails.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each read mask is the property's own bit OR 0x3000000, so a new view model or a full
            // invalidate also selects it; for example, rightBtnText uses 0x1 | 0x3000000 =
            // 0x3000001.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRightBtnTextObservable = null;
                    if (viewModel != null) {
                        // read viewModel.rightBtnText
                        viewModelRightBtnTextObservable = viewModel.getRightBtnText();
                    }
                // Registration runs even when the observable is null, so the listener on an
                // observable from a replaced or cleared view model is dropped. Slot 0 here matches
                // case 0 in onFieldChange.
                updateRegistration(0, viewModelRightBtnTextObservable);
                    if (viewModelRightBtnTextObservable != null) {
                        viewModelRightBtnText = viewModelRightBtnTextObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    androidx.databinding.ObservableInt viewModelRightBtnTextColorObservable = null;
                    if (viewModel != null) {
                        // read viewModel.rightBtnTextColor
                        viewModelRightBtnTextColorObservable = viewModel.getRightBtnTextColor();
                    }
                updateRegistration(1, viewModelRightBtnTextColorObservable);
                    if (viewModelRightBtnTextColorObservable != null) {
                        viewModelRightBtnTextColor = viewModelRightBtnTextColorObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    androidx.databinding.ObservableInt viewModelBackgroundObservable = null;
                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackgroundObservable = viewModel.getBackground();
                    }
                updateRegistration(2, viewModelBackgroundObservable);
                    if (viewModelBackgroundObservable != null) {
                        viewModelBackground = viewModelBackgroundObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    androidx.databinding.ObservableInt viewModelTitleSizeObservable = null;
                    if (viewModel != null) {
                        // read viewModel.titleSize
                        viewModelTitleSizeObservable = viewModel.getTitleSize();
                    }
                updateRegistration(3, viewModelTitleSizeObservable);
                    if (viewModelTitleSizeObservable != null) {
                        viewModelTitleSize = viewModelTitleSizeObservable.get();
                    }
            }
            // The title block sits out of bit order, but its slot and bit still agree: slot 9 and
            // mask bit 0x200.
            if ((dirtyFlags & 0x3000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleObservable = viewModel.getTitle();
                    }
                // Slot 9 must stay equal to case 9 in onFieldChange, or a title change would set
                // the wrong dirty bit.
                updateRegistration(9, viewModelTitleObservable);


                    if (viewModelTitleObservable != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    androidx.databinding.ObservableInt viewModelLineBackgroundObservable = null;
                    if (viewModel != null) {
                        // read viewModel.lineBackground
                        viewModelLineBackgroundObservable = viewModel.getLineBackground();
                    }
                updateRegistration(4, viewModelLineBackgroundObservable);
                    if (viewModelLineBackgroundObservable != null) {
                        viewModelLineBackground = viewModelLineBackgroundObservable.get();
                    }
            }
            // Any of bits 5, 6 or 12 (0x20 | 0x40 | 0x1000 = 0x1060) re-reads all three values.
            // The single layout call on mboundView1 needs all three current values together, not
            // only the one that changed.
            if ((dirtyFlags & 0x3001060L) != 0) {
                    androidx.databinding.ObservableInt viewModelMarginRightObservable = null;
                    androidx.databinding.ObservableInt viewModelPaddingTopObservable = null;
                    androidx.databinding.ObservableInt viewModelMarginLeftObservable = null;
                    if (viewModel != null) {
                        // read viewModel.marginRight
                        viewModelMarginRightObservable = viewModel.getMarginRight();
                        // read viewModel.paddingTop
                        viewModelPaddingTopObservable = viewModel.getPaddingTop();
                        // read viewModel.marginLeft
                        viewModelMarginLeftObservable = viewModel.getMarginLeft();
                    }
                // Slots 5, 6 and 12 follow their bit numbers, so onFieldChange sets exactly the
                // bits in this block's mask.
                updateRegistration(5, viewModelMarginRightObservable);
                updateRegistration(6, viewModelPaddingTopObservable);
                updateRegistration(12, viewModelMarginLeftObservable);
                    if (viewModelMarginRightObservable != null) {
                        viewModelMarginRight = viewModelMarginRightObservable.get();
                    }
                    if (viewModelPaddingTopObservable != null) {
                        viewModelPaddingTop = viewModelPaddingTopObservable.get();
                    }
                    if (viewModelMarginLeftObservable != null) {
                        viewModelMarginLeft = viewModelMarginLeftObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    androidx.databinding.ObservableInt viewModelLeftBtnTextSizeObservable = null;
                    if (viewModel != null) {
                        // read viewModel.leftBtnTextSize
                        viewModelLeftBtnTextSizeObservable = viewModel.getLeftBtnTextSize();
                    }
                updateRegistration(7, viewModelLeftBtnTextSizeObservable);
                    if (viewModelLeftBtnTextSizeObservable != null) {
                        viewModelLeftBtnTextSize = viewModelLeftBtnTextSizeObservable.get();
                    }
            }
            // The content block uses slot 21 and bit 0x200000, the same mask as the content text
            // write below.
            if ((dirtyFlags & 0x3200000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelContentObservable = null;
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContentObservable = viewModel.getContent();
                    }
                updateRegistration(21, viewModelContentObservable);
                    if (viewModelContentObservable != null) {
                        viewModelContent = viewModelContentObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    androidx.databinding.ObservableInt viewModelDialogBackgroundObservable = null;
                    if (viewModel != null) {
                        // read viewModel.dialogBackground
                        viewModelDialogBackgroundObservable = viewModel.getDialogBackground();
                    }
                updateRegistration(8, viewModelDialogBackgroundObservable);
                    if (viewModelDialogBackgroundObservable != null) {
                        viewModelDialogBackground = viewModelDialogBackgroundObservable.get();
                    }
            }
            // Bits 22 and 23 combine to 0xc00000. Both observables are re-read together because
            // one setAllEqualLayout call on content takes both values.
            if ((dirtyFlags & 0x3c00000L) != 0) {
                    androidx.databinding.ObservableInt viewModelContentMarginTopObservable = null;
                    androidx.databinding.ObservableInt viewModelContentSizeObservable = null;
                    if (viewModel != null) {
                        // read viewModel.contentMarginTop
                        viewModelContentMarginTopObservable = viewModel.getContentMarginTop();
                        // read viewModel.contentSize
                        viewModelContentSizeObservable = viewModel.getContentSize();
                    }
                updateRegistration(22, viewModelContentMarginTopObservable);
                updateRegistration(23, viewModelContentSizeObservable);
                    if (viewModelContentMarginTopObservable != null) {
                        viewModelContentMarginTop = viewModelContentMarginTopObservable.get();
                    }
                    if (viewModelContentSizeObservable != null) {
                        viewModelContentSize = viewModelContentSizeObservable.get();
                    }
            }
            // The lineVisible value reaches setVisibility unchanged, so the view model must hold
            // one of the View visibility constants.
            if ((dirtyFlags & 0x3002000L) != 0) {
                    androidx.databinding.ObservableInt viewModelLineVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.lineVisible
                        viewModelLineVisibleObservable = viewModel.getLineVisible();
                    }
                updateRegistration(13, viewModelLineVisibleObservable);
                    if (viewModelLineVisibleObservable != null) {
                        viewModelLineVisible = viewModelLineVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    androidx.databinding.ObservableInt viewModelTitleColorObservable = null;
                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColorObservable = viewModel.getTitleColor();
                    }
                updateRegistration(14, viewModelTitleColorObservable);
                    if (viewModelTitleColorObservable != null) {
                        viewModelTitleColor = viewModelTitleColorObservable.get();
                    }
            }
            // The visible value is applied to the root view, so a nonzero constant here can hide
            // the whole layout.
            if ((dirtyFlags & 0x3020000L) != 0) {
                    androidx.databinding.ObservableInt viewModelVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisibleObservable = viewModel.getVisible();
                    }
                updateRegistration(17, viewModelVisibleObservable);
                    if (viewModelVisibleObservable != null) {
                        viewModelVisible = viewModelVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    androidx.databinding.ObservableInt viewModelRightBtnTextSizeObservable = null;
                    if (viewModel != null) {
                        // read viewModel.rightBtnTextSize
                        viewModelRightBtnTextSizeObservable = viewModel.getRightBtnTextSize();
                    }
                updateRegistration(11, viewModelRightBtnTextSizeObservable);
                    if (viewModelRightBtnTextSizeObservable != null) {
                        viewModelRightBtnTextSize = viewModelRightBtnTextSizeObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLeftBtnTextObservable = null;
                    if (viewModel != null) {
                        // read viewModel.leftBtnText
                        viewModelLeftBtnTextObservable = viewModel.getLeftBtnText();
                    }
                updateRegistration(16, viewModelLeftBtnTextObservable);
                    if (viewModelLeftBtnTextObservable != null) {
                        viewModelLeftBtnText = viewModelLeftBtnTextObservable.get();
                    }
            }
            // Bits 10 and 18 combine to 0x40400. If only bit 10 is dirty, this block still
            // re-reads lineHeight, but the mboundView7 write further down (mask 0x3040000) is
            // skipped.
            if ((dirtyFlags & 0x3040400L) != 0) {
                    androidx.databinding.ObservableInt viewModelLineMarginTopObservable = null;
                    androidx.databinding.ObservableInt viewModelLineHeightObservable = null;
                    if (viewModel != null) {
                        // read viewModel.lineMarginTop
                        viewModelLineMarginTopObservable = viewModel.getLineMarginTop();
                        // read viewModel.lineHeight
                        viewModelLineHeightObservable = viewModel.getLineHeight();
                    }
                updateRegistration(10, viewModelLineMarginTopObservable);
                updateRegistration(18, viewModelLineHeightObservable);
                    if (viewModelLineMarginTopObservable != null) {
                        viewModelLineMarginTop = viewModelLineMarginTopObservable.get();
                    }
                    if (viewModelLineHeightObservable != null) {
                        viewModelLineHeight = viewModelLineHeightObservable.get();
                    }
            }
            // The single leftBtnVisible value is later used for two views: mboundView6 and
            // mboundView7.
            if ((dirtyFlags & 0x3080000L) != 0) {
                    androidx.databinding.ObservableInt viewModelLeftBtnVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.leftBtnVisible
                        viewModelLeftBtnVisibleObservable = viewModel.getLeftBtnVisible();
                    }
                updateRegistration(19, viewModelLeftBtnVisibleObservable);
                    if (viewModelLeftBtnVisibleObservable != null) {
                        viewModelLeftBtnVisible = viewModelLeftBtnVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    androidx.databinding.ObservableInt viewModelContentColorObservable = null;
                    if (viewModel != null) {
                        // read viewModel.contentColor
                        viewModelContentColorObservable = viewModel.getContentColor();
                    }
                updateRegistration(20, viewModelContentColorObservable);
                    if (viewModelContentColorObservable != null) {
                        viewModelContentColor = viewModelContentColorObservable.get();
                    }
            }
            // The last read block; after it, each view write uses the same mask as the read block
            // that produced its value.
            if ((dirtyFlags & 0x3008000L) != 0) {
                    androidx.databinding.ObservableInt viewModelLeftBtnTextColorObservable = null;
                    if (viewModel != null) {
                        // read viewModel.leftBtnTextColor
                        viewModelLeftBtnTextColorObservable = viewModel.getLeftBtnTextColor();
                    }
                updateRegistration(15, viewModelLeftBtnTextColorObservable);
                    if (viewModelLeftBtnTextColorObservable != null) {
                        viewModelLeftBtnTextColor = viewModelLeftBtnTextColorObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3100000L) != 0) {
            // contentColor is written only when its own bit or bit 24 or 25 is set, so an
            // unrelated change leaves the content color untouched.
            top.talrator.utils.AutoLayoutKt.setTextColor(this.content, viewModelContentColor);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            // With no view model or no content observable, viewModelContent is null and is passed
            // to setText in that state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContent);
        }
        if ((dirtyFlags & 0x3c00000L) != 0) {
            // Only two positions carry values, contentMarginTop in the ninth and contentSize in
            // the thirteenth; every other position is null.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.content, null, null, null, null, null, null, null, viewModelContentMarginTop, null, null, null, viewModelContentSize, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // Uses the same mask as the lineVisible read block, so the value was refreshed in this
            // pass.
            this.line.setVisibility(viewModelLineVisible);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            // Both line and mboundView7 take lineBackground, so one observable change restyles
            // both views.
            top.talrator.utils.AutoLayoutKt.setBackground(this.line, viewModelLineBackground);
            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView7, viewModelLineBackground);
        }
        if ((dirtyFlags & 0x3040400L) != 0) {
            // Passes lineHeight in the fourth position and lineMarginTop in the eighth.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.line, null, null, null, viewModelLineHeight, null, null, null, viewModelLineMarginTop, null, null, null, null, null, null, null, null, null);
        }
        // Only bit 25 from invalidateAll reaches this block; setViewModel does not. The listeners
        // read mViewModel at click time, so they do not need to be attached again when the model
        // changes.
        if ((dirtyFlags & 0x2000000L) != 0) {
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, this.mCallback19);
            // The constant 98 goes in the fourth position; this call does not depend on any view
            // model value.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView5, null, null, null, 98, null, null, null, null, null, null, null, null, null, null, null, null, null);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView6, this.mCallback20);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView8, this.mCallback21);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            // The root's visibility comes straight from the view model's visible value.
            this.mboundView0.setVisibility(viewModelVisible);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            // The root's background comes from background (bit 2). The inner container takes
            // dialogBackground in the next block.
            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView0, viewModelBackground);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView1, viewModelDialogBackground);
        }
        if ((dirtyFlags & 0x3001060L) != 0) {
            // marginLeft sits in the tenth position, marginRight in the eleventh and paddingTop in
            // the sixteenth, which are the three values the 0x3001060 read block refreshed
            // together.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView1, null, null, null, null, null, null, null, null, null, viewModelMarginLeft, viewModelMarginRight, null, null, null, null, viewModelPaddingTop, null);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView6, viewModelLeftBtnTextColor);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLeftBtnText);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            // mboundView6 and mboundView7 both get the leftBtnVisible value, so the two views are
            // always shown or hidden together.
            this.mboundView6.setVisibility(viewModelLeftBtnVisible);
            this.mboundView7.setVisibility(viewModelLeftBtnVisible);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            // leftBtnTextSize sits in the thirteenth position, the same position content and title
            // use for their sizes.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView6, null, null, null, null, null, null, null, null, null, null, null, viewModelLeftBtnTextSize, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            // Here lineHeight sits in the third position, while the line view's call places it in
            // the fourth. The mask 0x3040000 leaves out bit 10, so a change to lineMarginTop alone
            // does not re-run this call.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView7, null, null, viewModelLineHeight, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            // Right button styling mirrors the left button's color, text and size blocks, but
            // there is no visibility write for it.
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView8, viewModelRightBtnTextColor);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            // With no view model or no rightBtnText observable, viewModelRightBtnText is null and
            // is passed to setText in that state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRightBtnText);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            // rightBtnTextSize sits in the thirteenth position.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.mboundView8, null, null, null, null, null, null, null, null, null, null, null, viewModelRightBtnTextSize, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            // The title color and text come from bits 14 and 9.
            top.talrator.utils.AutoLayoutKt.setTextColor(this.title, viewModelTitleColor);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            // With no view model or no title observable, viewModelTitle is null and is passed to
            // setText in that state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            // The last write; titleSize sits in the thirteenth position, like the other size
            // values.
            top.talrator.utils.AutoLayoutKt.setAllEqualLayout(this.title, null, null, null, null, null, null, null, null, null, null, null, viewModelTitleSize, null, null, null, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        top.talrator.viewModel.InfoViewStubVm viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // sourceId is the id given to each OnClickListener in the constructor. Copying mViewModel
        // into a local first means a concurrent setViewModel cannot null it between the check and
        // the call. A click while no view model is set does nothing, and an id outside 1 to 3
        // matches no case.
        switch(sourceId) {
            // Id 3 is mCallback21 on mboundView8.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.rightClick();
                }
                break;
            }
            // Id 2 is mCallback20 on mboundView6.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.leftClick();
                }
                break;
            }
            // Id 1 is mCallback19 on the root view, mboundView0.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.doNone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.rightBtnText
        flag 1 (0x2L): viewModel.rightBtnTextColor
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.titleSize
        flag 4 (0x10L): viewModel.lineBackground
        flag 5 (0x20L): viewModel.marginRight
        flag 6 (0x40L): viewModel.paddingTop
        flag 7 (0x80L): viewModel.leftBtnTextSize
        flag 8 (0x100L): viewModel.dialogBackground
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.lineMarginTop
        flag 11 (0x800L): viewModel.rightBtnTextSize
        flag 12 (0x1000L): viewModel.marginLeft
        flag 13 (0x2000L): viewModel.lineVisible
        flag 14 (0x4000L): viewModel.titleColor
        flag 15 (0x8000L): viewModel.leftBtnTextColor
        flag 16 (0x10000L): viewModel.leftBtnText
        flag 17 (0x20000L): viewModel.visible
        flag 18 (0x40000L): viewModel.lineHeight
        flag 19 (0x80000L): viewModel.leftBtnVisible
        flag 20 (0x100000L): viewModel.contentColor
        flag 21 (0x200000L): viewModel.content
        flag 22 (0x400000L): viewModel.contentMarginTop
        flag 23 (0x800000L): viewModel.contentSize
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
    flag mapping end*/
}
