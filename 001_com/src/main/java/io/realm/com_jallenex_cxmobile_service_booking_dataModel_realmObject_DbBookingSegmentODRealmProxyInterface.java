/*
 * Origin and destination of a segment: two linked DbBookingSegmentAirport objects plus display
 * strings for city names, gate, route and stop-over port.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentAirport;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxyInterface {
    /**
     * A link getter returns null when no airport has been set. Both DbBookingSegment and
     * DbBookingSegmentSummary reference this type.
     */
    DbBookingSegmentAirport realmGet$origin();
    void   realmSet$origin(DbBookingSegmentAirport value);
    DbBookingSegmentAirport realmGet$destination();
    void   realmSet$destination(DbBookingSegmentAirport value);
    String realmGet$originCity();
    void   realmSet$originCity(String value);
    String realmGet$destinationCity();
    void   realmSet$destinationCity(String value);
    String realmGet$displayGate();
    void   realmSet$displayGate(String value);
    String realmGet$displayRoute();
    void   realmSet$displayRoute(String value);
    String realmGet$stopOverPort();
    void   realmSet$stopOverPort(String value);
}
