/*
 * Holds a category id, a list of item ids and a language for a category item request, and maps
 * them to and from a CatalogFilterParcelable. setItemIds copies the given list and turns null into
 * an empty list, so later changes to the caller's list do not reach the filter.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;

import java.util.ArrayList;
import java.util.List;

public class FilterCategoryItem implements FilterBase {

    private String categoryId;
    private List<String> itemIds;
    private String language;

    /**
     * language is not set here, so it stays null until setLanguage or the parcelable constructor
     * runs.
     */
    public FilterCategoryItem() {
        this.categoryId = "";
        this.itemIds = new ArrayList<String>();
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in the next
     * toParcelable.
     */
    public List<String> getItemIds() {
        return itemIds;
    }

    public String getLanguage() {
        return language;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId == null ? "" : categoryId;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds == null ? new ArrayList<String>() : new ArrayList<String>(itemIds);
    }

    public void setLanguage(String language) {
        this.language = language == null ? "" : language;
    }

    @Override
    public CatalogFilterParcelable toParcelable() {
        CatalogFilterParcelable parcelable = new CatalogFilterParcelable();
        parcelable.setCategoryId(categoryId);
        parcelable.setItemIds(itemIds);
        parcelable.setLanguage(language);
        return parcelable;
    }

    public FilterCategoryItem(CatalogFilterParcelable parcelable) {
        setCategoryId(parcelable.getCategoryId());
        setItemIds(parcelable.getItemIds());
        setLanguage(parcelable.getLanguage());
    }

}
