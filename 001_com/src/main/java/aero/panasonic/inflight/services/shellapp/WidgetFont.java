/*
 * Text widget base holding a font asset and an alignment keyword. generate maps the keyword,
 * ignoring case, to an android.view.Gravity value, then runs Widget's own alignment resolution.
 */
package aero.panasonic.inflight.services.shellapp;

import android.view.Gravity;

abstract class WidgetFont extends Widget {

    private FontAsset fontAsset;
    private String align;
    private int mGravity = Gravity.LEFT;

    public WidgetFont() {
    }

    @Override
    public void generate() {
        // align must be set before generate runs; an unrecognised keyword keeps the previous
        // gravity, which is LEFT by default.
        if (align.equalsIgnoreCase("left")) {
            mGravity = Gravity.LEFT;
        } else if (align.equalsIgnoreCase("right")) {
            mGravity = Gravity.RIGHT;
        } else if (align.equalsIgnoreCase("center")) {
            mGravity = Gravity.CENTER;
        }
        super.generate();
    }

    public FontAsset getFontAsset() {
        return fontAsset;
    }

    public int getGravity() {
        return mGravity;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setFontAsset(FontAsset fontAsset) {
        this.fontAsset = fontAsset;
    }
}
