/*
 * Singleton holding fixed key strings, exposed through instance getters on INSTANCE; the
 * constructor is private, so INSTANCE is the only object.
 */
package com.jallenex.cxmobile.cxServiceProfile.utils;

public final class DataKeys {
    private final static String DATA_REGISTRATION_RU = "DATA_REGISTRATION_RU";
    private static String DATA_ACCOUNT_DETAIL = "MEMBER_ACCOUNT_DETAILS";
    private static String DATA_COBRAND_CARD = "COBRAND_CARD";
    private static String DATA_TRAVEL_PROFILE = "DATA_TRAVEL_PROFILE";

    public final static DataKeys INSTANCE = new DataKeys();

    private DataKeys() {
    }

    /**
     * Each getter returns the static value shared by every caller, so these keys never vary per
     * instance.
     */
    public final String getDataAccountDetail() {return DATA_ACCOUNT_DETAIL;}

    public final String getDataCobrandCard() {return DATA_COBRAND_CARD;}

    public final String getDataTravelProfile() {return DATA_TRAVEL_PROFILE;}

}
