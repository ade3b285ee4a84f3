/*
 * Describes a preferred payment choice: merchant identifiers, a notification address, the option
 * group, method and provider names, two Boolean flags and a recurring reference. These are mapped
 * to JSON through Gson with keys equal to the field names. It does not implement Serializable.
 */
package com.jallenex.mobile.dataModel.payment.paymentRequest;

import com.google.gson.annotations.SerializedName;

public class PreferredOption {

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("internalMerchantId")
    private String internalMerchantId;

    @SerializedName("notificationUrl")
    private String notificationUrl;

    /**
     * Holds the group as a plain string, not a PaymentOptionsGroup object, so matching it to a
     * group is left to the caller.
     */
    @SerializedName("paymentOptionGroup")
    private String paymentOptionGroup;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("paymentProvider")
    private String paymentProvider;

    /**
     * Boolean wrappers rather than primitives, so an absent JSON key stays null and can be told
     * apart from an explicit false; callers that unbox them must handle null.
     */
    @SerializedName("authenticatedOnly")
    private Boolean authenticatedOnly;

    @SerializedName("canSave")
    private Boolean canSave;

    @SerializedName("recurringRef")
    private String recurringRef;

    /**
     * Returns the wrapper as stored, so it may be null; using it directly in a boolean condition
     * would then throw NullPointerException on unboxing.
     */
    public Boolean getAuthenticatedOnly() {
        return authenticatedOnly;
    }

    public Boolean getCanSave() {
        return canSave;
    }

    public String getInternalMerchantId() {
        return internalMerchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentOptionGroup() {
        return paymentOptionGroup;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public String getRecurringRef() {
        return recurringRef;
    }

    public void setAuthenticatedOnly(Boolean authenticatedOnly) {
        this.authenticatedOnly = authenticatedOnly;
    }

    public void setCanSave(Boolean canSave) {
        this.canSave = canSave;
    }

    public void setInternalMerchantId(String internalMerchantId) {
        this.internalMerchantId = internalMerchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentOptionGroup(String paymentOptionGroup) {
        this.paymentOptionGroup = paymentOptionGroup;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public void setRecurringRef(String recurringRef) {
        this.recurringRef = recurringRef;
    }
}
