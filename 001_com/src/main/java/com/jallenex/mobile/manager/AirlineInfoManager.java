/*
 * Serves the airline detail map for one language through the cache flow of its superclass.
 * fetchRemote asks the metadata API for the map, loadLocal reads the locally stored copy, and
 * publish copies the cache into a static application field.
 */
package com.jallenex.mobile.manager;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.MetadataService2;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.DataType;
import com.jallenex.mobile.core.data.MetadataAirlineDetailModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.Map;

import org.jdeferred.Deferred;

public class AirlineInfoManager extends CachedDataManager<Map<String, MetadataAirlineDetailModel>>{
    private static final DataType dataType = DataType.AIRLINE;

    private static AirlineInfoManager instance = new AirlineInfoManager();

    @Override
    protected void fetchRemote(Deferred d, final String lang) {
        // With no network the deferred is rejected at once and no request is queued.
        if(!CxUtils.checkNetworkAvailable(CXMobileApplication.getContext())) {
            d.reject(new Exception("No Network"));
            return;
        }

        // The stored value for this data type and language goes with the "v1" request, and the
        // same deferred, type and language are passed to the DeferredCallback that takes the
        // reply.
        RetrofitFactory.getMetaApi(CXMobileApplication.getContext()).create(MetadataService2.class)
                .getAirlineDetails("v1", lang, getStoredValue(dataType, lang))
                .enqueue(new DeferredCallback<>(dataType, d, lang));
    }

    @Override
    protected Map<String, MetadataAirlineDetailModel> loadLocal(String lang) {
        return DataManager.Companion.getAirlineDetails(CXMobileApplication.getContext(), lang);
    }

    @Override
    public void publish(){
        // Only the reference is copied, so a null cache publishes null.
        CXMobileApplication.airlineInfoMap = cache;
    }


    public static AirlineInfoManager getInstance(){
        return instance;
    }
}
