package stubs.inflight;

import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.services.service.IfeDataService;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import javax.net.ssl.HttpsURLConnection;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

/**
 * Test helper: the in-flight SDK pointed at a running aircraft server stand-in through its air server
 * host setting, and its bundled data service bound as Android binds it (there is no seatback app here).
 */
public final class SeatServices {
    private static final String IFE_SERVICE = "aero.panasonic.inflight.services.ifeservice.IfeService";
    private static AircraftServer aircraft;

    private SeatServices() {}

    /** Starts the stand-in once (its flight half flown) and makes the SDK's data service bindable. */
    public static synchronized AircraftServer start(Context context) throws Exception {
        server();
        IfeDataService service = Robolectric.setupService(IfeDataService.class);
        ShadowApplication app = shadowOf((Application) context.getApplicationContext());
        app.declareComponentUnbindable(new ComponentName(ServiceUtil.SEATBACK_PACKAGE, IfeDataService.class.getName()));
        // IfeService (the seat's events) is not bound for these services' tests (IfeServiceTest binds it); no seatback app
        app.declareComponentUnbindable(new ComponentName(ServiceUtil.SEATBACK_PACKAGE, IFE_SERVICE));
        app.declareComponentUnbindable(new ComponentName(context.getPackageName(), IFE_SERVICE));
        ComponentName local = new ComponentName(context, IfeDataService.class);
        app.setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(local), local, service.onBind(new Intent()));
        return aircraft;
    }

    /** The stand-in, started once (its flight half flown), that the SDK's air server host setting names. */
    public static synchronized AircraftServer server() throws Exception {
        if (aircraft == null) {
            aircraft = AircraftServer.start(0.5);
            System.setProperty(HostNameManager.AIR_SERVER_HOST_SETTING, aircraft.host());
            System.setProperty(HostNameManager.AIR_SERVER_HOST_SETTING + ".certificate", aircraft.certificateFile().getPath());
            HttpsURLConnection.setDefaultSSLSocketFactory(aircraft.clientSocketFactory());
        }
        return aircraft;
    }
}
