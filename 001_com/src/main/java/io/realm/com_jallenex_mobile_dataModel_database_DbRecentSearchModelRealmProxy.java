/*
 * Maps the DbRecentSearchModel class onto a Realm table with ten columns, where id is an integer
 * primary key and the other nine fields are stored values. The nested a_2 resolves each field name
 * to a column index, and the proxy's getters and setters read and write its bound Row through
 * those indices. Static helpers build the expected schema, import objects from a JSONObject or a
 * JsonReader stream, copy unmanaged objects into the Realm (create or update), bulk-insert rows
 * through native Table calls, and make detached unmanaged copies. A managed proxy gets its
 * columnInfo and ProxyState from the thread-local BaseRealm.objectContext, so the helpers set that
 * context with objectContext.a(...) before constructing the proxy and call the no-argument
 * objectContext.a() afterwards. equals and hashCode identify an object by Realm path, table name
 * and row index, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.database.DbRecentSearchModel;

import io.realm.exceptions.RealmException;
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

/**
 * Every accessor below works only on the bound row once realm$injectObjectContext has filled
 * columnInfo and proxyState; the model's own fields are not read by these overrides.
 */
public class com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy extends DbRecentSearchModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface {

    /**
     * Holds one column index per persisted field, each looked up by name in the
     * "DbRecentSearchModel" object schema, so accessors and native writes can address cells by
     * number instead of by name; the 10 given to super matches the ten lookups below.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the integer primary-key column; the find-by-key lookups in the import and
         * insert helpers all search this column.
         */
        long idIndex;
        long originCodeIndex;
        long destinationCodeIndex;
        long departureDateIndex;
        long returnDateIndex;
        long isRoundTripIndex;
        long cabinIndex;
        long adultCountIndex;
        long childrenCountIndex;
        long infantCountIndex;
        /**
         * Taken from the object schema rather than from the ten lookups, and passed as the size
         * argument to every OsObjectBuilder made in the two builder-based copy paths.
         */
        long maxColumnIndexValue;

        /**
         * Builds the index table against one live schema; a schema with the columns in a different
         * order yields different numbers, which is why indices are resolved here instead of being
         * fixed constants.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(10);
            // The same literal is used as both the Java field name and the column name in every
            // lookup, so a column renamed in storage would have to change both arguments together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbRecentSearchModel");
            // Each lookup passes the field name twice, once as the Java field and once as the
            // stored column name, and the two are identical for all ten fields.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.originCodeIndex = this.a("originCode", "originCode", objectSchemaInfo);
            this.destinationCodeIndex = this.a("destinationCode", "destinationCode", objectSchemaInfo);
            this.departureDateIndex = this.a("departureDate", "departureDate", objectSchemaInfo);
            this.returnDateIndex = this.a("returnDate", "returnDate", objectSchemaInfo);
            this.isRoundTripIndex = this.a("isRoundTrip", "isRoundTrip", objectSchemaInfo);
            this.cabinIndex = this.a("cabin", "cabin", objectSchemaInfo);
            this.adultCountIndex = this.a("adultCount", "adultCount", objectSchemaInfo);
            this.childrenCountIndex = this.a("childrenCount", "childrenCount", objectSchemaInfo);
            this.infantCountIndex = this.a("infantCount", "infantCount", objectSchemaInfo);
            // Read after all ten lookups, so it reflects the full schema of the table and not just
            // the columns this class names.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index, maxColumnIndexValue included, from the source holder into the
         * destination; both arguments are cast to a_2, so a ColumnInfo of any other model class
         * throws ClassCastException here.
         */
        @Override
        protected final void a(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final a_2 src = (a_2) rawSrcColumnInfo;
            final a_2 dst = (a_2) rawDstColumnInfo;
            dst.idIndex = src.idIndex;
            dst.originCodeIndex = src.originCodeIndex;
            dst.destinationCodeIndex = src.destinationCodeIndex;
            dst.departureDateIndex = src.departureDateIndex;
            dst.returnDateIndex = src.returnDateIndex;
            dst.isRoundTripIndex = src.isRoundTripIndex;
            dst.cabinIndex = src.cabinIndex;
            dst.adultCountIndex = src.adultCountIndex;
            dst.childrenCountIndex = src.childrenCountIndex;
            dst.infantCountIndex = src.infantCountIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads by the static a() below, and the same instance is returned
     * by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();
    /**
     * Null until realm$injectObjectContext runs; every getter and setter dereferences it, as do
     * equals and hashCode.
     */
    private a_2 columnInfo;
    /**
     * Null until injection as well; realmGet$proxyState returns it as is, so callers can see null
     * on an object that was never bound.
     */
    private ProxyState<DbRecentSearchModel> proxyState;

    com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its body at most once per instance: a non-null proxyState marks the object as already
     * bound and the method returns at once. It copies columnInfo and the state's inputs out of the
     * thread-local context, so it must run on the thread that filled that context and while the
     * context still describes this object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread; reading it from another thread would bind this proxy to
        // whatever that thread last set, or to nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's a_2; a holder for another
        // class would throw ClassCastException.
        this.columnInfo = (a_2) context.c();
        // Created before the four transfers below, which all write into this new state object.
        this.proxyState = new ProxyState<DbRecentSearchModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Every getter follows the same pattern: call proxyState.c().b() first, then read the cell at
     * the column index held in columnInfo; a getter on an uninjected proxy fails on the null
     * proxyState.
     */
    @Override
    public Long realmGet$id() {
        proxyState.c().b();
        // The column is registered as the primary key and required in the schema, so the Long read
        // here comes from a column that always holds a value.
        return proxyState.d().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key cannot be reassigned through the proxy: when proxyState.f() is true the call
     * returns and the argument is ignored, and otherwise it throws RealmException for any value,
     * null included.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        } else {
            proxyState.c().b();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the cell is null, since the string columns are registered with the last
     * schema flag false, unlike the required numeric and boolean columns.
     */
    @Override
    public String realmGet$originCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.originCodeIndex);
    }

