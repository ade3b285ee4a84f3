/*
 * Holds app configuration as two maps: text labels keyed by string, and lists of
 * ContentSelectorItem keyed by string, stored and returned exactly as passed to the setters.
 */
package com.jallenex.mobile.travelCore.dataModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import content.ContentSelectorItem;

/**
 * Java serialization of an instance succeeds only if the map implementations and the
 * ContentSelectorItem objects placed in them are serializable too.
 */
public class AppConfigModel implements Serializable {

    private static final long serialVersionUID = -3004520064637369071L;
    private Map<String, String> labels;
    private Map<String, List<ContentSelectorItem>> selectors;

    public Map<String, String> getLabels() {
        return labels;
    }

    public Map<String, List<ContentSelectorItem>> getSelectors() {
        return selectors;
    }

    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
    }

    public void setSelectors(Map<String, List<ContentSelectorItem>> selectors) {
        this.selectors = selectors;
    }
}
