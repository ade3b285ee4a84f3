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
import java.util.Map;

// Mediator that maps Realm model classes to their proxies. Detached copies of a model object
// are created by dispatching on its model class (the proxy's superclass) to the matching
// proxy's copy method.
@RealmModule
class BookingRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of an object of one of this module's model classes. The lookup is
     * keyed on the superclass of the object's runtime class, so the argument is expected to be an
     * instance whose direct superclass is the model class, as a generated proxy's is. An instance
     * of a plain model class has a different direct superclass, so it matches no branch and
     * reaches the exception at the bottom. A null argument fails with a NullPointerException at
     * getClass before any branch runs. The Class<E> cast is unchecked under erasure, so it is only
     * a compile-time view. The type is really checked when clazz.cast runs on each result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        //noinspection unchecked
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // Each branch tests exact class equality, not instanceof, so a class matches at most one
        // branch and the order of the branches does not change the result. A subclass of a listed
        // model does not fall into its parent's branch. A model class added to the module needs
        // its own branch here, or copying it throws.
        if (clazz.equals(DbCheckInBaggage.class)) {
            // Every branch passes 0 as the current depth, which makes the object passed in the
            // root of the copy. maxDepth and the cache map are handed to the proxy unchanged.
            // clazz.cast throws ClassCastException if a non-null result is not an instance of the
            // model class, and passes a null result through.
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createDetachedCopy((DbCheckInBaggage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbProductValue.class)) {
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
            // The three classes from the olci package dispatch to o0, m0 and k0 rather than to the
            // long-named proxy classes. Each call takes the same four arguments, in the same
            // order, as the other branches.
            return clazz.cast(o0.a((DbMbpPassengerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            return clazz.cast(m0.a((DbMbpFlightModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            return clazz.cast(k0.a((DbMbpFlightInfoMsgBody) realmObject, 0, maxDepth, cache));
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
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createDetachedCopy((DbBookingSegmentSeatSelectionExtraSeatModel) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class with no branch above, including a direct superclass from
            // outside this module. This method therefore never falls through to a null return; an
            // unknown class always ends in this exception.
            throw getMissingProxyClassException(clazz);
        }
    }

}
