/*
 * Maps the OfferModel entity onto a Realm table of fifteen columns, thirteen of them nullable
 * strings and two booleans, and lets OfferModel instances be backed by one row of that table.
 * OfferModelColumnInfo records where each column sits in the opened schema. A proxy instance takes
 * that column info and its ProxyState from BaseRealm.objectContext, and its realmGet$/realmSet$
 * methods read and write the bound row through them. The static methods load the table from a
 * JSONObject, from a JsonReader stream or from unmanaged OfferModel objects (copy, insert,
 * insertOrUpdate), and createDetachedCopy copies a row's values back into a plain OfferModel, with
 * identity maps ensuring each source object is handled once per shared cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.common.OfferModel;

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
 * Subclass of OfferModel whose fields live in a table row, not in the object. Every
 * realmGet$/realmSet$ override goes through proxyState and columnInfo, and both stay null until
 * realm$injectObjectContext runs. Because equals and hashCode are overridden on row identity, two
 * distinct proxy objects bound to the same row compare equal.
 */
public class com_jallenex_mobile_dataModel_common_OfferModelRealmProxy extends OfferModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface {

    /**
     * Holds, for one opened schema, the column index of each OfferModel property plus an upper
     * bound on the index values. Every getter, setter and static writer in this class looks
     * columns up here instead of by name, so the indexes always follow whatever the opened schema
     * reports.
     */
    static final class OfferModelColumnInfo extends ColumnInfo {
        /**
         * There is one index field per persisted property. Each is filled from the schema by
         * addColumnDetails in the constructor and later passed as the column argument to Row,
         * Table and OsObjectBuilder calls.
         */
        long imageURLIndex;
        long cityIndex;
        long priceIndex;
        long originCodeIndex;
        long destinationCodeIndex;
        long linkOfferDetailsIndex;
        long countryIndex;
        long unformattedPriceIndex;
        long descriptionIndex;
        long isPromotionIndex;
        long appExclusiveIndicatorIndex;
        long promotionTypeIndex;
        long mobilePromotionTypeIndex;
        long promotionCodeIndex;
        long isAppExclusiveIndex;
        /**
         * Filled from objectSchemaInfo.a() after all columns are registered. copy passes it to
         * OsObjectBuilder as the builder's column bound, so it must come from the same schema as
         * the indexes.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column against the OfferModel entry of schemaInfo. The fifteen property
         * names used here are the same strings that buildObjectSchemaInfo declares, and the two
         * lists must stay in step.
         */
        OfferModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 is the number of addColumnDetails calls below, one per property. Adding or
            // removing a property means changing this count, the count in buildObjectSchemaInfo
            // and both property lists together.
            super(15);
            // Every index below is read from this single OsObjectSchemaInfo, so all fields
            // describe the same table layout.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OfferModel");
            // The property name is passed twice, as both the Java field name and the column name,
            // because the two are identical for every property of this entity.
            this.imageURLIndex = addColumnDetails("imageURL", "imageURL", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.originCodeIndex = addColumnDetails("originCode", "originCode", objectSchemaInfo);
            this.destinationCodeIndex = addColumnDetails("destinationCode", "destinationCode", objectSchemaInfo);
            this.linkOfferDetailsIndex = addColumnDetails("linkOfferDetails", "linkOfferDetails", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.unformattedPriceIndex = addColumnDetails("unformattedPrice", "unformattedPrice", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.isPromotionIndex = addColumnDetails("isPromotion", "isPromotion", objectSchemaInfo);
            this.appExclusiveIndicatorIndex = addColumnDetails("appExclusiveIndicator", "appExclusiveIndicator", objectSchemaInfo);
            this.promotionTypeIndex = addColumnDetails("promotionType", "promotionType", objectSchemaInfo);
            this.mobilePromotionTypeIndex = addColumnDetails("mobilePromotionType", "mobilePromotionType", objectSchemaInfo);
            this.promotionCodeIndex = addColumnDetails("promotionCode", "promotionCode", objectSchemaInfo);
            this.isAppExclusiveIndex = addColumnDetails("isAppExclusive", "isAppExclusive", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src into dst so that dst mirrors src's layout. Both arguments
         * are cast to OfferModelColumnInfo, so a ColumnInfo built for another entity fails with
         * ClassCastException before any field is written.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final OfferModelColumnInfo srcInfo = (OfferModelColumnInfo) src;
            final OfferModelColumnInfo dstInfo = (OfferModelColumnInfo) dst;
            dstInfo.imageURLIndex = srcInfo.imageURLIndex;
            dstInfo.cityIndex = srcInfo.cityIndex;
            dstInfo.priceIndex = srcInfo.priceIndex;
            dstInfo.originCodeIndex = srcInfo.originCodeIndex;
            dstInfo.destinationCodeIndex = srcInfo.destinationCodeIndex;
            dstInfo.linkOfferDetailsIndex = srcInfo.linkOfferDetailsIndex;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.unformattedPriceIndex = srcInfo.unformattedPriceIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.isPromotionIndex = srcInfo.isPromotionIndex;
            dstInfo.appExclusiveIndicatorIndex = srcInfo.appExclusiveIndicatorIndex;
            dstInfo.promotionTypeIndex = srcInfo.promotionTypeIndex;
            dstInfo.mobilePromotionTypeIndex = srcInfo.mobilePromotionTypeIndex;
            dstInfo.promotionCodeIndex = srcInfo.promotionCodeIndex;
            dstInfo.isAppExclusiveIndex = srcInfo.isAppExclusiveIndex;
            // maxColumnIndexValue travels with the indexes. Without it, copy would receive a
            // builder bound that no longer matches the copied layout.
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Assigned only by realm$injectObjectContext, from the object context. Every accessor
     * dereferences it, so a proxy used before injection fails with NullPointerException.
     */
    private OfferModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. A non-null value is also the marker
     * realm$injectObjectContext uses to see that injection already happened.
     */
    private ProxyState<OfferModel> proxyState;

    /**
     * Package-private; within this class only newProxy creates instances. The body dereferences
     * proxyState with no null check, so proxyState must already be non-null when it runs, and
     * realm$injectObjectContext is the only method here that assigns it.
     */
    com_jallenex_mobile_dataModel_common_OfferModelRealmProxy() {
        proxyState.i();
    }

    /**
     * Pulls the column info and realm binding out of BaseRealm.objectContext and stores them on
     * this proxy. newProxy fills that context immediately before constructing a proxy, which is
     * what gives this method something to read.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: once proxyState exists, a later call leaves the existing
        // column info and binding untouched.
        if (this.proxyState != null) {
            return;
        }
        // Whatever context is current at call time is used. This must therefore run while the
        // values set by newProxy's context.a(...) call are still in place.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast ties this proxy to OfferModelColumnInfo, so a context carrying another entity's
        // column info fails here.
        this.columnInfo = (OfferModelColumnInfo) context.c();
        // proxyState is created with this proxy as its owner before the four context values are
        // copied into it, one call each.
        this.proxyState = new ProxyState<OfferModel>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * String getters all follow one pattern. They call b() on the BaseRealm returned by
     * proxyState.c(), then read their column from the Row that proxyState.d() returns. A column
     * holding null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$appExclusiveIndicator() {
        // This call comes before the row read in every accessor of this class, and must not be
        // moved after the read.
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.appExclusiveIndicatorIndex);
    }

    /**
     * Reads cityIndex. No Java field holds a copy, so two calls can return different values if the
     * row changed in between.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$city() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.cityIndex);
    }

    /**
     * Same read path as the other string getters, using countryIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$country() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.countryIndex);
    }

    /**
     * Reads descriptionIndex straight from the row on each call.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.descriptionIndex);
    }

    /**
     * originCode and destinationCode are separate columns, and each getter reads only its own
     * index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$destinationCode() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.destinationCodeIndex);
    }

    /**
     * Reads imageURLIndex and returns the stored string as is. No URL handling happens in this
     * class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageURL() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.imageURLIndex);
    }

    /**
     * Boolean getters return a primitive, which matches the schema. Both boolean columns carry the
     * last builder flag true, and the JSON importers reject null for them, so no null case is
     * handled.
     */
    @Override
    public boolean realmGet$isAppExclusive() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isAppExclusiveIndex);
    }

    /**
     * Same as realmGet$isAppExclusive, but reads isPromotionIndex.
     */
    @Override
    public boolean realmGet$isPromotion() {
        proxyState.c().b();
        return proxyState.d().getBoolean(columnInfo.isPromotionIndex);
    }

    /**
     * Reads linkOfferDetailsIndex as plain text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$linkOfferDetails() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.linkOfferDetailsIndex);
    }

    /**
     * mobilePromotionType and promotionType are distinct columns with their own indexes.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobilePromotionType() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.mobilePromotionTypeIndex);
    }

    /**
     * Reads originCodeIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$originCode() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.originCodeIndex);
    }

    /**
     * price and unformattedPrice are both kept as strings, and no numeric conversion happens
     * anywhere in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$price() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.priceIndex);
    }

    /**
     * Reads promotionCodeIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$promotionCode() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.promotionCodeIndex);
    }

    /**
     * Reads promotionTypeIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$promotionType() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.promotionTypeIndex);
    }

    /**
     * Exposes the binding to the static helpers. They call realmGet$proxyState().c() to learn
     * whether an OfferModel is already managed, and by which realm.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads unformattedPriceIndex as text, separate from the price column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$unformattedPrice() {
        proxyState.c().b();
        return (java.lang.String) proxyState.d().getString(columnInfo.unformattedPriceIndex);
    }

    /**
     * Setters have two paths. While proxyState.f() is true, the value goes straight to the row's
     * Table with a trailing true, and the call is dropped unless proxyState.a() is true. Otherwise
     * b() runs on the BaseRealm and the value is written through the Row: setNull for null,
     * setString for anything else.
     */
    @Override
    public void realmSet$appExclusiveIndicator(String value) {
        if (proxyState.f()) {
            // When proxyState.a() is false, the value is discarded with no error, so the column
            // keeps its previous content.
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value takes the three-argument Table.a overload, which carries no value. A
            // non-null string goes to the four-argument overload.
            if (value == null) {
                row.getTable().a(columnInfo.appExclusiveIndicatorIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.appExclusiveIndicatorIndex, row.getIndex(), value, true);
            }
            return;
        }
        // On the ordinary path, b() runs before the write, as it does in the getters.
        proxyState.c().b();
        // Null maps to setNull rather than setString, so the column stores a real null, not an
        // empty string.
        if (value == null) {
            proxyState.d().setNull(columnInfo.appExclusiveIndicatorIndex);
        } else {
            proxyState.d().setString(columnInfo.appExclusiveIndicatorIndex, value);
        }
    }

    /**
     * city uses the same two-path write as every string setter, targeting cityIndex.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.cityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.cityIndex);
        } else {
            proxyState.d().setString(columnInfo.cityIndex, value);
        }
    }

    /**
     * Writes countryIndex by the shared string-setter rules, including the silent drop when
     * proxyState.a() is false.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.countryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.countryIndex);
        } else {
            proxyState.d().setString(columnInfo.countryIndex, value);
        }
    }

    /**
     * description follows the same null handling: null clears the column, any other string
     * replaces it.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.d().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Writes destinationCodeIndex. The value is stored as given, without validation.
     */
    @Override
    public void realmSet$destinationCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.destinationCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.destinationCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.destinationCodeIndex);
        } else {
            proxyState.d().setString(columnInfo.destinationCodeIndex, value);
        }
    }

