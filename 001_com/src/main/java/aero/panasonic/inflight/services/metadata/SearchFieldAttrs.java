/*
 * Mutable holder of media search criteria: paging, media and match type, plus string fields such
 * as title, year, genre, cast, languages and seat class. Each field has a plain getter and setter
 * with no validation. The match flag is a boolean view over the MatchType field.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;

public final class SearchFieldAttrs {

	private PagingOption mPagingOption;
	private MediaType mediaType;
	private MatchType matchType;
	private String contentType;
	private String title;
	/**
	 * Starts as an empty string while every other field starts as null, so getActor returns "" on
	 * a new object.
	 */
	private String actor = "";
	private String year;
	private String genre;
	private String rating;
	private String director;
	private String cast;

	private String lang;
	private String soundtrackLanguage;
	private String subtitleLanguage;
	private String seatClass;
	
	public String getActor() { return actor; }

	public String getCast() { return cast; }

	public String getContentType() { return contentType; }

	public String getDirector() { return director; }

	public String getGenre() { return genre; }

	public String getLang() { return lang; }

	/**
	 * True only for EXACT_MATCH; any other MatchType, or null, gives false.
	 */
	public boolean getMatch() { return matchType == MatchType.EXACT_MATCH; }

	public MatchType getMatchType() { return matchType; }

	public MediaType getMediaType() { return mediaType; }

	public PagingOption getPagingOption() { return mPagingOption; }

	public String getRating() { return rating; }

	public String getSeatClass() { return seatClass; }

	public String getSoundtrackLanguage() { return soundtrackLanguage; }

	public String getSubtitleLanguage() { return subtitleLanguage; }

	public String getTitle() { return title; }

	public String getYear() { return year; }

	public void setActor(String actor) { this.actor = actor; }

	public void setCast(String cast) { this.cast = cast; }

	public void setContentType(String contentType) { this.contentType = contentType; }

	public void setDirector(String director) { this.director = director; }

	public void setGenre(String genre) { this.genre = genre; }

	public void setLang(String lang) { this.lang = lang; }

	/**
	 * Passing false stores null rather than another MatchType. For example, setMatch(true) then
	 * setMatch(false) leaves getMatchType returning null.
	 */
	public void setMatch(boolean match) { this.matchType = match ? MatchType.EXACT_MATCH : null; }

	public void setMatchType(MatchType matchType) { this.matchType = matchType; }

	public void setMediaType(MediaType mediaType) { this.mediaType = mediaType; }

	public void setPagingOption(PagingOption mPagingOption) { this.mPagingOption = mPagingOption; }

	public void setRating(String rating) { this.rating = rating; }

	public void setSeatClass(String seatClass) { this.seatClass = seatClass; }

	public void setSoundtrackLanguage(String soundtrackLanguage) {
		this.soundtrackLanguage = soundtrackLanguage;
	}

	/**
	 * Stores into subtitleLanguage, the field getSubtitleLanguage reads.
	 */
	public void setSubtilteLanguage(String subtitleLanguage) { this.subtitleLanguage = subtitleLanguage; }

	public void setTitle(String title) { this.title = title; }

	public void setYear(String year) { this.year = year; }

	/**
	 * Lists only mediaType, contentType and year; a new object yields "mediaType=null;
	 * contentType=null; year=null" with no trailing separator.
	 */
	@Override
	public String toString() {
		String text = "";
		text += "mediaType=" + mediaType + "; ";
		text += "contentType=" + contentType + "; ";
		text += "year=" + year;
		return text;
	}
}
