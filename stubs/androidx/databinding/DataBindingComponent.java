// Stands in for the AndroidX data binding runtime (androidx.databinding), which is not served on Maven Central.
package androidx.databinding;

/** The component that generated bindings receive; the bindings here need no adapters from it. */
public interface DataBindingComponent {
}
