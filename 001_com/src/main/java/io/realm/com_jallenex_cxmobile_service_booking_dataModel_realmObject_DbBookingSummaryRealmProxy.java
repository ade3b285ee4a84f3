/*
 * Maps a DbBookingSummary model onto a Realm table row holding two link columns: one link to a
 * DbBookingBasicInformation and a list of DbBookingSegmentSummary links. A proxy is constructed
 * right after newDbBookingSummaryRealmProxy fills BaseRealm.objectContext, and
 * realm$injectObjectContext copies the realm, row and column info from that context into
 * proxyState; the accessors then read and write the row through proxyState and the indices in
 * columnInfo. The static helpers move object graphs in and out: insert and insertOrUpdate write
 * unmanaged graphs straight into tables, copy and copyOrUpdate build managed proxies, the two JSON
 * readers build from a stream or a JSONObject, and createDetachedCopy builds unmanaged copies down
 * to a depth limit. Each of these recursive walks threads one shared map through every nested
 * call, so an object met twice in a graph is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingBasicInformation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSummary;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSummary;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends DbBookingSummary so it can be used wherever the model type is expected, while field
 * values live in the bound row; identity for equals and hashCode is the realm path, table name and
 * row index, not field contents.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy extends DbBookingSummary
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface {

    /**
     * Column index holder for the "DbBookingSummary" schema; super(2) matches the two columns
     * looked up by name in the constructor.
     */
    static final class DbBookingSummaryColumnInfo extends ColumnInfo {
        long basicInformationIndex;
        long segmentSummariesIndex;
        /**
         * Read from objectSchemaInfo.a() and later handed to OsObjectBuilder in copy, so it must
         * be filled before any copy runs.
         */
        long maxColumnIndexValue;

        DbBookingSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSummary");
            // The column names here must match the names given to the builder in
            // createExpectedObjectSchemaInfo, or the lookup cannot find the columns.
            this.basicInformationIndex = a("basicInformation", "basicInformation", objectSchemaInfo);
            this.segmentSummariesIndex = a("segmentSummaries", "segmentSummaries", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies all three indices; both arguments are cast, so passing any other ColumnInfo
         * subclass throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingSummaryColumnInfo src = (DbBookingSummaryColumnInfo) rawSrc;
            final DbBookingSummaryColumnInfo dst = (DbBookingSummaryColumnInfo) rawDst;
            dst.basicInformationIndex = src.basicInformationIndex;
            dst.segmentSummariesIndex = src.segmentSummariesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so
     * accessors fail on a proxy that was never bound.
     */
    private DbBookingSummaryColumnInfo columnInfo;
    private ProxyState<DbBookingSummary> proxyState;
    /**
     * Lazily built wrapper for the list column, cached so repeated reads return the same RealmList
     * instance.
     */
    private RealmList<DbBookingSegmentSummary> segmentSummariesRealmList;

    /**
     * proxyState has no field initializer, so a value assigned to it while the superclass
     * constructor runs is kept; if nothing assigned it, this call throws NullPointerException.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy() {
        proxyState.i();
    }

    /**
     * The null check makes binding one-shot: a second call leaves the first realm, row and column
     * info in place instead of overwriting them with whatever the context holds now.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newDbBookingSummaryRealmProxy filled in just before constructing
        // this proxy, so the cast to DbBookingSummaryColumnInfo relies on that method having
        // stored this class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSummaryColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingSummary>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns null for an empty link; otherwise the realm builds the linked object from the row
     * key returned by getLink, with an empty exclusion list.
     */
    @Override
    @SuppressWarnings("cast")
    public DbBookingBasicInformation realmGet$basicInformation() {
        // Called on the owning realm before the row is touched, in every accessor, so it runs
        // ahead of any read.
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.basicInformationIndex)) {
            return null;
        }
        return proxyState.c().a(DbBookingBasicInformation.class, proxyState.d().getLink(columnInfo.basicInformationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$basicInformation(DbBookingBasicInformation value) {
        // Two write paths split on proxyState.f(); in the first, the method returns without
        // writing when proxyState.a() is false or when "basicInformation" is named in
        // proxyState.b().
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("basicInformation")) {
                return;
            }
            // An unmanaged value is first passed through realm.a with no import flags, and the
            // object it returns replaces value, so the link below is made to that result rather
            // than to the caller's instance.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.a(value, new ImportFlag[]{});
            }

            Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.basicInformationIndex);
            } else {
                // proxyState.a(value) is called before the link is written on both paths, using
                // the value that will actually be linked.
                proxyState.a(value);
                // Writes the link through the row's table using this row's index and the linked
                // object's row index, reached through its own proxyState; the cast requires value
                // to be a RealmObjectProxy at this point.
                row.getTable().a(columnInfo.basicInformationIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(),
                    true);
            }

        } else {
            // The second path does no conversion of the value: a non-null value must already be a
            // RealmObjectProxy, or the cast to reach its row index throws ClassCastException.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.basicInformationIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().setLink(columnInfo.basicInformationIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DbBookingSegmentSummary> realmGet$segmentSummaries() {
        proxyState.c().b();
        // The first call wraps the row's model list in a RealmList and keeps it; later calls
        // return that same wrapper.
        if (segmentSummariesRealmList != null) {
            return segmentSummariesRealmList;
        } else {
            OsList osList = proxyState.d().getModelList(columnInfo.segmentSummariesIndex);
            segmentSummariesRealmList = new RealmList<DbBookingSegmentSummary>(DbBookingSegmentSummary.class, osList, proxyState.c());
            return segmentSummariesRealmList;
        }
    }

    @Override
    public void realmSet$segmentSummaries(RealmList<DbBookingSegmentSummary> value) {
        // Same gate as the single-link setter, keyed on "segmentSummaries"; when the gate passes
        // and value.c() is false, a new RealmList is built in which null and managed items are
        // kept as they are and every other item is replaced by what realm.a returns for it.
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("segmentSummaries")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<DbBookingSegmentSummary> original = value;
                value = new RealmList<DbBookingSegmentSummary>();
                for (DbBookingSegmentSummary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[] {}));
                    }
                }
            }
        }

        // From here on both paths share the same list-writing code; when the first path did not
        // rebuild the list, value is used exactly as passed.
        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.segmentSummariesIndex);
        // The branch depends only on whether value.size() equals osList.f(); for example, three
        // items against an f() of 3 give three d(i, index) calls for positions 0, 1 and 2, while
        // three items against an f() of 5 go to the else branch.
        if (value != null && value.size() == osList.f()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbBookingSegmentSummary linkedObject = value.get(i);
                // proxyState.a is applied to every element before its row index is read through
                // its own proxyState.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // osList.e() runs before the null check, so a null value still goes through e() and
            // then returns without adding anything; a non-null value then has each element's row
            // index passed to b() in list order.
            osList.e();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbBookingSegmentSummary linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema for "DbBookingSummary": an OBJECT column linking to
     * DbBookingBasicInformation and a LIST column of DbBookingSegmentSummary; the 2 passed to the
     * Builder matches these two columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSummary", 2, 0);
        builder.a("basicInformation", RealmFieldType.OBJECT, "DbBookingBasicInformation");
        builder.a("segmentSummaries", RealmFieldType.LIST, "DbBookingSegmentSummary");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against a concrete schema; each call returns a new holder.
     */
    public static DbBookingSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSummaryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DbBookingSummary";
    }

    /**
     * Returns the row index for the object; a proxy whose realm has the same path as realm is not
     * written again and its existing row index is returned.
     */
    public static long insert(Realm realm, DbBookingSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSummary.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSummaryColumnInfo columnInfo = (DbBookingSummaryColumnInfo) realm.r().a(DbBookingSummary.class);
        // A new row is created for every object that reaches this line, with no lookup of an
        // existing row.
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its links are followed, so a link that leads back to it
        // through the graph finds this row index in the cache instead of recursing without end.
        cache.put(object, rowIndex);

        DbBookingBasicInformation basicInformationObj = object.realmGet$basicInformation();
        if (basicInformationObj != null) {
            Long cacheitem_basicInformationObj = cache.get(basicInformationObj);
            // A linked object already written in this pass is reused by row index; otherwise it is
            // inserted recursively with the same cache, and either way the link column is set to
            // that index.
            if (cacheitem_basicInformationObj == null) {
            cacheitem_basicInformationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insert(realm, basicInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex, cacheitem_basicInformationObj, false);
        }

        RealmList<DbBookingSegmentSummary> segmentSummariesList = object.realmGet$segmentSummaries();
        // A null basicInformation or a null list leaves the column as the new row has it; nothing
        // is written for it.
        if (segmentSummariesList != null) {
            // Wraps the list column of the new row; each item's row index, cached or freshly
            // inserted, is passed to b() in the order the source list iterates.
            OsList segmentSummariesOsList = new OsList(table.g(rowIndex), columnInfo.segmentSummariesIndex);
            for (DbBookingSegmentSummary segmentSummariesItem : segmentSummariesList) {
                Long cacheItemIndexsegmentSummaries = cache.get(segmentSummariesItem);
                if (cacheItemIndexsegmentSummaries == null) {
                    cacheItemIndexsegmentSummaries = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insert(realm, segmentSummariesItem, cache);
                }
                segmentSummariesOsList.b(cacheItemIndexsegmentSummaries);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: objects already in the cache are skipped outright, and proxies from a
     * realm with the same path are recorded in the cache with their own row index but not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSummary.class);
        // The pointer is fetched but not kept; links in this method go through table.a instead of
        // the static native call used by the single-object form.
        table.getNativePtr();
        DbBookingSummaryColumnInfo columnInfo = (DbBookingSummaryColumnInfo) realm.r().a(DbBookingSummary.class);
        DbBookingSummary object = null;
        while (objects.hasNext()) {
            object = (DbBookingSummary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            DbBookingBasicInformation basicInformationObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) object).realmGet$basicInformation();
            if (basicInformationObj != null) {
                Long cacheitem_basicInformationObj = cache.get(basicInformationObj);
                if (cacheitem_basicInformationObj == null) {
                cacheitem_basicInformationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insert(realm, basicInformationObj, cache);
                }
                // Sets the link using the cached or newly inserted index, as in the single-object
                // form.
                table.a(columnInfo.basicInformationIndex, rowIndex, cacheitem_basicInformationObj, false);
            }

            RealmList<DbBookingSegmentSummary> segmentSummariesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) object).realmGet$segmentSummaries();
            if (segmentSummariesList != null) {
                OsList segmentSummariesOsList = new OsList(table.g(rowIndex), columnInfo.segmentSummariesIndex);
                for (DbBookingSegmentSummary segmentSummariesItem : segmentSummariesList) {
                    Long cacheItemIndexsegmentSummaries = cache.get(segmentSummariesItem);
                    if (cacheItemIndexsegmentSummaries == null) {
                        cacheItemIndexsegmentSummaries = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insert(realm, segmentSummariesItem, cache);
                    }
                    segmentSummariesOsList.b(cacheItemIndexsegmentSummaries);
                }
            }
        }
    }

    /**
     * Same flow as insert, except nested objects go through insertOrUpdate and both columns are
     * always written: a null basicInformation explicitly nullifies the link, and the list column
     * is always reached.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSummary.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSummaryColumnInfo columnInfo = (DbBookingSummaryColumnInfo) realm.r().a(DbBookingSummary.class);
        // As in insert, every object not already in this realm gets a newly created row; no
        // existing row is searched for.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        DbBookingBasicInformation basicInformationObj = object.realmGet$basicInformation();
        if (basicInformationObj != null) {
            Long cacheitem_basicInformationObj = cache.get(basicInformationObj);
            if (cacheitem_basicInformationObj == null) {
            cacheitem_basicInformationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insertOrUpdate(realm, basicInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex, cacheitem_basicInformationObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex);
        }

        // The list column is wrapped before the source list is read so its f() can be compared
        // with the source size; the same-count branch passes each index with its position i to d,
        // the other branch calls e() and then, for a non-null list, b() per item in order.
        OsList segmentSummariesOsList = new OsList(table.g(rowIndex), columnInfo.segmentSummariesIndex);
        RealmList<DbBookingSegmentSummary> segmentSummariesList = object.realmGet$segmentSummaries();
        if (segmentSummariesList != null && segmentSummariesList.size() == segmentSummariesOsList.f()) {
            int objectCount = segmentSummariesList.size();
            for (int i = 0; i < objectCount; i++) {
                DbBookingSegmentSummary segmentSummariesItem = segmentSummariesList.get(i);
                Long cacheItemIndexsegmentSummaries = cache.get(segmentSummariesItem);
                if (cacheItemIndexsegmentSummaries == null) {
                    cacheItemIndexsegmentSummaries = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insertOrUpdate(realm, segmentSummariesItem, cache);
                }
                segmentSummariesOsList.d(i, cacheItemIndexsegmentSummaries);
            }
        } else {
            // A null source list still triggers e() here, after which nothing is added.
            segmentSummariesOsList.e();
            if (segmentSummariesList != null) {
                for (DbBookingSegmentSummary segmentSummariesItem : segmentSummariesList) {
                    Long cacheItemIndexsegmentSummaries = cache.get(segmentSummariesItem);
                    if (cacheItemIndexsegmentSummaries == null) {
                        cacheItemIndexsegmentSummaries = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insertOrUpdate(realm, segmentSummariesItem, cache);
                    }
                    segmentSummariesOsList.b(cacheItemIndexsegmentSummaries);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and same-path shortcut as the batch
     * insert; per object it follows the single-object insertOrUpdate steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSummary.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSummaryColumnInfo columnInfo = (DbBookingSummaryColumnInfo) realm.r().a(DbBookingSummary.class);
        DbBookingSummary object = null;
        while (objects.hasNext()) {
            object = (DbBookingSummary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            DbBookingBasicInformation basicInformationObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) object).realmGet$basicInformation();
            if (basicInformationObj != null) {
                Long cacheitem_basicInformationObj = cache.get(basicInformationObj);
                if (cacheitem_basicInformationObj == null) {
                cacheitem_basicInformationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insertOrUpdate(realm, basicInformationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex, cacheitem_basicInformationObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.basicInformationIndex, rowIndex);
            }

            OsList segmentSummariesOsList = new OsList(table.g(rowIndex), columnInfo.segmentSummariesIndex);
            RealmList<DbBookingSegmentSummary> segmentSummariesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) object).realmGet$segmentSummaries();
            if (segmentSummariesList != null && segmentSummariesList.size() == segmentSummariesOsList.f()) {
                int objectCount = segmentSummariesList.size();
                for (int i = 0; i < objectCount; i++) {
                    DbBookingSegmentSummary segmentSummariesItem = segmentSummariesList.get(i);
                    Long cacheItemIndexsegmentSummaries = cache.get(segmentSummariesItem);
                    if (cacheItemIndexsegmentSummaries == null) {
                        cacheItemIndexsegmentSummaries = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insertOrUpdate(realm, segmentSummariesItem, cache);
                    }
                    segmentSummariesOsList.d(i, cacheItemIndexsegmentSummaries);
                }
            } else {
                segmentSummariesOsList.e();
                if (segmentSummariesList != null) {
                    for (DbBookingSegmentSummary segmentSummariesItem : segmentSummariesList) {
                        Long cacheItemIndexsegmentSummaries = cache.get(segmentSummariesItem);
                        if (cacheItemIndexsegmentSummaries == null) {
                            cacheItemIndexsegmentSummaries = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insertOrUpdate(realm, segmentSummariesItem, cache);
                        }
                        segmentSummariesOsList.b(cacheItemIndexsegmentSummaries);
                    }
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null; cache entries record
     * the shallowest depth at which each object has been copied.
     */
    public static DbBookingSummary createDetachedCopy(DbBookingSummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSummary unmanagedObject;
        // A first visit creates the unmanaged copy and caches it before links are followed, so
        // cycles back to this object resolve to the copy under construction.
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or shallower, that copy is returned
            // as it stands; if it was copied only deeper, the same instance is refilled from this
            // shallower depth so more of its graph fits under maxDepth, and minDepth is lowered.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSummary) cachedObject.object;
            }
            unmanagedObject = (DbBookingSummary) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of basicInformation
        unmanagedObject.realmSet$basicInformation(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createDetachedCopy(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) realmObject).realmGet$basicInformation(), currentDepth + 1, maxDepth, cache));
        // Deep copy of segmentSummaries
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$segmentSummaries(null);
        } else {
            RealmList<DbBookingSegmentSummary> managedsegmentSummariesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) realmObject).realmGet$segmentSummaries();
            // The new list is attached to the copy before it is filled, and each element is copied
            // at currentDepth + 1 with the shared cache, so list items seen elsewhere in the graph
            // become the same unmanaged instance.
            RealmList<DbBookingSegmentSummary> unmanagedsegmentSummariesList = new RealmList<DbBookingSegmentSummary>();
            unmanagedObject.realmSet$segmentSummaries(unmanagedsegmentSummariesList);
            int nextDepth = currentDepth + 1;
            int size = managedsegmentSummariesList.size();
            for (int i = 0; i < size; i++) {
                DbBookingSegmentSummary item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.createDetachedCopy(managedsegmentSummariesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsegmentSummariesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise the linked object is
     * shown only by its type name or "null", and the list by its size, for example
     * "DbBookingSummary =
     * proxy[{basicInformation:null},{segmentSummaries:RealmList<DbBookingSegmentSummary>[2]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSummary = proxy[");
        stringBuilder.append("{basicInformation:");
        stringBuilder.append(realmGet$basicInformation() != null ? "DbBookingBasicInformation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{segmentSummaries:");
        stringBuilder.append("RealmList<DbBookingSegmentSummary>[").append(realmGet$segmentSummaries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values equals compares, so two equal proxies always get the same hash;
     * the row index is folded to an int by XOR of its high and low halves, so rowIndex 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * getClass() must match exactly, so a plain DbBookingSummary never equals a proxy even with
     * identical field values; paths and table names are compared null-safely, then the row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy aDbBookingSummary = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSummary.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSummary.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDbBookingSummary.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Expects the reader to be positioned at the start of a JSON object; keys may come in any
     * order, unknown keys are skipped, and a repeated key replaces the earlier value, with a
     * repeated array key getting a new list.
     */
    @TargetApi(11)
    public static DbBookingSummary createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DbBookingSummary obj = new DbBookingSummary();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("basicInformation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null is consumed with skipValue and stored as a null link rather than
                    // left untouched.
                    obj.realmSet$basicInformation(null);
                } else {
                    obj.realmSet$basicInformation(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("segmentSummaries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$segmentSummaries(null);
                } else {
                    // A fresh list is attached first so the loop can append each parsed item
                    // through the getter.
                    obj.realmSet$segmentSummaries(new RealmList<DbBookingSegmentSummary>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbBookingSegmentSummary item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$segmentSummaries().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is built unmanaged from the whole stream, and what realm.a returns for it,
        // with no import flags, is what the caller receives.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * excludeFields lists each key present in json and is passed to realm.a together with the
     * class; afterwards only present keys are applied, so a missing key leaves that field as
     * realm.a created it.
     */
    public static DbBookingSummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 matches the two keys that can be added.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("basicInformation")) {
            excludeFields.add("basicInformation");
        }
        if (json.has("segmentSummaries")) {
            excludeFields.add("segmentSummaries");
        }
        DbBookingSummary obj = realm.a(DbBookingSummary.class, true, excludeFields);

        if (json.has("basicInformation")) {
            if (json.isNull("basicInformation")) {
                obj.realmSet$basicInformation(null);
            } else {
                DbBookingBasicInformation basicInformationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("basicInformation"), update);
                obj.realmSet$basicInformation(basicInformationObj);
            }
        }
        if (json.has("segmentSummaries")) {
            if (json.isNull("segmentSummaries")) {
                // An explicit JSON null sets the list to null through the setter; a JSON array
                // instead clears the existing list and appends each element built with the same
                // update flag.
                obj.realmSet$segmentSummaries(null);
            } else {
                obj.realmGet$segmentSummaries().clear();
                JSONArray array = json.getJSONArray("segmentSummaries");
                for (int i = 0; i < array.length(); i++) {
                    DbBookingSegmentSummary item = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$segmentSummaries().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * An object owned by a realm on a different thread throws IllegalArgumentException; one owned
     * by a realm with the same path is returned unchanged, and anything already in the cache
     * returns its earlier copy.
     */
    public static DbBookingSummary copyOrUpdate(Realm realm, DbBookingSummaryColumnInfo columnInfo,
        DbBookingSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSummary) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again because callers may reach copy directly; the row is created by the
     * builder using maxColumnIndexValue and the given flags.
     */
    public static DbBookingSummary copy(Realm realm, DbBookingSummaryColumnInfo columnInfo,
        DbBookingSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSummary) cachedRealmObject;
        } else {
            Table table = realm.b(DbBookingSummary.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.a();
            // The proxy is cached under the source object before any link is copied, so a link
            // back to the source anywhere in the graph resolves to this same proxy.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy realmObjectCopy = newDbBookingSummaryRealmProxy(realm, row);
            cache.put(newObject, realmObjectCopy);


            // Finally add all fields that reference other Realm Objects, either directly or through a list
            DbBookingBasicInformation basicInformationObj = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) newObject).realmGet$basicInformation();
            // A null link is written as null; a linked object already copied in this pass is
            // reused; otherwise it is copied through its own proxy class with its own column info
            // and the shared cache.
            if (basicInformationObj == null) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) realmObjectCopy).realmSet$basicInformation(null);
            } else {
                DbBookingBasicInformation cachebasicInformation = (DbBookingBasicInformation) cache.get(basicInformationObj);
                if (cachebasicInformation != null) {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) realmObjectCopy).realmSet$basicInformation(cachebasicInformation);
                } else {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.DbBookingBasicInformationColumnInfo basicInformationColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.DbBookingBasicInformationColumnInfo) realm.r().a(DbBookingBasicInformation.class);
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) realmObjectCopy).realmSet$basicInformation(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.copyOrUpdate(realm, basicInformationColumnInfo, basicInformationObj, update, cache, flags));
                }
            }

            RealmList<DbBookingSegmentSummary> segmentSummariesList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) newObject).realmGet$segmentSummaries();
            // A null source list leaves the target list as the new row has it; a non-null one
            // clears the target and appends each element, cached or newly copied, in source order.
            if (segmentSummariesList != null) {
                RealmList<DbBookingSegmentSummary> segmentSummariesRealmList = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxyInterface) realmObjectCopy).realmGet$segmentSummaries();
                segmentSummariesRealmList.clear();

                for (int i = 0; i < segmentSummariesList.size(); i++) {
                    DbBookingSegmentSummary segmentSummariesItem = segmentSummariesList.get(i);
                    DbBookingSegmentSummary cachesegmentSummaries = (DbBookingSegmentSummary) cache.get(segmentSummariesItem);
                    if (cachesegmentSummaries != null) {
                        segmentSummariesRealmList.add(cachesegmentSummaries);
                    } else {
                        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.DbBookingSegmentSummaryColumnInfo segmentSummariesColumnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.DbBookingSegmentSummaryColumnInfo) realm.r().a(DbBookingSegmentSummary.class);
                        segmentSummariesRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.copyOrUpdate(realm, segmentSummariesColumnInfo, segmentSummariesItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    // Publishes realm, row and column info through the object context so the new proxy can pick them up.
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy newDbBookingSummaryRealmProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // realm$injectObjectContext reads realm, row and column info back from this same context,
        // so they must be stored before the proxy below is constructed and bound.
        objectContext.a(realm, row, realm.r().a(DbBookingSummary.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy proxyObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy();
        // Runs only after construction, once the new proxy has had its chance to read the context
        // set above.
        objectContext.a();
        return proxyObject;
    }
}
