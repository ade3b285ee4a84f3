/*
 * Stand-in for Intertrust's Wasabi (Marlin DRM) playlist proxy, a device service not served here:
 * content is not encrypted on this machine, so the URL it makes for a started proxy is the media's own.
 */
package com.intertrust.wasabi.media;

import com.intertrust.wasabi.ErrorCodeException;

public class PlaylistProxy {
    public enum MediaSourceType { HLS, DASH }

    public static class MediaSourceParams {
        public long durationSeconds;
        public long bitrateBitsPerSecond;
        public String language;
    }

    private boolean started;

    public void start() throws ErrorCodeException {
        started = true;
    }

    public void stop() throws ErrorCodeException {
        started = false;
    }

    public String makeUrl(String url, MediaSourceType type, MediaSourceParams params) throws ErrorCodeException {
        if (!started) throw new ErrorCodeException("proxy not started");
        return url;
    }
}
