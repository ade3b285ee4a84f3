/*
 * Serializable holder for one hotel-information string, which is null until setHotelInfo is
 * called.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class HotelModel implements Serializable {
    private String hotelInfo;

    public String getHotelInfo() {
        return hotelInfo;
    }

    public void setHotelInfo(String hotelInfo) {
        this.hotelInfo = hotelInfo;
    }
}
