package com.jallenex.mobile.dataModel.benefit.response;

import java.io.Serializable;

/** One error of the retrieve-lounge-pass answer, in the shape of the claim answer's errors. */
public class RetrieveLoungePassError implements Serializable {

    private String code;
    private String message;
    private String title;

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
