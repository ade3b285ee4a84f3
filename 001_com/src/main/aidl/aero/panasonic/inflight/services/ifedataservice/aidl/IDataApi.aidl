package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable;

import android.os.IBinder;

interface IDataApi {
    int getServiceVersion();
    IBinder requestService(String service, String settings);
    void registerAirportInfo(IAirportInfoCallback callback, int clientId);
    void unregisterAirportInfo(int clientId);
    String requestAirportInfoByIcao(in AirportInfoRequestParcelable request, int clientId);
    void registerAdvertising(IAdvertisingCallback callback, int clientId);
    void unregisterAdvertising(int clientId);
    String sendAdvertisingRequest(in AdvertisingRequestParcelable request, int clientId);
    void registerAnalytics(IAnalyticsCallback callback, int clientId);
    void unregisterAnalytics(int clientId);
    String sendAnalyticsRequest(in AnalyticsRequestParcelable request, int clientId);
    void registerCatalog(ICatalogCallback callback, int clientId);
    void unregisterCatalog(int clientId);
    void cancelCatalogRequest(int clientId, String requestId);
    void registerExConnect(IExConnectCallback callback, int clientId);
    void registerExtvMetadata(IExtvMetadataCallback callback, int clientId);
    void cancelExtvMetadataRequest(int clientId, String requestId);
    void registerFlightData(IFlightDataCallback callback, int clientId);
    void registerFlightDataV2(IFlightDataCallback callback, int clientId);
    void unregisterFlightData(int clientId);
    void fetchFlightData(int clientId);
    void fetchFlightDataV2(int clientId);
    void registerLiveTextNewsCallback(ILiveTextNewsCallback callback, int clientId);
    void cancelLiveTextNewsRequest(String requestId, int clientId);
    void registerParentalControl(IParentalControlCallback callback, int clientId);
    void unregisterParentalControl(int clientId);
    void registerPassengerData(IPassengerDataCallback callback, int clientId);
    void unregisterPassengerData(int clientId);
    void registerRoutesController(IRoutesInfoCallback callback, int clientId);
    void unregisterRoutesController(int clientId);
    String sendRoutesInfoRequest(in RoutesInfoRequestParcelable request, int clientId);
    void cancelRoutesInfoRequest(int clientId, String requestId);
    String requestPassengerData(in PassengerDataRequestParcelable request, int clientId);
    String sendCatalogRequest(in CatalogRequestParcelable request, int clientId);
    String sendExConnectRequest(in ExConnectRequestParcelable request, int clientId);
    String sendExtvMetadataRequest(in ExtvMetadataRequestParcelable request, int clientId);
    String sendLiveTextNewsRequest(in LtnRequestParcelable request, int clientId);
    String setParentalControlRating(in ParentalControlRequestParcelable request, int clientId);
}
