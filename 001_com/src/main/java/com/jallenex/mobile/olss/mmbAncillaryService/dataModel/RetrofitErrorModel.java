/*
 * Carries an error response as a list of ErrorModel entries plus a handling type that tells the UI
 * how to present it, defaulting to a pop-up. The no-argument constructor seeds one blank
 * ErrorModel, so the first-error helpers return its null fields rather than their empty-list
 * fallbacks. ErrorModel copies its fields out of an OlssError and can rebuild one from them. When
 * button titles are empty, it falls back to localized OK and Cancel labels. Both classes are
 * Serializable, so they can be written with Java serialization.
 */
package com.jallenex.mobile.olss.mmbAncillaryService.dataModel;

import android.text.TextUtils;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.Popup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.jallenex.mobile.handlers.LocalizedStrings;

/**
 * Error Model holding a list of error items, @see ErrorModel
 */
public class RetrofitErrorModel implements Serializable {

    /**
     * Fixed so serialized instances stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1997780867514062380L;

    public static final String HANDLE_ACTION_FULL_SCREEN_ERROR_PAGE = "F";
    public static final String HANDLE_ACTION_INLINE_MESSAGE = "I";
    public static final String HANDLE_ACTION_POP_UP = "P";
    public static final String HANDLE_ACTION_BY_PASS = "B";

    /**
     * F - Full Screen Error Page
     * I - Inline Message
     * P - Pop up
     * B - By Pass
     */
    private String type = HANDLE_ACTION_POP_UP;

    /**
     * Holds the same list reference passed to the constructor or setErrors, so outside changes to
     * that list show up here.
     */
    private List<ErrorModel> errors;

    public List<ErrorModel> getErrors() {
        return errors;
    }

    public String getFirstErrorCode() {
        // Only the first entry is consulted; an empty list yields an empty string, not null.
        if (!errors.isEmpty()) {
            return errors.get(0).getCode();
        }
        return "";
    }

    public String getFirstErrorMessage() {
        if (!errors.isEmpty()) {
            return errors.get(0).getMessage();
        }
        return "";
    }

    public OlssError getFirstOlssError() {
        // An empty list yields a fresh OlssError; otherwise a new OlssError is rebuilt from the
        // first entry's fields.
        return (errors.isEmpty()) ? new OlssError() : errors.get(0).getOlssError();
    }

    public String getType() {
        return type;
    }

    /**
     * Seeded with one blank entry, so getFirstErrorCode on this instance returns null, not the
     * empty string.
     */
    public RetrofitErrorModel() {
        errors = new ArrayList<>();
        ErrorModel error = new ErrorModel();
        errors.add(error);
    }

    public RetrofitErrorModel(List<ErrorModel> errors) {
        this.errors = errors;
    }

    public void setErrors(List<ErrorModel> errors) {
        this.errors = errors;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Error Model
     */
    public static class ErrorModel implements Serializable {

        private static final long serialVersionUID = 7730302318488202014L;

        private String title;
        private String positiveTitle;
        private String negativeTitle;
        private Popup popup;
        private String code;
        private String message;
        private String type;

        /**
         * Title and button titles are copied out of the popup, which is also kept; getOlssError
         * rebuilds from code, message, popup and type only, so later setTitle changes do not reach
         * the rebuilt error.
         */
        public ErrorModel(OlssError olssError) {
            this.title = olssError.getPopup().getTitle();
            this.positiveTitle = olssError.getPopup().getPositiveTitle();
            this.negativeTitle = olssError.getPopup().getNegativeTitle();
            this.popup = olssError.getPopup();
            this.code = olssError.getCode();
            this.message = olssError.getMessage();
            this.type = olssError.getType();
        }

        public ErrorModel() {
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getNegativeTitle() {
            // Null or empty falls back to the general.common.cancel string, looked up on every
            // call.
            return TextUtils.isEmpty(this.negativeTitle) ? LocalizedStrings.getString("general.common.cancel") : this.negativeTitle;
        }

        public OlssError getOlssError() {
            return new OlssError(code, message, popup, type);
        }

        public Popup getPopup() {
            return popup;
        }

        public String getPositiveTitle() {
            // Null or empty falls back to the common.ok string, looked up on every call.
            return TextUtils.isEmpty(positiveTitle) ? LocalizedStrings.getString("common.ok") : positiveTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNegativeTitle(String negativeTitle) {
            this.negativeTitle = negativeTitle;
        }

        public void setPopup(Popup popup) {
            this.popup = popup;
        }

        public void setPositiveTitle(String positiveTitle) {
            this.positiveTitle = positiveTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
