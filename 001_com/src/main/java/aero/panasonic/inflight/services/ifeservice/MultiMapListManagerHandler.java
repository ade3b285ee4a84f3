/*
 * Runs on the looper of MultiMapListManagerThread. On MSG_ACTIVATE_FLIGHT_MAP_IMAGE it makes the
 * listener named by msg.arg1 the active map image. It walks the manager's listener list, sets
 * every other active entry inactive and notifies it, then sets the target active and notifies it.
 * Entries whose callback throws RemoteException are removed from the registry.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiMapListManagerHandler extends Handler {
	
	private static final String tag = MultiMapListManagerHandler.class.getSimpleName();
	
	protected static final int MSG_FLIGHTMAPIMAGEEVENTS_THREAD_BASE = 8000;	
	/**
	 * The message code is 8001, one above the 8000 base.
	 */
	protected static final int MSG_ACTIVATE_FLIGHT_MAP_IMAGE = MSG_FLIGHTMAPIMAGEEVENTS_THREAD_BASE + 1;

	private MultiMapListManagerThread thread = null;
	
	public MultiMapListManagerHandler(MultiMapListManagerThread thread) {
		this.thread = thread;
	}
	
	private ArrayList<FlightMapImageEventListenerDetails> flightMapImageDetails;
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case MSG_ACTIVATE_FLIGHT_MAP_IMAGE:
			Log.v(tag,"Received MSG_ACTIVATE_FLIGHT_MAP_IMAGE msg");
			try{
				flightMapImageDetails = thread.mFlightMapImageEventManager.getListenerDetails();
				if(flightMapImageDetails != null){
					Log.v(tag,"Get FMI listener details: "+flightMapImageDetails.size());
					for(Iterator<FlightMapImageEventListenerDetails> iter = flightMapImageDetails.iterator(); iter.hasNext(); ){
						FlightMapImageEventListenerDetails flightMapImage = iter.next();
						Log.v(tag,"flightMapImage.getRefId(): "+flightMapImage.getRefId());
						Log.v(tag,"msg.arg1: "+msg.arg1);
						// Example with arg1 = 3: entry 1, which is active, is set inactive and
						// gets onDeactivateDone. Entry 2 is already inactive, so it is skipped.
						// Entry 3 is set active and gets onActivateDone.
						if(flightMapImage.getRefId() != msg.arg1 && flightMapImage.isActive()){
							Log.d(tag,"Send deactivate flightMapImage ");
							try{
								thread.mFlightMapImageEventManager.updateFlightMapImageState(flightMapImage.getRefId(), false);
								Log.v(tag,"Deactivate sent to FMI callback: "+flightMapImage.getCallback());
								Log.d(tag,"Deactivate sent to FMI refId: "+flightMapImage.getRefId());
								Log.d(tag,"Deactivate sent to FMI is Active?: "+flightMapImage.isActive());
								// The flag is cleared before the remote call. An entry whose
								// callback fails is therefore already inactive when it is removed.
								flightMapImage.getCallback().onDeactivateDone();
							}catch(RemoteException e){
								Log.exception(e);
								Log.v(tag,"Removing flightMapImage "+flightMapImage.getRefId());
								// getListenerDetails returns the manager's own list, so removing
								// through this iterator deletes the entry from the registry.
								iter.remove();
							}
						}else if (flightMapImage.getRefId() == msg.arg1){
							Log.d(tag,"Send activate map done");
							try{
								thread.mFlightMapImageEventManager.updateFlightMapImageState(flightMapImage.getRefId(), true);
								Log.v(tag,"Activate sent to FMI callback: "+flightMapImage.getCallback());
								Log.d(tag,"Activate sent to FMI refId: "+flightMapImage.getRefId());
								Log.d(tag,"Activate sent to FMI is active: "+flightMapImage.isActive());
								flightMapImage.getCallback().onActivateDone();
							}catch(RemoteException e){
								Log.v(tag,"Removing flightMapImage "+flightMapImage.getRefId());
								iter.remove();
								Log.exception(e);
							}
						}
					}
				}
			}catch(Exception e){
				// Any other exception, such as a null callback, ends the walk for this message,
				// and later entries are not visited.
				Log.exception(e);
			}
			break;
		default:
			Log.d(tag,"Received Unknown msg");
			break;
		}	
	}
}
