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

/**
 * This mediator extends Realm's RealmProxyMediator. The static block below runs once, when the
 * class is first initialized, so MODEL_CLASSES is fully built before any other member can read it.
 */
@RealmModule
class BookingRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // The booking realm model classes this mediator registers.
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 48 matches the number of classes added below, but it is only a sizing hint. At
        // HashSet's default load factor of 0.75, a table of 48 resizes after 36 entries, so it
        // grows once during this block. Adding or removing a class here without changing the
        // number affects only allocation, never which classes are registered.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(48);
        // Order here carries no meaning, because HashSet iteration order is unspecified. Anything
        // that walks this set must not depend on the order of these lines. Adding a class twice is
        // silently collapsed to one entry rather than raising an error.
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
        // These three classes come from the olci subpackage, and the rest from the main
        // realmObject package. Membership is decided only by this list, not by package, so a new
        // model class from either package needs its own line here.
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
        // Wrapping the set makes it read-only: add or remove calls on MODEL_CLASSES throw
        // UnsupportedOperationException. The backing HashSet is only reachable through the local
        // variable, so its contents cannot change once this static block finishes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
