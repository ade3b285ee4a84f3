/*
 * Maps a baggage model with a string group id, one link to a baggage item and a display string
 * onto a Realm table row. Column indexes are resolved once per schema into the nested column-info
 * class. Each proxy takes that column info and its ProxyState from the thread's object context
 * when realm$injectObjectContext runs, and its accessors then read and write the row through those
 * indexes. Static helpers build the expected schema, create objects from JSON trees or streams,
 * copy unmanaged objects into a realm, write rows straight through native table calls, and build
 * detached copies. Identity caches passed between these helpers make an object reached twice map
 * to one row or one copy, and equality is based on realm path, table name and row index rather
 * than field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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

/**
 * Managed view of a DbSharedWaiverBaggage: instances hold no field values of their own, and every
 * accessor goes to the row held by proxyState.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy extends com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxyInterface {

    /**
     * Holds the column index of each of the three persisted fields, plus maxColumnIndexValue,
     * which copy passes to OsObjectBuilder when creating a row.
     */
    static final class DbSharedWaiverBaggageColumnInfo extends ColumnInfo {
        long groupIdIndex;
        long totalBaggageIndex;
        long displayTotalBaggageIndex;
        long maxColumnIndexValue;

        DbSharedWaiverBaggageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 equals the number of columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbSharedWaiverBaggage");
            // Each field is registered with the same string as both field name and column name,
            // and these strings must match the ones in buildExpectedSchemaInfo and the JSON keys
            // used further down.
            this.groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.totalBaggageIndex = addColumnDetails("totalBaggage", "totalBaggage", objectSchemaInfo);
            this.displayTotalBaggageIndex = addColumnDetails("displayTotalBaggage", "displayTotalBaggage", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final DbSharedWaiverBaggageColumnInfo src1 = (DbSharedWaiverBaggageColumnInfo) src;
            final DbSharedWaiverBaggageColumnInfo dst1 = (DbSharedWaiverBaggageColumnInfo) dst;
            dst1.groupIdIndex = src1.groupIdIndex;
            dst1.totalBaggageIndex = src1.totalBaggageIndex;
            dst1.displayTotalBaggageIndex = src1.displayTotalBaggageIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without any null check.
     */
    private DbSharedWaiverBaggageColumnInfo columnInfo;
    private ProxyState<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage> proxyState;


    static {
        // Runs once when the class loads, and is the only assignment of the final field declared
        // further down.
        expectedObjectSchemaInfo = buildExpectedSchemaInfo();
    }

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy() {
        // proxyState has no field initializer and is dereferenced here without a check, so in Java
        // it must already have been assigned during superclass construction, or this line throws
        // NullPointerException.
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once, so a second call keeps the existing column info and
        // state.
        if (this.proxyState != null) {
            return;
        }
        // Reads the same context that newProxyInstance hands the realm, the row and the column
        // info to just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException unless the context carries this class's column info.
        this.columnInfo = (DbSharedWaiverBaggageColumnInfo) context.c();
        this.proxyState = new ProxyState<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage>(this);
        // Four values from the context are handed to proxyState in this order before any accessor
        // can use them.
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$groupId() {
        // Every getter, and the setters' second branch, calls b() on the proxy state's realm
        // before touching the row.
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(String value) {
        // When proxyState.f() is true, the value is written through the row's table with a
        // trailing true argument. Otherwise it goes through the Row setters.
        if (proxyState.f()) {
            // If proxyState.a() is false in this branch, the setter returns and the value is
            // silently dropped.
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                // A null value takes the three-argument table call, and a non-null value takes the
                // overload that also carries the string.
                row.getTable().a(columnInfo.groupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.groupIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.groupIdIndex);
            } else {
                proxyState.d().setString(columnInfo.groupIdIndex, value);
            }
        }
    }

    @Override
    public com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem realmGet$totalBaggage() {
        proxyState.c().b();
        // A null link returns null directly, without asking the realm for a DbBaggageItem
        // instance.
        if (proxyState.d().isNullLink(columnInfo.totalBaggageIndex)) {
            return null;
        }
        // The linked row index is turned back into a DbBaggageItem by the proxy state's realm,
        // with false and an empty list of excluded names.
        return proxyState.c().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem.class, proxyState.d().getLink(columnInfo.totalBaggageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$totalBaggage(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Links excluded while the object is being created are left untouched.
            if (proxyState.b().contains("totalBaggage")) {
                return;
            }
            // An unmanaged value is first passed to realm.a and replaced by the result, because
            // the code below casts the value to RealmObjectProxy to read its row index.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.c();
                value = realm.a(value);
            }

            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.totalBaggageIndex);
            } else {
                // Both branches pass the value to proxyState.a before storing the link.
                proxyState.a(value);
                // The link column stores the target's row index, read from the target's own proxy
                // state.
                row.getTable().a(columnInfo.totalBaggageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                // Passing null clears the link and leaves the previously linked DbBaggageItem row
                // in place.
                proxyState.d().nullifyLink(columnInfo.totalBaggageIndex);
            } else {
                proxyState.a(value);
                proxyState.d().setLink(columnInfo.totalBaggageIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
            }
        }
    }

    @Override
    public String realmGet$displayTotalBaggage() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayTotalBaggageIndex);
    }

    @Override
    public void realmSet$displayTotalBaggage(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayTotalBaggageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayTotalBaggageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayTotalBaggageIndex);
            } else {
                proxyState.d().setString(columnInfo.displayTotalBaggageIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getSimpleClassName() {
        // The returned name matches the class-name string used in the column info and the schema
        // builder.
        return "DbSharedWaiverBaggage";
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // The 3 equals the number of fields added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbSharedWaiverBaggage", 3, 0);
        builder.a("groupId", RealmFieldType.STRING, false, false, false);
        // The link property names DbBaggageItem as its target class, which is the type returned by
        // realmGet$totalBaggage.
        builder.a("totalBaggage", RealmFieldType.OBJECT, "DbBaggageItem");
        builder.a("displayTotalBaggage", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DbSharedWaiverBaggageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbSharedWaiverBaggageColumnInfo(schemaInfo);
    }

    /**
     * A key missing from the JSON leaves its field untouched, and a key holding JSON null sets the
     * field to null. A nested totalBaggage object is built by the DbBaggageItem proxy with the
     * same update flag. For example, {"groupId":"G1","totalBaggage":null} sets groupId to "G1",
     * clears the link and leaves displayTotalBaggage as created.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity is 1 because totalBaggage is the only link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("totalBaggage")) {
            excludeFields.add("totalBaggage");
        }
        // The object is obtained from the realm before any value is read, so each setter call
        // below acts on that returned object.
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage obj = realm.a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class, true, excludeFields);

        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                obj.realmSet$groupId(null);
            } else {
                obj.realmSet$groupId(json.getString("groupId"));
            }
        }
        if (json.has("totalBaggage")) {
            if (json.isNull("totalBaggage")) {
                obj.realmSet$totalBaggage(null);
            } else {
                // getJSONObject throws JSONException if totalBaggage holds something other than an
                // object, and that exception leaves this method.
                obj.realmSet$totalBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("totalBaggage"), update));
            }
        }
        if (json.has("displayTotalBaggage")) {
            if (json.isNull("displayTotalBaggage")) {
                obj.realmSet$displayTotalBaggage(null);
            } else {
                obj.realmSet$displayTotalBaggage(json.getString("displayTotalBaggage"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage obj = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$groupId(reader.nextString());
                } else {
                    // skipValue consumes the NULL token, so the next nextName call lands on the
                    // following key instead of failing on the leftover null.
                    reader.skipValue();
                    obj.realmSet$groupId(null);
                }
            } else if (name.equals("totalBaggage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalBaggage(null);
                } else {
                    obj.realmSet$totalBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("displayTotalBaggage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayTotalBaggage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayTotalBaggage(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    // Creates a proxy bound to the given row through the thread's object context.
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The realm, the row and the column info looked up for this class are passed to the
        // context before the constructor runs, because realm$injectObjectContext reads them from
        // there.
        objectContext.a(realm, row, realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy proxyObject = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy();
        // Called right after construction, and paired with the call above around the single
        // constructor call.
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the cached copy if newObject was already copied in this pass. Otherwise it writes
     * both strings through an OsObjectBuilder, creates the row and proxy, and then resolves the
     * link: null clears it, a target already in the cache is reused, and any other target is
     * copied through DbBaggageItem's copyOrUpdate with the same cache and flags.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage copy(Realm realm, DbSharedWaiverBaggageColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage) cachedRealmObject;
        }

        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        // The builder is sized by the stored maxColumnIndexValue and carries the caller's import
        // flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.groupIdIndex, newObject.realmGet$groupId());
        builder.a(columnInfo.displayTotalBaggageIndex, newObject.realmGet$displayTotalBaggage());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalBaggageObj = newObject.realmGet$totalBaggage();
        if (totalBaggageObj == null) {
            realmObjectCopy.realmSet$totalBaggage(null);
        } else {
            // Cache values are proxies keyed by the original models, so a DbBaggageItem seen
            // earlier in the same pass maps to its existing copy.
            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem cachetotalBaggage = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem) cache.get(totalBaggageObj);
            if (cachetotalBaggage != null) {
                realmObjectCopy.realmSet$totalBaggage(cachetotalBaggage);
            } else {
                // The DbBaggageItem column info is looked up by class from the realm, because this
                // method only receives its own class's column info.
                realmObjectCopy.realmSet$totalBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem.class), totalBaggageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object itself if it is a proxy bound to a realm with the same path, and throws
     * if it is bound to a realm on another thread. It returns a cached copy if one exists, and
     * otherwise delegates to copy. The update flag is only passed on.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage copyOrUpdate(Realm realm, DbSharedWaiverBaggageColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // A proxy from a realm with a different path on the same thread falls through
                    // and is copied.
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the existing row index for a proxy already in a realm with this path. Otherwise it
     * creates one new row, writes only the non-null strings, links totalBaggage by inserting it
     * first unless the cache already has its row, and returns the new row index.
     */
    public static long insert(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().d().getIndex();
            }
        }
        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbSharedWaiverBaggageColumnInfo columnInfo = (DbSharedWaiverBaggageColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its link is followed, so a path that leads back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$groupId = object.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        }

        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalBaggageObj = object.realmGet$totalBaggage();
        if (totalBaggageObj != null) {
            Long cachetotalBaggage = cache.get(totalBaggageObj);
            if (cachetotalBaggage == null) {
                // The nested insert adds its own entries to the same cache, so DbBaggageItem
                // objects shared by several parents get a single row.
                cachetotalBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, totalBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalBaggageIndex, rowIndex, cachetotalBaggage, false);
        }
        String realmGet$displayTotalBaggage = object.realmGet$displayTotalBaggage();
        if (realmGet$displayTotalBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, realmGet$displayTotalBaggage, false);
        }
        return rowIndex;
    }

    /**
     * For each object, an entry already in the cache is skipped. A proxy already in this realm
     * only records its row index, and any other object gets a new row filled as in the
     * single-object insert. Nothing is returned, so callers read the row indexes from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbSharedWaiverBaggageColumnInfo columnInfo = (DbSharedWaiverBaggageColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        // Declared once outside the loop and reassigned on every iteration.
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().d().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$groupId = object.realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
            }

            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalBaggageObj = object.realmGet$totalBaggage();
            if (totalBaggageObj != null) {
                Long cachetotalBaggage = cache.get(totalBaggageObj);
                if (cachetotalBaggage == null) {
                    cachetotalBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, totalBaggageObj, cache);
                }
                // Here the link is written through the Table instance using the unboxed row index,
                // with false as the last argument.
                table.a(columnInfo.totalBaggageIndex, rowIndex, cachetotalBaggage.longValue(), false);
            }
            String realmGet$displayTotalBaggage = object.realmGet$displayTotalBaggage();
            if (realmGet$displayTotalBaggage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, realmGet$displayTotalBaggage, false);
            }
        }
    }

    /**
     * Follows the same steps as insert, but a null string is written as an explicit null and a
     * missing totalBaggage is written as a cleared link. For any object not already in this realm
     * it still creates a new row, and nested objects go through DbBaggageItem's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().d().getIndex();
            }
        }
        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbSharedWaiverBaggageColumnInfo columnInfo = (DbSharedWaiverBaggageColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$groupId = object.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }

        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalBaggageObj = object.realmGet$totalBaggage();
        if (totalBaggageObj != null) {
            Long cachetotalBaggage = cache.get(totalBaggageObj);
            if (cachetotalBaggage == null) {
                cachetotalBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, totalBaggageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalBaggageIndex, rowIndex, cachetotalBaggage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.totalBaggageIndex, rowIndex);
        }
        String realmGet$displayTotalBaggage = object.realmGet$displayTotalBaggage();
        if (realmGet$displayTotalBaggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, realmGet$displayTotalBaggage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-realm shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        long tableNativePtr = table.getNativePtr();
        DbSharedWaiverBaggageColumnInfo columnInfo = (DbSharedWaiverBaggageColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage.class);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().c() != null && proxy.realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().d().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$groupId = object.realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
            }

            com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem totalBaggageObj = object.realmGet$totalBaggage();
            if (totalBaggageObj != null) {
                Long cachetotalBaggage = cache.get(totalBaggageObj);
                if (cachetotalBaggage == null) {
                    cachetotalBaggage = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, totalBaggageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.totalBaggageIndex, rowIndex, cachetotalBaggage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.totalBaggageIndex, rowIndex);
            }
            String realmGet$displayTotalBaggage = object.realmGet$displayTotalBaggage();
            if (realmGet$displayTotalBaggage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, realmGet$displayTotalBaggage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayTotalBaggageIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null for a null object or once
     * currentDepth exceeds maxDepth. For example, a call with currentDepth 2 and maxDepth 1
     * returns null. The link is copied at currentDepth + 1, and cached entries keep one copy per
     * source object.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage createDetachedCopy(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage();
            // The new copy is cached before its fields are filled, so a cycle that comes back to
            // this object returns the same, partly filled instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object reached again at the same or a greater depth gets its existing copy.
                // If it is reached at a smaller depth, the same instance is filled again and
                // minDepth is lowered, so its link is copied one level deeper than before. For
                // example, with maxDepth 3, a first visit at depth 3 leaves the link null, and a
                // later visit at depth 1 fills it in.
                return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage) cachedObject.object;
            }
            unmanagedObject = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());

        // Deep copy of totalBaggage
        unmanagedObject.realmSet$totalBaggage(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy(realmObject.realmGet$totalBaggage(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$displayTotalBaggage(realmObject.realmGet$displayTotalBaggage());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Detached or deleted objects print a fixed text instead of reading a row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbSharedWaiverBaggage = proxy[");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalBaggage:");
        // Only the class name of the linked object is printed, never its contents.
        stringBuilder.append(realmGet$totalBaggage() != null ? "DbBaggageItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayTotalBaggage:");
        stringBuilder.append(realmGet$displayTotalBaggage() != null ? realmGet$displayTotalBaggage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index with the usual multiply-by-31
        // steps, starting at 17. That matches the three values equals compares, so equal proxies
        // hash equally.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half. For
        // example, row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged DbSharedWaiverBaggage never equals a proxy,
        // even with equal field values.
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.class != o.getClass()) return false;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy aDbSharedWaiverBaggage = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbSharedWaiverBaggage.proxyState.c().getPath();
        // Two null paths count as equal, and a null path never equals a non-null one. The table
        // name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbSharedWaiverBaggage.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point to the same row index in the same table of
        // the same realm file.
        return proxyState.d().getIndex() == aDbSharedWaiverBaggage.proxyState.d().getIndex();
    }
}
