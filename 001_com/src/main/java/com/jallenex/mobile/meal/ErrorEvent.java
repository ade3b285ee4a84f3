/*
 * Error event for a request; its model is the error data and it adds an errorType code.
 */
package com.jallenex.mobile.meal;

import com.jallenex.mobile.common.dataModel.RequestDataModel;

public class ErrorEvent extends ResultEvent{

    public static final int NO_INTERNET_ERROR = 0;
    public static final int BUSINESS_ERROR = 1;
    public static final int TECHNICAL_ERROR = 2;
    /**
     * One of the three constants above, although the constructor accepts any int.
     */
    public int errorType;

    public ErrorEvent(RequestDataModel requestDataModel, int errorType, Object errorData) {
        super(requestDataModel, errorData);
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
