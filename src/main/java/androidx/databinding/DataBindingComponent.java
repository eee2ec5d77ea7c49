package androidx.databinding;

/**
 * The component interface the data binding compiler generates for a module that declares no
 * instance binding adapters: empty, passed through the bindings untouched.
 */
public interface DataBindingComponent {
}
