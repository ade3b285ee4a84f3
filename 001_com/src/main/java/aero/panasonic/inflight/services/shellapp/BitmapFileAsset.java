/*
 * Describes an image by its URL plus a rectangle to cut from it, given as top, left, width and
 * height in pixels of the loaded bitmap. WidgetClickable.clipBitmap reads the four clip values and
 * ClickableImageLoader requests the URL. equals and hashCode cover exactly these five fields, so
 * two instances with the same image and rectangle compare equal.
 */
package aero.panasonic.inflight.services.shellapp;

final class BitmapFileAsset extends BaseAsset {

    private String url;
    private int clipTop;
    private int clipLeft;
    private int clipHeight;

    private int clipWidth;

    public final String getUrl() {
        return url;
    }

    public final int getClipLeft() {
        return clipLeft;
    }

    public final void setClipTop(int clipTop) {
        this.clipTop = clipTop;
    }

    public final int getClipHeight() {
        return clipHeight;
    }

    public final int getClipTop() {
        return clipTop;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitmapFileAsset) {
            BitmapFileAsset bitmapFileAsset = (BitmapFileAsset) other;
            if (bitmapFileAsset == this) {
                return true;
            } else {
                return url.equals(bitmapFileAsset.url) &&
                        (clipTop == bitmapFileAsset.clipTop) &&
                        (clipLeft == bitmapFileAsset.clipLeft) &&
                        (clipHeight == bitmapFileAsset.clipHeight) &&
                        (clipWidth == bitmapFileAsset.clipWidth);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four clip values and then the URL hash together with multiplier 37. Example:
        // with all clips zero each step leaves 0, so the result is just url.hashCode().
        int hash = 0;
        hash = hash * 37 + clipTop;
        hash = hash * 37 + clipLeft;
        hash = hash * 37 + clipHeight;
        hash = hash * 37 + clipWidth;
        hash = hash * 37 + url.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Clip values print in the order height, width, top, left, which differs from the field
        // order.
        return "AssetBitmapFile: Url: " + url + ", " +
                "clip: " + clipHeight + ", " + clipWidth + ", " + clipTop + ", " + clipLeft;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setClipWidth(int clipWidth) {
        this.clipWidth = clipWidth;
    }

    public final int getClipWidth() {
        return clipWidth;
    }

    public final void setClipHeight(int clipHeight) {
        this.clipHeight = clipHeight;
    }

    public final void setClipLeft(int clipLeft) {
        this.clipLeft = clipLeft;
    }
}
