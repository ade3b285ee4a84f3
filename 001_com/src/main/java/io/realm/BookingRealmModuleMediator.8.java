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

/**
 * Routes each booking model class in this module to the static insert helper of its proxy class.
 * Every model class appears exactly once in the chain below. A class added to the module without a
 * matching branch reaches the final throw.
 */
@RealmModule
class BookingRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts object into realm through the proxy for its exact model class. The cache map goes
     * unchanged to that proxy, so any nested inserts started from there share the same
     * object-to-Long map. A null object fails with NullPointerException at the getClass call,
     * before any branch runs.
     */
    @Override
    public void insert(io.realm.Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Branches compare Class objects with equals, not instanceof, so the order of the chain
        // carries no meaning. For example, a proxy of DbBookingSegment resolves above to
        // DbBookingSegment and matches only that branch. Only one superclass level is stripped, so
        // a subclass of a proxy, or a plain subclass of a model, matches nothing and ends in the
        // exception.
        if (clazz.equals(DbCheckInBaggage.class)) {
            // The cast cannot fail here, because clazz equals DbCheckInBaggage only when object is
            // a DbCheckInBaggage or a proxy directly extending it. The same holds for every branch
            // below.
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
            // Proxy names spell out the model's full package path. The olci models therefore call
            // helpers with the olci_realmObject prefix, unlike the other branches.
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.insert(realm, (DbMbpPassengerModel) object, cache);
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.insert(realm, (DbMbpFlightModel) object, cache);
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.insert(realm, (DbMbpFlightInfoMsgBody) object, cache);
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
            // Reached for any class this module does not list. The exception is thrown rather than
            // returned, so nothing is inserted for that object.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
