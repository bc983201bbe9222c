package androidx.databinding;

/**
 * The app's binding component. Every binding adapter the layouts use is a static method
 * (peltenex.core.util.BindingAdapterUtilKt and the androidx adapters), so there is nothing to get.
 */
public interface DataBindingComponent {
}
