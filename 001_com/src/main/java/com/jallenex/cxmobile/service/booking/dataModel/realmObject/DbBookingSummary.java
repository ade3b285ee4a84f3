/*
 * Ties one booking's basic information to the list of its segment summaries in a Realm object. The
 * two public getter/setter pairs forward to realmGet$/realmSet$. An unmanaged instance therefore
 * keeps the reference and the list in its fields, while a managed proxy can serve them from the
 * database.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSummary extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface {

    private DbBookingBasicInformation basicInformation;
    /**
     * One-to-many link to DbBookingSegmentSummary; in an unmanaged instance it stays null until
     * setSegmentSummaries is called, so callers should check it before iterating.
     */
    private RealmList<DbBookingSegmentSummary> segmentSummaries;

    public DbBookingSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DbBookingBasicInformation getBasicInformation() {
        return realmGet$basicInformation();
    }

    public void setBasicInformation(DbBookingBasicInformation information) {
        realmSet$basicInformation(information);
    }

    public RealmList<DbBookingSegmentSummary> getSegmentSummaries() {
        return realmGet$segmentSummaries();
    }

    /**
     * Stores the given list reference itself, so later changes to that list are seen through
     * getSegmentSummaries on an unmanaged instance.
     */
    public void setSegmentSummaries(RealmList<DbBookingSegmentSummary> segmentSummaries) {
        realmSet$segmentSummaries(segmentSummaries);
    }

    @Override
    public DbBookingBasicInformation realmGet$basicInformation() {
        return basicInformation;
    }

    @Override
    public RealmList<DbBookingSegmentSummary> realmGet$segmentSummaries() {
        return segmentSummaries;
    }

    @Override
    public void realmSet$basicInformation(DbBookingBasicInformation basicInformation) {
        this.basicInformation = basicInformation;
    }

    @Override
    public void realmSet$segmentSummaries(RealmList<DbBookingSegmentSummary> segmentSummaries) {
        this.segmentSummaries = segmentSummaries;
    }
}
