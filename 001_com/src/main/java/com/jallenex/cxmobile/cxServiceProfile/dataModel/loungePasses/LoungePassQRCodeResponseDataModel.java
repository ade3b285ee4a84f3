/*
 * Gson fills the private fields from the JSON keys named in each @SerializedName; read-only
 * getters expose them, each QR entry pairing a pass id with its text.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The QR code text of each pass asked for. */
public class LoungePassQRCodeResponseDataModel {

    /**
     * Stays null when the answer lacks this key, so callers must check the getter's result.
     */
    @SerializedName("loungePassQRCodes")
    private List<LoungePassQRCode> loungePassQRCodeList;

    public List<LoungePassQRCode> getLoungePassQRCodeList() {
        return loungePassQRCodeList;
    }

    public static class LoungePassQRCode {
        @SerializedName("loungePassId")
        private String loungePassId;

        @SerializedName("qrText")
        private String qrText;

        public String getLoungePassId() {
            return loungePassId;
        }

        public String getQrText() {
            return qrText;
        }
    }
}
