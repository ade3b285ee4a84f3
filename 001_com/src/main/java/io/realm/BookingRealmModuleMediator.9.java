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

// Routes model objects to their generated Realm proxies for insertion or update.
@RealmModule
class BookingRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes obj through the generated proxy's insertOrUpdate for its model class. obj must not be
     * null, because getClass() runs before any branch and would throw NullPointerException. The
     * cache map goes unchanged to whichever proxy runs, and this method neither reads nor clears
     * it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmModel
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)
            ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Matching uses exact Class.equals rather than instanceof, so each class can match at most
        // one branch and the order of the branches has no effect. The superclass step above strips
        // only one level of class. That fits a proxy that extends its model directly. A plain
        // subclass of a model that is not a Realm proxy matches no branch and reaches the
        // exception at the end. Each model class added to this module needs its own branch here.
        if (clazz.equals(DbCheckInBaggage.class)) {
            // Each branch casts obj to the matched model type. The cast holds because the branch
            // was picked by obj's own class or by its direct superclass, and obj is an instance of
            // either.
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
            // The three models from the olci package use proxy classes named without the
            // package-prefixed form that the other branches use. The call must name the proxy
            // class exactly as it exists, so the longer pattern from the neighbouring branches
            // does not carry over to these.
            DbMbpPassengerModelRealmProxy.insertOrUpdate(realm, (DbMbpPassengerModel) obj, cache);
        } else if (clazz.equals(DbMbpFlightModel.class)) {
            DbMbpFlightModelRealmProxy.insertOrUpdate(realm, (DbMbpFlightModel) obj, cache);
        } else if (clazz.equals(DbMbpFlightInfoMsgBody.class)) {
            DbMbpFlightInfoMsgBodyRealmProxy.insertOrUpdate(realm, (DbMbpFlightInfoMsgBody) obj, cache);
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
            com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.
                insertOrUpdate(realm, (DbBookingSegmentSeatSelectionExtraSeatModel) obj, cache);
        } else {
            // Reached for any model class with no branch above, such as a class outside this
            // module or one added without a matching branch. The exception is built by the
            // inherited helper and thrown here, so nothing is written for that object.
            throw getMissingProxyClassException(clazz);
        }
    }
}
