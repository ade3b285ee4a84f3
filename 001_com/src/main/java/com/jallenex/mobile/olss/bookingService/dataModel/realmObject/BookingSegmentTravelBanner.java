/*
 * Stores one travel banner's title, content, journeyDest, type and lastUpdateTime as plain strings
 * in Realm, serializable for passing between components. No accessor parses or checks a value.
 * lastUpdateTime is kept in whatever text form the caller supplies and is never compared or
 * formatted here.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class BookingSegmentTravelBanner extends RealmObject implements Serializable {

    private static final long serialVersionUID = -4425494424779785126L;

    private String title;
    private String journeyDest;
    private String content;
    private String lastUpdateTime;
    private String type;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getJourneyDest() {
        return journeyDest;
    }

    public void setJourneyDest(String journeyDest) {
        this.journeyDest = journeyDest;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
