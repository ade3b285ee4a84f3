/*
 * Collects free text, title, language, currency and a price range for a catalog search, and writes
 * only the values that are set into a CatalogFilterParcelable. It has no constructor, so until
 * clear runs the strings are null and both prices are 0.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;

public class FilterCatalogSearch implements FilterBase {

    private String text;
    private String title;
    private String lang;
    private String currency;
    private int lowPrice;
    private int highPrice;

    /**
     * Strings reset to empty, which toParcelable treats as unset, and prices reset to -1.
     */
    public void clear() {
        lang = "";
        text = "";
        lowPrice = -1;
        highPrice = -1;
        title = "";
        currency = "";
    }

    public String getCurrency() {
        return currency;
    }

    public int getHighPrice() {
        return highPrice;
    }

    public String getLang() {
        return lang;
    }

    public int getLowPrice() {
        return lowPrice;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * These setters store null as given, with no change to an empty string; toParcelable then
     * leaves a null value out.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHighPrice(int highPrice) {
        this.highPrice = highPrice;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLowPrice(int lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public CatalogFilterParcelable toParcelable() {
        CatalogFilterParcelable parcelable = new CatalogFilterParcelable();
        // A null or empty string is left out of the parcelable instead of being sent as an empty
        // value.
        if (text != null && !text.isEmpty()) {
            parcelable.setText(text);
        }
        if (title != null && !title.isEmpty()) {
            parcelable.setTitle(title);
        }
        if (lang != null && !lang.isEmpty()) {
            parcelable.setLanguage(lang);
        }
        if (currency != null && !currency.isEmpty()) {
            parcelable.setCurrency(currency);
        }
        // Any price above Integer.MIN_VALUE is copied, so 0 and the -1 set by clear are both sent;
        // only Integer.MIN_VALUE itself is left out.
        if (lowPrice > Integer.MIN_VALUE) {
            parcelable.setLowPrice(lowPrice);
        }
        if (highPrice > Integer.MIN_VALUE) {
            parcelable.setHighPrice(highPrice);
        }
        
        return parcelable;
    }

}
