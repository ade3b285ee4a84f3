/*
 * Maps a stored record of five nullable string fields (title, journeyDest, lastUpdateTime,
 * content, type) onto the columns of a Realm table, and moves data between that table, plain model
 * objects and JSON. DbBookingSegmentTravelBannerColumnInfo finds each field's column index in the
 * schema, and every accessor, copy and insert routine reads or writes through those indices. An
 * instance works only after newProxy has filled the thread-local BaseRealm.objectContext, because
 * realm$injectObjectContext takes its column info and ProxyState from that context. The static
 * helpers build objects from a JSONObject or a JsonReader stream, copy unmanaged objects in
 * through OsObjectBuilder, write rows straight through native table calls, and make detached
 * copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed instance can be used wherever DbBookingSegmentTravelBanner is
 * expected, with each realmGet$/realmSet$ override going to the backing row instead of a Java
 * field.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy extends DbBookingSegmentTravelBanner
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxyInterface {

    /**
     * Holds one column index for each of the five fields, looked up by name in the
     * "DbBookingSegmentTravelBanner" schema entry. The 5 passed to super matches those five
     * columns and must change if a field is added or removed.
     */
    static final class DbBookingSegmentTravelBannerColumnInfo extends ColumnInfo {
        long titleIndex;
        long journeyDestIndex;
        long lastUpdateTimeIndex;
        long contentIndex;
        long typeIndex;
        long maxColumnIndexValue;

        DbBookingSegmentTravelBannerColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentTravelBanner");
            // Both name arguments are the same, so each field maps to a column with the same name;
            // a rename has to change both, and the builder in createExpectedObjectSchemaInfo too.
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.journeyDestIndex = addColumnDetails("journeyDest", "journeyDest", objectSchemaInfo);
            this.lastUpdateTimeIndex = addColumnDetails("lastUpdateTime", "lastUpdateTime", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            // maxColumnIndexValue is passed only to the OsObjectBuilder in copy.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src to dst; both must be DbBookingSegmentTravelBannerColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final DbBookingSegmentTravelBannerColumnInfo srcInfo = (DbBookingSegmentTravelBannerColumnInfo) src;
            final DbBookingSegmentTravelBannerColumnInfo dstInfo = (DbBookingSegmentTravelBannerColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.journeyDestIndex = srcInfo.journeyDestIndex;
            dstInfo.lastUpdateTimeIndex = srcInfo.lastUpdateTimeIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so the accessors can't work on
     * an instance that hasn't been through it.
     */
    private DbBookingSegmentTravelBannerColumnInfo columnInfo;
    private ProxyState<DbBookingSegmentTravelBanner> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its setup only once: when proxyState is already set, it returns and keeps the first
     * context. It reads the thread-local BaseRealm.objectContext, so it must run on the thread,
     * and in the window, where newProxy has filled that context; otherwise it picks up whatever
     * that thread's context holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to this file's type, so a context filled for another
        // model class fails here with ClassCastException.
        this.columnInfo =
                (DbBookingSegmentTravelBannerColumnInfo) context.c();
        this.proxyState = new ProxyState<DbBookingSegmentTravelBanner>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$title() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.titleIndex);
        } else {
            proxyState.d().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$journeyDest() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.journeyDestIndex);
    }

    @Override
    public void realmSet$journeyDest(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.journeyDestIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.journeyDestIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.journeyDestIndex);
        } else {
            proxyState.d().setString(columnInfo.journeyDestIndex, value);
        }
    }

    @Override
    public String realmGet$lastUpdateTime() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.lastUpdateTimeIndex);
    }

    @Override
    public void realmSet$lastUpdateTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.lastUpdateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.lastUpdateTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.lastUpdateTimeIndex);
        } else {
            proxyState.d().setString(columnInfo.lastUpdateTimeIndex, value);
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.contentIndex);
        } else {
            proxyState.d().setString(columnInfo.contentIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.typeIndex);
        } else {
            proxyState.d().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 passed to the Builder counts the five properties added below, and the 0 is a
        // second count; each property is added with STRING type and the same three false flags, so
        // they all share one setup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentTravelBanner", 5, 0);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("journeyDest", RealmFieldType.STRING, false, false, false);
        builder.a("lastUpdateTime", RealmFieldType.STRING, false, false, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DbBookingSegmentTravelBannerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentTravelBannerColumnInfo(schemaInfo);
    }

    /**
     * Must match the schema name used in createExpectedObjectSchemaInfo and in the column lookup,
     * since all three name the same table.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentTravelBanner";
    }

    /**
     * Creates a managed object first, then sets only the keys present in json: a JSON null sets
     * the field to null, and an absent key leaves the field as the new object has it. For example,
     * {"title":null,"type":"A"} sets title to null and type to "A" and leaves the other three
     * untouched. The update argument is not read here.
     */
    public static DbBookingSegmentTravelBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DbBookingSegmentTravelBanner obj = realm.a(DbBookingSegmentTravelBanner.class, true, Collections.emptyList());

        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("journeyDest")) {
            if (json.isNull("journeyDest")) {
                obj.realmSet$journeyDest(null);
            } else {
                obj.realmSet$journeyDest(json.getString("journeyDest"));
            }
        }
        if (json.has("lastUpdateTime")) {
            if (json.isNull("lastUpdateTime")) {
                obj.realmSet$lastUpdateTime(null);
            } else {
                obj.realmSet$lastUpdateTime(json.getString("lastUpdateTime"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DbBookingSegmentTravelBanner createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DbBookingSegmentTravelBanner obj = new DbBookingSegmentTravelBanner();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue before moving on; otherwise
                    // the next nextName would hit the unread value and fail.
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("journeyDest")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$journeyDest(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$journeyDest(null);
                }
            } else if (name.equals("lastUpdateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastUpdateTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastUpdateTime(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Decides whether a copy is needed at all. A proxy whose BaseRealm comes from another thread
     * is rejected with IllegalArgumentException. One from this thread and the same Realm path is
     * returned as it is. One from another path, or with no BaseRealm, falls through, and so do
     * plain objects: cache gives an earlier copy if there is one, and otherwise copy makes a new
     * one.
     */
    public static DbBookingSegmentTravelBanner copyOrUpdate(Realm realm, DbBookingSegmentTravelBannerColumnInfo columnInfo, DbBookingSegmentTravelBanner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentTravelBanner) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks cache again so direct callers also reuse earlier copies. Otherwise it reads each
     * field from the source through its getter, puts it into an OsObjectBuilder by column index,
     * and wraps the Row that builder.a() gives back in a new proxy. The source is then mapped to
     * that proxy in cache, so a second reference to the same source in one operation gets the same
     * managed object, not a second row.
     */
    public static DbBookingSegmentTravelBanner copy(Realm realm, DbBookingSegmentTravelBannerColumnInfo columnInfo, DbBookingSegmentTravelBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentTravelBanner) cachedRealmObject;
        }

        Table table = realm.b(DbBookingSegmentTravelBanner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.titleIndex, newObject.realmGet$title());
        builder.a(columnInfo.journeyDestIndex, newObject.realmGet$journeyDest());
        builder.a(columnInfo.lastUpdateTimeIndex, newObject.realmGet$lastUpdateTime());
        builder.a(columnInfo.contentIndex, newObject.realmGet$content());
        builder.a(columnInfo.typeIndex, newObject.realmGet$type());

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy managedCopy = newProxy(realm, builder.a());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing row index without writing when the object already belongs to a Realm at
     * this path. Otherwise it creates a new row, records it in cache before any field is written,
     * and sets only the non-null fields, so a null field keeps what the new row already holds.
     */
    public static long insert(Realm realm, DbBookingSegmentTravelBanner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentTravelBanner.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentTravelBannerColumnInfo columnInfo = (DbBookingSegmentTravelBannerColumnInfo) realm.r().a(DbBookingSegmentTravelBanner.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$journeyDest = object.realmGet$journeyDest();
        if (realmGet$journeyDest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.journeyDestIndex, rowIndex, realmGet$journeyDest, false);
        }
        String realmGet$lastUpdateTime = object.realmGet$lastUpdateTime();
        if (realmGet$lastUpdateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateTimeIndex, rowIndex, realmGet$lastUpdateTime, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole loop. Objects
     * already in cache are skipped, so the same object appearing twice in the iterator gives one
     * row. An element of another model type makes the cast throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentTravelBanner.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentTravelBannerColumnInfo columnInfo = (DbBookingSegmentTravelBannerColumnInfo) realm.r().a(DbBookingSegmentTravelBanner.class);
        while (objects.hasNext()) {
            DbBookingSegmentTravelBanner object = (DbBookingSegmentTravelBanner) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                // Objects already in this Realm are not copied; their existing row index is
                // recorded so later lookups in cache find them.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$journeyDest = object.realmGet$journeyDest();
            if (realmGet$journeyDest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyDestIndex, rowIndex, realmGet$journeyDest, false);
            }
            String realmGet$lastUpdateTime = object.realmGet$lastUpdateTime();
            if (realmGet$lastUpdateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateTimeIndex, rowIndex, realmGet$lastUpdateTime, false);
            }
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
        }
    }

    /**
     * For an object not already held at this Realm path, this creates a new row through createRow,
     * just as insert does, with no lookup of an existing row to update. The difference from insert
     * is that a null field is written as an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentTravelBanner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentTravelBanner.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentTravelBannerColumnInfo columnInfo = (DbBookingSegmentTravelBannerColumnInfo) realm.r().a(DbBookingSegmentTravelBanner.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$journeyDest = object.realmGet$journeyDest();
        if (realmGet$journeyDest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.journeyDestIndex, rowIndex, realmGet$journeyDest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.journeyDestIndex, rowIndex, false);
        }
        String realmGet$lastUpdateTime = object.realmGet$lastUpdateTime();
        if (realmGet$lastUpdateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateTimeIndex, rowIndex, realmGet$lastUpdateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateTimeIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single insertOrUpdate: the same per-object steps as the batch insert,
     * except that null fields are set to null explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentTravelBanner.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentTravelBannerColumnInfo columnInfo = (DbBookingSegmentTravelBannerColumnInfo) realm.r().a(DbBookingSegmentTravelBanner.class);
        while (objects.hasNext()) {
            DbBookingSegmentTravelBanner object = (DbBookingSegmentTravelBanner) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$journeyDest = object.realmGet$journeyDest();
            if (realmGet$journeyDest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyDestIndex, rowIndex, realmGet$journeyDest, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.journeyDestIndex, rowIndex, false);
            }
            String realmGet$lastUpdateTime = object.realmGet$lastUpdateTime();
            if (realmGet$lastUpdateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateTimeIndex, rowIndex, realmGet$lastUpdateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateTimeIndex, rowIndex, false);
            }
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the source is null. For example, with
     * maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null. The cache maps each
     * source to one unmanaged copy and the lowest depth it has been reached at: reached first at
     * depth 2, then at depth 1, the copy is refilled and minDepth becomes 1; reached again at
     * depth 3, it is returned as it is.
     */
    public static DbBookingSegmentTravelBanner createDetachedCopy(DbBookingSegmentTravelBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentTravelBanner unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentTravelBanner();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbBookingSegmentTravelBanner)cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentTravelBanner)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$journeyDest(realmObject.realmGet$journeyDest());
        unmanagedObject.realmSet$lastUpdateTime(realmObject.realmGet$lastUpdateTime());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy aDbBookingSegmentTravelBanner = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentTravelBanner.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentTravelBanner.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDbBookingSegmentTravelBanner.proxyState.d().getIndex()) return false;

        return true;
    }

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

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentTravelBanner = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{journeyDest:");
        stringBuilder.append(realmGet$journeyDest() != null ? realmGet$journeyDest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateTime:");
        stringBuilder.append(realmGet$lastUpdateTime() != null ? realmGet$lastUpdateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The order matters: the thread-local context is filled with the realm, the row and this
     * class's column info before the constructor runs, because realm$injectObjectContext reads
     * that context, and realmObjectContext.a() is called only after the proxy exists.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy newProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.a(realm, row,
            realm.r().a(DbBookingSegmentTravelBanner.class), false,
            Collections.emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy();
        realmObjectContext.a();
        return obj;
    }
}
