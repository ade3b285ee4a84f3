/*
 * Turns one media-item JSON object from the metadata service into typed fields, all read once in
 * the constructor and then handed out by plain getters. Localized fields are JSON objects reduced
 * to one string through CategoryRequestTask.firstValue with the caller's language. Flat fields are
 * read with optString or optInt, so missing keys give empty strings or zero rather than errors.
 * Images come from an "images" object keyed by a numeric type prefix, with the poster_url and
 * synopsis_url maps read only for an image kind that object did not supply. Soundtracks and
 * subtitles are parsed element by element so one bad entry does not drop the rest, and the raw
 * object is kept for getFieldbyName and getJsonObject.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every getter is final and returns the stored field itself, so the lists and maps handed out are
 * the instance's own objects.
 */
public final class MediaItem extends MediaItemBase {
	private static final String TAG = "MediaItem";
	/**
	 * Kept by reference exactly as passed to the constructor and read again by getFieldbyName, so
	 * later changes to that object show up there but not in the parsed fields.
	 */
	private final JSONObject jsonObject;

	// for media items list
	public static final String FIELD_MEDIA_URI = "media_uri";
	public static final String FIELD_PARENT_MEDIA_URI = "parent_media_uri";
	public static final String FIELD_MID = "mid";
	public static final String FIELD_CONTENT_TYPE = "content_type";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_SHORT_TITLE = "short_title";
	public static final String FIELD_YEAR = "year";
	public static final String FIELD_GENRE = "genre";
	public static final String FIELD_RATING = "rating";
	public static final String FIELD_RATING_DESCRIPTION = "rating_description";
	public static final String FIELD_DURATION = "duration";
	public static final String FIELD_PRICE = "price";
	public static final String FIELD_SOUNDTRACKS = "soundtracks";
	public static final String FIELD_SUBTITLES = "subtitles";
	public static final String FIELD_POSTER_URL = "poster_url";
	public static final String FIELD_SYNOPSIS_URL = "synopsis_url";
	public static final String FIELD_SHORT_DESCRIPTION = "short_description";
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_DIRECTOR = "director";
	public static final String FIELD_CAST = "cast";
	public static final String FIELD_CRITIC_SCORE = "critic_score";
	public static final String FIELD_PEOPLESCORE = "peoplescore";
	public static final String FIELD_TRAILER_MEDIA_URI = "trailer_media_uri";
	public static final String FIELD_ARTIST = "artist";
	public static final String FIELD_COPYRIGHT = "copyright";
	public static final String FIELD_REVIEW = "review";
	public static final String FIELD_COUNTRYORIGIN = "countryorigin";
	public static final String FIELD_CHILD_MEDIA_COUNT = "child_media_count";
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_ATTRIBUTES = "attributes";
	/**
	 * The JSON key is "aspect"; it is read as a flat string, not a localized object.
	 */
	public static final String FIELD_ASPECTRATIO = "aspect";
	public static final String FIELD_BUNDLES = "bundles";
	public static final String FIELD_FREQUENT_FLYER_TIER = "frequent_flyer_tier";
	public static final String FIELD_NUMBER_OF_PLAYERS = "number_of_players";
	private String mMediaUri;
	private String mParentMediaUri;
	private String contentType;
	private String title2;
	/**
	 * Null when the year key is absent or its value is not an integer (see parseYear).
	 */
	private Integer year2;
	private String genre;
	private String rating;
	private String shortTitle2;
	private String ratingDescription2;
	private String shortDescription2;
	private String description2;
	private String duration2;
	private String director;
	private String cast;
	private String criticScore2;
	private String peopleScore2;
	private String trailerMediaUri2;
	private String artist2;
	private String copyright2;
	private String review2;
	private String countryOrigin2;
	/**
	 * Zero when child_media_count is absent, because optInt defaults to 0.
	 */
	private int childMediaCount2;
	private String mediaType;
	private String globalUri;
	private final String frequentFlyerTier;
	private String keyType;
	/**
	 * Both image lists are non-null once the constructor finishes: either parseImages filled them,
	 * or the constructor created them empty before calling loadImages.
	 */
	private List<ImageInfo> posterImages2;
	private List<ImageInfo> synopsisImages2;
	private HashMap<String, String> price2;
	private List<Soundtrack> soundtracks2;
	private List<Subtitle> subtitles2;
	private HashMap<String, String> attributes2;
	private String aspectRatio2;
	/**
	 * Stays null, not empty, when the item has no bundles array.
	 */
	private List<String> bundles2;

