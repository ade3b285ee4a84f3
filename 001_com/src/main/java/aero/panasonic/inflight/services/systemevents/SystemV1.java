/*
 * Public entry point for system events: initService checks SDK compatibility and passes a new
 * instance, built on the application context, to the callback. Each instance owns one
 * SystemEventsController, which binds to the service and does the subscribing and broadcasting. PA
 * status arrives as a raw int and is read one of two ways: off the seatback as a single
 * on/off/unknown value, and on the seatback as a bit field of four zones. Each of the two getters
 * throws UnsupportedOperationException in the other environment.
 */
package aero.panasonic.inflight.services.systemevents;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class SystemV1 {
    private static volatile Object lock = new Object();
    private Context context = null;
    private Handler handler = new Handler(Looper.getMainLooper());
    private SystemEventsController controller = null;

    public final static String SDK_VERSION = "03.97.00.1";

    /**
     * When the compatibility check fails, this method returns without creating an instance or
     * calling onInitServiceComplete.
     */
    public static void initService(Context context, String instanceId, IInFlightCallback callback, InFlight inFlight) {
        String service = InFlightServices.SYSTEM_V1_SERVICE.getServiceName();
        if (inFlight == null) inFlight = new InFlight();
        if (!inFlight.checkCompatibility(context, service, SDK_VERSION, callback)) return;
        // Uses the application context, so the controller's service binding is not tied to the
        // caller's activity.
        SystemV1 api = new SystemV1(context.getApplicationContext(), instanceId);
        if (callback != null) callback.onInitServiceComplete(api, service);
    }

    public SystemV1(Context ctx, String instanceId) {
        context = ctx;
        controller = new SystemEventsController(context, instanceId);
    }

    public boolean getDecompressionStatus() {
        return controller.getDecompressionStatus();
    }

    public int getPaStatus() {
        return controller.getPaStatus();
    }

    public PaStatus getPedPaStatus() {
        if (ServiceUtil.isOnSeatback()) {
            throw new UnsupportedOperationException("Ped PA status is not supported in the seatback environment, please use getZonalPaStatus() instead");
        }
        return PaStatus.getPaStatus(getPaStatus());
    }

    public ZonalPaStatus getZonalPaStatus() {
        if (!ServiceUtil.isOnSeatback()) {
            throw new UnsupportedOperationException("Zonal PA status is not supported in the non-seatback environment, please use getPedPaStatus() instead");
        }
        return new ZonalPaStatus(getPaStatus());
    }

    public static class ZonalPaStatus {
        private int status;

        ZonalPaStatus(int paStatus) {
            status = paStatus;
        }

        /**
         * Bits: 1 is audio, 2 video, 4 video announcement, 8 other. For example, status 5 (binary
         * 101) means audio on, video off, announcement on and other off, while a negative status
         * such as the -1 fetch failure gives UNKNOWN for every zone.
         */
        public PaStatus getAudioPaStatus() {
            if (status < 0) return PaStatus.PA_STATUS_UNKNOWN;
            if ((status & 1) != 0) return PaStatus.PA_STATUS_ON;
            return PaStatus.PA_STATUS_OFF;

        }

        public PaStatus getVideoPaStatus() {
            if (status < 0) return PaStatus.PA_STATUS_UNKNOWN;
            if ((status & 2) != 0) return PaStatus.PA_STATUS_ON;
            return PaStatus.PA_STATUS_OFF;
        }

        public PaStatus getVideoAnnouncementPaStatus() {
            if (status < 0) return PaStatus.PA_STATUS_UNKNOWN;
            if ((status & 4) != 0) return PaStatus.PA_STATUS_ON;
            return PaStatus.PA_STATUS_OFF;
        }

        public PaStatus getOtherPaStatus() {
            if (status < 0) return PaStatus.PA_STATUS_UNKNOWN;
            if ((status & 8) != 0) return PaStatus.PA_STATUS_ON;
            return PaStatus.PA_STATUS_OFF;
        }
    }

    public static enum PaStatus {
        PA_STATUS_ON,
        PA_STATUS_OFF,
        PA_STATUS_UNKNOWN;

        /**
         * Any positive value counts as ON, e.g. 3 maps to PA_STATUS_ON, and -1 maps to
         * PA_STATUS_UNKNOWN.
         */
        static PaStatus getPaStatus(int status) {
            if (status < 0) {
                return PA_STATUS_UNKNOWN;
            } else if (status == 0) {
                return PA_STATUS_OFF;
            }
            return PA_STATUS_ON;
        }
    }

    /**
     * Safe to call before the service is bound; the controller defers the request until the
     * connection is made.
     */
    public void subscribe(List<SystemV1Events> events) {
        controller.subscribe(events);
    }

    public void unSubscribe(List<SystemV1Events> events) {
        controller.unsubscribe(events);
    }
}
