/*
 * Holds one booked segment (flight, bus, train or ferry) and turns its nested parts into display
 * text, icons and flags for the booking screens. Most getters read from odPair, flightInfo,
 * timeAndDate, connectionInfo or bookingDetail and call into them without null checks, so those
 * parts must be set before a formatted getter is used. Text comes from LocalizationLookup keys,
 * and the ones with placeholders are filled through Mustache templates built with
 * defaultValue(""), so a missing or null value renders as empty text. Equipment type codes from
 * MetadataHelper.getEquipmentType choose the icons and labels, and equals and hashCode compare the
 * booking data.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.cxmobile.service.booking.dataModel.olci.ViewBookingPromotion;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;
import com.jallenex.mobile.core.data.MetadataAirlineDetailModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.google.gson.annotations.SerializedName;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TransportModel implements Serializable {
    private static final String TAG = TransportModel.class.getSimpleName();
    private OdPairModel odPair;
    private CarrierConnectInfo carrierConnectInfo;
    private FlightInfoModel flightInfo;
    private TimeDateModel timeAndDate;
    private BookingDetailModel bookingDetail;
    private SpecialCaseModel specialCase;
    private ConnectionInfoModel connectionInfo;
    private List<PassengersModel> passengers;
    private ViewBookingPromotion promotion;
    private ArrayList<String> ticketingMessages;
    private ArrayList<ViewBookingCheckInModel> rules;
    private ArrayList<String> cancelBookingMessage;
    private String segmentID;
    private String bridgingID;
    private String journeyID;
    private boolean firstSegmentInJourney;
    private boolean displayOnly;
    private boolean isBookingOnHoldWithDeposit;
    private String bookingLocale;
    private BeforeYouFlyModel beforeYouFly;
    /**
     * Gson reads this field from the JSON key "canRedemptionUpgrade"; the key stays fixed even if
     * the field is renamed. The accessors for it are getAllowRedemptionUpgrade and
     * setAllowRedemptionUpgrade.
     */
    @SerializedName("canRedemptionUpgrade")
    private boolean canRedemptionUpgrade;
    private boolean isMarketedByCXOperatedByKA;
    private boolean canGetSeatAndMeal;
    private boolean occiEligible;
    private boolean healthDeclarationEnable;
    /**
     * Both equals and hashCode include this field, although its accessors are named
     * getContactNumberModel and setContactNumberModel.
     */
    private MetadataContactNumberModel contactNumber;

    /**
     * Days from departure date to arrival date, both parsed with the "yyyy-MM-dd" pattern, shown
     * as a signed offset. For example, an arrival one day later gives "+1", one day earlier gives
     * "-1", and the same day gives "". Integer.MAX_VALUE from daysBetween is treated as no result
     * and also gives "".
     */
    public String arrivalDateAndDepartureDateDiff() {
        int difference = DateFormatHandler.daysBetween(timeAndDate.getDepartureDate(), timeAndDate.getArrivalDate(), "yyyy-MM-dd");
        String diffValue = "";
        if (difference != Integer.MAX_VALUE && difference != 0) {
            diffValue = "+" + difference;
            // For a negative difference the "+" prefix built above is replaced, so -2 becomes "-2"
            // and not "+-2".
            if (difference < 0) {
                diffValue = "-" + Math.abs(difference);
            }
        }
        return diffValue;
    }

    /**
     * Picks one option of the same localized upgrade-selector text. An own-carrier segment gets
     * "available" or "unavailable" from the redemption-upgrade flag, and any other operating
     * carrier gets "refer-to-operating". Requires flightInfo to be non-null.
     */
    public String getUpdateWithMiles() {
        if (CxUtils.isOwnCarrier(getFlightInfo().getOperatingCarrierCode())) {
            if (getAllowRedemptionUpgrade()) {
                return LocalizationLookup.getTextForOption("ibe.popIbeFlightDetail.upgradeSelector", "available");
            } else {
                return LocalizationLookup.getTextForOption("ibe.popIbeFlightDetail.upgradeSelector", "unavailable");
            }
        } else {
            return LocalizationLookup.getTextForOption("ibe.popIbeFlightDetail.upgradeSelector", "refer-to-operating");
        }
    }

    /**
     * Builds the "operated by" line from the operatedBy template. It returns "" when flightInfo or
     * its operating carrier code is missing, or when CxUtils.shouldHideOperatingCarrier says to
     * hide it.
     */
    public String getOperatingCarrierForFlightInfo() {
        FlightInfoModel flightInfo = getFlightInfo();
        if (flightInfo == null || CxUtils.isEmpty(getFlightInfo().getOperatingCarrierCode())) {
            return "";
        }
        if (CxUtils.shouldHideOperatingCarrier(getFlightInfo().getOperatingCarrierCode(), isMarketedByCXOperatedByKA)) {
            return "";
        }
        String carrierName = "";
        // When the marketed-by flag is set, the name comes from the metadata airline entry keyed
        // "KA" and not from flightInfo. If that metadata or entry is missing, carrierName stays ""
        // and the template renders with an empty name.
        if (isMarketedByCXOperatedByKA) {
            if (MetadataHelper.getAirlineDetails() != null && MetadataHelper.getAirlineDetails().get("KA") != null) {
                MetadataAirlineDetailModel airline = MetadataHelper.getAirlineDetails().get("KA");
                carrierName = airline.getName();
            }
        } else {
            carrierName = getFlightInfo().getOperatingCarrier();
        }
        String requiredText = LocalizationLookup.getText("flightstatus.frmFlightStatusResultDetail.operatedBy");
        // This compiler keeps HTML escaping on, so special characters in the airline name are
        // escaped in the result.
        Template template = Mustache.compiler().defaultValue("").compile(requiredText);
        Map<String, String> map = new HashMap<>();
        map.put("airlineName", carrierName);
        return template.execute(map);
    }

    /**
     * True when the marketed-by flag is set, or when getOperatedBy yields text, which happens for
     * any operating carrier that CxUtils does not count as its own.
     */
    public boolean isShowOperateBy() {
        return isMarketedByCXOperatedByKA() || !TextUtils.isEmpty(getOperatedBy());
    }

    /**
     * Order matters: the flag check comes first and returns fixed localized text without touching
     * flightInfo. Past that point flightInfo must be non-null. Own carriers get "", and all others
     * get the code-share template filled with the operating carrier name.
     */
    public String getOperatedBy() {
        if (isMarketedByCXOperatedByKA()) {
            return LocalizationLookup.getText("ibe.popIbeFlightDetail.operatedByText");
        }
        if (CxUtils.isOwnCarrier(getFlightInfo().getOperatingCarrierCode())) {
            return "";
        }
        String operatingName = LocalizationLookup.getText("mmb.frmMmbFlightDetails.codeShare");
        Template operatingTemplate = Mustache.compiler().defaultValue("").compile(operatingName);
        Map<String, String> airlineNameMap = new HashMap<>();
        airlineNameMap.put("airlineName", getFlightInfo().getOperatingCarrier());
        return operatingTemplate.execute(airlineNameMap);
    }

    public SpecialCaseModel getSpecialCase() {
        return specialCase;
    }

    public String getJourneyID() {
        return journeyID;
    }

    public void setJourneyID(String journeyID) {
        this.journeyID = journeyID;
    }

    public String getBridgingID() {
        return bridgingID;
    }

    public void setBridgingID(String bridgingID) {
        this.bridgingID = bridgingID;
    }

    public String getSegmentID() {
        return segmentID;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }

    public OdPairModel getOdPair() {
        return odPair;
    }

    public void setOdPair(OdPairModel odPair) {
        this.odPair = odPair;
    }

    public FlightInfoModel getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(FlightInfoModel flightInfo) {
        this.flightInfo = flightInfo;
    }

    public TimeDateModel getTimeAndDate() {
        return timeAndDate;
    }

    public void setTimeAndDate(TimeDateModel timeAndDate) {
        this.timeAndDate = timeAndDate;
    }

    public BookingDetailModel getBookingDetail() {
        return bookingDetail;
    }

    public void setBookingDetail(BookingDetailModel bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    public ConnectionInfoModel getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(ConnectionInfoModel connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    public List<PassengersModel> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<PassengersModel> passengers) {
        this.passengers = passengers;
    }

    public ViewBookingPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(ViewBookingPromotion promotion) {
        this.promotion = promotion;
    }

    public ArrayList<String> getTicketingMessages() {
        return ticketingMessages;
    }

    public void setTicketingMessages(ArrayList<String> ticketingMessages) {
        this.ticketingMessages = ticketingMessages;
    }

    public ArrayList<ViewBookingCheckInModel> getRules() {
        return rules;
    }

    public void setRules(ArrayList<ViewBookingCheckInModel> rules) {
        this.rules = rules;
    }

    public boolean isFirstSegmentInJourney() {
        return firstSegmentInJourney;
    }

    public void setFirstSegmentInJourney(boolean firstSegmentInJourney) {
        this.firstSegmentInJourney = firstSegmentInJourney;
    }

    public ArrayList<String> getCancelBookingMessage() {
        return cancelBookingMessage;
    }

    public void setCancelBookingMessage(ArrayList<String> cancelBookingMessage) {
        this.cancelBookingMessage = cancelBookingMessage;
    }

    public boolean isDisplayOnly() {
        return displayOnly;
    }

    public void setDisplayOnly(boolean displayOnly) {
        this.displayOnly = displayOnly;
    }

    public boolean isBookingOnHoldWithDeposit() {
        return isBookingOnHoldWithDeposit;
    }

    public void setBookingOnHoldWithDeposit(boolean bookingOnHoldWithDeposit) {
        isBookingOnHoldWithDeposit = bookingOnHoldWithDeposit;
    }

    public String getBookingLocale() {
        return bookingLocale;
    }

    public void setBookingLocale(String bookingLocale) {
        this.bookingLocale = bookingLocale;
    }

    /**
     * Data binding calls this static adapter for any view that uses the "equipment" attribute. The
     * int is a drawable resource id, such as the one returned by getMainBookingTypeIcon, and is
     * set directly on the ImageView.
     */
    @BindingAdapter("equipment")
    public static void setEquipmentIcon(ImageView imageView, int equipmentIcon) {
        imageView.setImageResource(equipmentIcon);
    }

    /**
     * Lists only part of the state; flags, IDs and several models are left out of the text.
     */
    @Override
    public String toString() {
        return "TransportModel{" +
                "odPair=" + odPair +
                ", flightInfo=" + flightInfo +
                ", timeAndDate=" + timeAndDate +
                ", bookingDetail=" + bookingDetail +
                ", connectionInfo=" + connectionInfo +
                ", passengers=" + passengers +
                ", promotion=" + promotion +
                ", ticketingMessages=" + ticketingMessages +
                '}';
    }

    /**
     * Fills the seat-preference title template's flightNumber placeholder; requires flightInfo to
     * be non-null.
     */
    public String getSeatPreferenceFor() {
        String requiredText =
                LocalizationLookup.getText("mmb.frmMmbSelectSeatPreference.selectSeatPreferenceTitle");
        Template template = Mustache.compiler().defaultValue("").compile(requiredText);
        Map<String, String> map = new HashMap<>();
        map.put("flightNumber", flightInfo.getFlightNumber());
        return template.execute(map);
    }

    /**
     * Maps the odPair equipment icon string through MetadataHelper.getEquipmentType to a
     * booking-type drawable, and any unmatched type falls back to the flight icon. This mapping is
     * the same as getMainBookingTypeIcon, but each is kept separately, so changing one does not
     * change the other.
     */
    public int getMMbHubBookingTypeIcon() {
        String equipmentTitle = odPair.getEquipmentIcon();
        switch (MetadataHelper.getEquipmentType(equipmentTitle)) {
            case HomeEquipmentType.EQUIPMENT_BUS:
                return R.drawable.ic_booking_type_bus;
            case HomeEquipmentType.EQUIPMENT_TRAIN:
                return R.drawable.ic_booking_type_train;
            case HomeEquipmentType.EQUIPMENT_FERRY:
                return R.drawable.ic_booking_type_ferry;
            default:
                return R.drawable.ic_booking_type_flight;
        }
    }

    public int getMainBookingTypeIcon() {
        String equipmentTitle = odPair.getEquipmentIcon();
        switch (MetadataHelper.getEquipmentType(equipmentTitle)) {
            case HomeEquipmentType.EQUIPMENT_BUS:
                return R.drawable.ic_booking_type_bus;
            case HomeEquipmentType.EQUIPMENT_TRAIN:
                return R.drawable.ic_booking_type_train;
            case HomeEquipmentType.EQUIPMENT_FERRY:
                return R.drawable.ic_booking_type_ferry;
            default:
                return R.drawable.ic_booking_type_flight;
        }
    }

    /**
     * Same type lookup as the booking-type icons, but it returns the stopover drawable set.
     */
    public int getStopoverIcon() {
        String equipmentTitle = odPair.getEquipmentIcon();
        switch (MetadataHelper.getEquipmentType(equipmentTitle)) {
            case HomeEquipmentType.EQUIPMENT_BUS:
                return R.drawable.ic_stopover_bus;
            case HomeEquipmentType.EQUIPMENT_TRAIN:
                return R.drawable.ic_stopover_train;
            case HomeEquipmentType.EQUIPMENT_FERRY:
                return R.drawable.ic_stopover_ferry;
            default:
                return R.drawable.ic_stopover_flight;
        }
    }

    /**
     * Only bus and train have cases here, so a ferry type, like any other value, gets the small
     * plane icon.
     */
    public int getSmallEquipmentIcon() {
        String equipmentTitle = odPair.getEquipmentIcon();
        switch (MetadataHelper.getEquipmentType(equipmentTitle)) {
            case HomeEquipmentType.EQUIPMENT_BUS:
                return R.drawable.ic_small_bus;
            case HomeEquipmentType.EQUIPMENT_TRAIN:
                return R.drawable.ic_small_train;
            default:
                return R.drawable.ic_small_plane;
        }
    }

    /**
     * True only for the bus and train type codes, so ferry and anything else count as false.
     */
    public boolean isTrainOrBus() {
        String equipmentTitle = odPair.getEquipmentIcon();
        switch (MetadataHelper.getEquipmentType(equipmentTitle)) {
            case HomeEquipmentType.EQUIPMENT_BUS:
            case HomeEquipmentType.EQUIPMENT_TRAIN:
                return true;
            default:
                return false;
        }
    }

    /**
     * Appends the arriving port code in parentheses to the airport name. For example, name
     * "Central" and code "CEN" give "Central (CEN)". The name is part of the format pattern
     * itself, and only the code goes through %s.
     */
    public String getDestinationAirport() {
        return String.format(odPair.getArrivingPortAirport() + " (%s)", odPair.getArrivingPortCode());
    }

    /**
     * Same shape as getDestinationAirport, using the departing getters: getDepartingCodeAirport
     * gives the name part and getDepartingCodePort goes in the parentheses.
     */
    public String getOriginAirport() {
        return String.format(odPair.getDepartingCodeAirport() + " (%s)", odPair.getDepartingCodePort());
    }

    /**
     * Unlike the icon methods, the lookup string here comes from bookingDetail's equipment title
     * and is lowercased with Locale.ROOT first, so the device language cannot change the case
     * mapping. Requires bookingDetail, its equipment and the title to be non-null.
     */
    public String getEquipmentType() {
        String equType = bookingDetail.getEquipment().getTitle().toLowerCase(Locale.ROOT);
        switch (MetadataHelper.getEquipmentType(equType)) {
            case HomeEquipmentType.EQUIPMENT_BUS:
                return LocalizationLookup.getText("mmb.frmMmbFlightDetails.bus");
            case HomeEquipmentType.EQUIPMENT_TRAIN:
                return LocalizationLookup.getText("mmb.frmMmbFlightDetails.train");
            case HomeEquipmentType.EQUIPMENT_FERRY:
                return LocalizationLookup.getText("mmb.frmMmbFlightDetails.ferry");
            default:
                return LocalizationLookup.getText("mmb.frmMmbFlightDetails.aircraft");
        }
    }

    /**
     * With a next segment the label is the localized "next" text plus a colon; without one it is
     * the fixed, unlocalized "Next:".
     */
    public String getNextLabel() {
        if (connectionInfo.getNextSegment() != null) {
            return String.format("%s:", LocalizationLookup.getText("mmb.frmMmbFlightDetails.next"));
        }
        return "Next:";
    }

    /**
     * Renders "departing city, localized 'to', arrival city, >" for the next segment, for example
     * "A to B >", or "" when there is no next segment. Requires connectionInfo to be non-null.
     */
    public String getNextSegmentOutput() {
        if (connectionInfo.getNextSegment() != null) {
            return String.format("%s %s %s >", connectionInfo.getNextSegment().getDepartingCity(), LocalizationLookup.getText("mmb.frmMmbFlightDetails.to"), connectionInfo.getNextSegment().getArrivalCity());
        }
        return "";
    }

    /**
     * Needs both a stopover time and a next segment, while getStopOverOutput checks only the
     * stopover time. A caller can therefore get stopover text even when this method reports it
     * hidden.
     */
    public boolean isStopOverVisible() {
        return connectionInfo.getStopOverTime() != null && connectionInfo.getNextSegment() != null;
    }

    public String getStopOverOutput() {
        if (connectionInfo.getStopOverTime() != null) {
            // The hour and minute labels are joined straight to the numbers. For example, 2 hours
            // and 5 minutes with labels "h" and "m" give "Stopover: 2h 5m" when the stopover label
            // is "Stopover".
            return String.format("%s: %s%s %s%s", LocalizationLookup.getText("mmb.frmMmbFlightDetails.stopover"), connectionInfo.getStopOverTime().getHour(), LocalizationLookup.getText("mmb.frmMmbFlightDetails.hour"), connectionInfo.getStopOverTime().getMinute(), LocalizationLookup.getText("mmb.frmMmbFlightDetails.minute"));
        }
        return "";
    }

    /**
     * Converts the stopover to total minutes, for example 2 h 5 min gives 2*60+5 = 125. Requires
     * connectionInfo and its stopover time to be non-null.
     */
    public int getStopOverTimeInMinutes() {
        return connectionInfo.getStopOverTime().getHour() * 60 + connectionInfo.getStopOverTime().getMinute();
    }

    /**
     * The hours and minutes are strings from the sector length and are spaced from their labels.
     * For example, "2" and "35" with labels "h" and "m" give "2 h 35 m".
     */
    public String getFlightDuration() {
        String hours = timeAndDate.getTimeLengthOfSector().getHours();
        String minutes = timeAndDate.getTimeLengthOfSector().getMinutes();

        return String.format("%s %s %s %s", hours, LocalizationLookup.getText("mmb.frmMmbFlightDetails.hour"), minutes,
                LocalizationLookup.getText("mmb.frmMmbFlightDetails.minute"));
    }

    public String getTotalDuration() {
        String requiredText = LocalizationLookup.getText("ibe.popIbeFlightDetail.totalDuration");
        // HTML escaping is turned off so the <b> tags reach the output as markup, and the caller
        // must render the result as HTML.
        Template template = Mustache.compiler().defaultValue("").escapeHTML(false).compile(requiredText);
        Map<String, String> map = new HashMap<>();
        // The bold tags are added only when the localized text does not already contain "<b>", so
        // the duration is never wrapped twice.
        if (requiredText.contains("<b>")) {
            map.put("duration", getFlightDuration());
        } else {
            map.put("duration", String.format("<b>%s</b>", getFlightDuration()));
        }
        return template.execute(map);
    }

    /**
     * Unlike getOperatingCarrierForFlightInfo, this method has no hide rules and no special case
     * for the marketed-by flag. It always fills the operatedBy template with flightInfo's
     * operating carrier name.
     */
    public String getOperatingCarrier() {
        String operatingName = LocalizationLookup.getText("flightstatus.frmFlightStatusResultDetail.operatedBy");
        Template operatingTemplate = Mustache.compiler().defaultValue("").compile(operatingName);
        Map<String, String> airlineNameMap = new HashMap<>();
        airlineNameMap.put("airlineName", flightInfo.getOperatingCarrier());
        return operatingTemplate.execute(airlineNameMap);
    }

    /**
     * Returns false at the first passenger who is not checked in. An empty list gives true, and a
     * null list throws.
     */
    public boolean isAllPassengerCheckIn() {
        for (PassengersModel passengersModel : getPassengers()) {
            if (!passengersModel.isCheckedIn()) {
                return false;
            }

        }
        return true;
    }

    /**
     * Returns false at the first passenger who is checked in. For an empty list both this and
     * isAllPassengerCheckIn return true, so the two are not exact opposites.
     */
    public boolean isAllPassengerNotCheckIn() {
        for (PassengersModel passengersModel : getPassengers()) {
            if (passengersModel.isCheckedIn()) {
                return false;
            }

        }
        return true;
    }

    /**
     * The actual arrival time only decides whether a message is shown. The template's Date
     * placeholder is filled from getDateOfArrival, not from that value.
     */
    public String getFlightCompletionMessage() {
        String bookingUtcDate = timeAndDate.getActualTimeOfArrival();
        if (bookingUtcDate != null) {
            String requiredText = LocalizationLookup.getText("mmb.frmMmbFlightDetails.completedFlightMsg");
            Template template = Mustache.compiler().defaultValue("").compile(requiredText);
            Map<String, String> map = new HashMap<>();
            map.put("Date", timeAndDate.getDateOfArrival());
            return template.execute(map);
        }
        return "";
    }

    /**
     * Chooses the cancel message by list size. Null or empty gives "". One entry gives that entry
     * unless it is empty. Two entries choose by booking age. Three or more entries give "".
     */
    public String getDisplayedCancelBookingMessage() {
        if (cancelBookingMessage != null && cancelBookingMessage.size() > 0) {
            if (cancelBookingMessage.size() == 1) {
                String message = cancelBookingMessage.get(0);
                if (!CxUtils.isEmpty(message)) {
                    return message;
                }
            } else if (cancelBookingMessage.size() == 2) {
                // calendar1.getTime() is the current instant; the FRANCE locale only affects
                // calendar fields, not the moment returned.
                Calendar calendar1 = Calendar.getInstance(Locale.FRANCE);
                // The creation date string must match "yyyy-MM-dd'T'HH:mm:ssZ". When
                // CxUtils.isWithinHoursOfDate reports it is not within 24 hours of now, entry 0 is
                // returned, otherwise entry 1.
                boolean isMoreThan24Hour = !CxUtils.isWithinHoursOfDate(
                        CxUtils.parseDate(timeAndDate.getCreationDate(), "yyyy-MM-dd'T'HH:mm:ssZ"),
                        calendar1.getTime(), 24);

                return isMoreThan24Hour ? cancelBookingMessage.get(0) : cancelBookingMessage
                        .get(1);
            }
        }
        return "";
    }

    public boolean getAllowRedemptionUpgrade() {
        return canRedemptionUpgrade;
    }

    public void setAllowRedemptionUpgrade(boolean allowRedemptionUpgrade) {
        this.canRedemptionUpgrade = allowRedemptionUpgrade;
    }

    /**
     * Joins the localized add-meal text and the flight number with one space; requires flightInfo
     * to be non-null.
     */
    public String getMealSelectionMealFor() {
        return String.format("%s %s", LocalizationLookup.getText("mmb.frmMmbPassengerAddMeal.addMealFor"), flightInfo.getFlightNumber());
    }

    public BeforeYouFlyModel getBeforeYouFly() {
        return beforeYouFly;
    }

    public void setBeforeYouFly(BeforeYouFlyModel beforeYouFly) {
        this.beforeYouFly = beforeYouFly;
    }

    public boolean isCanGetSeatAndMeal() {
        return canGetSeatAndMeal;
    }

    public void setCanGetSeatAndMeal(boolean canGetSeatAndMeal) {
        this.canGetSeatAndMeal = canGetSeatAndMeal;
    }

    public void setCarrierConnectInfo(CarrierConnectInfo connectInfo) {
        this.carrierConnectInfo = connectInfo;
    }

    public CarrierConnectInfo getCarrierConnectInfo() {
        return carrierConnectInfo;
    }

    public boolean isMarketedByCXOperatedByKA() {
        return isMarketedByCXOperatedByKA;
    }

    public void setMarketedByCXOperatedByKA(boolean marketedByCXOperatedByKA) {
        isMarketedByCXOperatedByKA = marketedByCXOperatedByKA;
    }

    public boolean isOcciEligible() {
        return occiEligible;
    }

    public void setOcciEligible(boolean occiEligible) {
        this.occiEligible = occiEligible;
    }

    public boolean isHealthDeclarationEnable() {
        return healthDeclarationEnable;
    }

    public void setHealthDeclarationEnable(boolean healthDeclarationEnable) {
        this.healthDeclarationEnable = healthDeclarationEnable;
    }

    public MetadataContactNumberModel getContactNumberModel() {
        return contactNumber;
    }

    public void setContactNumberModel(MetadataContactNumberModel contactNumberModel) {
        this.contactNumber = contactNumberModel;
    }

    /**
     * The map holds Object values, so the miles value from bookingDetail goes into the template as
     * it is and is rendered as text. A null value becomes "" because of defaultValue("").
     */
    public String getAsiaMilesMessage() {
        String requiredText =
                LocalizationLookup.getText("mmb.frmMmbFlightDetails.completedFlightAsiaMilesEarnTitle");
        Template template =
                Mustache.compiler().defaultValue("").compile(requiredText);
        Map<String, Object> map = new HashMap<>();
        map.put("miles", bookingDetail.getAsiaMiles());
        return template.execute(map);
    }

    /**
     * Picks the Asia Miles icon matching the app language.
     *
     * @return drawable resource of the Asia Miles icon
     */
    public int getAsiaMilesIcon() {
        // The language string is lowercased with the default locale before matching. Only "zh" and
        // "sc" have their own icons, and every other value, such as "en", gets the default one.
        String language = AppSettingUtils.getLanguage(CXMobileApplication.getAppContext()).toLowerCase();
        switch (language) {
            case "zh":
                return R.drawable.flight_status_ic_asia_miles_zh_hant;
            case "sc":
                return R.drawable.flight_status_ic_asia_miles_zh_hans;
            default:
                return R.drawable.flight_status_ic_asia_miles_en;
        }
    }

    /**
     * Compares every field that hashCode uses. carrierConnectInfo, journeyID, bridgingID,
     * displayOnly, occiEligible and healthDeclarationEnable are not part of either, so two
     * segments that differ only in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, not instanceof, so a subclass instance never equals a TransportModel.
        if (o == null || TransportModel.class != o.getClass()) {
            return false;
        }

        TransportModel that = (TransportModel) o;

        // The primitive flags are compared first because they are cheap, and the first mismatch
        // returns false before any nested model equals is called.
        if (firstSegmentInJourney != that.firstSegmentInJourney) {
            return false;
        }
        if (isBookingOnHoldWithDeposit != that.isBookingOnHoldWithDeposit) {
            return false;
        }
        if (canRedemptionUpgrade != that.canRedemptionUpgrade) {
            return false;
        }
        if (isMarketedByCXOperatedByKA != that.isMarketedByCXOperatedByKA) {
            return false;
        }
        if (canGetSeatAndMeal != that.canGetSeatAndMeal) {
            return false;
        }
        if (segmentID != null ? !segmentID.equals(that.segmentID) : that.segmentID != null) {
            return false;
        }
        if (odPair != null ? !odPair.equals(that.odPair) : that.odPair != null) {
            return false;
        }
        if (flightInfo != null ? !flightInfo.equals(that.flightInfo) : that.flightInfo != null) {
            return false;
        }
        if (timeAndDate != null ? !timeAndDate.equals(that.timeAndDate) : that.timeAndDate != null) {
            return false;
        }
        if (bookingDetail != null ? !bookingDetail.equals(that.bookingDetail) : that.bookingDetail != null) {
            return false;
        }
        if (connectionInfo != null ? !connectionInfo.equals(that.connectionInfo) : that.connectionInfo != null) {
            return false;
        }
        if (specialCase != null ? !specialCase.equals(that.specialCase) : that.specialCase != null) {
            return false;
        }
        if (passengers != null ? !passengers.equals(that.passengers) : that.passengers != null) {
            return false;
        }
        if (promotion != null ? !promotion.equals(that.promotion) : that.promotion != null) {
            return false;
        }
        if (ticketingMessages != null ? !ticketingMessages.equals(that.ticketingMessages) : that.ticketingMessages != null) {
            return false;
        }
        if (rules != null ? !rules.equals(that.rules) : that.rules != null) {
            return false;
        }
        if (cancelBookingMessage != null ? !cancelBookingMessage.equals(that.cancelBookingMessage) : that.cancelBookingMessage != null) {
            return false;
        }
        if (bookingLocale != null ? !bookingLocale.equals(that.bookingLocale) : that.bookingLocale != null) {
            return false;
        }
        if (beforeYouFly != null ? !beforeYouFly.equals(that.beforeYouFly) : that.beforeYouFly != null) {
            return false;
        }
        return contactNumber != null ? contactNumber.equals(that.contactNumber) : that.contactNumber == null;
    }

    @Override
    public int hashCode() {
        int result = segmentID != null ? segmentID.hashCode() : 0;
        result = 31 * result + (odPair != null ? odPair.hashCode() : 0);
        result = 31 * result + (flightInfo != null ? flightInfo.hashCode() : 0);
        result = 31 * result + (timeAndDate != null ? timeAndDate.hashCode() : 0);
        result = 31 * result + (bookingDetail != null ? bookingDetail.hashCode() : 0);
        result = 31 * result + (connectionInfo != null ? connectionInfo.hashCode() : 0);
        result = 31 * result + (specialCase != null ? specialCase.hashCode() : 0);
        result = 31 * result + (passengers != null ? passengers.hashCode() : 0);
        result = 31 * result + (promotion != null ? promotion.hashCode() : 0);
        result = 31 * result + (ticketingMessages != null ? ticketingMessages.hashCode() : 0);
        result = 31 * result + (rules != null ? rules.hashCode() : 0);
        result = 31 * result + (cancelBookingMessage != null ? cancelBookingMessage.hashCode() : 0);
        result = 31 * result + (firstSegmentInJourney ? 1 : 0);
        result = 31 * result + (isBookingOnHoldWithDeposit ? 1 : 0);
        result = 31 * result + (bookingLocale != null ? bookingLocale.hashCode() : 0);
        result = 31 * result + (beforeYouFly != null ? beforeYouFly.hashCode() : 0);
        result = 31 * result + (canRedemptionUpgrade ? 1 : 0);
        result = 31 * result + (isMarketedByCXOperatedByKA ? 1 : 0);
        result = 31 * result + (canGetSeatAndMeal ? 1 : 0);
        result = 31 * result + (contactNumber != null ? contactNumber.hashCode() : 0);
        return result;
    }

    /**
     * The values are compared against MetadataHelper.getEquipmentType results in the switch
     * statements above, so they must stay compile-time constants and match what that method
     * returns. Any other value goes to each switch's default branch.
     */
    private class HomeEquipmentType {
        private static final int EQUIPMENT_BUS = 0;
        private static final int EQUIPMENT_TRAIN = 1;
        private static final int EQUIPMENT_FERRY = 3;
    }
}
