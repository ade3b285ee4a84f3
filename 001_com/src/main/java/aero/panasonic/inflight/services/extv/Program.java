/*
 * Holds one scheduled program: its airing time and duration, title, description, language,
 * category and subcategory, the call sign and media URI of its channel, and an error value.
 * Equality covers every field except the error, with strings compared ignoring case. hashCode
 * mixes the same nine values through a case-folding string hash, so equal programs hash alike. All
 * fields start null or 0 and are filled through protected setters.
 */
package aero.panasonic.inflight.services.extv;

import java.util.Date;

public class Program {
    private Date airingTime;
    private Category category;
    private String channelCallSign;
    private String channelMediaUri;
    private String description;
    private int duration;
    private ProgramGuideV1.Error error;
    private String language;
    private Category subcategory;
    private String title;

    /**
     * Leaves every reference null; equals and hashCode dereference each compared field, and
     * toString calls getName on both categories, so those fields must be set before these are
     * used.
     */
    Program() {
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Program)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Program rhs = (Program)obj;
        // Date.equals compares millisecond time values, so two Date objects for the same instant
        // match; category and subcategory go through Category.equals, which compares names
        // exactly, case included.
        if (!this.language.equalsIgnoreCase(rhs.language) ||
            !this.description.equalsIgnoreCase(rhs.description) ||
            this.duration != rhs.duration ||
            !this.airingTime.equals(rhs.airingTime) ||
            !this.title.equalsIgnoreCase(rhs.title) ||
            !this.category.equals(rhs.category) ||
            !this.subcategory.equals(rhs.subcategory) ||
            !this.channelMediaUri.equalsIgnoreCase(rhs.channelMediaUri) ||
            !this.channelCallSign.equalsIgnoreCase(rhs.channelCallSign)) {
            return false;
        }
        return true;
    }

    public Date getAiringTime() {
        return this.airingTime;
    }

    public Category getCategory() {
        return this.category;
    }

    public String getChannelCallSign() {
        return this.channelCallSign;
    }

    public String getChannelMediaUri() {
        return this.channelMediaUri;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDuration() {
        return this.duration;
    }

    protected ProgramGuideV1.Error getError() {
        return this.error;
    }

    protected String getLanguage() {
        return this.language;
    }

    public Category getSubcategory() {
        return this.subcategory;
    }

    public String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Mixes the same fields that equals compares; call sign and media URI come in the reverse
        // order from equals, which changes the number but not which programs hash alike.
        int result = 0;
        result = 37 * result + caseInsensitiveHash(this.language);
        result = 37 * result + caseInsensitiveHash(this.description);
        result = 37 * result + this.duration;
        result = 37 * result + this.airingTime.hashCode();
        result = 37 * result + caseInsensitiveHash(this.title);
        result = 37 * result + this.category.hashCode();
        result = 37 * result + this.subcategory.hashCode();
        result = 37 * result + caseInsensitiveHash(this.channelCallSign);
        result = 37 * result + caseInsensitiveHash(this.channelMediaUri);
        return result;
    }

    /**
     * Times-31 string hash over chars folded upper then lower case, so "News" and "NEWS" both
     * reduce to the hash of "news" and stay consistent with equalsIgnoreCase.
     */
    private static int caseInsensitiveHash(String value) {
        int h = 0;
        for (int i = 0; i < value.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return h;
    }

    protected void setAiringTime(Date value) {
        this.airingTime = value;
    }

    protected void setCategory(Category value) {
        this.category = value;
    }

    protected void setChannelCallSign(String value) {
        this.channelCallSign = value;
    }

    protected void setChannelMediaUri(String value) {
        this.channelMediaUri = value;
    }

    protected void setDescription(String value) {
        this.description = value;
    }

    protected void setDuration(int value) {
        this.duration = value;
    }

    protected void setError(ProgramGuideV1.Error value) {
        this.error = value;
    }

    protected void setLanguage(String value) {
        this.language = value;
    }

    protected void setSubcategory(Category value) {
        this.subcategory = value;
    }

    protected void setTitle(String value) {
        this.title = value;
    }

    /**
     * Calls getName on category and subcategory, so both must be set; unset string fields simply
     * print as "null".
     */
    public String toString() {
        return "ChannelMediaUri: " +
               this.channelMediaUri +
               ", ChannelCallSign : " +
               this.channelCallSign +
               ", ProgramLang: " +
               this.language +
               ", ProgramDescription: " +
               this.description +
               ", ProgramDuration: " +
               this.duration +
               ", ProgramAiringTime : " +
               this.airingTime +
               ", ProgramTitle: " +
               this.title +
               ", ProgramCategory: " +
               this.category.getName() +
               ", ProgramSubCategory: " +
               this.subcategory.getName();
    }
}
