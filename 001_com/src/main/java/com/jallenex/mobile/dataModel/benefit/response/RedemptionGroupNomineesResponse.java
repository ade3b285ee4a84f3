package com.jallenex.mobile.dataModel.benefit.response;

import com.jallenex.mobile.dataModel.benefit.RedemptionGroupNominee;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The members of the redemption group a lounge pass can be claimed for (JSON "nomineeRecord").
 */
public class RedemptionGroupNomineesResponse implements Serializable {
    private List<RedemptionGroupNominee> nomineeRecord;

    public List<RedemptionGroupNominee> getNomineeRecord() {
        return nomineeRecord != null ? nomineeRecord : new ArrayList<>();
    }
}
