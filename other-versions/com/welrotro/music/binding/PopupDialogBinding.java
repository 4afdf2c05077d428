/*
 * Binds a popup layout of a container, a cover image and a title to a PopupDialog item. setItem
 * stores the item, raises bit 0x1 and schedules a rebind, while invalidateAll raises bit 0x2.
 * executeBindings reads and clears those bits under the lock, applies fixed sizes and the click
 * listener on bit 0x2, and refreshes the title from item.buildMessage() when either bit is set. A
 * click on the cover returns through _internalCallbackOnClick, which calls onComplete on the item
 * current at click time.
 */
package com.welrotro.music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrelin.fastkotlin.util.ViewUtils;
import com.welrotro.music.dialog.PopupDialog;

public class PopupDialogBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout layout;
    @NonNull
    private final ImageView cover;
    @NonNull
    private final TextView title;
    @Nullable
    private PopupDialog item;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 means the item changed, bit 0x2 means a full rebind; -1 keeps both set until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public PopupDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = ((RelativeLayout) bindings[0]);
        this.layout.setTag(null);
        this.cover = ((ImageView) bindings[1]);
        this.cover.setTag(null);
        this.title = ((TextView) bindings[2]);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click; the listener is attached to the cover
        // only when bit 0x2 is processed.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, yet a pending item change still shows, because the 0x3
            // mask rereads the item whenever 0x2 is set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the item; any other id is refused with false.
        if (3 == variableId) {
            setItem((PopupDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PopupDialog Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        PopupDialog item = this.item;


        // Example: setItem after the first bind leaves flags at 0x1, so only the title is
        // refreshed; a null item leaves itemMessage null and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.buildMessage()
                itemMessage = item.buildMessage();
            }
        }
        // Dimensions and the click listener are applied only on a full invalidation, not on item
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setWidth(this.layout, 88);
            ViewUtils.setPaddingStart(this.layout, 16);
            ViewUtils.setClickListener(this.cover, this.clickListener);
            ViewUtils.setHeight(this.cover, 66);
            ViewUtils.setPaddingEnd(this.cover, 16);
            ViewUtils.setWidth(this.cover, 67);
            ViewUtils.setMarginTop(this.title, 34);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemMessage);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // Reads the field at click time, so a click after setItem(null) does nothing and one after
        // a newer setItem reaches the newer item; sourceId is ignored.
        com.welrotro.music.dialog.PopupDialog item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onComplete();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
