/*
 * Holds the parameters of an advanced text search: search text, media type, match type, language,
 * seat class, subtitle and soundtrack languages, and paging. It is a mutable holder with one
 * getter and one setter per field. Nothing is validated, and every field stays null until it is
 * set.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;

final public class AdvancedTextSearchAttrs {

    private String searchText;
    
    private MediaType mediaType;
    
    private MatchType match;
    
    private String lang;
    
    private String seatClass;

    private String subtitleLanguage;
    
    private String soundtrackLanguage;

    /**
     * Paging choice for the search. It is null until setPagingOption is called and is stored as
     * the reference passed in.
     */
    private PagingOption mPagingOption;
    
    final public String getLang() {
        return lang;
    }

    final public MatchType getMatch() {
        return match;
    }

    final public MediaType getMediaType() {
        return mediaType;
    }

    final public PagingOption getPagingOption() {
        return mPagingOption;
    }

    final public String getSearchText() {
        return searchText;
    }

    final public String getSeatClass() {
        return seatClass;
    }

    final public String getSoundtrackLanguage() {
        return soundtrackLanguage;
    }
    
    final public String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    final public void setLang(String lang) {
        this.lang = lang;
    }
    
    final public void setMatch(MatchType match) {
        this.match = match;
    }

    final public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    final public void setPagingOption(PagingOption paging) {
        this.mPagingOption = paging;
    }

    final public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
    
    final public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    final public void setSoundtrackLanguage(String language) {
        this.soundtrackLanguage = language;
    }

    /**
     * Writes the subtitleLanguage field that getSubtitleLanguage returns, so callers must use this
     * spelling of the setter name.
     */
    final public void setSubtilteLanguage(String language) {
        this.subtitleLanguage = language;
    }
}
