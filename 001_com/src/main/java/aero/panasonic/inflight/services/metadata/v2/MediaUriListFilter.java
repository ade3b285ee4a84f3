/*
 * Builds a metadata request for a set of media URIs and, optionally, their parent URIs.
 * toParcelable sends each list both as given and joined with commas, plus flight identifier
 * attributes, paging and requested fields.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class MediaUriListFilter
extends FilterBase {

    private List<String> mediaUriList; //(Optional[], string): URI list of media content
    private List<String> parentMediaUriList; //(optional, str): URI list of parent media

    //form a comma delimited uri value string from a list of uris
    private static String joinUris(List<String> uriList) {

        // The first-item flag, not the string length, decides the comma, so empty entries keep
        // their place: ["a","","b"] gives "a,,b" and an empty list gives "".
        boolean isFirst = true;
        String value = "";
        for (String uri : uriList) {
            String delimiter = isFirst ? "" : ",";
            value = value + delimiter + uri;
            isFirst = false;
        }
        return value;
    }

    public void setMediaUriList(List<String> mediaUriList) {
        this.mediaUriList = mediaUriList;
    }

    public void setParentMediaUriList(List<String> parentMediaUriList) {
        this.parentMediaUriList = parentMediaUriList;
    }

    @Override
    public void clear() {
        // Only the media URI list is reset, to an empty list; the parent list is kept.
        this.mediaUriList = new ArrayList<>();
    }

    @Override
    public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable mfp = super.toParcelable();
        mfp.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        // joinUris loops over the list, so mediaUriList must be set or cleared before this runs.
        mfp.setMediaUri(joinUris(this.mediaUriList));
        mfp.setMediaUriList(this.mediaUriList);
        mfp.setParentMediaUriList(this.parentMediaUriList);
        if (this.parentMediaUriList != null && !this.parentMediaUriList.isEmpty()) {
            mfp.setParentMediaUri(joinUris(this.parentMediaUriList));
        }
        if (this.mPagingOption != null) {
            mfp.setStartOffset(this.mPagingOption.getStartOffset());
            mfp.setPageSize(this.mPagingOption.getPageSize());
        }
        if (this.mRequestedFields != null && !this.mRequestedFields.isEmpty()) {
            mfp.setRequestedFields(join(this.mRequestedFields, ","));
        }

        return mfp;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    final List<String> getMediaUriList() {
        return this.mediaUriList;
    }
}
