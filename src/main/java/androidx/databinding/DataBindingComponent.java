package androidx.databinding;

/**
 * No binding adapters are instance methods here, so the component declares no getters.
 */
public interface DataBindingComponent {
}
