// Stand-in for the organisation's sign-in service (not reachable here). It issues a token for the
// configured account and none when no account is configured.
package signin;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

public class SignInService {
    private static final long LIFETIME_MILLIS = 3_600_000L;
    private final String clientId;
    private final String account;

    public SignInService(String clientId, String account) {
        this.clientId = clientId;
        this.account = account;
    }

    /** A new token for the configured account and [resource], or null when no account is configured. */
    public IAuthenticationResult acquireToken(String resource) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        Date expiresOn = new Date(System.currentTimeMillis() + LIFETIME_MILLIS);
        UUID correlationId = UUID.randomUUID();
        IAccount signedIn = new IAccount() {
            public String getId() { return account; }
            public String getAuthority() { return "stand-in"; }
            public Map<String, ?> getClaims() { return java.util.Collections.singletonMap("aud", clientId); }
            public String getUsername() { return account; }
            public String getTenantId() { return "stand-in"; }
            public String getIdToken() { return null; }
        };
        return new IAuthenticationResult() {
            public String getAccessToken() { return token; }
            public String getAuthorizationHeader() { return "Bearer " + token; }
            public String getAuthenticationScheme() { return "Bearer"; }
            public Date getExpiresOn() { return expiresOn; }
            public String getTenantId() { return "stand-in"; }
            public IAccount getAccount() { return signedIn; }
            public String[] getScope() { return new String[] {resource}; }
            public UUID getCorrelationId() { return correlationId; }
            @Override public String toString() { return "token for " + account + " on " + resource; }
        };
    }
}
