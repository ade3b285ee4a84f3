package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One error of a back-end answer ({@code "errors": [...]} in CxBaseDataModel): its code, its type
 * ("S" sends the user to the stop page), its message table ("title", "value", and one entry per
 * parameter key) and the parameter keys that pick the message.
 */
public class ErrorModel implements Serializable {

    private String code;
    private String type;
    private Map<String, String> message;
    private List<String> parameters;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, String> getMessage() {
        return message;
    }

    public void setMessage(Map<String, String> message) {
        this.message = message;
    }

    public List<String> getParameters() {
        return parameters;
    }

    public void setParameters(List<String> parameters) {
        this.parameters = parameters;
    }
}
