/*
 * Holds the catalog id and the language used when asking for a catalog's categories, and maps them
 * to and from a CatalogFilterParcelable. The constructors and setters replace null with an empty
 * string, so neither field is ever null.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;

public class FilterCategory implements FilterBase {

    private String catalogId;
    private String language;

    public FilterCategory() {
        this.catalogId = "";
        this.language = "";
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getLanguage() {
        return language;
    }

    public void setCatalogId(String category) {
        catalogId = category == null? "" : category;
    }

    public void setLanguage(String language) {
        this.language = language == null? "" : language;
    }

    @Override
    public CatalogFilterParcelable toParcelable() {
        CatalogFilterParcelable parcelable = new CatalogFilterParcelable();
        parcelable.setCatalogId(catalogId);
        parcelable.setLanguage(language);
        return parcelable;
    }

    /**
     * Reads through the setters, so null values in the parcelable become empty strings.
     */
    public FilterCategory(CatalogFilterParcelable parcelable) {
        setCatalogId(parcelable.getCatalogId());
        setLanguage(parcelable.getLanguage());
    }

}
