/*
 * Holds a promotion's title and message for a booking segment. It does not override equals or
 * hashCode, so TransportModel's equals treats two promotions as equal only when they are the same
 * instance.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

@SuppressWarnings({"checkstyle:JavadocText", "checkstyle:MissingJavadocType", "checkstyle:NeedBraces",
        "checkstyle:MissingJavadocMethod", "checkstyle:StringLiteralsEquality"})
public class ViewBookingPromotion implements Serializable {

    private String msg;
    private String title;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Prints title before msg and quotes both, so a null shows as 'null'.
    @Override
    public String toString() {
        return "ViewBookingPromotion{" +
                "title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
