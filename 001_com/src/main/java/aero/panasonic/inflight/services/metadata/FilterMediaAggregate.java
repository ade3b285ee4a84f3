/*
 * Filter addressed by a single media URI. toParcelable copies the flight identifier, seat class,
 * URI and tier into a new MetadataFilterParcelable, and adds paging only when it is set.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final public class FilterMediaAggregate extends FilterBase {

    private String mMediaUri;

    /**
     * Resets only the URI, to an empty string rather than null. Inherited settings such as seat
     * class and paging are kept.
     */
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

        // seat class
        p.setSeatClass(mSeatClass);

        // uri
        p.setMediaUri(mMediaUri);

        p.setFrequentFlierTier(mFrequentFlierTier);

        if (mPagingOption != null) {
            p.setStartOffset(mPagingOption.getStartOffset());
            p.setPageSize(mPagingOption.getPageSize());            
        }

        return p;
    }

}
