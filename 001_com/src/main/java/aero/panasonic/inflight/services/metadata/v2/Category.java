/*
 * Builds one category node from a JSON object. It picks localized text for the requested language
 * and reads ID lists, attributes, media URIs and nested subcategories, using static helpers on
 * CategoryRequestTask. Nested subcategories are built recursively with this node as their parent.
 * Images come first from an "images" object; only when that yields none of a type does the
 * constructor fall back to the flat "poster_url" or "synopsis_url" maps. Every top-level key the
 * constructor does not remove is copied into extras as a string.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Category
{
  public static final String FIELD_ATTRIBUTES = "attributes";
  public static final String FIELD_DESCRIPTION = "description";
  public static final String FIELD_ID = "id";
  public static final String FIELD_MEDIA_URIS = "media_uris";
  public static final String FIELD_POSTER_IMAGE = "poster_url";
  public static final String FIELD_SHORT_DESCRIPTION = "short_description";
  public static final String FIELD_SUB_CATEGORIES = "sub_categories";
  public static final String FIELD_SYNOPSIS_IMAGE = "synopsis_url";
  public static final String FIELD_TITLE = "title";
  private static final String TAG = "Category";
  private HashMap<String, String> attributes;
  private String description;
  private String id;
  /**
   * The source object is kept so that getFieldbyName can read any field, including ones not parsed
   * into members.
   */
  private final JSONObject json;
  private List<String> mediaUris;
  private Category parentCategory;
  private String parentId = "";
  private List<ImageInfo> posterImages;
  private String shortDescription;
  private List<String> subCategoryIds;
  private List<Category> subcategories;
  private List<ImageInfo> synopsisImages;
  private String title;
  /**
   * Top-level fields not mapped to a member, keyed by their JSON name, with each value in the
   * string form that getString returns.
   */
  private HashMap<String, String> extras;

  Category(JSONObject categoryJson, String language)
  {
    this(categoryJson, language, null);
  }

  /**
   * parent is null for a top-level category, and the subcategories built below receive this
   * instance as their parent.
   */
  Category(JSONObject categoryJson, String language, Category parent)
  {
    this.json = categoryJson;
    // names() returns null for an empty object, and keys.length() then throws a
    // NullPointerException.
    JSONArray keys = categoryJson.names();
    // Every key starts in this list and is removed as the constructor consumes it; whatever
    // remains at the end goes into extras.
    ArrayList<String> leftoverKeys = new ArrayList<String>();
    for (int i = 0; i < keys.length(); i++)
    {
      try
      {
        leftoverKeys.add(keys.getString(i));
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    this.id = categoryJson.optString("id");
    leftoverKeys.remove("id");
    // Title, short description and description are read as JSON objects and reduced to one string
    // by CategoryRequestTask.firstValue with the requested language. A plain string value under
    // these keys leaves the field null.
    JSONObject titleJson = categoryJson.optJSONObject("title");
    if (titleJson != null)
    {
      Log.d(TAG, "lang = " + language + "  tmpJson=" + titleJson);
      this.title = CategoryRequestTask.firstValue(titleJson, language);
    }
    leftoverKeys.remove("title");
    JSONObject shortDescriptionJson = categoryJson.optJSONObject("short_description");
    if (shortDescriptionJson != null)
      this.shortDescription = CategoryRequestTask.firstValue(shortDescriptionJson, language);
    leftoverKeys.remove("short_description");
    JSONObject descriptionJson = categoryJson.optJSONObject("description");
    if (descriptionJson != null)
    {
      this.description = CategoryRequestTask.firstValue(descriptionJson, language);
      // description is removed from leftoverKeys only when it is an object, so a non-object
      // description ends up in extras.
      leftoverKeys.remove("description");
    }
    this.parentId = categoryJson.optString("parent_id");
    leftoverKeys.remove("id");
    this.subCategoryIds = CategoryRequestTask.toStringList(categoryJson.optJSONArray("subcategory_ids"));
    leftoverKeys.remove("subcategory_ids");
    this.attributes = CategoryRequestTask.toStringMap(categoryJson.optJSONObject("attributes"), TAG);
    leftoverKeys.remove("attributes");
    this.mediaUris = CategoryRequestTask.toStringList(categoryJson.optJSONArray("media_uris"));
    leftoverKeys.remove("media_uris");
    // Nested entries become Category objects with this node as parent before this node's images
    // and parentCategory are set.
    this.subcategories = CategoryRequestTask.toCategories(categoryJson.optJSONArray("sub_categories"), this, TAG, language);
    leftoverKeys.remove("sub_categories");
    // parseImages runs first so its typed images take priority. The flat-map fallbacks below run
    // only for a type it left null.
    parseImages(categoryJson);
    // For example, if images holds only a key "1_x", synopsisImages is filled there while
    // posterImages is still null, so "poster_url" is read as the fallback.
    if (this.posterImages == null)
    {
      this.posterImages = new ArrayList<ImageInfo>();
      loadImages(categoryJson, "poster_url", 2);
    }
    if (this.synopsisImages == null)
    {
      this.synopsisImages = new ArrayList<ImageInfo>();
      loadImages(categoryJson, "synopsis_url", 1);
    }
    // Both flat image keys are dropped from extras whether or not the fallback used them.
    leftoverKeys.remove("poster_url");
    leftoverKeys.remove("synopsis_url");
    this.parentCategory = parent;
    this.extras = new HashMap<String, String>();
    // Every field not consumed above is kept as a raw string
    for (String key : leftoverKeys)
    {
      try
      {
        this.extras.put(key, categoryJson.getString(key));
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Each value of the object under the key named by field becomes one image of type imageType, and the keys
   * are ignored. Order follows HashMap iteration and is not stable. Only types 2 (poster) and 1
   * (synopsis) are stored.
   */
  private void loadImages(JSONObject json, String field, int imageType)
  {
    HashMap<String, String> urls = CategoryRequestTask.toStringMap(json.optJSONObject(field), TAG);
    for (String key : urls.keySet())
    {
      ImageInfo image = new ImageInfo(urls.get(key), null, null, imageType);
      if (imageType == 2)
      {
        this.posterImages.add(image);
        continue;
      }
      if (imageType == 1)
        this.synopsisImages.add(image);
    }
  }

  private void parseImages(JSONObject categoryJson)
  {
    JSONObject images = categoryJson.optJSONObject("images");
    if (images == null)
      return;
    JSONArray keys = images.names();
    if (keys == null)
      return;
    // The loop bound is the object's size, which equals the length of its names array.
    for (int i = 0; i < images.length(); i++)
    {
      String key;
      try
      {
        key = keys.getString(i);
        if (key == null)
          continue;
      }
      catch (JSONException e)
      {
        Log.d(TAG, "wrong formate in JSON key " + e.getMessage());
        continue;
      }
      try
      {
        // The key's prefix before '_' is the image type
        int type = Integer.parseInt(key.split("_")[0]);
        JSONObject imageJson = images.getJSONObject(key);
        ImageInfo image = new ImageInfo(imageJson);
        image.setType(type);
        // Types other than 2 and 1 are parsed but not stored.
        if (type == 2)
        {
          if (this.posterImages == null)
            this.posterImages = new ArrayList<ImageInfo>();
          this.posterImages.add(image);
        }
        else if (type == 1)
        {
          if (this.synopsisImages == null)
            this.synopsisImages = new ArrayList<ImageInfo>();
          this.synopsisImages.add(image);
        }
      }
      catch (Exception e)
      {
      }
    }
  }

  public final void addSubCategory(Category subCategory)
  {
    // Creates the list when it is null, so a subcategory can be added to a node that had none.
    if (this.subcategories == null)
      this.subcategories = new ArrayList<Category>();
    this.subcategories.add(subCategory);
  }

  public final Map<String, String> getAttributes()
  {
    return this.attributes;
  }

  public final String getDescription()
  {
    return this.description;
  }

  /**
   * Reads straight from the stored JSON, so it works for any top-level key; optString gives ""
   * when the key is missing.
   */
  public final String getFieldbyName(String name)
  {
    return this.json.optString(name);
  }

  public final String getId()
  {
    return this.id;
  }

  public final List<String> getMediaUris()
  {
    return this.mediaUris;
  }

  public final Category getParentCategory()
  {
    return this.parentCategory;
  }

  public final String getParentId()
  {
    return this.parentId;
  }

  public final List<ImageInfo> getPosterImages()
  {
    return this.posterImages;
  }

  public final String getShortDescription()
  {
    return this.shortDescription;
  }

  public final List<String> getSubCategoryIds()
  {
    return this.subCategoryIds;
  }

  public final List<Category> getSubcategories()
  {
    return this.subcategories;
  }

  public final List<ImageInfo> getSynopsisImages()
  {
    return this.synopsisImages;
  }

  public final String getTitle()
  {
    return this.title;
  }

  public final boolean hasSubcategory()
  {
    // False both when the list is null and when it is empty.
    return (this.subcategories != null) && (this.subcategories.size() > 0);
  }
}
