/*
 * Binds a layout made of a root RelativeLayout holding an IRecyclerView, with a RankListViewModel
 * as its only variable. Nothing is observed and setViewModel only stores the model, so the only
 * dirty bit set here is 0x2, which invalidateAll sets and executeBindings turns into a fixed
 * offset of -53 on the recycler view.
 */
package com.welrotro.music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talrelin.fastkotlin.irecyclerview.IRecyclerView;
import com.talrelin.fastkotlin.util.ViewUtils;
import com.welrotro.music.ui.main.RankListViewModel;

public class RecyclerPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
	// views
    @NonNull
    public final IRecyclerView recyclerView;
    @NonNull
    private final RelativeLayout rootLayout;
	// variables
    @Nullable
    private RankListViewModel viewModel;
    private long dirtyFlags = -1L;

    public RecyclerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
       // No observable slots are reserved, so onFieldChange has no slot to dispatch and returns
       // false.
       super(bindingComponent, root, 0);
       final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (IRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidate All
     */
    @Override
    public void invalidateAll() {
         synchronized(this) {
                // Bit 0x2 is the full-invalidation bit and the only one executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * hasPendingBindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * setVariable
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((RankListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable RankListViewModel viewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings does
        // not read the view model.
        this.viewModel = viewModel;
    }

    /**
     * onFieldChange
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * executeBindings
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The offset is reapplied only when a later invalidateAll sets bit 0x2 again.
                ViewUtils.setOffset(this.recyclerView, -53);
        }
    }
}
