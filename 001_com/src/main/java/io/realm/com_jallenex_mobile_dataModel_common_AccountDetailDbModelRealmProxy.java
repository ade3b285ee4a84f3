/*
 * Maps AccountDetailDbModel onto one row of a Realm table and moves data between that row, plain
 * Java objects and JSON. The nested a_2 finds the column index of each of the 19 persisted
 * properties in the schema. The realmGet$ and realmSet$ accessors read and write those columns
 * through proxyState, which realm$injectObjectContext fills from BaseRealm.objectContext. The
 * static helpers build managed objects from JSON: b and a copy an object graph through
 * OsObjectBuilder, the Map<RealmModel, Long> overloads write rows directly with Table native
 * setters, and the depth-limited a builds an unmanaged copy. Every helper that fills the three
 * list properties hands the items to the RealmStringModel or AsiaMilesToExpireDbModel proxy
 * classes and passes one cache map along, so an object already recorded there is linked instead of
 * being handled again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.jallenex.mobile.dataModel.common.AccountDetailDbModel;
import com.jallenex.mobile.dataModel.common.AsiaMilesToExpireDbModel;
import com.jallenex.mobile.dataModel.database.realmObjects.RealmStringModel;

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

public class com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy extends AccountDetailDbModel
    implements RealmObjectProxy, com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface {

  /**
   * Holds the table column index of each persisted property, looked up by name, plus
   * maxColumnIndexValue. Every accessor and every static writer takes its indices from an a_2
   * instance instead of fixed positions. A property added to createExpectedObjectSchemaInfo
   * therefore also needs an index field here, a lookup in the constructor and a copy line in
   * a(...), or code will read the wrong column.
   */
  static final class a_2 extends ColumnInfo {

    /**
     * Set once in the constructor from the schema and overwritten only when a(...) copies another
     * a_2 in. The nineteen index fields follow the order of the properties declared in
     * createExpectedObjectSchemaInfo.
     */
    long currentTierStartDateIndex;
    long currentTierEndDateIndex;
    long currentTierCodeIndex;
    long nextTierCodeIndex;
    long previousTierCodeIndex;
    /**
     * Index of the only BOOLEAN column. Every reader uses getBoolean and every writer uses a
     * boolean overload, so no code path in this class writes null to it.
     */
    long top100IndicatorIndex;
    /**
     * First of the eight INTEGER columns. Each of them is stored as a long, and its getter narrows
     * it back to int with a cast.
     */
    long currentClubPointsIndex;
    long nextClubPointsIndex;
    long renewClubPointsIndex;
    long lifeStatusMilesIndex;
    long lifeStatusSectorsIndex;
    long milestonePointsIndex;
    long milestoneTypeIndex;
    /**
     * Index of a LIST column of RealmStringModel links. It is only passed to getModelList and to
     * OsList constructors, never to the scalar getString or setString calls.
     */
    long milestoneImageIndex;
    long milestoneSubtitleIndex;
    long milestoneMessageIndex;
    long asiaMilesAvailableForRedemptionIndex;
    long asiaMilesRedeemedToDateIndex;
    /**
     * Index of the LIST column linking AsiaMilesToExpireDbModel rows. It is handled like the two
     * RealmStringModel list columns but uses that class's own proxy helpers for items.
     */
    long asiaMilesToExpireIndex;
    /**
     * Not a property column. It takes objectSchemaInfo.a() after every column is registered and is
     * later handed to the OsObjectBuilder in a(Realm, a_2, ...).
     */
    long maxColumnIndexValue;

    /**
     * super(19) matches the nineteen addColumnDetails calls below. The "AccountDetailDbModel"
     * string passed to schemaInfo.a is the same one createExpectedObjectSchemaInfo gives its
     * builder.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(19);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AccountDetailDbModel");
      // Each call passes the property name as both name arguments, so no property here has a
      // separate internal name. The returned index is stored in the matching field and used
      // unchanged by every accessor.
      this.currentTierStartDateIndex = addColumnDetails("currentTierStartDate", "currentTierStartDate", objectSchemaInfo);
      this.currentTierEndDateIndex = addColumnDetails("currentTierEndDate", "currentTierEndDate", objectSchemaInfo);
      this.currentTierCodeIndex = addColumnDetails("currentTierCode", "currentTierCode", objectSchemaInfo);
      this.nextTierCodeIndex = addColumnDetails("nextTierCode", "nextTierCode", objectSchemaInfo);
      this.previousTierCodeIndex = addColumnDetails("previousTierCode", "previousTierCode", objectSchemaInfo);
      this.top100IndicatorIndex = addColumnDetails("top100Indicator", "top100Indicator", objectSchemaInfo);
      this.currentClubPointsIndex = addColumnDetails("currentClubPoints", "currentClubPoints", objectSchemaInfo);
      this.nextClubPointsIndex = addColumnDetails("nextClubPoints", "nextClubPoints", objectSchemaInfo);
      this.renewClubPointsIndex = addColumnDetails("renewClubPoints", "renewClubPoints", objectSchemaInfo);
      this.lifeStatusMilesIndex = addColumnDetails("lifeStatusMiles", "lifeStatusMiles", objectSchemaInfo);
      this.lifeStatusSectorsIndex = addColumnDetails("lifeStatusSectors", "lifeStatusSectors", objectSchemaInfo);
      this.milestonePointsIndex = addColumnDetails("milestonePoints", "milestonePoints", objectSchemaInfo);
      this.milestoneTypeIndex = addColumnDetails("milestoneType", "milestoneType", objectSchemaInfo);
      this.milestoneImageIndex = addColumnDetails("milestoneImage", "milestoneImage", objectSchemaInfo);
      this.milestoneSubtitleIndex = addColumnDetails("milestoneSubtitle", "milestoneSubtitle", objectSchemaInfo);
      this.milestoneMessageIndex = addColumnDetails("milestoneMessage", "milestoneMessage", objectSchemaInfo);
      this.asiaMilesAvailableForRedemptionIndex = addColumnDetails("asiaMilesAvailableForRedemption", "asiaMilesAvailableForRedemption", objectSchemaInfo);
      this.asiaMilesRedeemedToDateIndex = addColumnDetails("asiaMilesRedeemedToDate", "asiaMilesRedeemedToDate", objectSchemaInfo);
      this.asiaMilesToExpireIndex = addColumnDetails("asiaMilesToExpire", "asiaMilesToExpire", objectSchemaInfo);
      // Read only after the last addColumnDetails call, from the same objectSchemaInfo the indices
      // came from.
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    /**
     * Copies all twenty values, the nineteen indices plus maxColumnIndexValue, from rawSrc into
     * rawDst. A field left out here would keep its old index in the destination while the other
     * fields moved on.
     */
    @Override
    protected final void a(ColumnInfo rawSrc,
        ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either argument is a ColumnInfo belonging to
      // another model class.
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.currentTierStartDateIndex = src.currentTierStartDateIndex;
      dst.currentTierEndDateIndex = src.currentTierEndDateIndex;
      dst.currentTierCodeIndex = src.currentTierCodeIndex;
      dst.nextTierCodeIndex = src.nextTierCodeIndex;
      dst.previousTierCodeIndex = src.previousTierCodeIndex;
      dst.top100IndicatorIndex = src.top100IndicatorIndex;
      dst.currentClubPointsIndex = src.currentClubPointsIndex;
      dst.nextClubPointsIndex = src.nextClubPointsIndex;
      dst.renewClubPointsIndex = src.renewClubPointsIndex;
      dst.lifeStatusMilesIndex = src.lifeStatusMilesIndex;
      dst.lifeStatusSectorsIndex = src.lifeStatusSectorsIndex;
      dst.milestonePointsIndex = src.milestonePointsIndex;
      dst.milestoneTypeIndex = src.milestoneTypeIndex;
      dst.milestoneImageIndex = src.milestoneImageIndex;
      dst.milestoneSubtitleIndex = src.milestoneSubtitleIndex;
      dst.milestoneMessageIndex = src.milestoneMessageIndex;
      dst.asiaMilesAvailableForRedemptionIndex = src.asiaMilesAvailableForRedemptionIndex;
      dst.asiaMilesRedeemedToDateIndex = src.asiaMilesRedeemedToDateIndex;
      dst.asiaMilesToExpireIndex = src.asiaMilesToExpireIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once during class initialisation. getExpectedObjectSchemaInfo returns this same instance
   * on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * columnInfo and proxyState start out null and are filled by realm$injectObjectContext. Every
   * realmGet$ and realmSet$ method dereferences both, so none of them may run before that
   * injection.
   */
  private a_2 columnInfo;
  private ProxyState<AccountDetailDbModel> proxyState;
  /**
   * Each of the three RealmList fields caches the wrapper built by the first call to its list
   * getter, and later calls return that same instance. No setter in this class resets these
   * fields.
   */
  private RealmList<RealmStringModel> milestoneImageRealmList;
  private RealmList<RealmStringModel> milestoneMessageRealmList;
  private RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpireRealmList;

  /**
   * The body dereferences proxyState, so proxyState must already be assigned by the time this
   * constructor body runs.
   */
  com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy() {
    proxyState.i();
  }

  /**
   * Returns at once if proxyState is already set, so a second call keeps the first column info and
   * row. Everything else is read from BaseRealm.objectContext, which createProxy fills just before
   * new com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy() and clears right after.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast throws ClassCastException unless the context holds an a_2. The four values read
    // after it are passed to the new ProxyState before the method returns.
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<AccountDetailDbModel>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * Each getter calls proxyState.c().b() first, then reads through the Row from proxyState.d() at
   * the index stored in columnInfo. Scalar values are never cached on the Java side, so every call
   * reads the column again.
   */
  @Override
  public String realmGet$currentTierStartDate() {
    proxyState.c().b();
    return proxyState.d().getString(columnInfo.currentTierStartDateIndex);
  }

  /**
   * There are two write paths. When proxyState.f() holds, the write goes through the row's Table
   * with row.getIndex() and a trailing true, and is skipped entirely if proxyState.a() is false.
   * Otherwise proxyState.c().b() runs first and the value goes straight to the Row.
   */
  @Override
  public void realmSet$currentTierStartDate(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // The Table-level call addresses the row by row.getIndex() rather than through the Row
      // object. Every Table write in the setters of this class passes true as the last argument.
      Row row = proxyState.d();
      // Null takes the three-argument Table.a overload and a string takes the four-argument one.
      // The else branch mirrors this choice with setNull and setString.
      if (value == null) {
        row.getTable().a(columnInfo.currentTierStartDateIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.currentTierStartDateIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.currentTierStartDateIndex);
      } else {
        proxyState.d().setString(columnInfo.currentTierStartDateIndex, value);
      }
    }
  }

  @Override
  public String realmGet$currentTierEndDate() {
    proxyState.c().b();
    return proxyState.d().getString(columnInfo.currentTierEndDateIndex);
  }

  /**
   * Same two write paths and null handling as realmSet$currentTierStartDate, aimed at
   * currentTierEndDateIndex.
   */
  @Override
  public void realmSet$currentTierEndDate(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.currentTierEndDateIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.currentTierEndDateIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.currentTierEndDateIndex);
      } else {
        proxyState.d().setString(columnInfo.currentTierEndDateIndex, value);
      }
    }
  }

  @Override
  public String realmGet$currentTierCode() {
    proxyState.c().b();
    return proxyState.d().getString(columnInfo.currentTierCodeIndex);
  }

  /**
   * Same pattern as the other string setters. A null value clears currentTierCode through setNull
   * or the three-argument Table.a.
   */
  @Override
  public void realmSet$currentTierCode(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.currentTierCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.currentTierCodeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.currentTierCodeIndex);
      } else {
        proxyState.d().setString(columnInfo.currentTierCodeIndex, value);
      }
    }
  }

  @Override
  public String realmGet$nextTierCode() {
    proxyState.c().b();
    return proxyState.d().getString(columnInfo.nextTierCodeIndex);
  }

  /**
   * Same pattern as the other string setters, writing nextTierCodeIndex.
   */
  @Override
  public void realmSet$nextTierCode(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.nextTierCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.nextTierCodeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.nextTierCodeIndex);
      } else {
        proxyState.d().setString(columnInfo.nextTierCodeIndex, value);
      }
    }
  }

  @Override
  public String realmGet$previousTierCode() {
    proxyState.c().b();
    return proxyState.d().getString(columnInfo.previousTierCodeIndex);
  }

  /**
   * Same pattern as the other string setters, writing previousTierCodeIndex.
   */
  @Override
  public void realmSet$previousTierCode(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.previousTierCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.previousTierCodeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.previousTierCodeIndex);
      } else {
        proxyState.d().setString(columnInfo.previousTierCodeIndex, value);
      }
    }
  }

  /**
   * getBoolean returns a primitive, so this getter has no null case to handle.
   */
  @Override
  public boolean realmGet$top100Indicator() {
    proxyState.c().b();
    return proxyState.d().getBoolean(columnInfo.top100IndicatorIndex);
  }

  /**
   * The parameter is primitive, so unlike the string setters there is no null branch. Both paths
   * use the boolean overloads.
   */
  @Override
  public void realmSet$top100Indicator(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().a(columnInfo.top100IndicatorIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setBoolean(columnInfo.top100IndicatorIndex, value);
    }
  }

  /**
   * The cast keeps only the low 32 bits of the stored long. For example, a stored 2147483648 would
   * come back as -2147483648, while any value written by the int setter reads back unchanged.
   */
  @Override
  public int realmGet$currentClubPoints() {
    proxyState.c().b();
    return (int) proxyState.d().getLong(columnInfo.currentClubPointsIndex);
  }

  /**
   * The int value is widened to long on both paths, by Table.b in the first and by the explicit
   * cast passed to setLong in the second, so no value loses precision on write.
   */
  @Override
  public void realmSet$currentClubPoints(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().b(columnInfo.currentClubPointsIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.currentClubPointsIndex, (long) value);
    }
  }

  /**
   * Same narrowing read as realmGet$currentClubPoints, on nextClubPointsIndex.
   */
  @Override
  public int realmGet$nextClubPoints() {
    proxyState.c().b();
    return (int) proxyState.d().getLong(columnInfo.nextClubPointsIndex);
  }

  /**
   * Same two write paths as the other int setters. The first goes through Table.b, the second
   * through setLong.
   */
  @Override
  public void realmSet$nextClubPoints(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().b(columnInfo.nextClubPointsIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.nextClubPointsIndex, (long) value);
    }
  }

  /**
   * Same narrowing read as the other int getters.
   */
  @Override
  public int realmGet$renewClubPoints() {
    proxyState.c().b();
    return (int) proxyState.d().getLong(columnInfo.renewClubPointsIndex);
  }

  /**
   * Same int write pattern, aimed at renewClubPointsIndex.
   */
  @Override
  public void realmSet$renewClubPoints(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().b(columnInfo.renewClubPointsIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.renewClubPointsIndex, (long) value);
    }
  }

  /**
   * Same narrowing read as the other int getters.
   */
  @Override
  public int realmGet$lifeStatusMiles() {
    proxyState.c().b();
    return (int) proxyState.d().getLong(columnInfo.lifeStatusMilesIndex);
  }

  /**
   * Same int write pattern, aimed at lifeStatusMilesIndex.
   */
  @Override
  public void realmSet$lifeStatusMiles(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().b(columnInfo.lifeStatusMilesIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.lifeStatusMilesIndex, (long) value);
    }
  }

  /**
   * Same narrowing read as the other int getters.
   */
  @Override
  public int realmGet$lifeStatusSectors() {
    proxyState.c().b();
    return (int) proxyState.d().getLong(columnInfo.lifeStatusSectorsIndex);
  }

  /**
   * Same int write pattern, aimed at lifeStatusSectorsIndex.
   */
  @Override
  public void realmSet$lifeStatusSectors(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().b(columnInfo.lifeStatusSectorsIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.lifeStatusSectorsIndex, (long) value);
    }
  }

  /**
   * Same narrowing read as the other int getters.
   */
  @Override
  public int realmGet$milestonePoints() {
    proxyState.c().b();
    return (int) proxyState.d().getLong(columnInfo.milestonePointsIndex);
  }

  /**
   * Same int write pattern, aimed at milestonePointsIndex.
   */
  @Override
  public void realmSet$milestonePoints(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().b(columnInfo.milestonePointsIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.milestonePointsIndex, (long) value);
    }
  }

  @Override
  public String realmGet$milestoneType() {
    proxyState.c().b();
    return proxyState.d().getString(columnInfo.milestoneTypeIndex);
  }

  /**
   * Same string write pattern as realmSet$currentTierStartDate, aimed at milestoneTypeIndex.
   */
  @Override
  public void realmSet$milestoneType(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.milestoneTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.milestoneTypeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.milestoneTypeIndex);
      } else {
        proxyState.d().setString(columnInfo.milestoneTypeIndex, value);
      }
    }
  }

  /**
   * Builds the RealmList only once, from the OsList that getModelList returns for
   * milestoneImageIndex, and keeps it in milestoneImageRealmList. Two calls on one proxy return
   * the identical object. proxyState.c().b() still runs on every call, even when the cached list
   * is returned.
   */
  @Override
  public RealmList<RealmStringModel> realmGet$milestoneImage() {
    proxyState.c().b();
    if (milestoneImageRealmList != null) {
      return milestoneImageRealmList;
    } else {
      OsList osList = proxyState.d().getModelList(columnInfo.milestoneImageIndex);
      milestoneImageRealmList = new RealmList<RealmStringModel>(RealmStringModel.class, osList, proxyState.c());
      return milestoneImageRealmList;
    }
  }

  /**
   * On the proxyState.f() path, this returns without writing when proxyState.a() is false or when
   * "milestoneImage" is in proxyState.b(). Otherwise it may rebuild value before sharing the
   * common write code below. On the other path, value is written exactly as passed.
   */
  @Override
  public void realmSet$milestoneImage(RealmList<RealmStringModel> value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("milestoneImage")) {
        return;
      }
      // When value.c() is false, value is rebuilt item by item. Null and already managed items are
      // kept as they are, and each other item is replaced by realm.copyToRealm(item). For example,
      // [managed A, unmanaged B, null] becomes [A, managed copy of B, null].
      if (value != null && !value.c()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<RealmStringModel> original = value;
        value = new RealmList<RealmStringModel>();
        for (RealmStringModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Both paths meet here. From this point the OsList for the column is written directly, and the
    // cached milestoneImageRealmList is left as it was.
    proxyState.c().b();
    OsList osList = proxyState.d().getModelList(columnInfo.milestoneImageIndex);
    // If value is non-null and value.size() equals osList.f(), each position i is overwritten
    // through osList.d(i, rowIndex). Otherwise osList.e() runs, and the items are added in order
    // through osList.b. For example, if osList.f() gives 3, a three-item value takes three d
    // calls, while a two-item value takes e followed by two b calls.
    if (value != null && value.size() == osList.f()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // proxyState.a(linkedObject) runs on every item before its row index is read. The cast
        // that follows requires each item to be a RealmObjectProxy at this point.
        proxyState.a(linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
    } else {
      // A null value stops right after osList.e(), so nothing is added to the list.
      osList.e();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
    }
  }

  @Override
  public String realmGet$milestoneSubtitle() {
    proxyState.c().b();
    return proxyState.d().getString(columnInfo.milestoneSubtitleIndex);
  }

  /**
   * Same string write pattern, aimed at milestoneSubtitleIndex.
   */
  @Override
  public void realmSet$milestoneSubtitle(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.getTable().a(columnInfo.milestoneSubtitleIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.milestoneSubtitleIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().b();
      if (value == null) {
        proxyState.d().setNull(columnInfo.milestoneSubtitleIndex);
      } else {
        proxyState.d().setString(columnInfo.milestoneSubtitleIndex, value);
      }
    }
  }

  /**
   * Same lazy wrapper as realmGet$milestoneImage, cached in milestoneMessageRealmList and built
   * over milestoneMessageIndex.
   */
  @Override
  public RealmList<RealmStringModel> realmGet$milestoneMessage() {
    proxyState.c().b();
    if (milestoneMessageRealmList != null) {
      return milestoneMessageRealmList;
    } else {
      OsList osList = proxyState.d().getModelList(columnInfo.milestoneMessageIndex);
      milestoneMessageRealmList = new RealmList<RealmStringModel>(RealmStringModel.class, osList, proxyState.c());
      return milestoneMessageRealmList;
    }
  }

  /**
   * Follows realmSet$milestoneImage step for step: the same early returns keyed on
   * "milestoneMessage", the same copyToRealm rebuild of unmanaged items, and the same choice
   * between position-wise osList.d calls and osList.e followed by osList.b calls.
   */
  @Override
  public void realmSet$milestoneMessage(RealmList<RealmStringModel> value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("milestoneMessage")) {
        return;
      }
      if (value != null && !value.c()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<RealmStringModel> original = value;
        value = new RealmList<RealmStringModel>();
        for (RealmStringModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.c().b();
    OsList osList = proxyState.d().getModelList(columnInfo.milestoneMessageIndex);
    if (value != null && value.size() == osList.f()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
    } else {
      osList.e();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
    }
  }

  /**
   * Same narrowing read as the other int getters.
   */
  @Override
  public int realmGet$asiaMilesAvailableForRedemption() {
    proxyState.c().b();
    return (int) proxyState.d().getLong(columnInfo.asiaMilesAvailableForRedemptionIndex);
  }

  /**
   * Same int write pattern, aimed at asiaMilesAvailableForRedemptionIndex.
   */
  @Override
  public void realmSet$asiaMilesAvailableForRedemption(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().b(columnInfo.asiaMilesAvailableForRedemptionIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.asiaMilesAvailableForRedemptionIndex, (long) value);
    }
  }

  /**
   * Same narrowing read as the other int getters.
   */
  @Override
  public int realmGet$asiaMilesRedeemedToDate() {
    proxyState.c().b();
    return (int) proxyState.d().getLong(columnInfo.asiaMilesRedeemedToDateIndex);
  }

  /**
   * Same int write pattern, aimed at asiaMilesRedeemedToDateIndex.
   */
  @Override
  public void realmSet$asiaMilesRedeemedToDate(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.getTable().b(columnInfo.asiaMilesRedeemedToDateIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().b();
      proxyState.d().setLong(columnInfo.asiaMilesRedeemedToDateIndex, (long) value);
    }
  }

  /**
   * Same lazy wrapper as the other list getters, but typed for AsiaMilesToExpireDbModel and cached
   * in asiaMilesToExpireRealmList.
   */
  @Override
  public RealmList<AsiaMilesToExpireDbModel> realmGet$asiaMilesToExpire() {
    proxyState.c().b();
    if (asiaMilesToExpireRealmList != null) {
      return asiaMilesToExpireRealmList;
    } else {
      OsList osList = proxyState.d().getModelList(columnInfo.asiaMilesToExpireIndex);
      asiaMilesToExpireRealmList = new RealmList<AsiaMilesToExpireDbModel>(AsiaMilesToExpireDbModel.class, osList, proxyState.c());
      return asiaMilesToExpireRealmList;
    }
  }

  /**
   * Same flow as realmSet$milestoneImage, with "asiaMilesToExpire" as the name checked against
   * proxyState.b() and AsiaMilesToExpireDbModel items copied by realm.copyToRealm when they are
   * unmanaged.
   */
  @Override
  public void realmSet$asiaMilesToExpire(RealmList<AsiaMilesToExpireDbModel> value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("asiaMilesToExpire")) {
        return;
      }
      if (value != null && !value.c()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<AsiaMilesToExpireDbModel> original = value;
        value = new RealmList<AsiaMilesToExpireDbModel>();
        for (AsiaMilesToExpireDbModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.c().b();
    OsList osList = proxyState.d().getModelList(columnInfo.asiaMilesToExpireIndex);
    if (value != null && value.size() == osList.f()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
    } else {
      osList.e();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().d().getIndex());
      }
    }
  }

  /**
   * Returns the field as it stands, so it is null until realm$injectObjectContext has run. The
   * static helpers call this on other objects to reach their row and realm.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Declares the nineteen properties in the same order as the a_2 constructor looks them up. Eight
   * are INTEGER, seven STRING, one BOOLEAN and three LIST. The 19 passed to the Builder matches
   * that count.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccountDetailDbModel", 19, 0);
    // The seven STRING properties pass false as the last flag. The BOOLEAN and INTEGER ones pass
    // true, and those are exactly the fields for which both JSON readers throw on a null value.
    builder.a("currentTierStartDate", RealmFieldType.STRING, false, false, false);
    builder.a("currentTierEndDate", RealmFieldType.STRING, false, false, false);
    builder.a("currentTierCode", RealmFieldType.STRING, false, false, false);
    builder.a("nextTierCode", RealmFieldType.STRING, false, false, false);
    builder.a("previousTierCode", RealmFieldType.STRING, false, false, false);
    builder.a("top100Indicator", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("currentClubPoints", RealmFieldType.INTEGER, false, false, true);
    builder.a("nextClubPoints", RealmFieldType.INTEGER, false, false, true);
    builder.a("renewClubPoints", RealmFieldType.INTEGER, false, false, true);
    builder.a("lifeStatusMiles", RealmFieldType.INTEGER, false, false, true);
    builder.a("lifeStatusSectors", RealmFieldType.INTEGER, false, false, true);
    builder.a("milestonePoints", RealmFieldType.INTEGER, false, false, true);
    builder.a("milestoneType", RealmFieldType.STRING, false, false, false);
    // LIST properties take the linked class name as a string instead of the three flags. Two lists
    // link "RealmStringModel" and one links "AsiaMilesToExpireDbModel".
    builder.a("milestoneImage", RealmFieldType.LIST, "RealmStringModel");
    builder.a("milestoneSubtitle", RealmFieldType.STRING, false, false, false);
    builder.a("milestoneMessage", RealmFieldType.LIST, "RealmStringModel");
    builder.a("asiaMilesAvailableForRedemption", RealmFieldType.INTEGER, false, false, true);
    builder.a("asiaMilesRedeemedToDate", RealmFieldType.INTEGER, false, false, true);
    builder.a("asiaMilesToExpire", RealmFieldType.LIST, "AsiaMilesToExpireDbModel");
    return builder.a();
  }

  /**
   * Returns the instance built during class initialisation, not a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh a_2 from schemaInfo on each call. Nothing here caches the result.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Creates a new managed AccountDetailDbModel from json. A key missing from json leaves that
   * field as created. An explicit JSON null stores null for the string and list fields and throws
   * IllegalArgumentException for the boolean and int fields. update is not used for this object's
   * own row; it is only passed to com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy and v2 for list items.
   */
  public static AccountDetailDbModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // Capacity 3 covers the three list property names, which are the only names ever added.
    final List<String> excludeFields = new ArrayList<String>(3);
    if (json.has("milestoneImage")) {
      excludeFields.add("milestoneImage");
    }
    if (json.has("milestoneMessage")) {
      excludeFields.add("milestoneMessage");
    }
    if (json.has("asiaMilesToExpire")) {
      excludeFields.add("asiaMilesToExpire");
    }
    // Only the list names that json actually contains are passed in excludeFields. The object is
    // created before any key is read, so a later throw, for example on a JSON null for an int
    // field, leaves it created with whatever fields were already set.
    AccountDetailDbModel obj = realm.createObjectInternal(AccountDetailDbModel.class, true, excludeFields);
    // A missing key is skipped and a JSON null stores null. Any other value goes through
    // json.getString, which coerces non-string values such as numbers into their string form.
    if (json.has("currentTierStartDate")) {
      if (json.isNull("currentTierStartDate")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierStartDate(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierStartDate(json.getString("currentTierStartDate"));
      }
    }
    if (json.has("currentTierEndDate")) {
      if (json.isNull("currentTierEndDate")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierEndDate(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierEndDate(json.getString("currentTierEndDate"));
      }
    }
    if (json.has("currentTierCode")) {
      if (json.isNull("currentTierCode")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierCode(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierCode(json.getString("currentTierCode"));
      }
    }
    if (json.has("nextTierCode")) {
      if (json.isNull("nextTierCode")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$nextTierCode(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$nextTierCode(json.getString("nextTierCode"));
      }
    }
    if (json.has("previousTierCode")) {
      if (json.isNull("previousTierCode")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$previousTierCode(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$previousTierCode(json.getString("previousTierCode"));
      }
    }
    // The check runs before the value is read, so a null here throws IllegalArgumentException
    // after all earlier fields have already been written to obj.
    if (json.has("top100Indicator")) {
      if (json.isNull("top100Indicator")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'top100Indicator' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$top100Indicator(json.getBoolean("top100Indicator"));
      }
    }
    // json.getInt throws JSONException when the value cannot be coerced to an int, for example a
    // non-numeric string.
    if (json.has("currentClubPoints")) {
      if (json.isNull("currentClubPoints")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'currentClubPoints' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentClubPoints(json.getInt("currentClubPoints"));
      }
    }
    if (json.has("nextClubPoints")) {
      if (json.isNull("nextClubPoints")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nextClubPoints' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$nextClubPoints(json.getInt("nextClubPoints"));
      }
    }
    if (json.has("renewClubPoints")) {
      if (json.isNull("renewClubPoints")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'renewClubPoints' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$renewClubPoints(json.getInt("renewClubPoints"));
      }
    }
    if (json.has("lifeStatusMiles")) {
      if (json.isNull("lifeStatusMiles")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lifeStatusMiles' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$lifeStatusMiles(json.getInt("lifeStatusMiles"));
      }
    }
    if (json.has("lifeStatusSectors")) {
      if (json.isNull("lifeStatusSectors")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lifeStatusSectors' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$lifeStatusSectors(json.getInt("lifeStatusSectors"));
      }
    }
    if (json.has("milestonePoints")) {
      if (json.isNull("milestonePoints")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'milestonePoints' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestonePoints(json.getInt("milestonePoints"));
      }
    }
    if (json.has("milestoneType")) {
      if (json.isNull("milestoneType")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneType(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneType(json.getString("milestoneType"));
      }
    }
    // A JSON null sets the list to null. An array first clears the managed list and then adds one
    // item per element in array order, so whatever the list held before is dropped.
    if (json.has("milestoneImage")) {
      if (json.isNull("milestoneImage")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneImage(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$milestoneImage().clear();
        // getJSONArray throws JSONException when the value is not an array. By then the clear call
        // above has already emptied the list.
        JSONArray array = json.getJSONArray("milestoneImage");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          // Each element must be a JSON object, or getJSONObject throws JSONException and the
          // items added so far remain in the list. The update flag goes to the item helper
          // unchanged.
          RealmStringModel realmStringModelitem = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$milestoneImage().add(realmStringModelitem);
        }
      }
    }
    if (json.has("milestoneSubtitle")) {
      if (json.isNull("milestoneSubtitle")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneSubtitle(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneSubtitle(json.getString("milestoneSubtitle"));
      }
    }
    if (json.has("milestoneMessage")) {
      if (json.isNull("milestoneMessage")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneMessage(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$milestoneMessage().clear();
        JSONArray array = json.getJSONArray("milestoneMessage");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          RealmStringModel realmStringModelitem = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$milestoneMessage().add(realmStringModelitem);
        }
      }
    }
    if (json.has("asiaMilesAvailableForRedemption")) {
      if (json.isNull("asiaMilesAvailableForRedemption")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'asiaMilesAvailableForRedemption' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$asiaMilesAvailableForRedemption(json.getInt("asiaMilesAvailableForRedemption"));
      }
    }
    if (json.has("asiaMilesRedeemedToDate")) {
      if (json.isNull("asiaMilesRedeemedToDate")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'asiaMilesRedeemedToDate' to null.");
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$asiaMilesRedeemedToDate(json.getInt("asiaMilesRedeemedToDate"));
      }
    }
    // Same clear-then-append handling as milestoneImage, using the AsiaMilesToExpireDbModel
    // proxy's createOrUpdateUsingJsonObject for each element.
    if (json.has("asiaMilesToExpire")) {
      if (json.isNull("asiaMilesToExpire")) {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$asiaMilesToExpire(null);
      } else {
        ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$asiaMilesToExpire().clear();
        JSONArray array = json.getJSONArray("asiaMilesToExpire");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          AsiaMilesToExpireDbModel realmStringModelitem = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$asiaMilesToExpire().add(realmStringModelitem);
        }
      }
    }
    // Returns the managed object created above, now holding every field that json supplied.
    return obj;
  }

  /**
   * android.util.JsonReader first appeared in API level 11, which the annotation marks as the
   * level this method targets.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static AccountDetailDbModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // obj is created with new AccountDetailDbModel(), not through createProxy. It reaches the
    // Realm only through copyToRealm at the end, so any exception before that line means obj
    // itself is never written.
    AccountDetailDbModel obj = new AccountDetailDbModel();
    reader.beginObject();
    // Keys may come in any order. A key that appears twice is applied twice, so the last value
    // wins for scalar fields.
    while (reader.hasNext()) {
      String name = reader.nextName();
      // For nullable string fields, a JSON null is consumed with skipValue and then stored as
      // null. Any other token is read with nextString.
      if (name.equals("currentTierStartDate")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierStartDate(reader.nextString());
        } else {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierStartDate(null);
        }
      } else if (name.equals("currentTierEndDate")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierEndDate(reader.nextString());
        } else {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierEndDate(null);
        }
      } else if (name.equals("currentTierCode")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierCode(reader.nextString());
        } else {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentTierCode(null);
        }
      } else if (name.equals("nextTierCode")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$nextTierCode(reader.nextString());
        } else {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$nextTierCode(null);
        }
      } else if (name.equals("previousTierCode")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$previousTierCode(reader.nextString());
        } else {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$previousTierCode(null);
        }
      } else if (name.equals("top100Indicator")) {
        // skipValue consumes the null token before the throw. The exception ends parsing, so obj
        // is never passed to copyToRealm.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'top100Indicator' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$top100Indicator(reader.nextBoolean());
        }
      } else if (name.equals("currentClubPoints")) {
        // nextInt throws NumberFormatException for a literal such as 1.5 that cannot be
        // represented exactly as an int.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'currentClubPoints' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$currentClubPoints(reader.nextInt());
        }
      } else if (name.equals("nextClubPoints")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'nextClubPoints' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$nextClubPoints(reader.nextInt());
        }
      } else if (name.equals("renewClubPoints")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'renewClubPoints' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$renewClubPoints(reader.nextInt());
        }
      } else if (name.equals("lifeStatusMiles")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'lifeStatusMiles' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$lifeStatusMiles(reader.nextInt());
        }
      } else if (name.equals("lifeStatusSectors")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'lifeStatusSectors' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$lifeStatusSectors(reader.nextInt());
        }
      } else if (name.equals("milestonePoints")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'milestonePoints' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestonePoints(reader.nextInt());
        }
      } else if (name.equals("milestoneType")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneType(reader.nextString());
        } else {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneType(null);
        }
      } else if (name.equals("milestoneImage")) {
        // A JSON null sets the list to null on obj. An array replaces the list with a new
        // RealmList and fills it in array order.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneImage(null);
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneImage(new RealmList<RealmStringModel>());
          // The list was just replaced by a fresh RealmList, so a repeated key drops the items
          // parsed for it earlier. Every element of the array must be an object that
          // com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.createUsingJsonStream can read.
          reader.beginArray();
          while (reader.hasNext()) {
            RealmStringModel item = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.createUsingJsonStream(realm, reader);
            ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$milestoneImage().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("milestoneSubtitle")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneSubtitle(reader.nextString());
        } else {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneSubtitle(null);
        }
      } else if (name.equals("milestoneMessage")) {
        // Same handling as milestoneImage: null stores a null list, while an array installs a new
        // RealmList and adds each parsed RealmStringModel in order.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneMessage(null);
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$milestoneMessage(new RealmList<RealmStringModel>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmStringModel item = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.createUsingJsonStream(realm, reader);
            ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$milestoneMessage().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("asiaMilesAvailableForRedemption")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'asiaMilesAvailableForRedemption' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$asiaMilesAvailableForRedemption(reader.nextInt());
        }
      } else if (name.equals("asiaMilesRedeemedToDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'asiaMilesRedeemedToDate' to null.");
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$asiaMilesRedeemedToDate(reader.nextInt());
        }
      } else if (name.equals("asiaMilesToExpire")) {
        // Same handling for the AsiaMilesToExpireDbModel list. Elements are parsed by that class's
        // proxy createUsingJsonStream.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$asiaMilesToExpire(null);
        } else {
          ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmSet$asiaMilesToExpire(new RealmList<AsiaMilesToExpireDbModel>());
          reader.beginArray();
          while (reader.hasNext()) {
            AsiaMilesToExpireDbModel item = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.createUsingJsonStream(realm, reader);
            ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) obj).realmGet$asiaMilesToExpire().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown keys are skipped whole, including any nested object or array value.
        reader.skipValue();
      }
    }
    // endObject expects the loop to have consumed every member, which the skipValue fallback
    // ensures.
    reader.endObject();
    // Returns the managed result of copyToRealm, not obj. Later changes to obj do not reach the
    // Realm.
    return realm.copyToRealm(obj);
  }

  /**
   * Entry point for copying one object into realm. An object whose proxyState.c() is set and
   * shares realm's path is returned unchanged, an object already in cache returns its earlier
   * copy, and anything else goes to a(...) for a new row.
   */
  public static AccountDetailDbModel b(Realm realm, a_2 columnInfo,
      AccountDetailDbModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().c() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().c();
        // Only objects whose proxyState.c() is non-null are checked. For example, one whose
        // BaseRealm has threadId 7 while realm.threadId is 9 is rejected here before any row is
        // created.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already belongs to this Realm. It is returned as is,
        // with no copy and no cache entry.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is consulted only after the managed checks, so an object that already belongs to
    // realm is never swapped for a cached copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AccountDetailDbModel) cachedRealmObject;
    }
    return a(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row for newObject and returns a proxy on it. Scalars go in through one
   * OsObjectBuilder, then the three lists are filled item by item. update and flags are passed on
   * to the item helpers, and flags also goes to the builder.
   */
  public static AccountDetailDbModel a(Realm realm, a_2 columnInfo,
      AccountDetailDbModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again here because this public method can be called without going through b first.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (AccountDetailDbModel) realmObjectProxy;
    }

    Table table = realm.getTable(AccountDetailDbModel.class);
    // Each builder.a call below pairs a column index with one scalar value. The three list columns
    // are skipped until the row exists and a proxy can be cached.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.currentTierStartDateIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$currentTierStartDate());
    // Null strings and primitive values alike are handed to the builder. No scalar is skipped,
    // unlike the insert helpers below, which leave null strings unwritten.
    builder.a(columnInfo.currentTierEndDateIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$currentTierEndDate());
    builder.a(columnInfo.currentTierCodeIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$currentTierCode());
    builder.a(columnInfo.nextTierCodeIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$nextTierCode());
    builder.a(columnInfo.previousTierCodeIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$previousTierCode());
    builder.a(columnInfo.top100IndicatorIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$top100Indicator());
    builder.a(columnInfo.currentClubPointsIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$currentClubPoints());
    builder.a(columnInfo.nextClubPointsIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$nextClubPoints());
    builder.a(columnInfo.renewClubPointsIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$renewClubPoints());
    builder.a(columnInfo.lifeStatusMilesIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$lifeStatusMiles());
    builder.a(columnInfo.lifeStatusSectorsIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$lifeStatusSectors());
    builder.a(columnInfo.milestonePointsIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$milestonePoints());
    builder.a(columnInfo.milestoneTypeIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$milestoneType());
    builder.a(columnInfo.milestoneSubtitleIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$milestoneSubtitle());
    builder.a(columnInfo.asiaMilesAvailableForRedemptionIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$asiaMilesAvailableForRedemption());
    builder.a(columnInfo.asiaMilesRedeemedToDateIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$asiaMilesRedeemedToDate());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.a();
    // createProxy wraps the Row returned by builder.a(), so every realmGet$ or realmSet$ call on
    // realmObjectCopy reaches that new row.
    com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy realmObjectCopy = createProxy(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<RealmStringModel> milestoneImageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$milestoneImage();
    // A null source list leaves the new row's list as builder.a() created it. A non-null one is
    // cleared on the copy and then rebuilt in source order, one item per source element.
    if (milestoneImageList != null) {
      RealmList<RealmStringModel> milestoneImageRealmList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObjectCopy).realmGet$milestoneImage();
      milestoneImageRealmList.clear();
      for (int i = 0; i < milestoneImageList.size(); i++) {
        RealmStringModel milestoneImageItem = milestoneImageList.get(i);
        // cache is the same map handed to com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b and v2.b, so an item already recorded there is
        // linked rather than copied again.
        RealmStringModel cachemilestoneImage = (RealmStringModel) cache.get(milestoneImageItem);
        if (cachemilestoneImage != null) {
          milestoneImageRealmList.add(cachemilestoneImage);
        } else {
          // Uncached items go to the RealmStringModel proxy's b, together with that class's column
          // info taken from realm.getSchema() and the same update, cache and flags values.
          milestoneImageRealmList.add(com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, (com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a_2) realm.getSchema().a(RealmStringModel.class), milestoneImageItem, update, cache, flags));
        }
      }
    }
    // Same steps as milestoneImage for milestoneMessage: a null source is skipped, otherwise the
    // copy's list is cleared and refilled from cache or the item helper.
    RealmList<RealmStringModel> milestoneMessageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$milestoneMessage();
    if (milestoneMessageList != null) {
      RealmList<RealmStringModel> milestoneMessageRealmList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObjectCopy).realmGet$milestoneMessage();
      milestoneMessageRealmList.clear();
      for (int i = 0; i < milestoneMessageList.size(); i++) {
        RealmStringModel milestoneMessageItem = milestoneMessageList.get(i);
        RealmStringModel cachemilestoneMessage = (RealmStringModel) cache.get(milestoneMessageItem);
        if (cachemilestoneMessage != null) {
          milestoneMessageRealmList.add(cachemilestoneMessage);
        } else {
          milestoneMessageRealmList.add(com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, (com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a_2) realm.getSchema().a(RealmStringModel.class), milestoneMessageItem, update, cache, flags));
        }
      }
    }
    // Same steps again for the AsiaMilesToExpireDbModel list. The helper for uncached items here
    // is that proxy's copyOrUpdate.
    RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpireList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) newObject).realmGet$asiaMilesToExpire();
    if (asiaMilesToExpireList != null) {
      RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpireRealmList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObjectCopy).realmGet$asiaMilesToExpire();
      asiaMilesToExpireRealmList.clear();
      for (int i = 0; i < asiaMilesToExpireList.size(); i++) {
        AsiaMilesToExpireDbModel asiaMilesToExpireItem = asiaMilesToExpireList.get(i);
        AsiaMilesToExpireDbModel cacheasiaMilesToExpire = (AsiaMilesToExpireDbModel) cache.get(asiaMilesToExpireItem);
        if (cacheasiaMilesToExpire != null) {
          asiaMilesToExpireRealmList.add(cacheasiaMilesToExpire);
        } else {
          asiaMilesToExpireRealmList.add(com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.copyOrUpdate(realm, (com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.AsiaMilesToExpireDbModelColumnInfo) realm.getSchema().a(AsiaMilesToExpireDbModel.class), asiaMilesToExpireItem, update, cache, flags));
        }
      }
    }
    // Returns the proxy, which is also the value stored in cache for newObject.
    return realmObjectCopy;
  }

  /**
   * Writes object into a new row with native setters and returns the row index without creating
   * any proxy. Null strings are not written, and list items are only appended. A proxy from a
   * Realm with the same path returns its own row index and writes nothing.
   */
  public static long a(Realm realm, AccountDetailDbModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
    }
    Table table = realm.getTable(AccountDetailDbModel.class);
    // The native pointer is fetched once and reused by every Table.native call below.
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().a(AccountDetailDbModel.class);
    // The row index is stored in cache before any list is written. A later lookup for this object,
    // here or in the item helpers that receive the same map, then finds this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$currentTierStartDate = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierStartDate();
    // A null string is simply not written, so that column keeps whatever OsObject.createRow left
    // in it.
    if (realmGet$currentTierStartDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentTierStartDateIndex, rowIndex, realmGet$currentTierStartDate, false);
    }
    String realmGet$currentTierEndDate = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierEndDate();
    if (realmGet$currentTierEndDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentTierEndDateIndex, rowIndex, realmGet$currentTierEndDate, false);
    }
    String realmGet$currentTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierCode();
    if (realmGet$currentTierCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentTierCodeIndex, rowIndex, realmGet$currentTierCode, false);
    }
    String realmGet$nextTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$nextTierCode();
    if (realmGet$nextTierCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nextTierCodeIndex, rowIndex, realmGet$nextTierCode, false);
    }
    String realmGet$previousTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$previousTierCode();
    if (realmGet$previousTierCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.previousTierCodeIndex, rowIndex, realmGet$previousTierCode, false);
    }
    // Primitive fields are always written, each with false as the last argument.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.top100IndicatorIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$top100Indicator(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.currentClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentClubPoints(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nextClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$nextClubPoints(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.renewClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$renewClubPoints(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.lifeStatusMilesIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$lifeStatusMiles(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.lifeStatusSectorsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$lifeStatusSectors(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.milestonePointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestonePoints(), false);
    String realmGet$milestoneType = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneType();
    if (realmGet$milestoneType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.milestoneTypeIndex, rowIndex, realmGet$milestoneType, false);
    }

    RealmList<RealmStringModel> milestoneImageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneImage();
    // A null list writes nothing. Otherwise each item's row index is taken from cache or inserted
    // through com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a, then added in order.
    if (milestoneImageList != null) {
      // The OsList is built from table.g(rowIndex) and the column index. Items are only added
      // through osList.b, with no osList.e call before them.
      OsList milestoneImageOsList = new OsList(table.g(rowIndex), columnInfo.milestoneImageIndex);
      for (RealmStringModel milestoneImageItem : milestoneImageList) {
        Long cacheItemIndexmilestoneImage = cache.get(milestoneImageItem);
        if (cacheItemIndexmilestoneImage == null) {
          cacheItemIndexmilestoneImage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(realm, milestoneImageItem, cache);
        }
        milestoneImageOsList.b(cacheItemIndexmilestoneImage);
      }
    }

    // Same null-skipping rule as the other string columns.
    String realmGet$milestoneSubtitle = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneSubtitle();
    if (realmGet$milestoneSubtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.milestoneSubtitleIndex, rowIndex, realmGet$milestoneSubtitle, false);
    }

    // Same append-only handling as milestoneImage, for milestoneMessageIndex.
    RealmList<RealmStringModel> milestoneMessageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneMessage();
    if (milestoneMessageList != null) {
      OsList milestoneMessageOsList = new OsList(table.g(rowIndex), columnInfo.milestoneMessageIndex);
      for (RealmStringModel milestoneMessageItem : milestoneMessageList) {
        Long cacheItemIndexmilestoneMessage = cache.get(milestoneMessageItem);
        if (cacheItemIndexmilestoneMessage == null) {
          cacheItemIndexmilestoneMessage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(realm, milestoneMessageItem, cache);
        }
        milestoneMessageOsList.b(cacheItemIndexmilestoneMessage);
      }
    }
    // Both int fields are written unconditionally, like the other primitives.
    Table.nativeSetLong(tableNativePtr, columnInfo.asiaMilesAvailableForRedemptionIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesAvailableForRedemption(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.asiaMilesRedeemedToDateIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesRedeemedToDate(), false);

    RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpireList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesToExpire();
    // Same pattern for the AsiaMilesToExpireDbModel list. Uncached items go through that proxy's
    // insert.
    if (asiaMilesToExpireList != null) {
      OsList asiaMilesToExpireOsList = new OsList(table.g(rowIndex), columnInfo.asiaMilesToExpireIndex);
      for (AsiaMilesToExpireDbModel asiaMilesToExpireItem : asiaMilesToExpireList) {
        Long cacheItemIndexasiaMilesToExpire = cache.get(asiaMilesToExpireItem);
        if (cacheItemIndexasiaMilesToExpire == null) {
          cacheItemIndexasiaMilesToExpire = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.insert(realm, asiaMilesToExpireItem, cache);
        }
        asiaMilesToExpireOsList.b(cacheItemIndexasiaMilesToExpire);
      }
    }
    // Returns the new row's index, the same value stored in cache above.
    return rowIndex;
  }

  /**
   * Bulk form of a(Realm, AccountDetailDbModel, Map): the table, native pointer and column info
   * are fetched once, then each remaining object gets the same per-field writes inline. Nothing is
   * returned; callers read row indices from cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AccountDetailDbModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().a(AccountDetailDbModel.class);
    AccountDetailDbModel object = null;
    while (objects.hasNext()) {
      object = (AccountDetailDbModel) objects.next();
      // Any object already in cache is skipped, so an iterator yielding the same object twice
      // writes one row. For example, [x, x] creates one row, and the second x is passed over.
      if(cache.containsKey(object)) {
        continue;
      }
      // A proxy from the same Realm path is recorded in cache with its own row index, and nothing
      // is written for it.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
        continue;
      }
      // From here each object takes the steps of the single insert: create a row, cache its index,
      // skip null strings, write primitives and append list items.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$currentTierStartDate = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierStartDate();
      if (realmGet$currentTierStartDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentTierStartDateIndex, rowIndex, realmGet$currentTierStartDate, false);
      }
      String realmGet$currentTierEndDate = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierEndDate();
      if (realmGet$currentTierEndDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentTierEndDateIndex, rowIndex, realmGet$currentTierEndDate, false);
      }
      String realmGet$currentTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierCode();
      if (realmGet$currentTierCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentTierCodeIndex, rowIndex, realmGet$currentTierCode, false);
      }
      String realmGet$nextTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$nextTierCode();
      if (realmGet$nextTierCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nextTierCodeIndex, rowIndex, realmGet$nextTierCode, false);
      }
      String realmGet$previousTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$previousTierCode();
      if (realmGet$previousTierCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.previousTierCodeIndex, rowIndex, realmGet$previousTierCode, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.top100IndicatorIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$top100Indicator(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.currentClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentClubPoints(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.nextClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$nextClubPoints(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.renewClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$renewClubPoints(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.lifeStatusMilesIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$lifeStatusMiles(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.lifeStatusSectorsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$lifeStatusSectors(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.milestonePointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestonePoints(), false);
      String realmGet$milestoneType = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneType();
      if (realmGet$milestoneType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.milestoneTypeIndex, rowIndex, realmGet$milestoneType, false);
      }

      RealmList<RealmStringModel> milestoneImageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneImage();
      if (milestoneImageList != null) {
        // Append-only list handling, as in the single insert. Uncached items go to the
        // RealmStringModel proxy's a.
        OsList milestoneImageOsList = new OsList(table.g(rowIndex), columnInfo.milestoneImageIndex);
        for (RealmStringModel milestoneImageItem : milestoneImageList) {
          Long cacheItemIndexmilestoneImage = cache.get(milestoneImageItem);
          if (cacheItemIndexmilestoneImage == null) {
            cacheItemIndexmilestoneImage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(realm, milestoneImageItem, cache);
          }
          milestoneImageOsList.b(cacheItemIndexmilestoneImage);
        }
      }

      String realmGet$milestoneSubtitle = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneSubtitle();
      if (realmGet$milestoneSubtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.milestoneSubtitleIndex, rowIndex, realmGet$milestoneSubtitle, false);
      }

      RealmList<RealmStringModel> milestoneMessageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneMessage();
      if (milestoneMessageList != null) {
        OsList milestoneMessageOsList = new OsList(table.g(rowIndex), columnInfo.milestoneMessageIndex);
        for (RealmStringModel milestoneMessageItem : milestoneMessageList) {
          Long cacheItemIndexmilestoneMessage = cache.get(milestoneMessageItem);
          if (cacheItemIndexmilestoneMessage == null) {
            cacheItemIndexmilestoneMessage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(realm, milestoneMessageItem, cache);
          }
          milestoneMessageOsList.b(cacheItemIndexmilestoneMessage);
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.asiaMilesAvailableForRedemptionIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesAvailableForRedemption(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.asiaMilesRedeemedToDateIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesRedeemedToDate(), false);

      RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpireList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesToExpire();
      if (asiaMilesToExpireList != null) {
        OsList asiaMilesToExpireOsList = new OsList(table.g(rowIndex), columnInfo.asiaMilesToExpireIndex);
        for (AsiaMilesToExpireDbModel asiaMilesToExpireItem : asiaMilesToExpireList) {
          Long cacheItemIndexasiaMilesToExpire = cache.get(asiaMilesToExpireItem);
          if (cacheItemIndexasiaMilesToExpire == null) {
            cacheItemIndexasiaMilesToExpire = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.insert(realm, asiaMilesToExpireItem, cache);
          }
          asiaMilesToExpireOsList.b(cacheItemIndexasiaMilesToExpire);
        }
      }
    }
  }

  /**
   * Insert-or-update form for one object. Null strings are written as null, and each list goes
   * through the same in-place or rebuild steps as the list setters, with com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b and v2.b for items.
   * An unmanaged object still always gets a new row from OsObject.createRow.
   */
  public static long b(Realm realm, AccountDetailDbModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex();
    }
    Table table = realm.getTable(AccountDetailDbModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().a(AccountDetailDbModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$currentTierStartDate = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierStartDate();
    if (realmGet$currentTierStartDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentTierStartDateIndex, rowIndex, realmGet$currentTierStartDate, false);
    } else {
      // Null strings are written explicitly with nativeSetNull here, whereas the insert path
      // leaves them unwritten.
      Table.nativeSetNull(tableNativePtr, columnInfo.currentTierStartDateIndex, rowIndex, false);
    }
    String realmGet$currentTierEndDate = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierEndDate();
    if (realmGet$currentTierEndDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentTierEndDateIndex, rowIndex, realmGet$currentTierEndDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currentTierEndDateIndex, rowIndex, false);
    }
    String realmGet$currentTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierCode();
    if (realmGet$currentTierCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currentTierCodeIndex, rowIndex, realmGet$currentTierCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currentTierCodeIndex, rowIndex, false);
    }
    String realmGet$nextTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$nextTierCode();
    if (realmGet$nextTierCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nextTierCodeIndex, rowIndex, realmGet$nextTierCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nextTierCodeIndex, rowIndex, false);
    }
    String realmGet$previousTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$previousTierCode();
    if (realmGet$previousTierCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.previousTierCodeIndex, rowIndex, realmGet$previousTierCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.previousTierCodeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.top100IndicatorIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$top100Indicator(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.currentClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentClubPoints(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nextClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$nextClubPoints(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.renewClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$renewClubPoints(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.lifeStatusMilesIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$lifeStatusMiles(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.lifeStatusSectorsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$lifeStatusSectors(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.milestonePointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestonePoints(), false);
    String realmGet$milestoneType = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneType();
    if (realmGet$milestoneType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.milestoneTypeIndex, rowIndex, realmGet$milestoneType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.milestoneTypeIndex, rowIndex, false);
    }
    // The OsList is opened before the source list is read. If the list is non-null and its size
    // equals osList.f(), each position is overwritten with osList.d(i, index). Otherwise
    // osList.e() runs and the items are added with osList.b. A null source list ends right after
    // osList.e().
    OsList milestoneImageOsList = new OsList(table.g(rowIndex), columnInfo.milestoneImageIndex);
    RealmList<RealmStringModel> milestoneImageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneImage();
    if (milestoneImageList != null && milestoneImageList.size() == milestoneImageOsList.f()) {
      int objects = milestoneImageList.size();
      for (int i = 0; i < objects; i++) {
        RealmStringModel milestoneImageItem = milestoneImageList.get(i);
        Long cacheItemIndexmilestoneImage = cache.get(milestoneImageItem);
        if (cacheItemIndexmilestoneImage == null) {
          // Uncached items go through the RealmStringModel proxy's b here, not through its a as in
          // insert.
          cacheItemIndexmilestoneImage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, milestoneImageItem, cache);
        }
        milestoneImageOsList.d(i, cacheItemIndexmilestoneImage);
      }
    } else {
      milestoneImageOsList.e();
      if (milestoneImageList != null) {
        for (RealmStringModel milestoneImageItem : milestoneImageList) {
          Long cacheItemIndexmilestoneImage = cache.get(milestoneImageItem);
          if (cacheItemIndexmilestoneImage == null) {
            cacheItemIndexmilestoneImage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, milestoneImageItem, cache);
          }
          milestoneImageOsList.b(cacheItemIndexmilestoneImage);
        }
      }
    }

    String realmGet$milestoneSubtitle = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneSubtitle();
    if (realmGet$milestoneSubtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.milestoneSubtitleIndex, rowIndex, realmGet$milestoneSubtitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.milestoneSubtitleIndex, rowIndex, false);
    }
    // Same in-place or rebuild choice as milestoneImage, applied to milestoneMessageIndex.
    OsList milestoneMessageOsList = new OsList(table.g(rowIndex), columnInfo.milestoneMessageIndex);
    RealmList<RealmStringModel> milestoneMessageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneMessage();
    if (milestoneMessageList != null && milestoneMessageList.size() == milestoneMessageOsList.f()) {
      int objects = milestoneMessageList.size();
      for (int i = 0; i < objects; i++) {
        RealmStringModel milestoneMessageItem = milestoneMessageList.get(i);
        Long cacheItemIndexmilestoneMessage = cache.get(milestoneMessageItem);
        if (cacheItemIndexmilestoneMessage == null) {
          cacheItemIndexmilestoneMessage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, milestoneMessageItem, cache);
        }
        milestoneMessageOsList.d(i, cacheItemIndexmilestoneMessage);
      }
    } else {
      milestoneMessageOsList.e();
      if (milestoneMessageList != null) {
        for (RealmStringModel milestoneMessageItem : milestoneMessageList) {
          Long cacheItemIndexmilestoneMessage = cache.get(milestoneMessageItem);
          if (cacheItemIndexmilestoneMessage == null) {
            cacheItemIndexmilestoneMessage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, milestoneMessageItem, cache);
          }
          milestoneMessageOsList.b(cacheItemIndexmilestoneMessage);
        }
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.asiaMilesAvailableForRedemptionIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesAvailableForRedemption(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.asiaMilesRedeemedToDateIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesRedeemedToDate(), false);
    // Same choice again for the AsiaMilesToExpireDbModel list.
    OsList asiaMilesToExpireOsList = new OsList(table.g(rowIndex), columnInfo.asiaMilesToExpireIndex);
    RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpireList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesToExpire();
    if (asiaMilesToExpireList != null && asiaMilesToExpireList.size() == asiaMilesToExpireOsList.f()) {
      int objects = asiaMilesToExpireList.size();
      for (int i = 0; i < objects; i++) {
        AsiaMilesToExpireDbModel asiaMilesToExpireItem = asiaMilesToExpireList.get(i);
        Long cacheItemIndexasiaMilesToExpire = cache.get(asiaMilesToExpireItem);
        if (cacheItemIndexasiaMilesToExpire == null) {
          // Uncached AsiaMilesToExpireDbModel items go through that proxy's insertOrUpdate,
          // matching the insert-or-update path of this method.
          cacheItemIndexasiaMilesToExpire = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.insertOrUpdate(realm, asiaMilesToExpireItem, cache);
        }
        asiaMilesToExpireOsList.d(i, cacheItemIndexasiaMilesToExpire);
      }
    } else {
      asiaMilesToExpireOsList.e();
      if (asiaMilesToExpireList != null) {
        for (AsiaMilesToExpireDbModel asiaMilesToExpireItem : asiaMilesToExpireList) {
          Long cacheItemIndexasiaMilesToExpire = cache.get(asiaMilesToExpireItem);
          if (cacheItemIndexasiaMilesToExpire == null) {
            cacheItemIndexasiaMilesToExpire = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.insertOrUpdate(realm, asiaMilesToExpireItem, cache);
          }
          asiaMilesToExpireOsList.b(cacheItemIndexasiaMilesToExpire);
        }
      }
    }
    // Returns the index of the row created above.
    return rowIndex;
  }

  /**
   * Bulk form of b(Realm, AccountDetailDbModel, Map). It uses the same skip rules as
   * insert(Iterator), then writes each remaining object with the insert-or-update field steps
   * inline.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AccountDetailDbModel.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().a(AccountDetailDbModel.class);
    AccountDetailDbModel object = null;
    while (objects.hasNext()) {
      object = (AccountDetailDbModel) objects.next();
      // Objects already in cache are passed over, so duplicates in the iterator are written once.
      if(cache.containsKey(object)) {
        continue;
      }
      // A proxy from a Realm with the same path only has its existing row index recorded.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().c() != null && ((RealmObjectProxy) object).realmGet$proxyState().c().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().d().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$currentTierStartDate = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierStartDate();
      if (realmGet$currentTierStartDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentTierStartDateIndex, rowIndex, realmGet$currentTierStartDate, false);
      } else {
        // As in the single insert-or-update, a null string is written as an explicit null.
        Table.nativeSetNull(tableNativePtr, columnInfo.currentTierStartDateIndex, rowIndex, false);
      }
      String realmGet$currentTierEndDate = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierEndDate();
      if (realmGet$currentTierEndDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentTierEndDateIndex, rowIndex, realmGet$currentTierEndDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.currentTierEndDateIndex, rowIndex, false);
      }
      String realmGet$currentTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentTierCode();
      if (realmGet$currentTierCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentTierCodeIndex, rowIndex, realmGet$currentTierCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.currentTierCodeIndex, rowIndex, false);
      }
      String realmGet$nextTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$nextTierCode();
      if (realmGet$nextTierCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nextTierCodeIndex, rowIndex, realmGet$nextTierCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nextTierCodeIndex, rowIndex, false);
      }
      String realmGet$previousTierCode = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$previousTierCode();
      if (realmGet$previousTierCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.previousTierCodeIndex, rowIndex, realmGet$previousTierCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.previousTierCodeIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.top100IndicatorIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$top100Indicator(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.currentClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$currentClubPoints(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.nextClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$nextClubPoints(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.renewClubPointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$renewClubPoints(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.lifeStatusMilesIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$lifeStatusMiles(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.lifeStatusSectorsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$lifeStatusSectors(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.milestonePointsIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestonePoints(), false);
      String realmGet$milestoneType = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneType();
      if (realmGet$milestoneType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.milestoneTypeIndex, rowIndex, realmGet$milestoneType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.milestoneTypeIndex, rowIndex, false);
      }
      OsList milestoneImageOsList = new OsList(table.g(rowIndex), columnInfo.milestoneImageIndex);
      RealmList<RealmStringModel> milestoneImageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneImage();
      if (milestoneImageList != null && milestoneImageList.size() == milestoneImageOsList.f()) {
        // Named objectsCount because objects is already the Iterator parameter of this method.
        int objectsCount = milestoneImageList.size();
        for (int i = 0; i < objectsCount; i++) {
          RealmStringModel milestoneImageItem = milestoneImageList.get(i);
          Long cacheItemIndexmilestoneImage = cache.get(milestoneImageItem);
          if (cacheItemIndexmilestoneImage == null) {
            cacheItemIndexmilestoneImage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, milestoneImageItem, cache);
          }
          milestoneImageOsList.d(i, cacheItemIndexmilestoneImage);
        }
      } else {
        milestoneImageOsList.e();
        if (milestoneImageList != null) {
          for (RealmStringModel milestoneImageItem : milestoneImageList) {
            Long cacheItemIndexmilestoneImage = cache.get(milestoneImageItem);
            if (cacheItemIndexmilestoneImage == null) {
              cacheItemIndexmilestoneImage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, milestoneImageItem, cache);
            }
            milestoneImageOsList.b(cacheItemIndexmilestoneImage);
          }
        }
      }
      String realmGet$milestoneSubtitle = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneSubtitle();
      if (realmGet$milestoneSubtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.milestoneSubtitleIndex, rowIndex, realmGet$milestoneSubtitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.milestoneSubtitleIndex, rowIndex, false);
      }
      OsList milestoneMessageOsList = new OsList(table.g(rowIndex), columnInfo.milestoneMessageIndex);
      RealmList<RealmStringModel> milestoneMessageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$milestoneMessage();
      if (milestoneMessageList != null && milestoneMessageList.size() == milestoneMessageOsList.f()) {
        int objectsCount = milestoneMessageList.size();
        for (int i = 0; i < objectsCount; i++) {
          RealmStringModel milestoneMessageItem = milestoneMessageList.get(i);
          Long cacheItemIndexmilestoneMessage = cache.get(milestoneMessageItem);
          if (cacheItemIndexmilestoneMessage == null) {
            cacheItemIndexmilestoneMessage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, milestoneMessageItem, cache);
          }
          milestoneMessageOsList.d(i, cacheItemIndexmilestoneMessage);
        }
      } else {
        milestoneMessageOsList.e();
        if (milestoneMessageList != null) {
          for (RealmStringModel milestoneMessageItem : milestoneMessageList) {
            Long cacheItemIndexmilestoneMessage = cache.get(milestoneMessageItem);
            if (cacheItemIndexmilestoneMessage == null) {
              cacheItemIndexmilestoneMessage = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.b(realm, milestoneMessageItem, cache);
            }
            milestoneMessageOsList.b(cacheItemIndexmilestoneMessage);
          }
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.asiaMilesAvailableForRedemptionIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesAvailableForRedemption(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.asiaMilesRedeemedToDateIndex, rowIndex, ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesRedeemedToDate(), false);
      OsList asiaMilesToExpireOsList = new OsList(table.g(rowIndex), columnInfo.asiaMilesToExpireIndex);
      RealmList<AsiaMilesToExpireDbModel> asiaMilesToExpireList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) object).realmGet$asiaMilesToExpire();
      // Same in-place or rebuild choice for the AsiaMilesToExpireDbModel list, with that proxy's
      // insertOrUpdate for uncached items.
      if (asiaMilesToExpireList != null && asiaMilesToExpireList.size() == asiaMilesToExpireOsList.f()) {
        int objectsCount = asiaMilesToExpireList.size();
        for (int i = 0; i < objectsCount; i++) {
          AsiaMilesToExpireDbModel asiaMilesToExpireItem = asiaMilesToExpireList.get(i);
          Long cacheItemIndexasiaMilesToExpire = cache.get(asiaMilesToExpireItem);
          if (cacheItemIndexasiaMilesToExpire == null) {
            cacheItemIndexasiaMilesToExpire = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.insertOrUpdate(realm, asiaMilesToExpireItem, cache);
          }
          asiaMilesToExpireOsList.d(i, cacheItemIndexasiaMilesToExpire);
        }
      } else {
        asiaMilesToExpireOsList.e();
        if (asiaMilesToExpireList != null) {
          for (AsiaMilesToExpireDbModel asiaMilesToExpireItem : asiaMilesToExpireList) {
            Long cacheItemIndexasiaMilesToExpire = cache.get(asiaMilesToExpireItem);
            if (cacheItemIndexasiaMilesToExpire == null) {
              cacheItemIndexasiaMilesToExpire = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.insertOrUpdate(realm, asiaMilesToExpireItem, cache);
            }
            asiaMilesToExpireOsList.b(cacheItemIndexasiaMilesToExpire);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged AccountDetailDbModel holding the values of realmObject. List items are
   * copied one level deeper each time, up to maxDepth, and cache keeps one copy per source object.
   * For example, with maxDepth 1 and currentDepth 0, the scalars are copied and each list gets
   * item copies made at depth 1.
   */
  public static AccountDetailDbModel a(AccountDetailDbModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null for a null input or a depth past the limit. For example, currentDepth 2 with
    // maxDepth 1 gives null without touching cache.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache entry records the smallest depth at which each source object was copied.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AccountDetailDbModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AccountDetailDbModel();
      // The entry is stored before any field is copied, so a list path that leads back to
      // realmObject gets this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (AccountDetailDbModel)cachedObject.object;
      }
      // For example, an entry made at depth 2 and met again at depth 1 is refilled and its
      // minDepth set to 1, because the shallower visit allows one more level of lists. Met again
      // at depth 3, it would be returned unchanged.
      unmanagedObject = (AccountDetailDbModel)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$currentTierStartDate(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$currentTierStartDate());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$currentTierEndDate(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$currentTierEndDate());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$currentTierCode(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$currentTierCode());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$nextTierCode(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$nextTierCode());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$previousTierCode(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$previousTierCode());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$top100Indicator(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$top100Indicator());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$currentClubPoints(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$currentClubPoints());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$nextClubPoints(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$nextClubPoints());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$renewClubPoints(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$renewClubPoints());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$lifeStatusMiles(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$lifeStatusMiles());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$lifeStatusSectors(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$lifeStatusSectors());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$milestonePoints(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$milestonePoints());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$milestoneType(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$milestoneType());

    // At maxDepth the list is set to null, not to an empty list. For example, with maxDepth 0 all
    // three lists of the copy are null.
    if (currentDepth == maxDepth) {
      ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$milestoneImage(null);
    } else {
      RealmList<RealmStringModel> managedmilestoneImageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$milestoneImage();
      RealmList<RealmStringModel> unmanagedmilestoneImageList = new RealmList<RealmStringModel>();
      ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$milestoneImage(unmanagedmilestoneImageList);
      // Items are copied one level deeper through com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a, and the same cache is handed on.
      int nextDepth = currentDepth + 1;
      // The size is taken once from the managed list, and items are added in index order.
      int size = managedmilestoneImageList.size();
      for (int i = 0; i < size; i++) {
        RealmStringModel item = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(managedmilestoneImageList.get(i), nextDepth, maxDepth, cache);
        unmanagedmilestoneImageList.add(item);
      }
    }

    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$milestoneSubtitle(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$milestoneSubtitle());

    // Same depth rule for milestoneMessage: null at maxDepth, otherwise a new list of item copies
    // made at currentDepth + 1.
    if (currentDepth == maxDepth) {
      ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$milestoneMessage(null);
    } else {
      RealmList<RealmStringModel> managedmilestoneMessageList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$milestoneMessage();
      RealmList<RealmStringModel> unmanagedmilestoneMessageList = new RealmList<RealmStringModel>();
      ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$milestoneMessage(unmanagedmilestoneMessageList);
      int nextDepth = currentDepth + 1;
      int size = managedmilestoneMessageList.size();
      for (int i = 0; i < size; i++) {
        RealmStringModel item = com_jallenex_mobile_dataModel_database_realmObjects_RealmStringModelRealmProxy.a(managedmilestoneMessageList.get(i), nextDepth, maxDepth, cache);
        unmanagedmilestoneMessageList.add(item);
      }
    }

    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$asiaMilesAvailableForRedemption(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$asiaMilesAvailableForRedemption());
    ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$asiaMilesRedeemedToDate(((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$asiaMilesRedeemedToDate());

    // Same depth rule for the AsiaMilesToExpireDbModel list.
    if (currentDepth == maxDepth) {
      ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$asiaMilesToExpire(null);
    } else {
      RealmList<AsiaMilesToExpireDbModel> managedasiaMilesToExpireList = ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) realmObject).realmGet$asiaMilesToExpire();
      RealmList<AsiaMilesToExpireDbModel> unmanagedasiaMilesToExpireList = new RealmList<AsiaMilesToExpireDbModel>();
      ((com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxyInterface) unmanagedObject).realmSet$asiaMilesToExpire(unmanagedasiaMilesToExpireList);
      int nextDepth = currentDepth + 1;
      int size = managedasiaMilesToExpireList.size();
      for (int i = 0; i < size; i++) {
        // Items are copied by that proxy's createDetachedCopy with the same cache, so an item
        // shared with another path is copied once.
        AsiaMilesToExpireDbModel item = com_jallenex_mobile_dataModel_common_AsiaMilesToExpireDbModelRealmProxy.createDetachedCopy(managedasiaMilesToExpireList.get(i), nextDepth, maxDepth, cache);
        unmanagedasiaMilesToExpireList.add(item);
      }
    }

    // The returned object is unmanaged and shares no row with realmObject.
    return unmanagedObject;
  }

  /**
   * Order matters here. The context is set before new com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy(), because realm$injectObjectContext
   * reads it. It is cleared afterwards, so a later construction on this thread does not pick up
   * this row.
   */
  private static com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy createProxy(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Only the realm, row and column info differ between calls. The trailing false and the empty
    // list are the same for every proxy made here.
    objectContext.set(realm, row, realm.getSchema().a(AccountDetailDbModel.class), false, Collections.<String>emptyList());
    com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy obj = new com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy();
    // Cleared even though the proxy is built, so the context does not outlive this one
    // construction.
    objectContext.clear();
    return obj;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The check compares getClass() rather than using instanceof, so only this exact proxy class
    // can be equal. A plain AccountDetailDbModel never equals a proxy.
    if (o == null || com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy.class != o.getClass()) return false;
    com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy aAccountDetailDbModel = (com_jallenex_mobile_dataModel_common_AccountDetailDbModelRealmProxy)o;

    // Path, tableName and row index must all match. Each string comparison treats two nulls as
    // equal.
    String path = proxyState.c().getPath();
    String otherPath = aAccountDetailDbModel.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().getTable().d();
    String otherTableName = aAccountDetailDbModel.proxyState.d().getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies on the same row of the same table and Realm path are equal even when they are
    // different Java objects.
    if (proxyState.d().getIndex() != aAccountDetailDbModel.proxyState.d().getIndex()) return false;

    return true;
  }

  /**
   * Combines the same three values that equals compares, so equal proxies always produce the same
   * hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().getTable().d();
    long rowIndex = proxyState.d().getIndex();

    // For example, with both strings null and rowIndex 5, result goes 17, then 527, then 16337,
    // then 31 * 16337 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits into the low ones before the int cast. For example, rowIndex
    // 4294967299 (2^32 + 3) XOR 1 gives 4294967298, which casts to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
