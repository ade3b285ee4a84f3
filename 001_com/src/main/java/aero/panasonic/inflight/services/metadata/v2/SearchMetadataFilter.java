/*
 * Builds a free-text metadata search request. Setters record the search text, language, match
 * type, media type, exact-match flag, seat class and track languages. toParcelable converts them
 * into the parcel's forms (an ordinal, a 0/1 flag, a media type string) on top of the base parcel,
 * then adds paging, frequent flier tier and requested fields. clear resets the search fields to
 * empty defaults.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;

/**
 * CMS Metadata search API Request
 */
final class SearchMetadataFilter
        extends FilterBase {

    private String    lang         = ""; // (optional, str) : language
    /**
     * Boxed, but set only from a primitive or reset to false, so the unboxing in toParcelable
     * never meets null.
     */
    private Boolean   exactMatch   = Boolean.FALSE; // (optional, bool) : exact media-Uri Match (default false)
    private MediaType mediaType; // (optional, str): media type, 'movie', 'tv', etc
    private String    seatClass    = ""; // (optional, str): available seat classes
    private String    searchText   = ""; // (optional, str): text to search for
    private MatchType matchType; // (optional): option for search filtering
    private String    subtitleLanguage; // (optional, str): subtitle language code
    private String    soundtrackLanguage; // (optional, str): soundtrack language code

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setExactMatch(boolean isExactMatch) {
        this.exactMatch = isExactMatch;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setMatchType(MatchType matchType) {
        this.matchType = matchType;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    @Override
    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    @Override
    public String getSeatClass() {
        return this.seatClass;
    }

    public void setSubtitleLanguage(String language) {
        this.subtitleLanguage = language;
    }

    public void setSoundtrackLanguage(String language) {
        this.soundtrackLanguage = language;
    }

    @Override
    public MetadataFilterParcelable toParcelable() {

        MetadataFilterParcelable mfp = super.toParcelable();
        mfp.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        mfp.setLang(this.lang);
        if (this.matchType != null) {
            // The enum's declaration position is what gets sent, so reordering MatchType constants
            // changes the value the service receives; with no match type set, nothing is written
            // here.
            mfp.setMatchType(this.matchType.ordinal());
        }
        if (this.exactMatch) {
            mfp.setExactMatch(1);
        } else {
            mfp.setExactMatch(0);
        }

        if (this.mediaType != null) {
            // MOVIE maps to "movie", ALBUM to "album" and TV_EPISODE to "tv"; any other value, or
            // no media type, sends an empty string.
            switch (this.mediaType) {
                case MOVIE:
                    mfp.setMediaType("movie");
                    break;
                case ALBUM:
                    mfp.setMediaType("album");
                    break;
                case TV_EPISODE:
                    mfp.setMediaType("tv");
                    break;
                default:
                    mfp.setMediaType("");
                    break;
            }
        } else {
            mfp.setMediaType("");
        }
        mfp.setSeatClass(this.seatClass);
        mfp.setSearchText(this.searchText);

        if (this.mPagingOption != null) {
            mfp.setStartOffset(this.mPagingOption.getStartOffset());
            mfp.setPageSize(this.mPagingOption.getPageSize());
        }
        mfp.setSubtitleLanguage(this.subtitleLanguage);
        mfp.setSoundtrackLanguage(this.soundtrackLanguage);

        mfp.setFrequentFlierTier(super.getFrequentFlierTier());

        // Requested fields are sent as one comma-joined string, and only when at least one is
        // listed.
        if (this.mRequestedFields != null && !this.mRequestedFields.isEmpty()) {
            mfp.setRequestedFields(join(this.mRequestedFields, ","));
        }

        return mfp;
    }

    @Override
    public void clear() {
        // mediaType is not reset here, and the base clear is not called; dropping the paging
        // option means toParcelable skips offset and page size afterwards.
        this.lang = "";
        this.exactMatch = false;
        this.seatClass = "";
        this.searchText = "";
        this.mPagingOption = null;
        this.matchType = null;
        this.subtitleLanguage = "";
        this.soundtrackLanguage = "";
    }
}
