/*
 * Keeps the process-wide registry of flight map image listeners keyed by reference id, each with
 * an active flag. The singleton exists only after initInstance has run. MultiMapListManagerThread
 * calls initInstance itself when it finds none. Registering adds an entry only for a new refId,
 * and removing drops the first match. updateFlightMapImageState flips the active flag that the
 * handler reads when switching maps.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class FlightMapImageEventManager {
	private final static String tag = FlightMapImageEventManager.class.getName();
	
	private static FlightMapImageEventManager instance;
	
	private ArrayList<FlightMapImageEventListenerDetails> listenerDetails = new ArrayList<FlightMapImageEventListenerDetails>();

		
	private FlightMapImageEventManager(){
	}

	/**
	 * Creates nothing; returns null until initInstance has been called.
	 */
	public static synchronized FlightMapImageEventManager getInstance()
	{
			return instance;
	}
		
	protected static synchronized void initInstance()
	{
		if(instance == null)
		{	
			instance = new FlightMapImageEventManager();		
		}
	}
	
	
	/**
	 * For a refId already present, the existing entry keeps its original callback and the new
	 * callback is discarded.
	 */
	protected synchronized void addFlightMapImageEventListener(int refId, IFlightMapImageEventCallback callback)
	{
		Log.v(tag, "Add flightMapImage manager details: "+refId);
		boolean listenerExists = false;
		if ( listenerDetails != null) {
			for (FlightMapImageEventListenerDetails flightMapImageListener : listenerDetails) {
				if(flightMapImageListener.getRefId() == refId){
					Log.d(tag, "Listener already exists.");
					listenerExists = true;
				}
			}
		}
		if(!listenerExists){
			FlightMapImageEventListenerDetails flightMapImageEventListenerInst = new  FlightMapImageEventListenerDetails(refId, callback);
			if ( listenerDetails != null ){
				listenerDetails.add(flightMapImageEventListenerInst);
			}
		}
	}

	/**
	 * Returns the internal list itself. MultiMapListManagerHandler iterates it and removes entries
	 * through the iterator, outside this lock.
	 */
	protected synchronized ArrayList<FlightMapImageEventListenerDetails> getListenerDetails() {
		return listenerDetails;
	}	
	
	protected synchronized boolean isListenerRegistered(int refId)
	{
		boolean listenerActive = false;
		for(FlightMapImageEventListenerDetails flightDataListener : listenerDetails)
		{
			if(refId == flightDataListener.getRefId())
			{
				listenerActive = true;
				Log.v(tag,"flight Map Image listener registered active ");
			}
		}
		return listenerActive;
	}
	
	/**
	 * Removes only the first entry with refId. An unknown refId changes nothing.
	 */
	protected synchronized void removeFlightMapImageEventListener(int refId)
	{
		if (listenerDetails != null) {
			for (Iterator<FlightMapImageEventListenerDetails> iter = listenerDetails.iterator(); iter.hasNext();) {
				FlightMapImageEventListenerDetails flightMapImageEventListenerDetails = iter.next();        		
				if (flightMapImageEventListenerDetails != null && flightMapImageEventListenerDetails.getRefId() == refId) {
						Log.v(tag,"Removing FlightData Listener: "+refId);
						iter.remove();
						break;
				}
			}
		}
	}
	
	/**
	 * Only the first entry with refId is updated. An unknown refId leaves every flag as it was.
	 */
	protected synchronized void updateFlightMapImageState(int refId, boolean isActive)
	{
		if (listenerDetails != null) {
			for (FlightMapImageEventListenerDetails flightMapImageEventListenerDetails : listenerDetails) {        		
				if (flightMapImageEventListenerDetails != null && flightMapImageEventListenerDetails.getRefId() == refId) {
						Log.v(tag,"Before updating FlightMapImage state: " + flightMapImageEventListenerDetails.isActive());
						flightMapImageEventListenerDetails.setActive(isActive);
						Log.v(tag,"After updating FlightMapImage state: " + flightMapImageEventListenerDetails.isActive());
						break;
				}
			}
		}
	}
		
}
