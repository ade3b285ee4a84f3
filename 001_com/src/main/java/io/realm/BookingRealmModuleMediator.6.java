package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Routes JSON stream creation for each model class in this module to the matching proxy, which
 * builds the object inside the given Realm. Every model class this module covers needs its own
 * branch here. A class left out still compiles, but reaches the final else and fails at runtime.
 */
@RealmModule
class BookingRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Reads one object of type clazz from reader into realm and returns it typed as E. IOException
     * from the reader is passed straight to the caller, with no partial result handled here.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any branch, so a class the base mediator rejects fails before any proxy
        // reads from the stream.
        checkClass(clazz);

        // Matching uses equals on the exact Class, not isAssignableFrom. A subclass of a listed
        // model therefore matches no branch and ends in the missing-proxy exception. The branches
        // never overlap, so their order affects only how many comparisons run, never which proxy
        // is chosen.
        if (clazz.equals(DbCheckInBaggage.class)) {
            // clazz.cast only checks the proxy's result against the class just matched. It cannot
            // fail unless a branch is wired to the wrong proxy, which makes each class/proxy pair
            // below the thing to check when editing.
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
            // The three olci model classes dispatch like every other branch. Only the proxy name
            // differs, so keep each model class paired with its own proxy when touching these
            // lines.
            return clazz.cast(o0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            return clazz.cast(m0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            return clazz.cast(k0.createUsingJsonStream(realm, reader));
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
            return clazz.cast(com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException builds the exception and this line throws it. Nothing
            // has been read from reader on this path, so the stream is left where the caller
            // positioned it.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
