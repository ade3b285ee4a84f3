package aero.panasonic.inflight.services.weather;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;

import android.content.Context;

import java.util.List;

/**
 * <p>Gives access to current and forecast weather data for airports.</p>
 *
 * <p><b> Notes </b><br/>
 * <li> <code> 1. </code> This InFlight Services depend upon getting acceptable Objects returned,<br/>
 * <code> &nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </code> it is recommended that you verify the results of the weather requests<br/>
 * <code> &nbsp;&nbsp;&nbsp;&nbsp;&nbsp; </code> prior to implementing them.</li>
 * </p>
 */
@SuppressWarnings("unused")
public class WeatherV1 {
    /**
     * SDK version
     */
    public static final String SDK_VERSION = "03.97.00.1";

	/**
	 * The weather controller.
	 */
	private WeatherController controller;

    /**
     * <p> This constructor prevents new instance of this WeatherV1 object.</p>
     * <p>A WeatherV1 object is given after calling the initService() method.</p>
     */
	private WeatherV1(Context context) {
        // Each WeatherV1 owns its own controller. The private constructor leaves initService as
        // the only way to obtain an instance.
        controller = new WeatherController(context);
    }

    /**
     * <p>This method allows to initialize the Weather object.</p>
     * <p>The compatibility of the service version is checked first.
     * Once the operation is successfully completed, the onInitServiceComplete() callback method of IInFlightCallback interface is executed.
     * </p>
     *
     * @param context the Context of an Application thread
     * @param callback the interface used to trigger the methods for the initService operations.<br/>
     * Can be and object providing onInitServiceComplete and onServiceError methods.
     * @param inFlight An instance of the In Flight Services.  Needed for compatibility checks
     */
    public static void initService(final Context context, IInFlightCallback callback, InFlight inFlight) {
        // Use a status check to report error when the version is incompatible
        final String mServiceType = aero.panasonic.inflight.services.InFlightServices.WEATHER.getServiceName();

        // A null inFlight is replaced by a new InFlight, so the compatibility check always runs
        // and callers may pass null.
        InFlight inflightService = (inFlight == null) ? new InFlight() : inFlight;

        // When the check fails, no instance is built and onInitServiceComplete is not called. Any
        // error report in that case is left to checkCompatibility, which receives the callback.
        if (inflightService.checkCompatibility(context, mServiceType, SDK_VERSION, callback)) {
            // The instance is given the application context rather than the caller's context, so
            // the controller never receives an Activity that was passed in.
            WeatherV1 mInstance = new WeatherV1(context.getApplicationContext());
            // With a null callback the instance is still built but never handed out, so the call
            // has no visible result.
            if (callback != null) {
                callback.onInitServiceComplete(mInstance, mServiceType);
            }
        }
    }

	/**
     * <p>This method requests the current weather data of all available airports.</p>
     * <p>
     * The request is asynchronous.</br></br>
     * If the request succeeds, the onCurrentWeatherReceived() callback method is executed with the list of CurrentWeatherV1.
     * Otherwise, an error code is returned by the onWeatherError() callback method.
     * </p>
     *
     * @param pListener Listener for the current weather request
     *
     * @see CurrentWeatherV1
     */
    public void getCurrentWeather(final CurrentWeatherRequestListener pListener){
        // No ICAO code is set here, so the request covers every airport the service returns and
        // the response is not filtered.
        new CurrentWeatherRequest(controller, pListener).executeAsync();
    }

    /**
     * <p>This method requests the current weather data for a given airport.</p>
     * <p>
     * The request is asynchronous.</br></br>
     * If the request succeeds, the onCurrentWeatherReceived() callback method is executed with the list of CurrentWeatherV1.
     * Otherwise, an error code is returned by the onWeatherError() callback method.
     * </p>
     *
     * @param pIcaoCode the ICAO code of the airport to request weather (ex: "LFPG")
     * @param pListener Listener for the current weather request
     *
     * @see CurrentWeatherV1
     */
    public void getCurrentWeather(String pIcaoCode, final CurrentWeatherRequestListener pListener){
        CurrentWeatherRequest request = new CurrentWeatherRequest(controller, pListener);
        // The code is set before executeAsync so it is already in place when the request is sent
        // and when its response is filtered.
        request.setIcaoCode(pIcaoCode);
        request.executeAsync();
    }

    /**
     * <p>This method requests the forecast weather data for a given airport.</p>
     * <p>
     * The request is asynchronous.</br></br>
     * If the request succeeds, the onForecastWeatherReceived() callback method is executed with the list of ForecastWeatherV1.
     * Otherwise, an error code is returned by the onWeatherError() callback method.
     * </p>
     *
     * @param pIcaoCode the ICAO code of the airport to request weather (ex: "LFPG")
     * @param pListener Listener for the forecast weather request
     *
     * @see ForecastWeatherV1
     */
    public void getForecastWeather(String pIcaoCode, final ForecastWeatherRequestListener pListener){
        ForecastWeatherRequest request = new ForecastWeatherRequest(controller, pListener);
        // Set before executeAsync. Forecast has no all-airports overload, and its response is not
        // filtered by this code on the client.
        request.setIcaoCode(pIcaoCode);
        request.executeAsync();
    }

