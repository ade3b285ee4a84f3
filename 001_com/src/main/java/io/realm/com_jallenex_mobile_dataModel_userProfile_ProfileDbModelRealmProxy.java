/*
 * Maps the ProfileDbModel class onto a Realm table of 28 columns: one int primary key, three
 * booleans and twenty-four nullable strings. A proxy instance stands for one stored row, and once
 * realm$injectObjectContext has filled proxyState and columnInfo, each realmGet$ and realmSet$
 * method reads or writes that row by the column index held in ProfileDbModelColumnInfo. The static
 * methods bring data in from a JSONObject or a JsonReader, from an object graph through
 * copyOrUpdate, copy and update, or through direct native table calls in insert and
 * insertOrUpdate, finding rows by primaryKey. createDetachedCopy copies data out into a plain
 * ProfileDbModel.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.userProfile.ProfileDbModel;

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
 * Extends ProfileDbModel so a managed object can be used wherever the model type is expected. Its
 * realmGet$ and realmSet$ overrides go to the stored row through proxyState and columnInfo and
 * never touch the superclass's own fields; equals and hashCode identify an instance by realm path,
 * table name and row index rather than by field values.
 */
public class com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy extends ProfileDbModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface {

    /**
     * Holds the column index of each of the 28 stored fields, resolved by name from the schema the
     * realm actually has rather than assumed from declaration order. Every accessor and every
     * static writer in this class takes its index from here instead of using a fixed position.
     */
    static final class ProfileDbModelColumnInfo extends ColumnInfo {
        /**
         * Each index field is filled once in the constructor and afterwards only by copy. A new
         * stored field needs a field here, a line in the constructor and a line in copy; otherwise
         * its index keeps the long default of zero.
         */
        long primaryKeyIndex;
        long familyNameIndex;
        long tierCodeIndex;
        long titleIndex;
        long firstNameIndex;
        long milesRedeemedIndex;
        long memberIdIndex;
        long refreshTokenIndex;
        long isMemberIndex;
        long familyNameFromJsonIndex;
        long isRetryIndex;
        long tokenTypeIndex;
        long givenNameFromJsonIndex;
        long scopeIndex;
        long namingConventionIndex;
        long emailIndex;
        long memberTierIndex;
        long prelinkFFPAirlineCodeIndex;
        long totalMilesAvailableIndex;
        long emailPreferenceIndex;
        long expiresInIndex;
        long accessTokenIndex;
        long givenNameIndex;
        long userNameIndex;
        long staffIndicatorIndex;
        long dateOfBirthIndex;
        long asiaMilesIndex;
        long clubMilesIndex;
        /**
         * Read from the object schema after the columns are registered, and handed to every
         * OsObjectBuilder that copy and update create; the copy method below carries it along with
         * the indices.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the ProfileDbModel object schema through schemaInfo.a and registers every
         * column with addColumnDetails, which returns the index stored in the matching field. The
         * 28 passed to super equals the number of columns registered here and the property count
         * given to the schema builder in createExpectedObjectSchemaInfo, so the three have to
         * change together when a field is added or removed.
         */
        ProfileDbModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProfileDbModel");
            // Each call passes the same name twice, so for every column of this table the Java
            // field name and the stored column name are identical.
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.familyNameIndex = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.tierCodeIndex = addColumnDetails("tierCode", "tierCode", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.milesRedeemedIndex = addColumnDetails("milesRedeemed", "milesRedeemed", objectSchemaInfo);
            this.memberIdIndex = addColumnDetails("memberId", "memberId", objectSchemaInfo);
            this.refreshTokenIndex = addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
            this.isMemberIndex = addColumnDetails("isMember", "isMember", objectSchemaInfo);
            this.familyNameFromJsonIndex = addColumnDetails("familyNameFromJson", "familyNameFromJson", objectSchemaInfo);
            this.isRetryIndex = addColumnDetails("isRetry", "isRetry", objectSchemaInfo);
            this.tokenTypeIndex = addColumnDetails("tokenType", "tokenType", objectSchemaInfo);
            this.givenNameFromJsonIndex = addColumnDetails("givenNameFromJson", "givenNameFromJson", objectSchemaInfo);
            this.scopeIndex = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.namingConventionIndex = addColumnDetails("namingConvention", "namingConvention", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.memberTierIndex = addColumnDetails("memberTier", "memberTier", objectSchemaInfo);
            this.prelinkFFPAirlineCodeIndex = addColumnDetails("prelinkFFPAirlineCode", "prelinkFFPAirlineCode", objectSchemaInfo);
            this.totalMilesAvailableIndex = addColumnDetails("totalMilesAvailable", "totalMilesAvailable", objectSchemaInfo);
            this.emailPreferenceIndex = addColumnDetails("emailPreference", "emailPreference", objectSchemaInfo);
            this.expiresInIndex = addColumnDetails("expiresIn", "expiresIn", objectSchemaInfo);
            this.accessTokenIndex = addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            this.givenNameIndex = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.userNameIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.staffIndicatorIndex = addColumnDetails("staffIndicator", "staffIndicator", objectSchemaInfo);
            this.dateOfBirthIndex = addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.asiaMilesIndex = addColumnDetails("asiaMiles", "asiaMiles", objectSchemaInfo);
            this.clubMilesIndex = addColumnDetails("clubMiles", "clubMiles", objectSchemaInfo);
            // Taken only after all 28 columns are registered; the value comes from the schema
            // object, not from counting the calls above.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies all 28 indices plus maxColumnIndexValue from src to dest, field by field. Both
         * arguments are cast to ProfileDbModelColumnInfo first, so a ColumnInfo of another model
         * throws ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dest) {
            final ProfileDbModelColumnInfo src_ = (ProfileDbModelColumnInfo) src;
            final ProfileDbModelColumnInfo dest_ = (ProfileDbModelColumnInfo) dest;
            dest_.primaryKeyIndex = src_.primaryKeyIndex;
            dest_.familyNameIndex = src_.familyNameIndex;
            dest_.tierCodeIndex = src_.tierCodeIndex;
            dest_.titleIndex = src_.titleIndex;
            dest_.firstNameIndex = src_.firstNameIndex;
            dest_.milesRedeemedIndex = src_.milesRedeemedIndex;
            dest_.memberIdIndex = src_.memberIdIndex;
            dest_.refreshTokenIndex = src_.refreshTokenIndex;
            dest_.isMemberIndex = src_.isMemberIndex;
            dest_.familyNameFromJsonIndex = src_.familyNameFromJsonIndex;
            dest_.isRetryIndex = src_.isRetryIndex;
            dest_.tokenTypeIndex = src_.tokenTypeIndex;
            dest_.givenNameFromJsonIndex = src_.givenNameFromJsonIndex;
            dest_.scopeIndex = src_.scopeIndex;
            dest_.namingConventionIndex = src_.namingConventionIndex;
            dest_.emailIndex = src_.emailIndex;
            dest_.memberTierIndex = src_.memberTierIndex;
            dest_.prelinkFFPAirlineCodeIndex = src_.prelinkFFPAirlineCodeIndex;
            dest_.totalMilesAvailableIndex = src_.totalMilesAvailableIndex;
            dest_.emailPreferenceIndex = src_.emailPreferenceIndex;
            dest_.expiresInIndex = src_.expiresInIndex;
            dest_.accessTokenIndex = src_.accessTokenIndex;
            dest_.givenNameIndex = src_.givenNameIndex;
            dest_.userNameIndex = src_.userNameIndex;
            dest_.staffIndicatorIndex = src_.staffIndicatorIndex;
            dest_.dateOfBirthIndex = src_.dateOfBirthIndex;
            dest_.asiaMilesIndex = src_.asiaMilesIndex;
            dest_.clubMilesIndex = src_.clubMilesIndex;
            dest_.maxColumnIndexValue = src_.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it to find its column
     * index, so no accessor may run before injection.
     */
    private ProfileDbModelColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row. Set by realm$injectObjectContext, whose early return
     * keeps the first value for the rest of the object's life.
     */
    private ProxyState<ProfileDbModel> proxyState;

    /**
     * The body dereferences proxyState at once, so that field must already be set when it runs.
     * The static factories in this class only construct proxies while BaseRealm.objectContext has
     * been filled for the target row.
     */
    com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds this object to the row described by the current BaseRealm.objectContext: columnInfo is
     * taken from context.c() and four more values from the context are passed into a fresh
     * ProxyState. The null check makes this run once, so a second call cannot rebind the object to
     * another row. Callers here fill the context with the five-argument objectContext.a just
     * before constructing a proxy and call the no-argument objectContext.a right after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileDbModelColumnInfo) context.c();
        this.proxyState = new ProxyState<ProfileDbModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Reads the primary key from the bound row. The column is read with getLong and narrowed with
     * (int); each write path in this class supplies an int, so for rows written here the value
     * round-trips unchanged, for example 42 stored as 42L comes back as 42.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$primaryKey() {
        proxyState.c().b();
        return (int) proxyState.d().getLong(columnInfo.primaryKeyIndex);
    }

    /**
     * Once the f() check fails the setter can only throw, after the c().b() call, so a managed
     * object's primary key never changes through this method. copyOrUpdate, insertOrUpdate and the
     * JSON importers match rows by this value instead of rewriting it.
     */
    @Override
    public void realmSet$primaryKey(int value) {
        if (proxyState.f()) {
            // Ignored while the object is under construction
            return;
        }
        proxyState.c().b();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Reads the familyName column of the bound row on every call; the proxy keeps no copy, so the
     * value is the row's at the moment of the call. The c().b() call comes first, as in every
     * accessor of this class.
     */
    @Override
    public String realmGet$familyName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.familyNameIndex);
    }

