/*
 * Holds one system maintenance message as a Realm object: id, title, message text, locale, time
 * zone, a last-update Date with a separately stored formatted string, and new and read flags. Each
 * public getter and setter forwards to its realmGet$ or realmSet$ counterpart instead of touching
 * the field. On a Realm-managed proxy, which overrides those methods, reads and writes therefore
 * reach the stored object. On a plain unmanaged instance they use the fields below.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class DBSystemMaintenance extends RealmObject implements com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface {

    private String id;
    private String msg;
    private String timeZone;
    /**
     * Stored apart from formattedLastUpdatedTime, and setting this Date does not change that
     * string, so a caller who changes one must also set the other to keep them matching.
     */
    private Date lastUpdatedTimestamp;
    private String formattedLastUpdatedTime;
    private String locale;
    private String title;
    /**
     * newMessage and read are separate flags and no code ties them together; a new instance starts
     * with both false, and each changes only through its own setter.
     */
    private boolean newMessage;
    private boolean read;

    /**
     * Sets no fields, so every String and the Date start null and both flags false until setters
     * run.
     */
    public DBSystemMaintenance() {
        // Managed proxies attach their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFormattedLastUpdatedTime() {
        return realmGet$formattedLastUpdatedTime();
    }

    public String getId() {
        return realmGet$id();
    }

    public Date getLastUpdatedTimestamp() {
        return realmGet$lastUpdatedTimestamp();
    }

    public String getLocale() {
        return realmGet$locale();
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public String getTimeZone() {
        return realmGet$timeZone();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public boolean isNewMessage() {
        return realmGet$newMessage();
    }

    public boolean isRead() {
        return realmGet$read();
    }

    /**
     * Only stores the text it is given; nothing here formats lastUpdatedTimestamp into it.
     */
    public void setFormattedLastUpdatedTime(String formattedLastUpdatedTime) {
        realmSet$formattedLastUpdatedTime(formattedLastUpdatedTime);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLastUpdatedTimestamp(Date lastUpdatedTimestamp) {
        realmSet$lastUpdatedTimestamp(lastUpdatedTimestamp);
    }

    public void setLocale(String locale) {
        realmSet$locale(locale);
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    public void setNewMessage(boolean newMessage) {
        realmSet$newMessage(newMessage);
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public void setTimeZone(String timeZone) {
        realmSet$timeZone(timeZone);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Returns the field directly; a managed proxy overrides this to read from the Realm, which is
     * why getFormattedLastUpdatedTime calls it rather than reading the field.
     */
    @Override
    public String realmGet$formattedLastUpdatedTime() {
        return formattedLastUpdatedTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$lastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public boolean realmGet$newMessage() {
        return newMessage;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public String realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$formattedLastUpdatedTime(String formattedLastUpdatedTime) {
        this.formattedLastUpdatedTime = formattedLastUpdatedTime;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastUpdatedTimestamp(Date lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public void realmSet$locale(String locale) {
        this.locale = locale;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public void realmSet$newMessage(boolean newMessage) {
        this.newMessage = newMessage;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }

    @Override
    public void realmSet$timeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
