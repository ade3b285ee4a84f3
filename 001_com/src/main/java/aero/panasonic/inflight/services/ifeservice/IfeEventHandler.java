/*
 * Runs subscribe and unsubscribe requests for IFE events on the looper thread this handler was
 * built on, turning each Message into one call on a shared SeatContextHolder. Codes come in
 * subscribe/unsubscribe pairs, 5001/5002 and then 6001/6002 up to 19001/19002, with 5003/5004
 * serving seat pairing. Where a case uses them, msg.arg1 is the key handed to the holder, msg.obj
 * is the callback and the data Bundle holds an integer list of event ids under "subscribedEvents"
 * or "unsubscribedEvents". Most holder calls sit in a try block that logs and swallows the
 * exception, so a failing request does not stop later messages from being handled.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * This class deals with different event that comes from the callbacks.
 * It dispatches various events into the correct listener.
 *
 */
class IfeEventHandler extends Handler {
    private static final String TAG = IfeEventHandler.class.getName();

    /**
     * Target of every case in handleMessage; it is set once by the constructor and not reassigned
     * in this class, so all requests through one handler reach the same holder.
     */
    private SeatContextHolder systemEventThread = null;

    /**
     * Initialises the handler instance.
     * @param systemEventProxy Object.
     */
    IfeEventHandler(final SeatContextHolder systemEventProxy) {
        // No Looper is passed to super, so the implicit Handler() binds this instance to the
        // calling thread's Looper; that thread must already have prepared one or construction
        // throws.
        this.systemEventThread = systemEventProxy;
    }