	/**
	 * language is passed unchanged to CategoryRequestTask.firstValue for every localized field.
	 * Order matters only for images: parseImages must run before the null checks that decide
	 * whether the URL maps are read.
	 */
	MediaItem(JSONObject jsonObj, String language) {
		jsonObject = jsonObj;
		// names() gives null for an object with no keys; using an empty array instead keeps the
		// loop from dereferencing null.
		JSONArray names = jsonObj.names() == null ? new JSONArray() : jsonObj.names();
		List<String> fieldNames = new ArrayList<String>();
		if (names.length() > 0) {
			for (int i = 0; i < names.length(); i++) {
				try {
					fieldNames.add(names.getString(i));
				} catch (JSONException e) {
					Log.exception(e);
				}
			}
		}

		mMediaUri = jsonObj.optString(FIELD_MEDIA_URI);
		// An absent or empty media_uri falls back to mid, so {"mid":"123"} gives "123"; with
		// neither key the URI is the empty string.
		if (mMediaUri.isEmpty()) {
			mMediaUri = jsonObj.optString(FIELD_MID);
		}
		fieldNames.remove(FIELD_MEDIA_URI);
		mParentMediaUri = jsonObj.optString(FIELD_PARENT_MEDIA_URI);
		fieldNames.remove(FIELD_PARENT_MEDIA_URI);

		contentType = jsonObj.optString(FIELD_CONTENT_TYPE);
		fieldNames.remove(FIELD_CONTENT_TYPE);

		// Localized text fields all follow this pattern: the key holds an object and firstValue
		// picks the string for the language. If the key is missing or is not an object, the field
		// stays null, unlike the optString fields further down, which become empty strings.
		JSONObject jsonObj2 = jsonObj.optJSONObject(FIELD_TITLE);
		if (jsonObj2 != null) {
			title2 = (CategoryRequestTask.firstValue(jsonObj2, language));
		}
		fieldNames.remove(FIELD_TITLE);

		JSONObject yearObj = jsonObj.optJSONObject(FIELD_YEAR);
		if (yearObj != null) {
			// A year value of "1999" becomes 1999; a non-numeric value such as "n/a" becomes null
			// through parseYear.
			year2 = (parseYear(CategoryRequestTask.firstValue(yearObj, language)));
		}
		fieldNames.remove(FIELD_YEAR);

		JSONObject genreObj = jsonObj.optJSONObject(FIELD_GENRE);
		if (genreObj != null) {
			genre = (CategoryRequestTask.firstValue(genreObj, language));
		}
		fieldNames.remove(FIELD_GENRE);
		
		JSONObject shortTitleObj = jsonObj.optJSONObject(FIELD_SHORT_TITLE);
		if (shortTitleObj != null) {
			shortTitle2 = (CategoryRequestTask.firstValue(shortTitleObj, language));
		} 
		fieldNames.remove(FIELD_SHORT_TITLE);
		
		
		JSONObject shortDescriptionObj = jsonObj.optJSONObject(FIELD_SHORT_DESCRIPTION);
		if (shortDescriptionObj != null) {
			shortDescription2 = (CategoryRequestTask.firstValue(shortDescriptionObj, language));
		} 
		fieldNames.remove(FIELD_SHORT_DESCRIPTION);
		
		JSONObject descriptionObj = jsonObj.optJSONObject(FIELD_DESCRIPTION);
		if (descriptionObj != null) {
			description2 = (CategoryRequestTask.firstValue(descriptionObj, language));
		} 
		fieldNames.remove(FIELD_DESCRIPTION);
		
		JSONObject criticScoreObj = jsonObj.optJSONObject(FIELD_CRITIC_SCORE);
		if (criticScoreObj != null) {
			criticScore2 = (CategoryRequestTask.firstValue(criticScoreObj, language));
		} 
		fieldNames.remove(FIELD_CRITIC_SCORE);

		JSONObject directorObj = jsonObj.optJSONObject(FIELD_DIRECTOR);
		if (directorObj != null) {
			director = (CategoryRequestTask.firstValue(directorObj, language));
		}
		fieldNames.remove(FIELD_DIRECTOR);
		
		JSONObject castObj = jsonObj.optJSONObject(FIELD_CAST);
		if (castObj != null) {
			cast = (CategoryRequestTask.firstValue(castObj, language));
		}
		fieldNames.remove(FIELD_CAST);
		
		JSONObject reviewObj = jsonObj.optJSONObject(FIELD_REVIEW);
		if (reviewObj != null) {
			review2 = (CategoryRequestTask.firstValue(reviewObj, language));
		}
		fieldNames.remove(FIELD_REVIEW);
		
		JSONObject countryOrigModj = jsonObj.optJSONObject(FIELD_COUNTRYORIGIN);
		if (countryOrigModj != null) {
			countryOrigin2 = (CategoryRequestTask.firstValue(countryOrigModj, language));
		}
		fieldNames.remove(FIELD_COUNTRYORIGIN);
		
		JSONObject peopleScoreObj = jsonObj.optJSONObject(FIELD_PEOPLESCORE);
		if (peopleScoreObj != null) {
			peopleScore2 = (CategoryRequestTask.firstValue(peopleScoreObj, language));
		}
		fieldNames.remove(FIELD_PEOPLESCORE);
		
		JSONObject trailerMediaUriObj = jsonObj.optJSONObject(FIELD_TRAILER_MEDIA_URI);
		if (trailerMediaUriObj != null) {
			trailerMediaUri2 = (CategoryRequestTask.firstValue(trailerMediaUriObj, language));
		}
		fieldNames.remove(FIELD_TRAILER_MEDIA_URI);
		
		JSONObject artistObj = jsonObj.optJSONObject(FIELD_ARTIST);
		if (artistObj != null) {
			artist2 = (CategoryRequestTask.firstValue(artistObj, language));
		}
		fieldNames.remove(FIELD_ARTIST);
		
		JSONObject copyrightObj = jsonObj.optJSONObject(FIELD_COPYRIGHT);
		if (copyrightObj != null) {
			copyright2 = (CategoryRequestTask.firstValue(copyrightObj, language));
		}
		fieldNames.remove(FIELD_COPYRIGHT);
		
		JSONObject attributesObj = jsonObj.optJSONObject(FIELD_ATTRIBUTES);
		attributes2 = CategoryRequestTask.toStringMap(attributesObj, TAG);
		fieldNames.remove(FIELD_ATTRIBUTES);
		
		// Must run before the two null checks below. A list it leaves null means "images" held no
		// entry of that type, and only then is the matching URL map read.
		parseImages(jsonObj);
		
		// image type 2: poster, image type 1: synopsis
		if (posterImages2==null){
			posterImages2 = new ArrayList<ImageInfo>();
			loadImages(jsonObj, FIELD_POSTER_URL, 2);
		}
	
		if(synopsisImages2 == null){
			synopsisImages2 = new ArrayList<ImageInfo>();
			loadImages(jsonObj, FIELD_SYNOPSIS_URL, 1);
		}
		fieldNames.remove(FIELD_POSTER_URL);
		fieldNames.remove(FIELD_SYNOPSIS_URL);
		
		// From here on the fields are flat strings, so an absent key yields "" rather than null.
		rating = jsonObj.optString(FIELD_RATING);
		fieldNames.remove(FIELD_RATING);
		
		ratingDescription2 = jsonObj.optString(FIELD_RATING_DESCRIPTION);
		fieldNames.remove(FIELD_RATING_DESCRIPTION);
		
		duration2 = jsonObj.optString(FIELD_DURATION);
		fieldNames.remove(FIELD_DURATION);
		
		childMediaCount2 = jsonObj.optInt(FIELD_CHILD_MEDIA_COUNT);
		fieldNames.remove(FIELD_CHILD_MEDIA_COUNT);
		
		mediaType = jsonObj.optString(FIELD_TYPE);
		fieldNames.remove(FIELD_TYPE);
		
		globalUri = jsonObj.optString("global_uri");
		fieldNames.remove("global_uri");
		
		frequentFlyerTier = jsonObj.optString(FIELD_FREQUENT_FLYER_TIER);
		fieldNames.remove(FIELD_FREQUENT_FLYER_TIER);
		
		keyType = jsonObj.optString("key_type");
		fieldNames.remove("key_type");

		JSONObject priceObj = jsonObj.optJSONObject(FIELD_PRICE);

		price2 = CategoryRequestTask.toStringMap(priceObj, TAG);

		fieldNames.remove(FIELD_PRICE);

		// Never null: parseSoundtracks returns an empty list when the array is absent, and the
		// same holds for subtitles below.
		soundtracks2 = parseSoundtracks(jsonObj.optJSONArray(FIELD_SOUNDTRACKS), TAG);
		fieldNames.remove(FIELD_SOUNDTRACKS);

		subtitles2 = parseSubtitles(jsonObj.optJSONArray(FIELD_SUBTITLES), TAG);
		fieldNames.remove(FIELD_SUBTITLES);

		JSONArray bundlesArray =
				jsonObj.optJSONArray("bundles");
		// Entries that read as empty strings are skipped, so ["a","","b"] yields [a, b].
		if (bundlesArray != null) {
			this.bundles2 = new ArrayList<String>();
			for (int currentBundle = 0; currentBundle < bundlesArray.length(); currentBundle++) {
				String bundlename = bundlesArray.optString(currentBundle);
				if (!bundlename.isEmpty()) {
					this.bundles2.add(bundlename);
				}
			}
		}
		
		aspectRatio2 = jsonObj.optString(FIELD_ASPECTRATIO);
		fieldNames.remove(FIELD_ASPECTRATIO);
	}

