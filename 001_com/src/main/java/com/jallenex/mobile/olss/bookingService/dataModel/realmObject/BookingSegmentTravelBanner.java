/*
 * Stores one travel banner's title, content, journeyDest, type and lastUpdateTime as plain strings
 * in Realm, serializable for passing between components. No accessor parses or checks a value.
 * lastUpdateTime is kept in whatever text form the caller supplies and is never compared or
 * formatted here.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentTravelBannerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingSegmentTravelBanner extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentTravelBannerRealmProxyInterface {

    private static final long serialVersionUID = -4425494424779785126L;

    private String title;
    private String journeyDest;
    private String content;
    private String lastUpdateTime;
    private String type;

    public String getContent() {
        return realmGet$content();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        realmSet$lastUpdateTime(lastUpdateTime);
    }

    public String getJourneyDest() {
        return realmGet$journeyDest();
    }

    public void setJourneyDest(String journeyDest) {
        realmSet$journeyDest(journeyDest);
    }

    public String getLastUpdateTime() {
        return realmGet$lastUpdateTime();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public BookingSegmentTravelBanner() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$journeyDest() {
        return journeyDest;
    }

    @Override
    public void realmSet$journeyDest(String value) {
        this.journeyDest = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public String realmGet$lastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void realmSet$lastUpdateTime(String value) {
        this.lastUpdateTime = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

}
