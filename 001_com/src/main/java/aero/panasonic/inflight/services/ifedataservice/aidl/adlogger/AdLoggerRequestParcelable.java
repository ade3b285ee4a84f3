/*
 * Describes one advertisement-logging event as a Parcelable: request type, ad id, zone path,
 * destination type, language, elapsed duration and an event-type number. It is filled either from
 * an AdvertisementItem by the two-value constructor, or from a parcel by readFromParcel. The
 * parcel order matches writeToParcel: type id, four strings, a long, then an int.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementItem;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

public class AdLoggerRequestParcelable implements Parcelable {
    private String adId = "";
    /**
     * Until set or read, the elapsed duration is -1, the event type 0 and the strings empty.
     */
    private long elapsedDuration = -1;
    private int eventType = 0;
    private RequestType mRequestType;

    public String getAdId() {
        return this.adId;
    }

    public String getDestinationType() {
        return this.destinationType;
    }

    public long getElapsedDuration() {
        return this.elapsedDuration;
    }

    public int getEventType() {
        return this.eventType;
    }

    public String getLanguage() {
        return this.language;
    }

    public RequestType getRequestType() {
        return this.mRequestType;
    }

    public String getZonePath() {
        return this.zonePath;
    }

    /**
     * These fields are declared after the getters, but they are still initialised to empty strings
     * before any constructor body runs.
     */
    private String zonePath = "";
    private String destinationType = "";
    private String language = "";

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public void setElapsedDuration(long elapsedDuration) {
        this.elapsedDuration = elapsedDuration;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRequestType(RequestType requestType) {
        this.mRequestType = requestType;
    }

    public void setZonePath(String zonePath) {
        this.zonePath = zonePath;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The request type must not be null, because its id is written first. The long and int come
     * after the four strings, and readFromParcel must follow this exact sequence.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mRequestType.getRequestTypeId());
        parcel.writeString(this.adId);
        parcel.writeString(this.zonePath);
        parcel.writeString(this.destinationType);
        parcel.writeString(this.language);
        parcel.writeLong(this.elapsedDuration);
        parcel.writeInt(this.eventType);
    }

    /**
     * The language is not included in the printed form.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdLoggerRequestParcelable [RequestType=");
        sb.append(this.mRequestType);
        sb.append(", Ad id = ");
        sb.append(this.adId);
        sb.append(", zone path = ");
        sb.append(this.zonePath);
        sb.append(", type = ");
        sb.append(this.destinationType);
        sb.append(", Elapsed duration = ");
        sb.append(this.elapsedDuration);
        sb.append(", Event type = ");
        sb.append(this.eventType);
        sb.append(" ]");
        return sb.toString();
    }

    public AdLoggerRequestParcelable(Parcel parcel) {
        readFromParcel(parcel);
    }

    public void readFromParcel(Parcel parcel) {
        // getRequestTypeById maps the stored id back to a RequestType.
        this.mRequestType = RequestType.getRequestTypeById(parcel.readInt());
        this.adId = parcel.readString();
        this.zonePath = parcel.readString();
        this.destinationType = parcel.readString();
        this.language = parcel.readString();
        this.elapsedDuration = parcel.readLong();
        this.eventType = parcel.readInt();
    }

    /**
     * Copies the item's values once, at construction time. The destination type is set to the
     * fixed string "impression" rather than taken from the item.
     */
    public AdLoggerRequestParcelable(RequestType requestType, AdvertisementItem advertisementItem) {
        this.mRequestType = requestType;
        this.adId = advertisementItem.getAdvertisementId();
        this.zonePath = advertisementItem.getZonePath();
        this.destinationType = "impression";
        this.language = advertisementItem.getLanguage();
        this.elapsedDuration = advertisementItem.getElapsedDuration();
        // Stores the enum constant's position rather than its name: the first constant becomes 0,
        // the second 1, and so on. Reordering that enum would change the numbers sent.
        this.eventType = advertisementItem.getEventType().ordinal();
    }

    /**
     * Unmarshals through the Parcel constructor, which relies on readFromParcel matching
     * writeToParcel field for field.
     */
    public static final Creator<AdLoggerRequestParcelable> CREATOR = new Creator<AdLoggerRequestParcelable>() {
        public AdLoggerRequestParcelable createFromParcel(Parcel parcel) {
            return new AdLoggerRequestParcelable(parcel);
        }

        public AdLoggerRequestParcelable[] newArray(int size) {
            return new AdLoggerRequestParcelable[size];
        }
    };
}
