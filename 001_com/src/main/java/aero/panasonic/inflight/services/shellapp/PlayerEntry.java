/*
 * Holds the data for one media player item: asset key, descriptive text, genres, subtitles,
 * on-screen bounds, a live flag, a viewport name and an optional bookmark. The constructor stores
 * every argument as given, with the lists and the bounds array kept by reference, and parses
 * bookmarkJson into a MediaPlayerV1.Bookmark. Bounds, thumbnail, the completion flag and the
 * viewport name can change later through setters.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PlayerEntry {

    private String assetKey;
    private List<String> genres;
    private int[] bounds;
    private String title;
    private boolean live;
    private String description;
    private String thumbnailUrl;
    private String category;
    private String subtitle;
    private String bookmarkJson;
    private MediaPlayerV1.Bookmark bookmark;
    private List<String> subtitles;
    /**
     * Starts false and changes only through setComplete.
     */
    private boolean complete;
    private String viewportName;

    public PlayerEntry(String assetKey,
                       List<String> genres,
                       int[] bounds,
                       String title,
                       boolean live,
                       String description,
                       String thumbnailUrl,
                       String category,
                       String subtitle,
                       String bookmarkJson,
                       List<String> subtitles,
                       String viewportName) {
        this.assetKey = assetKey;
        this.genres = genres;
        this.bounds = bounds;
        this.title = title;
        this.live = live;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.subtitle = subtitle;
        this.bookmarkJson = bookmarkJson;
        this.subtitles = subtitles;
        this.viewportName = viewportName;

        // A null or empty bookmarkJson leaves bookmark null; malformed JSON is logged and also
        // leaves it null, since the field is not assigned on that path.
        try {
            if (bookmarkJson != null && !bookmarkJson.isEmpty()) {
                this.bookmark = new MediaPlayerV1.Bookmark(new JSONObject(bookmarkJson));
            } else {
                this.bookmark = null;
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    protected final String getAssetKey() { return assetKey; }

    protected final String getDescription() {
        return this.description;
    }

    protected final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * The cast needs the genres list given to the constructor to be an ArrayList or null; any
     * other List type throws ClassCastException here.
     */
    protected final ArrayList<String> getGenres() { return (ArrayList<String>) genres; }

    protected final boolean isLive() {
        return live;
    }

    protected final String getCategory() { return this.category; }

    protected final int[] getBounds() {
        return bounds;
    }

    protected final String getTitle() {
        return title;
    }

    protected final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final List<String> getSubtitles() { return subtitles; }

    public final boolean isComplete() { return complete; }

    protected final MediaPlayerV1.Bookmark getBookmark() { return bookmark; }

    /**
     * The position is looked up from viewportName on each call, so a later setViewportName changes
     * the result.
     */
    public final Avod.ViewportPosition getViewportPosition() {

        return Avod.ViewportPosition.getViewportPosition(viewportName);
    }

    protected final void setBounds(int[] bounds) { this.bounds = bounds; }

    protected final void setThumbnailUrl(String url) { thumbnailUrl = url; }

    public final void setComplete(boolean complete) { this.complete = complete; }

    public final void setViewportName(String viewportName) { this.viewportName = viewportName; }
}
