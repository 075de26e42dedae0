package androidx.databinding;

/**
 * Generated when the app declares no instance binding adapters, so there is nothing for a
 * component to provide. DataBindingUtil and the generated bindings only pass it around.
 */
public interface DataBindingComponent {
}
