package aero.panasonic.inflight.services.news;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A class holding an article category information.
 */
public final class CategoryV1 {

    private String name;
    private String parentId;
    private List<ArticleAbstractV1> articleAbstracts; // list of articles for this Category
    private List<String> subCategoryIds;
    private String feedType;
    private String id;

    /**
     * Default Constructor.
     */
    private CategoryV1() {
    }

    /**
     * Builds a category from one element of the categories response. Text fields become empty
     * strings when absent. Both lists are always created, so they are empty rather than null when
     * their arrays are missing.
     */
    static CategoryV1 fromJson(JSONObject jsonObject) {
        CategoryV1 category = new CategoryV1();
        category.name = jsonObject.optString("name");
        category.parentId = jsonObject.optString("parent_id");
        List<String> subCategoryIds = new ArrayList<>();
        JSONArray subCategoryIdsJsonArray = jsonObject.optJSONArray("subcategory_ids");
        if (subCategoryIdsJsonArray != null) {
            for (int i = 0; i < subCategoryIdsJsonArray.length(); i++) {
                // Each element is read as text, so a numeric ID comes through in its string form.
                subCategoryIds.add(subCategoryIdsJsonArray.optString(i));
            }
        }
        category.subCategoryIds = subCategoryIds;
        category.feedType = jsonObject.optString("feed_type");
        category.id = jsonObject.optString("id");
        List<ArticleAbstractV1> articleAbstracts = new ArrayList<>();
        JSONArray articlesJsonArray = jsonObject.optJSONArray("articles");
        if (articlesJsonArray != null) {
            for (int i = 0; i < articlesJsonArray.length(); i++) {
                // Abstracts are added in array order, so the list keeps the order of the response.
                articleAbstracts.add(ArticleAbstractV1.fromJson(articlesJsonArray.optJSONObject(i)));
            }
        }
        category.articleAbstracts = articleAbstracts;
        return category;
    }

    /**
     * Returns the list of {@code ArticleAbstractV1} which holds the partial information related
     * to the article.
     * @return the list of {@code ArticleAbstractV1}
     */
    public List<ArticleAbstractV1> getArticleAbstracts() {
        // Returns the stored list itself, as getSubCategoryIds does, so all callers share one
        // instance.
        return articleAbstracts;
    }

    /**
     * Returns the string representing the feed-type of this category.
     * @return the string representing the feed-type of this category
     */
    public String getFeedType() {
        return feedType;
    }

    /**
     * Returns the ID of this category.
     * @return the ID of this category
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the name of this category.
     * @return the name of this category
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the parent ID of this category.
     * @return the parent ID of this category
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * Returns the list of sub category IDs of this category.
     * @return the list of sub category IDs of this category
     */
    public List<String> getSubCategoryIds() {
        return subCategoryIds;
    }
}
