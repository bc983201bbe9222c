/*
 * Binds one programme row from a ProgramOverview. The constructor maps the root and three tagged
 * children into slots 0 to 3, keeps them and calls invalidateAll. setItem marks bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags, then reads image, programName
 * and broadcasterName from item and writes them to the image view and the two text views.
 */
package renrora.co.il.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import peltenex.core.util.BindingAdapterUtilKt;

public class ItemListOfProgramBindingImpl extends ItemListOfProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id views: the image (app:url), the programme name and the broadcaster are binding_1
        // to binding_3, with the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemListOfProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 is the root plus the three tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListOfProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept and its tag is cleared, but no adapter writes to it in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting flags with the full-rebind bit 0x2, which
                // passes the 0x3 tests below.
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
        // Id 6 matches the id that setItem reports; other ids return false and leave mItem as it
        // was.
        if (6 == variableId) {
            setItem((renrora.co.il.data.model.ProgramOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable renrora.co.il.data.model.ProgramOverview Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is item's flag; it and 0x2 are the only bits the 0x3 mask checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Reading and zeroing under the lock keeps a setter running during this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemBroadcasterName = null;
        renrora.co.il.data.model.ProgramOverview item = mItem;
        java.lang.String itemProgramName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves image, programName and broadcasterName null, and those nulls
                // are passed straight to the adapters.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.broadcasterName
                    itemBroadcasterName = item.getBroadcasterName();
                    // read item.programName
                    itemProgramName = item.getProgramName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image view gets the URL through the app's adapter; slot 2 shows the programme
            // name and slot 3 the broadcaster.
            BindingAdapterUtilKt.loadImageWithUrl(this.mboundView1, itemImage, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProgramName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBroadcasterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
