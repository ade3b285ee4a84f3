/*
 * PassengerData connects a client to the passenger data service and holds the passenger record it
 * returns. initService checks compatibility, creates a private instance whose controller binds to
 * the data service and starts a background request thread, then sends a PassengerDataRequest whose
 * anonymous listener passes the outcome to the IInFlightCallback. The public JSON constructor
 * reads a response object into five nested sections, each exposed through read-only getters. The
 * nested Error enum gives each failure a numeric id, a lookup by that id and a fixed message.
 */
package aero.panasonic.inflight.services.passengerdata.v1;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.passengerdata.BuildConfig;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This class contains all functions and parameters used in Passenger Data service.
 */
public class PassengerData {
    /**
     * Each section stays null when its JSON object is absent, so callers must null-check every
     * getter; the instance built by the private constructor has all five null.
     */
    private Pii pii;
    private Demographic demographic;
    private ContactInfo contactInfo;
    private TravelInfo travelInfo;
    private FrequentFlyer frequentFlyer;

    /**
     * Only the private constructor sets this; instances parsed from JSON leave it null and cannot
     * issue requests.
     */
    private PassengerDataController controller;

    /**
     * Possible error types which may occur when making a request against this service.
     */
    public enum Error {

        /**
         * The request has failed due to an unknown error.
         */
        ERROR_UNKNOWN(1000),
        /**
         * The request has missing or incorrect parameters.
         */
        ERROR_BAD_REQUEST(1001),
        /**
         * The request has failed because the service is unavailable.
         */
        ERROR_SERVICE_NOT_FOUND(1002),
        /**
         * The request has failed because of unexpected internal error.
         */
        ERROR_INTERNAL(1003),
        /**
         * The request has failed because the server returned an unexpected response.
         */
        ERROR_BAD_RESPONSE(1004),
        /**
         * The request has failed due to a network connection error.
         */
        ERROR_CONNECTION_INVALID(1005),
        /**
         * The request has failed because the data was not found.
         */
        ERROR_PASSENGER_NOT_FOUND(1006);

        /**
         * Numeric id returned by getErrorId, in the range 1000 to 1006.
         */
        private int value;

        /**
         * Reverse lookup from id to constant, filled once in the static block below; the constants
         * already exist when that block runs, because enum constants are created before the other
         * static fields.
         */
        private static Map<Integer, Error> ERROR_MAP = new HashMap<>();

        static {
            // Every constant is registered by hand, so a new constant must also be added here, or
            // getPassengerDataErrorById returns null for its id.
            ERROR_MAP.put(ERROR_UNKNOWN.getErrorId(), ERROR_UNKNOWN);
            ERROR_MAP.put(ERROR_BAD_REQUEST.getErrorId(), ERROR_BAD_REQUEST);
            ERROR_MAP.put(ERROR_SERVICE_NOT_FOUND.getErrorId(), ERROR_SERVICE_NOT_FOUND);
            ERROR_MAP.put(ERROR_INTERNAL.getErrorId(), ERROR_INTERNAL);
            ERROR_MAP.put(ERROR_BAD_RESPONSE.getErrorId(), ERROR_BAD_RESPONSE);
            ERROR_MAP.put(ERROR_CONNECTION_INVALID.getErrorId(), ERROR_CONNECTION_INVALID);
            ERROR_MAP.put(ERROR_PASSENGER_NOT_FOUND.getErrorId(), ERROR_PASSENGER_NOT_FOUND);
        }

        Error(int errorId) {
            this.value = errorId;
        }

        public final int getErrorId() {
            return value;
        }

        /**
         * A switch on a null argument throws NullPointerException; the final fallback string is
         * returned only for a constant that has no case here.
         */
        public static String getErrorMessage(Error error) {
            switch (error) {
                case ERROR_UNKNOWN:
                    return "The request has failed due to an unknown error.";
                case ERROR_BAD_REQUEST:
                    return "The request has missing or incorrect parameters.";
                case ERROR_SERVICE_NOT_FOUND:
                    return "The request has failed because the service is unavailable.";
                case ERROR_INTERNAL:
                    return "The request has failed because of unexpected internal error.";
                case ERROR_BAD_RESPONSE:
                    return "The request has failed because the server returned an unexpected response.";
                case ERROR_CONNECTION_INVALID:
                    return "The request has failed due to a network connection error.";
                case ERROR_PASSENGER_NOT_FOUND:
                    return "The request has failed because the data was not found";
            }
            return "Unknown error";
        }

        /**
         * Returns null for any id outside the registered set; for example, an HTTP-style 404 gives
         * null, not ERROR_PASSENGER_NOT_FOUND.
         */
        public static Error getPassengerDataErrorById(int errorId) {
            return ERROR_MAP.get(errorId);
        }
    }


