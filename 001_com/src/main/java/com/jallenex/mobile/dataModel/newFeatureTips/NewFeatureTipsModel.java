/*
 * Carries the content of one feature tip as text: image, platform, header, main message,
 * call-to-action text and link, and app version. It adds a validity test on the platform value and
 * a single-line text form of all fields.
 */
package com.jallenex.mobile.dataModel.newFeatureTips;

import android.text.TextUtils;

import java.io.Serializable;

public class NewFeatureTipsModel implements Serializable {

    private String  image;
    private String  os;
    private String  header;
    private String  mainMessage;
    private String  CTAtext;
    private String  CTAdeepLink;
    private String  appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCTAdeepLink() {
        return CTAdeepLink;
    }

    public String getCTAtext() {
        return CTAtext;
    }

    public String getHeader() {
        return header;
    }

    public String getImage() {
        return image;
    }

    public String getMainMessage() {
        return mainMessage;
    }

    public String getOs() {
        return os;
    }

    /**
     * Validity rests only on os, because TextUtils.isEmpty counts both null and "" as empty. A tip
     * with os "android" and every other field null passes, while a tip with os null fails even
     * when every other field is filled.
     */
    public boolean isValid(){
        return !TextUtils.isEmpty(os);
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCTAdeepLink(String CTAdeepLink) {
        this.CTAdeepLink = CTAdeepLink;
    }

    public void setCTAtext(String CTAtext) {
        this.CTAtext = CTAtext;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMainMessage(String mainMessage) {
        this.mainMessage = mainMessage;
    }

    public void setOs(String os) {
        this.os = os;
    }

    @Override
    public String toString() {
        // Fields that were never set show as the literal text null inside the quotes, e.g.
        // image='null', because string concatenation turns a null reference into "null".
        return "NewFeatureTipsModel{" +
                "image='" + image + '\'' +
                ", os='" + os + '\'' +
                ", header='" + header + '\'' +
                ", mainMessage='" + mainMessage + '\'' +
                ", CTAtext='" + CTAtext + '\'' +
                ", CTAdeepLink='" + CTAdeepLink + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
