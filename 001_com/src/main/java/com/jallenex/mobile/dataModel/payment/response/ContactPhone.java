/*
 * Holds international and local contact numbers as two public lists of DialNumberModel, null until
 * assigned.
 */
package com.jallenex.mobile.dataModel.payment.response;

import com.jallenex.mobile.core.data.DialNumberModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactPhone implements Serializable {
    public ArrayList<DialNumberModel> internationalPhone;
    public ArrayList<DialNumberModel> localPhone;
}
