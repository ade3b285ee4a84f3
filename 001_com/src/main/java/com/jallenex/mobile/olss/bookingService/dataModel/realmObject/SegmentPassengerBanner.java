/*
 * Holds the display strings for one banner: id, image, title, content, status, type and url. Every
 * public getter and setter goes through a realmGet$/realmSet$ method rather than the field.
 * Overriding those methods therefore redirects all access. Each string is null until set.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SegmentPassengerBannerRealmProxyInterface;

import java.io.Serializable;

public class SegmentPassengerBanner extends RealmObject implements Serializable,com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SegmentPassengerBannerRealmProxyInterface {

    /**
     * Fixed serialization version. Changing it breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = -5580965670608371247L;

    private String id;

    private String image;

    private String title;

    private String content;

    /**
     * status has no public getter or setter. It is reachable only through realmGet$status and
     * realmSet$status.
     */
    private String status;

    private String type;

    private String url;

    /**
     * The constructor calls b() only when the runtime object is also a RealmObjectProxy. A plain instance skips
     * the call.
     */
    public SegmentPassengerBanner() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Gives the same value as getId(), because both call realmGet$id. Changing the id through
     * setId changes both results.
     */
    public String getIdentifier() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    /**
     * This is the only read path for status. Nothing else in the class calls it.
     */
    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
