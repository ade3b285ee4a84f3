/*
 * Holds one font setting (comma-separated font names, an integer size and a color string) and
 * hands it to callers as a list of names, a size and a parsed Android color int. equals and
 * hashCode both use exactly these three fields.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class AssetFontFormat extends BaseAsset {

    private int size;
    private String fontName;
    private String color;

    public final void setFontName(String fontName) {
        this.fontName = fontName;
    }

    /**
     * Splits on commas without trimming, so "Arial, Serif" gives "Arial" and " Serif"; a null or
     * empty name string gives a new empty list instead.
     */
    public final List<String> getFontNames() {
        List<String> fontName = new ArrayList<>();
        if (this.fontName != null && !this.fontName.isEmpty()) {
            return Arrays.asList(this.fontName.split(","));
        }
        return fontName;
    }

    public final int getSize() {
        return size;
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof AssetFontFormat)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        AssetFontFormat eq = (AssetFontFormat) obj;
        return (color.equals(eq.color) && fontName.equals(eq.fontName) && size == eq.size);
    }

    @Override
    public int hashCode() {
        // Starting at 0 makes the first step just size; each later field is folded in with
        // multiplier 37.
        int result = 0;
        result = 37 * result + size;
        result = 37 * result + fontName.hashCode();
        result = 37 * result + color.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AssetFontFormat: Font: " + this.fontName + ", size: " + this.size + ", color=" + this.color;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    /**
     * Color.parseColor throws on text it cannot read, for example "null" from an unset color, and
     * this path returns 0 in that case.
     */
    public final int getColor() {
        try {
            return Color.parseColor(String.valueOf(this.color));
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public final void setColor(String color) {
        this.color = color;
    }
}
