/*
 * Adjusts ExoPlayer's load retry rules for HLS playback. HTTP failures with an invalid content
 * type or response code are not retried. Every other load error is retried after a fixed three
 * seconds, and every data type gets a minimum retry count of three.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import aero.panasonic.inflight.services.utils.Log;

import java.io.IOException;

class CustomHlsLoadErrorPolicy extends DefaultLoadErrorHandlingPolicy {

    private static final String TAG = "j";

    CustomHlsLoadErrorPolicy() {
    }

    @Override
    public long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
        IOException exception = loadErrorInfo.exception;
        int errorCount = loadErrorInfo.errorCount;
        Log.w(TAG, "CustomHlsLoadErrorHandlingPolicy: exception : " + exception);
        Log.w(TAG, "CustomHlsLoadErrorHandlingPolicy: errorCount : " + errorCount);
        // Returning C.TIME_UNSET tells ExoPlayer not to retry, so the error is treated as final.
        long retryTimeout = C.TIME_UNSET;

        if (exception instanceof HttpDataSource.InvalidContentTypeException ||
                exception instanceof HttpDataSource.InvalidResponseCodeException) {
            return retryTimeout;
        } else {
            Log.e(TAG, "CustomHlsLoadErrorHandlingPolicy: HttpDataSourceException");
            // A fixed 3000 ms, however high errorCount climbs.
            retryTimeout = 3 * 1000;
        }
        return retryTimeout;
    }

    @Override
    public int getMinimumLoadableRetryCount(@C.DataType int dataType) {
        // ExoPlayer retries at least this many times before failing the load, whatever the data
        // type.
        return 3;
    }

}
