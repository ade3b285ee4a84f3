/*
 * Sends a category-list request built on a CategoryFilter and turns the JSON array reply into a
 * tree of Category objects. Entries whose parent id is "-1" are the roots. parseCategories
 * separates the roots from all other entries, then attachSubCategories links each root to its
 * children through the subcategory ids every category lists. The finished root list is handed to
 * the client listener through post(). A reply that fails to parse is reported as
 * ERROR_BAD_RESPONSE instead.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request for getting categories and subcategories.
 */
public final class RequestCategory extends Request<CategoryFilter, Metadata.OnCategoryListReceivedListener> {
    private static final String TAG = RequestCategory.class.getSimpleName();

    /** Sets the format type. */
    final void setFormat(final String format) {
        getFilter().setFormat(format);
    }

    /** Sets the seat class. */
    @Override
    public final void setSeatClass(final String seatClass) {
        getFilter().setSeatClass(seatClass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    /** Creates a request for getting categories and subcategories. */
    public RequestCategory(final MetadataController controller, final Metadata.OnCategoryListReceivedListener listener) {

        // A fresh CategoryFilter belongs to each request, so format and seat class set on one
        // request never affect another.
        super(controller, RequestType.REQUEST_CATEGORY, new CategoryFilter(), listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMetadataSuccess(Bundle data) {
        super.onMetadataSuccess(data);

        try {

            final JSONArray responseArray = new JSONArray(getResponseString(data));
            // The filter language is passed to every Category built from the reply.
            String lang = getFilter().getLanguage();
            Log.d(TAG, "lang=" + lang);

            final List<Category> categories = parseCategories(responseArray, lang);
            // Captured so the anonymous Runnable can hand this request back to the listener.
            final RequestCategory request = this;

            post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the Runnable runs, not when parsing finishes, so a
                    // listener that is null at that moment gets nothing.
                    if (getClientListener() != null) {
                        getClientListener().onCategoryListReceived(categories, request);
                    }
                }
            });

        } catch (final JSONException e) {
            // Covers a reply that is not a JSON array, an element that is not an object, or any
            // JSONException thrown while building a Category.
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }

    /**
     * Returns only the roots. An entry whose id no reachable parent lists is dropped from the
     * result. A later entry with a duplicate non-root id replaces the earlier one in the map.
     */
    private List<Category> parseCategories(JSONArray categoryJsonArray, String lang) throws JSONException {
        HashMap<String, Category> allParsedCategories = new HashMap<>();
        List<Category> rootCategories = new ArrayList<>();

        for (int i = 0; i < categoryJsonArray.length(); i++) {
            JSONObject categoryObject = categoryJsonArray.getJSONObject(i);
            Category category = new Category(categoryObject, lang);

            if (category.getParentId().equals("-1")) {
                // This is a main (parent) category
                rootCategories.add(category);
            } else {
                // Potential subcategory, store it and wait to attach after
                allParsedCategories.put(category.getId(), category);
            }
        }

        // Attach potential subcategories to their parents recursively
        for (Category rootCategory : rootCategories) {
            attachSubCategories(rootCategory, allParsedCategories);
        }
        return rootCategories;
    }

    /**
     * Fills children depth-first, completing each child's own children before adding it to its
     * parent, in the order the parent lists the ids. For example, root A lists ["B"] and B lists
     * ["C"]: C is attached to B, then B to A. A child listed by two parents is the same object
     * under both.
     */
    private void attachSubCategories(Category category, HashMap<String, Category> categories) {
        List<String> subCategoryIds = category.getSubCategoryIds();
        if (subCategoryIds != null && !subCategoryIds.isEmpty()) {
            // Check if this category has subcategories
            for (String subCategoryId : subCategoryIds) {
                Category subCategory = categories.get(subCategoryId);
                // Ids with no matching entry in the map, including ids of other roots, are
                // skipped.
                if (subCategory != null) {
                    attachSubCategories(subCategory, categories);
                    category.addSubCategory(subCategory);
                }
            }
        }
    }
}
