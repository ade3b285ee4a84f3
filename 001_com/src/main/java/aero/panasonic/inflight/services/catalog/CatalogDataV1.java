package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import org.json.JSONArray;

/**
 * <p>This class communicates with CatalogDataService to fetch catalog data.</p>
 *
 * <p>After the initialization of the client object, it can be used to make different kinds of
 * catalog requests.</p>
 *
 * <p>The response to such requests are received by providing an implementation/s of the relevant
 * response listener interfaces.</p>
 *
 * <p>Following are the types of requests and their relevant response listener interfaces:</p>
 * <ol>
 * <li><strong>Catalogs:</strong> requesting catalogs requires CatalogResponseListener</li>
 * <li><strong>Categories:</strong> requesting categories requires CategoryResponseListener</li>
 * <li><strong>Items:</strong> requesting items requires CategoryItemResponseListener</li>
 * <li><strong>Images:</strong> requesting images requires ImageResponseListener</li>
 * </ol>
 *
 * <p>In addition to these requests, a search is supported which requires
 * CatalogSearchResponseListener.</p>
 */
public class CatalogDataV1 {

    /**
     * SDK Version.
     */
    public static final String SDK_VERSION = BuildConfig.VERSION;


    /**
     * Log tag.
     */
    private static final String TAG = CatalogDataV1.class.getSimpleName();

    /**
     * Context of the application.
     */
    private Context mContext = null;
    /**
     * Catalog Data controller.
     */
    private CatalogDataController controller;


    /**
     * Interface implemented by client to receive data.
     */
    public interface Listener {

        /**
         * Method with error code raised on error.
         *
         * @param errorId Error code
         */
        void onError(final Error errorId);
    }

    /**
     * Response for CatalogRequestItems.
     */
    public interface CatalogResponseListener extends Listener {

        /**
         * Response for CatalogRequestItems.
         *
         * @param jsonArray is an array of JSONObject containing details of catalogs.
         */
        void onCatalogReceived(JSONArray jsonArray);
    }

    /**
     * Response for CategoriesRequestItems.
     */

    public interface CategoryResponseListener extends Listener {

        /**
         * Response for CategoriesRequestItems.
         *
         * @param jsonArray is a JSONArray containing details of categories.
         */
        void onCategoryReceived(JSONArray jsonArray);
    }

    /**
     * Response for ItemsRequestItems.
     */
    public interface CategoryItemResponseListener extends Listener {

        /**
         * Response for ItemsRequestItems.
         *
         * @param jsonArray is a JSONArray containing details of items.
         */
        void onCategoryItemReceived(JSONArray jsonArray);
    }

    /**
     * Response for SearchRequestItems.
     */
    public interface CatalogSearchResponseListener extends Listener {

        /**
         * Response for SearchRequestItems.
         *
         * @param jsonArray is a JSONArray containing details of searched items.
         */
        void onCatalogSearchResponseReceived(JSONArray jsonArray);
    }

    /**
     * Response for ImageRequestItems.
     */
    public interface ImageResponseListener extends Listener {

        /**
         * Response for ImageRequestItems.
         *
         * @param imageUrl Image Url used to make this Image request.
         * @param image    Requested image in bitmap.
         */
        void onCatalogDataImageReceived(String imageUrl, Bitmap image);
    }

    /**
     * Seat class.
     */
    public static final class SeatClass {

        /**
         * All.
         */
        public static final String ALL = "all";

        /**
         * Economy class.
         */
        public static final String ECONOMY = "economy";

        /**
         * Premium economy class.
         */
        public static final String PREMIUM_ECONOMY = "premium_economy";

        /**
         * Business class.
         */
        public static final String BUSINESS = "business";

        /**
         * First class.
         */
        public static final String FIRST = "first";

        /**
         * PED.
         */
        public static final String PED = "ped";
    }

    /**
     * Type of Category Item.
     */
    public static final class CategoryItemType {

        /**
         * Given catalog is of Simple type.
         */
        public static final String SIMPLE = "simple";

        /**
         * Given catalog is of bundle type.
         */
        public static final String BUNDLE = "bundle";

        /**
         * Given catalog is of group type.
         */
        public static final String GROUP = "group";
    }

    /**
     * CatalogType to be used in initService().
     */
    public enum CatalogType {

