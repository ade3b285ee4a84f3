/*
 * Public entry point for advertising: initService checks service compatibility and hands a new
 * instance to the callback, and the request methods forward zone path, attributes and listener to
 * a private controller that does the remote work. The deprecated path request adapts the newer
 * banner callback to the old BannerListener, rebuilding the response and translating error values.
 * Error pairs each value with a numeric id and a user-facing message, and the listener interfaces
 * define how results come back. The controller is cleaned up only from finalize, so its binding
 * and thread last until this instance is garbage collected.
 */
package aero.panasonic.inflight.services.advertising;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdvertisingV1 {
  private AdvertisingController controller;
  private static final String TAG = "AdvertisingV1";
  
  private AdvertisingV1(Context context) {
    Log.v(TAG, "AdvertisingV1()");
    controller = new AdvertisingController(context);
  }
  
  /**
   * A null inFlight is replaced by a new one for the compatibility check, which also receives the
   * callback; if the check fails, nothing more happens here. The controller binds using the
   * application context, not the one passed in. With a null callback the new instance is built and
   * handed to no one.
   */
  public static void initService(Context context, IInFlightCallback callback, InFlight inFlight) {
	  final String serviceName = InFlightServices.ADVERTISING_V1_SERVICE.getServiceName();
    if (inFlight == null) {
      inFlight = new InFlight();
    }
    if (!inFlight.checkCompatibility(context, serviceName, "03.97.00.1", callback))
        return;
    final AdvertisingV1 service = new AdvertisingV1(context.getApplicationContext());
    if (callback != null) {
      callback.onInitServiceComplete(service, serviceName);
      return;
    }
    if (callback != null)
      callback.onInitServiceFailed(InFlightServices.ADVERTISING_V1_SERVICE.getServiceName(), InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
  }
  
  @Override
protected void finalize() throws Throwable {
    super.finalize();
    Log.v(TAG, "finalize()");
    if (controller != null)
      controller.cleanup();
  }
  
  @Deprecated
  public void requestBannerByPath(String zonePath, int zoneWidth, int zoneHeight, BannerAttr attr, BannerListener bannerListener) {
	  Log.v(TAG, "requestBannerByPath(" + zonePath + ", " + zoneWidth + ", " + zoneHeight + ")");
	  // The old API has no language parameter, so every request made this way asks for language
	  // code eng.
	  AdvertisingAttributes attributes = new AdvertisingAttributes(zoneWidth, zoneHeight, "eng");
	  final BannerListener bannerListener2 = bannerListener;
	  controller.loadBanner(zonePath, attributes, new OnBannerReceiveListener() {
		@Override
		public final void onBannerReceived(Banner loadedbanner) {
			BannerResponse response = new BannerResponse();
			response.setContentType(loadedbanner.getContentType());
			response.setContentUrl(loadedbanner.getContentUrl());
			// The old response stores the destination type as its enum ordinal, so reordering
			// DestinationType changes these numbers.
			response.setDestType(loadedbanner.getDestinationType().ordinal());
			response.setDestination(loadedbanner.getDestination());
			// The target name is lowercased and prefixed with an underscore, so a constant named
			// SELF would become _self.
			response.setTarget("_" + loadedbanner.getTarget().name().toLowerCase());
			BannerListener listener = bannerListener2;
			if (listener != null) {
				listener.onBannerResponse(response);
			}
		}

		@Override
		public final void onError(Error error) {
			if (bannerListener2 != null) {
				// Translates new error values to the deprecated ones: ERROR_BAD_REQUEST to
				// ERROR_REQUIRED_FIELD_MISSING, ERROR_ADVERTISING_NOT_AVAILABLE to
				// ERROR_SERVICE_NOT_FOUND, three transport and server failures to
				// ERROR_SERVER_ERROR, and anything else, including ERROR_SERVICE_NOT_FOUND itself,
				// to UNKNOWN_ERROR.
				switch(error) {
				case ERROR_BAD_REQUEST:
					bannerListener2.onBannerError(Error.ERROR_REQUIRED_FIELD_MISSING);
					break;
				case ERROR_ADVERTISING_NOT_AVAILABLE:
					bannerListener2.onBannerError(Error.ERROR_SERVICE_NOT_FOUND);
					break;
				case ERROR_BAD_RESPONSE:
				case ERROR_CONNECTION_INVALID:
				case ERROR_INTERNAL:
					bannerListener2.onBannerError(Error.ERROR_SERVER_ERROR);
					break;
				default:
					bannerListener2.onBannerError(Error.UNKNOWN_ERROR);
					break;
				}
			}
		}
		  
	  });
  }
  
  public void requestBannerByZonePath(String zonePath, AdvertisingAttributes attributes, OnBannerReceiveListener listener) {
    controller.loadBanner(zonePath, attributes, listener);
  }
  
  public void requestInterstitialByZonePath(String zonePath, AdvertisingAttributes attributes, OnInterstitialReceiveListener listener) {
    controller.loadInterstitial(zonePath, attributes, listener);
  }
  
  public void requestVideoBannerByZonePath(String zonePath, AdvertisingAttributes attributes, OnVideoBannerReceiveListener listener) {
    controller.loadVideoBanner(zonePath, attributes, listener);
  }
  
  /**
   * Ids run from 1000 to 1009 and differ from ordinals; the controller reports its own empty-path
   * error by ordinal, not by getErrorId.
   */
  public enum Error {
    ERROR_UNKNOWN(1000),
    ERROR_BAD_REQUEST(1001),
    ERROR_SERVICE_NOT_FOUND(1002),
    ERROR_INTERNAL(1003),
    ERROR_BAD_RESPONSE(1004),
    ERROR_CONNECTION_INVALID(1005),
    ERROR_ADVERTISING_NOT_AVAILABLE(1006),
    ERROR_SERVER_ERROR(1007),
    @Deprecated ERROR_REQUIRED_FIELD_MISSING(1008),
    @Deprecated UNKNOWN_ERROR(1009);
    
    /**
     * Filled once in the static block; getAdvertisingErrorById returns null for any id outside
     * 1000 to 1009.
     */
    private static Map<Integer, Error> ERROR_MAP;
    
    static {
      ERROR_MAP = new HashMap<Integer, Error>();
      ERROR_MAP.put(ERROR_UNKNOWN.getErrorId(), ERROR_UNKNOWN);
      ERROR_MAP.put(ERROR_BAD_REQUEST.getErrorId(), ERROR_BAD_REQUEST);
      ERROR_MAP.put(ERROR_SERVICE_NOT_FOUND.getErrorId(), ERROR_SERVICE_NOT_FOUND);
      ERROR_MAP.put(ERROR_INTERNAL.getErrorId(), ERROR_INTERNAL);
      ERROR_MAP.put(ERROR_BAD_RESPONSE.getErrorId(), ERROR_BAD_RESPONSE);
      ERROR_MAP.put(ERROR_CONNECTION_INVALID.getErrorId(), ERROR_CONNECTION_INVALID);
      ERROR_MAP.put(ERROR_ADVERTISING_NOT_AVAILABLE.getErrorId(), ERROR_ADVERTISING_NOT_AVAILABLE);
      ERROR_MAP.put(ERROR_SERVER_ERROR.getErrorId(), ERROR_SERVER_ERROR);
      ERROR_MAP.put(ERROR_REQUIRED_FIELD_MISSING.getErrorId(), ERROR_REQUIRED_FIELD_MISSING);
      ERROR_MAP.put(UNKNOWN_ERROR.getErrorId(), UNKNOWN_ERROR);
    }
    
    private int value;
    
    Error(int value) {
      this.value = value;
    }
    
    public final int getErrorId() {
      return this.value;
    }
    
    public static Error getAdvertisingErrorById(int errorId) {
      return ERROR_MAP.get(errorId);
    }
    
    /**
     * A null error throws NullPointerException at the switch; every current value has a case, so
     * the Unknown error default is returned only for values without one.
     */
    public static String getErrorMessage(Error error) {
      String errorMessage = "Unknown error";
      switch (error) {
      case ERROR_BAD_REQUEST:
        errorMessage = "The request has missing or incorrect parameters.";
        break;
      case ERROR_CONNECTION_INVALID:
        errorMessage = "The request has failed due to a network connection error.";
        break;
      case ERROR_ADVERTISING_NOT_AVAILABLE:
        errorMessage = "The request has failed because no banner found with provided parameters.";
        break;
      case ERROR_SERVICE_NOT_FOUND:
        errorMessage = "The request has failed because the service is unavailable.";
        break;
      case ERROR_BAD_RESPONSE:
        errorMessage = "The request has failed because the server returned an unexpected response.";
        break;
      case ERROR_SERVER_ERROR:
        errorMessage = "The request has failed because of a server error.";
        break;
      case ERROR_INTERNAL:
        errorMessage = "The request has failed because of unexpected internal error.";
        break;
      case ERROR_REQUIRED_FIELD_MISSING:
        errorMessage = "The request has missing or incorrect parameters.";
        break;
      case ERROR_UNKNOWN:
      case UNKNOWN_ERROR:
        errorMessage = "The request has failed due to an unknown error.";
        break;
      } 
      return errorMessage;
    }
  }
  
  /**
   * Base for the current listeners, giving each one onError path; BannerListener is separate and
   * serves the deprecated request.
   */
  public interface AdvertisingListener {
    void onError(Error error);
  }
  
  public interface BannerListener {
    void onBannerError(Error error);
    
    void onBannerResponse(BannerResponse response);
  }
  
  public interface OnBannerReceiveListener extends AdvertisingListener {
    void onBannerReceived(Banner banner);
  }
  
  public interface OnInterstitialReceiveListener extends AdvertisingListener {
    void onInterstitialReceived(Interstitial interstitial);
  }
  
  public interface OnVideoBannerReceiveListener extends AdvertisingListener {
    void onVideoBannerReceived(VideoBanner videoBanner);
  }
}
