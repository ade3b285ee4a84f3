/*
 * Maps LoginDbModel objects onto rows of a Realm table named "LoginDbModel" with thirteen columns:
 * an integer primary key, a boolean, and eleven nullable strings. The proxy subclass reads and
 * writes its row through a ProxyState and a cached set of column indices (a_2). Both are filled in
 * by realm$injectObjectContext from the object context, which the static factories fill just
 * before constructing a proxy and clear right after. Static methods bring data in from JSON
 * objects and streams, by copying an unmanaged object into the Realm, and by bulk row writes. Each
 * of these is keyed by primaryKey and takes a cache map, so one source object is handled once per
 * call. A depth-limited copy turns managed rows back into plain LoginDbModel instances, and equals
 * and hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.userProfile.LoginDbModel;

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
 * Subclasses LoginDbModel so code holding a LoginDbModel reference can be handed a table-backed
 * object. Every realmGet$/realmSet$ override below reads or writes the row instead of a Java
 * field. Neither columnInfo nor proxyState is set by the constructor; both arrive later through
 * realm$injectObjectContext.
 */
public class com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy extends LoginDbModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface {

    /**
     * Holds the table column index for each LoginDbModel field, resolved by column name against
     * the live schema rather than assumed from declaration order. The accessors and the bulk
     * writers address cells only through these numbers, so every new field needs an index here, a
     * line in the constructor and a line in copy.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Index of the integer key column; b, the JSON import, insert and insertOrUpdate all
         * search this column to decide between reusing a row and creating one.
         */
        long primaryKeyIndex;
        long isStaySignedInIndex;
        long memberIDIndex;
        long maskedMemberIDIndex;
        long titleIndex;
        long refreshTokenIndex;
        long familyNameIndex;
        long givenNameIndex;
        long memberTierIndex;
        long loginTimeIndex;
        long rlocIndex;
        long eticketNumberIndex;
        long loginTypeIndex;
        /**
         * Taken from objectSchemaInfo.a() once all columns are registered; a and update pass it to
         * OsObjectBuilder when sizing the builder for a whole row.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the LoginDbModel object schema by the same table name that
         * createExpectedObjectSchemaInfo registers; the two strings must stay identical or the
         * lookup is made with a different name.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 13 passed to super matches the thirteen addColumnDetails calls below and the
            // field count given to the Builder in createExpectedObjectSchemaInfo; changing the
            // field set means changing all three.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LoginDbModel");
            // Each addColumnDetails call pairs a Java field name with a column name, here always
            // the same string, and returns the column index stored in the matching field.
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.isStaySignedInIndex = addColumnDetails("isStaySignedIn", "isStaySignedIn", objectSchemaInfo);
            this.memberIDIndex = addColumnDetails("memberID", "memberID", objectSchemaInfo);
            this.maskedMemberIDIndex = addColumnDetails("maskedMemberID", "maskedMemberID", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.refreshTokenIndex = addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
            this.familyNameIndex = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.givenNameIndex = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.memberTierIndex = addColumnDetails("memberTier", "memberTier", objectSchemaInfo);
            this.loginTimeIndex = addColumnDetails("loginTime", "loginTime", objectSchemaInfo);
            this.rlocIndex = addColumnDetails("rloc", "rloc", objectSchemaInfo);
            this.eticketNumberIndex = addColumnDetails("eticketNumber", "eticketNumber", objectSchemaInfo);
            this.loginTypeIndex = addColumnDetails("loginType", "loginType", objectSchemaInfo);
            // Read only after all thirteen columns have been added, so it reflects the complete
            // object schema.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Overwrites every index in dst with the one in src, including maxColumnIndexValue, so dst
         * ends up addressing the same columns as src. Both arguments must really be a_2 instances
         * or the casts throw ClassCastException. A field added to a_2 but left out of this method
         * would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.isStaySignedInIndex = src.isStaySignedInIndex;
            dst.memberIDIndex = src.memberIDIndex;
            dst.maskedMemberIDIndex = src.maskedMemberIDIndex;
            dst.titleIndex = src.titleIndex;
            dst.refreshTokenIndex = src.refreshTokenIndex;
            dst.familyNameIndex = src.familyNameIndex;
            dst.givenNameIndex = src.givenNameIndex;
            dst.memberTierIndex = src.memberTierIndex;
            dst.loginTimeIndex = src.loginTimeIndex;
            dst.rlocIndex = src.rlocIndex;
            dst.eticketNumberIndex = src.eticketNumberIndex;
            dst.loginTypeIndex = src.loginTypeIndex;

            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class initialises and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor reads its column index from here.
     */
    private a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; accessors, equals, hashCode and toString all
     * dereference it.
     */
    private ProxyState<LoginDbModel> proxyState;

