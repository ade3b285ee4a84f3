/*
 * Carries the URL of one image to fetch and maps it to and from a CatalogFilterParcelable; the URL
 * starts empty and setImageUrl turns null into an empty string, so it is never null.
 */
package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;

public class FilterImage implements FilterBase {

    private String imageUrl;

    public FilterImage() {
        this.imageUrl = "";
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl == null? "" : imageUrl;
    }

    @Override
    public CatalogFilterParcelable toParcelable() {
        CatalogFilterParcelable parcelable = new CatalogFilterParcelable();
        parcelable.setImageUrl(imageUrl);
        return parcelable;
    }

    public FilterImage(CatalogFilterParcelable parcelable) {
        setImageUrl(parcelable.getImageUrl());
    }

}
