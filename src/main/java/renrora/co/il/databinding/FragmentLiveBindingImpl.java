/*
 * Concrete binding for the live screen layout. The constructor finds the root and 17 child views
 * by id and hands the children to the base constructor in its parameter order. A long dirty flag
 * under the instance lock records whether a rebind is pending. setVariable routes one id to
 * setBroadcast, which keeps the schedule without scheduling work. executeBindings only clears the
 * flag, so no view shows schedule data through this binding.
 */
package renrora.co.il.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

public class FragmentLiveBindingImpl extends FragmentLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each id its slot from 1 to 17 in the bindings array. Slot 0 is the root, and
        // these numbers are the indices the private constructor reads.
        sViewsWithIds.put(R.id.tvTitleMessage, 1);
        sViewsWithIds.put(R.id.btnSendMessage, 2);
        sViewsWithIds.put(R.id.barrierTop, 3);
        sViewsWithIds.put(R.id.barrierLeft, 4);
        sViewsWithIds.put(R.id.barrierRight, 5);
        sViewsWithIds.put(R.id.tv_decreate_volume, 6);
        sViewsWithIds.put(R.id.tv_increate_volume, 7);
        sViewsWithIds.put(R.id.volumeSeekbar, 8);
        sViewsWithIds.put(R.id.layout_thumb, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
        sViewsWithIds.put(R.id.imgProgram, 11);
        sViewsWithIds.put(R.id.labelCurrentSong, 12);
        sViewsWithIds.put(R.id.tvCurrentSongName, 13);
        sViewsWithIds.put(R.id.playLine, 14);
        sViewsWithIds.put(R.id.mixedBarVisualizerPanel, 15);
        sViewsWithIds.put(R.id.btnPlayPause, 16);
        sViewsWithIds.put(R.id.playerView, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 entries means the root at index 0 plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from the slot map. For example, R.id.barrierLeft is registered at 4, so
        // bindings[4] becomes barrierLeft, and R.id.playerView at 17 becomes playerView. A wrong
        // index here would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (renrora.co.il.utils.customview.MixedBarVisualizer) bindings[15]
            , (android.view.View) bindings[14]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (renrora.co.il.utils.customview.CircularSeekBar) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation layout tag so that setRootTag can tag it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so a scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2. Only zero versus nonzero is
                // checked anywhere.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after the constructor the flags equal 0x2, so this returns true. After
            // executeBindings sets 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. Every other id returns false, and a non-BroadcastSchedule value
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setBroadcast((renrora.co.il.data.model.BroadcastSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBroadcast(@Nullable renrora.co.il.data.model.BroadcastSchedule Broadcast) {
        // Keeps the reference only. No dirty bit changes and no rebind is requested.
        this.mBroadcast = Broadcast;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observable is registered, so change callbacks never mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so the rebind pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
