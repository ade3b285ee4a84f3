package com.jallenex.mobile.dataModel.tealiumTrack.custom_data;

import java.io.Serializable;

/**
 * The app's custom tracking values: whether the new experience is on ("True"/"False").
 */
public class APP implements Serializable {
    private String new_exp;

    public void setNew_exp(String new_exp) {
        this.new_exp = new_exp;
    }
}
