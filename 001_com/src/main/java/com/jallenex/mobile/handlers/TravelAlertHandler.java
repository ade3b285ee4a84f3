package com.jallenex.mobile.handlers;

import com.jallenex.mobile.dataModel.common.BFFTravelAlertModel;
import com.jallenex.mobile.dataModel.common.SystemMaintenanceModel;
import com.jallenex.mobile.dataModel.common.TravelAlertIntentDataItemModel;
import com.jallenex.mobile.dataModel.common.TravelAlertIntentDataModel;
import com.jallenex.mobile.dataModel.common.TravelAlertModel;
import com.jallenex.mobile.dataModel.common.TravelAlertStatusModel;
import com.jallenex.mobile.dataModel.database.DBSystemMaintenance;
import com.jallenex.mobile.dataModel.database.DbTravelAlertModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.StaticValues;

import io.realm.Realm;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps travel alerts and system maintenance notices from the server per locale, and tracks a read
 * flag and a new-message flag on each. Every method catches and prints its exceptions, so callers
 * get defaults (empty lists, zero counts, false) instead of errors.
 */
public class TravelAlertHandler {
    /**
     * Save travel alert data
     */
    public void saveTravelAlertData( final BFFTravelAlertModel travelAlertModel) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            if(realm == null || (!realm.isClosed() && !realm.t())) {
                // A null model throws here and is caught below, so nothing is deleted or stored.
                final List<TravelAlertModel> travelAlerts = travelAlertModel.getTravelAlerts();
                final List<SystemMaintenanceModel> systemMaintenances = travelAlertModel.getSystemMaintenance();
                travelAlertModel.getPushNotification();
                travelAlertModel.getNews();
                realm.a(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Stale rows are removed before saving. After the transaction, the current
                        // locale holds only ids the server still sends, and the lookups in the
                        // save step see only surviving rows.
                        deleteStaleTravelAlerts(travelAlerts);
                        deleteStaleSystemMaintenances(systemMaintenances);

                        // Saving matches on id, locale and timestamp together. A server entry
                        // whose timestamp changed is not matched, so it is stored as a new unread
                        // row.
                        saveTravelAlerts(travelAlerts);
                        saveSystemMaintenances(systemMaintenances);
                    }
                });
            }
        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * Flags cover the current locale only and add both kinds together.
     */
    public TravelAlertStatusModel getTravelAlertStatus() {
        TravelAlertStatusModel retVal = new TravelAlertStatusModel();

        retVal.setHasAlert(hasStoredAlerts());

        // Two unread maintenances and no unread alerts give a total of 2, so hasUnreadMessage is
        // true.
        long unreadCount = countUnreadMessages(DbTravelAlertModel.class);
        unreadCount += countUnreadMessages(DBSystemMaintenance.class);
        long newCount = countNewMessages(DbTravelAlertModel.class);
        newCount += countNewMessages(DBSystemMaintenance.class);


        retVal.setHasUnreadMessage(unreadCount > 0L);
        retVal.setHasNewUnreadMessage(newCount > 0L);
        return retVal;
    }

    /**
     * Clears only the new-message flag on both kinds for the current locale. Read state is kept,
     * unlike markAllAsRead.
     */
    public void  clearNewMessageFlags() {
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();
            if(realm == null || (!realm.isClosed() && !realm.t())) {
                realm.a(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        // The query returns detached copies, so changing the flag on a copy alone
                        // does not change the stored row.
                        List<DBSystemMaintenance> systemMaintenances = querySystemMaintenances();
                        for(DBSystemMaintenance systemMaintenance : systemMaintenances) {
                            systemMaintenance.setNewMessage(false);

                            realm.b(systemMaintenance);
                        }


                        List<DbTravelAlertModel> travelAlerts = queryTravelAlerts();
                        for(DbTravelAlertModel travelAlertModel : travelAlerts) {
                            travelAlertModel.setNewMessage(false);
                            realm.b(travelAlertModel);
                        }
                    }
                });
            }
        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * Lists system maintenance items first and travel alerts after, each numbered from 1 within
     * its own kind.
     */
    public TravelAlertIntentDataModel buildIntentData() {
        TravelAlertIntentDataModel retVal = new TravelAlertIntentDataModel();

        List<TravelAlertIntentDataItemModel> list = new ArrayList<TravelAlertIntentDataItemModel>();
        int count = 0;
        for(DBSystemMaintenance maintenance : querySystemMaintenances()){
            TravelAlertIntentDataItemModel item = new TravelAlertIntentDataItemModel();
            item.setType(StaticValues.TRAVEL_ALERT_TYPE.SYSTEM_MAINTENANCE.name());
            item.setId(maintenance.getId());
            // Numbering starts at 1 and is stored as text.
            item.setNumber("" + (++count));
            item.setRead(maintenance.isRead());
            item.setLastUpdatedTimestamp(formatDate(maintenance.getLastUpdatedTimestamp()));
            item.setFormattedLastUpdatedTime(maintenance.getFormattedLastUpdatedTime());
            item.setLocale(maintenance.getLocale());
            item.setTitle(maintenance.getTitle());
            item.setTimeZone(maintenance.getTimeZone());
            item.setMsg(maintenance.getMsg());
            list.add(item);
        }

        // The counter restarts for travel alerts. With two maintenances and three alerts, the
        // numbers are 1, 2, then 1, 2, 3.
        count = 0;
        for(DbTravelAlertModel travelAlertModel : queryTravelAlerts()) {
            TravelAlertIntentDataItemModel item = new TravelAlertIntentDataItemModel();
            item.setType(StaticValues.TRAVEL_ALERT_TYPE.TRAVEL_ALERT.name());
            item.setId(travelAlertModel.getId());
            item.setNumber("" + (++count));
            item.setRead(travelAlertModel.isRead());
            item.setLastUpdatedTimestamp(formatDate(travelAlertModel.getLastUpdatedTimestamp()));
            item.setLocale(travelAlertModel.getLocale());
            item.setTitle(travelAlertModel.getTitle());
            item.setTimeZone(travelAlertModel.getTimeZone());
            item.setMsg(travelAlertModel.getMsg());
            item.setAlertLevel(travelAlertModel.getAlertLevel());
            item.setFormattedLastUpdatedTime(travelAlertModel.getFormattedLastUpdatedTime());
            item.setUrl(travelAlertModel.getUrl());
            list.add(item);
        }

        retVal.setList(list);

        return retVal;
    }


    /**
     * Sets read and clears new on every row of both kinds for the current locale.
     */
    public void markAllAsRead() {
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();
            if(realm == null || (!realm.isClosed() && !realm.t())) {

                realm.a(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        List<DBSystemMaintenance> systemMaintenances = querySystemMaintenances();
                        for(DBSystemMaintenance systemMaintenance : systemMaintenances) {
                            systemMaintenance.setRead(true);
                            systemMaintenance.setNewMessage(false);
                            realm.b(systemMaintenance);
                        }


                        List<DbTravelAlertModel> travelAlerts = queryTravelAlerts();
                        for(DbTravelAlertModel travelAlertModel : travelAlerts) {
                            travelAlertModel.setRead(true);
                            travelAlertModel.setNewMessage(false);
                            realm.b(travelAlertModel);
                        }
                    }
                });
            }
        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    // Removes stored entries of the current locale whose id is not in the server list (all of them if the list is empty)
    private void deleteStaleSystemMaintenances(List<SystemMaintenanceModel> serverSystemMaintenanceModels) {
        Realm realm = null;

        try {
            // On one thread Realm counts instances, so closing this one in finally leaves the
            // caller's transaction instance open.
            realm = Realm.getDefaultInstance();

            // A null server list is treated like an empty one, so every row of the current locale
            // is removed.
            if(serverSystemMaintenanceModels != null && serverSystemMaintenanceModels.size() > 0) {
                String ids[] = getSystemMaintenanceIds(serverSystemMaintenanceModels);

                realm.where(DBSystemMaintenance.class)
                        .a("locale", CxUtils.getLocale())
                        .not()
                        .in("id", ids)
                        .c().a();
            }else {

                realm.where(DBSystemMaintenance.class)
                        .a("locale", CxUtils.getLocale())
                        .c().a();

            }

        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * The ids keep the order of the server list. Callers pass only non-empty lists here.
     */
    private String[] getSystemMaintenanceIds(List<SystemMaintenanceModel> serverSystemMaintenanceModels) {
        String []ids = new String[serverSystemMaintenanceModels.size()];

        for(int i = 0; i < serverSystemMaintenanceModels.size(); i++){
            ids[i] = serverSystemMaintenanceModels.get(i).getId();
        }

        return ids;
    }

    private String[] getTravelAlertIds(List<TravelAlertModel> serverTravelAlertModels) {
        String []ids = new String[serverTravelAlertModels.size()];

        for(int i = 0; i < serverTravelAlertModels.size(); i++){
            ids[i] = serverTravelAlertModels.get(i).getId();
        }

        return ids;
    }

    // Removes stored entries of the current locale whose id is not in the server list (all of them if the list is empty)
    private void deleteStaleTravelAlerts(List<TravelAlertModel> serverTravelAlertModels) {
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            // A null server list is treated like an empty one, so every row of the current locale
            // is removed.
            if(serverTravelAlertModels != null && serverTravelAlertModels.size() > 0) {
                String ids[] = getTravelAlertIds(serverTravelAlertModels);

                realm.where(DbTravelAlertModel.class)
                        .a("locale", CxUtils.getLocale())
                        .not()
                        .in("id", ids)
                        .c().a();
            }else {

                realm.where(DbTravelAlertModel.class)
                        .a("locale", CxUtils.getLocale())
                        .c().a();
            }

        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * Stores server alerts for the current locale. Unknown ones are inserted unread and new, and
     * known ones lose their new flag. A null list stores nothing.
     */
    private void saveTravelAlerts(List<TravelAlertModel> models) {
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            if(realm != null && realm.isClosed()) return;

            String locale = CxUtils.getLocale();

            if(models == null) return;

            for(TravelAlertModel travelAlertModel : models) {
                // Rows of other locales are never matched, so the same id may be stored once per
                // locale.
                DbTravelAlertModel dbModel = realm.where(DbTravelAlertModel.class)
                        .a("id", travelAlertModel.getId())
                        .a("locale", locale)
                        .equalTo("lastUpdatedTimestamp", parseDate(travelAlertModel.getLastUpdatedTimestamp()))
                        .d();

                // No stored row has this id, locale and timestamp, so it counts as a message the
                // user has not seen.
                if(dbModel == null) {
                    realm.where(DbTravelAlertModel.class)
                            .a("id", travelAlertModel.getId())
                            .a("locale", locale)
                            .c().a();
                    DbTravelAlertModel insertModel = new DbTravelAlertModel();
                    insertModel.setId(travelAlertModel.getId());
                    insertModel.setAlertLevel(travelAlertModel.getAlertLevel());
                    insertModel.setFormattedLastUpdatedTime(travelAlertModel.getFormattedLastUpdatedTime());
                    insertModel.setLastUpdatedTimestamp(parseDate(travelAlertModel.getLastUpdatedTimestamp()));
                    insertModel.setLocale(locale);
                    insertModel.setMsg(travelAlertModel.getMsg());
                    insertModel.setRead(false);
                    insertModel.setNewMessage(true);
                    insertModel.setTimeZone(travelAlertModel.getTimeZone());
                    insertModel.setTitle(travelAlertModel.getTitle());
                    insertModel.setUrl(travelAlertModel.getUrl());
                    realm.b(insertModel);
                }else {
                    // This entry was already stored by an earlier sync, so it is no longer
                    // reported as new.
                    dbModel.setNewMessage(false);
                }
            }

        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * Returns detached copies for the current locale. If the realm is closed or the query fails,
     * it returns an empty list, never null.
     */
    private List<DBSystemMaintenance> querySystemMaintenances() {
        List<DBSystemMaintenance> retVal = new ArrayList<DBSystemMaintenance>();
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            if(realm != null && realm.isClosed()) return new ArrayList<DBSystemMaintenance>();

            String locale = CxUtils.getLocale();

            Iterable<DBSystemMaintenance> actual = realm.where(DBSystemMaintenance.class)
                    .a("locale", locale).a("lastUpdatedTimestamp", Sort.DESCENDING)
                    .c();


            // Copies stay usable after the realm is closed in finally. Live results would not.
            retVal = realm.copyFromRealm(actual);


        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }

        return retVal;
    }

    private List<DbTravelAlertModel> queryTravelAlerts() {
        List<DbTravelAlertModel> retVal = new ArrayList<DbTravelAlertModel>();
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            if(realm != null && realm.isClosed()) return new ArrayList<DbTravelAlertModel>();

            String locale = CxUtils.getLocale();
            Iterable<DbTravelAlertModel> actual = realm.where(DbTravelAlertModel.class)
                    .a("locale", locale).a("lastUpdatedTimestamp", Sort.DESCENDING)
                    .c();

            retVal = realm.copyFromRealm(actual);


        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }

        return retVal;
    }

    /**
     * True when either kind has at least one row for the current locale. Any failure, including a
     * failed close, yields false.
     */
    private boolean hasStoredAlerts() {
        boolean retVal = false;

        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            if(realm != null && realm.isClosed()) return false;

            String locale = CxUtils.getLocale();
            long count = realm.where(DbTravelAlertModel.class)
                    .a("locale", locale)
                    .b();

            count += realm.where(DBSystemMaintenance.class)
                    .a("locale", CxUtils.getLocale())
                    .b();

            if(count > 0) retVal = true;


        }catch(Exception ex) {
            ex.printStackTrace();
            retVal = false;
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                    // A failed close also reports no alerts, even if the count succeeded.
                    retVal = false;
                }

            }
        }

        return retVal;
    }


    /**
     * Same rules as saveTravelAlerts, applied to system maintenance notices.
     */
    private void saveSystemMaintenances(List<SystemMaintenanceModel> models) {
        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            if(models == null) return;

            String locale = CxUtils.getLocale();

            for(SystemMaintenanceModel systemMaintenanceModel : models) {
                DBSystemMaintenance dbModel = realm.where(DBSystemMaintenance.class)
                        .a("id", systemMaintenanceModel.getId())
                        .a("locale", locale)
                        .equalTo("lastUpdatedTimestamp", parseDate(systemMaintenanceModel.getLastUpdatedTimestamp()))
                        .d();

                if(dbModel == null) {
                    realm.where(DBSystemMaintenance.class)
                            .a("id", systemMaintenanceModel.getId())
                            .a("locale", locale)
                            .c().a();
                    DBSystemMaintenance insertModel = new DBSystemMaintenance();
                    insertModel.setTitle(systemMaintenanceModel.getTitle());
                    insertModel.setTimeZone(systemMaintenanceModel.getTimeZone());
                    insertModel.setRead(false);
                    insertModel.setNewMessage(true);
                    insertModel.setFormattedLastUpdatedTime(systemMaintenanceModel.getFormattedLastUpdatedTime());
                    insertModel.setId(systemMaintenanceModel.getId());
                    insertModel.setLastUpdatedTimestamp(parseDate(systemMaintenanceModel.getLastUpdatedTimestamp()));
                    insertModel.setLocale(locale);
                    insertModel.setMsg(systemMaintenanceModel.getMsg());
                    realm.b(insertModel);
                }else {
                    dbModel.setNewMessage(false);
                }
            }

        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * Counts unread rows of the given class for the current locale. It returns 0 if the realm is
     * closed or the query fails.
     */
    private Long countUnreadMessages(Class modelClass) {
        Long retVal = 0L;

        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            if(realm != null && realm.isClosed()) return retVal;

            String locale = CxUtils.getLocale();

            retVal =  realm.where(modelClass)
                    .a("read", false)
                    .a("locale", locale)
                    .b();

        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }

        return retVal;
    }

    /**
     * Counts rows still flagged new for the current locale. It returns 0 if the realm is closed or
     * the query fails.
     */
    private Long countNewMessages(Class modelClass) {
        Long retVal = 0L;

        Realm realm = null;

        try {
            realm = Realm.getDefaultInstance();

            if(realm != null && realm.isClosed()) return retVal;

            String locale = CxUtils.getLocale();

            retVal =  realm.where(modelClass)
                    .a("newMessage", true)
                    .a("locale", locale)
                    .b();

        }catch(Exception ex) {
            ex.printStackTrace();
        }finally {
            if(realm != null){
                try {
                    realm.close();
                }catch(Exception ex) {
                    ex.printStackTrace();
                }

            }
        }

        return retVal;
    }

    /**
     * Each part is 0 on failure, so the sum is never null.
     */
    public Long getUnreadMessageCount() {
        return countUnreadMessages(DbTravelAlertModel.class) + countUnreadMessages(DBSystemMaintenance.class);
    }

    public Long getNewMessageCount() {
        return countNewMessages(DbTravelAlertModel.class) + countNewMessages(DBSystemMaintenance.class);
    }

    /**
     * An unparseable timestamp becomes the current time. Such an entry never matches a stored row
     * in the save methods, because each call produces a different time.
     */
    private Date parseDate(String input) {
        Date retVal = null;
        try {
            // Z expects a numeric offset such as +0800 after the milliseconds.
            retVal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(input);
        } catch (ParseException e) {
            retVal = new Date();
        }
        return retVal;
    }

    /**
     * A date that cannot be formatted, such as null, is reported as the current time.
     */
    private String formatDate(Date input) {
        String retVal = null;

        try {
            retVal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(input);

        }catch(Exception e) {
            retVal = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).format(new Date());
        }

        return retVal;
    }
}