    /**
     * Within this class each construction happens right after objectContext.a(realm, row,
     * columnInfo, ...) has filled the shared context, so realm$injectObjectContext can pick the
     * row and column info up from it.
     */
    com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs at most once per proxy: the null check returns early once proxyState exists, so a
     * second call cannot swap the row or columns. It must run while the object context still holds
     * the values set by newProxyInstance, b or createOrUpdateUsingJsonObject, because those
     * callers clear the context with objectContext.a() right after constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with LoginDbModel column info, which each caller
        // in this class obtains from realm.r().a(LoginDbModel.class) or receives as an a_2.
        this.columnInfo = (a_2) context.c();
        // A fresh ProxyState is bound to this proxy and then receives the remaining context
        // values, so all reads below happen before the caller clears the context.
        this.proxyState = new ProxyState<LoginDbModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls b() on the BaseRealm from proxyState.c() before reading, then fetches the long at
     * primaryKeyIndex from the row given by proxyState.d(). The (int) cast keeps only the low 32
     * bits, so a stored 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$primaryKey() {
        proxyState.c().b();
        return (int) proxyState.d().getLong(columnInfo.primaryKeyIndex);
    }

    /**
     * Once the f() check is passed this setter can only throw: b() on the BaseRealm runs first,
     * then a RealmException reports that the key is fixed. Callers that need a different key must
     * create a new object, as createOrUpdateUsingJsonObject does by passing the key to realm.a.
     */
    @Override
    public void realmSet$primaryKey(int value) {
        if (proxyState.f()) {
            // the primary key is ignored while the object is under construction
            return;
        }

        proxyState.c().b();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * Reads the boolean column through the row from proxyState.d(); the column was registered as
     * BOOLEAN, matching getBoolean.
     */
    @Override
    public boolean realmGet$isStaySignedIn() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isStaySignedInIndex);
    }

    /**
     * Every setter in this class follows this two-way split. When f() is true, a value is written
     * only if a() also holds, and then goes through the Table from getTable() with the row's own
     * index and a trailing true. When f() is false, b() runs on the BaseRealm and the value is
     * written straight through the row. When f() is true but a() is false, the call returns
     * without writing anything.
     */
    @Override
    public void realmSet$isStaySignedIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // getIndex() supplies this proxy's row position, so the table-level write lands on the
            // same row the row-level setter in the other branch would touch.
            proxyState.d().getTable().a(columnInfo.isStaySignedInIndex, proxyState.d().getIndex(), value, true);
        } else {
            proxyState.c().b();
            proxyState.d().setBoolean(columnInfo.isStaySignedInIndex, value);
        }
    }

    /**
     * The memberID column was registered as nullable, so this can return null; toString guards for
     * that case.
     */
    @Override
    public String realmGet$memberID() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.memberIDIndex);
    }

    /**
     * Same split as realmSet$isStaySignedIn, with one more choice in each branch: a null value
     * goes to the three-argument table write or to setNull, and a non-null value to the string
     * write, so null is stored as an empty cell rather than passed on as a string.
     */
    @Override
    public void realmSet$memberID(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.memberIDIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.memberIDIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.memberIDIndex);
            } else {
                proxyState.d().setString(columnInfo.memberIDIndex, value);
            }
        }
    }

    /**
     * Reads maskedMemberID from its own column; it is independent of memberID, and the two can
     * hold unrelated values or nulls.
     */
    @Override
    public String realmGet$maskedMemberID() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.maskedMemberIDIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at maskedMemberIDIndex.
     */
    @Override
    public void realmSet$maskedMemberID(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.maskedMemberIDIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.maskedMemberIDIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.maskedMemberIDIndex);
            } else {
                proxyState.d().setString(columnInfo.maskedMemberIDIndex, value);
            }
        }
    }

    /**
     * Returns the stored title, or null when the cell is empty.
     */
    @Override
    public String realmGet$title() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.titleIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at titleIndex; null clears the
     * cell in both branches.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.titleIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.titleIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.titleIndex);
            } else {
                proxyState.d().setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Returns refreshToken from its string column through the row from proxyState.d().
     */
    @Override
    public String realmGet$refreshToken() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.refreshTokenIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at refreshTokenIndex.
     */
    @Override
    public void realmSet$refreshToken(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.refreshTokenIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.refreshTokenIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.refreshTokenIndex);
            } else {
                proxyState.d().setString(columnInfo.refreshTokenIndex, value);
            }
        }
    }

    /**
     * Returns familyName as stored; nulls pass through unchanged.
     */
    @Override
    public String realmGet$familyName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.familyNameIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at familyNameIndex.
     */
    @Override
    public void realmSet$familyName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.familyNameIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.familyNameIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.familyNameIndex);
            } else {
                proxyState.d().setString(columnInfo.familyNameIndex, value);
            }
        }
    }

    /**
     * Returns givenName as stored; nulls pass through unchanged.
     */
    @Override
    public String realmGet$givenName() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.givenNameIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at givenNameIndex.
     */
    @Override
    public void realmSet$givenName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.givenNameIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.givenNameIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.givenNameIndex);
            } else {
                proxyState.d().setString(columnInfo.givenNameIndex, value);
            }
        }
    }

    /**
     * memberTier is held as a string column, so any value comes back exactly as written, with no
     * parsing.
     */
    @Override
    public String realmGet$memberTier() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.memberTierIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at memberTierIndex.
     */
    @Override
    public void realmSet$memberTier(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.memberTierIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.memberTierIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.memberTierIndex);
            } else {
                proxyState.d().setString(columnInfo.memberTierIndex, value);
            }
        }
    }

    /**
     * loginTime is a STRING column, so the value is returned as text, not as a date or number.
     */
    @Override
    public String realmGet$loginTime() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.loginTimeIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at loginTimeIndex; no format
     * check is made on the string.
     */
    @Override
    public void realmSet$loginTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.loginTimeIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.loginTimeIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.loginTimeIndex);
            } else {
                proxyState.d().setString(columnInfo.loginTimeIndex, value);
            }
        }
    }

    /**
     * Returns the rloc string column as stored.
     */
    @Override
    public String realmGet$rloc() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.rlocIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at rlocIndex.
     */
    @Override
    public void realmSet$rloc(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.rlocIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.rlocIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.rlocIndex);
            } else {
                proxyState.d().setString(columnInfo.rlocIndex, value);
            }
        }
    }

    /**
     * Returns the eticketNumber string column; being a string, it keeps leading zeros intact.
     */
    @Override
    public String realmGet$eticketNumber() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.eticketNumberIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at eticketNumberIndex.
     */
    @Override
    public void realmSet$eticketNumber(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.eticketNumberIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.eticketNumberIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.eticketNumberIndex);
            } else {
                proxyState.d().setString(columnInfo.eticketNumberIndex, value);
            }
        }
    }

    /**
     * Returns loginType as stored; it is the last of the thirteen columns.
     */
    @Override
    public String realmGet$loginType() {
        proxyState.c().b();
        return proxyState.d().getString(columnInfo.loginTypeIndex);
    }

    /**
     * Same two-branch, null-aware write as realmSet$memberID, aimed at loginTypeIndex.
     */
    @Override
    public void realmSet$loginType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (value == null) {
                proxyState.d().getTable().a(columnInfo.loginTypeIndex, proxyState.d().getIndex(), true);
            } else {
                proxyState.d().getTable().a(columnInfo.loginTypeIndex, proxyState.d().getIndex(), value, true);
            }
        } else {
            proxyState.c().b();
            if (value == null) {
                proxyState.d().setNull(columnInfo.loginTypeIndex);
            } else {
                proxyState.d().setString(columnInfo.loginTypeIndex, value);
            }
        }
    }

    /**
     * Declares the expected object schema: table name, 13 fields and a second count of 0, then one
     * builder.a call per field giving its name, type and three flags. Only primaryKey has all
     * three flags true. primaryKey and isStaySignedIn are the two fields whose last flag is true,
     * and they are also the two fields the JSON readers refuse to set to null. The order here
     * matches the order of the addColumnDetails calls in a_2.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoginDbModel", 13, 0);
        builder.a("primaryKey", RealmFieldType.INTEGER, true, true, true);
        builder.a("isStaySignedIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("memberID", RealmFieldType.STRING, false, false, false);
        builder.a("maskedMemberID", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("refreshToken", RealmFieldType.STRING, false, false, false);
        builder.a("familyName", RealmFieldType.STRING, false, false, false);
        builder.a("givenName", RealmFieldType.STRING, false, false, false);
        builder.a("memberTier", RealmFieldType.STRING, false, false, false);
        builder.a("loginTime", RealmFieldType.STRING, false, false, false);
        builder.a("rloc", RealmFieldType.STRING, false, false, false);
        builder.a("eticketNumber", RealmFieldType.STRING, false, false, false);
        builder.a("loginType", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the single instance built when the class initialised rather than building a new
     * schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new a_2 on each call, so the indices reflect whatever schema is passed in.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a LoginDbModel backed by a row. With update true and a matching key it reuses the
     * existing row; otherwise it creates a row through realm.a. It then copies each field present
     * in the JSON onto that object, leaving absent fields as they were. Example:
     * {"primaryKey":7,"title":null} with update true and a stored row 7 reuses row 7 and clears
     * its title. The same input with no row 7 creates row 7 and leaves its other strings unset.
     */
    @SuppressWarnings("cast")
    public static LoginDbModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        LoginDbModel obj = null;
        // The lookup runs only when update is true; a JSON null key leaves rowIndex at NO_MATCH,
        // so that case falls through to creation below.
        if (update) {
            Table table = realm.b(LoginDbModel.class);
            a_2 columnInfo = (a_2) realm.r().a(LoginDbModel.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("primaryKey")) {
                rowIndex = table.a(pkColumnIndex, json.getLong("primaryKey"));
            }
            // A match is wrapped in a new proxy by filling the object context with the found row
            // and LoginDbModel column info, so the constructor's injection picks them up.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block makes the closing objectContext call run even if constructing
                // com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.r().a(LoginDbModel.class), false, Collections.<String> emptyList());
                    obj = new com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null when update was false or no row had the key. A missing "primaryKey"
        // throws IllegalArgumentException here, before any row is created.
        if (obj == null) {
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // A JSON null key is passed on to realm.a as null. A number is read with
                    // getInt and passed as the new row's key, and the result is cast to this proxy
                    // class.
                    obj = (com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy) realm.a(LoginDbModel.class, null, true, excludeFields);
                } else {
                    obj = (com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy) realm.a(LoginDbModel.class, json.getInt("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // Every field below is set only when its key is present. isStaySignedIn is the one field
        // among them where a JSON null throws instead of clearing; the row already exists by that
        // point.
        if (json.has("isStaySignedIn")) {
            if (json.isNull("isStaySignedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStaySignedIn' to null.");
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$isStaySignedIn((boolean) json.getBoolean("isStaySignedIn"));
            }
        }
        // For string fields a JSON null clears the column through realmSet$...(null), and any
        // other value is read with getString.
        if (json.has("memberID")) {
            if (json.isNull("memberID")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$memberID(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$memberID((String) json.getString("memberID"));
            }
        }
        // Same present/null/value handling as memberID, for maskedMemberID.
        if (json.has("maskedMemberID")) {
            if (json.isNull("maskedMemberID")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$maskedMemberID(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$maskedMemberID((String) json.getString("maskedMemberID"));
            }
        }
        // Same present/null/value handling as memberID, for title.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // Same present/null/value handling as memberID, for refreshToken.
        if (json.has("refreshToken")) {
            if (json.isNull("refreshToken")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$refreshToken(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$refreshToken((String) json.getString("refreshToken"));
            }
        }
        // Same present/null/value handling as memberID, for familyName.
        if (json.has("familyName")) {
            if (json.isNull("familyName")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$familyName(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$familyName((String) json.getString("familyName"));
            }
        }
        // Same present/null/value handling as memberID, for givenName.
        if (json.has("givenName")) {
            if (json.isNull("givenName")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$givenName(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$givenName((String) json.getString("givenName"));
            }
        }
        // Same present/null/value handling as memberID, for memberTier.
        if (json.has("memberTier")) {
            if (json.isNull("memberTier")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$memberTier(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$memberTier((String) json.getString("memberTier"));
            }
        }
        // Same present/null/value handling as memberID, for loginTime.
        if (json.has("loginTime")) {
            if (json.isNull("loginTime")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$loginTime(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$loginTime((String) json.getString("loginTime"));
            }
        }
        // Same present/null/value handling as memberID, for rloc.
        if (json.has("rloc")) {
            if (json.isNull("rloc")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$rloc(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$rloc((String) json.getString("rloc"));
            }
        }
        // Same present/null/value handling as memberID, for eticketNumber.
        if (json.has("eticketNumber")) {
            if (json.isNull("eticketNumber")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$eticketNumber(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$eticketNumber((String) json.getString("eticketNumber"));
            }
        }
        // Same present/null/value handling as memberID, for loginType; this is the last field
        // copied before obj is returned.
        if (json.has("loginType")) {
            if (json.isNull("loginType")) {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$loginType(null);
            } else {
                ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$loginType((String) json.getString("loginType"));
            }
        }
        // Either the proxy wrapping the matched row or the object realm.a created, with the JSON
        // fields applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged LoginDbModel, then hands that object
     * to realm.a with an empty ImportFlag array. Unlike createOrUpdateUsingJsonObject, there is no
     * update parameter and no lookup of an existing row here. If a name appears twice, the later
     * value is set last.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static LoginDbModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain LoginDbModel, not this proxy, so the realmSet$ calls below go to
        // LoginDbModel's own setters rather than the row-writing ones above. That is why
        // realmSet$primaryKey can be called here at all.
        final LoginDbModel obj = new LoginDbModel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // The null token is consumed with skipValue before the exception, so the reader is
                // positioned past the value when the error propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$primaryKey((int) reader.nextInt());
                }
                // Set only after nextInt succeeded; a null key has already thrown, so the flag
                // means a usable key was read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isStaySignedIn")) {
                // isStaySignedIn rejects null just like primaryKey; its value must be a JSON
                // boolean for nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStaySignedIn' to null.");
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$isStaySignedIn((boolean) reader.nextBoolean());
                }
            } else if (name.equals("memberID")) {
                // For every string field a JSON null is skipped and stored as null; any other
                // token must be readable by nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$memberID(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$memberID((String) reader.nextString());
                }
            } else if (name.equals("maskedMemberID")) {
                // Same null-or-string handling as memberID, for maskedMemberID.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$maskedMemberID(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$maskedMemberID((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                // Same null-or-string handling as memberID, for title.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("refreshToken")) {
                // Same null-or-string handling as memberID, for refreshToken.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$refreshToken(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$refreshToken((String) reader.nextString());
                }
            } else if (name.equals("familyName")) {
                // Same null-or-string handling as memberID, for familyName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$familyName(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$familyName((String) reader.nextString());
                }
            } else if (name.equals("givenName")) {
                // Same null-or-string handling as memberID, for givenName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$givenName(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$givenName((String) reader.nextString());
                }
            } else if (name.equals("memberTier")) {
                // Same null-or-string handling as memberID, for memberTier.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$memberTier(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$memberTier((String) reader.nextString());
                }
            } else if (name.equals("loginTime")) {
                // Same null-or-string handling as memberID, for loginTime.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$loginTime(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$loginTime((String) reader.nextString());
                }
            } else if (name.equals("rloc")) {
                // Same null-or-string handling as memberID, for rloc.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$rloc(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$rloc((String) reader.nextString());
                }
            } else if (name.equals("eticketNumber")) {
                // Same null-or-string handling as memberID, for eticketNumber.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$eticketNumber(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$eticketNumber((String) reader.nextString());
                }
            } else if (name.equals("loginType")) {
                // Same null-or-string handling as memberID, for loginType.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$loginType(null);
                } else {
                    ((com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface) obj).realmSet$loginType((String) reader.nextString());
                }
            } else {
                // Names not in the schema are skipped with skipValue, which also steps over nested
                // objects or arrays under that name.
                reader.skipValue();
            }
        }
        // The object is closed before the key check, so a stream lacking "primaryKey" is still
        // fully read up to its closing brace when the exception is raised.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The unmanaged object goes to realm.a with no import flags; that call produces the
        // managed result returned to the caller.
        return realm.a(obj, new ImportFlag[0]);
    }

    // The object context hands the row and column info to realm$injectObjectContext of the new proxy.
    private static com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the shared context with the given row and LoginDbModel column info, constructs the
        // proxy, which picks them up, then clears the context with objectContext.a(). a calls this
        // with the Row from its builder.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.a(realm, row, realm.r().a(LoginDbModel.class), false, Collections.<String> emptyList());
        com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy proxy = new com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns a managed LoginDbModel for object. If object already lives in a Realm at the same
     * path, it comes back unchanged. A Realm on another thread causes an IllegalArgumentException,
     * and a different path falls through to copying. A cached source returns its earlier copy.
     * Otherwise, with update true, an existing row with the same key is overwritten by update; in
     * every other case a builds a new row.
     */
    public static LoginDbModel b(Realm realm, a_2 columnInfo, LoginDbModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().c() != null) {
                BaseRealm otherRealm = realmProxy.realmGet$proxyState().c();
                // Compared before the path, so an object from another thread is rejected even when
                // it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this Realm, and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so a source object seen twice in
        // one call tree is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoginDbModel) cachedRealmObject;
        }

        LoginDbModel realmObject = null;
        boolean canUpdate = update;
        // Example: an object with key 5 and update true finds no row 5, so canUpdate drops to
        // false and a inserts a new row; if row 5 exists, it is wrapped in a proxy and overwritten
        // by update.
        if (canUpdate) {
            Table table = realm.b(LoginDbModel.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex = table.a(pkColumnIndex, object.realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.g(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy();
                    // The source is cached before update runs, so any later lookup of the same
                    // source during this call gets this proxy rather than another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // a receives the caller's original update flag, not canUpdate, so it is still passed as
        // true when update was requested but no row matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : a(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all thirteen values of newObject, including its key, and returns a
     * proxy for it. The cache check comes first, so a source already copied in this call tree
     * returns the earlier proxy without writing.
     */
    public static LoginDbModel a(Realm realm, a_2 columnInfo, LoginDbModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoginDbModel) cachedRealmObject;
        }

        Table table = realm.b(LoginDbModel.class);
        // The builder is sized with maxColumnIndexValue and receives the import flags from the
        // caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Values are added by column index, so the order of these calls does not need to match the
        // schema order.
        builder.a(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());
        builder.a(columnInfo.isStaySignedInIndex, newObject.realmGet$isStaySignedIn());
        builder.a(columnInfo.memberIDIndex, newObject.realmGet$memberID());
        builder.a(columnInfo.maskedMemberIDIndex, newObject.realmGet$maskedMemberID());
        builder.a(columnInfo.titleIndex, newObject.realmGet$title());
        builder.a(columnInfo.refreshTokenIndex, newObject.realmGet$refreshToken());
        builder.a(columnInfo.familyNameIndex, newObject.realmGet$familyName());
        builder.a(columnInfo.givenNameIndex, newObject.realmGet$givenName());
        builder.a(columnInfo.memberTierIndex, newObject.realmGet$memberTier());
        builder.a(columnInfo.loginTimeIndex, newObject.realmGet$loginTime());
        builder.a(columnInfo.rlocIndex, newObject.realmGet$rloc());
        builder.a(columnInfo.eticketNumberIndex, newObject.realmGet$eticketNumber());
        builder.a(columnInfo.loginTypeIndex, newObject.realmGet$loginType());

        // The Row returned by builder.a() is wrapped in a proxy through the object context by
        // newProxyInstance.
        com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy realmObject = newProxyInstance(realm, builder.a());
        // Cached after the row exists, so a repeat of newObject in this call tree maps to this
        // same proxy.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes object as a new row and returns its row index without creating a proxy. A managed
     * object in a Realm at the same path returns its current index and nothing is written. A key
     * that matches an existing row does not reach the writes below; only unmatched keys get a new
     * row. Null strings are skipped rather than written as null, because the row was just created.
     */
    public static long a(Realm realm, LoginDbModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        // Table, native pointer and column info are fetched per call here; insert fetches them
        // once for a whole batch.
        Table table = realm.b(LoginDbModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(LoginDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$primaryKey());
        }
        if (rowIndex != Table.NO_MATCH) {
            // a row with this primary key already exists
            Table.a(primaryKeyValue);
            throw null;
        }
        // The row is created with its key in place; the cache entry is added before the other
        // columns are filled.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$primaryKey()));
        cache.put(object, rowIndex);
        // The boolean is written unconditionally, since its column accepts no null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaySignedInIndex, rowIndex, object.realmGet$isStaySignedIn(), false);
        String realmGet$memberID = object.realmGet$memberID();
        if (realmGet$memberID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIDIndex, rowIndex, realmGet$memberID, false);
        }
        String realmGet$maskedMemberID = object.realmGet$maskedMemberID();
        if (realmGet$maskedMemberID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maskedMemberIDIndex, rowIndex, realmGet$maskedMemberID, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$refreshToken = object.realmGet$refreshToken();
        if (realmGet$refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
        }
        String realmGet$familyName = object.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
        }
        String realmGet$givenName = object.realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
        }
        String realmGet$memberTier = object.realmGet$memberTier();
        if (realmGet$memberTier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberTierIndex, rowIndex, realmGet$memberTier, false);
        }
        String realmGet$loginTime = object.realmGet$loginTime();
        if (realmGet$loginTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTimeIndex, rowIndex, realmGet$loginTime, false);
        }
        String realmGet$rloc = object.realmGet$rloc();
        if (realmGet$rloc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rlocIndex, rowIndex, realmGet$rloc, false);
        }
        String realmGet$eticketNumber = object.realmGet$eticketNumber();
        if (realmGet$eticketNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eticketNumberIndex, rowIndex, realmGet$eticketNumber, false);
        }
        String realmGet$loginType = object.realmGet$loginType();
        if (realmGet$loginType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, realmGet$loginType, false);
        }
        // The index of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of a(Realm, LoginDbModel, Map): each element is cast to LoginDbModel, so an
     * element of any other model type throws ClassCastException. Objects already in cache are
     * skipped, and managed objects of this Realm path only get their row index cached. The rest go
     * through the same key check and create-then-fill sequence, with null strings left unwritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(LoginDbModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(LoginDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        LoginDbModel object = null;
        while (objects.hasNext()) {
            object = (LoginDbModel) objects.next();
            // cache.containsKey uses equals and hashCode, so for proxies two instances for the
            // same path, table and row count as one entry.
            if (cache.containsKey(object)) {
                    continue;
                }
                // A managed object of this Realm path gets its existing row index recorded and is
                // not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
            // From here each element is handled like the single-object insert, with the table,
            // pointer and column info reused from outside the loop.
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$primaryKey());
            }
            if (rowIndex != Table.NO_MATCH) {
                // a row with this primary key already exists
                Table.a(primaryKeyValue);
                throw null;
            }
            // New row with the key set, recorded in cache before its other columns are written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$primaryKey()));
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaySignedInIndex, rowIndex, object.realmGet$isStaySignedIn(), false);
            String realmGet$memberID = object.realmGet$memberID();
            if (realmGet$memberID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberIDIndex, rowIndex, realmGet$memberID, false);
            }
            String realmGet$maskedMemberID = object.realmGet$maskedMemberID();
            if (realmGet$maskedMemberID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maskedMemberIDIndex, rowIndex, realmGet$maskedMemberID, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$refreshToken = object.realmGet$refreshToken();
            if (realmGet$refreshToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
            }
            String realmGet$familyName = object.realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
            }
            String realmGet$givenName = object.realmGet$givenName();
            if (realmGet$givenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
            }
            String realmGet$memberTier = object.realmGet$memberTier();
            if (realmGet$memberTier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberTierIndex, rowIndex, realmGet$memberTier, false);
            }
            String realmGet$loginTime = object.realmGet$loginTime();
            if (realmGet$loginTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginTimeIndex, rowIndex, realmGet$loginTime, false);
            }
            String realmGet$rloc = object.realmGet$rloc();
            if (realmGet$rloc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rlocIndex, rowIndex, realmGet$rloc, false);
            }
            String realmGet$eticketNumber = object.realmGet$eticketNumber();
            if (realmGet$eticketNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eticketNumberIndex, rowIndex, realmGet$eticketNumber, false);
            }
            String realmGet$loginType = object.realmGet$loginType();
            if (realmGet$loginType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, realmGet$loginType, false);
            }
        }
    }

    /**
     * Upsert for one object, returning the row index. It finds the row with the same key or
     * creates one, then writes all twelve non-key columns. Unlike insert, a null string is written
     * as null, so stale values are cleared. Example: row 3 holds title "x" and the object has key
     * 3 and title null; row 3 is reused and its title cell is set to null.
     */
    public static long b(Realm realm, LoginDbModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(LoginDbModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(LoginDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$primaryKey()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$primaryKey());
        }
        // A new row is created only when the key search found nothing; an existing row is reused
        // in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$primaryKey()));
        }
        // Cached for both reused and new rows, so later lookups in the same batch map this object
        // to the same index.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaySignedInIndex, rowIndex, object.realmGet$isStaySignedIn(), false);
        String realmGet$memberID = object.realmGet$memberID();
        if (realmGet$memberID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIDIndex, rowIndex, realmGet$memberID, false);
        } else {
            // Explicit null write; without it an upsert would keep the old memberID when the new
            // object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.memberIDIndex, rowIndex, false);
        }
        String realmGet$maskedMemberID = object.realmGet$maskedMemberID();
        if (realmGet$maskedMemberID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maskedMemberIDIndex, rowIndex, realmGet$maskedMemberID, false);
        } else {
            // Clears maskedMemberID when the incoming value is null, as for memberID.
            Table.nativeSetNull(tableNativePtr, columnInfo.maskedMemberIDIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Clears title when the incoming value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$refreshToken = object.realmGet$refreshToken();
        if (realmGet$refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
        } else {
            // Clears refreshToken when the incoming value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
        }
        String realmGet$familyName = object.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameIndex, rowIndex, realmGet$familyName, false);
        } else {
            // Clears familyName when the incoming value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameIndex, rowIndex, false);
        }
        String realmGet$givenName = object.realmGet$givenName();
        if (realmGet$givenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.givenNameIndex, rowIndex, realmGet$givenName, false);
        } else {
            // Clears givenName when the incoming value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.givenNameIndex, rowIndex, false);
        }
        String realmGet$memberTier = object.realmGet$memberTier();
        if (realmGet$memberTier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberTierIndex, rowIndex, realmGet$memberTier, false);
        } else {
            // Clears memberTier when the incoming value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.memberTierIndex, rowIndex, false);
        }
        String realmGet$loginTime = object.realmGet$loginTime();
        if (realmGet$loginTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTimeIndex, rowIndex, realmGet$loginTime, false);
        } else {
            // Clears loginTime when the incoming value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.loginTimeIndex, rowIndex, false);
        }
        String realmGet$rloc = object.realmGet$rloc();
        if (realmGet$rloc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rlocIndex, rowIndex, realmGet$rloc, false);
        } else {
            // Clears rloc when the incoming value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.rlocIndex, rowIndex, false);
        }
        String realmGet$eticketNumber = object.realmGet$eticketNumber();
        if (realmGet$eticketNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eticketNumberIndex, rowIndex, realmGet$eticketNumber, false);
        } else {
            // Clears eticketNumber when the incoming value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.eticketNumberIndex, rowIndex, false);
        }
        String realmGet$loginType = object.realmGet$loginType();
        if (realmGet$loginType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, realmGet$loginType, false);
        } else {
            // Clears loginType when the incoming value is null; after this every non-key column
            // matches the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, false);
        }
        // Index of the reused or created row.
        return rowIndex;
    }

    /**
     * Batch form of b(Realm, LoginDbModel, Map). Cached objects are skipped, and managed objects
     * of this Realm path only get their index cached. Every other element is found or created by
     * key and has all columns overwritten, with nulls written explicitly. Two elements with the
     * same key both land on one row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(LoginDbModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.r().a(LoginDbModel.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        LoginDbModel object = null;
        while (objects.hasNext()) {
            object = (LoginDbModel) objects.next();
            // Skips objects already written earlier in this batch or through an earlier use of the
            // same cache.
            if (cache.containsKey(object)) {
                    continue;
                }
                // Managed objects of this path keep their row as is; only the index is recorded.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
                    continue;
                }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(object.realmGet$primaryKey()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$primaryKey());
            }
            // Creation happens only for unknown keys; a known key reuses its row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$primaryKey()));
            }
            // Cached before the columns are filled, as in the single-object form.
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStaySignedInIndex, rowIndex, object.realmGet$isStaySignedIn(), false);
            String realmGet$memberID = object.realmGet$memberID();
            if (realmGet$memberID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberIDIndex, rowIndex, realmGet$memberID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberIDIndex, rowIndex, false);
            }
            String realmGet$maskedMemberID = object.realmGet$maskedMemberID();
            if (realmGet$maskedMemberID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maskedMemberIDIndex, rowIndex, realmGet$maskedMemberID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maskedMemberIDIndex, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$refreshToken = object.realmGet$refreshToken();
            if (realmGet$refreshToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, realmGet$refreshToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenIndex, rowIndex, false);
            }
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
            String realmGet$memberTier = object.realmGet$memberTier();
            if (realmGet$memberTier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberTierIndex, rowIndex, realmGet$memberTier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberTierIndex, rowIndex, false);
            }
            String realmGet$loginTime = object.realmGet$loginTime();
            if (realmGet$loginTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginTimeIndex, rowIndex, realmGet$loginTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginTimeIndex, rowIndex, false);
            }
            String realmGet$rloc = object.realmGet$rloc();
            if (realmGet$rloc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rlocIndex, rowIndex, realmGet$rloc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rlocIndex, rowIndex, false);
            }
            String realmGet$eticketNumber = object.realmGet$eticketNumber();
            if (realmGet$eticketNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eticketNumberIndex, rowIndex, realmGet$eticketNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eticketNumberIndex, rowIndex, false);
            }
            String realmGet$loginType = object.realmGet$loginType();
            if (realmGet$loginType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, realmGet$loginType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. Example: currentDepth 2 with maxDepth 1 gives null. The cache
     * holds one CacheData per source, recording the shallowest depth at which it was copied.
     */
    public static LoginDbModel a(LoginDbModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoginDbModel unmanagedObject;
        // The first visit creates a new LoginDbModel and caches it with the current depth before
        // any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new LoginDbModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a smaller depth is reused as is. Example: cached
            // at minDepth 1, a call at depth 3 returns it unchanged, while a call at depth 0
            // refills that same instance and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (LoginDbModel) cachedObject.object;
            }
            unmanagedObject = (LoginDbModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of primaryKey
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());

        // Deep copy of isStaySignedIn
        unmanagedObject.realmSet$isStaySignedIn(realmObject.realmGet$isStaySignedIn());

        // Deep copy of memberID
        unmanagedObject.realmSet$memberID(realmObject.realmGet$memberID());

        // Deep copy of maskedMemberID
        unmanagedObject.realmSet$maskedMemberID(realmObject.realmGet$maskedMemberID());

        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of refreshToken
        unmanagedObject.realmSet$refreshToken(realmObject.realmGet$refreshToken());

        // Deep copy of familyName
        unmanagedObject.realmSet$familyName(realmObject.realmGet$familyName());

        // Deep copy of givenName
        unmanagedObject.realmSet$givenName(realmObject.realmGet$givenName());

        // Deep copy of memberTier
        unmanagedObject.realmSet$memberTier(realmObject.realmGet$memberTier());

        // Deep copy of loginTime
        unmanagedObject.realmSet$loginTime(realmObject.realmGet$loginTime());

        // Deep copy of rloc
        unmanagedObject.realmSet$rloc(realmObject.realmGet$rloc());

        // Deep copy of eticketNumber
        unmanagedObject.realmSet$eticketNumber(realmObject.realmGet$eticketNumber());

        // Deep copy of loginType
        unmanagedObject.realmSet$loginType(realmObject.realmGet$loginType());

        // The same instance is returned for every call that hits a cached source, so callers share
        // one unmanaged copy per source.
        return unmanagedObject;
    }

    /**
     * Overwrites all thirteen columns of the existing row from newObject, including the key, which
     * equals the row's key because b found the row by it. It finishes with builder.b(), where a
     * finishes with builder.a(). The returned realmObject is the proxy b already built and cached
     * for this row.
     */
    static LoginDbModel update(Realm realm, a_2 columnInfo, LoginDbModel realmObject, LoginDbModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.b(LoginDbModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.a(columnInfo.primaryKeyIndex, newObject.realmGet$primaryKey());
        builder.a(columnInfo.isStaySignedInIndex, newObject.realmGet$isStaySignedIn());
        builder.a(columnInfo.memberIDIndex, newObject.realmGet$memberID());
        builder.a(columnInfo.maskedMemberIDIndex, newObject.realmGet$maskedMemberID());
        builder.a(columnInfo.titleIndex, newObject.realmGet$title());
        builder.a(columnInfo.refreshTokenIndex, newObject.realmGet$refreshToken());
        builder.a(columnInfo.familyNameIndex, newObject.realmGet$familyName());
        builder.a(columnInfo.givenNameIndex, newObject.realmGet$givenName());
        builder.a(columnInfo.memberTierIndex, newObject.realmGet$memberTier());
        builder.a(columnInfo.loginTimeIndex, newObject.realmGet$loginTime());
        builder.a(columnInfo.rlocIndex, newObject.realmGet$rloc());
        builder.a(columnInfo.eticketNumberIndex, newObject.realmGet$eticketNumber());
        builder.a(columnInfo.loginTypeIndex, newObject.realmGet$loginType());
        // Runs only after all thirteen values have been added to the builder.
        builder.b();

        return realmObject;
    }

    /**
     * Prints "Invalid object" when RealmObject.isValid is false. Otherwise it lists each field in
     * schema order, with null strings printed as the word null. Example output starts
     * "LoginDbModel = proxy[{primaryKey:1},{isStaySignedIn:true},{memberID:null}," and ends with
     * "]". Each non-null string getter is called twice, once for the null check and once to
     * append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter runs, so no getter is called when isValid returns false.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoginDbModel = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStaySignedIn:");
        stringBuilder.append(realmGet$isStaySignedIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberID:");
        stringBuilder.append(realmGet$memberID() != null ? realmGet$memberID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maskedMemberID:");
        stringBuilder.append(realmGet$maskedMemberID() != null ? realmGet$maskedMemberID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refreshToken:");
        stringBuilder.append(realmGet$refreshToken() != null ? realmGet$refreshToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyName:");
        stringBuilder.append(realmGet$familyName() != null ? realmGet$familyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{givenName:");
        stringBuilder.append(realmGet$givenName() != null ? realmGet$givenName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberTier:");
        stringBuilder.append(realmGet$memberTier() != null ? realmGet$memberTier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginTime:");
        stringBuilder.append(realmGet$loginTime() != null ? realmGet$loginTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rloc:");
        stringBuilder.append(realmGet$rloc() != null ? realmGet$rloc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eticketNumber:");
        stringBuilder.append(realmGet$eticketNumber() != null ? realmGet$eticketNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginType:");
        stringBuilder.append(realmGet$loginType() != null ? realmGet$loginType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null for a proxy whose context has not yet been injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name string from getTable().d() and the row index, the
     * same three values equals compares, so equal proxies hash alike. A null path or name
     * contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        // The seed 17 is folded as 31 * 17 = 527 plus the path's hash, and the table name is
        // folded the same way.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its halves. Example: 4294967298 has high
        // half 1 and low half 2, so the result is 4294967299, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and share Realm path, table name and
     * row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o)  {
        // Identity shortcut before any proxyState access.
        if (this == o) return true;
        // Only an exact com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy can be equal; a subclass or an unmanaged LoginDbModel never is.
        if (o == null || com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy.class != o.getClass()) return false;

        com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy aLoginDbModel = (com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aLoginDbModel.proxyState.c().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().getTable().d();
        String otherTableName = aLoginDbModel.proxyState.d().getTable().d();
        // The table name uses the same null-safe rule as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last; a match on all three values means both proxies address
        // the same row.
        if (proxyState.d().getIndex() != aLoginDbModel.proxyState.d().getIndex()) return false;

        return true;
    }

}
