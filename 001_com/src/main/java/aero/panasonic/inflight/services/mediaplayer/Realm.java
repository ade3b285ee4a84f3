/*
 * Turns a media URL into an ExoPlayer MediaSource of the matching kind (DASH, HLS or progressive),
 * all reading through one data source factory built in the constructor. The format is inferred
 * from an explicit extension when given, otherwise from the URL, and the last inferred type is
 * kept for getType. Every created source reports load events to the given listener on the given
 * handler. Each source also asks this object for its DRM session manager, which falls back to
 * DRM_UNSUPPORTED while none is set.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

final class Realm {

    private DataSource.Factory dataSourceFactory;
    /**
     * Stays -1 until createMediaSource2 has run once.
     */
    private int type = -1;
    private Context mContext;
    private Handler eventHandler;
    private PlayerEventAdapter eventListener;
    private DrmSessionManager drmSessionManager;

    Realm(Context context, Handler eventHandler, PlayerEventAdapter eventListener) {

        this.mContext = context;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.dataSourceFactory = new DataSourceProvider(context).createDataSourceFactory();
    }

    /**
     * An explicit extension wins over the URL: with formatExtension "m3u8" the type is inferred
     * from ".m3u8" and comes out as HLS even when the URL has no such suffix.
     */
    final MediaSource createMediaSource2(String media, String formatExtension) {
        MediaSource mediaSource;
        Uri uri = Uri.parse(media);

        if (TextUtils.isEmpty(formatExtension))
            this.type = Util.inferContentType(uri);
        else
            this.type = Util.inferContentType("." + formatExtension);

        // The type is stored before the switch, so an unsupported result such as smooth streaming
        // still updates getType before the exception is thrown.
        switch (this.type) {
            case C.TYPE_DASH:
                mediaSource = new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(dataSourceFactory),
                        dataSourceFactory).setDrmSessionManagerProvider(this::getDrmSessionManager)
                        .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
                mediaSource.addEventListener(this.eventHandler, this.eventListener);
                break;

            // Only the HLS source installs CustomHlsLoadErrorPolicy, which decides retry and
            // failure handling for its load errors.
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).
                        setLoadErrorHandlingPolicy(new CustomHlsLoadErrorPolicy()).
                        setDrmSessionManagerProvider(this::getDrmSessionManager).
                        createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));

                mediaSource.addEventListener(this.eventHandler, this.eventListener);
                break;

            // URLs inferred as TYPE_OTHER, such as a plain .mp4 file, are played as progressive
            // media.
            case C.TYPE_OTHER:
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).setDrmSessionManagerProvider(this::getDrmSessionManager)
                        .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
                mediaSource.addEventListener(this.eventHandler, this.eventListener);
                break;

            default: {
                throw new IllegalStateException("Unsupported type: " + this.type);
            }
        }
        return mediaSource;
    }

    final int getType() {
        return type;
    }

    /** The DRM session manager the media sources play with; none (no DRM) until set. */
    final void setDrmSessionManager(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    /**
     * Serves as the provider for all three factories; the media item argument is ignored, so every
     * source gets the one manager set through setDrmSessionManager.
     */
    private DrmSessionManager getDrmSessionManager(com.google.android.exoplayer2.MediaItem mediaItem) {
        return drmSessionManager != null ? drmSessionManager : DrmSessionManager.DRM_UNSUPPORTED;
    }
}
