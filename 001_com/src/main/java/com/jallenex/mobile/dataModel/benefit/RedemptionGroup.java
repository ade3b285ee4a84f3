package com.jallenex.mobile.dataModel.benefit;

import java.io.Serializable;

/**
 * The redemption-group source of a lounge pass request (the third of LoungePassRequestBody's
 * booking sources); no caller fills it yet.
 */
public class RedemptionGroup implements Serializable {
}
