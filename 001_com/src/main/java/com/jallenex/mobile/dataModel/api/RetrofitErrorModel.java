/*
 * Holds an error response as a list of error entries plus a handling type, which starts as the
 * pop-up type and starts with one blank entry. Callers read the first entry's code or message,
 * test whether any non-null entry exists, or rebuild a list from the common error model, whose
 * message map supplies each value and title. Nested entries fall back to localized cancel and OK
 * labels when their button titles are empty.
 */
package com.jallenex.mobile.dataModel.api;

import android.text.TextUtils;

import com.jallenex.mobile.core.localization.LocalizationLookup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetrofitErrorModel
        implements Serializable {

    /**
     * The handling types are single-letter codes, and setType stores any string without checking
     * it against these four.
     */
    public static final String HANDLE_ACTION_POP_UP = "P";
    public static final String HANDLE_ACTION_FULL_SCREEN_ERROR_PAGE = "F";
    public static final String HANDLE_ACTION_INLINE_MESSAGE = "I";
    public static final String HANDLE_ACTION_BY_PASS = "B";

    private List<ErrorModel> errors;
    private String type = HANDLE_ACTION_POP_UP;

    /**
     * The constructor seeds one blank entry, so isErrorsEmpty returns false for a fresh instance,
     * while both first-error getters return null rather than their empty-string default.
     */
    public RetrofitErrorModel() {
        errors = new ArrayList<>();
        ErrorModel errorModel = new ErrorModel();
        errors.add(errorModel);
    }

    public List<ErrorModel> getErrors() {
        return errors;
    }

    /**
     * Returns an empty string only for an empty list; otherwise it returns the first entry's code,
     * which may itself be null.
     */
    public String getFirstErrorCode() {
        String errorCode = "";
        if (errors.size() > 0) {
            errorCode = errors.get(0).getCode();
        }
        return errorCode;
    }

    public String getFirstErrorMessage() {
        String errorCode = "";
        if (errors.size() > 0) {
            errorCode = errors.get(0).getMessage();
        }
        return errorCode;
    }

    public String getType() {
        return type;
    }

    /**
     * The list counts as empty when it is null, has no items, or holds only null items; for
     * example, a list of [null, null] gives true, and [null, entry] gives false.
     */
    public boolean isErrorsEmpty() {
        if (errors == null || errors.size() < 1) {
            return true;
        } else {
            boolean isEmpty = true;
            if (errors.size() > 0) {
                for (ErrorModel errorModel : errors) {
                    if (errorModel != null) {
                        isEmpty = false;
                    }
                }
            }
            return isEmpty;
        }
    }

    public void setErrors(List<ErrorModel> errors) {
        this.errors = errors;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds a new list and leaves this instance's errors untouched. Null input gives an empty
     * list, null source items are skipped, and a null message map leaves that entry's message and
     * title null.
     */
    public List<ErrorModel> transformFromCxBaseErrors(ArrayList<com.jallenex.mobile.dataModel.common.ErrorModel> cxError) {
        List<ErrorModel> errorModel = new ArrayList<>();
        for (int i = 0; cxError != null && i < cxError.size(); i++) {
            ErrorModel model = new ErrorModel();
            com.jallenex.mobile.dataModel.common.ErrorModel oldModel = cxError.get(i);
            if (oldModel == null) {
                continue;
            }
            model.setCode(oldModel.getCode());
            if (oldModel.getMessage() != null) {
                model.setMessage(oldModel.getMessage().get("value"));
                model.setTitle(oldModel.getMessage().get("title"));
            }
            errorModel.add(model);
        }
        return errorModel;
    }


    public static class ErrorModel implements Serializable {
        private String code;
        private String message;
        private String title;
        private String positiveTitle;  // hardcode pop up button
        private String negativeTitle;  // hardcode pop up button

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Both button title getters return a localized label when the stored title is null or
         * empty, so a caller never receives an empty button text from them.
         */
        public String getNegativeTitle() {
            if (TextUtils.isEmpty(negativeTitle)) {
                return LocalizationLookup.getLocalizedLabel("general.common.cancel");
            }
            return negativeTitle;
        }

        public String getPositiveTitle() {
            if (TextUtils.isEmpty(positiveTitle)) {
                return LocalizationLookup.getLocalizedLabel("common.ok");
            }
            return positiveTitle;
        }

        public String getTitle() {
            return title;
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

        public void setPositiveTitle(String positiveTitle) {
            this.positiveTitle = positiveTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
