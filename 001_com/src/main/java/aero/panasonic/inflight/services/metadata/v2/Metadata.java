package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.metadata.AdvancedTextSearchAttrs;
import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaRequestItem;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * The <em>Metadata V2 Service</em> retrieves categories, category contents, and metadata for media.
 **/

public class Metadata {


    /**
     * Version string handed to InFlight.checkCompatibility in initService together with the
     * service name.
     */
    public static final String SDK_VERSION = "03.97.00.1";



    /**
     * Media type constants.
     **/
    public static final class ContentType {
        /**
         * Identifies album content type.
         **/
        public static final String ALBUM = "album";
        /**
         * Identifies audiobook album content type.
         **/
        public static final String ALBUMAUDIOBOOK = "album_audio_book";
        /**
         * Identified bundle content type.
         **/
        public static final String BUNDLE = "bundle";
        /**
         * Identifies ebook content type.
         **/
        public static final String EBOOK = "ebook";
        /**
         * Identifies movie content type.
         **/
        public static final String MOVIE = "movie";
        /**
         * Identifies track content type.
         **/
        public static final String TRACK = "track";
        /**
         * Identifies audiobook track content type.
         **/
        public static final String TRACKAUDIOBOOKCHAPTER = "track_audio_book_chapter";
        /**
         * Identifies trailer content type.
         **/
        public static final String TRAILER = "trailer";
        /**
         * Identifies tv episode content type.
         **/
        public static final String TVEPISODE = "tvepisode";
        /**
         * Identifies tv series content type.
         **/
        public static final String TVSERIES = "tvseries";
    }


    /**
     * Root category constants.
     **/
    public final class RootCategory {
        /**
         * Identifies audiobook root category.
         **/
        public static final String AUDIO_BOOKS = "audiobooks";
        /**
         * Identifies featured root category.
         **/
        public static final String FEATURED = "featured";
        /**
         * Identifies games root category.
         **/
        public static final String GAMES = "games";
        /**
         * Identifies kids audiobook root category.
         **/
        public static final String KIDS_AUDIOBOOKS = "kids_audiobooks";
        /**
         * Identifies kids featured root category.
         **/
        public static final String KIDS_FEATURED = "kids_featured";
        /**
         * Identifies kids games root category.
         **/
        public static final String KIDS_GAMES = "kids_games";
        /**
         * Identifies kids movies root category.
         **/
        public static final String KIDS_MOVIES = "kids_movies";
        /**
         * Identifies kids music root category.
         **/
        public static final String KIDS_MUSIC = "kids_music";
        /**
         * Identifies kids radio root category.
         **/
        public static final String KIDS_RADIO = "kids_radio";
        /**
         * Identifies the kids showcase root category.
         **/
        public static final String KIDS_SHOWCASE = "kids_showcase";
        /**
         * Identifies kids tv root category.
         **/
        public static final String KIDS_TV = "kids_tv";
        /**
         * Identifies movies root category.
         **/
        public static final String MOVIES = "movies";
        /**
         * Identifies music root category.
         **/
        public static final String MUSIC = "music";
        /**
         * Identifies music video root category.
         **/
        public static final String MUSIC_VIDEOS = "musicvideos";
        /**
         * Identifies radio root category.
         **/
        public static final String RADIO = "radio";
        /**
         * Identifies the showcase root category.
         **/
        public static final String SHOWCASE = "showcase";
        /**
         * Identifies tv root category.
         **/
        public static final String TV = "tv";
    }


    /**
     * <p>Metadata exception.</p>
     */
    public static class MetadataException extends Exception {

        /**
         * Set once in the constructor; the exception message is built from the same error.
         */
        private Error mError;

        /**
         * <p>Constructs Metadata exception for given error code.</p>
         * @param error Metadata error code.
         */
        public MetadataException(Error error) {
            // getErrorMessage switches on the argument, so a null error throws
            // NullPointerException here before mError is assigned.
            super(Error.getErrorMessage(error));
            mError = error;
        }

