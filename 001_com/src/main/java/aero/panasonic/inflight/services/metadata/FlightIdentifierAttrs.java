package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.utils.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Identifies a flight for metadata requests. Every field starts as an empty string. The subtype is
 * set only through setAircraftSubType, never by a constructor.
 */
public class FlightIdentifierAttrs {
    private static final String TAG = "FlightIdentifierAttrs";
    private String mAircraftFlightNumber = "";
    private String mAircraftFlightSubType = "";
    private String mAircraftFlightType = "";
    private String mAircraftTailNumber = "";
    private String mDestination = "";
    private String mOrigin = "";
    private String mTravelDate = "";

    /**
     * Instantiate the flight attribute.
     * 
     * <p/>
     * <pre>
     * FlightIdentifierAttrs attrs;
     * attrs = new FlightIdentifierAttrs(&quot;20120101&quot;,
     * &quot;SFO&quot;,
     * &quot;HND&quot;,
     * &quot;N663220&quot;, &quot;00712&quot;, &quot;&quot;);
     * </pre>
     * 
     * @param travelDate
     *            Travel date in the format "yyyyMMdd".
     * @param origin
     *            3 alphabet characters of the origination airport (e.g., SFO).
     * @param destination
     *            3 alphabet characters of the destination airport (e.g., HND).
     * @param aircraftTailNumber
     *            Tail number of the aircraft.
     * @param aircraftFlightNumber
     *            Flight number.
     * @param aircraftFlightType
     *            Type of the flight.
     * @see java.text.SimpleDateFormat
     */
    public FlightIdentifierAttrs(String travelDate, String origin, String destination,
            String aircraftTailNumber, String aircraftFlightNumber, String aircraftFlightType) {
        // Values are stored as given, with no format check. A null here makes isAvailable report
        // the field as missing.
        this.mTravelDate = travelDate;
        this.mOrigin = origin;
        this.mDestination = destination;
        this.mAircraftTailNumber = aircraftTailNumber;
        this.mAircraftFlightNumber = aircraftFlightNumber;
        this.mAircraftFlightType = aircraftFlightType;
    }

    /**
     * <p/>
     * Instantiate the flight attribute.
     * 
     * <pre>
     * FlightIdentifierAttrs attrs;
     * SimpleDateFormat simpleDateFormat = new SimpleDateFormat(&quot;yyyyMMdd&quot;);
     * Date date = null;
     * try {
     *  date = simpleDateFormat.parse(&quot;20120101&quot;);
     * } catch (ParseException e) {
     *  e.printStackTrace();
     * }
     * attrs = new FlightIdentifierAttrs(date, &quot;SFO&quot;, &quot;HND&quot;, &quot;N663220&quot;, &quot;00712&quot;, &quot;&quot;);
     * </pre>
     * 
     * @param travelDate
     *            Travel date; it is stored in the format "yyyyMMdd".
     * @param origin
     *            3 alphabet characters of the origination airport (e.g., SFO).
     * @param destination
     *            3 alphabet characters of the destination airport (e.g., HND).
     * @param aircraftTailNumber
     *            Tail number of the aircraft.
     * @param aircraftFlightNumber
     *            Flight number.
     * @param aircraftFlightType
     *            Type of the flight.
     * @see java.text.SimpleDateFormat
     */
    public FlightIdentifierAttrs(Date travelDate, String origin, String destination,
            String aircraftTailNumber, String aircraftFlightNumber, String aircraftFlightType) {
        // A null date leaves mTravelDate at its initial empty string, so isAvailable returns
        // false.
        setTravelDate(travelDate);
        this.mOrigin = origin;
        this.mDestination = destination;
        this.mAircraftTailNumber = aircraftTailNumber;
        this.mAircraftFlightNumber = aircraftFlightNumber;
        this.mAircraftFlightType = aircraftFlightType;
    }

    /**
     * Get the flight number.
     * 
     * @return Flight number, otherwise an empty string.
     */
    public String getAircraftFlightNumber() {
        return this.mAircraftFlightNumber;
    }

    /**
     * Get the aircraft subtype string.
     * 
     * @return Aircraft flight subtype string {@link #mAircraftFlightSubType}.
     */
    public String getAircraftFlightSubType() {
        return this.mAircraftFlightSubType;
    }

    /**
     * Get the flight type.
     * 
     * @return Flight type otherwise the default string
     *         {@link #mAircraftFlightType}.
     */
    public String getAircraftFlightType() {
        return this.mAircraftFlightType;
    }

    /**
     * Get the Aircraft tail number.
     * 
     * @return Aircraft tail number, otherwise the default
     *         {@link #mAircraftTailNumber}.
     * 
     */
    public String getAircraftTailNumber() {
        return this.mAircraftTailNumber;
    }

