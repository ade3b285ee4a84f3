/*
 * Keeps the registry of flight data listeners keyed by reference id and answers which listeners
 * want a given event code. Registering merges event codes into an existing entry or adds a new
 * one. Removing strips codes and drops the entry once its list is empty.
 * getListenerDetails(eventCode) builds a fresh list of matching entries for dispatch. Every method
 * is synchronized on the manager, but getListenerDetails() and getSubscribedEventForListener
 * return the internal lists themselves, so callers use them outside that lock.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FlightDataEventManager {
	private final static String tag = FlightDataEventManager.class.getName();
	
	private ArrayList<FlightDataEventListenerDetails> listenerDetails = new ArrayList<FlightDataEventListenerDetails>();

	protected FlightDataEventManager(){
	}

	/**
	 * If refId is already registered, the callback argument is ignored and only the event codes
	 * are merged. flightDataEvents must be an ArrayList because it is cast here and in the details
	 * constructor.
	 */
	protected synchronized void addFlightDataEventListener(int refId, List<Integer> flightDataEvents,IFlightDataEventCallback callback) {
		boolean listenerExists = false;

		Log.v(tag, "Add flightdata manager details: "+refId);

		for (FlightDataEventListenerDetails flightData : listenerDetails) {
			if(flightData.getRefId() == refId){
				Log.d(tag, "Listener already exists.Update the event list");
				flightData.subscribeEvents((ArrayList<Integer>) flightDataEvents);
				listenerExists = true;
			}
		}

		if(!listenerExists)
		{
			// A new entry uses the caller's list object itself as its subscribed-events list.
			FlightDataEventListenerDetails flightDataEventListenerInst = new FlightDataEventListenerDetails(refId, callback, flightDataEvents);

			if(listenerDetails != null){
				listenerDetails.add(flightDataEventListenerInst);
			}
		}
	}

	protected synchronized ArrayList<FlightDataEventListenerDetails> getListenerDetails() {
		return listenerDetails;
	}

	protected synchronized ArrayList<Integer> getSubscribedEventForListener(int refId){
		if(listenerDetails != null){
			for (FlightDataEventListenerDetails flightDataEvent : listenerDetails) {
				if (flightDataEvent != null && flightDataEvent.getRefId() == refId){
					return flightDataEvent.getSubscribedEvents();
				}
			}
		}
		return null;
	}

	protected synchronized boolean isListenerRegistered(int refId){
		boolean listenerActive = false;
		for(FlightDataEventListenerDetails flightDataListener : listenerDetails)
		{
			if(refId == flightDataListener.getRefId())
			{
				listenerActive = true;
				Log.v(tag,"flight data listener registered active ");
			}
		}
		return listenerActive;
	}

	/**
	 * Example: entry 5 is subscribed to [1, 2, 3]. Removing [1, 2] leaves [3], and the entry
	 * stays. Removing [3] then empties the list, and the entry is removed. The break stops the
	 * loop after the first entry with refId.
	 */
	protected synchronized void removeFlightDataEventListener(int refId, ArrayList<Integer> flightDataEvents) {
		if (listenerDetails != null) {
			for (Iterator<FlightDataEventListenerDetails> iter = listenerDetails.iterator(); iter.hasNext();) {
				FlightDataEventListenerDetails flightDataEventListenerDetails = iter.next();        		
				if (flightDataEventListenerDetails != null && flightDataEventListenerDetails.getRefId() == refId) {
					flightDataEventListenerDetails.getSubscribedEvents().removeAll(flightDataEvents);
					if(flightDataEventListenerDetails.getSubscribedEvents().size() == 0){
						Log.v(tag,"Removing FlightData Listener: "+refId);
						iter.remove();
					}
					break;
				}
			}
		}
	}

	/**
	 * Returns a new list, which is empty when no listener subscribed to eventCode.
	 */
	protected synchronized ArrayList<FlightDataEventListenerDetails> getListenerDetails(int eventCode) {
		Log.v(tag,"Getting details for event: " + eventCode);
		ArrayList<FlightDataEventListenerDetails> eventListenerDetails = new ArrayList<FlightDataEventListenerDetails>();
        Log.v(tag, "mListenerDetails: " + listenerDetails);
		for(FlightDataEventListenerDetails flightData: listenerDetails)
		{
			ArrayList<Integer> events = flightData.getSubscribedEvents();
            Log.v(tag, "subscribedEvents: " + events);
			for( int event: events)
	        {
                // Each subscribed code is used as an index into FlightDataV2Info.values(). A code
                // outside that range throws ArrayIndexOutOfBoundsException here, before any
                // matching takes place.
                Log.d(tag, event + " events info: " + FlightDataV2Info.values()[event]);
	        }
			
	        // An entry is added once for each occurrence of eventCode in its list.
	        for( int event: events)
	        {
				if(event == eventCode)
				{
					eventListenerDetails.add(flightData);
				}        
	        }			
		}
		return eventListenerDetails;
	}
}