        /**
         * CatalogType for shopping.
         */
        SHOPPING,

        /**
         * CatalogType for hospitality.
         */
        HOSPITALITY;

    }

    /**
     * Error IDs for errors occurring during IFE Service API access.
     */
    public enum Error {

        /**
         * ERROR CODE: 1000.
         */
        ERROR_UNKNOWN(1000),

        /**
         * ERROR CODE: 1001.
         */
        ERROR_BAD_REQUEST(1001),

        /**
         * ERROR CODE: 1002.
         */
        ERROR_SERVICE_NOT_FOUND(1002),

        /**
         * ERROR CODE: 1003.
         */
        ERROR_INTERNAL_ERROR(1003),

        /**
         * ERROR CODE: 1004.
         * Error occurred on response.
         */
        ERROR_BAD_RESPONSE(1004),

        /**
         * ERROR CODE: 1005.
         */
        ERROR_CONNECTION_ERROR(1005);

        /**
         * Error code.
         */
        private int value;

        /**
         * Error type.
         *
         * @param value Error code
         */
        Error(final int value) {
            // value is the published code, 1000 to 1005. It is kept separate from the ordinal,
            // which runs 0 to 5.
            this.value = value;
        }

        /**
         * Finds the error for an error ID.
         *
         * @param errorKey Error ID (ordinal).
         * @return Matching error, or ERROR_UNKNOWN if the ID is out of range
         */
        public static Error getCatalogDataErrorById(final int errorKey) {
            // The lookup is by ordinal, not by code. 1 gives ERROR_BAD_REQUEST, while 1001 is past
            // the six constants and gives ERROR_UNKNOWN.
            if (errorKey < values().length) {
                return values()[errorKey];
            }
            return ERROR_UNKNOWN;
        }

        /**
         * Returns the error ID for each type of error.
         *
         * @return Returns the error ID for each type of error
         */
        public final int getErrorId() {
            // The id is the ordinal, so ERROR_CONNECTION_ERROR has id 5 and value 1005.
            // getCatalogDataErrorById maps the id back to the same constant.
            return ordinal();
        }

        /**
         * Error code.
         *
         * @return Returns the error code stored.
         */
        public final int getValue() {
            return value;
        }

        /**
         * Finds error message for a specified error code.
         *
         * @param error Builtin error type
         * @return Error message for specified error code
         */
        public static String getErrorMessage(final Error error) {
            String message = "";
            // A null error throws NullPointerException when the switch runs.
            switch (error) {
                case ERROR_UNKNOWN:
                    message = "general error";
                    break;
                case ERROR_BAD_REQUEST:
                    message = "Bad request error."
                            + " Request has missing / invalid parameter";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    message = "Service not found error.";
                    break;
                case ERROR_INTERNAL_ERROR:
                    message = "Internal Error";
                    break;
                case ERROR_BAD_RESPONSE:
                    message = "Bad response";
                    break;
                case ERROR_CONNECTION_ERROR:
                    message = "Connection Error."
                            + " Request has failed due to connection error.";
                    break;
                // Reached only by a constant that has no case above.
                default:
                    message = "Error code not found.";
            }
            return message;
        }
    }

    /**
     * Constructor for CatalogDataV1.
     *
     * @param context       Context of the application.
     * @param type Catalog Data Type.
     */
    private CatalogDataV1(final Context context, final CatalogType type) {
        Log.v(TAG, "CatalogDataV1()");
        mContext = context;
        // Each instance binds to the data service and starts its own request thread right away.
        controller = new CatalogDataController(mContext, type);
    }

    /**
     * Static method for initializing the  Catalog Data service.
     *
     * @param context  Context
     * @param type CatalogType
     * @param callback Interface to verify error conditions
     * @param inFlight InFlight used for the compatibility check, a new one if null
     */
    public static void initService(final Context context, final CatalogDataV1.CatalogType type,
            final IInFlightCallback callback, InFlight inFlight) {
        String errorPath = "";
        // Any type other than SHOPPING, null included, is checked against the hospitality service
        // name.
        if (CatalogType.SHOPPING.equals(type)) {
            errorPath = InFlightServices.SHOPPING_V1_SERVICE.getServiceName();
        } else {
            errorPath = InFlightServices.HOSPITALITY_V1_SERVICE.getServiceName();
        }
        final String sdkVersion = SDK_VERSION;

        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // The service name chosen above is what the check and the init callback receive.
        if (inFlight.checkCompatibility(context, errorPath, sdkVersion, callback)) {
            CatalogDataV1 catalogData =
                    new CatalogDataV1(context.getApplicationContext(), type);

            // If passed in, send return method over callback.
            if (callback != null) {
                // The constructor is private, so this callback is the only way to obtain the
                // client.
                callback.onInitServiceComplete((Object) catalogData, errorPath);
            }
        } else {
            return;
        }
    }

