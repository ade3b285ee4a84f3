/*
 * Base for text widgets that pick an alignment and a typeface in generate and apply the font asset
 * to a TextView when the view is set up. generate reads both align and the font asset, so setAlign
 * and setFontAsset must be called first. It calls the base generate only after gravity and
 * typeface are set. setViewProperties then expects a TextView and copies color, size and typeface
 * onto it.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.util.Log;
import aero.panasonic.inflight.services.streaming.R;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

abstract class WidgetFont extends Widget {
    private int mGravity = Gravity.LEFT;
    private String align;
    private String format;
    private Typeface typeFace;
    private AssetFontFormat fontAsset;

    /**
     * Constructor.
     * @param context context
     * @param imageLoader   image loader
     */
    public WidgetFont(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    public void generate() {
        // Compared case-insensitively; any other value keeps the previous gravity, which starts as
        // LEFT.
        if (align.equalsIgnoreCase("left")) {
            mGravity = Gravity.LEFT;
        } else if (align.equalsIgnoreCase("right")) {
            mGravity = Gravity.RIGHT;
        } else if (align.equalsIgnoreCase("center")) {
            mGravity = Gravity.CENTER;
        }

        try {
            // Matching is on exact, case-sensitive list entries: "Helvetica" picks the bundled
            // helvetica font, "Aerial" the bundled aerial font, and anything else plain serif. A
            // missing font resource also falls back to serif.
            if (fontAsset.getFontNames().contains("Helvetica")) {
                typeFace = Typeface.create(ResourcesCompat.getFont(mContext, R.font.helvetica), Typeface.NORMAL);
                Log.d("WidgetFont", "Helvetica");
            } else if (fontAsset.getFontNames().contains("Aerial")) {
                typeFace = Typeface.create(ResourcesCompat.getFont(mContext, R.font.aerial), Typeface.NORMAL);
                Log.d("WidgetFont", "Aerial");
            } else {
                typeFace = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
                Log.d("WidgetFont", "Serif");
            }
        } catch (Resources.NotFoundException e) {
            typeFace = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
        }
        super.generate();
    }

    /**
     * @return fontAsset
     */
    public AssetFontFormat getFontAsset() {
        return fontAsset;
    }

    /**
     * @return format
     */
    public String getFormat() {
        return format;
    }

    /**
     * @return mGravity int
     */
    public int getGravity() {
        return mGravity;
    }

    /**
     * @return typeFace
     */
    public Typeface getTypeFace() {
        return typeFace;
    }

    /**
     * @param align "left", "right" or "center"
     */
    public void setAlign(String align) {
        this.align = align;
    }

    /**
     * @param assetFont AssetFontFormat
     */
    public void setFontAsset(AssetFontFormat assetFont) {
        this.fontAsset = assetFont;
    }

    /**
     * @param format format
     */
    public void setFormat(String format) {
        this.format = format;
    }

    @Override
    protected View setViewProperties(View view) {
        super.setViewProperties(view);
        // The view must be a TextView, or this cast throws ClassCastException.
        final TextView tv = (TextView) view;
        // Text is always centered here; the align-derived gravity is only returned by getGravity.
        tv.setGravity(Gravity.CENTER);
        if (fontAsset != null) {
            tv.setTextColor(fontAsset.getColor());
            // Size is the asset size minus 2, in scaled pixels (setTextSize's default unit), so 18
            // gives 16 sp.
            tv.setTextSize(fontAsset.getSize() - 2);
            // typeFace stays null until generate runs, and a null typeface leaves the TextView on
            // its default.
            tv.setTypeface(typeFace);
        }

        return view;
    }
}
