/*
 * Describes one airport end of a segment route: a code plus display name, terminal text and a
 * link. Each value is stored and returned unchanged with no checks, so any field can be null until
 * set.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class BookingSegmentAirport implements Serializable {

    private String code;
    private String displayName;
    private String displayTerminal;
    /**
     * url is kept as a plain string; it is neither parsed nor checked here.
     */
    private String url;

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayTerminal() {
        return displayTerminal;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayTerminal(String displayTerminal) {
        this.displayTerminal = displayTerminal;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