        /**
         * <p>Gets metadata error code.</p>
         * @return Metadata error code.
         */
        public Error getError() {
            return mError;
        }
    }


    /**
     * Identifies the metadata error type.
     **/
    public enum Error {
        /**
         * Identifies an unknown error.
         **/
        ERROR_UNKNOWN(1000),
        /**
         * Identifies an error caused by a bad request.
         **/
        ERROR_BAD_REQUEST(1001),
        /**
         * Identifies an error caused by a service not found.
         **/
        ERROR_SERVICE_NOT_FOUND(1002),
        /**
         * Identifies an internal error.
         **/
        ERROR_INTERNAL_ERROR(1003),
        /**
         * Identifies an error caused by a bad response.
         **/
        ERROR_BAD_RESPONSE(1004),
        /**
         * Identifies an error caused by a connection error.
         **/
        ERROR_CONNECTION_ERROR(1005);

        /**
         * Numeric code from 1000 to 1005 given in each constant's declaration. It is separate from
         * the ordinal used by getErrorId and getMetadataErrorById.
         */
        private int value;

        Error(int value) {
            this.value = value;
        }

        /**
         * Gets message for provided error type.
         *
         * @param metadataError Error type about which to get message.
         * @return Error message.
         **/
        public static String getErrorMessage(Error metadataError) {
            // Switching on a null enum throws NullPointerException, so a null argument never
            // reaches the default branch.
            switch (metadataError) {
                case ERROR_BAD_REQUEST:
                    return "Bad request error. Request has missing / invalid parameter";
                case ERROR_BAD_RESPONSE:
                    return "Bad response";
                case ERROR_CONNECTION_ERROR:
                    return "Connection Error. Request has failed due to connection error.";
                case ERROR_INTERNAL_ERROR:
                    return "Internal Error";
                case ERROR_SERVICE_NOT_FOUND:
                    return "Service not found error.";
                case ERROR_UNKNOWN:
                    return "general error";
                // Every current constant has its own case, so this is only reached if a constant
                // is added without a matching case.
                default:
                    return "Error code not found.";
            }
        }

        /**
         * Gets error type corresponding to error ID.
         *
         * @param errId ID of error type to get.
         * @return Error type.
         **/
        public static Error getMetadataErrorById(int errId) {
            // Indexes by ordinal (0 to 5), not by getValue() code. For example, 1 gives
            // ERROR_BAD_REQUEST, while 1001 or a negative id throws
            // ArrayIndexOutOfBoundsException. Reordering the constants changes which error each id
            // maps to.
            return values()[errId];
        }

        /**
         * Gets ID corresponding to error type.
         *
         * @return Error ID.
         **/
        public final int getErrorId() {
            // Returns the ordinal, the counterpart of getMetadataErrorById, so
            // getMetadataErrorById(e.getErrorId()) == e. ERROR_BAD_REQUEST has id 1 but value
            // 1001.
            return ordinal();
        }

        /**
         * Gets integer value corresponding to error type.
         *
         * @return Integer value identifying error.
         **/
        public final int getValue() {
            return this.value;
        }
    }


    /**
     * Listener for response on requests.
     **/
    public interface Listener {

        /**
         * Identifies a callback for listener.
         *
         * @param metadataError Error type returned from service.
         **/
        void onMetadataError(Error metadataError);
    }


    /**
     * Listener for response on category requests.
     **/
    public interface OnCategoryListReceivedListener extends Listener {

        /**
         * Identifies a callback to the client listener when the service returns results to a category
         * asynchronous request.
         *
         * @param categoryList A list of {@link Category} objects, each containing information about one
         * matching category.
         * @param categoryRequest The original request.
         **/
        void onCategoryListReceived(List<Category> categoryList, Request categoryRequest);
    }


    /**
     * Listener for response on media item requests.
     **/
    public interface OnMediaItemListReceivedListener extends Listener {

