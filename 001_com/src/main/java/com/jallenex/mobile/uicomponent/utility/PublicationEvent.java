package com.jallenex.mobile.uicomponent.utility;

import java.util.Map;

/**
 * A tap on a publication card: the card's content (the deep link it opens), its data (the
 * passenger, segment and booking keys it was built for), and for tracking its category, its
 * position in the list and its title.
 */
public class PublicationEvent {
    private final String content;
    private final Map<String, Object> dataMap;
    private final String category;
    private final int position;
    private final String title;

    public PublicationEvent(String content, Map<String, Object> dataMap, String category, int position, String title) {
        this.content = content;
        this.dataMap = dataMap;
        this.category = category;
        this.position = position;
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    public String getCategory() {
        return category;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
