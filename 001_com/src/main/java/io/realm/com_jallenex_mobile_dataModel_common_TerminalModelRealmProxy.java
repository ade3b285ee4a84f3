/*
 * Binds TerminalModel's five properties to columns of a Realm table: two primitive booleans and
 * three nullable strings. Within this class, a proxy is built only by the private a(BaseRealm,
 * Row), which fills BaseRealm.objectContext around construction. realm$injectObjectContext then
 * moves the realm, the row and the a_2 column indexes into proxyState and columnInfo, which all
 * accessors read. Static helpers copy unmanaged objects into new rows, write rows with Table's
 * native setters, read JSON and make detached copies, and caller-supplied cache maps tie each
 * source object to one row or copy per call tree.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.common.TerminalModel;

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
 * Overrides the realmGet$/realmSet$ accessors declared by the interface so each call reads or
 * writes the row rather than plain fields. Being a RealmObjectProxy lets the static helpers below
 * tell managed instances apart by asking them for realmGet$proxyState.
 */
public class com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy extends TerminalModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface {

    /**
     * Keeps the column index of each of the five properties in the TerminalModel schema, each
     * looked up once by name. Accessors and inserters pass these indexes straight to Row and
     * Table.
     */
    static final class a_2 extends ColumnInfo {
        long airportDepartTerminalDisplayIndex;
        long airportDepartTerminalIndex;
        long airportDepartTerminalValidStartDateIndex;
        long airportDepartTerminalValidEndDateIndex;
        long airportDepartTerminalDoNotDisplayWhenFlightDelayIndex;
        /**
         * Read from the object schema info and handed to OsObjectBuilder as its size in a(Realm,
         * a_2, ...), so it must be copied along with the five indexes.
         */
        long maxColumnIndexValue;

        /**
         * Each addColumnDetails call uses the same string as both the Java field name and the
         * column name, and stores the returned index in the matching field. super(5) matches the
         * five columns registered here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TerminalModel");
            this.airportDepartTerminalDisplayIndex = addColumnDetails("airportDepartTerminalDisplay", "airportDepartTerminalDisplay", objectSchemaInfo);
            this.airportDepartTerminalIndex = addColumnDetails("airportDepartTerminal", "airportDepartTerminal", objectSchemaInfo);
            this.airportDepartTerminalValidStartDateIndex = addColumnDetails("airportDepartTerminalValidStartDate", "airportDepartTerminalValidStartDate", objectSchemaInfo);
            this.airportDepartTerminalValidEndDateIndex = addColumnDetails("airportDepartTerminalValidEndDate", "airportDepartTerminalValidEndDate", objectSchemaInfo);
            this.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex = addColumnDetails("airportDepartTerminalDoNotDisplayWhenFlightDelay", "airportDepartTerminalDoNotDisplayWhenFlightDelay", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from one a_2 into another. Both arguments must really be a_2, or the
         * casts throw ClassCastException. A column added to the class needs a line here too, or
         * copies keep an old value.
         */
        @SuppressWarnings("ArrayToString")
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.airportDepartTerminalDisplayIndex = src.airportDepartTerminalDisplayIndex;
            dst.airportDepartTerminalIndex = src.airportDepartTerminalIndex;
            dst.airportDepartTerminalValidStartDateIndex = src.airportDepartTerminalValidStartDateIndex;
            dst.airportDepartTerminalValidEndDateIndex = src.airportDepartTerminalValidEndDateIndex;
            dst.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex = src.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Holds the indexes that every accessor passes to the row. It is set only by
     * realm$injectObjectContext.
     */
    private a_2 columnInfo;
    /**
     * Links this proxy to its realm and row. Once it is non-null, later calls to
     * realm$injectObjectContext return at once.
     */
    private ProxyState<TerminalModel> proxyState;

    com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy() {
        proxyState.i();
    }

