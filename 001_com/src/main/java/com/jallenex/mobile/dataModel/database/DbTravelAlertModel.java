/*
 * Holds one travel alert as a Realm object: id, title, message text, url, alert level string,
 * locale, time zone, a last-update Date with a separately stored formatted string, and new and
 * read flags. It has the same fields as DBSystemMaintenance plus url and alertLevel. Public
 * getters and setters call the realmGet$ and realmSet$ methods instead of the fields. A
 * Realm-managed proxy that overrides those methods therefore reads and writes the stored object,
 * while an unmanaged instance keeps its values in the fields below.
 */
package com.jallenex.mobile.dataModel.database;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface;

import java.util.Date;

public class DbTravelAlertModel extends RealmObject implements com_jallenex_mobile_dataModel_database_DbTravelAlertModelRealmProxyInterface {

    private String id;
    private String msg;
    private String timeZone;
    /**
     * Independent of formattedLastUpdatedTime: changing this Date leaves the formatted string as
     * it was, so both must be set together for them to agree.
     */
    private Date lastUpdatedTimestamp;
    private String formattedLastUpdatedTime;
    private String locale;
    private String title;
    /**
     * url and alertLevel are plain strings; nothing here checks that url is a well-formed link or
     * limits alertLevel to a fixed set of values.
     */
    private String url;
    private String alertLevel;
    /**
     * Both flags start false on a new instance and are set separately, so marking an alert read
     * does not clear newMessage.
     */
    private boolean newMessage;
    private boolean read;

    /**
     * Sets no fields, so all strings and the Date are null and both flags false until setters or a
     * managed proxy supply values.
     */
    public DbTravelAlertModel() {
        // Managed proxies attach their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns alertLevel exactly as stored, or null if it was never set.
     */
    public String getAlertLevel() {
        return realmGet$alertLevel();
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

    public String getUrl() {
        return realmGet$url();
    }

    public boolean isNewMessage() {
        return realmGet$newMessage();
    }

    public boolean isRead() {
        return realmGet$read();
    }

    public void setAlertLevel(String alertLevel) {
        realmSet$alertLevel(alertLevel);
    }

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

    /**
     * Changes only read; newMessage keeps its value.
     */
    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public void setTimeZone(String timeZone) {
        realmSet$timeZone(timeZone);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$alertLevel() {
        return alertLevel;
    }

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

    /**
     * Returns the field; a managed proxy overrides this, which is why getUrl calls it rather than
     * reading url.
     */
    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$alertLevel(String alertLevel) {
        this.alertLevel = alertLevel;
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

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }


}
