package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.data.ContentDiscoveryData;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Item;
import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Content discovery on a seatback: the requests read the seatback's native content library (SeatContentLibrary:
 * BSON documents of categories, content types, items, tags and languages) and the seat's media database, each
 * request's seat path on a worker thread. Without the library (off a seatback) isSupported() is false, so
 * ContentDiscovery uses the data service's controller.
 */
class SeatContentdiscoveryController extends ContentdiscoveryControllerBase {

    private final Context mContext;

    SeatContentdiscoveryController(Context context) {
        mContext = context;
    }

    /** Whether the seatback's content library is loaded. */
    static boolean isSupported() {
        return SeatContentLibrary.isLoaded();
    }

    @Override
    protected void onStop() {
    }

    @Override
    protected boolean initialized() {
        return isSupported();
    }

    @Override
    protected ContentResolver getContentResolver() {
        return mContext.getContentResolver();
    }

    @Override
    protected <T extends ContentDiscoveryData> void cancel(RequestBase request) {
    }

    @Override
    protected <T extends ContentDiscoveryData> void executeRequest(RequestBase request) {
        executeRequestAsync(null, request);
    }

    /** Runs the request's seat path on a worker thread; the answer goes to the listener on the caller's looper. */
    @SuppressWarnings("unchecked")
    <T extends ContentDiscoveryData> void executeRequestAsync(ContentDiscovery.Listener<T> listener, RequestBase<T> request) {
        Handler caller = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        new Thread(() -> {
            ParseResult<T> result = request.getResponsefromSeatLibrary();
            caller.post(() -> {
                if (listener == null) {
                    return;
                }
                if (result.error != null) {
                    listener.onError(result.error, request);
                } else {
                    listener.onDataReceived(result.items, request);
                }
            });
        }).start();
    }

    @SuppressWarnings("unchecked")
    <T extends ContentDiscoveryData> List<T> executeRequestSync(RequestBase<T> request) throws ContentDiscovery.Exception {
        ParseResult<T> result = request.getResponsefromSeatLibrary();
        if (result.error != null) {
            throw new ContentDiscovery.Exception(result.error);
        }
        return result.items;
    }

    void requestItemsAsync(ContentDiscovery.Listener<Item> listener, RequestItem request) {
        executeRequestAsync(listener, request);
    }

    @SuppressWarnings("unchecked")
    List<Item> getItemsFromDb(RequestItem request) {
        return RequestItem.queryItems(new MediaDataDatabase(mContext)).items;
    }

    /** Reads the seat's media database on a worker thread; the items go to the listener on the caller's looper. */
    void requestItemsFromDbAsync(ContentDiscovery.Listener<Item> listener, RequestItem request) {
        Handler caller = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        new Thread(() -> {
            List<Item> items = null;
            try {
                items = getItemsFromDb(request);
            } catch (Exception e) {
                Log.exception(e);
            }
            final List<Item> result = items;
            caller.post(() -> {
                if (listener == null) {
                    return;
                }
                if (result == null) {
                    listener.onError(ContentDiscovery.Error.ERROR_BAD_RESPONSE, request);
                } else {
                    listener.onDataReceived(result, request);
                }
            });
        }).start();
    }

    byte[] getCategories(String contentName, String categoryRoot, String languageCode) {
        return SeatContentLibrary.getCategories(contentName, categoryRoot, languageCode);
    }

    byte[] getContentTypes(String contentName, String seatClass) {
        return SeatContentLibrary.getContentTypes(contentName, seatClass);
    }

    byte[] getItemDetailbyContentUri(String contentUri) {
        return SeatContentLibrary.getItemDetailbyContentUri(contentUri);
    }

    byte[] getItemssbyTag(String contentType, String languageCode, String seatClass, String[] tagNames, String[] tagValues) {
        return SeatContentLibrary.getItemssbyTag(contentType, languageCode, seatClass, tagNames, tagValues);
    }

    byte[] getLanguageList(String contentName, String seatClass) {
        return SeatContentLibrary.getLanguageList(contentName, seatClass);
    }

    byte[] getTagNames(String contentType, String seatClass) {
        return SeatContentLibrary.getTagNames(contentType, seatClass);
    }

    byte[] getTagsbyName(String[] tagNames) {
        return SeatContentLibrary.getTagsbyName(tagNames);
    }
}
