/*
 * Stores the DbGpsInfoModel entity in the database through a proxy subclass. Each of its sixteen
 * properties is read and written through a row and a table of column indexes, and static helpers
 * describe the schema, copy plain objects in, insert them in bulk, build them from JSON and copy
 * managed rows back out to plain objects. a_2 holds one column index per property, each found by
 * name in the schema that a() declares. Every accessor reads its index from columnInfo, so
 * realm$injectObjectContext must fill columnInfo and proxyState before any getter or setter runs.
 * Links go to terminal, country and city objects, and each static helper hands them to the
 * matching helper of that class with one shared cache per operation, so an object reached twice
 * maps to one row or one copy. equals and hashCode both use the store path, the table's d() string
 * and the row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.appSettings.DbGpsCityModel;
import com.jallenex.mobile.dataModel.appSettings.DbGpsCountryModel;
import com.jallenex.mobile.dataModel.appSettings.DbGpsInfoModel;
import com.jallenex.mobile.dataModel.appSettings.DbGpsTerminalModel;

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

public class com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy  extends DbGpsInfoModel   implements RealmObjectProxy, com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface {

    /**
     * Holds the column indexes for the DbGpsInfoModel table: sixteen long fields, one per
     * persisted property, plus maxColumnIndexValue. Every field must be set in the constructor and
     * copied in a(src, dst). A field missed in either place keeps Java's default of 0 in that
     * instance. Every accessor and bulk writer in this class passes these numbers to its row and
     * table calls.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the terminal list column. Accessors use it with getModelList and OsList, never
         * with the string getters and setters.
         */
        long terminalIndex;
        long airportCodeIndex;
        long defaultLanguageAirportFullNameIndex;
        long longitudeIndex;
        long latitudeIndex;
        long airportShortNameIndex;
        long defaultLanguageAirportShortNameIndex;
        /**
         * Index of the country link column. Its accessors pair it with isNullLink, getLink,
         * setLink and nullifyLink rather than with string calls.
         */
        long countryIndex;
        /**
         * Index of the city link column. It is used in the same link calls as countryIndex and is
         * separate from the cityName, cityCode and cityDefaultLanguageName text columns.
         */
        long cityIndex;
        long airportFullNameIndex;
        long cityDefaultLanguageNameIndex;
        long cityNameIndex;
        long cityCodeIndex;
        long countryDefaultLanguageNameIndex;
        long countryNameIndex;
        long countryCodeIndex;
        /**
         * Not one of the sixteen property indexes. It is read last in the constructor and passed
         * to OsObjectBuilder as its second constructor argument when a plain object is copied in.
         */
        long maxColumnIndexValue;

        /**
         * Runs every lookup against the object schema fetched under the name "DbGpsInfoModel".
         * That name must stay equal to the one a() passes to OsObjectSchemaInfo.Builder. The 16
         * given to super matches the sixteen property fields assigned below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DbGpsInfoModel");
            // Each lookup passes the property name twice. Both copies must change together when a
            // property is renamed, and they must stay equal to the names used in a(), in the JSON
            // readers and in toString.
            this.terminalIndex = a("terminal", "terminal", objectSchemaInfo);
            this.airportCodeIndex = a("airportCode", "airportCode", objectSchemaInfo);
            this.defaultLanguageAirportFullNameIndex = a("defaultLanguageAirportFullName", "defaultLanguageAirportFullName", objectSchemaInfo);
            this.longitudeIndex = a("longitude", "longitude", objectSchemaInfo);
            this.latitudeIndex = a("latitude", "latitude", objectSchemaInfo);
            this.airportShortNameIndex = a("airportShortName", "airportShortName", objectSchemaInfo);
            this.defaultLanguageAirportShortNameIndex = a("defaultLanguageAirportShortName", "defaultLanguageAirportShortName", objectSchemaInfo);
            // The two link properties sit in the middle of the list, in the same order a()
            // declares them. The order has no effect on the lookups, which go by name.
            this.countryIndex = a("country", "country", objectSchemaInfo);
            this.cityIndex = a("city", "city", objectSchemaInfo);
            this.airportFullNameIndex = a("airportFullName", "airportFullName", objectSchemaInfo);
            this.cityDefaultLanguageNameIndex = a("cityDefaultLanguageName", "cityDefaultLanguageName", objectSchemaInfo);
            this.cityNameIndex = a("cityName", "cityName", objectSchemaInfo);
            this.cityCodeIndex = a("cityCode", "cityCode", objectSchemaInfo);
            this.countryDefaultLanguageNameIndex = a("countryDefaultLanguageName", "countryDefaultLanguageName", objectSchemaInfo);
            this.countryNameIndex = a("countryName", "countryName", objectSchemaInfo);
            this.countryCodeIndex = a("countryCode", "countryCode", objectSchemaInfo);
            // Read after all sixteen lookups from the same objectSchemaInfo. It is copied along
            // with the indexes in a(src, dst).
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies all seventeen longs from one a_2 to another: the sixteen property indexes and
         * maxColumnIndexValue. Both arguments are cast to a_2, so any other ColumnInfo subclass
         * throws ClassCastException. A property added to the class needs a matching line here, or
         * the destination keeps its old value for that index.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.terminalIndex = src.terminalIndex;
            dst.airportCodeIndex = src.airportCodeIndex;
            dst.defaultLanguageAirportFullNameIndex = src.defaultLanguageAirportFullNameIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.airportShortNameIndex = src.airportShortNameIndex;
            dst.defaultLanguageAirportShortNameIndex = src.defaultLanguageAirportShortNameIndex;
            dst.countryIndex = src.countryIndex;
            dst.cityIndex = src.cityIndex;
            dst.airportFullNameIndex = src.airportFullNameIndex;
            dst.cityDefaultLanguageNameIndex = src.cityDefaultLanguageNameIndex;
            dst.cityNameIndex = src.cityNameIndex;
            dst.cityCodeIndex = src.cityCodeIndex;
            dst.countryDefaultLanguageNameIndex = src.countryDefaultLanguageNameIndex;
            dst.countryNameIndex = src.countryNameIndex;
            dst.countryCodeIndex = src.countryCodeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialised, by the static a() below.
     * getExpectedObjectSchemaInfo returns this same instance on every call, so all callers share
     * one object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = a();
    /**
     * Assigned only in realm$injectObjectContext, from the thread-local context. Every getter and
     * setter reads its column index from it, so any accessor call before that assignment throws
     * NullPointerException.
     */
    private a_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The early return there keeps the first
     * ProxyState for the rest of the proxy's life.
     */
    private ProxyState<DbGpsInfoModel> proxyState;
    /**
     * Built lazily by realmGet$terminal and then returned on every later call. Nothing in this
     * class sets it back to null, and realmSet$terminal does not assign it.
     */
    private RealmList<DbGpsTerminalModel> terminalRealmList;

    /**
     * Calls proxyState.i() on a field that has no initializer. Java keeps any value assigned to
     * such a field while the superclass constructor runs, but a null at this line throws
     * NullPointerException. So this constructor works only when proxyState was set before this
     * point.
     */
    com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy() {
        proxyState.i();
    }

    /**
     * Copies the current thread's BaseRealm.objectContext into this proxy. Column info comes from
     * context.c(), cast to a_2, and a new ProxyState receives four values taken from context e(),
     * f(), b() and d(). The method returns at once when proxyState is already set, so calling it
     * again cannot replace the state of a live proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is thread-local, so this reads the value stored for the calling thread.
        // The static a(BaseRealm, Row) stores that value just before it constructs the proxy on
        // the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context carries column info of another class.
        // a(BaseRealm, Row) passes realm.r().a(DbGpsInfoModel.class), which insert also casts to
        // a_2.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<DbGpsInfoModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls proxyState.c().b() before anything else, as every accessor here does, and then reuses
     * terminalRealmList when it is set. On the first call it wraps the OsList at terminalIndex of
     * the current row in a RealmList of DbGpsTerminalModel, tied to proxyState.c(). Later calls
     * return that same object.
     */
    @Override
    public RealmList<DbGpsTerminalModel> realmGet$terminal() {
        proxyState.c().b();
        // use the cached value if available
        if (terminalRealmList != null) {
            return terminalRealmList;
        } else {
            // The OsList is fetched only on this first path. realmSet$terminal fetches its own
            // OsList by the same index on every call and compares that list's length.
            OsList osList = proxyState.d().getModelList(columnInfo.terminalIndex);
            terminalRealmList = new RealmList<DbGpsTerminalModel>(DbGpsTerminalModel.class, osList, proxyState.c());
            return terminalRealmList;
        }
    }

    /**
     * Works in two phases. When proxyState.f() is true, the call returns early if proxyState.a()
     * is false or if "terminal" is in proxyState.b(). Otherwise, for a non-null value whose c() is
     * false, it builds a fresh RealmList that keeps null and already managed items and replaces
     * each unmanaged item with the result of realm.a(item). The second phase runs in both cases
     * and writes the list into the row's OsList.
     */
    @Override
    public void realmSet$terminal(RealmList<DbGpsTerminalModel> value) {
        if (proxyState.f() ) {
            if (!proxyState.a() || proxyState.b().contains("terminal")) {
                return;
            }
            // Only this branch casts proxyState.c() to Realm. If it holds some other BaseRealm
            // subclass, the cast throws ClassCastException.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.c();
                RealmList<DbGpsTerminalModel> original = value;
                // The new list replaces only the local variable. The caller's RealmList is
                // iterated but never changed.
                value = new RealmList<DbGpsTerminalModel>();
                for (DbGpsTerminalModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        // Reached after the conversion above, and directly when proxyState.f() is false. In that
        // case the caller's list is used as given.
        proxyState.c().b();
        OsList osList = proxyState.d().getModelList(columnInfo.terminalIndex);
        // For example, three items written into an OsList of length three take the in-place loop
        // with positions 0, 1 and 2. Two items written into that same list of three take the else
        // branch.
        if (value != null && value.size() == osList.f()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbGpsTerminalModel linkedObject = value.get(i);
                // Each element is passed to proxyState.a and then cast to RealmObjectProxy to read
                // its row index. Every element must be a proxy by this point, or the cast throws
                // ClassCastException.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        } else {
            // osList.e() runs before the null check, so a null value still reaches it before the
            // method returns. A non-null list of another length then has each element's row index
            // passed to osList.b in list order.
            osList.e();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DbGpsTerminalModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
            }
        }
    }

    /**
     * Reads the string column straight from the row on every call. Unlike the terminal list, no
     * value is kept in the proxy.
     */
    @Override
    public String realmGet$airportCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.airportCodeIndex);
    }

    /**
     * Has two write paths. When proxyState.f() is true, the write goes through the row's Table
     * with row.getIndex() and a trailing true, and nothing is written when proxyState.a() is
     * false. Otherwise proxyState.c().b() runs first, then null goes to setNull and any other
     * string to setString, so an empty string is stored as a string and not as null.
     */
    @Override
    public void realmSet$airportCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                // A null takes the three-argument table call, and any non-null string takes the
                // four-argument one below.
                row.getTable().a(columnInfo.airportCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.airportCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.airportCodeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.airportCodeIndex, value);
    }

    /**
     * Like every string getter here, it goes through proxyState.c().b() and then getString at this
     * property's index, with no caching.
     */
    @Override
    public String realmGet$defaultLanguageAirportFullName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.defaultLanguageAirportFullNameIndex);
    }

    /**
     * Follows the airportCode setter step for step, using defaultLanguageAirportFullNameIndex.
     * JSON imports and detached copies also call it, so a JSON null, or a null read from a copied
     * object, reaches setNull here.
     */
    @Override
    public void realmSet$defaultLanguageAirportFullName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.defaultLanguageAirportFullNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.defaultLanguageAirportFullNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.defaultLanguageAirportFullNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.defaultLanguageAirportFullNameIndex, value);
    }

    /**
     * Returns the stored text as it is. A caller that needs a number must parse it and be ready
     * for null, which realmSet$longitude accepts.
     */
    @Override
    public String realmGet$longitude() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.longitudeIndex);
    }

    /**
     * The column is declared as STRING in a(), so nothing is parsed or range-checked: "12.5", "-0"
     * and "abc" are all stored as given. A null clears the column through setNull or through the
     * three-argument table call, depending on proxyState.f().
     */
    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.longitudeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.longitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.longitudeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.longitudeIndex, value);
    }

    /**
     * Read as text, like longitude. The two coordinates live in separate columns, and no code here
     * keeps them paired.
     */
    @Override
    public String realmGet$latitude() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.latitudeIndex);
    }

    /**
     * Stores the text unchanged, the same way as longitude. Setting one coordinate never touches
     * the other, so a latitude can be present while longitude is null.
     */
    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.latitudeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.latitudeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.latitudeIndex, value);
    }

    @Override
    public String realmGet$airportShortName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.airportShortNameIndex);
    }

    /**
     * Writes airportShortNameIndex. The proxyState.a() check comes before the null check, so when
     * it is false not even a null is applied.
     */
    @Override
    public void realmSet$airportShortName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.airportShortNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.airportShortNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.airportShortNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.airportShortNameIndex, value);
    }

    @Override
    public String realmGet$defaultLanguageAirportShortName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.defaultLanguageAirportShortNameIndex);
    }

    /**
     * In the proxyState.f() path, proxyState.c().b() is not called. That call is made only in the
     * second path, just before the row setters.
     */
    @Override
    public void realmSet$defaultLanguageAirportShortName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.defaultLanguageAirportShortNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.defaultLanguageAirportShortNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.defaultLanguageAirportShortNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.defaultLanguageAirportShortNameIndex, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks proxyState.c().a for a
     * DbGpsCountryModel at the linked row, passing false and an empty list. Nothing is kept in the
     * proxy, so each call repeats the lookup.
     */
    @Override
    public DbGpsCountryModel realmGet$country() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.countryIndex)) {
            return null;
        }
        return proxyState.c().a(DbGpsCountryModel.class, proxyState.d().getLink(columnInfo.countryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Like the string setters, but for a link. In the proxyState.f() path it also returns when
     * "country" is in proxyState.b(), and it converts an unmanaged value through the Realm before
     * linking. In both paths null clears the link with nullifyLink. The other path does not
     * convert, so value must already be a proxy there or the cast to RealmObjectProxy throws
     * ClassCastException.
     */
    @Override
    public void realmSet$country(DbGpsCountryModel value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("country")) {
                return;
            }
            // RealmObject.isManaged decides the conversion. A managed value is linked as it is,
            // and any other value is first passed to realm.a with no import flags.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) (proxyState.c())).a(value, new ImportFlag[0]);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.countryIndex);
                return;
            }
            proxyState.a(value);
            // The stored link is the target's row index, read from the target proxy's own row
            // after proxyState.a(value) has run.
            row.getTable().a(columnInfo.countryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().nullifyLink(columnInfo.countryIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().setLink(columnInfo.countryIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
    }

    /**
     * Same lookup as realmGet$country, but against cityIndex and the DbGpsCityModel class. A row
     * with no city link gives null.
     */
    @Override
    public DbGpsCityModel realmGet$city() {
        proxyState.c().b();
        if (proxyState.d().isNullLink(columnInfo.cityIndex)) {
            return null;
        }
        return proxyState.c().a(DbGpsCityModel.class, proxyState.d().getLink(columnInfo.cityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$country on cityIndex, with "city" as the name checked in
     * proxyState.b(). A link set here is not checked against the cityName, cityCode or
     * cityDefaultLanguageName text columns.
     */
    @Override
    public void realmSet$city(DbGpsCityModel value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("city")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) (proxyState.c())).a(value, new ImportFlag[0]);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.nullifyLink(columnInfo.cityIndex);
                return;
            }
            proxyState.a(value);
            row.getTable().a(columnInfo.cityIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex(), true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().nullifyLink(columnInfo.cityIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().setLink(columnInfo.cityIndex, ((RealmObjectProxy) value).realmGet$proxyState().d().getIndex());
    }

    @Override
    public String realmGet$airportFullName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.airportFullNameIndex);
    }

    /**
     * The row setters are reached only when proxyState.f() is false. The f() path always returns
     * before them, whatever the value.
     */
    @Override
    public void realmSet$airportFullName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.airportFullNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.airportFullNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.airportFullNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.airportFullNameIndex, value);
    }

    @Override
    public String realmGet$cityDefaultLanguageName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.cityDefaultLanguageNameIndex);
    }

    /**
     * Independent of the city link. Setting this string does not touch cityIndex, and
     * realmSet$city does not touch this column, so the two can disagree.
     */
    @Override
    public void realmSet$cityDefaultLanguageName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cityDefaultLanguageNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.cityDefaultLanguageNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.cityDefaultLanguageNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.cityDefaultLanguageNameIndex, value);
    }

    @Override
    public String realmGet$cityName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.cityNameIndex);
    }

    /**
     * A plain text column, separate from the DbGpsCityModel link in cityIndex. No code here keeps
     * it in step with the linked city.
     */
    @Override
    public void realmSet$cityName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cityNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.cityNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.cityNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.cityNameIndex, value);
    }

    @Override
    public String realmGet$cityCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.cityCodeIndex);
    }

    /**
     * Stores any string, including an empty one, which stays an empty string. Only a Java null
     * goes to setNull.
     */
    @Override
    public void realmSet$cityCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cityCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.cityCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.cityCodeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.cityCodeIndex, value);
    }

    @Override
    public String realmGet$countryDefaultLanguageName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.countryDefaultLanguageNameIndex);
    }

    /**
     * Separate from the country link in countryIndex, just as the city name columns are separate
     * from the city link.
     */
    @Override
    public void realmSet$countryDefaultLanguageName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.countryDefaultLanguageNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.countryDefaultLanguageNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.countryDefaultLanguageNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.countryDefaultLanguageNameIndex, value);
    }

    @Override
    public String realmGet$countryName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.countryNameIndex);
    }

    /**
     * Writes countryNameIndex. The two write paths, and the early return when proxyState.a() is
     * false, are the same as in every other string setter of this class.
     */
    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.countryNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.countryNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.countryNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.countryNameIndex, value);
    }

    @Override
    public String realmGet$countryCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.countryCodeIndex);
    }

    /**
     * The last of the thirteen string setters. A property added later needs the same two paths and
     * a matching index in a_2.
     */
    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.countryCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.countryCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.countryCodeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.countryCodeIndex, value);
    }

    /**
     * Declares the sixteen properties in the same order as the a_2 fields. They are one LIST of
     * DbGpsTerminalModel, two OBJECT links to DbGpsCountryModel and DbGpsCityModel, and thirteen
     * STRING columns, each with the same three false arguments. The 16 given to the Builder equals
     * this count. Adding a property means raising that number, adding a call here and adding a
     * matching a_2 field.
     */
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DbGpsInfoModel", 16, 0);
        // The list and the two links take the target class name as their third argument instead of
        // the three booleans the string columns take.
        builder.a("terminal", RealmFieldType.LIST, "DbGpsTerminalModel");
        builder.a("airportCode", RealmFieldType.STRING, false, false, false);
        builder.a("defaultLanguageAirportFullName", RealmFieldType.STRING, false, false, false);
        builder.a("longitude", RealmFieldType.STRING, false, false, false);
        builder.a("latitude", RealmFieldType.STRING, false, false, false);
        builder.a("airportShortName", RealmFieldType.STRING, false, false, false);
        builder.a("defaultLanguageAirportShortName", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.OBJECT, "DbGpsCountryModel");
        builder.a("city", RealmFieldType.OBJECT, "DbGpsCityModel");
        builder.a("airportFullName", RealmFieldType.STRING, false, false, false);
        builder.a("cityDefaultLanguageName", RealmFieldType.STRING, false, false, false);
        builder.a("cityName", RealmFieldType.STRING, false, false, false);
        builder.a("cityCode", RealmFieldType.STRING, false, false, false);
        builder.a("countryDefaultLanguageName", RealmFieldType.STRING, false, false, false);
        builder.a("countryName", RealmFieldType.STRING, false, false, false);
        builder.a("countryCode", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built when the class was initialised. No new schema object is made per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new a_2 on every call, which runs the sixteen name lookups of its constructor
     * against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Creates the object first with realm.a(DbGpsInfoModel.class, true, excludeFields), then
     * applies each JSON key that is present. A missing key leaves that property as the new object
     * has it, an explicit JSON null sets it to null, and any other value is written. Link keys
     * that are present go into excludeFields before creation and are filled afterwards by the
     * terminal, country and city helpers, which receive the same update flag. Nothing here reads
     * update except to pass it on.
     */
    public static DbGpsInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of three matches the three link fields that can be added to the list.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("terminal")) {
            excludeFields.add("terminal");
        }
        if (json.has("country")) {
            excludeFields.add("country");
        }
        if (json.has("city")) {
            excludeFields.add("city");
        }
        // Every present key below is written through obj's interface setters, so the rules of
        // those setters apply to JSON imports as well.
        DbGpsInfoModel obj = realm.a(DbGpsInfoModel.class, true, excludeFields);
        if (json.has("terminal")) {
            // For terminal, a JSON null calls realmSet$terminal(null). An array clears the current
            // list and then appends one object per element, in array order, each built by the
            // terminal class's JSON helper. getJSONArray and getJSONObject throw JSONException
            // when the value is not an array or an object.
            if (json.isNull("terminal")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$terminal(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmGet$terminal().clear();
                JSONArray array = json.getJSONArray("terminal");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DbGpsTerminalModel terminalItem = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmGet$terminal().add(terminalItem);
                }
            }
        }
        // For example, {"airportCode":"ABC","cityName":null} sets airportCode to ABC and cityName
        // to null, and leaves the other fourteen properties untouched.
        if (json.has("airportCode")) {
            if (json.isNull("airportCode")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportCode(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportCode(json.getString("airportCode"));
            }
        }
        // isNull is tested before getString, so getString is never called for a key whose value is
        // JSON null.
        if (json.has("defaultLanguageAirportFullName")) {
            if (json.isNull("defaultLanguageAirportFullName")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$defaultLanguageAirportFullName(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$defaultLanguageAirportFullName(json.getString("defaultLanguageAirportFullName"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$longitude(json.getString("longitude"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$latitude(json.getString("latitude"));
            }
        }
        if (json.has("airportShortName")) {
            if (json.isNull("airportShortName")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportShortName(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportShortName(json.getString("airportShortName"));
            }
        }
        if (json.has("defaultLanguageAirportShortName")) {
            if (json.isNull("defaultLanguageAirportShortName")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$defaultLanguageAirportShortName(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$defaultLanguageAirportShortName(json.getString("defaultLanguageAirportShortName"));
            }
        }
        // A non-null country object is imported first and linked afterwards, so an exception from
        // the nested import leaves the country link as it was.
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$country(null);
            } else {
                DbGpsCountryModel countryObj = com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("country"), update);
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$country(countryObj);
            }
        }
        // Handled the same way as country: present-and-null clears the link, and an object is
        // imported by the city class's helper with the same update flag and then linked.
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$city(null);
            } else {
                DbGpsCityModel cityObj = com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("city"), update);
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$city(cityObj);
            }
        }
        if (json.has("airportFullName")) {
            if (json.isNull("airportFullName")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportFullName(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportFullName(json.getString("airportFullName"));
            }
        }
        if (json.has("cityDefaultLanguageName")) {
            if (json.isNull("cityDefaultLanguageName")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityDefaultLanguageName(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityDefaultLanguageName(json.getString("cityDefaultLanguageName"));
            }
        }
        if (json.has("cityName")) {
            if (json.isNull("cityName")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityName(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityName(json.getString("cityName"));
            }
        }
        if (json.has("cityCode")) {
            if (json.isNull("cityCode")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityCode(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityCode(json.getString("cityCode"));
            }
        }
        if (json.has("countryDefaultLanguageName")) {
            if (json.isNull("countryDefaultLanguageName")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryDefaultLanguageName(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryDefaultLanguageName(json.getString("countryDefaultLanguageName"));
            }
        }
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryName(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryName(json.getString("countryName"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryCode(null);
            } else {
                ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryCode(json.getString("countryCode"));
            }
        }
        // The object returned is the one realm.a produced at the start, not a new instance made
        // here.
        return obj;
    }

    @TargetApi(11)
    public static DbGpsInfoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain new DbGpsInfoModel, not this proxy, so the setters below run on the model class
        // and not on the row-based setters of this class.
        DbGpsInfoModel obj = new DbGpsInfoModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("terminal")) {
                // A JSON null must still be consumed with skipValue. Otherwise the next nextName
                // call would meet the null token and JsonReader would throw IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$terminal(null);
                } else {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$terminal(new RealmList<DbGpsTerminalModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested helper reads from the same reader. It must consume exactly
                        // one array element per call for hasNext and endArray to line up here.
                        DbGpsTerminalModel item = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmGet$terminal().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("airportCode")) {
                // nextString also accepts a JSON number and returns its text, so a value of 12.5
                // in the stream arrives as the string "12.5".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportCode(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportCode(null);
                }
            } else if (name.equals("defaultLanguageAirportFullName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$defaultLanguageAirportFullName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$defaultLanguageAirportFullName(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$longitude(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$longitude(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$latitude(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$latitude(null);
                }
            } else if (name.equals("airportShortName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportShortName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportShortName(null);
                }
            } else if (name.equals("defaultLanguageAirportShortName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$defaultLanguageAirportShortName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$defaultLanguageAirportShortName(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$country(null);
                } else {
                    // The country helper reads the nested object from the same reader and must
                    // leave it just past that object, so the next nextName in this loop finds the
                    // following property.
                    DbGpsCountryModel countryObj = com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$country(countryObj);
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$city(null);
                } else {
                    // Same contract as the country helper: it must consume the whole city object
                    // so the outer loop stays aligned.
                    DbGpsCityModel cityObj = com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$city(cityObj);
                }
            } else if (name.equals("airportFullName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportFullName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$airportFullName(null);
                }
            } else if (name.equals("cityDefaultLanguageName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityDefaultLanguageName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityDefaultLanguageName(null);
                }
            } else if (name.equals("cityName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityName(null);
                }
            } else if (name.equals("cityCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityCode(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$cityCode(null);
                }
            } else if (name.equals("countryDefaultLanguageName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryDefaultLanguageName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryDefaultLanguageName(null);
                }
            } else if (name.equals("countryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryName(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryCode(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) obj).realmSet$countryCode(null);
                }
            } else {
                // An unknown property is skipped whole, including any nested object or array under
                // it.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The parsed top-level object is handed to realm.a only here, after endObject has closed
        // the outer JSON object.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Builds a proxy for an existing row. The thread-local context is filled before new com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy(), and
     * objectContext.a() is called after it. The construction must stay between those two calls.
     */
    private static com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info passed here comes from realm.r().a(DbGpsInfoModel.class), the same
        // lookup that insert casts to a_2. That keeps it in line with the a_2 cast made in
        // realm$injectObjectContext.
        objectContext.a(realm, row, realm.r().a(DbGpsInfoModel.class), false, Collections.<String>emptyList());
        com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy obj = new com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Entry point for copying a DbGpsInfoModel into realm. A proxy bound to a store on another
     * thread is refused with IllegalArgumentException, and a proxy from a store with the same path
     * is returned unchanged. A proxy whose proxyState.c() is null, or any plain object, goes on to
     * the cache check and, on a miss, to a(...), which builds the managed copy. update is only
     * passed on.
     */
    public static DbGpsInfoModel b(Realm realm, a_2 columnInfo, DbGpsInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Path equality decides, not instance identity, so two instances open on the same
                // file count as the same store.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies already made in this operation, so an
        // object reached twice through links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DbGpsInfoModel) cachedRealmObject;
        }
        // a(...) repeats the cache lookup, so it gives the same result when called directly.
        return a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the managed object in two steps. First the thirteen string properties go into an
     * OsObjectBuilder made with maxColumnIndexValue and flags, and the builder's result is wrapped
     * in a proxy by a(realm, row). Then the terminal list, country and city are set through the
     * new proxy's setters. Each target comes from the cache, or else from the target class's
     * copyOrUpdate with the same update, cache and flags.
     */
    public static DbGpsInfoModel a(Realm realm, a_2 columnInfo, DbGpsInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DbGpsInfoModel) cachedRealmObject;
        }
        com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface realmObjectSource = (com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) newObject;
        Table table = realm.b(DbGpsInfoModel.class);
        // Only string columns are added to the builder. The list and the two links are not,
        // because they need the new row to exist before they can be set through managedCopy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.airportCodeIndex, realmObjectSource.realmGet$airportCode());
        builder.a(columnInfo.defaultLanguageAirportFullNameIndex, realmObjectSource.realmGet$defaultLanguageAirportFullName());
        builder.a(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
        builder.a(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.a(columnInfo.airportShortNameIndex, realmObjectSource.realmGet$airportShortName());
        builder.a(columnInfo.defaultLanguageAirportShortNameIndex, realmObjectSource.realmGet$defaultLanguageAirportShortName());
        builder.a(columnInfo.airportFullNameIndex, realmObjectSource.realmGet$airportFullName());
        builder.a(columnInfo.cityDefaultLanguageNameIndex, realmObjectSource.realmGet$cityDefaultLanguageName());
        builder.a(columnInfo.cityNameIndex, realmObjectSource.realmGet$cityName());
        builder.a(columnInfo.cityCodeIndex, realmObjectSource.realmGet$cityCode());
        builder.a(columnInfo.countryDefaultLanguageNameIndex, realmObjectSource.realmGet$countryDefaultLanguageName());
        builder.a(columnInfo.countryNameIndex, realmObjectSource.realmGet$countryName());
        builder.a(columnInfo.countryCodeIndex, realmObjectSource.realmGet$countryCode());
        com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy managedCopy = a(realm, builder.a());
        // Stored before the links are handled, so a nested copy that meets newObject again in the
        // shared cache gets this managedCopy instead of making a second row.
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list alone. A non-null list replaces it,
        // starting with clear(), and keeps the source order; cached targets are reused and the
        // rest are copied.
        RealmList<DbGpsTerminalModel> terminalList = realmObjectSource.realmGet$terminal();
        if (terminalList != null) {
            RealmList<DbGpsTerminalModel> terminalRealmList = managedCopy.realmGet$terminal();
            terminalRealmList.clear();
            for (int i = 0; i < terminalList.size(); i++) {
                DbGpsTerminalModel terminalItem = terminalList.get(i);
                DbGpsTerminalModel cacheterminal = (DbGpsTerminalModel) cache.get(terminalItem);
                if (cacheterminal != null) {
                    terminalRealmList.add(cacheterminal);
                } else {
                    terminalRealmList.add(com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.copyOrUpdate(realm, (com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.DbGpsTerminalModelColumnInfo) realm.r().a(DbGpsTerminalModel.class), terminalItem, update, cache, flags));
                }
            }
        }

        // A null source link is written as null explicitly, through realmSet$country(null), rather
        // than skipped.
        DbGpsCountryModel countryObj = realmObjectSource.realmGet$country();
        if (countryObj == null) {
            managedCopy.realmSet$country(null);
        } else {
            DbGpsCountryModel cachecountry = (DbGpsCountryModel) cache.get(countryObj);
            if (cachecountry != null) {
                managedCopy.realmSet$country(cachecountry);
            } else {
                managedCopy.realmSet$country(com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.copyOrUpdate(realm, (com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.DbGpsCountryModelColumnInfo) realm.r().a(DbGpsCountryModel.class), countryObj, update, cache, flags));
            }
        }

        // Handled the same way as country, with the city class's copyOrUpdate and column info cast
        // to its own ColumnInfo type.
        DbGpsCityModel cityObj = realmObjectSource.realmGet$city();
        if (cityObj == null) {
            managedCopy.realmSet$city(null);
        } else {
            DbGpsCityModel cachecity = (DbGpsCityModel) cache.get(cityObj);
            if (cachecity != null) {
                managedCopy.realmSet$city(cachecity);
            } else {
                managedCopy.realmSet$city(com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.copyOrUpdate(realm, (com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.DbGpsCityModelColumnInfo) realm.r().a(DbGpsCityModel.class), cityObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes one object straight into a new row without creating a proxy, and returns the row
     * index. A proxy already in a store with the same path is not copied; its existing row index
     * is returned. Null strings and null links are skipped, so those columns keep whatever the new
     * row starts with, and each non-null value is written with nativeSetString or nativeSetLink.
     * Linked objects go through the target class's insert unless the cache already holds their row
     * index.
     */
    public static long a(Realm realm, DbGpsInfoModel object, Map<RealmModel, Long> cache) {
        // All three parts must hold: the object is a proxy, it is bound to a store, and that
        // store's path equals realm's. Any other object is inserted as new.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbGpsInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbGpsInfoModel.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the children are inserted, so a child that links back to this object can
        // find its row index in the shared cache.
        cache.put(object, rowIndex);
        RealmList<DbGpsTerminalModel> terminalList = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$terminal();
        if (terminalList != null) {
            // The OsList is opened only when the source list is non-null. An empty list opens it
            // and adds nothing.
            OsList terminalOsList = new OsList(table.g(rowIndex), columnInfo.terminalIndex);
            for (DbGpsTerminalModel terminalItem : terminalList) {
                Long cacheItemIndexterminal = cache.get(terminalItem);
                if (cacheItemIndexterminal == null) {
                    cacheItemIndexterminal = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.insert(realm, terminalItem, cache);
                }
                terminalOsList.b(cacheItemIndexterminal);
            }
        }
        // From here on, each string is read through the interface getter and written only when it
        // is non-null.
        String realmGet$airportCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportCode();
        if (realmGet$airportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, realmGet$airportCode, false);
        }
        String realmGet$defaultLanguageAirportFullName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$defaultLanguageAirportFullName();
        if (realmGet$defaultLanguageAirportFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageAirportFullNameIndex, rowIndex, realmGet$defaultLanguageAirportFullName, false);
        }
        String realmGet$longitude = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        }
        String realmGet$latitude = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        }
        String realmGet$airportShortName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportShortName();
        if (realmGet$airportShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportShortNameIndex, rowIndex, realmGet$airportShortName, false);
        }
        String realmGet$defaultLanguageAirportShortName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$defaultLanguageAirportShortName();
        if (realmGet$defaultLanguageAirportShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageAirportShortNameIndex, rowIndex, realmGet$defaultLanguageAirportShortName, false);
        }
        // The target row index comes from the cache, or else from the country class's insert,
        // which receives the same cache.
        DbGpsCountryModel countryObj = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$country();
        if (countryObj != null) {
            Long cacheCountry = cache.get(countryObj);
            if (cacheCountry == null) {
                cacheCountry = com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.insert(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cacheCountry, false);
        }
        DbGpsCityModel cityObj = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$city();
        if (cityObj != null) {
            Long cacheCity = cache.get(cityObj);
            if (cacheCity == null) {
                cacheCity = com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.insert(realm, cityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cityIndex, rowIndex, cacheCity, false);
        }
        String realmGet$airportFullName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportFullName();
        if (realmGet$airportFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportFullNameIndex, rowIndex, realmGet$airportFullName, false);
        }
        String realmGet$cityDefaultLanguageName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityDefaultLanguageName();
        if (realmGet$cityDefaultLanguageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityDefaultLanguageNameIndex, rowIndex, realmGet$cityDefaultLanguageName, false);
        }
        String realmGet$cityName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
        }
        String realmGet$cityCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
        }
        String realmGet$countryDefaultLanguageName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryDefaultLanguageName();
        if (realmGet$countryDefaultLanguageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryDefaultLanguageNameIndex, rowIndex, realmGet$countryDefaultLanguageName, false);
        }
        String realmGet$countryName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        }
        String realmGet$countryCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
        }
        return rowIndex;
    }

    /**
     * Performs the single-object insert's writes for each object of the iterator in turn, with the
     * table, native pointer and column info fetched once before the loop. An object already in the
     * cache is skipped, which also drops a later duplicate in the same iterator. A proxy from a
     * store with the same path only has its row index recorded. Links here are written with
     * table.a(...) instead of nativeSetLink.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbGpsInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbGpsInfoModel.class);
        DbGpsInfoModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to DbGpsInfoModel, so an iterator carrying another model type
            // throws ClassCastException.
            object = (DbGpsInfoModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    // The existing row index is cached so that later objects in this batch that
                    // link to this proxy reuse it without writing anything.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<DbGpsTerminalModel> terminalList = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$terminal();
                if (terminalList != null) {
                    OsList terminalOsList = new OsList(table.g(rowIndex), columnInfo.terminalIndex);
                    for (DbGpsTerminalModel terminalItem : terminalList) {
                        Long cacheItemIndexterminal = cache.get(terminalItem);
                        if (cacheItemIndexterminal == null) {
                            cacheItemIndexterminal = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.insert(realm, terminalItem, cache);
                        }
                        terminalOsList.b(cacheItemIndexterminal);
                    }
                }
                String realmGet$airportCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportCode();
                if (realmGet$airportCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, realmGet$airportCode, false);
                }
                String realmGet$defaultLanguageAirportFullName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$defaultLanguageAirportFullName();
                if (realmGet$defaultLanguageAirportFullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageAirportFullNameIndex, rowIndex, realmGet$defaultLanguageAirportFullName, false);
                }
                String realmGet$longitude = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
                }
                String realmGet$latitude = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
                }
                String realmGet$airportShortName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportShortName();
                if (realmGet$airportShortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.airportShortNameIndex, rowIndex, realmGet$airportShortName, false);
                }
                String realmGet$defaultLanguageAirportShortName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$defaultLanguageAirportShortName();
                if (realmGet$defaultLanguageAirportShortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageAirportShortNameIndex, rowIndex, realmGet$defaultLanguageAirportShortName, false);
                }
                DbGpsCountryModel countryObj = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$country();
                if (countryObj != null) {
                    Long cacheCountry = cache.get(countryObj);
                    if (cacheCountry == null) {
                        cacheCountry = com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.insert(realm, countryObj, cache);
                    }
                    table.a(columnInfo.countryIndex, rowIndex, cacheCountry, false);
                }
                DbGpsCityModel cityObj = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$city();
                if (cityObj != null) {
                    Long cacheCity = cache.get(cityObj);
                    if (cacheCity == null) {
                        cacheCity = com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.insert(realm, cityObj, cache);
                    }
                    table.a(columnInfo.cityIndex, rowIndex, cacheCity, false);
                }
                String realmGet$airportFullName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportFullName();
                if (realmGet$airportFullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.airportFullNameIndex, rowIndex, realmGet$airportFullName, false);
                }
                String realmGet$cityDefaultLanguageName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityDefaultLanguageName();
                if (realmGet$cityDefaultLanguageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityDefaultLanguageNameIndex, rowIndex, realmGet$cityDefaultLanguageName, false);
                }
                String realmGet$cityName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityName();
                if (realmGet$cityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
                }
                String realmGet$cityCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityCode();
                if (realmGet$cityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
                }
                String realmGet$countryDefaultLanguageName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryDefaultLanguageName();
                if (realmGet$countryDefaultLanguageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryDefaultLanguageNameIndex, rowIndex, realmGet$countryDefaultLanguageName, false);
                }
                String realmGet$countryName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                }
                String realmGet$countryCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
                }
            }
        }
    }

    /**
     * Like the single insert, but every column is written. Null strings go through nativeSetNull
     * and null links through nativeNullifyLink, so a null in the object clears the column instead
     * of leaving it. Linked objects go through the target classes' insertOrUpdate. The row index
     * still comes from OsObject.createRow for any object that is not already a proxy in this
     * store.
     */
    public static long b(Realm realm, DbGpsInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(DbGpsInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbGpsInfoModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The OsList is opened even when the source list is null, unlike in the insert path,
        // because the else branch below calls e() on it in that case.
        OsList terminalOsList = new OsList(table.g(rowIndex), columnInfo.terminalIndex);
        RealmList<DbGpsTerminalModel> terminalList = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$terminal();
        // Equal sizes take the position-by-position d(i, ...) loop. Any other case, including a
        // null source list, runs terminalOsList.e() and then passes each element's row index to
        // b(...).
        if (terminalList != null && terminalList.size() == terminalOsList.f()) {
            int objectCount = terminalList.size();
            for (int i = 0; i < objectCount; i++) {
                DbGpsTerminalModel terminalItem = terminalList.get(i);
                Long cacheItemIndexterminal = cache.get(terminalItem);
                if (cacheItemIndexterminal == null) {
                    cacheItemIndexterminal = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.insertOrUpdate(realm, terminalItem, cache);
                }
                terminalOsList.d(i, cacheItemIndexterminal);
            }
        } else {
            terminalOsList.e();
            if (terminalList != null) {
                for (DbGpsTerminalModel terminalItem : terminalList) {
                    Long cacheItemIndexterminal = cache.get(terminalItem);
                    if (cacheItemIndexterminal == null) {
                        cacheItemIndexterminal = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.insertOrUpdate(realm, terminalItem, cache);
                    }
                    terminalOsList.b(cacheItemIndexterminal);
                }
            }
        }
        // Each string below has an else branch with nativeSetNull, which the insert path lacks.
        // This is how a null property in the object ends up null in the row.
        String realmGet$airportCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportCode();
        if (realmGet$airportCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, realmGet$airportCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, false);
        }
        String realmGet$defaultLanguageAirportFullName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$defaultLanguageAirportFullName();
        if (realmGet$defaultLanguageAirportFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageAirportFullNameIndex, rowIndex, realmGet$defaultLanguageAirportFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageAirportFullNameIndex, rowIndex, false);
        }
        String realmGet$longitude = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        String realmGet$latitude = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        String realmGet$airportShortName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportShortName();
        if (realmGet$airportShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportShortNameIndex, rowIndex, realmGet$airportShortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airportShortNameIndex, rowIndex, false);
        }
        String realmGet$defaultLanguageAirportShortName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$defaultLanguageAirportShortName();
        if (realmGet$defaultLanguageAirportShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageAirportShortNameIndex, rowIndex, realmGet$defaultLanguageAirportShortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageAirportShortNameIndex, rowIndex, false);
        }
        // A null country link is cleared with nativeNullifyLink instead of being left as the row
        // has it.
        DbGpsCountryModel countryObj = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$country();
        if (countryObj != null) {
            Long cacheCountry = cache.get(countryObj);
            if (cacheCountry == null) {
                cacheCountry = com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.insertOrUpdate(realm, countryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cacheCountry, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
        }
        DbGpsCityModel cityObj = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$city();
        if (cityObj != null) {
            Long cacheCity = cache.get(cityObj);
            if (cacheCity == null) {
                cacheCity = com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.insertOrUpdate(realm, cityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cityIndex, rowIndex, cacheCity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cityIndex, rowIndex);
        }
        String realmGet$airportFullName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportFullName();
        if (realmGet$airportFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airportFullNameIndex, rowIndex, realmGet$airportFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airportFullNameIndex, rowIndex, false);
        }
        String realmGet$cityDefaultLanguageName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityDefaultLanguageName();
        if (realmGet$cityDefaultLanguageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityDefaultLanguageNameIndex, rowIndex, realmGet$cityDefaultLanguageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityDefaultLanguageNameIndex, rowIndex, false);
        }
        String realmGet$cityName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityNameIndex, rowIndex, false);
        }
        String realmGet$cityCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, false);
        }
        String realmGet$countryDefaultLanguageName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryDefaultLanguageName();
        if (realmGet$countryDefaultLanguageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryDefaultLanguageNameIndex, rowIndex, realmGet$countryDefaultLanguageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryDefaultLanguageNameIndex, rowIndex, false);
        }
        String realmGet$countryName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }
        String realmGet$countryCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Performs the single insertOrUpdate's writes for each object of the iterator, with the table,
     * native pointer and column info fetched once. It keeps the batch insert's rules: objects
     * already in the cache are skipped, and proxies from a store with the same path only have
     * their index recorded. Every column is written, with nulls cleared explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(DbGpsInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(DbGpsInfoModel.class);
        DbGpsInfoModel object = null;
        while (objects.hasNext()) {
            object = (DbGpsInfoModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Opened for every new row, so the same-length test just below always has an
                // OsList to compare against.
                OsList terminalOsList = new OsList(table.g(rowIndex), columnInfo.terminalIndex);
                RealmList<DbGpsTerminalModel> terminalList = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$terminal();
                if (terminalList != null && terminalList.size() == terminalOsList.f()) {
                    int objectCount = terminalList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DbGpsTerminalModel terminalItem = terminalList.get(i);
                        Long cacheItemIndexterminal = cache.get(terminalItem);
                        if (cacheItemIndexterminal == null) {
                            cacheItemIndexterminal = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.insertOrUpdate(realm, terminalItem, cache);
                        }
                        terminalOsList.d(i, cacheItemIndexterminal);
                    }
                } else {
                    terminalOsList.e();
                    if (terminalList != null) {
                        for (DbGpsTerminalModel terminalItem : terminalList) {
                            Long cacheItemIndexterminal = cache.get(terminalItem);
                            if (cacheItemIndexterminal == null) {
                                cacheItemIndexterminal = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.insertOrUpdate(realm, terminalItem, cache);
                            }
                            terminalOsList.b(cacheItemIndexterminal);
                        }
                    }
                }
                String realmGet$airportCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportCode();
                if (realmGet$airportCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, realmGet$airportCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.airportCodeIndex, rowIndex, false);
                }
                String realmGet$defaultLanguageAirportFullName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$defaultLanguageAirportFullName();
                if (realmGet$defaultLanguageAirportFullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageAirportFullNameIndex, rowIndex, realmGet$defaultLanguageAirportFullName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageAirportFullNameIndex, rowIndex, false);
                }
                String realmGet$longitude = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
                }
                String realmGet$latitude = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
                }
                String realmGet$airportShortName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportShortName();
                if (realmGet$airportShortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.airportShortNameIndex, rowIndex, realmGet$airportShortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.airportShortNameIndex, rowIndex, false);
                }
                String realmGet$defaultLanguageAirportShortName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$defaultLanguageAirportShortName();
                if (realmGet$defaultLanguageAirportShortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageAirportShortNameIndex, rowIndex, realmGet$defaultLanguageAirportShortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageAirportShortNameIndex, rowIndex, false);
                }
                DbGpsCountryModel countryObj = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$country();
                if (countryObj != null) {
                    Long cacheCountry = cache.get(countryObj);
                    if (cacheCountry == null) {
                        cacheCountry = com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.insertOrUpdate(realm, countryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.countryIndex, rowIndex, cacheCountry, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.countryIndex, rowIndex);
                }
                DbGpsCityModel cityObj = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$city();
                if (cityObj != null) {
                    Long cacheCity = cache.get(cityObj);
                    if (cacheCity == null) {
                        cacheCity = com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.insertOrUpdate(realm, cityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cityIndex, rowIndex, cacheCity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cityIndex, rowIndex);
                }
                String realmGet$airportFullName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$airportFullName();
                if (realmGet$airportFullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.airportFullNameIndex, rowIndex, realmGet$airportFullName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.airportFullNameIndex, rowIndex, false);
                }
                String realmGet$cityDefaultLanguageName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityDefaultLanguageName();
                if (realmGet$cityDefaultLanguageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityDefaultLanguageNameIndex, rowIndex, realmGet$cityDefaultLanguageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityDefaultLanguageNameIndex, rowIndex, false);
                }
                String realmGet$cityName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityName();
                if (realmGet$cityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityNameIndex, rowIndex, false);
                }
                String realmGet$cityCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$cityCode();
                if (realmGet$cityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, realmGet$cityCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeIndex, rowIndex, false);
                }
                String realmGet$countryDefaultLanguageName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryDefaultLanguageName();
                if (realmGet$countryDefaultLanguageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryDefaultLanguageNameIndex, rowIndex, realmGet$countryDefaultLanguageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryDefaultLanguageNameIndex, rowIndex, false);
                }
                String realmGet$countryName = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
                }
                String realmGet$countryCode = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed DbGpsInfoModel into a plain object, following links down to maxDepth. It
     * returns null when realmObject is null or currentDepth is greater than maxDepth. The cache
     * maps each managed object to its plain copy and to the smallest depth at which that copy was
     * filled, so shared or cyclic links reuse one copy.
     */
    public static DbGpsInfoModel a(DbGpsInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DbGpsInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DbGpsInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is reached at a lower depth now.
            if (currentDepth >= cachedObject.minDepth) {
                return (DbGpsInfoModel) cachedObject.object;
            }
            unmanagedObject = (DbGpsInfoModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At maxDepth the terminal list is set to null, not to an empty list. Strings are still
        // copied at this depth, and country and city are requested at currentDepth + 1.
        if (currentDepth == maxDepth) {
            ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$terminal(null);
        } else {
            RealmList<DbGpsTerminalModel> managedterminalList = ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$terminal();
            RealmList<DbGpsTerminalModel> unmanagedterminalList = new RealmList<DbGpsTerminalModel>();
            ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$terminal(unmanagedterminalList);
            int nextDepth = currentDepth + 1;
            // size() is called on the list read from realmObject, so this path needs
            // realmGet$terminal to return a non-null list there, or it throws
            // NullPointerException.
            int size = managedterminalList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth with the same cache, so a terminal that appears
                // twice in the list can come back as the same plain copy.
                DbGpsTerminalModel item = com_jallenex_mobile_dataModel_appSettings_DbGpsTerminalModelRealmProxy.createDetachedCopy(managedterminalList.get(i), nextDepth, maxDepth, cache);
                unmanagedterminalList.add(item);
            }
        }
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$airportCode(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$airportCode());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$defaultLanguageAirportFullName(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$defaultLanguageAirportFullName());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$longitude(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$longitude());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$latitude(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$latitude());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$airportShortName(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$airportShortName());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$defaultLanguageAirportShortName(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$defaultLanguageAirportShortName());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$country(com_jallenex_mobile_dataModel_appSettings_DbGpsCountryModelRealmProxy.createDetachedCopy(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$country(), currentDepth + 1, maxDepth, cache));
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$city(com_jallenex_mobile_dataModel_appSettings_DbGpsCityModelRealmProxy.createDetachedCopy(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$city(), currentDepth + 1, maxDepth, cache));
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$airportFullName(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$airportFullName());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$cityDefaultLanguageName(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$cityDefaultLanguageName());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$cityName(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$cityName());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$cityCode(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$cityCode());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$countryDefaultLanguageName(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$countryDefaultLanguageName());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$countryName(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$countryName());
        ((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) unmanagedObject).realmSet$countryCode(((com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxyInterface) realmObject).realmGet$countryCode());
        // Returns either the new copy or the refilled cached copy. Both are plain DbGpsInfoModel
        // instances, not proxies.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any column is read.
     * Otherwise it lists the properties in schema order as {name:value} pairs joined by commas
     * inside "DbGpsInfoModel = proxy[...]". The terminal list shows only its size, and country and
     * city show only their class name or null. An example start is DbGpsInfoModel =
     * proxy[{terminal:RealmList<DbGpsTerminalModel>[2]},{airportCode:null},
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DbGpsInfoModel = proxy[");
        stringBuilder.append("{terminal:");
        // Calling realmGet$terminal here also builds and caches terminalRealmList if no earlier
        // call did.
        stringBuilder.append("RealmList<DbGpsTerminalModel>[").append(realmGet$terminal().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportCode:");
        // The getter runs twice when the value is non-null, once for the test and once for the
        // append, so each check reads the row again.
        stringBuilder.append(realmGet$airportCode() != null ? realmGet$airportCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultLanguageAirportFullName:");
        stringBuilder.append(realmGet$defaultLanguageAirportFullName() != null ? realmGet$defaultLanguageAirportFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportShortName:");
        stringBuilder.append(realmGet$airportShortName() != null ? realmGet$airportShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultLanguageAirportShortName:");
        stringBuilder.append(realmGet$defaultLanguageAirportShortName() != null ? realmGet$defaultLanguageAirportShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        // Only the class name is printed for a link, so the output never recurses into the linked
        // country or city object.
        stringBuilder.append(realmGet$country() != null ? "DbGpsCountryModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? "DbGpsCityModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airportFullName:");
        stringBuilder.append(realmGet$airportFullName() != null ? realmGet$airportFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityDefaultLanguageName:");
        stringBuilder.append(realmGet$cityDefaultLanguageName() != null ? realmGet$cityDefaultLanguageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName() != null ? realmGet$cityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityCode:");
        stringBuilder.append(realmGet$cityCode() != null ? realmGet$cityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryDefaultLanguageName:");
        stringBuilder.append(realmGet$countryDefaultLanguageName() != null ? realmGet$countryDefaultLanguageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext. The static helpers use it to reach
     * another proxy's store and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the store path, the table's d() string and the row index with the usual 17 and 31
     * multipliers. These are the same three values equals compares, so proxies that are equal
     * share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, index 5 gives 5, while index
        // 4294967297, that is 2^32 + 1, gives (2^32 + 1) XOR 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain DbGpsInfoModel, or any subclass of this proxy, is
        // never equal to it.
        if (o == null || com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy.class != o.getClass()) return false;

        com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy aDbGpsInfoModel = (com_jallenex_mobile_dataModel_appSettings_DbGpsInfoModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDbGpsInfoModel.proxyState.c().getPath();
        // Null-safe for both path and table string: two nulls count as equal, and one null against
        // a value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aDbGpsInfoModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last of the three checks, and all of them must match for true.
        if (proxyState.d().getIndex() != aDbGpsInfoModel.proxyState.d().getIndex()) return false;

        return true;
    }

}
