/*
 * Singleton cache of the translation model for a locale, built on CachedDataManager with the
 * TRANSLATION data type. Local loading, a metadata API fetch carrying the stored tag, and saving
 * of the result follow the base class. publish hands the cache to AppCore's localization model;
 * fetchData's background refresh calls it only when the fetched locale matches the app locale.
 */
package com.jallenex.mobile.manager;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.MetadataService2;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.DataType;
import com.jallenex.mobile.core.data.LocalizationModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;

import org.jdeferred.Deferred;

public class LocalizationManager extends CachedDataManager<LocalizationModel> {
    private static final DataType dataType = DataType.TRANSLATION;
    /**
     * Created once at class load and shared by every caller.
     */
    private static LocalizationManager instance = new LocalizationManager();

    @Override
    public void publish() {
        AppCore.Companion.getInstance().setLocalizationModel(cache);
    }

    public static LocalizationManager getInstance() {
        return instance;
    }

    @Override
    protected void fetchRemote(Deferred deferred, String locale) {
        // Offline, the promise is rejected at once; unforced fetches then fall back to stored
        // translations.
        if (!CxUtils.checkNetworkAvailable(CXMobileApplication.getContext())) {
            deferred.reject(new Exception("No Network"));
            return;
        }
        RetrofitFactory.getMetaApi(CXMobileApplication.getContext())
                .create(MetadataService2.class)
                .getTranslations("v1", locale, getStoredValue(dataType, locale))
                .enqueue(new DeferredCallback<>(dataType, deferred, locale));
    }

    @Override
    protected LocalizationModel loadLocal(String locale) {
        return DataManager.Companion.getTranslation(CXMobileApplication.getContext(), locale);
    }
}
