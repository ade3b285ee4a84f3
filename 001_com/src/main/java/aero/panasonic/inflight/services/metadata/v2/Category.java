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

/**
 * One category node. Known keys go to typed fields, and every other top-level key ends up as a raw
 * string in extras.
 */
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
  private HashMap<String, String> extras;

  /**
   * A category built this way has no parent.
   */
  Category(JSONObject paramJSONObject, String paramString)
  {
    this(paramJSONObject, paramString, null);
  }

  Category(JSONObject paramJSONObject, String paramString, Category paramCategory)
  {
    this.json = paramJSONObject;
    // The object must have at least one key, since names() gives null for an empty object. The
    // list collects every key, and each key that is parsed below is removed so that only the
    // leftovers become extras.
    JSONArray localJSONArray = paramJSONObject.names();
    ArrayList<String> localArrayList = new ArrayList<String>();
    for (int i = 0; i < localJSONArray.length(); i++)
    {
      try
      {
        localArrayList.add(localJSONArray.getString(i));
      }
      catch (JSONException localJSONException2)
      {
        localJSONException2.printStackTrace();
      }
    }
    // A missing "id" reads as "".
    this.id = paramJSONObject.optString("id");
    localArrayList.remove("id");
    JSONObject localJSONObject1 = paramJSONObject.optJSONObject("title");
    // The title is only read when "title" is an object, and stays null otherwise.
    if (localJSONObject1 != null)
    {
      Log.d(TAG, "lang = " + paramString + "  tmpJson=" + localJSONObject1);
      this.title = CategoryRequestTask.firstValue(localJSONObject1, paramString);
    }
    localArrayList.remove("title");
    JSONObject localJSONObject2 = paramJSONObject.optJSONObject("short_description");
    if (localJSONObject2 != null)
      this.shortDescription = CategoryRequestTask.firstValue(localJSONObject2, paramString);
    localArrayList.remove("short_description");
    JSONObject localJSONObject3 = paramJSONObject.optJSONObject("description");
    // "description" is only dropped from the leftovers when it is an object. A plain string value
    // stays null here and shows up in extras instead.
    if (localJSONObject3 != null)
    {
      this.description = CategoryRequestTask.firstValue(localJSONObject3, paramString);
      localArrayList.remove("description");
    }
    this.parentId = paramJSONObject.optString("parent_id");
    localArrayList.remove("id");
    this.subCategoryIds = CategoryRequestTask.toStringList(paramJSONObject.optJSONArray("subcategory_ids"));
    localArrayList.remove("subcategory_ids");
    this.attributes = CategoryRequestTask.toStringMap(paramJSONObject.optJSONObject("attributes"), TAG);
    localArrayList.remove("attributes");
    this.mediaUris = CategoryRequestTask.toStringList(paramJSONObject.optJSONArray("media_uris"));
    localArrayList.remove("media_uris");
    // Subcategories are parsed with this node as their parent and with the same language.
    this.subcategories = CategoryRequestTask.toCategories(paramJSONObject.optJSONArray("sub_categories"), this, TAG, paramString);
    localArrayList.remove("sub_categories");
    // Images under "images" come first. The flat "poster_url" and "synopsis_url" maps are read
    // only when "images" gave no image of that type.
    parseImages(paramJSONObject);
    if (this.posterImages == null)
    {
      this.posterImages = new ArrayList<ImageInfo>();
      loadImages(paramJSONObject, "poster_url", 2);
    }
    if (this.synopsisImages == null)
    {
      this.synopsisImages = new ArrayList<ImageInfo>();
      loadImages(paramJSONObject, "synopsis_url", 1);
    }
    localArrayList.remove("poster_url");
    localArrayList.remove("synopsis_url");
    this.parentCategory = paramCategory;
    // extras also holds every key not removed above, such as "parent_id" and "images".
    this.extras = new HashMap<String, String>();
    // Every field not consumed above is kept as a raw string
    for (String key : localArrayList)
    {
      try
      {
        this.extras.put(key, paramJSONObject.getString(key));
      }
      catch (JSONException localJSONException1)
      {
        localJSONException1.printStackTrace();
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
    HashMap<String, String> localHashMap = CategoryRequestTask.toStringMap(json.optJSONObject(field), TAG);
    for (String key : localHashMap.keySet())
    {
      ImageInfo localImageInfo = new ImageInfo(localHashMap.get(key), null, null, imageType);
      if (imageType == 2)
      {
        this.posterImages.add(localImageInfo);
        continue;
      }
      if (imageType == 1)
        this.synopsisImages.add(localImageInfo);
    }
  }

  /**
   * Keys look like "<type>_<name>". For example, "2_large" becomes a poster and "1" becomes a
   * synopsis image. A key with a non-numeric prefix, a non-object value or any other type is
   * skipped without a log entry.
   */
  private void parseImages(JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject.optJSONObject("images");
    if (localJSONObject == null)
      return;
    JSONArray localJSONArray = localJSONObject.names();
    if (localJSONArray == null)
      return;
    for (int i = 0; i < localJSONObject.length(); i++)
    {
      String key;
      try
      {
        key = localJSONArray.getString(i);
        if (key == null)
          continue;
      }
      catch (JSONException localJSONException)
      {
        Log.d(TAG, "wrong formate in JSON key " + localJSONException.getMessage());
        continue;
      }
      try
      {
        // The key's prefix before '_' is the image type
        int type = Integer.parseInt(key.split("_")[0]);
        JSONObject localJSONObject2 = localJSONObject.getJSONObject(key);
        ImageInfo localImageInfo = new ImageInfo(localJSONObject2);
        localImageInfo.setType(type);
        if (type == 2)
        {
          if (this.posterImages == null)
            this.posterImages = new ArrayList<ImageInfo>();
          this.posterImages.add(localImageInfo);
        }
        else if (type == 1)
        {
          if (this.synopsisImages == null)
            this.synopsisImages = new ArrayList<ImageInfo>();
          this.synopsisImages.add(localImageInfo);
        }
      }
      catch (Exception localException)
      {
      }
    }
  }

  /**
   * The list is created on first use. The parent link of the added category is not set here.
   */
  public final void addSubCategory(Category paramCategory)
  {
    if (this.subcategories == null)
      this.subcategories = new ArrayList<Category>();
    this.subcategories.add(paramCategory);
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
   * Reads the raw JSON, so a missing key gives "".
   */
  public final String getFieldbyName(String paramString)
  {
    return this.json.optString(paramString);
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
    return (this.subcategories != null) && (this.subcategories.size() > 0);
  }
}