	/**
	 * Returns null for null, empty or non-integer input and logs only the number-format case. For
	 * example, "2019" gives 2019, while "2019 " with a trailing space makes Integer.valueOf throw
	 * and gives null.
	 */
	private static Integer parseYear(String firstValue) {
		if (firstValue != null && !firstValue.isEmpty()) {
			try {
				return Integer.valueOf(firstValue);
			} catch (NumberFormatException e) {
				Log.exception(e);
			}
		}
		return null;
	}
	
	/**
	 * Builds one Soundtrack per array element. An element that is not a JSON object makes
	 * getJSONObject throw; that element is logged at debug level and skipped while the rest are
	 * kept. A null array gives an empty list.
	 */
	private static List<Soundtrack> parseSoundtracks(JSONArray soundtracks, String tag) {

		List<Soundtrack> result = new ArrayList<Soundtrack>();
		if (soundtracks == null) {
			return result;
		}

		for (int i = 0; i < soundtracks.length(); i++) {
			try {
				JSONObject track = soundtracks.getJSONObject(i);
				Log.d(tag, "subcategory: " + track.toString());
				result.add(new Soundtrack(track));
			} catch (JSONException e) {
				Log.d(tag, "wrong format in JSONArray " + e.getMessage()); //$NON-NLS-1$
			}
		}
		return result;
	}

