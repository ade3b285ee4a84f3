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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm module covering the booking model classes. This mediator routes JSON creation for each of
 * them to that class's own RealmProxy, so a model class must have a branch below before it can be
 * built from JSON through this module.
 */
@RealmModule
class BookingRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * clazz.cast already checks at run time that the proxy returned an instance of clazz, so the
     * unchecked (E) cast cannot slip in a value of another type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Fails fast on a null class before any of the comparisons below run.
        io.realm.internal.RealmProxyMediator.checkClass(clazz);

        // Each branch below matches on exact class equality, not instanceof. A subclass of a model
        // class passed in as clazz matches none of them and falls through to the exception at the
        // end.
        Class<?> realmClass = clazz;

        // There is one branch per model class, 48 in all, with no overlap. The order of the
        // branches does not change which proxy is picked, only how many comparisons run before the
        // match. A new model class needs its own branch here. Without one, a call for that class
        // reaches the missing-proxy exception.
        if (realmClass.equals(DbCheckInBaggage.class)) {
            // The json and update arguments are passed through unchanged, and any JSONException
            // from the proxy propagates to the caller. Each proxy decides what update means for
            // its own class.
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCheckInBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbProductValue.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbProductValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentBaggageAllowance.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbSharedWaiverBaggage.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbExtraBaggageEligibility.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DisplayDetails.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentExtraBaggage.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentBaggageAllowanceDetail.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbCabinBaggage.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCabinBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBaggageItem.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBaggageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMbpPassengerModel.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpPassengerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMbpFlightModel.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMbpFlightInfoMsgBody.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightInfoMsgBodyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentAirport.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSummary.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbCprJourney.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbSeatMealBaggage.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSeatMealBaggageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMandatoryContactPhone.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactPhoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DBDisruptionInfo.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBDisruptionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentTravelBanner.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentTravelBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMMBMealMMBContents.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentInfant.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentInfantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentOD.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentODRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMMBBookingSegmentMealMealPreSelect.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBBookingSegmentMealMealPreSelectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMandatoryContactEmail.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMandatoryContactEmailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentMeal.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbSegmentPassengerBanner.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSegmentPassengerBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegment.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentFFPInfo.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentFFPInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentOLCIReminder.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentOLCIReminderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSelectSeat.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSelectSeatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DBRebookMapping.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DBRebookMappingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentMealSelection.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentMealSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSeatSelection.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSeat.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSpecialSeatEligibility.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSpecialSeatEligibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbCprPassengerSegment.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingMemberAward.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingMemberAwardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbMmbBookingModel.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMmbBookingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingTicketInfo.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTicketInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingPassengerContactInfo.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbDisruptionRebookInfo.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbDisruptionRebookInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentPassenger.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentPassengerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingBasicInformation.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingBasicInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbCprPassenger.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSummary.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingTransportation.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (realmClass.equals(DbBookingSegmentSeatSelectionExtraSeatModel.class)) {
            return (E) clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class that is not one of the 48 listed above, including subclasses
            // of listed classes. getMissingProxyClassException only builds the exception, and it
            // is thrown here, so this method never returns null.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
