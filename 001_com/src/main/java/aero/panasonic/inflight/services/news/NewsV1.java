package aero.panasonic.inflight.services.news;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * NewsV1 is an object which allows retrieving in-flight
 * news, like the titles of the news, the content of the stories,
 * accompanying images, etc.
 */
public class NewsV1 {

    /**
     * Every request made by this instance goes through this one controller. Requests hold it only
     * by a weak reference.
     */
    private NewsController controller;

    /**
     * Interface to be implemented by application so it can receive errors.
     */
    public interface Listener {
        /**
         * Called when there was an error.
         * @param error {@code Error} which indicates what the problem is.
         */
        void onLiveTextNewsError(Error error);
    }

    /**
     * Interface to be implemented by application so it can receive article.
     */
    public interface ArticleRequestListener extends Listener {
        /**
         * Called when an {@code ArticleV1} is received.
         * @param article The {@code ArticleV1} requested.
         */
        void onArticleReceived(ArticleV1 article);
    }

    /**
     * Interface to be implemented by application so it can receive list of {@code CategoryV1}.
     */
    public interface CategoriesRequestListener extends Listener {
        /**
         * Called when list of {@code CategoryV1} is received.
         * @param categories The list of {@code CategoryV1} requested.
         */
        void onCategoriesReceived(List<CategoryV1> categories);
    }

    /**
     * Interface to be implemented by application so it can receive live text news images.
     */
    public interface LiveTextNewsImageRequestListener extends Listener {
        /**
         * Called when an image is received.
         * @param imageBitmap The {@link Bitmap} of the requested image.
         * @param url The url previously used to obtain the image.
         */
        void onLiveTextNewsImageReceived(Bitmap imageBitmap, String url);
    }

    /**
     * Interface to be implemented by application so it can receive information about
     * when live text news are updated.
     */
    public interface LiveTextNewsUpdateListener extends Listener {
        /**
         * Called when live text news are updated.
         * The application should request fresh data.
         */
        void onLiveTextNewsUpdated();
    }

    /**
     * Interface to be implemented by application so it can receive list of {@code ProviderV1}.
     */
    public interface ProviderRequestListener extends Listener {
        /**
         * Called when list of {@code ProviderV1} is received.
         * @param providers The list of {@code ProviderV1} requested.
         */
        void onProviderReceived(List<ProviderV1> providers);
    }

    /**
     * NewsV1 Error codes.
     */
    public enum Error {
        /**
         * Unknown error.
         */
        LIVE_TEXT_NEWS_ERROR_UNKNOWN(1000),
        /**
         * Bad request error.
         */
        LIVE_TEXT_NEWS_ERROR_BAD_REQUEST(1001),
        /**
         * Service not found error.
         */
        LIVE_TEXT_NEWS_ERROR_SERVICE_NOT_FOUND(1002),
        /**
         * Internal error.
         */
        LIVE_TEXT_NEWS_ERROR_INTERNAL_ERROR(1003),
        /**
         * Bad response error.
         */
        LIVE_TEXT_NEWS_ERROR_BAD_RESPONSE(1004),
        /**
         * Connection error.
         */
        LIVE_TEXT_NEWS_ERROR_CONNECTION_ERROR(1005);

        /**
         * The codes run from 1000 to 1005 in declaration order, and getErrorCode returns them.
         */
        private int mErrorCode;

        Error(int mErrorCode) {
            this.mErrorCode = mErrorCode;
        }

        /**
         * Retrieves the error description of given {@code Error}.
         * @param error the error code whose description should be returned.
         * @return The description of the passed error code.
         */
        public static String getErrorDescription(Error error) {
            // UNKNOWN has no case of its own and reaches default. So would a constant added later
            // without a case. Passing null makes the switch throw NullPointerException.
            switch (error) {
                case LIVE_TEXT_NEWS_ERROR_BAD_REQUEST:
                    return "The request has missing or incorrect parameters.";
                case LIVE_TEXT_NEWS_ERROR_SERVICE_NOT_FOUND:
                    return "The request has failed because the service is unavailable.";
                case LIVE_TEXT_NEWS_ERROR_INTERNAL_ERROR:
                    return "The request has failed because of unexpected internal error.";
                case LIVE_TEXT_NEWS_ERROR_BAD_RESPONSE:
                    return "The request has failed because the server returned an unexpected" +
                            " response.";
                case LIVE_TEXT_NEWS_ERROR_CONNECTION_ERROR:
                    return "The request has failed due to a network connection error.";
                default:
                    return "The request has failed due to an unknown error.";
            }
        }

        /**
         * Returns the error code.
         * @return the number associated with this error code.
         */
        public final int getErrorCode() {
            return mErrorCode;
        }

