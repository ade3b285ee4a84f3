/*
 * Binds one named travel document group from JSON, with a nullable mandatory flag that stays null
 * when the key is absent. It does not override equals or hashCode, so two instances are equal only
 * when they are the same object.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({"checkstyle:JavadocType", "checkstyle:JavadocMethod", "checkstyle:NeedBraces"})
public class TravelDocGroupList implements Serializable {
    @SerializedName("mandatory")
    @Expose
    private Boolean mandatory;
    @SerializedName("name")
    @Expose
    private String name;

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Shows name in quotes and mandatory as true, false or null.
    @Override
    public String toString() {
        return "TravelDocGroupList{" +
                "name='" + name + '\'' +
                ", mandatory=" + mandatory +
                '}';
    }
}
