/*
 * Static helpers that build the content-discovery data objects from JSON (JsonConverter), from
 * BSON (BsonConverter) and from a local SQLite database (DbHandler, which hands the work to Item).
 * Both converters pick localized text by finding the first entry whose lang field matches the
 * requested language, ignoring case. Each converter sends list conversion through its own private
 * createObject, which switches on DataType. Static counters collect the count and total time of
 * get and parse BSON calls: the log methods add to them, the average getters read them and
 * resetGetParseBsonTime clears them. A last helper maps language codes.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BSONException;
import aero.panasonic.inflight.services.contentdiscovery.v1.bson.BsonValue;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.utils.Log;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils
{
	/**
	 * These four totals are shared by every caller in the process until resetGetParseBsonTime
	 * clears them.
	 */
	private static int getBsonCount = 0;
	private static int getBsonTimeTotal = 0;
	private static int parseBsonCount = 0;
	private static int parseBsonTimeTotal = 0;
	
	/**
	 * createObject uses this value to choose the constructor. Only some constants have their own
	 * case there.
	 */
	public enum DataType {
		TYPE_NONE,
		TYPE_BUNDLE,
		TYPE_CATEGORY,
		TYPE_TYPELIST,
		TYPE_ITEM,
		TYPE_LANGUAGE,
		TYPE_TAG,
		TYPE_TAG_VALUE,
		TYPE_LANGTEXT,
		TYPE_SOUNDTRACK,
		TYPE_SUBTITLE
	}
	
	/**
	 * Builds the tree depth first. Each child gets its own subcategories before it is attached to
	 * its parent, and ids not found in the map are skipped. Example: A lists [B, X] and B lists
	 * [C]. C is attached to B, then B to A, and X is ignored.
	 */
	public static void populateSubCategories(Category parent, java.util.Map<String, Category> hm)
	{
		List<String> subCategoryIds = parent.getSubCategoryIds();
		if ((subCategoryIds != null) && !subCategoryIds.isEmpty()) {
			for(String id : subCategoryIds) {
				Category category = hm.get(id);
				if(category != null) {
				    Utils.populateSubCategories(category, hm);
				    parent.addSubcategory(category);
				}
			}
		}
	}

	/**
	 * Uses the package-private Tag constructor, so the given list becomes the tag's value list
	 * directly.
	 */
	public static Tag createTag(final String tagName, List<TagValue> values)
	{
		return new Tag(new TagName(tagName), values);
	}

	/**
	 * Counts one get-bson call and adds its time to the total
	 * @param get_bson_time
	 */
	public static void logGetBsonTime (long get_bson_time)
	{
		Utils.getBsonCount++;
		Utils.getBsonTimeTotal += get_bson_time;
	}

	/**
	 * Counts one parse-bson call and adds its time to the total
	 * @param parse_bson_time
	 */
	public static void logParseBsonTime (long parse_bson_time)
	{
		Utils.parseBsonCount++;
		Utils.parseBsonTimeTotal += parse_bson_time;
	}

	/**
	 * Average time of the logged get-bson calls
	 * @return getBsonTimeTotal/getBsonCount
	 */
	public static long getAverageGetBsonTime ()
	{
		// This is integer division, so a total of 10 over 3 calls gives 3.
		return Utils.getBsonTimeTotal/Utils.getBsonCount;
	}

	/**
	 * Average time of the logged parse-bson calls
	 * @return parseBsonTimeTotal/parseBsonCount
	 */
	public static long getAverageParseBsonTime ()
	{
		return Utils.parseBsonTimeTotal/Utils.parseBsonCount;
	}

	/**
	 * reset the call count and time totals for get and parse bson
	 */
	public static void resetGetParseBsonTime ()
	{
		getBsonCount = 0;
		getBsonTimeTotal = 0;
		parseBsonCount = 0;
		parseBsonTimeTotal = 0;
	}

	/**
	 * Each method forwards straight to Item, which reads the cursor row or loads its aggregates,
	 * soundtracks and subtitles from the database.
	 */
	public static class DbHandler
	{
		/**
		 * create an item object from local database
		 * @param current cursor positioned on the item row
		 * @return item object
		 */
		public static Item createItemfromCursor(Cursor current)
		{
			return new Item(current);
		}

		/**
		 * retrieve all child items for an item
		 * @param parent
		 * @param db
		 */
		public static void getChildMediafromDb(final Item parent, SQLiteDatabase db)
		{
			parent.loadAggregates(db);
		}

		/**
		 * retrieve list of soundtracks for an item
		 * @param parent
		 * @param db
		 */
		public static void getSoundtrackfromDb(final Item parent, SQLiteDatabase db)
		{
			parent.loadSoundtracks(db);
		}

		/**
		 * retrieve list of subtitles for an item
		 * @param parent
		 * @param db
		 */
		public static void getSubtitlefromDb(final Item parent, SQLiteDatabase db)
		{
			parent.loadSubtitles(db);
		}
	}
	public static class JsonConverter
	{

		/**
		 * This function checks the language param given from SDK user and tries to find a match
		 * for the language under the key given.
		 * @param key
		 * @param json
		 * @param lang
		 * @return
		 */
		static String getLangTextValue(final String key, JSONObject json, String lang)
		{
			// There are three outcomes: null when the key is absent, "" when no entry matches, and
			// otherwise the matched text. Example: with [{"lang":"eng"},{"lang":"fre"}] and lang
			// "FRE", the second entry's value is returned.
			JSONArray array = json.optJSONArray(key);
			if (array == null) {
				return null;
			}
			LangText langText = convertJSONArraytoLangText(array, DataType.TYPE_LANGTEXT, lang);
			return (langText != null) ? langText.getValue() : "";
		}

		/**
		 * to check whether json array has lang text in the language passed by user.
		 *
		 * @param arrayLang
		 * @param langType
		 * @param lang
		 * @return
		 */
		public static LangText convertJSONArraytoLangText(final JSONArray arrayLang, DataType langType, String lang)
		{
			LangText langText = null;
			if (arrayLang == null) {
				return null;
			}
			for (int i = 0; i < arrayLang.length(); i++) {
				JSONObject langTextObj = arrayLang.optJSONObject(i);
				String langTextAPI = langTextObj.optString("lang");
				// The first match wins because of the break. A null lang never matches, so the
				// result is null.
				if (langTextAPI.equalsIgnoreCase(lang)) {
					langText = createObject(langTextObj, langType, LangText.class, lang);
					break;
				}
			}
			return langText;
		}



		/**
		 * This method takes a json array and converts to a list of objects defined by the type passed.
		 */
		public static <T> List<T> convertJSONArraytoObjectList(final JSONArray array, DataType type, Class<T> clazz, String lang)
		{
			// A null array yields an empty list. Each element is converted in order, and a null
			// result from createObject is still added.
			List<T> list = new ArrayList<T>();

			if (array == null) {
				return list;
			}
			for (int i = 0; i < array.length(); i++) {

				list.add(createObject(array.optJSONObject(i), type, clazz, lang));
			}
			return list;
		}


		private static <T> T createObject(final JSONObject json, DataType type, Class<T> clazz, String lang)
		{

			// LangText and Item are built directly; Item also receives lang. Any other class is
			// built through its public constructor that takes a single JSONObject. If there is no
			// such constructor or the call fails, the stack trace is printed and null is returned.
			switch (type) {
			case TYPE_LANGTEXT:
				return clazz.cast(new LangText(json));

			case TYPE_ITEM:
				return clazz.cast(new Item(json, lang));

			default :
				try {
					Constructor<T> constructor = clazz.getConstructor(new Class[]{JSONObject.class});
					try {
						return constructor.newInstance(json);
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
			}
			return null;
		}

		static List<String> toStringList(JSONArray jsonArray)
		{
			List<String> strings = new ArrayList<String>();

			if (jsonArray == null) {
				return strings;
			}

			for (int i = 0; i < jsonArray.length(); i++) {
				// Each element is taken in its string form, so a number becomes its text.
				strings.add(jsonArray.optString(i));
			}
			return strings;
		}

		/**
		 * Each element that is an object becomes a Category linked to parent and is logged under
		 * the caller's TAG. Elements that are not objects are logged and skipped.
		 */
		static List<Category> createSubCategories(final JSONArray array, Category parent, String TAG, String lang)
		{
			List<Category> subcategories = new ArrayList<Category>();

			if (array == null) {
				return subcategories;
			}

			for (int i = 0; i < array.length(); i++) {
				try {
					JSONObject jo = array.getJSONObject(i);
					Log.d(TAG, "subcategory: " + jo.toString());
					subcategories.add(new Category(jo, lang, parent));
				} catch (JSONException e) {
					Log.d(TAG, "wrong format in JSONArray "+e.getMessage());
				}
			}
			return subcategories;
		}

	}

	public static class BsonConverter
	{

		public static <T> List<T> convertBSONArraytoObjectList(final BsonValue array, DataType type, Class<T> clazz, String lang)
		{
			T bObj;
			List<T> list = new ArrayList<T>();
			// A null or empty array yields an empty list. Unlike the JSON version, null conversion
			// results are left out.
			if ((array == null) || (array.size() <= 0)) {
				return list;
			}
			for (int index = 0; index < array.size(); index++) {
				BsonValue bArrayObj = array.get(index);

				bObj = createObject(bArrayObj, type, clazz, lang);
				if (bObj!= null) {
					list.add(bObj);
				}
			}
			return list;
		}

		public static Bundle createBundlefromBson(BsonValue bBundle)
		{
			return new Bundle(bBundle);
		}

		public static Category createCategoryfromBson(BsonValue categoryObj, String lang, Category parent)
		{
			return new Category(categoryObj, lang, parent);
		}

		public static ContentType createContentTypefromBson(BsonValue bContentType)
		{
			// A missing type becomes "" and a missing item_count becomes 0.
			String type = (bContentType.has("type"))? bContentType.get("type").asString():"";
			int item_count = (bContentType.has("item_count")) ? (bContentType.get("item_count").asInt()):0;

			return new ContentType(type, item_count);
		}

		public static ImageInfo createImageInfofromBson(BsonValue bobj_img, String category)
		{
			// url, width and height are all required, and null is returned as soon as one is
			// missing. width and height are passed to ImageInfo as strings.
			BsonValue url_val = bobj_img.get("url");
			if (url_val == null) {
				return null;
			}
			String url = bobj_img.get("url").asString();

			BsonValue width_val = bobj_img.get("width");
			if (width_val == null) {
				return null;
			}
			int width = bobj_img.get("width").asInt();

			BsonValue height_val = bobj_img.get("height");
			if (height_val == null) {
				return null;
			}
			int height = bobj_img.get("height").asInt();

			// 2 for the "posters" category, 1 for anything else
			int type = "posters".equalsIgnoreCase(category) ? 2 : 1;

			return new ImageInfo(url, Integer.toString(width), Integer.toString(height), type);
		}

		public static Item createItemfromBson(BsonValue bBundle, String lang)
		{
			return new Item(bBundle, lang);
		}

		public static Language createLanguagefromBson(BsonValue bBundle)
		{
			return new Language(bBundle);
		}

		/**
		 * return the lang text value in the language requested by user only.
		 * @param array
		 * @param lang
		 * @return
		 */
		static String getLangTextValue(final BsonValue array, String lang)
		{
			// Unlike the JSON version, this returns "" both when the array is null and when no
			// entry matches lang.
			LangText langText = null;
			if (array!= null) {
				for (int i = 0; i < array.size(); i++) {
					BsonValue temp = array.get(i);
					String langTextAPI = temp.get("lang").asString();

					if (langTextAPI.equalsIgnoreCase(lang)) {
						langText = createObject(temp, DataType.TYPE_LANGTEXT, LangText.class, lang);
						break;
					}
				}
			}
			return (langText != null) ? langText.getValue(): "";
		}

		public static TagValue createTagfromBson(BsonValue bTagValue, String lang) throws BSONException
		{

			// Without an id the tag value is rejected at once.
			BsonValue id_val = bTagValue.get("id");
			if (id_val == null) {
				throw new BSONException("wrong data");
			}
			try {
				String id = bTagValue.get("id").asString();
				BsonValue value = bTagValue.get("name");
				String name = (value != null) ? getLangTextValue(value, lang):"";
				// item_count has no missing check. If it is absent, get returns null and asInt
				// throws, so the catch below turns that into a BSONException.
				int item_count = bTagValue.get("item_count").asInt();

				List<ContentType> contentTypes = new ArrayList<ContentType>();
				BsonValue jsonContentTypes = bTagValue.get("content_types");

				if (jsonContentTypes != null) {
					for (int index = 0; index < jsonContentTypes.size(); index++) {
						BsonValue bContentType = jsonContentTypes.get(index);
						contentTypes.add(createContentTypefromBson(bContentType));
					}
				}
				BsonValue description = bTagValue.get("description");
				String description_value = (description != null) ?getLangTextValue(description, lang):"";

				List<ImageInfo> images = new ArrayList<ImageInfo>();
				ImageInfo bobj_img;
				BsonValue jsonImages = bTagValue.get("images");

				if (jsonImages != null) {
					// Images lacking url, width or height are skipped. Passing "posters" makes
					// every kept image use the posters image type.
					for (BsonValue bval_image : jsonImages) {

						bobj_img = createImageInfofromBson(bval_image, "posters");
						if (bobj_img != null) {
							images.add(bobj_img);
						}
					}
				}
				return new TagValue(id, name, description_value , item_count, contentTypes, images);
			} catch (Exception e) {
				throw new BSONException("wrong data");
			}
		}

		public static TypeList createTypelistfromBson(BsonValue bTypeList)
		{
			// Both keys are required; otherwise null is returned. The JSON TypeList constructor
			// instead tolerates missing keys.
			if (bTypeList.has("content_name") && bTypeList.has("content_types")) {
				String rootContentType  = bTypeList.get("content_name").asString();
				List<ContentType> contentTypes = new ArrayList<ContentType>();
				BsonValue types = bTypeList.get("content_types");
				for (int i = 0; i < types.size(); i++) {
					BsonValue bContentType = types.get(i);
					contentTypes.add(createContentTypefromBson(bContentType));
				}

				return new TypeList(rootContentType, contentTypes);
			}
			return null;
		}


		/**
		 * Soundtrack and Subtitle take a JSONObject, so the BSON value is first turned into JSON
		 * text and parsed. A parse failure returns null, and so does any type without a case here.
		 */
		private static <T> T createObject(final BsonValue bObj, DataType type, Class<T> clazz, String lang)
		{

			switch (type) {
			case TYPE_LANGTEXT:
				return clazz.cast(new LangText(bObj));

			case TYPE_ITEM:
				return clazz.cast(new Item(bObj, lang));

			case TYPE_SOUNDTRACK: {
				String jsonString = bObj.toJson();
				try {
					JSONObject json = new JSONObject (jsonString);
					return clazz.cast(new Soundtrack(json));
				} catch (JSONException e) {
					e.printStackTrace();
					return null;
				}
			}
			case TYPE_SUBTITLE: {
				String jsonString = bObj.toJson();
				try {
					JSONObject json = new JSONObject (jsonString);
					return clazz.cast(new Subtitle(json));
				} catch (JSONException e) {
					e.printStackTrace();
					return null;
				}
			}
			default :

			}
			return null;
		}
	}

	/**
	 * Converts an ISO 639-2/T language code to its ISO 639-2/B form; other codes are returned unchanged.
	 * @param iso_639_2t_lang_code iso_639_2t value
	 * @return iso_639_2b value
	 */
	public static String convertISOTtoB(String  iso_639_2t_lang_code) {
		// Matching is exact and case-sensitive: "deu" becomes "ger", while "DEU" or "eng" come
		// back unchanged. A null code throws NullPointerException at the switch.
		switch (iso_639_2t_lang_code) {
		case "fra":
			return "fre";
		case "hye":
			return "arm";
		case "mya":
			return "bur";
		case "cym":
			return "wel";
		case "ces":
			return "cze";
		case "deu":
			return "ger";
		case "ell":
			return "gre";
		case "bod":
			return "tib";
		case "isl":
			return "ice";
		case "zho":
			return "chi";
		case "sqi":
			return "alb";
		case "slk":
			return "slo";
		case "eus":
			return "baq";
		case "mkd":
			return "mac";
		case "mri":
			return "mao";
		case "nld":
			return "dut";
		case "fas":
			return "per";
		case "ron":
			return "rum";
		case "msa":
			return "may";
		case "kat":
			return "geo";
		default:
			return iso_639_2t_lang_code;
		}
	}
}
