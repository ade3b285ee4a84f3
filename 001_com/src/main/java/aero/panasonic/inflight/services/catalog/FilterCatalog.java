/*
 * Holds a seat class and a language that narrow a catalog request, and converts them to and from a
 * CatalogFilterParcelable. Both values start as empty strings and the setters turn null into an
 * empty string, so neither field is ever null and toParcelable always copies two non-null strings.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;

public class FilterCatalog implements FilterBase {

    private String seatClass;
    private String language;

    public FilterCatalog() {
        this.seatClass = "";
        this.language = "";
    }

     public String getLanguage() {
        return language;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setLanguage(String language) {
        this.language = language == null? "" : language;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass == null? "" : seatClass;
    }

    @Override
    public CatalogFilterParcelable toParcelable() {
        CatalogFilterParcelable parcelable = new CatalogFilterParcelable();
        parcelable.setSeatClass(seatClass);
        parcelable.setLanguage(language);
        return parcelable;
    }

    /**
     * Goes through the setters, so null values read from the parcelable become empty strings here
     * as well.
     */
    public FilterCatalog(CatalogFilterParcelable parcelable) {
        setSeatClass(parcelable.getSeatClass());
        setLanguage(parcelable.getLanguage());
    }

}
