/*
 * Holds one channel's descriptive text, its image and soundtrack lists, its status set and its
 * type, filled in through protected setters and read through getters. Equality and hashing look
 * only at language, media URI, description, call sign and title, all ignoring case, plus the image
 * list. The overhead audio address, soundtracks, status and type play no part in either. Every
 * field starts non-null, so a fresh instance can be compared and hashed at once.
 */
package aero.panasonic.inflight.services.extv;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class Channel {
    private String callSign = "";
    private RemoteAddress channelOverheadAudioStream = new RemoteAddress("", "");
    private String description = "";
    private List<Images> images = new ArrayList<Images>();
    private String language = "";
    private String mediaUri = "";
    private List<Soundtrack2> soundtrack = new ArrayList<Soundtrack2>();
    /**
     * Starts as a set holding only INACTIVE; getStatus returns this set itself, so changes a
     * caller makes to it affect the channel.
     */
    private EnumSet<Status> status = EnumSet.of(Status.INACTIVE);
    private String title = "";
    private ChannelType type = ChannelType.AUDIO_VIDEO;

    Channel() {
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Channel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Channel rhs = (Channel)obj;
        // Strings are compared with equalsIgnoreCase, so titles "News" and "NEWS" match; the image
        // lists must hold equal Images in the same order.
        if (!this.language.equalsIgnoreCase(rhs.language) ||
            !this.mediaUri.equalsIgnoreCase(rhs.mediaUri) ||
            !this.description.equalsIgnoreCase(rhs.description) ||
            !this.callSign.equalsIgnoreCase(rhs.callSign) ||
            !this.title.equalsIgnoreCase(rhs.title) ||
            !this.images.equals(rhs.images)) {
            return false;
        }
        return true;
    }

    public String getCallSign() {
        return this.callSign;
    }

    protected RemoteAddress getChannelOverheadAudioStream() {
        return this.channelOverheadAudioStream;
    }

    public String getDescription() {
        return this.description;
    }

    public List<Images> getImages() {
        return this.images;
    }

    protected String getLanguage() {
        return this.language;
    }

    public String getMediaUri() {
        return this.mediaUri;
    }

    protected List<Soundtrack2> getSoundtrack() {
        return this.soundtrack;
    }

    public EnumSet<Status> getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    protected ChannelType getType() {
        return this.type;
    }

    public int hashCode() {
        int result = 0;
        // Each string goes through ignoreCaseHash rather than String.hashCode, so letters that
        // differ only in case add the same amount and case-insensitively equal channels get equal
        // hashes.
        result = 37 * result + ignoreCaseHash(this.language);
        result = 37 * result + ignoreCaseHash(this.mediaUri);
        result = 37 * result + ignoreCaseHash(this.description);
        result = 37 * result + ignoreCaseHash(this.callSign);
        result = 37 * result + ignoreCaseHash(this.title);
        result = 37 * result + this.images.hashCode();
        return result;
    }

    /**
     * Folds each code point upper then lower case before the usual times-31 step, advancing by
     * charCount so a surrogate pair counts once; "Ab" and "aB" both give 31*97+98 = 3105.
     */
    private static int ignoreCaseHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }

    protected void setCallSign(String value) {
        this.callSign = value;
    }

    protected void setChannelOverheadAudioStream(RemoteAddress value) {
        this.channelOverheadAudioStream = value;
    }

    protected void setDescription(String value) {
        this.description = value;
    }

    protected void setImages(List<Images> value) {
        this.images = value;
    }

    protected void setLanguage(String value) {
        this.language = value;
    }

    protected void setMediaUri(String value) {
        this.mediaUri = value;
    }

    protected void setSoundtrack(List<Soundtrack2> value) {
        this.soundtrack = value;
    }

    protected void setStatus(EnumSet<Status> value) {
        this.status = value;
    }

    protected void setTitle(String value) {
        this.title = value;
    }

    protected void setType(ChannelType value) {
        this.type = value;
    }

    /**
     * Joins each value straight onto the next label with no separator between them.
     */
    public String toString() {
        return "ChannelLang: " +
               this.language +
               "channelMediaUri: " +
               this.mediaUri +
               "ChannelDescription: " +
               this.description +
               "ChannelInitials : " +
               this.callSign +
               "ChannelTitle: " +
               this.title +
               "Images: " +
               this.images.toString();
    }
}
