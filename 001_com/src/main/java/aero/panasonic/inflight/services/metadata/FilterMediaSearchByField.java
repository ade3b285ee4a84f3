/*
 * Filter for a field-by-field media search. Criteria such as actor, cast, director, genre, rating,
 * title, year, languages, media type and match options are stored here and copied into a
 * MetadataFilterParcelable by toParcelable. Most text criteria default to "" and are sent as they
 * are, while match type, the exact-match flag, media type and requested fields are converted
 * first. clear resets the text criteria and the match flag but leaves media type, match type,
 * content type and the track languages unchanged.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final public class FilterMediaSearchByField extends FilterBase {

    // criteria
    // -------------------------------------------------------------
    private String actor = "";
    
    private String cast = "";
    
    private String contentType = "";
    
    /**
     * Separate seat class field. The overriding getSeatClass and setSeatClass read and write it
     * and toParcelable sends it, independent of the one in FilterBase.
     */
    private String seatClass = "";
    
    private String director = "";
    

    private String genre = "";
    private String lang = "";
    /**
     * A boxed Boolean that starts as FALSE and is only ever assigned primitives, so getMatch can
     * unbox it without meeting null.
     */
    private Boolean match = Boolean.FALSE;

    private MediaType mediaType;
    
    private MatchType matchType;
    
    private String rating = "";
    
    /**
     * Null by default, unlike most text criteria, and sent as is.
     */
    private String soundtrackLanguage;
    
    private String subtitleLanguage;
    
    private String year = "";
    
    private String title = "";

    // clear back-end filtering attributes
    final public void clear() {
        lang = "";
        match = false;
        
        actor = "";
        cast = "";
        seatClass = "";
        director = "";
        genre = "";
        rating = "";
        title = "";

        year = "";
    }
    
    final public String getActor() {
        return actor;
    }

    final public String getCast() {
        return cast;
    }
    
    final public String getContentType() {
        return contentType;
    }

    final public String getDirector() {
        return director;
    }

    final public String getGenre() {
        return genre;
    }

    final public String getLang() {
        return lang;
    }

    final public boolean getMatch() {
        return match;
    }

    final public MatchType getMatchType() {
        return matchType;
    }

    final public MediaType getMediaType() {
        return mediaType;
    }

    final public String getRating() {
        return rating;
    }

    @Override
    final public String getSeatClass() {
        return seatClass;
    }

    final public String getSoundtrackLanguage() {
        return soundtrackLanguage;
    }

    final public String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    final public String getTitle() {
        return title;
    }

    final public String getYear() {
        return year;
    }
    
    final public void setActor(String actor) {
        this.actor = actor;
    }

    final public void setCast(String cast) {
        this.cast = cast;
    }
    
    final public void setContentType(String contentType) {
        this.contentType = contentType;
    }
    
    final public void setDirector(String director) {
        this.director = director;
    }

    final public void setGenre(String genre) {
        this.genre = genre;
    }

    final public void setLang(String lang) {
        this.lang = lang;
    }

    final public void setMatch(boolean match) {
        this.match = match;
    }

    final public void setMatchType(MatchType matchType) {
        this.matchType = matchType;
    }
    
    final public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
    
    final public void setRating(String rating) {
        this.rating = rating;
    }

    @Override
    final public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    final public void setSoundtrackLanguage(String language) {
        soundtrackLanguage = language;
    }

    /**
     * Writes subtitleLanguage, which getSubtitleLanguage returns; callers must use this spelling
     * of the setter name.
     */
    final public void setSubtilteLanguage(String language) {
        subtitleLanguage = language;
    }

    final public void setTitle(String title) {
        this.title = title;
    }

    final public void setYear(String year) {
        this.year = year;
    }

    @Override
    final public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable p = new MetadataFilterParcelable();
        // Each call builds a fresh parcelable, so the filter can be changed and converted again.
        p.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        // lang
        p.setLang(lang);

        // match type
        //---------------------------------------------------------------------
        if (matchType != null) {
            // The match type travels as its enum ordinal, so reordering MatchType's constants
            // changes the value sent.
            p.setMatchType(matchType.ordinal());
        }
    
        // exact match
        //--------------------------------------------------------------------
        if (match) {
            // Exact match is sent as an int: 1 when set and 0 otherwise, including after clear.
            p.setExactMatch(1);
        }
        else {
            p.setExactMatch(0);
        }
                
        // media type
        if (mediaType != null) {
            String mediaTypeStr = "";
            // Maps ALBUM to "album", MOVIE to "movie" and TV_EPISODE to "tv". Any other media
            // type, and a null one, sends an empty string.
            switch (mediaType) {

                case ALBUM:
                    mediaTypeStr = "album";
                    p.setMediaType(mediaTypeStr);
                    break;
                case MOVIE:
                    mediaTypeStr = "movie";
                    p.setMediaType(mediaTypeStr);
                    break;
                case TV_EPISODE:
                    mediaTypeStr = "tv";
                    p.setMediaType(mediaTypeStr);
                    break;
                default:
                    mediaTypeStr = "";
                    p.setMediaType(mediaTypeStr);
                    break;
            }
        } else {
            p.setMediaType("");

        }

        // A non-empty contentType replaces the media type set above.
        String value = contentType != null ? contentType : "";
        
        // For example, mediaType MOVIE with contentType "podcast" sends "podcast", while a null or
        // empty contentType keeps "movie".
        if (!value.isEmpty()) {
            p.setMediaType(value);
        }

        // seat class
        p.setSeatClass(seatClass);

        // actor
        p.setActor(actor);

        // cast
        p.setCast(cast);

        // director
        p.setDirector(director);

        // genre
        p.setGenre(genre);

        // rating
        p.setRating(rating);

        // title
        p.setTitle(title);

        // year
        p.setYear(year);

        // paging
        if (mPagingOption != null) {
            // Offset and page size are sent only when paging is set.
            p.setStartOffset(mPagingOption.getStartOffset());
            p.setPageSize(mPagingOption.getPageSize());
        }

        // subtitle language
        p.setSubtitleLanguage(subtitleLanguage);
        
        // soundtrack language
        p.setSoundtrackLanguage(soundtrackLanguage);

        // frequent flier tier
        p.setFrequentFlierTier(mFrequentFlierTier);

        // sparse results
        // ------------------------
        if ((mRequestedFields != null) && (!mRequestedFields.isEmpty())) {
            // Requested fields are sent as one comma-joined string, and only when the set is
            // non-null and non-empty; otherwise the parcelable's field is left unset.
            p.setRequestedFields(join(mRequestedFields, ","));
        }

        return p;
    }
}
