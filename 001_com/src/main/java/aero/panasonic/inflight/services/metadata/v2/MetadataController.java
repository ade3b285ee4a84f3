/*
 * Requests reach the metadata service through executeRequest. It fills in the filter values the
 * request lacks from this controller's settings, then either queues the request or sends it and
 * records it in sent under the id the service returns. The callback stub removes that entry by id
 * and hands the request either the bundle or a mapped error. onServiceConnected empties the
 * waiting queue once the binder is obtained. Each blocking method wraps an asynchronous one: the
 * start is posted to a lazily made HandlerThread, and the caller waits up to 30 seconds on the
 * SyncResult latch. The controller's monitor guards sent, waiting, service and syncThread.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService;
import aero.panasonic.inflight.services.metadata.AdvancedTextSearchAttrs;
import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaRequestItem;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Runs the requests of Metadata (v2) and GroundMetadata: it binds the data service, asks it for the
 * metadata service and sends each request's parcelable there, with the language, seat class, tier and
 * flight attributes set on this controller; answers come back by request id through IMetadataCallback.
 * Requests made before the service is bound wait and go out once it is. The blocking calls wait for the
 * answer on a worker thread, so they are not to be made on the main thread.
 */
public class MetadataController {

    /**
     * Serves as the log tag, as the tag for binding the data service and as the name of the worker
     * thread.
     */
    static final String TAG = MetadataController.class.getSimpleName();
    /**
     * When a blocking call has waited this long without an answer, it throws
     * ERROR_CONNECTION_ERROR.
     */
    private static final long SYNC_TIMEOUT_SECONDS = 30;

    /** Ground mode, as GroundMetadata sets it (true off the seatback). */
    boolean groundOnly;
    /**
     * Copied at send time into any request whose filter has no tier of its own.
     */
    String mFrequentFlierTier;
    /** The category fetches that CategoryRequestTask has sent. */
    final List<CategoryFetchState> pendingFetches = new ArrayList<>();

    private final Context mContext;
    /**
     * The object's identity hash, fixed for the controller's life; the same value is given when
     * the callback is registered and with every request.
     */
    private final int referenceId = hashCode();
    /**
     * In-flight requests keyed by the id the service returned; an entry leaves when it is answered
     * or cancelled.
     */
    private final Map<String, Request<?, ?>> sent = new HashMap<>();
    /**
     * Requests made while service was null; onServiceConnected empties this list once the service
     * is bound.
     */
    private final List<Request<?, ?>> waiting = new ArrayList<>();
    private final Connection connection = new Connection();
    private String language;
    private String seatClass;
    private FlightIdentifierAttrs flightIdentifierAttrs;
    /**
     * Null before binding, after a disconnect and after release; while it is null, executeRequest
     * queues instead of sending.
     */
    private IMetadataService service;
    /**
     * Made by the first blocking call and quit by release.
     */
    private HandlerThread syncThread;

    /** A category fetch on behalf of a listener (CategoryRequestTask runs it). */
    static final class CategoryFetchState {
        /**
         * Weakly held, so a pending fetch does not keep the controller from being collected.
         */
        final WeakReference<MetadataController> mController;
        final Metadata.OnCategoryListReceivedListener listener;
        boolean mInProgress;

        CategoryFetchState(MetadataController controller, Metadata.OnCategoryListReceivedListener listener) {
            mController = new WeakReference<>(controller);
            this.listener = listener;
        }
    }

    /**
     * Binding only starts here; service stays null until onServiceConnected runs, so requests made
     * right after construction go to waiting.
     */
    public MetadataController(Context context, boolean groundMode) {
        mContext = context;
        groundOnly = groundMode;
        new ServiceUtil(context).bindToIfeDataService(TAG, connection);
    }

    Context getContext() {
        return mContext;
    }

    void setFrequentFlierTier(String tier) {
        mFrequentFlierTier = tier;
    }

    void setLanguage(String language) {
        this.language = language;
    }

    void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    /**
     * The attributes are stored even when null or unavailable and are put on every later request
     * unchanged; the result only reports whether they are usable.
     */
    boolean setFlightIdentifierAttrs(FlightIdentifierAttrs attrs) {
        flightIdentifierAttrs = attrs;
        return attrs != null && attrs.isAvailable();
    }

