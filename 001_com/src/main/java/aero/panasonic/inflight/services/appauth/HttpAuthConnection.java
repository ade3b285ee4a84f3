package aero.panasonic.inflight.services.appauth;

import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The calling app's authorisation with the in-flight and ground servers: the airline key that the app
 * registers ({@code InFlight.setAppId}) is the token sent with every request to those servers.
 */
public class HttpAuthConnection {

    private static final String TAG = HttpAuthConnection.class.getSimpleName();
    private static final HttpAuthConnection INSTANCE = new HttpAuthConnection();

    private Context context;
    private String airlineKey = "";
    private boolean groundMode;

    /** A token as the servers take it (query parameter and header "AT"). */
    public static final class AuthToken {
        private final String token;

        AuthToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return token.isEmpty() ? "(none)" : "(set)";
        }
    }

    private HttpAuthConnection() {
    }

    public static HttpAuthConnection getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void setAirlineKey(Context context, String airlineKey) {
        init(context);
        this.airlineKey = airlineKey == null ? "" : airlineKey;
        Log.v(TAG, "airline key set");
    }

    public synchronized void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    public synchronized boolean isGroundMode() {
        return groundMode;
    }

    public synchronized AuthToken getAuthToken() {
        return new AuthToken(airlineKey);
    }

    /** Whether {@code url} goes to the in-flight or the ground server (the only ones that get the token). */
    public static boolean checkUrl(String url) {
        try {
            return checkUrl(new URL(url));
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public static boolean checkUrl(URL url) {
        if (url == null) {
            return false;
        }
        String host = url.getHost();
        return host.equalsIgnoreCase(HostNameManager.getAirServerHostName())
                || host.equalsIgnoreCase(HostNameManager.getGrndServerHostName());
    }
}
