package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

/**
 * Creates data source factory to feed exo player with the data to playback
 */
class DataSourceProvider {

    private static final String TAG = "c0";
    
    private Context mContext;

    /**
     * Default constructor, taking the context as a parameter.
     * @param context the context used to build the data sources
     */
    DataSourceProvider(Context context) {
        mContext = context;
    }

    /**
     * Creates a data source factory backed by the shared bandwidth meter.
     * @return the data source factory
     */
    final DataSource.Factory createDataSourceFactory() {
        // Always logs true, because this provider always uses the shared meter.
        Log.v(TAG, "useBandwidthMeter: " + true);

        // The return value is ignored. The call runs with the context before the static meter is
        // read below.
        BandwidthMeterHolder.getInstance(mContext);
        DefaultBandwidthMeter bandwidthMeter =
                BandwidthMeterHolder.getBandwidthMeter();

        // The default factory hands network URIs to the HTTP factory built below and serves local
        // schemes itself.
        return new DefaultDataSourceFactory(mContext,
                createHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * The same meter is passed on, so HTTP transfers feed its bandwidth estimate.
     */
    final HttpDataSource.Factory createHttpDataSourceFactory(DefaultBandwidthMeter bandwidthmeter) {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(mContext, "ExoPlayerWrapper"))
                .setTransferListener(bandwidthmeter);
    }

}