    /**
     * Writes imageURLIndex with the same two paths.
     */
    @Override
    public void realmSet$imageURL(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.imageURLIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.imageURLIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.imageURLIndex);
        } else {
            proxyState.d().setString(columnInfo.imageURLIndex, value);
        }
    }

    /**
     * Boolean setters have no null branch, because the parameter is primitive and both paths pass
     * it straight through.
     */
    @Override
    public void realmSet$isAppExclusive(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isAppExclusiveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.isAppExclusiveIndex, value);
    }

    /**
     * Same two paths as realmSet$isAppExclusive, targeting isPromotionIndex.
     */
    @Override
    public void realmSet$isPromotion(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.getTable().a(columnInfo.isPromotionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().b();
        proxyState.d().setBoolean(columnInfo.isPromotionIndex, value);
    }

    /**
     * Writes linkOfferDetailsIndex with the shared string rules.
     */
    @Override
    public void realmSet$linkOfferDetails(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.linkOfferDetailsIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.linkOfferDetailsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.linkOfferDetailsIndex);
        } else {
            proxyState.d().setString(columnInfo.linkOfferDetailsIndex, value);
        }
    }

    /**
     * Writes mobilePromotionTypeIndex with the shared string rules.
     */
    @Override
    public void realmSet$mobilePromotionType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.mobilePromotionTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.mobilePromotionTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.mobilePromotionTypeIndex);
        } else {
            proxyState.d().setString(columnInfo.mobilePromotionTypeIndex, value);
        }
    }

    /**
     * Writes originCodeIndex. A null value stores null, not an empty string.
     */
    @Override
    public void realmSet$originCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.originCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.originCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.originCodeIndex);
        } else {
            proxyState.d().setString(columnInfo.originCodeIndex, value);
        }
    }

    /**
     * price is stored as text, so a value such as "12.50" is written exactly as given.
     */
    @Override
    public void realmSet$price(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.priceIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.priceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.priceIndex);
        } else {
            proxyState.d().setString(columnInfo.priceIndex, value);
        }
    }

    /**
     * Writes promotionCodeIndex with the shared string rules.
     */
    @Override
    public void realmSet$promotionCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.promotionCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.promotionCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.promotionCodeIndex);
        } else {
            proxyState.d().setString(columnInfo.promotionCodeIndex, value);
        }
    }

    /**
     * Writes promotionTypeIndex with the shared string rules.
     */
    @Override
    public void realmSet$promotionType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.promotionTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.promotionTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.promotionTypeIndex);
        } else {
            proxyState.d().setString(columnInfo.promotionTypeIndex, value);
        }
    }

    /**
     * Writes unformattedPriceIndex as text, independent of the price column.
     */
    @Override
    public void realmSet$unformattedPrice(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.getTable().a(columnInfo.unformattedPriceIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.unformattedPriceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().b();
        if (value == null) {
            proxyState.d().setNull(columnInfo.unformattedPriceIndex);
        } else {
            proxyState.d().setString(columnInfo.unformattedPriceIndex, value);
        }
    }

    /**
     * Built once when the class initialises, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildObjectSchemaInfo();

    /**
     * Declares the OfferModel table as this code expects it: fifteen properties in a fixed order,
     * each with a RealmFieldType and three boolean flags.
     */
    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        // 15 matches the fifteen builder.a calls below and the count passed to super in
        // OfferModelColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfferModel", 15, 0);
        // For all thirteen STRING properties the three flags are false. The two BOOLEAN properties
        // differ only in the last flag, which is true, and they are exactly the fields the JSON
        // importers refuse to set to null.
        builder.a("imageURL", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("price", RealmFieldType.STRING, false, false, false);
        builder.a("originCode", RealmFieldType.STRING, false, false, false);
        builder.a("destinationCode", RealmFieldType.STRING, false, false, false);
        builder.a("linkOfferDetails", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.STRING, false, false, false);
        builder.a("unformattedPrice", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("isPromotion", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("appExclusiveIndicator", RealmFieldType.STRING, false, false, false);
        builder.a("promotionType", RealmFieldType.STRING, false, false, false);
        builder.a("mobilePromotionType", RealmFieldType.STRING, false, false, false);
        builder.a("promotionCode", RealmFieldType.STRING, false, false, false);
        builder.a("isAppExclusive", RealmFieldType.BOOLEAN, false, false, true);
        // The no-argument builder.a() produces the finished OsObjectSchemaInfo that is stored in
        // the static field.
        return builder.a();
    }

    /**
     * Returns the same instance on every call, so callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new OfferModelColumnInfo on each call, resolving indexes against the schema passed
     * in.
     */
    public static OfferModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferModelColumnInfo(schemaInfo);
    }

    /**
     * Fills a fresh object obtained from realm.a with the keys present in json. A missing key
     * leaves the column as the new object had it, and a JSON null sets a string column to null.
     * Any other value is read with getString, which in org.json also turns numbers and booleans
     * into text. Keys not named here are ignored.
     */
    @SuppressWarnings("cast")
    public static OfferModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // realm.a receives the class, true and an empty list. The returned object is what every
        // realmSet$ call below writes to and what the method returns.
        final OfferModel obj = realm.a(OfferModel.class, true, Collections.<String> emptyList());
        // has is checked before isNull, so an absent key and an explicit null behave differently:
        // absent leaves the column alone, while null clears it.
        if (json.has("imageURL")) {
            if (json.isNull("imageURL")) {
                obj.realmSet$imageURL(null);
            } else {
                obj.realmSet$imageURL((String) json.getString("imageURL"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.realmSet$price(null);
            } else {
                obj.realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("originCode")) {
            if (json.isNull("originCode")) {
                obj.realmSet$originCode(null);
            } else {
                obj.realmSet$originCode((String) json.getString("originCode"));
            }
        }
        if (json.has("destinationCode")) {
            if (json.isNull("destinationCode")) {
                obj.realmSet$destinationCode(null);
            } else {
                obj.realmSet$destinationCode((String) json.getString("destinationCode"));
            }
        }
        if (json.has("linkOfferDetails")) {
            if (json.isNull("linkOfferDetails")) {
                obj.realmSet$linkOfferDetails(null);
            } else {
                obj.realmSet$linkOfferDetails((String) json.getString("linkOfferDetails"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                obj.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("unformattedPrice")) {
            if (json.isNull("unformattedPrice")) {
                obj.realmSet$unformattedPrice(null);
            } else {
                obj.realmSet$unformattedPrice((String) json.getString("unformattedPrice"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // An explicit null for a boolean throws IllegalArgumentException, and setters for keys
        // earlier in this list have already run on obj by then. For example,
        // {"city":"Lima","isPromotion":null} sets city and then throws before any later key is
        // read.
        if (json.has("isPromotion")) {
            if (json.isNull("isPromotion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotion' to null.");
            } else {
                // getBoolean accepts a JSON boolean and, in org.json, the strings true and false
                // in any letter case. Any other value raises a JSONException out of this method.
                obj.realmSet$isPromotion((boolean) json.getBoolean("isPromotion"));
            }
        }
        if (json.has("appExclusiveIndicator")) {
            if (json.isNull("appExclusiveIndicator")) {
                obj.realmSet$appExclusiveIndicator(null);
            } else {
                obj.realmSet$appExclusiveIndicator((String) json.getString("appExclusiveIndicator"));
            }
        }
        if (json.has("promotionType")) {
            if (json.isNull("promotionType")) {
                obj.realmSet$promotionType(null);
            } else {
                obj.realmSet$promotionType((String) json.getString("promotionType"));
            }
        }
        if (json.has("mobilePromotionType")) {
            if (json.isNull("mobilePromotionType")) {
                obj.realmSet$mobilePromotionType(null);
            } else {
                obj.realmSet$mobilePromotionType((String) json.getString("mobilePromotionType"));
            }
        }
        if (json.has("promotionCode")) {
            if (json.isNull("promotionCode")) {
                obj.realmSet$promotionCode(null);
            } else {
                obj.realmSet$promotionCode((String) json.getString("promotionCode"));
            }
        }
        // isAppExclusive follows the same null rule as isPromotion. It is handled last, so a null
        // here throws only after every other present field has been set.
        if (json.has("isAppExclusive")) {
            if (json.isNull("isAppExclusive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAppExclusive' to null.");
            } else {
                obj.realmSet$isAppExclusive((boolean) json.getBoolean("isAppExclusive"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged OfferModel, then hands it to realm.a and
     * returns that result. The reader must be positioned at the start of an object, and on normal
     * return it has consumed that object's closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OfferModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged OfferModel is filled first, so nothing reaches realm.a until the whole
        // object has been read.
        final OfferModel obj = new OfferModel();
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive comparison. If a key repeats, the later
            // value overwrites the earlier one, because each branch simply calls the setter again.
            String name = reader.nextName();
            if (name.equals("imageURL")) {
                // peek decides between reading a value and consuming a null. Android's
                // JsonReader.nextString also accepts a number token and returns its text, so
                // "price": 120 is stored as the string 120.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageURL((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before setting null.
                    // Otherwise the next nextName call would meet a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$imageURL(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$city(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$price((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$price(null);
                }
            } else if (name.equals("originCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$originCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$originCode(null);
                }
            } else if (name.equals("destinationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$destinationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$destinationCode(null);
                }
            } else if (name.equals("linkOfferDetails")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkOfferDetails((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkOfferDetails(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$country(null);
                }
            } else if (name.equals("unformattedPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unformattedPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unformattedPrice(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("isPromotion")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a boolean token; a quoted "true" makes it throw
                    // IllegalStateException.
                    obj.realmSet$isPromotion((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed before throwing, but the exception still abandons the
                    // partly read object, and obj never reaches realm.a.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromotion' to null.");
                }
            } else if (name.equals("appExclusiveIndicator")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$appExclusiveIndicator((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$appExclusiveIndicator(null);
                }
            } else if (name.equals("promotionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$promotionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$promotionType(null);
                }
            } else if (name.equals("mobilePromotionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mobilePromotionType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mobilePromotionType(null);
                }
            } else if (name.equals("promotionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$promotionCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$promotionCode(null);
                }
            } else if (name.equals("isAppExclusive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isAppExclusive((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAppExclusive' to null.");
                }
            } else {
                // An unknown key is skipped together with its whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, and runs only once hasNext reports no more names.
        reader.endObject();
        // The empty ImportFlag array passes no flags.
        return realm.a(obj, new ImportFlag[0]);
    }

    /**
     * Builds a proxy bound to row. The shared object context is filled before the constructor
     * runs, and context.a() is called right after, with the column info taken from
     * realm.r().a(OfferModel.class).
     */
    private static com_jallenex_mobile_dataModel_common_OfferModelRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Fills the context with the realm, the row, this entity's column info, false and an empty
        // list. realm$injectObjectContext reads the binding and column info from this same
        // context, so this call must come before the proxy is constructed.
        context.a(realm, row, realm.r().a(OfferModel.class), false, Collections.emptyList());
        final com_jallenex_mobile_dataModel_common_OfferModelRealmProxy obj = new com_jallenex_mobile_dataModel_common_OfferModelRealmProxy();
        // Called only after the constructor has returned, so the context stays filled for the
        // whole construction.
        context.a();
        return obj;
    }

    /**
     * Returns an OfferModel managed by realm for object. That is the object itself when it already
     * belongs to a realm at the same path, the cached proxy when this cache has already handled
     * it, or otherwise a new proxy from copy.
     */
    public static OfferModel copyOrUpdate(Realm realm, OfferModelColumnInfo columnInfo,
                                         OfferModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                         Set<ImportFlag> flags) {
        // Only proxies can already be managed. An unmanaged OfferModel goes straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().c();
            // A proxy whose realm is null falls through and is copied like an unmanaged object.
            if (otherRealm != null) {
                // Checked before the path comparison, so a proxy from another thread is rejected
                // even if it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so it is returned
                // unchanged and no row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source seen earlier with the same cache gets
        // back the proxy made for it then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row in the OfferModel table from newObject's current values and returns a
     * proxy bound to it. The pair is recorded in cache, so later lookups with the same source
     * return the same proxy.
     */
    public static OfferModel copy(Realm realm, OfferModelColumnInfo columnInfo,
                                 OfferModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it checks cache itself instead of relying on the check in
        // copyOrUpdate.
        RealmObjectProxy realmObjectCopy = cache.get(newObject);
        if (realmObjectCopy != null) {
            return (OfferModel) realmObjectCopy;
        }

        // realm.b(OfferModel.class) supplies the Table that the builder writes into.
        Table table = realm.b(OfferModel.class);
        // The builder is sized by maxColumnIndexValue and carries the caller's flags through to
        // row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.imageURLIndex, newObject.realmGet$imageURL());
        // Each property is added under its column index, and null strings from the getters are
        // passed on as null.
        builder.a(columnInfo.cityIndex, newObject.realmGet$city());
        builder.a(columnInfo.priceIndex, newObject.realmGet$price());
        builder.a(columnInfo.originCodeIndex, newObject.realmGet$originCode());
        builder.a(columnInfo.destinationCodeIndex, newObject.realmGet$destinationCode());
        builder.a(columnInfo.linkOfferDetailsIndex, newObject.realmGet$linkOfferDetails());
        builder.a(columnInfo.countryIndex, newObject.realmGet$country());
        builder.a(columnInfo.unformattedPriceIndex, newObject.realmGet$unformattedPrice());
        builder.a(columnInfo.descriptionIndex, newObject.realmGet$description());
        // Primitive booleans are boxed with Boolean.valueOf to match the builder's object-typed
        // overload.
        builder.a(columnInfo.isPromotionIndex, Boolean.valueOf(newObject.realmGet$isPromotion()));
        builder.a(columnInfo.appExclusiveIndicatorIndex, newObject.realmGet$appExclusiveIndicator());
        builder.a(columnInfo.promotionTypeIndex, newObject.realmGet$promotionType());
        builder.a(columnInfo.mobilePromotionTypeIndex, newObject.realmGet$mobilePromotionType());
        builder.a(columnInfo.promotionCodeIndex, newObject.realmGet$promotionCode());
        builder.a(columnInfo.isAppExclusiveIndex, Boolean.valueOf(newObject.realmGet$isAppExclusive()));

        // builder.a() returns the Row that newProxy binds the new proxy to. All fifteen values
        // must be added before this call.
        com_jallenex_mobile_dataModel_common_OfferModelRealmProxy newProxyObject = newProxy(realm, builder.a());
        // Recorded only after the proxy exists, keyed by the source object, so a second occurrence
        // of newObject with this cache is not copied again.
        cache.put(newObject, newProxyObject);

        return newProxyObject;
    }

    /**
     * Writes one OfferModel as a new row and returns its row index. An object already managed by a
     * realm at the same path returns its existing index without writing. Null strings are not
     * written, so those columns keep whatever the new row held at creation.
     */
    public static long insert(Realm realm, OfferModel object, Map<RealmModel,Long> cache) {
        // This overload does not consult cache before the path check, so passing the same
        // unmanaged object in two separate calls creates two rows.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        // The table pointer and column info are fetched once and reused for all fifteen native
        // writes.
        Table table = realm.b(OfferModel.class);
        long tableNativePtr = table.getNativePtr();
        // realm.r().a(OfferModel.class) returns the column info for this entity, cast here to
        // reach the named index fields.
        OfferModelColumnInfo columnInfo = (OfferModelColumnInfo) realm.r().a(OfferModel.class);
        // OsObject.createRow gives a new row. Its index is both the value stored in cache and the
        // row argument for every write below.
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before any column is written, so the index is recorded even if a
        // later write throws.
        cache.put(object, rowIndex);
        String realmGet$imageURL = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$imageURL();
        // Null strings are skipped here rather than written as null.
        if (realmGet$imageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURLIndex, rowIndex, realmGet$imageURL, false);
        }
        String realmGet$city = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$price = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        String realmGet$originCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$originCode();
        if (realmGet$originCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
        }
        String realmGet$destinationCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$destinationCode();
        if (realmGet$destinationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
        }
        String realmGet$linkOfferDetails = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$linkOfferDetails();
        if (realmGet$linkOfferDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkOfferDetailsIndex, rowIndex, realmGet$linkOfferDetails, false);
        }
        String realmGet$country = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$unformattedPrice = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$unformattedPrice();
        if (realmGet$unformattedPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unformattedPriceIndex, rowIndex, realmGet$unformattedPrice, false);
        }
        String realmGet$description = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // Boolean columns are written unconditionally, because the getter cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromotionIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$isPromotion(), false);
        String realmGet$appExclusiveIndicator = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$appExclusiveIndicator();
        if (realmGet$appExclusiveIndicator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appExclusiveIndicatorIndex, rowIndex, realmGet$appExclusiveIndicator, false);
        }
        String realmGet$promotionType = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$promotionType();
        if (realmGet$promotionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, realmGet$promotionType, false);
        }
        String realmGet$mobilePromotionType = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$mobilePromotionType();
        if (realmGet$mobilePromotionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobilePromotionTypeIndex, rowIndex, realmGet$mobilePromotionType, false);
        }
        String realmGet$promotionCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeIndex, rowIndex, realmGet$promotionCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppExclusiveIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$isAppExclusive(), false);
        // The returned index lets the caller refer to the row just created.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table and column info once, then creates one row per
     * object that is neither already in cache nor already managed by a realm at the same path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(OfferModel.class);
        long tableNativePtr = table.getNativePtr();
        OfferModelColumnInfo columnInfo = (OfferModelColumnInfo) realm.r().a(OfferModel.class);
        OfferModel object = null;
        while (objects.hasNext()) {
            object = (OfferModel) objects.next();
            // An object already in cache is skipped, so an object repeated in the iterator
            // produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from a realm at this path is recorded in cache with its existing
            // row index and not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // Each remaining object gets a newly created row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$imageURL = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$imageURL();
            // As in the single-object insert, a null string leaves the column untouched.
            if (realmGet$imageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageURLIndex, rowIndex, realmGet$imageURL, false);
            }
            String realmGet$city = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            }
            String realmGet$price = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
            }
            String realmGet$originCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$originCode();
            if (realmGet$originCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
            }
            String realmGet$destinationCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$destinationCode();
            if (realmGet$destinationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
            }
            String realmGet$linkOfferDetails = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$linkOfferDetails();
            if (realmGet$linkOfferDetails != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkOfferDetailsIndex, rowIndex, realmGet$linkOfferDetails, false);
            }
            String realmGet$country = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
            }
            String realmGet$unformattedPrice = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$unformattedPrice();
            if (realmGet$unformattedPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unformattedPriceIndex, rowIndex, realmGet$unformattedPrice, false);
            }
            String realmGet$description = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            // Written unconditionally from the primitive getter.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromotionIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$isPromotion(), false);
            String realmGet$appExclusiveIndicator = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$appExclusiveIndicator();
            if (realmGet$appExclusiveIndicator != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appExclusiveIndicatorIndex, rowIndex, realmGet$appExclusiveIndicator, false);
            }
            String realmGet$promotionType = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$promotionType();
            if (realmGet$promotionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, realmGet$promotionType, false);
            }
            String realmGet$mobilePromotionType = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$mobilePromotionType();
            if (realmGet$mobilePromotionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobilePromotionTypeIndex, rowIndex, realmGet$mobilePromotionType, false);
            }
            String realmGet$promotionCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$promotionCode();
            if (realmGet$promotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeIndex, rowIndex, realmGet$promotionCode, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppExclusiveIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$isAppExclusive(), false);
        }
    }

    /**
     * Batch form that, unlike insert, writes every string column explicitly and calls
     * nativeSetNull for nulls. It never looks up an existing row: each object not already cached
     * or managed here gets a new row from OsObject.createRow.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(OfferModel.class);
        long tableNativePtr = table.getNativePtr();
        OfferModelColumnInfo columnInfo = (OfferModelColumnInfo) realm.r().a(OfferModel.class);
        OfferModel object = null;
        while (objects.hasNext()) {
            object = (OfferModel) objects.next();
            // Duplicates in the iterator are caught by this cache check and written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a realm at this path is only recorded, never rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex());
                continue;
            }
            // The row is new, so the explicit nulls below apply to a fresh row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$imageURL = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$imageURL();
            if (realmGet$imageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageURLIndex, rowIndex, realmGet$imageURL, false);
            } else {
                // An explicit null is written, whereas insert would skip this column.
                Table.nativeSetNull(tableNativePtr, columnInfo.imageURLIndex, rowIndex, false);
            }
            String realmGet$city = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String realmGet$price = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
            }
            String realmGet$originCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$originCode();
            if (realmGet$originCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originCodeIndex, rowIndex, false);
            }
            String realmGet$destinationCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$destinationCode();
            if (realmGet$destinationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, false);
            }
            String realmGet$linkOfferDetails = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$linkOfferDetails();
            if (realmGet$linkOfferDetails != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkOfferDetailsIndex, rowIndex, realmGet$linkOfferDetails, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkOfferDetailsIndex, rowIndex, false);
            }
            String realmGet$country = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
            }
            String realmGet$unformattedPrice = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$unformattedPrice();
            if (realmGet$unformattedPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unformattedPriceIndex, rowIndex, realmGet$unformattedPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unformattedPriceIndex, rowIndex, false);
            }
            String realmGet$description = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            // Boolean values need no null branch.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromotionIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$isPromotion(), false);
            String realmGet$appExclusiveIndicator = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$appExclusiveIndicator();
            if (realmGet$appExclusiveIndicator != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appExclusiveIndicatorIndex, rowIndex, realmGet$appExclusiveIndicator, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appExclusiveIndicatorIndex, rowIndex, false);
            }
            String realmGet$promotionType = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$promotionType();
            if (realmGet$promotionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, realmGet$promotionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, false);
            }
            String realmGet$mobilePromotionType = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$mobilePromotionType();
            if (realmGet$mobilePromotionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobilePromotionTypeIndex, rowIndex, realmGet$mobilePromotionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobilePromotionTypeIndex, rowIndex, false);
            }
            String realmGet$promotionCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$promotionCode();
            if (realmGet$promotionCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeIndex, rowIndex, realmGet$promotionCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppExclusiveIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$isAppExclusive(), false);
        }
    }

    /**
     * Single-object form of insertOrUpdate. It applies the same path check as insert, then creates
     * a new row with every string column set either to its value or explicitly to null. The cache
     * is written here but not read.
     */
    public static long insertOrUpdate(Realm realm, OfferModel object, Map<RealmModel,Long> cache) {
        // An object managed by a realm at the same path returns its own row index, and nothing is
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c() != null && ((RealmObjectProxy)object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().d().getIndex();
        }
        Table table = realm.b(OfferModel.class);
        long tableNativePtr = table.getNativePtr();
        OfferModelColumnInfo columnInfo = (OfferModelColumnInfo) realm.r().a(OfferModel.class);
        // A new row is created whenever the check above fails; no existing row is searched for.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the column writes, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$imageURL = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$imageURL();
        if (realmGet$imageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageURLIndex, rowIndex, realmGet$imageURL, false);
        } else {
            // nativeSetNull turns a null string into an explicit null in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageURLIndex, rowIndex, false);
        }
        String realmGet$city = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$price = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        String realmGet$originCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$originCode();
        if (realmGet$originCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCodeIndex, rowIndex, realmGet$originCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originCodeIndex, rowIndex, false);
        }
        String realmGet$destinationCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$destinationCode();
        if (realmGet$destinationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, realmGet$destinationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationCodeIndex, rowIndex, false);
        }
        String realmGet$linkOfferDetails = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$linkOfferDetails();
        if (realmGet$linkOfferDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkOfferDetailsIndex, rowIndex, realmGet$linkOfferDetails, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkOfferDetailsIndex, rowIndex, false);
        }
        String realmGet$country = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$unformattedPrice = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$unformattedPrice();
        if (realmGet$unformattedPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unformattedPriceIndex, rowIndex, realmGet$unformattedPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unformattedPriceIndex, rowIndex, false);
        }
        String realmGet$description = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPromotionIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$isPromotion(), false);
        String realmGet$appExclusiveIndicator = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$appExclusiveIndicator();
        if (realmGet$appExclusiveIndicator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appExclusiveIndicatorIndex, rowIndex, realmGet$appExclusiveIndicator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appExclusiveIndicatorIndex, rowIndex, false);
        }
        String realmGet$promotionType = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$promotionType();
        if (realmGet$promotionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, realmGet$promotionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, false);
        }
        String realmGet$mobilePromotionType = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$mobilePromotionType();
        if (realmGet$mobilePromotionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobilePromotionTypeIndex, rowIndex, realmGet$mobilePromotionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobilePromotionTypeIndex, rowIndex, false);
        }
        String realmGet$promotionCode = ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$promotionCode();
        if (realmGet$promotionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionCodeIndex, rowIndex, realmGet$promotionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAppExclusiveIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) object).realmGet$isAppExclusive(), false);
        return rowIndex;
    }

    /**
     * Copies a managed OfferModel into an unmanaged one, reusing the copy held in cache where
     * possible. This entity has no link fields, so currentDepth and maxDepth only decide whether
     * anything is returned and how the cache entry is updated.
     */
    public static OfferModel createDetachedCopy(OfferModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null. For example, currentDepth 2 with
        // maxDepth 1 returns null, while currentDepth 1 with maxDepth 1 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to the unmanaged copy made for it, together with the
        // lowest depth at which it was seen.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferModel unmanagedObject;
        if (cachedObject == null) {
            // On the first sighting, a new OfferModel is created and cached at currentDepth before
            // its fields are filled.
            unmanagedObject = new OfferModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfferModel)cachedObject.object;
            }
            // Example: an object cached at minDepth 3 and now met at depth 1 keeps the same
            // unmanaged instance. Its minDepth becomes 1 and its fields are rewritten below.
            unmanagedObject = (OfferModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$imageURL(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$imageURL());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$city(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$city());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$price(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$price());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$originCode(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$originCode());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$destinationCode(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$destinationCode());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$linkOfferDetails(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$linkOfferDetails());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$country(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$country());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$unformattedPrice(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$unformattedPrice());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$description(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$description());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$isPromotion(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$isPromotion());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$appExclusiveIndicator(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$appExclusiveIndicator());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$promotionType(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$promotionType());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$mobilePromotionType(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$mobilePromotionType());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$promotionCode(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$promotionCode());
        ((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) unmanagedObject).realmSet$isAppExclusive(((com_jallenex_mobile_dataModel_common_OfferModelRealmProxyInterface) realmObject).realmGet$isAppExclusive());
        // The returned object is the instance stored in cache, so callers sharing the cache get
        // the same instance for the same source.
        return unmanagedObject;
    }

    /**
     * Equality by row identity: two proxies are equal when their realm path, table name and row
     * index all match, whatever their field values. Both proxies must have a non-null proxyState.
     */
    @Override
    public boolean equals(Object o) {
        // Reference equality returns before any proxyState access.
        if (this == o) return true;
        if (o == null) return false;
        // Only another com_jallenex_mobile_dataModel_common_OfferModelRealmProxy can be equal. An unmanaged OfferModel with identical
        // field values never is, because the class check fails first.
        if (getClass() != o.getClass()) return false;

        com_jallenex_mobile_dataModel_common_OfferModelRealmProxy aOfferModel = (com_jallenex_mobile_dataModel_common_OfferModelRealmProxy)o;

        // Paths are compared null-safely, so two null paths count as equal.
        String path = proxyState.c().getPath();
        String otherPath = aOfferModel.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The string from getTable().d() is compared null-safely, in the same way as the path.
        String tableName = proxyState.d().getTable().d();
        String otherTableName = aOfferModel.proxyState.d().getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, as longs.
        if (proxyState.d().getIndex() != aOfferModel.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies always give equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().getTable().d();
        long rowIndex = proxyState.d().getIndex();

        // Starts at 17 and folds in each part with a multiplier of 31. A null path or table string
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR-ing its high and low halves. For row index
        // 5 the high half is 0, so the term is 5; for 2^32 the term is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
