/*
 * Describes one seat preference option: its display name and code, a selected flag that starts
 * false, and a public showDivider flag that starts true.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatList;

import java.io.Serializable;

public class SeatPreferenceCodeListModel implements Serializable {

    private String name;
    private String seatPreferenceCode;
    private boolean isSelected;
    /**
     * Public and accessed directly, with no getter or setter; every new instance starts with it
     * true.
     */
    public boolean showDivider =true;

    public SeatPreferenceCodeListModel(){
        isSelected = false;
    }

    public String getName() {
        return name;
    }

    public String getSeatPreferenceCode() {
        return seatPreferenceCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeatPreferenceCode(String seatPreferenceCode) {
        this.seatPreferenceCode = seatPreferenceCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