	@Override
	public final String getArtist() {
		return artist2;
	}

	@Override
	public final String getAspectRatio() {
		return aspectRatio2;
	}

	@Override
	public final Map<String, String> getAttributes() {
		return attributes2;
	}

	@Override
	public final List<String> getBundles() {
		// Null rather than an empty list when the item had no bundles array.
		return this.bundles2;
	}

	@Override
	public final String getCast() {
		return this.cast;
	}

	@Override
	public final int getChildMediaCount() {
		// 0 when the key was absent.
		return this.childMediaCount2;
	}

	@Override
	public final String getContentType() {
		return this.contentType;
	}

	@Override
	public final String getCopyright() {
		return this.copyright2;
	}

	@Override
	public final String getCountryOrigin() {
		return this.countryOrigin2;
	}

	@Override
	public final String getCriticScore() {
		return this.criticScore2;
	}
	
	@Override
	public final String getDescription() {
		return this.description2;
	}
	
	@Override
	public final String getDirector() {
		return this.director;
	}
	
	@Override
	public final String getDuration() {
		return this.duration2;
	}

	/**
	 * Gets field by name from the raw metadata object.
	 * 
	 * NOTE: This does not honor language settings.
	 * 
	 * @param fieldName
	 *            Name of the field
	 * @return The field if found, or an empty string.
	 */
	public final String getFieldbyName(String fieldName) {
		return jsonObject.optString(fieldName);
	}

/**
 * Returning the Frequent Flyer Tier
 * @return String FrequentFlyerTier
 */
	public final String getFrequentFlyerTier() {
		return frequentFlyerTier;
	}

	@Override
	public final String getGenre() {
		return genre;
	}

	/**
	 * Gets the underlying JSON object.
	 */
	public final JSONObject getJsonObject() {
		return jsonObject;
	}

	@Override
	public final String getMediaType() {
		return mediaType;
	}

	@Override
	public final String getMediaUri() {
		// The media_uri value, or mid when media_uri was empty or absent.
		return mMediaUri;
	}
	
	@Override
	public final String getParentMediaUri() {
		return mParentMediaUri;
	}
	
	@Override
	public final String getPeopleScore() {
		return this.peopleScore2;
	}
	
	@Override
	public final List<ImageInfo> getPosterImages(){
		return this.posterImages2;
	}
	
	@Override
	public final Map<String, String> getPrice() {
		return this.price2;
	}
	
	@Override
	public final String getRating() {
		return this.rating;
	}
	