    /**
     * <p>This method sets the listener to notify when a weather update has been made</p>
     */
    public void setWeatherUpdateListener(final WeatherUpdateListener listener) {
        // WeatherUpdateListener is package-private, so only code in this package can name the type
        // and pass a listener here, even though this method is public.
        controller.setWeatherUpdateListener(listener);
    }

    // *************************** LISTENERS ***************************

    //Package-private listener for new data
    interface WeatherUpdateListener extends Listener {
        /**
         * <p>Invoked when a weather update has occurred.</p>
         */
        void onWeatherUpdated();
    }

	/**
	 * Base Listener interface for Weather requests
     * Gives access to an error callback method.
	 */
	public interface Listener {

		/**
		 * <p>Listener called when an error occurred during the weather data process.</p>
         *
         * @param pError the WeatherError code refer to Weather#Error
		 */
        void onWeatherError(final Error pError);
	}

    /**
     * Listener for CurrentWeather requests.
     */
    public interface CurrentWeatherRequestListener extends Listener {

        /**
         * <p>This method is invoked when current weather data has been retrieved
         * according to the request parameter.</p>
         *
         * @param pCurrentWeatherList the CurrentWeatherV1 requested.
         *
         * @see CurrentWeatherV1
         */
        void onCurrentWeatherReceived(List<CurrentWeatherV1> pCurrentWeatherList);
    }

    /**
     * Listener for ForecastWeather requests.
     */
    public interface ForecastWeatherRequestListener extends Listener {

        /**
         * <p>This method is invoked when forecast weather data has been retrieved
         * according to the request parameter.</p>
         *
         * @param pForecastWeatherList the ForecastWeatherV1 requested.
         *
         * @see ForecastWeatherV1
         */
        void onForecastWeatherReceived(List<ForecastWeatherV1> pForecastWeatherList);
    }

    /**
     * <p> Enum Error for Weather (List of error codes).</p>
     *
     * @see Listener
     */
    public static enum Error {
        /**
         * Request fails for an unknown reason.
         */
        WEATHER_ERROR_UNKNOWN(1000),
        /**
         * Request fails because there are missing or incorrect parameters.
         */
        WEATHER_ERROR_BAD_REQUEST(1001),
        /**
         * Request fails because the service is not found.
         */
        WEATHER_ERROR_SERVICE_NOT_FOUND(1002),
        /**
         * Request fails because of an internal error.
         */
        WEATHER_ERROR_INTERNAL_ERROR(1003),
        /**
         * Request fails because of server bad response
         */
        WEATHER_ERROR_BAD_RESPONSE(1004),
        /**
         * Request fails because of no connection
         */
        WEATHER_ERROR_CONNECTION_ERROR(1005);

        /**
         * int error code
         */
        private int mErrorCode;

        /**
         * Constructor with the error code
         */
        private Error (final int pErrorCode) {
            // The numeric codes are fixed values from 1000 to 1005 and do not depend on ordinal(),
            // so reordering the constants does not change them.
            mErrorCode = pErrorCode;
        }

        /**
         * Get the int error code
         */
        public final int getErrorCode(){
            return mErrorCode;
        }

        /**
         * Get a String description for a WeatherError
         *
         * @param pError the error
         *
         * @see aero.panasonic.inflight.services.weather.WeatherV1.Error
         */
        public static String getErrorDescription(Error pError) {
            // A null pError makes this switch throw NullPointerException. The default branch
            // covers WEATHER_ERROR_UNKNOWN and any constant later added without its own case.
            switch (pError) {
                case WEATHER_ERROR_BAD_REQUEST:
                    return "The request has missing or incorrect parameters.";
                case WEATHER_ERROR_SERVICE_NOT_FOUND:
                    return "The request has failed because the service is unavailable.";
                case WEATHER_ERROR_INTERNAL_ERROR:
                    return "The request has failed because of unexpected internal error.";
                case WEATHER_ERROR_BAD_RESPONSE:
                    return "The request has failed because the server returned an unexpected response.";
                case WEATHER_ERROR_CONNECTION_ERROR:
                    return "The request has failed due to a network connection error.";
                case WEATHER_ERROR_UNKNOWN:
                default:
                    return "The request has failed due to an unknown error.";
            }
        }

        /**
         * Get the String description corresponding at the WeatherError
         *
         * @see aero.panasonic.inflight.services.weather.WeatherV1.Error
         */
        @Override
        public final String toString(){
            // toString returns the description text, not the constant name, so
            // Error.valueOf(e.toString()) does not round-trip; use name() to get the identifier.
            return getErrorDescription(this);
        }
    }
}
