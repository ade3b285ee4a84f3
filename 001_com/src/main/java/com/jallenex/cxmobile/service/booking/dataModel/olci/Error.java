/*
 * Gson-mapped error with a code, a Message and a list of string parameters, each pinned to its
 * JSON key by @SerializedName.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.dataModel.olci.common.Message;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Within this package the name Error resolves to this class, not java.lang.Error, so code here
 * catching the throwable must write java.lang.Error.
 */
public class Error implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private Message message;
    @SerializedName("parameters")
    @Expose
    private List<String> parameters = null;

    public String getCode() {
        return code;
    }

    public Message getMessage() {
        return message;
    }

    public List<String> getParameters() {
        return parameters;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setParameters(List<String> parameters) {
        this.parameters = parameters;
    }

}
