package com.jallenex.mobile.uicomponent.utility;

import java.util.Map;

/**
 * A tap on a publication card: the card's content (the deep link it opens) and its data (the
 * passenger, segment and booking keys it was built for).
 */
public class PublicationEvent {
    private final String content;
    private final Map<String, Object> dataMap;

    public PublicationEvent(String content, Map<String, Object> dataMap) {
        this.content = content;
        this.dataMap = dataMap;
    }

    public String getContent() {
        return content;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }
}
