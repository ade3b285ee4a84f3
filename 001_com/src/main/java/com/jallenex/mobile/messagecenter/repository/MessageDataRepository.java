/*
 * Builds the message center's list of visible messages and unread count from two local stores, and
 * keeps those stores in step with the notification service. Server messages and the user's local
 * status changes are kept in separate tables. `buildMessageDataModel` merges them on every read,
 * drops deleted and expired messages, and sorts the rest newest first. Results go out as EventBus
 * events rather than return values: `StatusDataEvent` carries LOADING, CACHE, SUCCESS or FAIL,
 * `UnreadCount` carries the badge number, and `DataHolder` carries the list after a local status
 * change. Status changes are saved as pending first and are only applied to stored messages once
 * the server confirms them.
 */
package com.jallenex.mobile.messagecenter.repository;

import android.content.Context;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.base.ResultCallback;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent;
import com.jallenex.mobile.core.helper.dataHelper.CachedDataLoader;
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.messagecenter.event.DataHolder;
import com.jallenex.mobile.messagecenter.event.StatusDataEvent;
import com.jallenex.mobile.messagecenter.event.UnreadCount;
import com.jallenex.mobile.messagecenter.service.MessageNotificationService;
import com.jallenex.mobile.messagecenter.preferences.NotificationHubPreferences;
import com.jallenex.mobile.messagecenter.store.MessageDataManager;
import com.jallenex.mobile.messagecenter.store.PendingStatusDataManager;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.module.messagecenter.dataModel.MessageDataModel;
import com.jallenex.mobile.module.messagecenter.dataModel.MessagesResponseBody;
import com.jallenex.mobile.module.messagecenter.dataModel.PendingStatusRequestBody;
import com.jallenex.mobile.module.messagecenter.dataModel.StatusResponseBody;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbPendingStatusModel;
import com.jallenex.mobile.utils.CxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MessageDataRepository extends CachedDataLoader<MessageDataModel> {

    private static final String TEST_UUID = "Performance-Test-Application-UUID-14";

    /**
     * Kept so server calls, token lookups and the saved update timestamp can use it after
     * construction.
     */
    private Context context;

    /**
     * Each repository creates its own store managers; messages and pending statuses live in
     * separate tables and are only combined in `buildMessageDataModel`.
     */
    private MessageDataManager messageDataManager;
    private PendingStatusDataManager statusDataManager;

    public MessageDataRepository(Context context) {
        super(context);
        this.context = context;
        messageDataManager = new MessageDataManager();
        statusDataManager = new PendingStatusDataManager();
    }

    @Override
    public void notifyUpdated() {
        // LOADING carries no payload; listeners must wait for a later CACHE, SUCCESS or FAIL event
        // for data.
        EventBus.getDefault().post(new StatusDataEvent(BaseDataEvent.Status.LOADING, null));
    }

    public void clearAllData() {
        // Despite its name, each `getRealm` call starts an asynchronous delete of every row in its
        // table, using a no-op callback. This method returns before either delete finishes and
        // reports no outcome.
        messageDataManager.getRealm();
        statusDataManager.getRealm();
    }

    public int getUnreadCount() {
        // The count comes from the merged, filtered view, so a message marked read locally but not
        // yet synced is already excluded here.
        MessageDataModel model = buildMessageDataModel(messageDataManager.getMessages(), statusDataManager.getPendingStatuses());
        int unreadCount = model.getUnreadCount();
        return unreadCount;
    }


    //sync pending status to server
    public void syncPendingStatuses() {
        // Every stored pending status is sent, including ones left over from earlier failed syncs;
        // the list may be empty.
        List<DbPendingStatusModel> list = statusDataManager.getPendingStatuses();

        MessageNotificationService.getInstance().checkPendingStatus(context, "v2", new PendingStatusRequestBody(list), new CoreRetrofitApiCallback.OnActionHandleListener<StatusResponseBody>() {
            @Override
            public void onBeforeHandling() {

            }

            @Override
            public void onError(APIServiceFailedModel error) {
                postFailureEvent(error);
            }

            @Override
            public void onSuccess(Response<StatusResponseBody> response) {
                if (response.body() == null)
                    return;
                // Only entries the server lists as successful are applied and removed. Any others
                // stay pending and are sent again on the next sync.
                List<DbPendingStatusModel> successList = response.body().getSuccess();
                messageDataManager.applyPendingStatuses(successList, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        // Pending entries are deleted only after the messages are saved. If that
                        // save fails they remain and are still merged in on every read, so the
                        // screen keeps showing the local status.
                        statusDataManager.deletePendingStatuses(successList);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            }
        });
    }

    //mark all as read
    public void markAllAsRead() {
        // Working from the built model means deleted and expired messages are skipped, and
        // messages that already have a pending "read" status are no longer "unread", so they are
        // not queued twice.
        List<DbMessageModel> messageModels = buildMessageDataModel(messageDataManager.getMessages(), statusDataManager.getPendingStatuses()).getMessages();
        List<DbPendingStatusModel> list = new ArrayList<>();
        for (DbMessageModel model : messageModels) {
            if (model.getStatus().equals("unread")) {
                // For example, three visible messages of which two are "unread" yield two pending
                // entries, each with its message's id, collection id and status "read".
                list.add(new DbPendingStatusModel(model.getMsgId(), model.getCollectionId(), "read"));
            }
        }
        updateStatuses(list);
    }

    @Override
    public void fetchFromRemote() {
        // One callback serves both the logged-in and the anonymous request below.
        CoreRetrofitApiCallback.OnActionHandleListener<MessagesResponseBody> callback = new CoreRetrofitApiCallback.OnActionHandleListener<MessagesResponseBody>() {
            @Override
            public void onBeforeHandling() {

            }

            @Override
            public void onError(APIServiceFailedModel error) {
                postFailureEvent(error);
            }

            @Override
            public void onSuccess(final Response<MessagesResponseBody> response) {
                if (response.body() == null)
                    return;

                // The stored list is replaced rather than merged: all messages are deleted first
                // and the server's list is saved afterwards. Pending statuses are in their own
                // table, so they survive the replace and are laid over the new data in
                // `buildMessageDataModel`.
                messageDataManager.deleteAllMessages(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        messageDataManager.saveMessages(response.body().getData(), new ResultCallback() {
                            @Override
                            public void onSuccess() {
                                //save the last update timestamp
                                NotificationHubPreferences.saveLastUpdateTimestamp(context, response.body().getTime());

                                MessageDataModel model = buildMessageDataModel(messageDataManager.getMessages(), statusDataManager.getPendingStatuses());
                                restoreData(model);
                                postUnreadCount(model.getUnreadCount());
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Even if the save fails, SUCCESS is posted with whatever remains
                                // stored (possibly nothing, since the delete already ran), so
                                // listeners still leave the loading state.
                                MessageDataModel model = buildMessageDataModel(messageDataManager.getMessages(), statusDataManager.getPendingStatuses());
                                restoreData(model);
                                postUnreadCount(model.getUnreadCount());
                            }
                        });
                    }

                    // If the delete fails, nothing is posted and the stored messages stay
                    // unchanged.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            }
        };


        // for logged-in users
        if (CxUtils.isLoggedIn()) {
            // Logged-in users get the filtered endpoint with both tokens; anyone else gets the
            // plain endpoint keyed only by the device UUID.
            String bearerToken = CxUtils.getBearerToken(context);
            String downstreamToken = CxUtils.getAuthToken(context);

            MessageNotificationService.getInstance().loadMessagesFiltered(context, "v2", bearerToken, downstreamToken, AppSettingUtils.getUUID(CXMobileApplication.getContext()), callback);
            return;
        }

        // for anonymous users
        MessageNotificationService.getInstance().loadMessages(context, "v2", AppSettingUtils.getUUID(CXMobileApplication.getContext()), callback);


    }

    @Override
    public APIServiceDataStorage<MessageDataModel> fetchFromCache() {
        // Reads the local store only and posts CACHE plus the unread count. The return value is
        // null, so results reach callers only through events.
        MessageDataModel model = buildMessageDataModel(messageDataManager.getMessages(), statusDataManager.getPendingStatuses());
        applyData(model);
        postUnreadCount(model.getUnreadCount());
        return null;
    }

    @Override
    public void applyData(MessageDataModel data) {
        EventBus.getDefault().post(new StatusDataEvent(BaseDataEvent.Status.CACHE, data));
    }

    @Override
    public void restoreData(MessageDataModel data) {
        EventBus.getDefault().post(new StatusDataEvent(BaseDataEvent.Status.SUCCESS, data));
    }

    public void postFailureEvent(APIServiceFailedModel error) {
        EventBus.getDefault().post(new StatusDataEvent(BaseDataEvent.Status.FAIL, error));
    }

    /**
     * These constants mean any stored data counts as matching the user, never forces an update,
     * and is always treated as expired.
     */
    @Override
    public boolean isDataMatchUser(APIServiceDataStorage<MessageDataModel> data) {
        return true;
    }

    @Override
    public boolean isForceUpdate(APIServiceDataStorage<MessageDataModel> data) {
        return false;
    }

    @Override
    public boolean isCacheExpired(APIServiceDataStorage<MessageDataModel> data) {
        return true;
    }

    private void postUnreadCount(int unreadCount) {
        EventBus.getDefault().post(new UnreadCount(unreadCount));
    }

    private void postMessageList(MessageDataModel model) {
        EventBus.getDefault().post(new DataHolder(model));
    }


    // sort messages as display order
    private MessageDataModel buildMessageDataModel(List<DbMessageModel> messages, List<DbPendingStatusModel> statusModels) {
        // Each message takes the status of every pending entry with the same message id and
        // collection id, so later entries in the list win. It is then kept only if not deleted and
        // not expired. The unread count covers kept messages only, so an expired unread message
        // adds nothing to it.
        List<DbMessageModel> _messages = new ArrayList<>();
        int unreadCount = 0;
        // Timestamps are parsed as GMT so expiry and ordering do not shift with the device's time
        // zone.
        final TimeZone tm = TimeZone.getTimeZone("GMT");
        for (DbMessageModel dbMessageModel : messages) {
            // merge message status
            if (!statusModels.isEmpty()) {
                for (DbPendingStatusModel statusModel : statusModels) {
                    if (dbMessageModel.getMsgId().equals(statusModel.getId()) && dbMessageModel.getCollectionId().equals(statusModel.getCollectionId())) {
                        dbMessageModel.setStatus(statusModel.getStatus());
                    }
                }
            }
            //filter out expired messages
            Date expireDate = DateFormatHandler.parseDate(dbMessageModel.getExpiredAt(), "yyyy-MM-dd'T'HH:mm:ss", tm);
            //only a known expire date that is still in the future counts as not expired
            boolean expired;
            // An expiry an hour ahead compares greater than now, so `expired` is false. A past
            // expiry, an expiry equal to now, or one that parses to null all give true, and the
            // message is dropped.
            expired = expireDate != null && expireDate.compareTo(new Date()) > 0 ? false : true;

            if (!dbMessageModel.getStatus().equals("deleted") && !expired) {
                _messages.add(dbMessageModel);
                if (dbMessageModel.getStatus().equals("unread")) {
                    unreadCount++;
                }
            }

        }

        // sort as time
        Collections.sort(_messages, (m1, m2) -> {
            // The variables are named for expiry, but ordering uses each message's creation time.
            Date expireDate1 = DateFormatHandler.parseDate(m1.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss", tm);
            Date expireDate2 = DateFormatHandler.parseDate(m2.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss", tm);
            if (expireDate1 != null && expireDate2 != null) {
                // Reversed comparison puts newer messages first: if A was created after B, B
                // compared to A is negative, so A sorts ahead.
                return expireDate2.compareTo(expireDate1);
            } else if (expireDate1 != null) {
                // Messages whose creation time parses to null sort after all dated ones, and keep
                // their relative order among themselves because the sort is stable.
                return -1;
            } else if (expireDate2 != null) {
                return 1;
            } else {
                return 0;
            }
        });
        return new MessageDataModel(_messages, unreadCount);
    }


    /**
     * Saves statuses as pending, then posts the rebuilt list and unread count so the screen
     * updates before the server replies, then starts a sync. If the save fails, nothing is posted
     * and no sync starts.
     */
    public void updateStatuses(List<DbPendingStatusModel> list) {
        statusDataManager.savePendingStatuses(list, new ResultCallback() {
            @Override
            public void onSuccess() {
                MessageDataModel model = buildMessageDataModel(messageDataManager.getMessages(), statusDataManager.getPendingStatuses());
                postMessageList(model);
                postUnreadCount(model.getUnreadCount());

                // sync pending statuses to server
                syncPendingStatuses();
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

}
