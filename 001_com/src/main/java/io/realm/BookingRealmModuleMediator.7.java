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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maps each of the 48 booking model classes to its generated proxy. Four lists must stay in step:
 * the imports, the schema map, the name chain and MODEL_CLASSES. A model added to only some of
 * them has no schema entry or no name, and the name lookup throws for it.
 */
@RealmModule
class BookingRealmModuleMediator extends RealmProxyMediator {
    /**
     * One set object serves every call to getModelClasses, so all callers share it rather than
     * getting their own copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on each call, keyed by model class, with each value taken from that class's
     * proxy. A caller can change the result without affecting the next call.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for exactly 48 entries. HashMap rounds 48 up to a table of 64 with a threshold of
        // 64 × 0.75 = 48, so 48 puts never rehash. A 49th model would trigger one resize to 128,
        // which costs time but does not break anything.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(48);
        // Each proxy name is the model's package and class joined with underscores, plus
        // "RealmProxy". For example, DbCheckInBaggage in ...dataModel.realmObject maps to
        // com_..._realmObject_DbCheckInBaggageRealmProxy. Moving a model to another package
        // changes its proxy name here.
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
        // The three Mbp models live in the olci subpackage, so their proxy names carry an extra
        // "olci_" segment. The other models' names do not have it.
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
        // The upper-case "DB" prefix is part of the class name, and that casing is repeated in the
        // returned names below. DBDisruptionInfo and DbDisruptionRebookInfo are different classes.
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
        // Every class in the name chain below also has a key here. The two are kept in the same
        // order only to make them easy to compare side by side.
        return infoMap;
    }

    /**
     * Returns the shared static set directly. No new set is built per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the plain class name under which the given model is known to Realm. Each returned
     * string must match its class name character for character, including the "DB"/"Db" and
     * "MMB"/"Mmb" casing. Renaming a string without renaming the class gives the model a different
     * name from the one stored for it.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before the equals chain, so the base class's argument check applies before any
        // comparison is made.
        checkClass(clazz);

        // Class.equals is an exact identity match. A subclass of a model, such as a generated
        // proxy class, matches none of these branches and reaches the exception at the end.
        // Callers must pass the model class itself. The first matching branch wins, and no class
        // appears twice.
        if (clazz.equals(DbCheckInBaggage.class)) {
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
            // The exception is built by the base class and thrown here, so this method never
            // returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
