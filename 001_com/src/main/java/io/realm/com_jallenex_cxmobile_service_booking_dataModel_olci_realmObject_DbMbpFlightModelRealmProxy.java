/*
 * Backs DbMbpFlightModel objects stored in a Realm database. Each instance reads and writes one
 * row of the DbMbpFlightModel table through the column indices held in DbMbpFlightModelColumnInfo.
 * passengers is kept as a list of DbMbpPassengerModel rows and info as a single link to a
 * DbMbpFlightInfoMsgBody row. An instance is made only while BaseRealm.objectContext holds a
 * Realm, a row and column info; realm$injectObjectContext copies these into proxyState, and the
 * constructor then marks construction finished, so setter calls before and after that point follow
 * different rules. The static methods turn JSON and unmanaged graphs into rows, insert or upsert
 * by the primary key code, copy or update through OsObjectBuilder, and detach managed graphs to a
 * chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpPassengerModel;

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

/**
 * No accessor keeps a copy of a scalar value. Every getter and setter first calls checkIfValid on
 * the owning Realm and then works on the row held in proxyState, so a read always shows what the
 * row holds at that moment. The only Java-side cache is passengersRealmList. The class name is
 * spelled out in full wherever the static helpers cast or construct, so renaming it means touching
 * all of those sites.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy extends DbMbpFlightModel implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface {

    /**
     * Column indices for DbMbpFlightModel, looked up by name once per schema; every accessor in com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy
     * finds its column through these fields.
     */
    static final class DbMbpFlightModelColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key code. The static insert, upsert, copy and JSON methods use it
         * as pkColumnIndex to find an existing row, with findFirstString for a key value or
         * findFirstNull when the key is null.
         */
        long codeIndex;
        long boardingGateIndex;
        long boardingTimeIndex;
        long departureTimeIndex;
        long destPortIndex;
        long ferryFlightIndex;
        long marketFlightNumberIndex;
        long marketingCompanyIndex;
        long operateCompanyIndex;
        long operateFlightNumberIndex;
        long operatorKeyIndex;
        long originPortIndex;
        long qrCodeStringIndex;
        /**
         * Column of the passengers list. getModelList on it yields the OsList that
         * realmGet$passengers wraps and that the setter and the upsert methods rewrite.
         */
        long passengersIndex;
        long latestUpdateTimeIndex;
        /**
         * Column of the single info link. It is read with isNullLink and getLink, written with
         * setLink and cleared with nullifyLink. Clearing it never removes the linked row.
         */
        long infoIndex;
        long isConnectingFlightIndex;
        long rlocIndex;
        long outboundFlightNumberIndex;
        long inboundFlightNumberIndex;
        long allowTSAIndex;
        long allowFastTrackIndex;
        /**
         * Not a column of its own but the highest column index the schema reports. Both copy paths
         * hand it to OsObjectBuilder as the upper bound for the column indices they add.
         */
        long maxColumnIndexValue;

        /**
         * Indices come from the live schema rather than from the field order of the class, so they
         * match the file actually opened. The Java name and the internal name passed to
         * addColumnDetails are identical for every property here. The 22 given to super matches
         * the 22 lookups below and the 22 properties declared in a(). Adding a property therefore
         * means changing all three places together.
         */
        DbMbpFlightModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // Looks up the object schema by the table name "DbMbpFlightModel", the same name a()
            // gives its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DbMbpFlightModel");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.boardingGateIndex = addColumnDetails("boardingGate", "boardingGate", objectSchemaInfo);
            this.boardingTimeIndex = addColumnDetails("boardingTime", "boardingTime", objectSchemaInfo);
            this.departureTimeIndex = addColumnDetails("departureTime", "departureTime", objectSchemaInfo);
            this.destPortIndex = addColumnDetails("destPort", "destPort", objectSchemaInfo);
            this.ferryFlightIndex = addColumnDetails("ferryFlight", "ferryFlight", objectSchemaInfo);
            this.marketFlightNumberIndex = addColumnDetails("marketFlightNumber", "marketFlightNumber", objectSchemaInfo);
            this.marketingCompanyIndex = addColumnDetails("marketingCompany", "marketingCompany", objectSchemaInfo);
            this.operateCompanyIndex = addColumnDetails("operateCompany", "operateCompany", objectSchemaInfo);
            this.operateFlightNumberIndex = addColumnDetails("operateFlightNumber", "operateFlightNumber", objectSchemaInfo);
            this.operatorKeyIndex = addColumnDetails("operatorKey", "operatorKey", objectSchemaInfo);
            this.originPortIndex = addColumnDetails("originPort", "originPort", objectSchemaInfo);
            this.qrCodeStringIndex = addColumnDetails("qrCodeString", "qrCodeString", objectSchemaInfo);
            this.passengersIndex = addColumnDetails("passengers", "passengers", objectSchemaInfo);
            this.latestUpdateTimeIndex = addColumnDetails("latestUpdateTime", "latestUpdateTime", objectSchemaInfo);
            this.infoIndex = addColumnDetails("info", "info", objectSchemaInfo);
            this.isConnectingFlightIndex = addColumnDetails("isConnectingFlight", "isConnectingFlight", objectSchemaInfo);
            this.rlocIndex = addColumnDetails("rloc", "rloc", objectSchemaInfo);
            this.outboundFlightNumberIndex = addColumnDetails("outboundFlightNumber", "outboundFlightNumber", objectSchemaInfo);
            this.inboundFlightNumberIndex = addColumnDetails("inboundFlightNumber", "inboundFlightNumber", objectSchemaInfo);
            this.allowTSAIndex = addColumnDetails("allowTSA", "allowTSA", objectSchemaInfo);
            this.allowFastTrackIndex = addColumnDetails("allowFastTrack", "allowFastTrack", objectSchemaInfo);
            // Read after all 22 lookups. It is the bound later passed to OsObjectBuilder, not a
            // count of the fields above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be DbMbpFlightModelColumnInfo. Every field, maxColumnIndexValue included, is copied, so
            // a new index field needs a line here too.
            final DbMbpFlightModelColumnInfo src = (DbMbpFlightModelColumnInfo) rawSrc;
            final DbMbpFlightModelColumnInfo dst = (DbMbpFlightModelColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.boardingGateIndex = src.boardingGateIndex;
            dst.boardingTimeIndex = src.boardingTimeIndex;
            dst.departureTimeIndex = src.departureTimeIndex;
            dst.destPortIndex = src.destPortIndex;
            dst.ferryFlightIndex = src.ferryFlightIndex;
            dst.marketFlightNumberIndex = src.marketFlightNumberIndex;
            dst.marketingCompanyIndex = src.marketingCompanyIndex;
            dst.operateCompanyIndex = src.operateCompanyIndex;
            dst.operateFlightNumberIndex = src.operateFlightNumberIndex;
            dst.operatorKeyIndex = src.operatorKeyIndex;
            dst.originPortIndex = src.originPortIndex;
            dst.qrCodeStringIndex = src.qrCodeStringIndex;
            dst.passengersIndex = src.passengersIndex;
            dst.latestUpdateTimeIndex = src.latestUpdateTimeIndex;
            dst.infoIndex = src.infoIndex;
            dst.isConnectingFlightIndex = src.isConnectingFlightIndex;
            dst.rlocIndex = src.rlocIndex;
            dst.outboundFlightNumberIndex = src.outboundFlightNumberIndex;
            dst.inboundFlightNumberIndex = src.inboundFlightNumberIndex;
            dst.allowTSAIndex = src.allowTSAIndex;
            dst.allowFastTrackIndex = src.allowFastTrackIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext from the thread's object context. It stays null
     * until then, and every accessor dereferences it.
     */
    private DbMbpFlightModelColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the acceptDefaultValue flag and the exclude list. Its
     * under-construction state decides which branch each setter takes, and the static helpers read
     * it through realmGet$proxyState.
     */
    private ProxyState<DbMbpFlightModel> proxyState;
    /**
     * Created on the first realmGet$passengers call and returned from then on. The setter never
     * resets it; it and the OsList the setter fetches both refer to the passengers column of this
     * same row.
     */
    private RealmList<DbMbpPassengerModel> passengersRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time it executes. Until setConstructionFinished is called, isUnderConstruction() is true and
     * setters take their construction branch. Afterwards setters write straight to the row, and
     * realmSet$code throws.
     */
    com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this instance once. The null check makes any later call
     * a no-op, so the first context seen wins. The callers in this class set the context just
     * before constructing and clear it right after, so the context must not be changed in between.
     * acceptDefaultValue and excludeFields are read only by the construction branches of the
     * setters.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so this picks up whatever the current thread last
        // set. columnInfo must be this class's DbMbpFlightModelColumnInfo, or the cast throws
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DbMbpFlightModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DbMbpFlightModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the Realm is closed or used from another thread. Otherwise the key
     * is read from the row; it can be null, because a() declares the key column as not required.
     */
    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * Once the row exists, the key cannot change. While under construction the value is dropped
     * instead of written, because the row already carries its key from createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey. After construction every call throws
     * RealmException, even one passing the current key, once the validity check has passed.
     */
    @Override
    public void realmSet$code(String value) {
        // Primary Key
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for a null cell. boardingGate is declared nullable and unindexed in a().
     */
    @Override
    public String realmGet$boardingGate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.boardingGateIndex);
    }

    /**
     * Under construction, a false acceptDefaultValue drops the value, so a setter call made before
     * construction finishes leaves the existing row alone. The JSON update path and the
     * row-wrapping helper both create proxies with the flag false. When the flag is true, the
     * write goes through Table with true as its default-value flag. After construction the Realm
     * is checked and the row is written directly. A null value clears the cell, which the nullable
     * column allows.
     */
    @Override
    public void realmSet$boardingGate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boardingGateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.boardingGateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boardingGateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.boardingGateIndex, value);
        }
    }

    @Override
    public String realmGet$boardingTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.boardingTimeIndex);
    }

    /**
     * Same two-phase rule as realmSet$boardingGate. The value is stored as text exactly as given;
     * no parsing or format check happens in this class.
     */
    @Override
    public void realmSet$boardingTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boardingTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.boardingTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boardingTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.boardingTimeIndex, value);
        }
    }

    @Override
    public String realmGet$departureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departureTimeIndex);
    }

    /**
     * Stored as a plain string with no conversion. Nothing here relates it to boardingTime or
     * checks the order of the two.
     */
    @Override
    public void realmSet$departureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.departureTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departureTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.departureTimeIndex, value);
        }
    }

    @Override
    public String realmGet$destPort() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.destPortIndex);
    }

    /**
     * Nullable and unindexed per a(). It follows the same construction and null handling as the
     * other string setters.
     */
    @Override
    public void realmSet$destPort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destPortIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.destPortIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destPortIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destPortIndex, value);
        }
    }

    /**
     * The column is declared required in a(), so the getter has no null case. Any boolean read is
     * the value last written, or the column's default for a row that never had it set.
     */
    @Override
    public boolean realmGet$ferryFlight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.ferryFlightIndex);
    }

    /**
     * The primitive parameter leaves no null branch. A JSON null for this field is rejected with
     * IllegalArgumentException in both JSON readers before any setter call. Under construction the
     * acceptDefaultValue rule still applies.
     */
    @Override
    public void realmSet$ferryFlight(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ferryFlightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ferryFlightIndex, value);
    }

    @Override
    public String realmGet$marketFlightNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.marketFlightNumberIndex);
    }

    /**
     * Written independently of operateFlightNumber. Nothing in this class keeps the two values
     * consistent.
     */
    @Override
    public void realmSet$marketFlightNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marketFlightNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.marketFlightNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketFlightNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.marketFlightNumberIndex, value);
        }
    }

    @Override
    public String realmGet$marketingCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.marketingCompanyIndex);
    }

    /**
     * Stored on its own. Nothing here compares it with operateCompany or requires either to be
     * set.
     */
    @Override
    public void realmSet$marketingCompany(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marketingCompanyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.marketingCompanyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketingCompanyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.marketingCompanyIndex, value);
        }
    }

    @Override
    public String realmGet$operateCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operateCompanyIndex);
    }

    /**
     * Same construction and null rules as realmSet$boardingGate. A null clears the operating
     * company cell.
     */
    @Override
    public void realmSet$operateCompany(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operateCompanyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.operateCompanyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operateCompanyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operateCompanyIndex, value);
        }
    }

    @Override
    public String realmGet$operateFlightNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operateFlightNumberIndex);
    }

    /**
     * Independent of marketFlightNumber. A null clears the cell.
     */
    @Override
    public void realmSet$operateFlightNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operateFlightNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.operateFlightNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operateFlightNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operateFlightNumberIndex, value);
        }
    }

    @Override
    public String realmGet$operatorKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorKeyIndex);
    }

    /**
     * A plain nullable string that has nothing to do with the primary key code. It is neither
     * indexed nor unique, so many rows may share one value.
     */
    @Override
    public void realmSet$operatorKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.operatorKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatorKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operatorKeyIndex, value);
        }
    }

    @Override
    public String realmGet$originPort() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originPortIndex);
    }

    /**
     * Same two-phase write as the other string setters. Like destPort, it is not indexed.
     */
    @Override
    public void realmSet$originPort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originPortIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originPortIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originPortIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originPortIndex, value);
        }
    }

    @Override
    public String realmGet$qrCodeString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qrCodeStringIndex);
    }

    /**
     * Stored unchanged. This class applies no length limit, encoding step or validation to it.
     */
    @Override
    public void realmSet$qrCodeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCodeStringIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qrCodeStringIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrCodeStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qrCodeStringIndex, value);
        }
    }

    /**
     * The validity check runs on every call, even when the cached view is returned. The first call
     * wraps the OsList of the passengers column in a RealmList bound to this Realm's
     * DbMbpPassengerModel table. Later calls return that same instance, so holders see later
     * changes, and add or clear on it act on the row's list.
     */
    @Override
    public RealmList<DbMbpPassengerModel> realmGet$passengers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (passengersRealmList != null) {
            return passengersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.passengersIndex);
            passengersRealmList = new RealmList<DbMbpPassengerModel>(DbMbpPassengerModel.class, osList, proxyState.getRealm$realm());
            return passengersRealmList;
        }
    }

    /**
     * Replaces the whole content of the passengers list with value. Unlike the scalar setters, the
     * construction branch does not return once value is prepared. It falls through to the common
     * code below, so the list is written in both phases.
     */
    @Override
    public void realmSet$passengers(RealmList<DbMbpPassengerModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the context's exclude list names this field, the call is ignored.
            // createOrUpdateUsingJsonObject adds the name when its JSON carries passengers and
            // fills the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("passengers")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items. Null entries and objects that are
            // already managed are kept as they are, and any other item is copied with copyToRealm,
            // which needs an open write transaction. Example: [managed A, unmanaged B, null]
            // becomes [A, copy of B, null]. The cast requires the Realm to be a Realm instance.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DbMbpPassengerModel> original = value;
                value = new RealmList<DbMbpPassengerModel>();
                for (DbMbpPassengerModel item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // From here on each item must be a managed object of this Realm. checkValidObject is
        // applied to it, and it is cast to RealmObjectProxy to read its row index.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.passengersIndex);
        // Equal sizes reuse the slots: position i is pointed at the row of item i, and nothing is
        // removed. Example: 3 stored and 3 given gives three setRow calls. Any other size clears
        // the list first: 3 stored and 2 given gives removeAll, then two addRow calls. A null
        // value only empties the list. No linked passenger row is ever deleted.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbMbpPassengerModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbMbpPassengerModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the stored text, or null for a null cell.
     */
    @Override
    public String realmGet$latestUpdateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.latestUpdateTimeIndex);
    }

    /**
     * Stored as a string. Nothing in this class sets or refreshes it when other fields change;
     * callers must write it themselves.
     */
    @Override
    public void realmSet$latestUpdateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestUpdateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.latestUpdateTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latestUpdateTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.latestUpdateTimeIndex, value);
        }
    }

    /**
     * A null link gives null. Otherwise the linked row's index is passed to realm.get with
     * acceptDefaultValue false and an empty exclude list. Nothing is cached, so each call asks the
     * Realm for the linked object again.
     */
    @Override
    public DbMbpFlightInfoMsgBody realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.infoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DbMbpFlightInfoMsgBody.class, proxyState.getRow$realm().getLink(columnInfo.infoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under construction it honours acceptDefaultValue and the exclude list like
     * realmSet$passengers. It also copies an unmanaged value with copyToRealm before linking, so a
     * detached DbMbpFlightInfoMsgBody is accepted in that phase. After construction no copy is
     * made: value must already be managed by this Realm, since checkValidObject is applied and its
     * row index is read through RealmObjectProxy. In both phases a null value only clears the
     * link.
     */
    @Override
    public void realmSet$info(DbMbpFlightInfoMsgBody value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("info")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.infoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.infoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.infoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.infoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The column is required, so the value is always a plain boolean. It is never compared with
     * inboundFlightNumber or outboundFlightNumber.
     */
    @Override
    public boolean realmGet$isConnectingFlight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isConnectingFlightIndex);
    }

    /**
     * Primitive setter with the same construction rule as realmSet$ferryFlight. Nothing ties it to
     * the two flight-number fields.
     */
    @Override
    public void realmSet$isConnectingFlight(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isConnectingFlightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isConnectingFlightIndex, value);
    }

    @Override
    public String realmGet$rloc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rlocIndex);
    }

    /**
     * Not a key: several flights may hold the same value, since only code is unique. A null clears
     * the cell.
     */
    @Override
    public void realmSet$rloc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rlocIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rlocIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rlocIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rlocIndex, value);
        }
    }

    @Override
    public String realmGet$outboundFlightNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.outboundFlightNumberIndex);
    }

    /**
     * Set independently of isConnectingFlight and inboundFlightNumber. No check pairs them.
     */
    @Override
    public void realmSet$outboundFlightNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outboundFlightNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.outboundFlightNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outboundFlightNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.outboundFlightNumberIndex, value);
        }
    }

    @Override
    public String realmGet$inboundFlightNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inboundFlightNumberIndex);
    }

    /**
     * Same two-phase rule as the other string setters. A null clears the cell regardless of
     * isConnectingFlight.
     */
    @Override
    public void realmSet$inboundFlightNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inboundFlightNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.inboundFlightNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inboundFlightNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inboundFlightNumberIndex, value);
        }
    }

    @Override
    public boolean realmGet$allowTSA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowTSAIndex);
    }

    /**
     * Required boolean. The JSON readers throw on a null for it, and both insert forms always
     * write it.
     */
    @Override
    public void realmSet$allowTSA(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowTSAIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowTSAIndex, value);
    }

    @Override
    public boolean realmGet$allowFastTrack() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowFastTrackIndex);
    }

    /**
     * Same pattern as realmSet$allowTSA. Under construction with acceptDefaultValue false, the
     * call changes nothing.
     */
    @Override
    public void realmSet$allowFastTrack(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowFastTrackIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowFastTrackIndex, value);
    }

    /**
     * The static insert and copy methods call this on any RealmObjectProxy to read its Realm and
     * row. A proxy whose Realm path equals the target's is treated as already stored.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: 22 persisted properties and no computed ones. The
     * names must match the ones DbMbpFlightModelColumnInfo looks up.
     */
    private static OsObjectSchemaInfo a() {
        // Declares 22 persisted properties and no computed ones. After the type, the
        // addPersistedProperty arguments are primary key, indexed and required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbMbpFlightModel", 22, 0);
        // code is the primary key, indexed and not required, so a null key is allowed. At most one
        // row can hold it.
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("boardingGate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("boardingTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("departureTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("destPort", RealmFieldType.STRING, false, false, false);
        // ferryFlight is one of exactly four required columns, all booleans. The string columns
        // are all nullable.
        builder.addPersistedProperty("ferryFlight", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("marketFlightNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("marketingCompany", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("operateCompany", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("operateFlightNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("operatorKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("originPort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qrCodeString", RealmFieldType.STRING, false, false, false);
        // The two link properties name their target classes, DbMbpPassengerModel as a list and
        // DbMbpFlightInfoMsgBody as a single object. Those classes must be part of the same
        // schema.
        builder.addPersistedLinkProperty("passengers", RealmFieldType.LIST, "DbMbpPassengerModel");
        builder.addPersistedProperty("latestUpdateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("info", RealmFieldType.OBJECT, "DbMbpFlightInfoMsgBody");
        builder.addPersistedProperty("isConnectingFlight", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rloc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("outboundFlightNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("inboundFlightNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allowTSA", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allowFastTrack", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Built once when the class is initialised. Every getExpectedObjectSchemaInfo call returns
     * this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();

    /**
     * Creates a new DbMbpFlightModelColumnInfo on every call. The instances that accessors and
     * static helpers actually use come from realm.getSchema().getColumnInfo.
     */
    public static DbMbpFlightModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbMbpFlightModelColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes only the keys present in json, so on update any absent field keeps its stored value.
     * A present null clears a nullable field but throws IllegalArgumentException for the four
     * required booleans, leaving earlier fields already written. Rows are created and written
     * here, so a write transaction must be open.
     */
    public static DbMbpFlightModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // passengers and info go into the exclude list when present, so createObjectInternal skips
        // them during construction and the code further down sets them from the JSON. The capacity
        // of 2 matches the two possible entries.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("passengers")) {
            excludeFields.add("passengers");
        }
        if (json.has("info")) {
            excludeFields.add("info");
        }
        DbMbpFlightModel obj = null;
        // With update set, the row is first looked up by code. org.json's isNull is also true for
        // a missing key, so JSON without code searches for a row whose key is null. If none
        // exists, the missing key is reported further down.
        if (update) {
            Table table = realm.getTable(DbMbpFlightModel.class);
            final DbMbpFlightModelColumnInfo columnInfo = (DbMbpFlightModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightModel.class);
            long pkColumnIndex = columnInfo.codeIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("code")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("code"));
            }
            // A matching row is wrapped in a new proxy with acceptDefaultValue false and no
            // exclusions, so setter calls during construction leave its stored values alone. The
            // finally block clears the thread-local context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DbMbpFlightModel.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or when no row matched. The new row gets its key at creation,
        // null for a JSON null. Example: update true, JSON without code and no stored null-key row
        // gives IllegalArgumentException before any row is made; with such a row present, that row
        // is updated instead.
        if (obj == null) {
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy) realm.createObjectInternal(DbMbpFlightModel.class, null, true, excludeFields);
                } else {
                    obj = (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy) realm.createObjectInternal(DbMbpFlightModel.class, json.getString("code"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }
        // obj is a finished proxy on both paths, so the realmSet$ calls below take the
        // direct-write branch of each setter.
        final com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) obj;
        // Each nullable string follows the same pattern: absent key means untouched, JSON null
        // means a null cell, anything else is read with getString and stored.
        if (json.has("boardingGate")) {
            if (json.isNull("boardingGate")) {
                objProxy.realmSet$boardingGate(null);
            } else {
                objProxy.realmSet$boardingGate(json.getString("boardingGate"));
            }
        }
        if (json.has("boardingTime")) {
            if (json.isNull("boardingTime")) {
                objProxy.realmSet$boardingTime(null);
            } else {
                objProxy.realmSet$boardingTime(json.getString("boardingTime"));
            }
        }
        if (json.has("departureTime")) {
            if (json.isNull("departureTime")) {
                objProxy.realmSet$departureTime(null);
            } else {
                objProxy.realmSet$departureTime(json.getString("departureTime"));
            }
        }
        if (json.has("destPort")) {
            if (json.isNull("destPort")) {
                objProxy.realmSet$destPort(null);
            } else {
                objProxy.realmSet$destPort(json.getString("destPort"));
            }
        }
        // The required boolean column cannot hold null, so a JSON null throws. Fields set above
        // stay written in the open transaction unless the caller cancels it.
        if (json.has("ferryFlight")) {
            if (json.isNull("ferryFlight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ferryFlight' to null.");
            } else {
                objProxy.realmSet$ferryFlight(json.getBoolean("ferryFlight"));
            }
        }
        if (json.has("marketFlightNumber")) {
            if (json.isNull("marketFlightNumber")) {
                objProxy.realmSet$marketFlightNumber(null);
            } else {
                objProxy.realmSet$marketFlightNumber(json.getString("marketFlightNumber"));
            }
        }
        if (json.has("marketingCompany")) {
            if (json.isNull("marketingCompany")) {
                objProxy.realmSet$marketingCompany(null);
            } else {
                objProxy.realmSet$marketingCompany(json.getString("marketingCompany"));
            }
        }
        if (json.has("operateCompany")) {
            if (json.isNull("operateCompany")) {
                objProxy.realmSet$operateCompany(null);
            } else {
                objProxy.realmSet$operateCompany(json.getString("operateCompany"));
            }
        }
        if (json.has("operateFlightNumber")) {
            if (json.isNull("operateFlightNumber")) {
                objProxy.realmSet$operateFlightNumber(null);
            } else {
                objProxy.realmSet$operateFlightNumber(json.getString("operateFlightNumber"));
            }
        }
        if (json.has("operatorKey")) {
            if (json.isNull("operatorKey")) {
                objProxy.realmSet$operatorKey(null);
            } else {
                objProxy.realmSet$operatorKey(json.getString("operatorKey"));
            }
        }
        if (json.has("originPort")) {
            if (json.isNull("originPort")) {
                objProxy.realmSet$originPort(null);
            } else {
                objProxy.realmSet$originPort(json.getString("originPort"));
            }
        }
        if (json.has("qrCodeString")) {
            if (json.isNull("qrCodeString")) {
                objProxy.realmSet$qrCodeString(null);
            } else {
                objProxy.realmSet$qrCodeString(json.getString("qrCodeString"));
            }
        }
        // A JSON null empties the list. An array replaces the list: it is cleared, then each
        // element goes through DbMbpPassengerModelRealmProxy.createOrUpdateUsingJsonObject with
        // the same update flag, and the result is appended in array order. Example: stored [P1,
        // P2] and JSON with one element leaves only that element's object; P1 and P2 are unlinked,
        // not deleted.
        if (json.has("passengers")) {
            if (json.isNull("passengers")) {
                objProxy.realmSet$passengers(null);
            } else {
                objProxy.realmGet$passengers().clear();
                JSONArray array = json.getJSONArray("passengers");
                for (int i = 0; i < array.length(); i++) {
                    DbMbpPassengerModel item = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$passengers().add(item);
                }
            }
        }
        if (json.has("latestUpdateTime")) {
            if (json.isNull("latestUpdateTime")) {
                objProxy.realmSet$latestUpdateTime(null);
            } else {
                objProxy.realmSet$latestUpdateTime(json.getString("latestUpdateTime"));
            }
        }
        // The nested object goes through
        // DbMbpFlightInfoMsgBodyRealmProxy.createOrUpdateUsingJsonObject with the same update
        // flag, and the result is linked. A JSON null clears the link without touching the
        // previously linked row.
        if (json.has("info")) {
            if (json.isNull("info")) {
                objProxy.realmSet$info(null);
            } else {
                DbMbpFlightInfoMsgBody infoObj = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("info"), update);
                objProxy.realmSet$info(infoObj);
            }
        }
        // Like ferryFlight, a null here aborts the call. The remaining keys are not processed.
        if (json.has("isConnectingFlight")) {
            if (json.isNull("isConnectingFlight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isConnectingFlight' to null.");
            } else {
                objProxy.realmSet$isConnectingFlight(json.getBoolean("isConnectingFlight"));
            }
        }
        if (json.has("rloc")) {
            if (json.isNull("rloc")) {
                objProxy.realmSet$rloc(null);
            } else {
                objProxy.realmSet$rloc(json.getString("rloc"));
            }
        }
        if (json.has("outboundFlightNumber")) {
            if (json.isNull("outboundFlightNumber")) {
                objProxy.realmSet$outboundFlightNumber(null);
            } else {
                objProxy.realmSet$outboundFlightNumber(json.getString("outboundFlightNumber"));
            }
        }
        if (json.has("inboundFlightNumber")) {
            if (json.isNull("inboundFlightNumber")) {
                objProxy.realmSet$inboundFlightNumber(null);
            } else {
                objProxy.realmSet$inboundFlightNumber(json.getString("inboundFlightNumber"));
            }
        }
        if (json.has("allowTSA")) {
            if (json.isNull("allowTSA")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowTSA' to null.");
            } else {
                objProxy.realmSet$allowTSA(json.getBoolean("allowTSA"));
            }
        }
        if (json.has("allowFastTrack")) {
            if (json.isNull("allowFastTrack")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowFastTrack' to null.");
            } else {
                objProxy.realmSet$allowFastTrack(json.getBoolean("allowFastTrack"));
            }
        }
        // The result is managed. On update it is a new proxy over the matched row, not any
        // instance the caller already holds.
        return obj;
    }

    /**
     * JsonReader is available from API 11, hence the annotation. A plain DbMbpFlightModel is
     * filled first, so the realmSet$ calls below are the setters of the model class itself, not of
     * this proxy. The object joins the Realm only through the copyToRealm at the end.
     */
    @TargetApi(11)
    public static DbMbpFlightModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        DbMbpFlightModel obj = new DbMbpFlightModel();
        final com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface objProxy = (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) obj;
        reader.beginObject();
        // Records that a code key was seen, even one whose value is null, since a null key is
        // allowed. The check runs only after the whole object has been read.
        boolean hasCode = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // peek chooses the branch. A JSON null must still be consumed with skipValue, or
                // the next nextName call would fail on the unread value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
                hasCode = true;
            } else if (name.equals("boardingGate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$boardingGate(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$boardingGate(null);
                }
            } else if (name.equals("boardingTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$boardingTime(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$boardingTime(null);
                }
            } else if (name.equals("departureTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departureTime(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departureTime(null);
                }
            } else if (name.equals("destPort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destPort(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destPort(null);
                }
            } else if (name.equals("ferryFlight")) {
                // Required boolean: a null is consumed and then rejected with
                // IllegalArgumentException, which ends the read. The final copyToRealm is never
                // reached.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ferryFlight(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ferryFlight' to null.");
                }
            } else if (name.equals("marketFlightNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$marketFlightNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$marketFlightNumber(null);
                }
            } else if (name.equals("marketingCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$marketingCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$marketingCompany(null);
                }
            } else if (name.equals("operateCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$operateCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$operateCompany(null);
                }
            } else if (name.equals("operateFlightNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$operateFlightNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$operateFlightNumber(null);
                }
            } else if (name.equals("operatorKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$operatorKey(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$operatorKey(null);
                }
            } else if (name.equals("originPort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originPort(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originPort(null);
                }
            } else if (name.equals("qrCodeString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qrCodeString(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qrCodeString(null);
                }
            } else if (name.equals("passengers")) {
                // A fresh list is set first and then filled through the getter, which relies on
                // the model's getter returning that same list.
                // DbMbpPassengerModelRealmProxy.createUsingJsonStream reads from the same reader.
                // For the hasNext loop to end, each call must consume exactly one array element.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passengers(new RealmList<DbMbpPassengerModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DbMbpPassengerModel item = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$passengers().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passengers(null);
                }
            } else if (name.equals("latestUpdateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latestUpdateTime(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latestUpdateTime(null);
                }
            } else if (name.equals("info")) {
                // The nested object is read from the same reader by
                // DbMbpFlightInfoMsgBodyRealmProxy.createUsingJsonStream before the next key, and
                // the result is set on the unmanaged model.
                if (reader.peek() != JsonToken.NULL) {
                    DbMbpFlightInfoMsgBody infoObj = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$info(infoObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$info(null);
                }
            } else if (name.equals("isConnectingFlight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isConnectingFlight(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isConnectingFlight' to null.");
                }
            } else if (name.equals("rloc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rloc(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rloc(null);
                }
            } else if (name.equals("outboundFlightNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$outboundFlightNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$outboundFlightNumber(null);
                }
            } else if (name.equals("inboundFlightNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inboundFlightNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inboundFlightNumber(null);
                }
            } else if (name.equals("allowTSA")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowTSA(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowTSA' to null.");
                }
            } else if (name.equals("allowFastTrack")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowFastTrack(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowFastTrack' to null.");
                }
            } else {
                // An unknown key is skipped together with its value, so extra JSON fields are
                // ignored rather than reported.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the key may appear anywhere in the object, but its
        // absence is found only after every other field has been read.
        if (!hasCode) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // copyToRealm is called with no ImportFlags and returns a managed copy. The unmanaged obj
        // built above is not the object returned.
        return realm.copyToRealm(obj, new ImportFlag[0]);
    }

    /**
     * Inserts one unmanaged object graph and returns its row index. An object that is already a
     * proxy of a Realm with the same path returns its row index without any write and without a
     * cache entry. Otherwise the key must be new: if a row with the same code exists, including a
     * second null code, throwDuplicatePrimaryKeyException is called instead of writing.
     */
    public static long a(Realm realm, DbMbpFlightModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DbMbpFlightModel.class);
        // The native pointer is used for the Table.native* writes below, which make no
        // checkIfValid call of their own. The caller must already hold a write transaction.
        long tableNativePtr = table.getNativePtr();
        DbMbpFlightModelColumnInfo columnInfo = (DbMbpFlightModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightModel.class);
        long pkColumnIndex = columnInfo.codeIndex;
        String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$code();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The row is cached before any links are followed, so linked objects handled with the same
        // cache can find this object's row instead of inserting it again.
        cache.put(object, rowIndex);
        // Null strings are skipped because a freshly created row has no value in these nullable
        // columns yet. The trailing false marks each write as not a default value.
        String realmGet$boardingGate = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$boardingGate();
        if (realmGet$boardingGate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boardingGateIndex, rowIndex, realmGet$boardingGate, false);
        }
        String realmGet$boardingTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$boardingTime();
        if (realmGet$boardingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boardingTimeIndex, rowIndex, realmGet$boardingTime, false);
        }
        String realmGet$departureTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$departureTime();
        if (realmGet$departureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, realmGet$departureTime, false);
        }
        String realmGet$destPort = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$destPort();
        if (realmGet$destPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destPortIndex, rowIndex, realmGet$destPort, false);
        }
        // Booleans have no null case and are always written, on this fresh row as in the upsert
        // forms.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ferryFlightIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$ferryFlight(), false);
        String realmGet$marketFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$marketFlightNumber();
        if (realmGet$marketFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketFlightNumberIndex, rowIndex, realmGet$marketFlightNumber, false);
        }
        String realmGet$marketingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$marketingCompany();
        if (realmGet$marketingCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketingCompanyIndex, rowIndex, realmGet$marketingCompany, false);
        }
        String realmGet$operateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operateCompany();
        if (realmGet$operateCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
        }
        String realmGet$operateFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operateFlightNumber();
        if (realmGet$operateFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operateFlightNumberIndex, rowIndex, realmGet$operateFlightNumber, false);
        }
        String realmGet$operatorKey = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operatorKey();
        if (realmGet$operatorKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorKeyIndex, rowIndex, realmGet$operatorKey, false);
        }
        String realmGet$originPort = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$originPort();
        if (realmGet$originPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originPortIndex, rowIndex, realmGet$originPort, false);
        }
        String realmGet$qrCodeString = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$qrCodeString();
        if (realmGet$qrCodeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeStringIndex, rowIndex, realmGet$qrCodeString, false);
        }
        // Each item's row index comes from cache, or else from
        // DbMbpPassengerModelRealmProxy.insert with the same cache. The indices are appended in
        // list order to the new row's list, and an item already in cache is linked without being
        // inserted again. A null list leaves the new row's list empty.
        RealmList<DbMbpPassengerModel> realmGet$passengers = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$passengers();
        if (realmGet$passengers != null) {
            OsList osListPassengers = new OsList(table.getUncheckedRow(rowIndex), columnInfo.passengersIndex);
            for (DbMbpPassengerModel linkedRealmModel : realmGet$passengers) {
                Long cachePassengers = cache.get(linkedRealmModel);
                if (cachePassengers == null) {
                    cachePassengers = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insert(realm, linkedRealmModel, cache);
                }
                osListPassengers.addRow(cachePassengers.longValue());
            }
        }
        String realmGet$latestUpdateTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$latestUpdateTime();
        if (realmGet$latestUpdateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestUpdateTimeIndex, rowIndex, realmGet$latestUpdateTime, false);
        }
        // The link target comes from cache, or else from DbMbpFlightInfoMsgBodyRealmProxy.a with
        // the same cache. Its return value is used as the target row index of the info link.
        DbMbpFlightInfoMsgBody infoObj = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$info();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.a(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex, cacheinfo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConnectingFlightIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$isConnectingFlight(), false);
        String realmGet$rloc = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$rloc();
        if (realmGet$rloc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rlocIndex, rowIndex, realmGet$rloc, false);
        }
        String realmGet$outboundFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$outboundFlightNumber();
        if (realmGet$outboundFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outboundFlightNumberIndex, rowIndex, realmGet$outboundFlightNumber, false);
        }
        String realmGet$inboundFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$inboundFlightNumber();
        if (realmGet$inboundFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inboundFlightNumberIndex, rowIndex, realmGet$inboundFlightNumber, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowTSAIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$allowTSA(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFastTrackIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$allowFastTrack(), false);
        return rowIndex;
    }

    /**
     * Batch form of the single-object insert above, sharing one cache. Objects already in cache,
     * stored by an earlier iteration or reached through a linked graph, are skipped. Managed
     * objects of the same Realm are only recorded. A duplicate key, including one introduced
     * earlier in the same batch, calls the duplicate-key exception and leaves the rows written
     * before it in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbMbpFlightModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpFlightModelColumnInfo columnInfo = (DbMbpFlightModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightModel.class);
        long pkColumnIndex = columnInfo.codeIndex;
        DbMbpFlightModel object = null;
        while (objects.hasNext()) {
            object = (DbMbpFlightModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Read again for each object, because the key decides between finding a clash and
            // creating a fresh row.
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$code();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            cache.put(object, rowIndex);
            String realmGet$boardingGate = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$boardingGate();
            if (realmGet$boardingGate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boardingGateIndex, rowIndex, realmGet$boardingGate, false);
            }
            String realmGet$boardingTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$boardingTime();
            if (realmGet$boardingTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boardingTimeIndex, rowIndex, realmGet$boardingTime, false);
            }
            String realmGet$departureTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$departureTime();
            if (realmGet$departureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, realmGet$departureTime, false);
            }
            String realmGet$destPort = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$destPort();
            if (realmGet$destPort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destPortIndex, rowIndex, realmGet$destPort, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ferryFlightIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$ferryFlight(), false);
            String realmGet$marketFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$marketFlightNumber();
            if (realmGet$marketFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketFlightNumberIndex, rowIndex, realmGet$marketFlightNumber, false);
            }
            String realmGet$marketingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$marketingCompany();
            if (realmGet$marketingCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketingCompanyIndex, rowIndex, realmGet$marketingCompany, false);
            }
            String realmGet$operateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operateCompany();
            if (realmGet$operateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
            }
            String realmGet$operateFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operateFlightNumber();
            if (realmGet$operateFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateFlightNumberIndex, rowIndex, realmGet$operateFlightNumber, false);
            }
            String realmGet$operatorKey = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operatorKey();
            if (realmGet$operatorKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatorKeyIndex, rowIndex, realmGet$operatorKey, false);
            }
            String realmGet$originPort = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$originPort();
            if (realmGet$originPort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originPortIndex, rowIndex, realmGet$originPort, false);
            }
            String realmGet$qrCodeString = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$qrCodeString();
            if (realmGet$qrCodeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeStringIndex, rowIndex, realmGet$qrCodeString, false);
            }
            RealmList<DbMbpPassengerModel> realmGet$passengers = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$passengers();
            if (realmGet$passengers != null) {
                OsList osListPassengers = new OsList(table.getUncheckedRow(rowIndex), columnInfo.passengersIndex);
                for (DbMbpPassengerModel linkedRealmModel : realmGet$passengers) {
                    Long cachePassengers = cache.get(linkedRealmModel);
                    if (cachePassengers == null) {
                        cachePassengers = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insert(realm, linkedRealmModel, cache);
                    }
                    osListPassengers.addRow(cachePassengers.longValue());
                }
            }
            String realmGet$latestUpdateTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$latestUpdateTime();
            if (realmGet$latestUpdateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestUpdateTimeIndex, rowIndex, realmGet$latestUpdateTime, false);
            }
            // Same cache-or-call rule for info as the single-object form. The link is written
            // through table.setLink on this path.
            DbMbpFlightInfoMsgBody infoObj = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$info();
            if (infoObj != null) {
                Long cacheinfo = cache.get(infoObj);
                if (cacheinfo == null) {
                    cacheinfo = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.a(realm, infoObj, cache);
                }
                table.setLink(columnInfo.infoIndex, rowIndex, cacheinfo, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConnectingFlightIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$isConnectingFlight(), false);
            String realmGet$rloc = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$rloc();
            if (realmGet$rloc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rlocIndex, rowIndex, realmGet$rloc, false);
            }
            String realmGet$outboundFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$outboundFlightNumber();
            if (realmGet$outboundFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outboundFlightNumberIndex, rowIndex, realmGet$outboundFlightNumber, false);
            }
            String realmGet$inboundFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$inboundFlightNumber();
            if (realmGet$inboundFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inboundFlightNumberIndex, rowIndex, realmGet$inboundFlightNumber, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowTSAIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$allowTSA(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFastTrackIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$allowFastTrack(), false);
        }
    }

    /**
     * Upserts one object graph by code and returns its row index. A matching row is reused,
     * otherwise one is created, and no duplicate-key error is raised. Every field is written,
     * nulls included, so the row ends up matching the object instead of merging with stored
     * values. Example: stored rloc set and object rloc null leaves the cell null.
     */
    public static long b(Realm realm, DbMbpFlightModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DbMbpFlightModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpFlightModelColumnInfo columnInfo = (DbMbpFlightModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightModel.class);
        long pkColumnIndex = columnInfo.codeIndex;
        String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$code();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links, as in the insert form, so a graph that leads back to this object
        // reuses this row.
        cache.put(object, rowIndex);
        // Unlike the insert form, a null string is written as null here, because a reused row may
        // still hold an old value.
        String realmGet$boardingGate = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$boardingGate();
        if (realmGet$boardingGate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boardingGateIndex, rowIndex, realmGet$boardingGate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boardingGateIndex, rowIndex, false);
        }
        String realmGet$boardingTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$boardingTime();
        if (realmGet$boardingTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boardingTimeIndex, rowIndex, realmGet$boardingTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boardingTimeIndex, rowIndex, false);
        }
        String realmGet$departureTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$departureTime();
        if (realmGet$departureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, realmGet$departureTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, false);
        }
        String realmGet$destPort = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$destPort();
        if (realmGet$destPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destPortIndex, rowIndex, realmGet$destPort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destPortIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ferryFlightIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$ferryFlight(), false);
        String realmGet$marketFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$marketFlightNumber();
        if (realmGet$marketFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketFlightNumberIndex, rowIndex, realmGet$marketFlightNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketFlightNumberIndex, rowIndex, false);
        }
        String realmGet$marketingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$marketingCompany();
        if (realmGet$marketingCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketingCompanyIndex, rowIndex, realmGet$marketingCompany, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketingCompanyIndex, rowIndex, false);
        }
        String realmGet$operateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operateCompany();
        if (realmGet$operateCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, false);
        }
        String realmGet$operateFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operateFlightNumber();
        if (realmGet$operateFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operateFlightNumberIndex, rowIndex, realmGet$operateFlightNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operateFlightNumberIndex, rowIndex, false);
        }
        String realmGet$operatorKey = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operatorKey();
        if (realmGet$operatorKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorKeyIndex, rowIndex, realmGet$operatorKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorKeyIndex, rowIndex, false);
        }
        String realmGet$originPort = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$originPort();
        if (realmGet$originPort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originPortIndex, rowIndex, realmGet$originPort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originPortIndex, rowIndex, false);
        }
        String realmGet$qrCodeString = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$qrCodeString();
        if (realmGet$qrCodeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeStringIndex, rowIndex, realmGet$qrCodeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeStringIndex, rowIndex, false);
        }
        // rowIndex1 here, and rowIndex2 further down, hold the same value as rowIndex, so every
        // later write still targets the same row.
        long rowIndex1 = rowIndex;
        OsList osListPassengers = new OsList(table.getUncheckedRow(rowIndex), columnInfo.passengersIndex);
        RealmList<DbMbpPassengerModel> realmGet$passengers = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$passengers();
        // Items are resolved through cache or DbMbpPassengerModelRealmProxy.insertOrUpdate. Equal
        // sizes overwrite each position in place; any other size empties the stored list and
        // rebuilds it. Example: 2 stored and 2 given gives setRow(0) and setRow(1); 2 stored and 3
        // given gives removeAll, then three addRow calls. A null list on the object leaves the
        // stored list empty.
        if (realmGet$passengers != null && realmGet$passengers.size() == osListPassengers.size()) {
            int objectCountpassengers = realmGet$passengers.size();
            for (int i = 0; i < objectCountpassengers; i++) {
                DbMbpPassengerModel linkedRealmModel = realmGet$passengers.get(i);
                Long cachePassengers = cache.get(linkedRealmModel);
                if (cachePassengers == null) {
                    cachePassengers = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                }
                osListPassengers.setRow((long) i, cachePassengers.longValue());
            }
        } else {
            osListPassengers.removeAll();
            if (realmGet$passengers != null) {
                for (DbMbpPassengerModel linkedRealmModel : realmGet$passengers) {
                    Long cachePassengers = cache.get(linkedRealmModel);
                    if (cachePassengers == null) {
                        cachePassengers = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                    }
                    osListPassengers.addRow(cachePassengers.longValue());
                }
            }
        }
        String realmGet$latestUpdateTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$latestUpdateTime();
        if (realmGet$latestUpdateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestUpdateTimeIndex, rowIndex1, realmGet$latestUpdateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestUpdateTimeIndex, rowIndex1, false);
        }
        DbMbpFlightInfoMsgBody infoObj = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$info();
        // The target comes from cache, or else from DbMbpFlightInfoMsgBodyRealmProxy.b with the
        // same cache. A null info clears the link, and the previously linked row stays in its
        // table.
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.b(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex1, cacheinfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.infoIndex, rowIndex1);
        }
        long rowIndex2 = rowIndex1;
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConnectingFlightIndex, rowIndex2, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$isConnectingFlight(), false);
        String realmGet$rloc = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$rloc();
        if (realmGet$rloc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rlocIndex, rowIndex2, realmGet$rloc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rlocIndex, rowIndex2, false);
        }
        String realmGet$outboundFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$outboundFlightNumber();
        if (realmGet$outboundFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outboundFlightNumberIndex, rowIndex2, realmGet$outboundFlightNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outboundFlightNumberIndex, rowIndex2, false);
        }
        String realmGet$inboundFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$inboundFlightNumber();
        if (realmGet$inboundFlightNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inboundFlightNumberIndex, rowIndex2, realmGet$inboundFlightNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inboundFlightNumberIndex, rowIndex2, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowTSAIndex, rowIndex2, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$allowTSA(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFastTrackIndex, rowIndex2, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$allowFastTrack(), false);
        return rowIndex2;
    }

    /**
     * Batch form of the upsert above, sharing one cache across all objects. Two different
     * instances with the same code both write to the same row, so the later one's values win. The
     * same instance seen twice is skipped the second time through cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DbMbpFlightModel.class);
        long tableNativePtr = table.getNativePtr();
        DbMbpFlightModelColumnInfo columnInfo = (DbMbpFlightModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightModel.class);
        long pkColumnIndex = columnInfo.codeIndex;
        DbMbpFlightModel object = null;
        while (objects.hasNext()) {
            object = (DbMbpFlightModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$code();
            // Look up an existing row by primary key
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // If no row was found, create a new one
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            String realmGet$boardingGate = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$boardingGate();
            if (realmGet$boardingGate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boardingGateIndex, rowIndex, realmGet$boardingGate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.boardingGateIndex, rowIndex, false);
            }
            String realmGet$boardingTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$boardingTime();
            if (realmGet$boardingTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boardingTimeIndex, rowIndex, realmGet$boardingTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.boardingTimeIndex, rowIndex, false);
            }
            String realmGet$departureTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$departureTime();
            if (realmGet$departureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, realmGet$departureTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeIndex, rowIndex, false);
            }
            String realmGet$destPort = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$destPort();
            if (realmGet$destPort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destPortIndex, rowIndex, realmGet$destPort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destPortIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ferryFlightIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$ferryFlight(), false);
            String realmGet$marketFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$marketFlightNumber();
            if (realmGet$marketFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketFlightNumberIndex, rowIndex, realmGet$marketFlightNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketFlightNumberIndex, rowIndex, false);
            }
            String realmGet$marketingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$marketingCompany();
            if (realmGet$marketingCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketingCompanyIndex, rowIndex, realmGet$marketingCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketingCompanyIndex, rowIndex, false);
            }
            String realmGet$operateCompany = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operateCompany();
            if (realmGet$operateCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, realmGet$operateCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operateCompanyIndex, rowIndex, false);
            }
            String realmGet$operateFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operateFlightNumber();
            if (realmGet$operateFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operateFlightNumberIndex, rowIndex, realmGet$operateFlightNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operateFlightNumberIndex, rowIndex, false);
            }
            String realmGet$operatorKey = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$operatorKey();
            if (realmGet$operatorKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatorKeyIndex, rowIndex, realmGet$operatorKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatorKeyIndex, rowIndex, false);
            }
            String realmGet$originPort = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$originPort();
            if (realmGet$originPort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originPortIndex, rowIndex, realmGet$originPort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originPortIndex, rowIndex, false);
            }
            String realmGet$qrCodeString = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$qrCodeString();
            if (realmGet$qrCodeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeStringIndex, rowIndex, realmGet$qrCodeString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeStringIndex, rowIndex, false);
            }
            long rowIndex1 = rowIndex;
            OsList osListPassengers = new OsList(table.getUncheckedRow(rowIndex), columnInfo.passengersIndex);
            RealmList<DbMbpPassengerModel> realmGet$passengers = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$passengers();
            if (realmGet$passengers != null && realmGet$passengers.size() == osListPassengers.size()) {
                int objectCountpassengers = realmGet$passengers.size();
                for (int i = 0; i < objectCountpassengers; i++) {
                    DbMbpPassengerModel linkedRealmModel = realmGet$passengers.get(i);
                    Long cachePassengers = cache.get(linkedRealmModel);
                    if (cachePassengers == null) {
                        cachePassengers = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                    }
                    osListPassengers.setRow((long) i, cachePassengers.longValue());
                }
            } else {
                osListPassengers.removeAll();
                if (realmGet$passengers != null) {
                    for (DbMbpPassengerModel linkedRealmModel : realmGet$passengers) {
                        Long cachePassengers = cache.get(linkedRealmModel);
                        if (cachePassengers == null) {
                            cachePassengers = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                        }
                        osListPassengers.addRow(cachePassengers.longValue());
                    }
                }
            }

            String realmGet$latestUpdateTime = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$latestUpdateTime();
            if (realmGet$latestUpdateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestUpdateTimeIndex, rowIndex1, realmGet$latestUpdateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latestUpdateTimeIndex, rowIndex1, false);
            }
            DbMbpFlightInfoMsgBody infoObj = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$info();
            if (infoObj != null) {
                Long cacheinfo = cache.get(infoObj);
                if (cacheinfo == null) {
                    cacheinfo = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.b(realm, infoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex1, cacheinfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.infoIndex, rowIndex1);
            }
            long rowIndex2 = rowIndex1;
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConnectingFlightIndex, rowIndex2, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$isConnectingFlight(), false);
            String realmGet$rloc = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$rloc();
            if (realmGet$rloc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rlocIndex, rowIndex2, realmGet$rloc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rlocIndex, rowIndex2, false);
            }
            String realmGet$outboundFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$outboundFlightNumber();
            if (realmGet$outboundFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outboundFlightNumberIndex, rowIndex2, realmGet$outboundFlightNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outboundFlightNumberIndex, rowIndex2, false);
            }
            String realmGet$inboundFlightNumber = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$inboundFlightNumber();
            if (realmGet$inboundFlightNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inboundFlightNumberIndex, rowIndex2, realmGet$inboundFlightNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inboundFlightNumberIndex, rowIndex2, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowTSAIndex, rowIndex2, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$allowTSA(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFastTrackIndex, rowIndex2, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$allowFastTrack(), false);
        }
    }

    /**
     * Equality depends on where the data is stored: same Realm path, same table name and same row
     * index. Field values are not compared, so two proxies fetched separately for one row are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The class must be exactly com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy, so a plain unmanaged DbMbpFlightModel is never equal to a
        // proxy.
        if (obj == null || com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.class != obj.getClass()) return false;
        com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy aDbMbpFlightModel = (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy)obj;

        // Both Realm paths are read without a checkIfValid call. The null-safe comparisons below
        // treat two null names as matching.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDbMbpFlightModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDbMbpFlightModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDbMbpFlightModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals uses, so equal proxies get equal hashes. Example:
     * if the path and table-name parts were both 0 and rowIndex were 5, the result would be
     * 31·(31·(31·17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves. Example: rowIndex
        // 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns fixed text instead of throwing when the object is not valid, for example after its
     * Realm is closed or its row deleted. Otherwise every field is read from the row, and each
     * string is read twice, once for the null test. passengers shows only its size and info only
     * its type name, so linked objects are not expanded.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbMbpFlightModel = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boardingGate:");
        stringBuilder.append(realmGet$boardingGate() != null ? realmGet$boardingGate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boardingTime:");
        stringBuilder.append(realmGet$boardingTime() != null ? realmGet$boardingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureTime:");
        stringBuilder.append(realmGet$departureTime() != null ? realmGet$departureTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destPort:");
        stringBuilder.append(realmGet$destPort() != null ? realmGet$destPort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ferryFlight:");
        stringBuilder.append(realmGet$ferryFlight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketFlightNumber:");
        stringBuilder.append(realmGet$marketFlightNumber() != null ? realmGet$marketFlightNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketingCompany:");
        stringBuilder.append(realmGet$marketingCompany() != null ? realmGet$marketingCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operateCompany:");
        stringBuilder.append(realmGet$operateCompany() != null ? realmGet$operateCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operateFlightNumber:");
        stringBuilder.append(realmGet$operateFlightNumber() != null ? realmGet$operateFlightNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorKey:");
        stringBuilder.append(realmGet$operatorKey() != null ? realmGet$operatorKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originPort:");
        stringBuilder.append(realmGet$originPort() != null ? realmGet$originPort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCodeString:");
        stringBuilder.append(realmGet$qrCodeString() != null ? realmGet$qrCodeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengers:");
        stringBuilder.append("RealmList<DbMbpPassengerModel>[").append(realmGet$passengers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestUpdateTime:");
        stringBuilder.append(realmGet$latestUpdateTime() != null ? realmGet$latestUpdateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? "DbMbpFlightInfoMsgBody" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConnectingFlight:");
        stringBuilder.append(realmGet$isConnectingFlight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rloc:");
        stringBuilder.append(realmGet$rloc() != null ? realmGet$rloc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outboundFlightNumber:");
        stringBuilder.append(realmGet$outboundFlightNumber() != null ? realmGet$outboundFlightNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inboundFlightNumber:");
        stringBuilder.append(realmGet$inboundFlightNumber() != null ? realmGet$inboundFlightNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowTSA:");
        stringBuilder.append(realmGet$allowTSA());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowFastTrack:");
        stringBuilder.append(realmGet$allowFastTrack());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    
    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue is false and the exclude list is
     * empty, so setter calls made during construction change nothing in the row.
     */
    private static com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // realm$injectObjectContext reads this context, so it is set before new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy() and cleared
        // right after.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(DbMbpFlightModel.class),
                false, Collections.<String>emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy obj = new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object in realm. A proxy from another thread is refused
     * with IllegalArgumentException, and a proxy already in a Realm with the same path is returned
     * as is. A proxy from another Realm file on this thread, or an unmanaged object, is copied. An
     * object already met with this cache returns its earlier result.
     */
    public static DbMbpFlightModel b(Realm realm, DbMbpFlightModelColumnInfo columnInfo, DbMbpFlightModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbMbpFlightModel) cachedRealmObject;
        }

        DbMbpFlightModel realmObject = null;
        // With update, the row matching code is looked up. A match is wrapped, cached at once and
        // then overwritten through the update method. No match turns canUpdate off and creates a
        // new object, while the original update flag still reaches linked copies. Example: update
        // true and code absent gives a new row; code present updates the stored row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DbMbpFlightModel.class);
            long pkColumnIndex = columnInfo.codeIndex;
            String value = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) object).realmGet$code();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy goes into cache before its fields are overwritten, so linked
                    // objects that lead back to this flight during the update reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? a(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. If newObject was already copied with
     * this cache, the earlier copy is returned and nothing is written.
     */
    public static DbMbpFlightModel a(Realm realm, DbMbpFlightModelColumnInfo columnInfo, DbMbpFlightModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbMbpFlightModel) cachedRealmObject;
        }

        Table table = realm.getTable(DbMbpFlightModel.class);
        // Scalar columns, the key included, go into the builder first. Links are left out here
        // because their targets may not be managed yet.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.codeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$code());
        builder.addString(columnInfo.boardingGateIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$boardingGate());
        builder.addString(columnInfo.boardingTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$boardingTime());
        builder.addString(columnInfo.departureTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$departureTime());
        builder.addString(columnInfo.destPortIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$destPort());
        builder.addBoolean(columnInfo.ferryFlightIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$ferryFlight());
        builder.addString(columnInfo.marketFlightNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$marketFlightNumber());
        builder.addString(columnInfo.marketingCompanyIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$marketingCompany());
        builder.addString(columnInfo.operateCompanyIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$operateCompany());
        builder.addString(columnInfo.operateFlightNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$operateFlightNumber());
        builder.addString(columnInfo.operatorKeyIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$operatorKey());
        builder.addString(columnInfo.originPortIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$originPort());
        builder.addString(columnInfo.qrCodeStringIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$qrCodeString());
        builder.addString(columnInfo.latestUpdateTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$latestUpdateTime());
        builder.addBoolean(columnInfo.isConnectingFlightIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$isConnectingFlight());
        builder.addString(columnInfo.rlocIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$rloc());
        builder.addString(columnInfo.outboundFlightNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$outboundFlightNumber());
        builder.addString(columnInfo.inboundFlightNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$inboundFlightNumber());
        builder.addBoolean(columnInfo.allowTSAIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$allowTSA());
        builder.addBoolean(columnInfo.allowFastTrackIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$allowFastTrack());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The wrapper finishes construction inside the helper, so the realmSet$info calls below
        // take the direct-write branch and need managed values, which the cache and the copy call
        // supply.
        com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy realmObjectCopy = a(realm, row);
        cache.put(newObject, realmObjectCopy);

        // The new row's list starts empty. Each source item is appended in order, either as its
        // cached copy or as the result of DbMbpPassengerModelRealmProxy.copyOrUpdate called with
        // the same update flag, cache and flags.
        RealmList<DbMbpPassengerModel> passengersList = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$passengers();
        if (passengersList != null) {
            RealmList<DbMbpPassengerModel> passengersRealmList = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObjectCopy).realmGet$passengers();
            passengersRealmList.clear();
            for (int i = 0; i < passengersList.size(); i++) {
                DbMbpPassengerModel passengersItem = passengersList.get(i);
                DbMbpPassengerModel cachepassengers = (DbMbpPassengerModel) cache.get(passengersItem);
                if (cachepassengers != null) {
                    passengersRealmList.add(cachepassengers);
                } else {
                    passengersRealmList.add(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.DbMbpPassengerModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpPassengerModel.class), passengersItem, update, cache, flags));
                }
            }
        }

        // A null info is written as a null link through the setter. Otherwise the cached copy, or
        // the result of DbMbpFlightInfoMsgBodyRealmProxy.b with the same update flag, cache and
        // flags, is linked.
        DbMbpFlightInfoMsgBody infoObj = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$info();
        if (infoObj == null) {
            ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObjectCopy).realmSet$info(null);
        } else {
            DbMbpFlightInfoMsgBody cacheinfo = (DbMbpFlightInfoMsgBody) cache.get(infoObj);
            if (cacheinfo != null) {
                ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObjectCopy).realmSet$info(cacheinfo);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObjectCopy).realmSet$info(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.b(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.DbMbpFlightInfoMsgBodyColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightInfoMsgBody.class), infoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one OsObjectBuilder
     * pass, finishing with updateExistingObject. The key column receives newObject's code, the
     * value the caller used to find this row, so the key stays the same.
     */
    static DbMbpFlightModel a(Realm realm, DbMbpFlightModelColumnInfo columnInfo, DbMbpFlightModel realmObject, DbMbpFlightModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DbMbpFlightModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.codeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$code());
        builder.addString(columnInfo.boardingGateIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$boardingGate());
        builder.addString(columnInfo.boardingTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$boardingTime());
        builder.addString(columnInfo.departureTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$departureTime());
        builder.addString(columnInfo.destPortIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$destPort());
        builder.addBoolean(columnInfo.ferryFlightIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$ferryFlight());
        builder.addString(columnInfo.marketFlightNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$marketFlightNumber());
        builder.addString(columnInfo.marketingCompanyIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$marketingCompany());
        builder.addString(columnInfo.operateCompanyIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$operateCompany());
        builder.addString(columnInfo.operateFlightNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$operateFlightNumber());
        builder.addString(columnInfo.operatorKeyIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$operatorKey());
        builder.addString(columnInfo.originPortIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$originPort());
        builder.addString(columnInfo.qrCodeStringIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$qrCodeString());

        // Linked passengers are resolved before the builder writes anything. Each comes from cache
        // or from DbMbpPassengerModelRealmProxy.copyOrUpdate, with update passed as true whatever
        // the caller asked. A null source list is written as an empty list, which removes every
        // stored passenger link of the row.
        RealmList<DbMbpPassengerModel> passengersRealmList = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$passengers();
        if (passengersRealmList != null) {
            RealmList<DbMbpPassengerModel> passengersManagedCopy = new RealmList<DbMbpPassengerModel>();
            for (int i = 0; i < passengersRealmList.size(); i++) {
                DbMbpPassengerModel passengersItem = passengersRealmList.get(i);
                DbMbpPassengerModel cachepassengers = (DbMbpPassengerModel) cache.get(passengersItem);
                if (cachepassengers != null) {
                    passengersManagedCopy.add(cachepassengers);
                } else {
                    passengersManagedCopy.add(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.DbMbpPassengerModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpPassengerModel.class), passengersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.passengersIndex, passengersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.passengersIndex, new RealmList<DbMbpPassengerModel>());
        }
        builder.addString(columnInfo.latestUpdateTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$latestUpdateTime());

        DbMbpFlightInfoMsgBody infoObj = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$info();
        // A null info clears the link through addNull. Otherwise the cached copy, or the result of
        // DbMbpFlightInfoMsgBodyRealmProxy.b with update passed as true, is linked.
        if (infoObj == null) {
            builder.addNull(columnInfo.infoIndex);
        } else {
            DbMbpFlightInfoMsgBody cacheinfo = (DbMbpFlightInfoMsgBody) cache.get(infoObj);
            if (cacheinfo != null) {
                builder.addObject(columnInfo.infoIndex, cacheinfo);
            } else {
                builder.addObject(columnInfo.infoIndex, com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.b(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.DbMbpFlightInfoMsgBodyColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightInfoMsgBody.class), infoObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.isConnectingFlightIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$isConnectingFlight());
        builder.addString(columnInfo.rlocIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$rloc());
        builder.addString(columnInfo.outboundFlightNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$outboundFlightNumber());
        builder.addString(columnInfo.inboundFlightNumberIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$inboundFlightNumber());
        builder.addBoolean(columnInfo.allowTSAIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$allowTSA());
        builder.addBoolean(columnInfo.allowFastTrackIndex, ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) newObject).realmGet$allowFastTrack());

        builder.updateExistingObject();
        // Returns the proxy the caller created and cached, not a new instance. Holders of that
        // proxy see the updated row.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed flight, following links down to maxDepth. A null
     * input, or currentDepth above maxDepth, gives null. cache maps each managed object to its
     * copy and the smallest depth it was copied at, so shared or cyclic references end up on one
     * copy.
     */
    public static DbMbpFlightModel a(DbMbpFlightModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbMbpFlightModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbMbpFlightModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbMbpFlightModel) cachedObject.object;
            }
            unmanagedObject = (DbMbpFlightModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$code(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$code());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$boardingGate(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$boardingGate());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$boardingTime(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$boardingTime());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$departureTime(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$departureTime());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$destPort(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$destPort());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$ferryFlight(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$ferryFlight());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$marketFlightNumber(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$marketFlightNumber());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$marketingCompany(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$marketingCompany());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$operateCompany(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$operateCompany());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$operateFlightNumber(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$operateFlightNumber());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$operatorKey(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$operatorKey());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$originPort(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$originPort());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$qrCodeString(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$qrCodeString());

        // At the depth limit passengers becomes null, not an empty list. Below the limit each
        // passenger is copied one level deeper.
        if (currentDepth == maxDepth) {
            ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$passengers(null);
        } else {
            RealmList<DbMbpPassengerModel> managedpassengersList = ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$passengers();
            // The new list is attached to the copy before it is filled, relying on the model's
            // setter keeping that same list reference.
            RealmList<DbMbpPassengerModel> unmanagedpassengersList = new RealmList<DbMbpPassengerModel>();
            ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$passengers(unmanagedpassengersList);
            // Every passenger goes through DbMbpPassengerModelRealmProxy.createDetachedCopy with
            // nextDepth and the shared cache, and is appended in the managed list's order.
            int nextDepth = currentDepth + 1;
            int size = managedpassengersList.size();
            for (int i = 0; i < size; i++) {
                DbMbpPassengerModel item = com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.createDetachedCopy(managedpassengersList.get(i), nextDepth, maxDepth, cache);
                unmanagedpassengersList.add(item);
            }
        }

        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$latestUpdateTime(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$latestUpdateTime());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$info(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.a(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$info(), currentDepth + 1, maxDepth, cache));
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$isConnectingFlight(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$isConnectingFlight());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$rloc(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$rloc());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$outboundFlightNumber(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$outboundFlightNumber());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$inboundFlightNumber(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$inboundFlightNumber());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$allowTSA(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$allowTSA());
        ((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) unmanagedObject).realmSet$allowFastTrack(((com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface) realmObject).realmGet$allowFastTrack());

        // Scalar fields are copied at every depth. Only passengers and info depend on depth, and
        // info is handed to DbMbpFlightInfoMsgBodyRealmProxy.a at currentDepth + 1 with the same
        // cache.
        return unmanagedObject;
    }
}
