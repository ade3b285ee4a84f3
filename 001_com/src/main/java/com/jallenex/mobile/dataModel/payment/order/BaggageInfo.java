package com.jallenex.mobile.dataModel.payment.order;

import java.io.Serializable;
import java.util.List;

/**
 * The checked and carry-on baggage allowances of an order's flights, with their titles, disclaimers and legend.
 */
public class BaggageInfo implements Serializable {

    public List<CheckAllowanceItem> checkedAllowance;

    public String checkedAllowanceTitle;

    public String checkedDisclaimerMsg;

    public List<CheckAllowanceItem> carryOnAllowance;

    public String carryOnAllowanceTitle;

    public String carryOnDisclaimerMsg;

    public boolean disclaimerRequired;

    public String legend;
}
