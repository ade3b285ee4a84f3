/*
 * Describes one image by its kind, pixel width and height, and URL. Two images are equal when
 * kind, width and height match exactly and the URLs match ignoring case. hashCode mixes the same
 * four values, using a case-folded URL hash, so equal images hash alike.
 */
package aero.panasonic.inflight.services.extv;

public class Images {
    private int height;
    private Type type;
    private String url;
    private int width;

    /**
     * All four values are set here; equals and hashCode dereference type and url, so neither may
     * be null when images are compared or hashed.
     */
    Images(Type type, int width, int height, String url) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Images)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Images rhs = (Images)obj;
        if (!this.type.equals(rhs.type) ||
            this.width != rhs.width ||
            this.height != rhs.height ||
            !this.url.equalsIgnoreCase(rhs.url)) {
            return false;
        }
        return true;
    }

    public int getHeight() {
        return this.height;
    }

    public Type getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }

    public int hashCode() {
        int result = 0;
        result = 37 * result + this.type.hashCode();
        result = 37 * result + this.width;
        result = 37 * result + this.height;
        result = 37 * result + urlHash(this.url);
        return result;
    }

    /**
     * The same times-31 hash as String.hashCode, but over chars folded upper then lower case, so
     * "A.PNG" and "a.png" give equal results.
     */
    private static int urlHash(String url) {
        int h = 0;
        for (int i = 0; i < url.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(url.charAt(i)));
        }
        return h;
    }

    protected void setHeight(int value) {
        this.height = value;
    }

    protected void setType(Type value) {
        this.type = value;
    }

    protected void setUrl(String value) {
        this.url = value;
    }

    protected void setWidth(int value) {
        this.width = value;
    }

    public String toString() {
        return "ImageWidth: " +
               this.width +
               "ImageHeight: " +
               this.height +
               "ImageUrl: " +
               this.url;
    }

    /**
     * Each constant carries its lowercase label in mImageType.
     */
    public enum Type {
        POSTER("poster"),
        SYNOPSIS("synopsis"),
        DEFAULT("default");
        private final String mImageType;

        Type(String mImageType) {
            this.mImageType = mImageType;
        }
    }
}
