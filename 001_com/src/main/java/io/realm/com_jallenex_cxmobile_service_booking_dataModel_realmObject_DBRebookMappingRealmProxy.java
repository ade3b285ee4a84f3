/*
 * Realm uses this proxy to map DBRebookMapping objects onto a table row that has two string-list
 * columns: accepted segment ids and cancelled segment ids. The nested column-info class resolves
 * the column indexes from the schema, and the proxy accessors read and write those columns through
 * a per-instance ProxyState. The static helpers create managed rows in several ways: from a
 * JSONObject, from a JSON stream, by copying unmanaged objects, or by bulk insert. Other helpers
 * detach managed rows back into plain objects. Each path that copies or inserts shares an identity
 * cache, so an object met twice maps to one row or one copy. Equality and hashing go by Realm
 * path, table name and row index, not by list contents.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy extends DBRebookMapping
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxyInterface {

    /**
     * Holds the resolved column indexes for the two list properties, plus the highest column
     * index. The copy path needs that highest index to size its OsObjectBuilder.
     */
    static final class DBRebookMappingColumnInfo extends ColumnInfo {
        long acceptSegmentIdsIndex;
        long cancelledSegmentIdsIndex;
        long maxColumnIndexValue;

        DBRebookMappingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below and the two properties declared in
            // createExpectedObjectSchemaInfo; adding a field means changing all three together.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBRebookMapping");
            this.acceptSegmentIdsIndex = addColumnDetails("acceptSegmentIds", "acceptSegmentIds", objectSchemaInfo);
            this.cancelledSegmentIdsIndex = addColumnDetails("cancelledSegmentIds", "cancelledSegmentIds", objectSchemaInfo);
            // Read after both columns are added, so it reflects the full table; copy() passes it
            // to OsObjectBuilder as the builder's column bound.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final DBRebookMappingColumnInfo src2 = (DBRebookMappingColumnInfo) src;
            final DBRebookMappingColumnInfo dst2 = (DBRebookMappingColumnInfo) dst;
            dst2.acceptSegmentIdsIndex = src2.acceptSegmentIdsIndex;
            dst2.cancelledSegmentIdsIndex = src2.cancelledSegmentIdsIndex;
            dst2.maxColumnIndexValue = src2.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so it must be
     * injected before any getter or setter runs.
     */
    private DBRebookMappingColumnInfo columnInfo;
    private ProxyState<DBRebookMapping> proxyState;
    /**
     * Lazily created wrapper over the native list, reused by later getter calls so callers see the
     * same RealmList instance each time.
     */
    private RealmList<String> acceptSegmentIdsRealmList;
    private RealmList<String> cancelledSegmentIdsRealmList;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have filled
        // it from the thread-local object context; newProxyInstance sets that context just before
        // construction. Once finished, the setters stop honouring the default-value and
        // exclude-field rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context carries the Realm, row, column info and construction flags that
        // the creating code staged before constructing the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (DBRebookMappingColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<DBRebookMapping>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$acceptSegmentIds() {
        // The validity check runs before the cache lookup, so a cached list is still refused once
        // the Realm is no longer valid for use.
        proxyState.getRealm$realm().checkIfValid();
        if (acceptSegmentIdsRealmList != null) {
            return acceptSegmentIdsRealmList;
        }
        // Wraps the row's native string list; changes to the returned RealmList write straight to
        // the row.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.acceptSegmentIdsIndex, RealmFieldType.STRING_LIST);
        acceptSegmentIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return acceptSegmentIdsRealmList;
    }

    @Override
    public void realmSet$acceptSegmentIds(RealmList<String> acceptSegmentIds) {
        // While the object is still being constructed, a write is dropped when defaults are not
        // accepted or the field is in the exclude list. This lets JSON import fill the field
        // itself instead of keeping the model's default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("acceptSegmentIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.acceptSegmentIdsIndex, RealmFieldType.STRING_LIST);
        // The native list is cleared before the null check, so passing null leaves an empty list
        // rather than keeping the old contents.
        osList.removeAll();
        if (acceptSegmentIds == null) {
            return;
        }
        Iterator<String> acceptSegmentIdsIterator = acceptSegmentIds.iterator();
        // Elements are copied in order with nulls kept; for example, ["A", null, "B"] stores three
        // entries, with the middle one null.
        while (acceptSegmentIdsIterator.hasNext()) {
            String item = acceptSegmentIdsIterator.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$cancelledSegmentIds() {
        // Mirrors realmGet$acceptSegmentIds for the second column: validity check first, then one
        // wrapper cached per proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (cancelledSegmentIdsRealmList != null) {
            return cancelledSegmentIdsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.cancelledSegmentIdsIndex, RealmFieldType.STRING_LIST);
        cancelledSegmentIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return cancelledSegmentIdsRealmList;
    }

    @Override
    public void realmSet$cancelledSegmentIds(RealmList<String> cancelledSegmentIds) {
        // Same construction-time rules as the accepted-ids setter, keyed on the
        // "cancelledSegmentIds" name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cancelledSegmentIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.cancelledSegmentIdsIndex, RealmFieldType.STRING_LIST);
        // As with the other setter, the list is emptied first, so a null argument clears the
        // column and a non-null list replaces its contents.
        osList.removeAll();
        if (cancelledSegmentIds == null) {
            return;
        }
        Iterator<String> cancelledSegmentIdsIterator = cancelledSegmentIds.iterator();
        while (cancelledSegmentIdsIterator.hasNext()) {
            String item = cancelledSegmentIdsIterator.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table: two persisted properties and zero computed ones. Both
        // properties are string lists with the same flag, and their order matches the column-info
        // constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBRebookMapping", 2, 0);
        builder.addPersistedValueListProperty("acceptSegmentIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("cancelledSegmentIds", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column-info object that resolves indexes against the given schema.
     */
    public static DBRebookMappingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBRebookMappingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DBRebookMapping";
    }

    /**
     * Any key present in the JSON is added to the exclude list, so the construction-time setters
     * skip that field. ProxyUtils then fills it from the JSON. The update argument is not read by
     * this method.
     */
    public static DBRebookMapping createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("acceptSegmentIds")) {
            excludeFields.add("acceptSegmentIds");
        }
        if (json.has("cancelledSegmentIds")) {
            excludeFields.add("cancelledSegmentIds");
        }
        // The true argument turns on default-value acceptance during construction, which is what
        // makes the exclude list take effect in the setters.
        DBRebookMapping obj = realm.createObjectInternal(DBRebookMapping.class, true, excludeFields);
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$acceptSegmentIds(), json, "acceptSegmentIds");
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$cancelledSegmentIds(), json, "cancelledSegmentIds");
        return obj;
    }

    @TargetApi(11)
    public static DBRebookMapping createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds a plain unmanaged object first; its own setters hold the parsed lists until
        // copyToRealm persists everything in one step.
        final DBRebookMapping obj = new DBRebookMapping();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("acceptSegmentIds")) {
                obj.realmSet$acceptSegmentIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("cancelledSegmentIds")) {
                obj.realmSet$cancelledSegmentIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty flag array is passed, so the copy runs with no import flags.
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * Stages the Realm, the row and the column info in the thread-local context, constructs the
     * proxy that picks them up, and then clears the context. The clear keeps a later construction
     * on this thread from binding to the same row. Default values are turned off, so construction
     * never overwrites stored lists.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBRebookMapping.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy proxyObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Checks proceed in order: a proxy from another thread's Realm throws; a proxy already in a
     * Realm at the same path is returned unchanged; an object already copied in this operation
     * returns its cached copy. Anything else, including a proxy from a Realm at a different path
     * on this thread, is copied into a new row.
     */
    public static DBRebookMapping copyOrUpdate(Realm realm, DBRebookMappingColumnInfo columnInfo, DBRebookMapping object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBRebookMapping) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DBRebookMapping copy(Realm realm, DBRebookMappingColumnInfo columnInfo, DBRebookMapping newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache again here means copy() is also safe to call directly: an object
        // reached twice in one operation still yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBRebookMapping) cachedRealmObject;
        }
        Table table = realm.getTable(DBRebookMapping.class);
        // The builder collects both lists and writes them into a single new row when
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addStringList(columnInfo.acceptSegmentIdsIndex, newObject.realmGet$acceptSegmentIds());
        builder.addStringList(columnInfo.cancelledSegmentIdsIndex, newObject.realmGet$cancelledSegmentIds());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The source object is cached only after the row exists, so later lookups in the same
        // operation get this managed copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, DBRebookMapping object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object that already lives in a Realm at the same path is not inserted again; its
            // existing row index is returned and no cache entry is added.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DBRebookMapping.class);
        table.getNativePtr();
        DBRebookMappingColumnInfo columnInfo = (DBRebookMappingColumnInfo) realm.getSchema().getColumnInfo(DBRebookMapping.class);
        // The row is created and cached before its lists are written, so the returned index is
        // already recorded for this object.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        RealmList<String> acceptSegmentIdsList = object.realmGet$acceptSegmentIds();
        // A null list adds nothing, so the new row's list column stays empty; null elements inside
        // a list are stored as nulls.
        if (acceptSegmentIdsList != null) {
            OsList acceptSegmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.acceptSegmentIdsIndex);
            for (String item : acceptSegmentIdsList) {
                if (item == null) {
                    acceptSegmentIdsOsList.addNull();
                } else {
                    acceptSegmentIdsOsList.addString(item);
                }
            }
        }

        RealmList<String> cancelledSegmentIdsList = object.realmGet$cancelledSegmentIds();
        if (cancelledSegmentIdsList != null) {
            OsList cancelledSegmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cancelledSegmentIdsIndex);
            for (String item : cancelledSegmentIdsList) {
                if (item == null) {
                    cancelledSegmentIdsOsList.addNull();
                } else {
                    cancelledSegmentIdsOsList.addString(item);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Column info and table are looked up once for the whole batch. Each object is then handled
     * like the single-object insert, with two differences: objects already in the cache are
     * skipped, and managed objects from the same path are recorded in the cache under their
     * existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBRebookMapping.class);
        table.getNativePtr();
        DBRebookMappingColumnInfo columnInfo = (DBRebookMappingColumnInfo) realm.getSchema().getColumnInfo(DBRebookMapping.class);
        while (objects.hasNext()) {
            DBRebookMapping object = (DBRebookMapping) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // inserted earlier with the same cache, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // From here on each new row is filled exactly as in the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            RealmList<String> acceptSegmentIdsList = object.realmGet$acceptSegmentIds();
            if (acceptSegmentIdsList != null) {
                OsList acceptSegmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.acceptSegmentIdsIndex);
                for (String item : acceptSegmentIdsList) {
                    if (item == null) {
                        acceptSegmentIdsOsList.addNull();
                    } else {
                        acceptSegmentIdsOsList.addString(item);
                    }
                }
            }

            RealmList<String> cancelledSegmentIdsList = object.realmGet$cancelledSegmentIds();
            if (cancelledSegmentIdsList != null) {
                OsList cancelledSegmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cancelledSegmentIdsIndex);
                for (String item : cancelledSegmentIdsList) {
                    if (item == null) {
                        cancelledSegmentIdsOsList.addNull();
                    } else {
                        cancelledSegmentIdsOsList.addString(item);
                    }
                }
            }
        }
    }

    // Without a primary key a new row is always created; its lists are cleared before being filled.
    public static long insertOrUpdate(Realm realm, DBRebookMapping object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DBRebookMapping.class);
        table.getNativePtr();
        DBRebookMappingColumnInfo columnInfo = (DBRebookMappingColumnInfo) realm.getSchema().getColumnInfo(DBRebookMapping.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // Unlike insert, this path clears each native list before filling it, even though the row
        // was just created.
        OsList acceptSegmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.acceptSegmentIdsIndex);
        acceptSegmentIdsOsList.removeAll();
        RealmList<String> acceptSegmentIdsList = object.realmGet$acceptSegmentIds();
        if (acceptSegmentIdsList != null) {
            for (String item : acceptSegmentIdsList) {
                if (item == null) {
                    acceptSegmentIdsOsList.addNull();
                } else {
                    acceptSegmentIdsOsList.addString(item);
                }
            }
        }

        OsList cancelledSegmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cancelledSegmentIdsIndex);
        cancelledSegmentIdsOsList.removeAll();
        RealmList<String> cancelledSegmentIdsList = object.realmGet$cancelledSegmentIds();
        if (cancelledSegmentIdsList != null) {
            for (String item : cancelledSegmentIdsList) {
                if (item == null) {
                    cancelledSegmentIdsOsList.addNull();
                } else {
                    cancelledSegmentIdsOsList.addString(item);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same cache and same-path skips as the batch insert, but
     * each list column is cleared before it is filled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBRebookMapping.class);
        table.getNativePtr();
        DBRebookMappingColumnInfo columnInfo = (DBRebookMappingColumnInfo) realm.getSchema().getColumnInfo(DBRebookMapping.class);
        while (objects.hasNext()) {
            DBRebookMapping object = (DBRebookMapping) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            // A null source list leaves the cleared column empty.
            OsList acceptSegmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.acceptSegmentIdsIndex);
            acceptSegmentIdsOsList.removeAll();
            RealmList<String> acceptSegmentIdsList = object.realmGet$acceptSegmentIds();
            if (acceptSegmentIdsList != null) {
                for (String item : acceptSegmentIdsList) {
                    if (item == null) {
                        acceptSegmentIdsOsList.addNull();
                    } else {
                        acceptSegmentIdsOsList.addString(item);
                    }
                }
            }

            OsList cancelledSegmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cancelledSegmentIdsIndex);
            cancelledSegmentIdsOsList.removeAll();
            RealmList<String> cancelledSegmentIdsList = object.realmGet$cancelledSegmentIds();
            if (cancelledSegmentIdsList != null) {
                for (String item : cancelledSegmentIdsList) {
                    if (item == null) {
                        cancelledSegmentIdsOsList.addNull();
                    } else {
                        cancelledSegmentIdsOsList.addString(item);
                    }
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the input is null. For example, with
     * maxDepth 0 a call at depth 0 copies the object, while a call at depth 1 returns null. The
     * cache entry records the shallowest depth at which each object was copied.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping createDetachedCopy(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping)cachedObject.object;
            }
            unmanagedObject = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of acceptSegmentIds
        unmanagedObject.realmSet$acceptSegmentIds(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$acceptSegmentIds().addAll(realmObject.realmGet$acceptSegmentIds());
        // Deep copy of cancelledSegmentIds
        unmanagedObject.realmSet$cancelledSegmentIds(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$cancelledSegmentIds().addAll(realmObject.realmGet$cancelledSegmentIds());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of touching the row, since the
        // list getters would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBRebookMapping = proxy[");
        // Only list sizes are printed, for example "DBRebookMapping =
        // proxy[{acceptSegmentIds:RealmList<String>[3]},{cancelledSegmentIds:RealmList<String>[0]}]".
        stringBuilder.append("{acceptSegmentIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$acceptSegmentIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelledSegmentIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$cancelledSegmentIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares, so equal proxies hash
        // alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to an int by XOR of its halves; for example, index 5
        // contributes 5, since its upper half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only this exact proxy class can be equal; an unmanaged DBRebookMapping never equals a
        // proxy, even with the same list contents.
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy aDBRebookMapping = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDBRebookMapping.proxyState.getRealm$realm().getPath();
        // Null paths are equal only to each other; any path mismatch rejects the match before the
        // table names are compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBRebookMapping.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies on the same Realm path and table are equal exactly when they point at the
        // same row index.
        if (proxyState.getRow$realm().getIndex() != aDBRebookMapping.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
