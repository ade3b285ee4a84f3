/*
 * Lazily builds one process-wide DefaultBandwidthMeter on the first getInstance call and hands it
 * out through the static getter. release clears both statics, so the next getInstance builds a
 * fresh meter. getBandwidthMeter returns null before the first getInstance and after release.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class BandwidthMeterHolder {

    private static BandwidthMeterHolder instance;
    private static DefaultBandwidthMeter bandwidthMeter;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private BandwidthMeterHolder(Context context){
        DefaultBandwidthMeter.Builder dBMeter2 = new DefaultBandwidthMeter.Builder(context);
        bandwidthMeter = dBMeter2.build();
    }

    /**
     * Synchronized so that concurrent first calls create only one holder; the context passed on
     * later calls is ignored.
     */
    public static synchronized BandwidthMeterHolder getInstance(Context context){
        if (instance == null) {
            instance = new BandwidthMeterHolder(context);
        }
        return instance;
    }

    static DefaultBandwidthMeter getBandwidthMeter(){
        return bandwidthMeter;
    }

    public static void release(){
        instance =null;
        bandwidthMeter = null;
    }
}
