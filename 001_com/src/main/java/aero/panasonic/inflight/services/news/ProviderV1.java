package aero.panasonic.inflight.services.news;

import org.json.JSONObject;

/**
 * A class holding the partial information for News Provider.
 * The information will be used to request Provider category list of articles.
 */
public final class ProviderV1 {

    private String categoriesUrl;
    private String id;
    private String lang;
    private String name;

    /**
     * Default Constructor.
     */
    private ProviderV1() {
    }

    /**
     * Builds one provider from an element of the providers array. Each field uses optString, so an
     * absent key gives an empty string and never null.
     */
    static ProviderV1 fromJson(JSONObject jsonObject) {
        ProviderV1 provider = new ProviderV1();
        provider.lang = jsonObject.optString("lang");
        provider.name = jsonObject.optString("name");
        provider.id = jsonObject.optString("id");
        // Stored as given. Categories themselves are requested by provider ID through
        // getCategoryByProviderId.
        provider.categoriesUrl = jsonObject.optString("categories_url");
        return provider;
    }

    /**
     * Returns the categories URL.
     * @return the categories URL
     */
    public String getCategoriesUrl() {
        return categoriesUrl;
    }

    /**
     * Returns the ID of the {@code ProviderV1}.
     * @return the ID of the {@code ProviderV1}
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the lang.
     * @return the lang
     */
    public String getLang() {
        return lang;
    }

    /**
     * Returns the name of the {@code ProviderV1}.
     * @return the name of the {@code ProviderV1}
     */
    public String getName() {
        return name;
    }
}