    /**
     * Tier and language are filled only when the filter's value is null; seat class is also filled
     * when it is empty, and only if the controller has one. For example, a filter seat class of ""
     * with controller seat class "Economy" goes out as "Economy", while a filter value of "First"
     * is kept.
     */
    synchronized void executeRequest(Request<?, ?> request) {
        if (request.getFilter().getFrequentFlierTier() == null) {
            request.setFrequentFlierTier(mFrequentFlierTier);
        }
        if (request.getFilter().getLanguage() == null) {
            request.setLanguage(language);
        }
        String requestSeatClass = request.getFilter().getSeatClass();
        if (seatClass != null && (requestSeatClass == null || requestSeatClass.isEmpty())) {
            request.setSeatClass(seatClass);
        }
        // Unlike the fields above, the flight attributes always overwrite what the request
        // carries.
        request.setFlightIdentifierAttris(flightIdentifierAttrs);
        // A queued request later passes through this method again, so values already copied stay
        // and the flight attributes are set afresh from the controller.
        if (service == null) {
            waiting.add(request);
            return;
        }
        try {
            // The send and the put run under the same monitor as answered, so an answer that
            // arrives before the put waits and then finds its entry.
            String requestId = service.sendMetadataRequest(request.toParcelable(), referenceId, groundOnly);
            request.setRequestId(requestId);
            sent.put(requestId, request);
        } catch (RemoteException | RuntimeException e) {
            // the service could not take the request (a binder passes its runtime failures on)
            Log.exception(e);
            // A failed send reports the error at once, and the request is never stored in sent.
            request.onMetadataError(Metadata.Error.ERROR_SERVICE_NOT_FOUND);
        }
    }

    /**
     * No remote call is made, so the service may still answer; answered then returns null and the
     * answer is dropped.
     */
    synchronized void cancelRequest(Request<?, ?> request) {
        waiting.remove(request);
        if (request.getRequestId() != null) {
            sent.remove(request.getRequestId());
        }
    }

    /**
     * The callback is unregistered while the binder is still usable, and only then is the service
     * unbound; unbindService throws IllegalArgumentException if the connection is not bound, which
     * is logged.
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
    static Metadata.Error toError(int dataErrorId) {
        // Three network-type errors map to ERROR_CONNECTION_ERROR: timeout, no connection and
        // network error. Any id not listed maps to ERROR_UNKNOWN.
        switch (DataError.getDataErrorById(dataErrorId)) {
            case DATA_ERROR_SERVICE_NOT_FOUND:
                return Metadata.Error.ERROR_SERVICE_NOT_FOUND;
            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                return Metadata.Error.ERROR_BAD_REQUEST;
            case DATA_ERROR_SERVER_ERROR:
                return Metadata.Error.ERROR_INTERNAL_ERROR;
            case DATA_ERROR_TIMEOUT:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
                return Metadata.Error.ERROR_CONNECTION_ERROR;
            default:
                return Metadata.Error.ERROR_UNKNOWN;
        }
    }

    /**
     * Removing and returning in one step ensures each id is delivered at most once; it returns
     * null for cancelled or unknown ids.
     */
    private synchronized Request<?, ?> answered(String requestId) {
        return sent.remove(requestId);
    }

    /**
     * These methods run on binder threads, so each request's handlers are called on those threads.
     */
    private final IMetadataCallback.Stub callback = new IMetadataCallback.Stub() {
        @Override
        public void onMetadataError(String requestId, int errorCode, String errorMessage) {
            Request<?, ?> request = answered(requestId);
            if (request != null) {
                request.onMetadataError(toError(errorCode));
            }
        }

        @Override
        public void onMetadataSuccess(String requestId, Bundle response) {
            Request<?, ?> request = answered(requestId);
            if (request != null) {
                request.onMetadataSuccess(response);
            }
        }
    };

