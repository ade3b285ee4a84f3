/*
 * Maps the DbMMBMealMMBContents model onto a Realm table of six nullable string columns. Each
 * proxy instance wraps one table row and sends every field getter and setter to that row, using
 * column indexes held in a per-schema column-info object. Static helpers bring data in from JSON
 * objects, JSON streams, copy/copyOrUpdate (through an OsObjectBuilder) and insert/insertOrUpdate
 * (writing straight to the native table), and createDetachedCopy brings data back out as unmanaged
 * objects. A proxy only works after realm$injectObjectContext has read the thread-local object
 * context, which newProxyInstance fills before calling the constructor and clears afterwards.
 * Equality and hashing go by Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for one managed row. Every field is read from and written to the row named by proxyState,
 * so field storage inherited from the base model class is never used by these accessors.
 */
@SuppressWarnings("all")
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy extends com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents
    implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface {

    /**
     * Holds the runtime column index of each persisted field. Indexes are looked up by field name
     * in the live schema rather than fixed, so every accessor and insert helper reads them from
     * here.
     */
    static final class DbMMBMealMMBContentsColumnInfo extends ColumnInfo {
        /**
         * Each index field is set once in the constructor from addColumnDetails, and later only by
         * copy. Code that writes a column must use these indexes and not assume positions.
         */
        long successMsgIndex;
        long cancelMsgIndex;
        long rejectedWarningIndex;
        long interlineWarningIndex;
        long closedWarningIndex;
        long technicalErrorDescriptionIndex;
        /**
         * Highest column index in the object schema. copy passes it to OsObjectBuilder, which uses
         * it to size the set of column values it collects.
         */
        long maxColumnIndexValue;

        DbMMBMealMMBContentsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns this info tracks. It must match the six
            // addColumnDetails calls below and the property count in
            // createExpectedObjectSchemaInfo, so adding a field means changing all three.
            super(6);
            // Looks the class up by the same name that createExpectedObjectSchemaInfo and
            // getSimpleClassName use; a mismatch would make the lookup fail.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbMMBMealMMBContents");
            // Java field name and stored column name are passed as the same string because no
            // field is renamed; the call returns the column's index in the table.
            this.successMsgIndex = addColumnDetails("successMsg", "successMsg", objectSchemaInfo);
            this.cancelMsgIndex = addColumnDetails("cancelMsg", "cancelMsg", objectSchemaInfo);
            this.rejectedWarningIndex = addColumnDetails("rejectedWarning", "rejectedWarning", objectSchemaInfo);
            this.interlineWarningIndex = addColumnDetails("interlineWarning", "interlineWarning", objectSchemaInfo);
            this.closedWarningIndex = addColumnDetails("closedWarning", "closedWarning", objectSchemaInfo);
            this.technicalErrorDescriptionIndex = addColumnDetails("technicalErrorDescription", "technicalErrorDescription", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbMMBMealMMBContentsColumnInfo src = (DbMMBMealMMBContentsColumnInfo) rawSrc;
            final DbMMBMealMMBContentsColumnInfo dst = (DbMMBMealMMBContentsColumnInfo) rawDst;
            dst.successMsgIndex = src.successMsgIndex;
            dst.cancelMsgIndex = src.cancelMsgIndex;
            dst.rejectedWarningIndex = src.rejectedWarningIndex;
            dst.interlineWarningIndex = src.interlineWarningIndex;
            dst.closedWarningIndex = src.closedWarningIndex;
            dst.technicalErrorDescriptionIndex = src.technicalErrorDescriptionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; any accessor called earlier
     * throws NullPointerException.
     */
    private DbMMBMealMMBContentsColumnInfo columnInfo;
    private ProxyState<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents> proxyState;

    /**
     * Used only by newProxyInstance. proxyState must already be set by realm$injectObjectContext
     * before this line runs; that call also ends the under-construction phase that the setters
     * check.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once: a second call keeps the row and realm already bound instead of
        // taking whatever the thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before constructing this
        // proxy; outside that window the context holds no row to bind.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DbMMBMealMMBContentsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance sets acceptDefaultValue to false, so setter calls made while the object
        // is under construction are dropped rather than written to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$successMsg() {
        // checkIfValid throws if the Realm is closed or used from another thread; a null cell
        // comes back as a null String.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.successMsgIndex);
    }

    @Override
    public void realmSet$successMsg(String value) {
        // The under-construction branch covers the time between injection and
        // setConstructionFinished. It writes through the Table with the default flag set to true,
        // so such writes count as default values, not as user edits.
        if (proxyState.isUnderConstruction()) {
            // While under construction, write only when default values are accepted
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.successMsgIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.successMsgIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // After construction, every write checks validity first and then goes through the Row.
            // As with any Realm write, it has to run inside a write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // A null value is stored as a true null cell, because the column is nullable.
                proxyState.getRow$realm().setNull(columnInfo.successMsgIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.successMsgIndex, value);
            }
        }
    }

    @Override
    public String realmGet$cancelMsg() {
        // Reads through the row like realmGet$successMsg, with the same validity check and null
        // result for a null cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cancelMsgIndex);
    }

    @Override
    public void realmSet$cancelMsg(String value) {
        // Same two-branch pattern as realmSet$successMsg, applied to the cancelMsg column.
        if (proxyState.isUnderConstruction()) {
            // While under construction, write only when default values are accepted
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.cancelMsgIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.cancelMsgIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cancelMsgIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cancelMsgIndex, value);
            }
        }
    }

    @Override
    public String realmGet$rejectedWarning() {
        // Reads the rejectedWarning column of the bound row; it throws if the Realm is closed or
        // on another thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rejectedWarningIndex);
    }

    @Override
    public void realmSet$rejectedWarning(String value) {
        // Same two-branch pattern as realmSet$successMsg, applied to the rejectedWarning column.
        if (proxyState.isUnderConstruction()) {
            // While under construction, write only when default values are accepted
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.rejectedWarningIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.rejectedWarningIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rejectedWarningIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.rejectedWarningIndex, value);
            }
        }
    }

    @Override
    public String realmGet$interlineWarning() {
        // Reads the interlineWarning column of the bound row, with the same validity check as the
        // other getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.interlineWarningIndex);
    }

    @Override
    public void realmSet$interlineWarning(String value) {
        // Same two-branch pattern as realmSet$successMsg, applied to the interlineWarning column.
        if (proxyState.isUnderConstruction()) {
            // While under construction, write only when default values are accepted
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.interlineWarningIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.interlineWarningIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.interlineWarningIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.interlineWarningIndex, value);
            }
        }
    }

    @Override
    public String realmGet$closedWarning() {
        // Reads the closedWarning column of the bound row, with the same validity check as the
        // other getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.closedWarningIndex);
    }

    @Override
    public void realmSet$closedWarning(String value) {
        // Same two-branch pattern as realmSet$successMsg, applied to the closedWarning column.
        if (proxyState.isUnderConstruction()) {
            // While under construction, write only when default values are accepted
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.closedWarningIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.closedWarningIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.closedWarningIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.closedWarningIndex, value);
            }
        }
    }

    @Override
    public String realmGet$technicalErrorDescription() {
        // Reads the technicalErrorDescription column of the bound row, with the same validity
        // check as the other getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.technicalErrorDescriptionIndex);
    }

    @Override
    public void realmSet$technicalErrorDescription(String value) {
        // Same two-branch pattern as realmSet$successMsg, applied to the technicalErrorDescription
        // column.
        if (proxyState.isUnderConstruction()) {
            // While under construction, write only when default values are accepted
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.technicalErrorDescriptionIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.technicalErrorDescriptionIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.technicalErrorDescriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.technicalErrorDescriptionIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and the insert helpers call this to reach the owning Realm and row of a
        // managed object.
        return (ProxyState<?>) proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Six persisted properties and zero computed ones, under the class name used throughout
        // this proxy.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbMMBMealMMBContents", 6, 0);
        // The three false flags are primary key, indexed and required. So every column is a plain
        // nullable string with no key; this is why insertOrUpdate has no existing row to match.
        builder.addPersistedProperty("successMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cancelMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rejectedWarning", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("interlineWarning", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("closedWarning", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("technicalErrorDescription", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class load; callers must not change it.
        return expectedObjectSchemaInfo;
    }

    public static DbMMBMealMMBContentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new info object whose indexes come from the given schema, so
        // different Realm files can yield different indexes.
        return new DbMMBMealMMBContentsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must equal the name used in the schema builder and in the column-info lookup.
        return "DbMMBMealMMBContents";
    }

    /**
     * Creates a managed row right away, so it must run inside a write transaction. Only keys
     * present in the JSON are written; absent keys keep the new row's value. Example:
     * {"successMsg":"ok","cancelMsg":null} stores "ok" and null in those two columns and leaves
     * the other four unset, which is null for these nullable columns.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument accepts default values and the empty list excludes no fields, so the
        // setters below write normally.
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents obj = realm.createObjectInternal(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class, true, Collections.<String>emptyList());
        // has is checked before isNull because isNull is also true for a missing key; this order
        // keeps missing keys from being written as nulls.
        if (json.has("successMsg")) {
            if (json.isNull("successMsg")) {
                obj.realmSet$successMsg(null);
            } else {
                obj.realmSet$successMsg(json.getString("successMsg"));
            }
        }
        if (json.has("cancelMsg")) {
            if (json.isNull("cancelMsg")) {
                obj.realmSet$cancelMsg(null);
            } else {
                obj.realmSet$cancelMsg(json.getString("cancelMsg"));
            }
        }
        if (json.has("rejectedWarning")) {
            if (json.isNull("rejectedWarning")) {
                obj.realmSet$rejectedWarning(null);
            } else {
                obj.realmSet$rejectedWarning(json.getString("rejectedWarning"));
            }
        }
        if (json.has("interlineWarning")) {
            if (json.isNull("interlineWarning")) {
                obj.realmSet$interlineWarning(null);
            } else {
                obj.realmSet$interlineWarning(json.getString("interlineWarning"));
            }
        }
        if (json.has("closedWarning")) {
            if (json.isNull("closedWarning")) {
                obj.realmSet$closedWarning(null);
            } else {
                obj.realmSet$closedWarning(json.getString("closedWarning"));
            }
        }
        if (json.has("technicalErrorDescription")) {
            if (json.isNull("technicalErrorDescription")) {
                obj.realmSet$technicalErrorDescription(null);
            } else {
                obj.realmSet$technicalErrorDescription(json.getString("technicalErrorDescription"));
            }
        }
        return obj;
    }

    /**
     * JsonReader exists only from API level 11, hence the annotation. Fields are first gathered
     * into an unmanaged object, so an IOException thrown mid-stream returns before copyToRealm and
     * no row is created.
     */
    @TargetApi(11)
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents obj = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents();
        // The stream must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("successMsg")) {
                // A JSON null must be consumed with skipValue before continuing, since nextString
                // would throw on it; the field is then set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$successMsg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$successMsg(null);
                }
            } else if (name.equals("cancelMsg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cancelMsg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cancelMsg(null);
                }
            } else if (name.equals("rejectedWarning")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rejectedWarning(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rejectedWarning(null);
                }
            } else if (name.equals("interlineWarning")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$interlineWarning(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$interlineWarning(null);
                }
            } else if (name.equals("closedWarning")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$closedWarning(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$closedWarning(null);
                }
            } else if (name.equals("technicalErrorDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$technicalErrorDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$technicalErrorDescription(null);
                }
            } else {
                // Unknown keys are skipped, including any nested objects or arrays under them, so
                // extra JSON members do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left after this object for the caller.
        reader.endObject();
        // Copies the filled unmanaged object into the Realm with no import flags and returns the
        // managed copy; the local obj itself stays unmanaged.
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * The only place that constructs this proxy. It stores realm, row and column info in the
     * thread-local context so that realm$injectObjectContext can pick them up during the
     * constructor.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false rejects default values during construction, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class), false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy();
        // Clearing right after construction leaves no realm or row in the thread-local context for
        // the next object built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Gives back a managed object for the given one. A proxy from this same Realm path is returned
     * as is, a proxy from another thread throws, and a proxy from a different Realm path or an
     * unmanaged object is copied.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents copyOrUpdate(Realm realm, DbMMBMealMMBContentsColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unmanaged proxy has no Realm, so it skips the checks below and is copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to the thread that loaded them, so an object from
                // another thread's Realm is rejected, not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored here, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice becomes a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents) cachedRealmObject;
        }

        // Reached for unmanaged objects and for proxies from a different Realm file.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all six string values, nulls included, into an OsObjectBuilder, creates the row in
     * one step, wraps it in a new proxy and records it in the cache.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents copy(Realm realm, DbMMBMealMMBContentsColumnInfo columnInfo, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents) cachedRealmObject;
        }

        final Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        // The import flags go to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.successMsgIndex, newObject.realmGet$successMsg());
        builder.addString(columnInfo.cancelMsgIndex, newObject.realmGet$cancelMsg());
        builder.addString(columnInfo.rejectedWarningIndex, newObject.realmGet$rejectedWarning());
        builder.addString(columnInfo.interlineWarningIndex, newObject.realmGet$interlineWarning());
        builder.addString(columnInfo.closedWarningIndex, newObject.realmGet$closedWarning());
        builder.addString(columnInfo.technicalErrorDescriptionIndex, newObject.realmGet$technicalErrorDescription());

        // Create the underlying object and cache it
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so later lookups for the same source return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its row index, without building a proxy. A
     * managed object already in this Realm file returns its own row index and nothing is written.
     * Only non-null fields are written; null fields keep the new row's initial value.
     */
    public static long insert(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents object, Map<RealmModel,Long> cache) {
        // Only the Realm path is compared here, not the thread as in copyOrUpdate.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        // The native pointer is read once and reused for every column write of this row.
        long tableNativePtr = table.getNativePtr();
        DbMMBMealMMBContentsColumnInfo columnInfo = (DbMMBMealMMBContentsColumnInfo) realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        long rowIndex = OsObject.createRow(table);
        // The source is recorded before its fields are written, so callers can map it to this row
        // index.
        cache.put(object, rowIndex);
        String realmGet$successMsg = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$successMsg();
        if (realmGet$successMsg != null) {
            // The last argument false marks the write as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.successMsgIndex, rowIndex, realmGet$successMsg, false);
        }
        String realmGet$cancelMsg = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$cancelMsg();
        if (realmGet$cancelMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelMsgIndex, rowIndex, realmGet$cancelMsg, false);
        }
        String realmGet$rejectedWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$rejectedWarning();
        if (realmGet$rejectedWarning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rejectedWarningIndex, rowIndex, realmGet$rejectedWarning, false);
        }
        String realmGet$interlineWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$interlineWarning();
        if (realmGet$interlineWarning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interlineWarningIndex, rowIndex, realmGet$interlineWarning, false);
        }
        String realmGet$closedWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$closedWarning();
        if (realmGet$closedWarning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedWarningIndex, rowIndex, realmGet$closedWarning, false);
        }
        String realmGet$technicalErrorDescription = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$technicalErrorDescription();
        if (realmGet$technicalErrorDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.technicalErrorDescriptionIndex, rowIndex, realmGet$technicalErrorDescription, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator. Every element must be a DbMMBMealMMBContents, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        long tableNativePtr = table.getNativePtr();
        DbMMBMealMMBContentsColumnInfo columnInfo = (DbMMBMealMMBContentsColumnInfo) realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents) objects.next();
            // Skips objects already in the cache, so an object that appears twice in the iterator,
            // or was handled earlier with the same cache, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object already in this Realm file is mapped to its existing row
                    // and no row is added.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row is created for each object not yet cached; as in the single insert,
                // null fields are simply not written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$successMsg = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$successMsg();
                if (realmGet$successMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.successMsgIndex, rowIndex, realmGet$successMsg, false);
                }
                String realmGet$cancelMsg = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$cancelMsg();
                if (realmGet$cancelMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelMsgIndex, rowIndex, realmGet$cancelMsg, false);
                }
                String realmGet$rejectedWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$rejectedWarning();
                if (realmGet$rejectedWarning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rejectedWarningIndex, rowIndex, realmGet$rejectedWarning, false);
                }
                String realmGet$interlineWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$interlineWarning();
                if (realmGet$interlineWarning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interlineWarningIndex, rowIndex, realmGet$interlineWarning, false);
                }
                String realmGet$closedWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$closedWarning();
                if (realmGet$closedWarning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.closedWarningIndex, rowIndex, realmGet$closedWarning, false);
                }
                String realmGet$technicalErrorDescription = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$technicalErrorDescription();
                if (realmGet$technicalErrorDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.technicalErrorDescriptionIndex, rowIndex, realmGet$technicalErrorDescription, false);
                }
            }
        }
    }

    /**
     * Writes the object as a new row and returns its row index. The schema has no primary key, so
     * there is no existing row to look up, and like insert it adds a row. Unlike insert, it writes
     * nulls for null fields as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        long tableNativePtr = table.getNativePtr();
        DbMMBMealMMBContentsColumnInfo columnInfo = (DbMMBMealMMBContentsColumnInfo) realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$successMsg = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$successMsg();
        if (realmGet$successMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.successMsgIndex, rowIndex, realmGet$successMsg, false);
        }
        else {
            // An explicit null write, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.successMsgIndex, rowIndex, false);
        }
        String realmGet$cancelMsg = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$cancelMsg();
        if (realmGet$cancelMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelMsgIndex, rowIndex, realmGet$cancelMsg, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelMsgIndex, rowIndex, false);
        }
        String realmGet$rejectedWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$rejectedWarning();
        if (realmGet$rejectedWarning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rejectedWarningIndex, rowIndex, realmGet$rejectedWarning, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rejectedWarningIndex, rowIndex, false);
        }
        String realmGet$interlineWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$interlineWarning();
        if (realmGet$interlineWarning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interlineWarningIndex, rowIndex, realmGet$interlineWarning, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interlineWarningIndex, rowIndex, false);
        }
        String realmGet$closedWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$closedWarning();
        if (realmGet$closedWarning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedWarningIndex, rowIndex, realmGet$closedWarning, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedWarningIndex, rowIndex, false);
        }
        String realmGet$technicalErrorDescription = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$technicalErrorDescription();
        if (realmGet$technicalErrorDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.technicalErrorDescriptionIndex, rowIndex, realmGet$technicalErrorDescription, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.technicalErrorDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: lookups happen once, cached objects are skipped, managed
     * objects from this Realm file are mapped to their own rows, and every column of each new row
     * is written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        long tableNativePtr = table.getNativePtr();
        DbMMBMealMMBContentsColumnInfo columnInfo = (DbMMBMealMMBContentsColumnInfo) realm.getSchema().getColumnInfo(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents.class);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents object = null;
        while (objects.hasNext()) {
            object = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents) objects.next();
            // A duplicate of an earlier element is skipped here, so it does not add a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$successMsg = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$successMsg();
                if (realmGet$successMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.successMsgIndex, rowIndex, realmGet$successMsg, false);
                } else {
                    // Null fields are written as explicit nulls, the same as in the single
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.successMsgIndex, rowIndex, false);
                }
                String realmGet$cancelMsg = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$cancelMsg();
                if (realmGet$cancelMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelMsgIndex, rowIndex, realmGet$cancelMsg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancelMsgIndex, rowIndex, false);
                }
                String realmGet$rejectedWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$rejectedWarning();
                if (realmGet$rejectedWarning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rejectedWarningIndex, rowIndex, realmGet$rejectedWarning, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rejectedWarningIndex, rowIndex, false);
                }
                String realmGet$interlineWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$interlineWarning();
                if (realmGet$interlineWarning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interlineWarningIndex, rowIndex, realmGet$interlineWarning, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interlineWarningIndex, rowIndex, false);
                }
                String realmGet$closedWarning = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$closedWarning();
                if (realmGet$closedWarning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.closedWarningIndex, rowIndex, realmGet$closedWarning, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.closedWarningIndex, rowIndex, false);
                }
                String realmGet$technicalErrorDescription = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) object).realmGet$technicalErrorDescription();
                if (realmGet$technicalErrorDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.technicalErrorDescriptionIndex, rowIndex, realmGet$technicalErrorDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.technicalErrorDescriptionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when the object is null or
     * currentDepth exceeds maxDepth. Example: maxDepth 0 copies at depth 0 and returns null at
     * depth 1. The cache entry remembers the smallest depth at which each object was copied.
     */
    public static com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents createDetachedCopy(com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents unmanagedObject;
        // First visit: a new unmanaged object is cached under the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents)cachedObject.object;
            }
            unmanagedObject = (com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read through the source's getters, so the source must still be valid and
        // on its own thread.
        unmanagedObject.realmSet$successMsg(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) realmObject).realmGet$successMsg());
        unmanagedObject.realmSet$cancelMsg(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) realmObject).realmGet$cancelMsg());
        unmanagedObject.realmSet$rejectedWarning(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) realmObject).realmGet$rejectedWarning());
        unmanagedObject.realmSet$interlineWarning(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) realmObject).realmGet$interlineWarning());
        unmanagedObject.realmSet$closedWarning(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) realmObject).realmGet$closedWarning());
        unmanagedObject.realmSet$technicalErrorDescription(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface) realmObject).realmGet$technicalErrorDescription());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbMMBMealMMBContents = proxy[");
        stringBuilder.append("{successMsg:");
        stringBuilder.append(realmGet$successMsg() != null ? realmGet$successMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelMsg:");
        stringBuilder.append(realmGet$cancelMsg() != null ? realmGet$cancelMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejectedWarning:");
        stringBuilder.append(realmGet$rejectedWarning() != null ? realmGet$rejectedWarning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interlineWarning:");
        stringBuilder.append(realmGet$interlineWarning() != null ? realmGet$interlineWarning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closedWarning:");
        stringBuilder.append(realmGet$closedWarning() != null ? realmGet$closedWarning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{technicalErrorDescription:");
        stringBuilder.append(realmGet$technicalErrorDescription() != null ? realmGet$technicalErrorDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row index
        // 5 this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison: unmanaged base-class instances and any subclass never equal a
        // proxy.
        if (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.class != o.getClass()) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy aDbMMBMealMMBContents = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbMMBMealMMBContents.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null on only one side
        // means not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbMMBMealMMBContents.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aDbMMBMealMMBContents.proxyState.getRow$realm().getIndex();
    }
}
