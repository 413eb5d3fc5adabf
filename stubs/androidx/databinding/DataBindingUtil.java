// Stands in for the AndroidX data binding runtime (androidx.databinding), which is not served on Maven Central.
package androidx.databinding;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** No default component is set in this stand-in (it has no setDefaultComponent), so it is null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
