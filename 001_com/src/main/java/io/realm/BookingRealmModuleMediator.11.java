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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Dispatcher for the model classes of this module. insert maps each object to its model class and
 * hands it to that class's proxy, so every model class listed here needs a branch in both chains
 * below.
 */
@RealmModule
class BookingRealmModuleMediator extends RealmProxyMediator {

    // Iterate over all the added model classes and insert objects of those models
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both stages. The first stage consumes exactly one element, and
        // the second stage hands the same iterator on, so the collection is walked once in its own
        // iteration order.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves both the first object and all the remaining ones, so anything one
        // insert records in it is visible to the later calls in this same invocation. The size
        // only sets the initial capacity. For 50 objects, HashMap rounds the table up to 64 slots
        // with a resize threshold of 48, so more than 48 entries still causes a resize. The map is
        // local and is dropped when the method returns.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything. No exception is thrown, nothing is written, and
        // the cache is discarded unused.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                // A proxy instance is a generated subclass of its model, so its own class never
                // equals the model class. Stepping up to the direct superclass recovers the model
                // class. Only one level is stepped, and the comparisons below need that exact
                // class.
                clazz = object.getClass().getSuperclass();
            } else {
                // If the first element is null, instanceof is false and getClass() throws
                // NullPointerException here, before anything is written. A null collection fails
                // earlier, at iterator().
                clazz = object.getClass();
            }
            // The class is read from the first object only, and it picks the branch for the whole
            // call. Matching uses equals, not instanceof. So a subclass of a listed model that is
            // not itself a proxy matches no branch and reaches the exception. Each test is an
            // exact match and each class appears once, so branch order does not change which proxy
            // runs. A class listed twice would leave its second branch dead. There are 48 tests in
            // this chain, so the last class costs 48 comparisons. That cost is paid once per call,
            // not once per element.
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
                // For this class and the next two, the single-object call is a, while the iterator
                // call in the second chain is insert. When branches are added or moved, keep each
                // pair pointed at the same proxy.
                o0.a(realm, (DbMbpPassengerModel) object, cache);
            } else if (clazz.equals(DbMbpFlightModel.class)) {
                m0.a(realm, (DbMbpFlightModel) object, cache);
            } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
                k0.a(realm, (DbMbpFlightInfoMsgBody) object, cache);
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
                // A class outside this module's list ends the call here, before this method has
                // inserted any object from the collection.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // With a single element this test fails, and only the single-object insert above runs.
            // The iterator has already been advanced past the first object, so the calls below
            // start at the second element and the first is not inserted twice.
            if (iterator.hasNext()) {
                // The remaining objects are inserted as the same class as the first one
                if (clazz.equals(DbCheckInBaggage.class)) {
                    // Each branch here must name the same class as its twin in the chain above and
                    // call the same proxy. If a class were listed only in the first chain, its
                    // first object would be inserted and then the exception at the end of this
                    // chain would be thrown. No per-element class check happens in this method;
                    // the proxy gets the iterator as it stands.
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
                    o0.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMbpFlightModel.class)) {
                    m0.insert(realm, iterator, cache);
                } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
                    k0.insert(realm, iterator, cache);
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
                    // This branch closes the second chain in the same order as the first. Keeping
                    // the two chains in the same order makes a missing twin easy to spot when
                    // classes are added.
                    com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
