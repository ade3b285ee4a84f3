/*
 * Wraps an IICoreSettingDataSource built from the given Context and returns its capsense LED
 * status array as the data source gives it.
 */
package aero.panasonic.inflight.services.data.datasourcemanager;

import aero.panasonic.inflight.services.data.IfeDataSourceManager;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSettingDataSource;

import android.content.Context;

public class IfeSettingsDataSourceManager implements IfeDataSourceManager {
    private IICoreSettingDataSource settingDataSource;

    public IfeSettingsDataSourceManager(Context context) {
        // The data source is created once here and reused by every call.
        this.settingDataSource = new IICoreSettingDataSource(context);
    }

    /**
     * @see IICoreSettingDataSource#getCapsenceLedStatus()
     */
    public int[] getCapsenceLedStatus() {
        return this.settingDataSource.getCapsenceLedStatus();
    }
}
