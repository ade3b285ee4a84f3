/*
 * Represents a failed request and carries the request URL, a short key message and a longer log
 * message. Both constructors build the exception message from CLIENT_SIDE_ERROR_MESSAGE plus
 * CxUtils.getRequestErrorMessage of the URL. The static getLogErrorMsg formats the log text once,
 * at construction time.
 */
package com.jallenex.mobile.common.exception;

import com.jallenex.mobile.utils.CxUtils;

public class ClientSideErrorException extends Exception {
    public static final String CLIENT_SIDE_ERROR_MESSAGE = "Client side error for ";
    private String requestUrl = "";
    private String keyErrorMsg = "";
    private String logErrorMsg = "";

    public ClientSideErrorException(String requestUrl, String keyErrorMsg){
        super(CLIENT_SIDE_ERROR_MESSAGE + CxUtils.getRequestErrorMessage(requestUrl));
        this.requestUrl = requestUrl;
        this.keyErrorMsg = keyErrorMsg;
        // The log message is computed only here. Calling setRequestUrl or setKeyErrorMsg later
        // does not rebuild it, so set it yourself if it must match.
        this.logErrorMsg = getLogErrorMsg(this.requestUrl, this.keyErrorMsg);
    }

    public ClientSideErrorException(String requestUrl, Throwable e) {
        super(CLIENT_SIDE_ERROR_MESSAGE + CxUtils.getRequestErrorMessage(requestUrl));

        this.requestUrl = requestUrl;

        // With a null throwable, the key and log messages keep their "" defaults. Otherwise the
        // key is the class name and the log text uses e.toString().
        if (e != null) {
            keyErrorMsg = ClientSideErrorException.getKeyErrorMsgByThrowable(e);
            logErrorMsg = getLogErrorMsg(this.requestUrl, e.toString());
        }
    }

    /**
     * Returns the fully qualified class name, for example "java.io.IOException" for an
     * IOException.
     */
    public static String getKeyErrorMsgByThrowable(Throwable e) {
        return e.getClass().getName();
    }

    public String getKeyErrorMsg() {
        return keyErrorMsg;
    }

    public String getLogErrorMsg() {
        return logErrorMsg;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setKeyErrorMsg(String keyErrorMsg) {
        this.keyErrorMsg = keyErrorMsg;
    }

    public void setLogErrorMsg(String logErrorMsg) {
        this.logErrorMsg = logErrorMsg;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * The URL prefix is added only when CxUtils.isEmpty does not reject the URL. For example,
     * ("/x", "boom") gives "Request url: /x Error: boom", and a rejected URL leaves "Error: boom".
     */
    public static String getLogErrorMsg(String requestUrl, String keyErrorMsg){
        String url = "";

        if (!CxUtils.isEmpty(requestUrl)) {
            url = "Request url: "+requestUrl + " ";
        }

        return url + "Error: " + keyErrorMsg;
    }
}
