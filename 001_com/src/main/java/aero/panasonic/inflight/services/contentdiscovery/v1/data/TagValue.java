/*
 * Represents one value of a tag. The JSON constructor reads an id, a name and description picked
 * for one language, an item count, and arrays of content types and images, turning each array
 * element into an object in order. The package-private constructor takes fields that are already
 * parsed. Getters hand back the stored fields and lists directly, and toString joins the non-null
 * fields as key=value pairs separated by semicolons.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.image.v2.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TagValue extends ContentDiscoveryData
{
	private String valueId;
	private String value;
	private String description;
	private Integer count;
	private List<ContentType> contentTypes;
	private List<ImageInfo> images;

	public TagValue(JSONObject json, String lang)
	{
		super(DataType.TYPE_TAG_VALUE);
		// optString yields an empty string when the id key is absent.
		this.valueId = json.optString(JsonKey.ID.getName());
		// The value comes from the JSON key "name". getLangTextValue returns null when that key is
		// missing and "" when no entry matches lang.
		this.value = Utils.JsonConverter.getLangTextValue(JsonKey.VALUE.getName(), json, lang);
		this.description = Utils.JsonConverter.getLangTextValue(JsonKey.DESCRIPTION.getName(), json, lang);
		// optInt gives 0 for a missing or non-numeric count, so a JSON-built value always has a
		// non-null count.
		this.count =json.optInt(JsonKey.ITEM_COUNT.getName());

		JSONArray jsonContentTypes = json.optJSONArray(JsonKey.CONTENT_TYPES.getName());
		this.contentTypes = new ArrayList<ContentType>();
		// A missing or empty array leaves the list empty rather than null. The same rule holds for
		// images below.
		if (jsonContentTypes != null && jsonContentTypes.length() > 0) {
			for (int i = 0; i < jsonContentTypes.length(); i++) {
				JSONObject contentType = jsonContentTypes.optJSONObject(i);
				this.contentTypes.add(new ContentType(contentType));
			}
		}

		JSONArray jsonImages = json.optJSONArray(JsonKey.IMAGES.getName());
		this.images = new ArrayList<ImageInfo>();

		if (jsonImages != null && jsonImages.length() > 0) {
			for (int i = 0; i < jsonImages.length(); i++) {
				JSONObject image = jsonImages.optJSONObject(i);
				this.images.add(new ImageInfo(image));
			}
		}
	}

	public List<ContentType> getContentTypes() {
		return contentTypes;
	}

	public Integer getCount() {
		return count;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return valueId;
	}

	public List<ImageInfo> getImages() {
		return images;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		StringBuilder value = new StringBuilder();
		if (this.valueId != null) {
			value.append("id=").append(this.valueId).append(";");
		}
		if (this.value != null) {
			value.append("value=").append(this.value).append(";");
		}
		if (this.description != null) {
			value.append("description=").append(this.description).append(";");
		}
		if (this.count != null) {
			value.append("count=").append(this.count).append(";");
		}
		if (this.contentTypes != null) {
			value.append("content_types=").append(this.contentTypes).append(";");
		}
		return value.toString();
	}

	/**
	 * Maps each parsed field to its JSON key name.
	 */
	private enum JsonKey {
		ID("id"),
		VALUE("name"),
		DESCRIPTION("description"),
		ITEM_COUNT("item_count"),
		CONTENT_TYPES("content_types"),
		IMAGES("images");

		private String name;
		JsonKey (String name) {
			this.name = name;
		}

		public final String getName() {
			return this.name;
		}
	}

	/**
	 * Creates a tag value from already parsed fields; used by Utils.BsonConverter.
	 * @param valueId
	 * @param value
	 * @param description
	 * @param count
	 * @param contentTypes
	 * @param images
	 */
	TagValue(String valueId, String value, String description, int count, List<ContentType> contentTypes, List<ImageInfo> images) {
		super(DataType.TYPE_TAG_VALUE);
		this.valueId = valueId;
		this.value = value;
		this.description = description;
		// The int count is autoboxed into the Integer field.
		this.count = count;
		this.contentTypes = contentTypes;
		this.images = images;
	}
}
