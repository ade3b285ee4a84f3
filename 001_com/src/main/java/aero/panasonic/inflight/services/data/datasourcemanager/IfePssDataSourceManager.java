package aero.panasonic.inflight.services.data.datasourcemanager;

import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreServiceLightDataSource;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

/**
 * Each instance builds its own service light data source. Both getters read the current value from
 * it each time, with nothing cached here.
 */
public class IfePssDataSourceManager implements IfeDataSourceManager {
    private static final String TAG = IfePssDataSourceManager.class.getSimpleName();

    private IICoreServiceLightDataSource serviceLightDataSource;

    public IfePssDataSourceManager(Context context) {
        this.serviceLightDataSource = new IICoreServiceLightDataSource(context);
    }

    /**
     * Returns the status of attendant call passenger service unit
     * @return status of attendant call passenger service unit
     */
    public int getAttendantCall(){
        Log.v(TAG, "getAttendantCall(): ");
        return serviceLightDataSource.getAttendantCall();
    }

    /**
     * @return reading light values from the service light data source
     */
    public List<Integer> getReadingLight() {
        Log.v(TAG, "getReadingLight(): ");
        // The list is returned as received, and no copy is made here.
        return serviceLightDataSource.getReadingLight();
    }
}
