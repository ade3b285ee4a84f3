/*
 * Maps the DbBookingSegmentSeatSelectionExtraSeatModel type, with its two nullable string fields
 * seatNumber and statusCode, onto a Realm table and back. The nested column-info class records
 * where each field sits in the table, and each proxy instance uses it together with a ProxyState
 * to read and write one managed row. Static helpers describe the expected schema, build managed
 * objects from a JSONObject or a JsonReader stream, copy plain objects into a Realm, insert them
 * with or without writing nulls, and make detached plain copies. The copy, bulk insert and detach
 * helpers consult caller-supplied maps keyed by source object, so an object already handled in the
 * same call chain is not handled again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeatSelectionExtraSeatModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy extends DbBookingSegmentSeatSelectionExtraSeatModel
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface {

    /**
     * Holds the table column indexes for the two fields, looked up by name in the schema entry
     * "DbBookingSegmentSeatSelectionExtraSeatModel". Every getter, setter and insert helper reads
     * these indexes instead of fixed positions, so the fields keep working wherever the table
     * places them.
     */
    static final class DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo extends ColumnInfo {
        long seatNumberIndex;
        long statusCodeIndex;
        /**
         * Stored from the schema info and later handed to OsObjectBuilder in copy, so the builder
         * is sized from the same schema the indexes came from.
         */
        long maxColumnIndexValue;

        DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two fields registered right below; adding a field means raising
            // this count and adding one more addColumnDetails call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentSeatSelectionExtraSeatModel");
            this.seatNumberIndex = addColumnDetails("seatNumber", "seatNumber", objectSchemaInfo);
            this.statusCodeIndex = addColumnDetails("statusCode", "statusCode", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies all three stored values from one column-info instance to another; a field added
         * to this class must also be copied here, or the target keeps a stale index.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo srcInfo = (DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) src;
            final DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo dstInfo = (DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) dst;
            dstInfo.seatNumberIndex = srcInfo.seatNumberIndex;
            dstInfo.statusCodeIndex = srcInfo.statusCodeIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; the getters and setters
     * dereference them without checks.
     */
    private DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo columnInfo;
    private ProxyState<DbBookingSegmentSeatSelectionExtraSeatModel> proxyState;

    /**
     * The body dereferences proxyState, so it relies on realm$injectObjectContext having filled it
     * in before this line runs; newProxyInstance sets the thread-local context up before calling
     * this constructor.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy() {
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call never replaces the column info or
        // ProxyState of a live proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills in just before construction;
        // the column info is taken from it and cast to this model's column-info type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingSegmentSeatSelectionExtraSeatModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls b() on the BaseRealm held by proxyState, then reads the string at the seatNumber
     * column of the proxy's Row; a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$seatNumber() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.seatNumberIndex);
    }

    /**
     * Has two write paths: when proxyState.f() is true the value goes through the row's Table with
     * the row index and a trailing true flag, and if proxyState.a() is false in that case nothing
     * is written at all. Otherwise b() is called on the BaseRealm and the Row is written directly.
     */
    @Override
    public void realmSet$seatNumber(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null argument is stored as a null cell rather than an empty string, since the
            // column is registered as nullable STRING.
            if (value == null) {
                row.getTable().a(columnInfo.seatNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.seatNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.seatNumberIndex);
        } else {
            proxyState.d().setString(columnInfo.seatNumberIndex, value);
        }
    }

    /**
     * Same read path as realmGet$seatNumber, but for the statusCode column index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$statusCode() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.statusCodeIndex);
    }

    /**
     * Mirrors realmSet$seatNumber branch for branch, writing to the statusCode column instead.
     */
    @Override
    public void realmSet$statusCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.statusCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.statusCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.statusCodeIndex);
        } else {
            proxyState.d().setString(columnInfo.statusCodeIndex, value);
        }
    }

    /**
     * Declares the schema this class expects: the name must match the one used by the column-info
     * constructor and by getSimpleClassName, and the count 2 matches the two builder.a calls
     * below.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentSeatSelectionExtraSeatModel", 2, 0);
        // Both fields are declared as RealmFieldType.STRING with the same three false flags; a new
        // field needs its own line here and a matching column-info entry.
        builder.a("seatNumber", RealmFieldType.STRING, false, false, false);
        builder.a("statusCode", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column info is created fresh from whatever schema the caller passes, so its indexes reflect
     * that schema and not the expected one.
     */
    public static DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo(schemaInfo);
    }

    /**
     * Creates the object through realm.a first and then fills it from the JSON. A key that is
     * absent leaves the field as created, an explicit JSON null stores null, and any other value
     * is read with JSONObject.getString. For example {"seatNumber":"32K"} sets seatNumber to "32K"
     * and does not touch statusCode.
     */
    @SuppressWarnings("cast")
    public static DbBookingSegmentSeatSelectionExtraSeatModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        DbBookingSegmentSeatSelectionExtraSeatModel obj = realm.a(DbBookingSegmentSeatSelectionExtraSeatModel.class, true, excludeFields);
        if (json.has("seatNumber")) {
            if (json.isNull("seatNumber")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) obj).realmSet$seatNumber(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) obj).realmSet$seatNumber((String) json.getString("seatNumber"));
            }
        }
        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) obj).realmSet$statusCode(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) obj).realmSet$statusCode((String) json.getString("statusCode"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain, unmanaged instance from the stream first and only hands it to realm.a at the
     * end. The reader must be positioned at an object start, because beginObject fails on any
     * other token.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentSeatSelectionExtraSeatModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DbBookingSegmentSeatSelectionExtraSeatModel obj = new DbBookingSegmentSeatSelectionExtraSeatModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("seatNumber")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find the reader on the null value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) obj).realmSet$seatNumber(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) obj).realmSet$seatNumber((String) reader.nextString());
                }
            } else if (name.equals("statusCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) obj).realmSet$statusCode(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) obj).realmSet$statusCode((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped so the reader stays aligned on the following name; for
                // {"seatNumber":"1A","row":7} the "row" entry is consumed and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Returns objects of this type without copying when they are already held by a Realm with the
     * same path, and throws when their Realm runs on a different thread. Objects from a Realm with
     * another path, and plain objects, go on to the cache check and then copy.
     */
    public static DbBookingSegmentSeatSelectionExtraSeatModel copyOrUpdate(Realm realm, DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo columnInfo, DbBookingSegmentSeatSelectionExtraSeatModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().c();
                // Thread ids are compared before paths, so an object on another thread is rejected
                // even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An entry in the cache means this source was copied earlier in the same operation; the
        // earlier copy is returned so no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSeatSelectionExtraSeatModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because it can be called directly, then builds a new row from the two
     * getter values of newObject, which may be null, and wraps that row in a new proxy.
     */
    public static DbBookingSegmentSeatSelectionExtraSeatModel copy(Realm realm, DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo columnInfo, DbBookingSegmentSeatSelectionExtraSeatModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSeatSelectionExtraSeatModel) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        // maxColumnIndexValue and the caller's import flags go to the builder; both field values
        // are added by their column index before builder.a() produces the Row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.seatNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) newObject).realmGet$seatNumber());
        builder.a(columnInfo.statusCodeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) newObject).realmGet$statusCode());

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
        // The new proxy is cached under the source object, so a later copyOrUpdate or copy of the
        // same source in this operation returns it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its row index. An object already held by a Realm with this
     * path is not written; its current row index is returned. Otherwise a new row is created and
     * only non-null fields are set, so a null field keeps the new row's default value.
     */
    public static long insert(Realm realm, DbBookingSegmentSeatSelectionExtraSeatModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is fetched from the Realm's schema here rather than passed in, so the
        // indexes match the Realm being written to.
        DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo columnInfo = (DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) realm.r().a(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any field is written, so the source is recorded even
        // while its values are still being copied.
        cache.put(object, rowIndex);
        String realmGet$seatNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) object).realmGet$seatNumber();
        if (realmGet$seatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seatNumberIndex, rowIndex, realmGet$seatNumber, false);
        }
        String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$statusCode, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert. Each element must be this model type, since it is cast without a
     * check. Elements already in the cache are skipped, so a duplicate in the iterator is written
     * once, and elements held by a Realm with the same path are only recorded with their existing
     * row index. An empty iterator still looks up the table and column info but writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo columnInfo = (DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) realm.r().a(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        DbBookingSegmentSeatSelectionExtraSeatModel object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSeatSelectionExtraSeatModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                // Each remaining element gets its own new row; nothing here looks for an existing
                // row with the same values.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$seatNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) object).realmGet$seatNumber();
                if (realmGet$seatNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seatNumberIndex, rowIndex, realmGet$seatNumber, false);
                }
                String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) object).realmGet$statusCode();
                if (realmGet$statusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$statusCode, false);
                }
            }
        }
    }

    /**
     * Same as the single insert except that null fields are written explicitly with nativeSetNull.
     * A plain object still always gets a new row, since there is no key field to match an existing
     * one.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentSeatSelectionExtraSeatModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo columnInfo = (DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) realm.r().a(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$seatNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) object).realmGet$seatNumber();
        if (realmGet$seatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seatNumberIndex, rowIndex, realmGet$seatNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seatNumberIndex, rowIndex, false);
        }
        String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$statusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate: the same cache skipping and same-path handling as the bulk
     * insert, plus explicit null writes for missing field values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo columnInfo = (DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) realm.r().a(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        DbBookingSegmentSeatSelectionExtraSeatModel object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSeatSelectionExtraSeatModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$seatNumber = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) object).realmGet$seatNumber();
                if (realmGet$seatNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seatNumberIndex, rowIndex, realmGet$seatNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seatNumberIndex, rowIndex, false);
                }
                String realmGet$statusCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) object).realmGet$statusCode();
                if (realmGet$statusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$statusCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain copy that is not tied to any Realm. It returns null when realmObject is null
     * or currentDepth exceeds maxDepth; for example with maxDepth 0 a call at depth 0 copies and a
     * call at depth 1 returns null.
     */
    public static DbBookingSegmentSeatSelectionExtraSeatModel createDetachedCopy(DbBookingSegmentSeatSelectionExtraSeatModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentSeatSelectionExtraSeatModel unmanagedObject;
        // The first visit caches a new plain object together with the depth at which it was met.
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentSeatSelectionExtraSeatModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as is. If it
            // is now met at a shallower depth, for example cached at depth 3 and reached at depth
            // 1, the same instance is reused, minDepth drops to 1 and the fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentSeatSelectionExtraSeatModel) cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentSeatSelectionExtraSeatModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) unmanagedObject).realmSet$seatNumber(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) realmObject).realmGet$seatNumber());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) unmanagedObject).realmSet$statusCode(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxyInterface) realmObject).realmGet$statusCode());
        // The returned object holds whatever values the two getters gave at copy time; later
        // changes to the managed row do not reach it.
        return unmanagedObject;
    }

    /**
     * Puts the realm, the row, this model's column info from the Realm's schema, false and an
     * empty list into the thread-local context before the constructor runs, because
     * realm$injectObjectContext reads them from there. The no-argument objectContext.a() is called
     * once construction is done.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbBookingSegmentSeatSelectionExtraSeatModel.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns null on an instance whose context has not been injected yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the exact proxy class, the Realm path, the table name
     * and the row index. A plain model object is never equal to a proxy, even with the same field
     * values, because the class check uses getClass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy aDbBookingSegmentSeatSelectionExtraSeatModel = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentSeatSelectionExtraSeatModel.proxyState.c().getPath();
        // Compares paths even when either is null: two null paths count as equal, and a null
        // against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentSeatSelectionExtraSeatModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDbBookingSegmentSeatSelectionExtraSeatModel.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so proxies that are equal also hash
     * equally. Starting from 17, each value is folded in as 31 times the running result plus its
     * hash; a null name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the long row index into the lower ones before narrowing; for
        // row index 5 the upper half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Must stay identical to the name used in createExpectedObjectSchemaInfo and in the
     * column-info lookup, since all three refer to the same schema entry.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentSeatSelectionExtraSeatModel";
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid is false, before any field is read.
     * Otherwise each field is read twice, once for the null test and once to append, giving for
     * example DbBookingSegmentSeatSelectionExtraSeatModel =
     * proxy[{seatNumber:32K},{statusCode:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentSeatSelectionExtraSeatModel = proxy[");
        stringBuilder.append("{seatNumber:");
        stringBuilder.append(realmGet$seatNumber() != null ? realmGet$seatNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(realmGet$statusCode() != null ? realmGet$statusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
