package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Persisted form of DbBookingSegment. Each getter and setter reads or writes the bound database
 * row directly instead of Java fields, and only on the thread that owns the Realm.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * depends on both.
     */
    private DbBookingSegmentColumnInfo columnInfo;
    private ProxyState<DbBookingSegment> proxyState;
    /**
     * Lazily built live wrappers over the row's lists. They are reused for the life of this proxy.
     */
    private RealmList<DbBookingSegmentPassenger> segmentPassengersRealmList;
    private RealmList<DbBookingSegmentTravelBanner> travelBannersRealmList;

    
    /**
     * Overwrites every column of the already managed realmObject with the values from newObject
     * and returns that same realmObject, not a new proxy. Linked objects are looked up in the
     * cache first, so objects already copied during this import are reused rather than copied
     * twice. Otherwise they go through copyOrUpdate with update set to true, which writes them
     * into their own tables as well.
     */
    static DbBookingSegment update(Realm realm, DbBookingSegmentColumnInfo columnInfo, DbBookingSegment realmObject, DbBookingSegment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DbBookingSegment.class);
        // The builder is sized by the highest column index, so every column index used below must
        // fit within it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.segmentIdIndex, newObject.realmGet$segmentId());
        builder.addString(columnInfo.marketCompanyIndex, newObject.realmGet$marketCompany());
        builder.addString(columnInfo.marketSegmentNoIndex, newObject.realmGet$marketSegmentNo());
        builder.addString(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addString(columnInfo.displayStatusIndex, newObject.realmGet$displayStatus());

        DbBookingSegmentOD odModel = newObject.realmGet$odPair();
        if (odModel == null) {
            // A null odPair removes any existing link from this row. The linked object itself is
            // not deleted.
            builder.addNull(columnInfo.odPairIndex);
        } else {
            // The cache maps objects from this import to their managed copies. Checking it first
            // keeps shared or cyclic references pointing at a single managed object and stops the
            // recursion from looping.
            DbBookingSegmentOD cacheod = (DbBookingSegmentOD) cache.get(odModel);
            if (cacheod != null) {
                builder.addObject(columnInfo.odPairIndex, cacheod);
            } else {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo odColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOD.class);
                // true requests update semantics for the linked object as well, so an existing row
                // with the same key is overwritten, not duplicated.
                DbBookingSegmentOD dbBookingSegmentOD = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.copyOrUpdate(realm, odColumnInfo, odModel, true, cache, flags);
                builder.addObject(columnInfo.odPairIndex, dbBookingSegmentOD);
            }
        }

        builder.addString(columnInfo.bannerTitleIndex, newObject.realmGet$bannerTitle());

        RealmList<DbBookingSegmentTravelBanner> travelBannersList = newObject.realmGet$travelBanners();
        if (travelBannersList != null) {
            // Managed copies are collected in a fresh list in the same order as the source, so the
            // stored list ends up in source order. Duplicate entries stay duplicated, and each
            // position points at the same managed copy.
            RealmList<DbBookingSegmentTravelBanner> travelBannersManagedCopy = new RealmList<>();
            for (int i = 0; i < travelBannersList.size(); i++) {
                DbBookingSegmentTravelBanner travelBannersItem = travelBannersList.get(i);
                // Each element is resolved on its own. Cached elements are reused, and the others
                // are copied or updated one at a time.
                DbBookingSegmentTravelBanner cachetravelBanners = (DbBookingSegmentTravelBanner) cache.get(travelBannersItem);
                if (cachetravelBanners != null) {
                    travelBannersManagedCopy.add(cachetravelBanners);
                } else {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.DbBookingSegmentTravelBannerColumnInfo travelBannersColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.DbBookingSegmentTravelBannerColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentTravelBanner.class);
                    DbBookingSegmentTravelBanner dbBookingSegmentTravelBanner = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.copyOrUpdate(realm, travelBannersColumnInfo, travelBannersItem, true, cache, flags);
                    travelBannersManagedCopy.add(dbBookingSegmentTravelBanner);
                }
            }
            builder.addObjectList(columnInfo.travelBannersIndex, travelBannersManagedCopy);
        } else {
            // A null list on newObject is stored as an empty list. Updating therefore clears any
            // existing banners; it never leaves the old list in place.
            builder.addObjectList(columnInfo.travelBannersIndex, new RealmList<DbBookingSegmentTravelBanner>());
        }

        DbBookingTransportation transportInfoModel = newObject.realmGet$transportInfo();
        if (transportInfoModel == null) {
            builder.addNull(columnInfo.transportInfoIndex);
        } else {
            DbBookingTransportation cachetransportInfo = (DbBookingTransportation) cache.get(transportInfoModel);
            if (cachetransportInfo != null) {
                builder.addObject(columnInfo.transportInfoIndex, cachetransportInfo);
            } else {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.DbBookingTransportationColumnInfo transportInfoColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.DbBookingTransportationColumnInfo) realm.getSchema().getColumnInfo(DbBookingTransportation.class);
                DbBookingTransportation dbBookingTransportation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.copyOrUpdate(realm, transportInfoColumnInfo, transportInfoModel, true, cache, flags);
                builder.addObject(columnInfo.transportInfoIndex, dbBookingTransportation);
            }
        }

        RealmList<DbBookingSegmentPassenger> segmentPassengersList = newObject.realmGet$segmentPassengers();
        if (segmentPassengersList != null) {
            RealmList<DbBookingSegmentPassenger> segmentPassengersManagedCopy = new RealmList<>();
            for (int i = 0; i < segmentPassengersList.size(); i++) {
                DbBookingSegmentPassenger segmentPassengersItem = segmentPassengersList.get(i);
                DbBookingSegmentPassenger cachesegmentPassengers = (DbBookingSegmentPassenger) cache.get(segmentPassengersItem);
                if (cachesegmentPassengers != null) {
                    segmentPassengersManagedCopy.add(cachesegmentPassengers);
                } else {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.DbBookingSegmentPassengerColumnInfo segmentPassengersColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.DbBookingSegmentPassengerColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentPassenger.class);
                    DbBookingSegmentPassenger dbBookingSegmentPassenger = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.copyOrUpdate(realm, segmentPassengersColumnInfo, segmentPassengersItem, true, cache, flags);
                    segmentPassengersManagedCopy.add(dbBookingSegmentPassenger);
                }
            }
            builder.addObjectList(columnInfo.segmentPassengersIndex, segmentPassengersManagedCopy);
        } else {
            // As with the banners, a null passenger list empties the stored list instead of
            // keeping the previous passengers.
            builder.addObjectList(columnInfo.segmentPassengersIndex, new RealmList<DbBookingSegmentPassenger>());
        }

        builder.addString(columnInfo.segmentsTicketInfoIndex, newObject.realmGet$segmentsTicketInfo());
        builder.addString(columnInfo.remarkMessageIndex, newObject.realmGet$remarkMessage());

        DbBookingSegmentOLCIReminder OLCIReminderModel = newObject.realmGet$OLCIReminder();
        if (OLCIReminderModel == null) {
            builder.addNull(columnInfo.OLCIReminderIndex);
        } else {
            DbBookingSegmentOLCIReminder cacheOLCIReminder = (DbBookingSegmentOLCIReminder) cache.get(OLCIReminderModel);
            if (cacheOLCIReminder != null) {
                builder.addObject(columnInfo.OLCIReminderIndex, cacheOLCIReminder);
            } else {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.DbBookingSegmentOLCIReminderColumnInfo OLCIReminderColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.DbBookingSegmentOLCIReminderColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOLCIReminder.class);
                DbBookingSegmentOLCIReminder dbBookingSegmentOLCIReminder = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.copyOrUpdate(realm, OLCIReminderColumnInfo, OLCIReminderModel, true, cache, flags);
                builder.addObject(columnInfo.OLCIReminderIndex, dbBookingSegmentOLCIReminder);
            }
        }

        builder.addString(columnInfo.bridgingIDIndex, newObject.realmGet$bridgingID());
        builder.addString(columnInfo.journeyIdIndex, newObject.realmGet$journeyId());
        builder.addString(columnInfo.operateSegmentNoIndex, newObject.realmGet$operateSegmentNo());
        builder.addString(columnInfo.operateCompanyIndex, newObject.realmGet$operateCompany());
        builder.addBoolean(columnInfo.canCheckInIndex, newObject.realmGet$canCheckIn());
        builder.addBoolean(columnInfo.canCancelCheckInIndex, newObject.realmGet$canCancelCheckIn());
        builder.addBoolean(columnInfo.openToCheckInIndex, newObject.realmGet$openToCheckIn());
        builder.addBoolean(columnInfo.isAllPaxCheckedInIndex, newObject.realmGet$isAllPaxCheckedIn());
        builder.addBoolean(columnInfo.isAllPaxNotCheckedInIndex, newObject.realmGet$isAllPaxNotCheckedIn());
        builder.addBoolean(columnInfo.isCancelledByDisruptionIndex, newObject.realmGet$isCancelledByDisruption());
        builder.addBoolean(columnInfo.isProtectedFromDisruptionIndex, newObject.realmGet$isProtectedFromDisruption());

        DbDisruptionRebookInfo rebookInfoModel = newObject.realmGet$rebookInfo();
        if (rebookInfoModel == null) {
            builder.addNull(columnInfo.rebookInfoIndex);
        } else {
            DbDisruptionRebookInfo cacherebookInfo = (DbDisruptionRebookInfo) cache.get(rebookInfoModel);
            if (cacherebookInfo != null) {
                builder.addObject(columnInfo.rebookInfoIndex, cacherebookInfo);
            } else {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo rebookInfoColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) realm.getSchema().getColumnInfo(DbDisruptionRebookInfo.class);
                DbDisruptionRebookInfo dbDisruptionRebookInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.copyOrUpdate(realm, rebookInfoColumnInfo, rebookInfoModel, true, cache, flags);
                builder.addObject(columnInfo.rebookInfoIndex, dbDisruptionRebookInfo);
            }
        }

        builder.addBoolean(columnInfo.isFlownIndex, newObject.realmGet$isFlown());
        builder.addBoolean(columnInfo.canGetMBPIndex, newObject.realmGet$canGetMBP());
        builder.addBoolean(columnInfo.withinNinetyMinsIndex, newObject.realmGet$withinNinetyMins());
        builder.addBoolean(columnInfo.withinTwentyFourHrsIndex, newObject.realmGet$withinTwentyFourHrs());
        builder.addString(columnInfo.gateNumberIndex, newObject.realmGet$gateNumber());
        builder.addString(columnInfo.flightStatusIndex, newObject.realmGet$flightStatus());
        builder.addBoolean(columnInfo.travelBubbleIndex, newObject.realmGet$travelBubble());
        builder.addBoolean(columnInfo.nonTravelBubbleIndex, newObject.realmGet$nonTravelBubble());
        builder.addString(columnInfo.journeyDestinationCodeIndex, newObject.realmGet$journeyDestinationCode());
        builder.addString(columnInfo.lastSegmentOriginalCodeIndex, newObject.realmGet$lastSegmentOriginalCode());
        builder.addString(columnInfo.lastSegmentDepartureTimeIndex, newObject.realmGet$lastSegmentDepartureTime());
        builder.addString(columnInfo.lastSegmentOperateCompanyIndex, newObject.realmGet$lastSegmentOperateCompany());

        // Nothing gathered above reaches the row until this call, which applies every collected
        // column to the existing row in one step. A failure earlier in the method leaves the
        // stored row unchanged.
        builder.updateExistingObject();

        // The argument is returned unchanged. Callers keep using their existing proxy, which now
        // reflects the updated row.
        return realmObject;
    }


    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. Later calls return early so the row and Realm bound at
        // creation are never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context filled in just before this proxy is created. It is only
        // valid on the thread and at the moment of creation.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSegmentColumnInfo) context.getColumnInfo();
        // The ProxyState is built from the context, so until this method has run every accessor
        // below would dereference a null proxyState.
        this.proxyState = new ProxyState<DbBookingSegment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // checkIfValid fails if the Realm is closed or is used from a thread other than the one
        // that opened it. Every accessor calls it before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits. A stored value of
        // 4294967297 would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public String realmGet$segmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.segmentIdIndex);
    }

    @Override
    public String realmGet$marketCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.marketCompanyIndex);
    }

    @Override
    public String realmGet$marketSegmentNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.marketSegmentNoIndex);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public String realmGet$displayStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayStatusIndex);
    }

    @Override
    public DbBookingSegmentOD realmGet$odPair() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is checked before getLink, so an unset odPair yields null instead of an
        // error.
        if (proxyState.getRow$realm().isNullLink(columnInfo.odPairIndex)) {
            return null;
        }
        // false and the empty list request a plain proxy for the linked row, with no default
        // values and no excluded fields.
        return proxyState.getRealm$realm().get(DbBookingSegmentOD.class, proxyState.getRow$realm().getLink(columnInfo.odPairIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$bannerTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerTitleIndex);
    }

    @Override
    public RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners() {
        proxyState.getRealm$realm().checkIfValid();
        // The list wrapper is created once and reused, so repeated calls return the same live
        // list. Changes made through it write straight to this row's list.
        if (travelBannersRealmList != null) {
            return travelBannersRealmList;
        } else {
            // The wrapper is built over the row's stored list, not a copy. Its size and contents
            // follow the database.
            travelBannersRealmList = new RealmList<DbBookingSegmentTravelBanner>(DbBookingSegmentTravelBanner.class, proxyState.getRow$realm().getModelList(columnInfo.travelBannersIndex), proxyState.getRealm$realm());
            return travelBannersRealmList;
        }
    }

    @Override
    public DbBookingTransportation realmGet$transportInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.transportInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBookingTransportation.class, proxyState.getRow$realm().getLink(columnInfo.transportInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lazy caching as the banner list. One live wrapper is kept per proxy.
        if (segmentPassengersRealmList != null) {
            return segmentPassengersRealmList;
        } else {
            segmentPassengersRealmList = new RealmList<DbBookingSegmentPassenger>(DbBookingSegmentPassenger.class, proxyState.getRow$realm().getModelList(columnInfo.segmentPassengersIndex), proxyState.getRealm$realm());
            return segmentPassengersRealmList;
        }
    }

    @Override
    public String realmGet$segmentsTicketInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.segmentsTicketInfoIndex);
    }

    @Override
    public String realmGet$remarkMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkMessageIndex);
    }

    @Override
    public DbBookingSegmentOLCIReminder realmGet$OLCIReminder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.OLCIReminderIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBookingSegmentOLCIReminder.class, proxyState.getRow$realm().getLink(columnInfo.OLCIReminderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$bridgingID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bridgingIDIndex);
    }

    @Override
    public String realmGet$journeyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.journeyIdIndex);
    }

    @Override
    public String realmGet$operateSegmentNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operateSegmentNoIndex);
    }

    @Override
    public String realmGet$operateCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operateCompanyIndex);
    }

    @Override
    public boolean realmGet$canCheckIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canCheckInIndex);
    }

    @Override
    public boolean realmGet$canCancelCheckIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canCancelCheckInIndex);
    }

    @Override
    public boolean realmGet$openToCheckIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.openToCheckInIndex);
    }

    @Override
    public boolean realmGet$isAllPaxCheckedIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAllPaxCheckedInIndex);
    }

    @Override
    public boolean realmGet$isAllPaxNotCheckedIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAllPaxNotCheckedInIndex);
    }

    @Override
    public boolean realmGet$isCancelledByDisruption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCancelledByDisruptionIndex);
    }

    @Override
    public boolean realmGet$isProtectedFromDisruption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isProtectedFromDisruptionIndex);
    }

    @Override
    public DbDisruptionRebookInfo realmGet$rebookInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rebookInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbDisruptionRebookInfo.class, proxyState.getRow$realm().getLink(columnInfo.rebookInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public boolean realmGet$isFlown() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFlownIndex);
    }

    @Override
    public boolean realmGet$canGetMBP() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canGetMBPIndex);
    }

    @Override
    public boolean realmGet$withinNinetyMins() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.withinNinetyMinsIndex);
    }

    @Override
    public boolean realmGet$withinTwentyFourHrs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.withinTwentyFourHrsIndex);
    }

    @Override
    public String realmGet$gateNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gateNumberIndex);
    }

    @Override
    public String realmGet$flightStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.flightStatusIndex);
    }

    @Override
    public boolean realmGet$travelBubble() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.travelBubbleIndex);
    }

    @Override
    public boolean realmGet$nonTravelBubble() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.nonTravelBubbleIndex);
    }

    @Override
    public String realmGet$journeyDestinationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.journeyDestinationCodeIndex);
    }

    @Override
    public String realmGet$lastSegmentOriginalCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastSegmentOriginalCodeIndex);
    }

    @Override
    public String realmGet$lastSegmentDepartureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastSegmentDepartureTimeIndex);
    }

    @Override
    public String realmGet$lastSegmentOperateCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastSegmentOperateCompanyIndex);
    }


    @Override
    public void realmSet$OLCIReminder(DbBookingSegmentOLCIReminder value) {
        // During construction this setter only applies a default value. It does nothing if
        // defaults are not accepted or if the field was named in the exclude set passed when the
        // object was created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("OLCIReminder")) {
                return;
            }
            // An unmanaged value is copied into the Realm before linking, because a link can only
            // point at a row that already exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm)proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.OLCIReminderIndex);
            } else {
                proxyState.checkValidObject(value);
                // While the object is under construction, the link is written through the table
                // using the row index. The trailing true marks this write as a default value.
                row.getTable().setLink(columnInfo.OLCIReminderIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // On a live object, the value is linked as given and is not copied. checkValidObject
            // rejects a value that is unmanaged, deleted or from another Realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Setting null only unlinks the reminder. The reminder row stays in its table.
                proxyState.getRow$realm().nullifyLink(columnInfo.OLCIReminderIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.OLCIReminderIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can be equal. An unmanaged DbBookingSegment or any other
        // subclass always compares unequal, even if every field matches.
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy aDbBookingSegment = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy)o;

        // Identity here is the Realm file path, the table name and the row index. Field values
        // play no part, so two proxies for the same row are equal even when obtained separately.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbBookingSegment.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal. A null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbBookingSegment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared only after the path and table match, because the same index in
        // another file or table is a different object.
        if (proxyState.getRow$realm().getIndex() != aDbBookingSegment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals, so proxies that are equal always produce the
        // same hash.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves. For example,
        // index 5 contributes 5, and index 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
