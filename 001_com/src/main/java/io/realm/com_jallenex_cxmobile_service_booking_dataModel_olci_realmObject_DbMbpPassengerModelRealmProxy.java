/*
 * Maps DbMbpPassengerModel to its database table, which has 14 nullable string columns and one
 * required boolean, loginPax. The static methods declare that schema and build the column info.
 * They also bring data in from a JSONObject, from a JsonReader stream, from an unmanaged object
 * through copyOrUpdate and copy, and row by row through insert and insertOrUpdate with native
 * setters. An instance is a managed proxy: createProxy places Realm, row and column info in the
 * thread-local object context, and the constructor path takes them from there through
 * realm$injectObjectContext. After that, each getter and setter checks the Realm and then reads or
 * writes that row. createDetachedCopy goes the other way and yields a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpPassengerModel;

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
 * Extending the model class lets a proxy stand wherever a DbMbpPassengerModel is expected. The
 * realmGet$ and realmSet$ accessors are overridden so that they read and write the bound row
 * instead of holding values themselves.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy extends DbMbpPassengerModel implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxyInterface {
    /**
     * Built once when the class loads. It describes 15 persisted properties and must stay in step
     * with the 15 columns registered in DbMbpPassengerModelColumnInfo and with every per-field helper below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this table, taken from the thread-local context when the proxy is bound.
     * Every accessor passes these indices to the row, so they must belong to the same table as the
     * row in proxyState.
     */
    private DbMbpPassengerModelColumnInfo columnInfo;
    /**
     * Holds the bound row, the owning Realm, the default-value flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs. equals, hashCode, toString and every
     * accessor read it.
     */
    private ProxyState<DbMbpPassengerModel> proxyState;

    /**
     * The body assumes proxyState is already non-null when it runs, which
     * realm$injectObjectContext sets from the thread-local object context. Building an com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy outside
     * createProxy, with no context set, would dereference a null proxyState here.
     */
    com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy() {
        // Once this runs, isUnderConstruction turns false, and every setter on this proxy writes
        // straight to the row after checking the Realm.
        this.proxyState.setConstructionFinished();
    }

    /**
     * The builder takes 15 persisted and 0 computed properties. For each property the three flags
     * are primary key, indexed and required. Only loginPax is required, so the string columns
     * accept null and loginPax does not. Adding a property means bumping the 15 here and in DbMbpPassengerModelColumnInfo,
     * and adding it to every copy, insert, JSON and toString path.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbMbpPassengerModel", 15, 0);
        builder.addPersistedProperty("familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("loginPax", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uniqueCustomerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("barCodeString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cabinClass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ffpNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ffpPriorityCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ffpTierLevel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("loungeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("seatNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("securityNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("boardingPassCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productIdentifierDID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Decides whether a managed copy is needed at all. The flow is: reject a managed object from
     * another thread, return a managed object of the same Realm file unchanged, reuse a copy
     * already made during this operation, and otherwise delegate to copy, which creates the row.
     * Because of the path test, a managed object from a different Realm file on the same thread is
     * copied like an unmanaged one.
     */
    public static DbMbpPassengerModel copyOrUpdate(Realm realm, DbMbpPassengerModelColumnInfo columnInfo, DbMbpPassengerModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies enter this block. An unmanaged model object, or a proxy whose state
        // has no Realm, falls through to the cache lookup and the copy.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm existingRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread test runs before the path test, so an object from another thread is
            // refused with IllegalArgumentException even when it belongs to the same file.
            if (existingRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (existingRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it earlier in the same
        // operation. An object reached twice therefore yields one row and one proxy, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbMbpPassengerModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column indices of DbMbpPassengerModel in the given schema. The constructor of
     * DbMbpPassengerModelColumnInfo does the actual lookup.
     */
    public static DbMbpPassengerModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbMbpPassengerModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first and then assigns each property found in json through its
     * proxy setter, so every assignment writes the row directly. A key absent from json leaves
     * that column as the new row holds it. A key present with JSON null stores null in a string
     * column. For example, {"seatNum":null,"title":"MR"} leaves familyName untouched, nulls
     * seatNum and stores title. Keys that are not among the 15 properties are never read.
     */
    public static DbMbpPassengerModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The row exists before any value is read from json. If a later getString or getBoolean
        // throws JSONException, this method does not remove the row, which keeps whatever fields
        // were set before the failure.
        DbMbpPassengerModel obj = realm.createObjectInternal(DbMbpPassengerModel.class, true, Collections.emptyList());
        if (json.has("familyName")) {
            if (json.isNull("familyName")) {
                obj.realmSet$familyName(null);
            } else {
                obj.realmSet$familyName(json.getString("familyName"));
            }
        }
        if (json.has("givenName")) {
            if (json.isNull("givenName")) {
                obj.realmSet$givenName(null);
            } else {
                obj.realmSet$givenName(json.getString("givenName"));
            }
        }
        // loginPax is the one required column, so an explicit JSON null is refused with
        // IllegalArgumentException instead of being stored. A json object that simply lacks the
        // loginPax key is not an error and leaves the column alone.
        if (json.has("loginPax")) {
            if (json.isNull("loginPax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginPax' to null.");
            }
            // Under org.json rules, getBoolean accepts a JSON boolean or the strings "true" and
            // "false". Any other value throws JSONException after the earlier fields were already
            // written.
            obj.realmSet$loginPax(json.getBoolean("loginPax"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("uniqueCustomerId")) {
            if (json.isNull("uniqueCustomerId")) {
                obj.realmSet$uniqueCustomerId(null);
            } else {
                // Under org.json rules, getString turns a non-string value into its text, so a
                // numeric uniqueCustomerId such as 42 is stored as "42" rather than rejected.
                obj.realmSet$uniqueCustomerId(json.getString("uniqueCustomerId"));
            }
        }
        if (json.has("barCodeString")) {
            if (json.isNull("barCodeString")) {
                obj.realmSet$barCodeString(null);
            } else {
                obj.realmSet$barCodeString(json.getString("barCodeString"));
            }
        }
        if (json.has("cabinClass")) {
            if (json.isNull("cabinClass")) {
                obj.realmSet$cabinClass(null);
            } else {
                obj.realmSet$cabinClass(json.getString("cabinClass"));
            }
        }
        if (json.has("ffpNumber")) {
            if (json.isNull("ffpNumber")) {
                obj.realmSet$ffpNumber(null);
            } else {
                obj.realmSet$ffpNumber(json.getString("ffpNumber"));
            }
        }
        if (json.has("ffpPriorityCode")) {
            if (json.isNull("ffpPriorityCode")) {
                obj.realmSet$ffpPriorityCode(null);
            } else {
                obj.realmSet$ffpPriorityCode(json.getString("ffpPriorityCode"));
            }
        }
        if (json.has("ffpTierLevel")) {
            if (json.isNull("ffpTierLevel")) {
                obj.realmSet$ffpTierLevel(null);
            } else {
                obj.realmSet$ffpTierLevel(json.getString("ffpTierLevel"));
            }
        }
        if (json.has("loungeName")) {
            if (json.isNull("loungeName")) {
                obj.realmSet$loungeName(null);
            } else {
                obj.realmSet$loungeName(json.getString("loungeName"));
            }
        }
        if (json.has("seatNum")) {
            if (json.isNull("seatNum")) {
                obj.realmSet$seatNum(null);
            } else {
                obj.realmSet$seatNum(json.getString("seatNum"));
            }
        }
        if (json.has("securityNumber")) {
            if (json.isNull("securityNumber")) {
                obj.realmSet$securityNumber(null);
            } else {
                obj.realmSet$securityNumber(json.getString("securityNumber"));
            }
        }
        if (json.has("boardingPassCode")) {
            if (json.isNull("boardingPassCode")) {
                obj.realmSet$boardingPassCode(null);
            } else {
                obj.realmSet$boardingPassCode(json.getString("boardingPassCode"));
            }
        }
        if (json.has("productIdentifierDID")) {
            if (json.isNull("productIdentifierDID")) {
                obj.realmSet$productIdentifierDID(null);
            } else {
                obj.realmSet$productIdentifierDID(json.getString("productIdentifierDID"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this method fills an unmanaged DbMbpPassengerModel from the
     * stream and copies it into the Realm only at the end. A stream that fails midway therefore
     * adds no row here. Names may come in any order. A repeated name is applied again, so its last
     * value wins.
     */
    @TargetApi(11)
    public static DbMbpPassengerModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DbMbpPassengerModel obj = new DbMbpPassengerModel();
        // The reader must be positioned at the start of an object. The matching endObject after
        // the loop consumes the closing brace, so the reader is left just past this object for the
        // caller.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("familyName")) {
                // peek chooses between a string value and JSON null. The null token must still be
                // consumed with skipValue, or the next nextName call would find a value where it
                // expects a name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$familyName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$familyName(null);
                }
            } else if (name.equals("givenName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$givenName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$givenName(null);
                }
            } else if (name.equals("loginPax")) {
                // The null token is consumed before the exception is thrown, so the reader sits
                // past the bad value. Fields read earlier exist only in the unmanaged obj, which
                // is never copied.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginPax' to null.");
                }
                // nextBoolean throws IllegalStateException if the value is a string or number
                // instead of a JSON boolean.
                obj.realmSet$loginPax(reader.nextBoolean());
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("uniqueCustomerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueCustomerId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueCustomerId(null);
                }
            } else if (name.equals("barCodeString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$barCodeString(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$barCodeString(null);
                }
            } else if (name.equals("cabinClass")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cabinClass(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cabinClass(null);
                }
            } else if (name.equals("ffpNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ffpNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ffpNumber(null);
                }
            } else if (name.equals("ffpPriorityCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ffpPriorityCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ffpPriorityCode(null);
                }
            } else if (name.equals("ffpTierLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ffpTierLevel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ffpTierLevel(null);
                }
            } else if (name.equals("loungeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$loungeName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$loungeName(null);
                }
            } else if (name.equals("seatNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$seatNum(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$seatNum(null);
                }
            } else if (name.equals("securityNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$securityNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$securityNumber(null);
                }
            } else if (name.equals("boardingPassCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$boardingPassCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$boardingPassCode(null);
                }
            } else if (!name.equals("productIdentifierDID")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$productIdentifierDID(reader.nextString());
            } else {
                reader.skipValue();
                obj.realmSet$productIdentifierDID(null);
            }
        }
        reader.endObject();
        // The caller receives the managed object that copyToRealm returns, not obj. An empty
        // ImportFlag array means no import flags are applied to this copy.
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * Returns the schema built once when the class loaded. Every call returns the same instance,
     * so the property list cannot differ between calls.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes each object from the iterator into a new row through native setters, without building
     * proxies, and records source to row index in cache. An object already in the cache is
     * skipped, whether it was seen earlier in this loop or in an earlier call sharing the map, so
     * a duplicate produces one row. In this bulk form a null string is simply not written, leaving
     * the new row's value for that column, while loginPax is written for every new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // rowIndex gets the new row index on both sides of the familyName null check, so every
        // later column write targets the same new row.
        long rowIndex;
        Map map = cache;
        Table table = realm.getTable(DbMbpPassengerModel.class);
        // The native table pointer and the column info are fetched once before the loop and reused
        // for every row written.
        long tableNativePtr = table.getNativePtr();
        DbMbpPassengerModelColumnInfo columnInfo = (DbMbpPassengerModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpPassengerModel.class);
        while (objects.hasNext()) {
            // Each element is cast to DbMbpPassengerModel. An element of another model class fails
            // here with ClassCastException, after earlier elements have already been written.
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxyInterface object = (DbMbpPassengerModel) objects.next();
            if (!cache.containsKey(object)) {
                // A new row is made for anything that is not a proxy, a proxy without a Realm, or
                // a proxy whose Realm has another path. A proxy already stored in this Realm's
                // file gets no new row; only its current row index goes into the cache.
                if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex2 = OsObject.createRow(table);
                    // The mapping enters the cache before any field is written. A getter that
                    // throws afterwards leaves the row and the mapping in place.
                    map.put(object, Long.valueOf(rowIndex2));
                    String realmGet$familyName = object.realmGet$familyName();
                    if (realmGet$familyName != null) {
                        rowIndex = rowIndex2;
                        Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex2, realmGet$familyName, false);
                    } else {
                        rowIndex = rowIndex2;
                    }
                    String realmGet$givenName = object.realmGet$givenName();
                    if (realmGet$givenName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
                    }
                    // loginPax needs no null check because it comes from a primitive boolean. A
                    // source holding false writes false explicitly.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.loginPaxIndex, rowIndex, object.realmGet$loginPax(), false);
                    String realmGet$title = object.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    }
                    String realmGet$uniqueCustomerId = object.realmGet$uniqueCustomerId();
                    if (realmGet$uniqueCustomerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.uniqueCustomerIdIndex, rowIndex, realmGet$uniqueCustomerId, false);
                    }
                    String realmGet$barCodeString = object.realmGet$barCodeString();
                    if (realmGet$barCodeString != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.barCodeStringIndex, rowIndex, realmGet$barCodeString, false);
                    }
                    String realmGet$cabinClass = object.realmGet$cabinClass();
                    if (realmGet$cabinClass != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, realmGet$cabinClass, false);
                    }
                    String realmGet$ffpNumber = object.realmGet$ffpNumber();
                    if (realmGet$ffpNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ffpNumberIndex, rowIndex, realmGet$ffpNumber, false);
                    }
                    String realmGet$ffpPriorityCode = object.realmGet$ffpPriorityCode();
                    if (realmGet$ffpPriorityCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ffpPriorityCodeIndex, rowIndex, realmGet$ffpPriorityCode, false);
                    }
                    String realmGet$ffpTierLevel = object.realmGet$ffpTierLevel();
                    if (realmGet$ffpTierLevel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ffpTierLevelIndex, rowIndex, realmGet$ffpTierLevel, false);
                    }
                    String realmGet$loungeName = object.realmGet$loungeName();
                    if (realmGet$loungeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.loungeNameIndex, rowIndex, realmGet$loungeName, false);
                    }
                    String realmGet$seatNum = object.realmGet$seatNum();
                    if (realmGet$seatNum != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.seatNumIndex, rowIndex, realmGet$seatNum, false);
                    }
                    String realmGet$securityNumber = object.realmGet$securityNumber();
                    if (realmGet$securityNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.securityNumberIndex, rowIndex, realmGet$securityNumber, false);
                    }
                    String realmGet$boardingPassCode = object.realmGet$boardingPassCode();
                    if (realmGet$boardingPassCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.boardingPassCodeIndex, rowIndex, realmGet$boardingPassCode, false);
                    }
                    String realmGet$productIdentifierDID = object.realmGet$productIdentifierDID();
                    if (realmGet$productIdentifierDID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productIdentifierDIDIndex, rowIndex, realmGet$productIdentifierDID, false);
                    }
                } else {
                    // The index of the row the managed object already occupies is recorded, and
                    // nothing is written to that row.
                    map.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    /**
     * Runs the same loop as the bulk insert, with one difference in null handling. Here a null
     * string is written as an explicit null through nativeSetNull, so all 15 columns of each new
     * row are set from the source object. Every unmanaged or foreign object gets a new row,
     * because the schema declares no primary key by which an existing row could be found. For
     * example, a source with only seatNum set stores seatNum and writes null into the other 13
     * string columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex;
        Map map = cache;
        Table table = realm.getTable(DbMbpPassengerModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpPassengerModelColumnInfo columnInfo = (DbMbpPassengerModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpPassengerModel.class);
        while (objects.hasNext()) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxyInterface object = (DbMbpPassengerModel) objects.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex2 = OsObject.createRow(table);
                    map.put(object, Long.valueOf(rowIndex2));
                    String realmGet$familyName = object.realmGet$familyName();
                    if (realmGet$familyName != null) {
                        rowIndex = rowIndex2;
                        Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex2, realmGet$familyName, false);
                    } else {
                        rowIndex = rowIndex2;
                        // rowIndex is assigned before nativeSetNull uses it, so the null goes into
                        // the new row and not into a stale index.
                        Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
                    }
                    String realmGet$givenName = object.realmGet$givenName();
                    if (realmGet$givenName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.givenNameIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.loginPaxIndex, rowIndex, object.realmGet$loginPax(), false);
                    String realmGet$title = object.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                    }
                    String realmGet$uniqueCustomerId = object.realmGet$uniqueCustomerId();
                    if (realmGet$uniqueCustomerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.uniqueCustomerIdIndex, rowIndex, realmGet$uniqueCustomerId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.uniqueCustomerIdIndex, rowIndex, false);
                    }
                    String realmGet$barCodeString = object.realmGet$barCodeString();
                    if (realmGet$barCodeString != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.barCodeStringIndex, rowIndex, realmGet$barCodeString, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.barCodeStringIndex, rowIndex, false);
                    }
                    String realmGet$cabinClass = object.realmGet$cabinClass();
                    if (realmGet$cabinClass != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, realmGet$cabinClass, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, false);
                    }
                    String realmGet$ffpNumber = object.realmGet$ffpNumber();
                    if (realmGet$ffpNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ffpNumberIndex, rowIndex, realmGet$ffpNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ffpNumberIndex, rowIndex, false);
                    }
                    String realmGet$ffpPriorityCode = object.realmGet$ffpPriorityCode();
                    if (realmGet$ffpPriorityCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ffpPriorityCodeIndex, rowIndex, realmGet$ffpPriorityCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ffpPriorityCodeIndex, rowIndex, false);
                    }
                    String realmGet$ffpTierLevel = object.realmGet$ffpTierLevel();
                    if (realmGet$ffpTierLevel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ffpTierLevelIndex, rowIndex, realmGet$ffpTierLevel, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ffpTierLevelIndex, rowIndex, false);
                    }
                    String realmGet$loungeName = object.realmGet$loungeName();
                    if (realmGet$loungeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.loungeNameIndex, rowIndex, realmGet$loungeName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.loungeNameIndex, rowIndex, false);
                    }
                    String realmGet$seatNum = object.realmGet$seatNum();
                    if (realmGet$seatNum != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.seatNumIndex, rowIndex, realmGet$seatNum, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.seatNumIndex, rowIndex, false);
                    }
                    String realmGet$securityNumber = object.realmGet$securityNumber();
                    if (realmGet$securityNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.securityNumberIndex, rowIndex, realmGet$securityNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.securityNumberIndex, rowIndex, false);
                    }
                    String realmGet$boardingPassCode = object.realmGet$boardingPassCode();
                    if (realmGet$boardingPassCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.boardingPassCodeIndex, rowIndex, realmGet$boardingPassCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.boardingPassCodeIndex, rowIndex, false);
                    }
                    String realmGet$productIdentifierDID = object.realmGet$productIdentifierDID();
                    if (realmGet$productIdentifierDID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.productIdentifierDIDIndex, rowIndex, realmGet$productIdentifierDID, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.productIdentifierDIDIndex, rowIndex, false);
                    }
                } else {
                    map.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.class != o.getClass()) {
            return false;
        }
        com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy otherProxy = (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy) o;
        // Both proxies are expected to be bound: the state, its Realm and its row are read
        // directly on both sides.
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
        // Paths compare null-safely. Two null paths count as the same, and a null path never
        // matches a non-null one.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        // Table names use the same null-safe rule. Only when they match does the row index decide
        // the result.
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // The long row index is folded to an int by XOR of its high and low 32 bits, the same fold
        // Long.hashCode uses. Index 5 folds to 5.
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The cast assumes the context carries column info for DbMbpPassengerModel.
            // createProxy ensures this by asking the schema for exactly that class.
            this.columnInfo = (DbMbpPassengerModelColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public String realmGet$barCodeString() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.barCodeStringIndex);
    }

    @Override
    public String realmGet$boardingPassCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.boardingPassCodeIndex);
    }

    @Override
    public String realmGet$cabinClass() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.cabinClassIndex);
    }

    @Override
    public String realmGet$familyName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.familyNameIndex);
    }

    @Override
    public String realmGet$ffpNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.ffpNumberIndex);
    }

    @Override
    public String realmGet$ffpPriorityCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.ffpPriorityCodeIndex);
    }

    @Override
    public String realmGet$ffpTierLevel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.ffpTierLevelIndex);
    }

    @Override
    public String realmGet$givenName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.givenNameIndex);
    }

    @Override
    public boolean realmGet$loginPax() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.loginPaxIndex);
    }

    @Override
    public String realmGet$loungeName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.loungeNameIndex);
    }

    @Override
    public String realmGet$productIdentifierDID() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.productIdentifierDIDIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$seatNum() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.seatNumIndex);
    }

    @Override
    public String realmGet$securityNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.securityNumberIndex);
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    @Override
    public String realmGet$uniqueCustomerId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.uniqueCustomerIdIndex);
    }

    @Override
    public void realmSet$barCodeString(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.barCodeStringIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.barCodeStringIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Writing to a managed row requires an open write transaction on this Realm. A
                // call outside one fails here, and the row keeps its old value.
                this.proxyState.getRow$realm().setNull(this.columnInfo.barCodeStringIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.barCodeStringIndex, value);
            }
        }
    }

    @Override
    public void realmSet$boardingPassCode(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.boardingPassCodeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.boardingPassCodeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.boardingPassCodeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.boardingPassCodeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$cabinClass(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.cabinClassIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.cabinClassIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.cabinClassIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.cabinClassIndex, value);
            }
        }
    }

    @Override
    public void realmSet$familyName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.familyNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.familyNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.familyNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.familyNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$ffpNumber(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.ffpNumberIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.ffpNumberIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.ffpNumberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.ffpNumberIndex, value);
            }
        }
    }

    @Override
    public void realmSet$ffpPriorityCode(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.ffpPriorityCodeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.ffpPriorityCodeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.ffpPriorityCodeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.ffpPriorityCodeIndex, value);
            }
        }
    }

    @Override
    public void realmSet$ffpTierLevel(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.ffpTierLevelIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.ffpTierLevelIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.ffpTierLevelIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.ffpTierLevelIndex, value);
            }
        }
    }

    @Override
    public void realmSet$givenName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.givenNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.givenNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.givenNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.givenNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$loginPax(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(this.columnInfo.loginPaxIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.loginPaxIndex, value);
        }
    }

    @Override
    public void realmSet$loungeName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.loungeNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.loungeNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.loungeNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.loungeNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$productIdentifierDID(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.productIdentifierDIDIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.productIdentifierDIDIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.productIdentifierDIDIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.productIdentifierDIDIndex, value);
            }
        }
    }

    @Override
    public void realmSet$seatNum(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.seatNumIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.seatNumIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.seatNumIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.seatNumIndex, value);
            }
        }
    }

    @Override
    public void realmSet$securityNumber(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.securityNumberIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.securityNumberIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.securityNumberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.securityNumberIndex, value);
            }
        }
    }

    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.titleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.titleIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public void realmSet$uniqueCustomerId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.uniqueCustomerIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.uniqueCustomerIdIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.uniqueCustomerIdIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.uniqueCustomerIdIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DbMbpPassengerModel = proxy[");
        stringBuilder.append("{familyName:");
        stringBuilder.append(realmGet$familyName() != null ? realmGet$familyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{givenName:");
        stringBuilder.append(realmGet$givenName() != null ? realmGet$givenName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginPax:");
        stringBuilder.append(realmGet$loginPax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueCustomerId:");
        stringBuilder.append(realmGet$uniqueCustomerId() != null ? realmGet$uniqueCustomerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barCodeString:");
        stringBuilder.append(realmGet$barCodeString() != null ? realmGet$barCodeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinClass:");
        stringBuilder.append(realmGet$cabinClass() != null ? realmGet$cabinClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ffpNumber:");
        stringBuilder.append(realmGet$ffpNumber() != null ? realmGet$ffpNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ffpPriorityCode:");
        stringBuilder.append(realmGet$ffpPriorityCode() != null ? realmGet$ffpPriorityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ffpTierLevel:");
        stringBuilder.append(realmGet$ffpTierLevel() != null ? realmGet$ffpTierLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loungeName:");
        stringBuilder.append(realmGet$loungeName() != null ? realmGet$loungeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seatNum:");
        stringBuilder.append(realmGet$seatNum() != null ? realmGet$seatNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{securityNumber:");
        stringBuilder.append(realmGet$securityNumber() != null ? realmGet$securityNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boardingPassCode:");
        stringBuilder.append(realmGet$boardingPassCode() != null ? realmGet$boardingPassCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productIdentifierDID:");
        stringBuilder.append(realmGet$productIdentifierDID() != null ? realmGet$productIdentifierDID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes one object into a new row and returns its index. An object already managed by a Realm
     * at the same path is not written; its current row index is returned and the cache is not
     * touched. In this single form every null string is written as an explicit null, so all 15
     * columns of the new row come from the source. For example, a source with only seatNum set
     * stores seatNum and nulls the other 13 string columns.
     */
    public static long insert(Realm realm, DbMbpPassengerModel object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbMbpPassengerModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpPassengerModelColumnInfo columnInfo = (DbMbpPassengerModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpPassengerModel.class);
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to the new row before any field is written. A getter that
        // throws later leaves the row and the mapping behind.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$familyName = object.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
        }
        String realmGet$givenName = object.realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loginPaxIndex, rowIndex, object.realmGet$loginPax(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$uniqueCustomerId = object.realmGet$uniqueCustomerId();
        if (realmGet$uniqueCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueCustomerIdIndex, rowIndex, realmGet$uniqueCustomerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueCustomerIdIndex, rowIndex, false);
        }
        String realmGet$barCodeString = object.realmGet$barCodeString();
        if (realmGet$barCodeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeStringIndex, rowIndex, realmGet$barCodeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barCodeStringIndex, rowIndex, false);
        }
        String realmGet$cabinClass = object.realmGet$cabinClass();
        if (realmGet$cabinClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, realmGet$cabinClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, false);
        }
        String realmGet$ffpNumber = object.realmGet$ffpNumber();
        if (realmGet$ffpNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ffpNumberIndex, rowIndex, realmGet$ffpNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ffpNumberIndex, rowIndex, false);
        }
        String realmGet$ffpPriorityCode = object.realmGet$ffpPriorityCode();
        if (realmGet$ffpPriorityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ffpPriorityCodeIndex, rowIndex, realmGet$ffpPriorityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ffpPriorityCodeIndex, rowIndex, false);
        }
        String realmGet$ffpTierLevel = object.realmGet$ffpTierLevel();
        if (realmGet$ffpTierLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ffpTierLevelIndex, rowIndex, realmGet$ffpTierLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ffpTierLevelIndex, rowIndex, false);
        }
        String realmGet$loungeName = object.realmGet$loungeName();
        if (realmGet$loungeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loungeNameIndex, rowIndex, realmGet$loungeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loungeNameIndex, rowIndex, false);
        }
        String realmGet$seatNum = object.realmGet$seatNum();
        if (realmGet$seatNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seatNumIndex, rowIndex, realmGet$seatNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seatNumIndex, rowIndex, false);
        }
        String realmGet$securityNumber = object.realmGet$securityNumber();
        if (realmGet$securityNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityNumberIndex, rowIndex, realmGet$securityNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securityNumberIndex, rowIndex, false);
        }
        String realmGet$boardingPassCode = object.realmGet$boardingPassCode();
        if (realmGet$boardingPassCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boardingPassCodeIndex, rowIndex, realmGet$boardingPassCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boardingPassCodeIndex, rowIndex, false);
        }
        String realmGet$productIdentifierDID = object.realmGet$productIdentifierDID();
        if (realmGet$productIdentifierDID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdentifierDIDIndex, rowIndex, realmGet$productIdentifierDID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdentifierDIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The context is set only for the duration of the constructor. The com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy constructor path picks
     * up row, Realm and column info from it through realm$injectObjectContext. clear() must follow
     * so that a later unrelated proxy construction on this thread does not inherit this row.
     * Default values are not accepted (false) for proxies made here.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy createProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DbMbpPassengerModel.class), false, Collections.emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Makes a managed copy of newObject in one step. All 15 values are gathered into an
     * OsObjectBuilder, createNewObject makes the row with them, and createProxy wraps that row.
     * The proxy is cached against newObject, so a second call with the same cache returns the same
     * proxy and adds no row. The flags reach the builder unchanged.
     */
    public static DbMbpPassengerModel copy(Realm realm, DbMbpPassengerModelColumnInfo columnInfo, DbMbpPassengerModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This repeats the cache test of copyOrUpdate, so calling copy directly also yields one
        // copy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbMbpPassengerModel) cachedRealmObject;
        }
        Table table = realm.getTable(DbMbpPassengerModel.class);
        // maxColumnIndexValue sizes the builder so that every column index from DbMbpPassengerModelColumnInfo fits.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.familyNameIndex, newObject.realmGet$familyName());
        builder.addString(columnInfo.givenNameIndex, newObject.realmGet$givenName());
        // loginPax is boxed for the builder. It comes from a primitive, so it is never null.
        builder.addBoolean(columnInfo.loginPaxIndex, Boolean.valueOf(newObject.realmGet$loginPax()));
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.uniqueCustomerIdIndex, newObject.realmGet$uniqueCustomerId());
        builder.addString(columnInfo.barCodeStringIndex, newObject.realmGet$barCodeString());
        builder.addString(columnInfo.cabinClassIndex, newObject.realmGet$cabinClass());
        builder.addString(columnInfo.ffpNumberIndex, newObject.realmGet$ffpNumber());
        builder.addString(columnInfo.ffpPriorityCodeIndex, newObject.realmGet$ffpPriorityCode());
        builder.addString(columnInfo.ffpTierLevelIndex, newObject.realmGet$ffpTierLevel());
        builder.addString(columnInfo.loungeNameIndex, newObject.realmGet$loungeName());
        builder.addString(columnInfo.seatNumIndex, newObject.realmGet$seatNum());
        builder.addString(columnInfo.securityNumberIndex, newObject.realmGet$securityNumber());
        builder.addString(columnInfo.boardingPassCodeIndex, newObject.realmGet$boardingPassCode());
        builder.addString(columnInfo.productIdentifierDIDIndex, newObject.realmGet$productIdentifierDID());
        // The row is created only here, after every value has been read. A getter that throws
        // above therefore leaves no partial row behind.
        Row row = builder.createNewObject();
        com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy realmObjectCopy = createProxy(realm, row);
        // The cache entry is added after the proxy exists, so a later lookup for the same source
        // gets this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * In this single-object form, a managed object of the same path returns its row index
     * unchanged, and anything else gets a new row. A null string is skipped here instead of being
     * written as null, the reverse of the single insert above, so those columns keep what the new
     * row starts with. For example, a source with only seatNum set has seatNum written and no
     * other string column touched.
     */
    public static long insertOrUpdate(Realm realm, DbMbpPassengerModel object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DbMbpPassengerModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpPassengerModelColumnInfo columnInfo = (DbMbpPassengerModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpPassengerModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$familyName = object.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
        }
        String realmGet$givenName = object.realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loginPaxIndex, rowIndex, object.realmGet$loginPax(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$uniqueCustomerId = object.realmGet$uniqueCustomerId();
        if (realmGet$uniqueCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueCustomerIdIndex, rowIndex, realmGet$uniqueCustomerId, false);
        }
        String realmGet$barCodeString = object.realmGet$barCodeString();
        if (realmGet$barCodeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeStringIndex, rowIndex, realmGet$barCodeString, false);
        }
        String realmGet$cabinClass = object.realmGet$cabinClass();
        if (realmGet$cabinClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, realmGet$cabinClass, false);
        }
        String realmGet$ffpNumber = object.realmGet$ffpNumber();
        if (realmGet$ffpNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ffpNumberIndex, rowIndex, realmGet$ffpNumber, false);
        }
        String realmGet$ffpPriorityCode = object.realmGet$ffpPriorityCode();
        if (realmGet$ffpPriorityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ffpPriorityCodeIndex, rowIndex, realmGet$ffpPriorityCode, false);
        }
        String realmGet$ffpTierLevel = object.realmGet$ffpTierLevel();
        if (realmGet$ffpTierLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ffpTierLevelIndex, rowIndex, realmGet$ffpTierLevel, false);
        }
        String realmGet$loungeName = object.realmGet$loungeName();
        if (realmGet$loungeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loungeNameIndex, rowIndex, realmGet$loungeName, false);
        }
        String realmGet$seatNum = object.realmGet$seatNum();
        if (realmGet$seatNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seatNumIndex, rowIndex, realmGet$seatNum, false);
        }
        String realmGet$securityNumber = object.realmGet$securityNumber();
        if (realmGet$securityNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityNumberIndex, rowIndex, realmGet$securityNumber, false);
        }
        String realmGet$boardingPassCode = object.realmGet$boardingPassCode();
        if (realmGet$boardingPassCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boardingPassCodeIndex, rowIndex, realmGet$boardingPassCode, false);
        }
        String realmGet$productIdentifierDID = object.realmGet$productIdentifierDID();
        if (realmGet$productIdentifierDID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdentifierDIDIndex, rowIndex, realmGet$productIdentifierDID, false);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged DbMbpPassengerModel holding the current values of realmObject. It
     * returns null when realmObject is null or when currentDepth is greater than maxDepth. For
     * example, with maxDepth 0 a call at depth 0 copies, and a call at depth 1 returns null. The
     * cache keeps one unmanaged copy per source, tagged with the smallest depth at which that
     * source was reached.
     */
    public static DbMbpPassengerModel createDetachedCopy(DbMbpPassengerModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbMbpPassengerModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbMbpPassengerModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (DbMbpPassengerModel) cachedObject.object;
        } else {
            unmanagedObject = (DbMbpPassengerModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // None of the 15 fields links to another model object, so nothing here recurses with
        // currentDepth + 1, and depth matters only for the caching rule above.
        unmanagedObject.realmSet$familyName(realmObject.realmGet$familyName());
        unmanagedObject.realmSet$givenName(realmObject.realmGet$givenName());
        unmanagedObject.realmSet$loginPax(realmObject.realmGet$loginPax());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$uniqueCustomerId(realmObject.realmGet$uniqueCustomerId());
        unmanagedObject.realmSet$barCodeString(realmObject.realmGet$barCodeString());
        unmanagedObject.realmSet$cabinClass(realmObject.realmGet$cabinClass());
        unmanagedObject.realmSet$ffpNumber(realmObject.realmGet$ffpNumber());
        unmanagedObject.realmSet$ffpPriorityCode(realmObject.realmGet$ffpPriorityCode());
        unmanagedObject.realmSet$ffpTierLevel(realmObject.realmGet$ffpTierLevel());
        unmanagedObject.realmSet$loungeName(realmObject.realmGet$loungeName());
        unmanagedObject.realmSet$seatNum(realmObject.realmGet$seatNum());
        unmanagedObject.realmSet$securityNumber(realmObject.realmGet$securityNumber());
        unmanagedObject.realmSet$boardingPassCode(realmObject.realmGet$boardingPassCode());
        unmanagedObject.realmSet$productIdentifierDID(realmObject.realmGet$productIdentifierDID());
        return unmanagedObject;
    }

    /**
     * Holds the column index of each persisted field of DbMbpPassengerModel as found in the opened
     * schema, plus the largest column index, which copy uses to size its OsObjectBuilder. The
     * proxies and static helpers read indices from here instead of looking columns up by name on
     * each access.
     */
    static final class DbMbpPassengerModelColumnInfo extends ColumnInfo {
        long barCodeStringIndex;
        long boardingPassCodeIndex;
        long cabinClassIndex;
        long familyNameIndex;
        long ffpNumberIndex;
        long ffpPriorityCodeIndex;
        long ffpTierLevelIndex;
        long givenNameIndex;
        long loginPaxIndex;
        long loungeNameIndex;
        long maxColumnIndexValue;
        long productIdentifierDIDIndex;
        long seatNumIndex;
        long securityNumberIndex;
        long titleIndex;
        long uniqueCustomerIdIndex;

        DbMbpPassengerModelColumnInfo(OsSchemaInfo schemaInfo) {
            // super(15) sizes the base for the 15 columns added below, so this count has to grow
            // together with the property list.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbMbpPassengerModel");
            // addColumnDetails takes the Java field name and the column name, which are the same
            // text for every field here. It returns that column's index in this schema and
            // registers the pair with the base class.
            this.familyNameIndex = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.givenNameIndex = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.loginPaxIndex = addColumnDetails("loginPax", "loginPax", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.uniqueCustomerIdIndex = addColumnDetails("uniqueCustomerId", "uniqueCustomerId", objectSchemaInfo);
            this.barCodeStringIndex = addColumnDetails("barCodeString", "barCodeString", objectSchemaInfo);
            this.cabinClassIndex = addColumnDetails("cabinClass", "cabinClass", objectSchemaInfo);
            this.ffpNumberIndex = addColumnDetails("ffpNumber", "ffpNumber", objectSchemaInfo);
            this.ffpPriorityCodeIndex = addColumnDetails("ffpPriorityCode", "ffpPriorityCode", objectSchemaInfo);
            this.ffpTierLevelIndex = addColumnDetails("ffpTierLevel", "ffpTierLevel", objectSchemaInfo);
            this.loungeNameIndex = addColumnDetails("loungeName", "loungeName", objectSchemaInfo);
            this.seatNumIndex = addColumnDetails("seatNum", "seatNum", objectSchemaInfo);
            this.securityNumberIndex = addColumnDetails("securityNumber", "securityNumber", objectSchemaInfo);
            this.boardingPassCodeIndex = addColumnDetails("boardingPassCode", "boardingPassCode", objectSchemaInfo);
            this.productIdentifierDIDIndex = addColumnDetails("productIdentifierDID", "productIdentifierDID", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            DbMbpPassengerModelColumnInfo srcInfo = (DbMbpPassengerModelColumnInfo) src;
            DbMbpPassengerModelColumnInfo dstInfo = (DbMbpPassengerModelColumnInfo) dst;
            dstInfo.familyNameIndex = srcInfo.familyNameIndex;
            dstInfo.givenNameIndex = srcInfo.givenNameIndex;
            dstInfo.loginPaxIndex = srcInfo.loginPaxIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.uniqueCustomerIdIndex = srcInfo.uniqueCustomerIdIndex;
            dstInfo.barCodeStringIndex = srcInfo.barCodeStringIndex;
            dstInfo.cabinClassIndex = srcInfo.cabinClassIndex;
            dstInfo.ffpNumberIndex = srcInfo.ffpNumberIndex;
            dstInfo.ffpPriorityCodeIndex = srcInfo.ffpPriorityCodeIndex;
            dstInfo.ffpTierLevelIndex = srcInfo.ffpTierLevelIndex;
            dstInfo.loungeNameIndex = srcInfo.loungeNameIndex;
            dstInfo.seatNumIndex = srcInfo.seatNumIndex;
            dstInfo.securityNumberIndex = srcInfo.securityNumberIndex;
            dstInfo.boardingPassCodeIndex = srcInfo.boardingPassCodeIndex;
            dstInfo.productIdentifierDIDIndex = srcInfo.productIdentifierDIDIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
