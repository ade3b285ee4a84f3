package com.jallenex.mobile.module.messagecenter.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stored message. status and type are free strings; the constants below are the known values, but
 * the setters accept any string.
 */
public class DbMessageModel extends RealmObject {
    public static final String STATUS_UNREAD = "unread";
    public static final String STATUS_DELETE = "deleted";
    public static final String STATUS_READ = "read";
    /**
     * Equals the field name msgId. Keep the two in step when renaming.
     */
    public static final String TAG_MESSAGE_ID = "msgId";

    public static final String TYPE_MARKETING = "marketing";
    public static final String TYPE_OPERATION = "operation";

    private String msgId;
    private String lang;
    private String region;
    private String contact;
    private String type;
    private String subject;
    private String content;
    /**
     * Set independently of content; nothing here derives one from the other.
     */
    private String trimContent;
    private RealmList<RealmPayloadModel> payloads;
    private RealmList<String> tags;
    private String status;
    /**
     * Timestamps are kept as strings; no parsing or ordering is done in this class.
     */
    private String createdAt;
    private String expiredAt;
    private String collectionId;

    public String getCollectionId() {
        return collectionId;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getLang() {
        return lang;
    }

    public String getMsgId() {
        return msgId;
    }

    public RealmList<RealmPayloadModel> getPayloads() {
        return payloads;
    }

    public String getRegion() {
        return region;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public RealmList<String> getTags() {
        return tags;
    }

    public String getTrimContent() {
        return trimContent;
    }

    public String getType() {
        return type;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Stores the list as passed. Null is allowed and leaves the message without payloads.
     */
    public void setPayloads(RealmList<RealmPayloadModel> payloads) {
        this.payloads = payloads;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTags(RealmList<String> tags) {
        this.tags = tags;
    }

    public void setTrimContent(String trimContent) {
        this.trimContent = trimContent;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public DbMessageModel() {
    }

    /**
     * Most arguments are Strings, so swapping two of them compiles silently. Keep the argument
     * order in step with the parameter names.
     */
    public DbMessageModel(String msgId, String lang, String region, String contact, String type, String subject, String content, String trimContent, RealmList<RealmPayloadModel> payloads, RealmList<String> tags, String status, String createdAt, String expiredAt, String collectionId) {
        this.msgId = msgId;
        this.lang = lang;
        this.region = region;
        this.contact = contact;
        this.type = type;
        this.subject = subject;
        this.content = content;
        this.trimContent = trimContent;
        this.payloads = payloads;
        this.tags = tags;
        this.status = status;
        this.createdAt = createdAt;
        this.expiredAt = expiredAt;
        this.collectionId = collectionId;
    }

}
