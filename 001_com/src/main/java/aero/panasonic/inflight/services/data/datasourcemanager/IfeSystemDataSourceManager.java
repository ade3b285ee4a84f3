/*
 * Builds an IICoreSystemDataSource from the given Context and passes its PA, decompression and
 * weight-on-wheels status reads straight through.
 */
package aero.panasonic.inflight.services.data.datasourcemanager;

import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSystemDataSource;

import android.content.Context;

public class IfeSystemDataSourceManager implements IfeDataSourceManager {
    private IICoreSystemDataSource systemDataSource;

    public IfeSystemDataSourceManager(Context context) {
        this.systemDataSource = new IICoreSystemDataSource(context);
    }

    /**
     * Returns the status of the passenger announcement (PA) unit.
     *
     * @return status of the PA unit
     */
    public int getPaStatus() {
        // Delegates to getPaState, returning the int as the data source gives it.
        return this.systemDataSource.getPaState();
    }

    public boolean getDecompressionStatus() {
        return this.systemDataSource.getDecompressionStatus();
    }

    public boolean getWeightOnWheelsStatus() {
        return this.systemDataSource.getWeightOnWheelsStatus();
    }
}
