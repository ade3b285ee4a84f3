package com.obvonia.ssbd.common.model;

/** An error for a screen to show: the passenger's message, the detail reported to the unit, the code. */
public class ErrorInfo {
    private final String message;
    private final String detail;
    private final int code;

    public ErrorInfo(String message, String detail, int code) {
        this.message = message;
        this.detail = detail;
        this.code = code;
    }

    public String getMessage() { return message; }
    public String getErrorMessage() { return message; }
    public String getDetail() { return detail; }
    public String getLogMessage() { return detail; }
    public String getSubMessage() { return detail; }
    public String getErrorDescription() { return detail; }
    public int getCode() { return code; }
    public int getErrorCode() { return code; }
}
