/*
 * Stores one message-center message as a Realm object: ids, language and region, contact, type,
 * subject, full and trimmed content, name/value payloads, string tags, status, timestamps kept as
 * strings, and a collection id. Every public getter and setter delegates to a matching
 * realmGet$/realmSet$ accessor, which on a plain instance reads or writes the private field. A
 * Realm proxy subclass can override those accessors, so field access has to go through them. Both
 * constructors inject the object context first when the instance is a RealmObjectProxy.
 */
package com.jallenex.mobile.module.messagecenter.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxyInterface;

public class DbMessageModel extends RealmObject  implements com_jallenex_mobile_module_messagecenter_dataModel_realmObject_DbMessageModelRealmProxyInterface {
    /**
     * These three are the status strings used by the message center; setStatus accepts any string,
     * so nothing here limits status to them.
     */
    public static final String STATUS_UNREAD = "unread";
    public static final String STATUS_DELETE = "deleted";
    public static final String STATUS_READ = "read";
    /**
     * Equals the name of the msgId field, so it can be used wherever that field must be named as a
     * string.
     */
    public static final String TAG_MESSAGE_ID = "msgId";

    /**
     * Type string values; like status, the type setter does not check against them.
     */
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
     * Held separately from content and never derived from it here, so a caller that changes
     * content must also update trimContent.
     */
    private String trimContent;
    /**
     * An ordered list of name/value pairs; on an unmanaged instance it is exactly the list
     * reference that was set, and it may be null.
     */
    private RealmList<RealmPayloadModel> payloads;
    private RealmList<String> tags;
    private String status;
    /**
     * Both timestamps are stored as plain strings, and no parsing or ordering is done in this
     * class.
     */
    private String createdAt;
    private String expiredAt;
    private String collectionId;

    /**
     * Getters call the realmGet$ accessors instead of returning fields, so a managed proxy can
     * answer from its stored copy rather than the unused private field.
     */
    public String getCollectionId() {
        return realmGet$collectionId();
    }

    public String getContact() {
        return realmGet$contact();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getExpiredAt() {
        return realmGet$expiredAt();
    }

    public String getLang() {
        return realmGet$lang();
    }

    public String getMsgId() {
        return realmGet$msgId();
    }

    public RealmList<RealmPayloadModel> getPayloads() {
        return realmGet$payloads();
    }

    public String getRegion() {
        return realmGet$region();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getSubject() {
        return realmGet$subject();
    }

    public RealmList<String> getTags() {
        return realmGet$tags();
    }

    public String getTrimContent() {
        return realmGet$trimContent();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Setters go through realmSet$ for the same reason; on a managed object Realm requires these
     * writes to happen inside a write transaction.
     */
    public void setCollectionId(String collectionId) {
        realmSet$collectionId(collectionId);
    }

    public void setContact(String contact) {
        realmSet$contact(contact);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setExpiredAt(String expiredAt) {
        realmSet$expiredAt(expiredAt);
    }

    public void setLang(String lang) {
        realmSet$lang(lang);
    }

    public void setMsgId(String msgId) {
        realmSet$msgId(msgId);
    }

    public void setPayloads(RealmList<RealmPayloadModel> payloads) {
        realmSet$payloads(payloads);
    }

    public void setRegion(String region) {
        realmSet$region(region);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setSubject(String subject) {
        realmSet$subject(subject);
    }

    public void setTags(RealmList<String> tags) {
        realmSet$tags(tags);
    }

    public void setTrimContent(String trimContent) {
        realmSet$trimContent(trimContent);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Realm needs a no-argument constructor; the proxy check lets a managed subclass receive its
     * object context before any field is touched.
     */
    public DbMessageModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injection happens before the fourteen realmSet$ calls, so on a proxy each value is written
     * through the proxy's accessors rather than to the plain fields. For example, passing status
     * "unread" stores the same string that getStatus later returns.
     */
    public DbMessageModel(String msgId, String lang, String region, String contact, String type, String subject, String content, String trimContent, RealmList<RealmPayloadModel> payloads, RealmList<String> tags, String status, String createdAt, String expiredAt, String collectionId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$msgId(msgId);
        realmSet$lang(lang);
        realmSet$region(region);
        realmSet$contact(contact);
        realmSet$type(type);
        realmSet$subject(subject);
        realmSet$content(content);
        realmSet$trimContent(trimContent);
        realmSet$payloads(payloads);
        realmSet$tags(tags);
        realmSet$status(status);
        realmSet$createdAt(createdAt);
        realmSet$expiredAt(expiredAt);
        realmSet$collectionId(collectionId);
    }

    /**
     * On an unmanaged instance each realmGet$/realmSet$ pair below simply reads or writes its
     * private field, with no copying or validation.
     */
    @Override
    public String realmGet$msgId() {
        return msgId;
    }

    @Override
    public void realmSet$msgId(String value) {
        this.msgId = value;
    }

    @Override
    public String realmGet$lang() {
        return lang;
    }

    @Override
    public void realmSet$lang(String value) {
        this.lang = value;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    @Override
    public void realmSet$region(String value) {
        this.region = value;
    }

    @Override
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public void realmSet$contact(String value) {
        this.contact = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$subject() {
        return subject;
    }

    @Override
    public void realmSet$subject(String value) {
        this.subject = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public String realmGet$trimContent() {
        return trimContent;
    }

    @Override
    public void realmSet$trimContent(String value) {
        this.trimContent = value;
    }

    /**
     * Returns the stored list reference itself, so changes made to it by the caller are visible
     * through getPayloads.
     */
    @Override
    public RealmList<RealmPayloadModel> realmGet$payloads() {
        return payloads;
    }

    @Override
    public void realmSet$payloads(RealmList<RealmPayloadModel> value) {
        this.payloads = value;
    }

    @Override
    public RealmList<String> realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(RealmList<String> value) {
        this.tags = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    @Override
    public String realmGet$expiredAt() {
        return expiredAt;
    }

    @Override
    public void realmSet$expiredAt(String value) {
        this.expiredAt = value;
    }

    @Override
    public String realmGet$collectionId() {
        return collectionId;
    }

    @Override
    public void realmSet$collectionId(String value) {
        this.collectionId = value;
    }

}
