/*
 * Converts metadata JSON into string lists, string maps, categories, media items and per-category
 * media responses, and, as a Runnable, starts a category fetch for a fetch-state owner. The static
 * converters stand alone and share no state. run() gets the controller through the owner and
 * builds a category request with the owner's listener. It copies paging and frequent-flier tier
 * onto that request, marks the owner in progress and adds it to the controller's pending fetches,
 * then executes the request asynchronously.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.utils.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CategoryRequestTask implements Runnable {

    /**
     * Supplies the controller reference and listener that run() uses, and receives the in-progress
     * flag and the pending-fetch registration.
     */
    private MetadataController.CategoryFetchState owner;

    private String categoryId;
    private CategoryRequestAttrs attrs;


    CategoryRequestTask(MetadataController.CategoryFetchState owner, String categoryId, CategoryRequestAttrs requestOptions) {
        this.owner = owner;
        this.categoryId = categoryId;
        this.attrs = requestOptions;
    }


    /**
     * Leaves every field null; run() dereferences owner, so a task meant to run needs the
     * three-argument constructor.
     */
    CategoryRequestTask() {}


    @NonNull
    static List<CategoryMediaItemsResponse> toCategoryMediaItemsResponses(JSONArray array, String language) throws JSONException {

        Log.v("Metadata V2: getCategoryMediaItemsfromJSONArray: ", array.length() + " items in cateogry ");
        List<CategoryMediaItemsResponse> categoryMediaItemsResponse = new ArrayList<>();
        JSONObject object;

            for (int i = 0; i < array.length(); i++) {

                object = array.getJSONObject(i);
                // A category entry without "items" gets an empty media list, but a non-object
                // entry throws JSONException and aborts the whole conversion.
                JSONArray items = object.has("items") ? object.getJSONArray("items") : new JSONArray();

                CategoryMediaItemsResponse mediaItemsResponse = new CategoryMediaItemsResponse(object, toMediaItems(items, language));
                categoryMediaItemsResponse.add(mediaItemsResponse);
            }
        return categoryMediaItemsResponse;
    }


    /**
     * A null array gives an empty list; every element is added through optString, so the output
     * has exactly as many entries as the input.
     */
    static List<String> toStringList(JSONArray array) {

        List<String> items = new ArrayList<>();

        if (array == null) {
            return items;
        }

        for (int i = 0, count = array.length(); i < count; i++) {
            items.add(array.optString(i));
        }

        return items;
    }


    static HashMap<String, String> toStringMap(JSONObject object, String className) {

        HashMap<String, String> map = new HashMap<>();

        if (object == null) {
            return map;
        }

        JSONArray array = object.names();

        if (array != null) {
            // names() and the object hold the same keys, so object.length() bounds the index into
            // the names array.
            for (int i = 0; i < object.length(); i++) {
                try {
                    String key = array.getString(i);

                    if (key == null) {
                        continue;
                    }
                    try {
                        map.put(key, object.getString(key));
                    } catch (JSONException e) {
                        // When a value cannot be read as a string, its JSON-object text is stored
                        // instead; if that also fails the key is logged and left out of the map.
                        try {
                            map.put(key, object.getJSONObject(key).toString());
                        } catch (JSONException e1) {
                            Log.d(className, "wrong formate in JSONObject " + e1.getMessage());
                        }
                        Log.d(className, "wrong formate in JSON JSONObject " + e.getMessage());
                    }
                } catch (JSONException e) {
                    Log.d(className, "wrong formate in JSON key " + e.getMessage());
                }
            }
        }
        return map;
    }


    @NonNull
    static List<MediaItem> toMediaItems(JSONArray mediaItemsJSONArray, String isoLanguageCode) throws JSONException {

        Log.d("Metadata V2", mediaItemsJSONArray.length() + " items in cateogry ");
        List<MediaItem> mediaItems = new ArrayList<>();
        JSONObject object;

        for (int i = 0; i < mediaItemsJSONArray.length(); i++) {
            object = mediaItemsJSONArray.getJSONObject(i);
            final MediaItem mediaItem = new MediaItem(object, isoLanguageCode);
            mediaItems.add(mediaItem);
        }
        return mediaItems;
    }


    // Value of preferredKey if present, else of the last key; a single-key object yields its only value.
    static String firstValue(JSONObject object, String preferredKey) {
        if (object == null) {
            return "";
        }

        final JSONArray keys = object.names();
        if (keys == null) {
            return "";
        }
        if (keys.length() <= 1) {
            String key = keys != null ? keys.optString(0) : null;
            // A lone key that is empty gives "" rather than that key's value.
            return (key == null || key.isEmpty()) ? "" : object.optString(key);
        }
        // Example: keys [a, b, c] with preferredKey "b" stop at i=1 and return the value of "b";
        // with preferredKey "z" the loop runs out and returns the value of "c".
        String value = keys.optString(0);
        for (int i = 0; i < keys.length(); ++i) {
            value = keys.optString(i);
            if (value.equals(preferredKey)) {
                break;
            }
        }
        return object.optString(value);
    }


    static List<Category> toCategories(JSONArray array, Category parent, String tag, final String rootCategoryId) {

        ArrayList<Category> subcategories = new ArrayList<>();

        if (array == null) {
            return subcategories;
        }

        // Each bad element is logged and skipped, so the result can be shorter than the input
        // array while the remaining categories keep their order.
        for (int i = 0; i < array.length(); ++i) {
            try {
                JSONObject subcategoryJSONObject = array.getJSONObject(i);
                Log.d(tag, "subcategory: " + subcategoryJSONObject.toString());
                Category subcategory = new Category(subcategoryJSONObject, rootCategoryId, parent);
                subcategories.add(subcategory);
            } catch (JSONException e) {
                Log.d(tag, "wrong format in JSONArray " + e.getMessage());
            }
        }
        return subcategories;
    }


    @NonNull
    static List<String> getFailedCategoryIds(JSONArray data) {

        Log.v("Metadata V2: getFailedCategories: ", data.length() + " items failed.");
        List<String> failedCategoryIdList = new ArrayList<>();

        // The try wraps the whole loop, so the first JSONException stops collection and returns
        // only the ids gathered before it; entries lacking "category_id" are skipped.
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.getJSONObject(i);
                if (jsonObject == null || !jsonObject.has("category_id")) {
                    continue;
                }
                failedCategoryIdList.add(jsonObject.getString("category_id"));
            }

        } catch (JSONException e) {
            Log.exception(e);
        }

        return failedCategoryIdList;
    }

    @Override
    public final void run() {

        Log.d(MetadataController.TAG, "Forming RequestCategory for getCategoryMediaItemsResponses().");
        MetadataController controller = owner.mController.get();

        // With no controller the task returns before touching the owner, so the owner is neither
        // marked in progress nor added to pending fetches.
        if (controller == null) {
            return;
        }

        RequestCategory requestCategory = controller.getCategories(categoryId, owner.listener);
        // Paging is copied only when both attrs and its paging option are non-null; otherwise the
        // request keeps its filter's own paging.
        if (attrs != null && attrs.getPagingOption() != null) {
            requestCategory.getFilter().setPagingOption(attrs.getPagingOption());
        }
        requestCategory.setFrequentFlierTier(controller.mFrequentFlierTier);

        // The owner is marked and registered before executeAsync, so it is already in
        // pendingFetches when the request is dispatched.
        owner.mInProgress = true;
        controller.pendingFetches.add(owner);

        requestCategory.executeAsync();
    }
}
