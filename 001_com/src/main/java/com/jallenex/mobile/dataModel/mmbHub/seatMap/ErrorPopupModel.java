/*
 * Holds the texts of one popup (title, content, cta and cancelCta) plus a boolean flag. It has
 * plain getters and setters with no checks, so every String may be null.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class ErrorPopupModel implements Serializable {
    private String title;
    private String content;
    private String cancelCta;
    private String cta;
    private boolean isSelectAfterTap;

    public String getCancelCta() {
        return cancelCta;
    }

    public String getContent() {
        return content;
    }

    public String getCta() {
        return cta;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter name repeats "is" because the field is named isSelectAfterTap, so JavaBeans
     * introspection sees this as a property named isSelectAfterTap.
     */
    public boolean isIsSelectAfterTap() {
        return isSelectAfterTap;
    }

    public void setCancelCta(String cancelCta) {
        this.cancelCta = cancelCta;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setIsSelectAfterTap(boolean selectAfterTap) {
        isSelectAfterTap = selectAfterTap;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
