/*
 * Binds the data service when built, asks it for the metadata service (ground or normal, chosen by
 * onSeatback) and registers one callback under this controller's referenceId. enqueueRequest
 * stamps each request's filter with the current tier and flight attributes and sends it. Until the
 * service is bound, requests go to waiting; after sending they sit in sent, keyed by the id the
 * service returns. The callback looks each answer up by id and removes it, so each request is
 * answered at most once. The blocking calls run the asynchronous builders on one shared
 * HandlerThread, with a SyncResult as listener, and wait on its latch.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs the metadata requests of MetadataV1 (and GroundMetadataV1): it binds the data service, asks it for
 * the metadata service (IMetadataService) and sends each request's parcelable there under its own
 * reference id; answers come back by request id through IMetadataCallback. Requests made before the
 * service is bound wait and go out once it is. The blocking calls wait for the answer on a worker thread,
 * so they are not to be made on the main thread.
 */
public class MetadataController {

    private static final String TAG = MetadataController.class.getSimpleName();
    /**
     * The longest a blocking call waits for an answer; once it passes, await throws
     * ERROR_SERVER_ERROR.
     */
    private static final long SYNC_TIMEOUT_SECONDS = 30;

    /**
     * Ground mode, as GroundMetadataV1 sets it (true off the seatback): the requests are sent as ground
     * requests. MetadataV1 passes false.
     */
    boolean onSeatback;

    private final Context mContext;
    /**
     * Sent with every request and with the callback registration, so the service can route answers
     * to this controller's callback.
     */
    private final int referenceId = hashCode();
    /**
     * sent holds requests the service accepted, by their request id; waiting holds requests made
     * while no service was bound. Both are guarded by this object's lock.
     */
    private final Map<String, RequestBase<?, ?>> sent = new HashMap<>();
    private final List<RequestBase<?, ?>> waiting = new ArrayList<>();
    private final Connection connection = new Connection();
    private String frequentFlierTier;
    private FlightIdentifierAttrs flightIdentifierAttrs;
    private IMetadataService service;
    private HandlerThread syncThread;

    public MetadataController(Context context, boolean btBound) {
        mContext = context;
        onSeatback = btBound;
        // Binding starts here; until Connection.onServiceConnected runs, service is null and
        // requests queue.
        new ServiceUtil(context).bindToIfeDataService(TAG, connection);
    }

    Context getContext() {
        return mContext;
    }

    void setFrequentFlierTier(String tier) {
        frequentFlierTier = tier;
    }

    /**
     * The attributes are stored even when unusable; the return value only reports whether they are
     * non-null and available.
     */
    boolean setFlightIdentifierAttributes(FlightIdentifierAttrs attrs) {
        flightIdentifierAttrs = attrs;
        return attrs != null && attrs.isAvailable();
    }

