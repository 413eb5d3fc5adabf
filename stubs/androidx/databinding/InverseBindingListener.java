// Stands in for the AndroidX data binding runtime (androidx.databinding), which is not served on Maven Central.
package androidx.databinding;

/** Told when a two-way bound attribute changed in the view, so the binding copies it back. */
public interface InverseBindingListener {
    void onChange();
}
