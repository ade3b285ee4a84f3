/*
 * Filter for a media item's image metadata, keyed by one media URI. toParcelable sends only the
 * flight identifier, URI and tier; inherited seat class and paging are not copied into the
 * parcelable.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final public class FilterMediaMetaImage extends FilterBase {

    /**
     * Null until setMediaUri or clear is called.
     */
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

        // frequent flier tier
        p.setFrequentFlierTier(mFrequentFlierTier);

        return p;
    }
}
