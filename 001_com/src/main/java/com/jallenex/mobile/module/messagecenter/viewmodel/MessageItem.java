/*
 * Wraps one stored message as a list row, copying the record's fields at construction and deriving
 * display values from them. The icon depends on type, read status and whether the tags include
 * survey. The shown text prefers the trimmed content, and the payload name/value pairs supply the
 * url and the bottom sheet check used by hasMoreContent. The relative creation time is computed
 * when the item is built.
 */
package com.jallenex.mobile.module.messagecenter.viewmodel;

import com.jallenex.mobile.R;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel;
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.RealmPayloadModel;

import java.util.Iterator;

import io.realm.RealmList;

public class MessageItem {
    private String msgId;
    private String lang;
    private String region;
    private String contact;
    private String type;
    private String subject;
    private String content;
    private String trimContent;
    private RealmList<RealmPayloadModel> payloads;
    private RealmList<String> tags;
    private String status;
    private String createdAt;
    private String expiredAt;
    private String collectionId;
    private String timestamp;

    /**
     * Package-private; rows are built by MessageListViewModel.buildItems.
     */
    MessageItem(DbMessageModel message){
        this.msgId = message.getMsgId();
        this.lang = message.getLang();
        this.region = message.getRegion();
        this.contact = message.getContact();
        this.type = message.getType();
        this.subject = message.getSubject();
        this.content = message.getContent();
        this.trimContent = message.getTrimContent();
        this.payloads = message.getPayloads();
        this.tags = message.getTags();
        this.status = message.getStatus();
        this.createdAt = message.getCreatedAt();
        this.expiredAt = message.getExpiredAt();
        this.collectionId = message.getCollectionId();
        // formatTimestamp already assigns the field, so this assignment stores the same value.
        this.timestamp = this.formatTimestamp();
    }

    public String getDisplayContent(){
        // An empty trimmed content falls back to the full content.
        return trimContent.isEmpty()?content:trimContent;
    }

    public boolean hasSubject(){
        return !this.subject.isEmpty();
    }

    public boolean hasTrimContent(){
        return !this.trimContent.isEmpty();
    }

    public int getIconRes(){
        // Operation messages tagged survey get survey icons, other operation messages get alert
        // icons and marketing messages get marketing icons. An unread status picks the unread
        // variant, and any other type returns -1.
        if(this.type.equals("operation")){
            if(isSurvey()){
                return status.equals("unread")? R.drawable.ic_notification_survey_unread:R.drawable.ic_notification_survey_read;
            }else{
                return status.equals("unread")? R.drawable.ic_notification_alert_unread:R.drawable.ic_notification_alert_read;
            }
        }else if(type.equals("marketing")){
            return status.equals("unread")? R.drawable.ic_notification_marketing_unread:R.drawable.ic_notification_marketing_read;
        }else{
            return -1;
        }
    }

    public String getMsgId() {
        return msgId;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(obj == null || getClass() != obj.getClass()){
            return false;
        }
        final MessageItem messageItem = (MessageItem) obj;
        // The comparison includes the relative timestamp text fixed at construction, so two items
        // built from the same record at different times can compare unequal once that text
        // changes.
        return msgId.equals(messageItem.msgId) &&
                lang.equals(messageItem.lang) &&
                region.equals(messageItem.region) &&
                contact.equals(messageItem.contact) &&
                type.equals(messageItem.type) &&
                subject.equals(messageItem.subject) &&
                content.equals(messageItem.content) &&
                trimContent.equals(messageItem.trimContent) &&
                payloads.equals(messageItem.payloads) &&
                tags.equals(messageItem.tags) &&
                status.equals(messageItem.status) &&
                createdAt.equals(messageItem.createdAt) &&
                expiredAt.equals(messageItem.expiredAt) &&
                collectionId.equals(messageItem.collectionId) &&
                timestamp.equals(messageItem.timestamp);
    }

    public String getSubject() {
        return subject;
    }


    /**
     * Recomputes the relative creation time from createdAt, stores it and returns it, so calling
     * it later also changes what equals compares.
     */
    public String formatTimestamp(){
        this.timestamp = DateFormatHandler.timeAgo(this.createdAt );
        return this.timestamp;
    }

    // True once the payloads contain both a non-empty "url" and a "type" of "bottom_sheet"
    public boolean hasBottomSheetLink() {
        boolean urlFound = false;
        boolean typeFound = false;
        final Iterator<RealmPayloadModel> payloadModelIterator = this.payloads.iterator();
        while(payloadModelIterator.hasNext()){
            final RealmPayloadModel payload = payloadModelIterator.next();
            final String name = payload.getName();
            // c selects the switch case: 0 for a payload named url and 1 for one named type. For
            // any other name it keeps this initial value and no case runs. The hash comparisons
            // only come before the string equals check.
            char c = 65535;
            int hashCode = name.hashCode();
            if(hashCode != 116079){
                if(hashCode == 3575610){
                    if(name.equals("type")){
                        c = 1;
                    }
                }
            }else if(name.equals("url")){
                c = 0;
            }

            switch(c){
                case 0:
                    if(!payload.getValue().isEmpty()){
                        urlFound = true;
                    }
                    break;
                case 1:
                    if(payload.getValue().equals("bottom_sheet")){
                        typeFound = true;
                    }
                    break;
            }
            // Payload order does not matter, and the loop returns as soon as both conditions hold.
            // A url payload with an empty value never counts.
            if(urlFound && typeFound){
                return true;
            }
        }
        return false;
    }

    /**
     * True when there is trimmed content to expand or a bottom sheet link to open.
     */
    public boolean hasMoreContent() {
        if(this.hasTrimContent() || this.hasBottomSheetLink()) {
            return true;
        }
        return false;
    }

    public boolean isSurvey() {
        return tags.contains("survey");
    }

    /**
     * Returns the value of the first payload with exactly this name, or an empty string when none
     * matches.
     */
    public String getPayloadValue(String name){
        for(RealmPayloadModel payload : payloads){

            if(payload.getName().equals(name)){
                return payload.getValue();
            }
        }
        return "";
    }
}
