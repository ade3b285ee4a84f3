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
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import java.util.Iterator;
import io.realm.internal.Row;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;

/**
 * Extends the model class so that code holding a DbBookingSegment can be given this proxy instead;
 * each realmGet$ and realmSet$ override sends field access to the bound row, so on a proxy the
 * inherited Java fields are not what the getters return.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy extends DbBookingSegment
    implements RealmObjectProxy,
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name "DbBookingSegment" has to stay equal to getSimpleClassName and to the name the
        // column-info constructor looks up. The 39 matches the 39 entries added below and the
        // super(39) in DbBookingSegmentColumnInfo, so adding a field means changing all three
        // places together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegment", 39, 0);
        // Each scalar entry passes a name, a RealmFieldType and three booleans. Only the id entry
        // sets the first two to true. The INTEGER and BOOLEAN entries set the third to true and
        // the STRING entries leave it false, which is the same split by which the JSON importers
        // reject null for exactly the index and boolean fields.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("segmentId", RealmFieldType.STRING, false, false, false);
        builder.a("marketCompany", RealmFieldType.STRING, false, false, false);
        builder.a("marketSegmentNo", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("displayStatus", RealmFieldType.STRING, false, false, false);
        // OBJECT and LIST entries pass the target class name instead of flags. These six entries
        // are exactly the six fields that copy, update, insert and the JSON code send through the
        // child proxies instead of storing directly.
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
        // The thirteen BOOLEAN entries, together with the INTEGER index, are the fourteen fields
        // that insert writes unconditionally and that the importers refuse to set to null, because
        // a Java primitive has no null.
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

    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter reads its column index
     * from here, so that method must have run on this instance before any field access.
     */
    private DbBookingSegmentColumnInfo columnInfo;
    /**
     * Holds what realm$injectObjectContext copies from the thread's object context: the realm, the
     * row, the default-value flag and the exclude list. equals, hashCode and every accessor go
     * through it, and it is filled at most once.
     */
    private ProxyState<DbBookingSegment> proxyState;
    /**
     * Created by realmGet$travelBanners on its first call and reused afterwards, so every caller
     * gets the same RealmList over the row's list column. Nothing in this class sets it back to
     * null.
     */
    private RealmList<DbBookingSegmentTravelBanner> travelBannersRealmList;
    /**
     * The passenger counterpart of travelBannersRealmList, created and cached in the same way by
     * realmGet$segmentPassengers.
     */
    private RealmList<DbBookingSegmentPassenger> segmentPassengersRealmList;

    /**
     * Package-private. In this class it is called only by copyOrUpdate,
     * createOrUpdateUsingJsonObject and createFromRow, and each of them first passes the target
     * row and column info to objectContext.a.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy() {
        proxyState.i();
    }

    /**
     * Creates a new row for a segment that is not yet in this Realm and returns the proxy for it.
     * The cache maps source objects to the proxies made during the current pass, so when newObject
     * is already there the earlier proxy is returned and no second row is made. A graph in which
     * two segments share a child therefore yields one row per source object. The update flag is
     * only passed on to the children's copyOrUpdate; this method never looks for an existing row
     * itself.
     */
    public static DbBookingSegment copy(Realm realm, DbBookingSegmentColumnInfo columnInfo, DbBookingSegment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegment) cachedRealmObject;
        }

        // The OsObjectBuilder works on the table from realm.b, is sized by maxColumnIndexValue
        // from the column info, and carries the caller's import flags into row creation.
        Table table = realm.b(DbBookingSegment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, newObject.realmGet$id());
        // All 33 non-link values, id first, are given to the builder before the row exists. Link
        // and list columns are left out because their targets may still need copying, and that can
        // only happen once this row is cached.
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
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy realmObjectCopy = createFromRow(realm, builder.a());
        // The cache is keyed by the source object, newObject. That key is what lets a later
        // lookup, here or inside a child's copy, return realmObjectCopy instead of starting a
        // second copy when the same segment is reached again.
        cache.put(newObject, realmObjectCopy);

        // Each to-one link is handled in one of three ways. A null source sets the link to null. A
        // child already in the cache is linked as it is. Any other child goes to its own proxy's
        // copyOrUpdate with the same update flag, cache and flags, and the result of that call is
        // linked.
        DbBookingSegmentOD odPairObj = newObject.realmGet$odPair();
        if (odPairObj == null) {
            realmObjectCopy.realmSet$odPair(null);
        } else {
            DbBookingSegmentOD cacheodPair = (DbBookingSegmentOD) cache.get(odPairObj);
            if (cacheodPair != null) {
                realmObjectCopy.realmSet$odPair(cacheodPair);
            } else {
                // The child's column info comes from realm.r().a for the child class and is cast
                // to that proxy's column-info type, so the class passed there and the cast target
                // must name the same model.
                realmObjectCopy.realmSet$odPair(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo) realm.r().a(DbBookingSegmentOD.class), odPairObj, update, cache, flags));
            }
        }

        // The list is rebuilt only when the source list is non-null; a null source list leads to
        // no list call at all. Items are added in source order. An item that is already in the
        // cache, whether from an earlier entry of this list or from another branch of the graph,
        // adds the cached proxy instead of being copied again.
        RealmList<DbBookingSegmentTravelBanner> travelBannersList = newObject.realmGet$travelBanners();
        if (travelBannersList != null) {
            RealmList<DbBookingSegmentTravelBanner> travelBannersRealmList = realmObjectCopy.realmGet$travelBanners();
            // Clearing first means the managed list ends up with exactly the source items, one
            // link per source entry, whatever it held before.
            travelBannersRealmList.clear();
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

        // transportInfo uses the same null, cached or copyOrUpdate choice as odPair, with the
        // transportation proxy's column info.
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

        // The passenger list is rebuilt in the same way as the banners, but independently of them,
        // so a null passenger list leaves that list alone even while the banners are rebuilt.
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

        // OLCIReminder goes through the same three-way choice as the other to-one links, using the
        // reminder proxy.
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

        // rebookInfo is the last link handled here. After it every column of the new row has been
        // set from newObject.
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

        // Always returns the new proxy and never newObject itself, even when some children were
        // linked from the cache rather than copied.
        return realmObjectCopy;
    }

    /**
     * Brings one segment into this Realm. A proxy already in this Realm is returned as it is, and
     * a source already handled in this pass returns its cached proxy. Otherwise the update flag
     * decides between overwriting the row that has the same id (update) and creating a new row
     * (copy). With update true but no row holding that id, it falls back to copy, which still
     * passes update = true on to the children.
     */
    public static DbBookingSegment copyOrUpdate(Realm realm, DbBookingSegmentColumnInfo columnInfo, DbBookingSegment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies whose proxyState.c() is non-null are checked. An unmanaged
            // DbBookingSegment, or a proxy with no realm there, goes straight on to the cache
            // check.
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                // A proxy from a Realm on another thread is refused even when both Realms use the
                // same file, because the thread test comes before the path test.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Returning the same instance means no copy is made and no cache entry is
                    // added for it. A proxy from a Realm with a different path falls through and
                    // is copied like an unmanaged object.
                    return object;
                }
            }
        }
        // The thread's shared object context is only needed when an existing row is found, to
        // build the proxy over that row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied or updated earlier in this pass resolves to the proxy made for
        // it then. This is the check that ends cycles in the object graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegment) cachedRealmObject;
        }

        DbBookingSegment realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row carries this id, so
        // that the last branch chooses copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(DbBookingSegment.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = -1L;
            // A null id takes the table.b path and any other id the table.a path. Both give a row
            // index, and -1 is read as no match.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // objectContext.a receives the realm, the row from table.g(rowIndex), this
                    // class's column info, false and an empty list just before the proxy for that
                    // row is constructed.
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy();
                    // The new proxy is cached under the source object before update runs, so that
                    // children which lead back to this segment resolve to it rather than to a
                    // second copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Because this call sits in finally, objectContext.a() still runs when
                    // building the proxy throws.
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update overwrites every column of the found row from object and returns realmObject,
            // the proxy built just above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Every call builds a new DbBookingSegmentColumnInfo from the schemaInfo it is given; see that
     * constructor for how each index is resolved.
     */
    public static DbBookingSegmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentColumnInfo(schemaInfo);
    }


    /**
     * Builds an unmanaged DbBookingSegment that holds the same values as realmObject and follows
     * its links down to maxDepth. The cache maps each managed object to its copy and to the
     * shallowest depth at which it was copied. That way shared children are copied once and cycles
     * stop.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment createDetachedCopy(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0 the top object is still copied, since 0 > 0 is false, but its to-one
        // links and both lists come out null. A null realmObject, such as an empty link handed
        // down by a parent, returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy is reused when it was made at this depth or a shallower one, because
            // it already reaches at least as far down. For example, an object copied at depth 1
            // and met again at depth 2 gives 2 >= 1, and the existing copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment) cachedObject.object;
            }
            // If the object is met at a shallower depth than before, say depth 1 after depth 3
            // with maxDepth 3, the same unmanaged instance is filled in again and minDepth is
            // lowered. Links and lists that were cut off on the deeper visit get filled, and every
            // parent already holding this instance sees the fuller copy.
            unmanagedObject = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$segmentId(realmObject.realmGet$segmentId());
        unmanagedObject.realmSet$marketCompany(realmObject.realmGet$marketCompany());
        unmanagedObject.realmSet$marketSegmentNo(realmObject.realmGet$marketSegmentNo());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$displayStatus(realmObject.realmGet$displayStatus());
        // Deep copy of odPair
        unmanagedObject.realmSet$odPair(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createDetachedCopy(realmObject.realmGet$odPair(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$bannerTitle(realmObject.realmGet$bannerTitle());
        // Deep copy of travelBanners
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$travelBanners(null);
        } else {
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner> managedtravelBannersList = realmObject.realmGet$travelBanners();
            // A fresh unmanaged RealmList is attached to the copy before it is filled, so the copy
            // never shares the managed list.
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner> unmanagedtravelBannersList = new RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner>();
            unmanagedObject.realmSet$travelBanners(unmanagedtravelBannersList);
            int nextDepth = currentDepth + 1;
            // This branch runs only when currentDepth is below maxDepth, so nextDepth never
            // exceeds maxDepth and each item is copied, or taken from the cache, in its original
            // position.
            int size = managedtravelBannersList.size();
            for (int i = 0; i < size; i++) {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createDetachedCopy(managedtravelBannersList.get(i), nextDepth, maxDepth, cache);
                unmanagedtravelBannersList.add(item);
            }
        }

        // Deep copy of transportInfo
        unmanagedObject.realmSet$transportInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createDetachedCopy(realmObject.realmGet$transportInfo(), currentDepth + 1, maxDepth, cache));
        // Deep copy of segmentPassengers
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$segmentPassengers(null);
        } else {
            // The passenger list follows the same depth rule as the banners: it is null at the
            // limit, and otherwise every item is copied at nextDepth in order.
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger> managedsegmentPassengersList = realmObject.realmGet$segmentPassengers();
            RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger> unmanagedsegmentPassengersList = new RealmList<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger>();
            unmanagedObject.realmSet$segmentPassengers(unmanagedsegmentPassengersList);
            int nextDepth = currentDepth + 1;
            int size = managedsegmentPassengersList.size();
            for (int i = 0; i < size; i++) {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createDetachedCopy(managedsegmentPassengersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsegmentPassengersList.add(item);
            }
        }

        // Scalar values are copied at every depth; the depth limit applies only to links and
        // lists.
        unmanagedObject.realmSet$segmentsTicketInfo(realmObject.realmGet$segmentsTicketInfo());
        unmanagedObject.realmSet$remarkMessage(realmObject.realmGet$remarkMessage());
        // Deep copy of OLCIReminder
        unmanagedObject.realmSet$OLCIReminder(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createDetachedCopy(realmObject.realmGet$OLCIReminder(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$bridgingID(realmObject.realmGet$bridgingID());
        unmanagedObject.realmSet$journeyId(realmObject.realmGet$journeyId());
        unmanagedObject.realmSet$operateSegmentNo(realmObject.realmGet$operateSegmentNo());
        unmanagedObject.realmSet$operateCompany(realmObject.realmGet$operateCompany());
        unmanagedObject.realmSet$canCheckIn(realmObject.realmGet$canCheckIn());
        unmanagedObject.realmSet$canCancelCheckIn(realmObject.realmGet$canCancelCheckIn());
        unmanagedObject.realmSet$openToCheckIn(realmObject.realmGet$openToCheckIn());
        unmanagedObject.realmSet$isAllPaxCheckedIn(realmObject.realmGet$isAllPaxCheckedIn());
        unmanagedObject.realmSet$isAllPaxNotCheckedIn(realmObject.realmGet$isAllPaxNotCheckedIn());
        unmanagedObject.realmSet$isCancelledByDisruption(realmObject.realmGet$isCancelledByDisruption());
        unmanagedObject.realmSet$isProtectedFromDisruption(realmObject.realmGet$isProtectedFromDisruption());
        // Deep copy of rebookInfo
        unmanagedObject.realmSet$rebookInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createDetachedCopy(realmObject.realmGet$rebookInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isFlown(realmObject.realmGet$isFlown());
        unmanagedObject.realmSet$canGetMBP(realmObject.realmGet$canGetMBP());
        unmanagedObject.realmSet$withinNinetyMins(realmObject.realmGet$withinNinetyMins());
        unmanagedObject.realmSet$withinTwentyFourHrs(realmObject.realmGet$withinTwentyFourHrs());
        unmanagedObject.realmSet$gateNumber(realmObject.realmGet$gateNumber());
        unmanagedObject.realmSet$flightStatus(realmObject.realmGet$flightStatus());
        unmanagedObject.realmSet$travelBubble(realmObject.realmGet$travelBubble());
        unmanagedObject.realmSet$nonTravelBubble(realmObject.realmGet$nonTravelBubble());
        unmanagedObject.realmSet$journeyDestinationCode(realmObject.realmGet$journeyDestinationCode());
        unmanagedObject.realmSet$lastSegmentOriginalCode(realmObject.realmGet$lastSegmentOriginalCode());
        unmanagedObject.realmSet$lastSegmentDepartureTime(realmObject.realmGet$lastSegmentDepartureTime());
        unmanagedObject.realmSet$lastSegmentOperateCompany(realmObject.realmGet$lastSegmentOperateCompany());
        // Returns the instance recorded in the cache. After a refill this is the same object
        // handed out earlier in the pass, so one unmanaged copy can end up in several parents.
        return unmanagedObject;
    }

    /**
     * Writes one JSON object into the DbBookingSegment table and returns the managed object. With
     * update true, a row whose id matches is reused; otherwise a new object is obtained for the
     * id. After that only the keys present in json are written, so an absent key keeps the row's
     * current value. Nested objects and array elements are imported through the child proxies with
     * the same update flag.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 6 matches the six link and list keys that can be added below. The list
        // is filled only on the create path.
        final List<String> excludeFields = new ArrayList<String>(6);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment obj = null;
        if (update) {
            Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class);
            DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            // json.isNull is true both for an explicit null and for a missing id key. With update
            // true, a JSON object without an id key therefore looks for the null-id row and, if
            // one exists, updates it without reaching the missing-key exception below.
            if (json.isNull("id")) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row has that id. obj stays null and the create path runs instead, even
            // though update was requested.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Create path. Each link or list key present in the JSON is added to excludeFields before
        // the object is created, and those same keys are then written from the JSON values further
        // down.
        if (obj == null) {
            if (json.has("odPair")) {
                excludeFields.add("odPair");
            }
            if (json.has("travelBanners")) {
                excludeFields.add("travelBanners");
            }
            if (json.has("transportInfo")) {
                excludeFields.add("transportInfo");
            }
            if (json.has("segmentPassengers")) {
                excludeFields.add("segmentPassengers");
            }
            if (json.has("OLCIReminder")) {
                excludeFields.add("OLCIReminder");
            }
            if (json.has("rebookInfo")) {
                excludeFields.add("rebookInfo");
            }
            // The id test here uses json.has, not isNull. An explicit "id": null creates the
            // object with a null key, while a missing id key throws IllegalArgumentException.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // realm.a receives the class, the key (null here), true and excludeFields, and
                    // its result is cast to this proxy class.
                    obj = (io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy) realm.a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy) realm.a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on each key is written only when present. The index and the boolean fields
        // reject an explicit null with IllegalArgumentException, but the object for the id has
        // already been obtained and any earlier keys written. For example,
        // {"id":"S1","index":null} fails only after S1's object exists.
        if (json.has("index")) {
            if (json.isNull("index")) {
                // When index is present and non-null, json.getInt converts it, and a fractional
                // number is cut toward zero, so 2.9 is stored as 2.
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$index(json.getInt("index"));
            }
        }
        // String keys share one pattern. An explicit null writes null. Any other value goes
        // through json.getString, which turns numbers and booleans into text, so {"segmentId": 12}
        // stores "12".
        if (json.has("segmentId")) {
            if (json.isNull("segmentId")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentId(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentId(json.getString("segmentId"));
            }
        }
        if (json.has("marketCompany")) {
            if (json.isNull("marketCompany")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$marketCompany(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$marketCompany(json.getString("marketCompany"));
            }
        }
        if (json.has("marketSegmentNo")) {
            if (json.isNull("marketSegmentNo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$marketSegmentNo(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$marketSegmentNo(json.getString("marketSegmentNo"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$status(json.getString("status"));
            }
        }
        if (json.has("displayStatus")) {
            if (json.isNull("displayStatus")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$displayStatus(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$displayStatus(json.getString("displayStatus"));
            }
        }
        // A nested odPair object is imported first by the child proxy's
        // createOrUpdateUsingJsonObject with the same update flag and then linked. A value that is
        // not an object makes getJSONObject throw JSONException before anything is linked.
        if (json.has("odPair")) {
            if (json.isNull("odPair")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$odPair(null);
            } else {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD odPairObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("odPair"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$odPair(odPairObj);
            }
        }
        if (json.has("bannerTitle")) {
            if (json.isNull("bannerTitle")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$bannerTitle(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$bannerTitle(json.getString("bannerTitle"));
            }
        }
        // A present, non-null array replaces the list: the list is cleared, then each element is
        // imported and added in array order. So [] empties the list, null sets it through
        // realmSet$travelBanners(null), and a missing key leaves it as it was.
        if (json.has("travelBanners")) {
            if (json.isNull("travelBanners")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$travelBanners(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmGet$travelBanners().clear();
                // Every element has to be a JSON object. getJSONObject(i) throws JSONException
                // otherwise, and by then the elements before it have already been added to the
                // cleared list.
                JSONArray array = json.getJSONArray("travelBanners");
                for (int i = 0; i < array.length(); i++) {
                    com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmGet$travelBanners().add(item);
                }
            }
        }
        // transportInfo works like odPair: a nested object is imported by the transportation proxy
        // and then linked, and null clears the link.
        if (json.has("transportInfo")) {
            if (json.isNull("transportInfo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$transportInfo(null);
            } else {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation transportInfoObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("transportInfo"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$transportInfo(transportInfoObj);
            }
        }
        // The passenger array is handled like the banner array, cleared first and then refilled in
        // order, with each element imported by the passenger proxy.
        if (json.has("segmentPassengers")) {
            if (json.isNull("segmentPassengers")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentPassengers(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmGet$segmentPassengers().clear();
                JSONArray array = json.getJSONArray("segmentPassengers");
                for (int i = 0; i < array.length(); i++) {
                    com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmGet$segmentPassengers().add(item);
                }
            }
        }
        if (json.has("segmentsTicketInfo")) {
            if (json.isNull("segmentsTicketInfo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentsTicketInfo(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$segmentsTicketInfo(json.getString("segmentsTicketInfo"));
            }
        }
        if (json.has("remarkMessage")) {
            if (json.isNull("remarkMessage")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$remarkMessage(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$remarkMessage(json.getString("remarkMessage"));
            }
        }
        // OLCIReminder is imported and linked in the same way as the other nested objects.
        if (json.has("OLCIReminder")) {
            if (json.isNull("OLCIReminder")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$OLCIReminder(null);
            } else {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder OLCIReminderObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("OLCIReminder"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$OLCIReminder(OLCIReminderObj);
            }
        }
        if (json.has("bridgingID")) {
            if (json.isNull("bridgingID")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$bridgingID(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$bridgingID(json.getString("bridgingID"));
            }
        }
        if (json.has("journeyId")) {
            if (json.isNull("journeyId")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$journeyId(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$journeyId(json.getString("journeyId"));
            }
        }
        if (json.has("operateSegmentNo")) {
            if (json.isNull("operateSegmentNo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$operateSegmentNo(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$operateSegmentNo(json.getString("operateSegmentNo"));
            }
        }
        if (json.has("operateCompany")) {
            if (json.isNull("operateCompany")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$operateCompany(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$operateCompany(json.getString("operateCompany"));
            }
        }
        // json.getBoolean also accepts the strings "true" and "false" in any letter case, so
        // {"canCheckIn":"TRUE"} stores true. Any other non-null value throws JSONException.
        if (json.has("canCheckIn")) {
            if (json.isNull("canCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$canCheckIn(json.getBoolean("canCheckIn"));
            }
        }
        if (json.has("canCancelCheckIn")) {
            if (json.isNull("canCancelCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCancelCheckIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$canCancelCheckIn(json.getBoolean("canCancelCheckIn"));
            }
        }
        if (json.has("openToCheckIn")) {
            if (json.isNull("openToCheckIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openToCheckIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$openToCheckIn(json.getBoolean("openToCheckIn"));
            }
        }
        if (json.has("isAllPaxCheckedIn")) {
            if (json.isNull("isAllPaxCheckedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllPaxCheckedIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isAllPaxCheckedIn(json.getBoolean("isAllPaxCheckedIn"));
            }
        }
        if (json.has("isAllPaxNotCheckedIn")) {
            if (json.isNull("isAllPaxNotCheckedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllPaxNotCheckedIn' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isAllPaxNotCheckedIn(json.getBoolean("isAllPaxNotCheckedIn"));
            }
        }
        if (json.has("isCancelledByDisruption")) {
            if (json.isNull("isCancelledByDisruption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCancelledByDisruption' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isCancelledByDisruption(json.getBoolean("isCancelledByDisruption"));
            }
        }
        if (json.has("isProtectedFromDisruption")) {
            if (json.isNull("isProtectedFromDisruption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProtectedFromDisruption' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isProtectedFromDisruption(json.getBoolean("isProtectedFromDisruption"));
            }
        }
        // rebookInfo is the last nested object. A null value clears the link, and an object is
        // imported by the rebook proxy and linked.
        if (json.has("rebookInfo")) {
            if (json.isNull("rebookInfo")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$rebookInfo(null);
            } else {
                com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo rebookInfoObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rebookInfo"), update);
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$rebookInfo(rebookInfoObj);
            }
        }
        // isFlown, canGetMBP and the two time-window flags below follow the same rule as the
        // check-in booleans: present and non-null is written, null is rejected.
        if (json.has("isFlown")) {
            if (json.isNull("isFlown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFlown' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$isFlown(json.getBoolean("isFlown"));
            }
        }
        if (json.has("canGetMBP")) {
            if (json.isNull("canGetMBP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canGetMBP' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$canGetMBP(json.getBoolean("canGetMBP"));
            }
        }
        if (json.has("withinNinetyMins")) {
            if (json.isNull("withinNinetyMins")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withinNinetyMins' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$withinNinetyMins(json.getBoolean("withinNinetyMins"));
            }
        }
        if (json.has("withinTwentyFourHrs")) {
            if (json.isNull("withinTwentyFourHrs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withinTwentyFourHrs' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$withinTwentyFourHrs(json.getBoolean("withinTwentyFourHrs"));
            }
        }
        if (json.has("gateNumber")) {
            if (json.isNull("gateNumber")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$gateNumber(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$gateNumber(json.getString("gateNumber"));
            }
        }
        if (json.has("flightStatus")) {
            if (json.isNull("flightStatus")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$flightStatus(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$flightStatus(json.getString("flightStatus"));
            }
        }
        // travelBubble and nonTravelBubble are likewise non-nullable: present values are stored,
        // and null throws.
        if (json.has("travelBubble")) {
            if (json.isNull("travelBubble")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'travelBubble' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$travelBubble(json.getBoolean("travelBubble"));
            }
        }
        if (json.has("nonTravelBubble")) {
            if (json.isNull("nonTravelBubble")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nonTravelBubble' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$nonTravelBubble(json.getBoolean("nonTravelBubble"));
            }
        }
        // The trailing journey strings use the ordinary string pattern, so absent keys leave the
        // stored text untouched.
        if (json.has("journeyDestinationCode")) {
            if (json.isNull("journeyDestinationCode")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$journeyDestinationCode(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$journeyDestinationCode(json.getString("journeyDestinationCode"));
            }
        }
        if (json.has("lastSegmentOriginalCode")) {
            if (json.isNull("lastSegmentOriginalCode")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentOriginalCode(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentOriginalCode(json.getString("lastSegmentOriginalCode"));
            }
        }
        if (json.has("lastSegmentDepartureTime")) {
            if (json.isNull("lastSegmentDepartureTime")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentDepartureTime(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentDepartureTime(json.getString("lastSegmentDepartureTime"));
            }
        }
        if (json.has("lastSegmentOperateCompany")) {
            if (json.isNull("lastSegmentOperateCompany")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentOperateCompany(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) obj).realmSet$lastSegmentOperateCompany(json.getString("lastSegmentOperateCompany"));
            }
        }
        // Returns the object from whichever path produced it. On the update path this is a new
        // proxy over the existing row, not a second row.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged DbBookingSegment, then hands it to
     * realm.a with no import flags and returns the result. Unlike createOrUpdateUsingJsonObject,
     * there is no update flag and no row lookup in this method. Names it does not recognise are
     * skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegment createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object stays unmanaged while the stream is read, so apart from whatever child
        // createUsingJsonStream calls do, nothing goes to realm.a before the whole object has been
        // parsed.
        DbBookingSegment obj = new DbBookingSegment();
        reader.beginObject();
        // Records whether an id key appeared at all; an id that is present but null still counts
        // as found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is checked before reading because nextString does not accept a null token.
                // On the null branch, skipValue consumes the null so the reader moves on to the
                // next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("index")) {
                // For the non-nullable int, the null is consumed before the exception is thrown.
                // nextInt also accepts a quoted number such as "4" but throws
                // NumberFormatException for 4.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index(reader.nextInt());
                }
            } else if (name.equals("segmentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$segmentId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$segmentId(null);
                }
            } else if (name.equals("marketCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$marketCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$marketCompany(null);
                }
            } else if (name.equals("marketSegmentNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$marketSegmentNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$marketSegmentNo(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("displayStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayStatus(null);
                }
            } else if (name.equals("odPair")) {
                // A nested object is read by the child proxy's createUsingJsonStream. That call
                // has to consume the whole nested object so the loop resumes at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$odPair(null);
                } else {
                    obj.realmSet$odPair(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("bannerTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bannerTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bannerTitle(null);
                }
            } else if (name.equals("travelBanners")) {
                // A fresh RealmList is set before any items are added, so if the key appears twice
                // in the stream, only the last array is kept.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$travelBanners(null);
                } else {
                    obj.realmSet$travelBanners(new RealmList<DbBookingSegmentTravelBanner>());
                    // beginArray and endArray enclose the loop. Each element is read by the banner
                    // proxy's reader, and the elements keep their stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingSegmentTravelBanner item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$travelBanners().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("transportInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transportInfo(null);
                } else {
                    obj.realmSet$transportInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("segmentPassengers")) {
                // The passenger array is read the same way into a fresh RealmList, element by
                // element, through the passenger proxy's reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$segmentPassengers(null);
                } else {
                    obj.realmSet$segmentPassengers(new RealmList<DbBookingSegmentPassenger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingSegmentPassenger item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$segmentPassengers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("segmentsTicketInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$segmentsTicketInfo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$segmentsTicketInfo(null);
                }
            } else if (name.equals("remarkMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$remarkMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$remarkMessage(null);
                }
            } else if (name.equals("OLCIReminder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$OLCIReminder(null);
                } else {
                    obj.realmSet$OLCIReminder(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("bridgingID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bridgingID(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bridgingID(null);
                }
            } else if (name.equals("journeyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$journeyId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$journeyId(null);
                }
            } else if (name.equals("operateSegmentNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operateSegmentNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operateSegmentNo(null);
                }
            } else if (name.equals("operateCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operateCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operateCompany(null);
                }
            } else if (name.equals("canCheckIn")) {
                // nextBoolean accepts only a JSON boolean token, so unlike the JSONObject path a
                // quoted "true" is refused here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCheckIn' to null.");
                } else {
                    obj.realmSet$canCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("canCancelCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCancelCheckIn' to null.");
                } else {
                    obj.realmSet$canCancelCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("openToCheckIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openToCheckIn' to null.");
                } else {
                    obj.realmSet$openToCheckIn(reader.nextBoolean());
                }
            } else if (name.equals("isAllPaxCheckedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllPaxCheckedIn' to null.");
                } else {
                    obj.realmSet$isAllPaxCheckedIn(reader.nextBoolean());
                }
            } else if (name.equals("isAllPaxNotCheckedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllPaxNotCheckedIn' to null.");
                } else {
                    obj.realmSet$isAllPaxNotCheckedIn(reader.nextBoolean());
                }
            } else if (name.equals("isCancelledByDisruption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCancelledByDisruption' to null.");
                } else {
                    obj.realmSet$isCancelledByDisruption(reader.nextBoolean());
                }
            } else if (name.equals("isProtectedFromDisruption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProtectedFromDisruption' to null.");
                } else {
                    obj.realmSet$isProtectedFromDisruption(reader.nextBoolean());
                }
            } else if (name.equals("rebookInfo")) {
                // A nested rebookInfo object is read by the rebook proxy's stream reader, and null
                // leaves the link empty.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rebookInfo(null);
                } else {
                    obj.realmSet$rebookInfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("isFlown")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFlown' to null.");
                } else {
                    obj.realmSet$isFlown(reader.nextBoolean());
                }
            } else if (name.equals("canGetMBP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canGetMBP' to null.");
                } else {
                    obj.realmSet$canGetMBP(reader.nextBoolean());
                }
            } else if (name.equals("withinNinetyMins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withinNinetyMins' to null.");
                } else {
                    obj.realmSet$withinNinetyMins(reader.nextBoolean());
                }
            } else if (name.equals("withinTwentyFourHrs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withinTwentyFourHrs' to null.");
                } else {
                    obj.realmSet$withinTwentyFourHrs(reader.nextBoolean());
                }
            } else if (name.equals("gateNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gateNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gateNumber(null);
                }
            } else if (name.equals("flightStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$flightStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$flightStatus(null);
                }
            } else if (name.equals("travelBubble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'travelBubble' to null.");
                } else {
                    obj.realmSet$travelBubble(reader.nextBoolean());
                }
            } else if (name.equals("nonTravelBubble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nonTravelBubble' to null.");
                } else {
                    obj.realmSet$nonTravelBubble(reader.nextBoolean());
                }
            } else if (name.equals("journeyDestinationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$journeyDestinationCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$journeyDestinationCode(null);
                }
            } else if (name.equals("lastSegmentOriginalCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastSegmentOriginalCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastSegmentOriginalCode(null);
                }
            } else if (name.equals("lastSegmentDepartureTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastSegmentDepartureTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastSegmentDepartureTime(null);
                }
            } else if (name.equals("lastSegmentOperateCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastSegmentOperateCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastSegmentOperateCompany(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        // The id check runs only after the object is fully read, so a missing id is reported after
        // every other field, and any nested child reader, has already run.
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // new ImportFlag[0] means no import flags are passed along with the unmanaged object.
        return realm.a(obj, new ImportFlag[0]);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Writes the segment and its linked objects into the Realm and returns the row index.
    // An object already managed by the same Realm is not written again.
    public static long insert(Realm realm, DbBookingSegment obj, Map<RealmModel, Long> cache) {
        // A proxy from this Realm's path returns its existing row index without writing anything
        // or adding a cache entry. A proxy from another path is written as a new row, like an
        // unmanaged object.
        if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy) obj).realmGet$proxyState().c() != null && ((RealmObjectProxy) obj).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) obj).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(DbBookingSegment.class);
        long pkColumnIndex = columnInfo.idIndex;
        String realmGet$id = obj.realmGet$id();
        // nativeFindFirstNull holds the search result for either kind of key: nativeFindFirstNull
        // for a null id, nativeFindFirstString for any other. -1 means the key is free.
        long nativeFindFirstNull = realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
        if (nativeFindFirstNull != -1) {
            // A row with this primary key already exists
            Table.a((Object) realmGet$id);
            throw null;
        }
        // The row is created with its key and cached before any link is written, so a child whose
        // insert leads back to this segment finds the index in the cache instead of inserting the
        // segment again.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        cache.put(obj, Long.valueOf(createRowWithPrimaryKey));
        long indexColumnIndex = columnInfo.indexIndex;
        long realmGet$index = obj.realmGet$index();
        long ptr = tableNativePtr;
        // index and the booleans are written unconditionally because primitives have no null. The
        // nullable strings below are written only when non-null, since the row is new and a
        // skipped column keeps the value the row was created with.
        Table.nativeSetLong(ptr, indexColumnIndex, createRowWithPrimaryKey, realmGet$index, false);
        String realmGet$segmentId = obj.realmGet$segmentId();
        if (realmGet$segmentId != null) {
            Table.nativeSetString(ptr, columnInfo.segmentIdIndex, createRowWithPrimaryKey, realmGet$segmentId, false);
        }
        String realmGet$marketCompany = obj.realmGet$marketCompany();
        if (realmGet$marketCompany != null) {
            Table.nativeSetString(ptr, columnInfo.marketCompanyIndex, createRowWithPrimaryKey, realmGet$marketCompany, false);
        }
        String realmGet$marketSegmentNo = obj.realmGet$marketSegmentNo();
        if (realmGet$marketSegmentNo != null) {
            Table.nativeSetString(ptr, columnInfo.marketSegmentNoIndex, createRowWithPrimaryKey, realmGet$marketSegmentNo, false);
        }
        String realmGet$status = obj.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(ptr, columnInfo.statusIndex, createRowWithPrimaryKey, realmGet$status, false);
        }
        String realmGet$displayStatus = obj.realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(ptr, columnInfo.displayStatusIndex, createRowWithPrimaryKey, realmGet$displayStatus, false);
        }
        // Links check the cache first. A child already written in this pass, by this segment or
        // another, is linked by its cached row index; otherwise the child proxy's insert writes it
        // and returns the index. In both cases the link stores a row index.
        DbBookingSegmentOD realmGet$odPair = obj.realmGet$odPair();
        if (realmGet$odPair != null) {
            Long odPairRow = cache.get(realmGet$odPair);
            if (odPairRow == null) {
                odPairRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, realmGet$odPair, cache));
            }
            Table.nativeSetLink(ptr, columnInfo.odPairIndex, createRowWithPrimaryKey, odPairRow.longValue(), false);
        }
        String realmGet$bannerTitle = obj.realmGet$bannerTitle();
        if (realmGet$bannerTitle != null) {
            Table.nativeSetString(ptr, columnInfo.bannerTitleIndex, createRowWithPrimaryKey, realmGet$bannerTitle, false);
        }
        RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners = obj.realmGet$travelBanners();
        if (realmGet$travelBanners != null) {
            // An OsList over the new row's list column is opened only for a non-null list. Each
            // item's row index goes to bannerList.b in iteration order, so a banner listed twice
            // contributes its index twice once it is cached.
            OsList bannerList = new OsList(table.g(createRowWithPrimaryKey), columnInfo.travelBannersIndex);
            Iterator<DbBookingSegmentTravelBanner> bannerIterator = realmGet$travelBanners.iterator();
            while (bannerIterator.hasNext()) {
                DbBookingSegmentTravelBanner banner = bannerIterator.next();
                Long bannerRow = cache.get(banner);
                if (bannerRow == null) {
                    bannerRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insert(realm, banner, cache));
                }
                bannerList.b(bannerRow.longValue());
            }
        }
        // transportInfo follows the same cache-then-insert rule as odPair before nativeSetLink
        // stores the target's row index.
        DbBookingTransportation realmGet$transportInfo = obj.realmGet$transportInfo();
        if (realmGet$transportInfo != null) {
            Long transportRow = cache.get(realmGet$transportInfo);
            if (transportRow == null) {
                transportRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, realmGet$transportInfo, cache));
            }
            Table.nativeSetLink(ptr, columnInfo.transportInfoIndex, createRowWithPrimaryKey, transportRow.longValue(), false);
        }
        RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers = obj.realmGet$segmentPassengers();
        if (realmGet$segmentPassengers != null) {
            // The passenger list is written the same way as the banners, through its own OsList on
            // the segmentPassengers column.
            OsList passengerList = new OsList(table.g(createRowWithPrimaryKey), columnInfo.segmentPassengersIndex);
            Iterator<DbBookingSegmentPassenger> passengerIterator = realmGet$segmentPassengers.iterator();
            while (passengerIterator.hasNext()) {
                DbBookingSegmentPassenger passenger = passengerIterator.next();
                Long passengerRow = cache.get(passenger);
                if (passengerRow == null) {
                    passengerRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insert(realm, passenger, cache));
                }
                passengerList.b(passengerRow.longValue());
            }
        }
        String realmGet$segmentsTicketInfo = obj.realmGet$segmentsTicketInfo();
        if (realmGet$segmentsTicketInfo != null) {
            Table.nativeSetString(ptr, columnInfo.segmentsTicketInfoIndex, createRowWithPrimaryKey, realmGet$segmentsTicketInfo, false);
        }
        String realmGet$remarkMessage = obj.realmGet$remarkMessage();
        if (realmGet$remarkMessage != null) {
            Table.nativeSetString(ptr, columnInfo.remarkMessageIndex, createRowWithPrimaryKey, realmGet$remarkMessage, false);
        }
        // The reminder link is written the same way, using the reminder proxy's insert for
        // children that are not yet cached.
        DbBookingSegmentOLCIReminder realmGet$OLCIReminder = obj.realmGet$OLCIReminder();
        if (realmGet$OLCIReminder != null) {
            Long reminderRow = cache.get(realmGet$OLCIReminder);
            if (reminderRow == null) {
                reminderRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insert(realm, realmGet$OLCIReminder, cache));
            }
            Table.nativeSetLink(ptr, columnInfo.OLCIReminderIndex, createRowWithPrimaryKey, reminderRow.longValue(), false);
        }
        String realmGet$bridgingID = obj.realmGet$bridgingID();
        if (realmGet$bridgingID != null) {
            Table.nativeSetString(ptr, columnInfo.bridgingIDIndex, createRowWithPrimaryKey, realmGet$bridgingID, false);
        }
        String realmGet$journeyId = obj.realmGet$journeyId();
        if (realmGet$journeyId != null) {
            Table.nativeSetString(ptr, columnInfo.journeyIdIndex, createRowWithPrimaryKey, realmGet$journeyId, false);
        }
        String realmGet$operateSegmentNo = obj.realmGet$operateSegmentNo();
        if (realmGet$operateSegmentNo != null) {
            Table.nativeSetString(ptr, columnInfo.operateSegmentNoIndex, createRowWithPrimaryKey, realmGet$operateSegmentNo, false);
        }
        String realmGet$operateCompany = obj.realmGet$operateCompany();
        if (realmGet$operateCompany != null) {
            Table.nativeSetString(ptr, columnInfo.operateCompanyIndex, createRowWithPrimaryKey, realmGet$operateCompany, false);
        }
        // The first seven booleans are written unconditionally. Together with the four after
        // rebookInfo and the two travel-bubble flags, that makes all thirteen.
        Table.nativeSetBoolean(ptr, columnInfo.canCheckInIndex, createRowWithPrimaryKey, obj.realmGet$canCheckIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.canCancelCheckInIndex, createRowWithPrimaryKey, obj.realmGet$canCancelCheckIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.openToCheckInIndex, createRowWithPrimaryKey, obj.realmGet$openToCheckIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.isAllPaxCheckedInIndex, createRowWithPrimaryKey, obj.realmGet$isAllPaxCheckedIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.isAllPaxNotCheckedInIndex, createRowWithPrimaryKey, obj.realmGet$isAllPaxNotCheckedIn(), false);
        Table.nativeSetBoolean(ptr, columnInfo.isCancelledByDisruptionIndex, createRowWithPrimaryKey, obj.realmGet$isCancelledByDisruption(), false);
        Table.nativeSetBoolean(ptr, columnInfo.isProtectedFromDisruptionIndex, createRowWithPrimaryKey, obj.realmGet$isProtectedFromDisruption(), false);
        // rebookInfo is linked by its cached or newly inserted row index, like the other to-one
        // links.
        DbDisruptionRebookInfo realmGet$rebookInfo = obj.realmGet$rebookInfo();
        if (realmGet$rebookInfo != null) {
            Long rebookRow = cache.get(realmGet$rebookInfo);
            if (rebookRow == null) {
                rebookRow = Long.valueOf(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insert(realm, realmGet$rebookInfo, cache));
            }
            Table.nativeSetLink(ptr, columnInfo.rebookInfoIndex, createRowWithPrimaryKey, rebookRow.longValue(), false);
        }
        Table.nativeSetBoolean(ptr, columnInfo.isFlownIndex, createRowWithPrimaryKey, obj.realmGet$isFlown(), false);
        Table.nativeSetBoolean(ptr, columnInfo.canGetMBPIndex, createRowWithPrimaryKey, obj.realmGet$canGetMBP(), false);
        Table.nativeSetBoolean(ptr, columnInfo.withinNinetyMinsIndex, createRowWithPrimaryKey, obj.realmGet$withinNinetyMins(), false);
        Table.nativeSetBoolean(ptr, columnInfo.withinTwentyFourHrsIndex, createRowWithPrimaryKey, obj.realmGet$withinTwentyFourHrs(), false);
        String realmGet$gateNumber = obj.realmGet$gateNumber();
        if (realmGet$gateNumber != null) {
            Table.nativeSetString(ptr, columnInfo.gateNumberIndex, createRowWithPrimaryKey, realmGet$gateNumber, false);
        }
        String realmGet$flightStatus = obj.realmGet$flightStatus();
        if (realmGet$flightStatus != null) {
            Table.nativeSetString(ptr, columnInfo.flightStatusIndex, createRowWithPrimaryKey, realmGet$flightStatus, false);
        }
        Table.nativeSetBoolean(ptr, columnInfo.travelBubbleIndex, createRowWithPrimaryKey, obj.realmGet$travelBubble(), false);
        Table.nativeSetBoolean(ptr, columnInfo.nonTravelBubbleIndex, createRowWithPrimaryKey, obj.realmGet$nonTravelBubble(), false);
        String realmGet$journeyDestinationCode = obj.realmGet$journeyDestinationCode();
        if (realmGet$journeyDestinationCode != null) {
            Table.nativeSetString(ptr, columnInfo.journeyDestinationCodeIndex, createRowWithPrimaryKey, realmGet$journeyDestinationCode, false);
        }
        String realmGet$lastSegmentOriginalCode = obj.realmGet$lastSegmentOriginalCode();
        if (realmGet$lastSegmentOriginalCode != null) {
            Table.nativeSetString(ptr, columnInfo.lastSegmentOriginalCodeIndex, createRowWithPrimaryKey, realmGet$lastSegmentOriginalCode, false);
        }
        String realmGet$lastSegmentDepartureTime = obj.realmGet$lastSegmentDepartureTime();
        if (realmGet$lastSegmentDepartureTime != null) {
            Table.nativeSetString(ptr, columnInfo.lastSegmentDepartureTimeIndex, createRowWithPrimaryKey, realmGet$lastSegmentDepartureTime, false);
        }
        String realmGet$lastSegmentOperateCompany = obj.realmGet$lastSegmentOperateCompany();
        if (realmGet$lastSegmentOperateCompany != null) {
            Table.nativeSetString(ptr, columnInfo.lastSegmentOperateCompanyIndex, createRowWithPrimaryKey, realmGet$lastSegmentOperateCompany, false);
        }
        // Returns the index of the row created above. Parents that call this method store that
        // index as their link target.
        return createRowWithPrimaryKey;
    }

  // Writes the segment and its linked objects into the table, reusing the row that has the same id,
  // and returns the row index.
  public static long insertOrUpdate(Realm realm, DbBookingSegment object,
      Map<RealmModel, Long> cache) {
    // A proxy from this Realm's path again returns its row index untouched, with no writes and no
    // cache entry.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
    }
    Table table = realm.b(DbBookingSegment.class);
    long tableNativePtr = table.getNativePtr();
    DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(DbBookingSegment.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike insert, an existing id is not an error: that row is reused and every column below is
    // rewritten. Only a missing id creates a new row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // cache.put autoboxes rowIndex. The row is cached before its links for the same reason as in
    // insert.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
    String realmGet$segmentId = object.realmGet$segmentId();
    if (realmGet$segmentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
    } else {
      // A null string is written as an explicit null because the row may already exist. A segment
      // stored with status "OK" and now given status null ends with null, whereas skipping the
      // column would have kept "OK".
      Table.nativeSetNull(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, false);
    }
    String realmGet$marketCompany = object.realmGet$marketCompany();
    if (realmGet$marketCompany != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, realmGet$marketCompany, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, false);
    }
    String realmGet$marketSegmentNo = object.realmGet$marketSegmentNo();
    if (realmGet$marketSegmentNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, realmGet$marketSegmentNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, false);
    }
    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    String realmGet$displayStatus = object.realmGet$displayStatus();
    if (realmGet$displayStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
    }

    DbBookingSegmentOD realmGet$odPair = object.realmGet$odPair();
    if (realmGet$odPair != null) {
      Long cacheodPair = cache.get(realmGet$odPair);
      if (cacheodPair == null) {
        cacheodPair = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, realmGet$odPair, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.odPairIndex, rowIndex, cacheodPair, false);
    } else {
      // nativeNullifyLink clears any link the existing row may hold when the source has none.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.odPairIndex, rowIndex);
    }

    String realmGet$bannerTitle = object.realmGet$bannerTitle();
    if (realmGet$bannerTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, false);
    }

    // The list column is opened before the source list is examined because both branches need it,
    // including the case where a null source list still goes through e().
    OsList travelBannersOsList = new OsList(table.g(rowIndex), columnInfo.travelBannersIndex);
    RealmList<DbBookingSegmentTravelBanner> travelBannersList = object.realmGet$travelBanners();
    // When the source size equals travelBannersOsList.f(), each position i is rewritten with d(i,
    // index). Otherwise e() runs and each item's index is passed to b() in order. A null source
    // list takes the second branch and ends after e().
    if (travelBannersList != null && travelBannersList.size() == travelBannersOsList.f()) {
      int objectCount = travelBannersList.size();
      for (int i = 0; i < objectCount; i++) {
        DbBookingSegmentTravelBanner travelBannersItem = travelBannersList.get(i);
        Long cacheItemIndextravelBanners = cache.get(travelBannersItem);
        if (cacheItemIndextravelBanners == null) {
          // Children missing from the cache are written by the banner proxy's insertOrUpdate,
          // which shares this cache, so each banner is handled once per pass.
          cacheItemIndextravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, travelBannersItem, cache);
        }
        travelBannersOsList.d(i, cacheItemIndextravelBanners);
      }
    } else {
      travelBannersOsList.e();
      if (travelBannersList != null) {
        for (DbBookingSegmentTravelBanner travelBannersItem : travelBannersList) {
          Long cacheItemIndextravelBanners = cache.get(travelBannersItem);
          if (cacheItemIndextravelBanners == null) {
            cacheItemIndextravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, travelBannersItem, cache);
          }
          travelBannersOsList.b(cacheItemIndextravelBanners);
        }
      }
    }

    DbBookingTransportation realmGet$transportInfo = object.realmGet$transportInfo();
    if (realmGet$transportInfo != null) {
      Long cachetransportInfo = cache.get(realmGet$transportInfo);
      if (cachetransportInfo == null) {
        cachetransportInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, realmGet$transportInfo, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.transportInfoIndex, rowIndex, cachetransportInfo, false);
    } else {
      // transportInfo's link is cleared when the source has none, so an existing row cannot keep
      // an outdated transport link.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.transportInfoIndex, rowIndex);
    }

    OsList segmentPassengersOsList = new OsList(table.g(rowIndex), columnInfo.segmentPassengersIndex);
    RealmList<DbBookingSegmentPassenger> segmentPassengersList = object.realmGet$segmentPassengers();
    // The passenger list uses the same equal-size test and the same d(i, index) or e() then b()
    // rewrite as the banners.
    if (segmentPassengersList != null && segmentPassengersList.size() == segmentPassengersOsList.f()) {
      int objectCount = segmentPassengersList.size();
      for (int i = 0; i < objectCount; i++) {
        DbBookingSegmentPassenger segmentPassengersItem = segmentPassengersList.get(i);
        Long cacheItemIndexsegmentPassengers = cache.get(segmentPassengersItem);
        if (cacheItemIndexsegmentPassengers == null) {
          cacheItemIndexsegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, segmentPassengersItem, cache);
        }
        segmentPassengersOsList.d(i, cacheItemIndexsegmentPassengers);
      }
    } else {
      segmentPassengersOsList.e();
      if (segmentPassengersList != null) {
        for (DbBookingSegmentPassenger segmentPassengersItem : segmentPassengersList) {
          Long cacheItemIndexsegmentPassengers = cache.get(segmentPassengersItem);
          if (cacheItemIndexsegmentPassengers == null) {
            cacheItemIndexsegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, segmentPassengersItem, cache);
          }
          segmentPassengersOsList.b(cacheItemIndexsegmentPassengers);
        }
      }
    }

    String realmGet$segmentsTicketInfo = object.realmGet$segmentsTicketInfo();
    if (realmGet$segmentsTicketInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, realmGet$segmentsTicketInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, false);
    }
    String realmGet$remarkMessage = object.realmGet$remarkMessage();
    if (realmGet$remarkMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, false);
    }

    DbBookingSegmentOLCIReminder realmGet$OLCIReminder = object.realmGet$OLCIReminder();
    if (realmGet$OLCIReminder != null) {
      Long cacheOLCIReminder = cache.get(realmGet$OLCIReminder);
      if (cacheOLCIReminder == null) {
        cacheOLCIReminder = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insertOrUpdate(realm, realmGet$OLCIReminder, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.OLCIReminderIndex, rowIndex, cacheOLCIReminder, false);
    } else {
      // OLCIReminder is cleared in the same way when the source holds no reminder.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.OLCIReminderIndex, rowIndex);
    }
    String realmGet$bridgingID = object.realmGet$bridgingID();
    if (realmGet$bridgingID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, realmGet$bridgingID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, false);
    }
    String realmGet$journeyId = object.realmGet$journeyId();
    if (realmGet$journeyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, false);
    }
    String realmGet$operateSegmentNo = object.realmGet$operateSegmentNo();
    if (realmGet$operateSegmentNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, realmGet$operateSegmentNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, false);
    }
    String realmGet$operateCompany = object.realmGet$operateCompany();
    if (realmGet$operateCompany != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, false);
    }
    // The booleans are rewritten unconditionally here as well, since an existing row's old values
    // must be replaced.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, object.realmGet$canCheckIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canCancelCheckInIndex, rowIndex, object.realmGet$canCancelCheckIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, object.realmGet$openToCheckIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxCheckedInIndex, rowIndex, object.realmGet$isAllPaxCheckedIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxNotCheckedInIndex, rowIndex, object.realmGet$isAllPaxNotCheckedIn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledByDisruptionIndex, rowIndex, object.realmGet$isCancelledByDisruption(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectedFromDisruptionIndex, rowIndex, object.realmGet$isProtectedFromDisruption(), false);

    DbDisruptionRebookInfo realmGet$rebookInfo = object.realmGet$rebookInfo();
    if (realmGet$rebookInfo != null) {
      Long cacherebookInfo = cache.get(realmGet$rebookInfo);
      if (cacherebookInfo == null) {
        cacherebookInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insertOrUpdate(realm, realmGet$rebookInfo, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.rebookInfoIndex, rowIndex, cacherebookInfo, false);
    } else {
      // A rebookInfo link on the existing row is cleared when the source has none.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.rebookInfoIndex, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, object.realmGet$isFlown(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetMBPIndex, rowIndex, object.realmGet$canGetMBP(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.withinNinetyMinsIndex, rowIndex, object.realmGet$withinNinetyMins(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.withinTwentyFourHrsIndex, rowIndex, object.realmGet$withinTwentyFourHrs(), false);
    String realmGet$gateNumber = object.realmGet$gateNumber();
    if (realmGet$gateNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, realmGet$gateNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, false);
    }
    String realmGet$flightStatus = object.realmGet$flightStatus();
    if (realmGet$flightStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, realmGet$flightStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.travelBubbleIndex, rowIndex, object.realmGet$travelBubble(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.nonTravelBubbleIndex, rowIndex, object.realmGet$nonTravelBubble(), false);
    String realmGet$journeyDestinationCode = object.realmGet$journeyDestinationCode();
    if (realmGet$journeyDestinationCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, realmGet$journeyDestinationCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, false);
    }
    String realmGet$lastSegmentOriginalCode = object.realmGet$lastSegmentOriginalCode();
    if (realmGet$lastSegmentOriginalCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, realmGet$lastSegmentOriginalCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, false);
    }
    String realmGet$lastSegmentDepartureTime = object.realmGet$lastSegmentDepartureTime();
    if (realmGet$lastSegmentDepartureTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, realmGet$lastSegmentDepartureTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, false);
    }
    String realmGet$lastSegmentOperateCompany = object.realmGet$lastSegmentOperateCompany();
    if (realmGet$lastSegmentOperateCompany != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, realmGet$lastSegmentOperateCompany, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, false);
    }
    // Returns the row index, whether it was found or created.
    return rowIndex;
  }


    
    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values
     * through one OsObjectBuilder, then returns realmObject. All 39 columns, links and lists
     * included, are staged and then applied together by updateExistingObject. Children that are
     * not cached go through their proxies' copyOrUpdate with update fixed to true, so they are
     * handled in update mode too.
     */
    static DbBookingSegment update(Realm realm, DbBookingSegmentColumnInfo columnInfo, DbBookingSegment realmObject, DbBookingSegment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DbBookingSegment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // The id is staged as well. Since realmObject was found by this same id, the value staged
        // is the one already stored.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.segmentIdIndex, newObject.realmGet$segmentId());
        builder.addString(columnInfo.marketCompanyIndex, newObject.realmGet$marketCompany());
        builder.addString(columnInfo.marketSegmentNoIndex, newObject.realmGet$marketSegmentNo());
        builder.addString(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addString(columnInfo.displayStatusIndex, newObject.realmGet$displayStatus());

        // For to-one links, a null source stages addNull, which clears the existing link. A cached
        // child is staged as it is, and any other child is first copied or updated into the Realm.
        DbBookingSegmentOD odModel = newObject.realmGet$odPair();
        if (odModel == null) {
            builder.addNull(columnInfo.odPairIndex);
        } else {
            DbBookingSegmentOD cacheod = (DbBookingSegmentOD) cache.get(odModel);
            if (cacheod != null) {
                builder.addObject(columnInfo.odPairIndex, cacheod);
            } else {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo odColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOD.class);
                DbBookingSegmentOD dbBookingSegmentOD = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.copyOrUpdate(realm, odColumnInfo, odModel, true, cache, flags);
                builder.addObject(columnInfo.odPairIndex, dbBookingSegmentOD);
            }
        }

        builder.addString(columnInfo.bannerTitleIndex, newObject.realmGet$bannerTitle());

        // The list is staged as a complete replacement, built in source order from cached proxies
        // or children that were just copied or updated.
        RealmList<DbBookingSegmentTravelBanner> travelBannersList = newObject.realmGet$travelBanners();
        if (travelBannersList != null) {
            RealmList<DbBookingSegmentTravelBanner> travelBannersManagedCopy = new RealmList<>();
            for (int i = 0; i < travelBannersList.size(); i++) {
                DbBookingSegmentTravelBanner travelBannersItem = travelBannersList.get(i);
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
            // A null source list is staged as an empty list, so update clears the list, unlike
            // copy, which makes no list call for a null list.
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

        // Passengers are staged with the same full-replacement rule as the banners; a null source
        // list also becomes an empty list.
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
            builder.addObjectList(columnInfo.segmentPassengersIndex, new RealmList<DbBookingSegmentPassenger>());
        }

        builder.addString(columnInfo.segmentsTicketInfoIndex, newObject.realmGet$segmentsTicketInfo());
        builder.addString(columnInfo.remarkMessageIndex, newObject.realmGet$remarkMessage());

        // The reminder is staged by the same rule as odPair: null clears it, a cached child is
        // reused, and otherwise the child goes through copyOrUpdate.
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

        // rebookInfo is staged like the other links before the last scalar values.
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

        // Nothing reaches the row before this call. If a child's copyOrUpdate above throws, none
        // of this segment's staged values are applied.
        builder.updateExistingObject();

        // Returns the proxy that was passed in, not a new one; its getters now read the updated
        // row.
        return realmObject;
    }


    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Binds this proxy to the realm, row, column info, default-value flag and exclude list
        // held by the thread's current object context. The early return keeps the first binding on
        // later calls, so the context has to be filled before the first call.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry DbBookingSegmentColumnInfo; column info for
        // another class throws ClassCastException.
        this.columnInfo = (DbBookingSegmentColumnInfo) context.getColumnInfo();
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
        // Each getter first calls checkIfValid on the realm and then reads the bound row at the
        // column index from columnInfo, so a getter always reflects the row, not an inherited Java
        // field.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a long and narrowed to int. Every writer in this class passes an
        // int, so the cast returns the value that was written.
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
        // A null link returns null without calling getLink. Otherwise realm.get is asked for a
        // DbBookingSegmentOD at the linked row index, with acceptDefault false and no excluded
        // fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.odPairIndex)) {
            return null;
        }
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
        // The first call builds the RealmList over the row's model list and caches it in
        // travelBannersRealmList; later calls return that same instance. copy and
        // createOrUpdateUsingJsonObject clear and refill the list this getter returns.
        if (travelBannersRealmList != null) {
            return travelBannersRealmList;
        } else {
            travelBannersRealmList = new RealmList<DbBookingSegmentTravelBanner>(DbBookingSegmentTravelBanner.class, proxyState.getRow$realm().getModelList(columnInfo.travelBannersIndex), proxyState.getRealm$realm());
            return travelBannersRealmList;
        }
    }

    @Override
    public DbBookingTransportation realmGet$transportInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // transportInfo is read like odPair: null for an empty link, otherwise realm.get for the
        // linked row index.
        if (proxyState.getRow$realm().isNullLink(columnInfo.transportInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbBookingTransportation.class, proxyState.getRow$realm().getLink(columnInfo.transportInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers() {
        proxyState.getRealm$realm().checkIfValid();
        // Cached in the same way as the banner list, so repeated calls hand back one RealmList
        // over the passenger column.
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
        // The reminder link is tested with isNullLink before getLink, as the other link getters
        // do.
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
        // Boolean columns are non-nullable, so getBoolean needs no null check and an unset column
        // reads as whatever the row holds.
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
        // rebookInfo returns null for an empty link and otherwise a DbDisruptionRebookInfo
        // obtained from realm.get.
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
        // The only setter here written with the named ProxyState methods. While the proxy is under
        // construction, the write is skipped unless default values are accepted and OLCIReminder
        // is not in the exclude list. An unmanaged value is copied in with copyToRealm before it
        // is linked.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("OLCIReminder")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm returns the managed copy, and that copy replaces value so its row
                // index can be linked.
                value = ((Realm)proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.OLCIReminderIndex);
            } else {
                proxyState.checkValidObject(value);
                // setLink on the row's table takes this row's index and the target's row index,
                // with true as the last argument.
                row.getTable().setLink(columnInfo.OLCIReminderIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Outside construction the realm is checked first. Null clears the link, and any other
            // value has to pass checkValidObject before its row index is linked.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.OLCIReminderIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.OLCIReminderIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }


    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the realm path, the table name and the row
        // index. A plain unmanaged DbBookingSegment never equals a proxy, because the classes must
        // match exactly.
        if (this == o) return true;
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy aDbBookingSegment = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbBookingSegment.proxyState.getRealm$realm().getPath();
        // The comparison handles null: two null paths count as equal, and a null path never equals
        // a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbBookingSegment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; two proxies over the same row in the same file and table are
        // equal even when they are different instances.
        if (proxyState.getRow$realm().getIndex() != aDbBookingSegment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies produce the same
        // hash.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting from 17 with a null path and a null table name, the result before the index
        // step is 31 * (31 * 17 + 0) + 0 = 16337.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to 32 bits by XOR with its high half. Index 5 contributes 5,
        // while index 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


  @Override
  public void realmSet$id(String value) {
    // Never writes the id column: when proxyState.f() is true the call just returns, and otherwise
    // it throws RealmException after proxyState.c().b(). The key is only ever set when a row is
    // created, through the builder, realm.a or createRowWithPrimaryKey.
    if (proxyState.f()) {
      // Primary Key
      return;
    } else {
      proxyState.c().b();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public void realmSet$segmentId(String value) {
    // The string setters share one shape. When proxyState.f() is false, proxyState.c().b() runs
    // and the row from proxyState.d() gets setNull for null or setString for text. When it is
    // true, nothing is written unless proxyState.a() is true, and then null and text go through
    // separate table.a calls with a final true.
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.segmentIdIndex);
        return;
      }
      proxyState.d().setString(columnInfo.segmentIdIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.segmentIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.segmentIdIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$displayStatus(String value) {
    // Same shape as realmSet$segmentId. A null displayStatus is stored as null, not as an empty
    // string.
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.displayStatusIndex);
        return;
      }
      proxyState.d().setString(columnInfo.displayStatusIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.displayStatusIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.displayStatusIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$operateCompany(String value) {
    // operateCompany is written through the same two branches, with null kept distinct from text.
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.operateCompanyIndex);
        return;
      }
      proxyState.d().setString(columnInfo.operateCompanyIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.operateCompanyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.operateCompanyIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$operateSegmentNo(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.operateSegmentNoIndex);
        return;
      }
      proxyState.d().setString(columnInfo.operateSegmentNoIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.operateSegmentNoIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.operateSegmentNoIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$marketCompany(String value) {
    // marketCompany uses the shared string-setter shape; only the column index differs.
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.marketCompanyIndex);
        return;
      }
      proxyState.d().setString(columnInfo.marketCompanyIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.marketCompanyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.marketCompanyIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$marketSegmentNo(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.marketSegmentNoIndex);
        return;
      }
      proxyState.d().setString(columnInfo.marketSegmentNoIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.marketSegmentNoIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.marketSegmentNoIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$remarkMessage(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.remarkMessageIndex);
        return;
      }
      proxyState.d().setString(columnInfo.remarkMessageIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.remarkMessageIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.remarkMessageIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$bridgingID(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.bridgingIDIndex);
        return;
      }
      proxyState.d().setString(columnInfo.bridgingIDIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.bridgingIDIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.bridgingIDIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$journeyDestinationCode(String value) {
    // journeyDestinationCode is written like the other nullable strings.
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.journeyDestinationCodeIndex);
        return;
      }
      proxyState.d().setString(columnInfo.journeyDestinationCodeIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.journeyDestinationCodeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.journeyDestinationCodeIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$gateNumber(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.gateNumberIndex);
        return;
      }
      proxyState.d().setString(columnInfo.gateNumberIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.gateNumberIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.gateNumberIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$journeyId(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.journeyIdIndex);
        return;
      }
      proxyState.d().setString(columnInfo.journeyIdIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.journeyIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.journeyIdIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$bannerTitle(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.bannerTitleIndex);
        return;
      }
      proxyState.d().setString(columnInfo.bannerTitleIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.bannerTitleIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.bannerTitleIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$lastSegmentOperateCompany(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.lastSegmentOperateCompanyIndex);
        return;
      }
      proxyState.d().setString(columnInfo.lastSegmentOperateCompanyIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.lastSegmentOperateCompanyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.lastSegmentOperateCompanyIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$lastSegmentDepartureTime(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.lastSegmentDepartureTimeIndex);
        return;
      }
      proxyState.d().setString(columnInfo.lastSegmentDepartureTimeIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.lastSegmentDepartureTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.lastSegmentDepartureTimeIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$lastSegmentOriginalCode(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.lastSegmentOriginalCodeIndex);
        return;
      }
      proxyState.d().setString(columnInfo.lastSegmentOriginalCodeIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.lastSegmentOriginalCodeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.lastSegmentOriginalCodeIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$segmentsTicketInfo(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.segmentsTicketInfoIndex);
        return;
      }
      proxyState.d().setString(columnInfo.segmentsTicketInfoIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.segmentsTicketInfoIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.segmentsTicketInfoIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$flightStatus(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.flightStatusIndex);
        return;
      }
      proxyState.d().setString(columnInfo.flightStatusIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.flightStatusIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.flightStatusIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$status(String value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.statusIndex);
        return;
      }
      proxyState.d().setString(columnInfo.statusIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$index(int value) {
    // No null branch because int is primitive. The value is widened to long for setLong on the
    // first path and passed to table.b on the proxyState.a() path.
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.indexIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().b(columnInfo.indexIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$nonTravelBubble(boolean value) {
    // The boolean setters have the same shape as the string setters, without a null case.
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.nonTravelBubbleIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.nonTravelBubbleIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isFlown(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isFlownIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isFlownIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$canCheckIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.canCheckInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.canCheckInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$openToCheckIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.openToCheckInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.openToCheckInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$canCancelCheckIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.canCancelCheckInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.canCancelCheckInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isCancelledByDisruption(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isCancelledByDisruptionIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isCancelledByDisruptionIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isProtectedFromDisruption(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isProtectedFromDisruptionIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isProtectedFromDisruptionIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isAllPaxCheckedIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isAllPaxCheckedInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isAllPaxCheckedInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$isAllPaxNotCheckedIn(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.isAllPaxNotCheckedInIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.isAllPaxNotCheckedInIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$canGetMBP(boolean value) {
    if (!proxyState.f()) {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.canGetMBPIndex, value);
      return;
    }

    if (proxyState.a()) {
      Row row = proxyState.d();
      row.getTable().a(columnInfo.canGetMBPIndex, row.getIndex(), value, true);
    }
  }

  @Override
  public void realmSet$segmentPassengers(RealmList<DbBookingSegmentPassenger> value) {
    // Replaces the passenger list of the bound row with value. When proxyState.f() is false, each
    // element must already be a managed proxy, because its row index is read through the
    // RealmObjectProxy cast. When it is true, the write needs proxyState.a() and segmentPassengers
    // absent from proxyState.b(), and unmanaged elements are copied in with realm.a first.
    if (!proxyState.f()) {
      proxyState.c().b();
      OsList linkList = proxyState.d().getModelList(columnInfo.segmentPassengersIndex);
      // For example, a row holding 3 passengers given a new 3-element list has positions 0 to 2
      // rewritten with d(i, index). Given 2 elements instead, e() runs and the 2 indexes are
      // passed to b().
      if (value != null && value.size() == linkList.f()) {
        // For lists of equal lengths, each element is set directly.
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          DbBookingSegmentPassenger linkedObject = value.get(i);
          proxyState.a(linkedObject);
          linkList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
        }
        return;
      }

      linkList.e();
      // A null value stops right after e() and adds nothing.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DbBookingSegmentPassenger linkedObject = value.get(i);
        proxyState.a(linkedObject);
        linkList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
      return;
    }

    if (!proxyState.a() || proxyState.b().contains("segmentPassengers")) {
      return;
    }
    // Only a list for which value.c() is false is rebuilt. Null elements and already-managed
    // elements are kept as they are, and each other element is replaced by what realm.a returns,
    // so the order of the list is preserved.
    if (value != null && !value.c()) {
      Realm realm = (Realm) proxyState.c();
      RealmList<DbBookingSegmentPassenger> managedCopy = new RealmList<>();
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DbBookingSegmentPassenger item = value.get(i);
        if (item == null || RealmObject.isManaged(item)) {
          managedCopy.add(item);
        } else {
          DbBookingSegmentPassenger realmObject = realm.a(item, new ImportFlag[0]);
          managedCopy.add(realmObject);
        }
      }
      value = managedCopy;
    }

    // From here on the write matches the first branch: the equal-size check against linkList.f(),
    // then either in-place d(i, index) or e() followed by b() for each element.
    proxyState.c().b();
    OsList linkList = proxyState.d().getModelList(columnInfo.segmentPassengersIndex);
    if (value != null && value.size() == linkList.f()) {
      // For lists of equal lengths, each element is set directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DbBookingSegmentPassenger linkedObject = value.get(i);
        proxyState.a(linkedObject);
        linkList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
      return;
    }

    linkList.e();
    if (value == null) {
      return;
    }
    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      DbBookingSegmentPassenger linkedObject = value.get(i);
      proxyState.a(linkedObject);
      linkList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
    }
  }

  @Override
  public void realmSet$odPair(DbBookingSegmentOD value) {
    // To-one setter. With proxyState.f() false, null nullifies the link, and any other value is
    // linked by its row index after proxyState.a(value). With it true, the write needs
    // proxyState.a() and odPair absent from proxyState.b(), and an unmanaged value goes through
    // realm.a first.
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().nullifyLink(columnInfo.odPairIndex);
        return;
      }
      proxyState.a(value);
      proxyState.d().setLink(columnInfo.odPairIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
      return;
    }

    if (proxyState.a()) {
      // Ignore setting link to managed object twice.
      if (proxyState.b().contains("odPair")) {
        return;
      }

      DbBookingSegmentOD realmObject = value;
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        realmObject = realm.a(value, new ImportFlag[0]);
      }
      Row row = proxyState.d();
      if (realmObject == null) {
        row.nullifyLink(columnInfo.odPairIndex);
      } else {
        proxyState.a(realmObject);
        // The link is written through the row's table with a final true, using the row index of
        // the managed object obtained above.
        row.getTable().a(columnInfo.odPairIndex, row.getIndex(), ((RealmObjectProxy) realmObject).realmGet$proxyState().d().getIndex(), true);
      }
    }
  }

  @Override
  public void realmSet$rebookInfo(DbDisruptionRebookInfo value) {
    // Handles rebookInfo exactly as realmSet$odPair handles odPair, only on the rebookInfo column.
    if (!proxyState.f()) {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().nullifyLink(columnInfo.rebookInfoIndex);
        return;
      }
      proxyState.a(value);
      proxyState.d().setLink(columnInfo.rebookInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
      return;
    }

    if (proxyState.a()) {
      // Ignore setting link to managed object twice.
      if (proxyState.b().contains("rebookInfo")) {
        return;
      }

      DbDisruptionRebookInfo realmObject = value;
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        realmObject = realm.a(value, new ImportFlag[0]);
      }
      Row row = proxyState.d();
      if (realmObject == null) {
        row.nullifyLink(columnInfo.rebookInfoIndex);
      } else {
        proxyState.a(realmObject);
        row.getTable().a(columnInfo.rebookInfoIndex, row.getIndex(), ((RealmObjectProxy) realmObject).realmGet$proxyState().d().getIndex(), true);
      }
    }
  }


	@Override
    public void realmSet$transportInfo(DbBookingTransportation value) {
        // Makes the same decisions as realmSet$odPair, written with the f() test first. The two
        // branches differ in the write call: table.a with a final true on one, setLink on the row
        // on the other.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Fields excluded while the object is being built are left untouched.
            if (proxyState.b().contains("transportInfo")) {
                return;
            }
            // An unmanaged object is copied into the Realm before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).a(value, new ImportFlag[0]);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.transportInfoIndex);
                return;
            }

            proxyState.a(value);

            // Link the child's row to this row
            row.getTable().a(
                columnInfo.transportInfoIndex,
                row.getIndex(),
                ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(),
                true
            );
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.transportInfoIndex);
                return;
            }

            proxyState.a(value);

            proxyState.d().setLink(
                columnInfo.transportInfoIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex()
            );
        }
    }

    @Override
    public void realmSet$travelBanners(RealmList<DbBookingSegmentTravelBanner> value) {
        // Unlike realmSet$segmentPassengers, both branches share the final write here. The f()
        // branch only screens and converts value, then falls through to proxyState.c().b() and the
        // list rewrite.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Fields excluded while the object is being built are left untouched.
            if (proxyState.b().contains("travelBanners")) {
                return;
            }
            // An unmanaged list gets its unmanaged items copied into the Realm
            if (value != null && !value.c()) {
                // The rebuilt list is an unmanaged RealmList holding managed elements, so the
                // rewrite below can read each element's row index.
                RealmList<DbBookingSegmentTravelBanner> original = new RealmList<DbBookingSegmentTravelBanner>();
                Realm realm = (Realm) proxyState.c();
                for (DbBookingSegmentTravelBanner item: value) {
                    // Only copy the object if it is not already managed, otherwise add it directly to keep identity
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        DbBookingSegmentTravelBanner cache = realm.a(item, new ImportFlag[0]);
                        original.add(cache);
                    }
                }
                value = original;
            }
        }

        proxyState.c().b();
        OsList list = proxyState.d().getModelList(columnInfo.travelBannersIndex);
        if (value != null && value.size() == list.f()) {
            // For lists of equal lengths, each element is set in place.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DbBookingSegmentTravelBanner linkedObject = value.get(i);
                proxyState.a(linkedObject);
                list.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // Remove all links from the existing list
            list.e();
            // A null value leaves the list after e() with nothing added.
            if (value == null) {
                return;
            }
            // Build the list by adding all the values in the linking list.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DbBookingSegmentTravelBanner linkedObject = value.get(i);
                proxyState.a(linkedObject);
                list.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    public void realmSet$travelBubble(boolean value) {
        // The three boolean setters at the end use the f()-first form, with the same effect as the
        // other boolean setters.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.travelBubbleIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.travelBubbleIndex, value);
        }
    }

    @Override
    public void realmSet$withinNinetyMins(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.withinNinetyMinsIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.withinNinetyMinsIndex, value);
        }
    }

    @Override
    public void realmSet$withinTwentyFourHrs(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.withinTwentyFourHrsIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.withinTwentyFourHrsIndex, value);
        }
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid reports "Invalid object" instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}. Strings print as their text or the word null, links
        // show only their class name or null, and lists show only their size, e.g. two passengers
        // give {segmentPassengers:RealmList<DbBookingSegmentPassenger>[2]}, so printing never
        // reads the linked objects' fields.
        return new StringBuilder("DbBookingSegment = proxy[").append("{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",").append("{index:")
                .append(realmGet$index()).append("}").append(",").append("{segmentId:")
                .append(realmGet$segmentId() != null ? realmGet$segmentId() : "null").append("}").append(",")
                .append("{marketCompany:").append(realmGet$marketCompany() != null ? realmGet$marketCompany() : "null")
                .append("}").append(",").append("{marketSegmentNo:")
                .append(realmGet$marketSegmentNo() != null ? realmGet$marketSegmentNo() : "null").append("}")
                .append(",").append("{status:").append(realmGet$status() != null ? realmGet$status() : "null")
                .append("}").append(",").append("{displayStatus:")
                .append(realmGet$displayStatus() != null ? realmGet$displayStatus() : "null").append("}").append(",")
                .append("{odPair:").append(realmGet$odPair() != null ? "DbBookingSegmentOD" : "null").append("}")
                .append(",").append("{bannerTitle:")
                .append(realmGet$bannerTitle() != null ? realmGet$bannerTitle() : "null").append("}").append(",")
                .append("{travelBanners:").append("RealmList<DbBookingSegmentTravelBanner>[")
                .append(realmGet$travelBanners().size()).append("]").append("}").append(",").append("{transportInfo:")
                .append(realmGet$transportInfo() != null ? "DbBookingTransportation" : "null").append("}").append(",")
                .append("{segmentPassengers:").append("RealmList<DbBookingSegmentPassenger>[")
                .append(realmGet$segmentPassengers().size()).append("]").append("}").append(",")
                .append("{segmentsTicketInfo:")
                .append(realmGet$segmentsTicketInfo() != null ? realmGet$segmentsTicketInfo() : "null").append("}")
                .append(",").append("{remarkMessage:")
                .append(realmGet$remarkMessage() != null ? realmGet$remarkMessage() : "null").append("}").append(",")
                .append("{OLCIReminder:")
                .append(realmGet$OLCIReminder() != null ? "DbBookingSegmentOLCIReminder" : "null").append("}")
                .append(",").append("{bridgingID:")
                .append(realmGet$bridgingID() != null ? realmGet$bridgingID() : "null").append("}").append(",")
                .append("{journeyId:").append(realmGet$journeyId() != null ? realmGet$journeyId() : "null").append("}")
                .append(",").append("{operateSegmentNo:")
                .append(realmGet$operateSegmentNo() != null ? realmGet$operateSegmentNo() : "null").append("}")
                .append(",").append("{operateCompany:")
                .append(realmGet$operateCompany() != null ? realmGet$operateCompany() : "null").append("}").append(",")
                .append("{canCheckIn:").append(realmGet$canCheckIn()).append("}").append(",")
                .append("{canCancelCheckIn:").append(realmGet$canCancelCheckIn()).append("}").append(",")
                .append("{openToCheckIn:").append(realmGet$openToCheckIn()).append("}").append(",")
                .append("{isAllPaxCheckedIn:").append(realmGet$isAllPaxCheckedIn()).append("}").append(",")
                .append("{isAllPaxNotCheckedIn:").append(realmGet$isAllPaxNotCheckedIn()).append("}").append(",")
                .append("{isCancelledByDisruption:").append(realmGet$isCancelledByDisruption()).append("}").append(",")
                .append("{isProtectedFromDisruption:").append(realmGet$isProtectedFromDisruption()).append("}")
                .append(",").append("{rebookInfo:")
                .append(realmGet$rebookInfo() != null ? "DbDisruptionRebookInfo" : "null").append("}").append(",")
                .append("{isFlown:").append(realmGet$isFlown()).append("}").append(",").append("{canGetMBP:")
                .append(realmGet$canGetMBP()).append("}").append(",").append("{withinNinetyMins:")
                .append(realmGet$withinNinetyMins()).append("}").append(",").append("{withinTwentyFourHrs:")
                .append(realmGet$withinTwentyFourHrs()).append("}").append(",").append("{gateNumber:")
                .append(realmGet$gateNumber() != null ? realmGet$gateNumber() : "null").append("}").append(",")
                .append("{flightStatus:").append(realmGet$flightStatus() != null ? realmGet$flightStatus() : "null")
                .append("}").append(",").append("{travelBubble:").append(realmGet$travelBubble()).append("}")
                .append(",").append("{nonTravelBubble:").append(realmGet$nonTravelBubble()).append("}").append(",")
                .append("{journeyDestinationCode:")
                .append(realmGet$journeyDestinationCode() != null ? realmGet$journeyDestinationCode() : "null")
                .append("}").append(",").append("{lastSegmentOriginalCode:")
                .append(realmGet$lastSegmentOriginalCode() != null ? realmGet$lastSegmentOriginalCode() : "null")
                .append("}").append(",").append("{lastSegmentDepartureTime:")
                .append(realmGet$lastSegmentDepartureTime() != null ? realmGet$lastSegmentDepartureTime() : "null")
                .append("}").append(",").append("{lastSegmentOperateCompany:")
                .append(realmGet$lastSegmentOperateCompany() != null ? realmGet$lastSegmentOperateCompany() : "null")
                .append("}").append("]").toString();
    }

    // Creates a proxy bound to the given row of the DbBookingSegment table.
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy createFromRow(BaseRealm realm, Row row) {
		BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // objectContext.a receives the realm, the row, this class's column info from realm.r().a,
        // false and an empty list, and the proxy is constructed right after that call.
        objectContext.a(realm, row, realm.r().a(DbBookingSegment.class),
                false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy();
        objectContext.a();
        return obj;
    }
	
	/**
	 * Inserts every DbBookingSegment from the iterator as a new row. Objects already in the cache
	 * are skipped, so one reached earlier as a link child is not written twice, and proxies from
	 * this path only have their row index cached. Every other object takes the single insert's
	 * steps: duplicate-key check, row creation, cache entry, then values and links.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(DbBookingSegment.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        DbBookingSegment object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegment) objects.next();
            // The cache is checked first, so a second occurrence of the same instance in the
            // iterator is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                // Caching the existing index lets later objects that link to this one use it
                // without any write.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                // Table.a reports the duplicate primary key by throwing
                Table.a((Object) primaryKeyValue);
                throw null;
            }
            // The row is created and cached before its links, as in the single insert.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            cache.put(object, rowIndex);
            // index is written unconditionally. The nullable strings that follow are skipped when
            // null because the row is new.
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$index(), false);
            String realmGet$segmentId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentId();
            if (realmGet$segmentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
            }
            String realmGet$marketCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$marketCompany();
            if (realmGet$marketCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, realmGet$marketCompany, false);
            }
            String realmGet$marketSegmentNo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$marketSegmentNo();
            if (realmGet$marketSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, realmGet$marketSegmentNo, false);
            }
            String realmGet$status = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$displayStatus();
            if (realmGet$displayStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
            }

            DbBookingSegmentOD realmGet$odPair = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$odPair();
            if (realmGet$odPair != null) {
                Long cacheodPair = cache.get(realmGet$odPair);
                if (cacheodPair == null) {
                    cacheodPair = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, realmGet$odPair, cache);
                }
                // Links here go through table.a(column, row, target, false) rather than
                // Table.nativeSetLink. The target index comes from the cache or from the child's
                // insert.
                table.a(columnInfo.odPairIndex, rowIndex, cacheodPair.longValue(), false);
            }
            String realmGet$bannerTitle = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$bannerTitle();
            if (realmGet$bannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
            }
            RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$travelBanners();
            if (realmGet$travelBanners != null) {
                // An OsList is opened only for a non-null list, and the item indexes go to
                // travelBannersOsList.b in iteration order.
                OsList travelBannersOsList = new OsList(table.g(rowIndex), columnInfo.travelBannersIndex);
                for (DbBookingSegmentTravelBanner travelBannersItem : realmGet$travelBanners) {
                    Long cacheItemIndextravelBanners = cache.get(travelBannersItem);
                    if (cacheItemIndextravelBanners == null) {
                        cacheItemIndextravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insert(realm, travelBannersItem, cache);
                    }
                    travelBannersOsList.b(cacheItemIndextravelBanners.longValue());
                }
            }

            DbBookingTransportation realmGet$transportInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$transportInfo();
            if (realmGet$transportInfo != null) {
                Long cachetransportInfo = cache.get(realmGet$transportInfo);
                if (cachetransportInfo == null) {
                    cachetransportInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, realmGet$transportInfo, cache);
                }
                table.a(columnInfo.transportInfoIndex, rowIndex, cachetransportInfo.longValue(), false);
            }
            RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentPassengers();
            if (realmGet$segmentPassengers != null) {
                // Passenger indexes are handed to segmentPassengersOsList.b in the same way, from
                // the cache or from the passenger proxy's insert.
                OsList segmentPassengersOsList = new OsList(table.g(rowIndex), columnInfo.segmentPassengersIndex);
                for (DbBookingSegmentPassenger segmentPassengersItem : realmGet$segmentPassengers) {
                    Long cacheItemIndexsegmentPassengers = cache.get(segmentPassengersItem);
                    if (cacheItemIndexsegmentPassengers == null) {
                        cacheItemIndexsegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insert(realm, segmentPassengersItem, cache);
                    }
                    segmentPassengersOsList.b(cacheItemIndexsegmentPassengers.longValue());
                }
            }
            String realmGet$segmentsTicketInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentsTicketInfo();
            if (realmGet$segmentsTicketInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, realmGet$segmentsTicketInfo, false);
            }
            String realmGet$remarkMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$remarkMessage();
            if (realmGet$remarkMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
            }

            DbBookingSegmentOLCIReminder realmGet$OLCIReminder = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$OLCIReminder();
            if (realmGet$OLCIReminder != null) {
                Long cacheOLCIReminder = cache.get(realmGet$OLCIReminder);
                if (cacheOLCIReminder == null) {
                    cacheOLCIReminder = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insert(realm, realmGet$OLCIReminder, cache);
                }
                table.a(columnInfo.OLCIReminderIndex, rowIndex, cacheOLCIReminder.longValue(), false);
            }
            String realmGet$bridgingID = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$bridgingID();
            if (realmGet$bridgingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, realmGet$bridgingID, false);
            }
            String realmGet$journeyId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$journeyId();
            if (realmGet$journeyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
            }
            String realmGet$operateSegmentNo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$operateSegmentNo();
            if (realmGet$operateSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, realmGet$operateSegmentNo, false);
            }
            String realmGet$operateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$operateCompany();
            if (realmGet$operateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
            }
            // The booleans are written unconditionally, for the same reason as in the single
            // insert.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCancelCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canCancelCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$openToCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxCheckedInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isAllPaxCheckedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxNotCheckedInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isAllPaxNotCheckedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledByDisruptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isCancelledByDisruption(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectedFromDisruptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isProtectedFromDisruption(), false);

            DbDisruptionRebookInfo realmGet$rebookInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$rebookInfo();
            if (realmGet$rebookInfo != null) {
                Long cacherebookInfo = cache.get(realmGet$rebookInfo);
                if (cacherebookInfo == null) {
                    cacherebookInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insert(realm, realmGet$rebookInfo, cache);
                }
                table.a(columnInfo.rebookInfoIndex, rowIndex, cacherebookInfo.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isFlown(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetMBPIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canGetMBP(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withinNinetyMinsIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$withinNinetyMins(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withinTwentyFourHrsIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$withinTwentyFourHrs(), false);
            String realmGet$gateNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$gateNumber();
            if (realmGet$gateNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, realmGet$gateNumber, false);
            }
            String realmGet$flightStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$flightStatus();
            if (realmGet$flightStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, realmGet$flightStatus, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.travelBubbleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$travelBubble(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonTravelBubbleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$nonTravelBubble(), false);
            String realmGet$journeyDestinationCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$journeyDestinationCode();
            if (realmGet$journeyDestinationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, realmGet$journeyDestinationCode, false);
            }
            String realmGet$lastSegmentOriginalCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentOriginalCode();
            if (realmGet$lastSegmentOriginalCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, realmGet$lastSegmentOriginalCode, false);
            }
            String realmGet$lastSegmentDepartureTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentDepartureTime();
            if (realmGet$lastSegmentDepartureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, realmGet$lastSegmentDepartureTime, false);
            }
            String realmGet$lastSegmentOperateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentOperateCompany();
            if (realmGet$lastSegmentOperateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, realmGet$lastSegmentOperateCompany, false);
            }
        }
    }


    /**
     * Writes each object, reusing the row with the same id or creating one. Absent strings and
     * links are written as explicit nulls, and each list goes through the same in-place or e()
     * then b() rewrite as the single insertOrUpdate, so every column of an existing row is
     * rewritten from the object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegment.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentColumnInfo columnInfo = (DbBookingSegmentColumnInfo) realm.r().a(DbBookingSegment.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        DbBookingSegment object;
        while (objects.hasNext()) {
            object = (DbBookingSegment) objects.next();
            // Skips objects already handled in this pass, including children written through an
            // earlier object's links.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm only need their row index cached.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this id; only then is a row created.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            // The index is cached before links are written, so a child leading back to this object
            // reuses this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$index(), false);
            String realmGet$segmentId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentId();
            if (realmGet$segmentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, realmGet$segmentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.segmentIdIndex, rowIndex, false);
            }
            String realmGet$marketCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$marketCompany();
            if (realmGet$marketCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, realmGet$marketCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, false);
            }
            String realmGet$marketSegmentNo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$marketSegmentNo();
            if (realmGet$marketSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, realmGet$marketSegmentNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, false);
            }
            String realmGet$status = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String realmGet$displayStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$displayStatus();
            if (realmGet$displayStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
            }
            DbBookingSegmentOD realmGet$odPair = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$odPair();
            if (realmGet$odPair != null) {
                Long cacheodPair = cache.get(realmGet$odPair);
                if (cacheodPair == null) {
                    cacheodPair = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, realmGet$odPair, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.odPairIndex, rowIndex, cacheodPair, false);
            } else {
                // An existing row's odPair link is cleared when the object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.odPairIndex, rowIndex);
            }
            String realmGet$bannerTitle = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$bannerTitle();
            if (realmGet$bannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, false);
            }
            // The list column is opened for every object, whether its row was found or new,
            // because even a null source list has to pass through e().
            OsList osList_travelBanners = new OsList(table.g(rowIndex), columnInfo.travelBannersIndex);
            RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$travelBanners();
            if (realmGet$travelBanners != null && realmGet$travelBanners.size() == osList_travelBanners.f()) {
                int objectCount = realmGet$travelBanners.size();
                for (int i = 0; i < objectCount; i++) {
                    DbBookingSegmentTravelBanner travelBannersItem = realmGet$travelBanners.get(i);
                    Long cachetravelBanners = cache.get(travelBannersItem);
                    if (cachetravelBanners == null) {
                        cachetravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, travelBannersItem, cache);
                    }
                    osList_travelBanners.d(i, cachetravelBanners);
                }
            } else {
                osList_travelBanners.e();
                if (realmGet$travelBanners != null) {
                    for (DbBookingSegmentTravelBanner travelBannersItem : realmGet$travelBanners) {
                        Long cachetravelBanners = cache.get(travelBannersItem);
                        if (cachetravelBanners == null) {
                            cachetravelBanners = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, travelBannersItem, cache);
                        }
                        osList_travelBanners.b(cachetravelBanners);
                    }
                }
            }
            DbBookingTransportation realmGet$transportInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$transportInfo();
            if (realmGet$transportInfo != null) {
                Long cachetransportInfo = cache.get(realmGet$transportInfo);
                if (cachetransportInfo == null) {
                    cachetransportInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, realmGet$transportInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.transportInfoIndex, rowIndex, cachetransportInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.transportInfoIndex, rowIndex);
            }
            // The passenger list is rewritten with the same equal-size test and the same two
            // branches as the banner list just above.
            OsList osList_segmentPassengers = new OsList(table.g(rowIndex), columnInfo.segmentPassengersIndex);
            RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentPassengers();
            if (realmGet$segmentPassengers != null && realmGet$segmentPassengers.size() == osList_segmentPassengers.f()) {
                int objectCount = realmGet$segmentPassengers.size();
                for (int i = 0; i < objectCount; i++) {
                    DbBookingSegmentPassenger segmentPassengersItem = realmGet$segmentPassengers.get(i);
                    Long cachesegmentPassengers = cache.get(segmentPassengersItem);
                    if (cachesegmentPassengers == null) {
                        cachesegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, segmentPassengersItem, cache);
                    }
                    osList_segmentPassengers.d(i, cachesegmentPassengers);
                }
            } else {
                osList_segmentPassengers.e();
                if (realmGet$segmentPassengers != null) {
                    for (DbBookingSegmentPassenger segmentPassengersItem : realmGet$segmentPassengers) {
                        Long cachesegmentPassengers = cache.get(segmentPassengersItem);
                        if (cachesegmentPassengers == null) {
                            cachesegmentPassengers = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, segmentPassengersItem, cache);
                        }
                        osList_segmentPassengers.b(cachesegmentPassengers);
                    }
                }
            }
            String realmGet$segmentsTicketInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$segmentsTicketInfo();
            if (realmGet$segmentsTicketInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, realmGet$segmentsTicketInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.segmentsTicketInfoIndex, rowIndex, false);
            }
            String realmGet$remarkMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$remarkMessage();
            if (realmGet$remarkMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, false);
            }
            DbBookingSegmentOLCIReminder realmGet$OLCIReminder = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$OLCIReminder();
            if (realmGet$OLCIReminder != null) {
                Long cacheOLCIReminder = cache.get(realmGet$OLCIReminder);
                if (cacheOLCIReminder == null) {
                    cacheOLCIReminder = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insertOrUpdate(realm, realmGet$OLCIReminder, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.OLCIReminderIndex, rowIndex, cacheOLCIReminder, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.OLCIReminderIndex, rowIndex);
            }
            String realmGet$bridgingID = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$bridgingID();
            if (realmGet$bridgingID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, realmGet$bridgingID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bridgingIDIndex, rowIndex, false);
            }
            String realmGet$journeyId = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$journeyId();
            if (realmGet$journeyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, realmGet$journeyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.journeyIdIndex, rowIndex, false);
            }
            String realmGet$operateSegmentNo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$operateSegmentNo();
            if (realmGet$operateSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, realmGet$operateSegmentNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operateSegmentNoIndex, rowIndex, false);
            }
            String realmGet$operateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$operateCompany();
            if (realmGet$operateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCancelCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canCancelCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openToCheckInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$openToCheckIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxCheckedInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isAllPaxCheckedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllPaxNotCheckedInIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isAllPaxNotCheckedIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledByDisruptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isCancelledByDisruption(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectedFromDisruptionIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isProtectedFromDisruption(), false);
            DbDisruptionRebookInfo realmGet$rebookInfo = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$rebookInfo();
            if (realmGet$rebookInfo != null) {
                Long cacherebookInfo = cache.get(realmGet$rebookInfo);
                if (cacherebookInfo == null) {
                    cacherebookInfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insertOrUpdate(realm, realmGet$rebookInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rebookInfoIndex, rowIndex, cacherebookInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rebookInfoIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlownIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$isFlown(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canGetMBPIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$canGetMBP(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withinNinetyMinsIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$withinNinetyMins(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withinTwentyFourHrsIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$withinTwentyFourHrs(), false);
            String realmGet$gateNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$gateNumber();
            if (realmGet$gateNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, realmGet$gateNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gateNumberIndex, rowIndex, false);
            }
            String realmGet$flightStatus = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$flightStatus();
            if (realmGet$flightStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, realmGet$flightStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flightStatusIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.travelBubbleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$travelBubble(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonTravelBubbleIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$nonTravelBubble(), false);
            String realmGet$journeyDestinationCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$journeyDestinationCode();
            if (realmGet$journeyDestinationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, realmGet$journeyDestinationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.journeyDestinationCodeIndex, rowIndex, false);
            }
            String realmGet$lastSegmentOriginalCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentOriginalCode();
            if (realmGet$lastSegmentOriginalCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, realmGet$lastSegmentOriginalCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentOriginalCodeIndex, rowIndex, false);
            }
            String realmGet$lastSegmentDepartureTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentDepartureTime();
            if (realmGet$lastSegmentDepartureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, realmGet$lastSegmentDepartureTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentDepartureTimeIndex, rowIndex, false);
            }
            String realmGet$lastSegmentOperateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface) object).realmGet$lastSegmentOperateCompany();
            if (realmGet$lastSegmentOperateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, realmGet$lastSegmentOperateCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastSegmentOperateCompanyIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns the same name that the schema builder uses and that the column-info constructor
     * looks up.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegment";
    }

    // Holds the column indexes of the DbBookingSegment table and copies them between instances.
    static final class DbBookingSegmentColumnInfo extends ColumnInfo {
        /**
         * Column index of the primary key. Every id lookup and every createRowWithPrimaryKey call
         * in this class uses it.
         */
        long idIndex;
        long indexIndex;
        long segmentIdIndex;
        long marketCompanyIndex;
        long marketSegmentNoIndex;
        long statusIndex;
        long displayStatusIndex;
        /**
         * Link column indexes are used both to write links and, through isNullLink and getLink, to
         * read them.
         */
        long odPairIndex;
        long bannerTitleIndex;
        /**
         * Index of a list column, opened with getModelList or new OsList wherever the list is read
         * or written.
         */
        long travelBannersIndex;
        long transportInfoIndex;
        long segmentPassengersIndex;
        long segmentsTicketInfoIndex;
        long remarkMessageIndex;
        long OLCIReminderIndex;
        long bridgingIDIndex;
        long journeyIdIndex;
        long operateSegmentNoIndex;
        long operateCompanyIndex;
        long canCheckInIndex;
        long canCancelCheckInIndex;
        long openToCheckInIndex;
        long isAllPaxCheckedInIndex;
        long isAllPaxNotCheckedInIndex;
        long isCancelledByDisruptionIndex;
        long isProtectedFromDisruptionIndex;
        long rebookInfoIndex;
        long isFlownIndex;
        long canGetMBPIndex;
        long withinNinetyMinsIndex;
        long withinTwentyFourHrsIndex;
        long gateNumberIndex;
        long flightStatusIndex;
        long travelBubbleIndex;
        long nonTravelBubbleIndex;
        long journeyDestinationCodeIndex;
        long lastSegmentOriginalCodeIndex;
        long lastSegmentDepartureTimeIndex;
        long lastSegmentOperateCompanyIndex;
        /**
         * Not a column: it comes from the schema's getMaxColumnIndex and is passed to each
         * OsObjectBuilder in copy and update.
         */
        long maxColumnIndexValue;

        DbBookingSegmentColumnInfo(OsSchemaInfo schemaInfo) {
            // super(39) matches the 39 columns registered below. Each addColumnDetails call passes
            // the same name twice along with this class's schema entry, and its result is stored
            // in the matching field.
            super(39);
            // getObjectSchemaInfo looks the class up by the same name the expected schema
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbBookingSegment");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.segmentIdIndex = addColumnDetails("segmentId", "segmentId", objectSchemaInfo);
            this.marketCompanyIndex = addColumnDetails("marketCompany", "marketCompany", objectSchemaInfo);
            this.marketSegmentNoIndex = addColumnDetails("marketSegmentNo", "marketSegmentNo", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.displayStatusIndex = addColumnDetails("displayStatus", "displayStatus", objectSchemaInfo);
            this.odPairIndex = addColumnDetails("odPair", "odPair", objectSchemaInfo);
            this.bannerTitleIndex = addColumnDetails("bannerTitle", "bannerTitle", objectSchemaInfo);
            this.travelBannersIndex = addColumnDetails("travelBanners", "travelBanners", objectSchemaInfo);
            this.transportInfoIndex = addColumnDetails("transportInfo", "transportInfo", objectSchemaInfo);
            this.segmentPassengersIndex = addColumnDetails("segmentPassengers", "segmentPassengers", objectSchemaInfo);
            this.segmentsTicketInfoIndex = addColumnDetails("segmentsTicketInfo", "segmentsTicketInfo", objectSchemaInfo);
            this.remarkMessageIndex = addColumnDetails("remarkMessage", "remarkMessage", objectSchemaInfo);
            this.OLCIReminderIndex = addColumnDetails("OLCIReminder", "OLCIReminder", objectSchemaInfo);
            this.bridgingIDIndex = addColumnDetails("bridgingID", "bridgingID", objectSchemaInfo);
            this.journeyIdIndex = addColumnDetails("journeyId", "journeyId", objectSchemaInfo);
            this.operateSegmentNoIndex = addColumnDetails("operateSegmentNo", "operateSegmentNo", objectSchemaInfo);
            this.operateCompanyIndex = addColumnDetails("operateCompany", "operateCompany", objectSchemaInfo);
            this.canCheckInIndex = addColumnDetails("canCheckIn", "canCheckIn", objectSchemaInfo);
            this.canCancelCheckInIndex = addColumnDetails("canCancelCheckIn", "canCancelCheckIn", objectSchemaInfo);
            this.openToCheckInIndex = addColumnDetails("openToCheckIn", "openToCheckIn", objectSchemaInfo);
            this.isAllPaxCheckedInIndex = addColumnDetails("isAllPaxCheckedIn", "isAllPaxCheckedIn", objectSchemaInfo);
            this.isAllPaxNotCheckedInIndex = addColumnDetails("isAllPaxNotCheckedIn", "isAllPaxNotCheckedIn", objectSchemaInfo);
            this.isCancelledByDisruptionIndex = addColumnDetails("isCancelledByDisruption", "isCancelledByDisruption", objectSchemaInfo);
            this.isProtectedFromDisruptionIndex = addColumnDetails("isProtectedFromDisruption", "isProtectedFromDisruption", objectSchemaInfo);
            this.rebookInfoIndex = addColumnDetails("rebookInfo", "rebookInfo", objectSchemaInfo);
            this.isFlownIndex = addColumnDetails("isFlown", "isFlown", objectSchemaInfo);
            this.canGetMBPIndex = addColumnDetails("canGetMBP", "canGetMBP", objectSchemaInfo);
            this.withinNinetyMinsIndex = addColumnDetails("withinNinetyMins", "withinNinetyMins", objectSchemaInfo);
            this.withinTwentyFourHrsIndex = addColumnDetails("withinTwentyFourHrs", "withinTwentyFourHrs", objectSchemaInfo);
            this.gateNumberIndex = addColumnDetails("gateNumber", "gateNumber", objectSchemaInfo);
            this.flightStatusIndex = addColumnDetails("flightStatus", "flightStatus", objectSchemaInfo);
            this.travelBubbleIndex = addColumnDetails("travelBubble", "travelBubble", objectSchemaInfo);
            this.nonTravelBubbleIndex = addColumnDetails("nonTravelBubble", "nonTravelBubble", objectSchemaInfo);
            this.journeyDestinationCodeIndex = addColumnDetails("journeyDestinationCode", "journeyDestinationCode", objectSchemaInfo);
            this.lastSegmentOriginalCodeIndex = addColumnDetails("lastSegmentOriginalCode", "lastSegmentOriginalCode", objectSchemaInfo);
            this.lastSegmentDepartureTimeIndex = addColumnDetails("lastSegmentDepartureTime", "lastSegmentDepartureTime", objectSchemaInfo);
            this.lastSegmentOperateCompanyIndex = addColumnDetails("lastSegmentOperateCompany", "lastSegmentOperateCompany", objectSchemaInfo);
            // Read after every column has been added.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Copies all 40 stored values, the 39 column indexes plus maxColumnIndexValue, from
            // src to dst. Both must be DbBookingSegmentColumnInfo or the casts throw
            // ClassCastException. A field added to this class must also be added here, or dst
            // keeps its old index for it.
            final DbBookingSegmentColumnInfo srcInfo = (DbBookingSegmentColumnInfo) src;
            final DbBookingSegmentColumnInfo dstInfo = (DbBookingSegmentColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.indexIndex = srcInfo.indexIndex;
            dstInfo.segmentIdIndex = srcInfo.segmentIdIndex;
            dstInfo.marketCompanyIndex = srcInfo.marketCompanyIndex;
            dstInfo.marketSegmentNoIndex = srcInfo.marketSegmentNoIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.displayStatusIndex = srcInfo.displayStatusIndex;
            dstInfo.odPairIndex = srcInfo.odPairIndex;
            dstInfo.bannerTitleIndex = srcInfo.bannerTitleIndex;
            dstInfo.travelBannersIndex = srcInfo.travelBannersIndex;
            dstInfo.transportInfoIndex = srcInfo.transportInfoIndex;
            dstInfo.segmentPassengersIndex = srcInfo.segmentPassengersIndex;
            dstInfo.segmentsTicketInfoIndex = srcInfo.segmentsTicketInfoIndex;
            dstInfo.remarkMessageIndex = srcInfo.remarkMessageIndex;
            dstInfo.OLCIReminderIndex = srcInfo.OLCIReminderIndex;
            dstInfo.bridgingIDIndex = srcInfo.bridgingIDIndex;
            dstInfo.journeyIdIndex = srcInfo.journeyIdIndex;
            dstInfo.operateSegmentNoIndex = srcInfo.operateSegmentNoIndex;
            dstInfo.operateCompanyIndex = srcInfo.operateCompanyIndex;
            dstInfo.canCheckInIndex = srcInfo.canCheckInIndex;
            dstInfo.canCancelCheckInIndex = srcInfo.canCancelCheckInIndex;
            dstInfo.openToCheckInIndex = srcInfo.openToCheckInIndex;
            dstInfo.isAllPaxCheckedInIndex = srcInfo.isAllPaxCheckedInIndex;
            dstInfo.isAllPaxNotCheckedInIndex = srcInfo.isAllPaxNotCheckedInIndex;
            dstInfo.isCancelledByDisruptionIndex = srcInfo.isCancelledByDisruptionIndex;
            dstInfo.isProtectedFromDisruptionIndex = srcInfo.isProtectedFromDisruptionIndex;
            dstInfo.rebookInfoIndex = srcInfo.rebookInfoIndex;
            dstInfo.isFlownIndex = srcInfo.isFlownIndex;
            dstInfo.canGetMBPIndex = srcInfo.canGetMBPIndex;
            dstInfo.withinNinetyMinsIndex = srcInfo.withinNinetyMinsIndex;
            dstInfo.withinTwentyFourHrsIndex = srcInfo.withinTwentyFourHrsIndex;
            dstInfo.gateNumberIndex = srcInfo.gateNumberIndex;
            dstInfo.flightStatusIndex = srcInfo.flightStatusIndex;
            dstInfo.travelBubbleIndex = srcInfo.travelBubbleIndex;
            dstInfo.nonTravelBubbleIndex = srcInfo.nonTravelBubbleIndex;
            dstInfo.journeyDestinationCodeIndex = srcInfo.journeyDestinationCodeIndex;
            dstInfo.lastSegmentOriginalCodeIndex = srcInfo.lastSegmentOriginalCodeIndex;
            dstInfo.lastSegmentDepartureTimeIndex = srcInfo.lastSegmentDepartureTimeIndex;
            dstInfo.lastSegmentOperateCompanyIndex = srcInfo.lastSegmentOperateCompanyIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