    /**
     * String setters share two paths chosen by proxyState.f(). When f() is true the write goes to
     * the row's Table with the row index and a trailing true, and is dropped when proxyState.a()
     * is false. When f() is false it goes through the Row itself after proxyState.c().b(). Null
     * selects the three-argument Table.a or Row.setNull, any other value the string overload.
     */
    @Override
    public void realmSet$originCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Null is accepted here because the column is nullable; a null origin code is stored
            // as a null cell, not as an empty string.
            if (value == null) {
                row.getTable().a(columnInfo.originCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.originCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.originCodeIndex);
            } else {
                proxyState.d().setString(columnInfo.originCodeIndex, value);
            }
        }
    }

    /**
     * Same read pattern as the other string getters; a null cell comes back as Java null.
     */
    @Override
    public String realmGet$destinationCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.destinationCodeIndex);
    }

    /**
     * Same write paths as the origin-code setter; no comparison between origin and destination is
     * made, so both may hold the same code.
     */
    @Override
    public void realmSet$destinationCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // The null test picks the overload: the three-argument Table.a for a null cell and the
            // four-argument one for a value.
            if (value == null) {
                row.getTable().a(columnInfo.destinationCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.destinationCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.destinationCodeIndex);
            } else {
                proxyState.d().setString(columnInfo.destinationCodeIndex, value);
            }
        }
    }

    /**
     * The departure date is stored and returned as plain text; nothing in this class parses it or
     * checks its format.
     */
    @Override
    public String realmGet$departureDate() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.departureDateIndex);
    }

    /**
     * Any string is accepted, including one that is not a date, because the column type is STRING
     * and the setter does no parsing.
     */
    @Override
    public void realmSet$departureDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.departureDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.departureDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.departureDateIndex);
            } else {
                proxyState.d().setString(columnInfo.departureDateIndex, value);
            }
        }
    }

    /**
     * Returned as stored text; a one-way search may simply hold null here.
     */
    @Override
    public String realmGet$returnDate() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.returnDateIndex);
    }

    /**
     * No check ties the return date to isRoundTrip, so a return date can be stored with
     * isRoundTrip false and left null with it true.
     */
    @Override
    public void realmSet$returnDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.returnDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.returnDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.returnDateIndex);
            } else {
                proxyState.d().setString(columnInfo.returnDateIndex, value);
            }
        }
    }

    /**
     * Read with getBoolean from a column registered as required, so there is no null case to
     * handle.
     */
    @Override
    public boolean realmGet$isRoundTrip() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isRoundTripIndex);
    }

    /**
     * The primitive parameter cannot be null, so unlike the string setters there is a single write
     * call on each path.
     */
    @Override
    public void realmSet$isRoundTrip(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Booleans use the same Table.a name as strings, told apart by argument type, while
            // integers use Table.b.
            row.getTable().a(columnInfo.isRoundTripIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isRoundTripIndex, value);
        }
    }

    /**
     * Null cells come back as null; the cabin is free text with no fixed set of values enforced
     * here.
     */
    @Override
    public String realmGet$cabin() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.cabinIndex);
    }

    /**
     * Same two write paths and null handling as the other string setters.
     */
    @Override
    public void realmSet$cabin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cabinIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.cabinIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.cabinIndex);
            } else {
                proxyState.d().setString(columnInfo.cabinIndex, value);
            }
        }
    }

    /**
     * The column stores a long and this getter narrows it to int, so a stored value outside int
     * range wraps: for example 4294967299 (2 to the 32, plus 3) reads back as 3.
     */
    @Override
    public int realmGet$adultCount() {
        proxyState.c().b();
        return (int) proxyState.d().getLong(columnInfo.adultCountIndex);
    }

    /**
     * The int is widened to long for storage, so any int, negative ones included, is written
     * unchanged; no lower or upper bound is checked.
     */
    @Override
    public void realmSet$adultCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Integer columns use the Table.b overload on this path and Row.setLong on the other.
            row.getTable().b(columnInfo.adultCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setLong(columnInfo.adultCountIndex, value);
        }
    }

    /**
     * Same narrowing read as adultCount.
     */
    @Override
    public int realmGet$childrenCount() {
        proxyState.c().b();
        return (int) proxyState.d().getLong(columnInfo.childrenCountIndex);
    }

    /**
     * Stored like adultCount; no relation to the adult count is checked.
     */
    @Override
    public void realmSet$childrenCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.childrenCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setLong(columnInfo.childrenCountIndex, value);
        }
    }

    /**
     * Same narrowing read as the other counts.
     */
    @Override
    public int realmGet$infantCount() {
        proxyState.c().b();
        return (int) proxyState.d().getLong(columnInfo.infantCountIndex);
    }

    /**
     * Stored like the other counts; no check that it is at most adultCount or non-negative.
     */
    @Override
    public void realmSet$infantCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.infantCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setLong(columnInfo.infantCountIndex, value);
        }
    }

    /**
     * Declares the ten properties in the same order that a_2 looks them up; the 10 passed to the
     * builder matches that count. id is INTEGER with all three flags true, the five strings have
     * all three false, and the boolean and the three integers have only the last flag true,
     * matching which fields the JSON importers refuse to set to null.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbRecentSearchModel", 10, 0);
        // The only property with the first two flags set; every key lookup in this class searches
        // this column.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("originCode", RealmFieldType.STRING, false, false, false);
        builder.a("destinationCode", RealmFieldType.STRING, false, false, false);
        builder.a("departureDate", RealmFieldType.STRING, false, false, false);
        builder.a("returnDate", RealmFieldType.STRING, false, false, false);
        // Last flag true, as for the three counts below; the JSON readers throw when a JSON null
        // is given for any of these four.
        builder.a("isRoundTrip", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("cabin", RealmFieldType.STRING, false, false, false);
        builder.a("adultCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("childrenCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("infantCount", RealmFieldType.INTEGER, false, false, true);
        // Called once through the static field initialiser, so the schema object is shared by
        // every caller.
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh a_2 each call, resolving indices against the given schema rather than the
     * expected one.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Imports one JSON object. With update true it first looks up an existing row by id and binds
     * a proxy to it; if none is found, or update is false, it creates a new object keyed by the
     * JSON id. It then applies each field key that is present: absent keys leave the stored value
     * alone, a JSON null clears a string field, and a JSON null on the boolean or a count throws.
     * For example {"id":7,"cabin":null} with update true and row 7 present sets only cabin to null
     * on row 7.
     */
    @SuppressWarnings("cast")
    public static DbRecentSearchModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Passed on object creation so no field is left out; every field present in the JSON is
        // then set by the setters below.
        final List<String> excludeFields = Collections.emptyList();
        DbRecentSearchModel obj = null;
        if (update) {
            Table table = realm.b(DbRecentSearchModel.class);
            a_2 columnInfo = (a_2) realm.r().a(DbRecentSearchModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            // -1 is the not-found result of the key lookup, and it also stays -1 when the JSON id
            // is null, which sends both cases to the create path.
            long rowIndex = -1L;
            // A null id skips the lookup, since there is no key value to search for.
            if (!json.isNull("id")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled, the proxy built, and the no-argument a() called in
                // finally, so that call happens even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(DbRecentSearchModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; obj is still null in both cases.
        if (obj == null) {
            // The id key must exist, but its value may be JSON null; only a missing key is
            // rejected.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A null id is passed through as the key for the new object.
                    obj = (io.realm.com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy) realm.a(DbRecentSearchModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy) realm.a(DbRecentSearchModel.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Thrown before any field is written, so a missing id leaves nothing partly set.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // has() and isNull() are checked separately, so a missing key skips the field while an
        // explicit JSON null stores null.
        if (json.has("originCode")) {
            if (json.isNull("originCode")) {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$originCode(null);
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$originCode((String) json.getString("originCode"));
            }
        }
        // Handled the same way as the origin code: missing key skipped, JSON null stored as null.
        if (json.has("destinationCode")) {
            if (json.isNull("destinationCode")) {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$destinationCode(null);
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$destinationCode((String) json.getString("destinationCode"));
            }
        }
        // Stored with getString, so a JSON number given here is kept as its text form rather than
        // rejected.
        if (json.has("departureDate")) {
            if (json.isNull("departureDate")) {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$departureDate(null);
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$departureDate((String) json.getString("departureDate"));
            }
        }
        // Same has and isNull pattern; the value is not compared with departureDate.
        if (json.has("returnDate")) {
            if (json.isNull("returnDate")) {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$returnDate(null);
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$returnDate((String) json.getString("returnDate"));
            }
        }
        // The column is required, so JSON null throws; fields already set above stay set on obj,
        // which may by then be a live object.
        if (json.has("isRoundTrip")) {
            if (json.isNull("isRoundTrip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRoundTrip' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$isRoundTrip((boolean) json.getBoolean("isRoundTrip"));
            }
        }
        // Same nullable-string handling as the other text fields.
        if (json.has("cabin")) {
            if (json.isNull("cabin")) {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$cabin(null);
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$cabin((String) json.getString("cabin"));
            }
        }
        // getInt converts a numeric JSON value or a numeric string, so "2" becomes 2, while a
        // non-numeric value throws JSONException.
        if (json.has("adultCount")) {
            if (json.isNull("adultCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adultCount' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$adultCount((int) json.getInt("adultCount"));
            }
        }
        // JSON null throws like adultCount; a missing key leaves the stored count as it was.
        if (json.has("childrenCount")) {
            if (json.isNull("childrenCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childrenCount' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$childrenCount((int) json.getInt("childrenCount"));
            }
        }
        // Last field applied; an exception here leaves all earlier fields already written.
        if (json.has("infantCount")) {
            if (json.isNull("infantCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'infantCount' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$infantCount((int) json.getInt("infantCount"));
            }
        }
        // The result is the proxy either bound to the existing row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged DbRecentSearchModel using its own
     * setters, then hands it to realm.a for storing. Unknown keys are skipped, a repeated key
     * overwrites the earlier value, and the id key is required but may be null. The object is
     * passed on only after the closing brace has been read and the id key checked.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbRecentSearchModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not this proxy, so the setters called on it are the model class's
        // own and no row exists yet.
        DbRecentSearchModel obj = new DbRecentSearchModel();
        // Records that the id key appeared at all, because a JSON null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order; each one is matched by exact, case-sensitive name.
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the next token without consuming it, so the null case can be told
                // apart before reading a typed value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                } else {
                    // skipValue consumes the null token so the reader stays positioned on the next
                    // key.
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for both the number and the null branches, so only a missing id key causes
                // the later exception.
                jsonHasPrimaryKey = true;
            } else if (name.equals("originCode")) {
                // nextString also returns a JSON number as text, so numeric codes are stored as
                // strings.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$originCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$originCode(null);
                }
            } else if (name.equals("destinationCode")) {
                // Same null and value handling as originCode.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$destinationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$destinationCode(null);
                }
            } else if (name.equals("departureDate")) {
                // The date is taken as raw text from the stream.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$departureDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$departureDate(null);
                }
            } else if (name.equals("returnDate")) {
                // Same handling as departureDate; no link to isRoundTrip is checked.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$returnDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$returnDate(null);
                }
            } else if (name.equals("isRoundTrip")) {
                // nextBoolean expects a JSON boolean token; other token types make the reader
                // throw.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$isRoundTrip((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed first, then the exception is thrown for the required
                    // field, leaving the stream partly read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRoundTrip' to null.");
                }
            } else if (name.equals("cabin")) {
                // Same nullable-string handling as the other text fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$cabin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$cabin(null);
                }
            } else if (name.equals("adultCount")) {
                // nextInt reads the number as int and throws for a value that is not an int.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$adultCount((int) reader.nextInt());
                } else {
                    // Same null rejection as isRoundTrip.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adultCount' to null.");
                }
            } else if (name.equals("childrenCount")) {
                // Read the same way as adultCount.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$childrenCount((int) reader.nextInt());
                } else {
                    // Required column, so JSON null is rejected after it is consumed.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childrenCount' to null.");
                }
            } else if (name.equals("infantCount")) {
                // Read the same way as the other counts.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) obj).realmSet$infantCount((int) reader.nextInt());
                } else {
                    // Same null rejection as the other required fields.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'infantCount' to null.");
                }
            } else {
                // skipValue drops the whole value of an unknown key, nested objects and arrays
                // included, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        // Reading the closing brace before the id check means a missing id is reported only after
        // the whole object has been consumed.
        reader.endObject();
        // Only a completely absent id key reaches here; an explicit null id passed the check
        // above.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is handed to realm.a, and whatever that call returns is the
        // method's result.
        return realm.a((DbRecentSearchModel) obj);
    }

    /**
     * Binds a new proxy to an existing row: the context is filled for this Realm, row and column
     * info, the proxy is constructed, and then the no-argument a() is called.
     */
    private static com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(DbRecentSearchModel.class), false, Collections.<String> emptyList());
        com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy proxy = new com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies an object into this Realm, or returns it when it already belongs here. A proxy from
     * another thread is rejected, one from the same file is returned untouched, and an object
     * already in the cache returns its earlier copy. With update true a row with the same id gets
     * its fields overwritten; otherwise, or when no row matches, a new row is created.
     */
    public static DbRecentSearchModel b(Realm realm, a_2 columnInfo,
            DbRecentSearchModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            // An unmanaged model has no Realm in its state, so it skips both checks and is copied.
            if (cachedProxy.realmGet$proxyState().c() != null) {
                BaseRealm realm$realm = cachedProxy.realmGet$proxyState().c();
                // The thread check comes before the path check, so even an object from this same
                // file is rejected when it was read on another thread.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a different Realm file on the same thread falls through and is
                // copied like an unmanaged object.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source passed twice within one call
        // tree yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbRecentSearchModel) cachedRealmObject;
        }
        DbRecentSearchModel realmObject = null;
        // Cleared to false when no row matches, which sends the object to the create path below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(DbRecentSearchModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The object's id is looked up in the key column; -1 means no row has that id.
            long rowIndex = table.a(pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id().longValue());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row, the proxy built, and the
                    // no-argument a() called in finally even on failure.
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy();
                    // Cached before its fields are overwritten, so a nested lookup of the same
                    // source during the update reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // An existing row has its fields overwritten by the update helper, otherwise a new row is
        // made by the create helper.
        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object's ten field values and returns a proxy bound to it; a
     * source already in the cache returns its earlier copy without making a second row.
     */
    public static DbRecentSearchModel a(Realm realm, a_2 columnInfo,
            DbRecentSearchModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again here because this method is also reached directly, not only through b.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbRecentSearchModel) cachedRealmObject;
        }
        Table table = realm.b(DbRecentSearchModel.class);
        // The builder is sized with the schema's maxColumnIndexValue and carries the import flags
        // given by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$id());
        // Every field, id included, is handed to the builder by column index, so the new row takes
        // the values the source object has at this point.
        builder.a(columnInfo.originCodeIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$originCode());
        builder.a(columnInfo.destinationCodeIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$destinationCode());
        builder.a(columnInfo.departureDateIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$departureDate());
        builder.a(columnInfo.returnDateIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$returnDate());
        // Primitive fields are boxed on the way into the builder and always carry a value.
        builder.a(columnInfo.isRoundTripIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$isRoundTrip());
        builder.a(columnInfo.cabinIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$cabin());
        builder.a(columnInfo.adultCountIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$adultCount());
        builder.a(columnInfo.childrenCountIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$childrenCount());
        builder.a(columnInfo.infantCountIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$infantCount());

        // Create the underlying object and cache it
        Row row = builder.a();
        // The new row is wrapped in a proxy through the context-binding helper above.
        com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy realmObjectCopy = a(realm, row);
        // Recorded so later lookups of the same source in this call tree return this proxy rather
        // than create another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object without making a proxy and returns its row index. An object already
     * managed by this Realm file returns its own row index and nothing is written. Otherwise a row
     * is created with the object's id and the remaining fields are written with native calls; null
     * strings are skipped, so those cells keep whatever the new row starts with.
     */
    public static long a(Realm realm, DbRecentSearchModel object, Map<RealmModel, Long> cache) {
        // Only the Realm path is compared here, not the thread, unlike the copy path in b.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbRecentSearchModel.class);
        // The native table pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbRecentSearchModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Long primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id();
        // A null id skips the search and goes straight to row creation with that null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex != -1L) {
            // Reports the duplicate primary key
            Table.a(primaryKeyValue);
            throw null;
        }
        // The row is created with the key already set, so the key column is never written
        // separately.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id());
        // Cached before the field writes, so the mapping is already recorded if a later write
        // throws.
        cache.put(object, rowIndex);
        String realmGet$originCode = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$originCode();
        // A null string writes nothing, unlike the insert-or-update path, which writes an explicit
        // null.
        if (realmGet$originCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
        }
        String realmGet$destinationCode = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$destinationCode();
        if (realmGet$destinationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
        }
        String realmGet$departureDate = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate, false);
        }
        String realmGet$returnDate = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$returnDate();
        if (realmGet$returnDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnDateIndex, rowIndex, realmGet$returnDate, false);
        }
        // The boolean and the three counts are primitives and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRoundTripIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$isRoundTrip(), false);
        String realmGet$cabin = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$cabin();
        if (realmGet$cabin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinIndex, rowIndex, realmGet$cabin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.adultCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$adultCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childrenCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$childrenCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.infantCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$infantCount(), false);
        // Returns the index of the new row for the caller's bookkeeping.
        return rowIndex;
    }

    /**
     * The bulk form of the single insert above, run once per element of the iterator; the table,
     * its pointer and the column info are fetched once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbRecentSearchModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbRecentSearchModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to DbRecentSearchModel, so an iterator that also yields
            // another model type throws ClassCastException on that element.
            object = (DbRecentSearchModel) objects.next();
            // An object already in the cache, from earlier in this batch or an earlier call
            // sharing the map, is skipped without touching the table.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed by this file only records its existing row index; its fields are
            // not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Long primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id();
            // A null id skips the search, as in the single insert.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex != -1L) {
                // Reports the duplicate primary key
                Table.a(primaryKeyValue);
                throw null;
            }
            // Only reached when no row with this id exists, or when the id is null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id());
            cache.put(object, rowIndex);
            String realmGet$originCode = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$originCode();
            // Null strings are skipped, the same as in the single insert.
            if (realmGet$originCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
            }
            String realmGet$destinationCode = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$destinationCode();
            if (realmGet$destinationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
            }
            String realmGet$departureDate = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$departureDate();
            if (realmGet$departureDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate, false);
            }
            String realmGet$returnDate = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$returnDate();
            if (realmGet$returnDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.returnDateIndex, rowIndex, realmGet$returnDate, false);
            }
            // Primitive fields are written for every inserted element.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRoundTripIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$isRoundTrip(), false);
            String realmGet$cabin = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$cabin();
            if (realmGet$cabin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cabinIndex, rowIndex, realmGet$cabin, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.adultCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$adultCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.childrenCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$childrenCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.infantCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$infantCount(), false);
        }
    }

    /**
     * Inserts or updates one object and returns its row index: a row with the same id is reused,
     * otherwise one is created. Every column is then written, nulls as explicit nulls, so an
     * update replaces all stored values. For example, an existing row 4 with cabin "Economy"
     * updated from an object with id 4 and a null cabin ends with cabin null.
     */
    public static long b(Realm realm, DbRecentSearchModel object, Map<RealmModel, Long> cache) {
        // A managed object of this file returns its own row index with no writes, as in the plain
        // insert.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbRecentSearchModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbRecentSearchModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Held as Object because it is only tested for null here; the lookup below calls the
        // getter again.
        Object primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id());
        }
        // -1 means no row has this id, or the id was null, so a new row is made; otherwise the
        // existing row is reused.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id());
        }
        // Cached for both the reused and the newly created row.
        cache.put(object, rowIndex);
        String realmGet$originCode = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$originCode();
        if (realmGet$originCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
        } else {
            // The explicit null clears any value left by an earlier write, which is what separates
            // this path from the plain insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.originCodeIndex, rowIndex, false);
        }
        String realmGet$destinationCode = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$destinationCode();
        if (realmGet$destinationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, false);
        }
        String realmGet$departureDate = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$departureDate();
        if (realmGet$departureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureDateIndex, rowIndex, false);
        }
        String realmGet$returnDate = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$returnDate();
        if (realmGet$returnDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnDateIndex, rowIndex, realmGet$returnDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnDateIndex, rowIndex, false);
        }
        // Primitives overwrite the stored value in all cases.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRoundTripIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$isRoundTrip(), false);
        String realmGet$cabin = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$cabin();
        if (realmGet$cabin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinIndex, rowIndex, realmGet$cabin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinIndex, rowIndex, false);
        }
        // The three counts are always rewritten, so an update never leaves an old count behind.
        Table.nativeSetLong(tableNativePtr, columnInfo.adultCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$adultCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childrenCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$childrenCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.infantCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$infantCount(), false);
        return rowIndex;
    }

    /**
     * The bulk form of insert-or-update; each element not already cached gets its row found or
     * created and then every column overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbRecentSearchModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbRecentSearchModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to DbRecentSearchModel, so an iterator that also yields another
            // model type throws ClassCastException on that element.
            object = (DbRecentSearchModel) objects.next();
            // An element seen earlier in the shared cache is skipped, so a repeated element is
            // written once per call.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this file only have their row index recorded.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id());
            }
            // Row creation happens only when the id search found nothing or was skipped for a null
            // id.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$id());
            }
            // Cached before the field writes, for both found and created rows.
            cache.put(object, rowIndex);
            String realmGet$originCode = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$originCode();
            if (realmGet$originCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
            } else {
                // Null strings are written as nulls here, clearing older values on an updated row.
                Table.nativeSetNull(tableNativePtr, columnInfo.originCodeIndex, rowIndex, false);
            }
            String realmGet$destinationCode = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$destinationCode();
            if (realmGet$destinationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, false);
            }
            String realmGet$departureDate = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$departureDate();
            if (realmGet$departureDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureDateIndex, rowIndex, realmGet$departureDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureDateIndex, rowIndex, false);
            }
            String realmGet$returnDate = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$returnDate();
            if (realmGet$returnDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.returnDateIndex, rowIndex, realmGet$returnDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.returnDateIndex, rowIndex, false);
            }
            // The boolean and the counts are written unconditionally.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRoundTripIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$isRoundTrip(), false);
            String realmGet$cabin = ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$cabin();
            if (realmGet$cabin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cabinIndex, rowIndex, realmGet$cabin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cabinIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.adultCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$adultCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.childrenCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$childrenCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.infantCountIndex, rowIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) object).realmGet$infantCount(), false);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, holding all ten field values. It returns null
     * when the object is null or when currentDepth exceeds maxDepth: with maxDepth 1, a call at
     * depth 2 yields null. The cache maps each source to its copy and the shallowest depth it was
     * reached at, so one source gives one copy per cache.
     */
    public static DbRecentSearchModel a(DbRecentSearchModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbRecentSearchModel unmanagedObject;
        // First visit: a new plain model is made and cached with the current depth before its
        // fields are filled.
        if(cachedObject == null) {
            unmanagedObject = new DbRecentSearchModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refresh its fields if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth){
                return (DbRecentSearchModel)cachedObject.object;
            } else {
                unmanagedObject = (DbRecentSearchModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The copy is a plain model, so these setters are the model's own, not the proxy's row
        // writers.
        com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface unmanagedCopy = (com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) unmanagedObject;
        // Reads go through the source's getters, which read its bound row.
        com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface realmSource = (com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) realmObject;

        // Deep copy of all fields - including primary keys
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // The id is copied too, since the copy has no row and carries its own key value.
        unmanagedCopy.realmSet$originCode(realmSource.realmGet$originCode());
        unmanagedCopy.realmSet$destinationCode(realmSource.realmGet$destinationCode());
        unmanagedCopy.realmSet$departureDate(realmSource.realmGet$departureDate());
        unmanagedCopy.realmSet$returnDate(realmSource.realmGet$returnDate());
        unmanagedCopy.realmSet$isRoundTrip(realmSource.realmGet$isRoundTrip());
        unmanagedCopy.realmSet$cabin(realmSource.realmGet$cabin());
        unmanagedCopy.realmSet$adultCount(realmSource.realmGet$adultCount());
        unmanagedCopy.realmSet$childrenCount(realmSource.realmGet$childrenCount());
        unmanagedCopy.realmSet$infantCount(realmSource.realmGet$infantCount());

        // The same unmanaged instance that was put in the cache is returned, so repeated calls
        // sharing the cache share copies.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the ten field values of newObject and returns realmObject,
     * the proxy already bound to that row. The id is written as well, with the same value b used
     * to find the row.
     */
    static DbRecentSearchModel a(Realm realm, a_2 columnInfo,
            DbRecentSearchModel realmObject, DbRecentSearchModel newObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.b(DbRecentSearchModel.class);
        // Sized and flagged the same way as in the create helper.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.idIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$id());
        // Every field is handed to the builder whether or not it changed, so the whole row is
        // replaced by the source's values.
        builder.a(columnInfo.originCodeIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$originCode());
        builder.a(columnInfo.destinationCodeIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$destinationCode());
        builder.a(columnInfo.departureDateIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$departureDate());
        builder.a(columnInfo.returnDateIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$returnDate());
        builder.a(columnInfo.isRoundTripIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$isRoundTrip());
        builder.a(columnInfo.cabinIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$cabin());
        builder.a(columnInfo.adultCountIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$adultCount());
        builder.a(columnInfo.childrenCountIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$childrenCount());
        builder.a(columnInfo.infantCountIndex, ((com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxyInterface) newObject).realmGet$infantCount());

        // On this path the builder's b() is called with the fields set, where the create helper
        // calls a() and takes the new Row; here no Row is taken back.
        builder.b();
        // The proxy passed in is returned unchanged; it already points at the row just written.
        return realmObject;
    }

    /**
     * Returns the state as is, which is null on a proxy not yet injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they come from the same Realm file path, the same table and the
     * same row index, so two proxies for one row from separate queries compare equal. Field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy can be equal. An unmanaged DbRecentSearchModel never is.
        if (o == null || com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy.class != o.getClass()) return false;

        com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy aDbRecentSearchModel = (com_jallenex_mobile_dataModel_database_DbRecentSearchModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbRecentSearchModel.proxyState.c().getPath();
        // Null-safe comparison: two null paths count as equal and one null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared through the row's Table, so rows from different tables with the
        // same index stay unequal.
        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbRecentSearchModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test; with path and table already equal, the row index alone decides.
        if (proxyState.d().getIndex() != aDbRecentSearchModel.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three things equals compares, so equal proxies share a hash. Example with
     * null path and table name and row index 5: 17, then 31*17 = 527, then 31*527 = 16337, then
     * 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        // A null path adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the index with its upper 32 bits folds the long into an int; for indices below 2
        // to the 32 the result is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds text such as DbRecentSearchModel =
     * proxy[{id:3},{originCode:null},...,{infantCount:0}] with all ten fields in schema order,
     * each in braces and comma-separated.
     */
    @Override
    public String toString() {
        // An invalid object returns fixed text before any getter runs, so its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbRecentSearchModel = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the null test and once for the value; a
        // null prints as the word null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originCode:");
        stringBuilder.append(realmGet$originCode() != null ? realmGet$originCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationCode:");
        stringBuilder.append(realmGet$destinationCode() != null ? realmGet$destinationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDate:");
        stringBuilder.append(realmGet$departureDate() != null ? realmGet$departureDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnDate:");
        stringBuilder.append(realmGet$returnDate() != null ? realmGet$returnDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRoundTrip:");
        // Primitive fields are appended directly and always print a value.
        stringBuilder.append(realmGet$isRoundTrip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabin:");
        stringBuilder.append(realmGet$cabin() != null ? realmGet$cabin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adultCount:");
        stringBuilder.append(realmGet$adultCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childrenCount:");
        stringBuilder.append(realmGet$childrenCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infantCount:");
        stringBuilder.append(realmGet$infantCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        // Every field is read from the bound row at call time, so the text shows the stored
        // values, not the model's own fields.
        return stringBuilder.toString();
    }
}
