/*
 * Binds one music list row to a Music item and a MusicPlayerViewModel: the row shows the item's
 * title, author, listen count, images, play time and a seek bar, and a click on the cover image
 * passes the item to the view model. The Music object and five observables it exposes are
 * registered in slots 0 to 5, each owning one bit of dirtyFlags, while 0x80 stands for a full
 * invalidation and 0x40 for a new presenter. executeBindings snapshots the bits and rereads and
 * reapplies only the values whose own bit, the music bit or the full bit is set. Dragging the seek
 * bar writes back into the item's progress observable through progressListener, which in turn
 * marks the progress bit dirty.
 */
package com.welrotro.music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talrelin.fastkotlin.util.ViewUtils;
import com.welrotro.music.model.Music;
import com.welrotro.music.ui.main.MusicPlayerViewModel;
import com.welrotro.music.utils.AppUtils;

public class MusicItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view is found through its layout tag, which is why each one's tag is
     * cleared after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
	// views
    @NonNull
    public final TextView authorText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView listenIcon;
    @NonNull
    public final TextView listenNumText;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView musicTimeText;
    @NonNull
    public final SeekBar progressBar;
	// variables
    @Nullable
    private Music music;
    /**
     * Read only when the cover image is clicked; no view value depends on it.
     */
    @Nullable
    private MusicPlayerViewModel presenter;
	// listeners
    @Nullable
    private final View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener progressListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // music != null
            boolean musicJavaLangObjectNull = false;
            // music
            Music music = MusicItemBinding.this.music;
            // Runs when the seek bar position changes; with a null music or a null progress
            // observable the new position is dropped.
            musicJavaLangObjectNull = (music) != (null);
            if (musicJavaLangObjectNull) {

                // writes the seek bar position back into music.progress
                ObservableInt musicGet_progress = music.get_progress();

                int progressBarProgress = 0;
                progressBarProgress = MusicItemBinding.this.progressBar.getProgress();
                // music.progress != null
                boolean musicGet_progressJavaLangObjectNull = false;

                musicGet_progressJavaLangObjectNull = (musicGet_progress) != (null);
                if (musicGet_progressJavaLangObjectNull) {


                    // Setting the observable notifies slot 4, which sets dirty bit 0x10, so the
                    // next rebind pushes the same value back to the seek bar through
                    // SeekBarBindingAdapter.setProgress.
                    musicGet_progress.set(((int) (progressBarProgress)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 music object, 0x2 max, 0x4 icon, 0x8 item visibility, 0x10 progress, 0x20 time,
     * 0x40 presenter, 0x80 full invalidation; the constructor's invalidateAll replaces the initial
     * -1 with 0x80.
     */
    private long dirtyFlags = -1L;

    public MusicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
       // Six observable slots: 0 is the Music object and 1 to 5 are its max, icon, item
       // visibility, progress and time observables.
       super(bindingComponent, root, 6);
       final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.authorText = (TextView) bindings[6];
        this.authorText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.listenIcon = (ImageView) bindings[1];
        this.listenIcon.setTag(null);
        this.listenNumText = (TextView) bindings[7];
        this.listenNumText.setTag(null);
        this.menuIcon = (ImageView) bindings[8];
        this.menuIcon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.musicTimeText = (TextView) bindings[4];
        this.musicTimeText.setTag(null);
        this.progressBar = (SeekBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // The only listener, with source id 1, attached to the cover image in executeBindings,
        // which is why _internalCallbackOnClick does not look at the id.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * invalidate All
     */
    @Override
    public void invalidateAll() {
         synchronized(this) {
                // Assigns 0x80 and drops other pending bits; every read block's mask includes
                // 0x80, so no view value is missed.
                dirtyFlags = 0x80L;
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
        // Variable id 2 is the music item and 3 the presenter; other ids return false.
        if (2 == variableId) {
            setMusic((Music) variable);
        }
        else if (3 == variableId) {
            setPresenter((MusicPlayerViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMusic(@Nullable Music music) {
        // Registers the new item in slot 0 and drops the previous one, so only the current item's
        // change notifications mark this row dirty.
        updateRegistration(0, music);
        this.music = music;
         synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable MusicPlayerViewModel presenter) {
        this.presenter = presenter;
         synchronized(this) {
            // Bit 0x40 is outside every mask in executeBindings, so a new presenter updates no
            // view; it is read only on click.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * onFieldChange
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those used in setMusic and executeBindings: 0 music, 1 max, 2 icon, 3 item
        // visibility, 4 progress, 5 time; each handler sets its own dirty bit and returns true to
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMusic((Music) object, fieldId);
            case 1:
                return onChangeMusicMax((ObservableInt) object, fieldId);
            case 2:
                return onChangeMusicIcon((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeMusicItemVisible((ObservableInt) object, fieldId);
            case 4:
                return onChangeMusicProgress((ObservableInt) object, fieldId);
            case 5:
                return onChangeMusicTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusic(Music Music, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, marks the item dirty; a notification for a
            // single property id is ignored here.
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
    private boolean onChangeMusicMax(ObservableInt MusicMax, int fieldId) {
        switch (fieldId) {
            case 0:
             {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMusicIcon(ObservableField<Integer> MusicIcon, int fieldId) {
        switch (fieldId) {
            case 0:
             {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMusicItemVisible(ObservableInt MusicItemVisible, int fieldId) {
        switch (fieldId) {
            case 0:
             {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMusicProgress(ObservableInt MusicProgress, int fieldId) {
        switch (fieldId) {
            case 0:
             {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMusicTime(ObservableField<String> MusicTime, int fieldId) {
        switch (fieldId) {
            case 0:
             {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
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
            // Copy and clear under the lock so changes arriving during this pass set fresh bits
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field music
        Music music = this.music;
        // field presenter
        MusicPlayerViewModel presenter = this.presenter;
        String musicAuthor = null;
        String absoluteUrlMusicCoverIcon = null;
        String musicListenNum = null;
        String musicTitle = null;
        String musicTimeGet = null;
        int musicMarginTop = 0;
        int safeUnboxMusicIconGet = 0;
        int musicItemVisibleGet = 0;
        int musicMaxGet = 0;
        int musicProgressGet = 0;

        // 0xbf is every bit except the presenter bit 0x40, so a rebind caused only by setPresenter
        // reads nothing.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each block below tests the music bit 0x1, the full bit 0x80 and its own observable
            // bit; for example a progress change (0x10) passes only the 0x91 test, so only the
            // progress is reread.
            if ((dirtyFlags & 0x81L) != 0) {
                String musicCoverIcon = null;
                if (music != null) {
                    // read music.coverIcon, title, author, marginTop and listenNum
                    musicCoverIcon = music.coverIcon();
                    musicTitle = music.getTitle();
                    musicAuthor = music.getAuthor();
                    musicMarginTop = music.marginTop();
                    musicListenNum = music.listenNum();
                }
                // Runs with a null cover when music is null, so AppUtils.toAbsoluteUrl receives
                // null in that case.
                absoluteUrlMusicCoverIcon = AppUtils.toAbsoluteUrl(musicCoverIcon);
            }
            if ((dirtyFlags & 0x83L) != 0) {
                // read music.max
                ObservableInt musicMax = null;
                if (music != null) {
                    musicMax = music.get_max();
                }
                // Registration happens on every pass through this block, including with null, so
                // when music is replaced the max observable of the old item stops being watched.
                updateRegistration(1, musicMax);
                if (musicMax != null) {
                    musicMaxGet = musicMax.get();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read music.musicIcon
                ObservableField<Integer> musicIcon = null;
                if (music != null) {
                    musicIcon = music.getMusicIcon();
                }
                updateRegistration(2, musicIcon);
                // safeUnbox turns a null Integer, from a missing observable or an empty value,
                // into 0.
                safeUnboxMusicIconGet = ViewDataBinding.safeUnbox(musicIcon != null ? musicIcon.get() : null);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read music.musicItemVisible
                ObservableInt musicItemVisible = null;
                if (music != null) {
                    musicItemVisible = music.getMusicItemVisible();
                }
                updateRegistration(3, musicItemVisible);
                if (musicItemVisible != null) {
                    musicItemVisibleGet = musicItemVisible.get();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read music.progress
                ObservableInt musicProgress = null;
                if (music != null) {
                    musicProgress = music.get_progress();
                }
                updateRegistration(4, musicProgress);
                if (musicProgress != null) {
                    musicProgressGet = musicProgress.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read music.musicTime
                ObservableField<String> musicTime = null;
                if (music != null) {
                    musicTime = music.get_musicTime();
                }
                updateRegistration(5, musicTime);
                if (musicTime != null) {
                    musicTimeGet = musicTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // A new item or a full invalidation resets these five plain values; they are not
            // observables, so later changes to them inside the same Music object show only after
            // setMusic, a whole-object change or invalidateAll.
            TextViewBindingAdapter.setText(this.authorText, musicAuthor);
            ViewUtils.setMarginTop(this.rootLayout, musicMarginTop);
            // The cover URL is loaded into listenIcon, with 18 passed through to
            // ViewUtils.setImageUrl, while coverImage gets the musicIcon resource further down.
            ViewUtils.setImageUrl(this.listenIcon, absoluteUrlMusicCoverIcon, 18);
            TextViewBindingAdapter.setText(this.listenNumText, musicListenNum);
            TextViewBindingAdapter.setText(this.titleText, musicTitle);
        }
        // The fixed dimensions, the click listener and the seek bar listener are applied only on a
        // full invalidation, so once after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x80L) != 0) {
                ViewUtils.setMarginBottom(this.authorText, 30);
                ViewUtils.setPaddingTop(this.authorText, 22);
                ViewUtils.setWidth(this.rootLayout, 150);
                ViewUtils.setPaddingLeft(this.rootLayout, 30);
                ViewUtils.setMarginBottom(this.rootLayout, 30);
                ViewUtils.setMarginRight(this.rootLayout, 30);
                ViewUtils.setClickListener(this.coverImage, this.clickListener);
                ViewUtils.setWidth(this.coverImage, 90);
                ViewUtils.setMarginBottom(this.coverImage, 45);
                ViewUtils.setHeight(this.coverImage, 90);
                ViewUtils.setRadius(this.coverImage, 20);
                ViewUtils.setWidth(this.listenIcon, 110);
                ViewUtils.setMarginBottom(this.listenIcon, 35);
                ViewUtils.setHeight(this.listenIcon, 110);
                ViewUtils.setMarginRight(this.listenNumText, 35);
                ViewUtils.setPaddingTop(this.listenNumText, 20);
                ViewUtils.setWidth(this.menuIcon, 30);
                ViewUtils.setMarginRight(this.menuIcon, 5);
                ViewUtils.setHeight(this.menuIcon, 30);
                ViewUtils.setMarginBottom(this.titleText, 25);
                ViewUtils.setMarginRight(this.titleText, 100);
                ViewUtils.setMarginLeft(this.titleText, 5);
                ViewUtils.setPaddingTop(this.titleText, 32);
                ViewUtils.setMarginRight(this.musicTimeText, 35);
                ViewUtils.setPaddingTop(this.musicTimeText, 20);
                ViewUtils.setPaddingLeft(this.progressBar, 8);
                ViewUtils.setMarginLeft(this.progressBar, 8);
                // Only the inverse listener is passed, so the seek bar reports changed positions
                // to progressListener and no start, stop or progress callbacks are installed.
                SeekBarBindingAdapter.setOnSeekBarChangeListener(this.progressBar, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, (SeekBarBindingAdapter.OnProgressChanged)null, progressListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ViewUtils.setImageRes(this.coverImage, safeUnboxMusicIconGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.musicTimeText, musicTimeGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The same int drives the visibility of both the time text and the seek bar, so it
            // must be a View visibility constant; with no item or observable it is 0, which shows
            // them.
            this.musicTimeText.setVisibility(musicItemVisibleGet);
            this.progressBar.setVisibility(musicItemVisibleGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Max is set before progress, so when both change in one pass a new progress above the
            // old max is not clamped by the stale max.
            this.progressBar.setMax(musicMaxGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            SeekBarBindingAdapter.setProgress(this.progressBar, musicProgressGet);
        }
    }

    /**
     * listeners
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        //presenter != null
        boolean presenterJavaLangObjectNull = false;
        // music
        Music music = this.music;
        // presenter
        MusicPlayerViewModel presenter = this.presenter;



        // The item passed is the one bound at click time and may be null; only a null presenter
        // suppresses the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {







            presenter.onMusicSelected(music);
        }
    }
}
