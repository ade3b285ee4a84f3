/*
 * Filter for image requests that carries the media URI along with the flight identifier
 * attributes.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class MediaFilter extends FilterBase {
    private String mediaUri;

    public final String getMediaUri() {
        return this.mediaUri;
    }

    /**
     * Builds a fresh parcel instead of calling super, so language and requested fields set on this
     * filter are not sent; only flight attributes and the media URI are.
     */
    @Override
    protected final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable parcel = new MetadataFilterParcelable();
        parcel.setFlightIdentifierAttrs(this.flightIdentifierAttrs);
        parcel.setMediaUri(this.mediaUri);
        return parcel;
    }

    public final void setMediaUri(String mediaUri2) {
        this.mediaUri = mediaUri2;
    }
}
