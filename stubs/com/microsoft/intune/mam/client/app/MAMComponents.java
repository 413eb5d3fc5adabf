// Stand-in for the Intune App SDK's MAMComponents (the SDK is not served on Maven Central): it
// hands out the one component the app asks for, the log handler wrapper, and null for others.
package com.microsoft.intune.mam.client.app;

import com.microsoft.intune.mam.log.MAMLogHandlerWrapper;

public final class MAMComponents {
    private static final MAMLogHandlerWrapper LOG_HANDLER_WRAPPER = new MAMLogHandlerWrapper();

    private MAMComponents() {}

    public static <T> T get(Class<T> componentClass) {
        return componentClass == MAMLogHandlerWrapper.class ? componentClass.cast(LOG_HANDLER_WRAPPER) : null;
    }
}
