/*
 * Turns one booking and one of its segments into observable display values for a data-bound flight
 * segment card, and routes the card's taps to web views, an activity or the shared action
 * callback. The constructor creates every observable with a default value and wires the remark
 * panel listener. bind then fills the observables from the booking model and segment, picks
 * colours and icons from codes and flags, refreshes the ticket info adapter and finishes by
 * working out the ready-to-fly banner. bind also stores the segment and the origin and destination
 * URLs that the click handlers read later, so those handlers act on the most recently bound
 * segment. The context is held weakly and read each time a colour, drawable or web view needs it.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTicketInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.adapter.TicketInfoAdapter;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.module.viewBooking.activity.TravelNoticeActivity;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MmbTravelBubbleUtils;
import com.jallenex.mobile.utils.ReadyToFlyUtil;
import com.jallenex.mobile.utils.TealiumTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Meant to be reused across binds: each bind overwrites most observables, but some are set only on
 * certain branches and otherwise keep their earlier values.
 */
public class FlightSegmentViewModel {

    /**
     * Placeholder tokens replaced inside localized message templates: the flight number token in
     * the disruption alert, the name token in the accepted-protection message.
     */
    private static final String mReplaceFlightNumber = "{{flightnumber}}";
    private static final String mReplaceName = "{{name}}";
    private CommonActionCallback callback;
    /**
     * Held weakly so this view model does not keep the context alive; every use reads it again
     * through get().
     */
    private WeakReference<Context> mContext;
    public ObservableField<String> bookingReference = new ObservableField<>("");
    public ObservableBoolean isRedemption;
    public ObservableField<String> redemptionLabel;
    public ObservableBoolean isOnHold;
    public ObservableField<String> onHoldLabel;
    public ObservableField<String> duration;
    public ObservableField<String> stopOverPort;
    public ObservableBoolean isShowTransportIndicatorInOrigin;
    public ObservableField<Drawable> transportIndicatorIcon;
    public ObservableInt ODTimeColor;
    public ObservableField<String> departureTime;
    public ObservableField<String> originCode;
    public ObservableInt originCodeColor;
    public ObservableField<String> originName;
    public ObservableField<String> originTerminal;
    public ObservableField<String> arrivalTime;
    public ObservableField<String> destinationCode;
    public ObservableInt destinationCodeColor;
    public ObservableField<String> destinationName;
    public ObservableField<String> destinationTerminal;
    public ObservableField<String> arrivalTimeDayDiff;
    public ObservableField<String> cabinClass;
    public ObservableField<String> brandNameOrFareClass;
    public ObservableInt cabinClassColor;
    public ObservableInt brandNameOrFareClassColor;
    public ObservableField<Drawable> cabinClassContainerBackground;
    public ObservableField<String> aircraftType;
    public ObservableField<String> operatingCompany;
    public ObservableField<String> remarkMessage;
    public ObservableBoolean isOlciReminderShow;
    public ObservableField<String> olciReminderContent;
    public ObservableBoolean isCheckInBtnShow;
    public ObservableBoolean isGetMbpBtnShow;
    public ObservableBoolean isBtnSpaceShow;
    public ObservableBoolean isAccpetProtected;
    public ObservableField<String> lastUpdateTime;
    public ObservableField<String> displayTravelNoticeContent;
    public ObservableField<Boolean> isTravelRestrictionLocaleMatch;
    public ObservableField<String> currentSegmentIdForTravelRestriction;
    public ObservableField<Boolean> showReadyToFlyBanner;
    public ObservableField<String> readyToFlyBannerContent;
    public ObservableField<String> readyToFlyBannerLink;
    public ObservableBoolean isTravelBubble;
    public ObservableBoolean isNonTravelBubble;
    public ObservableBoolean canShowTravelBubble;
    public ObservableField<String> travelBubbleLabel;
    public ObservableField<String> tbRemarkPanelContent;
    public ObservableBoolean isProtected;
    public ObservableField<String> displayDisruptionAlertMessage;
    public ObservableField<String> reminderPanelType;
    public ObservableField<String> warningPanelType;
    public ObservableField<CXRemarkPanel.RemarkPanelEventListener> remarkPanelListener;
    /**
     * Created lazily on the first bind and reused afterwards; later binds only swap its list.
     */
    public TicketInfoAdapter ticketInfoRecyclerAdapter;
    /**
     * Set by bind and read by onTravelRestrictionClick, so that handler must not run before the
     * first bind.
     */
    private DbBookingSegment currentBookingSegment;
    /**
     * Both URLs are set by bind; while either is null or empty, the matching click handler does
     * nothing.
     */
    private String destinationUrl;
    private String originUrl;

