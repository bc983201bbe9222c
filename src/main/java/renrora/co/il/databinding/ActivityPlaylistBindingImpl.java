/*
 * Binds a PlaylistViewModel to the playlist screen: the title text, the play/pause icon and its
 * clickability, and the favourite icon and its visibility. setVm and the four LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, re-reads only the model values whose bits are set, and updates the
 * matching views. Each LiveData it reads is registered in a fixed slot from 0 to 3, so a later
 * value change comes back through onFieldChange with that slot number. All reads and writes of
 * mDirtyFlags happen under the object's lock.
 */
package renrora.co.il.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import renrora.co.il.R;

public class ActivityPlaylistBindingImpl extends ActivityPlaylistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions get entries here, in slots 4 to 14; slot 0 is the root,
        // and slots 1 to 3 hold tvTitle, btnPlayPause and btnFavourite, whose tags the constructor
        // clears once they are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvBack, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.cardPoster, 7);
        sViewsWithIds.put(R.id.imgPoster, 8);
        sViewsWithIds.put(R.id.imgCover1, 9);
        sViewsWithIds.put(R.id.imgCover2, 10);
        sViewsWithIds.put(R.id.imgCover3, 11);
        sViewsWithIds.put(R.id.imgCover4, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.miniPlayer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves the four LiveData slots, 0 to 3, that executeBindings registers
        // with updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views that carry expressions and on the root, before setRootTag
        // attaches this binding to the root.
        this.btnFavourite.setTag(null);
        this.btnPlayPause.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which every mask in executeBindings includes, so the next pass
                // re-reads all model values and refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit set since the last snapshot in executeBindings counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the model's, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 9 is the id of the vm variable
        if (9 == variableId) {
            setVm((renrora.co.il.ui.playlists.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable renrora.co.il.ui.playlists.PlaylistViewModel Vm) {
        // Bit 4 (0x10) is part of every field mask, so a new model forces all four LiveData to be
        // read again and re-registered in their slots.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding's vm property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under: 0 play-button enable, 1
        // favourite, 2 title, 3 playing. This mapping must stay in step with those registrations
        // and with bits 0x1 to 0x8, and an unknown slot returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlayButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsFavorited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPlaylistTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the LiveData value as a whole, marks bit 0x1; returning true
     * makes the base class request a rebind.
     */
    private boolean onChangeVmPlayButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPlayButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the favourite flag, marking bit 0x2.
     */
    private boolean onChangeVmIsFavorited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the title, marking bit 0x4.
     */
    private boolean onChangeVmPlaylistTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlaylistTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the playing state, marking bit 0x8.
     */
    private boolean onChangeVmIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive while views
            // are being updated set fresh bits and schedule another pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a LiveData is null: false for the booleans, a null
        // title, and a null playlist type that later gives INVISIBLE.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPlayButtonEnable = null;
        java.lang.Boolean vmPlayButtonEnableGetValue = false;
        boolean vmPlaylistTypePlaylist = false;
        renrora.co.il.ui.playlists.PlaylistType vmPlaylistType = null;
        renrora.co.il.ui.playlists.PlaylistViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFavorited = null;
        android.graphics.drawable.Drawable vmIsFavoritedDrawable = null;
        java.lang.String vmPlaylistTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlaylistTitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlaying = null;
        java.lang.Boolean vmIsFavoritedGetValue = false;
        int vmPlaylistTypeVisibility = 0;
        android.graphics.drawable.Drawable vmIsPlayingDrawable = null;
        java.lang.Boolean vmIsPlayingGetValue = false;

        // 0x3f covers bits 0 to 5; nothing is read from the model when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means play-button enable (bit 0), a new model (bit 4) or invalidate-all (bit
            // 5); the other LiveData are guarded by the same pattern using bits 1, 2 and 3.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.playButtonEnable
                        vmPlayButtonEnable = vm.getPlayButtonEnable();
                    }
                    // Registration runs even with a null vm, passing null, so slot 0 always
                    // matches the current model's LiveData.
                    updateLiveDataRegistration(0, vmPlayButtonEnable);


                    // getValue may return null; safeUnbox later turns that into false.
                    if (vmPlayButtonEnable != null) {
                        // read vm.playButtonEnable.getValue()
                        vmPlayButtonEnableGetValue = vmPlayButtonEnable.getValue();
                    }
            }
            // playlistType is a plain value, not LiveData, so it has no slot and is re-read only
            // when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.playlistType
                        vmPlaylistType = vm.getPlaylistType();
                    }

                    // Example: a model whose type is PLAYLIST makes the favourite button VISIBLE;
                    // any other type, or a null model, makes it INVISIBLE, which keeps its space
                    // in the layout.
                    vmPlaylistTypePlaylist = (vmPlaylistType == renrora.co.il.ui.playlists.PlaylistType.PLAYLIST);
                if((dirtyFlags & 0x30L) != 0) {
                    if(vmPlaylistTypePlaylist) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.playlistType == PlaylistType.PLAYLIST ? View.VISIBLE : View.INVISIBLE
                    vmPlaylistTypeVisibility = ((vmPlaylistTypePlaylist) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isFavorited
                        vmIsFavorited = vm.isFavorited();
                    }
                    updateLiveDataRegistration(1, vmIsFavorited);


                    if (vmIsFavorited != null) {
                        // read vm.isFavorited.getValue()
                        vmIsFavoritedGetValue = vmIsFavorited.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.playlistTitle
                        vmPlaylistTitle1 = vm.getPlaylistTitle();
                    }
                    updateLiveDataRegistration(2, vmPlaylistTitle1);


                    if (vmPlaylistTitle1 != null) {
                        // read vm.playlistTitle.getValue()
                        vmPlaylistTitle = vmPlaylistTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.isPlaying
                        vmIsPlaying = vm.isPlaying();
                    }
                    updateLiveDataRegistration(3, vmIsPlaying);


                    if (vmIsPlaying != null) {
                        // read vm.isPlaying.getValue()
                        vmIsPlayingGetValue = vmIsPlaying.getValue();
                    }
            }
        }
        // Example: a favourite value of true gives ic_heart_red, while false or null gives
        // ic_heart_white, both loaded with the button's own context.
        if ((dirtyFlags & 0x32L) != 0) {

                if (androidx.databinding.ViewDataBinding.safeUnbox(vmIsFavoritedGetValue)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read vmIsFavoritedGetValue ? @drawable/ic_heart_red : @drawable/ic_heart_white
                vmIsFavoritedDrawable = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsFavoritedGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFavourite.getContext(), R.drawable.ic_heart_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFavourite.getContext(), R.drawable.ic_heart_white)));
        }
        // A playing value of true shows ic_pause; false or null shows ic_play.
        if ((dirtyFlags & 0x38L) != 0) {

                if (androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlayingGetValue)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read vmIsPlayingGetValue ? @drawable/ic_pause : @drawable/ic_play
                vmIsPlayingDrawable = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsPlayingGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlayPause.getContext(), R.drawable.ic_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlayPause.getContext(), R.drawable.ic_play)));
        }
        // View updates come after all reads, each guarded by the same mask as the value it uses.
        // So a change to isPlaying alone (0x8) passes only the 0x38 checks and touches only
        // btnPlayPause's drawable.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFavourite, vmIsFavoritedDrawable);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Visibility depends only on the playlist type, so a change to the favourite value
            // alone leaves it unchanged.
            this.btnFavourite.setVisibility(vmPlaylistTypeVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only clickability follows this value, and the image stays as it is; a null value
            // makes the button non-clickable.
            this.btnPlayPause.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(vmPlayButtonEnableGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPlayPause, vmIsPlayingDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null model or a null title value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmPlaylistTitle);
        }
    }
    // dirty flag: bits 0-3 are the vm live data fields, bit 4 is vm, bit 5 invalidates all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
