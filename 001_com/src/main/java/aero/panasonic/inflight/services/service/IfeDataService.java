/*
 * A bound Android service that takes data requests from client apps over the IDataApi and
 * IMetadataService binders, sends them to the air server and routes each answer back to the
 * callback the client registered. Callbacks are kept in a two-level map, keyed first by a kind
 * string and then by client id. send turns a request type and its query parcelable into a
 * RequestJob with a fresh UUID. Finished jobs come back as Messages on responseHandler, where
 * deliver picks the kind from msg.what and the client from arg1. onCreate creates that handler and
 * the AIR_SERVER queue manager.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.contentdiscovery.ContentDiscoveryService;
import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.EPGRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServicesCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService;
import aero.panasonic.inflight.services.optimizedmetadata.MetadataService;
import aero.panasonic.inflight.services.optimizedmetadata.controller.MetadataBaseController;
import aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable;
import aero.panasonic.inflight.services.recommendation.RecommendationsService;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The seat's data service, which the SDK's controllers bind (IDataApi). Each request becomes a RequestJob
 * whose URL ServerRequestGenerator forms for the air server, and goes out on the RequestQueueManager;
 * the finished job comes back through {@link #responseHandler} (SessionStatus) and goes to the callback
 * that the requesting client registered under its client id.
 */
public class IfeDataService extends Service {

    private static final String TAG = IfeDataService.class.getSimpleName();

    /** Where SessionStatus posts finished requests: the job's client id in arg1, its request id in obj. */
    static Handler responseHandler;
    /** Where FileUploadProgressUpdateController posts upload results. */
    static Handler serviceHandler;

    /** The registered callbacks of each kind, by client id. */
    private final Map<String, Map<Integer, IInterface>> clients = new HashMap<>();

    /**
     * Android calls onCreate before any bind, so the handler and the queue manager exist before
     * send or deliver need them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is built on the main looper, so deliver and every client callback it makes
        // run on the main thread, whatever thread posted the message. The field is static so other
        // classes can post to it without a reference to the service, and each onCreate replaces
        // it.
        responseHandler = new Handler(Looper.getMainLooper(), this::deliver);
        // This is the same handler as responseHandler, so upload results also pass through
        // deliver; deliver logs and drops any what value it has no case for.
        serviceHandler = responseHandler;
        // The queue manager is registered under AIR_SERVER, the service type used by every
        // RequestJob built by send and by every cancel call here.
        ComponentRegistry.getInstance().registerComponent2(ServiceType.AIR_SERVER, new RequestQueueManager(this));
    }

    @Override
    public void onDestroy() {
        // Removes what onCreate registered before the service itself goes down; the static
        // handlers are left in place.
        ComponentRegistry.getInstance().removeComponent(ServiceType.AIR_SERVER);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind, whatever its intent, gets the same IDataApi binder; the intent's data extra
        // is only logged.
        Log.v(TAG, "onBind(" + intent.getStringExtra("data") + ")");
        return api;
    }

    /**
     * Synchronized because binder threads call register and unregister while deliver reads the map
     * on the main thread. The inner map is created on first use of a kind. Registering the same
     * client id again for a kind replaces the earlier callback, and one client id can hold a
     * callback under several kinds.
     */
    private synchronized void register(String kind, int clientId, IInterface callback) {
        Map<Integer, IInterface> byClient = clients.get(kind);
        if (byClient == null) {
            byClient = new HashMap<>();
            clients.put(kind, byClient);
        }
        byClient.put(clientId, callback);
    }

    private synchronized void unregister(String kind, int clientId) {
        // Synchronized for the same reason as register; an unknown kind or client id is ignored.
        if (clients.containsKey(kind)) {
            clients.get(kind).remove(clientId);
        }
    }

    /**
     * Synchronized so that a lookup never sees a map that a binder thread is halfway through
     * changing.
     */
    private synchronized IInterface client(String kind, int clientId) {
        Map<Integer, IInterface> byClient = clients.get(kind);
        // Returns null when the kind was never used or the client has no callback under it;
        // deliver then drops the answer.
        return byClient == null ? null : byClient.get(clientId);
    }

