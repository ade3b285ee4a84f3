package com.jallenex.mobile.dataModel.payment.order;

import java.io.Serializable;
import java.util.List;

/**
 * The baggage allowance of one flight of the order (checked or carry-on): its route, carrier,
 * title and the allowance of each passenger type.
 */
public class CheckAllowanceItem implements Serializable {
    public String origin;
    public String destination;
    public String carrier;
    public String title;
    public List<AllowancePerPaxTypeItem> allowancePerPaxType;
}