    /**
     * Finalize releases the controller, which stops the request thread and unregisters.
     *
     * @throws Throwable throws exceptions and errors.
     */
    @Override
    protected void finalize() throws Throwable {
        // Collection unbinds the service and stops the request thread. Keep a reference while any
        // request is outstanding.
        super.finalize();
        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Returns the catalog type for this Client Instance.
     *
     * @return Returns the catalog type for this Client Instance.
     */
    public CatalogType getCatalogType() {
        // Returns the type chosen at initService. It never changes for this instance.
        return controller.getCatalogType();
    }

    /**
     * Method to request catalogs related to shopping and hospitality.
     *
     * @param seatClass          Seat class.
     * @param language           Language.
     * @param responseListener {@link CatalogResponseListener} Response Listener for
     *                           callback when response is received
     * @return Created Catalog Request.
     */
    public RequestCatalog requestCatalogs(final String seatClass, final String language,
            final CatalogResponseListener responseListener) {
        // Only builds the request; nothing is sent here. Queuing it for the service happens
        // through CatalogDataController.sendRequest.
        return controller.createCatalogRequest(seatClass, language, responseListener);
    }

    /**
     * Method to request catalog categories related to shopping and hospitality.
     *
     * @param catalogId         Catalog ID.
     * @param language          Language.
     * @param responseListener {@link CategoryResponseListener} Response Listener for
     *                           callback when response is received
     * @return Created Category Request.
     */
    public RequestCategory requestCatalogCategories(final String catalogId,
            final String language, final CategoryResponseListener responseListener) {
        // Only builds the request with catalog id and language set; it is not sent here.
        return controller.createCategoryRequest(catalogId, language, responseListener);
    }

    /**
     * Method to request category Items under respective catalog.
     *
     * @param categoryId Category ID.
     * @param language   Language.
     * @param responseListener {@link CategoryItemResponseListener} Response Listener
     *                           for callback when response is received
     * @return Create a request for category Items under respective category.
     */
    public RequestCategoryItem requestCategoryItems(final String categoryId,
            final String language, final CategoryItemResponseListener responseListener) {
        // Only builds the request; items are selected by category id and language.
        return controller.createCategoryItemRequest(categoryId, language, responseListener);
    }

    /**
     * Method to request category Items by ids.
     *
     * @param itemIds List of item Ids.
     * @param language   Language.
     * @param responseListener Response Listener
     * @return Create a request for category Items with the given ids.
     */
    public RequestCategoryItem requestCategoryItems(final List<String> itemIds,
                                                          final String language, final CategoryItemResponseListener responseListener) {
        // Same request type as the category overload, but items are selected by their ids instead
        // of by a category.
        return controller.createCategoryItemRequestByIds(itemIds, language, responseListener);
    }
    /**
     * Method to request Image Url.
     *
     * @param imageUrl Image URL.
     * @param responseListener {@link ImageResponseListener} Response Listener for
     *                           callback when response is received
     * @return Create a request for image Url.
     */
    public RequestImage requestImage(final String imageUrl,
            final ImageResponseListener responseListener) {
        // Only builds the request; the listener is given the same URL back with the bitmap.
        return controller.createImageRequest(imageUrl, responseListener);
    }

    /**
     * Method to search items based on search terms.
     *
     * @param searchFields {@link SearchFieldAttrs} to input search queries.
     * @param listener     {@link CatalogSearchResponseListener} Response Listener for
     *                       callback when response is received
     * @return Requests for search into requested Catalog Details
     */
    public RequestCatalogSearch searchCatalog(final SearchFieldAttrs searchFields,
             final CatalogSearchResponseListener listener) {
        // A null or empty language in searchFields is sent as "eng". searchFields must not be
        // null.
        return controller.createSearchRequest(searchFields, listener);
    }

}
