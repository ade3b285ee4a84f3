/*
 * Filter for the metadata of a single media item identified by URI. toParcelable copies the flight
 * identifier, URI, seat class and tier into a new MetadataFilterParcelable, and adds start offset
 * and page size only when paging is set. clear empties the URI and keeps the other settings.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final public class FilterMediaMetadata extends FilterBase {

    private String mMediaUri;

    // clear back-end filtering attributes
    final public void clear() {
        mMediaUri = "";
    }

    final public String getMediaUri() {
        return mMediaUri;
    }

    final public void setMediaUri(String mMediaUri) {
        this.mMediaUri = mMediaUri;
    }

    @Override
    final public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable p = new MetadataFilterParcelable();
        p.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        // URI
        p.setMediaUri(mMediaUri);

        // seat class
        p.setSeatClass(mSeatClass);

        // frequent flier tier
        p.setFrequentFlierTier(mFrequentFlierTier);

        // paging
        if (mPagingOption != null) {
            p.setStartOffset(mPagingOption.getStartOffset());
            p.setPageSize(mPagingOption.getPageSize());
        }

        return p;
    }
}
