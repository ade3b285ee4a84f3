/*
 * Describes one group of payment options, read from and written to JSON through Gson, whose keys
 * here match the field names. Besides the flags for selection, availability and saving, it carries
 * its options and terms. clone builds a detached copy for callers that want to change a group's
 * lists without touching the original.
 */
package com.jallenex.mobile.dataModel.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentOptionsGroup implements Serializable {

    @SerializedName("name")
    private String name;
    /**
     * Gson maps the JSON key isSelected to this field, while the bean accessors are named
     * isSelected and setSelected.
     */
    @SerializedName("isSelected")
    private boolean isSelected;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("canSave")
    private boolean canSave;
    @SerializedName("unableToSaveReason")
    private String unableToSaveReason;
    /**
     * Both lists start empty, so a group built without JSON, or whose JSON lacks the key, yields
     * an empty list rather than null unless a setter passes null.
     */
    @SerializedName("paymentOptions")
    private List<PaymentOption> paymentOptions = new ArrayList<>();
    /**
     * Each entry is a string-to-string map, and this class reads no particular keys from it.
     */
    @SerializedName("termsAndConditions")
    private List<Map<String, String>> termsAndConditions = new ArrayList<>();

    public String getUnableToSaveReason() {
        return unableToSaveReason;
    }

    public void setUnableToSaveReason(String unableToSaveReason) {
        this.unableToSaveReason = unableToSaveReason;
    }

    public boolean getCanSave() {
        return canSave;
    }

    public void setCanSave(boolean canSave) {
        this.canSave = canSave;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(List<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<Map<String, String>> getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(List<Map<String, String>> termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Prints every field except unableToSaveReason.
        return "PaymentOptionsGroup{" +
                "name='" + name + '\'' +
                ", isSelected=" + isSelected +
                ", enabled=" + enabled +
                ", canSave=" + canSave +
                ", paymentOptions=" + paymentOptions +
                ", termsAndConditions=" + termsAndConditions +
                '}';
    }

    /**
     * Copies the list containers but not their elements. Adding or removing options in the copy
     * leaves this group alone, yet both groups share the same PaymentOption objects and map
     * instances. If either list was set to null, the ArrayList copy constructor throws
     * NullPointerException.
     */
    public PaymentOptionsGroup clone() {
        PaymentOptionsGroup paymentOptionsGroup = new PaymentOptionsGroup();
        paymentOptionsGroup.setPaymentOptions(new ArrayList<>(this.paymentOptions));
        paymentOptionsGroup.setCanSave(this.canSave);
        paymentOptionsGroup.setUnableToSaveReason(this.unableToSaveReason);
        paymentOptionsGroup.setEnabled(this.enabled);
        paymentOptionsGroup.setName(this.name);
        paymentOptionsGroup.setSelected(this.isSelected);
        paymentOptionsGroup.setTermsAndConditions(new ArrayList<>(this.termsAndConditions));
        return paymentOptionsGroup;
    }

}
