package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. The app's adapters are all static, so there
 * are no getters.
 */
public interface DataBindingComponent {
}
