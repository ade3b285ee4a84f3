/*
 * Routes Realm operations on the 48 booking model classes to the proxy class that belongs to each
 * model, so the Realm runtime can work with all of them through one object. Each method first
 * works out a model class, either from the argument's class or, for proxy instances, from its
 * superclass. It then walks an if/else chain of Class.equals tests in one fixed order and calls
 * the matching proxy's static method, or constructs a proxy, passing its arguments through
 * unchanged. Any class outside the chain ends in the exception from getMissingProxyClassException.
 * The only lasting state is the immutable MODEL_CLASSES set. newInstance briefly fills and then
 * clears the object context from BaseRealm, and the collection inserts share one cache map between
 * the first object and the rest.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpPassengerModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBDisruptionInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DBRebookMapping;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBaggageItem;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingBasicInformation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingMemberAward;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingPassengerContactInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentAirport;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowance;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentBaggageAllowanceDetail;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentExtraBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentFFPInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMeal;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMealSelection;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeat;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeatSelection;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSeatSelectionExtraSeatModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSelectSeat;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSpecialSeatEligibility;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentSummary;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSummary;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTicketInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCabinBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCheckInBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprJourney;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassengerSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbExtraBaggageEligibility;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBBookingSegmentMealMealPreSelect;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMMBMealMMBContents;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactEmail;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactPhone;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbProductValue;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSeatMealBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSegmentPassengerBanner;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSharedWaiverBaggage;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails;
import io.realm.annotations.RealmModule;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import io.realm.internal.Row;
import java.util.List;
import java.util.Collection;
import java.util.Iterator;

/**
 * Mediator for the booking model classes. Each override works out the caller's model class and
 * passes the work to one proxy class. That proxy's name is the model's package path with dots
 * turned into underscores, then the simple name, then RealmProxy. Adding a model means adding it
 * to MODEL_CLASSES and adding a branch to every dispatch chain below. A class missing from one
 * chain still works in the others and throws only from the operation whose branch is absent.
 */