    /**
     * Stamping happens again when a queued request is replayed after binding, so the tier and
     * flight attributes set last are the ones sent.
     */
    synchronized void enqueueRequest(RequestBase<?, ?> request) {
        request.getFilter().setFrequentFlierTier(frequentFlierTier);
        request.getFilter().setFlightIdentifierAttris(flightIdentifierAttrs);
        if (service == null) {
            waiting.add(request);
            return;
        }
        try {
            // The returned id is the key under which the callback finds this request again.
            String requestId = service.sendMetadataRequest(request.toParcelable(), referenceId, onSeatback);
            request.setRequestId(requestId);
            sent.put(requestId, request);
        } catch (RemoteException | RuntimeException e) {
            // the service could not take the request (a binder passes its runtime failures on)
            Log.exception(e);
            // The listener gets the error on the calling thread while this controller's lock is
            // held.
            request.onMetadataError(MetadataV1.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }

    /**
     * A cancelled request is dropped from both collections; an answer that arrives later finds
     * nothing in sent and is ignored.
     */
    synchronized void cancelRequest(RequestBase<?, ?> request) {
        waiting.remove(request);
        if (request.getRequestId() != null) {
            sent.remove(request.getRequestId());
        }
    }

    /**
     * Unregisters the callback, then unbinds; unbindService throws IllegalArgumentException when
     * the connection is not bound, and that is only logged.
     */
    synchronized void release() {
        try {
            if (service != null) {
                service.unregisterMetadataCallback(referenceId);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "release: " + e.getMessage());
        }
        try {
            mContext.unbindService(connection);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "release: " + e.getMessage());
        }
        service = null;
        if (syncThread != null) {
            syncThread.quit();
        }
    }

    /** The metadata error that a data service error stands for. */
    static MetadataV1.Error toError(int dataErrorId) {
        // Both the missing or invalid token and the forbidden access map to the authorization
        // error; any other id, known or not, maps to ERROR_SERVER_ERROR.
        switch (DataError.getDataErrorById(dataErrorId)) {
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return MetadataV1.Error.ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING;
            case DATA_ERROR_MISSING_INVALID_TOKEN:
            case DATA_ERROR_ACCESS_FORBIDDEN:
                return MetadataV1.Error.ERROR_AUTHORIZATION_ERROR;
            default:
                return MetadataV1.Error.ERROR_SERVER_ERROR;
        }
    }

    /**
     * Removing the entry means a second answer with the same id returns null and is not delivered.
     */
    private synchronized RequestBase<?, ?> answered(String requestId) {
        RequestBase<?, ?> request = sent.remove(requestId);
        if (request != null) {
            request.mRequestInProgress = false;
        }
        return request;
    }

    /**
     * Called on a binder thread. The lookup takes the lock, but the request's listener is called
     * after the lock is released.
     */
    private final IMetadataCallback.Stub callback = new IMetadataCallback.Stub() {
        @Override
        public void onMetadataError(String requestId, int errorCode, String errorMessage) {
            RequestBase<?, ?> request = answered(requestId);
            if (request != null) {
                request.onMetadataError(toError(errorCode));
            }
        }

        @Override
        public void onMetadataSuccess(String requestId, Bundle response) {
            RequestBase<?, ?> request = answered(requestId);
            if (request != null) {
                request.onMetadataSuccess(response);
            }
        }
    };

    private class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // With onSeatback true the ground metadata service is requested, otherwise the normal
            // one. A RemoteException leaves service null.
            List<RequestBase<?, ?>> queued;
            synchronized (MetadataController.this) {
                try {
                    IBinder metadata = IDataApi.Stub.asInterface(binder).requestService(mContext.getPackageName(),
                            (onSeatback ? InFlightServices.GND_METADATA_V1_SERVICE : InFlightServices.METADATA_V1_SERVICE).name());
                    service = IMetadataService.Stub.asInterface(metadata);
                    if (service != null) {
                        service.registerMetadataCallback(callback, referenceId, onSeatback);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                    service = null;
                }
                // The queue is copied and cleared under the lock and replayed outside it, because
                // enqueueRequest takes the lock again.
                queued = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (RequestBase<?, ?> request : queued) {
                // If no service could be obtained, every queued request gets
                // ERROR_SERVICE_NOT_FOUND instead of waiting for a later connection.
                if (service != null) {
                    enqueueRequest(request);
                } else {
                    request.onMetadataError(MetadataV1.Error.ERROR_SERVICE_NOT_FOUND);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (MetadataController.this) {
                service = null;
            }
        }
    }

    // ---- asynchronous calls ----

    RequestCategory getCategories(String rootCategoryId, MetadataV1.CategoryResponseListener listener) {
        // With no category id, the root category id becomes the filter's root.
        return getCategoriesWithRootCategory(rootCategoryId, null, listener);
    }

    RequestCategory getCategoriesWithRootCategory(String rootCategoryId, String categoryId, MetadataV1.CategoryResponseListener listener) {
        RequestCategory request = new RequestCategory(this, listener);
        // A non-empty category id wins. For example ("root", "") gives "root" and ("root", "c1")
        // gives "c1".
        request.getFilter().setRootCategory(categoryId != null && !categoryId.isEmpty() ? categoryId : rootCategoryId);
        request.executeAsync();
        return request;
    }

    RequestCategoryMedia getCategoryMediaByCategoryId(String rootCategoryId, String categoryId, MetadataV1.CategoryMediaResponseListener listener) {
        RequestCategoryMedia request = new RequestCategoryMedia(this, listener);
        request.getFilter().setCategoryId(categoryId);
        request.executeAsync();
        return request;
    }

    RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> rootCategoryIds, String categoryId, CategoryMediaRequestAttrs attrs,
                                                            MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener listener) {
        RequestGroupCategoryMedia request = new RequestGroupCategoryMedia(this, listener);
        // A null list becomes empty, and the copy keeps the caller's list unchanged; ["a","b"]
        // with "c" gives ["a","b","c"].
        List<String> ids = new ArrayList<>(rootCategoryIds == null ? new ArrayList<String>() : rootCategoryIds);
        if (categoryId != null && !categoryId.isEmpty()) {
            ids.add(categoryId);
        }
        request.setCategoryIds(ids);
        request.executeAsync();
        return request;
    }

    RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, MetadataV1.MediaAggregateResponseListener listener) {
        RequestMediaAggregate request = new RequestMediaAggregate(this, listener);
        request.getFilter().setMediaUri(mediaUri);
        request.executeAsync();
        return request;
    }

    RequestMediaMetaImage getMediaMetaImageByImageUri(String imageUri, MetadataV1.MediaMetaImageResponseListener listener) {
        RequestMediaMetaImage request = new RequestMediaMetaImage(this, listener);
        request.getFilter().setMediaUri(imageUri);
        request.executeAsync();
        return request;
    }

    RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, MetadataV1.MediaMetadataResponseListener listener) {
        RequestMediaMetadata request = new RequestMediaMetadata(this, listener);
        request.getFilter().setMediaUri(mediaUri);
        request.executeAsync();
        return request;
    }

    RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaUris, MetadataV1.MediaMetadataListResponseListener listener) {
        RequestMediaMetadataList request = new RequestMediaMetadataList(this, listener);
        request.getFilter().setMediaUris(mediaUris);
        request.executeAsync();
        return request;
    }

    RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> items, MediaItemRequestAttrs attrs,
                                                         MetadataV1.MediaMetadataListResponseListener listener) {
        RequestMediaMetadataList request = new RequestMediaMetadataList(this, listener);
        List<String> media = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        // The two lists are parallel by index: entry i of each belongs to item i.
        for (MediaRequestItem item : items) {
            media.add(item.getMediaUri());
            parents.add(item.getParentMediaUri());
        }
        request.getFilter().setMediaUris(media);
        request.getFilter().setParentMediaUris(parents);
        if (attrs != null) {
            request.getFilter().setSeatClass(attrs.mSeatClass);
            request.getFilter().setPagingOption(attrs.getPagingOption());
            // Requested fields are set only when given, so a null leaves the filter's own fields
            // in place.
            if (attrs.getSelectedFields() != null) {
                request.getFilter().setRequestedFields(attrs.getSelectedFields());
            }
        }
        request.executeAsync();
        return request;
    }

    RequestMediaSearchByField searchMediaByField(SearchFieldAttrs attrs, MetadataV1.MediaSearchByFieldResponseListener listener) {
        RequestMediaSearchByField request = new RequestMediaSearchByField(this, listener);
        FilterMediaSearchByField filter = request.getFilter();
        // Every search attribute is copied onto the filter, so attrs must not be null.
        filter.setActor(attrs.getActor());
        filter.setCast(attrs.getCast());
        filter.setContentType(attrs.getContentType());
        filter.setDirector(attrs.getDirector());
        filter.setGenre(attrs.getGenre());
        filter.setLang(attrs.getLang());
        filter.setMatchType(attrs.getMatchType());
        filter.setMediaType(attrs.getMediaType());
        filter.setRating(attrs.getRating());
        filter.setSeatClass(attrs.getSeatClass());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setTitle(attrs.getTitle());
        filter.setYear(attrs.getYear());
        filter.setPagingOption(attrs.getPagingOption());
        request.executeAsync();
        return request;
    }

    RequestMediaSearchByText searchMediaByText(String searchText, String languageCode, MediaType mediaType, String seatClass, boolean exactMatch,
                                               MetadataV1.MediaSearchResponseListener listener) {
        RequestMediaSearchByText request = new RequestMediaSearchByText(this, listener);
        FilterMediaSearchByText filter = request.getFilter();
        filter.setSearchText(searchText);
        filter.setLang(languageCode);
        filter.setMediaType(mediaType);
        filter.setSeatClass(seatClass);
        filter.setMatch(exactMatch);
        request.executeAsync();
        return request;
    }

    RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs, MetadataV1.MediaSearchResponseListener listener) {
        RequestMediaSearchByText request = new RequestMediaSearchByText(this, listener);
        FilterMediaSearchByText filter = request.getFilter();
        filter.setSearchText(attrs.getSearchText());
        filter.setLang(attrs.getLang());
        filter.setMediaType(attrs.getMediaType());
        filter.setSeatClass(attrs.getSeatClass());
        // Unlike searchMediaByText, which passes a boolean to setMatch, the match type comes from
        // the attributes through setMatchType.
        filter.setMatchType(attrs.getMatch());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setSubtilteLanguage(attrs.getSubtitleLanguage());
        filter.setPagingOption(attrs.getPagingOption());
        request.executeAsync();
        return request;
    }

    // ---- blocking calls: the same requests, answered on a worker thread that the caller waits on ----

    JSONArray getCategories(String rootCategoryId) throws MetadataV1.MetadataException {
        // The lambda runs the asynchronous call with the SyncResult as its listener; the cast
        // expects a category answer.
        return (JSONArray) await(result -> getCategories(rootCategoryId, result));
    }

    JSONArray getCategoriesWithRootCategory(String rootCategoryId, String categoryId) throws MetadataV1.MetadataException {
        return (JSONArray) await(result -> getCategoriesWithRootCategory(rootCategoryId, categoryId, result));
    }

    JSONArray getCategoriesWithRootCategory(String rootCategoryId, String categoryId, CategoryRequestAttrs attrs) throws MetadataV1.MetadataException {
        // Same as the asynchronous call, plus the paging option from the attributes when they are
        // given.
        return (JSONArray) await(result -> {
            RequestCategory request = new RequestCategory(this, result);
            request.getFilter().setRootCategory(categoryId != null && !categoryId.isEmpty() ? categoryId : rootCategoryId);
            if (attrs != null) {
                request.getFilter().setPagingOption(attrs.getPagingOption());
            }
            request.executeAsync();
        });
    }

    JSONArray getCategoryMediaByCategoryId(String rootCategoryId, String categoryId) throws MetadataV1.MetadataException {
        return (JSONArray) await(result -> getCategoryMediaByCategoryId(rootCategoryId, categoryId, result));
    }

    JSONArray getCategoryMediaByCategoryIds(List<String> rootCategoryIds, String categoryId, CategoryMediaRequestAttrs attrs) throws MetadataV1.MetadataException {
        return (JSONArray) await(result -> getCategoryMediaByCategoryIds(rootCategoryIds, categoryId, attrs, result));
    }

    JSONArray getChildMediaByAggregateMediaUri(String mediaUri, String seatClass) throws MetadataV1.MetadataException {
        // The blocking form also sets the seat class, which the asynchronous overload does not
        // take.
        return (JSONArray) await(result -> {
            RequestMediaAggregate request = new RequestMediaAggregate(this, result);
            request.getFilter().setMediaUri(mediaUri);
            request.getFilter().setSeatClass(seatClass);
            request.executeAsync();
        });
    }

    Bitmap getMediaMetaImageByImageUri(String imageUri) throws MetadataV1.MetadataException {
        return (Bitmap) await(result -> getMediaMetaImageByImageUri(imageUri, result));
    }

    JSONObject getMediaMetadataByMediaUri(String mediaUri, String seatClass) throws MetadataV1.MetadataException {
        return (JSONObject) await(result -> {
            RequestMediaMetadata request = new RequestMediaMetadata(this, result);
            request.getFilter().setMediaUri(mediaUri);
            request.getFilter().setSeatClass(seatClass);
            request.executeAsync();
        });
    }

    JSONObject getMediaMetadataByMediaUris(List<String> mediaUris, String seatClass) throws MetadataV1.MetadataException {
        return (JSONObject) await(result -> {
            RequestMediaMetadataList request = new RequestMediaMetadataList(this, result);
            request.getFilter().setMediaUris(mediaUris);
            request.getFilter().setSeatClass(seatClass);
            request.executeAsync();
        });
    }

    JSONObject searchMediaByField(SearchFieldAttrs attrs) throws MetadataV1.MetadataException {
        return (JSONObject) await(result -> searchMediaByField(attrs, result));
    }

    JSONObject searchMediaByText(String searchText, String languageCode, MediaType mediaType, String seatClass, boolean exactMatch)
            throws MetadataV1.MetadataException {
        return (JSONObject) await(result -> searchMediaByText(searchText, languageCode, mediaType, seatClass, exactMatch, result));
    }

    JSONObject advancedMediaSearchByText(AdvancedTextSearchAttrs attrs) throws MetadataV1.MetadataException {
        return (JSONObject) await(result -> advancedMediaSearchByText(attrs, result));
    }

    private interface Start {
        void start(SyncResult result);
    }

    /**
     * The shared worker thread is created once under the lock. Each call posts its request there
     * and waits on its own latch.
     */
    private Object await(Start start) throws MetadataV1.MetadataException {
        SyncResult result = new SyncResult();
        synchronized (this) {
            if (syncThread == null) {
                syncThread = new HandlerThread(TAG);
                syncThread.start();
            }
        }
        // The request is built and sent on the worker thread, so its answer never depends on the
        // caller's looper.
        new Handler(syncThread.getLooper()).post(() -> start.start(result));
        try {
            // A timeout throws ERROR_SERVER_ERROR; the request stays in sent, so a late answer is
            // still removed from it.
            if (!result.done.await(SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new MetadataV1.MetadataException(MetadataV1.Error.ERROR_SERVER_ERROR);
            }
        } catch (InterruptedException e) {
            // The interrupt flag is set again so that the caller still sees the interruption after
            // the exception.
            Thread.currentThread().interrupt();
            throw new MetadataV1.MetadataException(MetadataV1.Error.ERROR_SERVER_ERROR);
        }
        // An error from the service comes first; otherwise the value is returned, null if the
        // answer itself was null.
        if (result.error != null) {
            throw new MetadataV1.MetadataException(result.error);
        }
        return result.value;
    }

    /** The answer of one blocking call, whatever its kind. */
    private static final class SyncResult implements MetadataV1.CategoryResponseListener, MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener,
            MetadataV1.MediaAggregateResponseListener, MetadataV1.MediaMetaImageResponseListener, MetadataV1.MediaMetadataListResponseListener,
            MetadataV1.MediaMetadataResponseListener, MetadataV1.MediaSearchByFieldResponseListener, MetadataV1.MediaSearchResponseListener {
        /**
         * A count of one: the first answer or error releases the waiter, and later countDowns have
         * no effect.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Written on another thread and read by the waiting caller once the latch opens.
         */
        volatile Object value;
        volatile MetadataV1.Error error;

        private void set(Object answer) {
            value = answer;
            done.countDown();
        }

        /**
         * An error leaves value null, so await throws with this error instead of returning.
         */
        @Override public void onMetadataError(MetadataV1.Error e) { error = e; done.countDown(); }
        @Override public void onCategoryReceived(JSONArray a) { set(a); }
        @Override public void onCategoryMediaReceived(JSONArray a) { set(a); }
        @Override public void onCategoryMediaItemListReceived(JSONArray a) { set(a); }
        @Override public void onMediaAggregateReceived(JSONArray a) { set(a); }
        @Override public void onMediaMetaImageReceived(Bitmap b) { set(b); }
        @Override public void onMediaMetadataListReceived(JSONObject o) { set(o); }
        @Override public void onMediaMetadataReceived(JSONObject o) { set(o); }
        @Override public void onMediaSearchByFieldResponseReceived(JSONObject o) { set(o); }
        @Override public void onMediaSearchResponseReceived(JSONObject o) { set(o); }
    }
}
