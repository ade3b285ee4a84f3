/*
 * Runs advertising requests against a bound remote data service: the constructor starts a
 * background handler thread and binds the service connection, the load methods build typed
 * requests, and replies come back through a callback registered with the service. Requests made
 * before the binding completes wait in queuedRequests and are dispatched from onServiceConnected,
 * while messages posted before the thread's looper is ready wait in the thread's own pending list.
 * Results and errors reach requests as messages handled on the background thread. Replies are
 * matched to requests by the id the service returns, kept in pendingRequests until the reply
 * removes it. After cleanup, requestThread is null and sendRequest only logs an error.
 */
package aero.panasonic.inflight.services.advertising;

import aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AdvertisingController {
  private Context mContext;
  /**
   * Identifies this controller to the service when registering, unregistering and sending; it is
   * the object's identity hash code.
   */
  private int controllerId;
  /**
   * Requests awaiting a service reply, keyed by the id the service returned; every access
   * synchronizes on the map itself because replies arrive on binder threads while sends run on the
   * handler thread.
   */
  private Map<String, RequestBase> pendingRequests;
  private RequestThread requestThread;
  /**
   * Requests made while the service is not bound; onServiceConnected dispatches them in arrival
   * order and then clears the list.
   */
  private ArrayList<RequestBase> queuedRequests;
  private DataServiceConnection serviceConnection;
  private static final String TAG = "AdvertisingController";
  static String getTag() {
    return TAG;
  }

  public AdvertisingController(Context context) {
    Log.v(getTag(), "AdvertisingController()");
    mContext = context;
    controllerId = hashCode();
    pendingRequests = new HashMap<String, RequestBase>();
    queuedRequests = new ArrayList<RequestBase>();
    serviceConnection = (new DataServiceConnection());
    // The thread is created and started before binding, so onServiceConnected, which dispatches
    // queued requests through it, finds requestThread set.
    requestThread = new RequestThread(serviceConnection);
    requestThread.start();
    new ServiceUtil(mContext).bindToIfeDataService("advertising", serviceConnection);
  }
  
  public final void loadBanner(String zonePath, AdvertisingAttributes attributes, AdvertisingV1.OnBannerReceiveListener listener) {
	// The request is created even for an empty zone path so the bad-request error can reach its
	// listener through the handler thread.
	BannerRequest request = new BannerRequest(this, listener);
    if (TextUtils.isEmpty(zonePath)) {
      AdvertisingV1.Error error = AdvertisingV1.Error.ERROR_BAD_REQUEST;
      // requestThread is null only after cleanup; in that case the error is not reported at all.
      if (requestThread != null)
        requestThread.notifyError(request, error.ordinal(), error.name());
    } else {
      request.setAdUnitId(zonePath);
      request.setHeight(attributes.getZoneHeight());
      request.setWidth(attributes.getZoneWidth());
      request.setPlacement(attributes.getLanguageCode());
      request.executeAsync();
    }
  }
  
  public final void loadInterstitial(String zonePath, AdvertisingAttributes attributes, AdvertisingV1.OnInterstitialReceiveListener listener) {
	  InterstitialRequest request = new InterstitialRequest(this, listener);
    if (TextUtils.isEmpty(zonePath)) {
      AdvertisingV1.Error error = AdvertisingV1.Error.ERROR_BAD_REQUEST;
      if (requestThread != null)
        requestThread.notifyError(request, error.ordinal(), error.name());
    } else {
      request.setAdUnitId(zonePath);
      request.setHeight(attributes.getZoneHeight());
      request.setWidth(attributes.getZoneWidth());
      request.setPlacement(attributes.getLanguageCode());
      request.executeAsync();
    }
  }
  
  public final void loadVideoBanner(String zonePath, AdvertisingAttributes attributes, AdvertisingV1.OnVideoBannerReceiveListener listener) {
    VideoBannerRequest request = new VideoBannerRequest(this, listener);
    if (TextUtils.isEmpty(zonePath)) {
      AdvertisingV1.Error error = AdvertisingV1.Error.ERROR_BAD_REQUEST;
      if (requestThread != null)
        requestThread.notifyError(request, error.ordinal(), error.name());
    } else {
      request.setAdUnitId(zonePath);
      // Video banners carry only the ad unit and language code; no zone size is set on the
      // request.
      request.setPlacement(attributes.getLanguageCode());
      request.executeAsync();
    }
  }
  
  /**
   * Chooses between immediate dispatch and queueing by whether the service proxy is present. If
   * the connection later drops, isBound turns false and new requests queue again, and they go out
   * only on the next onServiceConnected.
   */
  public final void sendRequest(RequestBase request) {
    if (requestThread == null) {
      Log.e(getTag(), "Request Handler Thread is not created.");
      return;
    }
    if (serviceConnection.isBound()) {
      requestThread.dispatchRequest(request);
    }else {
      queuedRequests.add(request);
    }
  }
  
  /**
   * Unregisters the callback while the service proxy is still usable, then unbinds, then drops
   * unhandled messages and quits the looper.
   */
  public final void cleanup() {
    Log.v(getTag(), "cleanup()");
    if (serviceConnection != null) {
      serviceConnection.unregister();
      mContext.unbindService(serviceConnection);
    }
    if (requestThread != null) {
      requestThread.releaseHandler();
      requestThread.quit();
      requestThread = null;
    }
  }
  
  /**
   * Owns the service proxy and the callback stub; the stub is registered under controllerId on
   * connect, and each reply removes its pending request before handing it to the thread.
   */
  private class DataServiceConnection implements ServiceConnection {
    private IAdvertisingCallback.Stub advertisingCallback;
    private final String TAG = DataServiceConnection.class.getSimpleName();
    private IDataApi dataApi = null;
    
    {
      advertisingCallback = new IAdvertisingCallback.Stub() {
          @SuppressWarnings("synthetic-access")
          @Override
          public void onAdvertisingError(String requestId, int errorId, String errorMessage) throws RemoteException {
            Log.v(TAG, "onAdvertisingError()");
            RequestBase request;
            // Removing rather than reading means each request id is answered at most once; an
            // unknown or already answered id yields null, which notifyError and notifyResponse
            // then ignore.
            synchronized (pendingRequests) {
              request = pendingRequests.remove(requestId);
            }
            if (request == null)
              Log.v(TAG, "Request is null");
            if (requestThread != null)
              requestThread.notifyError(request, errorId, errorMessage);
          }
          
          @SuppressWarnings("synthetic-access")
          @Override
          public void onAdvertisingSuccess(String requestId, Bundle response) throws RemoteException {
            Log.v(TAG, "onAdvertisingSuccess()");
            RequestBase request;
            synchronized (pendingRequests) {
              request = pendingRequests.remove(requestId);
            }
            if (request == null)
              Log.v(TAG, "Request is null");
            if (requestThread != null)
              requestThread.notifyResponse(request, response);
          }
        };
    }
    
    public final void unregister() {
      Log.v(TAG, "unregister()");
      if (dataApi != null)
        try {
          dataApi.unregisterAdvertising(controllerId);
        } catch (RemoteException e) {
          Log.e(TAG, e.toString());
        }
    }
    
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      Log.v(TAG, "onServiceConnected" + name);
      // A null binder leaves dataApi unchanged, so nothing is registered unless a proxy already
      // exists.
      if (service != null)
        dataApi = IDataApi.Stub.asInterface(service);
      if (dataApi != null) {
        Log.v(TAG, "Bind service succeed!");
        try {
          // The callback is registered before queued requests are flushed, so replies to them are
          // delivered to this controller.
          dataApi.registerAdvertising(advertisingCallback, controllerId);
          if (requestThread != null)
            for (RequestBase request : queuedRequests)
              requestThread.dispatchRequest(request); 
          // Cleared even when requestThread is null, which drops those requests; a RemoteException
          // from registration jumps past this line and leaves them queued.
          queuedRequests.clear();
        } catch (RemoteException e) {
          Log.exception(e);
        } 
      } 
    }
    
    @Override
    public void onServiceDisconnected(ComponentName name) {
      Log.v(TAG, "onServiceDisconnected: " + name);
      // Clearing the proxy makes isBound false, so later requests queue until the next
      // onServiceConnected.
      dataApi = null;
    }
    
    public final boolean isBound() {
      return (dataApi != null);
    }
    
    /**
     * Runs on the handler thread. The id is obtained and stored while holding the pendingRequests
     * lock, so a reply arriving on a binder thread before put completes waits for the lock instead
     * of finding no entry. On RemoteException the request is only logged.
     */
    public final void sendRequest(RequestBase request) {
      if (request != null && dataApi != null) {
        Log.v(TAG, "sendAdvertisingRequest..");
        try {
          synchronized (pendingRequests) {
            String requestId = dataApi.sendAdvertisingRequest(request.toParcelable(), controllerId);
            request.setRequestId(requestId);
            pendingRequests.put(requestId, request);
          }
        } catch (RemoteException e) {
          Log.e(TAG, "Error in sendAdvertisingRequest.." + e.getMessage());
          Log.exception(e);
        } 
      } 
    }
  }
  
  /**
   * Runs on the request thread's looper: sends requests through the connection and turns replies
   * and error codes into calls on the request.
   */
  private static final class RequestHandler extends Handler {
    private AdvertisingController.DataServiceConnection connection;
    
    public RequestHandler(Looper looper, AdvertisingController.DataServiceConnection connection) {
      super(looper);
      this.connection = connection;
    }
    
    public enum MessageId {
      MsgSendRequest, MsgNotifyResponse, MsgNotifyError, MsgCancelRequest;
    }
    
    @Override
    public final void handleMessage(Message message) {
      Log.v(AdvertisingController.getTag(), "handleMessage() : " + message.what);
      RequestBase request = (RequestBase)message.obj;
      // message.what holds a MessageId ordinal, so this enum's order must match the ordinals
      // written by RequestThread; MsgCancelRequest has no case and does nothing.
      switch (MessageId.values()[message.what]) {
      case MsgSendRequest:
        this.connection.sendRequest(request);
        break;
        
      case MsgNotifyResponse:
        Bundle response = (Bundle)message.getData().getParcelable("RESPONSE");
        if (request != null)
          request.onSucceed(response);
        break;
        
      case MsgNotifyError:
        if (request != null) {
          AdvertisingV1.Error error;
          // Maps the service's error code, carried in arg1, to the public error enum; codes other
          // than the three listed become ERROR_UNKNOWN. The controller's own empty-path check
          // passes an AdvertisingV1.Error ordinal here, which is then read as a DataError id.
          switch (DataError.getDataErrorById(message.arg1)) {
          case DATA_ERROR_REQUIRED_FIELD_MISSING:
            error = AdvertisingV1.Error.ERROR_BAD_REQUEST;
            break;
            
          case DATA_ERROR_SERVICE_NOT_FOUND:
            error = AdvertisingV1.Error.ERROR_SERVICE_NOT_FOUND;
            break;

          case DATA_ERROR_SERVER_ERROR:
            error = AdvertisingV1.Error.ERROR_INTERNAL;
            break;

          default:
            error = AdvertisingV1.Error.ERROR_UNKNOWN;
            break;
          } 
          request.onAdvertisingError(error);
          break;
        } 
        break;
      } 
    }
  }
  
  /**
   * A background HandlerThread whose handler exists only between onLooperPrepared and
   * releaseHandler; messages posted outside that window go to pendingMessages, and every access to
   * the handler or that list holds the thread's lock.
   */
  private static final class RequestThread extends HandlerThread {
    private AdvertisingController.RequestHandler handler;
    private List<Message> pendingMessages;
    private AdvertisingController.DataServiceConnection connection;
  
    public RequestThread(DataServiceConnection connection) {
      super(AdvertisingController.getTag() + ".HandlerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
      this.connection = connection;
      pendingMessages = new ArrayList<Message>();
      if (connection == null)
        Log.e(AdvertisingController.getTag(), "ifeDataServiceConnection is null!");
    }
    
    /**
     * Drops messages not yet handled, of every MessageId, then nulls the handler; later posts land
     * in pendingMessages and stay there, since the looper quits right after and onLooperPrepared
     * does not run again.
     */
    protected final synchronized void releaseHandler() {
      if (handler != null) {
        handler.removeMessages(AdvertisingController.RequestHandler.MessageId.MsgNotifyResponse.ordinal());
        handler.removeMessages(AdvertisingController.RequestHandler.MessageId.MsgCancelRequest.ordinal());
        handler.removeMessages(AdvertisingController.RequestHandler.MessageId.MsgSendRequest.ordinal());
        handler.removeMessages(AdvertisingController.RequestHandler.MessageId.MsgNotifyError.ordinal());
        handler = null;
      } 
    }
    
    @Override
    protected final synchronized void onLooperPrepared() {
      super.onLooperPrepared();
      handler = new RequestHandler(getLooper(), connection);
      Log.v(AdvertisingController.getTag(), "onLooperPrepared().. " + handler + ": MessageQueue size: " + pendingMessages.size());
      // Replays messages posted before the looper was ready, in original order; holding the lock
      // keeps new posts from overtaking them.
      while (!pendingMessages.isEmpty())
        handler.sendMessage(pendingMessages.remove(0)); 
    }
    
    /**
     * Before onLooperPrepared runs, the message is parked; either way it is handled on the request
     * thread, not the caller's.
     */
    public final synchronized void dispatchRequest(RequestBase request) {
      Log.v(AdvertisingController.getTag(), "sendAdvertisingRequest() " + request.getRequestType());
      Message message = new Message();
      message.obj = request;
      message.setData(new Bundle());
      message.what = AdvertisingController.RequestHandler.MessageId.MsgSendRequest.ordinal();
      if (handler != null) {
        Log.v(AdvertisingController.getTag(), "sendAirportInfoRequest() to handler" + request.getRequestType());
        handler.sendMessage(message);
      } else {
        pendingMessages.add(message);
      } 
    }
    
    /**
     * Called from a binder thread; stores the service response under RESPONSE, the key
     * handleMessage reads back.
     */
    protected final void notifyResponse(RequestBase request, Bundle response) {
      Log.v(AdvertisingController.getTag(), "notifyResponse()");
      if (request == null) {
        Log.v(AdvertisingController.getTag(), "Request is null");
        return;
      }
      Message message = new Message();
      message.obj = request;
      Bundle bundle = new Bundle();
      bundle.putParcelable("RESPONSE", response);
      message.setData(bundle);
      message.what = AdvertisingController.RequestHandler.MessageId.MsgNotifyResponse.ordinal();
      post(message);
    }

    private synchronized void post(Message message) {
      if (handler != null)
        handler.sendMessage(message);
      else
        pendingMessages.add(message);
    }
    
    /**
     * The code goes both into arg1 and into the bundle; handleMessage reads only arg1.
     */
    protected final void notifyError(RequestBase request, int errorId, String errorMessage) {
      Log.v(AdvertisingController.getTag(), "notifyError(): " + errorMessage);
      if (request == null)
        return; 
      Message message = new Message();
      message.obj = request;
      Bundle bundle = new Bundle();
      bundle.putInt("ERROR_ID", errorId);
      bundle.putString("ERROR_MSG", errorMessage);
      message.setData(bundle);
      message.what = AdvertisingController.RequestHandler.MessageId.MsgNotifyError.ordinal();
      message.arg1 = errorId;
      post(message);
    }
  }
}