        /**
         * Identifies a callback to the client listener when the service returns results to a media metadata
         * asynchronous request.
         *
         * @param mediaItemList A list of {@link MediaItem} objects, each containing information about one
         * matching media item.
         * @param mediaRequest The original request.
         **/
        void onMediaItemListReceived(List<MediaItem> mediaItemList, Request mediaRequest);
    }


    /**
     * Listener for response on media item requests.
     **/
    public interface OnMediaItemReceivedListener extends Listener {

        /**
         * Identifies a callback to the client listener when the service returns results to a media metadata
         * by media URI asynchronous request.
         *
         * @param mediaItem A {@link MediaItem} object containing information about the media item.
         * @param mediaRequest The original request.
         **/
        void onMediaItemReceived(MediaItem mediaItem, Request mediaRequest);
    }


    /**
     * Extends OnMediaItemListReceivedListener, so an implementer must also provide
     * onMediaItemListReceived and onMetadataError.
     */
    public interface OnAdvancedMediaItemListReceivedListener extends OnMediaItemListReceivedListener {
        void onAdvancedMediaItemListReceived(MediaItemsResponse mediaItemsResponse, Request searchRequest);
    }

    /**
     * Like the listener above, it also inherits onMediaItemListReceived and onMetadataError, which
     * must be implemented as well.
     */
    public interface OnAdvancedMediaResponseListReceivedListener extends OnMediaItemListReceivedListener {
        void onAdvancedMediaResponseListReceived(MediaResponse mediaResponse, Request searchRequest);
    }


    /**
     * Overloads the inherited onCategoryListReceived with a different first parameter type, so
     * implementers provide both versions plus onMetadataError.
     */
    public interface OnAdvancedCategoryListReceivedListener extends OnCategoryListReceivedListener {
        void onCategoryListReceived(AdvancedCategoryResponse categoryList, Request categoryRequest);
    }


    /**
     * Inherits onMediaItemListReceived and onMetadataError in addition to this callback.
     */
    public interface OnCategoryMediaItemListReceivedListener extends OnMediaItemListReceivedListener {
        void onCategoryMediaItemListReceived(AdvancedCategoryMediaResponse categoryMediaResponse, Request categoryRequest);
    }



    /**
     * <p>Holds initialization data for metadata, provides methods to query metadata.</p>
     */
    protected MetadataController mController;


    /**
     * Constructs the {@link Metadata} handed out by {@link #initService(Context, IInFlightCallback, InFlight)}.
     * @param context Application context.
     **/
    protected Metadata(Context context, boolean strictCheck) {
        // The controller must exist before AdvancedMetadata is built, because AdvancedMetadata
        // receives this same instance.
        mController = new MetadataController(context, strictCheck);
        advancedMetadata = new AdvancedMetadata(mController);
    }

    /**
     * Every AdvancedMetadata call goes through the same controller as this object's methods.
     */
    private AdvancedMetadata advancedMetadata;
    public AdvancedMetadata getAdvancedMetadata() {
        return advancedMetadata;
    }

    /**
     * Static nested class holding only the controller. Its methods forward to the controller
     * overloads that take request attrs or return the advanced response types.
     */
    public static class AdvancedMetadata {
        private final MetadataController mController;

        /**
         * The reference is stored as given; this object never creates or releases the controller.
         */
        public AdvancedMetadata(MetadataController mController) {
            this.mController = mController;
        }

        /**
         * <p>Searches media using specified criteria fields and values.</p>
         * @param searchFieldAttrs Advanced Search Field Attrs.
         * @param requestedFields Fields to grab.
         * @return Found media items.
         * @throws MetadataException in case of errors.
         * @see SearchFieldAttrs
         */
        public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs searchFieldAttrs, Set<String> requestedFields)
                throws MetadataException {
            return mController.advancedMediaSearchByField(searchFieldAttrs, requestedFields);
        }


