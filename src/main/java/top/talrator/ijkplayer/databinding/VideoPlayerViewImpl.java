/*
 * Keeps the player views in step with a VideoPlayerVm through a bit mask. setViewModel and
 * onFieldChange set bits and ask for a rebind; executeBindings later takes the mask under the
 * lock, re-reads only the observables whose bits are set, renews their registrations so further
 * changes are reported, and writes only the views those values feed. Each of the seven observables
 * has a bit, with two more bits for a new view model and a full refresh. The three click callbacks
 * route by source id to whichever view model is current when the click happens.
 */
package top.talrator.ijkplayer.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import top.talrator.ibase.BR;
import top.talrator.ijkplayer.generated.callback.OnClickListener;
import top.talrator.ijkplayer.ui.VideoPlayerVm;
import top.talrator.utils.AutoLayoutKt;

/**
 * Binds the player controls from a VideoPlayerVm: play icon, cover image and its visibility, seek
 * bar visibility, full-screen button visibility, watched and total time. A click on the play icon
 * toggles playback, a click on the video reaches videoViewClick, a click on the full-screen button
 * reaches fullScreen.
 */
public class VideoPlayerViewImpl extends VideoPlayerView implements OnClickListener.Listener {

    /**
     * No included layouts and no views found by id alone: every view is found through its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    /**
     * Made once here with source ids 1, 2 and 3, and attached to the views only in a full refresh.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    // Control Flags
    private long mDirtyFlags = -1L;

    public VideoPlayerViewImpl(DataBindingComponent bindingComponent, View root) {
        // 9 views are mapped, bindings[0] (the root) to bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoPlayerViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 7 observable slots, local ids 0 to 6. The bindings indexes follow the layout's
        // binding tags: 1 bottom, 2 cover, 3 play icon, 4 seek bar, 5 texture view, 6 watched
        // time, 7 full-screen button, 8 total time.
        super(bindingComponent, root, 7
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (SeekBar) bindings[4]
                , (TextureView) bindings[5]
                , (TextView) bindings[8]
        );
        // Tags are cleared so that a layout holding this view (mapping its own binding_N tags)
        // does not take these views for its own.
        this.bottom.setTag(null);
        this.cover.setTag(null);
        this.currentWatchedTime.setTag(null);
        this.fullScreen.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playIcon.setTag(null);
        this.seekBar.setTag(null);
        this.textureView.setTag(null);
        this.totalTime.setTag(null);
        // Attaches this binding to the root, so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Called last, once the callbacks exist, so the first pass runs with the 0x100 bit and
        // attaches them.
        invalidateAll();
    }

    /**
     * 0x100 is in every executeBindings mask, so assigning it alone forces every view to be
     * rebound.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any bits already set are covered by 0x100.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // Schedules a pass rather than running executeBindings now.
        requestRebind();
    }

    /**
     * True from any set bit until executeBindings takes the mask and zeroes it.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        // With the ids in BR, variableId 3 (viewModel) is accepted, while 2 (item) returns false
        // and tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoPlayerVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VideoPlayerVm ViewModel) {
        // Stored before the bit is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in the mask of every one of the seven observables (0x181 to 0x1c0), so the
            // next pass re-reads them all from the new model and moves each registration to its
            // fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids are 0 for viewModel.playIcon, 1 for viewModel.coverImageVisible, 2 for
     * viewModel.coverImageUrl, 3 for viewModel.seekBarVisible, 4 for viewModel.fullScreenVisible,
     * 5 for viewModel.currentWatchedTime and 6 for viewModel.totalTime. Only fieldId 0 marks a
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change of viewModel.totalTime arrives as local id 6 and sets 0x40; the
        // next pass matches that bit only with the mask 0x1c0, so just the total time is re-read
        // and written.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId, 0x1L);
            case 1:
                return onChangeViewModel(fieldId, 0x2L);
            case 2:
                return onChangeViewModel(fieldId, 0x4L);
            case 3:
                return onChangeViewModel(fieldId, 0x8L);
            case 4:
                return onChangeViewModel(fieldId, 0x10L);
            case 5:
                return onChangeViewModel(fieldId, 0x20L);
            case 6:
                return onChangeViewModel(fieldId, 0x40L);
        }
        // Any other local id marks nothing and requests no rebind.
        return false;
    }

    private boolean onChangeViewModel(int fieldId, long flag) {
        // An ObservableInt or ObservableField reports a value change with field id 0 (BR._all).
        // Returning true makes ViewDataBinding request a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a missing view model or observable: ints stay 0, which setVisibility treats
        // as View.VISIBLE, and texts stay null.
        int viewModelPlayIcon = 0;
        int viewModelCoverImageVisible = 0;
        java.lang.String viewModelCoverImageUrl = null;
        int viewModelSeekBarVisible = 0;
        int viewModelFullScreenVisible = 0;
        java.lang.String viewModelCurrentWatchedTime = null;
        java.lang.String viewModelTotalTime = null;
        ObservableInt viewModelPlayIcon1 = null;
        ObservableInt viewModelCoverImageVisible1 = null;
        ObservableField<String> viewModelCoverImageUrl1 = null;
        ObservableInt viewModelSeekBarVisible1 = null;
        ObservableInt viewModelFullScreenVisible1 = null;
        ObservableField<String> viewModelCurrentWatchedTime1 = null;
        ObservableField<String> viewModelTotalTime1 = null;
        // Read once, so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        VideoPlayerVm viewModel = mViewModel;

        // 0x1ff = the seven observables | 0x80 (viewModel) | 0x100 (full refresh).
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Each mask joins a field's own bit with 0x80 and 0x100, here 0x181. A change to
                // playIcon alone gives dirtyFlags 0x1, which passes this test and fails 0x182 to
                // 0x1c0, so only the play icon is read and set.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.playIcon
                            viewModelPlayIcon1 = viewModel.getPlayIcon();
                        }
                        // Ties local id 0 to the current observable in place of any earlier one,
                        // so its later changes come back through onFieldChange(0, ...); a null
                        // observable leaves the slot empty.
                        updateRegistration(0, viewModelPlayIcon1);

                        // Without the observable the icon keeps the default 0.
                        if (viewModelPlayIcon1 != null) {
                            viewModelPlayIcon = viewModelPlayIcon1.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.coverImageVisible
                            viewModelCoverImageVisible1 = viewModel.getCoverImageVisible();
                        }
                        updateRegistration(1, viewModelCoverImageVisible1);

                        if (viewModelCoverImageVisible1 != null) {
                            viewModelCoverImageVisible = viewModelCoverImageVisible1.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.coverImageUrl
                            viewModelCoverImageUrl1 = viewModel.getCoverImageUrl();
                        }
                        updateRegistration(2, viewModelCoverImageUrl1);

                        if (viewModelCoverImageUrl1 != null) {
                            viewModelCoverImageUrl = viewModelCoverImageUrl1.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.seekBarVisible
                            viewModelSeekBarVisible1 = viewModel.getSeekBarVisible();
                        }
                        updateRegistration(3, viewModelSeekBarVisible1);

                        if (viewModelSeekBarVisible1 != null) {
                            viewModelSeekBarVisible = viewModelSeekBarVisible1.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fullScreenVisible
                            viewModelFullScreenVisible1 = viewModel.getFullScreenVisible();
                        }
                        updateRegistration(4, viewModelFullScreenVisible1);

                        if (viewModelFullScreenVisible1 != null) {
                            viewModelFullScreenVisible = viewModelFullScreenVisible1.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentWatchedTime
                            viewModelCurrentWatchedTime1 = viewModel.getCurrentWatchedTime();
                        }
                        updateRegistration(5, viewModelCurrentWatchedTime1);

                        if (viewModelCurrentWatchedTime1 != null) {
                            viewModelCurrentWatchedTime = viewModelCurrentWatchedTime1.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalTime
                            viewModelTotalTime1 = viewModel.getTotalTime();
                        }
                        updateRegistration(6, viewModelTotalTime1);

                        if (viewModelTotalTime1 != null) {
                            viewModelTotalTime = viewModelTotalTime1.get();
                        }
                }
        }
        // Click listeners are attached only on a full refresh; a new view model alone does not set
        // them again, since the click handler reads mViewModel when called.
        if ((dirtyFlags & 0x100L) != 0) {

            AutoLayoutKt.setOnClick(this.fullScreen, mCallback3);
            AutoLayoutKt.setOnClick(this.playIcon, mCallback1);
            AutoLayoutKt.setOnClick(this.textureView, mCallback2);
        }
        // Writes use the same masks as the reads above, so a view is set only in a pass that has
        // just read its value.
        if ((dirtyFlags & 0x181L) != 0) {

            AutoLayoutKt.setSrc(this.playIcon, viewModelPlayIcon);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int is passed straight through as a View visibility constant.
            this.cover.setVisibility(viewModelCoverImageVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            AutoLayoutKt.loadImage(this.cover, viewModelCoverImageUrl);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.seekBar.setVisibility(viewModelSeekBarVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.fullScreen.setVisibility(viewModelFullScreenVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentWatchedTime, viewModelCurrentWatchedTime);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTime, viewModelTotalTime);
        }
    }

    /**
     * A null view model ignores the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VideoPlayerVm viewModel = mViewModel;

        // Source ids come from the constructor: 1 play icon, 2 texture view, 3 full-screen button;
        // any other id does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    // viewModel.playVideo()
                    viewModel.playVideo();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // viewModel.videoViewClick(callbackArg_0)
                    viewModel.videoViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // viewModel.fullScreen()
                    viewModel.fullScreen();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.playIcon
        flag 1 (0x2L): viewModel.coverImageVisible
        flag 2 (0x4L): viewModel.coverImageUrl
        flag 3 (0x8L): viewModel.seekBarVisible
        flag 4 (0x10L): viewModel.fullScreenVisible
        flag 5 (0x20L): viewModel.currentWatchedTime
        flag 6 (0x40L): viewModel.totalTime
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
