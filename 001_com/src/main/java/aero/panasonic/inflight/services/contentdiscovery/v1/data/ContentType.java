/*
 * Pairs a content type string with an item count, built from JSON or directly from values, and
 * renders both as text. The nested Type class lists the known type strings as constants.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

import org.json.JSONObject;

public class ContentType {

    /**
     * Boxed, but every constructor assigns it from an int, so getCount never returns null.
     */
    private Integer count;
    private String type;

    /**
     * Missing keys give "" for type and 0 for count; optInt also returns 0 when "item_count"
     * cannot be read as a number.
     */
    public ContentType(JSONObject json) {

        type = json.optString("type");
        count = json.optInt("item_count");

    }

    /**
     * Package-private path for callers that already hold the values.
     */
    ContentType(String type, int count) {
        this.type = type;
        this.count = count;
    }


    public Integer getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // A type of "media.video.movie" with count 3 gives "type=media.video.movie; count=3".
        StringBuilder sb = new StringBuilder();
        sb.append("type").append("=").append(type).append("; ");
        sb.append("count").append("=").append(count);
        return sb.toString();
    }

    /**
     * Type strings form dotted families. Most families have an entry ending in ".*" next to their
     * specific members, such as "media.video.*" beside "media.video.movie", while "message.seat"
     * and "shopping.product" stand alone.
     */
    public static class Type {
        public static final String APP = "app.*";
        public static final String APP_LINUX_ANDROID = "app.linux.android";
        public static final String APP_LINUX_XORG = "app.linux.xorg";
        public static final String APP_WEB_HTML5 = "app.web.html5";
        public static final String FOOD = "food.*";
        public static final String FOOD_BEVERAGE = "food.beverage";
        public static final String FOOD_MEAL = "food.meal";
        public static final String FOOD_SNACKS = "food.snacks";
        public static final String GAME = "game.*";
        public static final String GAME_LINUX_ANDROID = "game.linux.android";
        public static final String GAME_LINUX_XORG = "game.linux.xorg";
        public static final String GAME_WEB_HTML5 = "game.web.html5";
        public static final String MEDIA = "media.*";
        public static final String MEDIA_AUDIO = "media.audio.*";
        public static final String MEDIA_AUDIO_ALBUM = "media.audio.album";
        public static final String MEDIA_AUDIO_BOOK = "media.audio.book";
        public static final String MEDIA_AUDIO_CHAPTER = "media.audio.chapter";
        public static final String MEDIA_AUDIO_PLAYLIST = "media.audio.playlist";
        public static final String MEDIA_AUDIO_RADIOALBUM = "media.audio.radioalbum";
        public static final String MEDIA_AUDIO_RADIOTRACK = "media.audio.radiotrack";
        public static final String MEDIA_AUDIO_TRACK = "media.audio.track";
        public static final String MEDIA_VIDEO = "media.video.*";
        public static final String MEDIA_VIDEO_ADVERT = "media.video.advert";
        public static final String MEDIA_VIDEO_GRAPHIC = "media.video.graphic";
        public static final String MEDIA_VIDEO_HELP = "media.video.help";
        public static final String MEDIA_VIDEO_INFO = "media.video.info";
        public static final String MEDIA_VIDEO_MOVIE = "media.video.movie";
        public static final String MEDIA_VIDEO_MUSICVIDEO = "media.video.musicvideo";
        public static final String MEDIA_VIDEO_PLAYLIST = "media.video.playlist";
        public static final String MEDIA_VIDEO_PROMO = "media.video.promo";
        public static final String MEDIA_VIDEO_SAFETY = "media.video.safety";
        public static final String MEDIA_VIDEO_TRAILER = "media.video.trailer";
        public static final String MEDIA_VIDEO_TVEPISODE = "media.video.tvepisode";
        public static final String MEDIA_VIDEO_TVSEASON = "media.video.tvseason";
        public static final String MEDIA_VIDEO_TVSERIES = "media.video.tvseries";
        public static final String MESSAGE_SEAT = "message.seat";
        public static final String SHOPPING_PRODUCT = "shopping.product";
    }
}