    /** Queues the request of {@code type} for {@code clientId}; {@code query} gives its parameters. */
    private String send(int clientId, RequestType type, Parcelable query) {
        // The UUID is returned to the client and comes back in msg.obj, so the callback can tell
        // which request an answer belongs to. It is also what the cancel methods pass to
        // RequestAdapter.
        String requestId = UUID.randomUUID().toString();
        // query is null for the flight data and system services requests. The same parcelable
        // supplies both the query string here and the post parameters below.
        String url = ServerRequestGenerator.formReqURL(type, ServerRequestGenerator.formQueryParam(type, query, true), false);
        // The job carries the client id, which comes back in arg1 and selects the callback in
        // deliver.
        RequestAdapter.submit(new RequestJob(clientId, requestId, url, type,
                ServerRequestGenerator.formPostParam(type, query), ServiceType.AIR_SERVER));
        // Returns before the job has run; the answer arrives later through deliver.
        return requestId;
    }

    /**
     * This is the Handler.Callback for responseHandler. Each kind owns a pair of what codes, the
     * first for success and the next for failure, and the client is looked up under that kind by
     * arg1.
     */
    private boolean deliver(Message msg) {
        Bundle data = msg.getData();
        String requestId = (String) msg.obj;
        // A missing error key gives -1, which getDataErrorById turns into
        // DATA_ERROR_UNKNOWN_ERROR, as it does any id outside the enum; an error of 6 gives
        // DATA_ERROR_TIMEOUT. The name is worked out for success messages too, but only error
        // calls use it.
        int error = data.getInt("error", -1);
        String errorName = DataError.getDataErrorById(error).name();
        Log.v(TAG, "deliver(" + msg.what + ", " + requestId + ")");
        try {
            // Success and error share a case, so the callback is looked up once and the what test
            // inside picks the method. For example, what 72 calls onCatalogRequestSuccess with the
            // request id and the bundle, and 73 calls onCatalogRequestError with the error id and
            // its name.
            switch (msg.what) {
                case 2:
                case 3:
                    // registerMetadataCallback stores metadata callbacks here as well as in
                    // MetadataService, so answers to requests sent through send find them here.
                    IMetadataCallback metadataCallback = (IMetadataCallback) client("metadata", msg.arg1);
                    // A client that never registered, or has unregistered, gets nothing, and the
                    // answer is dropped without a log.
                    if (metadataCallback == null) {
                        break;
                    } else if (msg.what == 2) {
                        metadataCallback.onMetadataSuccess(requestId, data);
                    } else {
                        metadataCallback.onMetadataError(requestId, error, errorName);
                    }
                    break;
                case 12:
                case 13:
                    // registerFlightData and registerFlightDataV2 both store under flightdata, so
                    // a later registration for the same client id replaces the earlier one. Flight
                    // data callbacks get no request id.
                    IFlightDataCallback flightData = (IFlightDataCallback) client("flightdata", msg.arg1);
                    if (flightData == null) {
                        break;
                    } else if (msg.what == 12) {
                        flightData.onFlightDataSuccess(data);
                    } else {
                        flightData.onFlightDataError(error, errorName);
                    }
                    break;
                case 42:
                case 43:
                    IAirportInfoCallback airportInfo = (IAirportInfoCallback) client("airportinfo", msg.arg1);
                    if (airportInfo == null) {
                        break;
                    } else if (msg.what == 42) {
                        // An airport info success carries no request id, while its error does.
                        airportInfo.onAirportInfoSuccess(data);
                    } else {
                        airportInfo.onAirportInfoError(requestId, error, errorName);
                    }
                    break;
                case 62:
                case 63:
                    IParentalControlCallback parental = (IParentalControlCallback) client("parentalcontrol", msg.arg1);
                    if (parental == null) {
                        break;
                    } else if (msg.what == 62) {
                        parental.onParentalControlDataSuccess(requestId, data);
                    } else {
                        parental.onParentalControlDataError(requestId, error, errorName);
                    }
                    break;
                case 72:
                case 73:
                    ICatalogCallback catalog = (ICatalogCallback) client("catalog", msg.arg1);
                    if (catalog == null) {
                        break;
                    } else if (msg.what == 72) {
                        catalog.onCatalogRequestSuccess(requestId, data);
                    } else {
                        catalog.onCatalogRequestError(requestId, error, errorName);
                    }
                    break;
                case 112:
                case 113:
                    IAnalyticsCallback analytics = (IAnalyticsCallback) client("analytics", msg.arg1);
                    if (analytics == null) {
                        break;
                    } else if (msg.what == 112) {
                        // Analytics callbacks, like flight data ones, get no request id on success
                        // or on error.
                        analytics.onAnalyticsSuccess(data);
                    } else {
                        analytics.onAnalyticsError(error, errorName);
                    }
                    break;
                case 122:
                case 123:
                    ILiveTextNewsCallback news = (ILiveTextNewsCallback) client("livetextnews", msg.arg1);
                    if (news == null) {
                        break;
                    } else if (msg.what == 122) {
                        news.onLiveTextNewsRequestSuccess(requestId, data);
                    } else {
                        // Live text news errors get the whole Bundle rather than an error code and
                        // name, as do the exconnect and passenger data errors below.
                        news.onLiveTextNewsRequestError(requestId, data);
                    }
                    break;
                // Extv uses the pair 107 and 108, unlike the x2 and x3 pattern of the other kinds.
                case 107:
                case 108:
                    IExtvMetadataCallback extv = (IExtvMetadataCallback) client("extv", msg.arg1);
                    if (extv == null) {
                        break;
                    } else if (msg.what == 107) {
                        extv.onExtvMetadataSuccess(requestId, data);
                    } else {
                        extv.onExtvMetadataError(requestId, error, errorName);
                    }
                    break;
                case 132:
                case 133:
                    IAdvertisingCallback advertising = (IAdvertisingCallback) client("advertising", msg.arg1);
                    if (advertising == null) {
                        break;
                    } else if (msg.what == 132) {
                        advertising.onAdvertisingSuccess(requestId, data);
                    } else {
                        advertising.onAdvertisingError(requestId, error, errorName);
                    }
                    break;
                case 142:
                case 143:
                    IPayPerViewCallback payPerView = (IPayPerViewCallback) client("payperview", msg.arg1);
                    if (payPerView == null) {
                        break;
                    } else if (msg.what == 142) {
                        payPerView.onPayPerViewRequestSuccess(requestId, data);
                    } else {
                        payPerView.onPayPerViewRequestError(requestId, error, errorName);
                    }
                    break;
                case 52:
                case 53:
                    ISystemServicesCallback systemServices = (ISystemServicesCallback) client("systemservices", msg.arg1);
                    if (systemServices == null) {
                        break;
                    } else if (msg.what == 52) {
                        systemServices.onSystemServicesSuccess(requestId, data);
                    } else {
                        systemServices.onSystemServicesError(requestId, error, errorName);
                    }
                    break;
                case 182:
                case 183:
                    IEPGCallback epg = (IEPGCallback) client("epg", msg.arg1);
                    if (epg == null) {
                        break;
                    } else if (msg.what == 182) {
                        epg.onEPGSuccess(requestId, data);
                    } else {
                        epg.onEPGError(requestId, error, errorName);
                    }
                    break;
                case 162:
                case 163:
                    IConnectingGateCallback gate = (IConnectingGateCallback) client("connectinggate", msg.arg1);
                    if (gate == null) {
                        break;
                    } else if (msg.what == 162) {
                        gate.onConnectingGateSuccess(requestId, data);
                    } else {
                        gate.onConnectingGateError(requestId, error, errorName);
                    }
                    break;
                case 192:
                case 193:
                    IRoutesInfoCallback routes = (IRoutesInfoCallback) client("routes", msg.arg1);
                    if (routes == null) {
                        break;
                    } else if (msg.what == 192) {
                        routes.onRoutesInfoRequestSuccess(requestId, data);
                    } else {
                        routes.onRoutesInfoRequestError(requestId, error, errorName);
                    }
                    break;
                case 202:
                case 203:
                    IExConnectCallback exConnect = (IExConnectCallback) client("exconnect", msg.arg1);
                    if (exConnect == null) {
                        break;
                    } else if (msg.what == 202) {
                        exConnect.onExConnectSuccess(requestId, data);
                    } else {
                        exConnect.onExConnectError(requestId, data);
                    }
                    break;
                case 212:
                case 213:
                    IPassengerDataCallback passenger = (IPassengerDataCallback) client("passengerdata", msg.arg1);
                    if (passenger == null) {
                        break;
                    } else if (msg.what == 212) {
                        passenger.onPassengerDataSuccess(requestId, data);
                    } else {
                        passenger.onPassengerDataError(requestId, data);
                    }
                    break;
                default:
                    // Also catches anything posted through serviceHandler that matches no case
                    // here, since both fields hold the same handler.
                    Log.w(TAG, "no client for response " + msg.what);
                    break;
            }
        } catch (RemoteException e) {
            // A RemoteException means the call into the client process failed; it is logged, and
            // the callback stays registered.
            Log.e(TAG, "client gone: " + e.getMessage());
        }
        // Returning true marks every message as handled, so the Handler does not pass it on to
        // handleMessage.
        return true;
    }

