/*
 * Builds a metadata request keyed on a single media URI. toParcelable copies the stored URI and
 * the flight identifier attributes onto the base parcel, plus the paging window when one is set.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final class MediaUriFilter
extends FilterBase {

    private String mMediaUri; //(Optional, string): URI of media content

    public void setMediaUri(String mediaUri) {
        mMediaUri = mediaUri;
    }

    @Override
    public void clear() {
        // Resets just the URI; inherited paging and flight state are kept.
        this.mMediaUri = "";
    }

    @Override
    public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable mfp = super.toParcelable();
        mfp.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        mfp.setMediaUri(this.mMediaUri);
        if (this.mPagingOption != null) {
            mfp.setStartOffset(this.mPagingOption.getStartOffset());
            mfp.setPageSize(this.mPagingOption.getPageSize());
        }
        return mfp;
    }
}
