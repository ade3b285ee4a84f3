/*
 * Models one node of a category tree built from JSON or BSON, resolving title and descriptions for
 * a requested language and collecting images and child categories. Child nodes are built
 * recursively with the current category as their parent, so one constructor call parses a whole
 * subtree. Images are tagged 2 for posters and 1 otherwise (only synopsis on the BSON path), and
 * getImagesbyType filters on that tag. getFieldbyName maps enum constant names to the parsed
 * getters and falls back to a raw lookup in the source object that built the node.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.image.v2.ImageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ContentDiscoveryData {
    private static final String TAG = "Category";

    /**
     * Pairs enum constant names, which getFieldbyName matches, with the lowercase keys read from
     * the source.
     */
    private enum CategoryKey {
        ID("id"),
        TITLE("title"),
        DESCRIPTION("description"),
        SHORT_DESCRIPTION("short_description"),
        ATTRIBUTES("attributes"),
        IMAGES("images"),
        PARENT_ID("parent_id"),
        SUBCATEGORY_IDS("subcategory_ids"),
        MEDIA_URIS("media_uris"),
        SUB_CATEGORIES("sub_categories");

        private String name;

        CategoryKey(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }
    }

    private JSONObject json;
    private BsonValue bson;
    /**
     * Enclosing category; null for a root built through the two-argument constructor.
     */
    private final Category parent;

    private String id;
    private JSONObject attributes;
    private String title;
    private String description;
    private String shortDescription;
    private List<ImageInfo> images;
    private String parentId;
    private List<String> subCategoryIds;
    private List<String> mediaUris;
    private List<Category> subcategories;

    /**
     * Builds a root node by delegating to the three-argument constructor with a null parent.
     */
    public Category(JSONObject json, String lang) {
        this(json, lang, null);

        this.json = json;
    }

    /**
     * Appends images from one BSON image group to images, which must already be non-null; the BSON
     * constructor creates the list before calling this. Only groups typed "posters" (tagged 2) or
     * "synopsis" (tagged 1) are read, matched case-sensitively, and any other or missing type adds
     * nothing.
     */
    private void addBsonImages(BsonValue bval) {
        // type: posters, synopsis
        // imageFiles: list
        BsonValue typeVal = bval.get("type");
        String type = (typeVal != null) ? typeVal.asString() : null;

        if (type == null) {
            return;
        }

        if (type.equals("posters") || type.equals("synopsis")) {
            if (bval.get("imageFiles") == null) {
                return;
            }

            Collection<BsonValue> imageFiles = bval.get("imageFiles").values();
            Iterator<BsonValue> itr = imageFiles.iterator();

            while (itr.hasNext()) {
                BsonValue iVal = itr.next();
                // A file missing url, width or height is skipped; width and height are read as
                // ints and passed on as decimal strings, so 320 becomes "320".
                if (iVal.get("url") == null || iVal.get("width") == null
                        || iVal.get("height") == null) {
                    continue;
                }
                String url = iVal.get("url").asString();
                int width = iVal.get("width").asInt();
                int height = iVal.get("height").asInt();
                ImageInfo iInfo;

                if (type.equals("posters")) {
                    iInfo = new ImageInfo(url, Integer.toString(width), Integer.toString(height), 2);
                    images.add(iInfo);
                } else if (type.equals("synopsis")) {
                    iInfo = new ImageInfo(url, Integer.toString(width), Integer.toString(height), 1);
                    images.add(iInfo);
                }
            }
        }
    }

    public JSONObject getAttributes() {
        return attributes;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Matches fieldName against constant names, not keys: "TITLE" returns the language-resolved
     * title, whereas "title" fails valueOf and reads the raw source field. fieldName must not be
     * null, since valueOf throws NullPointerException for it.
     */
    public String getFieldbyName(String fieldName) {
        try {
            CategoryKey key = CategoryKey.valueOf(fieldName);
            switch (key) {
                case ID:
                    return getId();
                case TITLE:
                    return getTitle();
                case DESCRIPTION:
                    return getDescription();
                case SHORT_DESCRIPTION:
                    return getShortDescription();
                // Null attributes give "" rather than null.
                case ATTRIBUTES:
                    return (getAttributes() != null) ? getAttributes().toString() : "";
                case PARENT_ID:
                    return getParentId();
                // IMAGES, SUBCATEGORY_IDS, MEDIA_URIS and SUB_CATEGORIES have no string getter, so
                // their raw value is read by key; for example, "IMAGES" looks up "images".
                default:
                    return lookupField(key.getName());
            }
        } catch (IllegalArgumentException e) {
            return lookupField(fieldName);
        }
    }

    public String getId() {
        return id;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    /**
     * Returns a new list, empty when there are no images or none match; for example, type 2
     * selects the poster images.
     */
    public List<ImageInfo> getImagesbyType(int type) {
        List<ImageInfo> ret = new ArrayList<ImageInfo>();
        if (images != null) {
            for (ImageInfo inf : images) {
                if (inf.getType() == type) {
                    ret.add(inf);
                }
            }
        }
        return ret;
    }

    public List<String> getMediaUris() {
        return mediaUris;
    }

    public String getParentId() {
        return parentId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public List<String> getSubCategoryIds() {
        return subCategoryIds;
    }

    public List<Category> getSubcategories() {
        return subcategories;
    }

    public String getTitle() {
        return title;
    }

    /**
     * False both when the list is null and when it is empty.
     */
    public boolean hasSubcategory() {
        return (subcategories != null && subcategories.size() > 0);
    }

    /**
     * A missing id or parent_id becomes "" through optString.
     */
    public Category(JSONObject json, String lang, Category parent) {
        super(DataType.TYPE_CATEGORY);

        this.json = json;

        this.parent = parent;
        this.id = json.optString(CategoryKey.ID.getName());
        this.title = Utils.JsonConverter.getLangTextValue(CategoryKey.TITLE.getName(), json, lang);
        this.description = Utils.JsonConverter.getLangTextValue(CategoryKey.DESCRIPTION.getName(), json,
                lang);
        this.shortDescription = Utils.JsonConverter.getLangTextValue(
                CategoryKey.SHORT_DESCRIPTION.getName(), json, lang);
        // attributes and images are read with keys from Item.Field rather than from CategoryKey.
        this.attributes = json.optJSONObject(Item.Field.ATTRIBUTES.getName());
        this.parentId = json.optString(CategoryKey.PARENT_ID.getName());

        JSONArray imgArr = json.optJSONArray(Item.Field.IMAGES.getName());
        if (imgArr != null) {
            this.images = new ArrayList<ImageInfo>();

            // Each element is an image group whose "type" applies to all its files: "posters" in
            // any letter case tags them 2, and any other or missing type tags them 1.
            for (int i = 0; i < imgArr.length(); i++) {
                // The try covers the whole group, so a non-object at file index j drops that file
                // and the rest of its group. Files added earlier are kept, and parsing moves on to
                // the next group.
                try {
                    JSONObject imgObj = imgArr.getJSONObject(i);
                    String type = imgObj.optString("type");

                    JSONArray imgFileArr = imgObj.optJSONArray("image_files");
                    if (imgFileArr != null) {
                        for (int j = 0; j < imgFileArr.length(); j++) {
                            JSONObject imgFileJson = imgFileArr.getJSONObject(j);

                            ImageInfo imgInfo = new ImageInfo(imgFileJson);
                            imgInfo.setType("posters".equalsIgnoreCase(type) ? 2
                                    : 1);
                            images.add(imgInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        this.subCategoryIds = Utils.JsonConverter.toStringList(json
                .optJSONArray(CategoryKey.SUBCATEGORY_IDS.getName()));
        this.mediaUris = Utils.JsonConverter.toStringList(json.optJSONArray(CategoryKey.MEDIA_URIS
                .getName()));

        // Children are built with this node passed as their parent.
        JSONArray subcatArr = json.optJSONArray(CategoryKey.SUB_CATEGORIES.getName());
        this.subcategories = Utils.JsonConverter.createSubCategories(subcatArr, this, TAG, lang);
    }

    /**
     * Creates the list on first use and appends; subCategoryIds is left as it is.
     */
    final void addSubcategory(Category category) {
        if (subcategories == null) {
            subcategories = new ArrayList<Category>();
        }

        subcategories.add(category);
    }

    /**
     * Prefers json when it is set; a missing JSON key gives "" and a missing BSON key gives null.
     */
    private String lookupField(String fieldName) {
        String value = null;

        if (json != null) {
            value = json.optString(fieldName);
        } else if (bson != null) {
            BsonValue bValue = bson.get(fieldName);
            if (bValue != null) {
                value = bValue.asString();
            }
        }

        return value;
    }

    /**
     * Absent keys leave fields null, and language text is resolved through Utils.BsonConverter.
     */
    Category(BsonValue bson, String lang, Category parent) {
        super(DataType.TYPE_CATEGORY);

        this.bson = bson;
        this.parent = parent;

        BsonValue bValue = bson.get(CategoryKey.ID.getName());
        if (bValue != null) {
            this.id = bValue.asString();
        }

        bValue = bson.get(CategoryKey.TITLE.getName());
        if (bValue != null) {
            this.title = Utils.BsonConverter.getLangTextValue(bValue, lang);
        }

        bValue = bson.get(CategoryKey.DESCRIPTION.getName());
        if (bValue != null) {
            this.description = Utils.BsonConverter.getLangTextValue(bValue, lang);
        }

        bValue = bson.get(CategoryKey.SHORT_DESCRIPTION.getName());
        if (bValue != null) {
            this.shortDescription = Utils.BsonConverter.getLangTextValue(bValue, lang);
        }

        // Attributes are converted by serialising the BSON value to JSON text and parsing it; a
        // parse failure is logged and leaves attributes null.
        bValue = bson.get(CategoryKey.ATTRIBUTES.getName());
        if (bValue != null) {
            try {
                this.attributes = new JSONObject(bValue.toJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        bValue = bson.get(CategoryKey.PARENT_ID.getName());
        if (bValue != null) {
            this.parentId = bValue.asString();
        }

        // images is created before the loop because addBsonImages appends to it.
        if (bson.get(Item.Field.IMAGES.getName()) != null) {
            Collection<BsonValue> imageValues = bson.get(Item.Field.IMAGES.getName()).values();
            if (imageValues != null) {
                Iterator<BsonValue> itr = imageValues.iterator();
                images = new ArrayList<ImageInfo>();

                while (itr.hasNext()) {
                    addBsonImages(itr.next());
                }
            }
        }

        // Unlike the JSON path, subCategoryIds is derived from the parsed children, in the same
        // order, rather than read from its own key. Both lists are created whenever the key is
        // present, even if they end up empty.
        if (bson.get(CategoryKey.SUB_CATEGORIES.getName()) != null) {
            subCategoryIds = new ArrayList<String>();
            subcategories = new ArrayList<Category>();

            Collection<BsonValue> categoryValues = bson.get(CategoryKey.SUB_CATEGORIES.getName())
                    .values();
            if (categoryValues != null) {
                Iterator<BsonValue> itr = categoryValues.iterator();

                while (itr.hasNext()) {
                    // Each child recursively parses its own subtree with this node as its parent.
                    Category category = new Category(itr.next(), lang, this);
                    subcategories.add(category);
                    subCategoryIds.add(category.getId());
                }
            }
        }
    }
}
