/*
 * Holds the criteria for a program query: optional start and end times, a start offset and a
 * duration, a list of channels, a category and keywords. Equality and hashing use the times,
 * offset, duration, channel list and category, but not the keywords. toParcelable flattens the
 * criteria into an EPGFilterParcelable. It turns the dates into strings through the inherited
 * convertDateToString and the channels into one comma-separated string of media URIs.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.ifedataservice.aidl.EPGFilterParcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProgramFilter extends FilterBase {
    /**
     * Starts as a Category whose name was never set, so getName on it returns null until
     * setCategory replaces it.
     */
    private Category category = new Category();
    /**
     * Starts empty rather than null, so a new filter can use it at once; setChannelList may still
     * store null, which getMediaUris treats as empty.
     */
    private List<Channel> channelList = new ArrayList<Channel>();
    private List<String> keywords = new ArrayList<String>();
    private int rangeDuration;
    private Date rangeEndTime;
    private Date rangeStartTime;
    private int startOffsetMinutes;

    /**
     * Appends each media URI followed by a comma, then cuts from the last comma to the end, so
     * URIs "a", "b" and "c" yield "a,b,c". A null or empty list returns the empty string before
     * any builder is made.
     */
    private static String getMediaUris(List<Channel> channels) {
        String str = "";
        if (channels == null || channels.size() <= 0) {
            return str;
        }
        StringBuilder mediaUris = new StringBuilder();
        for (Channel ch : channels) {
            mediaUris.append(ch.getMediaUri()).append(",");
        }
        int index = mediaUris.lastIndexOf(",");
        mediaUris = mediaUris.replace(index, mediaUris.length(), "");
        return mediaUris.toString();
    }

    /**
     * Null-safe date match: two nulls count as equal, a single null does not, and otherwise
     * Date.equals compares the instants.
     */
    private static boolean sameDate(Date a, Date b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The dates are compared by their time value, and two unset dates count as equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ProgramFilter)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ProgramFilter rhs = (ProgramFilter)obj;
        if (!sameDate(this.rangeStartTime, rhs.rangeStartTime) ||
            !sameDate(this.rangeEndTime, rhs.rangeEndTime) ||
            this.startOffsetMinutes != rhs.startOffsetMinutes ||
            this.rangeDuration != rhs.rangeDuration ||
            !this.channelList.equals(rhs.channelList) ||
            !this.category.equals(rhs.category)) {
            return false;
        }
        return true;
    }

    public Category getCategory() {
        return this.category;
    }

    public List<Channel> getChannelList() {
        return this.channelList;
    }

    public int getRangeDuration() {
        return this.rangeDuration;
    }

    public Date getRangeEndTime() {
        return this.rangeEndTime;
    }

    public Date getRangeStartTime() {
        return this.rangeStartTime;
    }

    public int getStartOffsetMinutes() {
        return this.startOffsetMinutes;
    }

    /**
     * A range date that is still unset contributes 0, because the dates start null.
     */
    public int hashCode() {
        int result = 0;
        result = 37 * result + (this.rangeStartTime == null ? 0 : this.rangeStartTime.hashCode());
        result = 37 * result + (this.rangeEndTime == null ? 0 : this.rangeEndTime.hashCode());
        result = 37 * result + this.startOffsetMinutes;
        result = 37 * result + this.rangeDuration;
        result = 37 * result + this.channelList.hashCode();
        result = 37 * result + this.category.hashCode();
        return result;
    }

    public void setCategory(Category value) {
        this.category = value;
    }

    public void setChannelList(List<Channel> value) {
        this.channelList = value;
    }

    public void setRangeDuration(int value) {
        this.rangeDuration = value;
    }

    public void setRangeEndTime(Date value) {
        this.rangeEndTime = value;
    }

    public void setRangeStartTime(Date value) {
        this.rangeStartTime = value;
    }

    public void setStartOffsetMinutes(int value) {
        this.startOffsetMinutes = value;
    }

    protected EPGFilterParcelable toParcelable() {
        // A null category is sent as the empty string rather than null, and the last argument is
        // always passed as the empty string.
        Category categoryName = this.category;
        return new EPGFilterParcelable(
                convertDateToString(this.rangeStartTime),
                convertDateToString(this.rangeEndTime),
                this.startOffsetMinutes,
                this.rangeDuration,
                getMediaUris(this.channelList),
                categoryName == null ? "" : categoryName.getName(),
                "");
    }
}
