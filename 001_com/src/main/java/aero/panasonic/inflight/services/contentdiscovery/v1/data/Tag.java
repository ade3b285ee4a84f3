/*
 * Holds one tag: its name wrapped in a TagName and a list of TagValue entries. The public
 * constructor parses each element of a JSON array into a TagValue for the given language. The
 * package-private constructor takes parts that are already built. Tags sort by case-insensitive
 * name, and TagComparator simply delegates to compareTo.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tag extends ContentDiscoveryData implements Comparable<Tag>
{
	private TagName tagName;
	private List<TagValue> values;

	public Tag(String name, JSONArray values, String language)
	{
		super(DataType.TYPE_TAG);
		this.tagName = new TagName(name);
		this.values = new ArrayList<TagValue>();

		// A null or empty array leaves the value list empty, never null.
		if (values != null && values.length() > 0) {

			for (int i = 0; i < values.length(); i++) {

				JSONObject value = values.optJSONObject(i);

				this.values.add(new TagValue(value, language));

			}
		}
	}

	public TagName getTagName() {
		return tagName;
	}

	public List<TagValue> getValues() {
		return values;
	}

	@Override
	public int compareTo(@NonNull Tag o) {
		// Both names are lowercased with the default locale before comparing, so "action" sorts
		// before "Genre".
		return this.tagName.getName().toLowerCase().compareTo(o.tagName.getName().toLowerCase());
	}

	public static Comparator<Tag> TagComparator
			= new Comparator<Tag>() {

		@Override
		public int compare(Tag o1, Tag o2) {
			return o1.compareTo(o2);
		}
	};


	/**
	 * Creates a tag from an already built name and value list; used by Utils.createTag.
	 * @param tagName
	 * @param values
	 */
	Tag (TagName tagName, List<TagValue> values) {
		super(DataType.TYPE_TAG);
		this.tagName = tagName;
		// The given list reference is stored as is.
		this.values = values;
	}

}
