/*
 * Base of the response models: it carries an error list and a booking status and gives helpers
 * that report whether there are errors and read the first one.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class CxBaseDataModel implements Serializable {
    private ArrayList<ErrorModel> errors;
    private String bookingStatus;

    public String getBookingStatus() {
        return bookingStatus;
    }

    public ArrayList<ErrorModel> getErrors() {
        return errors;
    }

    /**
     * Returns an empty string, never null, when the first error is missing; the message helper
     * below returns null in that case.
     */
    public String getFirstErrorCode() {
        return !this.isFirstErrorEmpty() ? this.errors.get(0).getCode() : "";
    }

    public Map<String, String> getFirstErrorMessage() {
        return !this.isFirstErrorEmpty() ? this.errors.get(0).getMessage() : null;
    }

    /**
     * True when the list is null or empty, or when every entry is null; one non-null entry
     * anywhere makes it false. For example [null, e] gives false here but true from
     * isFirstErrorEmpty, which looks only at index 0.
     */
    public boolean isErrorsEmpty() {
        if (this.errors != null && this.errors.size() >= 1) {
            if (this.errors.size() > 0) {
                boolean isEmpty = true;
                Iterator<ErrorModel> iterator = this.errors.iterator();

                while (iterator.hasNext()) {
                    ErrorModel errorsItem = iterator.next();
                    if (errorsItem != null) {
                        isEmpty = false;
                    }
                }

                return isEmpty;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean isFirstErrorEmpty() {
        return this.errors == null || this.errors.size() < 1 || this.errors.get(0) == null;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setErrors(ArrayList<ErrorModel> errors) {
        this.errors = errors;
    }
}
