/*
 * Singleton cache of MetadataDestinationModel entries keyed by string, built on CachedDataManager
 * with the ODPAIR data type. It loads from local storage per locale, fetches from the flight
 * status API rather than the metadata API, and publish exposes the cache through
 * CXMobileApplication.odPairMap.
 */
package com.jallenex.mobile.manager;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.DataType;
import com.jallenex.mobile.core.data.MetadataDestinationModel;
import com.jallenex.mobile.api.FlightStatusApi;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.Map;

import org.jdeferred.Deferred;

public class OdPairManager extends CachedDataManager<Map<String, MetadataDestinationModel>> {
    private static final DataType dataType = DataType.ODPAIR;
    /**
     * Created once at class load and shared by every caller.
     */
    private static OdPairManager instance = new OdPairManager();

    @Override
    public void publish() {
        CXMobileApplication.odPairMap = cache;
    }

    public static OdPairManager getInstance() {
        return instance;
    }

    @Override
    protected void fetchRemote(Deferred deferred, String locale) {
        // Offline, the promise is rejected without a request so fetchData can fall back to local
        // data.
        if (!CxUtils.checkNetworkAvailable(CXMobileApplication.getContext())) {
            deferred.reject(new Exception("No Network"));
            return;
        }
        // The request carries no locale, yet the stored tag and saved data are still keyed by
        // locale, so each locale fetches and stores its own copy.
        RetrofitFactory.getFlightStatusApi(CXMobileApplication.getContext())
                .create(FlightStatusApi.class)
                .getOdPairs("v1", getStoredValue(dataType, locale))
                .enqueue(new DeferredCallback<>(dataType, deferred, locale));
    }

    @Override
    protected Map<String, MetadataDestinationModel> loadLocal(String locale) {
        return DataManager.Companion.getOdPairs(CXMobileApplication.getContext(), locale);
    }
}
