package aero.panasonic.inflight.services.user.favorites;

import androidx.annotation.NonNull;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FavoriteItem: A simple class to encapsulate the data points associated with a particular Media
 * entry.
 * <p/>
 */
public class FavoriteItem implements Comparator<FavoriteItem> {

  /**
   * Only set by setElapsedTime or read from "elapsed_time"; toJson does not write it.
   */
  private long mElapsedTime = 0;
  private String mMediaUri;
  private String mParentMediaUri;
  private String mTitle;
  /**
   * Integer.MIN_VALUE marks the rating as unset, and toJson leaves out userRating while it holds
   * this value. The JSON constructor sets it to 0 when the key is absent, so such items always
   * write a rating.
   */
  private double mRating = Integer.MIN_VALUE;
  /**
   * Same unset marker for the view count, which toJson also leaves out while unset. The JSON
   * constructor defaults it to 0.
   */
  private int mViewCount = Integer.MIN_VALUE;
  private String mTag;
  private String mDuration;
  private String mSynopsisUrl;
  private String mContentType;
  private String globalUri;

  /**
   * Create a new favorites list item.
   *
   * @param mMediaUri The favorite for the item being added.
   */
  public FavoriteItem(@NonNull String mMediaUri) {

    // Only the media URI is set here. The other strings stay null, and toJson skips them.
    this.mMediaUri = mMediaUri;
  }

  /**
   * Equals
   *
   * @param obj Object to compare types and data to.
   * @return true if equal, false otherwise.
   */
  @Override
  public boolean equals(Object obj) {
    // Identity is the media URI alone, compared ignoring case, so "ABC" and "abc" are equal.
    // Title, rating and the other fields play no part.
    if (obj instanceof FavoriteItem) {
      FavoriteItem otherFavoritesItem = (FavoriteItem) obj;

      return otherFavoritesItem.mMediaUri.equalsIgnoreCase(mMediaUri);
    }

    return false;
  }

  /**
   * Indicates the type of the media this favorite item represents.
   * Example: 'movies'.
   *
   * @return contentType
   */
  public String getContentType() {
    return mContentType;
  }


  /**
   * Duration
   *
   * @return {@link String} Duration of the media item.
   */
  public String getDuration() {
    return mDuration;
  }

  /**
   * Returns the elapsed time (if available) of the media represented by this favorite item
   *
   * @return {@link Float} The elapsed time reported for this Favorites Item.
   */
  public float getElapsedTime() {
    // The long is widened to float, so values above 16,777,216 (2^24) may be rounded.
    return mElapsedTime;
  }

  /**
   * Indicates the unique resource identifier of this media item, if available and applicable.
   */
  public String getGlobalUri() {
    return globalUri;
  }

  /**
   * Media URI which represents this particular instance of the media resource.
   *
   * @return {@link String} The URI for the media resource represented by an instance of
   * FavoritesItem.
   */
  public String getMediaUri() {
    return mMediaUri;
  }

  /**
   * Return the parent media uri if this is applicable and exists.
   *
   * @return ParentMediaUri if applicable, null otherwise.
   */
  public String getParentMediaUri() {
    return mParentMediaUri;
  }

  /**
   * Rating
   *
   * @return The Rating of the media item.
   */
  public double getRating() {
    return mRating;
  }

  /**
   * URL Where information about the media item can be retrieved.
   *
   * @return {@link String} Address where detailed information about the
   * media item can be retrieved.
   */
  public String getSynopsisUrl() {
    return mSynopsisUrl;
  }

  /**
   * Title
   *
   * @return {@link String} Title of the media item.
   */
  public String getTitle() {
    return mTitle;
  }

  /**
   * ViewCount
   *
   * @return {@link Integer} The view count.
   */
  public int getViewCount() {
    return mViewCount;
  }

  /**
   * Returns the mediaUri of the Favorites item.
   *
   * @return {@link String} The mediaUri of the Favorites item.
   */
  public String getmMediaUri() {
    return mMediaUri;
  }


  /**
   * Generate a hash of this favorites item.
   * If the media uri for the favorites item is a numeric value, then just use
   * that - it will produce no collisions.
   * Otherwise, apply a good prime multiplier to the media URI, and hope
   * it's good enough :)
   */
  @Override
  public int hashCode() {
    try {
      // A numeric URI hashes to its own value, e.g. "42" gives 42 and "-5" gives -5. A leading
      // space or a value outside int range fails to parse and falls through to the string hash.
      return Integer.parseInt(mMediaUri);
    } catch (NumberFormatException e) {
      // use a better hash function.
      int hash = 7;
      // Polynomial hash seeded with 7, and overflow wraps silently. Example: "a" gives 7 * 31 + 97
      // = 314.
      for (int i = 0; i < mMediaUri.length(); i++) {
        hash = hash * 31 + Character.toLowerCase(Character.toUpperCase(mMediaUri.charAt(i)));
      }

      return hash;
    }
  }

  /**
   * Indicates the type of the media RESOURCE; this is not necessarily the type of this resource, since an aggregated
   * service might be able to abstract/inherit parent resources and display their children.
   *
   * @param contentType The content type of this runtime entry.
   */
  public void setContentType(String contentType) {
    mContentType = contentType;
  }

  /**
   * Set the value of the item with the length of time that has apparently elapsed for the media
   * associated with this favorite item.
   *
   * @param elapsedTime The time that has elapsed for this media.
   */
  public void setElapsedTime(long elapsedTime) {
    mElapsedTime = elapsedTime;
  }

  /**
   * Global Uri
   *
   * @param globalUri Globally Unique Resource Identifier for the media item.
   */
  public void setGlobalUri(String globalUri) {
    this.globalUri = globalUri;
  }

