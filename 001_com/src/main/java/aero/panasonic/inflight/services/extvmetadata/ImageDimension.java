package aero.panasonic.inflight.services.extvmetadata;

/**
 * Defines The model that encapsulates the dimension of an image.
 */
public final class ImageDimension {
    /**
     * -1 marks an unset dimension. A new ImageDimension() (-1 x -1) is the cache key for a
     * station's single default image.
     */
    private int width = -1;
	private int height = -1;
	
    /**
     * Compare the mine values with other's.
     * 
     * @param other - the other instance
     * @return true if the internal values are the same, false otherwise
     */
    @Override
    public final boolean equals(Object other) {
        // instanceof is already false for null, so the null test only short-circuits.
        if ((null == other) 
         || (!(other instanceof ImageDimension))) {
            return false;
        }
        if (other == this) {
            return true;
        }
        ImageDimension valueObject = (ImageDimension) other;
        // Equality is by value, so instances can serve as map keys. Keep this consistent with
        // hashCode.
        return (valueObject.width == width) && (valueObject.height == height);
    }

    /**
     * Get the height of the image.
     * @return the height
     */
    public final int getHeight() {
        return height;
    }

    /**
     * Get the width of the image.
     * 
     * @return the width
     */
    public final int getWidth() {
        return width;
    }

    /**
     * Compute the hash code from the width and the height.
     * 
     * @return the hash code
     */
    @Override
    public final int hashCode() {
        int result = 0;
        // For the default -1 x -1: 37*(37*0 - 1) - 1 = -38. For 320 x 240: 37*320 + 240 = 12080.
        result = 37 * result + width; // width (int)
        result = 37 * result + height; // height (int)
        return result;
    }

    /**
     * Set the height of the image dimension.
     * 
     * @param height - the height
     */
    public final void setHeight(int height) {
        // Instances are mutable. Changing one after it has been used as a hash key changes its
        // hash, so lookups no longer find it.
        this.height = height;
    }

    /**
     * set the width of the image dimension.
     * 
     * @param width - the width
     */
    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Get the string format of the image dimension.
     * 
     * @return the string representation of the width and the height
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append("Width: ").append(width);
        sb.append(", ");
        sb.append("Height: ").append(height);
        sb.append(" ]");
        return sb.toString();
    }
}
