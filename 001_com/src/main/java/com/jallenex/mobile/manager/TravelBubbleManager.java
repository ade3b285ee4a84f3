/*
 * Singleton cache of MetadataTravelBubbleModel entries keyed by string, built on CachedDataManager
 * with the TRAVEL_BUBBLE data type. publish normally copies the cache to
 * CXMobileApplication.travelBubbleInfoMap, but once clearCache has run it publishes a new empty
 * map instead.
 */
package com.jallenex.mobile.manager;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.MetadataService2;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.DataType;
import com.jallenex.mobile.core.data.MetadataTravelBubbleModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import java.util.HashMap;
import java.util.Map;

import org.jdeferred.Deferred;

public class TravelBubbleManager extends CachedDataManager<Map<String, MetadataTravelBubbleModel>> {
    private static final DataType dataType = DataType.TRAVEL_BUBBLE;
    private static TravelBubbleManager instance = new TravelBubbleManager();
    /**
     * Public and static, so it applies to every caller; within this class only clearCache assigns
     * it, and only to true.
     */
    public static Boolean isCleanCache = false;


    public static TravelBubbleManager getInstance() {
        return instance;
    }

    @Override
    public void publish() {
        // Each publish with the flag set installs a new empty map, so the stored cache never
        // reaches app-wide state.
        if (isCleanCache) {
            CXMobileApplication.travelBubbleInfoMap = new HashMap<>();
        } else {
            CXMobileApplication.travelBubbleInfoMap = cache;
        }
    }

    @Override
    protected Map<String, MetadataTravelBubbleModel> loadLocal(String locale) {
        return DataManager.Companion.getTravelBubbles(CXMobileApplication.getContext(), locale);
    }

    public void clearCache(){
        // Only what publish exposes changes: the in-memory cache and stored data stay, and getData
        // and fetchData keep returning them.
        isCleanCache = true;
    }

    @Override
    protected void fetchRemote(Deferred deferred, String locale) {
        if (!CxUtils.checkNetworkAvailable(CXMobileApplication.getContext())) {
            deferred.reject(new Exception("No Network"));
            return;
        }
        // Neither locale nor stored tag is sent, so no request is conditional; DeferredCallback
        // still saves the result under the given locale.
        RetrofitFactory.getMetaApi(CXMobileApplication.getContext())
                .create(MetadataService2.class)
                .getTravelBubbles("v1")
                .enqueue(new DeferredCallback<>(dataType, deferred, locale));
    }
}
