package aero.panasonic.inflight.services.user.v2.additional;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import android.content.Context;

import java.util.Map;

/**
 * Sync facade for additional key/value data. Every operation is delegated to controller.
 */
public class Additional extends Sync {

    private Context context;
    private IAdditionalController controller;

    private Additional(Context context) {
        this.context = context;
        // With the no-op controller, add and remove have no effect, both get methods return null
        // and synchronize does nothing.
        controller = new NoOpAdditionalController();
    }

    /**
     * Instantiate Additional Data Sync service object. Does nothing if the minimum version check fails.
     *
     * @param context     context
     * @param callback    callback listener
     * @param inFlightObj InFlight instance
     */
    public static void initService(Context context, IInFlightCallback callback, InFlight inFlightObj) {
        Additional additional;
        final String service = InFlightServices.ADDITIONAL_V2_SERVICE.getServiceName();
        // A fresh InFlight is used for the check when the caller passes none.
        InFlight holder = inFlightObj == null ? new InFlight() : inFlightObj;
        boolean areVersionsPresent = holder.checkCompatibility(context, service, "03.97.00.1", callback);
        if (!areVersionsPresent) {
            return;
        }
        additional = new Additional(context);
        // With a null callback the instance is built but never handed to anyone.
        if (callback != null) {
            callback.onInitServiceComplete(additional, service);
        }
    }

    /**
     * Inner class, so each ConflictKeys holds its enclosing Additional.
     */
    public class ConflictKeys {

        private Additional owner = Additional.this;

        public static final String ADDITIONAL = "additional";
    }

    /**
     * Add additional key/value item pair
     *
     * @param key   Additional key
     * @param value Additional value
     */
    public void add(String key, String value) {
        controller.addAdditonal(key, value);
    }

    /**
     * Get Value based on key from user object
     *
     * @param key Additional key
     * @return Additional value for given key
     */
    public String get(String key) {
        return controller.getAdditional(key);
    }

    /**
     * Get Additional items
     *
     * @return Additional data map
     */
    public Map<String, String> get() {
        return controller.getAdditional();
    }

    /**
     * Remove Additional item using key
     *
     * @param key Additional key
     */
    public void remove(String key) {
        controller.removeAdditonal(key);
    }

    @Override
    public void synchronize() {
        controller.synchronize();
    }

    @Override
    public void setConflictStrategy(ConflictStrategy conflictStrategy) {
        controller.setConflictStrategy(conflictStrategy);
    }

    @Override
    public void setSyncListener(SyncListener syncListener) {
        controller.setSyncListener(syncListener);
    }
}