    public FlightSegmentViewModel(
            Context context,
            CommonActionCallback viewAction
    ) {
        isRedemption = new ObservableBoolean(false);
        redemptionLabel = new ObservableField<>();
        isOnHold = new ObservableBoolean(false);
        onHoldLabel = new ObservableField<>();
        duration = new ObservableField<>();
        stopOverPort = new ObservableField<>();
        isShowTransportIndicatorInOrigin = new ObservableBoolean(true);
        transportIndicatorIcon = new ObservableField<>();
        ODTimeColor = new ObservableInt();
        departureTime = new ObservableField<>();
        originCode = new ObservableField<>();
        originCodeColor = new ObservableInt();
        originName = new ObservableField<>();
        originTerminal = new ObservableField<>();
        arrivalTime = new ObservableField<>();
        destinationCode = new ObservableField<>();
        destinationCodeColor = new ObservableInt();
        destinationName = new ObservableField<>();
        destinationTerminal = new ObservableField<>();
        arrivalTimeDayDiff = new ObservableField<>();
        cabinClass = new ObservableField<>();
        brandNameOrFareClass = new ObservableField<>();
        cabinClassColor = new ObservableInt();
        brandNameOrFareClassColor = new ObservableInt();
        cabinClassContainerBackground = new ObservableField<>();
        aircraftType = new ObservableField<>();
        operatingCompany = new ObservableField<>();
        remarkMessage = new ObservableField<>();
        isOlciReminderShow = new ObservableBoolean(false);
        olciReminderContent = new ObservableField<>();
        isCheckInBtnShow = new ObservableBoolean(false);
        isGetMbpBtnShow = new ObservableBoolean(false);
        isBtnSpaceShow = new ObservableBoolean(false);
        isAccpetProtected = new ObservableBoolean(false);
        lastUpdateTime = new ObservableField<>("");
        displayTravelNoticeContent = new ObservableField<>("");
        isTravelRestrictionLocaleMatch = new ObservableField<>(false);
        currentSegmentIdForTravelRestriction = new ObservableField<>("");
        showReadyToFlyBanner = new ObservableField<>(false);
        readyToFlyBannerContent = new ObservableField<>("");
        readyToFlyBannerLink = new ObservableField<>("");
        isTravelBubble = new ObservableBoolean();
        isNonTravelBubble = new ObservableBoolean();
        canShowTravelBubble = new ObservableBoolean();
        travelBubbleLabel = new ObservableField<>();
        tbRemarkPanelContent = new ObservableField<>();
        isProtected = new ObservableBoolean(false);
        displayDisruptionAlertMessage = new ObservableField<>("");
        // Fixed type strings, one for reminder panels and one for warning panels; nothing in this
        // class changes them.
        reminderPanelType = new ObservableField<>("reminder");
        warningPanelType = new ObservableField<>("warning");
        remarkPanelListener = new ObservableField<>();

        mContext = new WeakReference<>(context);
        this.callback = viewAction;
        // The listener ignores the panel and button arguments it receives and always forwards
        // action code 16 through the callback passed to the constructor.
        remarkPanelListener.set(((panel, leftBtnText, rightBtnText, rightBtnAction) -> viewAction.onCommonAction(16, null, "", -1, false)));
    }

    /**
     * Opens the destination URL, resolved against a fixed host, in a web view titled with the
     * destination code; before bind, or when the segment has no URL, the tap is ignored.
     */
    public void onDestinationClick(View view) {
        if (!TextUtils.isEmpty(destinationUrl)) {
            CxUtils.openWebView(CxUtils.resolveUrl("www.airline.example", destinationUrl), destinationCode.get(),mContext.get());
        }
    }

    /**
     * Tracks the tap first, then forwards action code 14 to this view model's callback.
     */
    public void onBoardingPassClick(View view) {
        TealiumTracker.trackViewBookingCTAClick("GET-BOARDING-PASS");
        callback.onCommonAction(14, null, "", -1, false);
    }


    /**
     * Same rule as onDestinationClick, applied to the origin URL and code.
     */
    public void onOriginClick(View view) {
        if (!TextUtils.isEmpty(originUrl)) {
            CxUtils.openWebView(CxUtils.resolveUrl("www.airline.example", originUrl), originCode.get(),mContext.get());
        }
    }

