/*
 * Binds a fixed music-player layout with no variables. The constructor pulls nine views from the
 * inflated tree into public fields, then invalidateAll marks everything dirty and schedules a
 * rebind. executeBindings then applies fixed sizes, margins and paddings through ViewUtils, only
 * after a full invalidation. mDirtyFlags is the only state these methods share, and it is read and
 * written under the object's lock.
 */
package com.welrotro.music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrelin.fastkotlin.util.ViewUtils;
import com.welrotro.music.R;

public class MusicPlayerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.music_name, 8);
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView prevIcon;
    @NonNull
    public final TextView musicName;
    @NonNull
    public final ImageView albumIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ImageView coverIcon;
    @NonNull
    public final TextView indexText;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x1, the only bit this layout uses.
     */
    private long mDirtyFlags = -1;

    public MusicPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 through 8, one per view; each index below must match this layout's tags or
        // the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.titleText = ((TextView) bindings[3]);
        this.titleText.setTag(null);
        this.playIcon = ((ImageView) bindings[7]);
        this.playIcon.setTag(null);
        this.prevIcon = ((ImageView) bindings[1]);
        this.prevIcon.setTag(null);
        // No setTag(null) here, because this view is found by its id and has no binding tag to
        // clear.
        this.musicName = ((TextView) bindings[8]);
        this.albumIcon = ((ImageView) bindings[6]);
        this.albumIcon.setTag(null);
        this.container = ((RelativeLayout) bindings[0]);
        this.container.setTag(null);
        this.nextIcon = ((ImageView) bindings[5]);
        this.nextIcon.setTag(null);
        this.coverIcon = ((ImageView) bindings[4]);
        this.coverIcon.setTag(null);
        this.indexText = ((TextView) bindings[2]);
        this.indexText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x1 is the only bit; requestRebind then schedules
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps any flag set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Set only by invalidateAll, so these fixed dimensions are reapplied on each full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewUtils.setTextSize(this.titleText, 22);
            ViewUtils.setMarginStart(this.titleText, 14);
            ViewUtils.setWidth(this.playIcon, 60);
            ViewUtils.setTextSize(this.playIcon, 20);
            ViewUtils.setHeight(this.playIcon, 60);
            ViewUtils.setWidth(this.prevIcon, 100);
            ViewUtils.setMarginStart(this.prevIcon, 30);
            ViewUtils.setHeight(this.prevIcon, 100);
            ViewUtils.setWidth(this.albumIcon, 60);
            ViewUtils.setHeight(this.albumIcon, 60);
            ViewUtils.setPaddingEnd(this.albumIcon, 10);
            ViewUtils.setWidth(this.nextIcon, 60);
            ViewUtils.setTextSize(this.nextIcon, 15);
            ViewUtils.setMarginEnd(this.nextIcon, 15);
            ViewUtils.setHeight(this.nextIcon, 60);
            ViewUtils.setPaddingEnd(this.nextIcon, 10);
            ViewUtils.setWidth(this.coverIcon, 60);
            ViewUtils.setTextSize(this.coverIcon, 245);
            ViewUtils.setHeight(this.coverIcon, 60);
            ViewUtils.setPaddingEnd(this.coverIcon, 10);
            ViewUtils.setTextSize(this.indexText, 20);
            ViewUtils.setMarginStart(this.indexText, 20);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is dropped and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
