/*
 * Exposes a synchronizable store of custom settings, each a JSONObject under a string key, by
 * forwarding every call to the ICustomController held in customController. Instances are made only
 * through initService, which creates one once the compatibility check passes and hands it to the
 * callback. The constructor installs a NullCustomController, so as built here every getter returns
 * null and every other call does nothing.
 */
package aero.panasonic.inflight.services.user.v2.custom;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class Custom extends Sync
{

    public class ConflictKeys
    {
        public static final String CUSTOM = "custom";
    }

    private ICustomController customController;

    private Custom ()
    {
        super();
        customController = new NullCustomController();
    }

    /**
     * A null inFlight is replaced with a fresh InFlight before the check. If the check fails
     * nothing is created. If it passes but callback is null, the new instance is built and then
     * dropped, because nothing else holds it.
     */
    public static void initService (Context context, final IInFlightCallback callback, InFlight inFlight)
    {
        final String serviceName = InFlightServices.CUSTOM_V2_SERVICE.getServiceName();

        if (inFlight == null) {
            inFlight = new InFlight();
        }

        if (inFlight.checkCompatibility(context, serviceName, "03.97.00.1", callback)) {
            Custom custom = new Custom();
            if (callback != null) {
                callback.onInitServiceComplete(custom, serviceName);
            }
        }
    }

    public void addCustomSetting (String key, JSONObject value)
    {
        customController.addCustomSetting(key, value);
    }

    /**
     Get the list of custom setting conflicts from the controller.

     @return  List<CustomConflictItem>   The conflicting custom settings.
     */
    @Override
    public List<CustomConflictItem> getConflicts() {
        return customController.getConflicts();
    }


    public JSONObject getCustomSetting (String key)
    {
        return customController.getCustomSetting(key);
    }

    public void removeCustomSetting (String key)
    {
        customController.removeCustomSetting(key);
    }


    @Override
    public void setConflictStrategy (ConflictStrategy conflictStrategy) {
        customController.setConflictStrategy(conflictStrategy);
    }

    @Override
    public void setSyncListener(SyncListener syncListener) {
        customController.setSyncListener(syncListener);
    }

    @Override
    public void synchronize ()
    {
        customController.synchronize();
    }

    public JSONObject getCustomSetting()
    {
        return customController.getCustomSetting();
    }
}
