/*
 * Wraps a list of pending status records that is passed in at construction. The getter returns
 * that same list reference, and null is accepted.
 */
package com.jallenex.mobile.module.messagecenter.dataModel;

import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbPendingStatusModel;

import java.util.List;

public class PendingStatusRequestBody {
    private List<DbPendingStatusModel> status;

    public PendingStatusRequestBody(List<DbPendingStatusModel> status) {
        this.status = status;
    }

    public List<DbPendingStatusModel> getPendingStatus() {
        return status;
    }
}
