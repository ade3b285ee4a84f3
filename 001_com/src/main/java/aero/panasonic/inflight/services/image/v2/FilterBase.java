/*
 * Holds the language, requested fields and flight identifier attributes set on a request before it
 * runs. toParcelable turns them into the parcel sent to the service.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

abstract class FilterBase {
    /**
     * Protected so subclasses can put it into their own parcel; the base toParcelable does not
     * copy it.
     */
    protected FlightIdentifierAttrs flightIdentifierAttrs = null;
    private String mLanguageCode;
    private String mRequestedFields;

    FilterBase() {
    }

    public String getRequestedFields() {
        return this.mRequestedFields;
    }

    public void setFlightIdentifierAttris(FlightIdentifierAttrs flightIdentifierAttrs2) {
        this.flightIdentifierAttrs = flightIdentifierAttrs2;
    }

    public void setLanguage(String languageCode) {
        this.mLanguageCode = languageCode;
    }

    public void setRequestedFields(String requestedFields) {
        this.mRequestedFields = requestedFields;
    }

    /**
     * Copies only requested fields and language; a subclass that overrides this builds its own
     * parcel and decides which fields are sent.
     */
    protected MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcel = new MetadataFilterParcelable();
        parcel.setRequestedFields(this.mRequestedFields);
        parcel.setLang(this.mLanguageCode);
        return parcel;
    }
}
