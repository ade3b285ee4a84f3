/*
 * Holds a colour asset as a hex string plus separate red, green, blue, tint and float alpha
 * fields, and converts the hex into Android colour ints with Color.parseColor. getColor uses the
 * hex as given, while getArgb puts an alpha byte derived from alpha in front of it. Both return 0
 * when parsing fails. Equality and hashing cover the hex, the three channels, tint and alpha, but
 * not width or height.
 */
package aero.panasonic.inflight.services.mediaplayer;

import android.graphics.Color;

final class AssetColor extends BaseAsset {
    private int blue;
    private int green;
    private int height;
    private int red;
    private int tint;
    private int width;
    private float alpha;
    private String colorHex;

    /**
     * alpha starts at 0, so getArgb gives a fully transparent colour until setAlpha is called.
     */
    AssetColor() {
        alpha = 0.0F;
    }

    public final void setColorHex(String s) {
        colorHex = s;
    }

    protected final void setWidth(int input) {
        width = input;
    }

    public final void setTint(int tint) {
        this.tint = tint;
    }

    public final int getColor() {
        try {
            // String.valueOf turns a null colorHex into "null", which parseColor rejects, so the
            // result is 0.
            return Color.parseColor(String.valueOf(colorHex));
        } catch(Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    public final int getRed() {
        return red;
    }

    public final boolean equals(Object obj) {
        if(!(obj instanceof AssetColor))
            return false;
        if(obj == this)
            return true;
        AssetColor assetcolor = (AssetColor)obj;
        return colorHex.equals(assetcolor.colorHex) && red == assetcolor.red && green == assetcolor.green && blue == assetcolor.blue && tint == assetcolor.tint && alpha == assetcolor.alpha;
    }

    public final void setBlue(int blue) {
        this.blue = blue;
    }

    public final int hashCode() {
        int result = 0;
        result = 37 * (result + red) + green;
        result = 37 * result + blue;
        result = 37 * result + tint;
        // The float sum is truncated to int, so alphas of 0.5 and 0.9 can hash the same; equals
        // still compares alpha exactly.
        result = (int)(37 * result + alpha);
        return 37 * result + colorHex.hashCode();
    }

    public final String toString() {
        return (new StringBuilder("AssetColor: Color: ")).append(colorHex).append(", alpha: ").append(alpha).toString();
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    protected final int getHeight() {
        return height;
    }

    protected final int getWidth() {
        return width;
    }

    public final void setGreen(int green) {
        this.green = green;
    }

    protected final void setHeight(int input) {
        height = input;
    }

    public final void setRed(int red) {
        this.red = red;
    }

    public final int getArgb() {
        // alpha is scaled to 0-255 and truncated. For example, 0.5 gives 127, which is hex "7f"; 0
        // gives "0", which is padded below to "00".
        String s = Integer.toHexString((int)(alpha * 255F));
        if(s.length() == 1)
            s = (new StringBuilder("0")).append(s).toString();
        try {
            // Any '#' is stripped from colorHex and the two-digit alpha is put in front. For
            // example, alpha 0.5 with "#FF0000" builds "#7fFF0000". An alpha above 1 gives more
            // than two hex digits, parseColor fails and 0 is returned.
            return Color.parseColor((new StringBuilder("#")).append(s).append(String.valueOf(colorHex).replace("#", "")).toString());
        } catch(Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
}
