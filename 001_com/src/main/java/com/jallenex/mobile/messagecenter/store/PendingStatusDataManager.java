/*
 * Stores local status changes in a Realm table until the server confirms them. Reads use the
 * inherited `findAll`. Saves and deletes run through `RealmManager.executeTransactionAsync` with a
 * `ResultCallback`, so they finish after the call returns. `publish` and `getRealm` both clear the
 * whole table, differing only in the callback passed.
 */
package com.jallenex.mobile.messagecenter.store;

import com.jallenex.mobile.base.ResultCallback;
import com.jallenex.mobile.manager.RealmDataAccess;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbPendingStatusModel;
import com.jallenex.mobile.utils.RealmManager;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class PendingStatusDataManager extends RealmDataAccess<DbPendingStatusModel> {

    /**
     * No-op callback for writes whose outcome no caller needs.
     */
    private ResultCallback defaultCallback = new ResultCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    @Override
    public Object storeValue(String key, Object value) {
        return null;
    }

    @Override
    public void publish() {
        deleteAllPendingStatuses(null);
    }

    public void getRealm() {
        deleteAllPendingStatuses(defaultCallback);
    }

    public List<DbPendingStatusModel> getPendingStatuses() {
        return (List<DbPendingStatusModel>) findAll(DbPendingStatusModel.class);
    }


    /**
     * The whole list is written inside one transaction handed to `RealmManager`.
     */
    public void savePendingStatuses(List<DbPendingStatusModel> dataList, ResultCallback callback) {
        RealmManager.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                for (DbPendingStatusModel data : dataList) {
                    DbPendingStatusModel store = bgRealm.b(data);
                    bgRealm.a(store);
                }
            }
        }, callback);

    }

    /**
     * Entries are matched by their `id` field alone, so a confirmed status removes the pending row
     * with that id whatever its collection id.
     */
    public void deletePendingStatuses(List<DbPendingStatusModel> dataList, ResultCallback callback) {
        RealmManager.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {

                for (DbPendingStatusModel data : dataList) {
                    RealmObject result = bgRealm.c(DbPendingStatusModel.class).a("id",data.getId()).d();
                    // An id with no stored row is skipped, so ids that are already gone, or
                    // repeated in the list, do not stop the transaction.
                    if(result!=null) {
                        result.deleteFromRealm();
                    }
                }

            }
        }, callback);
    }

    /**
     * Used after a sync, where a failed delete only means the entries are sent again next time.
     */
    public void deletePendingStatuses(List<DbPendingStatusModel> pendingStatusModels) {
        deletePendingStatuses(pendingStatusModels, defaultCallback);
    }

    public void deleteAllPendingStatuses(ResultCallback callback) {
        RealmManager.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.a(DbPendingStatusModel.class);
            }
        }, callback);
    }
}
