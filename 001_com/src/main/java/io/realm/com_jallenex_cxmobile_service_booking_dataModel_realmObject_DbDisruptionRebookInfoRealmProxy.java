/*
 * Maps DbDisruptionRebookInfo objects onto rows of a Realm table that has three string columns and
 * one boolean column. DbDisruptionRebookInfoColumnInfo looks up each field's column index in the
 * schema once. Every instance getter and setter then reads or writes the proxy's Row through those
 * indexes, after realm$injectObjectContext has filled columnInfo and proxyState from
 * BaseRealm.objectContext. The static methods bring outside data in from JSON objects, JSON
 * streams, OsObjectBuilder copies of plain instances, and direct native row writes in insert and
 * insertOrUpdate, each keyed by a caller-supplied cache of source objects. createDetachedCopy goes
 * the other way and builds plain instances, while equals and hashCode identify a proxy by Realm
 * path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for DbDisruptionRebookInfo. Getters and setters read and write the stored row
 * through column indexes held in DbDisruptionRebookInfoColumnInfo, and the static methods copy, insert and import other
 * instances into a Realm.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy extends com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields plus maxColumnIndexValue, all resolved
     * once from the "DbDisruptionRebookInfo" schema entry. The instance accessors and the static
     * writers reach columns only through these longs and never by name, so a stale or mismatched
     * instance sends every read and write to the wrong column.
     */
    static final class DbDisruptionRebookInfoColumnInfo extends ColumnInfo {
        long displayDisruptionAcceptedPaxNameIndex;
        long displayDisruptionAcceptedMessageIndex;
        long displayDisruptionFlightNumbersIndex;
        long isProtectAcceptedIndex;
        /**
         * Taken from objectSchemaInfo.a() after the four lookups, and used later as the size
         * argument for the OsObjectBuilder in copy.
         */
        long maxColumnIndexValue;

        DbDisruptionRebookInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbDisruptionRebookInfo");
            // Both name arguments are the same string for every field, and these four strings must
            // match the names given to builder.a in createExpectedObjectSchemaInfo, or the lookup
            // for that class will not line up with the schema the proxy declares.
            this.displayDisruptionAcceptedPaxNameIndex = addColumnDetails("displayDisruptionAcceptedPaxName", "displayDisruptionAcceptedPaxName", objectSchemaInfo);
            this.displayDisruptionAcceptedMessageIndex = addColumnDetails("displayDisruptionAcceptedMessage", "displayDisruptionAcceptedMessage", objectSchemaInfo);
            this.displayDisruptionFlightNumbersIndex = addColumnDetails("displayDisruptionFlightNumbers", "displayDisruptionFlightNumbers", objectSchemaInfo);
            this.isProtectAcceptedIndex = addColumnDetails("isProtectAccepted", "isProtectAccepted", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be DbDisruptionRebookInfoColumnInfo, or the casts throw ClassCastException. All five fields
            // are copied, so a new index field must be added here too.
            final DbDisruptionRebookInfoColumnInfo srcInfo = (DbDisruptionRebookInfoColumnInfo) src;
            final DbDisruptionRebookInfoColumnInfo dstInfo = (DbDisruptionRebookInfoColumnInfo) dst;
            dstInfo.displayDisruptionAcceptedPaxNameIndex = srcInfo.displayDisruptionAcceptedPaxNameIndex;
            dstInfo.displayDisruptionAcceptedMessageIndex = srcInfo.displayDisruptionAcceptedMessageIndex;
            dstInfo.displayDisruptionFlightNumbersIndex = srcInfo.displayDisruptionFlightNumbersIndex;
            dstInfo.isProtectAcceptedIndex = srcInfo.isProtectAcceptedIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialized and then shared by every caller of
     * getExpectedObjectSchemaInfo; a change to the field list takes effect only through
     * createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every getter, setter, toString,
     * hashCode and equals dereferences proxyState or columnInfo, so none of them can work on an
     * instance that has not been injected.
     */
    private com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo columnInfo;
    private ProxyState<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo> proxyState;

    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy() {
        proxyState.i();
    }

    /**
     * Copies the column info and four further values out of BaseRealm.objectContext. The early
     * return means only the first call has any effect, and later calls leave the existing
     * columnInfo and proxyState in place even if the context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold an DbDisruptionRebookInfoColumnInfo for this class. Any other ColumnInfo type throws
        // ClassCastException here.
        this.columnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) context.c();
        // The ProxyState is created with this proxy before the context values are passed to it, so
        // the four calls below always target a fresh state object.
        this.proxyState = new ProxyState<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Reads the string live from the Row each time through displayDisruptionAcceptedPaxNameIndex,
     * so the result always reflects the stored row at the moment of the call, not a value held in
     * the object; proxyState.c().b() runs before every read.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayDisruptionAcceptedPaxName() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayDisruptionAcceptedPaxNameIndex);
    }

    /**
     * Writes take one of two routes. When proxyState.f() is true, the value goes through the Row's
     * Table together with the row index, and the whole write is silently dropped when
     * proxyState.a() is false. Otherwise proxyState.c().b() runs first and the Row is written
     * directly. In both routes a null value becomes a separate null write rather than a string
     * write.
     */
    public void realmSet$displayDisruptionAcceptedPaxName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // The null case uses the Table call without a value argument; the final true is passed
            // on both branches alike.
            if (value == null) {
                row.getTable().a(columnInfo.displayDisruptionAcceptedPaxNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayDisruptionAcceptedPaxNameIndex, row.getIndex(), value, true);
            }
        } else {
            // On the direct route the proxyState.c().b() call comes before any write, in the same
            // order the getters use.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayDisruptionAcceptedPaxNameIndex);
            } else {
                proxyState.d().setString(columnInfo.displayDisruptionAcceptedPaxNameIndex, value);
            }
        }
    }

    /**
     * Same live read as the other string getters, here through
     * displayDisruptionAcceptedMessageIndex, preceded by proxyState.c().b().
     */
    @SuppressWarnings("cast")
    public String realmGet$displayDisruptionAcceptedMessage() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayDisruptionAcceptedMessageIndex);
    }

    /**
     * Same two-route write as realmSet$displayDisruptionAcceptedPaxName, aimed at
     * displayDisruptionAcceptedMessageIndex; the write also returns without effect when
     * proxyState.f() is true and proxyState.a() is false.
     */
    public void realmSet$displayDisruptionAcceptedMessage(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayDisruptionAcceptedMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayDisruptionAcceptedMessageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayDisruptionAcceptedMessageIndex);
            } else {
                proxyState.d().setString(columnInfo.displayDisruptionAcceptedMessageIndex, value);
            }
        }
    }

    /**
     * Live read of the flight-numbers string; nothing is cached in the object, so two calls can
     * differ if the row changed between them.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayDisruptionFlightNumbers() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.displayDisruptionFlightNumbersIndex);
    }

    /**
     * Same two-route write for displayDisruptionFlightNumbersIndex, with null sent as an explicit
     * null write on either route.
     */
    public void realmSet$displayDisruptionFlightNumbers(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayDisruptionFlightNumbersIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayDisruptionFlightNumbersIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayDisruptionFlightNumbersIndex);
            } else {
                proxyState.d().setString(columnInfo.displayDisruptionFlightNumbersIndex, value);
            }
        }
    }

    /**
     * Returns the stored boolean from the Row after proxyState.c().b(), reading it anew on each
     * call like the string getters.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isProtectAccepted() {
        proxyState.c().b();
        return (boolean) proxyState.d().getBoolean(columnInfo.isProtectAcceptedIndex);
    }

    /**
     * A primitive boolean cannot be null, so unlike the string setters there is no null branch;
     * the same f() and a() checks decide between the Table call and Row.setBoolean.
     */
    public void realmSet$isProtectAccepted(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isProtectAcceptedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isProtectAcceptedIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 must equal the number of builder.a calls below and the super(4) in DbDisruptionRebookInfoColumnInfo. Adding a
        // field means updating both counts, the copy in DbDisruptionRebookInfoColumnInfo.a, and every insert method.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbDisruptionRebookInfo", 4, 0);
        builder.a("displayDisruptionAcceptedPaxName", RealmFieldType.STRING, false, false, false);
        builder.a("displayDisruptionAcceptedMessage", RealmFieldType.STRING, false, false, false);
        builder.a("displayDisruptionFlightNumbers", RealmFieldType.STRING, false, false, false);
        // isProtectAccepted is the only field declared BOOLEAN and the only one passed true as the
        // last flag; it is also the only field the JSON readers refuse to set to null.
        builder.a("isProtectAccepted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the shared instance built during class initialization, not a new one, so every
     * caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new DbDisruptionRebookInfoColumnInfo is built for each schema passed in.
        return new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // This name must match the class name used in DbDisruptionRebookInfoColumnInfo and createExpectedObjectSchemaInfo.
        return "DbDisruptionRebookInfo";
    }

    /**
     * Fills a new object from a JSONObject key by key. An absent key leaves that column untouched,
     * a JSON null sets a string column to null, and any other value is read with getString or
     * getBoolean. The object comes from realm.a with an empty exclude list before any key is
     * checked, so it already exists when a later key fails.
     */
    @SuppressWarnings("cast")
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo obj = realm.a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class, true, excludeFields);
        if (json.has("displayDisruptionAcceptedPaxName")) {
            if (json.isNull("displayDisruptionAcceptedPaxName")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionAcceptedPaxName(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionAcceptedPaxName((String) json.getString("displayDisruptionAcceptedPaxName"));
            }
        }
        if (json.has("displayDisruptionAcceptedMessage")) {
            if (json.isNull("displayDisruptionAcceptedMessage")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionAcceptedMessage(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionAcceptedMessage((String) json.getString("displayDisruptionAcceptedMessage"));
            }
        }
        if (json.has("displayDisruptionFlightNumbers")) {
            if (json.isNull("displayDisruptionFlightNumbers")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionFlightNumbers(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionFlightNumbers((String) json.getString("displayDisruptionFlightNumbers"));
            }
        }
        // A JSON null for isProtectAccepted throws IllegalArgumentException rather than storing
        // false. For example, {"isProtectAccepted": null} fails, while {} skips the column and
        // returns normally.
        if (json.has("isProtectAccepted")) {
            if (json.isNull("isProtectAccepted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProtectAccepted' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$isProtectAccepted((boolean) json.getBoolean("isProtectAccepted"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain DbDisruptionRebookInfo, then returns the
     * result of realm.a(obj) rather than obj itself. Field order in the stream does not matter,
     * and a name that appears twice simply calls its setter again, so the last value wins. The
     * reader must be positioned at the start of an object, because beginObject throws otherwise.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain instance, and the realmSet$ calls below reach it through the proxy
        // interface cast, which requires DbDisruptionRebookInfo to implement that interface or
        // every cast throws ClassCastException.
        final com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo obj = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("displayDisruptionAcceptedPaxName")) {
                // peek is checked before consuming because nextString throws on a null token. A
                // JSON null is consumed with skipValue and stored as null, while a JSON number is
                // accepted by nextString and stored as its string form.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionAcceptedPaxName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionAcceptedPaxName(null);
                }
            } else if (name.equals("displayDisruptionAcceptedMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionAcceptedMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionAcceptedMessage(null);
                }
            } else if (name.equals("displayDisruptionFlightNumbers")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionFlightNumbers((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$displayDisruptionFlightNumbers(null);
                }
            } else if (name.equals("isProtectAccepted")) {
                // nextBoolean accepts only true or false. A null token is consumed and then
                // IllegalArgumentException is thrown, which ends the whole read with no object
                // returned.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) obj).realmSet$isProtectAccepted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProtectAccepted' to null.");
                }
            } else {
                // Unknown names have their value skipped, including whole nested objects or
                // arrays, so extra keys in the stream are ignored and do not disturb the parse of
                // later keys.
                reader.skipValue();
            }
        }
        // endObject must match the beginObject above; without it the reader stays inside the
        // object for whoever reads next.
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Binds a new proxy to row. The shared objectContext is filled with the realm, the row, this
     * class's column info from realm.r().a and an empty exclude list before the proxy is
     * constructed, and objectContext.a() is called only after construction.
     * realm$injectObjectContext takes its values from BaseRealm.objectContext, the same context
     * filled here.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class), false, Collections.<String> emptyList());
        io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy obj = new io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Decides whether a copy is needed at all. A managed object from a Realm on another thread is
     * rejected, and one from a Realm at the same path is returned unchanged. Otherwise, a result
     * already in cache for this source is reused, and only after that does copy build a new row. A
     * managed object from a different path on the same thread falls through to the cache check and
     * copy.
     */
    @SuppressWarnings("cast")
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo copyOrUpdate(Realm realm, DbDisruptionRebookInfoColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed objects, those whose proxy state gives a non-null BaseRealm from c(), take
        // this branch; a plain instance goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().c();
            // Thread ids are compared before paths, so an object from the same file but opened on
            // another thread still throws instead of being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies the four field values of newObject into a new row and returns a proxy for it. The
     * result is stored in cache under newObject, so copying the same plain instance twice with one
     * cache map yields one row and the same proxy both times.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo copy(Realm realm, DbDisruptionRebookInfoColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo) cachedRealmObject;
        }

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface realmObjectSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) newObject;

        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        // The builder is sized by maxColumnIndexValue and filled by column index, so columnInfo
        // must come from the same schema as table or the values land in the wrong slots.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.displayDisruptionAcceptedPaxNameIndex, realmObjectSource.realmGet$displayDisruptionAcceptedPaxName());
        builder.a(columnInfo.displayDisruptionAcceptedMessageIndex, realmObjectSource.realmGet$displayDisruptionAcceptedMessage());
        builder.a(columnInfo.displayDisruptionFlightNumbersIndex, realmObjectSource.realmGet$displayDisruptionFlightNumbers());
        // The primitive boolean is boxed with Boolean.valueOf to pass it to the builder; the three
        // strings go in as they are, nulls included.
        builder.a(columnInfo.isProtectAcceptedIndex, Boolean.valueOf(realmObjectSource.realmGet$isProtectAccepted()));

        // The Row returned by builder.a() backs the new proxy, and the cache entry is added only
        // after the proxy exists.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy realmObject = newProxyInstance(realm, builder.a());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into native columns and returns its row index. A managed object
     * whose Realm has this Realm's path is not written again; its own row index is returned
     * instead. Otherwise a new row is created, null strings are left unwritten so the column keeps
     * what the new row already holds, and the boolean is always written.
     */
    public static long insert(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo columnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The cache is filled before any field is written. This single-object form does not look
        // in cache first, so two calls with the same plain instance create two rows.
        cache.put(object, rowIndex);
        String realmGet$displayDisruptionAcceptedPaxName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionAcceptedPaxName();
        if (realmGet$displayDisruptionAcceptedPaxName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionAcceptedPaxNameIndex, rowIndex, realmGet$displayDisruptionAcceptedPaxName, false);
        }
        String realmGet$displayDisruptionAcceptedMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionAcceptedMessage();
        if (realmGet$displayDisruptionAcceptedMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionAcceptedMessageIndex, rowIndex, realmGet$displayDisruptionAcceptedMessage, false);
        }
        String realmGet$displayDisruptionFlightNumbers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionFlightNumbers();
        if (realmGet$displayDisruptionFlightNumbers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, realmGet$displayDisruptionFlightNumbers, false);
        }
        // The boolean is written unconditionally with no null check, since the getter returns a
        // primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectAcceptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$isProtectAccepted(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once for
     * the whole loop. Every element is cast to DbDisruptionRebookInfo, so any other model type in
     * the iterator throws ClassCastException partway through and leaves earlier rows written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo columnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo) objects.next();
            // Objects already in cache are skipped, so an iterator yielding [a, b, a] of plain
            // instances creates rows for a and b only, and a's second appearance writes nothing.
            if(!cache.containsKey(object)) {
                // A managed object of this Realm's path is recorded with its existing row index
                // and not rewritten, and continue moves on without creating a row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$displayDisruptionAcceptedPaxName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionAcceptedPaxName();
                if (realmGet$displayDisruptionAcceptedPaxName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionAcceptedPaxNameIndex, rowIndex, realmGet$displayDisruptionAcceptedPaxName, false);
                }
                String realmGet$displayDisruptionAcceptedMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionAcceptedMessage();
                if (realmGet$displayDisruptionAcceptedMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionAcceptedMessageIndex, rowIndex, realmGet$displayDisruptionAcceptedMessage, false);
                }
                String realmGet$displayDisruptionFlightNumbers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionFlightNumbers();
                if (realmGet$displayDisruptionFlightNumbers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, realmGet$displayDisruptionFlightNumbers, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectAcceptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$isProtectAccepted(), false);
            }
        }
    }

    /**
     * Same flow as the single insert, except that null strings are written as explicit nulls with
     * nativeSetNull, so all four columns of the new row are set. It also creates a row with
     * OsObject.createRow for each object not already managed in this Realm's path, and does not
     * search for an existing row.
     */
    public static long insertOrUpdate(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo columnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$displayDisruptionAcceptedPaxName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionAcceptedPaxName();
        if (realmGet$displayDisruptionAcceptedPaxName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionAcceptedPaxNameIndex, rowIndex, realmGet$displayDisruptionAcceptedPaxName, false);
        } else {
            // The explicit null write is what separates this method from insert, which leaves a
            // null string column unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayDisruptionAcceptedPaxNameIndex, rowIndex, false);
        }
        String realmGet$displayDisruptionAcceptedMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionAcceptedMessage();
        if (realmGet$displayDisruptionAcceptedMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionAcceptedMessageIndex, rowIndex, realmGet$displayDisruptionAcceptedMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayDisruptionAcceptedMessageIndex, rowIndex, false);
        }
        String realmGet$displayDisruptionFlightNumbers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionFlightNumbers();
        if (realmGet$displayDisruptionFlightNumbers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, realmGet$displayDisruptionFlightNumbers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectAcceptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$isProtectAccepted(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It follows the same cache-skip and same-path rules as the
     * batch insert, so [a, b, a] again yields two rows, and it writes explicit nulls for null
     * strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo columnInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) realm.r().a(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo.class);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$displayDisruptionAcceptedPaxName = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionAcceptedPaxName();
                if (realmGet$displayDisruptionAcceptedPaxName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionAcceptedPaxNameIndex, rowIndex, realmGet$displayDisruptionAcceptedPaxName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayDisruptionAcceptedPaxNameIndex, rowIndex, false);
                }
                String realmGet$displayDisruptionAcceptedMessage = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionAcceptedMessage();
                if (realmGet$displayDisruptionAcceptedMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionAcceptedMessageIndex, rowIndex, realmGet$displayDisruptionAcceptedMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayDisruptionAcceptedMessageIndex, rowIndex, false);
                }
                String realmGet$displayDisruptionFlightNumbers = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$displayDisruptionFlightNumbers();
                if (realmGet$displayDisruptionFlightNumbers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, realmGet$displayDisruptionFlightNumbers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayDisruptionFlightNumbersIndex, rowIndex, false);
                }
                // As in every writer here, the boolean is set last and without a null check.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProtectAcceptedIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) object).realmGet$isProtectAccepted(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and returns null when realmObject is null or
     * currentDepth exceeds maxDepth. cache maps each source to its copy and the smallest depth at
     * which that copy was filled.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo createDetachedCopy(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, currentDepth 0 passes and currentDepth 1 returns null. A null source is
        // caught by the same test, so it never reaches the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo();
            // A new entry is recorded with currentDepth before the fields are copied, so a
            // repeated source met later in the same call finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo)cachedObject.object;
            }
            // For example, an entry with minDepth 2 met again at currentDepth 1 is refilled here
            // and minDepth becomes 1, while at currentDepth 2 or 3 it was returned above
            // unchanged.
            unmanagedObject = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface unmanagedCopy = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) unmanagedObject;
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface realmSource = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxyInterface) realmObject;
        // All four values are copied whenever this point is reached, overwriting whatever a reused
        // cached copy held.
        unmanagedCopy.realmSet$displayDisruptionAcceptedPaxName(realmSource.realmGet$displayDisruptionAcceptedPaxName());
        unmanagedCopy.realmSet$displayDisruptionAcceptedMessage(realmSource.realmGet$displayDisruptionAcceptedMessage());
        unmanagedCopy.realmSet$displayDisruptionFlightNumbers(realmSource.realmGet$displayDisruptionFlightNumbers());
        unmanagedCopy.realmSet$isProtectAccepted(realmSource.realmGet$isProtectAccepted());

        return unmanagedObject;
    }

    /**
     * Builds a text form by reading every field live from the row, and returns "Invalid object"
     * without touching the row when RealmObject.isValid fails. For example, it can produce
     * DbDisruptionRebookInfo =
     * proxy[{displayDisruptionAcceptedPaxName:null},{displayDisruptionAcceptedMessage:ok},{displayDisruptionFlightNumbers:null},{isProtectAccepted:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbDisruptionRebookInfo = proxy[");
        stringBuilder.append("{displayDisruptionAcceptedPaxName:");
        // Each string getter is called twice, once for the null test and once for the value, and a
        // null is printed as the word null.
        stringBuilder.append(realmGet$displayDisruptionAcceptedPaxName() != null ? realmGet$displayDisruptionAcceptedPaxName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayDisruptionAcceptedMessage:");
        stringBuilder.append(realmGet$displayDisruptionAcceptedMessage() != null ? realmGet$displayDisruptionAcceptedMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayDisruptionFlightNumbers:");
        stringBuilder.append(realmGet$displayDisruptionFlightNumbers() != null ? realmGet$displayDisruptionFlightNumbers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isProtectAccepted:");
        stringBuilder.append(realmGet$isProtectAccepted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field as it is, which is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, namely the Realm path, the table name
     * from getTable().d() and the row index, so equal proxies always hash alike. With a null path,
     * a null table name and row 5, the result is 31 * (31 * 17) + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its high and low halves. For example,
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0, the same contribution as
        // row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal only when both are exactly this proxy class and have the same Realm
     * path, table name and row index. A plain DbDisruptionRebookInfo is never equal to a proxy,
     * even with the same field values, because getClass differs. A null path or table name matches
     * only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy aDbDisruptionRebookInfo = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbDisruptionRebookInfo.proxyState.c().getPath();
        // The paths are compared first; a proxy from another Realm file is unequal even if its
        // table and row index match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbDisruptionRebookInfo.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, so two separate proxy instances over the same row of the
        // same table and file are equal.
        if (proxyState.d().getIndex() != aDbDisruptionRebookInfo.proxyState.d().getIndex()) return false;

        return true;
    }

}
