/*
 * Singleton cache of MetadataContactNumberModel entries keyed by string, built on
 * CachedDataManager with the OFFICE data type. It loads the map from local storage per locale and
 * fetches it from the metadata API with the locale and stored tag. publish exposes the current
 * cache through CXMobileApplication.contactNumberInfoMap.
 */
package com.jallenex.mobile.manager;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.MetadataService2;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.DataType;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.Map;

import org.jdeferred.Deferred;

public class ContactNumberManager extends CachedDataManager<Map<String, MetadataContactNumberModel>> {
    private static final DataType dataType = DataType.OFFICE;
    /**
     * Created once at class load; every caller shares its cache through getInstance.
     */
    private static ContactNumberManager instance = new ContactNumberManager();

    @Override
    public void publish() {
        CXMobileApplication.contactNumberInfoMap = cache;
    }

    public static ContactNumberManager getInstance() {
        return instance;
    }

    @Override
    protected void fetchRemote(Deferred deferred, String locale) {
        // Rejecting when offline sends no request and lets fetchData fall back to the local copy
        // unless the refresh was forced.
        if (!CxUtils.checkNetworkAvailable(CXMobileApplication.getContext())) {
            deferred.reject(new Exception("No Network"));
            return;
        }
        RetrofitFactory.getMetaApi(CXMobileApplication.getContext())
                .create(MetadataService2.class)
                .getOffices("v1", locale, getStoredValue(dataType, locale))
                .enqueue(new DeferredCallback<>(dataType, deferred, locale));
    }

    @Override
    protected Map<String, MetadataContactNumberModel> loadLocal(String locale) {
        return DataManager.Companion.getContactNumbers(CXMobileApplication.getContext(), locale);
    }
}
