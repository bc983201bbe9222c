/*
 * Concrete binding for the login form that keeps edtEmail and edtPassword in two-way sync with the
 * email and password values and drives the root's visibility. Each setter ORs its own bit into
 * mDirtyFlags and calls requestRebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose masks match. User edits flow back through two
 * InverseBindingListener fields that read the text and call the same setters, so both directions
 * share one dirty path. Bit 3 stands for a full rebind and is the only case that installs the text
 * watchers.
 */
package renrora.co.il.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

public class LayoutLoginBindingImpl extends LayoutLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Only views without binding expressions are listed here. edtEmail and edtPassword get
        // slots 1 and 2 through their layout tags, which is why the constructor clears those two
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLogin, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.labelEmail, 5);
        sViewsWithIds.put(R.id.labelPassword, 6);
        sViewsWithIds.put(R.id.labelAgree, 7);
        sViewsWithIds.put(R.id.btnSubmitLogin, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two edit fields at 1 and 2, and the six ids above at 3 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3. Every mask in executeBindings includes 0x8, so a full rebind
                // refreshes all text, the visibility and the watchers.
                mDirtyFlags = 0x8L;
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
        // These ids match those the setters pass to notifyPropertyChanged: 7 is password, 8 is
        // visibility and 4 is email. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false.
        if (7 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            // Bit 0 marks password. ORing keeps the bits that other setters set, and
            // executeBindings clears them all together.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 7 hear of the change before any view is touched; requestRebind
        // only schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // Copying and then zeroing under the lock means a setter racing this method leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String password = mPassword;
        java.lang.Integer visibility = mVisibility;
        java.lang.String email = mEmail;
        int visibilityViewVISIBLEViewGONE = 0;

        // 0xa means bit 1 or bit 3. For example, setVisibility(8) sets 0x2, and 0x2 & 0xa is
        // nonzero, so the root gets 8 (GONE). A null visibility unboxes to 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(visibility)
                visibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        // 0xc means email (0x4) or a full rebind (0x8). After only setPassword the flags are 0x1,
        // so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, email);
        }
        // Only a full rebind installs the watchers. setTextWatcher replaces any watcher it set
        // before, so repeated full rebinds do not add duplicates.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
        }
        // 0x9 means password (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, password);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVisibility(visibilityViewVISIBLEViewGONE);
        }
    }
    /**
     * Runs on each edit of edtEmail: the text is read as a String and stored through setEmail,
     * which sets bit 2 and requests a rebind. The adapter's setText then finds the same text
     * already shown and leaves the field alone, so the cycle ends.
     */
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of email
            //         is email = edtEmail.getText().toString()
            java.lang.String edtEmailandroidTextAttrChanged =androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            java.lang.String email = LayoutLoginBindingImpl.this.mEmail;

            if (LayoutLoginBindingImpl.this != null) {
                LayoutLoginBindingImpl.this.setEmail(((java.lang.String) (edtEmailandroidTextAttrChanged)));
            }
        }
    };
    /**
     * Does the same as the email listener, for edtPassword and setPassword, using bit 0.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password
            //         is password = edtPassword.getText().toString()
            java.lang.String edtPasswordandroidTextAttrChanged =androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            java.lang.String password = LayoutLoginBindingImpl.this.mPassword;

            if (LayoutLoginBindingImpl.this != null) {
                LayoutLoginBindingImpl.this.setPassword(((java.lang.String) (edtPasswordandroidTextAttrChanged)));
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Password
        flag 1 (0x2L): Visibility
        flag 2 (0x4L): Email
        flag 3 (0x8L): null
    flag mapping end*/
}
