/*
 * Shared base for content discovery requests. It holds the controller, the client listener and the
 * Handler that callbacks are posted to. It routes each request either to a
 * ContentdiscoveryController or to a SeatContentdiscoveryController. On the first path,
 * executeAsync marks the request as in progress and hands the object to the controller. Results
 * come back through onResponseReceived or onResponseError, are parsed by the subclass's
 * parseJsonObject, and are posted to the listener. executeSync adds a blocking wait on top of that
 * same path. Subclasses supply toParcelable, the JSON parser and the BSON hooks that
 * getResponsefromSeatLibrary uses.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.ContentDiscoveryData;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.SearchFilter;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Utils;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request object for the process of data searching
 */
public abstract class RequestBase<T extends ContentDiscoveryData> {
    /**
     * Also used as the name of the callback HandlerThread that awaitResult creates.
     */
    private static final String TAG = "RequestBase";

    protected ContentdiscoveryControllerBase mController;
    /**
     * Handler that listener callbacks are posted to. executeAsync replaces it whenever it is
     * called from a thread other than mCurrentThreadId.
     */
    protected Handler mClientHandler;
    protected ContentDiscovery.Listener mClientListener;
    private String requestId;
    public String mSeatClass;
    public String mLangCode;
    private boolean mCanceling;
    protected boolean mRequestInProgress;
    /**
     * Id of the thread that last set mClientHandler, or -1 when none. awaitResult sets it first so
     * that executeAsync keeps the HandlerThread handler.
     */
    protected long mCurrentThreadId = -1;

    /**
     * Language and seat class are copied from the controller once, at construction. The
     * subclasses' setSeatClass can later override mSeatClass.
     */
    RequestBase(ContentdiscoveryControllerBase controller) {
        mController = controller;
        mLangCode = controller.getLanguage();
        mSeatClass = controller.getSeatClass();
        mRequestInProgress = false;
    }

    /**
     * Joins the entries as key=value pairs separated by '&', in the map's key iteration order,
     * with values appended as given. For example, {a=1, b=2} gives "a=1&b=2", and a null or empty
     * map gives "".
     */
    protected static String hashMapAsString(Map<String,String> filterMap) {
        String url = "";
        if (filterMap != null && !filterMap.isEmpty()) {
            boolean first = true;
            Set<String> keys = filterMap.keySet();
            for (String key : keys) {
                // A separator goes before every entry except the first, so the result has no
                // leading or trailing '&'.
                if (!first) {
                    url += "&";
                }
                url += key;
                url += "=";
                url += filterMap.get(key);
                first = false;
            }
        }
        return url;
    }

    /**
     * Same joining as hashMapAsString, but each key is written through SearchFilter.getName().
     */
    protected static String searchFilterhashMapAsString(Map<SearchFilter,String> filterMap) {
        String url = "";
        if (filterMap != null && !filterMap.isEmpty()) {
            boolean first = true;
            Set<SearchFilter> keys = filterMap.keySet();
            for (SearchFilter filter : keys) {
                if (!first) {
                    url += "&";
                }
                url += filter.getName();
                url += "=";
                url += filterMap.get(filter);
                first = false;
            }
        }
        return url;
    }

    /**
     * Comma-joins the array. For example, {"a","b"} gives "a,b". A null element is appended as the
     * text "null" by string concatenation.
     */
    protected static String stringArrayAsString(String[] stringArray) {
        String url = "";
        if (stringArray != null && stringArray.length != 0) {
            boolean first = true;
            for (String value : stringArray) {
                if (!first) {
                    url += ",";
                }
                url += value;
                first = false;
            }
        }
        return url;
    }

    /**
     * Comma-joins the set in its iterator order, so a HashSet gives no fixed order. A null or
     * empty set gives "".
     */
    protected static String stringSetAsString(Set<String> stringSet) {
        String url = "";
        if (stringSet != null && !stringSet.isEmpty()) {
            boolean first = true;
            for (String value : stringSet) {
                if (!first) {
                    url += ",";
                }
                url += value;
                first = false;
            }
        }
        return url;
    }

