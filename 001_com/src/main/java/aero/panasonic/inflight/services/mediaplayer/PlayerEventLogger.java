/*
 * Logs each audio, video and analytics callback it receives, with its arguments, at verbose level.
 * It has no state and changes nothing in the player.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import aero.panasonic.inflight.services.utils.Log;

import android.view.Surface;

class PlayerEventLogger implements AnalyticsListener, AudioRendererEventListener, VideoRendererEventListener {

    private static final String TAG = "q";

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        Log.v(TAG, "onAudioDecoderInitialized: " + decoderName + ", " + initializedTimestampMs + ", " + initializationDurationMs);
    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        Log.v(TAG, "onAudioDisabled: " + counters);
    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        Log.v(TAG, "onAudioEnabled: " + counters);
    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
        Log.v(TAG, "onAudioInputFormatChanged: " + format);
    }

    public void onAudioSessionId(int audioSessionId) {
        Log.v(TAG, "onAudioSessionId: " + audioSessionId);
    }

    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        Log.v(TAG, "onAudioSinkUnderrun: " + bufferSize + ", " + bufferSizeMs + ", " + elapsedSinceLastFeedMs);
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        Log.v(TAG, "onDroppedFrames: " + count + ", " + elapsedMs);
    }

    /**
     * Only the surface is logged; renderTimeMs is left out.
     */
    @Override
    public void onRenderedFirstFrame(Object surface, long renderTimeMs) {
        Log.v(TAG, "onRenderedFirstFrame: " + surface);
    }


    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        Log.v(TAG, "onVideoDecoderInitialized: " + decoderName + ", " + initializedTimestampMs + ", " + initializationDurationMs);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        Log.v(TAG, "onVideoDisabled: " + counters);
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        Log.v(TAG, "onVideoEnabled: " + counters);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        Log.v(TAG, "onVideoInputFormatChanged: " + format);
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        // Logs width, height, unapplied rotation and pixel aspect ratio, in that order.
        Log.v(TAG, "onVideoSizeChanged: " + size.width + " , " + size.height + ", " + size.unappliedRotationDegrees + ", " + size.pixelWidthHeightRatio);

    }
}