    /**
     * ISO alphabet characters of the destination airport (e.g., HND).
     * 
     * @return {@link #mDestination}.
     */
    public String getDestination() {
        return this.mDestination;
    }

    /**
     * Get the origin, originating airport.
     * 
     * @return {@link #mOrigin}, otherwise an empty string.
     */
    public String getOrigin() {
        return this.mOrigin;
    }

    /**
     * Get the travel date string.
     * 
     * @return {@link #mTravelDate}
     */
    public String getTravelDate() {
        return this.mTravelDate;
    }

    /**
     * Check if the required attributes have a value.
     * 
     * @return True if {@link #mTravelDate}, {@link #mOrigin}, {@link #mDestination}
     *         and {@link #mAircraftTailNumber} are all non-empty.
     */
    public boolean isAvailable() {
        // Required fields are travel date, origin, destination and tail number; each must be
        // non-null and non-empty. Flight number, type and subtype are not checked.
        boolean retValue = true;

        if (this.mTravelDate == null || this.mTravelDate.equals("")) {
            retValue = false;
        } else {
            if (this.mOrigin == null || this.mOrigin.equals("")) {
                retValue = false;
            } else {
                if (this.mDestination == null || this.mDestination.equals("")) {
                    retValue = false;

                } else {
                    // The empty branch means the tail number is present, so retValue stays true.
                    if (this.mAircraftTailNumber != null && !this.mAircraftTailNumber.equals("")) {

                    } else {
                        retValue = false;
                    }
                }
            }
        }

        return retValue;
    }

    /**
     * Set flight number as string.
     * 
     * @param number
     *            Flight number string.
     */
    public void setAircraftFlightNumber(String number) {
        this.mAircraftFlightNumber = number;
    }

    /**
     * Set the aircraft sub-type.
     * 
     * @param subType
     *            Aircraft sub-type.
     */
    public void setAircraftSubType(String subType) {
        // Sets the value read by getAircraftFlightSubType.
        this.mAircraftFlightSubType = subType;
    }

    /**
     * Set the aircraft tail number (e.g.; N663220).
     * 
     * @param number
     *            Tail number string.
     */
    public void setAircraftTailNumber(String number) {
        this.mAircraftTailNumber = number;
    }

    /**
     * Set the flight type.
     * 
     * @param streamingServiceType
     *            String identifier for the flight type.
     */
    public void setAircraftType(String streamingServiceType) {
        // Sets the value read by getAircraftFlightType.
        this.mAircraftFlightType = streamingServiceType;
    }

    /**
     * The destination airport for metadata range.
     * 
     * @param dest
     *            ISO alphabet characters of the destination airport (e.g., HND).
     */
    public void setDestination(String dest) {
        this.mDestination = dest;
    }

    /**
     * The originating airport for metadata range.
     * 
     * @param origin
     *            ISO 3 alphabet characters of the origination airport (e.g.,
     *            SFO).
     */
    public void setOrigin(String origin) {
        this.mOrigin = origin;
    }

    /**
     * Travel date.
     * 
     * @param date
     *            Travel date string format using "yyyyMMdd".
     */
    public void setTravelDate(String date) {
        this.mTravelDate = date;
    }

    @Override
    public String toString() {
        // The subtype is not part of this text.
        StringBuilder sb = new StringBuilder();
        sb.append("FlightIdentifierAttrs{");
        sb.append(mTravelDate);
        sb.append(", ");
        sb.append(mOrigin);
        sb.append(", ");
        sb.append(mDestination);
        sb.append(", ");
        sb.append(mAircraftTailNumber);
        sb.append(", ");
        sb.append(mAircraftFlightNumber);
        sb.append(", ");
        sb.append(mAircraftFlightType);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Travel date, based on a java {@link java.util.Date} implementation.
     * 
     * <pre>
     * SimpleDateFormat simpleDateFormat = new SimpleDateFormat(&quot;yyyyMMdd&quot;);
     * 
     * try {
     *  date = simpleDateFormat.parse(&quot;20120101&quot;);
     * } catch (ParseException e) {
     *  e.printStackTrace();
     * }
     * attrs.setTravelDate(date);
     * </pre>
     * 
     * @param date
     *            Travel date.
     * @see SimpleDateFormat
     */
    public void setTravelDate(Date date) {
        // A null date is ignored, and any earlier travel date is kept.
        if (date != null) {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
            // formats in the device's default time zone. A Date parsed from "20120101" in that
            // same zone gives back "20120101".
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            this.mTravelDate = dateFormat.format(date);
            Log.v(TAG, "TravelDate: " + this.mTravelDate);
        }
    }

}
