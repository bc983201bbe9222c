/*
 * Binds one schedule row. The constructor maps the inflated tree into six slots, keeps the root
 * and three text views, and calls invalidateAll so that the first pass binds everything.
 * setBroadcast and setVariable set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under the lock, reads title, singer and both times from broadcast, and
 * writes them to the three text views.
 */
package renrora.co.il.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

public class ItemBroadcastSchedulerBindingImpl extends ItemBroadcastSchedulerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are the root and the three text views found by binding tags; the two id'd
        // views take slots 4 and 5, so mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheduleDot, 4);
        sViewsWithIds.put(R.id.imgAvatar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBroadcastSchedulerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBroadcastSchedulerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] and bindings[4] are the id'd views placed by the table above, handed to the
        // base class for imgAvatar and scheduleDot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to place each of these views in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by the single full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the same id that setBroadcast passes to notifyPropertyChanged; any other id
        // returns false, so a caller can tell the variable was not taken.
        if (1 == variableId) {
            setBroadcast((renrora.co.il.data.model.BroadcastSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBroadcast(@Nullable renrora.co.il.data.model.BroadcastSchedule Broadcast) {
        this.mBroadcast = Broadcast;
        synchronized(this) {
            // executeBindings tests the mask 0x3, so either this bit or invalidateAll's 0x2 is
            // enough to rewrite all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String broadcastStartTimeJavaLangString = null;
        java.lang.String broadcastTitle = null;
        java.lang.String broadcastEndTime = null;
        java.lang.String broadcastStartTime = null;
        java.lang.String broadcastSinger = null;
        java.lang.String broadcastStartTimeJavaLangStringBroadcastEndTime = null;
        renrora.co.il.data.model.BroadcastSchedule broadcast = mBroadcast;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null broadcast the four strings stay null, so the title and singer views
                // receive null text.
                if (broadcast != null) {
                    // read broadcast.title
                    broadcastTitle = broadcast.getTitle();
                    // read broadcast.endTime
                    broadcastEndTime = broadcast.getEndTime();
                    // read broadcast.startTime
                    broadcastStartTime = broadcast.getStartTime();
                    // read broadcast.singer
                    broadcastSinger = broadcast.getSinger();
                }


                // read (broadcast.startTime) + (" - ")
                broadcastStartTimeJavaLangString = (broadcastStartTime) + (" - ");


                // read ((broadcast.startTime) + (" - ")) + (broadcast.endTime)
                broadcastStartTimeJavaLangStringBroadcastEndTime = (broadcastStartTimeJavaLangString) + (broadcastEndTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, broadcastStartTimeJavaLangStringBroadcastEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, broadcastTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, broadcastSinger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): broadcast
        flag 1 (0x2L): null
    flag mapping end*/
}
