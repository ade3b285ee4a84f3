/*
 * Splits pending status records into success and fail lists. There is no constructor or setter, so
 * both lists stay null unless filled reflectively.
 */
package com.jallenex.mobile.module.messagecenter.dataModel;

import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbPendingStatusModel;

import java.util.List;

public class StatusResponseBody {
    private List<DbPendingStatusModel> success;
    private List<DbPendingStatusModel> fail;

    public List<DbPendingStatusModel> getFail() {
        return fail;
    }

    public List<DbPendingStatusModel> getSuccess() {
        return success;
    }
}
