/*
 * Holds the booking engine's custom values for one tracking call. Most fields can only be written
 * through their setters. Getters exist for the upsell category, the from and to items, the from
 * and to values, and the offer flag, so only those can be read back after they are set. Booleans
 * start false, floats start at 0.0 and strings start null.
 */
package com.jallenex.mobile.dataModel.tealiumTrack.custom_data;

import java.io.Serializable;

/**
 * The booking engine's custom tracking values: office id, and the upsell taken (category, cabins, currency and fare values, entry page).
 */
public class IBE implements Serializable {
    private String office_id;
    /**
     * upsell_indicator is set on its own; nothing here ties it to whether the upsell fields are
     * filled in.
     */
    private boolean upsell_indicator;
    private String upsell_category;
    private String upsell_item_from;
    private String upsell_item_to;
    private String upsell_item;
    private String upsell_currency;
    /**
     * The upsell values are floats. A value that was never set reads back as 0.0 and cannot be
     * told apart from a real zero.
     */
    private float upsell_value_from;
    private float upsell_value_to;
    private float upsell_value;
    private String enter_from_page_id;
    private String enter_from_page_category;
    private boolean offer;

    public void setOffice_id(String office_id) {
        this.office_id = office_id;
    }

    public void setUpsell_indicator(boolean upsell_indicator) {
        this.upsell_indicator = upsell_indicator;
    }

    /**
     * Getters return the stored value directly, so an unset string comes back as null.
     */
    public String getUpsell_category() {
        return upsell_category;
    }

    public void setUpsell_category(String upsell_category) {
        this.upsell_category = upsell_category;
    }

    public String getUpsell_item_from() {
        return upsell_item_from;
    }

    public void setUpsell_item_from(String upsell_item_from) {
        this.upsell_item_from = upsell_item_from;
    }

    public String getUpsell_item_to() {
        return upsell_item_to;
    }

    public void setUpsell_item_to(String upsell_item_to) {
        this.upsell_item_to = upsell_item_to;
    }

    public void setUpsell_item(String upsell_item) {
        this.upsell_item = upsell_item;
    }

    public void setUpsell_currency(String upsell_currency) {
        this.upsell_currency = upsell_currency;
    }

    public float getUpsell_value_from() {
        return upsell_value_from;
    }

    public void setUpsell_value_from(float upsell_value_from) {
        this.upsell_value_from = upsell_value_from;
    }

    public float getUpsell_value_to() {
        return upsell_value_to;
    }

    public void setUpsell_value_to(float upsell_value_to) {
        this.upsell_value_to = upsell_value_to;
    }

    public void setUpsell_value(float upsell_value) {
        this.upsell_value = upsell_value;
    }

    public void setEnter_from_page_id(String enter_from_page_id) {
        this.enter_from_page_id = enter_from_page_id;
    }

    public void setEnter_from_page_category(String enter_from_page_category) {
        this.enter_from_page_category = enter_from_page_category;
    }

    public boolean isOffer() {
        return offer;
    }
}