    /**
     * Pulls the realm, the row, the column info and the other context values from
     * BaseRealm.objectContext, which private a(BaseRealm, Row) fills around construction. The
     * early return makes repeat calls do nothing, so an existing proxyState is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.c();
        // The ProxyState must exist before the four calls below, which all go to it. The context's
        // c() value must be an a_2, or the cast above throws ClassCastException.
        this.proxyState = new ProxyState<TerminalModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Each getter calls b() on the realm from proxyState.c() before reading, then reads the row at
     * the column index held in columnInfo. A boolean column has no null case here.
     */
    @Override
    public boolean realmGet$airportDepartTerminalDisplay() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.airportDepartTerminalDisplayIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.f() is true and proxyState.a() is false, the
     * call returns having written nothing. When f() is true and a() is true, the value goes
     * through the row's table with the row index and a trailing true flag. Otherwise the realm's
     * b() is called first and the value is written straight to the row.
     */
    @Override
    public void realmSet$airportDepartTerminalDisplay(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.airportDepartTerminalDisplayIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.airportDepartTerminalDisplayIndex, value);
        }
    }

    /**
     * May return null, since this column is declared nullable in the schema built below.
     */
    @Override
    public String realmGet$airportDepartTerminal() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.airportDepartTerminalIndex);
    }

    /**
     * Uses the same f()/a() branching as the boolean setter. On both paths, a null value goes
     * through a separate null-writing call rather than through the string writer.
     */
    @Override
    public void realmSet$airportDepartTerminal(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.airportDepartTerminalIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.airportDepartTerminalIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.airportDepartTerminalIndex);
            } else {
                proxyState.d().setString(columnInfo.airportDepartTerminalIndex, value);
            }
        }
    }

    /**
     * The start date is kept as plain text. Nothing in this class parses or checks its format, so
     * any string round-trips unchanged.
     */
    @Override
    public String realmGet$airportDepartTerminalValidStartDate() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.airportDepartTerminalValidStartDateIndex);
    }

    /**
     * Follows the same f()/a() branching and null handling as realmSet$airportDepartTerminal.
     */
    @Override
    public void realmSet$airportDepartTerminalValidStartDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.airportDepartTerminalValidStartDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.airportDepartTerminalValidStartDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.airportDepartTerminalValidStartDateIndex);
            } else {
                proxyState.d().setString(columnInfo.airportDepartTerminalValidStartDateIndex, value);
            }
        }
    }

    /**
     * Like the start date, the end date is stored and returned as text, so any date comparison is
     * up to the caller.
     */
    @Override
    public String realmGet$airportDepartTerminalValidEndDate() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.airportDepartTerminalValidEndDateIndex);
    }

    @Override
    public void realmSet$airportDepartTerminalValidEndDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.airportDepartTerminalValidEndDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.airportDepartTerminalValidEndDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.airportDepartTerminalValidEndDateIndex);
            } else {
                proxyState.d().setString(columnInfo.airportDepartTerminalValidEndDateIndex, value);
            }
        }
    }

    /**
     * Primitive boolean, so a row always yields true or false here, never null.
     */
    @Override
    public boolean realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex);
    }

    /**
     * Same branching as the other boolean setter, with no null case because the parameter is
     * primitive.
     */
    @Override
    public void realmSet$airportDepartTerminalDoNotDisplayWhenFlightDelay(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.getTable().a(columnInfo.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex, value);
        }
    }

    /**
     * Builds text such as TerminalModel =
     * proxy[{airportDepartTerminalDisplay:true},{airportDepartTerminal:null},...], with one braced
     * entry per field in schema order. An object that fails RealmObject.isValid prints "Invalid
     * object" instead, so no row read is attempted on it.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TerminalModel = proxy[");
        stringBuilder.append("{airportDepartTerminalDisplay:");
        stringBuilder.append(realmGet$airportDepartTerminalDisplay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportDepartTerminal:");
        // Each nullable string is read twice, once for the null test and once to append, so a
        // non-null field costs two row reads.
        stringBuilder.append(realmGet$airportDepartTerminal() != null ? realmGet$airportDepartTerminal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportDepartTerminalValidStartDate:");
        stringBuilder.append(realmGet$airportDepartTerminalValidStartDate() != null ? realmGet$airportDepartTerminalValidStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportDepartTerminalValidEndDate:");
        stringBuilder.append(realmGet$airportDepartTerminalValidEndDate() != null ? realmGet$airportDepartTerminalValidEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportDepartTerminalDoNotDisplayWhenFlightDelay:");
        stringBuilder.append(realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers reach the realm and row behind any managed TerminalModel.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares (realm path, table string, row index), so
     * equal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        // A null path or table string adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its halves. For example, index 5 gives 5,
        // while index 4294967296 (2^32) gives 0x100000001, which the int cast turns into 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index, in the same table string, in a
     * realm at the same path. Field values are never compared, so two rows holding identical
     * values are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class test rather than instanceof, so a plain unmanaged TerminalModel never equals
        // a proxy, even with the same values.
        if (com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy.class != o.getClass()) return false;

        com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy aTerminalModel = (com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aTerminalModel.proxyState.c().getPath();
        // Null-safe: two null paths match, but a null path never matches a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aTerminalModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aTerminalModel.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Built once when the class is initialized and shared by every getExpectedObjectSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();

    /**
     * Declares the five persisted properties with their Realm field types. Of the three boolean
     * flags per property, only the last varies, and it is true for the two BOOLEAN columns alone.
     * This matches the JSON readers, which reject null for exactly those two fields.
     */
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TerminalModel", 5, 0);
        builder.a("airportDepartTerminalDisplay", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("airportDepartTerminal", RealmFieldType.STRING, false, false, false);
        builder.a("airportDepartTerminalValidStartDate", RealmFieldType.STRING, false, false, false);
        builder.a("airportDepartTerminalValidEndDate", RealmFieldType.STRING, false, false, false);
        builder.a("airportDepartTerminalDoNotDisplayWhenFlightDelay", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh a_2 on every call, with indexes read from the given schema info; nothing is
     * cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Fills a TerminalModel from a JSONObject field by field. An absent key leaves that field as
     * obj came. A JSON null sets a string field to null but throws IllegalArgumentException for
     * either boolean. A boolean value goes through JSONObject.getBoolean, which accepts true/false
     * or the strings "true"/"false" and throws JSONException otherwise. Keys other than the five
     * names are never looked at.
     */
    @SuppressWarnings("cast")
    public static TerminalModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        TerminalModel obj = realm.a(TerminalModel.class, true, excludeFields);
        if (json.has("airportDepartTerminalDisplay")) {
            if (json.isNull("airportDepartTerminalDisplay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'airportDepartTerminalDisplay' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalDisplay((boolean) json.getBoolean("airportDepartTerminalDisplay"));
            }
        }
        if (json.has("airportDepartTerminal")) {
            if (json.isNull("airportDepartTerminal")) {
                ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminal(null);
            } else {
                ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminal((String) json.getString("airportDepartTerminal"));
            }
        }
        if (json.has("airportDepartTerminalValidStartDate")) {
            if (json.isNull("airportDepartTerminalValidStartDate")) {
                ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalValidStartDate(null);
            } else {
                ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalValidStartDate((String) json.getString("airportDepartTerminalValidStartDate"));
            }
        }
        if (json.has("airportDepartTerminalValidEndDate")) {
            if (json.isNull("airportDepartTerminalValidEndDate")) {
                ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalValidEndDate(null);
            } else {
                ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalValidEndDate((String) json.getString("airportDepartTerminalValidEndDate"));
            }
        }
        if (json.has("airportDepartTerminalDoNotDisplayWhenFlightDelay")) {
            if (json.isNull("airportDepartTerminalDoNotDisplayWhenFlightDelay")) {
                // This throw can come after the earlier fields have already been written to obj.
                throw new IllegalArgumentException("Trying to set non-nullable field 'airportDepartTerminalDoNotDisplayWhenFlightDelay' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalDoNotDisplayWhenFlightDelay((boolean) json.getBoolean("airportDepartTerminalDoNotDisplayWhenFlightDelay"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged TerminalModel and passes it to
     * realm.a only after endObject. A stream that throws midway therefore never reaches that call.
     * Names outside the model are skipped, a null string sets the field to null, and a null
     * boolean throws.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TerminalModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TerminalModel obj = new TerminalModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("airportDepartTerminalDisplay")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader stands after
                    // the bad value, but the half-filled object is dropped.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'airportDepartTerminalDisplay' to null.");
                } else {
                    ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalDisplay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("airportDepartTerminal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminal(null);
                } else {
                    ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminal((String) reader.nextString());
                }
            } else if (name.equals("airportDepartTerminalValidStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalValidStartDate(null);
                } else {
                    ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalValidStartDate((String) reader.nextString());
                }
            } else if (name.equals("airportDepartTerminalValidEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalValidEndDate(null);
                } else {
                    ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalValidEndDate((String) reader.nextString());
                }
            } else if (name.equals("airportDepartTerminalDoNotDisplayWhenFlightDelay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'airportDepartTerminalDoNotDisplayWhenFlightDelay' to null.");
                } else {
                    ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) obj).realmSet$airportDepartTerminalDoNotDisplayWhenFlightDelay((boolean) reader.nextBoolean());
                }
            } else {
                // JsonReader.skipValue skips the whole value, including nested objects and arrays,
                // so unknown keys of any shape are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.a(obj);
    }

    /**
     * Entry point for copying an object into realm. A cached source returns its earlier copy, so a
     * source object shared within one call tree yields one row; anything else is handed to a.
     */
    public static TerminalModel b(Realm realm, a_2 columnInfo, TerminalModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
            // An object managed on another thread is rejected outright. One managed by a realm at
            // the same path is returned unchanged. One managed on the same thread by a realm at
            // another path falls through and is copied like an unmanaged object.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (TerminalModel) realmObject;
        }

        return a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row for newObject with all five values set at once through OsObjectBuilder, then
     * wraps the row in a proxy. The cache check is repeated here because this public method can be
     * reached without going through b.
     */
    public static TerminalModel a(Realm realm, a_2 columnInfo, TerminalModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy managedCopy = cache.get(newObject);
        if (managedCopy != null) {
            return (TerminalModel) managedCopy;
        }

        Table table = realm.b(TerminalModel.class);
        // The builder is sized by maxColumnIndexValue and gets flags unchanged. Every column index
        // passed to it comes from the same columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.airportDepartTerminalDisplayIndex, newObject.realmGet$airportDepartTerminalDisplay());
        builder.a(columnInfo.airportDepartTerminalIndex, newObject.realmGet$airportDepartTerminal());
        builder.a(columnInfo.airportDepartTerminalValidStartDateIndex, newObject.realmGet$airportDepartTerminalValidStartDate());
        builder.a(columnInfo.airportDepartTerminalValidEndDateIndex, newObject.realmGet$airportDepartTerminalValidEndDate());
        builder.a(columnInfo.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex, newObject.realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay());

        // Create the underlying object and cache it
        com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy proxy = a(realm, builder.a());
        // Cached under the unmanaged source, so a later reference to the same object in this call
        // tree resolves to this proxy instead of a second row.
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Inserts one object and returns its row index without building a proxy. A managed object from
     * a realm at the same path is not rewritten; its existing index is returned instead. Otherwise
     * a new row is created and written with Table's native setters.
     */
    public static long a(Realm realm, TerminalModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(TerminalModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm here rather than from a parameter, so the indexes
        // belong to this realm's table.
        a_2 columnInfo = (a_2) realm.r().a(TerminalModel.class);
        long rowIndex = OsObject.createRow(table);
        // The source is cached with its new index before any field is written.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.airportDepartTerminalDisplayIndex, rowIndex, object.realmGet$airportDepartTerminalDisplay(), false);
        String realmGet$airportDepartTerminal = object.realmGet$airportDepartTerminal();
        // Booleans are always written, but a string only when non-null. A null leaves the new
        // row's column as it was created, unlike b(Realm, TerminalModel, Map), which writes the
        // null explicitly.
        if (realmGet$airportDepartTerminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalIndex, rowIndex, realmGet$airportDepartTerminal, false);
        }
        String realmGet$airportDepartTerminalValidStartDate = object.realmGet$airportDepartTerminalValidStartDate();
        if (realmGet$airportDepartTerminalValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalValidStartDateIndex, rowIndex, realmGet$airportDepartTerminalValidStartDate, false);
        }
        String realmGet$airportDepartTerminalValidEndDate = object.realmGet$airportDepartTerminalValidEndDate();
        if (realmGet$airportDepartTerminalValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalValidEndDateIndex, rowIndex, realmGet$airportDepartTerminalValidEndDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex, rowIndex, object.realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay(), false);
        return rowIndex;
    }

    /**
     * Batch form of a(Realm, TerminalModel, Map) that looks up the table and column info once for
     * the whole iterator. An object already in cache is skipped, so duplicates in the iterator
     * produce one row. A managed object from a realm at the same path records its existing index.
     * Any other object gets a new row with its non-null strings written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(TerminalModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(TerminalModel.class);
        TerminalModel object = null;
        while (objects.hasNext()) {
            object = (TerminalModel) objects.next();
            // The cache may be shared across calls, so an object inserted earlier through the same
            // map is not inserted again.
            if(!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // As in the single-object insert, the cache entry is made before the field writes.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.airportDepartTerminalDisplayIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminalDisplay(), false);
            String realmGet$airportDepartTerminal = ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminal();
            if (realmGet$airportDepartTerminal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalIndex, rowIndex, realmGet$airportDepartTerminal, false);
            }
            String realmGet$airportDepartTerminalValidStartDate = ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminalValidStartDate();
            if (realmGet$airportDepartTerminalValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalValidStartDateIndex, rowIndex, realmGet$airportDepartTerminalValidStartDate, false);
            }
            String realmGet$airportDepartTerminalValidEndDate = ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminalValidEndDate();
            if (realmGet$airportDepartTerminalValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalValidEndDateIndex, rowIndex, realmGet$airportDepartTerminalValidEndDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay(), false);
            }
        }
    }

    /**
     * Same flow as a(Realm, TerminalModel, Map), except that a null string is written with
     * nativeSetNull instead of being skipped. No existing row is searched for, so an unmanaged
     * object always gets a new row here.
     */
    public static long b(Realm realm, TerminalModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(TerminalModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(TerminalModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.airportDepartTerminalDisplayIndex, rowIndex, object.realmGet$airportDepartTerminalDisplay(), false);
        String realmGet$airportDepartTerminal = object.realmGet$airportDepartTerminal();
        if (realmGet$airportDepartTerminal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalIndex, rowIndex, realmGet$airportDepartTerminal, false);
        } else {
            // The explicit null write means every column of the new row is set by this call, even
            // when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.airportDepartTerminalIndex, rowIndex, false);
        }
        String realmGet$airportDepartTerminalValidStartDate = object.realmGet$airportDepartTerminalValidStartDate();
        if (realmGet$airportDepartTerminalValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalValidStartDateIndex, rowIndex, realmGet$airportDepartTerminalValidStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airportDepartTerminalValidStartDateIndex, rowIndex, false);
        }
        String realmGet$airportDepartTerminalValidEndDate = object.realmGet$airportDepartTerminalValidEndDate();
        if (realmGet$airportDepartTerminalValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalValidEndDateIndex, rowIndex, realmGet$airportDepartTerminalValidEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airportDepartTerminalValidEndDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex, rowIndex, object.realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay(), false);
        return rowIndex;
    }

    /**
     * Batch form of b(Realm, TerminalModel, Map), with the same cache skipping and same-path check
     * as insert. It differs from insert only in writing nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(TerminalModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(TerminalModel.class);
        TerminalModel object = null;
        while (objects.hasNext()) {
            object = (TerminalModel) objects.next();
            if(!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.airportDepartTerminalDisplayIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminalDisplay(), false);
            String realmGet$airportDepartTerminal = ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminal();
            if (realmGet$airportDepartTerminal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalIndex, rowIndex, realmGet$airportDepartTerminal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.airportDepartTerminalIndex, rowIndex, false);
            }
            String realmGet$airportDepartTerminalValidStartDate = ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminalValidStartDate();
            if (realmGet$airportDepartTerminalValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalValidStartDateIndex, rowIndex, realmGet$airportDepartTerminalValidStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.airportDepartTerminalValidStartDateIndex, rowIndex, false);
            }
            String realmGet$airportDepartTerminalValidEndDate = ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminalValidEndDate();
            if (realmGet$airportDepartTerminalValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airportDepartTerminalValidEndDateIndex, rowIndex, realmGet$airportDepartTerminalValidEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.airportDepartTerminalValidEndDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.airportDepartTerminalDoNotDisplayWhenFlightDelayIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_TerminalModelRealmProxyInterface) object).realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject that can be read outside the realm. Returns null for
     * null input or when currentDepth exceeds maxDepth. The cache keeps each copy with the
     * smallest depth at which it was filled: a visit at that depth or deeper returns the stored
     * copy, while a shallower visit refills the same copy and lowers minDepth. For example, met
     * first at depth 2 and later at depth 1, the second visit recopies and sets minDepth to 1, and
     * a third visit at depth 2 returns it untouched.
     */
    public static TerminalModel a(TerminalModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TerminalModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TerminalModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TerminalModel)cachedObject.object;
            }
            unmanagedObject = (TerminalModel) cachedObject.object;
            // Lowering minDepth records the shallower visit; the same object is then refilled
            // below rather than replaced.
            cachedObject.minDepth = currentDepth;
        }
        // All five values are read from the source object. Strings are passed as references and
        // nulls pass through unchanged.
        unmanagedObject.realmSet$airportDepartTerminalDisplay(realmObject.realmGet$airportDepartTerminalDisplay());
        unmanagedObject.realmSet$airportDepartTerminal(realmObject.realmGet$airportDepartTerminal());
        unmanagedObject.realmSet$airportDepartTerminalValidStartDate(realmObject.realmGet$airportDepartTerminalValidStartDate());
        unmanagedObject.realmSet$airportDepartTerminalValidEndDate(realmObject.realmGet$airportDepartTerminalValidEndDate());
        unmanagedObject.realmSet$airportDepartTerminalDoNotDisplayWhenFlightDelay(realmObject.realmGet$airportDepartTerminalDoNotDisplayWhenFlightDelay());
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row. The shared context is filled before the constructor
     * runs, with the realm, the row, this class's column info from realm.r().a, a false flag and
     * an empty list. objectContext.a() is called after the constructor, so any
     * realm$injectObjectContext call between the two sees these values.
     */
    private static com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy a(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(TerminalModel.class), false, Collections.emptyList());
        com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy obj = new com_jallenex_mobile_dataModel_common_TerminalModelRealmProxy();
        objectContext.a();
        return obj;
    }
}
