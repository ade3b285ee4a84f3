/*
 * Keeps system event subscriptions, one SystemEventSubscription per reference id, with its
 * callback and list of event ids. Adding merges event ids into an existing subscription or appends
 * a new one. Removal trims event ids and discards a subscription only once its list is empty.
 * getListenerDetails(eventId) picks the subscriptions to notify for one event. The methods are
 * synchronized on the manager, so a dispatch lookup never runs in the middle of a change.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SystemEventsManager {
    private static final String TAG = SystemEventsManager.class.getName();
    private ArrayList<SystemEventSubscription> listenerDetails = new ArrayList<>();

    protected SystemEventsManager() {}

    /**
     * Each entry that already holds refId gets the new ids through addEventIds. Otherwise a new
     * subscription is built from the given list and appended. On the merge path the list is cast
     * to ArrayList, so any other List implementation fails there with ClassCastException.
     */
    protected synchronized void addSystemEventListener(int refId, List<Integer> subscribedEvents,
                                                             ISystemEventCallback systemEventListener){
        boolean alreadyExists = false;
        Log.v(TAG, "Add system manager details: "+refId);
        if(listenerDetails != null) {
            for (SystemEventSubscription se : listenerDetails) {
                if (se.getId() == refId) {
                    Log.d(TAG, "Listener already exists.Update the event list");
                    ArrayList<Integer> events = (ArrayList<Integer>) subscribedEvents;
                    se.addEventIds(events);
                    alreadyExists = true;
                }
            }
            if (!alreadyExists) {
                SystemEventSubscription details = new SystemEventSubscription(refId, systemEventListener, subscribedEvents);
                listenerDetails.add(details);
            }
        }
    }

    protected synchronized ArrayList<SystemEventSubscription> getListenerDetails() {
        return listenerDetails;
    }
    protected synchronized boolean isListenerRegistered(int refId) {
        boolean isExistingListner = false;
        for(SystemEventSubscription details : listenerDetails) {
            if(refId == details.getId()) {
                Log.v(TAG,"listener registered active ");
                isExistingListner = true;
            }
        }
        return isExistingListner;
    }
    /**
     * Only the first subscription with refId is trimmed, and every occurrence of each id in events
     * is removed. The subscription is removed after the loop, and only if no ids remain. Example:
     * ids [1, 2] minus [1] leave [2] and the entry stays; removing [2] afterwards empties it and
     * drops it. An unknown refId changes nothing.
     */
    protected synchronized void removeSystemEventListener(int refId, ArrayList<Integer> events) {
        int indexToRemove = -1;
        if(listenerDetails != null) {
            // position counter skips null entries
            int index = 0;
            for (Iterator<SystemEventSubscription> iterator  = listenerDetails.iterator();iterator.hasNext(); ) {
                SystemEventSubscription sub = iterator.next();
                if(sub == null)
                    continue;
                if (sub.getId() == refId) {
                    sub.getEventIds().removeAll(events);
                    if(sub.getEventIds().size() == 0){
                        indexToRemove = index;
                    }
                    break;
                }
                index++;
            }
            if(indexToRemove >= 0)
                listenerDetails.remove(indexToRemove);

        }
    }
    /**
     * Method for providing the list of listeners registered for a particular event
     */
    protected synchronized ArrayList<SystemEventSubscription> getListenerDetails(int eventId) {
        Log.v(TAG, "Getting details for event: "+eventId);
        // An entry is added once per matching id, so duplicate ids in its list produce duplicate
        // entries in the result.
        ArrayList<SystemEventSubscription> listenerDetails = new ArrayList<>();
        Log.v(TAG, "mListenerDetails: "+this.listenerDetails);
        for(SystemEventSubscription details : this.listenerDetails) {
            List<Integer> subscribedEvents = details.getEventIds();
            Log.v(TAG, "subscribedEvents: "+subscribedEvents);
            for(int subscribedEvent : subscribedEvents) {
                if(subscribedEvent == eventId) {
                    listenerDetails.add(details);
                }
            }
        }
        return listenerDetails;
    }
}
