/*
 * Holds a gradient: color strings, a direction name, an angle in degrees, positions and ratios,
 * all filled through setters. getDirectionCode and getColorValues turn the stored strings into
 * values for drawing, while equals and hashCode compare colors, direction, degrees and ratios.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class GradientAsset extends BaseAsset {
    private List<String> colors;
    private String direction;
    private int degrees;
    private List<Integer> positions;
    private List<Integer> ratios;

    /**
     * Case-insensitive: "oval" gives 1; "linear", "rectangle" and any other name give 0. direction
     * must be set first, or this throws NullPointerException.
     */
    public final int getDirectionCode() {
        return this.direction.equalsIgnoreCase("linear") ? 0 : (this.direction.equalsIgnoreCase("oval") ? 1 : (this.direction.equalsIgnoreCase("rectangle")?  0 : 0));
    }

    public final List<Integer> getPositions() {
        return positions;
    }

    public final void setDirection(String direction) {
        this.direction = direction;
    }

    public final void setDegrees(int degrees) {
        this.degrees = degrees;
    }
    public final void setPositions(List<Integer> positions) {
        this.positions = positions;
    }

    public final void setRatios(List<Integer> ratios) {
        this.ratios = ratios;
    }

    public final void setColors(List<String> colors) {
        this.colors = colors;
    }

    /**
     * positions take no part in equality. ratios are compared too; an asset without them matches
     * only one without them. colors and direction must be non-null on this side.
     */
    public final boolean equals(Object other) {
        byte result = 0;
        // instanceof is false for null, so a null argument gives false.
        if (!(other instanceof GradientAsset)) {
            result = 0;
        } else {
            if (other == this) {
                result = 1;
            } else {
                GradientAsset that = (GradientAsset) other;
                if (this.ratios != null) {
                    if (this.colors.equals(that.colors) &&
                            this.direction.equals(that.direction) &&
                            this.degrees == that.degrees &&
                            this.ratios.equals(that.ratios)) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                } else if (this.colors.equals(that.colors) &&
                        this.direction.equals(that.direction) &&
                        this.degrees == that.degrees &&
                        that.ratios == null) {
                    result = 1;
                } else {
                    result = 0;
                }
            }
        }

        return result == 1;
    }

    public final int hashCode() {
        // Mirrors equals: positions are left out and ratios join only when non-null. For degrees
        // 45, direction hash d and no ratios, the result is (45 * 37 + d) * 37 +
        // colors.hashCode().
        int hash = (0 + this.degrees) * 37 + this.direction.hashCode();
        if (this.ratios != null) {
            hash *= 37;
            hash += this.ratios.hashCode();
        }

        hash *= 37;
        hash += this.colors.hashCode();
        return hash;
    }

    public final String toString() {
        return "AssetGradient: Colors: " + this.colors + ", direction: " + this.direction + ", degrees=" + this.degrees + ", ratios= " + this.ratios;
    }

    /**
     * Parses each color string in list order with Color.parseColor, so the result lines up index
     * by index with colors; an unparseable string makes it throw IllegalArgumentException.
     */
    public final List<Integer> getColorValues() {
        List<Integer> value = new ArrayList<Integer>();
        Iterator<String> iter = colors.iterator();
        while(iter.hasNext()) {
            String e = iter.next();
            value.add(Color.parseColor(e));
        }
        return value;
    }
}
