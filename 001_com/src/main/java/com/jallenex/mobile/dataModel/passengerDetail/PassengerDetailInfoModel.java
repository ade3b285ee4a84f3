package com.jallenex.mobile.dataModel.passengerDetail;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One passenger of the passenger-detail answer: its index, its type (adult, child...) and, by
 * field name, whether the form asks for that field.
 */
public class PassengerDetailInfoModel implements Serializable {
    private String index;
    private String type;
    private HashMap<String, Boolean> fields;

    public String getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public HashMap<String, Boolean> getFields() {
        return fields != null ? fields : new HashMap<>();
    }
}
