package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/** A destination filter of the more-offers list: its name, how many offers it holds and its type. */
public class OfferFilterOptionModel implements Serializable {
    /** The "everywhere" entry the list puts first, which filters nothing. */
    public static final String TYPE_EVERYWHERE = "everywhere";

    private String name;
    private String count;
    private String type;

    public OfferFilterOptionModel(String name, String count, String type) {
        this.name = name;
        this.count = count;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
