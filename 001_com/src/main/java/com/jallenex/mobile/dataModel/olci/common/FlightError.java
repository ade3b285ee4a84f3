package com.jallenex.mobile.dataModel.olci.common;

import java.io.Serializable;
import java.util.List;

/** An error the check-in back end gives for one flight: its code, message and parameters. */
public class FlightError implements Serializable {
    private String code;
    private Message message;
    private List<String> parameters;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public List<String> getParameters() {
        return parameters;
    }

    public void setParameters(List<String> parameters) {
        this.parameters = parameters;
    }
}
