/*
 * Filter for the metadata of several media items at once, given as lists of media URIs and parent
 * media URIs. toParcelable sends each list twice, once as the list and once as a comma-joined
 * string. It also sends the flight identifier, seat class and tier, plus an optional language,
 * optional paging and, when any are set, the requested fields as a comma-joined string.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final public class FilterMediaMetadataList extends FilterBase {

    /**
     * Null until setMediaUris or clear is called. joinList turns null into "", while the list
     * itself is passed on as null.
     */
    private List<String> mediaUris;

    private List<String> parentMediaUris;

    /**
     * Defaults to "" and is sent only when non-empty, so by default the parcelable's lang is left
     * unset.
     */
    private String lang = "";

    // comma-separated list, empty for null or empty input
    private static String joinList(List<String> mediaUris) {
        String retVal = "";
        
        if ((mediaUris == null) || (mediaUris.isEmpty())) {
            return retVal;
        }

        // The flag puts a comma before every item except the first, so ["a","b","c"] gives "a,b,c"
        // and ["a","","b"] gives "a,,b".
        boolean firstItem = true; 
        for (String curVal : mediaUris) {
            if (firstItem == false) {
                retVal += ",";
            }
            retVal += curVal;
            firstItem = false;
        }
                
        return retVal;
    }

    // clear back-end filtering attributes
    final public void clear() {
        mediaUris = new ArrayList<String>();
    }

    final public String getLang() {
        return lang;
    }

    final List<String> getMediaUris() {
        return mediaUris;
    }

    final public void setLang(String lang) {
        this.lang = lang;
    }

    final public void setMediaUris(List<String> mediaUris) {
        this.mediaUris = mediaUris;
    }

    final public void setParentMediaUris(List<String> mediaUris) {
        this.parentMediaUris = mediaUris;
    }

    @Override
    final public MetadataFilterParcelable toParcelable() {

        MetadataFilterParcelable p = new MetadataFilterParcelable();
        p.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        // URIs
        // ------------------------------
        String joinedUris = joinList(mediaUris);
        p.setMediaUri(joinedUris);
        p.setMediaUriList(mediaUris);

        // parent URIs
        // ----------------------------------
        p.setParentMediaUriList(parentMediaUris);
        p.setParentMediaUri(joinList(parentMediaUris));
        
        // seat class
        p.setSeatClass(mSeatClass);
        
        // frequent flier tier
        p.setFrequentFlierTier(mFrequentFlierTier);

        // set optional language attr
        if (lang.isEmpty() == false) {
            p.setLang(lang);
        }

        // paging
        if (mPagingOption != null) {

            p.setStartOffset(mPagingOption.getStartOffset());
            p.setPageSize(mPagingOption.getPageSize());
        }

        
        if ((mRequestedFields != null) && (mRequestedFields.isEmpty() == false)) {
            p.setRequestedFields(join(mRequestedFields, ","));
        }
        
        return p;
    }
}