    /**
     * Writes familyName, null included. On the f() path nothing is written unless a() is true, and
     * the write goes through the row's Table with a trailing true argument and without the c().b()
     * call; on the ordinary path c().b() runs first, and null goes to setNull so setString only
     * ever receives a non-null value.
     */
    @Override
    public void realmSet$familyName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        // The row is fetched only after both checks, so a false a() returns without touching it.
        final Row row = proxyState.d();
            if (value == null) {
                // Null goes to the three-argument Table.a overload rather than being passed as a
                // string value.
                row.getTable().a(columnInfo.familyNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.familyNameIndex, row.getIndex(), value, true);
            return;
        }
        // The ordinary path: c().b() runs before any write, the same call every getter makes
        // before reading.
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.familyNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.familyNameIndex, value);
    }

    /**
     * May return null: the string setters, both JSON importers and insertOrUpdate can each store
     * null in this column.
     */
    @Override
    public String realmGet$tierCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.tierCodeIndex);
    }

    /**
     * Same two-path structure as realmSet$familyName, aimed at tierCodeIndex. When a() is false on
     * the f() path the value is dropped silently, and the method gives the caller no sign of it.
     */
    @Override
    public void realmSet$tierCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.tierCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.tierCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.tierCodeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.tierCodeIndex, value);
    }

    /**
     * Finds the column through columnInfo.titleIndex, so the read is correct even if the stored
     * column order differs from the field order in ProfileDbModelColumnInfo.
     */
    @Override
    public String realmGet$title() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.titleIndex);
    }

    /**
     * Writes title. An empty string is stored through setString like any other value; only Java
     * null takes the setNull branch.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.d().setString(columnInfo.titleIndex, value);
    }

    /**
     * Returns the stored firstName. Because the proxy holds no copy, the value seen by toString
     * and createDetachedCopy is the row's current one.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.firstNameIndex);
    }

    /**
     * Null and non-null values take separate calls on both paths; on the f() path the trailing
     * true argument is passed in both cases.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.firstNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.firstNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.firstNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.firstNameIndex, value);
    }

    /**
     * The schema declares this column STRING, so the value comes back as text exactly as stored,
     * with no numeric conversion.
     */
    @Override
    public String realmGet$milesRedeemed() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.milesRedeemedIndex);
    }

    /**
     * Stores the text as given; nothing here checks that it is numeric, so any string, or null, is
     * accepted.
     */
    @Override
    public void realmSet$milesRedeemed(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.milesRedeemedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.milesRedeemedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.milesRedeemedIndex);
            return;
        }
        proxyState.d().setString(columnInfo.milesRedeemedIndex, value);
    }

    /**
     * memberId plays no part in finding rows: copyOrUpdate, insert and insertOrUpdate all match
     * rows on primaryKey alone.
     */
    @Override
    public String realmGet$memberId() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.memberIdIndex);
    }

    /**
     * Changing memberId rewrites only this column; the object stays on the same row because rows
     * are matched on primaryKey.
     */
    @Override
    public void realmSet$memberId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.memberIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.memberIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.memberIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.memberIdIndex, value);
    }

    /**
     * Read straight from the row like the other string columns; toString prints this value as
     * well.
     */
    @Override
    public String realmGet$refreshToken() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.refreshTokenIndex);
    }

    /**
     * Uses the same f() and a() gating as the other string setters; when a() is false on the f()
     * path the value is not stored.
     */
    @Override
    public void realmSet$refreshToken(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.refreshTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.refreshTokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.refreshTokenIndex);
            return;
        }
        proxyState.d().setString(columnInfo.refreshTokenIndex, value);
    }

    /**
     * Reads a BOOLEAN column with getBoolean. No writer in this class stores null here: each
     * passes a primitive boolean, and both JSON importers throw on a JSON null for isMember.
     */
    @Override
    public boolean realmGet$isMember() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isMemberIndex);
    }

    /**
     * No null branch, since the parameter is a primitive boolean. On the f() path the write goes
     * through the Table overload that takes a boolean value and a trailing true.
     */
    @Override
    public void realmSet$isMember(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            row.getTable().a(columnInfo.isMemberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.isMemberIndex, value);
    }

    /**
     * A column separate from familyName; nothing in this class copies one into the other, and each
     * is read and written on its own.
     */
    @Override
    public String realmGet$familyNameFromJson() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.familyNameFromJsonIndex);
    }

    /**
     * The JSON importers call this only when the input has a familyNameFromJson key; copy, update
     * and the insert methods pass the source object's own value.
     */
    @Override
    public void realmSet$familyNameFromJson(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.familyNameFromJsonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.familyNameFromJsonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.familyNameFromJsonIndex);
            return;
        }
        proxyState.d().setString(columnInfo.familyNameFromJsonIndex, value);
    }

    /**
     * Another boolean column: copy and update store it through Boolean.valueOf, and the insert
     * methods through nativeSetBoolean.
     */
    @Override
    public boolean realmGet$isRetry() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isRetryIndex);
    }

    /**
     * Mirrors realmSet$isMember for isRetryIndex; false is written just like true, with no skip
     * for the default value.
     */
    @Override
    public void realmSet$isRetry(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            row.getTable().a(columnInfo.isRetryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.isRetryIndex, value);
    }

    /**
     * Returns tokenType as stored, or null; accessToken, refreshToken, scope and expiresIn are
     * separate string columns read the same way.
     */
    @Override
    public String realmGet$tokenType() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.tokenTypeIndex);
    }

    /**
     * On the ordinary path null goes to setNull, so a later realmGet$tokenType returns null rather
     * than an empty string.
     */
    @Override
    public void realmSet$tokenType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.tokenTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.tokenTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.tokenTypeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.tokenTypeIndex, value);
    }

    /**
     * Independent of givenName; createOrUpdateUsingJsonObject fills each from its own JSON key.
     */
    @Override
    public String realmGet$givenNameFromJson() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.givenNameFromJsonIndex);
    }

    /**
     * If the JSON lacks a givenNameFromJson key the importers never call this setter, so a row
     * reused by createOrUpdateUsingJsonObject keeps its earlier value.
     */
    @Override
    public void realmSet$givenNameFromJson(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.givenNameFromJsonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.givenNameFromJsonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.givenNameFromJsonIndex);
            return;
        }
        proxyState.d().setString(columnInfo.givenNameFromJsonIndex, value);
    }

    /**
     * Reads scope through scopeIndex, which ProfileDbModelColumnInfo resolved from the column name
     * scope.
     */
    @Override
    public String realmGet$scope() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.scopeIndex);
    }

    /**
     * Writes on the row this proxy was bound to at injection; because injection runs once, the
     * proxy cannot be pointed at another row afterwards.
     */
    @Override
    public void realmSet$scope(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.scopeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.scopeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.scopeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.scopeIndex, value);
    }

    /**
     * Plain string read; the value is returned without interpretation.
     */
    @Override
    public String realmGet$namingConvention() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.namingConventionIndex);
    }

    /**
     * Same structure as every other nullable string setter: the f() and a() gate, then a Table or
     * Row write, with null split off first.
     */
    @Override
    public void realmSet$namingConvention(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.namingConventionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.namingConventionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.namingConventionIndex);
            return;
        }
        proxyState.d().setString(columnInfo.namingConventionIndex, value);
    }

    /**
     * Returns the stored email or null; no format is checked on read.
     */
    @Override
    public String realmGet$email() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.emailIndex);
    }

    /**
     * Stores the value unchanged; this method applies no format check.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.emailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.emailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.d().setString(columnInfo.emailIndex, value);
    }

    /**
     * A column separate from tierCode; the two are written independently and nothing here keeps
     * them in step.
     */
    @Override
    public String realmGet$memberTier() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.memberTierIndex);
    }

    /**
     * Writes memberTier only; tierCode is left untouched.
     */
    @Override
    public void realmSet$memberTier(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.memberTierIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.memberTierIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.memberTierIndex);
            return;
        }
        proxyState.d().setString(columnInfo.memberTierIndex, value);
    }

    /**
     * Read by its index like any other string column and returned as stored.
     */
    @Override
    public String realmGet$prelinkFFPAirlineCode() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.prelinkFFPAirlineCodeIndex);
    }

    /**
     * On the ordinary path null becomes setNull; on the f() path it becomes the three-argument
     * Table.a call.
     */
    @Override
    public void realmSet$prelinkFFPAirlineCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.prelinkFFPAirlineCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.prelinkFFPAirlineCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.prelinkFFPAirlineCodeIndex);
            return;
        }
        proxyState.d().setString(columnInfo.prelinkFFPAirlineCodeIndex, value);
    }

    /**
     * Stored as STRING, so a caller that needs a number must parse it; a null column yields null,
     * not zero.
     */
    @Override
    public String realmGet$totalMilesAvailable() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.totalMilesAvailableIndex);
    }

    /**
     * Any text is accepted; a value such as n/a is stored as readily as 1200.
     */
    @Override
    public void realmSet$totalMilesAvailable(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.totalMilesAvailableIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.totalMilesAvailableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.totalMilesAvailableIndex);
            return;
        }
        proxyState.d().setString(columnInfo.totalMilesAvailableIndex, value);
    }

    /**
     * The schema gives this column STRING, not BOOLEAN, so the returned text is not limited to two
     * values.
     */
    @Override
    public String realmGet$emailPreference() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.emailPreferenceIndex);
    }

    /**
     * Writes the text as given, null included.
     */
    @Override
    public void realmSet$emailPreference(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.emailPreferenceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.emailPreferenceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.emailPreferenceIndex);
            return;
        }
        proxyState.d().setString(columnInfo.emailPreferenceIndex, value);
    }

    /**
     * Held as STRING; createOrUpdateUsingJsonObject reads it with json.getString and the stream
     * importer with reader.nextString.
     */
    @Override
    public String realmGet$expiresIn() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.expiresInIndex);
    }

    /**
     * No numeric check or conversion; the text goes to the column as given.
     */
    @Override
    public void realmSet$expiresIn(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.expiresInIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.expiresInIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.expiresInIndex);
            return;
        }
        proxyState.d().setString(columnInfo.expiresInIndex, value);
    }

    /**
     * Read from the row on each call, like refreshToken; toString includes this value too.
     */
    @Override
    public String realmGet$accessToken() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.accessTokenIndex);
    }

    /**
     * Same write paths as the other string setters; clearing the value means passing null, which
     * stores null rather than an empty string.
     */
    @Override
    public void realmSet$accessToken(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.accessTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.accessTokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.accessTokenIndex);
            return;
        }
        proxyState.d().setString(columnInfo.accessTokenIndex, value);
    }

    /**
     * Separate from firstName and givenNameFromJson; each has its own index and its own JSON key.
     */
    @Override
    public String realmGet$givenName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.givenNameIndex);
    }

    /**
     * Writes givenName only; firstName and givenNameFromJson are untouched.
     */
    @Override
    public void realmSet$givenName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.givenNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.givenNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.givenNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.givenNameIndex, value);
    }

    /**
     * Like memberId, userName plays no part in finding rows; only primaryKey does.
     */
    @Override
    public String realmGet$userName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.userNameIndex);
    }

    /**
     * Rewrites the column in place on the bound row.
     */
    @Override
    public void realmSet$userName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.userNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.userNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.userNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.userNameIndex, value);
    }

    /**
     * The third boolean column; like isMember and isRetry it is never written as null by the code
     * in this class.
     */
    @Override
    public boolean realmGet$staffIndicator() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.staffIndicatorIndex);
    }

    /**
     * Primitive boolean, so no null branch; both JSON importers reject null for staffIndicator
     * before ever calling here.
     */
    @Override
    public void realmSet$staffIndicator(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            row.getTable().a(columnInfo.staffIndicatorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.staffIndicatorIndex, value);
    }

    /**
     * Stored as STRING rather than a date type, so the value comes back in whatever text form was
     * written.
     */
    @Override
    public String realmGet$dateOfBirth() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.dateOfBirthIndex);
    }

    /**
     * No date parsing happens here; any string is stored.
     */
    @Override
    public void realmSet$dateOfBirth(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.dateOfBirthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.dateOfBirthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.dateOfBirthIndex);
            return;
        }
        proxyState.d().setString(columnInfo.dateOfBirthIndex, value);
    }

    /**
     * Plain nullable string column read by its index.
     */
    @Override
    public String realmGet$asiaMiles() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.asiaMilesIndex);
    }

    /**
     * Writes the column under the same f() and a() gate as every string setter.
     */
    @Override
    public void realmSet$asiaMiles(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.asiaMilesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.asiaMilesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.asiaMilesIndex);
            return;
        }
        proxyState.d().setString(columnInfo.asiaMilesIndex, value);
    }

    /**
     * Last column registered in ProfileDbModelColumnInfo and the last one printed by toString.
     */
    @Override
    public String realmGet$clubMiles() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.clubMilesIndex);
    }

    /**
     * Last setter in the field sequence that copy, update and createDetachedCopy walk through.
     */
    @Override
    public void realmSet$clubMiles(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
        final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.clubMilesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.clubMilesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.clubMilesIndex);
            return;
        }
        proxyState.d().setString(columnInfo.clubMilesIndex, value);
    }

    /**
     * Describes the table this class expects: the name ProfileDbModel, 28 properties and, for
     * each, its name, RealmFieldType and three boolean flags passed to builder.a. Only primaryKey
     * has all three flags true. The third flag is true for primaryKey and the three BOOLEAN
     * columns, the same fields the JSON importers refuse to take from null, and false for all 24
     * STRING columns. The calls run in the same order as the fields of ProfileDbModelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 28 equals the count passed to super in ProfileDbModelColumnInfo and the number of
        // builder.a calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfileDbModel", 28, 0);
        builder.a("primaryKey", RealmFieldType.INTEGER, true, true, true);
        builder.a("familyName", RealmFieldType.STRING, false, false, false);
        builder.a("tierCode", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("firstName", RealmFieldType.STRING, false, false, false);
        builder.a("milesRedeemed", RealmFieldType.STRING, false, false, false);
        builder.a("memberId", RealmFieldType.STRING, false, false, false);
        builder.a("refreshToken", RealmFieldType.STRING, false, false, false);
        builder.a("isMember", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("familyNameFromJson", RealmFieldType.STRING, false, false, false);
        builder.a("isRetry", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("tokenType", RealmFieldType.STRING, false, false, false);
        builder.a("givenNameFromJson", RealmFieldType.STRING, false, false, false);
        builder.a("scope", RealmFieldType.STRING, false, false, false);
        builder.a("namingConvention", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("memberTier", RealmFieldType.STRING, false, false, false);
        builder.a("prelinkFFPAirlineCode", RealmFieldType.STRING, false, false, false);
        builder.a("totalMilesAvailable", RealmFieldType.STRING, false, false, false);
        builder.a("emailPreference", RealmFieldType.STRING, false, false, false);
        builder.a("expiresIn", RealmFieldType.STRING, false, false, false);
        builder.a("accessToken", RealmFieldType.STRING, false, false, false);
        builder.a("givenName", RealmFieldType.STRING, false, false, false);
        builder.a("userName", RealmFieldType.STRING, false, false, false);
        builder.a("staffIndicator", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("dateOfBirth", RealmFieldType.STRING, false, false, false);
        builder.a("asiaMiles", RealmFieldType.STRING, false, false, false);
        builder.a("clubMiles", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built at class initialisation, so every call yields the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ProfileDbModelColumnInfo on each call, resolving indices against the schemaInfo
     * given rather than against expectedObjectSchemaInfo.
     */
    public static ProfileDbModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileDbModelColumnInfo(schemaInfo);
    }

    /**
     * Writes one JSONObject into the realm and returns the managed object. With update true and a
     * non-null primaryKey matching a row, that row is reused; otherwise realm.a creates a new
     * object with the key, and an absent key field fails. Every other field is touched only if its
     * key is present: JSON null clears a string column, a value is stored through json.getString
     * or json.getBoolean, and a JSON null for a boolean throws. Fields set before such a throw
     * stay set on the object.
     */
    @SuppressWarnings("cast")
    public static ProfileDbModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so realm.a excludes no field when it creates the object.
        final List<String> excludeFields = Collections.emptyList();
        io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy obj = null;
        if (update) {
            Table table = realm.b(ProfileDbModel.class);
            long pkColumnIndex = ((ProfileDbModelColumnInfo) realm.r().a(ProfileDbModel.class)).primaryKeyIndex;
            // Stays NO_MATCH when the JSON primaryKey is null, so a null key never matches an
            // existing row and control falls through to creation below.
            long rowIndex = Table.NO_MATCH;
                if (!json.isNull("primaryKey")) {
                    rowIndex = table.a(pkColumnIndex, json.getLong("primaryKey"));
                }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled for the found row only long enough to construct the proxy;
                // the finally block runs the no-argument objectContext.a even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(ProfileDbModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false, when the JSON key is null, or when no row holds the key.
        if (obj == null) {
            // A missing primaryKey key is rejected here, but an explicit JSON null is let through
            // to the null-key branch below.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                // Passes null as the key value; whether a null key is accepted is left to realm.a.
                obj = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy) realm.a(ProfileDbModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy) realm.a(ProfileDbModel.class, json.getInt("primaryKey"), true, excludeFields);
            }
        }
        // Present-but-null clears the column; an absent key leaves it alone, so with update true a
        // partial JSON object changes only the listed fields. Example:
        // {"primaryKey":7,"email":null} on an existing row with key 7 sets email to null and keeps
        // every other column.
        if (json.has("familyName")) {
            if (json.isNull("familyName")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$familyName(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$familyName((String) json.getString("familyName"));
            }
        }
        if (json.has("tierCode")) {
            if (json.isNull("tierCode")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$tierCode(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$tierCode((String) json.getString("tierCode"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$firstName(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$firstName((String) json.getString("firstName"));
            }
        }
        // Goes through json.getString like every string field, so the column receives the text
        // form of the JSON value.
        if (json.has("milesRedeemed")) {
            if (json.isNull("milesRedeemed")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$milesRedeemed(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$milesRedeemed((String) json.getString("milesRedeemed"));
            }
        }
        if (json.has("memberId")) {
            if (json.isNull("memberId")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$memberId(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$memberId((String) json.getString("memberId"));
            }
        }
        if (json.has("refreshToken")) {
            if (json.isNull("refreshToken")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$refreshToken(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$refreshToken((String) json.getString("refreshToken"));
            }
        }
        // Booleans have no null form, so a JSON null throws IllegalArgumentException; by then the
        // object exists and the string fields earlier in this sequence are already written.
        if (json.has("isMember")) {
            if (json.isNull("isMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMember' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$isMember((boolean) json.getBoolean("isMember"));
            }
        }
        if (json.has("familyNameFromJson")) {
            if (json.isNull("familyNameFromJson")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$familyNameFromJson(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$familyNameFromJson((String) json.getString("familyNameFromJson"));
            }
        }
        // Same rule as isMember: JSON null throws, while an absent key leaves isRetry as it was.
        if (json.has("isRetry")) {
            if (json.isNull("isRetry")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRetry' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$isRetry((boolean) json.getBoolean("isRetry"));
            }
        }
        if (json.has("tokenType")) {
            if (json.isNull("tokenType")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$tokenType(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$tokenType((String) json.getString("tokenType"));
            }
        }
        if (json.has("givenNameFromJson")) {
            if (json.isNull("givenNameFromJson")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$givenNameFromJson(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$givenNameFromJson((String) json.getString("givenNameFromJson"));
            }
        }
        if (json.has("scope")) {
            if (json.isNull("scope")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$scope(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$scope((String) json.getString("scope"));
            }
        }
        if (json.has("namingConvention")) {
            if (json.isNull("namingConvention")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$namingConvention(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$namingConvention((String) json.getString("namingConvention"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("memberTier")) {
            if (json.isNull("memberTier")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$memberTier(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$memberTier((String) json.getString("memberTier"));
            }
        }
        if (json.has("prelinkFFPAirlineCode")) {
            if (json.isNull("prelinkFFPAirlineCode")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$prelinkFFPAirlineCode(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$prelinkFFPAirlineCode((String) json.getString("prelinkFFPAirlineCode"));
            }
        }
        if (json.has("totalMilesAvailable")) {
            if (json.isNull("totalMilesAvailable")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$totalMilesAvailable(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$totalMilesAvailable((String) json.getString("totalMilesAvailable"));
            }
        }
        if (json.has("emailPreference")) {
            if (json.isNull("emailPreference")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$emailPreference(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$emailPreference((String) json.getString("emailPreference"));
            }
        }
        if (json.has("expiresIn")) {
            if (json.isNull("expiresIn")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$expiresIn(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$expiresIn((String) json.getString("expiresIn"));
            }
        }
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$accessToken(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$accessToken((String) json.getString("accessToken"));
            }
        }
        if (json.has("givenName")) {
            if (json.isNull("givenName")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$givenName(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$givenName((String) json.getString("givenName"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$userName(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$userName((String) json.getString("userName"));
            }
        }
        // Last of the three boolean checks; JSON null throws here too.
        if (json.has("staffIndicator")) {
            if (json.isNull("staffIndicator")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'staffIndicator' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$staffIndicator((boolean) json.getBoolean("staffIndicator"));
            }
        }
        if (json.has("dateOfBirth")) {
            if (json.isNull("dateOfBirth")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$dateOfBirth(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$dateOfBirth((String) json.getString("dateOfBirth"));
            }
        }
        if (json.has("asiaMiles")) {
            if (json.isNull("asiaMiles")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$asiaMiles(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$asiaMiles((String) json.getString("asiaMiles"));
            }
        }
        if (json.has("clubMiles")) {
            if (json.isNull("clubMiles")) {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$clubMiles(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj).realmSet$clubMiles((String) json.getString("clubMiles"));
            }
        }
        // Returns the proxy built or found above, with the present fields applied in the fixed
        // order of this method, not in the order of the keys in the JSON.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProfileDbModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, not a proxy, so the realmSet$ calls below run ProfileDbModel's own
        // methods and nothing reaches the realm until realm.a at the end.
        ProfileDbModel obj = new ProfileDbModel();
        io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface objProxy = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) obj;
        // Set once a non-null primaryKey has been read, and checked after reader.endObject().
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // The null token is consumed with skipValue before throwing, so the reader has
                // moved past the value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    // reader.nextInt throws for a value that is not numeric or does not fit an
                    // int, rather than truncating it.
                    objProxy.realmSet$primaryKey(reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("familyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$familyName(null);
                } else {
                    // nextString also accepts a JSON number and returns its text form, so
                    // {"familyName":5} sets the string 5.
                    objProxy.realmSet$familyName(reader.nextString());
                }
            } else if (name.equals("tierCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tierCode(null);
                } else {
                    objProxy.realmSet$tierCode(reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title(reader.nextString());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                } else {
                    objProxy.realmSet$firstName(reader.nextString());
                }
            } else if (name.equals("milesRedeemed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$milesRedeemed(null);
                } else {
                    objProxy.realmSet$milesRedeemed(reader.nextString());
                }
            } else if (name.equals("memberId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memberId(null);
                } else {
                    objProxy.realmSet$memberId(reader.nextString());
                }
            } else if (name.equals("refreshToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$refreshToken(null);
                } else {
                    objProxy.realmSet$refreshToken(reader.nextString());
                }
            } else if (name.equals("isMember")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Same pattern as the primary key: consume the null token, then throw, because
                    // isMember is a primitive boolean.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMember' to null.");
                } else {
                    // nextBoolean accepts only a JSON true or false token.
                    objProxy.realmSet$isMember(reader.nextBoolean());
                }
            } else if (name.equals("familyNameFromJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$familyNameFromJson(null);
                } else {
                    objProxy.realmSet$familyNameFromJson(reader.nextString());
                }
            } else if (name.equals("isRetry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRetry' to null.");
                } else {
                    objProxy.realmSet$isRetry(reader.nextBoolean());
                }
            } else if (name.equals("tokenType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tokenType(null);
                } else {
                    objProxy.realmSet$tokenType(reader.nextString());
                }
            } else if (name.equals("givenNameFromJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$givenNameFromJson(null);
                } else {
                    objProxy.realmSet$givenNameFromJson(reader.nextString());
                }
            } else if (name.equals("scope")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scope(null);
                } else {
                    objProxy.realmSet$scope(reader.nextString());
                }
            } else if (name.equals("namingConvention")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$namingConvention(null);
                } else {
                    objProxy.realmSet$namingConvention(reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email(reader.nextString());
                }
            } else if (name.equals("memberTier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memberTier(null);
                } else {
                    objProxy.realmSet$memberTier(reader.nextString());
                }
            } else if (name.equals("prelinkFFPAirlineCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prelinkFFPAirlineCode(null);
                } else {
                    objProxy.realmSet$prelinkFFPAirlineCode(reader.nextString());
                }
            } else if (name.equals("totalMilesAvailable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalMilesAvailable(null);
                } else {
                    objProxy.realmSet$totalMilesAvailable(reader.nextString());
                }
            } else if (name.equals("emailPreference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailPreference(null);
                } else {
                    objProxy.realmSet$emailPreference(reader.nextString());
                }
            } else if (name.equals("expiresIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiresIn(null);
                } else {
                    objProxy.realmSet$expiresIn(reader.nextString());
                }
            } else if (name.equals("accessToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accessToken(null);
                } else {
                    objProxy.realmSet$accessToken(reader.nextString());
                }
            } else if (name.equals("givenName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$givenName(null);
                } else {
                    objProxy.realmSet$givenName(reader.nextString());
                }
            } else if (name.equals("userName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userName(null);
                } else {
                    objProxy.realmSet$userName(reader.nextString());
                }
            } else if (name.equals("staffIndicator")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'staffIndicator' to null.");
                } else {
                    objProxy.realmSet$staffIndicator(reader.nextBoolean());
                }
            } else if (name.equals("dateOfBirth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateOfBirth(null);
                } else {
                    objProxy.realmSet$dateOfBirth(reader.nextString());
                }
            } else if (name.equals("asiaMiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$asiaMiles(null);
                } else {
                    objProxy.realmSet$asiaMiles(reader.nextString());
                }
            } else if (name.equals("clubMiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clubMiles(null);
                } else {
                    objProxy.realmSet$clubMiles(reader.nextString());
                }
            } else {
                // Unrecognised keys are skipped whole, nested objects and arrays included, so
                // extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is consumed, so an object without primaryKey is still
        // read to its end before failing.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // Nothing was written to the realm before this call, so an exception earlier in the method
        // leaves the realm unchanged by it.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Constructs a proxy for an existing Row: fills the object context with the realm, the row and
     * this class's column info from realm.r(), constructs the proxy, then runs the no-argument
     * objectContext.a. copy uses it for the Row that builder.a() returns.
     */
    private static com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(ProfileDbModel.class), false, Collections.<String> emptyList());
        com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy proxyObject = new com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Moves an object into this realm. A proxy already owned by a realm at the same path comes
     * back unchanged; one from a realm on another thread is rejected. Otherwise the cache is
     * consulted, then, with update true, the primary key is looked up: a hit binds a proxy to that
     * row and overwrites it through update, while a miss or update false creates a new row through
     * copy. Results are cached against their source so repeated references map to one managed
     * object.
     */
    public static ProfileDbModel copyOrUpdate(Realm realm, ProfileDbModelColumnInfo columnInfo, ProfileDbModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().c();
            if (otherRealm != null) {
                // Checked before the path, so an object from another thread fails even when its
                // realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made and
                // the same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache keeps identity within one call chain: an object already copied or matched
        // earlier returns the earlier result instead of producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileDbModel) cachedRealmObject;
        }
        ProfileDbModel realmObject = null;
        // Becomes false when no row holds the key, so the choice between update and copy is made
        // after the lookup, not from the flag alone.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(ProfileDbModel.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex = table.a(pkColumnIndex, ((com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy();
                    // Cached before update runs, so the mapping from source to managed object
                    // already exists during the update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // copy still receives the caller's update flag even when canUpdate has become false.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns a proxy bound to it. All 28 values are
     * read through the source's getters and given to an OsObjectBuilder by column index;
     * builder.a() then yields the Row that newProxyInstance wraps. A cache hit returns the earlier
     * managed copy without creating a second row. Values are placed by column index, so the order
     * of the calls does not decide where a value lands.
     */
    public static ProfileDbModel copy(Realm realm, ProfileDbModelColumnInfo columnInfo, ProfileDbModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileDbModel) cachedRealmObject;
        }
        com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface realmObjectSource = (com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) newObject;
        Table table = realm.b(ProfileDbModel.class);
        // Sized with maxColumnIndexValue from the column info and given the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Primitives are boxed with Integer.valueOf and Boolean.valueOf before being handed to
        // builder.a; strings go in as they are, null included.
        builder.a(columnInfo.primaryKeyIndex, Integer.valueOf(realmObjectSource.realmGet$primaryKey()));
        builder.a(columnInfo.familyNameIndex, realmObjectSource.realmGet$familyName());
        builder.a(columnInfo.tierCodeIndex, realmObjectSource.realmGet$tierCode());
        builder.a(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.a(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
        builder.a(columnInfo.milesRedeemedIndex, realmObjectSource.realmGet$milesRedeemed());
        builder.a(columnInfo.memberIdIndex, realmObjectSource.realmGet$memberId());
        builder.a(columnInfo.refreshTokenIndex, realmObjectSource.realmGet$refreshToken());
        builder.a(columnInfo.isMemberIndex, Boolean.valueOf(realmObjectSource.realmGet$isMember()));
        builder.a(columnInfo.familyNameFromJsonIndex, realmObjectSource.realmGet$familyNameFromJson());
        builder.a(columnInfo.isRetryIndex, Boolean.valueOf(realmObjectSource.realmGet$isRetry()));
        builder.a(columnInfo.tokenTypeIndex, realmObjectSource.realmGet$tokenType());
        builder.a(columnInfo.givenNameFromJsonIndex, realmObjectSource.realmGet$givenNameFromJson());
        builder.a(columnInfo.scopeIndex, realmObjectSource.realmGet$scope());
        builder.a(columnInfo.namingConventionIndex, realmObjectSource.realmGet$namingConvention());
        builder.a(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.a(columnInfo.memberTierIndex, realmObjectSource.realmGet$memberTier());
        builder.a(columnInfo.prelinkFFPAirlineCodeIndex, realmObjectSource.realmGet$prelinkFFPAirlineCode());
        builder.a(columnInfo.totalMilesAvailableIndex, realmObjectSource.realmGet$totalMilesAvailable());
        builder.a(columnInfo.emailPreferenceIndex, realmObjectSource.realmGet$emailPreference());
        builder.a(columnInfo.expiresInIndex, realmObjectSource.realmGet$expiresIn());
        builder.a(columnInfo.accessTokenIndex, realmObjectSource.realmGet$accessToken());
        builder.a(columnInfo.givenNameIndex, realmObjectSource.realmGet$givenName());
        builder.a(columnInfo.userNameIndex, realmObjectSource.realmGet$userName());
        builder.a(columnInfo.staffIndicatorIndex, Boolean.valueOf(realmObjectSource.realmGet$staffIndicator()));
        builder.a(columnInfo.dateOfBirthIndex, realmObjectSource.realmGet$dateOfBirth());
        builder.a(columnInfo.asiaMilesIndex, realmObjectSource.realmGet$asiaMiles());
        builder.a(columnInfo.clubMilesIndex, realmObjectSource.realmGet$clubMiles());
        com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy managedCopy = newProxyInstance(realm, builder.a());
        // Cached after creation so a second reference to newObject in the same operation reuses
        // managedCopy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row index without building
     * a proxy. An object already managed by a realm at this path is not rewritten; its own row
     * index is returned. Otherwise the key is searched: an existing row goes to Table.a as a
     * duplicate, and a missing one is created with createRowWithPrimaryKey. The object is cached
     * against the row index, non-null strings are set, and the three booleans are set in every
     * case.
     */
    public static long insert(Realm realm, ProfileDbModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(ProfileDbModel.class);
        long tableNativePtr = table.getNativePtr();
        ProfileDbModelColumnInfo columnInfo = (ProfileDbModelColumnInfo) realm.r().a(ProfileDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface source = (com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = source.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt searches the primary key column for the value and returns
            // NO_MATCH when no row holds it.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$primaryKey());
        }
        if (rowIndex != Table.NO_MATCH) {
            // Reports the duplicate primary key by throwing
            Table.a(primaryKeyValue);
        } else {
            // Creates the row with its key already in place, so the column writes below have a row
            // to target.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$primaryKey());
        }
        // Cached against the source object before any column is written.
        cache.put(object, rowIndex);
        String familyName = source.realmGet$familyName();
        // Null strings are skipped rather than written, because the row was just created and its
        // columns still hold their initial values.
        if (familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, familyName, false);
        }
        String tierCode = source.realmGet$tierCode();
        if (tierCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tierCodeIndex, rowIndex, tierCode, false);
        }
        String title = source.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
        }
        String firstName = source.realmGet$firstName();
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
        }
        String milesRedeemed = source.realmGet$milesRedeemed();
        if (milesRedeemed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milesRedeemedIndex, rowIndex, milesRedeemed, false);
        }
        String memberId = source.realmGet$memberId();
        if (memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, memberId, false);
        }
        String refreshToken = source.realmGet$refreshToken();
        if (refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, refreshToken, false);
        }
        // Booleans have no null case and are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberIndex, rowIndex, source.realmGet$isMember(), false);
        String familyNameFromJson = source.realmGet$familyNameFromJson();
        if (familyNameFromJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameFromJsonIndex, rowIndex, familyNameFromJson, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetryIndex, rowIndex, source.realmGet$isRetry(), false);
        String tokenType = source.realmGet$tokenType();
        if (tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, tokenType, false);
        }
        String givenNameFromJson = source.realmGet$givenNameFromJson();
        if (givenNameFromJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameFromJsonIndex, rowIndex, givenNameFromJson, false);
        }
        String scope = source.realmGet$scope();
        if (scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, scope, false);
        }
        String namingConvention = source.realmGet$namingConvention();
        if (namingConvention != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namingConventionIndex, rowIndex, namingConvention, false);
        }
        String email = source.realmGet$email();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
        }
        String memberTier = source.realmGet$memberTier();
        if (memberTier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberTierIndex, rowIndex, memberTier, false);
        }
        String prelinkFFPAirlineCode = source.realmGet$prelinkFFPAirlineCode();
        if (prelinkFFPAirlineCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prelinkFFPAirlineCodeIndex, rowIndex, prelinkFFPAirlineCode, false);
        }
        String totalMilesAvailable = source.realmGet$totalMilesAvailable();
        if (totalMilesAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalMilesAvailableIndex, rowIndex, totalMilesAvailable, false);
        }
        String emailPreference = source.realmGet$emailPreference();
        if (emailPreference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailPreferenceIndex, rowIndex, emailPreference, false);
        }
        String expiresIn = source.realmGet$expiresIn();
        if (expiresIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresInIndex, rowIndex, expiresIn, false);
        }
        String accessToken = source.realmGet$accessToken();
        if (accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, accessToken, false);
        }
        String givenName = source.realmGet$givenName();
        if (givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, givenName, false);
        }
        String userName = source.realmGet$userName();
        if (userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, userName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.staffIndicatorIndex, rowIndex, source.realmGet$staffIndicator(), false);
        String dateOfBirth = source.realmGet$dateOfBirth();
        if (dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, dateOfBirth, false);
        }
        String asiaMiles = source.realmGet$asiaMiles();
        if (asiaMiles != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asiaMilesIndex, rowIndex, asiaMiles, false);
        }
        String clubMiles = source.realmGet$clubMiles();
        if (clubMiles != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clubMilesIndex, rowIndex, clubMiles, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each element of an iterator, with the table, native
     * pointer and column info looked up once before the loop. An element already in the cache is
     * skipped, so a repeated object is written once; one managed by a realm at this path is cached
     * with its own row index and not rewritten. Each element is cast to ProfileDbModel, so an
     * element of another model type fails with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ProfileDbModel.class);
        long tableNativePtr = table.getNativePtr();
        ProfileDbModelColumnInfo columnInfo = (ProfileDbModelColumnInfo) realm.r().a(ProfileDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            ProfileDbModel object = (ProfileDbModel) objects.next();
            // Skips objects handled earlier in this loop or by a caller sharing the same cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface source = (com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = source.realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$primaryKey());
            }
            if (rowIndex != Table.NO_MATCH) {
                // Reports the duplicate primary key by throwing
                Table.a(primaryKeyValue);
            } else {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$primaryKey());
            }
            // Cached before the columns are written, as in the single-object insert.
            cache.put(object, rowIndex);
            String familyName = source.realmGet$familyName();
            if (familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, familyName, false);
            }
            String tierCode = source.realmGet$tierCode();
            if (tierCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tierCodeIndex, rowIndex, tierCode, false);
            }
            String title = source.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
            }
            String firstName = source.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
            }
            String milesRedeemed = source.realmGet$milesRedeemed();
            if (milesRedeemed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.milesRedeemedIndex, rowIndex, milesRedeemed, false);
            }
            String memberId = source.realmGet$memberId();
            if (memberId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, memberId, false);
            }
            String refreshToken = source.realmGet$refreshToken();
            if (refreshToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, refreshToken, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberIndex, rowIndex, source.realmGet$isMember(), false);
            String familyNameFromJson = source.realmGet$familyNameFromJson();
            if (familyNameFromJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameFromJsonIndex, rowIndex, familyNameFromJson, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetryIndex, rowIndex, source.realmGet$isRetry(), false);
            String tokenType = source.realmGet$tokenType();
            if (tokenType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, tokenType, false);
            }
            String givenNameFromJson = source.realmGet$givenNameFromJson();
            if (givenNameFromJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameFromJsonIndex, rowIndex, givenNameFromJson, false);
            }
            String scope = source.realmGet$scope();
            if (scope != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, scope, false);
            }
            String namingConvention = source.realmGet$namingConvention();
            if (namingConvention != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.namingConventionIndex, rowIndex, namingConvention, false);
            }
            String email = source.realmGet$email();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
            }
            String memberTier = source.realmGet$memberTier();
            if (memberTier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberTierIndex, rowIndex, memberTier, false);
            }
            String prelinkFFPAirlineCode = source.realmGet$prelinkFFPAirlineCode();
            if (prelinkFFPAirlineCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prelinkFFPAirlineCodeIndex, rowIndex, prelinkFFPAirlineCode, false);
            }
            String totalMilesAvailable = source.realmGet$totalMilesAvailable();
            if (totalMilesAvailable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalMilesAvailableIndex, rowIndex, totalMilesAvailable, false);
            }
            String emailPreference = source.realmGet$emailPreference();
            if (emailPreference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailPreferenceIndex, rowIndex, emailPreference, false);
            }
            String expiresIn = source.realmGet$expiresIn();
            if (expiresIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiresInIndex, rowIndex, expiresIn, false);
            }
            String accessToken = source.realmGet$accessToken();
            if (accessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, accessToken, false);
            }
            String givenName = source.realmGet$givenName();
            if (givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, givenName, false);
            }
            String userName = source.realmGet$userName();
            if (userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, userName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.staffIndicatorIndex, rowIndex, source.realmGet$staffIndicator(), false);
            String dateOfBirth = source.realmGet$dateOfBirth();
            if (dateOfBirth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, dateOfBirth, false);
            }
            String asiaMiles = source.realmGet$asiaMiles();
            if (asiaMiles != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.asiaMilesIndex, rowIndex, asiaMiles, false);
            }
            String clubMiles = source.realmGet$clubMiles();
            if (clubMiles != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clubMilesIndex, rowIndex, clubMiles, false);
            }
        }
    }

    /**
     * Writes one object into the native table, reusing the row that holds its primary key or
     * creating one, and returns the row index. Unlike insert, a match is not an error, and every
     * string column is written, null ones through nativeSetNull, because a reused row still holds
     * its earlier values. Example: the row with key 7 has email a; writing an object with key 7
     * and a null email leaves email null, whereas skipping nulls would keep a.
     */
    public static long insertOrUpdate(Realm realm, ProfileDbModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(ProfileDbModel.class);
        long tableNativePtr = table.getNativePtr();
        ProfileDbModelColumnInfo columnInfo = (ProfileDbModelColumnInfo) realm.r().a(ProfileDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface source = (com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = source.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$primaryKey());
        }
        // A new row is created only on a miss; on a hit rowIndex keeps pointing at the existing
        // row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$primaryKey());
        }
        cache.put(object, rowIndex);
        String familyName = source.realmGet$familyName();
        if (familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, familyName, false);
        } else {
            // Explicit null write; without it an earlier value in a reused row would survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
        }
        String tierCode = source.realmGet$tierCode();
        if (tierCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tierCodeIndex, rowIndex, tierCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tierCodeIndex, rowIndex, false);
        }
        String title = source.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String firstName = source.realmGet$firstName();
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String milesRedeemed = source.realmGet$milesRedeemed();
        if (milesRedeemed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milesRedeemedIndex, rowIndex, milesRedeemed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.milesRedeemedIndex, rowIndex, false);
        }
        String memberId = source.realmGet$memberId();
        if (memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, memberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberIdIndex, rowIndex, false);
        }
        String refreshToken = source.realmGet$refreshToken();
        if (refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, refreshToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
        }
        // Booleans are overwritten whether the row is new or reused.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberIndex, rowIndex, source.realmGet$isMember(), false);
        String familyNameFromJson = source.realmGet$familyNameFromJson();
        if (familyNameFromJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameFromJsonIndex, rowIndex, familyNameFromJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameFromJsonIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetryIndex, rowIndex, source.realmGet$isRetry(), false);
        String tokenType = source.realmGet$tokenType();
        if (tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, tokenType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
        }
        String givenNameFromJson = source.realmGet$givenNameFromJson();
        if (givenNameFromJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameFromJsonIndex, rowIndex, givenNameFromJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameFromJsonIndex, rowIndex, false);
        }
        String scope = source.realmGet$scope();
        if (scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
        }
        String namingConvention = source.realmGet$namingConvention();
        if (namingConvention != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namingConventionIndex, rowIndex, namingConvention, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.namingConventionIndex, rowIndex, false);
        }
        String email = source.realmGet$email();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String memberTier = source.realmGet$memberTier();
        if (memberTier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberTierIndex, rowIndex, memberTier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberTierIndex, rowIndex, false);
        }
        String prelinkFFPAirlineCode = source.realmGet$prelinkFFPAirlineCode();
        if (prelinkFFPAirlineCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prelinkFFPAirlineCodeIndex, rowIndex, prelinkFFPAirlineCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prelinkFFPAirlineCodeIndex, rowIndex, false);
        }
        String totalMilesAvailable = source.realmGet$totalMilesAvailable();
        if (totalMilesAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalMilesAvailableIndex, rowIndex, totalMilesAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalMilesAvailableIndex, rowIndex, false);
        }
        String emailPreference = source.realmGet$emailPreference();
        if (emailPreference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailPreferenceIndex, rowIndex, emailPreference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailPreferenceIndex, rowIndex, false);
        }
        String expiresIn = source.realmGet$expiresIn();
        if (expiresIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresInIndex, rowIndex, expiresIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresInIndex, rowIndex, false);
        }
        String accessToken = source.realmGet$accessToken();
        if (accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, accessToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
        }
        String givenName = source.realmGet$givenName();
        if (givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, givenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameIndex, rowIndex, false);
        }
        String userName = source.realmGet$userName();
        if (userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.staffIndicatorIndex, rowIndex, source.realmGet$staffIndicator(), false);
        String dateOfBirth = source.realmGet$dateOfBirth();
        if (dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, dateOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, false);
        }
        String asiaMiles = source.realmGet$asiaMiles();
        if (asiaMiles != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asiaMilesIndex, rowIndex, asiaMiles, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asiaMilesIndex, rowIndex, false);
        }
        String clubMiles = source.realmGet$clubMiles();
        if (clubMiles != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clubMilesIndex, rowIndex, clubMiles, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clubMilesIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate logic for each element of the iterator, with the table and column
     * info resolved once. Cached objects are skipped and same-realm managed objects are only
     * recorded in the cache; every other object either overwrites the row holding its key or gets
     * a new row, with null strings written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(ProfileDbModel.class);
        long tableNativePtr = table.getNativePtr();
        ProfileDbModelColumnInfo columnInfo = (ProfileDbModelColumnInfo) realm.r().a(ProfileDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            ProfileDbModel object = (ProfileDbModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                continue;
            }
            com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface source = (com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = source.realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, source.realmGet$primaryKey());
            }
            // Two different objects with the same key in one iterator land on the same row: the
            // first creates it, the second finds it, and the later values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, source.realmGet$primaryKey());
            }
            cache.put(object, rowIndex);
            String familyName = source.realmGet$familyName();
            if (familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, familyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
            }
            String tierCode = source.realmGet$tierCode();
            if (tierCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tierCodeIndex, rowIndex, tierCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tierCodeIndex, rowIndex, false);
            }
            String title = source.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String firstName = source.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
            }
            String milesRedeemed = source.realmGet$milesRedeemed();
            if (milesRedeemed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.milesRedeemedIndex, rowIndex, milesRedeemed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.milesRedeemedIndex, rowIndex, false);
            }
            String memberId = source.realmGet$memberId();
            if (memberId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, memberId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberIdIndex, rowIndex, false);
            }
            String refreshToken = source.realmGet$refreshToken();
            if (refreshToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, refreshToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberIndex, rowIndex, source.realmGet$isMember(), false);
            String familyNameFromJson = source.realmGet$familyNameFromJson();
            if (familyNameFromJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameFromJsonIndex, rowIndex, familyNameFromJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameFromJsonIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRetryIndex, rowIndex, source.realmGet$isRetry(), false);
            String tokenType = source.realmGet$tokenType();
            if (tokenType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, tokenType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeIndex, rowIndex, false);
            }
            String givenNameFromJson = source.realmGet$givenNameFromJson();
            if (givenNameFromJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameFromJsonIndex, rowIndex, givenNameFromJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.givenNameFromJsonIndex, rowIndex, false);
            }
            String scope = source.realmGet$scope();
            if (scope != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, scope, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
            }
            String namingConvention = source.realmGet$namingConvention();
            if (namingConvention != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.namingConventionIndex, rowIndex, namingConvention, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.namingConventionIndex, rowIndex, false);
            }
            String email = source.realmGet$email();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String memberTier = source.realmGet$memberTier();
            if (memberTier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberTierIndex, rowIndex, memberTier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberTierIndex, rowIndex, false);
            }
            String prelinkFFPAirlineCode = source.realmGet$prelinkFFPAirlineCode();
            if (prelinkFFPAirlineCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prelinkFFPAirlineCodeIndex, rowIndex, prelinkFFPAirlineCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prelinkFFPAirlineCodeIndex, rowIndex, false);
            }
            String totalMilesAvailable = source.realmGet$totalMilesAvailable();
            if (totalMilesAvailable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalMilesAvailableIndex, rowIndex, totalMilesAvailable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalMilesAvailableIndex, rowIndex, false);
            }
            String emailPreference = source.realmGet$emailPreference();
            if (emailPreference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailPreferenceIndex, rowIndex, emailPreference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailPreferenceIndex, rowIndex, false);
            }
            String expiresIn = source.realmGet$expiresIn();
            if (expiresIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiresInIndex, rowIndex, expiresIn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiresInIndex, rowIndex, false);
            }
            String accessToken = source.realmGet$accessToken();
            if (accessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, accessToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, false);
            }
            String givenName = source.realmGet$givenName();
            if (givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, givenName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.givenNameIndex, rowIndex, false);
            }
            String userName = source.realmGet$userName();
            if (userName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, userName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.staffIndicatorIndex, rowIndex, source.realmGet$staffIndicator(), false);
            String dateOfBirth = source.realmGet$dateOfBirth();
            if (dateOfBirth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, dateOfBirth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, false);
            }
            String asiaMiles = source.realmGet$asiaMiles();
            if (asiaMiles != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.asiaMilesIndex, rowIndex, asiaMiles, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.asiaMilesIndex, rowIndex, false);
            }
            String clubMiles = source.realmGet$clubMiles();
            if (clubMiles != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clubMilesIndex, rowIndex, clubMiles, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clubMilesIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain ProfileDbModel, honouring a depth limit and a cache of
     * copies already made. A currentDepth above maxDepth, or a null object, yields null. A cached
     * copy is returned as is when it was made at the same or a shallower depth; when the object is
     * met shallower than before, the cached copy is refilled and its minDepth lowered. This model
     * has no link fields, so depth only decides whether the root is copied: with maxDepth 0, depth
     * 0 copies and depth 1 returns null.
     */
    public static ProfileDbModel createDetachedCopy(ProfileDbModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileDbModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileDbModel();
            // Cached before the fields are copied, recording the depth at which the copy was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 2 and now met at depth 3; 3 >= 2, so the existing
                // copy is returned unchanged.
                return (ProfileDbModel)cachedObject.object;
            } else {
                unmanagedObject = (ProfileDbModel)cachedObject.object;
                // Example: first copied at depth 3 and now met at depth 1; minDepth becomes 1 and
                // the fields below are copied again into the same instance.
                cachedObject.minDepth = currentDepth;
            }
        }
        io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface unmanagedRealmObject = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) unmanagedObject;
        io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface realmSource = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) realmObject;
        // unmanagedObject was created as a plain ProfileDbModel, so these realmSet$ calls run
        // ProfileDbModel's own methods rather than the overrides in this class, and the primary
        // key is set without reaching the RealmException thrown there.
        unmanagedRealmObject.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedRealmObject.realmSet$familyName(realmSource.realmGet$familyName());
        unmanagedRealmObject.realmSet$tierCode(realmSource.realmGet$tierCode());
        unmanagedRealmObject.realmSet$title(realmSource.realmGet$title());
        unmanagedRealmObject.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedRealmObject.realmSet$milesRedeemed(realmSource.realmGet$milesRedeemed());
        unmanagedRealmObject.realmSet$memberId(realmSource.realmGet$memberId());
        unmanagedRealmObject.realmSet$refreshToken(realmSource.realmGet$refreshToken());
        unmanagedRealmObject.realmSet$isMember(realmSource.realmGet$isMember());
        unmanagedRealmObject.realmSet$familyNameFromJson(realmSource.realmGet$familyNameFromJson());
        unmanagedRealmObject.realmSet$isRetry(realmSource.realmGet$isRetry());
        unmanagedRealmObject.realmSet$tokenType(realmSource.realmGet$tokenType());
        unmanagedRealmObject.realmSet$givenNameFromJson(realmSource.realmGet$givenNameFromJson());
        unmanagedRealmObject.realmSet$scope(realmSource.realmGet$scope());
        unmanagedRealmObject.realmSet$namingConvention(realmSource.realmGet$namingConvention());
        unmanagedRealmObject.realmSet$email(realmSource.realmGet$email());
        unmanagedRealmObject.realmSet$memberTier(realmSource.realmGet$memberTier());
        unmanagedRealmObject.realmSet$prelinkFFPAirlineCode(realmSource.realmGet$prelinkFFPAirlineCode());
        unmanagedRealmObject.realmSet$totalMilesAvailable(realmSource.realmGet$totalMilesAvailable());
        unmanagedRealmObject.realmSet$emailPreference(realmSource.realmGet$emailPreference());
        unmanagedRealmObject.realmSet$expiresIn(realmSource.realmGet$expiresIn());
        unmanagedRealmObject.realmSet$accessToken(realmSource.realmGet$accessToken());
        unmanagedRealmObject.realmSet$givenName(realmSource.realmGet$givenName());
        unmanagedRealmObject.realmSet$userName(realmSource.realmGet$userName());
        unmanagedRealmObject.realmSet$staffIndicator(realmSource.realmGet$staffIndicator());
        unmanagedRealmObject.realmSet$dateOfBirth(realmSource.realmGet$dateOfBirth());
        unmanagedRealmObject.realmSet$asiaMiles(realmSource.realmGet$asiaMiles());
        unmanagedRealmObject.realmSet$clubMiles(realmSource.realmGet$clubMiles());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values and returns realmObject, the proxy
     * already bound to that row, rather than a new one. It fills an OsObjectBuilder for the same
     * table with all 28 values, null strings included, and finishes with builder.b() instead of
     * the builder.a() that copy uses to create a row. copyOrUpdate calls this only after finding
     * realmObject's row by newObject's key, so the key handed to the builder equals the one
     * already stored.
     */
    static ProfileDbModel update(Realm realm, ProfileDbModelColumnInfo columnInfo, ProfileDbModel realmObject, ProfileDbModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface realmObjectSource = (com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxyInterface) newObject;
        Table table = realm.b(ProfileDbModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.a(columnInfo.primaryKeyIndex, Integer.valueOf(realmObjectSource.realmGet$primaryKey()));
        builder.a(columnInfo.familyNameIndex, realmObjectSource.realmGet$familyName());
        builder.a(columnInfo.tierCodeIndex, realmObjectSource.realmGet$tierCode());
        builder.a(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.a(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
        builder.a(columnInfo.milesRedeemedIndex, realmObjectSource.realmGet$milesRedeemed());
        builder.a(columnInfo.memberIdIndex, realmObjectSource.realmGet$memberId());
        builder.a(columnInfo.refreshTokenIndex, realmObjectSource.realmGet$refreshToken());
        builder.a(columnInfo.isMemberIndex, Boolean.valueOf(realmObjectSource.realmGet$isMember()));
        builder.a(columnInfo.familyNameFromJsonIndex, realmObjectSource.realmGet$familyNameFromJson());
        builder.a(columnInfo.isRetryIndex, Boolean.valueOf(realmObjectSource.realmGet$isRetry()));
        builder.a(columnInfo.tokenTypeIndex, realmObjectSource.realmGet$tokenType());
        builder.a(columnInfo.givenNameFromJsonIndex, realmObjectSource.realmGet$givenNameFromJson());
        builder.a(columnInfo.scopeIndex, realmObjectSource.realmGet$scope());
        builder.a(columnInfo.namingConventionIndex, realmObjectSource.realmGet$namingConvention());
        builder.a(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.a(columnInfo.memberTierIndex, realmObjectSource.realmGet$memberTier());
        builder.a(columnInfo.prelinkFFPAirlineCodeIndex, realmObjectSource.realmGet$prelinkFFPAirlineCode());
        builder.a(columnInfo.totalMilesAvailableIndex, realmObjectSource.realmGet$totalMilesAvailable());
        builder.a(columnInfo.emailPreferenceIndex, realmObjectSource.realmGet$emailPreference());
        builder.a(columnInfo.expiresInIndex, realmObjectSource.realmGet$expiresIn());
        builder.a(columnInfo.accessTokenIndex, realmObjectSource.realmGet$accessToken());
        builder.a(columnInfo.givenNameIndex, realmObjectSource.realmGet$givenName());
        builder.a(columnInfo.userNameIndex, realmObjectSource.realmGet$userName());
        builder.a(columnInfo.staffIndicatorIndex, Boolean.valueOf(realmObjectSource.realmGet$staffIndicator()));
        builder.a(columnInfo.dateOfBirthIndex, realmObjectSource.realmGet$dateOfBirth());
        builder.a(columnInfo.asiaMilesIndex, realmObjectSource.realmGet$asiaMiles());
        builder.a(columnInfo.clubMilesIndex, realmObjectSource.realmGet$clubMiles());
        builder.b();
        return realmObject;
    }

    /**
     * Builds a one-line dump of all 28 columns in schema order, each as {name:value} separated by
     * commas inside ProfileDbModel = proxy[ and ]. Null strings print as null and booleans as true
     * or false. Example start: ProfileDbModel =
     * proxy[{primaryKey:7},{familyName:null},{tierCode:null},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below reads the row, so a proxy that
        // RealmObject.isValid rejects prints Invalid object without any read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProfileDbModel = proxy[");
        {
            stringBuilder.append("{primaryKey:");
            stringBuilder.append(realmGet$primaryKey());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{familyName:");
            // Each null check calls the getter a second time, so every printed string column is
            // read from the row twice.
            stringBuilder.append(realmGet$familyName() != null ? realmGet$familyName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tierCode:");
            stringBuilder.append(realmGet$tierCode() != null ? realmGet$tierCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{firstName:");
            stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{milesRedeemed:");
            stringBuilder.append(realmGet$milesRedeemed() != null ? realmGet$milesRedeemed() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{memberId:");
            stringBuilder.append(realmGet$memberId() != null ? realmGet$memberId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{refreshToken:");
            stringBuilder.append(realmGet$refreshToken() != null ? realmGet$refreshToken() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isMember:");
            stringBuilder.append(realmGet$isMember());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{familyNameFromJson:");
            stringBuilder.append(realmGet$familyNameFromJson() != null ? realmGet$familyNameFromJson() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isRetry:");
            stringBuilder.append(realmGet$isRetry());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tokenType:");
            stringBuilder.append(realmGet$tokenType() != null ? realmGet$tokenType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{givenNameFromJson:");
            stringBuilder.append(realmGet$givenNameFromJson() != null ? realmGet$givenNameFromJson() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{scope:");
            stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{namingConvention:");
            stringBuilder.append(realmGet$namingConvention() != null ? realmGet$namingConvention() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{email:");
            stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{memberTier:");
            stringBuilder.append(realmGet$memberTier() != null ? realmGet$memberTier() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{prelinkFFPAirlineCode:");
            stringBuilder.append(realmGet$prelinkFFPAirlineCode() != null ? realmGet$prelinkFFPAirlineCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{totalMilesAvailable:");
            stringBuilder.append(realmGet$totalMilesAvailable() != null ? realmGet$totalMilesAvailable() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{emailPreference:");
            stringBuilder.append(realmGet$emailPreference() != null ? realmGet$emailPreference() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{expiresIn:");
            stringBuilder.append(realmGet$expiresIn() != null ? realmGet$expiresIn() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{accessToken:");
            stringBuilder.append(realmGet$accessToken() != null ? realmGet$accessToken() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{givenName:");
            stringBuilder.append(realmGet$givenName() != null ? realmGet$givenName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{userName:");
            stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{staffIndicator:");
            stringBuilder.append(realmGet$staffIndicator());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateOfBirth:");
            stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{asiaMiles:");
            stringBuilder.append(realmGet$asiaMiles() != null ? realmGet$asiaMiles() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clubMiles:");
            stringBuilder.append(realmGet$clubMiles() != null ? realmGet$clubMiles() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that copyOrUpdate and the insert methods inspect to learn whether an
     * object already belongs to a realm at a given path, and which row it has there.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index with the usual 17 and 31
     * multipliers; these are the three things equals compares, so equal proxies hash alike. The
     * row index is folded from 64 to 32 bits by XORing its two halves: index 7 contributes 7,
     * while index 4294967297, which is 2^32 + 1, gives 4294967297 XOR 1 = 4294967296, which casts
     * to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        // A null path or table name contributes 0, matching the null handling in equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and point at the same row: same
     * realm path, same table name and same row index. Field values are not compared, so two
     * distinct proxy objects for one row are equal, and a plain ProfileDbModel never equals a
     * proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy aProfileDbModel = (io.realm.com_jallenex_mobile_dataModel_userProfile_ProfileDbModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aProfileDbModel.proxyState.c().getPath();
        // Null-aware comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aProfileDbModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, since a row index only identifies a row within one table of one realm.
        if (proxyState.d().getIndex() != aProfileDbModel.proxyState.d().getIndex()) return false;

        return true;
    }

}
