/*
 * Holds where and how one bitmap image is placed: a URL, a clip value, a layer and an x/y
 * position, all plain mutable fields. Equality and hashing cover all five fields, so two instances
 * with the same image and placement compare equal.
 */
package aero.panasonic.inflight.services.mediaplayer;

class AssetBitmapFile extends BaseAsset {
    private int clip;
    private int layer;
    private int positionX;
    private int positionY;
    private String url;

    public final String getUrl() {
        return url;
    }

    public final int getPositionY() {
        return positionY;
    }

    public final void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public final int getClip() {
        return clip;
    }

    public final int getPositionX() {
        return positionX;
    }

    public boolean equals(final Object obj) {
        if (!(obj instanceof AssetBitmapFile)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final AssetBitmapFile assetbitmapfile = (AssetBitmapFile) obj;
        // All five fields must match. url is compared with String.equals, so it must be set on
        // this instance before equals is called.
        return url.equals(assetbitmapfile.url) && positionX == assetbitmapfile.positionX && positionY == assetbitmapfile.positionY && clip == assetbitmapfile.clip && layer == assetbitmapfile.layer;
    }

    public int hashCode() {
        int i = 0;
        // Folds the fields together with multiplier 37. For example, positionX 1 and positionY 2
        // give 37*1+2 = 39. Then clip 0 and layer 0 give 37*(37*39) = 53391, before the url hash
        // is folded in.
        i = 37 * (i + positionX) + positionY;
        i = 37 * (37 * i + clip) + layer;
        return 37 * i + url.hashCode();
    }

    public String toString() {
        return "AssetBitmapFile: Url: " + url + ", clip: " + clip + ", " + layer + ", " + positionX + ", " + positionY;
    }

    public final void setUrl(final String url) {
        this.url = url;
    }

    public final void setLayer(final int layer) {
        this.layer = layer;
    }

    public final int getLayer() {
        return this.layer;
    }

    public final void setClip(final int clip) {
        this.clip = clip;
    }

    public final void setPositionY(final int positionY) {
        this.positionY = positionY;
    }
}