        @Override
        public final String toString() {
            // toString returns the description, not the constant name. Use name() with valueOf,
            // never this output.
            return NewsV1.Error.getErrorDescription(this);
        }
    }

    /**
     * Private, so instances come only from initService after the compatibility check passes.
     */
    private NewsV1(Context applicationContext) {
        controller = new NewsController(applicationContext);
    }

    /**
     * Initializes the LiveTextNews service.
     * @param applicationContext The context from the application invoking the service.
     * @param service            Interface to be implemented by application so it can receive the
     *                           service object.
     * @param inFlight           The initialized InFlight object.
     */
    public static void initService(Context applicationContext, IInFlightCallback service,
                                   InFlight inFlight) {
        // The same service name is used for the compatibility check and is passed back to the
        // callback.
        String serviceString = InFlightServices.LIVE_TEXT_NEWS.getServiceName();
        // A null InFlight is replaced with a new one, so the compatibility check still runs.
        if (null == inFlight) {
            inFlight = new InFlight();
        }
        // If the check fails, no NewsV1 is created and onInitServiceComplete is not called from
        // here. The callback is handed to checkCompatibility instead.
        if (!inFlight.checkCompatibility(applicationContext, serviceString, BuildConfig.VERSION,
                service)) {
            return;
        }

        // The application context is used so the controller does not keep a shorter-lived context,
        // such as an activity, reachable.
        NewsV1 news = new NewsV1(applicationContext.getApplicationContext());
        // With a null callback the instance is still built, but no caller ever receives it.
        if (null != service) {
            service.onInitServiceComplete(news, serviceString);
        }
    }

    /**
     * This method retrieves a {@code ArticleV1} with the corresponding article id.
     * Returns the results through the method {@code onArticleReceived} of the passed
     * {@code ArticleRequestListener}.
     * @param id       The identifier of the {@code ArticleV1} to be requested.
     * @param listener A non-null {@code ArticleRequestListener} to be notified of the results.
     */
    public void getArticleById(String id, ArticleRequestListener listener) {
        // The ID must be set before executeAsync, because toParcelable reads this field when the
        // request is sent.
        ArticleRequest articleRequest = new ArticleRequest(controller, listener);
        articleRequest.articleId = id;
        articleRequest.executeAsync();
    }

    /**
     * This method retrieves a {@code CategoryV1} list with the corresponding provider id.
     * Returns the results through the method {@code onCategoriesReceived} of the passed
     * {@code CategoriesRequestListener}.
     * @param providerId The identifier of the {@code ProviderV1} in which the {@code CategoryV1}
     *                   list to be requested.
     * @param listener          A non-null {@code CategoriesRequestListener} to be notified of the
     *                          results.
     */
    public void getCategoryByProviderId(String providerId,
                                        CategoriesRequestListener listener) {
        // As with articles, set the provider ID before executing, because toParcelable reads it.
        CategoriesRequest categoriesRequest = new CategoriesRequest(controller, listener);
        categoriesRequest.providerId = providerId;
        categoriesRequest.executeAsync();
    }

    /**
     * Asynchronously gets the image from a live text news.
     * @param imageUrl The URL of the image to be retrieved.
     * @param listener A non-null {@code LiveTextNewsImageRequestListener} to be notified of the
     *                 results.
     */
    public void getLiveTextNewsImage(String imageUrl,
                                     LiveTextNewsImageRequestListener listener) {
        // The URL set here goes out with the request. The listener later receives the URL taken
        // from the response bundle.
        ImageRequest2 imageRequest = new ImageRequest2(controller, listener);
        imageRequest.url = imageUrl;
        imageRequest.executeAsync();
    }

    /**
     * This method retrieves a {@code ProviderV1} list.
     * Returns the results through the method {@code onProviderReceived} of the passed
     * {@code ProviderRequestListener}.
     * @param listener      A non-null {@code ProviderRequestListener} to be notified of the results.
     */
    public void getProvider(ProviderRequestListener listener) {
        // Provider requests carry nothing beyond their request type.
        ProviderRequest providerRequest = new ProviderRequest(controller, listener);
        providerRequest.executeAsync();
    }

    /**
     * Set the {@code LiveTextNewsUpdateListener} to receive notification.
     * @param listener An implementation of {@code LiveTextNewsUpdateListener}
     *                 to receive notification.
     */
    public void setLiveTextNewsUpdateListener(LiveTextNewsUpdateListener listener) {
        // Passed to the controller. Unlike the request methods, this sends nothing and creates no
        // request.
        controller.setUpdateListener(listener);
    }
}
