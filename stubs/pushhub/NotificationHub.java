// Stand-in for the notification hub push service (not reachable here): it keeps each device's
// registration, with its tags and the URL its notifications open, in memory.
package pushhub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationHub {
    private static final Map<String, List<String>> REGISTRATIONS = new ConcurrentHashMap<>();
    private final String hubName;

    public NotificationHub(String hubName, String connectionString) {
        if (connectionString == null || connectionString.isEmpty()) {
            throw new IllegalArgumentException("no connection string for hub " + hubName);
        }
        this.hubName = hubName;
    }

    public void register(String installationId, List<String> tags, String openUrl) {
        List<String> entry = new ArrayList<>(tags);
        entry.add("open:" + openUrl);
        REGISTRATIONS.put(hubName + "/" + installationId, entry);
    }

    public void unregister(String installationId) {
        REGISTRATIONS.remove(hubName + "/" + installationId);
    }

    /** The registrations, keyed by hub and installation. */
    public static Map<String, List<String>> registrations() {
        return REGISTRATIONS;
    }
}
