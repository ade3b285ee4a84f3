package com.jallenex.mobile.handlers;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;

/**
 * Reads the preloaded airport metadata. A TSA port is an airport in the United States, whose
 * security rules (the TSA notice) apply to a journey that starts or ends there.
 */
public class PreloadHelper {

    public static boolean isTsaPort(String port) {
        if (port == null || CXMobileApplication.airportInfoMap == null) {
            return false;
        }
        MetadataAirportDetailModel detail = CXMobileApplication.airportInfoMap.get(port);
        return detail != null && detail.getCountry() != null && "US".equals(detail.getCountry().getCode());
    }
}
