package aero.panasonic.inflight.services.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Where the SDK runs (a seatback or a passenger's own device) and how its controllers bind to the seat's
 * services: the seatback app's service first, the service bundled with the SDK if that bind fails.
 */
public class ServiceUtil {

    /** The seatback app, whose services the controllers bind first. */
    public static final String SEATBACK_PACKAGE = "aero.panasonic.inflight.app.seatback";
    /** The seat's services, bundled with the SDK under the same names as in the seatback app. */
    private static final String IFE_DATA_SERVICE = "aero.panasonic.inflight.services.service.IfeDataService";
    private static final String IFE_SERVICE = "aero.panasonic.inflight.services.ifeservice.IfeService";
    /** The action that IfeService answers with its API (IfeService.REMOTE_SERVICE_ACTION). */
    private static final String IFE_SERVICE_ACTION = "aero.panasonic.inflight.remote.service";
    /** Build.MANUFACTURER of a seatback, and Build.PRODUCT of its emulator image. */
    private static final String SEATBACK_MANUFACTURER = "Panasonic Avionics";
    private static final String SEATBACK_EMULATOR_PRODUCT = "seatback_emulator";

    private final Context context;

    public ServiceUtil(Context context) {
        this.context = context;
    }

    public static boolean isOnSeatback() {
        return SEATBACK_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOnSeatback(Context context) {
        return isOnSeatback();
    }

    public static boolean isSeatbackEmulator(Context context) {
        return isOnSeatback() && SEATBACK_EMULATOR_PRODUCT.equals(Build.PRODUCT);
    }

    /** Binds {@code connection} to the data service; {@code data} names the caller's feature. */
    public boolean bindToIfeDataService(String data, ServiceConnection connection) {
        Intent remote = new Intent().setComponent(new ComponentName(SEATBACK_PACKAGE, IFE_DATA_SERVICE));
        remote.putExtra("data", data);
        Intent local = new Intent().setClassName(context, IFE_DATA_SERVICE);
        local.putExtra("data", data);
        return bind(remote, local, connection, Context.BIND_AUTO_CREATE);
    }

    public boolean bindToIfeService(ServiceConnection connection, int flags) {
        Intent remote = new Intent(IFE_SERVICE_ACTION).setComponent(new ComponentName(SEATBACK_PACKAGE, IFE_SERVICE));
        Intent local = new Intent(IFE_SERVICE_ACTION).setClassName(context, IFE_SERVICE);
        return bind(remote, local, connection, flags);
    }

    public boolean bindToIfeAodService(String action, ServiceConnection connection, int flags) {
        Intent local = new Intent(action).setPackage(context.getPackageName());
        return context.bindService(local, connection, flags);
    }

    private boolean bind(Intent remote, Intent local, ServiceConnection connection, int flags) {
        try {
            if (context.bindService(remote, connection, flags)) {
                return true;
            }
        } catch (SecurityException e) {
            Log.e("ServiceUtil", "remote bind refused: " + e.getMessage());
        }
        return context.bindService(local, connection, flags);
    }

    /**
     * The version code of the calling package when it may use {@code service}: this app itself, or the
     * seatback app. 0 for any other package.
     */
    public int getServiceVersion(String callingPackage, Class<?> service) {
        return getServiceVersion(callingPackage, service.getSimpleName());
    }

    public int getServiceVersion(String callingPackage, String serviceName) {
        if (callingPackage == null
                || !(callingPackage.equals(context.getPackageName()) || callingPackage.equals(SEATBACK_PACKAGE))) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(callingPackage, 0);
            return Math.max(1, (int) info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
