/*
 * Keeps a share dialog's cover image, title and author text in step with a ShareMusicVm and sends
 * two clicks back to it. Setters and observed-field changes OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock, rereads only the fields whose
 * own bit, the model bit or the invalidate bit is set, then pushes the values into the views. Each
 * of the three ObservableFields is observed under its own local field id and re-registered
 * whenever it is reread.
 */
package com.welrotro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrotro.music.BR;

/**
 * Binding for dialog_music_share: cover, title and author from ShareMusicVm; the friends and circle
 * buttons call friends() and circle() through callback ids 1 and 2.
 */
public class ViewShareMusicDialogViewImpl extends ViewShareMusicDialogView implements com.welrotro.music.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no extra views reached only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the author; index 3 of the mapped views.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    /**
     * Source id 1, sent to friends(); mCallback2 is source id 2, sent to circle().
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    // Control Flags
    private long mDirtyFlags = -1L;

    public ViewShareMusicDialogViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views are mapped by index: 0 root, 1 cover, 2 title, 3 author, 4 friends layout, 5
        // circle layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewShareMusicDialogViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0-2: viewModel.cover, viewModel.title, viewModel.author.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag held its binding marker; clearing it returns the tag to normal use
        // once mapping is done.
        this.circle.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrotro.music.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.welrotro.music.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first pass binds the listeners and all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone replaces whatever bits were pending, as each branch of
                // executeBindings also tests 0x10.
                mDirtyFlags = 0x10L;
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrotro.music.ui.dialog.ShareMusicVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.welrotro.music.ui.dialog.ShareMusicVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the model as replaced; each field mask below includes it, so a new model
            // rereads cover, title and author.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 cover, 1 title, 2 author; a true result
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, counts; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoverGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelAuthorGet = null;
        com.welrotro.music.ui.dialog.ShareMusicVm viewModel = mViewModel;

        // 0x1f is the OR of all five flags, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is cover (0x1), model (0x8) and invalidate (0x10): e.g. a title change alone
            // gives flags 0x2, and 0x2 & 0x19 is 0, so the cover is neither reread nor reloaded.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.getCover();
                    }
                    // Observation follows the current cover field; a null model or field
                    // unregisters id 0.
                    updateRegistration(0, viewModelCover);
                    if (viewModelCover != null) {
                        // read viewModel.cover.get()
                        viewModelCoverGet = viewModelCover.get();
                    }
            }
            // 0x1a is title, model and invalidate; 0x1c below is author, model and invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    updateRegistration(2, viewModelAuthor);
                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
        }
        // The listeners never change, so they are set only on a full rebind, not on model or field
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.circle, mCallback2);
            // The friends layout carries callback 1 and the circle layout callback 2, matching the
            // switch in _internalCallbackOnClick.
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView4, mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the model or its cover field is null.
            top.talrator.utils.AutoLayoutKt.loadImage(this.cover, viewModelCoverGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAuthorGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welrotro.music.ui.dialog.ShareMusicVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once at click time; with no model set neither button does anything,
        // and an unknown source id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.friends()
                    viewModel.friends();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.circle()
                    viewModel.circle();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.author
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
