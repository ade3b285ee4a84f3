/*
 * A bound service that holds in-process state for its clients: media-controller objects keyed by
 * fragment id, a payment token, a PPV token and a JSON purchasable bundle. Clients obtain the
 * instance through LocalBinder.getService and then call its register, update and foreground
 * methods directly. onCreate builds the IFE service connection and starts a background read of the
 * saved PPV token. onBind then binds that connection to the remote IFE service, whose callback
 * passes logging events on to PacInternalEventHelper. updatePpvToken saves the token on a new
 * thread, and onDestroy clears the controllers, leaves the foreground and unbinds.
 */
package aero.panasonic.inflight.services.ifeaodservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IfeAodService extends Service {

	static final String TAG = IfeAodService.class.getSimpleName();
	public static String AOD_SERVICE_ACTION = "aero.panasonic.inflight.aod.service";
	public static final int MSG_REGISTER_MEDIAPLAYER_CLIENT = 1;
	public static final int MSG_UNREGISTER_MEDIAPLAYER_CLIENT = 2;
	public static final int MSG_GET_MEDIAPLAYER_CLIENT = 3;
	public static final int MSG_SET_MEDIAPLAYER_CLIENT = 4;	
	protected static final String PAYMENT_STATUS = "payment_status";
	public static final String MEDIAPLAYER_ID = "MediaPlayerFragmentId";
	
	/**
	 * Returned from every onBind; because LocalBinder hands back the service object itself,
	 * callers must run in the same process to use it.
	 */
	private final IBinder binder = new LocalBinder();
	
	
	public class LocalBinder extends Binder {
		public IfeAodService getService() {
		    return IfeAodService.this;
		}
    }	
	/**
	 * Registered with the remote IFE service once the connection is up; each event string is
	 * handed to PacInternalEventHelper.handleLoggingSet, and a connection reset is ignored.
	 */
	private final IPacInternalEventCallback.Stub eventCallback =
	        new IPacInternalEventCallback.Stub() {

	    @Override
	   public void onPacInternalEventUpdate(String response) throws RemoteException {
	        Log.v(TAG, "onPacInternalEventUpdate() " + response);
	        PacInternalEventHelper.handleLoggingSet(response);
	    }
	    @Override
	    public void onConnectionReset() throws RemoteException {

	    }
	};    
    /**
     * Keyed by fragment id; the first object registered for an id is kept until it is
     * unregistered.
     */
    private Map<String, Object> mediaControllers = new HashMap<>();
    /**
     * True between startServiceInForeground and stopServiceFromForeground, so onDestroy and
     * unregisterMediaController only call stopForeground when the service is actually in the
     * foreground.
     */
    private boolean inForeground = false;
    private int serviceId;
    private IfeServiceConnection serviceConnection;
    private ArrayList<Messenger> messengers = new ArrayList<>();  
    private String mPaymentToken = "";
    
    String mPpvToken = "";
	private JSONObject purchasableBundle = new JSONObject();

	
	
	public Object getMediaController(String fragmentTag) {
		Log.v(TAG, "Received get MediaController client: " + mediaControllers.get(fragmentTag));
	    return mediaControllers.get(fragmentTag);
	}

	public String getPaymentToken() {
		return mPaymentToken;
	}

	public String getPpvToken() {
		return mPpvToken;
	}
	public JSONObject getPurchasableBundle() {
		Log.v(TAG, "Fetch purchasableBundle: " );
		return purchasableBundle;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// BIND_AUTO_CREATE starts the remote IFE service if it is not running, and the other two
		// flags raise its priority relative to this service; serviceConnection was already created
		// in onCreate, which runs before onBind.
		new ServiceUtil(getApplicationContext()).bindToIfeService(serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT);
		return binder;
	}
	@Override
	public void onCreate() {

		Log.v(TAG, "onCreate: package: " + getApplicationContext().getPackageName().hashCode());
		serviceConnection = new IfeServiceConnection();
		// Sum of the instance hash and the package-name hash, used as the notification id for
		// startForeground; int addition simply wraps if the sum exceeds the int range.
		serviceId = this.hashCode() + getApplicationContext().getPackageName().hashCode();
        // Runs off the main thread so file I/O does not block onCreate; until it finishes,
        // mPpvToken keeps its initial empty value.
        new Thread(new PpvTokenReader(IfeAodService.this)).start();
    }

	@Override
	public void onDestroy() {

		Log.v(TAG, "onDestroy");
        if (mediaControllers!=null) {
        	mediaControllers.clear();
			mediaControllers = null;
		}
		if (inForeground) {
			stopServiceFromForeground(true);
		}
		// disconnect runs before unbinding so the remote unregister calls still have a live
		// interface; unbindService throws IllegalArgumentException when nothing is bound, which is
		// only logged.
		if (serviceConnection != null) {
			serviceConnection.disconnect();
			try {
				getApplicationContext().unbindService(serviceConnection);
			} catch (IllegalArgumentException e) {
				Log.exception(e);
			}
		}
		serviceConnection = null;
	}
	public void registerMediaController(String fragId, Object object) {

		Log.v(TAG, "Received register MediaController client : fragmentId " + fragId + ": mediaController obj " + object);
	    // A duplicate fragId is ignored and the existing controller stays; to replace it, call
	    // unregisterMediaController first.
	    if(!mediaControllers .containsKey(fragId)) {
	    	mediaControllers .put(fragId,object);
	    }
	}

	public void setPurchasableBundle(JSONObject purchasableBundle) {

		Log.v(TAG, "Received purchasableBundle: " + purchasableBundle );
		this.purchasableBundle = purchasableBundle;
	}


	public int startServiceInForeground(Notification notification) {

		Log.v(TAG, "Received startForeground: " + serviceId);
		inForeground = true;
		startForeground(serviceId, notification);
		// The id is returned so the caller knows which notification the service is showing.
		return serviceId;
	}
	public void stopServiceFromForeground (boolean forRemove) {
		Log.v(TAG, "Received stopForeground: " + forRemove);
		inForeground = false;
		stopForeground(forRemove);
	}

	public void unregisterMediaController(String fragId) {
		Log.v(TAG, "Received unregister MediaController client");
		mediaControllers.remove(fragId);
		// Removing the last controller while in the foreground also removes the notification
		// (forRemove true); this check runs even when fragId was not registered.
		if(mediaControllers.isEmpty() && inForeground) {
			stopServiceFromForeground(true);
		}
	}
	public void updatePaymentStatus(int status) {

		Log.v(TAG, "Received updatePaymentStatus: " + status);
		try {
			// With a null bundle the status is dropped; otherwise, for example,
			// updatePaymentStatus(2) sets "payment_status" to 2 and replaces any earlier value.
			if (purchasableBundle != null) {
				purchasableBundle.put(PAYMENT_STATUS, status);
			}
		} catch (JSONException exe) {
			Log.exception(exe);
		}
	}
	public void updatePaymentToken(String mPaymentToken) {

		Log.v(TAG, "Received updatePaymentToken: " );
		this.mPaymentToken = mPaymentToken;
	}

	public void updatePpvToken(String mPpvToken) {

		Log.v(TAG, "Received updatePpvToken: ");
		this.mPpvToken = mPpvToken;
		// The field is set before the writer starts, and the writer reads mPpvToken when it runs,
		// so it saves whatever value is current at that moment.
		new Thread(new PpvTokenWriter(IfeAodService.this)).start();
	}
	final class IfeServiceConnection implements ServiceConnection {

		private IIfeServiceApi ifeServiceApi = null;

		IfeServiceConnection() {
		}

		@Override
		public final void onServiceConnected(ComponentName name, IBinder service) {

			Log.v(TAG, "IfeDataService.onRemoteServiceConnected(" + name + ")");
			ifeServiceApi = IIfeServiceApi.Stub.asInterface(service);
			if (ifeServiceApi != null) {
				Log.v(TAG, "bind to IfeRemoteService succeed");
				try {
					// The service's hashCode serves as the client id here, and disconnect uses the
					// same id to unsubscribe and unregister.
					ifeServiceApi.registerPacInternalEvent(IfeAodService.this.hashCode(), eventCallback);
					ifeServiceApi.subscribeLoggingUpdateEvent(IfeAodService.this.hashCode());
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}

		}

		@Override
		public final void onServiceDisconnected(ComponentName name) {

			Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + name + ")");
			ifeServiceApi = null;
		}
		public final void disconnect() {

			// Skipped when never connected or already disconnected; the calls undo
			// onServiceConnected in reverse order.
			if (ifeServiceApi != null) {
				try {
					ifeServiceApi.unsubscribeLoggingUpdateEvent(IfeAodService.this.hashCode());
					ifeServiceApi.unregisterPacInternalEvent(IfeAodService.this.hashCode());
				} catch (RemoteException e) {
					e.printStackTrace();
					Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
				}
				ifeServiceApi = null;
			}
		}
	}

}