@RealmModule
class BookingRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // The booking realm model classes this mediator registers.
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 48 rounds up to a 64-slot table. With the default 0.75 load factor that table
        // holds 48 entries before it resizes, so the 48 additions below fill it exactly without a
        // rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(48);
        // These adds list the classes in the same order that the dispatch chains below test them.
        // The order changes only the cost of a lookup: a DbCheckInBaggage object matches on the
        // first equals test, while the last class added needs 48 tests.
        modelClasses.add(DbCheckInBaggage.class);
        modelClasses.add(DbProductValue.class);
        modelClasses.add(DbBookingSegmentBaggageAllowance.class);
        modelClasses.add(DbSharedWaiverBaggage.class);
        modelClasses.add(DbExtraBaggageEligibility.class);
        modelClasses.add(DisplayDetails.class);
        modelClasses.add(DbBookingSegmentExtraBaggage.class);
        modelClasses.add(DbBookingSegmentBaggageAllowanceDetail.class);
        modelClasses.add(DbCabinBaggage.class);
        modelClasses.add(DbBaggageItem.class);
        // DbMbpPassengerModel and the two classes after it come from the olci subpackage. The set
        // holds Class objects, so membership depends on the class itself and not on its simple
        // name or package.
        modelClasses.add(DbMbpPassengerModel.class);
        modelClasses.add(DbMbpFlightModel.class);
        modelClasses.add(DbMbpFlightInfoMsgBody.class);
        modelClasses.add(DbBookingSegmentAirport.class);
        modelClasses.add(DbBookingSegmentSummary.class);
        modelClasses.add(DbCprJourney.class);
        modelClasses.add(DbSeatMealBaggage.class);
        modelClasses.add(DbMandatoryContactPhone.class);
        modelClasses.add(DBDisruptionInfo.class);
        modelClasses.add(DbBookingSegmentTravelBanner.class);
        modelClasses.add(DbMMBMealMMBContents.class);
        modelClasses.add(DbBookingSegmentInfant.class);
        modelClasses.add(DbBookingSegmentOD.class);
        modelClasses.add(DbMMBBookingSegmentMealMealPreSelect.class);
        modelClasses.add(DbMandatoryContactEmail.class);
        modelClasses.add(DbBookingSegmentMeal.class);
        modelClasses.add(DbSegmentPassengerBanner.class);
        modelClasses.add(DbBookingSegment.class);
        modelClasses.add(DbBookingSegmentFFPInfo.class);
        modelClasses.add(DbBookingSegmentOLCIReminder.class);
        modelClasses.add(DbBookingSegmentSelectSeat.class);
        modelClasses.add(DBRebookMapping.class);
        modelClasses.add(DbBookingSegmentMealSelection.class);
        modelClasses.add(DbBookingSegmentSeatSelection.class);
        modelClasses.add(DbBookingSegmentSeat.class);
        modelClasses.add(DbBookingSegmentSpecialSeatEligibility.class);
        modelClasses.add(DbCprPassengerSegment.class);
        modelClasses.add(DbBookingMemberAward.class);
        modelClasses.add(DbMmbBookingModel.class);
        modelClasses.add(DbBookingTicketInfo.class);
        modelClasses.add(DbBookingPassengerContactInfo.class);
        modelClasses.add(DbDisruptionRebookInfo.class);
        modelClasses.add(DbBookingSegmentPassenger.class);
        modelClasses.add(DbBookingBasicInformation.class);
        modelClasses.add(DbCprPassenger.class);
        modelClasses.add(DbBookingSummary.class);
        modelClasses.add(DbBookingTransportation.class);
        modelClasses.add(DbBookingSegmentSeatSelectionExtraSeatModel.class);
        // Only this unmodifiable view leaves the static block; the HashSet behind it is held by a
        // local variable. Nothing can change the contents after class initialization, and a
        // caller's add or remove on the returned set throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }


    // Dispatches a model object to the proxy for its class and copies or updates it there.
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Class.equals on Class objects is an identity test, so a branch matches only the exact
        // class worked out above. A DbCheckInBaggage object is settled by this first test. A
        // DbBookingSegmentSeatSelectionExtraSeatModel object, last in the chain, passes 47 failed
        // tests first. A class that is not listed fails all 48 tests and reaches the throw.
        if (clazz.equals(DbCheckInBaggage.class)) {
            // The column info is fetched from the realm's schema on every call and cast to the
            // nested column-info type of the same proxy. If the schema returned another type, the
            // cast would throw ClassCastException before the proxy runs. update, cache and flags
            // are forwarded untouched, and clazz.cast checks the proxy's result against E before
            // it is returned.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.DbCheckInBaggageColumnInfo) realm.getSchema().getColumnInfo(DbCheckInBaggage.class), (DbCheckInBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbProductValue.class)) {
            // Each branch looks up column info with the same class literal it just tested. That
            // keeps the object, its column info and the proxy called on one model. Copying a
            // branch and renaming only some of those three names would break that pairing.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.DbProductValueColumnInfo) realm.getSchema().getColumnInfo(DbProductValue.class), (DbProductValue) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            // DbBookingSegmentBaggageAllowance is tested third, and
            // DbBookingSegmentBaggageAllowanceDetail is tested eighth. Because equals is exact, a
            // Detail object never stops here even though the two names share a prefix.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.DbBookingSegmentBaggageAllowanceColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowance.class), (DbBookingSegmentBaggageAllowance) obj, update, cache, flags));
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.DbSharedWaiverBaggageColumnInfo) realm.getSchema().getColumnInfo(DbSharedWaiverBaggage.class), (DbSharedWaiverBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.DbExtraBaggageEligibilityColumnInfo) realm.getSchema().getColumnInfo(DbExtraBaggageEligibility.class), (DbExtraBaggageEligibility) obj, update, cache, flags));
        } else if (clazz.equals(DisplayDetails.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.DisplayDetailsColumnInfo) realm.getSchema().getColumnInfo(DisplayDetails.class), (DisplayDetails) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.DbBookingSegmentExtraBaggageColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentExtraBaggage.class), (DbBookingSegmentExtraBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.DbBookingSegmentBaggageAllowanceDetailColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentBaggageAllowanceDetail.class), (DbBookingSegmentBaggageAllowanceDetail) obj, update, cache, flags));
        } else if (clazz.equals(DbCabinBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.DbCabinBaggageColumnInfo) realm.getSchema().getColumnInfo(DbCabinBaggage.class), (DbCabinBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbBaggageItem.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.DbBaggageItemColumnInfo) realm.getSchema().getColumnInfo(DbBaggageItem.class), (DbBaggageItem) obj, update, cache, flags));
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            // DbMbpPassengerModel lives in the olci subpackage, so its proxy name has olci between
            // dataModel and realmObject. The column-info type is nested in that same olci proxy.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.DbMbpPassengerModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpPassengerModel.class), (DbMbpPassengerModel) obj, update, cache, flags));
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.b(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.DbMbpFlightModelColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightModel.class), (DbMbpFlightModel) obj, update, cache, flags));
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.b(realm, (com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.DbMbpFlightInfoMsgBodyColumnInfo) realm.getSchema().getColumnInfo(DbMbpFlightInfoMsgBody.class), (DbMbpFlightInfoMsgBody) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            // The classes from here on are back in the realmObject package.
            // DbBookingSegmentAirport is the 14th test, so its objects pass 13 failed comparisons
            // before this call.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.DbBookingSegmentAirportColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentAirport.class), (DbBookingSegmentAirport) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.DbBookingSegmentSummaryColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSummary.class), (DbBookingSegmentSummary) obj, update, cache, flags));
        } else if (clazz.equals(DbCprJourney.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.DbCprJourneyColumnInfo) realm.getSchema().getColumnInfo(DbCprJourney.class), (DbCprJourney) obj, update, cache, flags));
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.DbSeatMealBaggageColumnInfo) realm.getSchema().getColumnInfo(DbSeatMealBaggage.class), (DbSeatMealBaggage) obj, update, cache, flags));
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.DbMandatoryContactPhoneColumnInfo) realm.getSchema().getColumnInfo(DbMandatoryContactPhone.class), (DbMandatoryContactPhone) obj, update, cache, flags));
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            // DBDisruptionInfo is tested 19th. Its proxy name keeps the upper-case DB prefix
            // exactly, as does the nested DBDisruptionInfoColumnInfo type.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.DBDisruptionInfoColumnInfo) realm.getSchema().getColumnInfo(DBDisruptionInfo.class), (DBDisruptionInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.DbBookingSegmentTravelBannerColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentTravelBanner.class), (DbBookingSegmentTravelBanner) obj, update, cache, flags));
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.DbMMBMealMMBContentsColumnInfo) realm.getSchema().getColumnInfo(DbMMBMealMMBContents.class), (DbMMBMealMMBContents) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.DbBookingSegmentInfantColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentInfant.class), (DbBookingSegmentInfant) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.DbBookingSegmentODColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOD.class), (DbBookingSegmentOD) obj, update, cache, flags));
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.DbMMBBookingSegmentMealMealPreSelectColumnInfo) realm.getSchema().getColumnInfo(DbMMBBookingSegmentMealMealPreSelect.class), (DbMMBBookingSegmentMealMealPreSelect) obj, update, cache, flags));
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.DbMandatoryContactEmailColumnInfo) realm.getSchema().getColumnInfo(DbMandatoryContactEmail.class), (DbMandatoryContactEmail) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.DbBookingSegmentMealColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentMeal.class), (DbBookingSegmentMeal) obj, update, cache, flags));
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.DbSegmentPassengerBannerColumnInfo) realm.getSchema().getColumnInfo(DbSegmentPassengerBanner.class), (DbSegmentPassengerBanner) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegment.class)) {
            // DbBookingSegment is the 28th test in the chain, so copying one costs 27 failed
            // equals checks before its proxy is reached. The position has no other effect on the
            // result.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.DbBookingSegmentColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegment.class), (DbBookingSegment) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.DbBookingSegmentFFPInfoColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentFFPInfo.class), (DbBookingSegmentFFPInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.DbBookingSegmentOLCIReminderColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentOLCIReminder.class), (DbBookingSegmentOLCIReminder) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.DbBookingSegmentSelectSeatColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSelectSeat.class), (DbBookingSegmentSelectSeat) obj, update, cache, flags));
        } else if (clazz.equals(DBRebookMapping.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.DBRebookMappingColumnInfo) realm.getSchema().getColumnInfo(DBRebookMapping.class), (DBRebookMapping) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            // DbBookingSegmentMealSelection is tested 33rd, after DbBookingSegmentMeal at 26th. A
            // DbBookingSegmentMeal object stops at the earlier branch, and a MealSelection object
            // passes that branch because the classes differ.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.DbBookingSegmentMealSelectionColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentMealSelection.class), (DbBookingSegmentMealSelection) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.DbBookingSegmentSeatSelectionColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSeatSelection.class), (DbBookingSegmentSeatSelection) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            // DbBookingSegmentSeat is the 35th test and comes just after
            // DbBookingSegmentSeatSelection at 34th. A seat object passes the selection branch
            // because the two Class objects differ, whatever their names share.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.DbBookingSegmentSeatColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSeat.class), (DbBookingSegmentSeat) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.DbBookingSegmentSpecialSeatEligibilityColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSpecialSeatEligibility.class), (DbBookingSegmentSpecialSeatEligibility) obj, update, cache, flags));
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.DbCprPassengerSegmentColumnInfo) realm.getSchema().getColumnInfo(DbCprPassengerSegment.class), (DbCprPassengerSegment) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.DbBookingMemberAwardColumnInfo) realm.getSchema().getColumnInfo(DbBookingMemberAward.class), (DbBookingMemberAward) obj, update, cache, flags));
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            // DbMmbBookingModel is tested 39th. An object whose class extends DbMmbBookingModel
            // without being its proxy is resolved above to that subclass, so it never reaches this
            // branch.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.DbMmbBookingModelColumnInfo) realm.getSchema().getColumnInfo(DbMmbBookingModel.class), (DbMmbBookingModel) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.DbBookingTicketInfoColumnInfo) realm.getSchema().getColumnInfo(DbBookingTicketInfo.class), (DbBookingTicketInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.DbBookingPassengerContactInfoColumnInfo) realm.getSchema().getColumnInfo(DbBookingPassengerContactInfo.class), (DbBookingPassengerContactInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.DbDisruptionRebookInfoColumnInfo) realm.getSchema().getColumnInfo(DbDisruptionRebookInfo.class), (DbDisruptionRebookInfo) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.DbBookingSegmentPassengerColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentPassenger.class), (DbBookingSegmentPassenger) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.DbBookingBasicInformationColumnInfo) realm.getSchema().getColumnInfo(DbBookingBasicInformation.class), (DbBookingBasicInformation) obj, update, cache, flags));
        } else if (clazz.equals(DbCprPassenger.class)) {
            // DbCprPassenger is tested 45th, well after DbCprPassengerSegment at 37th. Each class
            // has its own proxy and column-info type.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.DbCprPassengerColumnInfo) realm.getSchema().getColumnInfo(DbCprPassenger.class), (DbCprPassenger) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.DbBookingSummaryColumnInfo) realm.getSchema().getColumnInfo(DbBookingSummary.class), (DbBookingSummary) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingTransportation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.DbBookingTransportationColumnInfo) realm.getSchema().getColumnInfo(DbBookingTransportation.class), (DbBookingTransportation) obj, update, cache, flags));
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            // This is the last of the 48 branches. Reaching it takes 47 failed comparisons, and a
            // class that fails this test too has no proxy in this module.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.copyOrUpdate(realm, (com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.DbBookingSegmentSeatSelectionExtraSeatModelColumnInfo) realm.getSchema().getColumnInfo(DbBookingSegmentSeatSelectionExtraSeatModel.class), (DbBookingSegmentSeatSelectionExtraSeatModel) obj, update, cache, flags));
        } else {
            // This is reached when the resolved class is none of the 48. Two examples are an
            // unmanaged instance of a subclass of a listed model, and a proxy whose model belongs
            // to another module. A null obj never gets here: instanceof is false for null, so
            // obj.getClass() throws NullPointerException first.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds the column info for one model from the OS-level schema. It receives the model class
     * itself, so there is no proxy-to-superclass step. Passing a proxy class instead of its model
     * class matches no branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before any branch, so an argument it rejects never reaches the
        // chain. An accepted class outside the 48 still ends in the exception at the bottom.
        io.realm.internal.RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(DbCheckInBaggage.class)) {
            // schemaInfo is passed to the proxy untouched. This mediator keeps no column info of
            // its own, so each call returns whatever the proxy builds from the schema it was
            // given.
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbProductValue.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DisplayDetails.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbCabinBaggage.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBaggageItem.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            // The olci models get column info from proxies named with the olci segment. The Class
            // tested is the one imported from the olci package.
            return com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbCprJourney.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegment.class)) {
            // DbBookingSegment is 28th here as in every other chain. The tests run in the same
            // order whether the work is copying, inserting or building column info.
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DBRebookMapping.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbCprPassenger.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSummary.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingTransportation.class)) {
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            // Last branch. There is no fallback lookup, so any class not listed explicitly,
            // including a subclass of a listed model, goes to the throw below.
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The base-class name is written out in full here, while some other methods call the
            // same static method unqualified. Both forms resolve to
            // RealmProxyMediator.getMissingProxyClassException, because this class declares no
            // method of that name.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Dispatches a detached-copy request to the proxy of the object's model class, passing the
     * depth limit and cache through. Unlike the class-based methods, it runs no class check first.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        //noinspection unchecked
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // clazz is always the superclass, so realmObject must be a proxy instance. A managed
        // DbBookingSegment proxy resolves to DbBookingSegment. An unmanaged DbBookingSegment
        // resolves to its parent class instead, and unless that parent is itself a listed model,
        // the call ends in the exception below.
        if (clazz.equals(DbCheckInBaggage.class)) {
            // 0 is passed as the starting depth together with the caller's maxDepth. The cache
            // map, whose values wrap models in CacheData, is handed over unchanged, and this
            // method neither reads nor writes it.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createDetachedCopy((DbCheckInBaggage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbProductValue.class)) {
            // Every branch passes its arguments in the same order: object, 0, maxDepth, cache.
            // Swapping 0 and maxDepth in one branch would still compile because both are int, so
            // copied lines need care.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.createDetachedCopy((DbProductValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.createDetachedCopy((DbBookingSegmentBaggageAllowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.createDetachedCopy((DbSharedWaiverBaggage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.createDetachedCopy((DbExtraBaggageEligibility) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DisplayDetails.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createDetachedCopy((DisplayDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.createDetachedCopy((DbBookingSegmentExtraBaggage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.createDetachedCopy((DbBookingSegmentBaggageAllowanceDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbCabinBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.createDetachedCopy((DbCabinBaggage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBaggageItem.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createDetachedCopy((DbBaggageItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            // The three classes from the olci package dispatch to the proxies named after that
            // package. Each call takes the same four arguments, in the same
            // order, as the other branches.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.createDetachedCopy((DbMbpPassengerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.a((DbMbpFlightModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.a((DbMbpFlightInfoMsgBody) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createDetachedCopy((DbBookingSegmentAirport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.createDetachedCopy((DbBookingSegmentSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbCprJourney.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.createDetachedCopy((DbCprJourney) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.createDetachedCopy((DbSeatMealBaggage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.createDetachedCopy((DbMandatoryContactPhone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.createDetachedCopy((DBDisruptionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createDetachedCopy((DbBookingSegmentTravelBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.createDetachedCopy((DbMMBMealMMBContents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.createDetachedCopy((DbBookingSegmentInfant) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createDetachedCopy((DbBookingSegmentOD) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.createDetachedCopy((DbMMBBookingSegmentMealMealPreSelect) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.createDetachedCopy((DbMandatoryContactEmail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.createDetachedCopy((DbBookingSegmentMeal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.createDetachedCopy((DbSegmentPassengerBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegment.class)) {
            // A DbBookingSegment proxy reaches this call after 27 failed tests. The copy returned
            // is cast through clazz, the model class, so the caller receives it typed as E.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.createDetachedCopy((DbBookingSegment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.createDetachedCopy((DbBookingSegmentFFPInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createDetachedCopy((DbBookingSegmentOLCIReminder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.createDetachedCopy((DbBookingSegmentSelectSeat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DBRebookMapping.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.createDetachedCopy((DBRebookMapping) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.createDetachedCopy((DbBookingSegmentMealSelection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.createDetachedCopy((DbBookingSegmentSeatSelection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.createDetachedCopy((DbBookingSegmentSeat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.createDetachedCopy((DbBookingSegmentSpecialSeatEligibility) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.createDetachedCopy((DbCprPassengerSegment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.createDetachedCopy((DbBookingMemberAward) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.createDetachedCopy((DbMmbBookingModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.createDetachedCopy((DbBookingTicketInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.createDetachedCopy((DbBookingPassengerContactInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createDetachedCopy((DbDisruptionRebookInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createDetachedCopy((DbBookingSegmentPassenger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createDetachedCopy((DbBookingBasicInformation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbCprPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.createDetachedCopy((DbCprPassenger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.createDetachedCopy((DbBookingSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingTransportation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createDetachedCopy((DbBookingTransportation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            // The last branch here too. An object of this class passes 47 failed tests before its
            // proxy is reached.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createDetachedCopy((DbBookingSegmentSeatSelectionExtraSeatModel) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached when realmObject is not a proxy and its parent class is none of the 48.
            // A null realmObject throws NullPointerException at getClass before the chain starts.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Creates or updates an object of the requested class from a JSONObject. The class argument
     * alone picks the proxy, and nothing in the JSON is read here. The same JSONObject passed with
     * two different classes is therefore handled by two different proxies.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The requested class is checked before any proxy is called, so a class the check rejects
        // fails before the JSON is touched.
        io.realm.internal.RealmProxyMediator.checkClass(clazz);

        // realmClass is only a widened alias used for the equals tests. Results are still cast
        // through clazz, so the method returns E.
        Class<?> realmClass = clazz;

        if (realmClass.equals(DbCheckInBaggage.class)) {
            // update is passed as given, and any JSONException from the proxy propagates to the
            // caller as the throws clause declares; this method catches nothing.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbProductValue.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentBaggageAllowance.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbSharedWaiverBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbExtraBaggageEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DisplayDetails.class)) {
            // DisplayDetails is the only listed class without a Db or DB prefix. Its proxy follows
            // the same naming rule, with the package path in front of DisplayDetailsRealmProxy.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentExtraBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbCabinBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBaggageItem.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMbpPassengerModel.class)) {
            // DbMbpPassengerModel JSON is read by the olci-package proxy. The JSON shape each
            // proxy accepts is set in that proxy, not in this method.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMbpFlightModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMbpFlightInfoMsgBody.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentAirport.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbCprJourney.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbSeatMealBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMandatoryContactPhone.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DBDisruptionInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentTravelBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMMBMealMMBContents.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentInfant.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentOD.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMandatoryContactEmail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentMeal.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbSegmentPassengerBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegment.class)) {
            // DbBookingSegment JSON reaches its proxy after 27 failed tests. This method
            // dispatches only once, on the top-level class passed in.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentFFPInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentOLCIReminder.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSelectSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DBRebookMapping.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentMealSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSeatSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbCprPassengerSegment.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingMemberAward.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMmbBookingModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingTicketInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingPassengerContactInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbDisruptionRebookInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingBasicInformation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbCprPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingTransportation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            // Last branch; 47 failed comparisons precede it.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that passes the check above but is not one of the 48 ends here before any
            // JSON is read.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    /**
     * Reads one object of the requested class from a streaming JsonReader. This variant takes no
     * update flag, so the caller cannot choose between create and update here. IOException from
     * the reader propagates unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Unqualified, this is the same inherited RealmProxyMediator.checkClass that other methods
        // call by full name, because this class declares no checkClass of its own.
        checkClass(clazz);

        if (clazz.equals(DbCheckInBaggage.class)) {
            // realm and reader are passed on as received. The reader object is shared with the
            // proxy, so any tokens the proxy consumes are gone for the caller too.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbProductValue.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DisplayDetails.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbCabinBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBaggageItem.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            // The olci passenger model is read by its olci-package proxy with the same two
            // arguments as every other branch.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbCprJourney.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegment.class)) {
            // DbBookingSegment is again the 28th test. The object returned is cast through clazz,
            // so a result of another type would throw ClassCastException here.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBRebookMapping.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbCprPassenger.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSummary.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingTransportation.class)) {
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            // Last branch of this chain.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for a checked class that is none of the 48, before anything is read from the
            // reader.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    /**
     * Returns a new map from each of the 48 model classes to the schema its proxy expects. A fresh
     * HashMap is built on every call, so a caller may change the result without affecting later
     * calls or MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with MODEL_CLASSES, capacity 48 gives a 64-slot table with room for exactly 48
        // entries before a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(48);
        // Keys must be distinct because put replaces silently. A class listed twice would leave 47
        // entries and one model with no expected schema. The 48 keys here are the same classes
        // MODEL_CLASSES holds.
        infoMap.put(DbCheckInBaggage.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbProductValue.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentBaggageAllowance.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbSharedWaiverBaggage.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbExtraBaggageEligibility.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DisplayDetails.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentExtraBaggage.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentBaggageAllowanceDetail.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbCabinBaggage.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBaggageItem.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.getExpectedObjectSchemaInfo());
        // The olci models are keyed by their own Class objects and mapped to their olci-package
        // proxies' schemas, like every other entry.
        infoMap.put(DbMbpPassengerModel.class,
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbMbpFlightModel.class,
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbMbpFlightInfoMsgBody.class,
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentAirport.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentSummary.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbCprJourney.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbSeatMealBaggage.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbMandatoryContactPhone.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DBDisruptionInfo.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentTravelBanner.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbMMBMealMMBContents.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentInfant.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentOD.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbMMBBookingSegmentMealMealPreSelect.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbMandatoryContactEmail.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentMeal.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbSegmentPassengerBanner.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.getExpectedObjectSchemaInfo());
        // DbBookingSegment's expected schema comes from its own proxy. Insertion order has no
        // effect on a HashMap, so the position of this put changes nothing.
        infoMap.put(DbBookingSegment.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentFFPInfo.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentOLCIReminder.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentSelectSeat.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DBRebookMapping.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentMealSelection.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentSeatSelection.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentSeat.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentSpecialSeatEligibility.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbCprPassengerSegment.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingMemberAward.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbMmbBookingModel.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingTicketInfo.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingPassengerContactInfo.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbDisruptionRebookInfo.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentPassenger.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingBasicInformation.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbCprPassenger.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSummary.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingTransportation.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DbBookingSegmentSeatSelectionExtraSeatModel.class,
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned mutable, and only this caller holds a reference to it.
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set built once in the static block. Every call returns the
     * same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps each model class to its simple name using a string literal rather than
     * Class.getSimpleName(). Renaming a model class leaves the old literal here until it is edited
     * to match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(DbCheckInBaggage.class)) {
            // Each literal equals the identifier of the class tested just above; for example
            // DbCheckInBaggage.class yields the string DbCheckInBaggage.
            return "DbCheckInBaggage";
        } else if (clazz.equals(DbProductValue.class)) {
            return "DbProductValue";
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            return "DbBookingSegmentBaggageAllowance";
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            return "DbSharedWaiverBaggage";
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            return "DbExtraBaggageEligibility";
        } else if (clazz.equals(DisplayDetails.class)) {
            // DisplayDetails has no Db prefix, and its literal is just the class name.
            return "DisplayDetails";
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            return "DbBookingSegmentExtraBaggage";
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            return "DbBookingSegmentBaggageAllowanceDetail";
        } else if (clazz.equals(DbCabinBaggage.class)) {
            return "DbCabinBaggage";
        } else if (clazz.equals(DbBaggageItem.class)) {
            return "DbBaggageItem";
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            return "DbMbpPassengerModel";
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            return "DbMbpFlightModel";
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            return "DbMbpFlightInfoMsgBody";
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            return "DbBookingSegmentAirport";
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            return "DbBookingSegmentSummary";
        } else if (clazz.equals(DbCprJourney.class)) {
            return "DbCprJourney";
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            return "DbSeatMealBaggage";
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            return "DbMandatoryContactPhone";
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            // Case is kept exactly as declared. DBDisruptionInfo keeps the upper-case DB prefix
            // while most classes use Db, so the two prefixes are not interchangeable in these
            // strings.
            return "DBDisruptionInfo";
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            return "DbBookingSegmentTravelBanner";
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            return "DbMMBMealMMBContents";
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            return "DbBookingSegmentInfant";
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            return "DbBookingSegmentOD";
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            return "DbMMBBookingSegmentMealMealPreSelect";
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            return "DbMandatoryContactEmail";
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            return "DbBookingSegmentMeal";
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            return "DbSegmentPassengerBanner";
        } else if (clazz.equals(DbBookingSegment.class)) {
            return "DbBookingSegment";
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            return "DbBookingSegmentFFPInfo";
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            return "DbBookingSegmentOLCIReminder";
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            return "DbBookingSegmentSelectSeat";
        } else if (clazz.equals(DBRebookMapping.class)) {
            // DBRebookMapping is the other class with the upper-case DB prefix, and its literal
            // matches it exactly.
            return "DBRebookMapping";
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            return "DbBookingSegmentMealSelection";
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            return "DbBookingSegmentSeatSelection";
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            return "DbBookingSegmentSeat";
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            return "DbBookingSegmentSpecialSeatEligibility";
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            return "DbCprPassengerSegment";
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            return "DbBookingMemberAward";
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            return "DbMmbBookingModel";
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            return "DbBookingTicketInfo";
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            return "DbBookingPassengerContactInfo";
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            return "DbDisruptionRebookInfo";
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            return "DbBookingSegmentPassenger";
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            return "DbBookingBasicInformation";
        } else if (clazz.equals(DbCprPassenger.class)) {
            return "DbCprPassenger";
        } else if (clazz.equals(DbBookingSummary.class)) {
            return "DbBookingSummary";
        } else if (clazz.equals(DbBookingTransportation.class)) {
            return "DbBookingTransportation";
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            return "DbBookingSegmentSeatSelectionExtraSeatModel";
        } else {
            // A class outside the 48 gets no fallback name derived from the Class object; it
            // throws instead.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Writes one object into the realm through its proxy's static insert and returns nothing. The
     * cache maps models to Long values and is passed through unchanged, so one caller-supplied map
     * serves the whole operation.
     */
    @Override
    public void insert(io.realm.Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The cast after each test cannot fail. clazz is either the object's own class or, for a
        // proxy, its direct superclass, and in both cases the object is an instance of the class
        // just matched.
        if (clazz.equals(DbCheckInBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insert(realm, (DbCheckInBaggage) object, cache);
        } else if (clazz.equals(DbProductValue.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insert(realm, (DbProductValue) object, cache);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insert(realm, (DbBookingSegmentBaggageAllowance) object, cache);
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insert(realm, (DbSharedWaiverBaggage) object, cache);
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insert(realm, (DbExtraBaggageEligibility) object, cache);
        } else if (clazz.equals(DisplayDetails.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insert(realm, (DisplayDetails) object, cache);
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.insert(realm, (DbBookingSegmentExtraBaggage) object, cache);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insert(realm, (DbBookingSegmentBaggageAllowanceDetail) object, cache);
        } else if (clazz.equals(DbCabinBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insert(realm, (DbCabinBaggage) object, cache);
        } else if (clazz.equals(DbBaggageItem.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, (DbBaggageItem) object, cache);
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            // The olci passenger model is inserted through its olci-package proxy with the same
            // realm, object and cache.
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insert(realm, (DbMbpPassengerModel) object, cache);
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.a(realm, (DbMbpFlightModel) object, cache);
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.a(realm, (DbMbpFlightInfoMsgBody) object, cache);
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insert(realm, (DbBookingSegmentAirport) object, cache);
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insert(realm, (DbBookingSegmentSummary) object, cache);
        } else if (clazz.equals(DbCprJourney.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insert(realm, (DbCprJourney) object, cache);
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insert(realm, (DbSeatMealBaggage) object, cache);
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insert(realm, (DbMandatoryContactPhone) object, cache);
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insert(realm, (DBDisruptionInfo) object, cache);
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insert(realm, (DbBookingSegmentTravelBanner) object, cache);
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.insert(realm, (DbMMBMealMMBContents) object, cache);
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.insert(realm, (DbBookingSegmentInfant) object, cache);
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, (DbBookingSegmentOD) object, cache);
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insert(realm, (DbMMBBookingSegmentMealMealPreSelect) object, cache);
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insert(realm, (DbMandatoryContactEmail) object, cache);
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insert(realm, (DbBookingSegmentMeal) object, cache);
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.insert(realm, (DbSegmentPassengerBanner) object, cache);
        } else if (clazz.equals(DbBookingSegment.class)) {
            // DbBookingSegment is matched 28th here as well. No class check runs in this method,
            // so a null object throws NullPointerException at getClass above.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insert(realm, (DbBookingSegment) object, cache);
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.insert(realm, (DbBookingSegmentFFPInfo) object, cache);
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insert(realm, (DbBookingSegmentOLCIReminder) object, cache);
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insert(realm, (DbBookingSegmentSelectSeat) object, cache);
        } else if (clazz.equals(DBRebookMapping.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insert(realm, (DBRebookMapping) object, cache);
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insert(realm, (DbBookingSegmentMealSelection) object, cache);
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.insert(realm, (DbBookingSegmentSeatSelection) object, cache);
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.insert(realm, (DbBookingSegmentSeat) object, cache);
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insert(realm, (DbBookingSegmentSpecialSeatEligibility) object, cache);
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insert(realm, (DbCprPassengerSegment) object, cache);
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.insert(realm, (DbBookingMemberAward) object, cache);
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.insert(realm, (DbMmbBookingModel) object, cache);
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insert(realm, (DbBookingTicketInfo) object, cache);
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.insert(realm, (DbBookingPassengerContactInfo) object, cache);
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insert(realm, (DbDisruptionRebookInfo) object, cache);
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insert(realm, (DbBookingSegmentPassenger) object, cache);
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insert(realm, (DbBookingBasicInformation) object, cache);
        } else if (clazz.equals(DbCprPassenger.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insert(realm, (DbCprPassenger) object, cache);
        } else if (clazz.equals(DbBookingSummary.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insert(realm, (DbBookingSummary) object, cache);
        } else if (clazz.equals(DbBookingTransportation.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, (DbBookingTransportation) object, cache);
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            // Last branch; an object of this class passes 47 failed comparisons to get here.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insert(realm, (DbBookingSegmentSeatSelectionExtraSeatModel) object, cache);
        } else {
            // Reached before any write when the object's resolved class is none of the 48.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as insert, but each branch calls the proxy's insertOrUpdate, so the two
     * methods must keep identical class lists. A model missing from this chain could be inserted
     * yet never updated through this method.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmModel
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)
            ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Most branches split the proxy name and the method call across two lines. It is still one
        // call expression, and obj and cache are forwarded exactly as in insert.
        if (clazz.equals(DbCheckInBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.
                insertOrUpdate(realm, (DbCheckInBaggage) obj, cache);
        } else if (clazz.equals(DbProductValue.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.
                insertOrUpdate(realm, (DbProductValue) obj, cache);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentBaggageAllowance) obj, cache);
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.
                insertOrUpdate(realm, (DbSharedWaiverBaggage) obj, cache);
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.
                insertOrUpdate(realm, (DbExtraBaggageEligibility) obj, cache);
        } else if (clazz.equals(DisplayDetails.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.
                insertOrUpdate(realm, (DisplayDetails) obj, cache);
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentExtraBaggage) obj, cache);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentBaggageAllowanceDetail) obj, cache);
        } else if (clazz.equals(DbCabinBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.
                insertOrUpdate(realm, (DbCabinBaggage) obj, cache);
        } else if (clazz.equals(DbBaggageItem.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.
                insertOrUpdate(realm, (DbBaggageItem) obj, cache);
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            // The olci branches are written on one line each; apart from layout they follow the
            // same pattern of realm, cast object and cache.
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, (DbMbpPassengerModel) obj, cache);
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.b(realm, (DbMbpFlightModel) obj, cache);
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.b(realm, (DbMbpFlightInfoMsgBody) obj, cache);
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentAirport) obj, cache);
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentSummary) obj, cache);
        } else if (clazz.equals(DbCprJourney.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.
                insertOrUpdate(realm, (DbCprJourney) obj, cache);
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.
                insertOrUpdate(realm, (DbSeatMealBaggage) obj, cache);
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.
                insertOrUpdate(realm, (DbMandatoryContactPhone) obj, cache);
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.
                insertOrUpdate(realm, (DBDisruptionInfo) obj, cache);
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentTravelBanner) obj, cache);
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.
                insertOrUpdate(realm, (DbMMBMealMMBContents) obj, cache);
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentInfant) obj, cache);
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentOD) obj, cache);
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.
                insertOrUpdate(realm, (DbMMBBookingSegmentMealMealPreSelect) obj, cache);
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.
                insertOrUpdate(realm, (DbMandatoryContactEmail) obj, cache);
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentMeal) obj, cache);
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.
                insertOrUpdate(realm, (DbSegmentPassengerBanner) obj, cache);
        } else if (clazz.equals(DbBookingSegment.class)) {
            // DbBookingSegment is matched 28th; the cast to DbBookingSegment cannot fail for the
            // same reason as in insert.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.
                insertOrUpdate(realm, (DbBookingSegment) obj, cache);
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentFFPInfo) obj, cache);
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentOLCIReminder) obj, cache);
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentSelectSeat) obj, cache);
        } else if (clazz.equals(DBRebookMapping.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.
                insertOrUpdate(realm, (DBRebookMapping) obj, cache);
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentMealSelection) obj, cache);
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentSeatSelection) obj, cache);
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentSeat) obj, cache);
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentSpecialSeatEligibility) obj, cache);
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.
                insertOrUpdate(realm, (DbCprPassengerSegment) obj, cache);
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.
                insertOrUpdate(realm, (DbBookingMemberAward) obj, cache);
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.
                insertOrUpdate(realm, (DbMmbBookingModel) obj, cache);
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.
                insertOrUpdate(realm, (DbBookingTicketInfo) obj, cache);
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.
                insertOrUpdate(realm, (DbBookingPassengerContactInfo) obj, cache);
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.
                insertOrUpdate(realm, (DbDisruptionRebookInfo) obj, cache);
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentPassenger) obj, cache);
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.
                insertOrUpdate(realm, (DbBookingBasicInformation) obj, cache);
        } else if (clazz.equals(DbCprPassenger.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.
                insertOrUpdate(realm, (DbCprPassenger) obj, cache);
        } else if (clazz.equals(DbBookingSummary.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.
                insertOrUpdate(realm, (DbBookingSummary) obj, cache);
        } else if (clazz.equals(DbBookingTransportation.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.
                insertOrUpdate(realm, (DbBookingTransportation) obj, cache);
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            // Last branch; 47 failed comparisons come before it.
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentSeatSelectionExtraSeatModel) obj, cache);
        } else {
            // Thrown before anything is written when the object's model class is not listed.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Creates the proxy object for one row of a model's table. The realm, row, column info,
     * default-value flag and excluded-field list are not passed to the proxy constructor. Instead
     * they are placed in the shared object context first, and cleared once construction returns or
     * fails.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> tableClass, Object realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and reused in finally, so clear resets the same context
        // object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // realm arrives as Object and is cast to BaseRealm here. A non-BaseRealm argument
            // throws ClassCastException inside the try, and finally still clears the context.
            objectContext.set((BaseRealm) realm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is set, so a rejected class also leaves
            // through finally with the context cleared.
            checkClass(tableClass);

            //noinspection unchecked
            if (tableClass.equals(DbCheckInBaggage.class)) {
                // Each proxy is built with its no-argument constructor. tableClass.cast returns it
                // as E, so tableClass must be the model class, for example DbCheckInBaggage.class,
                // not the proxy class.
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy());
            } else if (tableClass.equals(DbProductValue.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentBaggageAllowance.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy());
            } else if (tableClass.equals(DbSharedWaiverBaggage.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy());
            } else if (tableClass.equals(DbExtraBaggageEligibility.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy());
            } else if (tableClass.equals(DisplayDetails.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentExtraBaggage.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy());
            } else if (tableClass.equals(DbCabinBaggage.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy());
            } else if (tableClass.equals(DbBaggageItem.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy());
            } else if (tableClass.equals(DbMbpPassengerModel.class)) {
                // Each branch returns the proxy type the module pairs with that model class. The
                // cast checks at run time that the proxy is an instance of tableClass.
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy());
            } else if (tableClass.equals(DbMbpFlightModel.class)) {
                // The olci flight model's proxy is also created with a plain no-argument
                // constructor, while the context set above is in place.
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy());
            } else if (tableClass.equals(DbMbpFlightInfoMsgBody.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentAirport.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSummary.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy());
            } else if (tableClass.equals(DbCprJourney.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy());
            } else if (tableClass.equals(DbSeatMealBaggage.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy());
            } else if (tableClass.equals(DbMandatoryContactPhone.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy());
            } else if (tableClass.equals(DBDisruptionInfo.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentTravelBanner.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy());
            } else if (tableClass.equals(DbMMBMealMMBContents.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentInfant.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentOD.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy());
            } else if (tableClass.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy());
            } else if (tableClass.equals(DbMandatoryContactEmail.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentMeal.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy());
            } else if (tableClass.equals(DbSegmentPassengerBanner.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy());
            } else if (tableClass.equals(DbBookingSegment.class)) {
                // DbBookingSegment proxies come from the 28th branch. No row data is read by this
                // method itself; it only constructs the proxy while the context holds the row.
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentFFPInfo.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentOLCIReminder.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSelectSeat.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy());
            } else if (tableClass.equals(DBRebookMapping.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentMealSelection.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSeatSelection.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSeat.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy());
            } else if (tableClass.equals(DbCprPassengerSegment.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy());
            } else if (tableClass.equals(DbBookingMemberAward.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy());
            } else if (tableClass.equals(DbMmbBookingModel.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy());
            } else if (tableClass.equals(DbBookingTicketInfo.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy());
            } else if (tableClass.equals(DbBookingPassengerContactInfo.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy());
            } else if (tableClass.equals(DbDisruptionRebookInfo.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentPassenger.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy());
            } else if (tableClass.equals(DbBookingBasicInformation.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy());
            } else if (tableClass.equals(DbCprPassenger.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy());
            } else if (tableClass.equals(DbBookingSummary.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy());
            } else if (tableClass.equals(DbBookingTransportation.class)) {
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy());
            } else if (tableClass.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
                // Last branch; a DbBookingSegmentSeatSelectionExtraSeatModel table is matched only
                // after 47 failed comparisons.
                return tableClass.cast(new com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy());
            } else {
                // Thrown from inside the try, so the context is cleared before the exception
                // reaches the caller.
                throw getMissingProxyClassException(tableClass);
            }
        } finally {
            // Runs on every exit, whether a normal return, a missing class or a failed cast. A
            // later newInstance call on the same context therefore never starts with the realm,
            // row or column info left from this one.
            objectContext.clear();
        }
    }


    // Iterate over all the added model classes and insert objects of those models
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the collection and shared by the first object's insert and the
        // bulk insert of the rest. Entries recorded for the first object are already in the map
        // the later call receives.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted and the preallocated map is
        // simply discarded.
        if (iterator.hasNext()) {
            // Taking the first element here means the iterator passed on below is already past it.
            // The first object is therefore written once, by the single-object insert.
            RealmModel object = iterator.next();
            Class clazz;
            // A null first element makes instanceof false, so getClass throws NullPointerException
            // before any insert.
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            // Only the first element's class is tested. For three DbBookingSummary objects, 46
            // comparisons pick the single-object insert for the first, then 46 more pick the
            // iterator insert for the other two.
            if (clazz.equals(DbCheckInBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insert(realm, (DbCheckInBaggage) object, cache);
            } else if (clazz.equals(DbProductValue.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insert(realm, (DbProductValue) object, cache);
            } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insert(realm, (DbBookingSegmentBaggageAllowance) object, cache);
            } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insert(realm, (DbSharedWaiverBaggage) object, cache);
            } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insert(realm, (DbExtraBaggageEligibility) object, cache);
            } else if (clazz.equals(DisplayDetails.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insert(realm, (DisplayDetails) object, cache);
            } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.insert(realm, (DbBookingSegmentExtraBaggage) object, cache);
            } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insert(realm, (DbBookingSegmentBaggageAllowanceDetail) object, cache);
            } else if (clazz.equals(DbCabinBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insert(realm, (DbCabinBaggage) object, cache);
            } else if (clazz.equals(DbBaggageItem.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, (DbBaggageItem) object, cache);
            } else if (clazz.equals(DbMbpPassengerModel.class)) {
                // An olci passenger first element is written through its olci-package proxy, and
                // the same proxy receives the rest below.
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insert(realm, (DbMbpPassengerModel) object, cache);
            } else if (clazz.equals(DbMbpFlightModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.a(realm, (DbMbpFlightModel) object, cache);
            } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.a(realm, (DbMbpFlightInfoMsgBody) object, cache);
            } else if (clazz.equals(DbBookingSegmentAirport.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insert(realm, (DbBookingSegmentAirport) object, cache);
            } else if (clazz.equals(DbBookingSegmentSummary.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insert(realm, (DbBookingSegmentSummary) object, cache);
            } else if (clazz.equals(DbCprJourney.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insert(realm, (DbCprJourney) object, cache);
            } else if (clazz.equals(DbSeatMealBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insert(realm, (DbSeatMealBaggage) object, cache);
            } else if (clazz.equals(DbMandatoryContactPhone.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insert(realm, (DbMandatoryContactPhone) object, cache);
            } else if (clazz.equals(DBDisruptionInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insert(realm, (DBDisruptionInfo) object, cache);
            } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insert(realm, (DbBookingSegmentTravelBanner) object, cache);
            } else if (clazz.equals(DbMMBMealMMBContents.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.insert(realm, (DbMMBMealMMBContents) object, cache);
            } else if (clazz.equals(DbBookingSegmentInfant.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.insert(realm, (DbBookingSegmentInfant) object, cache);
            } else if (clazz.equals(DbBookingSegmentOD.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, (DbBookingSegmentOD) object, cache);
            } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insert(realm, (DbMMBBookingSegmentMealMealPreSelect) object, cache);
            } else if (clazz.equals(DbMandatoryContactEmail.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insert(realm, (DbMandatoryContactEmail) object, cache);
            } else if (clazz.equals(DbBookingSegmentMeal.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insert(realm, (DbBookingSegmentMeal) object, cache);
            } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.insert(realm, (DbSegmentPassengerBanner) object, cache);
            } else if (clazz.equals(DbBookingSegment.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insert(realm, (DbBookingSegment) object, cache);
            } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.insert(realm, (DbBookingSegmentFFPInfo) object, cache);
            } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insert(realm, (DbBookingSegmentOLCIReminder) object, cache);
            } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insert(realm, (DbBookingSegmentSelectSeat) object, cache);
            } else if (clazz.equals(DBRebookMapping.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insert(realm, (DBRebookMapping) object, cache);
            } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insert(realm, (DbBookingSegmentMealSelection) object, cache);
            } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.insert(realm, (DbBookingSegmentSeatSelection) object, cache);
            } else if (clazz.equals(DbBookingSegmentSeat.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.insert(realm, (DbBookingSegmentSeat) object, cache);
            } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insert(realm, (DbBookingSegmentSpecialSeatEligibility) object, cache);
            } else if (clazz.equals(DbCprPassengerSegment.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insert(realm, (DbCprPassengerSegment) object, cache);
            } else if (clazz.equals(DbBookingMemberAward.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.insert(realm, (DbBookingMemberAward) object, cache);
            } else if (clazz.equals(DbMmbBookingModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.insert(realm, (DbMmbBookingModel) object, cache);
            } else if (clazz.equals(DbBookingTicketInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insert(realm, (DbBookingTicketInfo) object, cache);
            } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.insert(realm, (DbBookingPassengerContactInfo) object, cache);
            } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insert(realm, (DbDisruptionRebookInfo) object, cache);
            } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insert(realm, (DbBookingSegmentPassenger) object, cache);
            } else if (clazz.equals(DbBookingBasicInformation.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insert(realm, (DbBookingBasicInformation) object, cache);
            } else if (clazz.equals(DbCprPassenger.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insert(realm, (DbCprPassenger) object, cache);
            } else if (clazz.equals(DbBookingSummary.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insert(realm, (DbBookingSummary) object, cache);
            } else if (clazz.equals(DbBookingTransportation.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, (DbBookingTransportation) object, cache);
            } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insert(realm, (DbBookingSegmentSeatSelectionExtraSeatModel) object, cache);
            } else {
                // A first element of an unknown class throws here, before this method has written
                // anything.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. With more elements, the class chosen from the
            // first element is tested again to pick the iterator overload.
            if (iterator.hasNext()) {
                // The remaining objects are inserted as the same class as the first one
                if (clazz.equals(DbCheckInBaggage.class)) {
                    // The iterator, not the collection, is passed, so the proxy continues from the
                    // second element. cache is the same map the first insert used.
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbProductValue.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DisplayDetails.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbCabinBaggage.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBaggageItem.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMbpPassengerModel.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMbpFlightModel.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentAirport.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentSummary.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbCprJourney.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbSeatMealBaggage.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMandatoryContactPhone.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DBDisruptionInfo.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMMBMealMMBContents.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentInfant.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentOD.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMandatoryContactEmail.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentMeal.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegment.class)) {
                    // The rest of a DbBookingSegment collection goes to this bulk call after the
                    // second run of 28 comparisons.
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DBRebookMapping.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentSeat.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbCprPassengerSegment.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingMemberAward.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMmbBookingModel.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingTicketInfo.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingBasicInformation.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbCprPassenger.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSummary.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingTransportation.class)) {
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
                    // Last bulk branch. A collection led by this class costs 48 comparisons for
                    // the first element and 48 for the rest.
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }


/**
 * Same two-step shape as insert(Collection), calling insertOrUpdate on the proxies. The first
 * element is written alone, and its class chooses the proxy for the rest.
 */
@Override
public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
    Iterator<? extends RealmModel> iterator = objects.iterator();
    // One map serves both the single call and the bulk call, sized to the collection's element
    // count.
    java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
    // Nothing happens for an empty collection; clazz is never set and no proxy is called.
    if (iterator.hasNext()) {
        // Starts null but is always assigned just below before use, because the enclosing if
        // guarantees at least one element.
        Class clazz = null;

        // The first object decides which proxy handles the remaining ones
        RealmModel first = iterator.next();
        // As elsewhere, a proxy first element resolves to its model class through the superclass;
        // a null first element throws NullPointerException at getClass.
        if (first instanceof RealmObjectProxy) {
            clazz = first.getClass().getSuperclass();
        } else {
            clazz = first.getClass();
        }
        // When the first element is a DbCheckInBaggage, one comparison decides the single call,
        // and one more decides the bulk call below.
        if (clazz.equals(DbCheckInBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insertOrUpdate(realm, (DbCheckInBaggage) first, cache);
        } else if (clazz.equals(DbProductValue.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insertOrUpdate(realm, (DbProductValue) first, cache);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insertOrUpdate(realm, (DbBookingSegmentBaggageAllowance) first, cache);
        } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insertOrUpdate(realm, (DbSharedWaiverBaggage) first, cache);
        } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insertOrUpdate(realm, (DbExtraBaggageEligibility) first, cache);
        } else if (clazz.equals(DisplayDetails.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insertOrUpdate(realm, (DisplayDetails) first, cache);
        } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.insertOrUpdate(realm, (DbBookingSegmentExtraBaggage) first, cache);
        } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insertOrUpdate(realm, (DbBookingSegmentBaggageAllowanceDetail) first, cache);
        } else if (clazz.equals(DbCabinBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insertOrUpdate(realm, (DbCabinBaggage) first, cache);
        } else if (clazz.equals(DbBaggageItem.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, (DbBaggageItem) first, cache);
        } else if (clazz.equals(DbMbpPassengerModel.class)) {
            // The olci passenger branch calls insertOrUpdate on the olci-package proxy, matching
            // the single-object method above.
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, (DbMbpPassengerModel) first, cache);
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.b(realm, (DbMbpFlightModel) first, cache);
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.b(realm, (DbMbpFlightInfoMsgBody) first, cache);
        } else if (clazz.equals(DbBookingSegmentAirport.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insertOrUpdate(realm, (DbBookingSegmentAirport) first, cache);
        } else if (clazz.equals(DbBookingSegmentSummary.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSummary) first, cache);
        } else if (clazz.equals(DbCprJourney.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insertOrUpdate(realm, (DbCprJourney) first, cache);
        } else if (clazz.equals(DbSeatMealBaggage.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insertOrUpdate(realm, (DbSeatMealBaggage) first, cache);
        } else if (clazz.equals(DbMandatoryContactPhone.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insertOrUpdate(realm, (DbMandatoryContactPhone) first, cache);
        } else if (clazz.equals(DBDisruptionInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insertOrUpdate(realm, (DBDisruptionInfo) first, cache);
        } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, (DbBookingSegmentTravelBanner) first, cache);
        } else if (clazz.equals(DbMMBMealMMBContents.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.insertOrUpdate(realm, (DbMMBMealMMBContents) first, cache);
        } else if (clazz.equals(DbBookingSegmentInfant.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.insertOrUpdate(realm, (DbBookingSegmentInfant) first, cache);
        } else if (clazz.equals(DbBookingSegmentOD.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, (DbBookingSegmentOD) first, cache);
        } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insertOrUpdate(realm, (DbMMBBookingSegmentMealMealPreSelect) first, cache);
        } else if (clazz.equals(DbMandatoryContactEmail.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insertOrUpdate(realm, (DbMandatoryContactEmail) first, cache);
        } else if (clazz.equals(DbBookingSegmentMeal.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insertOrUpdate(realm, (DbBookingSegmentMeal) first, cache);
        } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.insertOrUpdate(realm, (DbSegmentPassengerBanner) first, cache);
        } else if (clazz.equals(DbBookingSegment.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insertOrUpdate(realm, (DbBookingSegment) first, cache);
        } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.insertOrUpdate(realm, (DbBookingSegmentFFPInfo) first, cache);
        } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insertOrUpdate(realm, (DbBookingSegmentOLCIReminder) first, cache);
        } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSelectSeat) first, cache);
        } else if (clazz.equals(DBRebookMapping.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insertOrUpdate(realm, (DBRebookMapping) first, cache);
        } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insertOrUpdate(realm, (DbBookingSegmentMealSelection) first, cache);
        } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSeatSelection) first, cache);
        } else if (clazz.equals(DbBookingSegmentSeat.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSeat) first, cache);
        } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSpecialSeatEligibility) first, cache);
        } else if (clazz.equals(DbCprPassengerSegment.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insertOrUpdate(realm, (DbCprPassengerSegment) first, cache);
        } else if (clazz.equals(DbBookingMemberAward.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.insertOrUpdate(realm, (DbBookingMemberAward) first, cache);
        } else if (clazz.equals(DbMmbBookingModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.insertOrUpdate(realm, (DbMmbBookingModel) first, cache);
        } else if (clazz.equals(DbBookingTicketInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insertOrUpdate(realm, (DbBookingTicketInfo) first, cache);
        } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.insertOrUpdate(realm, (DbBookingPassengerContactInfo) first, cache);
        } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insertOrUpdate(realm, (DbDisruptionRebookInfo) first, cache);
        } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, (DbBookingSegmentPassenger) first, cache);
        } else if (clazz.equals(DbBookingBasicInformation.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insertOrUpdate(realm, (DbBookingBasicInformation) first, cache);
        } else if (clazz.equals(DbCprPassenger.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insertOrUpdate(realm, (DbCprPassenger) first, cache);
        } else if (clazz.equals(DbBookingSummary.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insertOrUpdate(realm, (DbBookingSummary) first, cache);
        } else if (clazz.equals(DbBookingTransportation.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, (DbBookingTransportation) first, cache);
        } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insertOrUpdate(realm, (DbBookingSegmentSeatSelectionExtraSeatModel) first, cache);
        } else {
            // An unknown first element throws before anything is written or updated.
            throw getMissingProxyClassException(clazz);
        }
        // Skipped for one-element collections. Otherwise the same clazz selects the bulk overload,
        // so a later element of another class still goes to the first element's proxy.
        if (iterator.hasNext()) {
            // This second chain repeats the first in the same order. A class reaches it only after
            // matching there, since a non-matching class threw above.
            if (clazz.equals(DbCheckInBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbProductValue.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentBaggageAllowance.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbSharedWaiverBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbExtraBaggageEligibility.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DisplayDetails.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentExtraBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbCabinBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBaggageItem.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMbpPassengerModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMbpFlightModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentAirport.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSummary.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbCprJourney.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbSeatMealBaggage.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMandatoryContactPhone.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DBDisruptionInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentTravelBanner.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMMBMealMMBContents.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentInfant.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentOD.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMandatoryContactEmail.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentMeal.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbSegmentPassengerBanner.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegment.class)) {
                // For a DbBookingSegment collection, the rest is updated through this call after
                // 28 more comparisons, with the cache the first element's call already used.
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentFFPInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentOLCIReminder.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSelectSeat.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DBRebookMapping.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentMealSelection.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSeatSelection.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSeat.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbCprPassengerSegment.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingMemberAward.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbMmbBookingModel.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingTicketInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingPassengerContactInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbDisruptionRebookInfo.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentPassenger.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingBasicInformation.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbCprPassenger.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSummary.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingTransportation.class)) {
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
                // Last bulk branch; a collection led by this class costs 96 comparisons in total
                // across the two chains.
                com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }
}

@Override
public boolean transformerApplied() {
    return true;
}
}
