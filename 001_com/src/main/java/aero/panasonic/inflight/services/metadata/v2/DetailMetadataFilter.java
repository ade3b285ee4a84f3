package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.MediaType;

/**
 * CMS Metadata Details API Request Details Metadata Filter
 */
final class DetailMetadataFilter
        extends FilterBase {

    /**
     * The language has no setter in this class and clear() resets it to "", so it is always sent
     * as an empty string.
     */
    private String       lang         = ""; // (optional, str) : language
    private Boolean      exactMatch   = Boolean.FALSE; // (optional, bool) : exact media-Uri Match (default false)
    private String       contentType  = ""; //(optional, str): content type, sent as the media type
    private String       seatClass    = ""; // (optional, str): available seat classes
    private String       title        = ""; // (optional, str): title name
    private String       actor        = ""; // (optional, str): actor name
    private String       genre        = ""; // (optional, str): genre name
    private String       rating       = ""; // (optional, str): rating
    private String       director     = ""; // (optional, str): director's name
    private String       year         = ""; // (optional, str): release year
    private String       cast         = ""; // (optional, str): cast
    private MediaType    mediaType; // (optional, str): media type, 'movie', 'tv', etc
    private MatchType    matchType; // (optional): option for search filtering
    private String       subtitleLanguage; // (optional, str): subtitle language code
    private String       soundtrackLanguage; // (optional, str): soundtrack language code

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setExactMatch(boolean isExactMatch) {
        this.exactMatch = isExactMatch;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    /**
     * Builds a new parcel instead of starting from super.toParcelable(), so base fields such as
     * the flight identifier attributes, paging, tier and requested fields are each copied here by
     * hand.
     */
    @Override
    public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable mfp = new MetadataFilterParcelable();

        //attributes of flight identifier
        mfp.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        mfp.setLang(this.lang);
        // Exact match is sent as an integer flag: 1 when set, 0 otherwise.
        if (this.exactMatch) {
            mfp.setExactMatch(1);
        } else {
            mfp.setExactMatch(0);
        }
        // Only movie, album and TV episode have wire names. Any other media type, or none, is sent
        // as an empty string.
        if (this.mediaType != null) {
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
        // This runs after the switch, so a non-empty content type replaces the media type chosen
        // above. A null or empty content type keeps it.
        if (this.contentType != null && !this.contentType.isEmpty()) {
            mfp.setMediaType(this.contentType);
        }
        mfp.setSeatClass(this.seatClass);
        mfp.setActor(this.actor);
        mfp.setCast(this.cast);
        mfp.setDirector(this.director);
        mfp.setGenre(this.genre);
        mfp.setRating(this.rating);
        mfp.setTitle(this.title);
        mfp.setYear(this.year);

        // Without a paging option, the offset and page size keep the parcel's defaults.
        if (this.mPagingOption != null) {
            mfp.setStartOffset(this.mPagingOption.getStartOffset());
            mfp.setPageSize(this.mPagingOption.getPageSize());
        }
        mfp.setSubtitleLanguage(this.subtitleLanguage);
        mfp.setSoundtrackLanguage(this.soundtrackLanguage);

        mfp.setFrequentFlierTier(super.getFrequentFlierTier());

        // Requested fields are joined with commas, for example [title, year] becomes "title,year".
        // A null or empty list sends nothing.
        if (this.mRequestedFields != null && !this.mRequestedFields.isEmpty()) {
            mfp.setRequestedFields(join(this.mRequestedFields, ","));
        }
        return mfp;
    }

    /**
     * Resets the string filters to empty and drops the match type and paging. The subtitle and
     * soundtrack languages become "" rather than their initial null. The media type and content
     * type are kept.
     */
    @Override
    public void clear() {
        this.lang = "";
        this.exactMatch = false;
        this.seatClass = "";
        this.title = "";
        this.actor = "";
        this.genre = "";
        this.rating = "";
        this.director = "";
        this.year = "";
        this.cast = "";
        this.matchType = null;
        this.mPagingOption = null;
        this.subtitleLanguage = "";
        this.soundtrackLanguage = "";
    }
}
