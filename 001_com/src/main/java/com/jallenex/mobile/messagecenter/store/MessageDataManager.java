/*
 * Stores server messages in a Realm table. Reads go through the inherited `findAll` and
 * `findFirstByField`, while every write is handed to `RealmManager.executeTransactionAsync`
 * together with a `ResultCallback`, so writes complete after the call returns.
 * `applyPendingStatuses` reads all messages, rewrites their statuses and saves the whole list
 * back.
 */
package com.jallenex.mobile.messagecenter.store;

import com.jallenex.mobile.base.ResultCallback;
import com.jallenex.mobile.manager.RealmDataAccess;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbPendingStatusModel;
import com.jallenex.mobile.utils.RealmManager;

import io.realm.Realm;

import java.util.List;

public class MessageDataManager extends RealmDataAccess<DbMessageModel> {

    /**
     * No-op callback for deletes whose outcome no caller needs.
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

    /**
     * `publish` and `getRealm` both delete every message; `publish` passes a null callback and
     * `getRealm` passes the no-op one.
     */
    @Override
    public void publish() {
        deleteAllMessages(null);
    }

    public void getRealm() {
        deleteAllMessages(defaultCallback);
    }

    public List<DbMessageModel> getMessages() {
        return (List<DbMessageModel>) findAll(DbMessageModel.class);
    }


    public DbMessageModel getMessageById(String messageId) {
        // Looks the message up by its `msgId` field.
        return findFirstByField(DbMessageModel.class, messageId, "msgId");
    }

    public void saveMessages(List<DbMessageModel> dataList, ResultCallback callback) {
        RealmManager.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                for (DbMessageModel data : dataList) {
                    DbMessageModel store = bgRealm.b(data);
                    bgRealm.a(store);
                }
            }
        }, callback);

    }


    public void deleteAllMessages(ResultCallback callback) {
        RealmManager.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.a(DbMessageModel.class);
            }
        }, callback);
    }

    /**
     * Matching here uses message id alone, unlike the repository's merge, which also requires the
     * collection id. With an empty list, the messages are still saved back unchanged so the
     * callback fires. Every message is rewritten, not just the changed ones.
     */
    public void applyPendingStatuses(List<DbPendingStatusModel> pendingStatusModels, ResultCallback callback) {
        List<DbMessageModel> _messages = getMessages();
        if (!pendingStatusModels.isEmpty()) {
            for (DbMessageModel data : _messages) {
                for (DbPendingStatusModel pendingStatusModel : pendingStatusModels) {
                    if (data.getMsgId().equals(pendingStatusModel.getId())) {
                       data.setStatus(pendingStatusModel.getStatus());
                    }
                }
            }
        }
        saveMessages(_messages, callback);
    }
}
