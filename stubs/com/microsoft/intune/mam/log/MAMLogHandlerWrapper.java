// Stand-in for the Intune App SDK's MAMLogHandlerWrapper (the SDK is not served on Maven Central).
// The handlers added here receive the records of the SDK's java.util.logging logger.
package com.microsoft.intune.mam.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Logger;

public class MAMLogHandlerWrapper {
    public static final String LOGGER_NAME = "com.microsoft.intune.mam";
    private final Logger logger = Logger.getLogger(LOGGER_NAME);
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    /** includePii: whether personal data may reach the handler; the stand-in logs none. */
    public void addHandler(Handler handler, boolean includePii) {
        handlers.add(handler);
        logger.addHandler(handler);
    }

    public List<Handler> getHandlers() {
        return handlers;
    }
}
