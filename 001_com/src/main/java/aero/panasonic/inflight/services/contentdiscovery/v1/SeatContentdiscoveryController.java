package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.data.ContentDiscoveryData;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Item;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the seatback's native content library, which the content discovery requests read on a
 * seatback (BSON documents of categories, content types, items, tags and languages, and the seat's media
 * database). There is no seatback library here: isSupported() is false, so ContentDiscovery uses the
 * data service's controller, and the library's documents are absent (null), which the requests report as
 * a bad response. A request run through this controller still runs its own seat path on a worker thread.
 */
class SeatContentdiscoveryController extends ContentdiscoveryControllerBase {

    private final Context mContext;

    SeatContentdiscoveryController(Context context) {
        mContext = context;
    }

    /** Whether the seatback's content library is there: not on this machine. */
    static boolean isSupported() {
        return false;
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

    byte[] getCategories(String contentName, String categoryRoot, String languageCode) {
        return null;
    }

    byte[] getContentTypes(String contentName, String seatClass) {
        return null;
    }

    byte[] getItemDetailbyContentUri(String contentUri) {
        return null;
    }

    byte[] getItemssbyTag(String contentType, String languageCode, String seatClass, String[] tagNames, String[] tagValues) {
        return null;
    }

    byte[] getLanguageList(String contentName, String seatClass) {
        return null;
    }

    byte[] getTagNames(String contentType, String seatClass) {
        return null;
    }

    byte[] getTagsbyName(String[] tagNames) {
        return null;
    }
}
