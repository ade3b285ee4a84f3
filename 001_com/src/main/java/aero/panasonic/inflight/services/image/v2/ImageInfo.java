/*
 * Holds an image's URL, optional pixel size and type, built from a JSON media object or from
 * strings. Width and height stay null when absent or unparsable, and the type defaults to
 * IMAGE_TYPE_SYNOPSIS.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONObject;

public class ImageInfo {
    public static final int IMAGE_TYPE_POSTER = 2;
    public static final int IMAGE_TYPE_SYNOPSIS = 1;
    private Integer height;
    private int mType = 1;
    private String url;
    private Integer width;

    public Integer getHeight() {
        return this.height;
    }

    public int getType() {
        return this.mType;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getWidth() {
        return this.width;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public ImageInfo(JSONObject media) {
        try {
            // optString gives an empty string for a missing key, so the empty check leaves the
            // dimension null. Both parses share one try, so a height such as "12px" also leaves
            // width unread.
            String jsonHeight = media.optString("height");
            if (jsonHeight != null && !jsonHeight.isEmpty()) {
                this.height = Integer.valueOf(jsonHeight);
            }
            String strWidth = media.optString("width");
            if (strWidth != null && !strWidth.isEmpty()) {
                this.width = Integer.valueOf(strWidth);
            }
        } catch (NumberFormatException e) {
            Log.exception(e);
        }
        // Prefers "src" and falls back to "url" when src is missing or empty; with both absent the
        // URL ends up as an empty string.
        this.url = media.optString("src");
        if (this.url == null || this.url.isEmpty()) {
            this.url = media.optString("url");
        }
    }

    /**
     * The string sizes are parsed in one try, so an unparsable width also skips height. The type
     * is stored as given, without a range check.
     */
    public ImageInfo(String url2, String width2, String height2, int type) {
        this.url = url2;
        try {
            if (width2 != null && !width2.isEmpty()) {
                this.width = Integer.valueOf(width2);
            }
            if (height2 != null && !height2.isEmpty()) {
                this.height = Integer.valueOf(height2);
            }
        } catch (NumberFormatException nfe) {
            Log.exception(nfe);
        }
        this.mType = type;
    }
}
