/*
 * Binds a GuideModel to an image view inside a RelativeLayout root by passing the model's resId to
 * setSrc. setItem sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings snapshots and clears the flags and rebinds when either bit is set. The item is a
 * plain object that is not observed, so resId is read only after the item is replaced or the
 * binding is invalidated.
 */
package com.welrotro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrotro.music.BR;
import com.welrotro.music.model.GuideModel;

public class GuideItemViewImpl extends GuideItemView   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GuideItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GuideItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observable slots, onFieldChange returns false, and changes inside an item appear
        // only after setItem is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending item bit, but 0x2 alone still passes the 0x3 check
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((GuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GuideModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemGetResId = null;

        com.welrotro.music.model.GuideModel item = mItem;

        // Mask 0x3 is the item bit 0x1 combined with the initial bit 0x2. With a null item,
        // itemGetResId stays null and setSrc is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.resId
                    itemGetResId = item.getResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            top.talrator.utils.AutoLayoutKt.setSrc(this.mboundView1, itemGetResId);
        }
    }
}
