package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A type list contains a root content type and a list of content types.
 *
 */
public class TypeList extends ContentDiscoveryData
{
	private String rootContentType;
	private List<ContentType> contentTypes;

	/**
	 * Populate the typeList object from json
	 * @param typeList
	 */
	public TypeList(JSONObject typeList)
	{
		super(DataType.TYPE_TYPELIST);

		// optString gives "" when content_name is absent.
		this.rootContentType  = typeList.optString("content_name");
		contentTypes = new ArrayList<ContentType>();
		JSONArray types = typeList.optJSONArray("content_types");
		if (types != null) {
			for (int i = 0; i < types.length(); i++) {
				// An entry that is not a JSON object is logged and skipped, and the remaining
				// entries are still read.
				try {
					JSONObject contentType = types.getJSONObject(i);
					contentTypes.add(new ContentType(contentType));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public List<ContentType> getContentTypes() {
		return contentTypes;
	}

	public String getRootContentType() {
		return rootContentType;
	}
	
	@Override
	public String toString() {
	   StringBuilder builder = new StringBuilder();
	   // Prints one content type per line. The root content type is not included.
	   for(ContentType contentType : contentTypes) {
	       builder.append(contentType.toString());
	       builder.append("\n");
	   }
	   return builder.toString();
	}

	/**
	 * Creates a type list from already parsed fields; used by Utils.BsonConverter.
	 * @param rootContentType
	 * @param contentTypes
	 */
	TypeList(String rootContentType, List<ContentType> contentTypes) {
		super(DataType.TYPE_TYPELIST);
		this.rootContentType = rootContentType;
		// The list is stored as given, not copied.
		this.contentTypes = contentTypes;
	}

}
