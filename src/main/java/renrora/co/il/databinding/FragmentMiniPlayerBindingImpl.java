/*
 * Connects the mini-player layout to a MiniPlayerViewModel and a Song. It pushes LiveData values
 * and song fields into the views, and copies edited time texts back into the view model. Setting
 * vm or currentSong, or a change in one of five observed LiveData objects, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. Bit 0x80 means a full refresh, and every
 * view-updating mask contains it.
 */
package renrora.co.il.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import renrora.co.il.R;
import renrora.co.il.data.model.Song;
import renrora.co.il.ui.miniplayer.MiniPlayerViewModel;

import peltenex.core.util.BindingAdapterUtilKt;

public class FragmentMiniPlayerBindingImpl extends FragmentMiniPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only places tagged views and the ids
        // listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id take slots 10 to 20. Slots 0 to 9 hold the root and the
        // views with binding expressions, which are found through their layout tags.
        sViewsWithIds.put(R.id.layoutController, 10);
        sViewsWithIds.put(R.id.btnShowPlaylist, 11);
        sViewsWithIds.put(R.id.btnIncrease15Seconds, 12);
        sViewsWithIds.put(R.id.btnDecrease15Seconds, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
        sViewsWithIds.put(R.id.btnPrevious, 15);
        sViewsWithIds.put(R.id.btnRepeat, 16);
        sViewsWithIds.put(R.id.btnClose, 17);
        sViewsWithIds.put(R.id.layoutListSong, 18);
        sViewsWithIds.put(R.id.btnCloseList, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvCurrentTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvCurrentTime's text changes once the watcher is attached during a full
        // refresh. It copies the displayed text into vm.currentTime.
        @Override
        public void onChange() {
            // Inverse of vm.currentTime
            //         is vm.currentTime.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCurrentTime);
            // localize variables for thread safety
            // vm
            MiniPlayerViewModel vm = mVm;
            // vm.currentTime
            MutableLiveData<String> vmCurrentTime = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentTime != null
            boolean vmCurrentTimeJavaLangObjectNull = false;



            // mVm is read when the callback fires, so a text change is dropped while vm or its
            // currentTime LiveData is null.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentTime = vm.getCurrentTime();

                vmCurrentTimeJavaLangObjectNull = (vmCurrentTime) != (null);
                if (vmCurrentTimeJavaLangObjectNull) {




                    // Setting the value makes the LiveData notify, which can reach
                    // onChangeVmCurrentTime through slot 4 while it is registered.
                    vmCurrentTime.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvDurationandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the currentTime listener but copies tvDuration's text into
        // vm.durationTime. Nothing is written when vm or durationTime is null.
        @Override
        public void onChange() {
            // Inverse of vm.durationTime
            //         is vm.durationTime.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDuration);
            // localize variables for thread safety
            // vm.durationTime
            MutableLiveData<String> vmDurationTime = null;
            // vm
            MiniPlayerViewModel vm = mVm;
            // vm.durationTime != null
            boolean vmDurationTimeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDurationTime = vm.getDurationTime();

                vmDurationTimeJavaLangObjectNull = (vmDurationTime) != (null);
                if (vmDurationTimeJavaLangObjectNull) {




                    vmDurationTime.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentMiniPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 array slots: indices 0 to 20, matching the highest id slot in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMiniPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots (ids 0 to 4) that executeBindings registers and
        // onFieldChange dispatches on. Each index below must match what mapBindings placed there;
        // for example, slot 17 is btnClose from the id table.
        super(bindingComponent, root, 5
            , (ImageView) bindings[17]
            , (View) bindings[19]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[18]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[20]
            , (SeekBar) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.btnFavorite.setTag(null);
        this.btnPlayPause.setTag(null);
        this.imgPoster.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.seekBar.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSinger.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every bound view gets its initial value and the text
        // watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending finer bits are replaced by
                // 0x80. Because 0x80 is in every mask, everything is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or LiveData change and the executeBindings call that clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 3 are the same ids that setVm and setCurrentSong pass to
        // notifyPropertyChanged. Any other id is ignored and reported as false.
        if (9 == variableId) {
            setVm((MiniPlayerViewModel) variable);
        }
        else if (3 == variableId) {
            setCurrentSong((Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MiniPlayerViewModel Vm) {
        // The field is written before the flag so the rebind reads the new model. Bit 0x20 is in
        // every LiveData mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so all five LiveData are read again
        // and re-registered from the new vm, while the song views stay untouched.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCurrentSong(@Nullable Song CurrentSong) {
        this.mCurrentSong = CurrentSong;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xc0, so a new song refreshes the poster, name, singer
            // and favorite icon and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 is
        // durationTime, 1 progress, 2 isLoading, 3 isPlaying and 4 currentTime. Returning true
        // tells the base class a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDurationTime((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmProgress((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCurrentTime((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDurationTime(MutableLiveData<String> VmDurationTime, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
        // Example: a new durationTime value sets 0x1, which matches the outer mask 0xbf and only
        // the inner mask 0xa1, so only tvDuration's text is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(MutableLiveData<Integer> VmProgress, int fieldId) {
        // Bit 0x2 matches only inner mask 0xa2, so a progress change only moves the seek bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(MutableLiveData<Boolean> VmIsLoading, int fieldId) {
        // Bit 0x4 matches only inner mask 0xa4, so only pbLoading's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(MutableLiveData<Boolean> VmIsPlaying, int fieldId) {
        // Bit 0x8 matches only inner mask 0xa8, so only the play/pause icon is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTime(MutableLiveData<String> VmCurrentTime, int fieldId) {
        // Bit 0x10 matches only inner mask 0xb0, so only tvCurrentTime's text is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means changes that arrive during the
        // rest of the pass set fresh bits and request a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmCurrentTime = null;
        int vmIsLoadingJavaLangObjectNullViewVISIBLEViewGONEPbLoadingAndroidViewViewGONE = 0;
        Drawable btnPlayPauseAndroidDrawableIcPauseBtnPlayPauseAndroidDrawableIcPlay = null;
        Integer mCurrentSongFavorited = null;
        String vmDurationTime = null;
        MutableLiveData<Integer> vmProgress = null;
        Song mCurrentSong = this.mCurrentSong;
        // vm and the song are copied into locals once, so the whole pass works on one pair even if
        // a setter runs meanwhile.
        MiniPlayerViewModel vm = mVm;
        Drawable btnFavoriteAndroidDrawableIcHeartRedBtnFavoriteAndroidDrawableIcHeartWhite = null;
        MutableLiveData<Boolean> vmIsLoading = null;
        int vmProgress1 = 0;
        String mCurrentSongSinger = null;
        MutableLiveData<String> vmDurationTime1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsPlayingGetValue1 = false;
        MutableLiveData<Boolean> vmIsPlaying = null;
        MutableLiveData<String> vmCurrentTime1 = null;
        String mCurrentSongName = null;
        int mCurrentSongFavoritedInt = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxMCurrentSongFavoritedInt1 = false;
        String mCurrentSongThumbnail = null;

        // 0xbf covers the five LiveData bits, the vm bit and the full-refresh bit, leaving out
        // only the song bit 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {

                // 0xa1 is durationTime (0x1) plus vm (0x20) plus full refresh (0x80).
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read vm != null ? vm.durationTime : null
                    if ((vm) != (null)) {
                        // read vm.durationTime
                        vmDurationTime1 = vm.getDurationTime();
                    }
                    // This is called even with null, so slot 0 follows the current vm's LiveData,
                    // or holds none when vm is null.
                    updateLiveDataRegistration(0, vmDurationTime1);


                    // A null LiveData or value leaves vmDurationTime null, and that null is then
                    // set on tvDuration.
                    if (vmDurationTime1 != null) {
                        // read vm.durationTime.getValue()
                        vmDurationTime = vmDurationTime1.getValue();
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        // read vm != null ? vm.progress : null
                    if ((vm) != (null)) {
                        // read vm.progress
                        vmProgress = vm.getProgress();
                    }
                    // Slot 1 tracks progress. safeUnbox below turns a missing LiveData or a null
                    // value into 0, so the seek bar goes to 0 instead of failing.
                    updateLiveDataRegistration(1, vmProgress);


                    // read safeUnbox(vm.progress.getValue())
                    vmProgress1 = ViewDataBinding.safeUnbox(vmProgress != null ? vmProgress.getValue() : null);
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        // read vm != null ? vm.isLoading : null
                    if ((vm) != (null)) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // A null vm, LiveData or value unboxes to false, which gives View.GONE for
                    // pbLoading.
                    updateLiveDataRegistration(2, vmIsLoading);


                    // read safeUnbox(vm.isLoading.getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue1 = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    vmIsLoadingJavaLangObjectNullViewVISIBLEViewGONEPbLoadingAndroidViewViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue1) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        // read vm != null ? vm.isPlaying : null
                    if ((vm) != (null)) {
                        // read vm.isPlaying
                        vmIsPlaying = vm.isPlaying();
                    }
                    // false from safeUnbox, including every null case, selects ic_play; true
                    // selects ic_pause. Each drawable is loaded with btnPlayPause's context.
                    updateLiveDataRegistration(3, vmIsPlaying);


                    // read safeUnbox(vm.isPlaying.getValue())
                    androidDatabindingViewDataBindingSafeUnboxVmIsPlayingGetValue1 = ViewDataBinding.safeUnbox(vmIsPlaying != null ? vmIsPlaying.getValue() : null);
                    if((dirtyFlags & 0xa8L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxVmIsPlayingGetValue1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read safeUnbox(vm.isPlaying.getValue()) ? R.drawable.ic_pause : R.drawable.ic_play
                    btnPlayPauseAndroidDrawableIcPauseBtnPlayPauseAndroidDrawableIcPlay = ((androidDatabindingViewDataBindingSafeUnboxVmIsPlayingGetValue1) ? (AppCompatResources.getDrawable(btnPlayPause.getContext(), R.drawable.ic_pause)) : (AppCompatResources.getDrawable(btnPlayPause.getContext(), R.drawable.ic_play)));
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                        // read vm != null ? vm.currentTime : null
                    if ((vm) != (null)) {
                        // read vm.currentTime
                        vmCurrentTime1 = vm.getCurrentTime();
                    }
                    // Like durationTime, the currentTime value or null ends up in tvCurrentTime.
                    updateLiveDataRegistration(4, vmCurrentTime1);


                    if (vmCurrentTime1 != null) {
                        // read vm.currentTime.getValue()
                        vmCurrentTime = vmCurrentTime1.getValue();
                    }
                }
        }
        // Song fields are read again only for a new song or a full refresh. The Song itself is not
        // observed, so a change inside the same instance is not shown until setCurrentSong or
        // invalidateAll runs.
        if ((dirtyFlags & 0xc0L) != 0) {

                // With a null song, all four locals stay null: the texts and the thumbnail passed
                // on are null, and the favorite Integer unboxes to 0.
                if (mCurrentSong != null) {
                    // read mCurrentSong.getSinger()
                    mCurrentSongSinger = mCurrentSong.getSinger();
                    // read mCurrentSong.isFavorited()
                    mCurrentSongFavorited = mCurrentSong.isFavorited();
                    // read mCurrentSong.getThumbnail()
                    mCurrentSongThumbnail = mCurrentSong.getThumbnail();
                    // read mCurrentSong.getName()
                    mCurrentSongName = mCurrentSong.getName();
                }


                // read safeUnbox(mCurrentSong.isFavorited())
                mCurrentSongFavoritedInt = ViewDataBinding.safeUnbox(mCurrentSongFavorited);


                // read safeUnbox(mCurrentSong.isFavorited()) == 1
                androidDatabindingViewDataBindingSafeUnboxMCurrentSongFavoritedInt1 = (mCurrentSongFavoritedInt) == (1);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxMCurrentSongFavoritedInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (safeUnbox(mCurrentSong.isFavorited()) == 1) ? (AppCompatResources.getDrawable(btnFavorite.getContext(), R.drawable.ic_heart_red)) : (AppCompatResources.getDrawable(btnFavorite.getContext(), R.drawable.ic_heart_white))
                btnFavoriteAndroidDrawableIcHeartRedBtnFavoriteAndroidDrawableIcHeartWhite = ((androidDatabindingViewDataBindingSafeUnboxMCurrentSongFavoritedInt1 ? (AppCompatResources.getDrawable(btnFavorite.getContext(), R.drawable.ic_heart_red)) : (AppCompatResources.getDrawable(btnFavorite.getContext(), R.drawable.ic_heart_white))));
        }

        // Only a favorited value of exactly 1 chose ic_heart_red; 0, null or any other number
        // chose ic_heart_white. Example: isFavorited() returning 2 unboxes to 2, 2 == 1 is false,
        // so the white heart is set.
        if ((dirtyFlags & 0xc0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnFavorite, btnFavoriteAndroidDrawableIcHeartRedBtnFavoriteAndroidDrawableIcHeartWhite);
            // The thumbnail string goes to loadImageWithUrl with a null Boolean as its third
            // argument.
            BindingAdapterUtilKt.loadImageWithUrl(this.imgPoster, mCurrentSongThumbnail, (Boolean) null);
            TextViewBindingAdapter.setText(this.tvSinger, mCurrentSongSinger);
            TextViewBindingAdapter.setText(this.tvSongName, mCurrentSongName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnPlayPause, btnPlayPauseAndroidDrawableIcPauseBtnPlayPauseAndroidDrawableIcPlay);
        }
        // GONE also removes the bar from layout, not only from view.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.pbLoading.setVisibility(vmIsLoadingJavaLangObjectNullViewVISIBLEViewGONEPbLoadingAndroidViewViewGONE);
        }
        // Runs on every progress, vm or full-refresh change, including setting 0 when vm is null.
        if ((dirtyFlags & 0xa2L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekBar, vmProgress1);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.tvCurrentTime, vmCurrentTime);
        }
        // The text watchers are attached only during a full refresh, not on each value change.
        // Without this step the two inverse listeners above never run.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvCurrentTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCurrentTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDuration, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDurationandroidTextAttrChanged);
        }
        // Reached only by the durationTime, vm or full-refresh bits in 0xa1.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvDuration, vmDurationTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.durationTime
        flag 1 (0x2L): vm.progress
        flag 2 (0x4L): vm.isLoading
        flag 3 (0x8L): vm.isPlaying
        flag 4 (0x10L): vm.currentTime
        flag 5 (0x20L): vm
        flag 6 (0x40L): currentSong
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(currentSong.isFavorited()) != 1
        flag 9 (0x200L): safeUnbox(currentSong.isFavorited()) == 1
        flag 10 (0x400L): !safeUnbox(vm.isLoading.getValue())
        flag 11 (0x800L): safeUnbox(vm.isLoading.getValue())
        flag 12 (0x1000L): !safeUnbox(vm.isPlaying.getValue())
        flag 13 (0x2000L): safeUnbox(vm.isPlaying.getValue())
    flag mapping end*/
}
