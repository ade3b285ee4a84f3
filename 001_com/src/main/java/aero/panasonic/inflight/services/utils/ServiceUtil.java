package aero.panasonic.inflight.services.utils;

import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.service.IfeDataService;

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
        Intent remote = new Intent().setComponent(new ComponentName(SEATBACK_PACKAGE, IfeDataService.class.getName()));
        remote.putExtra("data", data);
        Intent local = new Intent(context, IfeDataService.class);
        local.putExtra("data", data);
        return bind(remote, local, connection, Context.BIND_AUTO_CREATE);
    }

    public boolean bindToIfeService(ServiceConnection connection, int flags) {
        Intent remote = new Intent(IfeService.REMOTE_SERVICE_ACTION)
                .setComponent(new ComponentName(SEATBACK_PACKAGE, IfeService.class.getName()));
        Intent local = new Intent(context, IfeService.class).setAction(IfeService.REMOTE_SERVICE_ACTION);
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
