/*
 * Binds the DbBookingTransportation model to a Realm table of 23 columns. Twenty-one are strings
 * that accept null, and two are ints, daysAdvance and duration, which both JSON readers refuse to
 * set to null. DbBookingTransportationColumnInfo turns each column name into an index once, and
 * every instance accessor reads or writes the bound Row through those indices, so
 * realm$injectObjectContext must have filled columnInfo and proxyState first. The static methods
 * move data in and out: schema description, JSON object and stream import, copying through
 * OsObjectBuilder, bulk native inserts recorded in a caller's cache map, and depth-bounded
 * detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;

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
 * Extends the model class so an instance can stand wherever a DbBookingTransportation is expected,
 * while overriding each realmGet$/realmSet$ pair to reach the table row instead of calling the
 * superclass. RealmObjectProxy adds realmGet$proxyState, which the static copy and insert helpers
 * use to tell whether an object already belongs to a Realm. The interface cast used throughout the
 * static methods works on both this class and plain model objects, so the same code reads either
 * kind.
 */
public class com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy extends DbBookingTransportation
        implements RealmObjectProxy, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface {

    /**
     * Built once, when the class initializes, by createExpectedObjectSchemaInfo, and handed out by
     * getExpectedObjectSchemaInfo, so every caller receives this same instance. It lists the name,
     * type and flags of each of the 23 columns the DbBookingTransportation table is expected to
     * have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the table column index for every persisted field, looked up by name once in the
     * constructor. Accessors and insert helpers can then address a column by a plain long instead
     * of searching by name on each call. One instance can be refreshed from another through copy,
     * which therefore has to name every index field this class declares.
     */
    static final class DbBookingTransportationColumnInfo extends ColumnInfo {

        /**
         * Read from objectSchemaInfo.a() only after all 23 columns are registered. It is passed as
         * the second constructor argument of OsObjectBuilder in the static copy method, and
         * carried across by copy(ColumnInfo, ColumnInfo) like the column indices.
         */
        long maxColumnIndexValue;
        /**
         * Each of these longs is the index that addColumnDetails returned for the column of the
         * same name. The first 21 address string columns read with getString. The last two,
         * daysAdvanceIndex and durationIndex, address integer columns read with getLong and
         * written with setLong or the table's b method.
         */
        long flightDateIndex;
        long displayFlightDateIndex;
        long displayFlightDateShortIndex;
        long displayDepartureTimeIndex;
        long displayArrivalTimeIndex;
        long displayArrivalTimeDayDiffIndex;
        long displayDurationIndex;
        long displayOperatingCompanyIndex;
        long subClassIndex;
        long marketSubClassIndex;
        long cabinClassIndex;
        long displayCabinClassIndex;
        long displayFareClassIndex;
        long displayMarketFareClassIndex;
        long displayAircraftTypeIndex;
        long transportCodeIndex;
        long transportTypeIndex;
        long airCraftTypeIndex;
        long operatingCompanyIndex;
        long flightDateTimeIndex;
        long flightArrivalDateTimeIndex;
        long daysAdvanceIndex;
        long durationIndex;

        /**
         * Registers the columns in the same order that createExpectedObjectSchemaInfo lists them.
         * The 23 passed to super equals the number of addColumnDetails calls below. Adding a
         * column therefore means changing that number, this constructor, copy, the schema builder,
         * and every accessor and import path together.
         */
        DbBookingTransportationColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // Looks up the schema entry by the literal DbBookingTransportation. The same literal
            // appears in getSimpleClassName and in the schema builder, so all three have to change
            // together if the class name changes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbBookingTransportation");
            // Both name arguments are identical for every column in this class. Each call returns
            // the index that is stored in the matching field. That index then stays fixed for the
            // life of this object unless copy overwrites it from another instance.
            this.flightDateIndex = addColumnDetails("flightDate", "flightDate", objectSchemaInfo);
            this.displayFlightDateIndex = addColumnDetails("displayFlightDate", "displayFlightDate", objectSchemaInfo);
            this.displayFlightDateShortIndex = addColumnDetails("displayFlightDateShort", "displayFlightDateShort", objectSchemaInfo);
            this.displayDepartureTimeIndex = addColumnDetails("displayDepartureTime", "displayDepartureTime", objectSchemaInfo);
            this.displayArrivalTimeIndex = addColumnDetails("displayArrivalTime", "displayArrivalTime", objectSchemaInfo);
            this.displayArrivalTimeDayDiffIndex = addColumnDetails("displayArrivalTimeDayDiff", "displayArrivalTimeDayDiff", objectSchemaInfo);
            this.displayDurationIndex = addColumnDetails("displayDuration", "displayDuration", objectSchemaInfo);
            this.displayOperatingCompanyIndex = addColumnDetails("displayOperatingCompany", "displayOperatingCompany", objectSchemaInfo);
            this.subClassIndex = addColumnDetails("subClass", "subClass", objectSchemaInfo);
            this.marketSubClassIndex = addColumnDetails("marketSubClass", "marketSubClass", objectSchemaInfo);
            this.cabinClassIndex = addColumnDetails("cabinClass", "cabinClass", objectSchemaInfo);
            this.displayCabinClassIndex = addColumnDetails("displayCabinClass", "displayCabinClass", objectSchemaInfo);
            this.displayFareClassIndex = addColumnDetails("displayFareClass", "displayFareClass", objectSchemaInfo);
            this.displayMarketFareClassIndex = addColumnDetails("displayMarketFareClass", "displayMarketFareClass", objectSchemaInfo);
            this.displayAircraftTypeIndex = addColumnDetails("displayAircraftType", "displayAircraftType", objectSchemaInfo);
            this.transportCodeIndex = addColumnDetails("transportCode", "transportCode", objectSchemaInfo);
            this.transportTypeIndex = addColumnDetails("transportType", "transportType", objectSchemaInfo);
            this.airCraftTypeIndex = addColumnDetails("airCraftType", "airCraftType", objectSchemaInfo);
            this.operatingCompanyIndex = addColumnDetails("operatingCompany", "operatingCompany", objectSchemaInfo);
            this.flightDateTimeIndex = addColumnDetails("flightDateTime", "flightDateTime", objectSchemaInfo);
            this.flightArrivalDateTimeIndex = addColumnDetails("flightArrivalDateTime", "flightArrivalDateTime", objectSchemaInfo);
            this.daysAdvanceIndex = addColumnDetails("daysAdvance", "daysAdvance", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            // Taken last, after every column has been added. A later change to the column list
            // alters this value as well, and OsObjectBuilder receives whatever it holds at that
            // point.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Overwrites every index in dst with the one in src, including maxColumnIndexValue. An
         * index field left out of this list would keep its old value in dst, and accessors reading
         * through dst would then address whatever column that old index points to. Both arguments
         * must really be DbBookingTransportationColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DbBookingTransportationColumnInfo src = (DbBookingTransportationColumnInfo) rawSrc;
            final DbBookingTransportationColumnInfo dst = (DbBookingTransportationColumnInfo) rawDst;
            dst.flightDateIndex = src.flightDateIndex;
            dst.displayFlightDateIndex = src.displayFlightDateIndex;
            dst.displayFlightDateShortIndex = src.displayFlightDateShortIndex;
            dst.displayDepartureTimeIndex = src.displayDepartureTimeIndex;
            dst.displayArrivalTimeIndex = src.displayArrivalTimeIndex;
            dst.displayArrivalTimeDayDiffIndex = src.displayArrivalTimeDayDiffIndex;
            dst.displayDurationIndex = src.displayDurationIndex;
            dst.displayOperatingCompanyIndex = src.displayOperatingCompanyIndex;
            dst.subClassIndex = src.subClassIndex;
            dst.marketSubClassIndex = src.marketSubClassIndex;
            dst.cabinClassIndex = src.cabinClassIndex;
            dst.displayCabinClassIndex = src.displayCabinClassIndex;
            dst.displayFareClassIndex = src.displayFareClassIndex;
            dst.displayMarketFareClassIndex = src.displayMarketFareClassIndex;
            dst.displayAircraftTypeIndex = src.displayAircraftTypeIndex;
            dst.transportCodeIndex = src.transportCodeIndex;
            dst.transportTypeIndex = src.transportTypeIndex;
            dst.airCraftTypeIndex = src.airCraftTypeIndex;
            dst.operatingCompanyIndex = src.operatingCompanyIndex;
            dst.flightDateTimeIndex = src.flightDateTimeIndex;
            dst.flightArrivalDateTimeIndex = src.flightArrivalDateTimeIndex;
            dst.daysAdvanceIndex = src.daysAdvanceIndex;
            dst.durationIndex = src.durationIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it for a column
     * index, so an accessor called before injection throws NullPointerException.
     */
    private DbBookingTransportationColumnInfo columnInfo;
    /**
     * Also assigned only by realm$injectObjectContext. Its c() result is a BaseRealm and its d()
     * result is the bound Row, as the assignments in copyOrUpdate and in the setters show.
     * getPath, threadId and getIndex are then read from those two.
     */
    private ProxyState<DbBookingTransportation> proxyState;

    /**
     * The body dereferences proxyState, so the field must already be assigned when the body runs.
     * realm$injectObjectContext is the only method in this class that assigns it, and createProxy
     * fills BaseRealm.objectContext just before calling this constructor so that injection has
     * values to read.
     */
    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs once per instance. When proxyState already exists the method returns at once, so a
     * second call cannot rebind the instance to another row or Realm. Otherwise it reads the
     * current context from BaseRealm.objectContext, takes the column info from it, and copies four
     * further context values into a new ProxyState bound to this instance.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info comes from the context rather than from a lookup. It is therefore
        // whatever createProxy placed there, namely the value
        // realm.r().a(DbBookingTransportation.class) returned when the proxy was built. It is cast
        // so that the named index fields can be read.
        this.columnInfo = (DbBookingTransportationColumnInfo) context.c();
        // The state object is created before the four calls below, so each context value is stored
        // on this new state and not on any earlier one.
        this.proxyState = new ProxyState<DbBookingTransportation>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Reads the flightDate column of the bound row. A null column comes back as null, which
     * toString and the insert helpers both allow for. Like every getter here, it first calls b()
     * on the BaseRealm returned by proxyState.c().
     */
    @Override
    public String realmGet$flightDate() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.flightDateIndex);
    }

    @Override
    public void realmSet$flightDate(String value) {
        // Every setter in this class splits into two write paths. When proxyState.f() is true, the
        // value goes through the row's Table with a trailing true argument. Otherwise it goes
        // through the Row's own setNull or setString.
        if (proxyState.f()) {
            // In the f() path, a false proxyState.a() ends the call without writing anything and
            // without signalling anything to the caller.
            if (!proxyState.a()) {
                return;
            }
            // The Row is fetched once so that its table and its index both come from the same
            // object.
            final Row row = proxyState.d();
            // Null takes the Table overload with no value argument, and a string takes the one
            // with a value. Both pass flightDateIndex as the column and row.getIndex() as the row
            // position.
            if (value == null) {
                row.getTable().a(columnInfo.flightDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.flightDateIndex, row.getIndex(), value, true);
            }
        } else {
            // The direct path calls b() on the BaseRealm first, exactly as the getters do before
            // touching the row.
            proxyState.c().b();
            // Null and non-null values take separate Row calls, setNull and setString. The two
            // integer setters have no such branch because an int cannot be null.
            if (value == null) {
                proxyState.d().setNull(columnInfo.flightDateIndex);
            } else {
                proxyState.d().setString(columnInfo.flightDateIndex, value);
            }
        }
    }

    /**
     * Reads displayFlightDate through the index resolved in DbBookingTransportationColumnInfo, so
     * no column name is looked up on each call.
     */
    @Override
    public String realmGet$displayFlightDate() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayFlightDateIndex);
    }

    /**
     * Same two-path pattern as realmSet$flightDate, writing the displayFlightDate column. Both
     * JSON import methods call this with null when the JSON value for the key is null.
     */
    @Override
    public void realmSet$displayFlightDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayFlightDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayFlightDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayFlightDateIndex);
            } else {
                proxyState.d().setString(columnInfo.displayFlightDateIndex, value);
            }
        }
    }

    /**
     * Returns displayFlightDateShort. createDetachedCopy calls this getter to carry the value over
     * to an unmanaged copy.
     */
    @Override
    public String realmGet$displayFlightDateShort() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayFlightDateShortIndex);
    }

    /**
     * Writes displayFlightDateShort. In the Table path, row.getIndex() supplies the row position,
     * so the write lands on this object's own row even though it goes through the shared Table.
     */
    @Override
    public void realmSet$displayFlightDateShort(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayFlightDateShortIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayFlightDateShortIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayFlightDateShortIndex);
            } else {
                proxyState.d().setString(columnInfo.displayFlightDateShortIndex, value);
            }
        }
    }

    /**
     * Nothing is kept in the instance; each call reads displayDepartureTime from the row again.
     */
    @Override
    public String realmGet$displayDepartureTime() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayDepartureTimeIndex);
    }

    /**
     * Writes displayDepartureTime, and writes null explicitly when given null. The single-object
     * insert, by contrast, skips the same column when the value is null and leaves it as createRow
     * set it.
     */
    @Override
    public void realmSet$displayDepartureTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayDepartureTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayDepartureTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayDepartureTimeIndex);
            } else {
                proxyState.d().setString(columnInfo.displayDepartureTimeIndex, value);
            }
        }
    }

    /**
     * toString calls this and prints the literal text null when it returns null.
     */
    @Override
    public String realmGet$displayArrivalTime() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayArrivalTimeIndex);
    }

    /**
     * Writes displayArrivalTime. Only a null reference takes the null branch; an empty string is
     * written as an empty string.
     */
    @Override
    public void realmSet$displayArrivalTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayArrivalTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayArrivalTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayArrivalTimeIndex);
            } else {
                proxyState.d().setString(columnInfo.displayArrivalTimeIndex, value);
            }
        }
    }

    /**
     * Returned as text with no parsing, since createExpectedObjectSchemaInfo declares the column
     * as STRING.
     */
    @Override
    public String realmGet$displayArrivalTimeDayDiff() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayArrivalTimeDayDiffIndex);
    }

    /**
     * Writes displayArrivalTimeDayDiff as text. The stream reader passes reader.nextString(),
     * which turns a numeric JSON value into its string form, so a number under this key still
     * arrives here as a string.
     */
    @Override
    public void realmSet$displayArrivalTimeDayDiff(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayArrivalTimeDayDiffIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayArrivalTimeDayDiffIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayArrivalTimeDayDiffIndex);
            } else {
                proxyState.d().setString(columnInfo.displayArrivalTimeDayDiffIndex, value);
            }
        }
    }

    /**
     * A text column that is separate from the integer duration column read by realmGet$duration.
     * Neither is derived from the other anywhere in this class.
     */
    @Override
    public String realmGet$displayDuration() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayDurationIndex);
    }

    /**
     * Writes displayDuration only. The duration int column is not updated along with it.
     */
    @Override
    public void realmSet$displayDuration(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayDurationIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayDurationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayDurationIndex);
            } else {
                proxyState.d().setString(columnInfo.displayDurationIndex, value);
            }
        }
    }

    /**
     * Returns displayOperatingCompany. It is independent of operatingCompany, and nothing here
     * keeps the two in step.
     */
    @Override
    public String realmGet$displayOperatingCompany() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayOperatingCompanyIndex);
    }

    /**
     * Writes displayOperatingCompany. The Table path passes the same trailing true for this column
     * as for every other column in the class.
     */
    @Override
    public void realmSet$displayOperatingCompany(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayOperatingCompanyIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayOperatingCompanyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayOperatingCompanyIndex);
            } else {
                proxyState.d().setString(columnInfo.displayOperatingCompanyIndex, value);
            }
        }
    }

    /**
     * Reads subClass. marketSubClass is a separate column with its own index, and neither one
     * falls back to the other when null.
     */
    @Override
    public String realmGet$subClass() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.subClassIndex);
    }

    /**
     * Writes subClass. The current value is not compared first, so setting the same value twice
     * performs two writes.
     */
    @Override
    public void realmSet$subClass(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.subClassIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.subClassIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.subClassIndex);
            } else {
                proxyState.d().setString(columnInfo.subClassIndex, value);
            }
        }
    }

    /**
     * Reads marketSubClass through marketSubClassIndex. The static copy method reads it through
     * the interface and hands it to OsObjectBuilder when an object is brought into a Realm.
     */
    @Override
    public String realmGet$marketSubClass() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.marketSubClassIndex);
    }

    /**
     * Writes marketSubClass. When called from createOrUpdateUsingJsonObject, it receives the
     * output of json.getString for the marketSubClass key.
     */
    @Override
    public void realmSet$marketSubClass(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.marketSubClassIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.marketSubClassIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.marketSubClassIndex);
            } else {
                proxyState.d().setString(columnInfo.marketSubClassIndex, value);
            }
        }
    }

    /**
     * Reads cabinClass, which is a different column from displayCabinClass with a different index.
     */
    @Override
    public String realmGet$cabinClass() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.cabinClassIndex);
    }

    /**
     * Writes cabinClass. The content and length of the value are not checked before the write.
     */
    @Override
    public void realmSet$cabinClass(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cabinClassIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.cabinClassIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.cabinClassIndex);
            } else {
                proxyState.d().setString(columnInfo.cabinClassIndex, value);
            }
        }
    }

    /**
     * Reads displayCabinClass. equals and hashCode ignore this and every other field value, using
     * only the path, the table string and the row index.
     */
    @Override
    public String realmGet$displayCabinClass() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayCabinClassIndex);
    }

    /**
     * Writes displayCabinClass. Because equality rests on row identity, changing this value
     * changes neither equals nor hashCode.
     */
    @Override
    public void realmSet$displayCabinClass(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayCabinClassIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayCabinClassIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayCabinClassIndex);
            } else {
                proxyState.d().setString(columnInfo.displayCabinClassIndex, value);
            }
        }
    }

    /**
     * Reads displayFareClass. When a proxy from a Realm at another path is passed to insert, this
     * getter supplies the value copied into the new row.
     */
    @Override
    public String realmGet$displayFareClass() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayFareClassIndex);
    }

    /**
     * Writes displayFareClass. In the Table path the write needs proxyState.a() to be true; when
     * it is false, even a null value is discarded.
     */
    @Override
    public void realmSet$displayFareClass(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayFareClassIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayFareClassIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayFareClassIndex);
            } else {
                proxyState.d().setString(columnInfo.displayFareClassIndex, value);
            }
        }
    }

    /**
     * Reads displayMarketFareClass. Its index is one of those carried over by copy(ColumnInfo,
     * ColumnInfo).
     */
    @Override
    public String realmGet$displayMarketFareClass() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayMarketFareClassIndex);
    }

    /**
     * Writes displayMarketFareClass on the bound row. createDetachedCopy calls realmSet$ on an
     * object made with new DbBookingTransportation(), so the model's implementation runs there,
     * not this one.
     */
    @Override
    public void realmSet$displayMarketFareClass(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayMarketFareClassIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayMarketFareClassIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayMarketFareClassIndex);
            } else {
                proxyState.d().setString(columnInfo.displayMarketFareClassIndex, value);
            }
        }
    }

    /**
     * Reads displayAircraftType, which is kept apart from the airCraftType column.
     */
    @Override
    public String realmGet$displayAircraftType() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.displayAircraftTypeIndex);
    }

    /**
     * Writes displayAircraftType. The stream reader skips unknown keys, so only the exact key
     * displayAircraftType reaches this setter during import.
     */
    @Override
    public void realmSet$displayAircraftType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.displayAircraftTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.displayAircraftTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.displayAircraftTypeIndex);
            } else {
                proxyState.d().setString(columnInfo.displayAircraftTypeIndex, value);
            }
        }
    }

    /**
     * Reads transportCode. toString prints it under the label transportCode.
     */
    @Override
    public String realmGet$transportCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.transportCodeIndex);
    }

    /**
     * Writes transportCode. The JSON object import checks json.has first: a missing key leaves
     * this column as it was, while an explicit null clears it.
     */
    @Override
    public void realmSet$transportCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.transportCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.transportCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.transportCodeIndex);
            } else {
                proxyState.d().setString(columnInfo.transportCodeIndex, value);
            }
        }
    }

    /**
     * Reads transportType as free text. Nothing here restricts it to a fixed set of values.
     */
    @Override
    public String realmGet$transportType() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.transportTypeIndex);
    }

    /**
     * Writes transportType. No check is made against other columns such as transportCode.
     */
    @Override
    public void realmSet$transportType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.transportTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.transportTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.transportTypeIndex);
            } else {
                proxyState.d().setString(columnInfo.transportTypeIndex, value);
            }
        }
    }

    /**
     * Reads airCraftType. The capital C is part of the column name and has to match the schema
     * builder and the JSON keys exactly.
     */
    @Override
    public String realmGet$airCraftType() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.airCraftTypeIndex);
    }

    /**
     * Writes airCraftType. The same literal, airCraftType, is used in addColumnDetails, in the
     * schema builder and in both JSON readers.
     */
    @Override
    public void realmSet$airCraftType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.airCraftTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.airCraftTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.airCraftTypeIndex);
            } else {
                proxyState.d().setString(columnInfo.airCraftTypeIndex, value);
            }
        }
    }

    /**
     * Reads operatingCompany. In the static copy method this value is read from the source object
     * and given to the builder before the new row exists.
     */
    @Override
    public String realmGet$operatingCompany() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.operatingCompanyIndex);
    }

    /**
     * Writes operatingCompany on the bound row only. The schema declares no link columns, so no
     * other object is touched.
     */
    @Override
    public void realmSet$operatingCompany(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.operatingCompanyIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.operatingCompanyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.operatingCompanyIndex);
            } else {
                proxyState.d().setString(columnInfo.operatingCompanyIndex, value);
            }
        }
    }

    /**
     * Returns the stored flightDateTime text unchanged. The column is a string column, so any date
     * parsing is left to callers.
     */
    @Override
    public String realmGet$flightDateTime() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.flightDateTimeIndex);
    }

    /**
     * Writes flightDateTime as given. A value that is not a well-formed date is stored exactly as
     * it was passed.
     */
    @Override
    public void realmSet$flightDateTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.flightDateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.flightDateTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.flightDateTimeIndex);
            } else {
                proxyState.d().setString(columnInfo.flightDateTimeIndex, value);
            }
        }
    }

    /**
     * Returns flightArrivalDateTime text. Nothing here relates it to flightDateTime or checks
     * their order.
     */
    @Override
    public String realmGet$flightArrivalDateTime() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.flightArrivalDateTimeIndex);
    }

    /**
     * Writes the last string column. After it only the two integer columns remain, and they use a
     * different Table method and have no null branch.
     */
    @Override
    public void realmSet$flightArrivalDateTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.flightArrivalDateTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.flightArrivalDateTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.flightArrivalDateTimeIndex);
            } else {
                proxyState.d().setString(columnInfo.flightArrivalDateTimeIndex, value);
            }
        }
    }

    /**
     * Reads the column as a long and narrows it to int, which keeps only the low 32 bits. A stored
     * 4294967297 (2^32 + 1) would come back as 1. Values written by this class all start as int,
     * so they round-trip unchanged.
     */
    @Override
    public int realmGet$daysAdvance() {
        proxyState.c().b();
        return (int) proxyState.d().getLong(columnInfo.daysAdvanceIndex);
    }

    /**
     * Has no null branch because an int cannot be null. The int widens to long for setLong and for
     * the table's b method, so every int value is stored exactly.
     */
    @Override
    public void realmSet$daysAdvance(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Integer writes use the table's b method, where the string setters use a.
            row.getTable().b(columnInfo.daysAdvanceIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setLong(columnInfo.daysAdvanceIndex, value);
        }
    }

    /**
     * Uses the same narrowing as realmGet$daysAdvance. A stored -1 reads back as -1, while a
     * stored 2147483648 would read back as -2147483648.
     */
    @Override
    public int realmGet$duration() {
        proxyState.c().b();
        return (int) proxyState.d().getLong(columnInfo.durationIndex);
    }

    /**
     * Writes duration. Both JSON readers throw on null for this key before calling here, so during
     * import this method only receives real ints.
     */
    @Override
    public void realmSet$duration(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().b(columnInfo.durationIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setLong(columnInfo.durationIndex, value);
        }
    }

    /**
     * Lists the 23 columns in the order the column info registers them. The 21 STRING entries pass
     * false as the last boolean, and the two INTEGER entries, daysAdvance and duration, pass true.
     * The 23 given to the Builder equals the number of builder.a calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbBookingTransportation", 23, 0);
        builder.a("flightDate", RealmFieldType.STRING, false, false, false);
        builder.a("displayFlightDate", RealmFieldType.STRING, false, false, false);
        builder.a("displayFlightDateShort", RealmFieldType.STRING, false, false, false);
        builder.a("displayDepartureTime", RealmFieldType.STRING, false, false, false);
        builder.a("displayArrivalTime", RealmFieldType.STRING, false, false, false);
        builder.a("displayArrivalTimeDayDiff", RealmFieldType.STRING, false, false, false);
        builder.a("displayDuration", RealmFieldType.STRING, false, false, false);
        builder.a("displayOperatingCompany", RealmFieldType.STRING, false, false, false);
        builder.a("subClass", RealmFieldType.STRING, false, false, false);
        builder.a("marketSubClass", RealmFieldType.STRING, false, false, false);
        builder.a("cabinClass", RealmFieldType.STRING, false, false, false);
        builder.a("displayCabinClass", RealmFieldType.STRING, false, false, false);
        builder.a("displayFareClass", RealmFieldType.STRING, false, false, false);
        builder.a("displayMarketFareClass", RealmFieldType.STRING, false, false, false);
        builder.a("displayAircraftType", RealmFieldType.STRING, false, false, false);
        builder.a("transportCode", RealmFieldType.STRING, false, false, false);
        builder.a("transportType", RealmFieldType.STRING, false, false, false);
        builder.a("airCraftType", RealmFieldType.STRING, false, false, false);
        builder.a("operatingCompany", RealmFieldType.STRING, false, false, false);
        builder.a("flightDateTime", RealmFieldType.STRING, false, false, false);
        builder.a("flightArrivalDateTime", RealmFieldType.STRING, false, false, false);
        // These two are the only entries with true as the last argument. They match the two keys
        // for which the JSON readers throw IllegalArgumentException on null.
        builder.a("daysAdvance", RealmFieldType.INTEGER, false, false, true);
        builder.a("duration", RealmFieldType.INTEGER, false, false, true);
        // Called once, from the static field initializer, so the built schema is the single
        // instance that getExpectedObjectSchemaInfo returns.
        return builder.a();
    }

    /**
     * Returns the instance built at class initialization; every call gives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new column info on each call. All index lookups run in its constructor against the
     * given schemaInfo.
     */
    public static DbBookingTransportationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DbBookingTransportationColumnInfo(schemaInfo);
    }

    /**
     * Returns the literal that the column info and the schema builder also use to name the class.
     */
    public static String getSimpleClassName() {
        return "DbBookingTransportation";
    }

    /**
     * Applies each known key of json to obj in a fixed order, whatever the key order in the input.
     * An absent key leaves the field as obj already had it. A key mapped to JSON null sets a
     * string field to null but throws IllegalArgumentException for daysAdvance or duration. Keys
     * not listed here are ignored. JSONException comes from getInt when a value cannot be read as
     * an int.
     */
    public static DbBookingTransportation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The empty excludeFields list is what realm.a receives as its third argument below.
        final List<String> excludeFields = Collections.emptyList();
        // obj is what realm.a returns for the class, given true and the empty list. Every setter
        // below is called on it through the proxy interface cast.
        DbBookingTransportation obj = realm.a(DbBookingTransportation.class, true, excludeFields);
        // has() separates a missing key from one mapped to null. A missing key leaves flightDate
        // alone; a key mapped to null clears it.
        if (json.has("flightDate")) {
            // isNull is true for an explicit JSON null, so {"flightDate": null} sets the field to
            // a null reference, not to the text null.
            if (json.isNull("flightDate")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightDate(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightDate(json.getString("flightDate"));
            }
        }
        if (json.has("displayFlightDate")) {
            if (json.isNull("displayFlightDate")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFlightDate(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFlightDate(json.getString("displayFlightDate"));
            }
        }
        if (json.has("displayFlightDateShort")) {
            if (json.isNull("displayFlightDateShort")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFlightDateShort(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFlightDateShort(json.getString("displayFlightDateShort"));
            }
        }
        if (json.has("displayDepartureTime")) {
            if (json.isNull("displayDepartureTime")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayDepartureTime(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayDepartureTime(json.getString("displayDepartureTime"));
            }
        }
        if (json.has("displayArrivalTime")) {
            if (json.isNull("displayArrivalTime")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayArrivalTime(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayArrivalTime(json.getString("displayArrivalTime"));
            }
        }
        if (json.has("displayArrivalTimeDayDiff")) {
            if (json.isNull("displayArrivalTimeDayDiff")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayArrivalTimeDayDiff(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayArrivalTimeDayDiff(json.getString("displayArrivalTimeDayDiff"));
            }
        }
        // Only the text column is set from the displayDuration key. The int duration is read from
        // its own key near the end.
        if (json.has("displayDuration")) {
            if (json.isNull("displayDuration")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayDuration(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayDuration(json.getString("displayDuration"));
            }
        }
        if (json.has("displayOperatingCompany")) {
            if (json.isNull("displayOperatingCompany")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayOperatingCompany(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayOperatingCompany(json.getString("displayOperatingCompany"));
            }
        }
        if (json.has("subClass")) {
            if (json.isNull("subClass")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$subClass(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$subClass(json.getString("subClass"));
            }
        }
        if (json.has("marketSubClass")) {
            if (json.isNull("marketSubClass")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$marketSubClass(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$marketSubClass(json.getString("marketSubClass"));
            }
        }
        if (json.has("cabinClass")) {
            if (json.isNull("cabinClass")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$cabinClass(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$cabinClass(json.getString("cabinClass"));
            }
        }
        if (json.has("displayCabinClass")) {
            if (json.isNull("displayCabinClass")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayCabinClass(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayCabinClass(json.getString("displayCabinClass"));
            }
        }
        if (json.has("displayFareClass")) {
            if (json.isNull("displayFareClass")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFareClass(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFareClass(json.getString("displayFareClass"));
            }
        }
        if (json.has("displayMarketFareClass")) {
            if (json.isNull("displayMarketFareClass")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayMarketFareClass(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayMarketFareClass(json.getString("displayMarketFareClass"));
            }
        }
        if (json.has("displayAircraftType")) {
            if (json.isNull("displayAircraftType")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayAircraftType(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayAircraftType(json.getString("displayAircraftType"));
            }
        }
        if (json.has("transportCode")) {
            if (json.isNull("transportCode")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$transportCode(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$transportCode(json.getString("transportCode"));
            }
        }
        if (json.has("transportType")) {
            if (json.isNull("transportType")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$transportType(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$transportType(json.getString("transportType"));
            }
        }
        if (json.has("airCraftType")) {
            if (json.isNull("airCraftType")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$airCraftType(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$airCraftType(json.getString("airCraftType"));
            }
        }
        if (json.has("operatingCompany")) {
            if (json.isNull("operatingCompany")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$operatingCompany(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$operatingCompany(json.getString("operatingCompany"));
            }
        }
        // flightDateTime is stored as the string received; no date parsing happens during import.
        if (json.has("flightDateTime")) {
            if (json.isNull("flightDateTime")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightDateTime(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightDateTime(json.getString("flightDateTime"));
            }
        }
        if (json.has("flightArrivalDateTime")) {
            if (json.isNull("flightArrivalDateTime")) {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightArrivalDateTime(null);
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightArrivalDateTime(json.getString("flightArrivalDateTime"));
            }
        }
        // daysAdvance and duration are the only keys that can throw here. If one does, the string
        // fields checked above have already been set on obj.
        if (json.has("daysAdvance")) {
            if (json.isNull("daysAdvance")) {
                // Throws instead of writing because the int setter cannot take null. For example,
                // {"daysAdvance": null} fails, while {} leaves daysAdvance unchanged.
                throw new IllegalArgumentException("Trying to set non-nullable field 'daysAdvance' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$daysAdvance(json.getInt("daysAdvance"));
            }
        }
        // Checked last, after every other key has been applied.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$duration(json.getInt("duration"));
            }
        }
        // Returns the same obj that realm.a produced, with the listed keys applied.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a new unmanaged DbBookingTransportation, then
     * passes it to realm.a with an empty ImportFlag array and returns that result. Keys are
     * handled in the order they appear, so a repeated key is applied again and its last occurrence
     * wins. android.util.JsonReader exists from API level 11, which the HONEYCOMB annotation
     * records.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DbBookingTransportation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Made with new rather than through the Realm, so the setters called below are the model
        // class's own, not this class's row-backed ones.
        final DbBookingTransportation obj = new DbBookingTransportation();
        // beginObject fails unless the next token starts an object, so the reader must be
        // positioned at one.
        reader.beginObject();
        // Loops once per name and value pair. Each branch must consume exactly one value, so that
        // the next nextName call lands on a name.
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("flightDate")) {
                // peek recognises a JSON null before it is consumed. skipValue then consumes it,
                // since nextString does not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightDate(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightDate(reader.nextString());
                }
            } else if (name.equals("displayFlightDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFlightDate(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFlightDate(reader.nextString());
                }
            } else if (name.equals("displayFlightDateShort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFlightDateShort(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFlightDateShort(reader.nextString());
                }
            } else if (name.equals("displayDepartureTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayDepartureTime(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayDepartureTime(reader.nextString());
                }
            } else if (name.equals("displayArrivalTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayArrivalTime(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayArrivalTime(reader.nextString());
                }
            } else if (name.equals("displayArrivalTimeDayDiff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayArrivalTimeDayDiff(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayArrivalTimeDayDiff(reader.nextString());
                }
            } else if (name.equals("displayDuration")) {
                // As with the object import, only the text column is set from displayDuration
                // here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayDuration(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayDuration(reader.nextString());
                }
            } else if (name.equals("displayOperatingCompany")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayOperatingCompany(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayOperatingCompany(reader.nextString());
                }
            } else if (name.equals("subClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$subClass(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$subClass(reader.nextString());
                }
            } else if (name.equals("marketSubClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$marketSubClass(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$marketSubClass(reader.nextString());
                }
            } else if (name.equals("cabinClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$cabinClass(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$cabinClass(reader.nextString());
                }
            } else if (name.equals("displayCabinClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayCabinClass(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayCabinClass(reader.nextString());
                }
            } else if (name.equals("displayFareClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFareClass(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayFareClass(reader.nextString());
                }
            } else if (name.equals("displayMarketFareClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayMarketFareClass(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayMarketFareClass(reader.nextString());
                }
            } else if (name.equals("displayAircraftType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayAircraftType(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$displayAircraftType(reader.nextString());
                }
            } else if (name.equals("transportCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$transportCode(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$transportCode(reader.nextString());
                }
            } else if (name.equals("transportType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$transportType(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$transportType(reader.nextString());
                }
            } else if (name.equals("airCraftType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$airCraftType(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$airCraftType(reader.nextString());
                }
            } else if (name.equals("operatingCompany")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$operatingCompany(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$operatingCompany(reader.nextString());
                }
            } else if (name.equals("flightDateTime")) {
                // The flightDateTime text is stored unchanged, with no date parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightDateTime(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightDateTime(reader.nextString());
                }
            } else if (name.equals("flightArrivalDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightArrivalDateTime(null);
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$flightArrivalDateTime(reader.nextString());
                }
            } else if (name.equals("daysAdvance")) {
                // For the int fields, a JSON null is consumed and then rejected. The reader has
                // therefore already moved past the null when IllegalArgumentException propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'daysAdvance' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$daysAdvance(reader.nextInt());
                }
            } else if (name.equals("duration")) {
                // duration follows the same rule. A non-null value is read with nextInt, which
                // also accepts a string token that parses as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) obj).realmSet$duration(reader.nextInt());
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, including nested
                // objects or arrays, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        // Matches beginObject. Afterwards the reader sits just past this object, so a caller
        // reading an array can continue with the next element.
        reader.endObject();
        // obj has no row until this point. The value returned is whatever realm.a gives back for
        // it with no import flags.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Returns object unchanged when it is already held by a Realm at the same path, and rejects
     * objects whose Realm has a different threadId. Otherwise it returns the copy already recorded
     * in cache for this source, or makes one with copy. A managed object from a Realm at another
     * path on the same thread also falls through to copy.
     */
    public static DbBookingTransportation copyOrUpdate(Realm realm, DbBookingTransportationColumnInfo columnInfo, DbBookingTransportation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only objects whose proxyState.c() returns a BaseRealm take part in these checks. A
            // proxy-typed object with none goes on to the cache lookup.
            if (cachedRealmObject.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().c();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even if its path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so a source seen twice with the
        // same map yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbBookingTransportation) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all 23 values from newObject through the interface getters and hands them to an
     * OsObjectBuilder for the class's table. The builder then gives a Row, which createProxy wraps
     * in a new proxy, and that proxy is recorded in cache under newObject. The check at the top
     * returns an earlier copy of the same source instead of building a second row.
     */
    public static DbBookingTransportation copy(Realm realm, DbBookingTransportationColumnInfo columnInfo, DbBookingTransportation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbBookingTransportation) cachedRealmObject;
        }

        Table table = realm.b(DbBookingTransportation.class);
        // The builder receives the table, the column info's maxColumnIndexValue, and the caller's
        // ImportFlag set.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Each call pairs a column index with a value. Null strings are passed through as null.
        builder.a(columnInfo.flightDateIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$flightDate());
        builder.a(columnInfo.displayFlightDateIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayFlightDate());
        builder.a(columnInfo.displayFlightDateShortIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayFlightDateShort());
        builder.a(columnInfo.displayDepartureTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayDepartureTime());
        builder.a(columnInfo.displayArrivalTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayArrivalTime());
        builder.a(columnInfo.displayArrivalTimeDayDiffIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayArrivalTimeDayDiff());
        builder.a(columnInfo.displayDurationIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayDuration());
        builder.a(columnInfo.displayOperatingCompanyIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayOperatingCompany());
        builder.a(columnInfo.subClassIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$subClass());
        builder.a(columnInfo.marketSubClassIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$marketSubClass());
        builder.a(columnInfo.cabinClassIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$cabinClass());
        builder.a(columnInfo.displayCabinClassIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayCabinClass());
        builder.a(columnInfo.displayFareClassIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayFareClass());
        builder.a(columnInfo.displayMarketFareClassIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayMarketFareClass());
        builder.a(columnInfo.displayAircraftTypeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$displayAircraftType());
        builder.a(columnInfo.transportCodeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$transportCode());
        builder.a(columnInfo.transportTypeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$transportType());
        builder.a(columnInfo.airCraftTypeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$airCraftType());
        builder.a(columnInfo.operatingCompanyIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$operatingCompany());
        builder.a(columnInfo.flightDateTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$flightDateTime());
        builder.a(columnInfo.flightArrivalDateTimeIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$flightArrivalDateTime());
        // The two ints are boxed with Integer.valueOf before being passed. On a plain model
        // object, the getter returns whatever that object holds.
        builder.a(columnInfo.daysAdvanceIndex, Integer.valueOf(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$daysAdvance()));
        builder.a(columnInfo.durationIndex, Integer.valueOf(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) newObject).realmGet$duration()));

        // builder.a() produces the Row given to createProxy, and that Row is the new object's row.
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy managedCopy = createProxy(realm, builder.a());
        // Recorded after creation, so a later copy or copyOrUpdate call with the same cache and
        // source returns this proxy instead of building another row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Wraps a freshly created row in a managed proxy instance.
    private static com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy createProxy(BaseRealm realm, Row row) {
        // The context is filled before the proxy is constructed, because construction needs
        // proxyState, and realm$injectObjectContext reads it from this same context holder.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Supplies the realm, the new row, the column info that realm.r().a returns for the class,
        // false, and an empty list. realm$injectObjectContext later takes the column info back
        // through context.c() and casts it to DbBookingTransportationColumnInfo.
        objectContext.a(realm, row, realm.r().a(DbBookingTransportation.class), false, Collections.emptyList());
        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy proxy = new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy();
        // Called only after the constructor returns, so the values set above stay available
        // throughout construction.
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object into a new row using the native Table setters directly, without constructing a
     * proxy, and returns that row's index. An object already managed by a Realm at this path is
     * not inserted again; its existing row index is returned. A null string is not written,
     * leaving the column as createRow gave it, unlike insertOrUpdate, which writes null
     * explicitly.
     */
    public static long insert(Realm realm, DbBookingTransportation object, Map<RealmModel, Long> cache) {
        // The path comparison is what ties an object to this Realm. A managed object from another
        // path fails it, is read through its getters, and is inserted as new data.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        // The table and column info are looked up on each single-object call; the iterator forms
        // look them up once per batch.
        Table table = realm.b(DbBookingTransportation.class);
        // The raw native pointer is taken once, so each column write below can call the static
        // Table.native methods.
        long tableNativePtr = table.getNativePtr();
        DbBookingTransportationColumnInfo columnInfo = (DbBookingTransportationColumnInfo) realm.r().a(DbBookingTransportation.class);
        // Each call adds a new row and searches for none. Inserting the same unmanaged object
        // twice with separate caches therefore produces two rows.
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are filled, mapping the source object to its new row index.
        cache.put(object, rowIndex);
        String realmGet$flightDate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightDate();
        // A null value skips the write entirely; this rule holds for every string column below.
        if (realmGet$flightDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flightDateIndex, rowIndex, realmGet$flightDate, false);
        }
        String realmGet$displayFlightDate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFlightDate();
        if (realmGet$displayFlightDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayFlightDateIndex, rowIndex, realmGet$displayFlightDate, false);
        }
        String realmGet$displayFlightDateShort = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFlightDateShort();
        if (realmGet$displayFlightDateShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayFlightDateShortIndex, rowIndex, realmGet$displayFlightDateShort, false);
        }
        String realmGet$displayDepartureTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayDepartureTime();
        if (realmGet$displayDepartureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDepartureTimeIndex, rowIndex, realmGet$displayDepartureTime, false);
        }
        String realmGet$displayArrivalTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayArrivalTime();
        if (realmGet$displayArrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayArrivalTimeIndex, rowIndex, realmGet$displayArrivalTime, false);
        }
        String realmGet$displayArrivalTimeDayDiff = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayArrivalTimeDayDiff();
        if (realmGet$displayArrivalTimeDayDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayArrivalTimeDayDiffIndex, rowIndex, realmGet$displayArrivalTimeDayDiff, false);
        }
        String realmGet$displayDuration = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayDuration();
        if (realmGet$displayDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDurationIndex, rowIndex, realmGet$displayDuration, false);
        }
        String realmGet$displayOperatingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayOperatingCompany();
        if (realmGet$displayOperatingCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayOperatingCompanyIndex, rowIndex, realmGet$displayOperatingCompany, false);
        }
        String realmGet$subClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$subClass();
        if (realmGet$subClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subClassIndex, rowIndex, realmGet$subClass, false);
        }
        String realmGet$marketSubClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$marketSubClass();
        if (realmGet$marketSubClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketSubClassIndex, rowIndex, realmGet$marketSubClass, false);
        }
        String realmGet$cabinClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$cabinClass();
        if (realmGet$cabinClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, realmGet$cabinClass, false);
        }
        String realmGet$displayCabinClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayCabinClass();
        if (realmGet$displayCabinClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayCabinClassIndex, rowIndex, realmGet$displayCabinClass, false);
        }
        String realmGet$displayFareClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFareClass();
        if (realmGet$displayFareClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayFareClassIndex, rowIndex, realmGet$displayFareClass, false);
        }
        String realmGet$displayMarketFareClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayMarketFareClass();
        if (realmGet$displayMarketFareClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayMarketFareClassIndex, rowIndex, realmGet$displayMarketFareClass, false);
        }
        String realmGet$displayAircraftType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayAircraftType();
        if (realmGet$displayAircraftType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayAircraftTypeIndex, rowIndex, realmGet$displayAircraftType, false);
        }
        String realmGet$transportCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$transportCode();
        if (realmGet$transportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transportCodeIndex, rowIndex, realmGet$transportCode, false);
        }
        String realmGet$transportType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$transportType();
        if (realmGet$transportType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transportTypeIndex, rowIndex, realmGet$transportType, false);
        }
        String realmGet$airCraftType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$airCraftType();
        if (realmGet$airCraftType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airCraftTypeIndex, rowIndex, realmGet$airCraftType, false);
        }
        String realmGet$operatingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$operatingCompany();
        if (realmGet$operatingCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingCompanyIndex, rowIndex, realmGet$operatingCompany, false);
        }
        String realmGet$flightDateTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightDateTime();
        if (realmGet$flightDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flightDateTimeIndex, rowIndex, realmGet$flightDateTime, false);
        }
        String realmGet$flightArrivalDateTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightArrivalDateTime();
        if (realmGet$flightArrivalDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flightArrivalDateTimeIndex, rowIndex, realmGet$flightArrivalDateTime, false);
        }
        // The ints are written unconditionally, widened to long, because they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.daysAdvanceIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$daysAdvance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$duration(), false);
        // The index returned is the one that createRow produced.
        return rowIndex;
    }

    /**
     * Same flow as the single-object insert, but every string column is written, using
     * Table.nativeSetNull when the getter returns null. Like insert, it calls createRow for a
     * fresh row each time rather than finding an existing one.
     */
    public static long insertOrUpdate(Realm realm, DbBookingTransportation object, Map<RealmModel, Long> cache) {
        // Same early exit as insert: an object already in a Realm at this path returns its own row
        // index and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbBookingTransportation.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingTransportationColumnInfo columnInfo = (DbBookingTransportationColumnInfo) realm.r().a(DbBookingTransportation.class);
        // A fresh row for this object, cached under it on the next line before any value is set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$flightDate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightDate();
        if (realmGet$flightDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flightDateIndex, rowIndex, realmGet$flightDate, false);
        } else {
            // The explicit null write is the one difference from insert for each string column.
            // Here a null getter value is written; there the column is left untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.flightDateIndex, rowIndex, false);
        }
        String realmGet$displayFlightDate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFlightDate();
        if (realmGet$displayFlightDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayFlightDateIndex, rowIndex, realmGet$displayFlightDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayFlightDateIndex, rowIndex, false);
        }
        String realmGet$displayFlightDateShort = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFlightDateShort();
        if (realmGet$displayFlightDateShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayFlightDateShortIndex, rowIndex, realmGet$displayFlightDateShort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayFlightDateShortIndex, rowIndex, false);
        }
        String realmGet$displayDepartureTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayDepartureTime();
        if (realmGet$displayDepartureTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDepartureTimeIndex, rowIndex, realmGet$displayDepartureTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayDepartureTimeIndex, rowIndex, false);
        }
        String realmGet$displayArrivalTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayArrivalTime();
        if (realmGet$displayArrivalTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayArrivalTimeIndex, rowIndex, realmGet$displayArrivalTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayArrivalTimeIndex, rowIndex, false);
        }
        String realmGet$displayArrivalTimeDayDiff = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayArrivalTimeDayDiff();
        if (realmGet$displayArrivalTimeDayDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayArrivalTimeDayDiffIndex, rowIndex, realmGet$displayArrivalTimeDayDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayArrivalTimeDayDiffIndex, rowIndex, false);
        }
        String realmGet$displayDuration = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayDuration();
        if (realmGet$displayDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayDurationIndex, rowIndex, realmGet$displayDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayDurationIndex, rowIndex, false);
        }
        String realmGet$displayOperatingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayOperatingCompany();
        if (realmGet$displayOperatingCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayOperatingCompanyIndex, rowIndex, realmGet$displayOperatingCompany, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayOperatingCompanyIndex, rowIndex, false);
        }
        String realmGet$subClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$subClass();
        if (realmGet$subClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subClassIndex, rowIndex, realmGet$subClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subClassIndex, rowIndex, false);
        }
        String realmGet$marketSubClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$marketSubClass();
        if (realmGet$marketSubClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketSubClassIndex, rowIndex, realmGet$marketSubClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketSubClassIndex, rowIndex, false);
        }
        String realmGet$cabinClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$cabinClass();
        if (realmGet$cabinClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, realmGet$cabinClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, false);
        }
        String realmGet$displayCabinClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayCabinClass();
        if (realmGet$displayCabinClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayCabinClassIndex, rowIndex, realmGet$displayCabinClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayCabinClassIndex, rowIndex, false);
        }
        String realmGet$displayFareClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFareClass();
        if (realmGet$displayFareClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayFareClassIndex, rowIndex, realmGet$displayFareClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayFareClassIndex, rowIndex, false);
        }
        String realmGet$displayMarketFareClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayMarketFareClass();
        if (realmGet$displayMarketFareClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayMarketFareClassIndex, rowIndex, realmGet$displayMarketFareClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayMarketFareClassIndex, rowIndex, false);
        }
        String realmGet$displayAircraftType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayAircraftType();
        if (realmGet$displayAircraftType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayAircraftTypeIndex, rowIndex, realmGet$displayAircraftType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayAircraftTypeIndex, rowIndex, false);
        }
        String realmGet$transportCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$transportCode();
        if (realmGet$transportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transportCodeIndex, rowIndex, realmGet$transportCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transportCodeIndex, rowIndex, false);
        }
        String realmGet$transportType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$transportType();
        if (realmGet$transportType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transportTypeIndex, rowIndex, realmGet$transportType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transportTypeIndex, rowIndex, false);
        }
        String realmGet$airCraftType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$airCraftType();
        if (realmGet$airCraftType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airCraftTypeIndex, rowIndex, realmGet$airCraftType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airCraftTypeIndex, rowIndex, false);
        }
        String realmGet$operatingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$operatingCompany();
        if (realmGet$operatingCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatingCompanyIndex, rowIndex, realmGet$operatingCompany, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatingCompanyIndex, rowIndex, false);
        }
        String realmGet$flightDateTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightDateTime();
        if (realmGet$flightDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flightDateTimeIndex, rowIndex, realmGet$flightDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flightDateTimeIndex, rowIndex, false);
        }
        String realmGet$flightArrivalDateTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightArrivalDateTime();
        if (realmGet$flightArrivalDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flightArrivalDateTimeIndex, rowIndex, realmGet$flightArrivalDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flightArrivalDateTimeIndex, rowIndex, false);
        }
        // The int columns are written exactly as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.daysAdvanceIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$daysAdvance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$duration(), false);
        // Returns the newly created row's index.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once for
     * the whole iterator, then each object is written with the same per-column rules. The cache
     * both prevents duplicate rows and lets callers find each object's row afterwards; nothing is
     * returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingTransportation.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingTransportationColumnInfo columnInfo = (DbBookingTransportationColumnInfo) realm.r().a(DbBookingTransportation.class);
        // Declared outside the loop and reassigned at each step. Every element must be a
        // DbBookingTransportation, or the cast throws ClassCastException.
        DbBookingTransportation object = null;
        while (objects.hasNext()) {
            object = (DbBookingTransportation) objects.next();
            // An object already in cache is skipped. With input [A, B, A] and an empty cache, A
            // gets one row, B gets the next, and the second A writes nothing.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from this Realm's path is recorded with its existing row index and
            // not written again.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // Each remaining object gets a new row, and its index goes into cache before any
            // column is filled.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Same null-skipping rule as the single insert: a null string leaves the column as
            // createRow set it.
            String realmGet$flightDate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightDate();
            if (realmGet$flightDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightDateIndex, rowIndex, realmGet$flightDate, false);
            }
            String realmGet$displayFlightDate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFlightDate();
            if (realmGet$displayFlightDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayFlightDateIndex, rowIndex, realmGet$displayFlightDate, false);
            }
            String realmGet$displayFlightDateShort = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFlightDateShort();
            if (realmGet$displayFlightDateShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayFlightDateShortIndex, rowIndex, realmGet$displayFlightDateShort, false);
            }
            String realmGet$displayDepartureTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayDepartureTime();
            if (realmGet$displayDepartureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayDepartureTimeIndex, rowIndex, realmGet$displayDepartureTime, false);
            }
            String realmGet$displayArrivalTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayArrivalTime();
            if (realmGet$displayArrivalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayArrivalTimeIndex, rowIndex, realmGet$displayArrivalTime, false);
            }
            String realmGet$displayArrivalTimeDayDiff = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayArrivalTimeDayDiff();
            if (realmGet$displayArrivalTimeDayDiff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayArrivalTimeDayDiffIndex, rowIndex, realmGet$displayArrivalTimeDayDiff, false);
            }
            String realmGet$displayDuration = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayDuration();
            if (realmGet$displayDuration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayDurationIndex, rowIndex, realmGet$displayDuration, false);
            }
            String realmGet$displayOperatingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayOperatingCompany();
            if (realmGet$displayOperatingCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayOperatingCompanyIndex, rowIndex, realmGet$displayOperatingCompany, false);
            }
            String realmGet$subClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$subClass();
            if (realmGet$subClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subClassIndex, rowIndex, realmGet$subClass, false);
            }
            String realmGet$marketSubClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$marketSubClass();
            if (realmGet$marketSubClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketSubClassIndex, rowIndex, realmGet$marketSubClass, false);
            }
            String realmGet$cabinClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$cabinClass();
            if (realmGet$cabinClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, realmGet$cabinClass, false);
            }
            String realmGet$displayCabinClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayCabinClass();
            if (realmGet$displayCabinClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayCabinClassIndex, rowIndex, realmGet$displayCabinClass, false);
            }
            String realmGet$displayFareClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFareClass();
            if (realmGet$displayFareClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayFareClassIndex, rowIndex, realmGet$displayFareClass, false);
            }
            String realmGet$displayMarketFareClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayMarketFareClass();
            if (realmGet$displayMarketFareClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayMarketFareClassIndex, rowIndex, realmGet$displayMarketFareClass, false);
            }
            String realmGet$displayAircraftType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayAircraftType();
            if (realmGet$displayAircraftType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayAircraftTypeIndex, rowIndex, realmGet$displayAircraftType, false);
            }
            String realmGet$transportCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$transportCode();
            if (realmGet$transportCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transportCodeIndex, rowIndex, realmGet$transportCode, false);
            }
            String realmGet$transportType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$transportType();
            if (realmGet$transportType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transportTypeIndex, rowIndex, realmGet$transportType, false);
            }
            String realmGet$airCraftType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$airCraftType();
            if (realmGet$airCraftType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airCraftTypeIndex, rowIndex, realmGet$airCraftType, false);
            }
            String realmGet$operatingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$operatingCompany();
            if (realmGet$operatingCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingCompanyIndex, rowIndex, realmGet$operatingCompany, false);
            }
            String realmGet$flightDateTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightDateTime();
            if (realmGet$flightDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightDateTimeIndex, rowIndex, realmGet$flightDateTime, false);
            }
            String realmGet$flightArrivalDateTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightArrivalDateTime();
            if (realmGet$flightArrivalDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightArrivalDateTimeIndex, rowIndex, realmGet$flightArrivalDateTime, false);
            }
            // Both ints are always written for each new row.
            Table.nativeSetLong(tableNativePtr, columnInfo.daysAdvanceIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$daysAdvance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$duration(), false);
        }
    }

    /**
     * Bulk form of insertOrUpdate. It differs from the bulk insert above only in writing null
     * explicitly for null strings. Like that method, it creates a new row for every object not
     * already cached or managed at this path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbBookingTransportation.class);
        long tableNativePtr = table.getNativePtr();
        DbBookingTransportationColumnInfo columnInfo = (DbBookingTransportationColumnInfo) realm.r().a(DbBookingTransportation.class);
        DbBookingTransportation object = null;
        while (objects.hasNext()) {
            object = (DbBookingTransportation) objects.next();
            // Objects repeated within one call, or already cached by earlier calls sharing the
            // same map, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects at this path keep their row and are only entered in the cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$flightDate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightDate();
            if (realmGet$flightDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightDateIndex, rowIndex, realmGet$flightDate, false);
            } else {
                // Null is written rather than skipped, matching the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.flightDateIndex, rowIndex, false);
            }
            String realmGet$displayFlightDate = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFlightDate();
            if (realmGet$displayFlightDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayFlightDateIndex, rowIndex, realmGet$displayFlightDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayFlightDateIndex, rowIndex, false);
            }
            String realmGet$displayFlightDateShort = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFlightDateShort();
            if (realmGet$displayFlightDateShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayFlightDateShortIndex, rowIndex, realmGet$displayFlightDateShort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayFlightDateShortIndex, rowIndex, false);
            }
            String realmGet$displayDepartureTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayDepartureTime();
            if (realmGet$displayDepartureTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayDepartureTimeIndex, rowIndex, realmGet$displayDepartureTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayDepartureTimeIndex, rowIndex, false);
            }
            String realmGet$displayArrivalTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayArrivalTime();
            if (realmGet$displayArrivalTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayArrivalTimeIndex, rowIndex, realmGet$displayArrivalTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayArrivalTimeIndex, rowIndex, false);
            }
            String realmGet$displayArrivalTimeDayDiff = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayArrivalTimeDayDiff();
            if (realmGet$displayArrivalTimeDayDiff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayArrivalTimeDayDiffIndex, rowIndex, realmGet$displayArrivalTimeDayDiff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayArrivalTimeDayDiffIndex, rowIndex, false);
            }
            String realmGet$displayDuration = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayDuration();
            if (realmGet$displayDuration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayDurationIndex, rowIndex, realmGet$displayDuration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayDurationIndex, rowIndex, false);
            }
            String realmGet$displayOperatingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayOperatingCompany();
            if (realmGet$displayOperatingCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayOperatingCompanyIndex, rowIndex, realmGet$displayOperatingCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayOperatingCompanyIndex, rowIndex, false);
            }
            String realmGet$subClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$subClass();
            if (realmGet$subClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subClassIndex, rowIndex, realmGet$subClass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subClassIndex, rowIndex, false);
            }
            String realmGet$marketSubClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$marketSubClass();
            if (realmGet$marketSubClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketSubClassIndex, rowIndex, realmGet$marketSubClass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketSubClassIndex, rowIndex, false);
            }
            String realmGet$cabinClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$cabinClass();
            if (realmGet$cabinClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, realmGet$cabinClass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cabinClassIndex, rowIndex, false);
            }
            String realmGet$displayCabinClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayCabinClass();
            if (realmGet$displayCabinClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayCabinClassIndex, rowIndex, realmGet$displayCabinClass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayCabinClassIndex, rowIndex, false);
            }
            String realmGet$displayFareClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayFareClass();
            if (realmGet$displayFareClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayFareClassIndex, rowIndex, realmGet$displayFareClass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayFareClassIndex, rowIndex, false);
            }
            String realmGet$displayMarketFareClass = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayMarketFareClass();
            if (realmGet$displayMarketFareClass != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayMarketFareClassIndex, rowIndex, realmGet$displayMarketFareClass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayMarketFareClassIndex, rowIndex, false);
            }
            String realmGet$displayAircraftType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$displayAircraftType();
            if (realmGet$displayAircraftType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayAircraftTypeIndex, rowIndex, realmGet$displayAircraftType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayAircraftTypeIndex, rowIndex, false);
            }
            String realmGet$transportCode = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$transportCode();
            if (realmGet$transportCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transportCodeIndex, rowIndex, realmGet$transportCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transportCodeIndex, rowIndex, false);
            }
            String realmGet$transportType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$transportType();
            if (realmGet$transportType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transportTypeIndex, rowIndex, realmGet$transportType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transportTypeIndex, rowIndex, false);
            }
            String realmGet$airCraftType = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$airCraftType();
            if (realmGet$airCraftType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.airCraftTypeIndex, rowIndex, realmGet$airCraftType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.airCraftTypeIndex, rowIndex, false);
            }
            String realmGet$operatingCompany = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$operatingCompany();
            if (realmGet$operatingCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatingCompanyIndex, rowIndex, realmGet$operatingCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatingCompanyIndex, rowIndex, false);
            }
            String realmGet$flightDateTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightDateTime();
            if (realmGet$flightDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightDateTimeIndex, rowIndex, realmGet$flightDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flightDateTimeIndex, rowIndex, false);
            }
            String realmGet$flightArrivalDateTime = ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$flightArrivalDateTime();
            if (realmGet$flightArrivalDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flightArrivalDateTimeIndex, rowIndex, realmGet$flightArrivalDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flightArrivalDateTimeIndex, rowIndex, false);
            }
            // The ints go in last, after all 21 strings, for every object.
            Table.nativeSetLong(tableNativePtr, columnInfo.daysAdvanceIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$daysAdvance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) object).realmGet$duration(), false);
        }
    }

    /**
     * Produces an unmanaged DbBookingTransportation holding the same 23 values as realmObject. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth. The cache, keyed by
     * the source, stores the copy together with the smallest depth at which that source was
     * reached, so one source maps to one unmanaged object per cache.
     */
    public static DbBookingTransportation createDetachedCopy(DbBookingTransportation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The comparison is strict. With maxDepth 0, depth 0 still gets a copy and depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looked up by the source object, so repeated visits reuse the first copy instead of
        // creating another.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbBookingTransportation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbBookingTransportation();
            // Recorded before the fields are copied, with currentDepth as its minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at depth 1 is returned as it is when the same source
                // is reached again at depth 1 or at depth 3.
                return (DbBookingTransportation) cachedObject.object;
            }
            // Reached at a smaller depth than before, say 0 after 2: the same object is reused,
            // its minDepth is lowered to 0, and the field copies below run on it again.
            unmanagedObject = (DbBookingTransportation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$flightDate(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$flightDate());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayFlightDate(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayFlightDate());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayFlightDateShort(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayFlightDateShort());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayDepartureTime(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayDepartureTime());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayArrivalTime(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayArrivalTime());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayArrivalTimeDayDiff(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayArrivalTimeDayDiff());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayDuration(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayDuration());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayOperatingCompany(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayOperatingCompany());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$subClass(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$subClass());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$marketSubClass(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$marketSubClass());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$cabinClass(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$cabinClass());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayCabinClass(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayCabinClass());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayFareClass(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayFareClass());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayMarketFareClass(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayMarketFareClass());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$displayAircraftType(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$displayAircraftType());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$transportCode(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$transportCode());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$transportType(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$transportType());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$airCraftType(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$airCraftType());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$operatingCompany(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$operatingCompany());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$flightDateTime(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$flightDateTime());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$flightArrivalDateTime(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$flightArrivalDateTime());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$daysAdvance(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$daysAdvance());
        ((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) unmanagedObject).realmSet$duration(((com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface) realmObject).realmGet$duration());
        // Returns the object made with new. Later changes to it go through the model class's own
        // setters, not this class's row-backed ones.
        return unmanagedObject;
    }

    /**
     * Two instances are equal only when both are exactly this proxy class and share the BaseRealm
     * path, the string from getTable().d(), and the row index. Field values are never compared. A
     * plain DbBookingTransportation never equals a proxy, because the class check rejects it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass is never equal,
        // even on the same row.
        if (o == null || o.getClass() != com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.class) return false;

        com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy aDbBookingTransportation = (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy)o;

        final String path = proxyState.c().getPath();
        final String otherPath = aDbBookingTransportation.proxyState.c().getPath();
        // Handles null on either side: two null paths count as equal, and one null path counts as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.d().getTable().d();
        final String otherTableName = aDbBookingTransportation.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check: two objects in the same Realm and table differ only by row index.
        if (proxyState.d().getIndex() != aDbBookingTransportation.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three parts that equals compares, so equal proxies get equal hashes. With
     * a null path, a null table string and row index 5, the result is ((17·31 + 0)·31 + 0)·31 + 5
     * = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its two halves. Row 4294967299 (2^32 + 3) gives
        // 4294967299 ^ 1 = 4294967298, whose low 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns Invalid object when RealmObject.isValid is false, and reads no row in that case.
     * Otherwise it lists every column in schema order as {name:value} groups, separated by commas,
     * inside DbBookingTransportation = proxy[...]. Null strings print as null, and the text ends
     * like {daysAdvance:3},{duration:90}]. Each string getter is called twice, once to test for
     * null and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbBookingTransportation = proxy[");
        stringBuilder.append("{flightDate:");
        stringBuilder.append(realmGet$flightDate() != null ? realmGet$flightDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayFlightDate:");
        stringBuilder.append(realmGet$displayFlightDate() != null ? realmGet$displayFlightDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayFlightDateShort:");
        stringBuilder.append(realmGet$displayFlightDateShort() != null ? realmGet$displayFlightDateShort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayDepartureTime:");
        stringBuilder.append(realmGet$displayDepartureTime() != null ? realmGet$displayDepartureTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayArrivalTime:");
        stringBuilder.append(realmGet$displayArrivalTime() != null ? realmGet$displayArrivalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayArrivalTimeDayDiff:");
        stringBuilder.append(realmGet$displayArrivalTimeDayDiff() != null ? realmGet$displayArrivalTimeDayDiff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayDuration:");
        stringBuilder.append(realmGet$displayDuration() != null ? realmGet$displayDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOperatingCompany:");
        stringBuilder.append(realmGet$displayOperatingCompany() != null ? realmGet$displayOperatingCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subClass:");
        stringBuilder.append(realmGet$subClass() != null ? realmGet$subClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketSubClass:");
        stringBuilder.append(realmGet$marketSubClass() != null ? realmGet$marketSubClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cabinClass:");
        stringBuilder.append(realmGet$cabinClass() != null ? realmGet$cabinClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayCabinClass:");
        stringBuilder.append(realmGet$displayCabinClass() != null ? realmGet$displayCabinClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayFareClass:");
        stringBuilder.append(realmGet$displayFareClass() != null ? realmGet$displayFareClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayMarketFareClass:");
        stringBuilder.append(realmGet$displayMarketFareClass() != null ? realmGet$displayMarketFareClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayAircraftType:");
        stringBuilder.append(realmGet$displayAircraftType() != null ? realmGet$displayAircraftType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transportCode:");
        stringBuilder.append(realmGet$transportCode() != null ? realmGet$transportCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transportType:");
        stringBuilder.append(realmGet$transportType() != null ? realmGet$transportType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airCraftType:");
        stringBuilder.append(realmGet$airCraftType() != null ? realmGet$airCraftType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatingCompany:");
        stringBuilder.append(realmGet$operatingCompany() != null ? realmGet$operatingCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flightDateTime:");
        stringBuilder.append(realmGet$flightDateTime() != null ? realmGet$flightDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flightArrivalDateTime:");
        stringBuilder.append(realmGet$flightArrivalDateTime() != null ? realmGet$flightArrivalDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysAdvance:");
        stringBuilder.append(realmGet$daysAdvance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        // Closes the bracket opened in the builder's initial text; no comma follows the last
        // group.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the injected state. The static helpers call this to reach an object's BaseRealm
     * through c() and its Row through d().
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
