package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-stored banner content. Every field is a string and stays null until its setter is called.
 */
public class DbSegmentPassengerBanner extends RealmObject implements Serializable {
    private String id;
    private String image;
    private String status;
    private String title;
    private String content;
    private String url;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    /**
     * The argument is stored in the type field, despite the parameter being named passengerType.
     */
    public void setType(String passengerType) {
        this.type = passengerType;
    }
}