	@Override
	public final String getRatingDescription() {
		return  this.ratingDescription2;
	}
	
	@Override
	public final String getReview() {
		return this.review2;
	}
	
	@Override
	public final String getShortDescription() {
		return this.shortDescription2;
	}
	
	@Override
	public final String getShortTitle() {
		return this.shortTitle2;
	}
	
	@Override
	public final List<Soundtrack> getSoundtracks() {
		return this.soundtracks2;
	}
	
	@Override
	public final List<Subtitle> getSubtitles(){
		return this.subtitles2;
	}
	
	@Override
	public final List<ImageInfo> getSynopsisImages(){
		return this.synopsisImages2;
	}

	@Override
	public final String getTitle() {
		return this.title2;
	}
	
	@Override
	public final String getTrailerMediaUri() {
		return this.trailerMediaUri2;
	}

	@Override
	public final Integer getYear() {
		// Null when no usable year was present, so callers must not unbox it blindly.
		return this.year2;
	}
	
	@Override
	public final String toString() {
		// Includes only the media URI, not the other fields.
		return "MediaItems: mid ="+this.mMediaUri;
	}
	
	/**
	 * Reads fieldName as an object of name-to-URL pairs and adds one ImageInfo per value, with
	 * only the URL and type set; the names are discarded. Type 2 goes to posterImages2 and type 1
	 * to synopsisImages2, so the target list must already exist; any other type adds nothing.
	 */
	private void loadImages(JSONObject jsonObj, String fieldName, int type){
		JSONObject urlMap = jsonObj.optJSONObject(fieldName);

		Map<String, String> result = CategoryRequestTask.toStringMap(urlMap, TAG);
		Iterator<?> urls = result.keySet().iterator();
		
		while (urls.hasNext()) {
			String key = (String) urls.next();
			String url = result.get(key);
			ImageInfo info = new ImageInfo(url, null, null, type);
			if(type == 2){
				posterImages2.add(info);
			} else if (type == 1) {
				synopsisImages2.add(info);
			}
		}
	}
	
	/**
	 * Each key of the "images" object must start with a number before its first underscore.
	 * "2_large" gives type 2 (poster) and "1" gives type 1 (synopsis); other numbers are parsed
	 * but stored nowhere. Lists are created lazily, which lets the constructor tell whether any
	 * image of a kind was found.
	 */
	private void parseImages(JSONObject jsonObj){
		if(jsonObj == null) return;
		
		JSONObject jsonImages = jsonObj.optJSONObject("images");
		if(jsonImages == null) return;
		
		JSONArray imageKeys = jsonImages.names();
		if(imageKeys !=null){
			// jsonImages.length() equals the number of names, so the index stays within imageKeys.
			for (int imageCount = 0; imageCount < jsonImages.length(); imageCount++) {
				int type = 0;
				String key = null;
				try {
					key = imageKeys.getString(imageCount);
					if(key == null)
						continue;
				} catch (JSONException e) {
					Log.d(TAG, "wrong formate in JSON key "+e.getMessage());
					continue;
				}
				try{
					// the image type is the key's prefix before the first underscore
					type = Integer.parseInt(key.split("_")[0]);
					JSONObject images = jsonImages.getJSONObject(key);
						ImageInfo ii = new ImageInfo(images);
						
						ii.setType(type);
						if(type == 2){
							if(posterImages2 == null){
								posterImages2 = new ArrayList<ImageInfo>();
							}
							posterImages2.add(ii);
						} else if(type == 1) {
							if(synopsisImages2 == null){
								synopsisImages2 = new ArrayList<ImageInfo>();
							}
							synopsisImages2.add(ii);
						}
					
				} catch(Exception e){
					continue;
				}
			}
		}
	}
	
	/**
	 * Same scheme as parseSoundtracks: null input gives an empty list, and elements that are not
	 * objects are skipped. Here the skipped elements are logged at error level.
	 */
	private static List<Subtitle> parseSubtitles(JSONArray subtitles, String tag) {

		List<Subtitle> result = new ArrayList<Subtitle>();
		if (subtitles == null) {
			return result;
		}

		for (int i = 0; i < subtitles.length(); i++) {
			try {
				JSONObject track = subtitles.getJSONObject(i);
				Log.d(tag, "subcategory: " + track.toString());
				result.add(new Subtitle(track));
			} catch (JSONException e) {
				Log.e(tag, "wrong format in JSONArray " + e.getMessage()); //$NON-NLS-1$
			}
		}
		return result;
	}


}
