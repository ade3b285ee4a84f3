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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Realm module that ties the booking model classes to their proxy classes. Any model class the
 * module serves needs a branch in createColumnInfo. Without one, setting up a schema that includes
 * that class ends in the exception at the bottom of the method.
 */
@RealmModule
class BookingRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns the column metadata for one model class, built from the table that schemaInfo holds
     * for that class. The dispatch tests the class for exact equality, so a subclass of a listed
     * model or any other class does not match and falls through to the exception. Each listed
     * class is compared once and the branches cannot overlap, so their order changes only how many
     * comparisons run, never the result.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Checks the argument before the chain of equals calls dereferences it.
        io.realm.internal.RealmProxyMediator.checkClass(clazz);

        // Proxy names are the model's full package path with dots turned into underscores,
        // followed by RealmProxy. A package or class rename has to move the proxy name with it, or
        // this reference breaks.
        if (clazz.equals(DbCheckInBaggage.class)) {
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
            // The three Mbp models sit in an olci subpackage, so their proxy names carry olci as
            // well. Matching these by the short class name alone would miss them.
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
            // This class keeps an upper-case DB prefix, unlike the Db classes around it. The proxy
            // name keeps the same casing, so the two must be edited together.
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
            // The column info returned is per class. A segment's column info describes only its
            // own table and does not cover the tables of the segment-related classes listed near
            // it.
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
            // Last known model. A new model is added as another else-if above the final else. Any
            // class that is not listed always reaches the throw.
            return com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatSelectionExtraSeatModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The mediator supplies the exception and this method throws it. No null or default
            // column info is ever returned, so callers never have to check the result for null.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
