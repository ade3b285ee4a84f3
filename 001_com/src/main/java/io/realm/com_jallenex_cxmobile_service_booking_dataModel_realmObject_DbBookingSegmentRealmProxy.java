package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for DbBookingSegment. It holds the column layout and per-instance state used by
 * the realmGet$ and realmSet$ accessors.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
    implements RealmObjectProxy,
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    /**
     * Built once when the class loads. The 39 passed to the builder matches the 39 properties
     * added below. A property added or removed must change that count too.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegment", 39, 0);
        // id is the only field with the first two flags set, and copyOrUpdate uses its column as
        // the primary key.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("segmentId", RealmFieldType.STRING, false, false, false);
        builder.a("marketCompany", RealmFieldType.STRING, false, false, false);
        builder.a("marketSegmentNo", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("displayStatus", RealmFieldType.STRING, false, false, false);
        // Object and list properties name their target by schema class name, so each named class
        // must be part of the same schema.
        builder.a("odPair", RealmFieldType.OBJECT, "DbBookingSegmentOD");
        builder.a("bannerTitle", RealmFieldType.STRING, false, false, false);
        builder.a("travelBanners", RealmFieldType.LIST, "DbBookingSegmentTravelBanner");
        builder.a("transportInfo", RealmFieldType.OBJECT, "DbBookingTransportation");
        builder.a("segmentPassengers", RealmFieldType.LIST, "DbBookingSegmentPassenger");
        builder.a("segmentsTicketInfo", RealmFieldType.STRING, false, false, false);
        builder.a("remarkMessage", RealmFieldType.STRING, false, false, false);
        builder.a("OLCIReminder", RealmFieldType.OBJECT, "DbBookingSegmentOLCIReminder");
        builder.a("bridgingID", RealmFieldType.STRING, false, false, false);
        builder.a("journeyId", RealmFieldType.STRING, false, false, false);
        builder.a("operateSegmentNo", RealmFieldType.STRING, false, false, false);
        builder.a("operateCompany", RealmFieldType.STRING, false, false, false);
        builder.a("canCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("canCancelCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("openToCheckIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isAllPaxCheckedIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isAllPaxNotCheckedIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isCancelledByDisruption", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isProtectedFromDisruption", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("rebookInfo", RealmFieldType.OBJECT, "DbDisruptionRebookInfo");
        builder.a("isFlown", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("canGetMBP", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("withinNinetyMins", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("withinTwentyFourHrs", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("gateNumber", RealmFieldType.STRING, false, false, false);
        builder.a("flightStatus", RealmFieldType.STRING, false, false, false);
        builder.a("travelBubble", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("nonTravelBubble", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("journeyDestinationCode", RealmFieldType.STRING, false, false, false);
        builder.a("lastSegmentOriginalCode", RealmFieldType.STRING, false, false, false);
        builder.a("lastSegmentDepartureTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastSegmentOperateCompany", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    private DbBookingSegmentColumnInfo columnInfo;
    private ProxyState<DbBookingSegment> proxyState;
    private RealmList<DbBookingSegmentTravelBanner> travelBannersRealmList;
    private RealmList<DbBookingSegmentPassenger> segmentPassengersRealmList;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy() {
        proxyState.i();
    }

    /**
     * Inserts a new row for an object not yet in this Realm. The cache is shared by every
     * recursive call of one pass and maps each source object to its copy.
     */
    public static DbBookingSegment copy(Realm realm, DbBookingSegmentColumnInfo columnInfo, DbBookingSegment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated or cyclic references resolve here to the copy already made, instead of
        // inserting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegment) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegment.class);
        // Only the plain string, integer and boolean columns are set through the builder. Links
        // are set after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, newObject.realmGet$id());
        builder.a(columnInfo.indexIndex, newObject.realmGet$index());
        builder.a(columnInfo.segmentIdIndex, newObject.realmGet$segmentId());
        builder.a(columnInfo.marketCompanyIndex, newObject.realmGet$marketCompany());
        builder.a(columnInfo.marketSegmentNoIndex, newObject.realmGet$marketSegmentNo());
        builder.a(columnInfo.statusIndex, newObject.realmGet$status());
        builder.a(columnInfo.displayStatusIndex, newObject.realmGet$displayStatus());
        builder.a(columnInfo.bannerTitleIndex, newObject.realmGet$bannerTitle());
        builder.a(columnInfo.segmentsTicketInfoIndex, newObject.realmGet$segmentsTicketInfo());
        builder.a(columnInfo.remarkMessageIndex, newObject.realmGet$remarkMessage());
        builder.a(columnInfo.bridgingIDIndex, newObject.realmGet$bridgingID());
        builder.a(columnInfo.journeyIdIndex, newObject.realmGet$journeyId());
        builder.a(columnInfo.operateSegmentNoIndex, newObject.realmGet$operateSegmentNo());
        builder.a(columnInfo.operateCompanyIndex, newObject.realmGet$operateCompany());
        builder.a(columnInfo.canCheckInIndex, newObject.realmGet$canCheckIn());
        builder.a(columnInfo.canCancelCheckInIndex, newObject.realmGet$canCancelCheckIn());
        builder.a(columnInfo.openToCheckInIndex, newObject.realmGet$openToCheckIn());
        builder.a(columnInfo.isAllPaxCheckedInIndex, newObject.realmGet$isAllPaxCheckedIn());
        builder.a(columnInfo.isAllPaxNotCheckedInIndex, newObject.realmGet$isAllPaxNotCheckedIn());
        builder.a(columnInfo.isCancelledByDisruptionIndex, newObject.realmGet$isCancelledByDisruption());
        builder.a(columnInfo.isProtectedFromDisruptionIndex, newObject.realmGet$isProtectedFromDisruption());
        builder.a(columnInfo.isFlownIndex, newObject.realmGet$isFlown());
        builder.a(columnInfo.canGetMBPIndex, newObject.realmGet$canGetMBP());
        builder.a(columnInfo.withinNinetyMinsIndex, newObject.realmGet$withinNinetyMins());
        builder.a(columnInfo.withinTwentyFourHrsIndex, newObject.realmGet$withinTwentyFourHrs());
        builder.a(columnInfo.gateNumberIndex, newObject.realmGet$gateNumber());
        builder.a(columnInfo.flightStatusIndex, newObject.realmGet$flightStatus());
        builder.a(columnInfo.travelBubbleIndex, newObject.realmGet$travelBubble());
        builder.a(columnInfo.nonTravelBubbleIndex, newObject.realmGet$nonTravelBubble());
        builder.a(columnInfo.journeyDestinationCodeIndex, newObject.realmGet$journeyDestinationCode());
        builder.a(columnInfo.lastSegmentOriginalCodeIndex, newObject.realmGet$lastSegmentOriginalCode());
        builder.a(columnInfo.lastSegmentDepartureTimeIndex, newObject.realmGet$lastSegmentDepartureTime());
        builder.a(columnInfo.lastSegmentOperateCompanyIndex, newObject.realmGet$lastSegmentOperateCompany());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to point to the current object.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);

        // A null link is written as null. A linked object already copied in this pass is reused.
        // Any other linked object is copied or updated recursively with the same update flag and
        // cache.
        DbBookingSegmentOD odPairObj = newObject.realmGet$odPair();
        if (odPairObj == null) {
            realmObjectCopy.realmSet$odPair(null);
        } else {
            DbBookingSegmentOD cacheodPair = (DbBookingSegmentOD) cache.get(odPairObj);
            if (cacheodPair != null) {
                realmObjectCopy.realmSet$odPair(cacheodPair);
            } else {
                realmObjectCopy.realmSet$odPair(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo) realm.r().a(DbBookingSegmentOD.class), odPairObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created. A non-null list, even an empty
        // one, replaces its contents.
        RealmList<DbBookingSegmentTravelBanner> travelBannersList = newObject.realmGet$travelBanners();
        if (travelBannersList != null) {
            RealmList<DbBookingSegmentTravelBanner> travelBannersRealmList = realmObjectCopy.realmGet$travelBanners();
            // Clearing first makes the stored list match the source exactly, in the same order.
            travelBannersRealmList.clear();
            // If one item appears twice, the first pass copies it and the second finds it in the
            // cache. The stored list then holds the same object twice, not two copies.
            for (int i = 0; i < travelBannersList.size(); i++) {
                DbBookingSegmentTravelBanner travelBannersItem = travelBannersList.get(i);
                DbBookingSegmentTravelBanner cachetravelBanners = (DbBookingSegmentTravelBanner) cache.get(travelBannersItem);
                if (cachetravelBanners != null) {
                    travelBannersRealmList.add(cachetravelBanners);
                } else {
                    travelBannersRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.DbBookingSegmentTravelBannerColumnInfo) realm.r().a(DbBookingSegmentTravelBanner.class), travelBannersItem, update, cache, flags));
                }
            }
        }

        // Handled like odPair: null is stored as null, a cached copy is reused, otherwise the
        // object is copied or updated recursively.
        DbBookingTransportation transportInfoObj = newObject.realmGet$transportInfo();
        if (transportInfoObj == null) {
            realmObjectCopy.realmSet$transportInfo(null);
        } else {
            DbBookingTransportation cachetransportInfo = (DbBookingTransportation) cache.get(transportInfoObj);
            if (cachetransportInfo != null) {
                realmObjectCopy.realmSet$transportInfo(cachetransportInfo);
            } else {
                realmObjectCopy.realmSet$transportInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.DbBookingTransportationColumnInfo) realm.r().a(DbBookingTransportation.class), transportInfoObj, update, cache, flags));
            }
        }

        // Same rules as travelBanners: a null list is skipped, a non-null one is cleared, then
        // refilled in source order.
        RealmList<DbBookingSegmentPassenger> segmentPassengersList = newObject.realmGet$segmentPassengers();
        if (segmentPassengersList != null) {
            RealmList<DbBookingSegmentPassenger> segmentPassengersRealmList = realmObjectCopy.realmGet$segmentPassengers();
            segmentPassengersRealmList.clear();
            for (int i = 0; i < segmentPassengersList.size(); i++) {
                DbBookingSegmentPassenger segmentPassengersItem = segmentPassengersList.get(i);
                DbBookingSegmentPassenger cachesegmentPassengers = (DbBookingSegmentPassenger) cache.get(segmentPassengersItem);
                if (cachesegmentPassengers != null) {
                    segmentPassengersRealmList.add(cachesegmentPassengers);
                } else {
                    segmentPassengersRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.DbBookingSegmentPassengerColumnInfo) realm.r().a(DbBookingSegmentPassenger.class), segmentPassengersItem, update, cache, flags));
                }
            }
        }

        // Handled like odPair: null is stored as null, a cached copy is reused, otherwise the
        // object is copied or updated recursively.
        DbBookingSegmentOLCIReminder OLCIReminderObj = newObject.realmGet$OLCIReminder();
        if (OLCIReminderObj == null) {
            realmObjectCopy.realmSet$OLCIReminder(null);
        } else {
            DbBookingSegmentOLCIReminder cacheOLCIReminder = (DbBookingSegmentOLCIReminder) cache.get(OLCIReminderObj);
            if (cacheOLCIReminder != null) {
                realmObjectCopy.realmSet$OLCIReminder(cacheOLCIReminder);
            } else {
                realmObjectCopy.realmSet$OLCIReminder(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.DbBookingSegmentOLCIReminderColumnInfo) realm.r().a(DbBookingSegmentOLCIReminder.class), OLCIReminderObj, update, cache, flags));
            }
        }

        // Handled like odPair: null is stored as null, a cached copy is reused, otherwise the
        // object is copied or updated recursively.
        DbDisruptionRebookInfo rebookInfoObj = newObject.realmGet$rebookInfo();
        if (rebookInfoObj == null) {
            realmObjectCopy.realmSet$rebookInfo(null);
        } else {
            DbDisruptionRebookInfo cacherebookInfo = (DbDisruptionRebookInfo) cache.get(rebookInfoObj);
            if (cacherebookInfo != null) {
                realmObjectCopy.realmSet$rebookInfo(cacherebookInfo);
            } else {
                realmObjectCopy.realmSet$rebookInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) realm.r().a(DbDisruptionRebookInfo.class), rebookInfoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object unchanged when this Realm already manages it. Throws
     * IllegalArgumentException when it belongs to a Realm on another thread. Otherwise, when
     * update is true and a row with the same id exists, that row is updated; in every other case a
     * new row is copied in.
     */
    public static DbBookingSegment copyOrUpdate(Realm realm, DbBookingSegmentColumnInfo columnInfo, DbBookingSegment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already handled earlier in the same copy pass. Returning
        // that result keeps one copy per source object when several links point to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegment) cachedRealmObject;
        }

        DbBookingSegment realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(DbBookingSegment.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = -1L;
            // A null id takes a separate lookup from a non-null one. Either way, -1 means no
            // stored row has that key.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The two calls on the thread's shared object context bracket the proxy
                    // construction. The finally block makes the second call run even if
                    // construction throws, so the context never stays filled for later objects on
                    // this thread.
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy();
                    // Cached before the update runs, so links that lead back to this object reuse
                    // the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // With no row to update, this falls through to copy, which inserts a new row with
                // this id.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // When no row matched, the original update flag is still passed on, so the nested
            // objects reached from this new row can still be matched by their own keys.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Column positions are read from the given schema, so they match the open file rather than the
     * field order declared above.
     */
    public static DbBookingSegmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentColumnInfo(schemaInfo);
    }

}
