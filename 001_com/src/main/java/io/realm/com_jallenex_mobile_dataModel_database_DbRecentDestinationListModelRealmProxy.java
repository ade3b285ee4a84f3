/*
 * Backs DbRecentDestinationListModel objects stored in a Realm database, each with an int primary
 * key and an ordered list of links to DbRecentDestinationModel objects. Instances read and write
 * their row through proxyState and the column keys in DbRecentDestinationListModelColumnInfo, both
 * of which realm$injectObjectContext takes from BaseRealm.objectContext. Every place here that
 * constructs a proxy first fills that context, then constructs, then resets it. Static methods
 * turn JSON objects, JSON streams and unmanaged objects into rows, hand linked items to the
 * DbRecentDestinationModel proxy, and use caches keyed by the source object so each source is
 * written once and cycles end. createDetachedCopy goes the other way, building unmanaged copies
 * down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.database.DbRecentDestinationListModel;
import com.jallenex.mobile.dataModel.database.DbRecentDestinationModel;

import io.realm.exceptions.RealmException;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy extends DbRecentDestinationListModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxyInterface {

    /**
     * Holds the column keys for "primaryKey" and "list" in the DbRecentDestinationListModel
     * schema; proxies read and write cells through these keys, and copy and update pass
     * maxColumnIndexValue to OsObjectBuilder.
     */
    static final class DbRecentDestinationListModelColumnInfo extends ColumnInfo {
        long primaryKeyIndex;
        long listIndex;
        long maxColumnIndexValue;

        DbRecentDestinationListModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbRecentDestinationListModel");
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.listIndex = addColumnDetails("list", "list", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume the arguments are this subclass; any other ColumnInfo throws
            // ClassCastException.
            final DbRecentDestinationListModelColumnInfo srcInfo = (DbRecentDestinationListModelColumnInfo) src;
            final DbRecentDestinationListModelColumnInfo dstInfo = (DbRecentDestinationListModelColumnInfo) dst;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.listIndex = srcInfo.listIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; every getter, setter, hashCode and equals
     * dereferences it, so it must be bound before any field access.
     */
    private DbRecentDestinationListModelColumnInfo columnInfo;
    private ProxyState<DbRecentDestinationListModel> proxyState;
    /**
     * Filled on the first realmGet$list call so later calls return the same RealmList instance.
     */
    private RealmList<DbRecentDestinationModel> listRealmList;

    com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DbRecentDestinationListModelColumnInfo) context.c();
        proxyState = new ProxyState<DbRecentDestinationListModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$primaryKey() {
        proxyState.c().b();
        // The column is read as long and narrowed to int, which keeps only the low 32 bits: a
        // stored 4294967297 would read back as 1.
        return (int) proxyState.d().getLong(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(int value) {
        if (proxyState.f()) {
            // Ignored while the object is still being constructed.
            return;
        }
        // Outside construction every call throws, even one passing the current value, so the key
        // can only be chosen when the row is created.
        proxyState.c().b();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<DbRecentDestinationModel> realmGet$list() {
        proxyState.c().b();
        // use the cached value if available
        if (listRealmList != null) {
            return listRealmList;
        } else {
            // Reached on the first call only: the RealmList is built over the row's OsList for
            // listIndex and kept in listRealmList.
            OsList osList = proxyState.d().getModelList(columnInfo.listIndex);
            listRealmList = new RealmList<DbRecentDestinationModel>(DbRecentDestinationModel.class, osList, proxyState.c());
            return listRealmList;
        }
    }

    @Override
    public void realmSet$list(RealmList<DbRecentDestinationModel> value) {
        if (proxyState.f()) {
            // During construction the value is written only when proxyState.a() is true and "list"
            // is not in proxyState.b(); otherwise the call returns without writing.
            if (!proxyState.a() || proxyState.b().contains("list")) {
                return;
            }
            // When value.c() is false, a fresh RealmList replaces value: null and managed items
            // are kept as they are, every other item is replaced by what realm.a returns for it,
            // and the order is kept.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<DbRecentDestinationModel> original = value;
                value = new RealmList<DbRecentDestinationModel>();
                for (DbRecentDestinationModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.listIndex);
        // 0 for a null value, so neither loop below runs.
        int objects = (value == null) ? 0 : value.size();

        // Modifies collection in place.
        if (value != null && value.size() == osList.f()) {
            // Sizes equal to osList.f(): position i gets the row index of value element i through
            // osList.d, with no clearing; three items against f() of 3 give calls at 0, 1 and 2.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // Clear old collection.
            osList.e();
            // A null value ends after osList.e(); nothing is added.
            if (value == null) {
                return;
            }
            // Add new ones.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Row indexes go to osList.b in value's order.
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast,hiding,unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("DbRecentDestinationListModel", 2, 0);
        builder.a("primaryKey", RealmFieldType.INTEGER, true, true, true);
        // The list column links to the "DbRecentDestinationModel" table.
        builder.a("list", RealmFieldType.LIST, "DbRecentDestinationModel");
        return builder.a();
    }

    public static DbRecentDestinationListModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbRecentDestinationListModelColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose primaryKey equals the JSON value is wrapped and
     * filled; otherwise a new object is made through realm.a. JSON without a "primaryKey" key
     * throws IllegalArgumentException even when update is true, because no row is found and the
     * create path needs the key. Example: {"primaryKey":5,"list":[a,b]} with no row 5 yields a new
     * object whose list holds the two items made by the child proxy, in array order.
     */
    @SuppressWarnings("all")
    public static DbRecentDestinationListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 since "list" is the only name ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy obj = null;
        if (update) {
            Table table = realm.b(DbRecentDestinationListModel.class);
            long pkColumnIndex = ((DbRecentDestinationListModelColumnInfo) realm.r().a(DbRecentDestinationListModel.class)).primaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key leaves rowIndex at NO_MATCH, so the create path below runs with a
            // null key.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy must be constructed while the context holds this row; finally resets
                // the context even if construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(DbRecentDestinationListModel.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // "list" is left out of creation and filled in below once the object exists.
            if (json.has("list")) {
                excludeFields.add("list");
            }
            if (json.has("primaryKey")) {
                // A JSON null key passes null to realm.a; any other value is read with getInt.
                if (json.isNull("primaryKey")) {
                    obj = (com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy) realm.a(DbRecentDestinationListModel.class, null, true, excludeFields);
                } else {
                    obj = (com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy) realm.a(DbRecentDestinationListModel.class, json.getInt("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // Lists are handled after the object exists on both paths, so an updated row has its list
        // cleared and rebuilt, while JSON without "list" leaves the stored list untouched.
        if (json.has("list")) {
            if (json.isNull("list")) {
                obj.realmSet$list(null);
            } else {
                obj.realmGet$list().clear();
                JSONArray array = json.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the child proxy with the same update flag;
                    // org.json throws JSONException if an element is not an object.
                    DbRecentDestinationModel item = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$list().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * obj is a plain DbRecentDestinationListModel, not a com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy, so realmSet$primaryKey below uses
     * the model's own setter and cannot hit the throwing override. The object only enters the
     * Realm through realm.a at the end.
     */
    @SuppressWarnings("all")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbRecentDestinationListModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DbRecentDestinationListModel obj = new DbRecentDestinationListModel();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Keys may come in any order; unknown names are skipped with skipValue so the reader stays
        // aligned with the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    obj.realmSet$primaryKey(reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$list(null);
                } else {
                    obj.realmSet$list(new RealmList<DbRecentDestinationModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the child proxy from the same reader, which
                        // must consume exactly one object so that hasNext sees the next element or
                        // the array end.
                        DbRecentDestinationModel item = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$list().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Wraps a row for copy: the context gets this class's column info and no excluded fields, the
     * proxy is constructed, then the context is reset.
     */
    private static com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbRecentDestinationListModel.class), false, Collections.<String> emptyList());
        com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy proxy = new com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    public static DbRecentDestinationListModel copyOrUpdate(Realm realm, DbRecentDestinationListModelColumnInfo columnInfo, DbRecentDestinationListModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from another thread throws, one from the same thread and same Realm
        // path is returned unchanged, and one from a different path on this thread falls through
        // and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            final ProxyState<?> proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
            if (proxyState.c() != null) {
                final BaseRealm otherRealm = proxyState.c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source already copied during this operation returns that copy, so shared or circular
        // references end on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbRecentDestinationListModel) cachedRealmObject;
        }
        DbRecentDestinationListModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(DbRecentDestinationListModel.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            // Example: update true with key 7 absent gives NO_MATCH, canUpdate turns false and the
            // object is copied as a new row; with row 7 present its proxy is cached and update
            // overwrites it.
            long rowIndex = table.a(pkColumnIndex, object.realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set, the proxy is built and the context is reset in finally.
                    // new com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy() must run between these calls.
                    context.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row keyed by newObject's primary key, caches its proxy, then links the list
     * items, each taken from the cache or copied through the child proxy with the caller's update
     * flag.
     */
    public static DbRecentDestinationListModel copy(Realm realm, DbRecentDestinationListModelColumnInfo columnInfo, DbRecentDestinationListModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbRecentDestinationListModel) cachedRealmObject;
        }

        Table table = realm.b(DbRecentDestinationListModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy realmObject = a(realm, builder.a());
        cache.put(newObject, realmObject);

        // Finally add any object fields that needs to be updated
        RealmList<DbRecentDestinationModel> listList = newObject.realmGet$list();
        // A null source list leaves the new row's list as created.
        if (listList != null) {
            RealmList<DbRecentDestinationModel> list = realmObject.realmGet$list();
            list.clear();
            for (int i = 0; i < listList.size(); i++) {
                DbRecentDestinationModel listItem = listList.get(i);
                // An item already in the cache reuses its copy, so the same item appearing twice
                // in the list links one row twice instead of creating two.
                DbRecentDestinationModel cachelist = (DbRecentDestinationModel) cache.get(listItem);
                if (cachelist != null) {
                    list.add(cachelist);
                } else {
                    list.add(com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.copyOrUpdate(realm, (com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.a_2) realm.r().a(DbRecentDestinationModel.class), listItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes a new row and returns its index; an object already managed by a Realm with the same
     * path returns its current row index without writing. A row with the same key found first goes
     * to Table.a, and this check runs before any row is created.
     */
    public static long insert(Realm realm, DbRecentDestinationListModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbRecentDestinationListModel.class);
        long tableNativePtr = table.getNativePtr();
        DbRecentDestinationListModelColumnInfo columnInfo = (DbRecentDestinationListModelColumnInfo) realm.r().a(DbRecentDestinationListModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$primaryKey());
        }
        if (rowIndex != Table.NO_MATCH) {
            // Throws for the duplicate primary key.
            Table.a(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$primaryKey());
        // Cached before the links are written so a linked item that refers back to this object
        // finds its row index instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<DbRecentDestinationModel> listList = object.realmGet$list();
        // A null list writes nothing; otherwise items are appended in list order, each from the
        // cache or inserted through the child proxy.
        if (listList != null) {
            OsList listOsList = new OsList(table.g(rowIndex), columnInfo.listIndex);
            for (DbRecentDestinationModel linkedModel : listList) {
                Long cacheItemIndexlist = cache.get(linkedModel);
                if (cacheItemIndexlist == null) {
                    cacheItemIndexlist = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.insert(realm, linkedModel, cache);
                }
                listOsList.b(cacheItemIndexlist);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single insert steps for each object the iterator yields and returns nothing,
     * leaving row indexes in cache. Objects already in the cache are skipped, so one instance
     * yielded twice is written once, and managed objects from the same path only record their row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(DbRecentDestinationListModel.class);
        long tableNativePtr = table.getNativePtr();
        DbRecentDestinationListModelColumnInfo columnInfo = (DbRecentDestinationListModelColumnInfo) realm.r().a(DbRecentDestinationListModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        DbRecentDestinationListModel object = null;
        while (objects.hasNext()) {
            object = (DbRecentDestinationListModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$primaryKey());
                }
                if (rowIndex != Table.NO_MATCH) {
                    // Throws for the duplicate primary key.
                    Table.a(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$primaryKey());
                cache.put(object, rowIndex);
                // The cast requires every yielded object to implement the proxy interface.
                RealmList<DbRecentDestinationModel> listList = ((com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxyInterface) object).realmGet$list();
                if (listList != null) {
                    OsList listOsList = new OsList(table.g(rowIndex), columnInfo.listIndex);
                    for (DbRecentDestinationModel linkedModel : listList) {
                        Long cacheItemIndexlist = cache.get(linkedModel);
                        if (cacheItemIndexlist == null) {
                            cacheItemIndexlist = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.insert(realm, linkedModel, cache);
                        }
                        listOsList.b(cacheItemIndexlist);
                    }
                }

            }
        }
    }

    /**
     * Unlike insert, an existing row with the same key is reused instead of going to Table.a, and
     * its list is always rewritten.
     */
    public static long insertOrUpdate(Realm realm, DbRecentDestinationListModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }

        Table table = realm.b(DbRecentDestinationListModel.class);
        long tableNativePtr = table.getNativePtr();
        DbRecentDestinationListModelColumnInfo columnInfo = (DbRecentDestinationListModelColumnInfo) realm.r().a(DbRecentDestinationListModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$primaryKey());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$primaryKey());
        }
        cache.put(object, rowIndex);
        // Built for every row, new or reused, so a null source list still reaches listOsList.e()
        // in the else branch.
        OsList listOsList = new OsList(table.g(rowIndex), columnInfo.listIndex);
        RealmList<DbRecentDestinationModel> listList = object.realmGet$list();
        // Example: a row whose list f() is 2 and a source list of 2 gets both positions replaced;
        // a source list of 3 takes the else branch, and its items are appended after e().
        if (listList != null && listList.size() == listOsList.f()) {
            // Replace all values in the original order
            int objects = listList.size();
            for (int i = 0; i < objects; i++) {
                DbRecentDestinationModel linkedModel = listList.get(i);
                Long cacheItemIndexlist = cache.get(linkedModel);
                if (cacheItemIndexlist == null) {
                    // Linked items use the child proxy's insertOrUpdate, not insert.
                    cacheItemIndexlist = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.insertOrUpdate(realm, linkedModel, cache);
                }
                listOsList.d(i, cacheItemIndexlist);
            }
        } else {
            listOsList.e();
            if (listList != null) {
                for (DbRecentDestinationModel linkedModel : listList) {
                    Long cacheItemIndexlist = cache.get(linkedModel);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.insertOrUpdate(realm, linkedModel, cache);
                    }
                    listOsList.b(cacheItemIndexlist);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single insertOrUpdate steps to each object the iterator yields; objects already
     * in the cache are skipped, and every other row gets the same list handling as the single
     * form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(DbRecentDestinationListModel.class);
        long tableNativePtr = table.getNativePtr();
        DbRecentDestinationListModelColumnInfo columnInfo = (DbRecentDestinationListModelColumnInfo) realm.r().a(DbRecentDestinationListModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        DbRecentDestinationListModel object = null;
        while (objects.hasNext()) {
            object = (DbRecentDestinationListModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$primaryKey());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$primaryKey());
                }
                cache.put(object, rowIndex);
                OsList listOsList = new OsList(table.g(rowIndex), columnInfo.listIndex);
                RealmList<DbRecentDestinationModel> listList = ((com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxyInterface) object).realmGet$list();
                if (listList != null && listList.size() == listOsList.f()) {
                    int objectCount = listList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DbRecentDestinationModel linkedModel = listList.get(i);
                        Long cacheItemIndexlist = cache.get(linkedModel);
                        if (cacheItemIndexlist == null) {
                            cacheItemIndexlist = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.insertOrUpdate(realm, linkedModel, cache);
                        }
                        listOsList.d(i, cacheItemIndexlist);
                    }
                } else {
                    listOsList.e();
                    if (listList != null) {
                        for (DbRecentDestinationModel linkedModel : listList) {
                            Long cacheItemIndexlist = cache.get(linkedModel);
                            if (cacheItemIndexlist == null) {
                                cacheItemIndexlist = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.insertOrUpdate(realm, linkedModel, cache);
                            }
                            listOsList.b(cacheItemIndexlist);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy, following the list to at most maxDepth levels, and returns null
     * past maxDepth or for a null input. Example: maxDepth 0 copies the key and sets the list to
     * null; maxDepth 1 also copies each list item at depth 1 through the child proxy.
     */
    public static DbRecentDestinationListModel createDetachedCopy(DbRecentDestinationListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the shallowest depth at which it
        // was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbRecentDestinationListModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbRecentDestinationListModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbRecentDestinationListModel)cachedObject.object;
            }
            // Example: an object first met at depth 2 with maxDepth 2 got a null list; met again
            // at depth 1, the same instance is refilled below so its list is copied one level
            // further.
            unmanagedObject = (DbRecentDestinationListModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());

        // Deep copy of list
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedObject.realmSet$list(null);
        } else {
            RealmList<DbRecentDestinationModel> managedlistList = realmObject.realmGet$list();
            RealmList<DbRecentDestinationModel> unmanagedlistList = new RealmList<DbRecentDestinationModel>();
            unmanagedObject.realmSet$list(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                DbRecentDestinationModel item = com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes newObject's values into the row wrapped by realmObject through OsObjectBuilder;
     * builder.b() runs after both columns are added, and realmObject itself is returned.
     */
    static DbRecentDestinationListModel update(Realm realm, DbRecentDestinationListModelColumnInfo columnInfo, DbRecentDestinationListModel realmObject, DbRecentDestinationListModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(DbRecentDestinationListModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());

        // Add all object fields
        RealmList<DbRecentDestinationModel> listList = newObject.realmGet$list();
        if (listList != null) {
            RealmList<DbRecentDestinationModel> managedlistList = new RealmList<DbRecentDestinationModel>();
            for (int i = 0; i < listList.size(); i++) {
                DbRecentDestinationModel listItem = listList.get(i);
                DbRecentDestinationModel cachelist = (DbRecentDestinationModel) cache.get(listItem);
                if (cachelist != null) {
                    managedlistList.add(cachelist);
                } else {
                    // Items missing from the cache go through the child's copyOrUpdate with update
                    // true.
                    managedlistList.add(com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.copyOrUpdate(realm, (com_jallenex_mobile_dataModel_database_DbRecentDestinationModelRealmProxy.a_2) realm.r().a(DbRecentDestinationModel.class), listItem, true, cache, flags));
                }
            }
            builder.a(columnInfo.listIndex, managedlistList);
        } else {
            // A null source list is written as an empty list, so the row's existing links are
            // replaced with none.
            builder.a(columnInfo.listIndex, new RealmList<DbRecentDestinationModel>());
        }

        builder.b();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example output: "DbRecentDestinationListModel =
        // proxy[{primaryKey:5},{list:RealmList<DbRecentDestinationModel>[2]}]"; only the list's
        // size is printed, not its elements.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbRecentDestinationListModel = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list:");
        stringBuilder.append("RealmList<DbRecentDestinationModel>[").append(realmGet$list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to int by XOR of its high and low halves; index 3
        // contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy aDbRecentDestinationListModel = (com_jallenex_mobile_dataModel_database_DbRecentDestinationListModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbRecentDestinationListModel.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbRecentDestinationListModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDbRecentDestinationListModel.proxyState.d().getIndex()) return false;

        return true;
    }
}
