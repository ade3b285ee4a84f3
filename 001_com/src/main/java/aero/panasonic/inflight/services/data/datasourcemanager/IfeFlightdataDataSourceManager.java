package aero.panasonic.inflight.services.data.datasourcemanager;

import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreFlightdataDataSource;

import android.content.Context;

/**
 * Each instance builds its own flight data source from the given Context. Queries are passed
 * through unchanged.
 */
public class IfeFlightdataDataSourceManager implements IfeDataSourceManager {
    private IICoreFlightdataDataSource flightdataDataSource;

    public IfeFlightdataDataSourceManager(Context context) {
        this.flightdataDataSource = new IICoreFlightdataDataSource(context);
    }

    /**
     * Returns the value corresponding to the flight-data query
     * @param query the query to get a value
     * @return flight data corresponding to the query
     */
    public String getField(int query) {
        return this.flightdataDataSource.queryFromIIcoreQuery(query);
    }
}
