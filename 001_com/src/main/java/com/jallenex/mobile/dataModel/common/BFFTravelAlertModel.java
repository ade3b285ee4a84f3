/*
 * Groups four lists that a response can carry together: travel alerts, system maintenance notices,
 * news and push notifications, on top of the errors inherited from CxBaseDataModel.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.travelCore.dataModel.NewsModel;
import com.jallenex.mobile.travelCore.dataModel.PushNotificationModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class BFFTravelAlertModel extends CxBaseDataModel implements Serializable {
    private List<TravelAlertModel> travelAlerts;
    private List<SystemMaintenanceModel> systemMaintenance;
    private List<NewsModel> news;
    private List<PushNotificationModel> pushNotification;

    /**
     * Two models are equal when they have the same runtime class and all four lists match, with
     * two nulls counting as equal. Because getClass() is compared, a subclass instance is never
     * equal to a base instance. The inherited errors and bookingStatus are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(travelAlerts, ((BFFTravelAlertModel) obj).getTravelAlerts())
                && Objects.equals(systemMaintenance, ((BFFTravelAlertModel) obj).getSystemMaintenance())
                && Objects.equals(news, ((BFFTravelAlertModel) obj).getNews())
                && Objects.equals(pushNotification, ((BFFTravelAlertModel) obj).getPushNotification());
    }

    /**
     * The hash uses the same four lists as equals, so equal models always hash the same; the
     * inherited fields play no part here either.
     */
    @Override
    public int hashCode() {
        return Objects.hash(travelAlerts, systemMaintenance, news, pushNotification);
    }

    public List<NewsModel> getNews() {
        return news;
    }

    public List<PushNotificationModel> getPushNotification() {
        return pushNotification;
    }

    public List<SystemMaintenanceModel> getSystemMaintenance() {
        return systemMaintenance;
    }

    public List<TravelAlertModel> getTravelAlerts() {
        return travelAlerts;
    }

    public void setNews(List<NewsModel> news) {
        this.news = news;
    }

    public void setPushNotification(List<PushNotificationModel> pushNotification) {
        this.pushNotification = pushNotification;
    }

    public void setSystemMaintenance(List<SystemMaintenanceModel> systemMaintenance) {
        this.systemMaintenance = systemMaintenance;
    }

    public void setTravelAlerts(List<TravelAlertModel> travelAlerts) {
        this.travelAlerts = travelAlerts;
    }
}