  /**
   * Set the media URI of this favorite item.
   *
   * @param mediaUri The media URI of the item.
   */
  public void setMediaUri(String mediaUri) {
    mMediaUri = mediaUri;
  }

  /**
   * Set the parent mediaUri
   *
   * @param parentMediaUri The media URI of the parent of the current item.
   */
  public void setParentMediaUri(String parentMediaUri) {
    mParentMediaUri = parentMediaUri;
  }

  /**
   * Set the rating value of the media item.
   *
   * @param rating The rating of the media item.
   */
  public void setRating(int rating) {
    // The int rating is stored in the double field; the JSON constructor can load fractional
    // ratings.
    mRating = rating;
  }

  /**
   * @param synopsisUrl The location of the synopsis (can be resolved locally or remotely)
   *                    for the current favorite item/
   */
  public void setSynopsisUrl(String synopsisUrl) {
    mSynopsisUrl = synopsisUrl;
  }

  /**
   * Sets the optional tag on the favorites item
   *
   * @param tag The tag to set on this favorites item
   */
  public void setTag(String tag) {
    mTag = tag;
  }

  /**
   * Sets the title on this favorite item.
   *
   * @param title The title for this favorite item.
   */
  public void setTitle(String title) {
    mTitle = title;
  }

  /**
   * Serializes and returns a JSONObject that represents this instance of a FavoritesItem
   *
   * @return {@link JSONObject} A JSONObject which represents this FavoritesItem.
   */
  public JSONObject toJson() {
    JSONObject serializedFavoritesItem = new JSONObject();

    // Null or empty strings are left out rather than written as empty values. An item read back
    // gets "" from the JSON constructor's defaults either way.
    if (null != mMediaUri && !mMediaUri.isEmpty()) {
      try {

        // Each field has its own try, so one failed put does not drop the others.
        serializedFavoritesItem.put("media_uri", mMediaUri);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    if (null != mParentMediaUri && !mParentMediaUri.isEmpty()) {
      try {

        serializedFavoritesItem.put("parent_media_uri", mParentMediaUri);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    if (null != globalUri && !globalUri.isEmpty()) {
      try {

        serializedFavoritesItem.put("global_uri", globalUri);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    if (null != mContentType && !mContentType.isEmpty()) {
      try {
        serializedFavoritesItem.put("content_type", mContentType);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    if (null != mSynopsisUrl && !mSynopsisUrl.isEmpty()) {
      try {
        serializedFavoritesItem.put("synopsis_url", mSynopsisUrl);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    if (null != mTitle && !mTitle.isEmpty()) {
      try {
        serializedFavoritesItem.put("title", mTitle);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    if (null != mDuration && !mDuration.isEmpty()) {
      try {
        serializedFavoritesItem.put("duration", mDuration);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    if (null != mTag && !mTag.isEmpty()) {
      try {
        serializedFavoritesItem.put("tag", mTag);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    // Rating and view count share one try. put throws for a NaN or infinite rating, and that also
    // skips viewCount.
    try {
      if (mRating != Integer.MIN_VALUE) {
        // "userRating" is the same key the JSON constructor reads.
        serializedFavoritesItem.put("userRating", mRating);
      }
      if (mViewCount != Integer.MIN_VALUE) {
        serializedFavoritesItem.put("viewCount", mViewCount);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }


    return serializedFavoritesItem;
  }

  /**
   * toString
   *
   * @return {@link String} String representation of Favorites Item.
   */
  @Override
  public String toString() {
    String strToReturn = "FavoritesItem: ";

    strToReturn += "MediaUri: " + mMediaUri;

    return strToReturn;
  }

  /**
   * Compare two Favorites Items.
   *
   * @param lhs Favorites Item A
   * @param rhs Favorites Item B
   * @return 0 if both media URIs match ignoring case, otherwise their case-insensitive order.
   */
  @Override
  public int compare(FavoriteItem lhs, FavoriteItem rhs) {
    return String.CASE_INSENSITIVE_ORDER.compare(lhs.getMediaUri(), rhs.getMediaUri());
  }

  /**
   * Item needs to be constructed from a JSONObject pulled from storage.
   *
   * @param jsonObject The JSONObject representing the stored favorites item.
   */
  public FavoriteItem(JSONObject jsonObject) {

    try {
      // getString throws when "media_uri" is missing. The catch then sets the media URI to "" and
      // leaves every later field at its initializer: rating and view count at their MIN_VALUE
      // markers, elapsed time 0.
      mMediaUri = jsonObject.getString("media_uri");
      // Absent optional strings become "" rather than null.
      globalUri = jsonObject.optString("global_uri", "");
      mParentMediaUri = jsonObject.optString("parent_media_uri", "");
      mTitle = jsonObject.optString("title", "");
      mContentType = jsonObject.optString("content_type", "");
      mSynopsisUrl = jsonObject.optString("synopsis_url", "");
      mDuration = jsonObject.optString("duration", "");
      mTag = jsonObject.optString("tag", "");
      mRating = jsonObject.optDouble("userRating", 0);
      mElapsedTime = jsonObject.optLong("elapsed_time", 0);
      mViewCount = jsonObject.optInt("viewCount", jsonObject.optInt("view_count", 0));

    } catch (JSONException e) {
      e.printStackTrace();
      mMediaUri = "";
    }
  }

  /**
   * @return always null.
   */
  public AvailabilityStatus getAvailabilityStatus() {
    return null;
  }

  /**
   * @return always an empty string.
   */
  public String getTag() {
    return "";
  }

  /**
   * Availability Status
   */
  public enum AvailabilityStatus {
    UNKNOWN, AVAILABLE, TRAILER
  }

}
