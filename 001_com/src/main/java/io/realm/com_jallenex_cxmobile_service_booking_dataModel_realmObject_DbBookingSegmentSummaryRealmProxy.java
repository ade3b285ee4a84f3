/*
 * Stores a booking segment summary record (two links to other records and five nullable strings)
 * in a Realm database and works with it through a proxy subclass whose getters and setters read
 * and write a database Row instead of Java fields. Each instance needs columnInfo and proxyState,
 * which realm$injectObjectContext fills from the shared object context that newProxyInstance
 * prepares around the constructor call. Static helpers build the expected schema, create records
 * from a JSONObject or a JsonReader, copy unmanaged object graphs in, bulk insert, and make
 * detached copies. Each helper hands the two links to the DbBookingTransportation and
 * DbBookingSegmentOD proxies and passes a shared identity map along, so a source object reached
 * twice in one call is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSummary;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;

import io.realm.internal.ColumnInfo;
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

public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy extends DbBookingSegmentSummary
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxyInterface {

    /**
     * Maps each of the seven persisted fields to its column index in the OsSchemaInfo given to the
     * constructor, so the accessors address columns by number rather than by name on every read
     * and write.
     */
    static final class DbBookingSegmentSummaryColumnInfo extends ColumnInfo {
        long transportationIndex;
        long ODinfoIndex;
        long displayStatusIndex;
        long statusIndex;
        long marketCompanyIndex;
        long marketSegmentNoIndex;
        long remarkMessageIndex;
        /**
         * Used only as the second argument to the OsObjectBuilder constructor in copy, and carried
         * across by the copy method below.
         */
        long maxColumnIndexValue;

        DbBookingSegmentSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 here, the seven addColumnDetails calls below and the 7 given to
            // OsObjectSchemaInfo.Builder all have to agree, so adding a persisted field means
            // changing all three places.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingSegmentSummary");
            // Each call gets the Java field name and the stored column name, which are identical
            // for every field here, and returns the index that the matching field keeps.
            this.transportationIndex = addColumnDetails("transportation", "transportation", objectSchemaInfo);
            this.ODinfoIndex = addColumnDetails("ODinfo", "ODinfo", objectSchemaInfo);
            this.displayStatusIndex = addColumnDetails("displayStatus", "displayStatus", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.marketCompanyIndex = addColumnDetails("marketCompany", "marketCompany", objectSchemaInfo);
            this.marketSegmentNoIndex = addColumnDetails("marketSegmentNo", "marketSegmentNo", objectSchemaInfo);
            this.remarkMessageIndex = addColumnDetails("remarkMessage", "remarkMessage", objectSchemaInfo);
            // Read only after all seven columns are registered.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index field from one column info to another. A new index field must also be
         * copied here or the destination keeps its old index. Both casts throw ClassCastException
         * if either argument is another ColumnInfo subclass.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final DbBookingSegmentSummaryColumnInfo srcInfo = (DbBookingSegmentSummaryColumnInfo) src;
            final DbBookingSegmentSummaryColumnInfo dstInfo = (DbBookingSegmentSummaryColumnInfo) dst;
            dstInfo.transportationIndex = srcInfo.transportationIndex;
            dstInfo.ODinfoIndex = srcInfo.ODinfoIndex;
            dstInfo.displayStatusIndex = srcInfo.displayStatusIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.marketCompanyIndex = srcInfo.marketCompanyIndex;
            dstInfo.marketSegmentNoIndex = srcInfo.marketSegmentNoIndex;
            dstInfo.remarkMessageIndex = srcInfo.remarkMessageIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every realmGet$ and realmSet$ method
     * dereferences it without a null check.
     */
    private DbBookingSegmentSummaryColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. equals, hashCode and every accessor read it
     * without a null check.
     */
    private ProxyState<DbBookingSegmentSummary> proxyState;



    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy() {
        this.proxyState.i();
    }

    /**
     * Returns at once if proxyState is already set, so calling it again never replaces the state
     * of a proxy that is already bound. Otherwise it builds the column info and a fresh ProxyState
     * from the current object context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // For proxies made by newProxyInstance, this context holds what that method passed to
        // objectContext.a before the constructor ran.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds only when the context carries this type's column info;
        // newProxyInstance passes realm.r().a(DbBookingSegmentSummary.class) for exactly that
        // reason.
        columnInfo = (DbBookingSegmentSummaryColumnInfo) context.c();
        proxyState = new ProxyState<DbBookingSegmentSummary>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns the state object itself, not a copy; the static helpers reach its c() and d()
     * results through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * After proxyState.c().b(), an empty link column yields null. Otherwise the linked row index
     * is looked up as a DbBookingTransportation with an empty excluded-field list.
     */
    @Override
    public DbBookingTransportation realmGet$transportation() {
        proxyState.c().b();
        // Without this check, getLink would be read for a row that has no target.
        if (proxyState.d().isNullLink(columnInfo.transportationIndex)) {
            return null;
        }
        return proxyState.c().a(DbBookingTransportation.class, proxyState.d().getLink(columnInfo.transportationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. The first, taken while proxyState.f() is true, writes through the Table. The
     * second writes through the Row directly.
     */
    @Override
    public void realmSet$transportation(DbBookingTransportation value) {
        // On this path the call silently does nothing in two cases: when proxyState.a() is false,
        // or when "transportation" appears in the collection proxyState.b() returns.
        if (proxyState.f()) {
            // The exclusion check exists only for the two link fields; the string setters below
            // test proxyState.a() alone.
            if (!proxyState.a() || proxyState.b().contains("transportation")) {
                return;
            }
            // The cast to RealmObjectProxy further down needs a managed proxy, so an unmanaged
            // value is first replaced by what the realm's a(value) returns, with no import flags.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.c()).a(value, new ImportFlag[] {});
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.transportationIndex);
            } else {
                // proxyState.a(value) is called before the link is written. The target is given by
                // the other object's row index; the final true is passed to the table call as-is.
                proxyState.a(value);
                row.getTable().a(columnInfo.transportationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            // Unlike the branch above, this path does no conversion, so value must already be a
            // managed proxy. A plain DbBookingTransportation makes the cast on the link line throw
            // ClassCastException.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.transportationIndex);
            } else {
                proxyState.a(value);
                // The link stores only the target's row index, so the target must already have a
                // row.
                proxyState.d().setLink(columnInfo.transportationIndex, ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Same lookup as realmGet$transportation, but it reads ODinfoIndex and resolves the row as a
     * DbBookingSegmentOD.
     */
    @Override
    public DbBookingSegmentOD realmGet$ODinfo() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.ODinfoIndex)) {
            return null;
        }
        return proxyState.c().a(DbBookingSegmentOD.class, proxyState.d().getLink(columnInfo.ODinfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$transportation. The exclusion check looks for "ODinfo", and
     * the target row comes from the ODinfo value's own proxy state.
     */
    @Override
    public void realmSet$ODinfo(DbBookingSegmentOD value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("ODinfo")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.c()).a(value, new ImportFlag[] {});
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.ODinfoIndex);
            } else {
                proxyState.a(value);
                row.getTable().a(columnInfo.ODinfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex(), true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().nullifyLink(columnInfo.ODinfoIndex);
            } else {
                proxyState.a(value);
                proxyState.d().setLink(columnInfo.ODinfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Returns null when the column holds null. The string is read from the Row on every call and
     * is never cached in this object.
     */
    @Override
    public String realmGet$displayStatus() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayStatusIndex);
    }

    /**
     * The string setters have no field-exclusion check. On either path, null is written as a
     * column null and any other value as a string, so an empty string stays distinct from null.
     */
    @Override
    public void realmSet$displayStatus(String value) {
        // On the first path the call is a no-op while proxyState.a() is false. Otherwise null goes
        // to the three-argument table call and a value to the four-argument one.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Nullability matters here: the schema builder declares this column as a string with
            // the same three false flags as every other string column.
            if (value == null) {
                row.getTable().a(columnInfo.displayStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayStatusIndex, row.getIndex(), value, true);
            }
        } else {
            // proxyState.c().b() runs before the write, just as the getters run it before a read.
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayStatusIndex);
            } else {
                proxyState.d().setString(columnInfo.displayStatusIndex, value);
            }
        }
    }

    /**
     * Same read as realmGet$displayStatus, but from statusIndex.
     */
    @Override
    public String realmGet$status() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.statusIndex);
    }

    /**
     * Same two-path write as realmSet$displayStatus, aimed at statusIndex.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.statusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.statusIndex);
            } else {
                proxyState.d().setString(columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * Same read as realmGet$displayStatus, but from marketCompanyIndex.
     */
    @Override
    public String realmGet$marketCompany() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.marketCompanyIndex);
    }

    /**
     * Same two-path write as realmSet$displayStatus, aimed at marketCompanyIndex.
     */
    @Override
    public void realmSet$marketCompany(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.marketCompanyIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.marketCompanyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.marketCompanyIndex);
            } else {
                proxyState.d().setString(columnInfo.marketCompanyIndex, value);
            }
        }
    }

    /**
     * Same read as realmGet$displayStatus, but from marketSegmentNoIndex.
     */
    @Override
    public String realmGet$marketSegmentNo() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.marketSegmentNoIndex);
    }

    /**
     * Same two-path write as realmSet$displayStatus, aimed at marketSegmentNoIndex.
     */
    @Override
    public void realmSet$marketSegmentNo(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.marketSegmentNoIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.marketSegmentNoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.marketSegmentNoIndex);
            } else {
                proxyState.d().setString(columnInfo.marketSegmentNoIndex, value);
            }
        }
    }

    /**
     * Same read as realmGet$displayStatus, but from remarkMessageIndex.
     */
    @Override
    public String realmGet$remarkMessage() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.remarkMessageIndex);
    }

    /**
     * Same two-path write as realmSet$displayStatus, aimed at remarkMessageIndex.
     */
    @Override
    public void realmSet$remarkMessage(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.remarkMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.remarkMessageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.remarkMessageIndex);
            } else {
                proxyState.d().setString(columnInfo.remarkMessageIndex, value);
            }
        }
    }

    /**
     * Describes the shape this class expects to find in the schema. The property names and order
     * match those used in DbBookingSegmentSummaryColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 equals the number of builder.a calls that follow; the 0 is passed through
        // unchanged.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingSegmentSummary", 7, 0);
        // Each link property names its target type by simple name; both names match the classes
        // that the link accessors cast to.
        builder.a("transportation", RealmFieldType.OBJECT, "DbBookingTransportation");
        builder.a("ODinfo", RealmFieldType.OBJECT, "DbBookingSegmentOD");
        // All five string properties are declared with the same three false flags, which is why
        // every string setter accepts null.
        builder.a("displayStatus", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("marketCompany", RealmFieldType.STRING, false, false, false);
        builder.a("marketSegmentNo", RealmFieldType.STRING, false, false, false);
        builder.a("remarkMessage", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built once at class initialisation, so repeated calls give the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on every call, resolving indices against whatever schema is passed
     * in.
     */
    public static DbBookingSegmentSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingSegmentSummaryColumnInfo(schemaInfo);
    }

    /**
     * This literal must match the name used in createExpectedObjectSchemaInfo and in the column
     * info constructor, because all three refer to the same table.
     */
    public static String getSimpleClassName() {
        return "DbBookingSegmentSummary";
    }

    /**
     * Creates the record first, then applies each key present in the JSON. An explicit JSON null
     * clears the field, a key that is absent leaves the field untouched, and nested objects are
     * built by the linked proxies with the same update flag. The update flag is only forwarded to
     * those nested calls. For example, {"status":null} clears status and leaves the other six
     * fields as they were created.
     */
    public static DbBookingSegmentSummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 2 covers the two link fields, the only ones that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("transportation")) {
            excludeFields.add("transportation");
        }
        if (json.has("ODinfo")) {
            excludeFields.add("ODinfo");
        }
        // Link keys present in the JSON go into excludeFields before creation; the true argument
        // is passed as-is.
        DbBookingSegmentSummary obj = realm.a(DbBookingSegmentSummary.class, true, excludeFields);
        // A non-null value that is not a JSON object makes getJSONObject throw JSONException, and
        // the fields after it stay unset.
        if (json.has("transportation")) {
            if (json.isNull("transportation")) {
                obj.realmSet$transportation(null);
            } else {
                // The nested record is created or updated first and only then linked, so the
                // setter receives an object that already exists.
                DbBookingTransportation transportationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("transportation"), update);
                obj.realmSet$transportation(transportationObj);
            }
        }
        if (json.has("ODinfo")) {
            if (json.isNull("ODinfo")) {
                obj.realmSet$ODinfo(null);
            } else {
                DbBookingSegmentOD ODinfoObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ODinfo"), update);
                obj.realmSet$ODinfo(ODinfoObj);
            }
        }
        // getString is used for each string key, and each key is handled on its own, so the order
        // of keys in the JSON does not matter.
        if (json.has("displayStatus")) {
            if (json.isNull("displayStatus")) {
                obj.realmSet$displayStatus(null);
            } else {
                obj.realmSet$displayStatus(json.getString("displayStatus"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status(json.getString("status"));
            }
        }
        if (json.has("marketCompany")) {
            if (json.isNull("marketCompany")) {
                obj.realmSet$marketCompany(null);
            } else {
                obj.realmSet$marketCompany(json.getString("marketCompany"));
            }
        }
        if (json.has("marketSegmentNo")) {
            if (json.isNull("marketSegmentNo")) {
                obj.realmSet$marketSegmentNo(null);
            } else {
                obj.realmSet$marketSegmentNo(json.getString("marketSegmentNo"));
            }
        }
        if (json.has("remarkMessage")) {
            if (json.isNull("remarkMessage")) {
                obj.realmSet$remarkMessage(null);
            } else {
                obj.realmSet$remarkMessage(json.getString("remarkMessage"));
            }
        }
        // Returns the object created in this realm, with the JSON values already applied.
        return obj;
    }

    /**
     * Reads one JSON object from the reader into a new unmanaged instance, then passes that
     * instance to realm.a with no flags and returns the result. Keys may come in any order, and
     * unknown keys are skipped. For example, {"status":null,"foo":1,"remarkMessage":"x"} gives
     * status null, skips foo and sets remarkMessage to "x".
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingSegmentSummary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DbBookingSegmentSummary obj = new DbBookingSegmentSummary();
        // The reader must be positioned on the start of an object; otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("transportation")) {
                // A JSON null is consumed with skipValue before the field is cleared. If it were
                // not, the next nextName call would find the reader still on that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transportation(null);
                } else {
                    // The nested proxy reads from the same reader and consumes the whole nested
                    // object, leaving the reader on the next name of this object.
                    DbBookingTransportation transportationObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$transportation(transportationObj);
                }
            } else if (name.equals("ODinfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ODinfo(null);
                } else {
                    DbBookingSegmentOD ODinfoObj = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$ODinfo(ODinfoObj);
                }
            } else if (name.equals("displayStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayStatus(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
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
            } else if (name.equals("remarkMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$remarkMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$remarkMessage(null);
                }
            } else {
                // Skipping the value of an unknown key keeps the reader in step, so fields that
                // are not in the schema are ignored instead of causing an error.
                reader.skipValue();
            }
        }
        // This is reached only after hasNext reports no more names, so the object's closing brace
        // is the next token.
        reader.endObject();
        // Linked objects built above are reachable from obj and are passed to realm.a together
        // with it.
        return realm.a(obj, new ImportFlag[] {});
    }

    /**
     * Returns the object unchanged when it is already a proxy in a realm with the same path. It
     * throws when the object is a proxy belonging to a realm on another thread. Otherwise it
     * reuses a copy already in the cache or makes a new one.
     */
    public static DbBookingSegmentSummary copyOrUpdate(Realm realm, DbBookingSegmentSummaryColumnInfo columnInfo,
        DbBookingSegmentSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A plain DbBookingSegmentSummary that is not a proxy skips this block and goes straight
        // to the cache check.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
                // The thread check runs before the path check, so even an object from the same
                // file throws if its realm was opened on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects from a realm with a different path on the same thread fall through and
                // are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy run, the cache maps each source object to its managed copy, so a source
        // object reached twice comes back as the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSummary) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the five strings through an OsObjectBuilder, creates the row and proxy, and then sets
     * the two links. A linked object that is null is cleared, one already in the cache is reused,
     * and any other is copied recursively through its own proxy's copyOrUpdate.
     */
    public static DbBookingSegmentSummary copy(Realm realm, DbBookingSegmentSummaryColumnInfo columnInfo,
        DbBookingSegmentSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // copyOrUpdate has already checked the cache; the check is repeated here for callers that
        // call copy directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingSegmentSummary) cachedRealmObject;
        } else {
            // The table is looked up by class, then paired with this column info's
            // maxColumnIndexValue and the caller's flags.
            Table table = realm.b(DbBookingSegmentSummary.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        
            // Add all non-"object reference" fields
            builder.a(columnInfo.displayStatusIndex, newObject.realmGet$displayStatus());
            builder.a(columnInfo.statusIndex, newObject.realmGet$status());
            builder.a(columnInfo.marketCompanyIndex, newObject.realmGet$marketCompany());
            builder.a(columnInfo.marketSegmentNoIndex, newObject.realmGet$marketSegmentNo());
            builder.a(columnInfo.remarkMessageIndex, newObject.realmGet$remarkMessage());
        
            // Create the underlying object and cache it before setting any object references
            // This is needed so cyclic object graphs can be resolved.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.a());
            // The key is the source object and the value the new proxy. That lets a link that
            // points back to newObject resolve to this copy.
            cache.put(newObject, realmObjectCopy);
        
            // Finally add all fields that reference other Realm Objects
            DbBookingTransportation transportationObj = newObject.realmGet$transportation();
            // Clearing the link explicitly keeps the copy's link column in step with a source
            // whose link is null.
            if (transportationObj == null) {
                realmObjectCopy.realmSet$transportation(null);
            } else {
                // A cache hit means the linked object was already copied earlier in this run.
                // Reusing it keeps a shared target as one row instead of two.
                DbBookingTransportation cachetransportation = (DbBookingTransportation) cache.get(transportationObj);
                if (cachetransportation != null) {
                    realmObjectCopy.realmSet$transportation(cachetransportation);
                } else {
                    // The linked type's column info is fetched from the realm by class and cast to
                    // that proxy's ColumnInfo subclass.
                    realmObjectCopy.realmSet$transportation(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.DbBookingTransportationColumnInfo) realm.r().a(DbBookingTransportation.class), transportationObj, update, cache, flags));
                }
            }
        
            DbBookingSegmentOD ODinfoObj = newObject.realmGet$ODinfo();
            if (ODinfoObj == null) {
                realmObjectCopy.realmSet$ODinfo(null);
            } else {
                DbBookingSegmentOD cacheODinfo = (DbBookingSegmentOD) cache.get(ODinfoObj);
                if (cacheODinfo != null) {
                    realmObjectCopy.realmSet$ODinfo(cacheODinfo);
                } else {
                    realmObjectCopy.realmSet$ODinfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo) realm.r().a(DbBookingSegmentOD.class), ODinfoObj, update, cache, flags));
                }
            }
        
            // The proxy returned is the one stored in the cache, so later lookups in the same run
            // get this same object.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object as a new row by calling the native setters directly, and returns that row
     * index. Links that are null and strings that are null are simply not written. A linked object
     * not yet in the cache is inserted recursively first.
     */
    public static long insert(Realm realm, DbBookingSegmentSummary object, Map<RealmModel, Long> cache) {
        // A proxy from a realm with the same path already has a row, so that row index is returned
        // and nothing is created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSummary.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSummaryColumnInfo columnInfo = (DbBookingSegmentSummaryColumnInfo) realm.r().a(DbBookingSegmentSummary.class);
        // The row is created before any field is written, because the cache entry and the link
        // calls below both need its index.
        long rowIndex = OsObject.createRow(table);
        // Caching the index before following links lets a cycle that leads back to this object
        // find its row instead of inserting it again.
        cache.put(object, rowIndex);
        DbBookingTransportation transportationObj = object.realmGet$transportation();
        if (transportationObj != null) {
            Long cachetransportation = cache.get(transportationObj);
            // A null entry means the target has no row yet. Its insert returns the index, and that
            // insert also records the target in the cache.
            if (cachetransportation == null) {
                cachetransportation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, transportationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.transportationIndex, rowIndex, cachetransportation, false);
        }
        DbBookingSegmentOD ODinfoObj = object.realmGet$ODinfo();
        if (ODinfoObj != null) {
            Long cacheODinfo = cache.get(ODinfoObj);
            if (cacheODinfo == null) {
                cacheODinfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, ODinfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ODinfoIndex, rowIndex, cacheODinfo, false);
        }
        // Null strings are skipped rather than written, so the new row keeps whatever its columns
        // hold on creation.
        String realmGet$displayStatus = object.realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$marketCompany = object.realmGet$marketCompany();
        if (realmGet$marketCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, realmGet$marketCompany, false);
        }
        String realmGet$marketSegmentNo = object.realmGet$marketSegmentNo();
        if (realmGet$marketSegmentNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, realmGet$marketSegmentNo, false);
        }
        String realmGet$remarkMessage = object.realmGet$remarkMessage();
        if (realmGet$remarkMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole batch, then
     * writes each object. For example, given [A, A, B] where B is already a proxy in this realm, A
     * gets one new row, the second A is skipped, and B is recorded with its current row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSummary.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSummaryColumnInfo columnInfo = (DbBookingSegmentSummaryColumnInfo) realm.r().a(DbBookingSegmentSummary.class);
        DbBookingSegmentSummary object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSummary) objects.next();
            // Objects already in the cache, from earlier in this batch or from a recursive insert,
            // are skipped, so duplicates are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-path proxies are recorded in the cache with their existing row so that later
            // links to them resolve; no row is created for them.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // The order is the same as in the single-object insert: create the row, cache it, then
            // write the links.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            DbBookingTransportation transportationObj = object.realmGet$transportation();
            if (transportationObj != null) {
                Long cachetransportation = cache.get(transportationObj);
                if (cachetransportation == null) {
                    cachetransportation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, transportationObj, cache);
                }
                // Here the links go through table.a, not Table.nativeSetLink as in the
                // single-object insert, with the same column, row, target and false arguments.
                table.a(columnInfo.transportationIndex, rowIndex, cachetransportation, false);
            }
            DbBookingSegmentOD ODinfoObj = object.realmGet$ODinfo();
            if (ODinfoObj != null) {
                Long cacheODinfo = cache.get(ODinfoObj);
                if (cacheODinfo == null) {
                    cacheODinfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, ODinfoObj, cache);
                }
                table.a(columnInfo.ODinfoIndex, rowIndex, cacheODinfo, false);
            }
            String realmGet$displayStatus = object.realmGet$displayStatus();
            if (realmGet$displayStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            String realmGet$marketCompany = object.realmGet$marketCompany();
            if (realmGet$marketCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketCompanyIndex, rowIndex, realmGet$marketCompany, false);
            }
            String realmGet$marketSegmentNo = object.realmGet$marketSegmentNo();
            if (realmGet$marketSegmentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketSegmentNoIndex, rowIndex, realmGet$marketSegmentNo, false);
            }
            String realmGet$remarkMessage = object.realmGet$remarkMessage();
            if (realmGet$remarkMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
            }
        }
    }

    /**
     * Follows the same flow as the single-object insert, but writes every column. A null link is
     * explicitly nullified and a null string is explicitly set to null, and linked objects go
     * through their own proxies' insertOrUpdate. Any object not already in this realm still gets a
     * new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, DbBookingSegmentSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingSegmentSummary.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSummaryColumnInfo columnInfo = (DbBookingSegmentSummaryColumnInfo) realm.r().a(DbBookingSegmentSummary.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // When the linked object is already in the cache, its recorded row index is used, which
        // may be an index recorded earlier in the same batch.
        DbBookingTransportation transportationObj = object.realmGet$transportation();
        if (transportationObj != null) {
            Long cachetransportation = cache.get(transportationObj);
            if (cachetransportation == null) {
                cachetransportation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, transportationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.transportationIndex, rowIndex, cachetransportation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.transportationIndex, rowIndex);
        }
        DbBookingSegmentOD ODinfoObj = object.realmGet$ODinfo();
        if (ODinfoObj != null) {
            Long cacheODinfo = cache.get(ODinfoObj);
            if (cacheODinfo == null) {
                cacheODinfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, ODinfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ODinfoIndex, rowIndex, cacheODinfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ODinfoIndex, rowIndex);
        }
        // Writing null explicitly, instead of skipping it as insert does, makes each column state
        // its value on the row.
        String realmGet$displayStatus = object.realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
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
        String realmGet$remarkMessage = object.realmGet$remarkMessage();
        if (realmGet$remarkMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch version of insertOrUpdate. It skips objects already cached, records same-path
     * proxies with their existing row, and writes every column of the rest, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingSegmentSummary.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingSegmentSummaryColumnInfo columnInfo = (DbBookingSegmentSummaryColumnInfo) realm.r().a(DbBookingSegmentSummary.class);
        DbBookingSegmentSummary object = null;
        while (objects.hasNext()) {
            object = (DbBookingSegmentSummary) objects.next();
            // A duplicate in the iterator, or an object already written by a recursive call, is
            // not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            // Without this branch, a managed object in this realm would be given a second row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // The row is created and cached before any link is followed, as in the other insert
            // methods.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            DbBookingTransportation transportationObj = object.realmGet$transportation();
            if (transportationObj != null) {
                Long cachetransportation = cache.get(transportationObj);
                if (cachetransportation == null) {
                    cachetransportation = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, transportationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.transportationIndex, rowIndex, cachetransportation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.transportationIndex, rowIndex);
            }
            DbBookingSegmentOD ODinfoObj = object.realmGet$ODinfo();
            if (ODinfoObj != null) {
                Long cacheODinfo = cache.get(ODinfoObj);
                if (cacheODinfo == null) {
                    cacheODinfo = com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, ODinfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ODinfoIndex, rowIndex, cacheODinfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.ODinfoIndex, rowIndex);
            }
            String realmGet$displayStatus = object.realmGet$displayStatus();
            if (realmGet$displayStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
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
            String realmGet$remarkMessage = object.realmGet$remarkMessage();
            if (realmGet$remarkMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, realmGet$remarkMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkMessageIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a record, following links up to maxDepth. For example, with
     * maxDepth 1 and the root at depth 0, the root and its direct link targets at depth 1 are
     * copied, while the links of those targets, at depth 2, come out null. Null input also returns
     * null.
     */
    public static DbBookingSegmentSummary createDetachedCopy(DbBookingSegmentSummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes before the cache lookup, so an object beyond maxDepth is returned
        // as null even if it was copied earlier at a shallower depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keys are the objects being copied; each value holds the depth it was reached at and its
        // unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingSegmentSummary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingSegmentSummary();
            // Put the CacheData in the cache before following the object graph, so we avoid following cyclic 
            // object graphs.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; only when it was made at a greater depth, record the shallower one and copy again.
            if (currentDepth < cachedObject.minDepth) {
                // The fields are then filled in again below, so links that were cut off at the
                // deeper first visit are followed this time. For example, an object first reached
                // at depth 2 with maxDepth 2 has null links; reached again at depth 1, it gets its
                // links copied at depth 2.
                cachedObject.minDepth = currentDepth;
            } else {
                // An equal or deeper revisit returns the existing copy without refilling it, which
                // also ends recursion around cycles.
                return (DbBookingSegmentSummary) cachedObject.object;
            }
            unmanagedObject = (DbBookingSegmentSummary) cachedObject.object;
        }
        // Deep copy of transportation
        unmanagedObject.realmSet$transportation(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createDetachedCopy(realmObject.realmGet$transportation(), currentDepth + 1, maxDepth, cache));
        // Deep copy of ODinfo
        unmanagedObject.realmSet$ODinfo(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createDetachedCopy(realmObject.realmGet$ODinfo(), currentDepth + 1, maxDepth, cache));
        // Standard field "displayStatus"
        unmanagedObject.realmSet$displayStatus(realmObject.realmGet$displayStatus());
        // Standard field "status"
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        // Standard field "marketCompany"
        unmanagedObject.realmSet$marketCompany(realmObject.realmGet$marketCompany());
        // Standard field "marketSegmentNo"
        unmanagedObject.realmSet$marketSegmentNo(realmObject.realmGet$marketSegmentNo());
        // Standard field "remarkMessage"
        unmanagedObject.realmSet$remarkMessage(realmObject.realmGet$remarkMessage());
        // When a linked object is found at a shallower depth than before, the same copy is
        // refilled in place, so the object handed back can change after it was first returned.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy of this type. The object context receives the realm,
     * the row, this type's column info, false and an empty list before the constructor runs, and
     * objectContext.a() is called once the proxy exists.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is fetched from the realm by class, which is the value
        // realm$injectObjectContext later casts to DbBookingSegmentSummaryColumnInfo.
        objectContext.a(realm, row, realm.r().a(DbBookingSegmentSummary.class), false, Collections.<String>emptyList());
        // The constructor takes no arguments, so everything it needs has to be in the object
        // context at this point.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy();
        // This runs only after the constructor returns normally; an exception from the constructor
        // skips it.
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal when they have the same realm path, the same table name and the same
     * row index. Field values are not compared, so two rows with identical strings are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain DbBookingSegmentSummary, even one with the same
        // values, never equals a proxy.
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy aDbBookingSegmentSummary = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbBookingSegmentSummary.proxyState.c().getPath();
        // Two null paths count as equal to each other; a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbBookingSegmentSummary.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table, because an index only identifies a
        // row within one table of one file.
        if (proxyState.d().getIndex() != aDbBookingSegmentSummary.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, using the usual 31-multiplier scheme
     * starting at 17, so equal proxies always hash alike. A null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its upper half into its lower half.
        // For example, 4294967299 >>> 32 is 1, 4294967299 ^ 1 is 4294967298, and casting that to
        // int gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Produces a text form such as DbBookingSegmentSummary =
     * proxy[{transportation:null},{ODinfo:DbBookingSegmentOD},{displayStatus:...},...] with the
     * seven fields in schema order.
     */
    @Override
    public String toString() {
        // The validity check comes first, so a proxy whose row can no longer be read prints a
        // fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingSegmentSummary = proxy[");
        stringBuilder.append("{transportation:");
        // Links print only the target type name or "null", never the target's contents, so
        // printing stays flat even when linked objects refer back.
        stringBuilder.append(realmGet$transportation() != null ? "DbBookingTransportation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ODinfo:");
        stringBuilder.append(realmGet$ODinfo() != null ? "DbBookingSegmentOD" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayStatus:");
        // Each non-null string getter runs twice, once for the test and once for the value. A null
        // column prints as the word null, the same text as a stored "null" string.
        stringBuilder.append(realmGet$displayStatus() != null ? realmGet$displayStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketCompany:");
        stringBuilder.append(realmGet$marketCompany() != null ? realmGet$marketCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketSegmentNo:");
        stringBuilder.append(realmGet$marketSegmentNo() != null ? realmGet$marketSegmentNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarkMessage:");
        stringBuilder.append(realmGet$remarkMessage() != null ? realmGet$remarkMessage() : "null");
        stringBuilder.append("}");
        // A single closing bracket ends the list; the fields are separated by commas with no
        // trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