    /**
     * Initiate this class.
     * This method will try to connect to the PassengerData service.
     *
     * @param context  Application context.
     * @param callback The callback to be called when connection has been made (or failed). Passing the class instance
     *                 that has registered for this callback is required. Can not be null.
     * @param inFlight optional InFlight instance; a new one is created when null.
     **/
    public static void initService(final Context context, final IInFlightCallback callback, InFlight inFlight) {

        // Kept final so that the anonymous listener below can use it in its success callback.
        final String serviceName = InFlightServices.PASSENGER_DATA_V1_SERVICE.getServiceName();

        // A null inFlight is allowed; a default instance is made just to run the compatibility
        // check.
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // The library's build version is checked against the installed service; on failure this
        // method returns before any controller is created, and checkCompatibility alone decides
        // what the callback hears.
        if (!inFlight.checkCompatibility(context, serviceName, BuildConfig.VERSION, callback)) {
            return;
        }

        // Creating this instance starts the controller at once, which binds to the data service
        // and starts its handler thread; the application context is passed so that the controller
        // holds no activity.
        final PassengerData passengerData = new PassengerData(context.getApplicationContext());
        // With a null callback, no request is sent and only an error is logged, but the controller
        // created above has already bound to the service.
        if (callback != null) {
            OnPassengerDataReceiveListener listener = new OnPassengerDataReceiveListener() {
                @Override
                public void onPassengerDataReceived(PassengerData passengerData) {
                    callback.onInitServiceComplete(passengerData, serviceName);
                }

                @Override
                public void onPassengerDataError(Error error) {
                    // The specific PassengerData.Error appears only in this log line; the callback
                    // always receives ERROR_SERVICE_INTERNAL, whatever the cause.
                    Log.e("Error", error.toString());
                    callback.onInitServiceFailed(InFlightServices.PASSENGER_DATA_V1_SERVICE.getServiceName()
                            , InFlight.Error.ERROR_SERVICE_INTERNAL);
                }
            };
            // executeAsync makes a Handler on the calling thread's looper, or on the main looper
            // if there is none, and listener calls are posted to that Handler; the request waits
            // in the controller's pending lists until the thread and the service connection are
            // ready.
            new PassengerDataRequest(passengerData.controller, listener).executeAsync();
        } else {
            Log.e("Error", InFlightServices.PASSENGER_DATA_V1_SERVICE.getServiceName()
                    + ": " + InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
        }
    }

    private PassengerData(Context context) {
        controller = new PassengerDataController(context);
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public Demographic getDemographic() {
        return demographic;
    }

    public FrequentFlyer getFrequentFlyer() {
        return frequentFlyer;
    }

    public Pii getPii() {
        return pii;
    }

    public TravelInfo getTravelInfo() {
        return travelInfo;
    }

    /**
     * The response must hold a "data" object; if it is missing, optJSONObject returns null and the
     * next lookup throws NullPointerException. Example: {"data":{"pii":{"first_name":"Ann"}}}
     * gives a Pii with firstName "Ann" and the other four sections null.
     */
    public PassengerData(JSONObject jsonObj) {

        JSONObject jsonObject = jsonObj.optJSONObject("data");

        // optJSONObject returns null both for a missing key and for a value that is not an object,
        // and either case leaves the section null.
        pii = jsonObject.optJSONObject("pii") != null ?
                new Pii(jsonObject.optJSONObject("pii")) : null;

        demographic = jsonObject.optJSONObject("demographic") != null ?
                new Demographic(jsonObject.optJSONObject("demographic")) : null;

        contactInfo = jsonObject.optJSONObject("contact_info") != null ?
                new ContactInfo(jsonObject.optJSONObject("contact_info")) : null;

        travelInfo = jsonObject.optJSONObject("travel_info") != null ?
                new TravelInfo(jsonObject.optJSONObject("travel_info")) : null;

        frequentFlyer = jsonObject.optJSONObject("frequent_flyer") != null ?
                new FrequentFlyer(jsonObject.optJSONObject("frequent_flyer")) : null;
    }

    public static class FrequentFlyer {
        private String frequentFlyerNumber;
        private String frequentFlyerTier;
        private String frequentFlyerPoints;

        /**
         * optString returns an empty string for a missing key, and that is stored as null, so a
         * getter returns either null or non-empty text. Numbers are turned into text, so points
         * sent as 1200 become "1200".
         */
        public FrequentFlyer(JSONObject frequentFlyerJson) {
            frequentFlyerNumber = !frequentFlyerJson.optString("frequent_flyer_number").isEmpty() ?
                    frequentFlyerJson.optString("frequent_flyer_number") : null;
            frequentFlyerTier = !frequentFlyerJson.optString("frequent_flyer_tier").isEmpty() ?
                    frequentFlyerJson.optString("frequent_flyer_tier") : null;
            frequentFlyerPoints = !frequentFlyerJson.optString("frequent_flyer_points").isEmpty() ?
                    frequentFlyerJson.optString("frequent_flyer_points") : null;
        }

        public String getFrequentFlyerNumber() {
            return frequentFlyerNumber;
        }

        public String getFrequentFlyerPoints() {
            return frequentFlyerPoints;
        }

        public String getFrequentFlyerTier() {
            return frequentFlyerTier;
        }
    }

    /**
     * Every field is text as sent; unaccompaniedMinor is not turned into a boolean.
     */
    public static class TravelInfo {
        private String currentSectorOrigin;
        private String currentSectorDestination;
        private String currentSectorFlightNumber;
        private String unaccompaniedMinor;

        /**
         * Same rule as the other sections: an empty or missing key gives null.
         */
        public TravelInfo(JSONObject travelInfoJson) {
            currentSectorOrigin = !travelInfoJson.optString("current_sector_origin").isEmpty() ?
                    travelInfoJson.optString("current_sector_origin") : null;
            currentSectorDestination = !travelInfoJson.optString("current_sector_destination").isEmpty() ?
                    travelInfoJson.optString("current_sector_destination") : null;
            currentSectorFlightNumber = !travelInfoJson.optString("current_sector_flight_number").isEmpty() ?
                    travelInfoJson.optString("current_sector_flight_number") : null;
            unaccompaniedMinor = !travelInfoJson.optString("unaccompanied_minor").isEmpty() ?
                    travelInfoJson.optString("unaccompanied_minor") : null;
        }

        public String getCurrentSectorDestination() {
            return currentSectorDestination;
        }

        public String getCurrentSectorFlightNumber() {
            return currentSectorFlightNumber;
        }

        public String getCurrentSectorOrigin() {
            return currentSectorOrigin;
        }

        public String getUnaccompaniedMinor() {
            return unaccompaniedMinor;
        }
    }

    /**
     * The JSON key and the field name differ for the address, so renaming either needs care.
     */
    public static class ContactInfo {
        private String address;
        private String city;
        private String state;
        private String zipCode;
        private String mobilePhone;

        public ContactInfo(JSONObject contactInfoJson) {
            // Only "address_1" is read; any other address lines in the object are ignored.
            address = !contactInfoJson.optString("address_1").isEmpty() ?
                    contactInfoJson.optString("address_1") : null;
            city = !contactInfoJson.optString("city").isEmpty() ?
                    contactInfoJson.optString("city") : null;
            state = !contactInfoJson.optString("state").isEmpty() ?
                    contactInfoJson.optString("state") : null;
            zipCode = !contactInfoJson.optString("zip_code").isEmpty() ?
                    contactInfoJson.optString("zip_code") : null;
            mobilePhone = !contactInfoJson.optString("mobile_phone").isEmpty() ?
                    contactInfoJson.optString("mobile_phone") : null;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getState() {
            return state;
        }

        public String getZipCode() {
            return zipCode;
        }
    }

    /**
     * Age and date of birth are separate text fields; neither is derived from the other or checked
     * against it.
     */
    public static class Demographic {
        private String dateOfBirth;
        private String age;

        /**
         * Both values are kept exactly as the service formats them; no date parsing is done here.
         */
        public Demographic(JSONObject demographicJson) {
            dateOfBirth = !demographicJson.optString("date_of_birth").isEmpty() ?
                    demographicJson.optString("date_of_birth") : null;
            age = !demographicJson.optString("age").isEmpty() ?
                    demographicJson.optString("age") : null;
        }

        public String getAge() {
            return age;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }
    }

    /**
     * Holds the name and email fields from the "pii" object, with the same empty-to-null rule.
     */
    public static class Pii {
        private String firstName;
        private String middleName;
        private String lastName;
        private String preferredName;
        private String emailAddress;

        /**
         * Each of the five keys is read twice, once to test for emptiness and once to store the
         * value.
         */
        public Pii(JSONObject piiJson) {
            firstName = !piiJson.optString("first_name").isEmpty() ?
                    piiJson.optString("first_name") : null;
            middleName = !piiJson.optString("middle_name").isEmpty() ?
                    piiJson.optString("middle_name") : null;
            lastName = !piiJson.optString("last_name").isEmpty() ?
                    piiJson.optString("last_name") : null;
            preferredName = !piiJson.optString("preferred_name").isEmpty() ?
                    piiJson.optString("preferred_name") : null;
            emailAddress = !piiJson.optString("email_address").isEmpty() ?
                    piiJson.optString("email_address") : null;
        }

        /**
         * Returns null when "email_address" was missing or empty.
         */
        public String getEmailAddress() {
            return emailAddress;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getPreferredName() {
            return preferredName;
        }
    }

    /**
     * Generic callback interface.
     */
    protected interface Listener {
        /**
         * This callback is called when an error has occurred while executing the request.
         * In case of an error, any associated data is not sent.
         *
         * @param error The error which occurred. One of the <code>PassengerData.Error</code> errors.
         */
        void onPassengerDataError(Error error);
    }

    /**
     * Interface for listener of the request to get passenger data.
     */
    protected interface OnPassengerDataReceiveListener extends Listener {
        /**
         * This callback method is called when the request is completed successfully.
         *
         * @param data Result of the request.
         */
        void onPassengerDataReceived(PassengerData data);
    }
}
