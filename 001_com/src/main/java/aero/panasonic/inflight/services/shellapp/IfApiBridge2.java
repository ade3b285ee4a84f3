/*
 * Dispatches JavaScript bridge requests named ifapi.* to an IIfApi implementation, a PopupBridge
 * built when a popup container is attached. One shared instance is created lazily and kept until
 * clearInstance. attachPopupView must run before call does any work; until then each matched
 * request is logged and answered with null. call picks the handler by exact method name, parses
 * the JSON arguments and returns the handler's result as a string, or null.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import org.json.JSONObject;

class IfApiBridge2 extends BaseBridgeImplementor {


  /**
   * Each constant carries the exact JavaScript method name that call compares against.
   */
  enum IfApiMethod {
    EVENT_SUPPORT("ifapi.hasEventSupport"),
    FEATURE_SUPPORT("ifapi.hasFeatureSupport"),
    OPEN_POPUP("ifapi.openPopup"),
    CLOSE_POPUP("ifapi.closePopup");

    private String mMethodName;

    IfApiMethod(String methodName) {
      this.mMethodName = methodName;
    }

    public final String getMethodName() {
      return mMethodName;
    }
  }

  private final static String TAG = "h";

  private static IfApiBridge2 instance;
  private Context mContext;
  /**
   * Null until attachPopupView; each attach replaces the previous bridge with a new PopupBridge.
   */
  private IIfApi api;

  /**
   * The Context from the first call is the one kept; later calls ignore theirs until clearInstance
   * resets the instance.
   */
  public static IfApiBridge2 getInstance(Context c) {
    if (instance == null) {
      instance = new IfApiBridge2(c);
    }
    return instance;

  }

  public static void clearInstance() {
    IfApiBridge2.instance = null;
  }

  public final void attachPopupView(ViewGroup popupView) {
    this.api = new PopupBridge(popupView, mContext);
  }

  /**
   * Does nothing if no popup view was ever attached.
   */
  public final void resetApi() {
    if (this.api != null) {
      api.reset();
    }
  }

  private IfApiBridge2(Context c) {
    // Fills the inherited sMethods array with one name per IfApiMethod, in declaration order.
    sMethods = new String[IfApiMethod.values().length];
    for (int i = 0; i < IfApiMethod.values().length; i++) {
      sMethods[i] = IfApiMethod.values()[i].getMethodName();
    }
    mContext = c;
  }

  @Override
  protected String call(JsRequest message, Handler mainHandler) {
    try {
      IfApiMethod method = null;
      //check for exact match with the method name
      for (IfApiMethod m : IfApiMethod.values()) {
        // Matching is exact and case-sensitive.
        if (message.getMethod().equals(m.getMethodName())) {
          method = m;
          break;
        }
      }

      if (method != null) {
        JSONObject args = null;
        if (message.getMethodArguments() != null && !message.getMethodArguments().isEmpty()) {
          // Malformed JSON throws here; the catch below logs it and call returns null.
          args = new JSONObject(message.getMethodArguments());
        }
        // The request uid is handed to openPopup as the callback name.
        String callbackName = message.getUid();
        InFlightWebView webView = message.getWebView();
        if (api != null) {
          String ret = null;
          switch (method) {
            case EVENT_SUPPORT:
              if (args != null && args.has("event")) {
                String event = args.optString("event");
                // The api's answer is returned to the page as a string.
                ret = String.valueOf(api.hasEventSupport(event));
              } else {
                Log.e(TAG, "Error: hasEventSupport called with illegal arguments - not executing");
              }
              break;
            case FEATURE_SUPPORT:
              if (args != null && args.has("name")) {
                String name = args.optString("name", "");
                ret = String.valueOf(api.hasFeatureSupport(name));
              } else {
                Log.e(TAG, "Error: hasFeatureSupport called with illegal arguments - not executing");
              }
              break;
            case OPEN_POPUP:
              if (args != null && args.has("url")) {
                String url = args.optString("url");
                // Missing keys default to position 0,0 and to MATCH_PARENT for width and height.
                int x = args.optInt("x", 0);
                int y = args.optInt("y", 0);
                int width = args.optInt("width", ViewGroup.LayoutParams.MATCH_PARENT);
                int height = args.optInt("height", ViewGroup.LayoutParams.MATCH_PARENT);
                // openPopup takes size before position, the reverse of the order they are read
                // above.
                ret = api.openPopup(url, width, height, x, y, callbackName, webView);

              } else {
                Log.e(TAG, "Error: OpenPupup called with illegal arguments - not executing");
              }
              break;
            case CLOSE_POPUP:
              // Closing reads no arguments and leaves ret null.
              api.closePopup(webView);
              break;
            default:
              break;
          }
          // ret is still null for CLOSE_POPUP and for requests rejected for missing arguments.
          return ret;
        } else {
          Log.e(TAG, "Error: You must initialise the popupViewGroup before you can use the IfApi, " + method + " not executed");
        }
      } else {
        Log.e(TAG, "Error: could not find method : " + message.getMethod());
      }
    } catch (Exception ex) {
      Log.exception(ex);
    }
    return null;
  }
}