    /**
     * The metadata service that requestService hands out for the metadata services: the media metadata
     * lists go to the optimized MetadataService (it batches them), the other requests out as they are.
     */
    private final IMetadataService.Stub metadata = new IMetadataService.Stub() {
        @Override
        public boolean isCompatible(int majorVersion, int minorVersion, String serviceName) {
            // Accepts every version and every service name.
            return true;
        }

        @Override
        public void registerMetadataCallback(IMetadataCallback callback, int referenceId, boolean isGroundMode) throws RemoteException {
            // The callback is registered in both places: here for answers to requests that go out
            // through send, and in MetadataService for the media metadata lists it handles.
            register("metadata", referenceId, callback);
            // MetadataService also receives the ground mode flag; the map here does not keep it.
            MetadataService.getInstance(IfeDataService.this).registerMetadataCallback(callback, referenceId, isGroundMode);
        }

        @Override
        public String sendMetadataRequest(MetadataRequestParcelable request, int referenceId, boolean isGroundMode) throws RemoteException {
            // A non-null controller means REQUEST_MEDIA_METADATA_LIST, the only type
            // MetadataBaseController.getInstance serves. The instance is only tested, and that
            // request goes to MetadataService with the same reference id.
            if (MetadataBaseController.getInstance(IfeDataService.this, request.getRequestType()) != null) {
                return MetadataService.getInstance(IfeDataService.this).sendMetadataRequest(request, referenceId, isGroundMode);
            }
            // Every other type goes out directly with its filter parcelable as the query, and the
            // caller gets the UUID from send.
            return send(referenceId, request.getRequestType(), request.getMetadataFilterParcelable());
        }

        @Override
        public void unregisterMetadataCallback(int referenceId) throws RemoteException {
            // Removes the callback from both places it was registered.
            unregister("metadata", referenceId);
            MetadataService.getInstance(IfeDataService.this).unregisterMetadataCallback(referenceId);
        }
    };

