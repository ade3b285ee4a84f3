/*
 * A Realm-stored banner record of seven strings: id, image, status, title, content, url and type.
 * Public getters and setters delegate to realmGet$/realmSet$ accessors, which use the plain fields
 * on an unmanaged instance and which a Realm proxy overrides to use the stored row. Status differs
 * from the rest: it has no public getter or setter and is reachable only through its realm
 * accessor pair.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxyInterface;

import java.io.Serializable;

public class DbSegmentPassengerBanner extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxyInterface {
    private String id;
    private String image;
    /**
     * Unlike the other six fields, this one has no public getter or setter in this class.
     */
    private String status;
    private String title;
    private String content;
    private String url;
    private String type;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Stores the argument in the type field through realmSet$type.
     */
    public void setType(String passengerType) {
        realmSet$type(passengerType);
    }

    /**
     * A Realm proxy has its object context injected at construction; an unmanaged instance keeps
     * its plain fields.
     */
    public DbSegmentPassengerBanner() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realmGet$/realmSet$ pair below reads or writes its plain field for an unmanaged object,
     * and a proxy subclass overrides the pair to use the stored row.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
    }

    /**
     * Status is read and written only through this accessor pair.
     */
    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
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
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
