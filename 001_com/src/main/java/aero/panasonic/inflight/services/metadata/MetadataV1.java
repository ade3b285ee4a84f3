package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Metadata version 1 service; requests are handled by a
 * {@link MetadataController}.
 */
public class MetadataV1 {
    /**
     * Extra calls that share the owning MetadataV1's controller. Only the methods that delegate to
     * the controller do any work.
     */
    public static class AdvancedMetadata {

        public interface AdvanceMediaSearchByFieldResponseListener extends Listener {
            public void onAdvanceMediaSearchByFieldResponseReceived(JSONObject jsonObj);
        }

        /**
         * Implementers must also provide onCategoryMediaReceived and onMetadataError, which it
         * inherits.
         */
        public interface OnCategoryMediaItemListReceivedListener extends CategoryMediaResponseListener {
            public void onCategoryMediaItemListReceived(JSONArray jsonArr);
        }

        private final MetadataController mController;

        /**
         * Built only by the MetadataV1 constructor, which passes in its own controller.
         */
        protected AdvancedMetadata(final MetadataController controller) {
            this.mController = controller;
        }

        /**
         * Not implemented.
         *
         * @throws UnsupportedOperationException always.
         */
        public RequestMediaSearchByText advancedMediaSearchByText(final AdvancedTextSearchAttrs searchAttrs,
                                                                  final MediaSearchResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        public RequestCategory getCategories(final String rootCategory, final CategoryRequestAttrs filterAttrs, final CategoryResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        public RequestCategory getCategoriesWithRootCategory(final String rootCategory, final String categoryId, final CategoryRequestAttrs filterAttrs, final CategoryResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not implemented.
         *
         * @throws UnsupportedOperationException always.
         */
        public RequestCategoryMedia getCategoryMediaByCategoryId(final String rootCategoryId, final String categoryId, final CategoryMediaRequestAttrs filterAttrs,
                                                                 final CategoryMediaResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        public RequestGroupCategoryMedia getCategoryMediaByCategoryIds(final List<String> rootCategoryIds, final String categoryId, final CategoryMediaRequestAttrs filterAttrs,
                                                                       final OnCategoryMediaItemListReceivedListener listener) {
            // Async request over several root categories. The result arrives through the listener.
            return this.mController.getCategoryMediaByCategoryIds(rootCategoryIds, categoryId, filterAttrs, listener);

        }

        /**
         * Not implemented.
         *
         * @throws UnsupportedOperationException always.
         */
        public RequestMediaAggregate getChildMediaByAggregateMediaUri(final String mediaUri, final String seatClass, final MediaItemRequestAttrs filterAttrs,
                                                                      final MediaAggregateResponseListener listener) {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Get media metadata based on the media URI.
         *
         * @param mediaUriList
         *            Collection of the media URI could be one element, used for
         *            unique identifier to get asset metadata.
         * @return The metadata list request.
         */
        public RequestMediaMetadataList getMediaMetadataByMediaUris(final List<MediaRequestItem> mediaUriList,
                                                                    final MediaItemRequestAttrs itemRequestAttrs, final MediaMetadataListResponseListener listener) {
            // Each item carries a media URI and its parent URI. The result arrives through the
            // listener.
            return this.mController.getMediaMetadataByMediaUris(mediaUriList, itemRequestAttrs, listener);
        }

        public JSONObject advancedMediaSearchByText(final AdvancedTextSearchAttrs searchAttrs) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not implemented.
         *
         * @throws UnsupportedOperationException always.
         */
        public JSONArray getCategories(final String rootCategoryId, final CategoryRequestAttrs filterAttrs) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        public JSONArray getCategoriesWithRootCategory(final String rootCategoryId, final String categoryId, final CategoryRequestAttrs filterAttrs) throws MetadataException {
            // Synchronous variant. Failures surface as MetadataException.
            return this.mController.getCategoriesWithRootCategory(rootCategoryId, categoryId, filterAttrs);
        }

        public JSONArray getCategoryMediaByCategoryId(final String rootCategoryId, final String categoryId, final CategoryMediaRequestAttrs filterAttrs) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        public JSONArray getCategoryMediaByCategoryIds(final List<String> rootCategoryIds, final String categoryId, final CategoryMediaRequestAttrs filterAttrs) throws MetadataException {
            return this.mController.getCategoryMediaByCategoryIds(rootCategoryIds, categoryId, filterAttrs);
        }

        /**
         * Not implemented.
         *
         * @throws UnsupportedOperationException always.
         */
        public JSONArray getChildMediaByAggregateMediaUri(final String mediaUri, final String seatClass, final MediaItemRequestAttrs filterAttrs) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }

        /**
         * Not implemented.
         *
         * @throws UnsupportedOperationException always.
         */
        public JSONObject getMediaMetadataByMediaUris(final List<String> mediaUriList, final String seatClass
                , final MediaItemRequestAttrs itemRequestAttrs) throws MetadataException {
            throw new UnsupportedOperationException("TODO", null);
        }
    }

    /**
     * This type is distinct from AdvancedMetadata.AdvanceMediaSearchByFieldResponseListener. An
     * implementation of one is not an instance of the other.
     */
    public interface AdvanceMediaSearchByFieldResponseListener extends Listener {
        public void onAdvanceMediaSearchByFieldResponseReceived(JSONObject jsonObj);
    }

    public interface CategoryMediaResponseListener extends Listener {
        public void onCategoryMediaReceived(JSONArray jsonArr);
    }

    public interface CategoryResponseListener extends Listener {
        public void onCategoryReceived(final JSONArray jsonArr);
    }

    /**
     * Base of every response listener, so each request can also report failure through
     * onMetadataError.
     */
    public interface Listener {
        public void onMetadataError(final MetadataV1.Error error);
    }

    public interface MediaAggregateResponseListener extends Listener {
        public void onMediaAggregateReceived(final JSONArray jsonArr);
    }

    public interface MediaMetaImageResponseListener extends Listener {
        public void onMediaMetaImageReceived(final Bitmap bitmapImg);
    }

    public interface MediaMetadataListResponseListener extends Listener {
        public void onMediaMetadataListReceived(JSONObject jsonArr);
    }

    public interface MediaMetadataResponseListener extends Listener {
        public void onMediaMetadataReceived(final JSONObject jsonObj);
    }

    public interface MediaSearchByFieldResponseListener extends Listener {
        public void onMediaSearchByFieldResponseReceived(final JSONObject jsonObj);
    }

    public interface MediaSearchResponseListener extends Listener {
        public void onMediaSearchResponseReceived(final JSONObject jsonObj);
    }

    /**
     * Values to pass as rootCategoryId.
     */
    public final class RootCategory {
        /**
         * Return all categories under audio book.
         */
        public static final String AUDIO_BOOKS = "audiobooks";
        public static final String FEATURED = "featured";
        public static final String GAMES = "games";
        public static final String KIDS_FEATURED = "kids_featured";
        public static final String KIDS_GAMES = "kids_games";
        public static final String KIDS_MOVIES = "kids_movies";
        public static final String KIDS_MUSIC = "kids_music";
        public static final String KIDS_RADIO = "kids_radio";
        public static final String KIDS_SHOWCASE = "kids_showcase";
        public static final String KIDS_TV = "kids_tv";
        public static final String MOVIES = "movies";
        public static final String MUSIC = "music";
        public static final String MUSIC_VIDEOS = "musicvideos";
        public static final String RADIO = "radio";
        public static final String SHOWCASE = "showcase";
        public static final String TV = "tv";
    }

    /**
     * Values to pass as seatClass. Overloads that take no seat class pass ALL ("all").
     */
    public static final class SeatClass {
        public static final String ALL = "all";
        public static final String BUSINESS = "business";
        public static final String ECONOMY = "economy";
        public static final String FIRST = "first";
        public static final String PED = "ped";
        public static final String PREMIUM_ECONOMY = "premium_economy";
    }

    /**
     * Must equal the version literal passed to checkCompatibility in both initService methods. The
     * literal is repeated there, not referenced.
     */
    public static final String SDK_VERSION = "03.97.00.1";
    /**
     * Protected so GroundMetadataV1 can call the controller directly.
     */
    protected MetadataController mController;

    private AdvancedMetadata advancedMetadata;

    /**
     * One controller is shared by this object and its AdvancedMetadata. btBound is passed to the
     * controller as given.
     */
    protected MetadataV1(final Context context, final boolean btBound) {
        this.mController = new MetadataController(context, btBound);
        this.advancedMetadata = new AdvancedMetadata(this.mController);
    }

    /**
     * Initialize the Metadata V1 service.
     * 
     * @param context
     *            Context required (use of certain services).
     * @param callback
     *            Callback interface to return this object once the object is
     *            initialized.
     * @param inFlight
     *            The InFlight object used for the compatibility check; a new
     *            one is created when null.
     */
    public static void initService(final Context context, final IInFlightCallback callback, InFlight inFlight) {
        final InFlightServices s = InFlightServices.METADATA_V1_SERVICE;
        final String name = s.getServiceName();

        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // On failure no service is built, and any report is left to checkCompatibility.
        if (!inFlight.checkCompatibility(context, name, "03.97.00.1", callback)) {
            return;
        }

        // The application context is used so the controller does not keep an Activity alive.
        // btBound is always false for this service.
        final MetadataV1 retVal = new MetadataV1(context.getApplicationContext(), false);

        // With a null callback the service is built but never handed out.
        if (callback != null) {
            callback.onInitServiceComplete(retVal, name);
        }
    }

    public RequestMediaSearchByText advancedMediaSearchByText(final AdvancedTextSearchAttrs searchAttrs, final MediaSearchResponseListener responseListener) {
        return mController.advancedMediaSearchByText(searchAttrs, responseListener);
    }

    /**
     * Finalize the object and release the controller.
     *
     * @see Object#finalize()
     */
    @Override
    protected void finalize() throws Throwable {
        // The controller is released only when the garbage collector finalizes this object, so its
        // timing is not predictable.
        super.finalize();
        Log.v(MetadataV1.class.getSimpleName(), "finalize()");
        if (this.mController != null) {
            mController.release();
        }
    }

    public AdvancedMetadata getAdvancedMetadata() {
        return this.advancedMetadata;
    }

    public RequestCategory getCategories(final String rootCategoryId, final CategoryResponseListener responseListener) {
        return this.mController.getCategories(rootCategoryId, responseListener);
    }

    public RequestCategory getCategoriesWithRootCategory(final String rootCategoryId, final String categoryId, final CategoryResponseListener responseListener) {
        return this.mController.getCategoriesWithRootCategory(rootCategoryId, categoryId, responseListener);
    }

    /**
     * Get all the media associated with a category.
     * 
     * @param rootCategoryId
     *            A root category string.
     * @param categoryId
     *            Category ID to get all the media associated.
     * @see RootCategory#FEATURED
     * @see RootCategory#KIDS_SHOWCASE
     * @see RootCategory#KIDS_GAMES
     * @see RootCategory#KIDS_FEATURED
     * @see RootCategory#KIDS_MOVIES
     * @see RootCategory#MOVIES
     * @see RootCategory#GAMES
     * @see RootCategory#TV
     * @see RootCategory#SHOWCASE
     * @see RootCategory#RADIO
     * @see RootCategory#KIDS_MUSIC
     * @see RootCategory#MUSIC
     * @see RootCategory#KIDS_TV
     * @see RootCategory#AUDIO_BOOKS
     * @see RootCategory#KIDS_RADIO
     * 
     */
    public RequestCategoryMedia getCategoryMediaByCategoryId(final String rootCategoryId, final String categoryId, final CategoryMediaResponseListener responseListener) {
        return this.mController.getCategoryMediaByCategoryId(rootCategoryId, categoryId, responseListener);
    }

    /**
     * Get the child media of an aggregate media asset.
     * 
     * @param mediaUri
     *            Aggregate media URI.
     * @param responseListener
     *            Type MediaAggregateResponseListener.
     * @return The media list request sent, contains to referenced child media
     *         assets.
     */
    public RequestMediaAggregate getChildMediaByAggregateMediaUri(final String mediaUri, final MediaAggregateResponseListener responseListener) {
        return this.mController.getChildMediaByAggregateMediaUri(mediaUri, responseListener);
    }

    public RequestMediaMetaImage getMediaMetaImageByImageUri(final String imageUri, final MediaMetaImageResponseListener responseListener) {
        return this.mController.getMediaMetaImageByImageUri(imageUri, responseListener);
    }

    public RequestMediaMetadata getMediaMetadataByMediaUri(final String mediaUri, final MediaMetadataResponseListener responseListener) {
        return this.mController.getMediaMetadataByMediaUri(mediaUri, responseListener);
    }

    public RequestMediaMetadataList getMediaMetadataByMediaUris(final List<String> mediaUriList, final MediaMetadataListResponseListener responseListener) {
        return this.mController.getMediaMetadataByMediaUris(mediaUriList, responseListener);
    }

    /**
     *
     * @param searchField
     *            Search Field.
     */
    public RequestMediaSearchByField searchMediaByField(final SearchFieldAttrs searchField, final MediaSearchByFieldResponseListener responseListener) {
        return this.mController.searchMediaByField(searchField, responseListener);
    }

    public RequestMediaSearchByText searchMediaByText(final String searchText, final String isoSearchLanguageCode, final MediaType mediaType, final String seatClass,
            final boolean exactMatch, final MediaSearchResponseListener responseListener) {
        return this.mController.searchMediaByText(searchText, isoSearchLanguageCode, mediaType, seatClass, exactMatch, responseListener);
    }

    /**
     * Set the frequent flier tier for further communication with the
     * DAL.
     * 
     * @param tier
     *            Frequent flier tier.
     */
    public void setFrequentFlierTier(final String tier) {
        this.mController.setFrequentFlierTier(tier);
    }

    public JSONObject advancedMediaSearchByText(final AdvancedTextSearchAttrs sAttrs) throws MetadataException {
        return this.mController.advancedMediaSearchByText(sAttrs);
    }

    public JSONArray getCategories(final String rootCategoryId) throws MetadataException {
        return this.mController.getCategories(rootCategoryId);
    }

    public JSONArray getCategoriesWithRootCategory(final String rootCategoryId, final String categoryId) throws MetadataException {
        return this.mController.getCategoriesWithRootCategory(rootCategoryId, categoryId);
    }

    /**
     * @param rootCategoryId
     *            Root category.
     * @param categoryId
     *            Category ID.
     * @return Media list under the category id.
     */
    public JSONArray getCategoryMediaByCategoryId(final String rootCategoryId, final String categoryId) throws MetadataException {
        return this.mController.getCategoryMediaByCategoryId(rootCategoryId, categoryId);
    }

    /**
     * Get the child media of an aggregate media asset for all seat classes.
     * 
     * @param mediaUri
     *            Aggregate media URI.
     * @return JSONArray Requested media list response, this could be one or
     *         more element.
     */
    public JSONArray getChildMediaByAggregateMediaUri(final String mediaUri) throws MetadataException {
        // Uses "all" (SeatClass.ALL) to get results regardless of seat class.
        return this.mController.getChildMediaByAggregateMediaUri(mediaUri, "all");
    }

    public Bitmap getMediaMetaImageByImageUri(final String uri) throws MetadataException {
        return this.mController.getMediaMetaImageByImageUri(uri);
    }

    /**
     * @param mediaUri
     *            Type String contain Asset Media Uri.
     * @return JSONObject Requested media list response, this could be one
     *         element.
     */
    public JSONObject getMediaMetadataByMediaUri(final String mediaUri) throws MetadataException {
        // Uses "all" (SeatClass.ALL) to get results regardless of seat class.
        return this.mController.getMediaMetadataByMediaUri(mediaUri, "all");
    }

    public JSONObject getMediaMetadataByMediaUris(final List<String> mediaUriList) throws MetadataException {
        // Uses "all" (SeatClass.ALL) to get results regardless of seat class.
        return this.mController.getMediaMetadataByMediaUris(mediaUriList, "all");
    }

    /**
     *
     * @param searchField
     *            Search Field.
     */
    public JSONObject searchMediaByField(final SearchFieldAttrs searchField) throws MetadataException {
        return this.mController.searchMediaByField(searchField);
    }

    /**
     *
     * @param searchText
     *            Search text.
     */
    public JSONObject searchMediaByText(final String searchText, final String isoSearchLanguageCode, final MediaType mediaType, final String seatClass, final boolean exactMatch)
            throws MetadataException {
        return this.mController.searchMediaByText(searchText, isoSearchLanguageCode, mediaType, seatClass, exactMatch);
    }

    /**
     *
     * @param seatClass
     *            Type of seat class must be a valid getter of
     *            {@link aero.panasonic.inflight.services.metadata.MetadataV1.SeatClass}
     *            .
     * @return JSONArray
     */
    public JSONArray getChildMediaByAggregateMediaUri(final String mediaUri, final String seatClass) throws MetadataException {
        return this.mController.getChildMediaByAggregateMediaUri(mediaUri, seatClass);
    }

    /**
     * 
     * @param mediaUri
     *            Type String contain Asset Media Uri.
     * @param seatClass
     *            Type of seat class must be a valid getter of
     *            {@link aero.panasonic.inflight.services.metadata.MetadataV1.SeatClass}
     *            .
     * @return JSONObject
     */
    public JSONObject getMediaMetadataByMediaUri(final String mediaUri, final String seatClass) throws MetadataException {
        return this.mController.getMediaMetadataByMediaUri(mediaUri, seatClass);
    }

    /**
     * @param mediaUriList
     *            Type String contained Asset Media Uri list.
     * @param seatClass
     *            Type of seat class must be a valid getter of
     *            {@link aero.panasonic.inflight.services.metadata.MetadataV1.SeatClass}
     *            .
     * @return JSONObject Requested media list response, this could be one or
     *         more element.
     */
    public JSONObject getMediaMetadataByMediaUris(final List<String> mediaUriList, final String seatClass) throws MetadataException {
        return this.mController.getMediaMetadataByMediaUris(mediaUriList, seatClass);
    }

    /**
     * Error ids are the ordinals, so the constant order is part of the id mapping. New constants
     * must go at the end.
     */
    public static enum Error {
        /**
         * General server side error.
         */
        ERROR_SERVER_ERROR,

        /**
         * Service not found.
         */
        ERROR_SERVICE_NOT_FOUND,
        /**
         * Metadata resource is not found, please check your request.
         */
        ERROR_METADATA_NOT_FOUND,

        /**
         * Metadata request was not successful due to missing required field.
         */
        ERROR_REQUIRED_FIELD_MISSING,

        /**
         * Service request not authorized.
         */
        ERROR_AUTHORIZATION_ERROR;

        /**
         * Get the text description of the Error.
         * 
         * @param error
         *            Either one of {@link #ERROR_AUTHORIZATION_ERROR},
         *            {@link #ERROR_REQUIRED_FIELD_MISSING},
         *            {@link #ERROR_METADATA_NOT_FOUND},
         *            {@link #ERROR_SERVICE_NOT_FOUND} or
         *            {@link #ERROR_SERVER_ERROR}
         * @return The textual description of the specific error.
         */
        public static String getErrorMessage(final Error error) {
            // Switching on a null error throws NullPointerException. The default case is reached
            // only by a constant with no case here.
            switch (error) {
            case ERROR_AUTHORIZATION_ERROR:
                return "Service request not authorized.";
            case ERROR_REQUIRED_FIELD_MISSING:
                return "Metadata request was not successful due to missing required field.";
            case ERROR_METADATA_NOT_FOUND:
                return "Metadata resource is not found, please check your request.";
            case ERROR_SERVICE_NOT_FOUND:
                return "Service not found";
            case ERROR_SERVER_ERROR:
                return "General server side error.";
            default:
                return "Error code not found.";
            }
        }

        /**
         * Retrieve the enumerated Error associated with the id parameter.
         * 
         * @param id
         *            The enumerated id.
         * @return Either one of {@link #ERROR_AUTHORIZATION_ERROR},
         *         {@link #ERROR_REQUIRED_FIELD_MISSING},
         *         {@link #ERROR_METADATA_NOT_FOUND},
         *         {@link #ERROR_SERVICE_NOT_FOUND}, {@link #ERROR_SERVER_ERROR}
         *         .
         */
        public static Error getMetadataErrorById(final int id) {
            // The id is an ordinal; for example, 2 gives ERROR_METADATA_NOT_FOUND. A negative id,
            // or one of 5 or more, throws ArrayIndexOutOfBoundsException.
            return Error.values()[id];
        }

        /**
         * Get the enumerated error id associated with this error.
         * 
         * @return The ordinal of the enumerated object.
         * @see java.lang.Enum#ordinal()
         */
        public final int getErrorId() {
            // Inverse of getMetadataErrorById.
            return this.ordinal();
        }
    }

    /**
     * Checked exception from the synchronous calls. It carries the Error, and its message comes
     * from getErrorMessage.
     */
    public static class MetadataException extends Exception {
        private Error mError;

        public MetadataException(final Error error) {
            // A null error throws NullPointerException here, from the switch in getErrorMessage.
            super(Error.getErrorMessage(error));
            this.mError = error;
        }

        public Error getError() {
            return this.mError;
        }
    }
}
