package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * One error of a back-end error body: its code and message.
 */
public class Error implements Serializable {
    private String code;
    private String message;

    public Error(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
