/*
 * Tracks seat pairing event subscriptions, one SeatPairingEventListenerDetails per reference id,
 * holding the client's callback and the event ids it wants. Registering either creates an entry or
 * merges new event ids into an existing one. unsubscribe trims event ids but keeps the entry,
 * while removeSeatPairingEventListener and unregisterSeatPairingEventListener drop the entry.
 * getListenerDetails(eventId) is the dispatch side and selects the entries subscribed to one
 * event. Each access method is synchronized on the manager instance, so these steps never
 * interleave.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SeatPairingEventManager {

    private static final String TAG = SeatPairingEventManager.class.getName();
    /**
     * Kept in insertion order, and every lookup is a linear scan comparing refId.
     */
    private ArrayList<SeatPairingEventListenerDetails> listenerDetails = new ArrayList<SeatPairingEventListenerDetails>();

    protected SeatPairingEventManager() {}

    /**
     * Merges subscribedEvents through subscribeEvents into every entry that already has this
     * refId. If none matches, it appends one new entry holding the given callback and events. For
     * an existing entry the callback passed here is not stored. The list is cast to ArrayList, so
     * any other List implementation fails with ClassCastException.
     */
    protected synchronized void addSeatPairingEventListener(int refId, List<Integer> subscribedEvents, ISeatEventCallback seatPairingEventListener){
        boolean alreadyExists = false;
        Log.v(TAG, "Add SeatPairing manager details: "+refId);
        if(listenerDetails != null) {
            for (SeatPairingEventListenerDetails detail : listenerDetails) {
                if (detail.getRefId() == refId) {
                    Log.d(TAG, "Listener already exists.Update the event list");
                    ArrayList<Integer> events = (ArrayList<Integer>) subscribedEvents;
                    detail.subscribeEvents(events);
                    alreadyExists = true;
                }
            }
            if (!alreadyExists) {
                SeatPairingEventListenerDetails details = new SeatPairingEventListenerDetails(refId,seatPairingEventListener);
				ArrayList<Integer> events = (ArrayList<Integer>) subscribedEvents;
                details.subscribeEvents(events);
                listenerDetails.add(details);
            }
        }
    }
    protected synchronized ArrayList<SeatPairingEventListenerDetails> getListenerDetails() {
        return listenerDetails;
    }
    /**
     * Returns the event list of the first entry with this refId, or null when there is none, so
     * callers must handle null.
     */
    protected synchronized List<Integer> getSubscribedEventForListener(int refId) {
        List<Integer> retList = null;
        if(listenerDetails != null) {
            for (SeatPairingEventListenerDetails detail : listenerDetails) {
                if (detail != null && detail.getRefId() == refId) {
                    retList = detail.getSubscribedEvents();
                    break;
                }
            }
        }
        return retList;
    }
    /**
     * True when at least one entry has this refId. The scan continues past the first match, but
     * the result is the same.
     */
    protected synchronized boolean isListenerRegistered(int refId) {
        boolean isExistingListner = false;
        for(SeatPairingEventListenerDetails details : listenerDetails) {
            if(refId == details.getRefId()) {
                Log.v(TAG,"flight data listener registered active ");
                isExistingListner = true;
            }
        }
        return isExistingListner;
    }
    /**
     * Removes the given events from the first matching entry's list, then drops that entry
     * whatever events remain; unsubscribe, by contrast, keeps the entry. The entry is removed
     * through the iterator, which is what allows the list to change during the scan.
     */
    protected synchronized void removeSeatPairingEventListener(int refId, ArrayList<Integer> events) {
        if(listenerDetails != null) {
            Iterator<SeatPairingEventListenerDetails> iterator = listenerDetails.iterator();
            while (iterator.hasNext()) {
                SeatPairingEventListenerDetails detail = iterator.next();
                if (detail != null && detail.getRefId() == refId) {
                    Log.v(TAG, "Removing SeatPairing Listener: "+refId);
                    List<Integer> iEvents = detail.getSubscribedEvents();
                    iEvents.removeAll(events);
                    iterator.remove();
                    break;
                }
            }
        }
    }
    /**
     * Drops the first entry with this refId without touching its event list. An unknown refId
     * changes nothing.
     */
    protected synchronized void unregisterSeatPairingEventListener(int refId) {
        Log.v(TAG, "Remove seatpairing manager details: "+refId);
        if (listenerDetails != null){
            Iterator<SeatPairingEventListenerDetails> iterator = listenerDetails.iterator();
            while( iterator.hasNext() ){
                SeatPairingEventListenerDetails detail = iterator.next();
                if ( detail != null && detail.getRefId() == refId ){
                    Log.v(TAG, "Removing SeatPairing Listener: "+refId);
                    iterator.remove();
                    break;
                }
            }
        }
    }
    /**
     * Removes every occurrence of each given event id from the first matching entry but keeps the
     * entry registered. This holds even when its list becomes empty, so isListenerRegistered still
     * reports it.
     */
    protected synchronized void unsubscribe(int refId, ArrayList<Integer> events) {
        if(listenerDetails != null) {
            for(SeatPairingEventListenerDetails detail : listenerDetails) {
                if (detail != null && detail.getRefId() == refId) {
                    Log.v(TAG, "Removing SeatPairing Listener: " + refId);
                    List<Integer> iEvents = detail.getSubscribedEvents();
                    iEvents.removeAll(events);
                    break;
                }
            }
        }
    }
    /**
     * Method for providing the list of listeners registered for a particular event
     */
    protected synchronized ArrayList<SeatPairingEventListenerDetails> getListenerDetails(int eventId) {
        Log.v(TAG, "Getting details for event: "+eventId);
        // This local list shadows the field, which is read through this. below. An entry is added
        // once per matching occurrence, so an entry subscribed as [4, 4] appears twice for event
        // 4. An entry with no events is never returned.
        ArrayList<SeatPairingEventListenerDetails> listenerDetails = new ArrayList<>();
        Log.v(TAG, "mListenerDetails: "+this.listenerDetails);
        for(SeatPairingEventListenerDetails details : this.listenerDetails) {
            ArrayList<Integer> subscribedEvents = (ArrayList<Integer>) details.getSubscribedEvents();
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
