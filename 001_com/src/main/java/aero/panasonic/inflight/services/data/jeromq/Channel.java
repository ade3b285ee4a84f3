package aero.panasonic.inflight.services.data.jeromq;

import android.text.TextUtils;

/**
 * JeroMQ channel name wrapper
 */
public class Channel {
    private static final String PREFIX = "INFLIGHT_SDK_CHANNEL_";
    private static final int PREFIX_LENGTH = PREFIX.length();/* 21 */
    private String channelName;

    /**
     * The prefix is added once: "MAP" becomes "INFLIGHT_SDK_CHANNEL_MAP", and an already prefixed
     * name stays as is.
     */
    public Channel(String channel) {
        if (isChannel(channel)) {
            channelName = channel;
        } else {
            channelName = PREFIX + channel;
        }
    }

    /**
     * check if the input string already is a full channel name
     *
     * @param string value of the string to check
     * @return true if string starts with the channel prefix and has a name after it, or false
     */
    public static boolean isChannel(String string) {
        // The bare prefix alone is not a channel, so it gets prefixed again. Null input throws
        // NullPointerException.
        return string.startsWith(Channel.PREFIX) && string.length() > Channel.PREFIX_LENGTH;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Channel && TextUtils.equals(((Channel) obj).channelName, channelName);
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public int hashCode() {
        return channelName.hashCode();
    }
}
