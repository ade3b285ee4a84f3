/*
 * Stores named groups of user information as JSONObjects and forwards each read, write, removal
 * and sync call to an IInfoController. As with Custom, initService builds an Info only once the
 * compatibility check passes and gives it to the callback. The constructor installs a
 * NullInfoController, so getAllGroups and getGroup return null and the other methods do nothing.
 */
package aero.panasonic.inflight.services.user.v2.info;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/**
 * Info represents groups of user information.
 *
 */
public class Info extends Sync {

    /**
     * Group name strings for the group argument of setGroup, getGroup and removeGroup. Those
     * methods pass any string through unchanged, so nothing here limits callers to these names.
     */
    public static final String DEMOGRAPHIC = "demographic";
    public static final String FLIGHT_INFO = "flight_information";
    public static final String FREQUENT_FLYER_INFO = "frequent_flyer";
    public static final String PERSONALLY_IDENTIFIABLE_INFO = "pii";
    public static final String PASSENGER_INFO = "passenger_info";
    public static final String TRAVEL_INFO = "travel_info";

    private IInfoController infoController;
    private Context context;

    private Info(Context context)
    {
        super();
        this.context = context;
        infoController = new NullInfoController();
    }

    public static void initService(Context context, final IInFlightCallback callback, InFlight inFlight)
    {
        final String serviceName = InFlightServices.INFO_V2_SERVICE.getServiceName();
        if (inFlight == null)
        {
            inFlight = new InFlight();
        }

        if (inFlight.checkCompatibility(context, serviceName, "03.97.00.1", callback))
        {
            Info info = new Info(context);
            if (callback != null)
            {
                callback.onInitServiceComplete(info, serviceName);
            }
        }
    }

    public Map<String, JSONObject> getAllGroups()
    {
        return infoController.getAllInfoGroups();
    }

    public JSONObject getGroup(String group) {
        return infoController.getInfo(group);

    }

    public void removeGroup(String group)
    {
        infoController.removeInfoGroup(group);
    }

    @Override
    public void setConflictStrategy(ConflictStrategy conflictStrategy) {
        infoController.setConflictStrategy(conflictStrategy);
    }

    /**
     * Maps to the controller's addInfoGroup, so setting an existing group name goes through the
     * same call as adding a new one.
     */
    public void setGroup(String group, JSONObject info)
    {
        infoController.addInfoGroup(group, info);
    }

    @Override
    public void setSyncListener(SyncListener syncListener) {
        infoController.setSyncListener(syncListener);
    }

    @Override
    public void synchronize ()
    {
        infoController.synchronize();
    }
}
