/*
 * Abstract base for one routes request, holding the controller, request type, listener, filter and
 * request id. executeAsync and cancel hand the request itself to the controller. parsingJson reads
 * a JSON reply: an error code becomes an AirlineRoutesV1.Error, and a data status code of 200
 * calls the subclass's post(). Every listener callback runs through a Handler chosen at
 * construction, so it arrives on the thread that built the request, or on the main thread if that
 * thread has no Looper.
 */
package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

abstract class RequestBase  {
    private final RoutesInfoController routesController;
    private final RequestType mRequestType;
    private final AirlineRoutesV1.Listener listener;
    private static final String TAG = "RequestBase";
    private Handler mClientHandler;
    private RoutesFilter filter;
    private String requestId;

    /**
     * Subclass hooks: post() runs after a successful status, onStop() runs from finalize(), and
     * toParcelable() gives the form that is sent across the service interface.
     */
    protected abstract void onRoutesInfoReceived(final Bundle bundle);
    protected abstract void post();
    protected abstract void onStop();
    protected abstract RoutesInfoRequestParcelable toParcelable();
    /**
     * Evaluates to the lower-case key "status", used to find the status object inside "data".
     */
    private static String STATUS = "STATUS".toLowerCase();



    public RequestBase(RoutesInfoController controller, final RequestType requestType, AirlineRoutesV1.Listener listener) {
        this.routesController = controller;
        this.mRequestType = requestType;
        this.listener = listener;

        // With no controller the handler is never created, so the request cannot deliver
        // callbacks.
        if (routesController == null) {
            Log.e(TAG, "Routes Controller cannot be null!");
            return;
        }

        // get Handler for the current thread (or generate new one in case the current thread doesn't contain one)
        if (mClientHandler == null) {
            // A thread with a Looper gets callbacks on itself; a plain worker thread has none, so
            // the main Looper is used instead.
            if(Looper.myLooper() != null) {
                mClientHandler = new Handler();
            }else{
                mClientHandler = new Handler(Looper.getMainLooper());
            }
        }
    }

    protected void cancel() {
        routesController.cancelRequest(this);
    }

    protected void executeAsync() {
        routesController.sendRequest(this);
    }

    /**
     * Gives subclasses a last chance to stop work when the request is garbage-collected.
     */
    @Override
    protected void finalize() throws Throwable {
        onStop();
        super.finalize();
    }

    /**
     * Parses UTC timestamps of the form 2017-07-28T12:30:00Z. If parsing fails, the stack trace is
     * printed and the current time is returned, because date starts as new Date().
     */
    protected Date getDateFromISO(String input){
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    protected RoutesFilter getFilter() {
        return filter;
    }

    protected String getRequestId(){
        return requestId;
    }

    protected RequestType getRequestType() {
        return mRequestType;
    }


    /**
     * Maps a reply's error code to an Error and posts it to the listener. For example, code 400
     * becomes ERROR_REQUIRED_FIELD_MISSING, and an unlisted code such as 404 becomes
     * UNKNOWN_ERROR.
     */
    protected void handleError(int code) {
        switch(code) {
            case 500:
                post(AirlineRoutesV1.Error.ERROR_SERVICE_NOT_FOUND);
                break;
            case 501:
                post(AirlineRoutesV1.Error.ERROR_SERVICE_NOT_FOUND);
                break;
            case 502:
                post(AirlineRoutesV1.Error.ERROR_SERVICE_NOT_FOUND);
                break;
            case 400:
                post(AirlineRoutesV1.Error.ERROR_REQUIRED_FIELD_MISSING);
                break;
            default:
                post(AirlineRoutesV1.Error.UNKNOWN_ERROR);
                break;
        }
    }

    /**
     * Same delivery as post(Error), but it also logs the error name before calling the listener.
     */
    public void onError(final AirlineRoutesV1.Error error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    Log.e(TAG, "error received: " + error.name());
                    listener.onError(error);
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
                }
            }
        });
    }

    /**
     * "error" takes precedence over "data". {"data":{"status":{"code":200}}} triggers post(), any
     * other status code does nothing, and a malformed string or a non-object value is only logged.
     */
    protected void parsingJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("error")) {
                JSONObject object = jsonObject.getJSONObject("error");
                if (object != null && object.has("code")) {
                    handleError(object.getInt("code"));
                }
            } else if (jsonObject.has("data")) {
                JSONObject data = jsonObject.getJSONObject("data");
                if (data != null) {
                    if (data.has(STATUS)) {
                        JSONObject status = data.getJSONObject(STATUS);
                        if (status != null && status.has("code")) {
                            int httpResponseStatusCode = status.getInt("code");
                            if (httpResponseStatusCode == 200) {
                                post();
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG,"parsing json error, which is not with a legal json object format");
            Log.e(TAG,"json string: " + json);
        }
    }


    /**
     * The handler is null only when the controller was null, so this call depends on the
     * constructor having finished normally.
     */
    protected void post(Runnable r) {
        mClientHandler.post(r);
    }

    protected void setFilter(RoutesFilter filter) {
        this.filter = filter;
    }

    protected void setRequestId(String requestId) {
        this.requestId = requestId;
    }
    protected void post(final AirlineRoutesV1.Error error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(error);
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: " + error.toString());
                }
            }
        });
    }
}
