/*
 * Loads a single stored message by id for its detail screen. loadMessage fetches the record,
 * overlays any locally pending status on it and copies its fields. The getters then derive the
 * icon, the subject check and the relative creation time from that copy, so a pending status takes
 * priority over the stored one.
 */
package com.jallenex.mobile.module.messagecenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jallenex.mobile.R;
import com.jallenex.mobile.messagecenter.store.MessageDataManager;
import com.jallenex.mobile.messagecenter.store.PendingStatusDataManager;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbPendingStatusModel;

import java.util.Date;
import java.util.List;

public class MessageDetailViewModel extends AndroidViewModel {

    private static final String MESSAGE_TIMESTAMP_FORMAT = "d MMM HH:mm";
    private MessageDataManager messageDataManager = new MessageDataManager();
    private PendingStatusDataManager statusDataManager = new PendingStatusDataManager();
    private String msgId;
    private String lang;
    private String region;
    private String contact;
    private String type;
    private String subject;
    private String contentValue;
    private String trimContent;
    private Object payloads;
    private String status;
    private String createdAt;
    private String expiredAt;
    private String collectionId;

    public MessageDetailViewModel(Application application) {
        super(application);
    }


    /**
     * A null id leaves every field null, and hasSubject and getIconRes dereference subject, type
     * and status, so a load with a real id must come first.
     */
    public void loadMessage(String msgId){
        if (msgId != null){
            DbMessageModel message = messageDataManager.getMessageById(msgId);
            applyPendingStatus(message,statusDataManager.getPendingStatuses());
            this.msgId = message.getMsgId();
            this.lang = message.getLang();
            this.region = message.getRegion();
            this.contact = message.getContact();
            this.type = message.getType();
            this.subject = message.getSubject();
            this.contentValue = message.getContent();
            this.trimContent = message.getTrimContent();
            this.payloads = message.getPayloads();
            this.status = message.getStatus();
            this.createdAt = message.getCreatedAt();
            this.expiredAt = message.getExpiredAt();
            this.collectionId = message.getCollectionId();
        }

    }

    public String getContentValue(){
        return contentValue;
    }

    public boolean hasSubject(){
        return !this.subject.isEmpty();
    }

    public int getIconRes(){
        // Operation and marketing messages map to a read or unread icon according to status. Any
        // other type yields -1, which is not a drawable resource.
        if(this.type.equals("operation")){
            return status.equals("unread")?R.drawable.ic_notification_alert_unread:R.drawable.ic_notification_alert_read;
        }else if(type.equals("marketing")){
            return status.equals("unread")?R.drawable.ic_notification_marketing_unread:R.drawable.ic_notification_marketing_read;
        }else{
            return -1;
        }
    }

    /**
     * Formats the present moment, in whole epoch seconds, with the same pattern the list screen
     * uses for its last-update time.
     */
    public String getCurrentTimestamp(){
        return DateFormatHandler.formatEpochSeconds(Long.toString(new Date().getTime()/1000), "common.lastUpdateTimestampLong");
    }

    public String getSubject() {
        return subject;
    }

    public String getFormattedCreatedAt(){
        return DateFormatHandler.timeAgo(createdAt );
    }

    /**
     * Matches on both message id and collection id. The loop does not stop at a match, so when
     * several pending entries match, the last one in the list sets the status.
     */
    private void applyPendingStatus(DbMessageModel item, List<DbPendingStatusModel> pendingStatuses){
        for(DbPendingStatusModel pendingStatus : pendingStatuses){
            if(item.getMsgId().equals(pendingStatus.getId()) && item.getCollectionId().equals(pendingStatus.getCollectionId())){
                item.setStatus(pendingStatus.getStatus());
            }
        }
    }
}