    /**
     * Sends the request asynchronously and blocks until it returns a response
     * @return the response data
     */
    @NonNull
    private List<T> awaitResult() throws ContentDiscovery.Exception {
        // One-element array so the anonymous listener can hand the received error back to this
        // method.
        ContentDiscovery.Error[] clientError = new ContentDiscovery.Error[1];
        // Capacity one, because exactly one callback, data or error, is expected per request.
        final BlockingQueue<Object> request = new ArrayBlockingQueue<>(1);
        final BlockingQueue<Object> resultQueue = request;

        // Callbacks are posted to a separate thread's Looper, so take() never blocks the thread
        // that must run them.
        final HandlerThread callbackThread = new HandlerThread(TAG);
        callbackThread.start();
        mClientHandler = new Handler(callbackThread.getLooper());
        // The id is recorded before executeAsync runs, so executeAsync sees the same thread and
        // keeps the HandlerThread handler instead of rebinding to this thread's Looper.
        mCurrentThreadId = Thread.currentThread().getId();
        executeAsync(new ContentDiscovery.Listener<T>() {
            public final void onDataReceived(List<T> data, RequestBase req) {
                resultQueue.add(data);
            }

            // Stores the error and enqueues a TYPE_NONE marker so that take() wakes up even though
            // no list arrived.
            public final void onError(ContentDiscovery.Error error, RequestBase req) {
                clientError[0] = error;
                ContentDiscoveryData dataNone = new ContentDiscoveryData(ContentDiscoveryData.DataType.TYPE_NONE);
                resultQueue.add(dataNone);
            }
        });

        List<T> result = null;
        try {
            // Blocks this thread until one of the two callbacks, running on callbackThread, fills
            // the queue.
            result = (List<T>) request.take();
        } catch (InterruptedException e) {
            Log.exception(e);
        } catch (Exception e) {
            Log.exception(e);
        } finally {
            // Runs on every outcome, so the next executeAsync from any thread rebinds
            // mClientHandler to that caller.
            callbackThread.quit();
            mCurrentThreadId = -1;
        }
        // A null result, meaning take() was interrupted or the value could not be cast, or the
        // TYPE_NONE marker, becomes an exception carrying the error saved in onError. That error
        // is null if onError never ran.
        if (result == null || (result instanceof ContentDiscoveryData && ((ContentDiscoveryData)result.get(0)).getDataType() == ContentDiscoveryData.DataType.TYPE_NONE )) {
            throw new ContentDiscovery.Exception(clientError[0]);
        }
        return result;
    }


    /**
     * Unlike stringSetAsString, a comma follows every value including the last. For example, {3,
     * 5} gives "3,5," in the set's order. A null or empty set gives "".
     */
    protected String integerSetAsString(Set<Integer> intSet) {
        String url = "";
        if (intSet != null && !intSet.isEmpty()) {
            for (int value : intSet) {
                url += Integer.toString(value);
                url += ",";
            }
        }
        return url;
    }

    /**
     * The bundle carries, under "data_response", an id that IfeFileProvider resolves through the
     * controller's ContentResolver into the response text.
     */
    protected String getResponseString(Bundle inputData){
        String contentId = inputData.getString("data_response");
        Log.d(TAG, "response="+inputData);
        return IfeFileProvider.getResponseString(mController.getContentResolver(), contentId);
    }

    /**
     * Send an asynchronous request to ContentDiscovery WEB API and return control right away.
     * Client will receive the result of request by triggering public callback method in the Listener object
     *
     * @param listener a reference to the object which will be used for callback
     *
     * {@link ContentDiscovery.Listener}
     */
    protected void executeAsync(ContentDiscovery.Listener<T> listener) {
        Log.v(TAG, "executeAsync()");

        //Send JSON requests if controller is not seat view
        if(mController instanceof ContentdiscoveryController){
            // A second call while a request is still running cancels the earlier one first, so
            // results go only to the newest listener.
            if(mRequestInProgress){
                cancel();
            }
            mClientListener = listener;
            // Callbacks return on the calling thread's Looper, or on the main Looper if the caller
            // has none.
            if (Thread.currentThread().getId() != mCurrentThreadId) {
                mClientHandler = new Handler(Looper.myLooper() != null ?
                                                     Looper.myLooper() :
                                                     Looper.getMainLooper());
                mCurrentThreadId = Thread.currentThread().getId();
            }

            // The flag is set before handing over, so cancel and the response methods see the
            // request as live.
            mRequestInProgress = true;
            mController.executeRequest(this);
        }
        else if(mController instanceof SeatContentdiscoveryController){
            ((SeatContentdiscoveryController) mController).executeRequestAsync(listener, this);
        }

    }

    /**
     * Send a blocking request to ContentDiscovery WEB API and return object with the requested data
     * This method will block until the worker thread returns control.
     *
     * @return the requested data
     */
    protected List<T> executeSync() throws ContentDiscovery.Exception{
        // Network controllers block through awaitResult, seat controllers run their own
        // synchronous path, and any other controller gets null.
        if(mController instanceof ContentdiscoveryController){
            return awaitResult();
        }
        else if(mController instanceof SeatContentdiscoveryController){
            return ((SeatContentdiscoveryController) mController).executeRequestSync(this);
        }
      return null;
    }

