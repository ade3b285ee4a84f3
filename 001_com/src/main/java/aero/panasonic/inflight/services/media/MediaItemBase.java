/*
 * Holds the metadata of one media item as fields that start out as empty strings, empty
 * collections or -1, and exposes them through getters. Only the media URI and category id can be
 * set here, through a constructor or setCategoryId; the other fields only ever hold their defaults
 * within this class. parseStringMap turns a JSON object into a String-to-String map. It is used by
 * the deprecated inner SoundTrack and SubTitle classes, which each build themselves from one JSON
 * object.
 */
package aero.panasonic.inflight.services.media;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaItemBase {
  private static final String TAG = "MediaItemBase";
  private String mMediaUri;
  private String mParentMediaUri;
  private String mContentType;
  private String title;
  private String mGenre;
  private String shortTitle;
  private String shortDescription;
  private String description;
  private String criticScore;
  private String mDirector;
  private String mCast;
  private String review;
  private String countryOrigin;
  private String peopleScore;
  private String trailerMediaUri;
  private String artist;
  private String copyright;
  private String mRating;
  private String ratingDescription;
  private String duration;
  private String aspectRatio;
  private String mMediaType;
  private String releaseDate;
  private String language;
  /**
   * Starts at -1 rather than 0, and childMediaCount does the same, so an item whose count or year
   * was never filled reads as -1.
   */
  private int year = -1;
  private int childMediaCount = -1;
  private String mCategoryId;
  private HashMap<String, String> extraInfo;
  private HashMap<String, String> attributes;
  private HashMap<String, String> price;
  private List<String> bundles;
  private List<ImageInfo> posterImages;
  private List<ImageInfo> synopsisImages;
  private List<Soundtrack> soundtracks;
  private List<Subtitle> subtitles;
  /**
   * Every string field is set to "" and every collection to a new empty container, so none of the
   * fields is null on a fresh item.
   */
  public MediaItemBase() {
    mMediaUri = "";
    mParentMediaUri = "";
    mContentType = "";
    title = "";
    mGenre = "";
    shortTitle = "";
    shortDescription = "";
    description = "";
    criticScore = "";
    mDirector = "";
    mCast = "";
    review = "";
    countryOrigin = "";
    peopleScore = "";
    trailerMediaUri = "";
    artist = "";
    copyright = "";
    mRating = "";
    ratingDescription = "";
    duration = "";
    aspectRatio = "";
    mMediaType = "";
    releaseDate = "";
    language = "";
    mCategoryId = "";
    extraInfo = new HashMap<>();
    attributes = new HashMap<>();
    posterImages = new ArrayList<>();
    synopsisImages = new ArrayList<>();
    soundtracks = new ArrayList<>();
    subtitles = new ArrayList<>();
    price = new HashMap<>();
    bundles = new ArrayList<>();
  }

  /**
   * The two arguments are stored as given, without a null check. All other fields get the same
   * defaults as the no-argument constructor, so the two constructors must be kept in step when a
   * field is added.
   */
  public MediaItemBase(String mediaUri, String categoryId) {
    mMediaUri = mediaUri;
    mParentMediaUri = "";
    mContentType = "";
    title = "";
    mGenre = "";
    shortTitle = "";
    shortDescription = "";
    description = "";
    criticScore = "";
    mDirector = "";
    mCast = "";
    review = "";
    countryOrigin = "";
    peopleScore = "";
    trailerMediaUri = "";
    artist = "";
    copyright = "";
    mRating = "";
    ratingDescription = "";
    duration = "";
    aspectRatio = "";
    mMediaType = "";
    releaseDate = "";
    language = "";
    mCategoryId = categoryId;
    extraInfo = new HashMap<>();
    attributes = new HashMap<>();
    posterImages = new ArrayList<>();
    synopsisImages = new ArrayList<>();
    soundtracks = new ArrayList<>();
    subtitles = new ArrayList<>();
    price = new HashMap<>();
    bundles = new ArrayList<>();
  }

  public String getArtist() {
    return artist;
  }

  public String getAspectRatio() {
    return aspectRatio;
  }

  /**
   * Returns the item's own HashMap, not a copy, so changes a caller makes to it change this item;
   * the other collection getters work the same way.
   */
  public Map<String, String> getAttributes() {
    return attributes;
  }

  public List<String> getBundles() {
    return bundles;
  }

  public String getCast() {
    return mCast;
  }

  public String getCategoryId() {
    return mCategoryId;
  }

  public int getChildMediaCount() {
    return childMediaCount;
  }

  public String getContentType() {
    return mContentType;
  }

  public String getCopyright() {
    return copyright;
  }

  public String getCountryOrigin() {
    return countryOrigin;
  }

  public String getCriticScore() {
    return criticScore;
  }

  public String getDescription() {
    return description;
  }

  public String getDirector() {
    return mDirector;
  }

  public String getDuration() {
    return duration;
  }

  public String getGenre() {
    return mGenre;
  }

  public String getMediaType() {
    return mMediaType;
  }

  public String getMediaUri() {
    return mMediaUri;
  }

  public String getParentMediaUri() {
    return mParentMediaUri;
  }

  public String getPeopleScore() {
    return peopleScore;
  }

  /**
   * Gets the Poster Images field.
   *
   * @return The Poster Images.
   */
  public List<ImageInfo> getPosterImages() {
    return posterImages;
  }

  public Map<String, String> getPrice() {
    return price;
  }

  public String getRating() {
    return mRating;
  }

  public String getRatingDescription() {
    return ratingDescription;
  }

  public String getReview() {
    return review;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public String getShortTitle() {
    return shortTitle;
  }

  public List<Soundtrack> getSoundtracks() {
    return soundtracks;
  }

  public List<Subtitle> getSubtitles() {
    return subtitles;
  }

  /**
   * Gets the field synopsis_images.
   *
   * @return The synopsis_images.
   */
  public List<ImageInfo> getSynopsisImages() {
    return synopsisImages;
  }

  public String getTitle() {
    return title;
  }

  public String getTrailerMediaUri() {
    return trailerMediaUri;
  }

  /**
   * The int field is autoboxed, so this never returns null; an unset year comes back as -1.
   */
  public Integer getYear() {
    return year;
  }

  /**
   * The only setter in the class; toString reports the new value right away.
   */
  public void setCategoryId(String categoryId) {
    mCategoryId = categoryId;
  }

  @Override
  public String toString() {
    // Only the URI and category id are printed, e.g. uri "m1" and category "c2" give "MediaItems:
    // mid =m1, categoryId: c2".
    StringBuilder sb = new StringBuilder();
    sb.append("MediaItems: mid =").append(mMediaUri);
    sb.append(", categoryId: ").append(mCategoryId);
    return sb.toString();
  }


  /**
   * Parses a JSON, that is expected to have strings for values, and generates a HashMap<String,
   * String> based on it. Nested objects are stored as their JSON text.
   * @param jsonObject The JSON object to parse, may be null
   * @param tag The log tag for parse errors
   * @return The parsed map, empty if nothing could be parsed
   */
  static HashMap<String, String> parseStringMap(JSONObject jsonObject, String tag) {
    HashMap<String, String> map = new HashMap<>();
    // A null input yields an empty map, so callers never get null back.
    if (jsonObject == null) return map;

    JSONArray jsonArray = jsonObject.names();
    // names() returns null for an object with no keys, which also ends in an empty map.
    if (jsonArray == null) return map;
    // length() counts the same keys that names() listed, so the index stays within jsonArray.
    for (int i = 0; i < jsonObject.length(); i++) {
      String key = null;
      try {
        key = jsonArray.getString(i);
        // A key that fails to read, or reads as null, is skipped and the loop goes on with the
        // next one.
        if (key == null) continue;
      } catch (JSONException e) {
        Log.d(tag, "wrong formate in JSON key " + e.getMessage());
        continue;
      }
      try {
        // getString is tried first. On failure the value is read as a nested object and stored as
        // its JSON text. If that also fails, the key is left out of the map.
        String value = jsonObject.getString(key);
        map.put(key, value);
      } catch (JSONException e) {
        try {
          String subJson = jsonObject.getJSONObject(key).toString();
          map.put(key, subJson);
        } catch (JSONException innerEx) {
          Log.d(tag, "wrong formate in JSONObject " + innerEx.getMessage());
        }
        // Logged whenever the first read fails, even when the nested-object fallback then
        // succeeds.
        Log.d(tag, "wrong formate in JSON JSONObject " + e.getMessage());
      }
    }

    return map;
  }

  /**
   * Non-static inner class, so it can only be built from an existing item, as item.new
   * SoundTrack(json).
   */
  @Deprecated
  public class SoundTrack {
    private Integer languageCode;
    private String languageIso;
    private HashMap<String, String> languageName;

    private MediaItemBase parent = MediaItemBase.this;

    /**
     * Class constructor that will assign all the class variables by parsing a received JSONObject
     *
     * @param json
     */
    public SoundTrack(JSONObject json) {
      // optInt gives 0 when the field is missing or not a number, so languageCode is never null
      // despite its Integer type. optString likewise gives "" for a missing language_iso.
      languageCode = json.optInt("language_code");
      languageIso = json.optString("language_iso");
      // optJSONObject returns null when language_name is absent or not an object, and
      // parseStringMap turns that into an empty map.
      languageName = parseStringMap(json.optJSONObject("language_name"), TAG);
    }

    public Integer getLanguageCode() {
      return languageCode;
    }

    public String getLanguageISO() {
      return languageIso;
    }

    public Map<String, String> getLanguageName() {
      return languageName;
    }
  }

  @Deprecated
  public class SubTitle {
    private Integer languageCode;
    private String languageIso;
    private HashMap<String, String> languageName;
    private Boolean selectable;

    private MediaItemBase parent = MediaItemBase.this;

    /**
     * Parses the same fields as SoundTrack, plus selectable.
     */
    public SubTitle(JSONObject json) {
      languageCode = json.optInt("language_code");
      languageIso = json.optString("language_iso");
      // optBoolean yields false when selectable is missing or not a boolean, so the Boolean is
      // never null.
      selectable = json.optBoolean("selectable");
      languageName = parseStringMap(json.optJSONObject("language_name"), TAG);
    }

    public Integer getLanguageCode() {
      return languageCode;
    }

    public String getLanguageISO() {
      return languageIso;
    }

    public Map<String, String> getLanguageName() {
      return languageName;
    }

    public Boolean getSelectable() {
      return selectable;
    }
  }
}
