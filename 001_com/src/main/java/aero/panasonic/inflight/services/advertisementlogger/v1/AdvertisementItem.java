/*
 * Mutable value holder for one ad event: advertisement id, zone path, destination type and name,
 * language, elapsed duration and event type. Both constructors start with an elapsed duration of
 * -1 and event type START, and the no-argument one also sets every string to empty. Language,
 * event type and duration can be changed later; the other fields are fixed at construction.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.utils.Log;

/**
 * AdvertisementItem data members and structure format
 */
public class AdvertisementItem {
    /**
     * Used both as the log tag and as the prefix of toString.
     */
    private String TAG = AdvertisementItem.class.getSimpleName();

    private String advertisementId;
    private String zonePath;
    private String destinationType;
    private String destinationName;
    private String mLanguage;
    /**
     * -1 means no duration has been set. setElapsedDuration accepts any value, including other
     * negatives.
     */
    private long elapsedDuration;
    private AdEventType eventType;

    public AdvertisementItem() {
        this.advertisementId = "";
        this.zonePath = "";
        this.destinationType = "";
        this.destinationName = "";
        this.mLanguage = "";
        this.elapsedDuration = -1;
        this.eventType = AdEventType.START;
    }

    /**
     * Constructor for AdvertisementItem with five fields
     */
    public AdvertisementItem(String advertisementId, String zonePath, String destinationType,
                             String destinationName, String language) {
        // Strings are stored as given and may be null. AdLoggerController.logImpression rejects
        // items whose id or zone path is null or empty.
        this.elapsedDuration = -1;
        this.eventType = AdEventType.START;
        this.advertisementId = advertisementId;
        this.zonePath = zonePath;
        this.destinationType = destinationType;
        this.destinationName = destinationName;
        this.mLanguage = language;
        // Logs every string field, but not the duration or the event type.
        Log.v(TAG, "AdvertisementItem: " + advertisementId + ", " + zonePath + ", " + destinationName + ", " + destinationType + ", " + language);
    }

    public String getAdvertisementId() {
        return this.advertisementId;
    }

    public String getZonePath() {
        return this.zonePath;
    }

    public String getDestinationType() {
        return this.destinationType;
    }

    public String getDestinationName() {
        return this.destinationName;
    }

    public String getLanguage() {
        return this.mLanguage;
    }

    public AdEventType getEventType() {
        return this.eventType;
    }

    public long getElapsedDuration() {
        return this.elapsedDuration;
    }

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    public void setEventType(AdEventType eventType) {
        this.eventType = eventType;
    }

    public void setElapsedDuration(long elapsedDuration) {
        this.elapsedDuration = elapsedDuration;
    }

    @Override
    public String toString() {
        // Leaves out the zone path and the destination fields.
        return TAG + ": adId: " + advertisementId + ", Language: " + mLanguage + ", Event type: " + eventType + ", Elapsed duration: " + elapsedDuration;
    }
}
