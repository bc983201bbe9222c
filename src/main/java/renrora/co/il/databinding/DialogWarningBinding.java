/*
 * Declares the typed view holder for the warning dialog layout: four non-null TextViews (title,
 * message, OK and cancel) set once by the constructor. Static factories either inflate
 * R.layout.dialog_warning or bind an existing view. Each factory without a component argument
 * forwards to its overload that takes one, passing DataBindingUtil's default component, and those
 * overloads hand the work to ViewDataBinding.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

public abstract class DialogWarningBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only a subclass builds this, passing the views it located; _localFieldCount is forwarded to
     * ViewDataBinding as the number of observed slots.
     */
    protected DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView btnCancel, TextView btnOk, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, parent, attachToParent, component);
    }

    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, null, false, component);
    }

    public static DialogWarningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWarningBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast holds
        // only when that view was laid out from dialog_warning.
        return (DialogWarningBinding) bind(component, view, R.layout.dialog_warning);
    }
}
