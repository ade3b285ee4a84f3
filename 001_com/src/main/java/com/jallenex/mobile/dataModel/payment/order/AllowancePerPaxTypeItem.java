package com.jallenex.mobile.dataModel.payment.order;

import java.io.Serializable;

/**
 * The pieces of baggage one passenger type may take (HTML text, lines split by "<br/>").
 */
public class AllowancePerPaxTypeItem implements Serializable {
    public String passengerType;
    public String passengerTypeName;
    public String pieceAllowances;
}
