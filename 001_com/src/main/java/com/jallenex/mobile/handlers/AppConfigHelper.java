/*
 * Keeps the app configuration in a per-locale JSON file and in the application's static model, and
 * reads labels and selector options back through MetadataHelper.getAppConfig(). When the config,
 * the map or the key is absent, lookups return an empty list or an empty string instead of null,
 * so callers can use the result directly.
 */
package com.jallenex.mobile.handlers;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.dataModel.metadata.AppConfigModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppConfigHelper {
    public static final String TAG = "h";

    /**
     * A null model is ignored and leaves the stored file and the in-memory model as they were. The
     * locale is part of the file name, so each locale keeps its own saved copy.
     */
    public static void saveAppConfig(AppConfigModel data) throws IOException {
        if (data != null) {
            DataManager.Companion.saveFile(CXMobileApplication.getContext(), "APPCONFIG_" +
                    CxUtils.getLocale() + ".json", data);
            CXMobileApplication.appConfigModel = data;
        }
    }

    public static List<SelectorModel> getSelectors(String type){
        if(MetadataHelper.getAppConfig() != null ){
            Map<String, List<SelectorModel>> typeMap = MetadataHelper.getAppConfig().getSelectors();
            if(typeMap != null && typeMap.containsKey(type)){
                return typeMap.get(type);
            }else {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    /**
     * A null key, a missing key, a missing config and any exception thrown during the lookup all
     * end in "". An exception is logged with its key first.
     */
    public static String getLabel(String key) {
        try {
            if (MetadataHelper.getAppConfig() != null && key != null) {
                Map<String, String> labels = MetadataHelper.getAppConfig().getLabels();
                if (labels != null && labels.containsKey(key)) {
                    return labels.get(key);
                }
            }
        } catch (Exception e) {
            Logger.t(TAG).e("Key: " + key + ", error: " + e.getLocalizedMessage());
        }
        return "";
    }

    /**
     * Scans the options of the given selector type in order and returns the label of the first
     * option whose value equals the given value. If nothing matches, the result is "".
     */
    public static String getSelectorLabel(String selectorKey, String value) {
        List<SelectorModel> selectors = getSelectors(selectorKey);
        if (selectors != null) {
            for (SelectorModel model : selectors) {
                if (model.getValue().equals(value)) {
                    return model.getLabel();
                }
            }
        }
        return "";
    }
}
