/*
 * Carries the filter for a routes query (language, flight number, departure and arrival IATA codes
 * and an int ground flag) across a Binder boundary as an Android Parcelable. A Parcel is read back
 * by position, so writeToParcel and readFromParcel must handle the five fields in the same order:
 * four strings, then the int. CREATOR rebuilds instances through the Parcel constructor, which in
 * turn calls readFromParcel.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutesFilterParcelable implements Parcelable {
    /**
     * String fields start as empty strings and the flag starts at 1. The Parcel constructor
     * overwrites all of them, while the setters and the five-value constructor store whatever is
     * passed, null included.
     */
    private String mLanguage = "";
    private String flightNumber = "";
    private String departureIata = "";
    private String arrivalIata = "";
    private int isGround = 1;

    public String getArrivalIata() {
        return this.arrivalIata;
    }

    public String getDepartureIata() {
        return this.departureIata;
    }

    public String getFlightNumber() {
        return this.flightNumber;
    }

    public String getLanguage() {
        return this.mLanguage;
    }

    /**
     * Used by CREATOR. The parcel must have been written by this class's writeToParcel, or the
     * fields will be read into the wrong slots.
     */
    public RoutesFilterParcelable(Parcel parcel) {
        readFromParcel(parcel);
    }

    public void setArrivalIata(String arrivalIata) {
        this.arrivalIata = arrivalIata;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setDepartureIata(String departureIata) {
        this.departureIata = departureIata;
    }

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    public int getIsGround() {
        return this.isGround;
    }

    public void setIsGround(int isGround) {
        this.isGround = isGround;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: language, flight number, departure, arrival, then the flag. A
     * new field must go at the same position here and in readFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mLanguage);
        parcel.writeString(this.flightNumber);
        parcel.writeString(this.departureIata);
        parcel.writeString(this.arrivalIata);
        parcel.writeInt(this.isGround);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoutesFilterParcelable [Language =");
        sb.append(this.mLanguage);
        sb.append(", FlightNumber = ");
        sb.append(this.flightNumber);
        sb.append(", Departure Iata = ");
        sb.append(this.departureIata);
        sb.append(", Arrival Iata = ");
        sb.append(this.arrivalIata);
        sb.append(", isGround = ");
        sb.append(this.isGround);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so a string written as null comes back as
     * null.
     */
    public void readFromParcel(Parcel parcel) {
        this.mLanguage = parcel.readString();
        this.flightNumber = parcel.readString();
        this.departureIata = parcel.readString();
        this.arrivalIata = parcel.readString();
        this.isGround = parcel.readInt();
    }

    public RoutesFilterParcelable(String language, String flightNumber, String departureIata, String arrivalIata, int isGround) {
        this.mLanguage = language;
        this.flightNumber = flightNumber;
        this.departureIata = departureIata;
        this.arrivalIata = arrivalIata;
        this.isGround = isGround;
    }

    /**
     * The Android framework looks up this static field by name to unmarshal the type; newArray
     * only allocates the array and leaves its slots empty.
     */
    public static final Creator<RoutesFilterParcelable> CREATOR = new Creator<RoutesFilterParcelable>() {
        public RoutesFilterParcelable createFromParcel(Parcel parcel) {
            return new RoutesFilterParcelable(parcel);
        }

        public RoutesFilterParcelable[] newArray(int size) {
            return new RoutesFilterParcelable[size];
        }
    };
}