        /**
         * <p>Searches media using specified search text and search options.</p>
         * @param advancedTextSearchAttrs Advanced text search attributes.
         * @param requestedFields Set of media item fields to return.
         * @param mediaItemListReceiver Media item list receiver.
         * @return Search request.
         * @see AdvancedTextSearchAttrs
         */
        public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs advancedTextSearchAttrs, Set<String> requestedFields, OnAdvancedMediaItemListReceivedListener mediaItemListReceiver) {
            return mController.advancedMediaSearchByText(advancedTextSearchAttrs, requestedFields, mediaItemListReceiver);
        }


        /**
         * <p>Searches media using specified search text and search options.</p>
         * @param advancedTextSearchAttrs Advanced text search attributes.
         * @param requestedFields Set of media item fields to return.
         * @return Media items found for search query.
         * @throws MetadataException in case of errors.
         * @see AdvancedTextSearchAttrs
         */
        public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs advancedTextSearchAttrs, Set<String> requestedFields) throws MetadataException {
            return mController.advancedMediaSearchByText(advancedTextSearchAttrs, requestedFields);
        }


        /** <p>Makes an asynchronous request to find categories using the request options and listener provided.
         * Results are returned to the listener.</p>
         * @param categoryId The category ID.
         * @param requestOptions Search options.
         * @param list Category list receiver.
         * @return Category Request.
         * @see CategoryRequestAttrs
         **/
        public RequestCategory getCategories(String categoryId, CategoryRequestAttrs requestOptions, OnAdvancedCategoryListReceivedListener list) {
            return mController.getCategories(categoryId, requestOptions, list);
        }


        /** <p>Makes an asynchronous request for categories in rootCategory.</p>
         *
         * @param rootCategory Root category.
         * @param categoryFilter The category filter to apply to the search.
         * @param requestOptions Search options; not passed on to the request.
         * @param listener Category list receiver.
         * @return Request.
         **/
        public RequestCategory getCategoriesWithRootCategory(String rootCategory, String categoryFilter, CategoryRequestAttrs requestOptions, OnAdvancedCategoryListReceivedListener listener) {
            return mController.getCategoriesWithRootCategory(rootCategory, categoryFilter, listener);
        }



        /** Retrieves the media entities of a category.
         *
         * @param categoryId Category ID.
         * @param rootCategory Root category.
         * @param requestedFields Fields to grab.
         * @param requestOptions Request options.
         * @param listener Media response receiver.
         * @return Request.
         **/
        public RequestCategoryMedia getCategoryMediaByCategoryId(final String categoryId, String rootCategory,
                                                                 Set<String> requestedFields, CategoryMediaRequestAttrs requestOptions,
                                                                 OnAdvancedMediaResponseListReceivedListener listener) {
            return mController.getCategoryMediaByCategoryId(categoryId, rootCategory, requestedFields, requestOptions, listener);
        }


        public RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> categoryIds, String rootCategory,
                                                            Set<String> requestedFields, CategoryMediaRequestAttrs requestOptions, OnCategoryMediaItemListReceivedListener listener) {
            return mController.getCategoryMediaByCategoryIds(categoryIds, rootCategory, requestedFields, requestOptions, listener);
        }


        /**
         * Retrieves list of child media entities belonging to a media entity.
         *
         * @param mediaUri The media URI.
         * @param requestedFields Media entity fields to retrieve.
         * @param mediaItemRequestAttrs Request options.
         * @param mediaListener Listener to be notified on response.
         * @return Request object for media content with asynchronous {@link Request#executeAsync()}.
         **/
        public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri,
                                                                      Set<String> requestedFields, MediaItemRequestAttrs mediaItemRequestAttrs,
                                                                      OnMediaItemListReceivedListener mediaListener) {
            return mController.getChildMediaByAggregateMediaUri(mediaUri, requestedFields, mediaItemRequestAttrs, mediaListener);
        }


        /**
         * Gets metadata for a list of media items in one single request.
         *
         * @param mediaUris List of media items to query.
         * @param mediaItemRequestAttrs Request options.
         * @param mediaListener Media response receiver.
         * @return a Request object for media content with asynchronous {@link Request#executeAsync()}.
         * @see aero.panasonic.inflight.services.metadata.MediaRequestItem
         **/
        public RequestMediaMetadataList getMediaMetadataByMediaUris(List<MediaRequestItem> mediaUris,
                                                                    MediaItemRequestAttrs mediaItemRequestAttrs, OnAdvancedMediaResponseListReceivedListener mediaListener) {
            return mController.getMediaMetadataByMediaUris(mediaUris, mediaItemRequestAttrs, mediaListener);
        }


        /** <p>Finds categories using the request options provided.</p>
         * @param categoryId The category ID.
         * @param requestOptions Search options.
         * @throws MetadataException in case of bad request.
         * @return Category response.
         * @see CategoryRequestAttrs
         **/
        public AdvancedCategoryResponse getCategories(String categoryId, CategoryRequestAttrs requestOptions) throws MetadataException {
            return mController.getCategories(categoryId, requestOptions);
        }


        /** <p>Finds categories in rootCategory.</p>
         *
         * @param rootCategory Root category.
         * @param categoryFilter The category filter to apply to the search.
         * @param requestAttrs Request options.
         * @return Category response.
         * @throws MetadataException in case of bad request.
         * @see CategoryRequestAttrs
         **/
        public AdvancedCategoryResponse getCategoriesWithRootCategory(String rootCategory, String categoryFilter, CategoryRequestAttrs requestAttrs) throws MetadataException {
            return mController.getCategoriesWithRootCategory(rootCategory, categoryFilter, requestAttrs);
        }



        /** Retrieves the media entities of a category.
         *
         * @param categoryId Category ID.
         * @param rootCategory Root category.
         * @param requestedFields Fields to grab.
         * @param requestOptions Request options.
         * @return Media response.
         **/
        public MediaResponse getCategoryMediaByCategoryId(String categoryId, String rootCategory, Set<String> requestedFields, CategoryMediaRequestAttrs requestOptions)
                throws MetadataException {
            return mController.getCategoryMediaByCategoryId(categoryId, rootCategory, requestedFields, requestOptions);
        }


        public AdvancedCategoryMediaResponse getCategoryMediaByCategoryIds(List<String> categoryIds, String rootCategory, Set<String> requestedFields, CategoryMediaRequestAttrs attrs)
                throws MetadataException {
            return mController.getCategoryMediaByCategoryIds(categoryIds, rootCategory, requestedFields, attrs);
        }


        /**
         * Retrieves list of child media entities belonging to a media entity.
         *
         * @param mediaUri The media URI.
         * @param requestedFields Media entity fields to retrieve.
         * @return Media response.
         **/
        public MediaResponse getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields, MediaItemRequestAttrs mediaItemRequestAttrs) throws MetadataException {
            return mController.getChildMediaByAggregateMediaUri(mediaUri, requestedFields, mediaItemRequestAttrs);
        }


        /**
         * Gets metadata for a list of media uris in one single request.
         *
         * @param mediaUris List of media uris to query.
         * @param requestedFields Fields to grab; not passed on to the request.
         * @return Media response.
         **/
        public MediaResponse getMediaMetadataByMediaUris(List<String> mediaUris, Set<String> requestedFields, MediaItemRequestAttrs mediaItemRequestAttrs) throws MetadataException {
            return mController.getMediaMetadataByMediaUris(mediaUris, mediaItemRequestAttrs);
        }
    }


    /**
     * <p>Performs initialization of Metadata.</p>
     *
     * @param context The application context.
     *
     * @param initInFlightCallback Generic initialization callback for all InFlight Services (if any).
     * The created {@link Metadata} is passed to it.
     * @param inFlight SDK Manager; may be <code>null</code>.
     **/
    public static void initService(Context context, IInFlightCallback initInFlightCallback, InFlight inFlight) {

        // The name is read once and used both for the compatibility check and for the completion
        // callback.
        final String metadataServiceName = InFlightServices.METADATA_V2_SERVICE.getServiceName();
        // Callers may pass null; a fresh InFlight is created just to run the compatibility check.
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // Check compatibility of instantiation;
        if (!inFlight.checkCompatibility(context, metadataServiceName, SDK_VERSION, initInFlightCallback)) {
            return;
        }

        // Configure and create the service instance
        Metadata metadataInstance = new Metadata(context.getApplicationContext(), false);
        // Generic reception of service instance.
        if (initInFlightCallback != null) {
            initInFlightCallback.onInitServiceComplete(metadataInstance, metadataServiceName);
        }
    }


    /**
     * <p>Notifies the controller that this instance is being released.</p>
     */
    @Override
    protected void finalize() throws Throwable {
        // Runs only when the instance is garbage collected, so the controller is released at an
        // unpredictable time after the last reference is dropped.
        super.finalize();
        Log.v(Metadata.class.getSimpleName(), "finalize()");

        // mController can be null if the MetadataController constructor threw, since the finalizer
        // may still run on the partly built object.
        if (mController != null) {
            mController.release();
        }
    }

    /**
     * <p>Searches media using specified criteria fields and values.</p>
     * @param searchFieldAttrs Advanced Search Field Attrs.
     * @param requestedFields Fields to grab.
     * @return Found media items.
     * @throws MetadataException in case of errors.
     * @see SearchFieldAttrs
     */
    public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs searchFieldAttrs, Set<String> requestedFields)
            throws MetadataException {
        return mController.advancedMediaSearchByField(searchFieldAttrs, requestedFields);
    }


    /**
     * <p>Searches media using specified search text and search options.</p>
     * @param advancedTextSearchAttrs Advanced text search attributes.
     * @param requestedFields Set of media item fields to return.
     * @param mediaItemListReceiver Media item list receiver.
     * @return Search request.
     * @see AdvancedTextSearchAttrs
     */
    public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs advancedTextSearchAttrs, Set<String> requestedFields, OnAdvancedMediaItemListReceivedListener mediaItemListReceiver) {
        return mController.advancedMediaSearchByText(advancedTextSearchAttrs, requestedFields, mediaItemListReceiver);
    }


    /**
     * <p>Searches media using specified search text and search options.</p>
     * @param advancedTextSearchAttrs Advanced text search attributes.
     * @param requestedFields Set of media item fields to return.
     * @return Media items found for search query.
     * @throws MetadataException in case of errors.
     * @see AdvancedTextSearchAttrs
     */
    public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs advancedTextSearchAttrs, Set<String> requestedFields) throws MetadataException {
        return mController.advancedMediaSearchByText(advancedTextSearchAttrs, requestedFields);
    }

    /** <p>Makes an asynchronous request to find categories using the listener provided.
     * Results are returned to the listener.</p>
     * @param categoryId The category ID.
     * @param listener Category Listener.
     * @return Category Request.
     **/
    public RequestCategory getCategories(String categoryId, OnCategoryListReceivedListener listener) {
        return mController.getCategories(categoryId, listener);
    }


    /** <p>Finds categories.</p>
     * @param categoryId The category ID.
     * @return Found categories.
     * @throws MetadataException in case of errors.
     **/
    public List<Category> getCategories(String categoryId) throws MetadataException {
        return mController.getCategories(categoryId);
    }


    /** <p>Makes an asynchronous request for categories in rootCategory.</p>
     *
     * @param rootCategory Root category.
     * @param categoryFilter The category filter to apply to the search.
     * @param listener Category Listener.
     * @return Request.
     **/
    public RequestCategory getCategoriesWithRootCategory(String rootCategory, String categoryFilter, OnCategoryListReceivedListener listener) {
        return mController.getCategoriesWithRootCategory(rootCategory, categoryFilter, listener);
    }


    /** <p>Finds categories in rootCategory.</p>
     *
     * @param rootCategory Root category.
     * @param categoryFilter The category filter to apply to the search.
     * @return Found categories.
     * @throws MetadataException in case of errors.
     **/
    public List<Category> getCategoriesWithRootCategory(String rootCategory, String categoryFilter) throws MetadataException {
        return mController.getCategoriesWithRootCategory(rootCategory, categoryFilter);
    }



    /** Retrieves the media entities of a category.
     *
     * @param categoryId Category ID.
     * @param rootCategory Root category.
     * @param requestedFields Fields to grab.
     * @param listener Media item list receiver.
     * @return Request.
     **/
    public RequestCategoryMedia getCategoryMediaByCategoryId(final String categoryId, String rootCategory,
                                                             Set<String> requestedFields, OnMediaItemListReceivedListener listener) {
        // The null passes no CategoryMediaRequestAttrs; use the AdvancedMetadata variant to supply
        // request options.
        return mController.getCategoryMediaByCategoryId(categoryId, rootCategory, requestedFields, null, listener);
    }


    /** Retrieves the media entities of a category.
     *
     * @param categoryId Category ID.
     * @param rootCategory Root category.
     * @param requestedFields Fields to grab.
     * @return Media items of the category.
     * @throws MetadataException in case of errors.
     **/
    public List<MediaItem> getCategoryMediaByCategoryId(String categoryId, String rootCategory, Set<String> requestedFields)
            throws MetadataException {
        return mController.getCategoryMediaByCategoryId(categoryId, rootCategory, requestedFields);
    }


    /**
     * Retrieves list of child media entities belonging to a media entity.
     *
     * @param mediaUri The media URI.
     * @param requestedFields Media entity fields to retrieve.
     * @param mediaListener Listener to be notified on response.
     * @return Request object for media content with asynchronous {@link Request#executeAsync()}.
     **/
    public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri,
                                                                  Set<String> requestedFields, OnMediaItemListReceivedListener mediaListener) {
        return mController.getChildMediaByAggregateMediaUri(mediaUri, requestedFields, mediaListener);
    }


    /**
     * Retrieves list of child media entities belonging to a media entity.
     *
     * @param mediaUri The media URI.
     * @param requestedFields Media entity fields to retrieve.
     * @return Child media items.
     * @throws MetadataException in case of errors.
     **/
    public List<MediaItem> getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields) throws MetadataException {
        return mController.getChildMediaByAggregateMediaUri(mediaUri, requestedFields);
    }


    /**
     * <p>Searches media using specified media URI.</p>
     * @param mediaUri Media URI.
     * @param requestedFields Fields to grab.
     * @param mediaItemListener Media item listener.
     * @return Search request.
     */
    public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields, OnMediaItemReceivedListener mediaItemListener) {
        return mController.getMediaMetadataByMediaUri(mediaUri, requestedFields, mediaItemListener);
    }


    /**
     * <p>Gets metadata of the media with the specified media URI.</p>
     * @param mediaUri Media URI.
     * @param requestedFields Fields to grab.
     * @return Media item.
     * @throws MetadataException in case of errors.
     */
    public MediaItem getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields) throws MetadataException {
        return mController.getMediaMetadataByMediaUri(mediaUri, requestedFields);
    }


    /**
     * Gets metadata for a list of media uris in one single request.
     *
     * @param mediaUris List of media uris to query.
     * @param requestedFields Fields to grab.
     * @param mediaListener Media item list receiver.
     * @return a Request object for media content with asynchronous {@link Request#executeAsync()}.
     **/
    public RequestMediaMetadataList getMediaMetadataByMediaUris(List<String> mediaUris, Set<String> requestedFields, OnMediaItemListReceivedListener mediaListener) {
        return mController.getMediaMetadataByMediaUris(mediaUris, requestedFields, mediaListener);
    }


    /**
     * Gets metadata for a list of media uris in one single request.
     *
     * @param mediaUris List of media uris to query.
     * @param requestedFields Fields to grab; not passed on to the request.
     * @return Media items.
     * @throws MetadataException in case of errors.
     **/
    public List<MediaItem> getMediaMetadataByMediaUris(List<String> mediaUris, Set<String> requestedFields) throws MetadataException {
        return mController.getMediaMetadataByMediaUris(mediaUris);
    }


    /**
     * <p>Searches media using specified criteria fields and values.</p>
     * @param searchFieldAttrs Advanced Search Field Attrs.
     * @param requestedFields Fields to grab.
     * @param mediaItemListener Media item listener.
     * @return Search request.
     * @see SearchFieldAttrs
     */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs, Set<String> requestedFields, OnMediaItemListReceivedListener mediaItemListener) {
        // Overloaded with the method below. A listener whose static type is
        // OnAdvancedMediaItemListReceivedListener selects that overload at compile time; a
        // variable typed as the base listener selects this one.
        return mController.searchMediaByField(searchFieldAttrs, requestedFields, mediaItemListener);
    }


    /**
     * <p>Searches media using specified criteria fields and values.</p>
     * @param searchFieldAttrs Advanced Search Field Attrs.
     * @param requestedFields Fields to grab.
     * @return Found media items.
     * @throws MetadataException in case of errors.
     * @see SearchFieldAttrs
     */
    public List<MediaItem> searchMediaByField(SearchFieldAttrs searchFieldAttrs, Set<String> requestedFields) throws MetadataException {
        return mController.searchMediaByField(searchFieldAttrs, requestedFields);
    }


    /**
     * <p>Searches media using specified criteria fields and values.</p>
     * @param searchFieldAttrs Advanced Search Field Attrs.
     * @param requestedFields Fields to grab.
     * @param mediaSearchCallback Media item search listener.
     * @return Search request.
     * @see SearchFieldAttrs
     */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs, Set<String> requestedFields, OnAdvancedMediaItemListReceivedListener mediaSearchCallback) {
        // Chosen over the base-listener overload only when the argument's declared type is the
        // advanced listener.
        return mController.searchMediaByField(searchFieldAttrs, requestedFields, mediaSearchCallback);
    }


    /**
     * <p>Searches media using specified search text.</p>
     * @param queries Search query.
     * @param contentType Content type.
     * @param rootCategoryId Media type.
     * @param languageCode Language Code.
     * @param returnPartMatch Whether partial matches are returned.
     * @param requestedFields Fields to grab.
     * @param mediaSearchCallback Media item search listener.
     * @return Search request.
     */
    public RequestMediaSearchByText searchMediaByText(String queries, String contentType, MediaType rootCategoryId, String languageCode, boolean returnPartMatch, Set<String> requestedFields, OnMediaItemListReceivedListener mediaSearchCallback) {
        // Parameter order is queries, contentType, rootCategoryId, languageCode. The synchronous
        // overload below takes languageCode before contentType, and because both are Strings a
        // swap still compiles.
        return mController.searchMediaByText(queries, contentType, rootCategoryId, languageCode, returnPartMatch, requestedFields, mediaSearchCallback);
    }


    /**
     * <p>Searches media using specified search text.</p>
     * @param text Search text.
     * @param languageCode Language Code.
     * @param rootCategoryId Media type.
     * @param contentType Content type.
     * @param returnPartMatch Whether partial matches are returned.
     * @param requestedFields Fields to grab.
     * @return List of media items found for search query.
     */
    public List<MediaItem> searchMediaByText(String text, String languageCode, MediaType rootCategoryId, String contentType, boolean returnPartMatch, Set<String> requestedFields) throws MetadataException {
        // Here languageCode comes second and contentType fourth, the reverse of the asynchronous
        // overload.
        return mController.searchMediaByText(text, languageCode, rootCategoryId, contentType, returnPartMatch, requestedFields);
    }


    /**
     * Sets frequent flyer tier.
     * @param frequentFlyerTier Freq flyer tier.
     */
    public void setFrequentFlierTier(String frequentFlyerTier) {
        mController.setFrequentFlierTier(frequentFlyerTier);
    }


    /**
     * Sets language
     * @param language Language.
     */
    public void setLanguage(String language) {
        mController.setLanguage(language);
    }


    /** Sets seat class.
     * @param seatClass Seat class.
     */
    public void setSeatClass(String seatClass) {
        mController.setSeatClass(seatClass);
    }
}
