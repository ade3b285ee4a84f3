package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.MatchType;
import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.Set;

/**
 * Filter for a text search of media metadata. toParcelable turns it into a
 * MetadataFilterParcelable, mapping some fields to wire values.
 */
public final class FilterMediaSearchByText extends FilterBase {
	private String lang = "";
	/**
	 * Boxed, but only ever assigned primitive values in this class, so unboxing it in getMatch and
	 * toParcelable never meets null.
	 */
	private Boolean match = false;
	private MatchType matchType;
	private MediaType mediaType;
	private String seatClass = "";
	private String searchText = "";
	private String soundtrackLanguage;
	private String subtitleLanguage;

	public FilterMediaSearchByText() {
	}

	/**
	 * Clear all filter attributes.
	 */
	public final void clear() {
		// Text fields go back to empty strings, and paging and match type go back to null.
		// mediaType keeps its current value.
		this.lang = "";
		this.match = false;
		this.seatClass = "";
		this.searchText = "";
		// These two start out null but become empty strings after clear.
		this.subtitleLanguage = "";
		this.soundtrackLanguage = "";
		this.mPagingOption = null;
		this.matchType = null;
	}

	/**
	 * @return The value of the ISO language code of metadata or an empty
	 *         string.
	 */
	public final String getLang() {
		return this.lang;
	}

	public final boolean getMatch() {
		return this.match;
	}

	/**
	 * @return The match type, or null if none is set.
	 */
	public final MatchType getMatchType() {
		return this.matchType;
	}

	/**
	 * @return The media type to search, or null if none is set.
	 */
	public final MediaType getMediaType() {
		return this.mediaType;
	}

	public final String getSearchText() {
		return this.searchText;
	}

	@Override
	public final String getSeatClass() {
		return this.seatClass;
	}

	/**
	 * @return The language code of the soundtrack language.
	 */
	public final String getSoundtrackLanguage() {
		return this.soundtrackLanguage;
	}

	/**
	 * @return The language code of the subtitle language.
	 */
	public final String getSubtitleLanguage() {
		return this.subtitleLanguage;
	}

	/**
	 * Set the search language.
	 * 
	 * @param lang
	 *            ISO language code for search.
	 */
	public final void setLang(final String lang) {
		this.lang = lang;
	}

	public final void setMatch(final boolean match) {
		this.match = match;
	}

	/**
	 * Set whether to match the search result exactly, or whether to allow
	 * matches as part of the search results.
	 * 
	 * @param matchType
	 *            The result type.
	 */
	public final void setMatchType(final MatchType matchType) {
		this.matchType = matchType;
	}

	/**
	 * Set the media type to search. Media types include:
	 * {@link MediaType#MOVIE}, {@link MediaType#TV_EPISODE},
	 * {@link MediaType#ALBUM}.
	 * 
	 * @param mediaType
	 *            Type of media.
	 */
	public final void setMediaType(final MediaType mediaType) {
		this.mediaType = mediaType;
	}

	/**
	 * The text to search for; the search returns the media that contain the
	 * provided text.
	 * 
	 * @param searchText
	 *            The text used to search through metadata.
	 */
	public final void setSearchText(final String searchText) {
		this.searchText = searchText;
	}

	/**
	 * Set the seat class.
	 * 
	 * <ul>
	 * <li>{@link MetadataV1.SeatClass#ALL} -
	 * Retrieve all results regardless of the seat class.</li>
	 * <li>{@link MetadataV1.SeatClass#FIRST} -
	 * Retrieve only the search text results matching the first class.</li>
	 * <li>{@link MetadataV1.SeatClass#BUSINESS}
	 * - Retrieve only the search text results matching the business class.</li>
	 * <li>{@link MetadataV1.SeatClass#ECONOMY} -
	 * Retrieve only the search text results matching the economy class.</li>
	 * <li>{@link MetadataV1.SeatClass#PED} -
	 * Retrieve only the search text results matching the economy PED
	 * class.</li>
	 * </ul>
	 * 
	 * @param seatClass
	 *            Type of seat class, one of {@link MetadataV1.SeatClass}.
	 */
	@Override
	public final void setSeatClass(final String seatClass) {
		this.seatClass = seatClass;
	}

	/**
	 * Set the language of the desired soundtrack.
	 * 
	 * @param soundtrackLanguage
	 *            ISO language code for soundtrack.
	 */
	public final void setSoundtrackLanguage(final String soundtrackLanguage) {
		this.soundtrackLanguage = soundtrackLanguage;
	}

	/**
	 * Used for the language of subtitles of the desired media. It is desired to
	 * use ISO language codes.
	 * 
	 * @param subtitleLanguage
	 *            Subtitle language code.
	 */
	public final void setSubtilteLanguage(final String subtitleLanguage) {
		this.subtitleLanguage = subtitleLanguage;
	}

	@Override
	public final MetadataFilterParcelable toParcelable() {
		final MetadataFilterParcelable retVal = new MetadataFilterParcelable();

		retVal.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
		retVal.setLang(lang);
		// Sent as the enum ordinal, so reordering MatchType constants changes the value sent. When
		// unset, the parcelable keeps its own default.
		if (matchType != null) {
			retVal.setMatchType(matchType.ordinal());
		}
		// Exact match is sent as an int: 1 for true, 0 for false.
		if (match) {
			retVal.setExactMatch(1);
		} else {
			retVal.setExactMatch(0);
		}

		// Maps to wire strings: ALBUM to "album", TV_EPISODE to "tv", MOVIE to "movie". A null or
		// any other type sends "".
		if (mediaType != null) {
			switch (mediaType) {
			case ALBUM:
				retVal.setMediaType("album");
				break;
			case TV_EPISODE:
				retVal.setMediaType("tv");
				break;
			case MOVIE:
				retVal.setMediaType("movie");
				break;
			default:
				retVal.setMediaType("");
				break;
			}

		} else {
			retVal.setMediaType("");
		}

		retVal.setSeatClass(seatClass);
		retVal.setSearchText(searchText);

		// Offset and page size are set only when a paging option exists. Otherwise the parcelable
		// keeps its defaults.
		if (mPagingOption != null) {
			retVal.setStartOffset(mPagingOption.getStartOffset());
			retVal.setPageSize(mPagingOption.getPageSize());
		}

		retVal.setSubtitleLanguage(subtitleLanguage);
		retVal.setSoundtrackLanguage(soundtrackLanguage);

		retVal.setFrequentFlierTier(mFrequentFlierTier);
		// Sent only when non-empty, as one comma-joined string. For example, {"title", "year"}
		// becomes "title,year", in set iteration order.
		if (mRequestedFields != null && !mRequestedFields.isEmpty()) {
			retVal.setRequestedFields(join(mRequestedFields, ","));
		}
		return retVal;
	}
}
