/*
 * Serializable holder for app configuration: label strings by key, and selector entry lists by
 * key, each set and read through plain accessors.
 */
package com.jallenex.mobile.dataModel.metadata;

import com.jallenex.mobile.core.data.SelectorModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfigModel implements Serializable {

    /**
     * Both maps stay null until their setter runs. The getters return the stored map object
     * itself.
     */
    private Map<String, String>  labels;
    private Map<String, List<SelectorModel>> selectors;

    public Map<String, String> getLabels() {
        return labels;
    }

    public Map<String, List<SelectorModel>> getSelectors() {
        return selectors;
    }

    public void setLabels(Map<String, String>  labels) {
        this.labels = labels;
    }

    public void setSelectors(Map<String, List<SelectorModel>> selectors) {
        this.selectors = selectors;
    }
}
