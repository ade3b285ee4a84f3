/*
 * Carries a travel banner for a booking segment as a Realm object with five string fields: last
 * update time, journey destination, title, type and content. The public getters and setters only
 * forward to the realmGet$/realmSet$ accessors. Those keep values in the private fields for an
 * unmanaged instance and can be overridden by a managed proxy. No field is parsed or validated
 * here, and lastUpdateTime in particular stays an opaque string.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentTravelBanner extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxyInterface {

    /**
     * Held as a String rather than a date type, so any formatting or comparison is left to
     * callers.
     */
    private String lastUpdateTime;
    private String journeyDest;
    private String title;
    private String type;
    private String content;

    /**
     * Managed proxies get their Realm object context injected here; a plain new banner skips this
     * and starts with all five fields null.
     */
    public DbBookingSegmentTravelBanner() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLastUpdateTime() {
        return realmGet$lastUpdateTime();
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

    public String getTitle() {
        return realmGet$title();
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

    /**
     * Returns the stored content string unchanged; nothing here trims it or substitutes an empty
     * value for null.
     */
    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$journeyDest() {
        return journeyDest;
    }

    @Override
    public String realmGet$lastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$journeyDest(String journeyDest) {
        this.journeyDest = journeyDest;
    }

    @Override
    public void realmSet$lastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
