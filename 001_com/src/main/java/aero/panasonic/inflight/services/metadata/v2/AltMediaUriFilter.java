/*
 * Selects metadata by one media URI: setMediaUri stores it, and toParcelable adds it, the flight
 * identifier attributes and any paging window to the base parcel.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class AltMediaUriFilter
extends FilterBase {

    private String mMediaUri;

    public void setMediaUri(String mediaUri) {
        mMediaUri = mediaUri;
    }

    @Override
    public void clear() {
        this.mMediaUri = "";
    }

    @Override
    public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable mfp = super.toParcelable();
        mfp.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        mfp.setMediaUri(this.mMediaUri);
        // With no paging option, the offset and page size stay as the base parcel set them.
        if (this.mPagingOption != null) {
            mfp.setStartOffset(this.mPagingOption.getStartOffset());
            mfp.setPageSize(this.mPagingOption.getPageSize());
        }
        return mfp;
    }
}