    /**
     * Chooses between the notice screen and a localized fallback link using the same test bind
     * uses for isTravelRestrictionLocaleMatch: a non-null, non-empty banner list.
     */
    public void onTravelRestrictionClick(View view) {
        if (currentBookingSegment.getTravelBanners() != null && currentBookingSegment.getTravelBanners().size() > 0) {
                // Only the segment id is passed to the activity, as the extra
                // segment_id_for_travel_notice.
                Intent intent = new Intent(view.getContext(), TravelNoticeActivity.class);
                intent.putExtra("segment_id_for_travel_notice", currentBookingSegment.getId());
                view.getContext().startActivity(intent);
        } else {
           // Both the link and the in-app browser title come from localized labels, so no segment
           // data is used on this path.
           CxUtils.openWebView(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.travelRestrictionLink"),
                    LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.travelRestrictionInAppBrowserTitle"),view.getContext());
        }
    }

    /**
     * Must run before any click handler that reads the segment or the URLs; calling it again with
     * another segment rebinds this view model in place. The context must still be reachable,
     * because colours and drawables are resolved through it here.
     */
    public void bind(DbMmbBookingModel flightDetailsModel, DbBookingSegment currentBookingSegment) {
        this.currentBookingSegment = currentBookingSegment;
        flightDetailsModel.getBasicInformation().getBookingPNR();
        if (ticketInfoRecyclerAdapter == null) {
            ticketInfoRecyclerAdapter =  new TicketInfoAdapter(mContext.get());
        }
        ticketInfoRecyclerAdapter.setTicketInfoList(collectTicketInfo(flightDetailsModel, currentBookingSegment));

        // Example: a template "Ref {{PNR}}" with PNR ABC123 becomes "Ref ABC123"; the PNR must be
        // non-null because String.replace rejects a null replacement.
        bookingReference.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.pnrPlaceholder").replace("{{PNR}}",flightDetailsModel.getBasicInformation().getBookingPNR()));

        // The label either comes from the segment's travel bubble flags or from the custom label rules per route
        if (LocalizationLookup.getLocalizedLabel("mmb.memberbooking.customlabel.usage").equals("TravelBubble")) {
            this.isTravelBubble.set(currentBookingSegment.isTravelBubble());
            this.isNonTravelBubble.set(currentBookingSegment.isNonTravelBubble());
            // Shown when the segment carries either flag; the label key falls back to the
            // non-travel-bubble text whenever isTravelBubble is false, even when neither flag is
            // set.
            this.canShowTravelBubble.set(currentBookingSegment.isTravelBubble() || currentBookingSegment.isNonTravelBubble());
            this.travelBubbleLabel.set(LocalizationLookup.getLocalizedLabel(currentBookingSegment.isTravelBubble() ? "mmb.memberbooking.travelbubbleflight" : "mmb.memberbooking.nontravelbubbleflight"));
            // The route key joins the origin and destination codes with a hyphen, for example HKG
            // and NRT give HKG-NRT, and selects the reminder text for that route.
            this.tbRemarkPanelContent.set(LocalizationLookup.getSelectorLabelByValue("mmb.travelbubble.remindermsg", (this.currentBookingSegment.getOdPair().getOrigin().getCode()+"-")+ this.currentBookingSegment.getOdPair().getDestination().getCode()));
        } else {
            // Visibility here depends only on the route and arrival time, while the green-or-grey
            // choice below also passes the operating flight (company code followed by segment
            // number, for example XX and 123 give XX123), so the two calls can give different
            // answers.
            this.canShowTravelBubble.set(MmbTravelBubbleUtils.Companion.isFlightInTravelBubble((this.currentBookingSegment.getOdPair().getOrigin().getCode()+"-")+this.currentBookingSegment.getOdPair().getDestination().getCode(), this.currentBookingSegment.getTransportInfo().getFlightArrivalDateTime()));
            if (MmbTravelBubbleUtils.Companion.isFlightInTravelBubble((this.currentBookingSegment.getOdPair().getOrigin().getCode()+"-")+this.currentBookingSegment.getOdPair().getDestination().getCode(), this.currentBookingSegment.getTransportInfo().getFlightArrivalDateTime(), currentBookingSegment.getOperateCompany() + this.currentBookingSegment.getOperateSegmentNo())) {
                this.isNonTravelBubble.set(false);
                this.isTravelBubble.set(true);
            } else {
                this.isTravelBubble.set(false);
                this.isNonTravelBubble.set(true);
            }
            // Green label key for a matching flight, grey otherwise; in this branch the two flags
            // are always opposite.
            this.travelBubbleLabel.set(LocalizationLookup.getLocalizedLabel(this.isTravelBubble.get() ? "mmb.memberbooking.customlabel.greenlabel" : "mmb.memberbooking.customlabel.greylabel"));

            // Same route key as above, but looked up in the custom message selector.
            this.tbRemarkPanelContent.set(LocalizationLookup.getSelectorLabelByValue("mmb.custommsg.remindermsg", (this.currentBookingSegment.getOdPair().getOrigin().getCode()+"-")+ this.currentBookingSegment.getOdPair().getDestination().getCode()));
        }

        isRedemption.set(flightDetailsModel.isRedemption());
        redemptionLabel.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.redemptionFlag"));
        isOnHold.set(flightDetailsModel.isOnHold());
        onHoldLabel.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.bohFlag"));
        duration.set(currentBookingSegment.getTransportInfo().getDisplayDuration());
        stopOverPort.set(currentBookingSegment.getOdPair().getStopOverPort());
        // The transport indicator is hidden only for status B; every other status shows it.
        isShowTransportIndicatorInOrigin.set(!currentBookingSegment.getStatus().equals("B"));

        // Flights use the default icon; other transport modes have their own
        int imageId;
        switch (currentBookingSegment.getTransportInfo().getTransportCode()) {
            case "BUS": {
                imageId = R.drawable.icon_bus;
                break;
            }
            case "TRN": {
                imageId = R.drawable.icon_train;
                break;
            }
            case "LCH": {
                imageId = R.drawable.icon_launch;
                break;
            }
            default: {
                imageId = R.drawable.icon_flying;
                break;
            }
        }
        // The drawable is resolved against the weakly held context at bind time.
        transportIndicatorIcon.set(ContextCompat.getDrawable(mContext.get(), imageId));


        departureTime.set(currentBookingSegment.getTransportInfo().getDisplayDepartureTime());
        originCode.set(currentBookingSegment.getOdPair().getOrigin().getCode());
        originName.set(currentBookingSegment.getOdPair().getOrigin().getDisplayName());

        originTerminal.set(currentBookingSegment.getOdPair().getOrigin().getDisplayTerminal());
        // Stored for onOriginClick; the colour below reflects both protection and whether a URL
        // exists.
        originUrl = currentBookingSegment.getOdPair().getOrigin().getUrl();
        // Dark grey when the segment is protected from disruption or has no URL, green otherwise;
        // the click handler checks only the URL, so a protected segment that has a URL can still
        // be tapped.
        if (currentBookingSegment.isProtectedFromDisruption() || TextUtils.isEmpty(originUrl)) {
            originCodeColor.set(ContextCompat.getColor(mContext.get(), R.color.cx_grey_dark));
        } else {
            originCodeColor.set(ContextCompat.getColor(mContext.get(), R.color.cx_green));
        }
        arrivalTime.set(currentBookingSegment.getTransportInfo().getDisplayArrivalTime());
        destinationCode.set(currentBookingSegment.getOdPair().getDestination().getCode());
        destinationName.set(currentBookingSegment.getOdPair().getDestination().getDisplayName());
        destinationTerminal.set(currentBookingSegment.getOdPair().getDestination().getDisplayTerminal());
        this.destinationUrl = currentBookingSegment.getOdPair().getDestination().getUrl();
        arrivalTimeDayDiff.set(currentBookingSegment.getTransportInfo().getDisplayArrivalTimeDayDiff());
        // Same colour rule as the origin code, applied to the destination.
        if (currentBookingSegment.isProtectedFromDisruption() || TextUtils.isEmpty(this.destinationUrl)) {
            destinationCodeColor.set(ContextCompat.getColor(mContext.get(), R.color.cx_grey_dark));
        } else {
            destinationCodeColor.set(ContextCompat.getColor(mContext.get(), R.color.cx_green));
        }
        int labelTextColorId;
        int bgColorId;
        int brandNameOrFareColorId;
        cabinClass.set(currentBookingSegment.getTransportInfo().getDisplayCabinClass());
        // Colours follow the raw cabin code only when a display cabin name exists; with no name,
        // and for any code other than F, Y, J or W, the result is dark grey text on a light grey
        // background.
        if (!TextUtils.isEmpty(cabinClass.get())) {
            switch (currentBookingSegment.getTransportInfo().getCabinClass()) {
                case "F": {
                    labelTextColorId = R.color.cx_bg_fc_f;
                    bgColorId = R.color.cx_bg_fc_f_bg;
                    brandNameOrFareColorId = R.color.cx_bg_fc_f_brand;
                    break;
                }
                case "Y": {
                    labelTextColorId = R.color.cx_bg_fc_y;
                    bgColorId = R.color.cx_bg_fc_y_bg;
                    brandNameOrFareColorId = R.color.cx_bg_fc_y_brand;
                    break;
                }
                // Code J takes the colour set whose names end in c.
                case "J": {
                    labelTextColorId = R.color.cx_bg_fc_c;
                    bgColorId = R.color.cx_bg_fc_c_bg;
                    brandNameOrFareColorId = R.color.cx_bg_fc_c_brand;
                    break;
                }
                case "W": {
                    labelTextColorId = R.color.cx_bg_fc_w;
                    bgColorId = R.color.cx_bg_fc_w_bg;
                    brandNameOrFareColorId = R.color.cx_bg_fc_w_brand;
                    break;
                }
                default: {
                    labelTextColorId = R.color.cx_grey_dark;
                    bgColorId = com.jallenex.mobile.uicomponent.R.color.cx_grey_light;
                    brandNameOrFareColorId = R.color.cx_grey_dark;
                }
            }
        } else {
            labelTextColorId = R.color.cx_grey_dark;
            bgColorId = com.jallenex.mobile.uicomponent.R.color.cx_grey_light;
            brandNameOrFareColorId = R.color.cx_grey_dark;
        }
        cabinClassColor.set(ContextCompat.getColor(mContext.get(), labelTextColorId));
        brandNameOrFareClassColor.set(ContextCompat.getColor(mContext.get(), brandNameOrFareColorId));
        // The background colour is wrapped in a new ColorDrawable on every bind.
        cabinClassContainerBackground.set(new ColorDrawable(ContextCompat.getColor(mContext.get(), bgColorId)));

        aircraftType.set(currentBookingSegment.getTransportInfo().getDisplayAircraftType());
        operatingCompany.set(currentBookingSegment.getTransportInfo().getDisplayOperatingCompany());
        remarkMessage.set(currentBookingSegment.getRemarkMessage());

        DbBookingSegmentOLCIReminder dbBookingSegmentOLCIReminder = currentBookingSegment.getOLCIReminder();
        // Without a reminder only the visibility flag is reset; the content and button flags keep
        // whatever an earlier bind set.
        if (dbBookingSegmentOLCIReminder == null) {
            isOlciReminderShow.set(false);
        } else {
            isOlciReminderShow.set(true);
            olciReminderContent.set(dbBookingSegmentOLCIReminder.getContent());
            String actionsStr = dbBookingSegmentOLCIReminder.getActionsStr();
            if (TextUtils.isEmpty(actionsStr)) {
                isCheckInBtnShow.set(false);
                isGetMbpBtnShow.set(false);
                isBtnSpaceShow.set(false);
            } else {
                // Buttons are chosen by substring tests on the raw actions string:
                // "check_in,get_mbp" shows both buttons and hides the spacer, while "check_in"
                // alone shows the check-in button and the spacer.
                isCheckInBtnShow.set(actionsStr.contains("check_in"));
                isGetMbpBtnShow.set(actionsStr.contains("get_mbp"));
                // The spacer is shown unless both buttons show, which includes the case where
                // neither button shows.
                isBtnSpaceShow.set(!isCheckInBtnShow.get() ||  !isGetMbpBtnShow.get());
            }
        }
        // The numeric timestamp is turned into decimal text because the formatter takes its epoch
        // seconds as a String.
        lastUpdateTime.set( DateFormatHandler.formatEpochSeconds(String.valueOf(flightDetailsModel.getLastUpdateTimestamp()), "common.lastUpdateTimestampLong"));

        isProtected.set(currentBookingSegment.isProtectedFromDisruption());
        // With no rebook info, both the disruption message and isAccpetProtected keep their
        // earlier values.
        if (currentBookingSegment.getRebookInfo() != null) {
            // A disrupted booking with a protected segment gets an alert naming the disruption
            // flight numbers and a not-accepted state. Otherwise an accepted protection shows who
            // accepted it, and any other case clears the message but leaves isAccpetProtected
            // unchanged.
            if (flightDetailsModel.isDisrupted() && currentBookingSegment.isProtectedFromDisruption()) {
                isAccpetProtected.set(false);
                String disruptionMsg = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.disruptionAlertMsg")
                        .replace(mReplaceFlightNumber, currentBookingSegment.getRebookInfo().getDisplayDisruptionFlightNumbers());
                displayDisruptionAlertMessage.set(disruptionMsg);
            } else if (currentBookingSegment.getRebookInfo().isProtectAccepted()) {
                String acceptedMsg = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.disruptionAcceptedByMsg")
                        .replace(mReplaceName, currentBookingSegment.getRebookInfo().getDisplayDisruptionAcceptedPaxName());
                isAccpetProtected.set(true);
                displayDisruptionAlertMessage.set(acceptedMsg);
            } else {
                displayDisruptionAlertMessage.set("");
            }
        }
        // Departure and arrival times turn light green for a protected segment and dark grey
        // otherwise.
        ODTimeColor.set(ContextCompat.getColor(mContext.get(), currentBookingSegment.isProtectedFromDisruption() ? com.jallenex.mobile.uicomponent.R.color.cx_light_green : R.color.cx_grey_dark));

        // The banner title is HTML and is reduced to plain text; a null or empty title falls back
        // to a generic localized banner text.
        if (!TextUtils.isEmpty(currentBookingSegment.getBannerTitle())) {
            displayTravelNoticeContent.set(CxUtils.fromHtml(currentBookingSegment.getBannerTitle()).toString());
        } else {
            displayTravelNoticeContent.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.travelRestrictionBannerWithoutMapping"));
        }

        // True only for a non-null, non-empty banner list, the same test onTravelRestrictionClick
        // uses to pick the notice screen.
        isTravelRestrictionLocaleMatch.set(!(this.currentBookingSegment.getTravelBanners() == null || this.currentBookingSegment.getTravelBanners().size() <= 0));
        currentSegmentIdForTravelRestriction.set(this.currentBookingSegment.getId());

        // The banner is based on the journey's last segment (its departure time, origin code and
        // operating company) and the journey's destination, not on this segment's own values.
        updateReadyToFlyBanner(this.currentBookingSegment.getLastSegmentDepartureTime(), flightDetailsModel.getLastUpdateTimestamp(), this.currentBookingSegment.getLastSegmentOriginalCode(), this.currentBookingSegment.getJourneyDestinationCode(), this.currentBookingSegment.getLastSegmentOperateCompany());
    }

    /**
     * Segment-level ticket info comes first, then every booking-level entry in order; nothing is
     * deduplicated, and the list is empty when neither source is present.
     */
    private List<String> collectTicketInfo(DbMmbBookingModel flightDetailsModel, DbBookingSegment currentBookingSegment) {
        List<String> ticketInfos = new ArrayList<>();
        if(!CxUtils.isEmpty(currentBookingSegment.getSegmentsTicketInfo())) {
            ticketInfos.add(currentBookingSegment.getSegmentsTicketInfo());
        }

        if (!CxUtils.isEmptyList(flightDetailsModel.getDisplayBookingTicketInfo())) {
            for (DbBookingTicketInfo info:flightDetailsModel.getDisplayBookingTicketInfo()){
                ticketInfos.add(info.getTicketInfo());
            }
        }
        return ticketInfos;
    }

    /**
     * Public, so it can also be called apart from bind; the banner utility decides visibility,
     * content and link from the values passed in.
     */
    public void updateReadyToFlyBanner(String flightDepartureDateTime, Long bookingLastUpdateTimeStamp, String originCode, String destinationCode, String marketingOperatingCompany) {
        // A null destination only hides the banner; the content and link keep their previous
        // values.
        if (destinationCode != null) {

            ReadyToFlyUtil.ReadyToFlyBanner readyToFlyBanner = ReadyToFlyUtil.Companion.getBanner(flightDepartureDateTime, bookingLastUpdateTimeStamp, originCode, destinationCode, marketingOperatingCompany);

            this.showReadyToFlyBanner.set(readyToFlyBanner.getShowReadyToFlyBanner());
            this.readyToFlyBannerContent.set(readyToFlyBanner.getBannerContent());
            this.readyToFlyBannerLink.set(readyToFlyBanner.getBannerLink());
        } else {
            this.showReadyToFlyBanner.set(false);
        }
    }

    /**
     * Tracks the tap first, then forwards action code 13 to this view model's callback.
     */
    public void onCheckInClick(View view) {
        TealiumTracker.trackViewBookingCTAClick("CHECK-IN");
        callback.onCommonAction(13, null, "", -1, false);
    }

}
