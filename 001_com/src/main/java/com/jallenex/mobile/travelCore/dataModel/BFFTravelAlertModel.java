/*
 * Carries one response made of four lists: travel alerts, system maintenance entries, news and
 * push notifications, alongside whatever BaseResponse holds. Accessors store and return the lists
 * by reference. equals and hashCode are defined over exactly these four lists, so instances can be
 * compared by content and used as hash keys.
 */
package com.jallenex.mobile.travelCore.dataModel;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class BFFTravelAlertModel extends CxBaseDataModel implements Serializable {

    private static final long serialVersionUID = 4770802049463900172L;
    private List<TravelAlertModel> travelAlerts;
    private List<SystemMaintenanceModel> systemMaintenance;
    private List<NewsModel> news;
    private List<PushNotificationModel> pushNotification;

    public List<TravelAlertModel> getTravelAlerts() {
        return travelAlerts;
    }

    public void setTravelAlerts(List<TravelAlertModel> travelAlerts) {
        this.travelAlerts = travelAlerts;
    }

    public List<SystemMaintenanceModel> getSystemMaintenance() {
        return systemMaintenance;
    }

    public void setSystemMaintenance(List<SystemMaintenanceModel> systemMaintenance) {
        this.systemMaintenance = systemMaintenance;
    }

    public List<NewsModel> getNews() {
        return news;
    }

    public void setNews(List<NewsModel> news) {
        this.news = news;
    }

    public List<PushNotificationModel> getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(List<PushNotificationModel> pushNotification) {
        this.pushNotification = pushNotification;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check lets subclass instances compare equal and also rejects null; fields
        // inherited from BaseResponse take no part in the comparison.
        if (!(obj instanceof BFFTravelAlertModel)) return false;
        BFFTravelAlertModel temp = (BFFTravelAlertModel) obj;
        return (Objects.equals(this.travelAlerts, temp.getTravelAlerts())) &&
                (Objects.equals(this.systemMaintenance, temp.getSystemMaintenance())) &&
                (Objects.equals(this.news, temp.getNews())) &&
                (Objects.equals(this.pushNotification, temp.getPushNotification()));
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals, in a different order, so equal objects still
        // hash alike. A null list counts as 0; with only travelAlerts set to hash h, the result is
        // h × 31 × 31 × 31 = 29791h, wrapping on int overflow.
        int result = travelAlerts != null ? travelAlerts.hashCode() : 0;
        result = 31 * result + (pushNotification != null ? pushNotification.hashCode() : 0);
        result = 31 * result + (systemMaintenance != null ? systemMaintenance.hashCode() : 0);
        result = 31 * result + (news != null ? news.hashCode() : 0);
        return result;
    }
}