    /**
     * Handles subscribe and unsubscribe messages.
     * @param msg Message object.
     */
    @Override
    public void handleMessage(final Message msg) {
        // Dispatch depends on msg.what alone; a code without its own case falls to default and is
        // only logged.
        switch (msg.what) {
            case 5001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SYSTEM_EVENTS");

                // The cast sits outside the try, so an obj of another type throws
                // ClassCastException out of handleMessage instead of being logged.
                final ISystemEventCallback subscriber = (ISystemEventCallback) msg.obj;

                Log.v(TAG, "Callback received is: " + subscriber);

                final ArrayList<Integer> subscriptionEvents;
                final Bundle subscribeEventsBundle = msg.getData();
                // getIntegerArrayList returns null when the key is missing or maps to another
                // type; in that case nothing is handed to the holder and the sender is not told.
                subscriptionEvents = subscribeEventsBundle
                        .getIntegerArrayList("subscribedEvents");

                if (subscriptionEvents != null) {
                    for (final Integer subscribedEvent : subscriptionEvents) {
                        Log.v(TAG, "Subscribed events: " + subscribedEvent);
                    }

                    try {
                        // The whole list and the callback go to the holder in one call under
                        // msg.arg1; for example arg1 = 3 with events [1, 4] hands both ids and
                        // that callback to the holder under key 3.
                        systemEventThread.addSystemEventSubscription(msg.arg1,
                                subscriptionEvents, subscriber);
                    } catch (Exception e) {
                        // Logging instead of rethrowing keeps one failing request from ending the
                        // handler's processing of later messages.
                        Log.exception(e);
                    }
                }

                break;

            case 5002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_EVENTS");

                final Bundle unSubscribeEventsBundle = msg.getData();
                final ISystemEventCallback unsubscriber = (ISystemEventCallback) msg.obj;

                // Unlike cases 5004 and 6002, this list is not checked for null; whatever the
                // Bundle yields, null included, goes straight to removeSystemEventSubscription.
                final List<Integer> unsubscribeEvents = unSubscribeEventsBundle
                        .getIntegerArrayList("unsubscribedEvents");
                try {
                    systemEventThread.removeSystemEventSubscription(msg.arg1, unsubscribeEvents);
                } catch (Exception e) {
                    Log.exception(e);
                }

                // This call has its own try, so onUnsubscribeDone still runs when the removal
                // above threw; RemoteException arises when the call to the callback's process
                // fails.
                try {
                    unsubscriber.onUnsubscribeDone();
                } catch (RemoteException e) {
                    Log.exception(e);
                }


                break;

            case 5003:
                // Mirrors case 5001 with an ISeatEventCallback and addSeatPairingSubscription,
                // under the same Bundle key and the same rule that a missing list hands nothing to
                // the holder.
                final ISeatEventCallback seatPairingSubscriber = (ISeatEventCallback) msg.obj;
                Log.v(TAG, "Received MSG_SUBSCRIBE_SEAT_PAIRING_SYSTEM_EVENTS");

                Log.v(TAG, "Callback received is: " + seatPairingSubscriber);

                final ArrayList<Integer> seatPairingSubscriptionEvents;
                final Bundle seatPairingEventsBundle = msg.getData();
                seatPairingSubscriptionEvents = seatPairingEventsBundle
                        .getIntegerArrayList("subscribedEvents");

                if (seatPairingSubscriptionEvents != null) {
                    for (final Integer seatEvent : seatPairingSubscriptionEvents) {
                        Log.v(TAG, "Subscribed events: " + seatEvent);
                    }

                    try {
                        systemEventThread.addSeatPairingSubscription(msg.arg1,
                                seatPairingSubscriptionEvents, seatPairingSubscriber);
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }

                break;

            case 5004:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_EVENTS");

                ArrayList<Integer> unsubscribeEventList = null;
                final Bundle unsubscribeBundle = msg.getData();

                unsubscribeEventList = unsubscribeBundle
                        .getIntegerArrayList("unsubscribedEvents");
                try {
                    // A present list removes only those event ids for msg.arg1, while a missing
                    // list removes the whole seat-pairing listener for that key; for example [2]
                    // drops event 2 alone, and leaving out "unsubscribedEvents" drops everything
                    // under the key.
                    if (unsubscribeEventList != null) {
                        systemEventThread.removeSeatPairingSubscription(msg.arg1,
                                unsubscribeEventList);
                    } else {
                        systemEventThread.removeSeatPairingListener(msg.arg1);
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }


                break;


            case 6001:

                Log.v(TAG, "Received MSG_SUBSCRIBE_FLIGHTDATA_EVENTS");

                // Follows the same steps as case 5001, with an IFlightDataEventCallback and
                // addFlightDataSubscription.
                final IFlightDataEventCallback flightDatasubscriber =
                        (IFlightDataEventCallback) msg.obj;

                Log.v(TAG, "Callback received for FlightData is: " + flightDatasubscriber);

                final ArrayList<Integer> subscriptionFlightDataEvents;
                final Bundle subscribeFlightDataEventsBundle = msg.getData();
                subscriptionFlightDataEvents = subscribeFlightDataEventsBundle
                        .getIntegerArrayList("subscribedEvents");


                if (subscriptionFlightDataEvents != null) {
                    for (final Integer subscribedEvent : subscriptionFlightDataEvents) {
                        Log.v(TAG, "Subscribed FlightData events: " + subscribedEvent);
                    }

                    try {
                        systemEventThread
                                .addFlightDataSubscription(msg.arg1,
                                        subscriptionFlightDataEvents,
                                        flightDatasubscriber);
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }

                break;

            case 6002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_FLIGHTDATA_EVENTS");

                ArrayList<Integer> unsubscribedFlightDataEventList = null;

                final Bundle unSubscribeFlightDataBundle = msg.getData();

                unsubscribedFlightDataEventList = unSubscribeFlightDataBundle
                        .getIntegerArrayList("unsubscribedEvents");
                try {
                    // Same rule as case 5004: a listed set removes just those flight-data events,
                    // and a missing list removes the whole flight-data listener for msg.arg1.
                    if (unsubscribedFlightDataEventList != null) {
                        systemEventThread.removeFlightDataSubscription(msg.arg1,
                                unsubscribedFlightDataEventList);
                    } else {
                        systemEventThread.removeFlightDataListener(msg.arg1);
                    }

                } catch (Exception e) {
                    Log.exception(e);
                }


                break;

            case 7001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_FLIGHT_MAP_IMAGE_EVENTS");

                final IFlightMapImageEventCallback flightMapImagesubscriber =
                        (IFlightMapImageEventCallback) msg.obj;

                Log.v(TAG, "Callback received for FlightMapImage is: "
                        + flightMapImagesubscriber);

                final Bundle subscribeFlightMapImageEventsBundle = msg.getData();
                try {
                    // Flight-map registration takes no event list; only msg.arg1 and the callback
                    // reach the holder.
                    systemEventThread
                            .addFlightMapImageSubscription(msg.arg1,
                                    flightMapImagesubscriber);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 7002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_FLIGHT_MAP_IMAGE_EVENTS");

                final Bundle unSubscribeFlightMapImageEventsBundle = msg.getData();
                try {
                    // Removal is by key alone; there is no per-event variant for flight-map
                    // images.
                    systemEventThread
                            .removeFlightMapImageListener(msg.arg1);

                } catch (Exception e) {
                    Log.exception(e);
                }

                break;


            case 8001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SYSTEM_SERVICE_EVENTS");

                final ISystemServiceEventCallback systemServicesubscriber =
                        (ISystemServiceEventCallback) msg.obj;

                Log.v(TAG, "Callback received for System service is: "
                        + systemServicesubscriber);


                try {
                    // subscribeSystemServiceEvents receives neither a key nor the callback from
                    // the message.
                    systemEventThread.subscribeSystemServiceEvents();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 8002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_SERVICE_EVENTS");

                try {
                    // Removal here takes msg.arg1 as its key, while the subscribe call in case
                    // 8001 takes none.
                    systemEventThread.removeSystemServiceListener(msg.arg1);
                } catch (Exception e) {
                    Log.exception(e);
                }

                break;

            case 9001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_INVT_ADJUSTMENT_EVENT");

                final IInventoryAdjstEventCallback invtAdjstSubscriber =
                        (IInventoryAdjstEventCallback) msg.obj;

                Log.v(TAG, "Callback received for Inventory Adjustment is: "
                        + invtAdjstSubscriber);


                try {
                    // As in case 8001, the holder call gets nothing from the message.
                    systemEventThread.subscribeInventoryAdjstEvents();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 9002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_INVT_ADJUSTMENT_EVENT");

                try {
                    systemEventThread.removeInventoryAdjstListener(msg.arg1);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 10001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_COMPONENT_ACTIVATION_EVENT");
                try {
                    // Component activation cases read no field of the message, neither arg1, obj
                    // nor the Bundle.
                    systemEventThread.subscribeComponentActivationEvents();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 10002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_COMPONENT_ACTIVATION_EVENT");
                try {
                    systemEventThread.unsubscribeComponentActivationEvents();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 11001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SERVICE_DISCOVERY_EVENTS");

                try {
                    systemEventThread.subscribeServiceDiscoveryEvents();
                } catch (Exception e) {
                    // This case and 11002 log with Log.e and the exception's string form instead
                    // of Log.exception.
                    Log.e(TAG, "mSystemEventThread.subscribeServiceDiscoveryEvent() error: "
                            + e);
                }
                break;

            case 11002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SERVICE_DISCOVERY_EVENTS");

                try {
                    // Removal is keyed by msg.arg1, although the subscribe call in case 11001
                    // takes no key.
                    systemEventThread.removeServiceDiscoveryListener(msg.arg1);
                } catch (Exception e) {
                    Log.e(TAG, "mSystemEventThread.subscribeServiceDiscoveryEvent() error: "
                            + e);
                }
                break;

            case 12001:
                // No try here: an exception from the holder leaves handleMessage and reaches the
                // Looper; the same holds for 12002, 14001/14002 and 16001 through 19002.
                systemEventThread.subscribeLiveTextNewsEvents();
                break;
            case 12002:
                systemEventThread.unsubscribeLiveTextNewsEvents();
                break;
            case 13001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_STATION_LISTING_CHANGED_EVENT");

                try {
                    // Station listing cases pass no message fields and log any failure like most
                    // guarded cases.
                    systemEventThread.subscribeStationListingEvents();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;
            case 13002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_STATION_LISTING_CHANGED_EVENT");

                try {
                    systemEventThread.unsubscribeStationListingEvents();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 14001:
                systemEventThread.subscribeShoppingEvents();
                break;
            case 14002:
                systemEventThread.unsubscribeShoppingEvents();
                break;

            case 15001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_CG_INFO_CHANGED_EVENT");
                try {
                    // Connecting-gate cases follow the same no-argument, guarded pattern as
                    // station listing.
                    systemEventThread.subscribeConnectingGateEvents();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;
            case 15002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_CG_INFO_CHANGED_EVENT");
                try {
                    systemEventThread.unsubscribeConnectingGateEvents();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;
            case 16001:
                systemEventThread.subscribeCrewOrderEvents();
                break;
            case 16002:
                systemEventThread.unsubscribeCrewOrderEvents();
                break;
            case 17001:
                // As with shopping and crew orders, neither direction logs before calling the
                // holder.
                systemEventThread.subscribeExConnectEvents();
                break;
            case 17002:
                systemEventThread.unsubscribeExConnectEvents();
                break;
            case 18001:
                Log.v(TAG, "Received MSG_SURVEY_EVENT_SUBSCRIBE");
                // Survey and EPG cases log the request before calling the holder, but are not
                // guarded.
                systemEventThread.subscribeSurveyEvents();
                break;
            case 18002:
                Log.v(TAG, "Received MSG_SURVEY_EVENT_UNSUBSCRIBE");
                systemEventThread.unsubscribeSurveyEvents();
                break;
            case 19001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_EPG_INFO_CHANGED_EVENT");
                systemEventThread.subscribeEpgEvents();
                break;
            case 19002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_EPG_INFO_CHANGED_EVENT");
                systemEventThread.unsubscribeEpgEvents();
                break;

            default:
                // Unknown codes are logged at debug level and otherwise ignored; nothing is sent
                // back to the sender.
                Log.d(TAG, "Received Unknown msg");
                break;


        }

    }

}
