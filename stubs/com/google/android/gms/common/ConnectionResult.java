// Stand-in for Google Play services' ConnectionResult: the result codes the app reads. The client library is served,
// but its availability check answers "invalid" without Google's own signed services app on the device, which this
// stand-in (with GoogleApiAvailability) replaces.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_DISABLED = 3;

    private ConnectionResult() {}
}
