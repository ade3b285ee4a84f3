package aero.panasonic.inflight.services.mediaplayer;

/**
 * Class holding asset bitmap Base-64 file information
 */
class AssetBitmapBase64File extends BaseAsset {

    // ------------------------------------------------------------------------------------------

    public final String getUrl() {
        return url;
    }

    public final void setClipY(int clipY) {
        this.clipY = clipY;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setClipX(int clipX) {
        this.clipX = clipX;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
    // ----------------------------------------------------------------------------------------
    // Attributes
    // ----------------------------------------------------------------------------------------
    /**
     * URL.
     */
    private String url;

    /**
     * Left clip.
     */
    private int clipX;

    /**
     * Top clip.
     */
    private int clipY;

    private int width;

    private int height;

    // ----------------------------------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------------------------------
    /**
     * Verifies equality of two objects
     * @param obj the other object to compare this with
     * @return true if objects equal, false otherwise
     */
    public boolean equals(Object obj) {

        // A null argument fails this instanceof test, so equals(null) returns false. Only the
        // fields declared here are compared; inherited BaseAsset state is ignored.
        if (!(obj instanceof AssetBitmapBase64File)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final AssetBitmapBase64File a = (AssetBitmapBase64File) obj;
        // url is dereferenced, so it must be set before comparing; the other object's url may be
        // null.
        return (url.equals(a.url)) && (width == a.width) && (height == a.height)
                && (clipX == a.clipX) && (clipY == a.clipY);

    }

    /**
     * Hash-code function.
     * @return integer having a hash code of the object
     */
    public int hashCode() {

        // Uses the same five fields as equals, so equal objects hash alike. For example, width 2,
        // height 3 and both clips 0 give 105413 before the url step. Overflow wraps silently.
        int result = 0;
        result = (37 * result) + width;
        result = (37 * result) + height;
        result = (37 * result) + clipX;
        result = (37 * result) + clipY;
        result = (37 * result) + url.hashCode();
        return result;

    }

    /**
     * Prepares a string description of the object
     * @return the string representation of the object
     */
    public String toString() {

        // The four numbers after "clip" are clipX, clipY, width and height, in that order.
        return ("AssetBitmapBase64File: " + "Url: " + url) + ", clip: " + clipX + ", " + clipY + ", " + width
                + ", " + height;

    }

}
