/*
 * Binds the main screen layout to a MainTabController: it holds the layout's views, applies fixed
 * sizes, margins and paddings, shows or hides the audio column from the controller's tab state,
 * and forwards clicks on four views to the controller. Pending work is kept as bits in dirtyFlags.
 * invalidateAll, setViewModel and a change of the observed state each set one bit and request a
 * rebind. executeBindings later takes and clears the bits and updates only the views those bits
 * cover. The tab state is registered in slot 0 during executeBindings, so its later changes come
 * back through onFieldChange.
 */
package com.welrotro.music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrelin.fastkotlin.ui.IViewPager;
import com.talrelin.fastkotlin.util.ViewUtils;
import com.welrotro.music.R;
import com.welrotro.music.ui.main.MainTabController;
import com.welrotro.music.utils.AudioColumnView;

public class FragmentMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views that have no binding expression to their slots in the
     * bindings array; mapBindings finds those views by id, while the other views are found by
     * layout tags that the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
       sViewsWithIds.put(R.id.main, 11);
       sViewsWithIds.put(R.id.appbar, 12);
       sViewsWithIds.put(R.id.viewPager, 13);
    }
	// views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final AudioColumnView audioColumn;
    @NonNull
    public final View divider;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final RelativeLayout controlLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final IViewPager viewPager;
	// variables
    @Nullable
    private MainTabController viewModel;
    // listeners
    @Nullable
    private final View.OnClickListener nameTextClickListener;
    @Nullable
    private final View.OnClickListener titleTextClickListener;
    @Nullable
    private final View.OnClickListener playIconClickListener;
    @Nullable
    private final View.OnClickListener countTextClickListener;
    /**
     * Bits of pending work: 0x1 means the tab state value changed, 0x2 means a new view model was
     * set, 0x4 means a full invalidation; the initial -1 is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
       // The 1 is the number of observable slots this binding can register; slot 0 is used for the
       // view model's tab state.
       super(bindingComponent, root, 1);
       // 14 is the size of the bindings array, one entry per view in the layout, indices 0 to 13.
       final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[4];
        this.rootLayout.setTag(null);
        // appBar, coordinator and viewPager are located through sViewsWithIds and carry no binding
        // tag, so their tags are not cleared.
        this.appBar = (AppBarLayout) bindings[12];
        this.coverImage = (ImageView) bindings[6];
        this.coverImage.setTag(null);
        this.audioColumn = (AudioColumnView) bindings[7];
        this.audioColumn.setTag(null);
        this.divider = (View) bindings[8];
        this.divider.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[11];
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.controlLayout = (RelativeLayout) bindings[1];
        this.controlLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.playIcon = (ImageView) bindings[9];
        this.playIcon.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.tabLayout = (TabLayout) bindings[10];
        this.tabLayout.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.viewPager = (IViewPager) bindings[13];
        setRootTag(root);
        // The number is the source id that _internalCallbackOnClick switches on.
        this.nameTextClickListener = new OnClickListener(this, 2);
        this.titleTextClickListener = new OnClickListener(this, 1);
        this.playIconClickListener = new OnClickListener(this, 4);
        this.countTextClickListener = new OnClickListener(this, 3);
        // Sets the full-invalidation bit so the first executeBindings applies every fixed
        // dimension, the click listeners and the visibility.
        invalidateAll();
    }

    /**
     * invalidate All
     */
    @Override
    public void invalidateAll() {
         synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is replaced; nothing is
                // lost, because 0x4 alone also passes the 0x7 test in executeBindings and rereads
                // the state.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * hasPendingBindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidate, set or state change until executeBindings clears the bits.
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
        // Only variable id 3 is known here; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((MainTabController) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable MainTabController viewModel) {
        this.viewModel = viewModel;
         synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The tab state is not registered here; the rebind requested next reads it from the new
        // view model and registers it in slot 0.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * onFieldChange
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slot 0 is the tab state, and
        // returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableInt ViewModelState, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableInt reports when its value is set;
            // other ids are ignored.
            case 0:
             {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * executeBindings
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives while the views are being
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt viewModelState = null;
        int viewModelStateGetVisibility = 0;
        // field viewModel
        MainTabController viewModel = this.viewModel;

        // 0x7 covers all three bits, so a new view model, a changed state value or a full
        // invalidation each reread the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.state
                viewModelState = null;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelState = viewModel.getTabState();
                }
            // Runs even when the view model or its state is null, so the listener on a previous
            // state object is dropped; with a new object, later sets on it come back through
            // onFieldChange.
            updateRegistration(0, viewModelState);


                // read viewModel.state value, used as visibility
                viewModelStateGetVisibility = 0;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;

                // viewModel.state
                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    // The int is passed straight to setVisibility, so it must hold one of the View
                    // visibility constants; with a null view model or state the default 0 leaves
                    // the audio column visible.
                    viewModelStateGetVisibility = viewModelState.get();
                }
        }
        // Only the full-invalidation bit reapplies these fixed sizes and the click listeners; a
        // state change alone (bit 0x1) skips this block and touches only the audio column.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewUtils.setWidth(this.rootLayout, 120);
                ViewUtils.setWidth(this.coverImage, 60);
                ViewUtils.setMarginBottom(this.coverImage, 15);
                ViewUtils.setMarginLeft(this.coverImage, 10);
                ViewUtils.setHeight(this.coverImage, 80);
                ViewUtils.setWidth(this.audioColumn, 35);
                ViewUtils.setPaddingLeft(this.audioColumn, 5);
                ViewUtils.setMarginBottom(this.audioColumn, 15);
                ViewUtils.setHeight(this.audioColumn, 60);
                ViewUtils.setWidth(this.divider, 10);
                ViewUtils.setMarginBottom(this.divider, 60);
                ViewUtils.setMarginLeft(this.divider, 15);
                ViewUtils.setHeight(this.divider, 50);
                ViewUtils.setWidth(this.controlLayout, 320);
                ViewUtils.setOffset(this.controlLayout, 50);
                ViewUtils.setClickListener(this.titleText, this.titleTextClickListener);
                ViewUtils.setMarginBottom(this.titleText, 165);
                ViewUtils.setMarginLeft(this.titleText, 90);
                ViewUtils.setHeight(this.titleText, 200);
                ViewUtils.setPaddingTop(this.titleText, 38);
                ViewUtils.setClickListener(this.playIcon, this.playIconClickListener);
                ViewUtils.setWidth(this.playIcon, 55);
                ViewUtils.setPaddingLeft(this.playIcon, 50);
                ViewUtils.setMarginRight(this.playIcon, 50);
                ViewUtils.setHeight(this.playIcon, 60);
                ViewUtils.setClickListener(this.nameText, this.nameTextClickListener);
                ViewUtils.setMarginLeft(this.nameText, 90);
                ViewUtils.setHeight(this.nameText, 200);
                ViewUtils.setPaddingTop(this.nameText, 38);
                ViewUtils.setWidth(this.tabLayout, 90);
                ViewUtils.setClickListener(this.countText, this.countTextClickListener);
                ViewUtils.setMarginBottom(this.countText, 50);
                ViewUtils.setMarginLeft(this.countText, 15);
                ViewUtils.setPaddingTop(this.countText, 38);
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // Example: the state is set to 8 (View.GONE); onChangeViewModelState sets bit 0x1,
                // the 0x7 test passes, the value 8 is read and the audio column is hidden.
                this.audioColumn.setVisibility(viewModelStateGetVisibility);
        }
    }

    /**
     * listeners
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The source id selects which view was clicked: 1 title text, 2 name text, 3 count text, 4
        // play icon.
        switch(sourceId) {
            // Each case reads the current view model at click time, so a click before
            // setViewModel, or after it is set to null, does nothing.
            case 1: {
                 //viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainTabController viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refreshSecondTabTitle();
                }
                break;
            }
            case 2: {
                 //viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainTabController viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refreshThirdTabTitle();
                }
                break;
            }
            case 3: {
                 //viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainTabController viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refreshFirstTabTitle();
                }
                break;
            }
            case 4: {
                 //viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MainTabController viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.initPlayType();
                }
                break;
            }
        }
    }
}
