/*
 * Two-way binds the registration form. The four edit fields show fullName, email, password and
 * confirmPassword, and the root's visibility follows visibility. A setter stores its value, sets
 * its own bit and requests a rebind; executeBindings copies and clears the flags and reapplies
 * only the views whose masks those bits hit. Edits in the fields flow back through four
 * InverseBindingListeners that call the same setters. Those listeners are attached only on a full
 * rebind after invalidateAll.
 */
package renrora.co.il.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

public class LayoutRegisterBindingImpl extends LayoutRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The four edit fields are not listed here. They take slots 1 to 4 from their binding
        // tags, and with the root at 0 the array holds 12 slots.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.labelFullName, 7);
        sViewsWithIds.put(R.id.labelEmail, 8);
        sViewsWithIds.put(R.id.labelPassword, 9);
        sViewsWithIds.put(R.id.labelRepeatPassword, 10);
        sViewsWithIds.put(R.id.btnSubmitReg, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot: 1 to 4 are EditTexts, 7 to 10
        // LinearLayouts, and 5, 6 and 11 TextViews. The argument order follows the base class
        // constructor, not the slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags of the views mapBindings placed by binding tag, which are the four edit
        // fields and the root.
        this.edtEmail.setTag(null);
        this.edtFullName.setTag(null);
        this.edtPassword.setTag(null);
        this.edtRepeatPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, including the four listeners, so the first pass has
        // them ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests, so it alone reapplies all texts,
                // the visibility and the watchers.
                mDirtyFlags = 0x20L;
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
        // Each branch hands the value to the setter that reports the same id to
        // notifyPropertyChanged, and an unknown id returns false. A value of the wrong type throws
        // ClassCastException, for example a String passed for id 8.
        if (2 == variableId) {
            setConfirmPassword((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setFullName((java.lang.String) variable);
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
    public void setConfirmPassword(@Nullable String ConfirmPassword) {
        this.mConfirmPassword = ConfirmPassword;
        synchronized(this) {
            // Bit 0x1 appears only in the 0x21 mask, so it rewrites edtRepeatPassword alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x2 reaches both the unboxing step and the root's setVisibility through the 0x22
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x24 mask, which rewrites edtPassword.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFullName(@Nullable String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x28 mask, which rewrites edtFullName.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // Bit 0x10 is tested only by the 0x30 mask, which rewrites edtEmail.
            mDirtyFlags |= 0x10L;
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
        // Taking and zeroing the flags under the lock means a setter fired during this pass, such
        // as one a listener calls after setText, sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmPassword = mConfirmPassword;
        java.lang.Integer visibility = mVisibility;
        java.lang.String password = mPassword;
        java.lang.String fullName = mFullName;
        java.lang.String email = mEmail;
        int visibilityViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null visibility into 0, which is View.VISIBLE, so the root shows. For
        // example, setVisibility(8) sets 0x2, 0x2 & 0x22 is nonzero, and the root becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read safeUnbox(visibility)
                visibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, email);
        }
        // Only a full rebind reaches this block, so the listeners are installed on the first pass
        // after construction and again after any invalidateAll, but never by a plain setter.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFullNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRepeatPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRepeatPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullName, fullName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, password);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The repeat-password field shows confirmPassword rather than password; the two remain
            // separate values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRepeatPassword, confirmPassword);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Visibility is applied to the root only, so the whole form shows or hides as one.
            this.mboundView0.setVisibility(visibilityViewVISIBLEViewGONE);
        }
    }
    /**
     * Runs when the user edits edtEmail: it reads the field's text and stores it with setEmail,
     * which sets 0x10 and requests a rebind. That rebind writes the same text back through
     * TextViewBindingAdapter.setText, which skips text that has not changed, so the edit does not
     * feed back on itself.
     */
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of email
            //         is email = edtEmail.getText().toString()
            java.lang.String edtEmailandroidTextAttrChanged =androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            java.lang.String email = LayoutRegisterBindingImpl.this.mEmail;

            if (LayoutRegisterBindingImpl.this != null) {
                LayoutRegisterBindingImpl.this.setEmail(((java.lang.String) (edtEmailandroidTextAttrChanged)));
            }
        }
    };
    /**
     * Same round trip for edtFullName, through setFullName and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener edtFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fullName
            //         is fullName = edtFullName.getText().toString()
            java.lang.String edtFullNameandroidTextAttrChanged =androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullName);
            java.lang.String fullName = LayoutRegisterBindingImpl.this.mFullName;

            if (LayoutRegisterBindingImpl.this != null) {
                LayoutRegisterBindingImpl.this.setFullName(((java.lang.String) (edtFullNameandroidTextAttrChanged)));
            }
        }
    };
    /**
     * Same round trip for edtPassword, through setPassword and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password
            //         is password = edtPassword.getText().toString()
            java.lang.String edtPasswordandroidTextAttrChanged =androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            java.lang.String password = LayoutRegisterBindingImpl.this.mPassword;

            if (LayoutRegisterBindingImpl.this != null) {
                LayoutRegisterBindingImpl.this.setPassword(((java.lang.String) (edtPasswordandroidTextAttrChanged)));
            }
        }
    };
    /**
     * edtRepeatPassword feeds setConfirmPassword and bit 0x1, matching the field that
     * executeBindings fills from confirmPassword.
     */
    private androidx.databinding.InverseBindingListener edtRepeatPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of confirmPassword
            //         is confirmPassword = edtRepeatPassword.getText().toString()
            java.lang.String edtRepeatPasswordandroidTextAttrChanged =androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRepeatPassword);
            java.lang.String confirmPassword = LayoutRegisterBindingImpl.this.mConfirmPassword;

            if (LayoutRegisterBindingImpl.this != null) {
                LayoutRegisterBindingImpl.this.setConfirmPassword(((java.lang.String) (edtRepeatPasswordandroidTextAttrChanged)));
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ConfirmPassword
        flag 1 (0x2L): Visibility
        flag 2 (0x4L): Password
        flag 3 (0x8L): FullName
        flag 4 (0x10L): Email
        flag 5 (0x20L): null
    flag mapping end*/
}
