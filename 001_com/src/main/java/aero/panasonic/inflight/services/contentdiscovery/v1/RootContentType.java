package aero.panasonic.inflight.services.contentdiscovery.v1;

/**
 * Defines types used for Root Content Type such as media, games and ebooks.
 */
public class RootContentType {
    /**
     * Bare root names, without the ".*" suffix of RequestTagName's pattern.
     */
    public final static String MEDIA = "media";
    public final static String GAMES = "games";
    public final static String EBOOKS = "ebooks";
}
