/*
 * Wires up event delivery for the service. The constructor creates one callback manager per event
 * family and then passes each manager's listener to the event source that feeds it. Events from
 * the file server, the core observer and, when present, the broadcast map observer then reach the
 * remote callbacks registered with those managers. The file server feeds the connecting gate,
 * ExConnect, system service and PAC internal managers. The core observer feeds the system event,
 * service light, settings and flight data managers. Each subscribe and unsubscribe method here
 * passes its arguments straight to the matching manager, and onDestroy shuts the sources down.
 */
package aero.panasonic.inflight.services.data;

import aero.panasonic.inflight.services.data.callbackmanager.BroadcastMapCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.ConnectingGateCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.EPGCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.ExConnectCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.FlightDataCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.PacInternalCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.ServiceLightEventCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.SettingsEventCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.SystemEventCallbackManager;
import aero.panasonic.inflight.services.data.callbackmanager.SystemServiceCallbackManager;
import aero.panasonic.inflight.services.data.fs.FileServerEventManager;
import aero.panasonic.inflight.services.data.iicore.IICoreEventObserver;
import aero.panasonic.inflight.services.data.map.BroadcastMapEventObserver;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IfeEventManager {

    private static final String TAG = IfeEventManager.class.getSimpleName();
    private ServiceLightEventCallbackManager serviceLightEventCallbackManager;
    private SettingsEventCallbackManager settingsEventCallbackManager;
    private FlightDataCallbackManager flightDataCallbackManager;
    private ConnectingGateCallbackManager connectingGateCallbackManager;
    private ExConnectCallbackManager exConnectCallbackManager;
    private SystemServiceCallbackManager systemServiceCallbackManager;
    private PacInternalCallbackManager pacInternalCallbackManager;
    private SystemEventCallbackManager systemEventCallbackManager;
    private BroadcastMapCallbackManager broadcastMapCallbackManager;
    private EPGCallbackManager epgCallbackManager;
    private FileServerEventManager fileServerEventManager;
    private IICoreEventObserver iiCoreEventObserver;
    private BroadcastMapEventObserver broadcastMapEventObserver;

    private boolean onSeatback;

    public IfeEventManager(Context context) {
        Log.v(TAG, "IfeEventManager()");

        // Whether the service runs on a seatback unit is read from the context once, at
        // construction.
        onSeatback = ServiceUtil.isOnSeatback(context);

        // The managers are created before any event source, so every listener getter called below
        // returns the listener of an existing manager. Each manager keeps the listener it hands
        // out.
        systemEventCallbackManager = new SystemEventCallbackManager();
        serviceLightEventCallbackManager = new ServiceLightEventCallbackManager();
        settingsEventCallbackManager = new SettingsEventCallbackManager();
        flightDataCallbackManager = new FlightDataCallbackManager();
        connectingGateCallbackManager = new ConnectingGateCallbackManager();
        exConnectCallbackManager = new ExConnectCallbackManager();
        systemServiceCallbackManager = new SystemServiceCallbackManager();
        pacInternalCallbackManager = new PacInternalCallbackManager();
        broadcastMapCallbackManager = new BroadcastMapCallbackManager();
        epgCallbackManager = new EPGCallbackManager();

        // The file server source is given the listeners of the connecting gate, ExConnect, system
        // service and PAC internal managers, so each event it raises goes to that manager's
        // subscribers.
        fileServerEventManager = new FileServerEventManager(context);
        fileServerEventManager.setConnectingGateCallbackManager(connectingGateCallbackManager.getListener());
        fileServerEventManager.setExConnectListener(exConnectCallbackManager.getListener());
        // The file server's system event setter receives the system service manager's listener.
        // The system event manager's own listener goes to the core observer below.
        fileServerEventManager.setSystemEventListener(systemServiceCallbackManager.getListener());
        fileServerEventManager.setPacInternalListener(pacInternalCallbackManager.getListener());

        // The core observer is given the listeners of the system event, service light, settings
        // and flight data managers.
        iiCoreEventObserver = new IICoreEventObserver(context);
        iiCoreEventObserver.setSystemEventListener(systemEventCallbackManager.getSystemEventListener());
        iiCoreEventObserver.setServiceLightsEventListener(serviceLightEventCallbackManager.getServiceLightEventListener());
        iiCoreEventObserver.setSettingsEventListener(settingsEventCallbackManager.getSettingsEventListener());
        iiCoreEventObserver.setFlightDataEventListener(flightDataCallbackManager.getFlightDataEventListener());

        // The map observer is created only when the broadcast map library is present. Otherwise
        // the field stays null and the map manager has no event source.
        if (Utils.isBroadcastMapLibInstalled()) {
            broadcastMapEventObserver = new BroadcastMapEventObserver(context);
            broadcastMapEventObserver.setBroadcastMapListener(broadcastMapCallbackManager.getListener());
        }
    }

    /**
     * Requires the broadcast map observer, which exists only when the map library was found at
     * construction. The group id is passed on as the channel of the image stream to join.
     */
    public void activateMap(int groupId)
    {
        broadcastMapEventObserver.joinImageStreamByChannel(groupId);
    }

    /**
     * Meant to be called once, at shutdown. It kills the system event manager and nulls it and the
     * core observer, then stops the file server. The other managers keep their state.
     */
    public void onDestroy() {
        Log.v(TAG, "onDestroy()");
        if (systemEventCallbackManager != null) {
            systemEventCallbackManager.kill();
            systemEventCallbackManager = null;
        }
        iiCoreEventObserver.onDestroy();
        iiCoreEventObserver = null;

        if (fileServerEventManager != null) {
            fileServerEventManager.stop();
        }
    }

    public void subscribeBroadcastMapEvent(int refId, IFlightMapImageEventCallback callback) {
        broadcastMapCallbackManager.subscribe(refId, callback);
    }

    public void subscribeConnectingGateEvent(int refId, IConnectingGateInfoChangedCallback callback) {
        connectingGateCallbackManager.subscribe(refId, callback);
    }

    public void subscribeEPGEvent(int refId, IEPGEventCallback callback) {
        epgCallbackManager.subscribe(refId, callback);
    }

    public void subscribeExConnectEvent(int refId, IExConnectEventCallback callback) {
        exConnectCallbackManager.subscribe(refId, callback);
    }

    /**
     * flightInfos holds FlightDataV2Info ordinals. The callback gets updates only for those items,
     * sent under refId's registration.
     */
    public void subscribeFlightData(List<Integer> flightInfos, int refId, IFlightDataEventCallback callback) {
        flightDataCallbackManager.subscribe(flightInfos, refId, callback);
    }

    public void subscribePacInternalEvent(int refId, IPacInternalEventCallback callback) {
        pacInternalCallbackManager.subscribe(refId, callback);
    }

    /**
     * Service light events are delivered only to the one callback kept under each refId.
     * Subscribing again with the same id replaces the earlier callback.
     */
    public void subscribeServiceLightEvent(final int refId, IPesEventCallback callback) {
        Log.v(TAG, "subscribeServiceLightEvent");
        serviceLightEventCallbackManager.subscribe(refId, callback);
    }

    public void subscribeSettingEvent(final int refId, ISettingsEventCallback callback) {
        Log.v(TAG, "subscribeServiceLightEvent");
        settingsEventCallbackManager.subscribe(refId, callback);
    }

    /**
     * The untyped TwoInt list is handed unchanged to the system event manager together with the
     * callback.
     */
    public void subscribeSystemEvent(int refId, List TwoInt, ISystemEventCallback callback) {
        systemEventCallbackManager.subscribe(refId, TwoInt, callback);
    }

    public void subscribeSystemServiceEvent(int refId, ISystemServiceEventCallback callback) {
        systemServiceCallbackManager.subscribe(refId, callback);
    }

    /**
     * The map manager first tells the stored callback onUnsuscribeDone and only then unregisters
     * it.
     */
    public void unsubscribeBroadcastMapEvent(int refId) {
        broadcastMapCallbackManager.unsubscribe(refId);
    }


    public void unsubscribeConnectingGateEvent(final int refId) {
        connectingGateCallbackManager.unsubscribe(refId);
    }

    public void unsubscribeEPGEvent(final int refId) {
        epgCallbackManager.unsubscribe(refId);
    }

    public void unsubscribeExConnectEvent(int refId) {
        exConnectCallbackManager.unsubscribe(refId);
    }

    public void unsubscribeFlightData(int refId) {
        flightDataCallbackManager.unsubscribe(refId);
    }

    public void unsubscribePacInternalEvent(int refId) {
        pacInternalCallbackManager.unsubscribe(refId);
    }

    public void unsubscribeServiceLightEvent(final int refId) {
        serviceLightEventCallbackManager.unsubscribe(refId);
    }

    public void unsubscribeSettingEvent(final int refId) {
        settingsEventCallbackManager.unsubscribe(refId);
    }

    /**
     * Unlike most unsubscribe methods, this one also passes the list and the callback, because the
     * system event manager takes all three.
     */
    public void unsubscribeSystemEvent(int refId, List TwoInt, ISystemEventCallback callback) {
        systemEventCallbackManager.unsubscribe(refId, TwoInt, callback);
    }

    public void unsubscribeSystemServiceEvent(int refId) {
        systemServiceCallbackManager.unsubscribe(refId);
    }

    public void subscribeConnectingGateEvent(int refId) {
        connectingGateCallbackManager.subscribe(refId);
    }

    /**
     * The callback is registered with an empty item list. It is known under refId but receives no
     * flight data until items are added for it.
     */
    public void subscribeFlightData(int refId, IFlightDataEventCallback callback) {
        flightDataCallbackManager.subscribe(new ArrayList<Integer>(), refId, callback);
    }

    public void subscribeSystemServiceEvent(int refId) {
        systemServiceCallbackManager.subscribe(refId);
    }

    /**
     * The callback is removed only from the listed items. It stays registered under refId and
     * keeps getting the items not listed.
     */
    public void unsubscribeFlightData(List<Integer> flightInfos, int refId) {
        flightDataCallbackManager.unsubscribe(flightInfos, refId);
    }
}
