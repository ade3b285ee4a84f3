/*
 * Builds the default ExoPlayer renderers with extension renderers turned off and keeps the array
 * from the most recent createRenderers call. The getters then find the position of the first text,
 * video or audio renderer in that array and cache it in a field. They read the stored array
 * directly, so createRenderers must run before any lookup.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

class TrackRenderersFactory extends DefaultRenderersFactory {

    private Renderer[] renderers;
    private DrmSessionManager drmSessionManager;

    /**
     * Each index starts at -1 and is overwritten only when a match is found, so a lookup with no
     * match returns the last index found, or -1 if none ever matched.
     */
    private int audioRendererIndex = -1;
    private int textRendererIndex = -1;
    private int videoRendererIndex = -1;

    private static final String TAG = "g0";

    TrackRenderersFactory(Context context) {
        super(context);

        // With extension mode off, DefaultRenderersFactory builds only its built-in renderers and
        // skips optional extension ones.
        this.setExtensionRendererMode(EXTENSION_RENDERER_MODE_OFF);
    }

    /**
     * Keeps the manager; no renderer takes it in ExoPlayer 2.19.1.
     */
    final void applyDrmSessionManager(DrmSessionManager drmSessionManager) {
        // ExoPlayer 2.19.1 has no DRM per renderer: the media source takes the manager (Realm).
        this.drmSessionManager = drmSessionManager;
    }

    /**
     * Scans in array order and stops at the first TRACK_TYPE_TEXT renderer; for renderers ordered
     * video, audio, text, metadata it returns 2. It throws NullPointerException if createRenderers
     * never ran.
     */
    final int getTextRendererIndex() {

        Log.v(TAG, "Text renderer length: " + renderers.length);
        for(int index = 0;index < renderers.length;index++) {
            Renderer renderer = renderers[index];
            Log.v(TAG, "renderer.getTrackType(): " + renderer.getTrackType());
            if (renderer.getTrackType() == C.TRACK_TYPE_TEXT) {
                textRendererIndex = index;
                break;
            }
        }
        Log.v(TAG, "getTextRendererIndex : textRendererIndex = " + textRendererIndex);
        return textRendererIndex;
    }

    /**
     * Same scan for TRACK_TYPE_VIDEO; with the order above it returns 0.
     */
    final int getVideoRendererIndex() {

        Log.v(TAG, "Video renderer length: " + renderers.length);
        for(int index = 0;index < renderers.length;index++) {
            Renderer renderer = renderers[index];
            Log.v(TAG, "renderer.getTrackType(): " + renderer.getTrackType());
            if (renderer.getTrackType() == C.TRACK_TYPE_VIDEO) {
                videoRendererIndex = index;
                break;
            }
        }
        Log.v(TAG, "getVideoRendererIndex : videoRendererIndex = " + videoRendererIndex);
        return videoRendererIndex;
    }

    /**
     * Each call replaces the stored array.
     */
    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {

        Log.v(TAG, "createRenderers: ");
        // Keeping the array lets the index lookups map track types to renderer positions; a later
        // player build overwrites it.
        this.renderers =
                super.createRenderers(
                        eventHandler,
                        videoRendererEventListener,
                        audioRendererEventListener,
                        textRendererOutput,
                        metadataRendererOutput);

        Log.v(TAG, "createRenderers: " + this.renderers);
        return renderers;
    }

    /**
     * Same scan for TRACK_TYPE_AUDIO, returning 1 for that order.
     */
    final int getAudioRendererIndex() {

        Log.v(TAG, "Audio renderer length: " + renderers.length);
        for(int index = 0;index < renderers.length;index++) {
            Renderer renderer = renderers[index];
            Log.v(TAG, "renderer.getTrackType(): " + renderer.getTrackType());
            if (renderer.getTrackType() == C.TRACK_TYPE_AUDIO) {
                audioRendererIndex = index;
                break;
            }
        }
        Log.v(TAG, "getAudioRendererIndex : audioRendererIndex = " + audioRendererIndex);
        return audioRendererIndex;
    }
}
