/*
 * Keeps the version TextView in step with the view model's observable versionText. Three dirty
 * bits record what changed: 0x1 when the observed field fires, 0x2 when a new model is set, 0x4
 * for a full invalidation. Each path ORs its bit and requests a rebind; executeBindings later
 * takes and clears the bits under the lock and reapplies the text.
 */
package com.welrotro.music.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the about layout. One observable, lifecycleHelper.versionText, drives the version text.
 */
public class AboutBindingImpl extends AboutBinding {

    // Control Flags
    private long mDirtyFlags = -1L;

    public AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped by index: 0 is the root layout and 1 the version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for observing versionText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since a full rebind covers every other bit.
                mDirtyFlags = 0x4L;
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
        if (com.welrotro.music.BR.lifecycleHelper == variableId) {
            setLifecycleHelper((com.welrotro.music.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleHelper(com.welrotro.music.ui.about.AboutViewModel LifecycleHelper) {
        this.mLifecycleHelper = LifecycleHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welrotro.music.BR.lifecycleHelper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; a whole-object change on it (BR._all) sets 0x1, and
        // returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == com.welrotro.music.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> lifecycleHelperVersionText = null;
        java.lang.String lifecycleHelperVersionTextGet = null;
        com.welrotro.music.ui.about.AboutViewModel lifecycleHelper = mLifecycleHelper;

        // Any of the three bits rereads the field: e.g. after setLifecycleHelper the flags are
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (lifecycleHelper != null) {
                    // read lifecycleHelper.versionText
                    lifecycleHelperVersionText = lifecycleHelper.getVersionText();
                }
                // Observation moves to the current field, or is dropped when the model or field is
                // null, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, lifecycleHelperVersionText);
                if (lifecycleHelperVersionText != null) {
                    // read lifecycleHelper.versionText.get()
                    lifecycleHelperVersionTextGet = lifecycleHelperVersionText.get();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, lifecycleHelperVersionTextGet);
        }
    }
}