    /**
     * This is the binder every client binds to. Register and unregister methods fill the clients
     * map under a fixed kind string, send methods queue through send, cancel methods go straight
     * to RequestAdapter, and requestService hands out the other service binders.
     */
    private final IDataApi.Stub api = new IDataApi.Stub() {

        @Override
        public int getServiceVersion() {
            // ServiceUtil works the version out from this package and the service class.
            return new ServiceUtil(IfeDataService.this).getServiceVersion(getPackageName(), IfeDataService.class);
        }

        @Override
        public IBinder requestService(String service, String settings) {
            // service names the calling package, settings the InFlightServices constant of the service asked for
            if (InFlightServices.RECOMMENDATION_V1_SERVICE.name().equals(settings)) {
                return RecommendationsService.getInstance(IfeDataService.this);
            }
            if (InFlightServices.CONTENT_DISCOVERY.name().equals(settings)) {
                return ContentDiscoveryService.getInstance(IfeDataService.this);
            }
            // The exact names are checked first; any other settings that contains METADATA_V,
            // whatever version follows, gets the metadata binder. A null settings fails every
            // check and gets null.
            if (settings != null && settings.contains("METADATA_V")) {
                return metadata;
            }
            // Any service that this binder does not hand out gets null.
            return null;
        }

        @Override
        public void registerAirportInfo(IAirportInfoCallback callback, int clientId) {
            // Each kind string used here matches the one deliver looks up, so an answer for this
            // client reaches this callback.
            register("airportinfo", clientId, callback);
        }

        @Override
        public void unregisterAirportInfo(int clientId) {
            unregister("airportinfo", clientId);
        }

        @Override
        public String requestAirportInfoByIcao(AirportInfoRequestParcelable request, int clientId) {
            // These requests send the whole request parcelable as the query: airport info,
            // advertising, passenger data, exconnect, extv, live text news, pay per view,
            // connecting gate and parental control. Catalog, analytics, routes, EPG and non-list
            // metadata send only their filter parcelable.
            return send(clientId, request.getRequestType(), request);
        }

        @Override
        public void registerAdvertising(IAdvertisingCallback callback, int clientId) {
            register("advertising", clientId, callback);
        }

        @Override
        public void unregisterAdvertising(int clientId) {
            unregister("advertising", clientId);
        }

        @Override
        public String sendAdvertisingRequest(AdvertisingRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request);
        }

