/*
 * Stored booking summary: one linked DbBookingBasicInformation and a list of
 * DbBookingSegmentSummary entries, each reached through a get and set accessor.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingBasicInformation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSummary;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface {

    public DbBookingBasicInformation realmGet$basicInformation();
    public void realmSet$basicInformation(DbBookingBasicInformation value);
    public RealmList<DbBookingSegmentSummary> realmGet$segmentSummaries();
    public void realmSet$segmentSummaries(RealmList<DbBookingSegmentSummary> value);
}
