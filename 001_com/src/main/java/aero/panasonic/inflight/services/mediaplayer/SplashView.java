/*
 * Builds a Widevine DRM session manager for one license server URL and relays DRM session events
 * to an ExoPlayerInternalStateChangedListener. The constructor creates the framework MediaDrm, an
 * HTTP license callback whose data source uses the shared bandwidth meter, and a multi-session
 * DefaultDrmSessionManager. getDrmSessionManager returns that manager, or null when the URL is
 * empty or the device cannot create a Widevine MediaDrm. The four DrmSessionEventListener
 * callbacks forward to the listener without their window and period arguments.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Handler;

import java.util.UUID;

class SplashView implements DrmSessionEventListener {
    private static final String TAG = "t";
    private final Handler eventHandler;
    private final Context mContext;
    private final ExoPlayerInternalStateChangedListener listener;
    private DrmSessionManager drmSessionManager = null;
    private FrameworkMediaDrm mediaDrm;

    /**
     * licenseUrl must be non-null because isEmpty is called on it; an empty string skips DRM setup
     * and leaves the manager null.
     */
    SplashView(Context context, Handler eventHandler,  String licenseUrl, ExoPlayerInternalStateChangedListener listener) {
        this.mContext = context;
        this.eventHandler = eventHandler;
        this.listener = listener;

        UUID drmSchemaUuid = C.WIDEVINE_UUID;
        if (drmSchemaUuid != null && !licenseUrl.isEmpty()) {
            try {
                Log.v(TAG, "buildDrmSessionManagerV18: " + licenseUrl);
                DataSourceProvider dataSourceProvider = new DataSourceProvider(this.mContext);
                // The holder is set up with the context before its bandwidth meter is read on the
                // next line.
                BandwidthMeterHolder.getInstance(this.mContext);
                HttpDataSource.Factory httpDataSourceFactory = dataSourceProvider.createHttpDataSourceFactory(
                        BandwidthMeterHolder.getBandwidthMeter());
                // Passing true makes every license request go to licenseUrl, even when the media
                // carries its own license URL.
                HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, true, httpDataSourceFactory);

                if (mediaDrm != null) {
                    mediaDrm.release();
                    mediaDrm = null;
                }
                // Throws UnsupportedDrmException when the device lacks Widevine; the catch below
                // then logs it and leaves drmSessionManager null.
                this.mediaDrm = FrameworkMediaDrm.newInstance(drmSchemaUuid);
                // AppManagedProvider gives the manager the MediaDrm created above, and
                // multi-session mode lets it hold several DRM sessions at once.
                DefaultDrmSessionManager drmSessionManagerNonNull =
                        new DefaultDrmSessionManager.Builder()
                                .setUuidAndExoMediaDrmProvider(drmSchemaUuid, new ExoMediaDrm.AppManagedProvider(mediaDrm))
                                .setMultiSession(true)
                                .build(drmCallback);
                // DRM events reach this object through the media source it is added to
                // (MediaSource.addDrmEventListener), on eventHandler's thread.
                drmSessionManager = drmSessionManagerNonNull;
            } catch (UnsupportedDrmException e) {
                Log.exception(e);
            }
        }
    }

    final DrmSessionManager getDrmSessionManager() {
        return this.drmSessionManager;
    }

    /**
     * Each of the four callbacks returns without action when no listener was passed to the
     * constructor.
     */
    @Override
    public void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        if (listener != null)
            listener.onDrmKeysLoaded();
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        if (listener != null)
            listener.onDrmKeysRemoved();
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        if (listener != null)
            listener.onDrmKeysRestored();
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception e) {
        if (listener != null)
            listener.onDrmSessionManagerError(e);
    }
}
