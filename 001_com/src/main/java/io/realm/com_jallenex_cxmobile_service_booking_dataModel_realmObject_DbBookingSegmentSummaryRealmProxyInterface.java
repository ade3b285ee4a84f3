/*
 * Condensed segment used in a booking summary: links to a DbBookingSegmentOD and a
 * DbBookingTransportation, plus five strings for status, display status, market company, market
 * segment number and remark.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;

/** Accessors of the persisted fields of DbBookingSegmentSummary, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxyInterface {
    /**
     * ODinfo and transportation use the same types as DbBookingSegment's links and return null
     * when unset.
     */
    DbBookingSegmentOD realmGet$ODinfo();
    void realmSet$ODinfo(DbBookingSegmentOD value);
    String realmGet$displayStatus();
    void realmSet$displayStatus(String value);
    String realmGet$marketCompany();
    void realmSet$marketCompany(String value);
    String realmGet$marketSegmentNo();
    void realmSet$marketSegmentNo(String value);
    String realmGet$remarkMessage();
    void realmSet$remarkMessage(String value);
    String realmGet$status();
    void realmSet$status(String value);
    DbBookingTransportation realmGet$transportation();
    void realmSet$transportation(DbBookingTransportation value);
}
