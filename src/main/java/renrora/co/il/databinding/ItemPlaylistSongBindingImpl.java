/*
 * Concrete binding for the playlist row, which binds views but no variables. The constructor maps
 * the view tree into an eight-slot array, hands slots 1 to 7 to the parent as typed fields, then
 * calls invalidateAll. A single dirty bit marks a pending rebind. executeBindings only clears that
 * bit because no expressions are bound, so hasPendingBindings reports true from invalidateAll
 * until the next executeBindings.
 */
package renrora.co.il.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

public class ItemPlaylistSongBindingImpl extends ItemPlaylistSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root FrameLayout, so the numbers run 1 to 7 and must match the indexes cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPlayPause, 1);
        sViewsWithIds.put(R.id.tvDuration, 2);
        sViewsWithIds.put(R.id.imgWave, 3);
        sViewsWithIds.put(R.id.btnFavorite, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSinger, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPlaylistSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPlaylistSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order (btnFavorite is slot 4,
        // btnPlayPause slot 1), so changing a slot number above without changing its index here
        // would hand a view to the wrong field. The 0 is the count of observed fields, matching
        // onFieldChange watching none.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it replaces the all-ones start value from the
                // field initializer, which runs after super returns.
                mDirtyFlags = 0x1L;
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
          // No variables exist for this layout, so every id is reported as set and the value is
          // dropped.
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