        @Override
        public void registerAnalytics(IAnalyticsCallback callback, int clientId) {
            register("analytics", clientId, callback);
        }

        @Override
        public void unregisterAnalytics(int clientId) {
            unregister("analytics", clientId);
        }

        @Override
        public String sendAnalyticsRequest(AnalyticsRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request.getAnalyticsFilterParcelable());
        }

        @Override
        public void registerCatalog(ICatalogCallback callback, int clientId) {
            register("catalog", clientId, callback);
        }

        @Override
        public void unregisterCatalog(int clientId) {
            unregister("catalog", clientId);
        }

        // Cancels by request id alone on AIR_SERVER, without checking the client id; the other
        // cancel methods work the same way.
        @Override
        public void cancelCatalogRequest(int clientId, String requestId) {
            RequestAdapter.cancelRequests(ServiceType.AIR_SERVER, requestId);
        }

        @Override
        public void registerExConnect(IExConnectCallback callback, int clientId) {
            register("exconnect", clientId, callback);
        }

        @Override
        public void registerExtvMetadata(IExtvMetadataCallback callback, int clientId) {
            register("extv", clientId, callback);
        }

        @Override
        public void cancelExtvMetadataRequest(int clientId, String requestId) {
            RequestAdapter.cancelRequests(ServiceType.AIR_SERVER, requestId);
        }

        @Override
        public void registerFlightData(IFlightDataCallback callback, int clientId) {
            register("flightdata", clientId, callback);
        }

        @Override
        public void registerFlightDataV2(IFlightDataCallback callback, int clientId) {
            // Stored under the same kind as registerFlightData, so V1 and V2 clients get the same
            // callbacks.
            register("flightdata", clientId, callback);
        }

        @Override
        public void unregisterFlightData(int clientId) {
            unregister("flightdata", clientId);
        }

        @Override
        public void fetchFlightData(int clientId) {
            // There is no query parcelable. The request id from send is discarded, and the answer
            // reaches the flight data callback without one.
            send(clientId, RequestType.REQUEST_FLIGHT_DATA, null);
        }

        @Override
        public void fetchFlightDataV2(int clientId) {
            // Sends the same request type as fetchFlightData.
            send(clientId, RequestType.REQUEST_FLIGHT_DATA, null);
        }

        @Override
        public void registerLiveTextNewsCallback(ILiveTextNewsCallback callback, int clientId) {
            register("livetextnews", clientId, callback);
        }

        @Override
        public void cancelLiveTextNewsRequest(String requestId, int clientId) {
            // Takes its arguments in the order requestId then clientId, unlike the other cancel
            // methods.
            RequestAdapter.cancelRequests(ServiceType.AIR_SERVER, requestId);
        }

        @Override
        public void registerParentalControl(IParentalControlCallback callback, int clientId) {
            register("parentalcontrol", clientId, callback);
        }

        @Override
        public void unregisterParentalControl(int clientId) {
            unregister("parentalcontrol", clientId);
        }

        @Override
        public void registerPassengerData(IPassengerDataCallback callback, int clientId) {
            register("passengerdata", clientId, callback);
        }

        @Override
        public void unregisterPassengerData(int clientId) {
            unregister("passengerdata", clientId);
        }

        @Override
        public void registerRoutesController(IRoutesInfoCallback callback, int clientId) {
            register("routes", clientId, callback);
        }

        @Override
        public void unregisterRoutesController(int clientId) {
            unregister("routes", clientId);
        }

        @Override
        public String sendRoutesInfoRequest(RoutesInfoRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request.getRoutesFilterParcelable());
        }

        @Override
        public void cancelRoutesInfoRequest(int clientId, String requestId) {
            RequestAdapter.cancelRequests(ServiceType.AIR_SERVER, requestId);
        }

        @Override
        public String requestPassengerData(PassengerDataRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request);
        }

        @Override
        public String sendCatalogRequest(CatalogRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request.getCatalogFilterParcelable());
        }

        @Override
        public String sendExConnectRequest(ExConnectRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request);
        }

        @Override
        public String sendExtvMetadataRequest(ExtvMetadataRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request);
        }

        @Override
        public String sendLiveTextNewsRequest(LtnRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request);
        }

        @Override
        public void registerPayPerView(IPayPerViewCallback callback, int clientId) {
            register("payperview", clientId, callback);
        }

        @Override
        public void unregisterPayPerView(int clientId) {
            unregister("payperview", clientId);
        }

        @Override
        public String sendPayPerViewRequest(PayPerViewRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request);
        }

        @Override
        public void cancelPayPerViewRequest(int clientId, String requestId) {
            RequestAdapter.cancelRequests(ServiceType.AIR_SERVER, requestId);
        }

        @Override
        public void registerConnectingGate(IConnectingGateCallback callback, int clientId) {
            register("connectinggate", clientId, callback);
        }

        @Override
        public void unregisterConnectingGate(int clientId) {
            unregister("connectinggate", clientId);
        }

        @Override
        public String sendConnectingGateRequest(ConnectingGateRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request);
        }

        @Override
        public void cancelConnectingGateRequest(int clientId, String requestId) {
            RequestAdapter.cancelRequests(ServiceType.AIR_SERVER, requestId);
        }

        @Override
        public void registerSystemServices(ISystemServicesCallback callback, int clientId) {
            register("systemservices", clientId, callback);
        }

        @Override
        public void unregisterSystemServices(int clientId) {
            unregister("systemservices", clientId);
        }

        @Override
        public String sendSystemServicesRequest(int requestTypeId, int clientId) {
            // The request type comes from its integer id, and the request has no query parcelable.
            return send(clientId, RequestType.getRequestTypeById(requestTypeId), null);
        }

        @Override
        public void registerEPG(IEPGCallback callback, int clientId) {
            register("epg", clientId, callback);
        }

        @Override
        public void unregisterEPG(int clientId) {
            unregister("epg", clientId);
        }

        @Override
        public String sendEPGRequest(EPGRequestParcelable request, int clientId) {
            return send(clientId, request.getRequestType(), request.getEPGFilterParcelable());
        }

        @Override
        public void cancelEPGRequest(int clientId, String requestId) {
            RequestAdapter.cancelRequests(ServiceType.AIR_SERVER, requestId);
        }

        @Override
        public String setParentalControlRating(ParentalControlRequestParcelable request, int clientId) {
            // Setting the rating is queued through send like the data requests, and the caller
            // gets its request id.
            return send(clientId, request.getRequestType(), request);
        }
    };
}
