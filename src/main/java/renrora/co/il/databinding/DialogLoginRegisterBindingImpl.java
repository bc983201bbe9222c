/*
 * Binds the login/register dialog layout to a LoginRegisterViewModel. It finds the two tab
 * TextViews, the two divider views and the two included layouts, pushes six LiveData text values
 * and an IsLoginTab flag into them, and writes text edits from the included layouts back into the
 * view model. Changes are tracked as bits in mDirtyFlags: LiveData observers (through
 * onFieldChange), setVm and invalidateAll set bits and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose bits are set. The inverse
 * listeners are installed on the pass that follows invalidateAll, and each reads mVm when it
 * fires, so swapping the view model needs no reinstall.
 */
package renrora.co.il.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import renrora.co.il.R;
import renrora.co.il.ui.loginregister.LoginRegisterViewModel;

public class DialogLoginRegisterBindingImpl extends DialogLoginRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a seven-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2
        // are the tagged TextViews, slots 3 and 4 hold the included bindings, and slots 5 and 6
        // hold the two dividers found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under the root view (index 0). layout_register is stored in slot 3 and
        // layout_login in slot 4, which matches the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_register", "layout_login"},
            new int[] {3, 4},
            new int[] {R.layout.layout_register,
                R.layout.layout_login});
        // These views are found by resource id rather than by binding tag; no values are bound to
        // them here, and they only fill slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabDivider, 5);
        sViewsWithIds.put(R.id.lineDivider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventLoginPassword;
    /**
     * Each mOldEvent field remembers the inverse listener last installed on an included binding,
     * so that setBindingInverseListener can swap it out; all six stay null until the first full
     * pass.
     */
    private InverseBindingListener mOldEventRegisterEmail;
    private InverseBindingListener mOldEventRegisterConfirmPassword;
    private InverseBindingListener mOldEventRegisterFullName;
    private InverseBindingListener mOldEventRegisterPassword;
    private InverseBindingListener mOldEventLoginEmail;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener layoutLoginPasswordListener = new ViewDataBinding.PropertyChangedInverseListener(7) {
        // Runs when layout_login reports a password change: the new text is read from the included
        // binding and copied into vm.PasswordLogin. If mVm or its LiveData is null, the edit is
        // dropped and the view model keeps its old value. The same pattern repeats in the five
        // listeners below, each for one field.
        @Override
        public void onChange() {
            java.lang.String vmPasswordLoginGet = layoutLogin.getPassword();
            // vm
            LoginRegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.PasswordLogin != null
            boolean vmPasswordLoginJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<java.lang.String> vmPasswordLogin = vm.getPasswordLogin();

                vmPasswordLoginJavaLangObjectNull = (vmPasswordLogin) != (null);
                if (vmPasswordLoginJavaLangObjectNull) {




                    // When this binding already observes this LiveData in slot 0, setValue sets
                    // bit 0x1 through onFieldChange, so the next pass writes the same text back
                    // into layout_login.
                    vmPasswordLogin.setValue(((java.lang.String) (vmPasswordLoginGet)));
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener layoutRegisterEmailListener = new ViewDataBinding.PropertyChangedInverseListener(4) {
        // Copies the register-form email into vm.EmailRegister, under the same null rules as the
        // password listener above.
        @Override
        public void onChange() {
            java.lang.String vmEmailRegisterGet = layoutRegister.getEmail();
            // vm
            LoginRegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.EmailRegister != null
            boolean vmEmailRegisterJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<java.lang.String> vmEmailRegister = vm.getEmailRegister();

                vmEmailRegisterJavaLangObjectNull = (vmEmailRegister) != (null);
                if (vmEmailRegisterJavaLangObjectNull) {




                    vmEmailRegister.setValue(((java.lang.String) (vmEmailRegisterGet)));
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener layoutRegisterConfirmPasswordListener = new ViewDataBinding.PropertyChangedInverseListener(2) {
        // Copies the register-form confirmation text into vm.ConfirmPassword; a null vm or
        // LiveData drops the edit.
        @Override
        public void onChange() {
            java.lang.String vmConfirmPasswordGet = layoutRegister.getConfirmPassword();
            // vm
            LoginRegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ConfirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<java.lang.String> vmConfirmPassword = vm.getConfirmPassword();

                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPassword.setValue(((java.lang.String) (vmConfirmPasswordGet)));
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener layoutRegisterFullNameListener = new ViewDataBinding.PropertyChangedInverseListener(5) {
        // Copies the register-form name into vm.FullName; a null vm or LiveData drops the edit.
        @Override
        public void onChange() {
            java.lang.String vmFullNameGet = layoutRegister.getFullName();
            // vm
            LoginRegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.FullName != null
            boolean vmFullNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<java.lang.String> vmFullName = vm.getFullName();

                vmFullNameJavaLangObjectNull = (vmFullName) != (null);
                if (vmFullNameJavaLangObjectNull) {




                    vmFullName.setValue(((java.lang.String) (vmFullNameGet)));
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener layoutLoginEmailListener = new ViewDataBinding.PropertyChangedInverseListener(4) {
        // Copies the login-form email into vm.EmailLogin; a null vm or LiveData drops the edit.
        @Override
        public void onChange() {
            java.lang.String vmEmailLoginGet = layoutLogin.getEmail();
            // vm
            LoginRegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.EmailLogin != null
            boolean vmEmailLoginJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<java.lang.String> vmEmailLogin = vm.getEmailLogin();

                vmEmailLoginJavaLangObjectNull = (vmEmailLogin) != (null);
                if (vmEmailLoginJavaLangObjectNull) {




                    vmEmailLogin.setValue(((java.lang.String) (vmEmailLoginGet)));
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener layoutRegisterPasswordListener = new ViewDataBinding.PropertyChangedInverseListener(7) {
        // Copies the register-form password into vm.PasswordRegister; a null vm or LiveData drops
        // the edit.
        @Override
        public void onChange() {
            java.lang.String vmPasswordRegisterGet = layoutRegister.getPassword();
            // vm
            LoginRegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.PasswordRegister != null
            boolean vmPasswordRegisterJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<java.lang.String> vmPasswordRegister = vm.getPasswordRegister();

                vmPasswordRegisterJavaLangObjectNull = (vmPasswordRegister) != (null);
                if (vmPasswordRegisterJavaLangObjectNull) {




                    vmPasswordRegister.setValue(((java.lang.String) (vmPasswordRegisterGet)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root view once and returns the seven-slot array that the private
     * constructor unpacks.
     */
    public DialogLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches the nine observable slots, 0 to 8, handled in
        // onFieldChange. The casts rely on the slot layout set up in the static block.
        super(bindingComponent, root, 9
            , (LayoutLoginBinding) bindings[4]
            , (LayoutRegisterBinding) bindings[3]
            , (View) bindings[6]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Registers both included bindings as children of this one, so that they are executed
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutLogin);
        setContainedBinding(this.layoutRegister);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags used to locate bound views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tabLogin.setTag(null);
        this.tabRegister.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which pushes the view model values and installs the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so the next pass
                // recomputes every view and also runs the 0x400-only branches that install the
                // inverse listeners. Assigning instead of OR-ing loses nothing, because this bit
                // already covers every other case.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, because their own dirty flags decide what
        // they redraw when executeBindingsOn runs them.
        layoutRegister.invalidateAll();
        layoutLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is reported as pending if this binding or either included binding still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRegister.hasPendingBindings()) {
            return true;
        }
        if (layoutLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable id this layout accepts, and it routes to setVm; any other id
        // returns false so the caller can tell that nothing was set.
        if (9 == variableId) {
            setVm((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is part of every field mask, so the next pass re-reads each LiveData from
            // the new view model and moves the observer registrations to it. The inverse listeners
            // are not reinstalled because they read mVm each time they fire.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to both included bindings, so their LiveData observation
        // follows the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRegister.setLifecycleOwner(lifecycleOwner);
        layoutLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to its handler by the slot number it was registered under; these match
        // the first argument of each updateLiveDataRegistration call in executeBindings, while
        // slots 3 and 8 are typed as the included bindings. Returning true requests a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordLogin((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsLoginTab((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmConfirmPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutLogin((LayoutLoginBinding) object, fieldId);
            case 4 :
                return onChangeVmEmailLogin((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEmailRegister((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPasswordRegister((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFullName((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLayoutRegister((LayoutRegisterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets one bit: 0x1 PasswordLogin, 0x2 IsLoginTab,
     * 0x4 ConfirmPassword, 0x8 layout_login, 0x10 EmailLogin, 0x20 EmailRegister, 0x40
     * PasswordRegister, 0x80 FullName, 0x100 layout_register. Any other fieldId returns false and
     * leaves the flags alone.
     */
    private boolean onChangeVmPasswordLogin(MutableLiveData<java.lang.String> VmPasswordLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoginTab(MutableLiveData<java.lang.Boolean> VmIsLoginTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(MutableLiveData<java.lang.String> VmConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLogin(LayoutLoginBinding LayoutLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailLogin(MutableLiveData<java.lang.String> VmEmailLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailRegister(MutableLiveData<java.lang.String> VmEmailRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordRegister(MutableLiveData<java.lang.String> VmPasswordRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullName(MutableLiveData<java.lang.String> VmFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRegister(LayoutRegisterBinding LayoutRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordLoginValue = null;
        java.lang.String vmConfirmPasswordValue = null;
        java.lang.String vmEmailLoginValue = null;
        java.lang.String vmEmailRegisterValue = null;
        java.lang.String vmPasswordRegisterValue = null;
        java.lang.String vmFullNameValue = null;
        MutableLiveData<java.lang.String> vmPasswordLogin = null;
        MutableLiveData<java.lang.Boolean> vmIsLoginTab = null;
        MutableLiveData<java.lang.String> vmConfirmPassword = null;
        MutableLiveData<java.lang.String> vmEmailLogin = null;
        MutableLiveData<java.lang.String> vmEmailRegister = null;
        MutableLiveData<java.lang.String> vmPasswordRegister = null;
        MutableLiveData<java.lang.String> vmFullName = null;
        boolean vmIsLoginTabValue = false;
        int layoutLoginVisibility = 0;
        int layoutRegisterVisibility = 0;
        int tabLoginBackgroundColor = 0;
        int tabLoginTextColor = 0;
        int tabRegisterBackgroundColor = 0;
        int tabRegisterTextColor = 0;
        // mVm is read once, so the whole pass works against a single view model.
        LoginRegisterViewModel vm = mVm;

        // 0x6f7 covers every bit except 0x8 and 0x100, the included-binding bits. A change inside
        // an included layout alone therefore skips all the value reads here.
        if ((dirtyFlags & 0x6f7L) != 0) {


            // Each field block tests its own bit together with 0x200 (vm) and 0x400 (invalidate
            // all). For example, a PasswordLogin update sets only 0x1: 0x601 matches, while 0x602,
            // 0x604, 0x610, 0x620, 0x640 and 0x680 do not, so the pass ends with a single
            // layoutLogin.setPassword call.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.PasswordLogin
                        vmPasswordLogin = vm.getPasswordLogin();
                    }
                    // Points registration slot 0 at the LiveData of the current view model, so
                    // later changes reach onFieldChange; with a null vm, the slot is handed null.
                    updateLiveDataRegistration(0, vmPasswordLogin);


                // A null LiveData leaves the value null, and that null is what setPassword
                // receives.
                if (vmPasswordLogin != null) {
                    // read vm.PasswordLogin.getValue()
                    vmPasswordLoginValue = vmPasswordLogin.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.IsLoginTab
                        vmIsLoginTab = vm.isLoginTab();
                    }
                    updateLiveDataRegistration(1, vmIsLoginTab);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.IsLoginTab.getValue())
                vmIsLoginTabValue = ViewDataBinding.safeUnbox(vmIsLoginTab != null ? vmIsLoginTab.getValue() : null);
            if((dirtyFlags & 0x602L) != 0) {
                if(vmIsLoginTabValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                if(vmIsLoginTabValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read vm.IsLoginTab ? colors.active_regis_tab : colors.deactive_regis_tab
                if (vmIsLoginTabValue) {
                    // With IsLoginTab true, the login tab gets the active background and white
                    // text, and the register tab gets the inactive background and gray text.
                    // layout_login is VISIBLE and layout_register is INVISIBLE; false gives the
                    // mirror image. safeUnbox turns a null vm, a null LiveData or a null value
                    // into false, so in those cases the dialog shows the register side.
                    tabLoginBackgroundColor = getColorFromResource(tabLogin, R.color.active_regis_tab);
                }
                else {
                    tabLoginBackgroundColor = getColorFromResource(tabLogin, R.color.deactive_regis_tab);
                }
                // read vm.IsLoginTab ? colors.deactive_regis_tab : colors.active_regis_tab
                if (vmIsLoginTabValue) {
                    tabRegisterBackgroundColor = getColorFromResource(tabRegister, R.color.deactive_regis_tab);
                }
                else {
                    tabRegisterBackgroundColor = getColorFromResource(tabRegister, R.color.active_regis_tab);
                }
                // read vm.IsLoginTab ? View.INVISIBLE : View.VISIBLE
                if (vmIsLoginTabValue) {
                    // INVISIBLE keeps the hidden form's space in the layout, so switching tabs
                    // does not shift the other views.
                    layoutRegisterVisibility = View.INVISIBLE;
                }
                else {
                    layoutRegisterVisibility = View.VISIBLE;
                }
                // read vm.IsLoginTab ? colors.white : colors.gray
                if (vmIsLoginTabValue) {
                    tabLoginTextColor = getColorFromResource(tabLogin, R.color.white);
                }
                else {
                    tabLoginTextColor = getColorFromResource(tabLogin, R.color.gray);
                }
                // read vm.IsLoginTab ? colors.gray : colors.white
                if (vmIsLoginTabValue) {
                    tabRegisterTextColor = getColorFromResource(tabRegister, R.color.gray);
                }
                else {
                    tabRegisterTextColor = getColorFromResource(tabRegister, R.color.white);
                }
                // read vm.IsLoginTab ? View.VISIBLE : View.INVISIBLE
                if (vmIsLoginTabValue) {
                    layoutLoginVisibility = View.VISIBLE;
                }
                else {
                    layoutLoginVisibility = View.INVISIBLE;
                }
            }
            // This block and the three after it follow the same read-and-register pattern, each
            // with its own slot number and dirty bit.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.ConfirmPassword
                        vmConfirmPassword = vm.getConfirmPassword();
                    }
                    updateLiveDataRegistration(2, vmConfirmPassword);


                if (vmConfirmPassword != null) {
                    // read vm.ConfirmPassword.getValue()
                    vmConfirmPasswordValue = vmConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.EmailLogin
                        vmEmailLogin = vm.getEmailLogin();
                    }
                    updateLiveDataRegistration(4, vmEmailLogin);


                if (vmEmailLogin != null) {
                    // read vm.EmailLogin.getValue()
                    vmEmailLoginValue = vmEmailLogin.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.EmailRegister
                        vmEmailRegister = vm.getEmailRegister();
                    }
                    updateLiveDataRegistration(5, vmEmailRegister);


                if (vmEmailRegister != null) {
                    // read vm.EmailRegister.getValue()
                    vmEmailRegisterValue = vmEmailRegister.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.PasswordRegister
                        vmPasswordRegister = vm.getPasswordRegister();
                    }
                    updateLiveDataRegistration(6, vmPasswordRegister);


                if (vmPasswordRegister != null) {
                    // read vm.PasswordRegister.getValue()
                    vmPasswordRegisterValue = vmPasswordRegister.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.FullName
                        vmFullName = vm.getFullName();
                    }
                    updateLiveDataRegistration(7, vmFullName);


                if (vmFullName != null) {
                    // read vm.FullName.getValue()
                    vmFullNameValue = vmFullName.getValue();
                }
            }
        }

        // Each write below is guarded by the same mask as the block that computed its value, so a
        // view is touched only when its source changed or on a full pass.
        if ((dirtyFlags & 0x610L) != 0) {
            this.layoutLogin.setEmail(vmEmailLoginValue);
        }
        // Only the invalidate-all bit reaches this branch, so listeners are installed on the first
        // pass and after each invalidateAll, but not after a setVm alone.
        if ((dirtyFlags & 0x400L) != 0) {
            // two-way binding: edits in the included layouts are written back to the view model
            setBindingInverseListener(this.layoutLogin, mOldEventLoginEmail, layoutLoginEmailListener);
            setBindingInverseListener(this.layoutLogin, mOldEventLoginPassword, layoutLoginPasswordListener);
            setBindingInverseListener(this.layoutRegister, mOldEventRegisterConfirmPassword, layoutRegisterConfirmPasswordListener);
            setBindingInverseListener(this.layoutRegister, mOldEventRegisterEmail, layoutRegisterEmailListener);
            setBindingInverseListener(this.layoutRegister, mOldEventRegisterFullName, layoutRegisterFullNameListener);
            setBindingInverseListener(this.layoutRegister, mOldEventRegisterPassword, layoutRegisterPasswordListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.layoutLogin.setPassword(vmPasswordLoginValue);
        }
        // The visibility of the included layouts and both tabs' colors all come from IsLoginTab,
        // so they are applied together; Converters wraps each color int in a drawable before it is
        // set as a background.
        if ((dirtyFlags & 0x602L) != 0) {
            this.layoutLogin.setVisibility(layoutLoginVisibility);
            this.layoutRegister.setVisibility(layoutRegisterVisibility);
            ViewBindingAdapter.setBackground(this.tabLogin, Converters.convertColorToDrawable(tabLoginBackgroundColor));
            this.tabLogin.setTextColor(tabLoginTextColor);
            ViewBindingAdapter.setBackground(this.tabRegister, Converters.convertColorToDrawable(tabRegisterBackgroundColor));
            this.tabRegister.setTextColor(tabRegisterTextColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.layoutRegister.setConfirmPassword(vmConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.layoutRegister.setEmail(vmEmailRegisterValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.layoutRegister.setFullName(vmFullNameValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.layoutRegister.setPassword(vmPasswordRegisterValue);
        }
        // The listeners are recorded after installation, so the next install passes them as the
        // old listeners to replace.
        if ((dirtyFlags & 0x400L) != 0) {
            mOldEventLoginEmail = layoutLoginEmailListener;
            mOldEventLoginPassword = layoutLoginPasswordListener;
            mOldEventRegisterConfirmPassword = layoutRegisterConfirmPasswordListener;
            mOldEventRegisterEmail = layoutRegisterEmailListener;
            mOldEventRegisterFullName = layoutRegisterFullNameListener;
            mOldEventRegisterPassword = layoutRegisterPasswordListener;
        }
        // The included bindings are executed last, within this same pass, so the values just set
        // on them reach their views before executeBindings returns.
        executeBindingsOn(layoutRegister);
        executeBindingsOn(layoutLogin);
    }
}
