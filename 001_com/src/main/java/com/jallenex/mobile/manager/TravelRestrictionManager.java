/*
 * Singleton cache of MetadataTravelRestrictionModel entries keyed by string, built on
 * CachedDataManager with the TRAVEL_RESTRICTION data type. It loads from local storage per locale
 * and fetches from the metadata API by locale. publish copies the cache to
 * CXMobileApplication.travelRestrictionInfoMap, or an empty map once clearCache has run.
 */
package com.jallenex.mobile.manager;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.MetadataService2;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.DataType;
import com.jallenex.mobile.core.data.MetadataTravelRestrictionModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.HashMap;
import java.util.Map;

import org.jdeferred.Deferred;

public class TravelRestrictionManager extends CachedDataManager<Map<String, MetadataTravelRestrictionModel>> {
    private static final DataType dataType = DataType.TRAVEL_RESTRICTION;
    private static TravelRestrictionManager instance = new TravelRestrictionManager();
    /**
     * Public and static, so it applies to every caller; within this class only clearCache assigns
     * it, and only to true.
     */
    public static Boolean isCleanCache = false;


    public static TravelRestrictionManager getInstance() {
        return instance;
    }

    @Override
    public void publish() {
        // With the flag set, a new empty map is published on each call and the cache is left
        // untouched.
        if (isCleanCache) {
            CXMobileApplication.travelRestrictionInfoMap = new HashMap<>();
        } else {
            CXMobileApplication.travelRestrictionInfoMap = cache;
        }
    }

    @Override
    protected Map<String, MetadataTravelRestrictionModel> loadLocal(String locale) {
        return DataManager.Companion.getTravelRestrictions(CXMobileApplication.getContext(), locale);
    }

    public void clearCache(){
        // getData and fetchData still return the cached and stored data after this; only publish
        // changes.
        isCleanCache = true;
    }

    @Override
    protected void fetchRemote(Deferred deferred, String locale) {
        if (!CxUtils.checkNetworkAvailable(CXMobileApplication.getContext())) {
            deferred.reject(new Exception("No Network"));
            return;
        }
        // The locale is sent but no stored tag, so each fetch is unconditional; the result is
        // saved with its tag under the locale anyway.
        RetrofitFactory.getMetaApi(CXMobileApplication.getContext())
                .create(MetadataService2.class)
                .getTravelRestrictions("v1", locale)
                .enqueue(new DeferredCallback<>(dataType, deferred, locale));
    }
}
