/*
 * Prepares an origin port row for binding. The constructor puts a line break after the last ") "
 * in the full name, keeps the text before the first comma as a short origin name, and copies the
 * disable flag into an observable that the layout reads.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.Serializable;

public class OfferDetailOriginViewModel implements Serializable {
    public ObservableField<String> originFullName = new ObservableField<>();
    public ObservableBoolean isSelected = new ObservableBoolean();
    public ObservableBoolean isDisable = new ObservableBoolean();
    public String cityCode;
    private String originName;
    private String disablePortMsgKey;
    private boolean isDisableOriginPort;

    public OfferDetailOriginViewModel(String cityCode, String originFullName, boolean isSelected, String disablePortMsgKey,
                                      boolean isDisableOriginPort) {
        this.cityCode = cityCode;
        String originNameWithLineBreak;
        try {
            // With "City, Land (ABC) Main Airport" the display becomes "City, Land (ABC)" and
            // "Main Airport" on two lines, and originName becomes "City". With no ") " the name is
            // shown unchanged. A null or empty name throws, is caught, and leaves originName null.
            int splitAt = originFullName.lastIndexOf(") ");
            String referencedPart = originFullName.substring(0, splitAt + 1);
            String airPortName = originFullName.substring(splitAt + 2);
            String CrLf = "\n";
            originNameWithLineBreak = splitAt < 0 ? originFullName : referencedPart + CrLf + airPortName;
            String originNameWithoutAirport = originNameWithLineBreak.split(",")[0];
            this.originName = originNameWithoutAirport;
        } catch (Exception ex) {
            originNameWithLineBreak = originFullName;
        }
        this.originFullName.set(originNameWithLineBreak);
        this.isSelected.set(isSelected);
        this.disablePortMsgKey = disablePortMsgKey;
        this.isDisableOriginPort = isDisableOriginPort;
        this.isDisable.set(isDisableOriginPort);
    }


    public boolean isDisableOriginPort() {
        return isDisableOriginPort;
    }

    /**
     * Updates only the plain field; the isDisable observable keeps the value from construction.
     */
    public void setDisableOriginPort(boolean disableOriginPort) {
        isDisableOriginPort = disableOriginPort;
    }

    public String getDisablePortMsgKey() {
        return disablePortMsgKey;
    }

    public void setDisablePortMsgKey(String disablePortMsgKey) {
        this.disablePortMsgKey = disablePortMsgKey;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

}
