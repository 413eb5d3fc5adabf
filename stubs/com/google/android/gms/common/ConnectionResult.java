// Stand-in for Google Play services' ConnectionResult (not served on Maven Central): the result codes the app reads.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_DISABLED = 3;

    private ConnectionResult() {}
}