    /**
     * Clean up the object
     *
     * @throws Throwable
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        mController = null;
        mClientListener = null;
    }

    abstract ContentDiscoveryRequestParcelable toParcelable();

    final String getRequestId() {
        return requestId;
    }

    /**
     * Reflects only what setRequestCancelling stored; cancel does not change it.
     */
    final boolean isCanceling() {
        return this.mCanceling;
    }

    /**
     * Cancel an ongoing request
     */
    public void cancel() {
        Log.v(TAG, "cancel()");
        // Forwards to the controller only while a request is running. The flag is then cleared, so
        // a second cancel does nothing.
        if(mRequestInProgress) {
            Log.v(TAG, "Canceling request: " + requestId);
            mController.cancel(this);
            mRequestInProgress = false;
        }
    }

    protected void onResponseError(final ContentDiscovery.Error error) {
        Log.v(TAG, "onResponseError()");
        // Cleared before posting, so a listener that starts a new executeAsync does not cancel
        // this finished request.
        mRequestInProgress = false;

        Runnable errorTask = new Runnable() {
            public void run() {
                // The null check covers a listener that finalize has already cleared.
                if(mClientListener != null)
                    mClientListener.onError(error, RequestBase.this);
            }
        };

        // Runs on the caller's Looper thread, or on awaitResult's HandlerThread for a blocking
        // call.
        mClientHandler.post(errorTask);
    }

    /**
     * Convert bundle string to json to be passed to parser.
     * @param bundleString response bundle format that will be converted to json object
     */
    protected void onResponseReceived(Bundle bundleString) {
        // A JSONException, from the response text or from the subclass parser, turns into
        // ERROR_BAD_RESPONSE. A parser result of null is still delivered as a success.
        try {
            JSONObject json = new JSONObject(getResponseString(bundleString));
            onResponseSuccess(this.parseJsonObject(json));
        } catch (JSONException e) {
            Log.d(TAG, "wrong json format");
            Log.exception(e);
            onResponseError(ContentDiscovery.Error.ERROR_BAD_RESPONSE);
            return;
        }

    }

    protected void onResponseSuccess(final List<T> data) {
        Log.v(TAG, "onResponseSuccess()");
        // Cleared before posting, for the same reason as in onResponseError.
        mRequestInProgress = false;
        Runnable dataTask = new Runnable() {
            public void run() {
                if(mClientListener != null) {
                    mClientListener.onDataReceived(data, RequestBase.this);
                }
            }
        };
        mClientHandler.post(dataTask);
    }

    public void setRequestCancelling(boolean canceling) {
        this.mCanceling = canceling;
    }

    /**
     * Converts the Json object into the desired data format.
     * To be overriden by child classes.
     * @param data The Json object that will be parsed.
     * @return the desired data
     */
    protected abstract List<T> parseJsonObject(JSONObject data) throws JSONException;

    final void setRequestId(String id) {
        requestId = id;
    }

    /**
     *Get BSON Data
     * @return get byte array from the metadata
     */
    protected abstract byte[] getBsonData();

    /**
     *To parse Bson Data into each required datatype
     * @param bson
     */
    protected abstract ParseResult parseBsonData(BsonValue bson, String mLangCode);

    /**
     * Gets the BSON bytes from the subclass, parses them and logs both timings through Utils. Null
     * bytes, a null document or any exception all end in a ParseResult whose error is
     * ERROR_BAD_RESPONSE.
     */
    protected ParseResult getResponsefromSeatLibrary() {
        long begin = System.currentTimeMillis();
        Log.d(getClass().getSimpleName(), "log time 2=" + begin);
        final byte[] bytes = getBsonData();
        long getBson = System.currentTimeMillis();
        Log.d(getClass().getSimpleName(), "log time 3=" + getBson + ";  getBson cost "+ (getBson-begin) + " ms");
        Utils.logGetBsonTime(getBson-begin);
        if (bytes != null) {
            // Integer division gives whole KiB. For example, 1500 bytes logs "1 k".
            Log.d(getClass().getSimpleName(), "real size= " + bytes.length/1024 + " k");
            BsonValue bsonRoot;
            try {
                bsonRoot = BsonValue.makeDocument(bytes);
                if (bsonRoot != null) {
                    ParseResult result = parseBsonData(bsonRoot, mLangCode);
                    long parseBson = System.currentTimeMillis();
                    Log.d(getClass().getSimpleName(), "log time 4=" + parseBson + ";  parseBson cost "+ (parseBson-getBson) + " ms");
                    Utils.logParseBsonTime(parseBson-getBson);
                    return result;
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        }
        ParseResult<T> invalidResult = new ParseResult();
        invalidResult.error = ContentDiscovery.Error.ERROR_BAD_RESPONSE;
        return invalidResult;
    }
}
