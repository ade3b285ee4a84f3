package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;

/**
 * A JavaScript Interface injected into the WebView easily allowing the
 * JavaScript in the shell app to call Android Java methods with parameters.
 */
class ShellBridge
{
  private static final String TAG = "c0";
  private final InFlightWebView context;
  private ArrayList<BaseBridgeImplementor> implementors;

  public ShellBridge(InFlightWebView _context)
  {
    this.implementors = new ArrayList<BaseBridgeImplementor>();
    this.context = _context;
  }

  /**
   * Registers a BaseBridgeImplementor to handle bridge calls.
   * @param bridgingInterface the implementor to add
   */
  public final void addImplementor(BaseBridgeImplementor bridgingInterface)
  {
    if (bridgingInterface == null)
    {
      Log.e(TAG, "You attempted to add a null interface");
      return;
    }
    

    //if there are any intersecting methods between two or more BaseBridgeImplementers, throw an error.
    for (BaseBridgeImplementor implementor : implementors)
      for (String method : bridgingInterface.getMethods())
        if (implementor != bridgingInterface && implementor.supportsMethod(method))
          throw new IllegalStateException(
              "Error: method " + method + " is already handled by another bridge implementor " +
              ": " + implementor + 
              "Not adding bridge implementor " + bridgingInterface +
              "");
    
    // Reached only when no other registered implementor supports any of the new one's methods; otherwise
    // the loop above has already thrown.
    if (!implementors.contains(bridgingInterface))
    {
      implementors.add(bridgingInterface);
    }
    else
    {
      Log.w(TAG, "listener "+bridgingInterface+" is already registered to handle bridge calls");
    }
    
  }

  /**
   * Called from the WebView's JavaScript. Returns the first matching implementor's response, or
   * null when parsing fails, no implementor matches or one of them throws.
   */
  @JavascriptInterface
  public String call(final String jsonstring)
  {
    Log.i(TAG, "bridge interface received call :"+jsonstring);
    try
    {
      final Handler uiHandler = new Handler(Looper.getMainLooper());

      final JsRequest bridgeCall = JsRequest.parse(jsonstring, context);
      
      for(BaseBridgeImplementor implementor : implementors)
      {
        // addImplementor rejects overlapping methods, so at most one implementor can match here.
        if (implementor.supportsMethod(bridgeCall.getMethod()))
        {
          final String response = implementor.call(bridgeCall, uiHandler);
          return response;
        }
      }
      
      
      Log.w(TAG, "bridge interface no match found for :"+ bridgeCall.getMethod());
    }
    catch (Exception e)
    {
      Log.exception(e);
    }
    return null;
  }

}
