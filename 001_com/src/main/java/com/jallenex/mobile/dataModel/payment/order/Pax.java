/*
 * A read-only passenger entry parsed by Gson. With no setters, its values come only from the JSON
 * keys named in the annotations.
 */
package com.jallenex.mobile.dataModel.payment.order;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A passenger of an order: type ("inf" for an infant), name and frequent flyer programme.
 */
public class Pax implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("familyName")
    private String familyName;
    /**
     * The annotation fixes the JSON key fFType, so the getter name can change without affecting
     * parsing, but the key must stay as spelled.
     */
    @SerializedName("fFType")
    private String fFType;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getfFType() {
        return fFType;
    }
}