    private class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            List<Request<?, ?>> queued;
            synchronized (MetadataController.this) {
                try {
                    // Two hops: the bound data service binder gives an IDataApi, whose
                    // requestService returns the binder of the metadata service named by
                    // METADATA_V2_SERVICE.
                    service = IMetadataService.Stub.asInterface(IDataApi.Stub.asInterface(binder)
                            .requestService(mContext.getPackageName(), InFlightServices.METADATA_V2_SERVICE.name()));
                    if (service != null) {
                        // Registered with the same referenceId and ground flag that every request
                        // carries.
                        service.registerMetadataCallback(callback, referenceId, groundOnly);
                    }
                } catch (RemoteException e) {
                    Log.exception(e);
                    service = null;
                }
                // The queue is copied and cleared under the lock and handled outside it; each
                // executeRequest takes the lock again for itself.
                queued = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Request<?, ?> request : queued) {
                if (service != null) {
                    executeRequest(request);
                } else {
                    // If the metadata service could not be obtained, every queued request fails
                    // with ERROR_SERVICE_NOT_FOUND rather than waiting.
                    request.onMetadataError(Metadata.Error.ERROR_SERVICE_NOT_FOUND);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (MetadataController.this) {
                // Entries already in sent stay, and requests made after this point queue in
                // waiting until onServiceConnected runs again.
                service = null;
            }
        }
    }

    // ---- asynchronous calls ----

    RequestCategory getCategories(String categoryId, Metadata.OnCategoryListReceivedListener listener) {
        // Same as the form below with no format filter.
        return getCategoriesWithRootCategory(categoryId, null, listener);
    }

    /**
     * categoryId becomes the root category; only the paging option is taken from attrs.
     */
    RequestCategory getCategories(String categoryId, CategoryRequestAttrs attrs, Metadata.OnCategoryListReceivedListener listener) {
        RequestCategory request = new RequestCategory(this, listener);
        request.getFilter().setRootCategory(categoryId);
        if (attrs != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        request.executeAsync();
        return request;
    }

    RequestCategory getCategoriesWithRootCategory(String rootCategory, String categoryFilter, Metadata.OnCategoryListReceivedListener listener) {
        RequestCategory request = new RequestCategory(this, listener);
        request.getFilter().setRootCategory(rootCategory);
        if (categoryFilter != null) {
            request.getFilter().setFormat(categoryFilter);
        }
        request.executeAsync();
        return request;
    }

    RequestCategoryMedia getCategoryMediaByCategoryId(String categoryId, String rootCategory, Set<String> requestedFields,
                                                      CategoryMediaRequestAttrs attrs, Metadata.OnMediaItemListReceivedListener listener) {
        RequestCategoryMedia request = new RequestCategoryMedia(this, listener);
        request.setCategoryId(categoryId);
        // fields turns a null set into an empty one, so the request never holds null.
        request.setRequestedFields(fields(requestedFields));
        request.executeAsync();
        return request;
    }

    RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIds, String rootCategory, Set<String> requestedFields,
                                                            CategoryMediaRequestAttrs attrs, Metadata.OnCategoryMediaItemListReceivedListener listener) {
        RequestGroupCategoryMedia request = new RequestGroupCategoryMedia(this, listener);
        request.setCategoryIds(categoryIds);
        request.setRequestedFields(fields(requestedFields));
        request.executeAsync();
        return request;
    }

    RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener listener) {
        return getChildMediaByAggregateMediaUri(mediaUri, requestedFields, null, listener);
    }

    RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields, MediaItemRequestAttrs attrs,
                                                           Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaAggregate request = new RequestMediaAggregate(this, listener);
        request.setMediaUri(mediaUri);
        request.setRequestedFields(fields(requestedFields));
        if (attrs != null) {
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        request.executeAsync();
        return request;
    }

    RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields, Metadata.OnMediaItemReceivedListener listener) {
        RequestMediaMetadata request = new RequestMediaMetadata(this, listener);
        request.getFilter().setMediaUri(mediaUri);
        request.setRequestedFields(fields(requestedFields));
        request.executeAsync();
        return request;
    }

    RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaUris, Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaMetadataList request = new RequestMediaMetadataList(this, listener);
        request.getFilter().setMediaUriList(mediaUris);
        request.setRequestedFields(fields(requestedFields));
        request.executeAsync();
        return request;
    }

    /**
     * Both lists are filled in the same loop, so index i of the parent list belongs to index i of
     * the media list; with null attrs, neither requested fields nor paging are set.
     */
    RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> items, MediaItemRequestAttrs attrs, Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaMetadataList request = new RequestMediaMetadataList(this, listener);
        List<String> media = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        for (MediaRequestItem item : items) {
            media.add(item.getMediaUri());
            parents.add(item.getParentMediaUri());
        }
        request.getFilter().setMediaUriList(media);
        request.getFilter().setParentMediaUriList(parents);
        if (attrs != null) {
            request.setRequestedFields(fields(attrs.getSelectedFields()));
            request.getFilter().setPagingOption(attrs.getPagingOption());
        }
        request.executeAsync();
        return request;
    }

    /**
     * Most attributes are copied as given, nulls included; seat class and language are set only
     * when present, so executeRequest can still fill them from the controller.
     */
    RequestMediaSearchByField searchMediaByField(SearchFieldAttrs attrs, Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaSearchByField request = new RequestMediaSearchByField(this, listener);
        DetailMetadataFilter filter = request.getFilter();
        filter.setActor(attrs.getActor());
        filter.setCast(attrs.getCast());
        filter.setContentType(attrs.getContentType());
        filter.setDirector(attrs.getDirector());
        filter.setGenre(attrs.getGenre());
        filter.setRating(attrs.getRating());
        filter.setTitle(attrs.getTitle());
        filter.setYear(attrs.getYear());
        filter.setMediaType(attrs.getMediaType());
        filter.setExactMatch(attrs.getMatch());
        filter.setSubtitleLanguage(attrs.getSubtitleLanguage());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        if (attrs.getSeatClass() != null) {
            filter.setSeatClass(attrs.getSeatClass());
        }
        if (attrs.getLang() != null) {
            filter.setLanguage(attrs.getLang());
        }
        filter.setPagingOption(attrs.getPagingOption());
        request.setRequestedFields(fields(requestedFields));
        request.executeAsync();
        return request;
    }

    RequestMediaSearchByText searchMediaByText(String text, String contentType, MediaType mediaType, String languageCode, boolean returnPartMatch,
                                               Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaSearchByText request = new RequestMediaSearchByText(this, listener);
        request.setSearchTest(text);
        request.setMediaType(mediaType);
        request.setLang(languageCode);
        // The flag is inverted: returnPartMatch false gives setMatch(true), which asks for exact
        // matches only.
        request.setMatch(!returnPartMatch);
        request.setRequestedFields(fields(requestedFields));
        request.executeAsync();
        return request;
    }

    RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs attrs, Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener listener) {
        RequestMediaSearchByText request = new RequestMediaSearchByText(this, listener);
        SearchMetadataFilter filter = request.getFilter();
        filter.setSearchText(attrs.getSearchText());
        filter.setMediaType(attrs.getMediaType());
        filter.setMatchType(attrs.getMatch());
        filter.setLang(attrs.getLang());
        if (attrs.getSeatClass() != null) {
            filter.setSeatClass(attrs.getSeatClass());
        }
        filter.setSubtitleLanguage(attrs.getSubtitleLanguage());
        filter.setSoundtrackLanguage(attrs.getSoundtrackLanguage());
        filter.setPagingOption(attrs.getPagingOption());
        request.setRequestedFields(fields(requestedFields));
        request.executeAsync();
        return request;
    }

    /**
     * Returns the same set object when one is given.
     */
    private static Set<String> fields(Set<String> requested) {
        return requested == null ? new java.util.HashSet<String>() : requested;
    }

    // ---- blocking calls: the same requests, answered on a worker thread that the caller waits on ----

    @SuppressWarnings("unchecked")
    List<Category> getCategories(String categoryId) throws Metadata.MetadataException {
        // await returns Object; the cast holds because the category listener path of SyncResult
        // stores a List<Category>.
        return (List<Category>) await(result -> getCategories(categoryId, result));
    }

    @SuppressWarnings("unchecked")
    List<Category> getCategoriesWithRootCategory(String rootCategory, String categoryFilter) throws Metadata.MetadataException {
        return (List<Category>) await(result -> getCategoriesWithRootCategory(rootCategory, categoryFilter, result));
    }

    @SuppressWarnings("unchecked")
    AdvancedCategoryResponse getCategories(String categoryId, CategoryRequestAttrs attrs) throws Metadata.MetadataException {
        // The answer's JSON is not carried over; the response is built from an empty JSONObject
        // and the received category list.
        return new AdvancedCategoryResponse(new JSONObject(), (List<Category>) await(result -> getCategories(categoryId, attrs, result)));
    }

    @SuppressWarnings("unchecked")
    AdvancedCategoryResponse getCategoriesWithRootCategory(String rootCategory, String categoryFilter, CategoryRequestAttrs attrs) throws Metadata.MetadataException {
        // The request is built here rather than through an asynchronous method, because none of
        // them sets both the format and the paging option.
        return new AdvancedCategoryResponse(new JSONObject(), (List<Category>) await(result -> {
            RequestCategory request = new RequestCategory(this, result);
            request.getFilter().setRootCategory(rootCategory);
            if (categoryFilter != null) {
                request.getFilter().setFormat(categoryFilter);
            }
            if (attrs != null) {
                request.getFilter().setPagingOption(attrs.getPagingOption());
            }
            request.executeAsync();
        }));
    }

    @SuppressWarnings("unchecked")
    List<MediaItem> getCategoryMediaByCategoryId(String categoryId, String rootCategory, Set<String> requestedFields) throws Metadata.MetadataException {
        return (List<MediaItem>) await(result -> getCategoryMediaByCategoryId(categoryId, rootCategory, requestedFields, null, result));
    }

    @SuppressWarnings("unchecked")
    MediaResponse getCategoryMediaByCategoryId(String categoryId, String rootCategory, Set<String> requestedFields, CategoryMediaRequestAttrs attrs)
            throws Metadata.MetadataException {
        return new MediaResponse(new JSONObject(), (List<MediaItem>) await(result -> getCategoryMediaByCategoryId(categoryId, rootCategory, requestedFields, attrs, result)));
    }

    AdvancedCategoryMediaResponse getCategoryMediaByCategoryIds(List<String> categoryIds, String rootCategory, Set<String> requestedFields, CategoryMediaRequestAttrs attrs)
            throws Metadata.MetadataException {
        // The group listener path of SyncResult stores the AdvancedCategoryMediaResponse itself,
        // so no wrapping is needed.
        return (AdvancedCategoryMediaResponse) await(result -> getCategoryMediaByCategoryIds(categoryIds, rootCategory, requestedFields, attrs, result));
    }

    @SuppressWarnings("unchecked")
    List<MediaItem> getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields) throws Metadata.MetadataException {
        return (List<MediaItem>) await(result -> getChildMediaByAggregateMediaUri(mediaUri, requestedFields, result));
    }

    @SuppressWarnings("unchecked")
    MediaResponse getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields, MediaItemRequestAttrs attrs) throws Metadata.MetadataException {
        return new MediaResponse(new JSONObject(), (List<MediaItem>) await(result -> getChildMediaByAggregateMediaUri(mediaUri, requestedFields, attrs, result)));
    }

    MediaItem getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields) throws Metadata.MetadataException {
        return (MediaItem) await(result -> getMediaMetadataByMediaUri(mediaUri, requestedFields, result));
    }

    @SuppressWarnings("unchecked")
    List<MediaItem> getMediaMetadataByMediaUris(List<String> mediaUris) throws Metadata.MetadataException {
        // The cast picks the overload taking a set of fields; an untyped null would fit both
        // three-argument overloads.
        return (List<MediaItem>) await(result -> getMediaMetadataByMediaUris(mediaUris, (Set<String>) null, result));
    }

    @SuppressWarnings("unchecked")
    MediaResponse getMediaMetadataByMediaUris(List<String> mediaUris, MediaItemRequestAttrs attrs) throws Metadata.MetadataException {
        // Built here so that paging and fields come from attrs; unlike the MediaRequestItem form,
        // no parent URIs are set.
        return new MediaResponse(new JSONObject(), (List<MediaItem>) await(result -> {
            RequestMediaMetadataList request = new RequestMediaMetadataList(this, result);
            request.getFilter().setMediaUriList(mediaUris);
            if (attrs != null) {
                request.setRequestedFields(fields(attrs.getSelectedFields()));
                request.getFilter().setPagingOption(attrs.getPagingOption());
            }
            request.executeAsync();
        }));
    }

    @SuppressWarnings("unchecked")
    List<MediaItem> searchMediaByField(SearchFieldAttrs attrs, Set<String> requestedFields) throws Metadata.MetadataException {
        return (List<MediaItem>) await(result -> searchMediaByField(attrs, requestedFields, result));
    }

    @SuppressWarnings("unchecked")
    List<MediaItem> searchMediaByText(String text, String languageCode, MediaType mediaType, String contentType, boolean returnPartMatch, Set<String> requestedFields)
            throws Metadata.MetadataException {
        return (List<MediaItem>) await(result -> searchMediaByText(text, contentType, mediaType, languageCode, returnPartMatch, requestedFields, result));
    }

    MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs attrs, Set<String> requestedFields) throws Metadata.MetadataException {
        // AdvancedSyncResult also implements the advanced list listener, whose set stores the
        // MediaItemsResponse this cast expects.
        return (MediaItemsResponse) await(new AdvancedSyncResult(), result -> searchMediaByField(attrs, requestedFields, result));
    }

    MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs attrs, Set<String> requestedFields) throws Metadata.MetadataException {
        return (MediaItemsResponse) await(new AdvancedSyncResult(), result -> advancedMediaSearchByText(attrs, requestedFields, result));
    }

    /**
     * The result object passed in is also the listener for the request that start makes.
     */
    private interface Start<R extends SyncResult> {
        void start(R result);
    }

    private Object await(Start<SyncResult> start) throws Metadata.MetadataException {
        return await(new SyncResult(), start);
    }

    /**
     * The thread is created under the lock, so concurrent blocking calls share one worker; only
     * starting a request runs there, while answers come on binder threads.
     */
    private <R extends SyncResult> Object await(R result, Start<R> start) throws Metadata.MetadataException {
        synchronized (this) {
            if (syncThread == null) {
                syncThread = new HandlerThread(TAG);
                syncThread.start();
            }
        }
        // If the service is not yet bound, the request queues and this wait still counts down the
        // same 30 seconds.
        new Handler(syncThread.getLooper()).post(() -> start.start(result));
        try {
            // await returns false on timeout; an answer that arrives later lands in this abandoned
            // result and is ignored.
            if (!result.done.await(SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new Metadata.MetadataException(Metadata.Error.ERROR_CONNECTION_ERROR);
            }
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets the caller's code still see the interruption after
            // the exception.
            Thread.currentThread().interrupt();
            throw new Metadata.MetadataException(Metadata.Error.ERROR_CONNECTION_ERROR);
        }
        // An error takes precedence, since a failed request leaves value null.
        if (result.error != null) {
            throw new Metadata.MetadataException(result.error);
        }
        return result.value;
    }

    /** The answer of one blocking call, whatever its kind. */
    private static class SyncResult implements Metadata.OnCategoryListReceivedListener, Metadata.OnMediaItemReceivedListener,
            Metadata.OnCategoryMediaItemListReceivedListener {
        /**
         * One count: the first error or answer releases the waiter, and later calls have no
         * further effect.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Written on a binder or worker thread and read by the waiting caller.
         */
        volatile Object value;
        volatile Metadata.Error error;

        void set(Object answer) {
            value = answer;
            done.countDown();
        }

        @Override public void onMetadataError(Metadata.Error e) { error = e; done.countDown(); }
        @Override public void onCategoryListReceived(List<Category> categories, Request request) { set(categories); }
        @Override public void onMediaItemReceived(MediaItem item, Request request) { set(item); }
        @Override public void onMediaItemListReceived(List<MediaItem> items, Request request) { set(items); }
        @Override public void onCategoryMediaItemListReceived(AdvancedCategoryMediaResponse response, Request request) { set(response); }
    }

    /** A blocking search that wants the whole answer (paging, fuzzy search) and not only its items. */
    private static final class AdvancedSyncResult extends SyncResult implements Metadata.OnAdvancedMediaItemListReceivedListener {
        /**
         * Stores the whole response, paging data included, instead of just its item list.
         */
        @Override public void onAdvancedMediaItemListReceived(MediaItemsResponse response, Request request) { set(response); }
    }
}
