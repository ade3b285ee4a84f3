/*
 * Runs a bound Android service whose AIDL stub lets client apps register callbacks and subscribe
 * to in-flight events such as flight data, maps, media players, seat pairing, catalog and crew
 * orders. Every stub method first checks the calling package with PrivilegeChecker. Most calls
 * then either go to IfeEventManager, when one exists, or post a Message to one of three worker
 * threads. Remote callbacks are kept in static lists, one per callback type, keyed by an int
 * cookie and exposed through static getters. onBind must run before any API call, since it starts
 * the workers and creates the lists; onDestroy stops the workers and kills the lists.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.IfeEventManager;
import aero.panasonic.inflight.services.data.datasourcemanager.IfePssDataSourceManager;
import aero.panasonic.inflight.services.data.datasourcemanager.IfeSettingsDataSourceManager;
import aero.panasonic.inflight.services.data.datasourcemanager.IfeSystemDataSourceManager;
import aero.panasonic.inflight.services.dynamiclogging.DynamicLoggingService;
import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.security.PrivilegeChecker;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IfeService extends Service {
	private static final String logTag = IfeService.class.getSimpleName();
	/**
	 * Worker singletons that onBind obtains or starts and onDestroy shuts down. The stub usually
	 * reaches them through their handlers; getPlayerTypes and getPaStatus call into them directly
	 * on the binder thread.
	 */
	private MultiPlayerListManager mediaPlayerThread = null;
	private SeatContextHolder systemEventThread = null;
	private MultiMapListManagerThread flightMapImageThread = null;
	/**
	 * Built when the service object is constructed, so it wraps the looper of the thread doing the
	 * construction. onBind passes it to the media player and map workers when it has to create
	 * them.
	 */
	private LooperHandler looperHandler = new LooperHandler(Looper.myLooper());
	/**
	 * Handlers taken from the worker threads in onBind. Several media player methods fetch
	 * multiPlayerHandler again if it is null. activateMap refetches flightMapImageHandler on every
	 * call.
	 */
	private MediaPlayerHandler multiPlayerHandler = null;
	private IfeEventHandler systemEventHandler = null;
	private MultiMapListManagerHandler flightMapImageHandler = null;
	/**
	 * onBind returns the API binder only for an Intent whose action equals this string. Any other
	 * action binds to null, although the workers and lists are still set up.
	 */
	public static final String REMOTE_SERVICE_ACTION = "aero.panasonic.inflight.remote.service";
	/**
	 * Non-null only on a seatback, where onBind creates it. Most stub methods test it to choose
	 * between IfeEventManager and the message path to the worker threads.
	 */
	private IfeEventManager eventManager;
	/**
	 * Created lazily by the first seatback status query. It is then shared by
	 * getWeightOnWheelsStatus, getDecompressionStatus and getPaStatus, each of which casts it to
	 * IfeSystemDataSourceManager.
	 */
	private IfeDataSourceManager dataSourceManager;
	/**
	 * Refreshed on every bind from ServiceUtil.isOnSeatback. Its only use is deciding whether
	 * onBind builds eventManager.
	 */
	private boolean runningInSeatback;

	/**
	 * Both are set in onCreate. Every stub method uses them to turn Binder.getCallingUid into a
	 * package name and to vet that name before doing any work.
	 */
	private PrivilegeChecker mPrivilegeChecker;
	private PackageManager mPackageManager;

	/**
	 * These lists are static, so other classes can read them through the getters at the end of the
	 * class. onBind creates each one only if it is null. onDestroy kills and nulls it, so the
	 * getters return null before the first bind and after destroy.
	 */
	private static IfeServiceEventCallbackList ifeServiceEventCallbackList;
	private static MediaPlayerCallbackList mediaPlayerCallbackList;
	private static FlightMapImageCallbackList flightMapImageCallbackList;
	private static PacInternalCallbackList pacInternalCallbackList;
	private static FlightDataCallbackList flightDataCallbackList;
	private static SeatEventCallbackList seatEventCallbackList;
	private static SystemServiceCallbackList systemServiceCallbackList;
	private static InventoryAdjstCallbackList inventoryAdjstCallbackList;
	private static ServiceDiscoveryCallbackList serviceDiscoveryCallbackList;
	private static ComponentActivationCallbackList componentActivationCallbackList;
	private static ConnectingGateCallbackList connectingGateCallbackList;
	private static StationListingCallbackList stationListingCallbackList;
	private static CallbackList<ILiveTextNewsUpdateCallback> liveTextNewsCallbackList;
	private static CallbackList<ICatalogStatusUpdateCallback> catalogStatusCallbackList;
	private static CallbackList<IExConnectEventCallback> exConnectCallbackList;
	private static CallbackList<IEPGEventCallback> epgCallbackList;
	private static CallbackList<IOrderStatusChangedCallback> crewOrderCallbackList;
	private static SurveyCallbackList surveyCallbackList;
	/**
	 * Counts onBind calls and is used only in a log line; nothing in this class decrements it.
	 */
	private int bindCount = 0;

	@Override
	public void onCreate() {
		// Runs before onBind. HostNameManager is prepared only when ServiceUtil.isOnSeatback
		// holds, the same test onBind later uses to decide on eventManager.
		super.onCreate();
		Log.d(logTag, "Service created");
		mPackageManager = getPackageManager();
		mPrivilegeChecker = new PrivilegeChecker(this);
		if (ServiceUtil.isOnSeatback()) {
			HostNameManager.prepare(this);
		}
	}

	/**
	 * The binder handed to clients. Each method resolves the caller's uid to a package name and,
	 * if PrivilegeChecker rejects it, logs and returns at once: null, false, -1, 0 or nothing, by
	 * return type. Methods marked synchronized lock this stub object, so they exclude each other
	 * but not the unsynchronized methods.
	 */
	private IIfeServiceApi.Stub apiStub = new IIfeServiceApi.Stub() {


		@Override
		public synchronized void register(IMediaPlayerCallback callbacks,
									  int playerType, int playerId) {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			// Posts code 4001 to the media player thread, with playerType in arg1, playerId in
			// arg2 and the callback in obj. It then records the callback in
			// mediaPlayerCallbackList, keyed by playerType, so the client's death can be seen. A
			// null callback is still posted but not recorded.
			Log.v(logTag, "Received init call");
			
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 4001;
			message.arg1 = playerType;
			message.arg2 = playerId;			
			Log.v(logTag, "callback: " + callbacks);
			message.obj = callbacks;
			Log.v(logTag, "callback: " + message.obj);
			Log.v(logTag, "mMultiPlayerThreadHandler: "
					+ multiPlayerHandler);
			
			// The cached handler is fetched again if it is null. If it is still null after that,
			// the message is dropped without any error reaching the caller.
			if (multiPlayerHandler == null) {
				multiPlayerHandler = (MediaPlayerHandler) mediaPlayerThread
						.getHandler();
			}
			
			if (multiPlayerHandler != null) {
				multiPlayerHandler.sendMessage(message);
			}

			if (callbacks != null) {
				mediaPlayerCallbackList.setCallback(playerType, callbacks);
			}
		}

		@Override
		public synchronized List getPlayerTypes(int valueToLookFor, int cookie, boolean mIsRefreshRequired) {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return null;
			}


			// Starts as an empty list, so the size log and the return value are never null even
			// when the media player thread is missing.
			List playerTypes = new ArrayList();

			Log.v(logTag, "Received getPlayerTypes");
			Log.v(logTag, "Thread count: " + Thread.activeCount());

			if (mediaPlayerThread != null) {
				playerTypes = mediaPlayerThread.list.getMediaTypes(valueToLookFor, mIsRefreshRequired);
			}

			Log.d(logTag, "Size of playerTypes list: "
					+ playerTypes.size());

			// A code 4003 message carrying the cookie is queued only when a refresh was asked for
			// and the cookie is positive. For example, refresh true with cookie 0 returns the list
			// and posts nothing; refresh true with cookie 5 also posts 4003 with arg1 5.
			if (mIsRefreshRequired && cookie > 0) {
				Message message = new Message();
				message.what = 4003;
				message.arg1 = cookie;
				Log.v(logTag, "mMultiPlayerThreadHandler: "
						+ multiPlayerHandler);
				if (multiPlayerHandler == null && mediaPlayerThread != null) {
					multiPlayerHandler = (MediaPlayerHandler) mediaPlayerThread
							.getHandler();
				}
				if (multiPlayerHandler != null) {
					multiPlayerHandler.sendMessage(message);
				}

			}

			return playerTypes;
		}

		@Override
		public synchronized void activatePlayer(int playerId) {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "Received activatePlayer call for: " + playerId);
			
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 4002;
			message.arg1 = playerId;
			Log.v(logTag, "mMultiPlayerThreadHandler: "
					+ multiPlayerHandler);
			if (multiPlayerHandler == null) {
				multiPlayerHandler = (MediaPlayerHandler) mediaPlayerThread
						.getHandler();
			}
			if (multiPlayerHandler != null) {
				multiPlayerHandler.sendMessage(message);
			}

		}

		@Override
		public synchronized void unregisterPlayer(int playerId) {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "Received unregisterPlayer call for: " + playerId);
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 4003;
			message.arg1 = playerId;
			Log.v(logTag, "mMultiPlayerThreadHandler: "
					+ multiPlayerHandler);
			if (multiPlayerHandler == null && mediaPlayerThread != null) {
				multiPlayerHandler = (MediaPlayerHandler) mediaPlayerThread
						.getHandler();
			}
			if (multiPlayerHandler != null) {
				multiPlayerHandler.sendMessage(message);
			}
			mediaPlayerCallbackList.setCallback(playerId, null);
		}

		@Override
		public void deactivatePlayerDone(int playerId) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "Received deactivatePlayerDone for: " + playerId);
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 4004;
			message.arg1 = playerId;
			Log.d(logTag, "mMultiPlayerThreadHandler: "
					+ multiPlayerHandler);
			if (multiPlayerHandler == null) {
				multiPlayerHandler = (MediaPlayerHandler) mediaPlayerThread
						.getHandler();
			}
			if (multiPlayerHandler != null) {
				multiPlayerHandler.sendMessage(message);
			}
		}
		
		@Override
		public void updatePlayerBWStatus(int playerId) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "Received updatePlayerBWStatus call");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 4005;
			message.arg1 = playerId;
			Log.v(logTag, "mMultiPlayerThreadHandler: " + multiPlayerHandler);
			if (multiPlayerHandler == null && mediaPlayerThread != null) {
				multiPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
			}
			if (multiPlayerHandler != null) {
				multiPlayerHandler.sendMessage(message);
			}
		}

		@Override
		public synchronized void subscribe(List subscriptionTypes, int cookie,
				ISystemEventCallback callbacks) {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null) {
				eventManager.subscribeSystemEvent(cookie, subscriptionTypes, callbacks);
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received subscribe call");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 5001;
			message.arg1 = cookie;
			message.obj = callbacks;
			// The cast needs the incoming List to be an ArrayList; any other List type throws
			// ClassCastException here. subscribeFlightDataEvent and subscribeSeatPairingEvent use
			// the same "subscribedEvents" key.
			bundle.putIntegerArrayList("subscribedEvents",
					(ArrayList) subscriptionTypes);
			Log.v(logTag, "System Event thread: " + systemEventThread);
			Log.v(logTag, "System Event handler: " + systemEventHandler);
			message.setData(bundle);
			Log.v(logTag, "System Event handler: " + systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public synchronized void unsubscribe(List subscriptionTypes, int cookie,
				ISystemEventCallback callbacks) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null) {
				eventManager.unsubscribeSystemEvent(cookie, subscriptionTypes, callbacks);
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received unsubscribe call");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 5002;
			message.arg1 = cookie;
			message.obj = callbacks;
			bundle.putIntegerArrayList("unsubscribedEvents",
					(ArrayList) subscriptionTypes);
			message.setData(bundle);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void activateMap(int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.v(logTag, "activateMap() " + cookie);

			if(eventManager != null) {
				eventManager.activateMap(cookie);
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received activate call for FlightMapImage refId: " + cookie);
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 8001;
			message.arg1 = cookie;
			Log.v(logTag, "FlightMapImage thread: "
					+ flightMapImageThread);
			Log.v(logTag, "FlightMapImage handler: "
					+ flightMapImageHandler);

			message.setData(bundle);
			// The handler is refetched on every call, not only when null, so this line relies on
			// onBind having set flightMapImageThread.
			flightMapImageHandler = (MultiMapListManagerHandler) flightMapImageThread
					.getHandler();

			if (flightMapImageHandler != null) {
				flightMapImageHandler.sendMessage(message);
			}
		}

		@Override
		public void subscribeFlightMapImageEvent(int cookie,
				IFlightMapImageEventCallback callbacks) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null) {
				eventManager.subscribeBroadcastMapEvent(cookie, callbacks);
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received subscribe call for FlightMapImage");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 7001;
			message.arg1 = cookie;
			message.obj = callbacks;
			Log.v(logTag, "System Event thread: " + systemEventThread);
			Log.v(logTag, "System Event handler: " + systemEventHandler);
			message.setData(bundle);
			Log.v(logTag, "System Event handler: " + systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
			flightMapImageCallbackList.setCallback(cookie, callbacks);
		}

		@Override
		public void unsubscribeFlightMapImageEvent(int cookie,
				IFlightMapImageEventCallback callbacks) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (eventManager != null) {
				eventManager.unsubscribeBroadcastMapEvent(cookie);
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received unsubscribe call for FlightMapImage");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 7002;
			message.arg1 = cookie;
			message.obj = callbacks;
			message.setData(bundle);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
			flightMapImageCallbackList.setCallback(cookie, null);
		}


		@Override
		public boolean getWeightOnWheelsStatus() throws RemoteException {

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return false;

			}
			
			// A non-null eventManager stands for "on a seatback" here, since onBind creates it
			// only then.
			if(eventManager != null){
				
				if(dataSourceManager == null){
					dataSourceManager = new IfeSystemDataSourceManager(IfeService.this);
				}
				return ((IfeSystemDataSourceManager)dataSourceManager).getWeightOnWheelsStatus();
			}
			
			return false;
			
		}

		@Override
		public boolean getDecompressionStatus() throws RemoteException {

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return false;

			}
			
			if(eventManager != null){

				if(dataSourceManager == null){
					dataSourceManager = new IfeSystemDataSourceManager(IfeService.this);
				}
				return ((IfeSystemDataSourceManager)dataSourceManager).getDecompressionStatus();
			}
			
			return false;
			
		}

		@Override
		public int getPaStatus() throws RemoteException {

			// Logging comes before the access check here, so refused calls are also logged. A
			// refused caller gets -1.
			Log.v(logTag, "getPaStatus()");
			
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return -1;
			}
			
			if(eventManager != null)
			{
			    if(dataSourceManager == null) {
			        dataSourceManager = new IfeSystemDataSourceManager(IfeService.this);
                }
				return ((IfeSystemDataSourceManager)dataSourceManager).getPaStatus();
			}				
			// Off a seatback, unlike the two status queries above, the value comes from the system
			// event thread's getPaState rather than a fixed default. That needs systemEventThread,
			// which onBind always sets.
			return systemEventThread.getPaState();
			
		}

		@Override
		public boolean getCapsenceLedState() throws RemoteException {
		    
		    if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
		        Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
		        return false;
		        
		    } 
		    Log.v(logTag, "getCapsenceLedState()");

		    if (eventManager != null) {
		        int[] ledState = new IfeSettingsDataSourceManager(IfeService.this).getCapsenceLedStatus();
		    
		        if(ledState != null && ledState.length > 2)
		        {
		            if(ledState[1] == 1)
		                return true;
		        }
		    }
		    return false;
		}

		@Override
		public void registerEPGController(int cookie, IEPGEventCallback callback) throws RemoteException {

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.subscribeEPGEvent(cookie, callback);
				return;
			}

			if(epgCallbackList != null && callback != null )
            {
                epgCallbackList.setCallback(cookie, callback);
                if (systemEventHandler != null)
                {
                    Message message = new Message();
                    message.what = 19001;// subscribe()

                    message.arg1 = cookie;
                    // Read back from the list rather than taken from the argument; right after the
                    // put they are the same object.
                    message.obj = epgCallbackList.getCallback(cookie);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(message);
                    }
                }
            }
		}

		@Override
		public void unregisterEPGController(int cookie) throws RemoteException {

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.unsubscribeEPGEvent(cookie);
				return;
			}

			if( epgCallbackList != null )
            {
                epgCallbackList.setCallback(cookie, null);
                if (systemEventHandler != null)
                {
                    Message message = new Message();
                    message.what = 19002;// unsubscribe()

                    message.arg1 = cookie;
                    message.obj = epgCallbackList.getCallback(cookie);
                    if (systemEventHandler != null) {
                        systemEventHandler.sendMessage(message);
                    }
                }
            }
		}

		@Override
		public void registerFlightDataEventController(int cookie,
				IFlightDataEventCallback callbacks) throws RemoteException {

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "registerFlightDataEventController");

			if(eventManager != null){
				eventManager.subscribeFlightData(cookie, callbacks);
				return;
			}

			if(flightDataCallbackList != null){
			flightDataCallbackList.setCallback(cookie, callbacks);
			}
		}

		@Override
		public synchronized void subscribeFlightDataEvent(List subscriptionTypes,
				int cookie, IFlightDataEventCallback callbacks)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null) {
				eventManager.subscribeFlightData(subscriptionTypes, cookie, callbacks);
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received subscribe call for FlightData");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 6001;
			message.arg1 = cookie;
			message.obj = callbacks;
			bundle.putIntegerArrayList("subscribedEvents",
					(ArrayList) subscriptionTypes);
			Log.v(logTag, "System Event thread: " + systemEventThread);
			Log.v(logTag, "System Event handler: " + systemEventHandler);
			message.setData(bundle);
			Log.v(logTag, "System Event handler: " + systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public synchronized void unsubscribeFlightDataEvent(List subscriptionTypes,
				int cookie, IFlightDataEventCallback callbacks)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (eventManager != null) {
				eventManager.unsubscribeFlightData(subscriptionTypes, cookie);
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received unsubscribe call for FlightData");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 6002;
			message.arg1 = cookie;
			message.obj = callbacks;
			bundle.putIntegerArrayList("unsubscribedEvents",
					(ArrayList) subscriptionTypes);
			message.setData(bundle);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unregisterFlightDataEventController(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (eventManager != null) {
				eventManager.unsubscribeFlightData(cookie);
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received unregister call for FlightData");

			Message message = new Message();
			message.what = 6002;
			message.arg1 = cookie;

			message.setData(bundle);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
			if(flightDataCallbackList != null){
			flightDataCallbackList.setCallback(cookie, null);
			}
		}

		@Override
		public void registerSeatPairingController(int cookie,
				ISeatEventCallback callbacks) throws RemoteException {

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(callbacks != null){
			seatEventCallbackList.setCallback(cookie, callbacks);
			}
		}

		@Override
		public void subscribeSeatPairingEvent(List subscriptionTypes,
				int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received subscribe call for SeatPairing");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 5003;
			message.arg1 = cookie;
			message.obj = seatEventCallbackList.getCallback(cookie);
			bundle.putIntegerArrayList("subscribedEvents",
					(ArrayList) subscriptionTypes);
			message.setData(bundle);
			Log.v(logTag, "System Event handler: " + systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unsubscribeSeatPairingEvent(List subscriptionTypes,
				int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Bundle bundle = new Bundle();
			Log.d(logTag, "Received unsubscribe call for SeatPairing");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 5004;
			message.arg1 = cookie;
			bundle.putIntegerArrayList("unsubscribedEvents",
					(ArrayList) subscriptionTypes);
			message.setData(bundle);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unregisterSeatPairingController(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(seatEventCallbackList != null){
			seatEventCallbackList.setCallback(cookie, null);
			}
		}

		@Override
		public void registerSystemServiceController(int cookie,
				ISystemServiceEventCallback callbacks) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.subscribeSystemServiceEvent(cookie, callbacks);
				return;
			}

			if(callbacks != null){
			systemServiceCallbackList.setCallback(cookie, callbacks);
			}
		}

		@Override
		public void subscribeSystemServiceEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.subscribeSystemServiceEvent(cookie);
				return;
			}

			Log.d(logTag, "Received subscribe call for System Service");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 8001;
			message.arg1 = cookie;
			message.obj = systemServiceCallbackList.getCallback(cookie);
			Log.v(logTag, "System Event handler: " + systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unsubscribeSystemServiceEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.unsubscribeSystemServiceEvent(cookie);
				return;
			}

			Log.d(logTag, "Received unsubscribe call for System Service");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 8002;
			message.arg1 = cookie;

			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unregisterSystemServiceController(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.unsubscribeSystemServiceEvent(cookie);
				return;
			}

			if(systemServiceCallbackList != null){
			systemServiceCallbackList.setCallback(cookie, null);
			}
		}

		@Override
		public void registerPacInternalEvent(int cookie,
				IPacInternalEventCallback callbacks) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.subscribePacInternalEvent(cookie, callbacks);
				return;
			}
			
			Log.v(logTag, "registerPacInternalEvent: " + callbacks);
			if(callbacks != null){
			pacInternalCallbackList.setCallback(cookie, callbacks);
			}
		}

		@Override
		public void unregisterPacInternalEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			// On a seatback this is handed to eventManager, as registerPacInternalEvent does.
			if(eventManager != null){
				eventManager.unsubscribePacInternalEvent(cookie);
				return;
			}

			if(pacInternalCallbackList != null){
			pacInternalCallbackList.setCallback(cookie, null);
			}
		}

		@Override
		public void subscribeLoggingUpdateEvent(int serviceItem)
				throws RemoteException {
		    if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
		        Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
		        return;
		    }
			
		}

		@Override
		public void unsubscribeLoggingUpdateEvent(int serviceItem)
				throws RemoteException {
			
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}
			
			if (eventManager != null) {
				eventManager.unsubscribePacInternalEvent(serviceItem);
			}
		}

		@Override
		public void registerCrewCatalogController(int cookie,
				IInventoryAdjstEventCallback callback) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(callback != null){
			inventoryAdjstCallbackList.setCallback(cookie, callback);
			}
		}

		@Override
		public void subscribeInventoryAdjstEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "Received subscribe call for Catalog Adjustment");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 9001;
			message.arg1 = cookie;
			message.obj = inventoryAdjstCallbackList.getCallback(cookie);
			Log.v(logTag,
					"Inventory Adjustment Event handler: " + systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unsubscribeInventoryAdjstEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "Received unsubscribe call for Inventory Adjustment");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 9002;
			message.arg1 = cookie;
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unregisterCrewCatalogController(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(inventoryAdjstCallbackList != null){
			inventoryAdjstCallbackList.setCallback(cookie, null);
			}

		}

		@Override
		public void registerServiceDiscoveryController(int cookie,
				IServiceDiscoveryEventCallback callback) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(callback != null){
			serviceDiscoveryCallbackList.setCallback(cookie, callback);
			}
		}

		@Override
		public void subscribeServiceDiscoveryEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag,
					"Received subscribe call for Service Discovery");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 11001;
			message.arg1 = cookie;
			message.obj = serviceDiscoveryCallbackList.getCallback(cookie);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unsubscribeServiceDiscoveryEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag,
					"Received subscribe call for Service Discovery");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 11002;
			message.arg1 = cookie;

			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unregisterServiceDiscoveryController(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (serviceDiscoveryCallbackList != null) {
				serviceDiscoveryCallbackList.setCallback(cookie, null);
			}
		}

		@Override
		public void registerComponentController(int cookie,
				IComponentActivationCallback callbacks) throws RemoteException {

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (callbacks != null) {
				componentActivationCallbackList.setCallback(cookie, callbacks);
			}

		}

		@Override
		public void subscribeComponentActivationEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag,
					"Received subscribe call for Component Activation");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 10001;
			message.arg1 = cookie;
			message.obj = componentActivationCallbackList.getCallback(cookie);
			Log.v(logTag, "Component Activation Event handler: "
					+ systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unsubscribeComponentActivationEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag,
					"Received unsubscribe call for Component Activation");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 10002;
			message.arg1 = cookie;
			if (systemEventHandler != null) {				
				systemEventHandler.sendMessage(message);
			}
		}

        @Override
        public void unregisterComponentController(int cookie)
                throws RemoteException {
            if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
                Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
                return;
            }

            if (componentActivationCallbackList != null) {                
                componentActivationCallbackList.setCallback(cookie, null);
            }          
        }

		@Override
		public void registerExtvMetadataController(int cookie,
				IStationListingChangedCallback callbacks)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (callbacks != null) {
				stationListingCallbackList.setCallback(cookie, callbacks);
			}
		}

		@Override
		public void subscribeStationListingChangedEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag,
					"Received subscribe call for Station Listing");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 13001;
			message.arg1 = cookie;
			message.obj = stationListingCallbackList.getCallback(cookie);
			Log.v(logTag, "Station Listing Event handler: "
					+ systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unsubscribeStationListingChangedEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "Received unsubscribe call for Station Listing");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 13002;
			message.arg1 = cookie;			
			if (systemEventHandler != null) {				
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unregisterExtvMetadataController(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (stationListingCallbackList != null) {				
				stationListingCallbackList.setCallback(cookie, null);
			}
		}

		@Override
		public void unregisterConnectingGateController(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.unsubscribeConnectingGateEvent(cookie);
				return;
			}

			if (connectingGateCallbackList != null) {
				connectingGateCallbackList.setCallback(cookie, null);
			}
		}

		@Override
		public void registerConnectingGateController(int cookie,
				IConnectingGateInfoChangedCallback callbacks)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.subscribeConnectingGateEvent(cookie, callbacks);
				return;
			}

			if (callbacks != null) {
				connectingGateCallbackList.setCallback(cookie, callbacks);
			}
		}

		@Override
		public void subscribeConnectingGateChangedEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null) {
				eventManager.subscribeConnectingGateEvent(cookie);
				return;
			}

			Log.d(logTag, "Received subscribe call for Connecting Gate");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 15001;
			message.arg1 = cookie;
			message.obj = connectingGateCallbackList.getCallback(cookie);
			Log.v(logTag, "Station Listing Event handler: "
					+ systemEventHandler);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unsubscribeConnectingGateChangedEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.unsubscribeConnectingGateEvent(cookie);
				return;
			}

			Log.d(logTag, "Received unsubscribe call for Station Listing");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 15002;
			message.arg1 = cookie;			
			if (systemEventHandler != null) {				
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void subscribeLiveTextNewsUpdateEvent(int cookie, ILiveTextNewsUpdateCallback callbacks)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (liveTextNewsCallbackList != null){

				liveTextNewsCallbackList.setCallback(cookie, callbacks);

				if (systemEventHandler != null) {
					systemEventHandler.sendEmptyMessage(12001);
				}
			}
		}


		@Override
		public void unsubscribeLiveTextNewsUpdateEvent(int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(liveTextNewsCallbackList != null){

				liveTextNewsCallbackList.setCallback(cookie, null);

			    if(systemEventHandler != null) {
					systemEventHandler.sendEmptyMessage(12002);
			    }
            }
		}

		
		@Override
		public void registerCrewOrderController(int cookie,
				IOrderStatusChangedCallback callbacks)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (callbacks != null) {
				crewOrderCallbackList.setCallback(cookie, callbacks);
			}
		}

		@Override
		public void unregisterCrewOrderController(
				int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(crewOrderCallbackList != null){
				crewOrderCallbackList.setCallback(cookie, null);
			}
		}
		
		@Override
		public void subscribeCrewOrderChangedEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag,
					"Received subscribe call for Order Status");			
			Message message = new Message();
			message.what = 16001;
			message.arg1 = cookie;					
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void unsubscribeCrewOrderChangedEvent(int cookie)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.d(logTag, "Received unsubscribe call for Crew Order");
			Message message = new Message();
			message.what = 16002;
			message.arg1 = cookie;			
			if (systemEventHandler != null) {				
				systemEventHandler.sendMessage(message);
			}
		}

		@Override
		public void registerExConnectUpdateEvent(int cookie, IExConnectEventCallback callback) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.subscribeExConnectEvent(cookie, callback);
				return;
			}

			// The store depends on the list existing and the callback being non-null, but the
			// message below is sent regardless of both.
			if(exConnectCallbackList != null && callback != null )
			{

				exConnectCallbackList.setCallback(cookie, callback);
			}

			if (systemEventHandler != null) {
				systemEventHandler.sendEmptyMessage(17001);
			}
		}

		@Override
		public void unregisterExConnectUpdateEvent(int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(eventManager != null){
				eventManager.unsubscribeExConnectEvent(cookie);
				return;
			}

			if (exConnectCallbackList != null)
			{
				exConnectCallbackList.setCallback(cookie, null);
			}

			if (systemEventHandler != null) {
				systemEventHandler.sendEmptyMessage(17002);
			}
		}


		@Override
		public void subscribeCatalogStatusUpdateEvent(int cookie, ICatalogStatusUpdateCallback callback)
				throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if(catalogStatusCallbackList != null)
            {

                catalogStatusCallbackList.setCallback(cookie, callback);

                if (systemEventHandler != null) {
                    systemEventHandler.sendEmptyMessage(14001);
                }
            }

		}


		@Override
		public void unsubscribeCatalogStatusUpdateEvent(int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (catalogStatusCallbackList != null) {
				catalogStatusCallbackList.setCallback(cookie, null);

				if (systemEventHandler != null)
				{
					systemEventHandler.sendEmptyMessage(14002);
				}
			}
		}

		@Override
		public void registerIfeSystemEvent(int cookie, IIfeServiceEventCallback callback) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.v(logTag, "registerIfeSystemEvent()");
			Log.v(logTag, "mIfeSystemEventCallbackList != null " + (ifeServiceEventCallbackList != null));
			Log.v(logTag, "ifeServiceEventCallback != null " + (callback != null));
			if (ifeServiceEventCallbackList != null && callback != null) {
				ifeServiceEventCallbackList.setCallback(cookie, callback);
			}
		}

		@Override
		public void unregisterIfeSystemEvent(int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (ifeServiceEventCallbackList != null) {
				ifeServiceEventCallbackList.setCallback(cookie, null);
			}
		}

		@Override
		public void registerServiceLightController(int cookie, IPesEventCallback callback) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.v(logTag, "registerServiceLightController: " + eventManager);
			if (eventManager != null) {
				eventManager.subscribeServiceLightEvent(cookie, callback);
			}
		}

		@Override
		public void unregisterServiceLightController(int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (eventManager != null) {
				eventManager.unsubscribeServiceLightEvent(cookie);
			}
		}

		@Override
		public void registerSettingsController(int cookie, ISettingsEventCallback callback) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			Log.v(logTag, "registerSettingsController: " + eventManager);
			if (eventManager != null) {
				eventManager.subscribeSettingEvent(cookie, callback);
			}
		}

		@Override
		public void unregisterSettingsController(int cookie) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return;
			}

			if (eventManager != null) {
				eventManager.unsubscribeSettingEvent(cookie);
			}
		}
 
		@Override
		public IBinder requestService(String settings) throws RemoteException {
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return null;
			}

			Log.v(logTag, "Request service");
			InFlightServices service = InFlightServices.valueOf(settings);
			Log.v(logTag, "Request service" + service);
			
			switch (service) {
			case SURVEYS_SERVICE:

				Log.v(logTag, "Request service called");

				// systemEventHandler is replaced on every bind, so the handler passed here is the
				// one made by the most recent onBind.
				return SurveysEventService.getInstance(IfeService.this, systemEventHandler);

			case INTERNAL:

				Log.v(logTag, "Request dynamic logging service called");
				return DynamicLoggingService.getInstance(IfeService.this);

			}
			return null;
		}


		@Override
		public List getReadingLight() throws RemoteException {

			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return null;
			}
			
			Log.v(logTag, "getReadingLight(): ");
			
			if(eventManager != null)
			{
				return new IfePssDataSourceManager(IfeService.this).getReadingLight();
			}
			
			return new ArrayList<>();	

		}

		@Override
		public int getAttendantCall() throws RemoteException {
			
			if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
				Log.e(logTag, "aidl call refused for " + mPackageManager.getNameForUid(Binder.getCallingUid()));
				return 0;
			}
			
			Log.v(logTag, "getAttendantCall()");
			
			if(eventManager != null){
				
				return new IfePssDataSourceManager(IfeService.this).getAttendantCall();
			}
			
			return 0;
		}
		
	};

	@Override
	public IBinder onBind(Intent arg0) {
        // Runs for each bind and prepares all shared state: the crash handler, the three worker
        // singletons, any missing callback lists and, on a seatback, eventManager. All of this
        // happens whatever the intent's action, even when the returned binder is null.
        bindCount++;
        Log.d(logTag, "Service binding...: " + bindCount);
		Log.v(logTag, "Thread count: " + Thread.activeCount());

		// Installed for the whole process on every bind, replacing any previous default handler.
		// From then on, an uncaught exception on any thread ends the process.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

		runningInSeatback = ServiceUtil.isOnSeatback();
		Log.v(logTag, "running in seatback: " + runningInSeatback);

		IBinder binder = null;
		// The constant is on the left of equals, so an intent with a null action yields a null
		// binder instead of throwing.
		if (REMOTE_SERVICE_ACTION.equals(arg0.getAction())) {
			binder = apiStub;
		}

		// The media player worker is a process-wide singleton. It is created and started only when
		// no instance exists, so a later bind reuses the running worker. createInstance receives
		// looperHandler, which was set when the service object was constructed.
		mediaPlayerThread = MultiPlayerListManager.getInstance();
		if (mediaPlayerThread == null) {
			Log.v(logTag, "Thread creation");

			MultiPlayerListManager.createInstance(looperHandler);

			mediaPlayerThread = MultiPlayerListManager.getInstance();

			// The instance is the Runnable for a new named thread; the thread is started only in
			// the branch that created the instance.
			new Thread(mediaPlayerThread, "MediaPlayer Thread").start();

		}
		// Cached right after start-up. The stub's media player methods call getHandler again
		// whenever this ends up null.
		multiPlayerHandler = (MediaPlayerHandler) mediaPlayerThread
				.getHandler();

		Log.v(logTag, "Thread count: " + Thread.activeCount());

		// Same create-if-missing pattern for the system event worker, except that createInstance
		// takes no handler.
		systemEventThread = SeatContextHolder.getInstance();

		if (systemEventThread == null) {
			Log.v(logTag, "System Event tThread creation");
			SeatContextHolder.createInstance();
			systemEventThread = SeatContextHolder.getInstance();

			new Thread(systemEventThread, "System Event Thread").start();

		}

		// A new IfeEventHandler around the worker is built on every bind, even when the worker is
		// reused, and it replaces the previous one.
		systemEventHandler = new IfeEventHandler(systemEventThread);

		// Same pattern for the flight map worker, whose initInstance also receives looperHandler.
		flightMapImageThread = MultiMapListManagerThread.getInstance();

		if (flightMapImageThread == null) {
			Log.v(logTag, "Multi Flight Map Image Thread creation");
			MultiMapListManagerThread.initInstance(looperHandler);
			flightMapImageThread = MultiMapListManagerThread.getInstance();

			new Thread(flightMapImageThread, "Multi Flight Map Image Thread")
					.start();

		}

		flightMapImageHandler = (MultiMapListManagerHandler) flightMapImageThread
				.getHandler();

		Log.v(logTag, "Thread count: " + Thread.activeCount());

		// Each list is created only when null, so a second bind keeps the callbacks that clients
		// of the first bind registered. Only onDestroy resets them.
		if (mediaPlayerCallbackList == null) {
			mediaPlayerCallbackList = new MediaPlayerCallbackList();
		}

		if (flightDataCallbackList == null) {
			flightDataCallbackList = new FlightDataCallbackList();
		}

		if (flightMapImageCallbackList == null) {
			flightMapImageCallbackList = new FlightMapImageCallbackList();
		}

		if (seatEventCallbackList == null) {
			seatEventCallbackList = new SeatEventCallbackList();
		}

		if (systemServiceCallbackList == null) {
			systemServiceCallbackList = new SystemServiceCallbackList();
		}

		if (pacInternalCallbackList == null) {
			pacInternalCallbackList = new PacInternalCallbackList();
		}

		if (ifeServiceEventCallbackList == null) {
			ifeServiceEventCallbackList = new IfeServiceEventCallbackList();
		}

		if (inventoryAdjstCallbackList == null) {
			inventoryAdjstCallbackList = new InventoryAdjstCallbackList();
		}

		if (serviceDiscoveryCallbackList == null) {
			serviceDiscoveryCallbackList = new ServiceDiscoveryCallbackList();
		}

		if (componentActivationCallbackList == null) {
			componentActivationCallbackList = new ComponentActivationCallbackList();
		}

		if(stationListingCallbackList == null){
			stationListingCallbackList = new StationListingCallbackList();
		}

		if(connectingGateCallbackList == null){
			connectingGateCallbackList = new ConnectingGateCallbackList();
		}

		if(surveyCallbackList == null){
			surveyCallbackList = new SurveyCallbackList();
		}

		if(liveTextNewsCallbackList == null){
			liveTextNewsCallbackList = new CallbackList<>();
		}

		if(catalogStatusCallbackList == null){
			catalogStatusCallbackList = new CallbackList<>();
		}

		if(crewOrderCallbackList == null){
			crewOrderCallbackList = new CallbackList<>();
		}

		if(exConnectCallbackList == null) {
			exConnectCallbackList = new CallbackList<>();
		}

		if(epgCallbackList == null){
		    epgCallbackList = new CallbackList<>();
		}

		// eventManager is only created on a seatback. Whether it is null is what decides, for most
		// API calls, between IfeEventManager and the worker handlers. It is built by the first
		// such bind and reused by later ones.
		if(runningInSeatback && eventManager == null){
			eventManager = new IfeEventManager(this);
		}

		// Null unless the intent's action matched REMOTE_SERVICE_ACTION.
		return binder;
	}

	@Override
	public void onDestroy() {
		// Undoes onBind in order: it stops the three workers, clears their singletons, kills every
		// callback list and releases eventManager. The worker fields are used without null checks,
		// so onBind must have run at least once before this.
		Log.d(logTag, "Service destroy");
		Log.v(logTag, "Thread count: " + Thread.activeCount());
		super.onDestroy();
		mediaPlayerThread.quitLooper();
		systemEventThread.stopProxyThread();
		flightMapImageThread.stopLooper();

		// Clearing the singletons after stopping their loops makes the next onBind's getInstance
		// return null, so that bind starts new threads.
		MultiPlayerListManager.release();
		SeatContextHolder.clearInstance();
		MultiMapListManagerThread.deleteInstance();

		mediaPlayerThread = null;
		systemEventThread = null;
		flightMapImageThread = null;


		// kill unregisters every client in the framework list and clears the cookie map. The field
		// is then nulled so the next onBind builds a new list, because a killed RemoteCallbackList
		// accepts no further registrations.
		if (mediaPlayerCallbackList != null) {
			mediaPlayerCallbackList.kill();
		}

		mediaPlayerCallbackList = null;

		if (flightDataCallbackList != null) {
			flightDataCallbackList.kill();
		}
		flightDataCallbackList = null;

		if (flightMapImageCallbackList != null) {
			flightMapImageCallbackList.kill();
		}

		flightMapImageCallbackList = null;

		if (seatEventCallbackList != null) {
			seatEventCallbackList.kill();
		}

		seatEventCallbackList = null;

		if (systemServiceCallbackList != null) {
			systemServiceCallbackList.kill();
		}

		systemServiceCallbackList = null;

		if (pacInternalCallbackList != null) {
			pacInternalCallbackList.kill();
		}

		pacInternalCallbackList = null;

		if (ifeServiceEventCallbackList != null) {
			ifeServiceEventCallbackList.kill();
		}

		ifeServiceEventCallbackList = null;

		if (inventoryAdjstCallbackList != null) {
			inventoryAdjstCallbackList.kill();
		}

		inventoryAdjstCallbackList = null;

		if (serviceDiscoveryCallbackList != null) {
			serviceDiscoveryCallbackList.kill();
		}

		serviceDiscoveryCallbackList = null;

		if (componentActivationCallbackList != null) {
			componentActivationCallbackList.kill();
		}
		
		componentActivationCallbackList = null;

		if (liveTextNewsCallbackList != null) {

			liveTextNewsCallbackList.kill();
		}

		liveTextNewsCallbackList = null;

		if (catalogStatusCallbackList != null) {

			catalogStatusCallbackList.kill();
		}

		catalogStatusCallbackList = null;

		if(stationListingCallbackList != null) {
			stationListingCallbackList.kill();
		}

		stationListingCallbackList = null;

		if(connectingGateCallbackList != null) {
			connectingGateCallbackList.kill();
		}

		connectingGateCallbackList = null;

		if (exConnectCallbackList != null) {

			exConnectCallbackList.kill();
		}

		exConnectCallbackList = null;

		if (epgCallbackList != null) {
		    epgCallbackList.kill();
		}
        epgCallbackList = null;

        if(surveyCallbackList != null) {
            surveyCallbackList.kill();
        }

        surveyCallbackList = null;

        // Released last. Nulling it means a later bind on a seatback constructs a new
        // IfeEventManager.
        if (eventManager != null) {
			eventManager.onDestroy();
			eventManager = null;
		}
		Log.v(logTag, "Thread count: " + Thread.activeCount());
	}

	// Asks the media player thread to deactivate the given player.
	private void deactivatePlayer(int playerId) {
		// Called from MediaPlayerCallbackList.onCallbackDied. It sends code 4003 just as
		// unregisterPlayer does, but does not touch the callback list, which the caller has
		// already updated.
		Message message = new Message();
		message.what = 4003;
		message.arg1 = playerId;
		Log.v(logTag, "mMultiPlayerThreadHandler: " + multiPlayerHandler);
		if (multiPlayerHandler == null && mediaPlayerThread != null) {
			multiPlayerHandler = (MediaPlayerHandler) mediaPlayerThread.getHandler();
		}
		if (multiPlayerHandler != null) {
			multiPlayerHandler.sendMessage(message);
		}
	}

    /**
     * Logs only the exception's message, not its stack or thread, and then kills the service's own
     * process. It never passes the exception on to a previously installed handler.
     */
    final class CrashHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public final void uncaughtException(final Thread thread, final Throwable ex) {
            Log.e(logTag, "uncaught exception caught: " + ex.getMessage());
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

	/**
	 * Pairs the framework RemoteCallbackList, which watches client binders for death, with a
	 * key-to-callback map that can be queried. The key is setCallback's first argument: register
	 * passes the player type, unregisterPlayer the player id. Because the class extends the raw
	 * RemoteCallbackList type, onCallbackDied receives a plain IInterface.
	 */
	final class MediaPlayerCallbackList extends RemoteCallbackList {
		private final HashMap<Integer, IMediaPlayerCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			// The map is cleared while holding its lock, so no setCallback running at the same
			// time can leave an entry behind after the kill.
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IInterface iinterface, Object cookie) {
			IMediaPlayerCallback callback = (IMediaPlayerCallback) iinterface;
			Integer playerId = (Integer) cookie;
			synchronized (callbacks) {
				callbacks.remove(playerId);
			}
			unregister(callback);
			Log.v(logTag, "UNREGISTERING MEDIA CONTROLLER !!!! AS PROCESS DIED" + playerId);
			deactivatePlayer(playerId.intValue());
		}

		/**
		 * Registers a non-null callback with the framework under its key and stores it in the map;
		 * null removes the key. The replaced entry is unregistered only if it is a different
		 * binder. For example, setCallback(3, A) then setCallback(3, B) unregisters A, while
		 * setCallback(3, A) twice keeps A registered, since the framework list is keyed by binder.
		 */
		public final void setCallback(int playerType,
				IMediaPlayerCallback mediaCallback) {
			synchronized (callbacks) {
				IMediaPlayerCallback previous;
				if (mediaCallback != null) {
					register(mediaCallback, Integer.valueOf(playerType));
					previous = callbacks.put(playerType, mediaCallback);
				} else {
					previous = callbacks.remove(Integer.valueOf(playerType));
				}
				if (previous != null && (mediaCallback == null
						|| previous.asBinder() != mediaCallback.asBinder())) {
					unregister(previous);
				}
			}
		}

	}

	/**
	 * Same map-plus-framework pairing for flight data callbacks, keyed by cookie. When a client
	 * dies it also posts code 6002 to the system event thread with the cookie and the dead
	 * callback, the same code the unregister path sends.
	 */
	final class FlightDataCallbackList extends RemoteCallbackList {
		private final HashMap<Integer, IFlightDataEventCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IInterface iinterface, Object cookie) {
			IFlightDataEventCallback callback = (IFlightDataEventCallback) iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing FlightData events as callback died" + cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Bundle bundle = new Bundle();
			Log.d(logTag, "Calling unsubscribe for FlightData callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 6002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			message.setData(bundle);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		/**
		 * Same replacement rule as MediaPlayerCallbackList.setCallback: a different binder under
		 * the same cookie unregisters the old one, and null removes the entry and unregisters it.
		 */
		public final void setCallback(int cookie,
				IFlightDataEventCallback callback) {
			synchronized (callbacks) {
				IFlightDataEventCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

	}

	/**
	 * Flight map image callbacks keyed by cookie. When a client dies, this list posts code 7002,
	 * the code unsubscribeFlightMapImageEvent uses.
	 */
	final class FlightMapImageCallbackList extends RemoteCallbackList {
		private final HashMap<Integer, IFlightMapImageEventCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IInterface iinterface, Object cookie) {
			IFlightMapImageEventCallback callback = (IFlightMapImageEventCallback) iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing FlightMapImage events as callback died"
							+ cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Bundle bundle = new Bundle();
			Log.d(logTag,
					"Calling unsubscribe for FlightMapImage callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 7002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			message.setData(bundle);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		public final void setCallback(int cookie,
				IFlightMapImageEventCallback callback) {
			synchronized (callbacks) {
				IFlightMapImageEventCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

	}

	/**
	 * Seat pairing callbacks keyed by cookie. When a client dies, this list posts code 5004 with
	 * the dead callback in obj. getCallback lets subscribeSeatPairingEvent attach the stored
	 * callback to its message.
	 */
	final class SeatEventCallbackList extends RemoteCallbackList {
		private final HashMap<Integer, ISeatEventCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IInterface iinterface, Object cookie) {
			ISeatEventCallback callback = (ISeatEventCallback) iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing FlightMapImage events as callback died"
							+ cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Bundle bundle = new Bundle();
			Log.d(logTag,
					"Calling unsubscribe for FlightMapImage callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 5004;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			message.setData(bundle);
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		public final void setCallback(int cookie,
				ISeatEventCallback callback) {
			synchronized (callbacks) {
				ISeatEventCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

		/**
		 * Returns null when the cookie has no entry. The read takes the map lock, so it sees
		 * setCallback's latest completed write.
		 */
		public final ISeatEventCallback getCallback(int cookie) {
			synchronized (callbacks) {
				return callbacks.get(cookie);
			}
		}

	}

	/**
	 * Typed list for PAC internal callbacks. When a client dies it only removes the map entry and
	 * posts no message.
	 */
	final class PacInternalCallbackList extends RemoteCallbackList<IPacInternalEventCallback> {
		private final HashMap<Integer, IPacInternalEventCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IPacInternalEventCallback iinterface, Object cookie) {
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing System service events as callback died" + cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
		}

		public final void setCallback(int cookie,
				IPacInternalEventCallback callback) {
			synchronized (callbacks) {
				IPacInternalEventCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

	}

	/**
	 * System service callbacks keyed by cookie. When a client dies, this list posts code 8002 with
	 * the cookie and the dead callback, the code unsubscribeSystemServiceEvent sends.
	 */
	final class SystemServiceCallbackList extends RemoteCallbackList<ISystemServiceEventCallback> {
		private final HashMap<Integer, ISystemServiceEventCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(ISystemServiceEventCallback iinterface, Object cookie) {
			ISystemServiceEventCallback callback = iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing System service events as callback died"
							+ cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Log.d(logTag,
					"Calling unsubscribe for System Service callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 8002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		public final void setCallback(int cookie,
				ISystemServiceEventCallback callback) {
			synchronized (callbacks) {
				ISystemServiceEventCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

		/**
		 * subscribeSystemServiceEvent uses this to attach the callback; the result is null if the
		 * cookie was never registered or has been cleared.
		 */
		public final ISystemServiceEventCallback getCallback(int cookie) {
			synchronized (callbacks) {
				return callbacks.get(cookie);
			}
		}

	}

	/**
	 * IFE service event callbacks keyed by cookie. When a client dies this list only forgets the
	 * entry. setCallback logs whether the framework accepted the registration.
	 */
	final class IfeServiceEventCallbackList extends RemoteCallbackList<IIfeServiceEventCallback> {
		private final HashMap<Integer, IIfeServiceEventCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IIfeServiceEventCallback iinterface, Object cookie) {
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing Ife service events as callback died" + cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
		}

		public final void setCallback(int cookie,
				IIfeServiceEventCallback callback) {
			Log.v(logTag, "setCallback()");
			synchronized (callbacks) {
				IIfeServiceEventCallback previous;
				if (callback != null) {
					// register returns false once the list has been killed; the callback is still
					// put into the map in that case.
					boolean registered = register(callback, Integer.valueOf(cookie));
					Log.v(logTag,
							"registration successful?  " + String.valueOf(registered));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

	}

	/**
	 * Inventory adjustment callbacks. When a client dies, this list posts code 9002, the code
	 * unsubscribeInventoryAdjstEvent sends, with the dead callback attached.
	 */
	final class InventoryAdjstCallbackList extends RemoteCallbackList<IInventoryAdjstEventCallback> {
		private final HashMap<Integer, IInventoryAdjstEventCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IInventoryAdjstEventCallback iinterface, Object cookie) {
			IInventoryAdjstEventCallback callback = iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing Inventory adjustment events as callback died"
							+ cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Log.d(logTag,
					"Calling unsubscribe for Inventory adjustment callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 9002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		public final void setCallback(int cookie,
				IInventoryAdjstEventCallback callback) {
			synchronized (callbacks) {
				IInventoryAdjstEventCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

		public final IInventoryAdjstEventCallback getCallback(int cookie) {
			synchronized (callbacks) {
				return callbacks.get(cookie);
			}
		}

	}

	/**
	 * Service discovery callbacks. When a client dies, this list posts code 11002 with the cookie
	 * and callback, and it supplies subscribeServiceDiscoveryEvent through getCallback.
	 */
	final class ServiceDiscoveryCallbackList extends RemoteCallbackList<IServiceDiscoveryEventCallback> {
		private final HashMap<Integer, IServiceDiscoveryEventCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IServiceDiscoveryEventCallback iinterface, Object cookie) {
			IServiceDiscoveryEventCallback callback = iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing Service Discovery events as callback died: "
							+ cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Message message = new Message();
			message.what = 11002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		public final void setCallback(int cookie,
				IServiceDiscoveryEventCallback callback) {
			synchronized (callbacks) {
				IServiceDiscoveryEventCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

		public final IServiceDiscoveryEventCallback getCallback(int cookie) {
			synchronized (callbacks) {
				return callbacks.get(cookie);
			}
		}

	}

	/**
	 * Component activation callbacks. When a client dies, this list posts code 10002.
	 * getCallbackCount reports how many cookies currently hold a callback.
	 */
	final class ComponentActivationCallbackList extends RemoteCallbackList<IComponentActivationCallback> {
		private final HashMap<Integer, IComponentActivationCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IComponentActivationCallback iinterface, Object cookie) {
			IComponentActivationCallback callback = iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(
					logTag,
					"UnSubscribing Component activation events as callback died"
							+ cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Log.d(logTag,
					"Calling unsubscribe for Component activation callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 10002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		public final void setCallback(int cookie,
				IComponentActivationCallback callback) {
			Log.v(logTag, "setCallback(): " + cookie);
			synchronized (callbacks) {
				IComponentActivationCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

		public final IComponentActivationCallback getCallback(int cookie) {
			synchronized (callbacks) {
				return callbacks.get(cookie);
			}
		}

		public final int getCallbackCount() {
			return callbacks.size();
		}

	}

	/**
	 * Station listing callbacks. When a client dies, this list posts code 13002, the same code
	 * unsubscribeStationListingChangedEvent sends.
	 */
	final class StationListingCallbackList extends RemoteCallbackList<IStationListingChangedCallback> {
		private final HashMap<Integer, IStationListingChangedCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IStationListingChangedCallback iinterface, Object cookie) {
			IStationListingChangedCallback callback = iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing Station listing events as callback died"
							+ cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Log.d(logTag,
					"Calling unsubscribe for Station Listing callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 13002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		public final void setCallback(int cookie,
				IStationListingChangedCallback callback) {
			synchronized (callbacks) {
				IStationListingChangedCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

		public final IStationListingChangedCallback getCallback(int cookie) {
			synchronized (callbacks) {
				return callbacks.get(cookie);
			}
		}

		public final int getCallbackCount() {
			return callbacks.size();
		}


	}

	/**
	 * Connecting gate callbacks. When a client dies, this list posts code 15002 with the cookie
	 * and the dead callback.
	 */
	final class ConnectingGateCallbackList extends RemoteCallbackList<IConnectingGateInfoChangedCallback> {
		private final HashMap<Integer, IConnectingGateInfoChangedCallback> callbacks = new HashMap<>();

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(IConnectingGateInfoChangedCallback iinterface, Object cookie) {
			IConnectingGateInfoChangedCallback callback = iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing Connecting Gate events as callback died" + cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Log.d(logTag,
					"Calling unsubscribe for Connecting Gate callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 15002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

		public final void setCallback(int cookie,
				IConnectingGateInfoChangedCallback callback) {
			synchronized (callbacks) {
				IConnectingGateInfoChangedCallback previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

		public final IConnectingGateInfoChangedCallback getCallback(int cookie) {
			synchronized (callbacks) {
				return callbacks.get(cookie);
			}
		}

		public final int getCallbackCount() {
			return callbacks.size();
		}


	}

	/**
	 * Survey callbacks keyed by cookie. When a client dies, this list removes the entry and posts
	 * code 18002 with the cookie and the dead callback to the system event thread.
	 */
	final class SurveyCallbackList extends RemoteCallbackList<ISurveyEventCallback> {
		private final HashMap<Integer, ISurveyEventCallback> callbacks = new HashMap<>();

		public final int getCallbackCount() {
			return callbacks.size();
		}

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(ISurveyEventCallback iinterface, Object cookie) {
			ISurveyEventCallback callback = iinterface;
			Integer cookieKey = (Integer) cookie;
			Log.v(logTag,
					"UnSubscribing Survey events as callback died" + cookieKey);
			synchronized (callbacks) {
				callbacks.remove(cookieKey);
			}
			Log.d(logTag,
					"Calling unsubscribe for Survey callback");
			Log.v(logTag, "Thread count: " + Thread.activeCount());
			Message message = new Message();
			message.what = 18002;
			message.arg1 = cookieKey.intValue();
			message.obj = callback;
			if (systemEventHandler != null) {
				systemEventHandler.sendMessage(message);
			}
		}

	}

	/**
	 * Generic list used for the live text news, catalog status, ExConnect, EPG and crew order
	 * callbacks. When a client dies it only removes the map entry and posts nothing, unlike most
	 * of the typed lists, which notify the system event thread.
	 */
	final class CallbackList<CallbackType extends IInterface>
			extends RemoteCallbackList<CallbackType> {
		private final HashMap<Integer, CallbackType> callbacks = new HashMap<>();

		public final int getCallbackCount() {
			return callbacks.size();
		}

		@Override
		public final void kill() {
			synchronized (callbacks) {
				callbacks.clear();
				super.kill();
			}
		}

		@Override
		public final void onCallbackDied(CallbackType callback, Object cookie) {
			Integer cookieKey = (Integer) cookie;
			synchronized(callbacks) {
				callbacks.remove(cookieKey);
			}
		}

		/**
		 * Follows the same replace-and-unregister rule as the typed lists, so re-registering the
		 * same binder under a cookie keeps it registered.
		 */
		public final void setCallback(int cookie, CallbackType callback) {
			synchronized (callbacks) {
				CallbackType previous;
				if (callback != null) {
					register(callback, Integer.valueOf(cookie));
					previous = callbacks.put(cookie, callback);
				} else {
					previous = callbacks.remove(Integer.valueOf(cookie));
				}
				if (previous != null && (callback == null
						|| previous.asBinder() != callback.asBinder())) {
					unregister(previous);
				}
			}
		}

		public final CallbackType getCallback(int cookie) {
			synchronized (callbacks) {
				return callbacks.get(cookie);
			}
		}

	}

	public enum IfeServiceEvent {
		RECONNECTION, DISCONNECTION;
	}

	/**
	 * Static accessors return the list made by the latest onBind. They return null before the
	 * first bind and after onDestroy, so callers have to handle null.
	 */
	public static ComponentActivationCallbackList getComponentActivationCallbackList() {
		return componentActivationCallbackList;
	}

	public static StationListingCallbackList getStationListingCallbackList() {
		return stationListingCallbackList;
	}

	public static ConnectingGateCallbackList getConnectingGateEventCallbackList() {
		return connectingGateCallbackList;
	}

	public static InventoryAdjstCallbackList getInventoryAdjstCallbackList() {
		return inventoryAdjstCallbackList;
	}

	public static ServiceDiscoveryCallbackList getServiceDiscoveryEventCallbackList() {
		return serviceDiscoveryCallbackList;
	}

	public static PacInternalCallbackList getPacInternalEventCallbackList() {
		return pacInternalCallbackList;
	}

	public static SystemServiceCallbackList getSystemServiceCallbackList() {
		return systemServiceCallbackList;
	}

	public static IfeServiceEventCallbackList getIfeServiceEventCallbackList() {
		return ifeServiceEventCallbackList;
	}

	public static CallbackList<ILiveTextNewsUpdateCallback> getLiveTextNewsUpdateEventCallbackList() {
		return liveTextNewsCallbackList;
	}

	public static SurveyCallbackList getSurveyEventCallbackList() {
		return surveyCallbackList;
	}

	/**
	 * Returns the catalog status list that subscribeCatalogStatusUpdateEvent fills, despite the
	 * method's name.
	 */
	public static CallbackList<ICatalogStatusUpdateCallback> getShoppingUpdateEventCallbackList() {
		return catalogStatusCallbackList;
	}

	public static CallbackList<IEPGEventCallback> getEPGEventCallbackList() {
        return epgCallbackList;
    }

	public static CallbackList<IExConnectEventCallback> getExConnectEventCallbackList() {
		return exConnectCallbackList;
	}

	public static CallbackList<IOrderStatusChangedCallback> getCrewOrderEventCallbackList() { return crewOrderCallbackList; }
}
