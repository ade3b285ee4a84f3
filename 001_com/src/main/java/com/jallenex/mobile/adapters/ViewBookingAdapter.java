/*
 * Shows one booking segment as a RecyclerView list of mixed rows: a flight banner, a stopover,
 * reminders, passengers, notices and banners. buildViewTypeList walks the SegmentModel once and
 * records an ordered list of row codes. It also fills three maps from adapter position to an index
 * in the passenger, ticketing-message and reminder lists. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that list, and binding looks the position up in
 * the matching map. Taps go back through the CommonActionCallback, open other activities, or, for
 * a passenger row, load seat and meal data and sometimes OLCI passengers before opening
 * MmbHubActivity.
 */
package com.jallenex.mobile.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.CxWebViewActivity;
import com.jallenex.mobile.activities.MmbHubActivity;
import com.jallenex.mobile.activities.ViewBookingActivity;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.SeatAndMealCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.ReminderModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.ViewBookingPromotion;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.MealAndSeatHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.module.viewBooking.activity.MmbCancelBookingSummaryActivity;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.ContactNumberHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.ImagePathBuilder;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.PressReaderTokenRequest;
import com.jallenex.mobile.utils.PressReaderTracker;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.CancelBookingBinding;
import com.ixtafen.cxmobile.databinding.CancelCheckInBinding;
import com.ixtafen.cxmobile.databinding.BannerBinding;
import com.ixtafen.cxmobile.databinding.CompletedRemarkBinding;
import com.ixtafen.cxmobile.databinding.SegmentBinding;
import com.ixtafen.cxmobile.databinding.HotelBannerBinding;
import com.ixtafen.cxmobile.databinding.PassengerSegmentBinding;
import com.ixtafen.cxmobile.databinding.SegmentTitleBinding;
import com.ixtafen.cxmobile.databinding.SncfBinding;
import com.ixtafen.cxmobile.databinding.ViewBookingMessageBinding;
import com.ixtafen.cxmobile.databinding.StopoverBinding;
import com.ixtafen.cxmobile.databinding.ViewBookingStudioKaBinding;
import com.ixtafen.cxmobile.databinding.PromotionBinding;
import com.ixtafen.cxmobile.databinding.SegmentBinding3;
import com.ixtafen.cxmobile.databinding.TransportBinding2;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * One adapter instance serves a single segment. Where the context is a ViewBookingActivity, it is
 * cast to reach the current booking, the OLCI booking model, the cookie and the current segment
 * index.
 */
public class ViewBookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ViewBookingRecyclerAdapter";
    /**
     * Row codes stored in viewTypeList and returned by getItemViewType. They are only compared
     * with each other, so what matters is that each value is distinct; onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    private final int VIEW_TYPE_FLIGHT_BOOKING_INFO = 0X0001;
    private final int VIEW_TYPE_STOPOVER = 0X0002;
    private final int VIEW_TYPE_PASSENGER_TITLE = 0X0003;
    private final int VIEW_TYPE_PASSENGER_INFO = 0X0004;
    private final int VIEW_TYPE_MSG_SNCF = 0X0005;
    private final int VIEW_TYPE_STUDIO_KA = 0X0006;
    private final int VIEW_TYPE_HOTEL_BANNER = 0X0007;
    private final int VIEW_TYPE_CANCEL_CHECK_IN = 0X008;
    private final int VIEW_TYPE_TICKET_MSG = 0X0009;
    private final int VIEW_TYPE_CANCEL_BOOKING = 0X000A;
    private final int VIEW_TYPE_FLIGHT_COMPLETION = 0X000C;
    private final int VIEW_TYPE_ASIA_MILES = 0X000D;
    private final int VIEW_TYPE_COMPLETED_REMARK = 0X000E;
    private final int VIEW_TYPE_PRESS_BANNER = 0X000F;
    private final int VIEW_TYPE_PROMOTION_BANNER = 0X0010;

    /**
     * Booking subclasses for which the miles-earned link in the flight banner is made INVISIBLE,
     * so it still takes its space in the layout. Any other non-empty subclass makes the link
     * visible.
     */
    private final String SUBCLASS_Z = "Z";
    private final String SUBCLASS_U = "U";
    private final String SUBCLASS_T = "T";
    private final String SUBCLASS_X = "X";
    /**
     * Receives actions this adapter does not handle itself. Calls here pass an action code first
     * (2, 3 or 12), then null, an empty string, a position or -1, and false.
     */
    private CommonActionCallback callback;

    private Context context;
    private LayoutInflater inflater;
    /**
     * The segment every row is bound from. It is read both when rows are built and on every bind.
     */
    private SegmentModel segmentModel;
    /**
     * Sent as the booking_model extra to the cancel-booking summary. It is also sent to
     * MmbHubActivity, unless the activity's current booking replaces it there.
     */
    private BookingModel mBookingModel;
    /**
     * Ordered row codes, one per adapter position. Each call to buildViewTypeList replaces the
     * whole list.
     */
    private ArrayList<Integer> viewTypeList;

    /**
     * Maps an adapter position to an index in the transport's passenger list. It is filled only
     * for VIEW_TYPE_PASSENGER_INFO rows and is read by onBindViewHolder and openMmbHubActivity.
     */
    private HashMap<Integer, Integer> passengerMapping;
    /**
     * Maps an adapter position to an index in getTicketingMessages(). It holds entries only for
     * VIEW_TYPE_TICKET_MSG rows.
     */
    private HashMap<Integer, Integer> ticketMsgMapping;
    /**
     * Maps an adapter position to an index in getReminderModelList(). It holds entries only for
     * VIEW_TYPE_PROMOTION_BANNER rows.
     */
    private HashMap<Integer, Integer> promotionMapping;

    /**
     * Adapter position of the first ticket-message row, or -1 when there is none. When
     * hasTicketMessage is true, tapping the booking status sends this position with action 3. Both
     * fields are reset on every rebuild.
     */
    private int firstTicketMsgPos = -1;
    private boolean hasTicketMessage = false;
    /**
     * Sent to MmbHubActivity as segment_index. The OLCI journey id uses the activity's
     * getCurrentSegmentIndex instead.
     */
    private int segmentIndex;

    /**
     * Only swaps the reference. viewTypeList and the three maps keep describing the previous model
     * until buildViewTypeList runs again.
     */
    public void setSegmentModel(SegmentModel segmentModel) {
        this.segmentModel = segmentModel;
    }

    /**
     * The maps are created before buildViewTypeList is called because that method clears them
     * first. As a result, the row list is ready as soon as the constructor returns.
     */
    public ViewBookingAdapter(Context context, SegmentModel segmentModel, int segmentIndex, CommonActionCallback callback, BookingModel bookingModel) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.segmentModel = segmentModel;
        this.segmentIndex=segmentIndex;
        this.callback = callback;
        this.mBookingModel=bookingModel;
        this.viewTypeList = new ArrayList<>();
        this.passengerMapping = new HashMap<>();
        this.ticketMsgMapping = new HashMap<>();
        this.promotionMapping = new HashMap<>();
        // buildViewTypeList dereferences the segment's transport, passenger list, OD pair and
        // hotel without null checks. The model passed in therefore has to carry all of them.
        buildViewTypeList();
    }

    /**
     * One row per entry in viewTypeList.
     */
    @Override
    public int getItemCount() {
        return viewTypeList.size();
    }

    /**
     * Returns the stored code unchanged, so onCreateViewHolder receives exactly the VIEW_TYPE_*
     * value recorded for this position.
     */
    @Override
    public int getItemViewType(int position) {
        return viewTypeList.get(position);
    }

    /**
     * Dispatches on the row code and casts the holder to the class that onCreateViewHolder built
     * for the same code, so the two switches must stay in step. List-backed rows (passenger,
     * ticket message, reminder) translate the position through their map before indexing the
     * model.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        switch (getItemViewType(position)) {
            case VIEW_TYPE_FLIGHT_BOOKING_INFO:
                FlightInfoViewHolder bannerHolder = (FlightInfoViewHolder) holder;

                // Data binding fills the segment-driven fields of the layout. The labels, status,
                // icon, aircraft text and miles link below are set by hand.
                bannerHolder.binding.setSegment(segmentModel);
                // The OD pair's image URL is parsed into a Uri and loaded by the Fresco
                // SimpleDraweeView.
                Uri uri = Uri.parse(segmentModel.getTransport().getOdPair().getImage());
                bannerHolder.sdvBannerImage.setImageURI(uri);


                bannerHolder.tvClassLabel.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.class"));
                bannerHolder.tvBookingStatusLabel.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.status"));
                bannerHolder.tvAsiaMilesLabel.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.asiaMiles"));
                bannerHolder.tvReferenceLabel.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.bookingRefNo"));

                //mark the booking status and link it to the first ticket message
                if (hasTicketMessage) {
                    // Example: the status Confirmed becomes Confirmed* with a superscript
                    // asterisk. Tapping it sends action 3 with firstTicketMsgPos, the adapter
                    // position of the first ticket-message row.
                    setTextWithSuperscript(
                            segmentModel.getTransport().getBookingDetail().getBookingStatus(),
                            bannerHolder.tvBookingStatus);

                    bannerHolder.tvBookingStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callback.onCommonAction(3, null,
                                    "", firstTicketMsgPos, false);
                        }
                    });
                } else {
                    // Without ticket messages the status is shown as plain text with no marker.
                    bannerHolder.tvBookingStatus.setText(segmentModel.getTransport()
                            .getBookingDetail().getBookingStatus());
                }
                // Picks the icon from the equipment type. 3 shows the ferry icon with -- as the
                // aircraft text. 2, 1 and 0 show the flight, train and bus icons with the
                // equipment value. Any other value only logs and leaves both views as they were.
                switch (MetadataHelper.getEquipmentType(segmentModel.getTransport().getOdPair().getEquipmentIcon())) {
                    case 3:
                        bannerHolder.ivFlightIcon.setImageResource(R.drawable.ic_booking_type_ferry);
                        bannerHolder.tvAircraft.setText("--");
                        break;
                    case 2:
                        bannerHolder.ivFlightIcon.setImageResource(R.drawable.ic_booking_type_flight);
                        bannerHolder.tvAircraft.setText(segmentModel.getTransport()
                                .getBookingDetail().getEquipment().getValue());
                        break;
                    case 1:
                        bannerHolder.ivFlightIcon.setImageResource(R.drawable.ic_booking_type_train);
                        bannerHolder.tvAircraft.setText(segmentModel.getTransport()
                                .getBookingDetail().getEquipment().getValue());
                        break;
                    case 0:
                        bannerHolder.ivFlightIcon.setImageResource(R.drawable.ic_booking_type_bus);
                        bannerHolder.tvAircraft.setText(segmentModel.getTransport()
                                .getBookingDetail().getEquipment().getValue());
                        break;
                    default:
                        Logger.i("EquipmentType default handler nothing");
                        break;
                }

                // A null or empty subclass skips the switch, so the miles-earned view keeps
                // whatever visibility it already had.
                String subClass = segmentModel.getTransport().getBookingDetail().getSubClass();

                if (!TextUtils.isEmpty(subClass)) {

                    switch (subClass) {
                        case SUBCLASS_Z:
                        case SUBCLASS_U:
                        case SUBCLASS_T:
                        case SUBCLASS_X:
                            bannerHolder.tvViewMilesEarned.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            bannerHolder.tvViewMilesEarned.setVisibility(View.VISIBLE);

                    }
                }


                break;
            case VIEW_TYPE_STOPOVER:
                StopoverViewHolder stopoverHolder = (StopoverViewHolder) holder;
                // Data binding fills the stopover fields from the segment. Click handling and the
                // remark text depend on the stopover length and are set below.
                stopoverHolder.binding.setSegment(segmentModel);

                // Tapping the next-segment area sends action 2 with -1 as the position.
                stopoverHolder.llNextSegment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.onCommonAction(2, null, "", -1, false);
                    }
                });
                // The stopover length picks one of three layouts. From 1 to 30 minutes, the
                // short-connection remark comes from the special case, or is empty if there is
                // none. Below 1, for example 0 or -15, the time row and separator are hidden and
                // the negative-stopover title and message are shown. Above 30, no view is touched.
                int stopOverTime = segmentModel.getTransport().getStopOverTimeInMinutes();
                String stopoverRemarkMessage = "";
                if (stopOverTime >= 1 && stopOverTime <= 30) {
                    stopoverHolder.tvStopoverRemarkMessage.setVisibility(View.VISIBLE);
                    stopoverRemarkMessage =
                            segmentModel.getTransport().getSpecialCase() != null ? segmentModel.getTransport().getSpecialCase().getMsg() : "";
                    stopoverHolder.tvStopoverRemarkMessage.setText(stopoverRemarkMessage);
                } else if (stopOverTime < 1) {

                    stopoverHolder.llStopOverTime.setVisibility(View.GONE);
                    stopoverHolder.ivSeparator.setVisibility(View.GONE);
                    stopoverHolder.tvStopoverNegRemarkTitle.setVisibility(View.VISIBLE);
                    stopoverHolder.tvStopoverNegRemarkMessage.setVisibility(View.VISIBLE);

                    // The localized template is rendered with JMustache and filled with the
                    // arrival city as destination. defaultValue("") makes missing or null
                    // variables render as empty text instead of failing.
                    String template = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.negStopoverRemarkMsg");
                    Template mustacheTemplate = Mustache.compiler().defaultValue("").compile(template);
                    Map<String, String> map = new HashMap<>();
                    map.put("destination", segmentModel.getTransport().getOdPair().getArrivalCity());
                    stopoverRemarkMessage = mustacheTemplate.execute(map);
                    stopoverHolder.tvStopoverNegRemarkMessage.setText(stopoverRemarkMessage);

                }
                break;
            case VIEW_TYPE_PASSENGER_TITLE:
                PassengerTitleViewHolder titleHolder = (PassengerTitleViewHolder) holder;
                // Only the localized heading is set by hand; the rest comes from the segment
                // through data binding.
                titleHolder.tvTitle.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.passengers"));
                titleHolder.binding.setSegmentModel(segmentModel);
                break;
            case VIEW_TYPE_PASSENGER_INFO:
                PassengerViewHolder passengerHolder = (PassengerViewHolder) holder;
                // passengerMapping turns the adapter position into a passenger index.
                // buildViewTypeList gives every passenger row an entry. Example: if passengers
                // start at position 5, position 6 gives index 1 and the order label P2.
                final PassengersModel mModel = segmentModel.getTransport().getPassengers().get(passengerMapping.get(position));
                // The order label is written onto the shared PassengersModel itself, so it stays
                // on the model after this bind.
                mModel.setOrder(String.format("P%d", passengerMapping.get(position) + 1));
                Logger.t("mModel").d(mModel.getOrder() + " , " + mModel.getPassengerName());

                // Rows of a completed flight get no tap handler. Otherwise a tap fetches seat and
                // meal data before any screen opens.
                if (!segmentModel.isCxKaCompletedFlight()) {
                    passengerHolder.llPassengerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // This dialog is not shown here. It is handed to MealAndSeatHandler
                            // together with the callback.
                            Dialog loadingDialog = LoadingDialogUtil.createLoadingDialog(context, null);
                            // Inside this onClick, the local named callback shadows the adapter's
                            // CommonActionCallback field.
                            SeatAndMealCallback callback = new SeatAndMealCallback() {
                                @Override
                                public void onSeatAndMealLoaded(MmbHubSeatListModel seatListModel, MmbHubMealListModel mealListModel) {


                                    // OLCI passengers are fetched first only when all of these
                                    // hold: the context is a ViewBookingActivity, it has a current
                                    // booking, its OLCI model has at least one booking, and a
                                    // segment of that booking leaves from this segment's departure
                                    // port. In every other case the hub opens without OLCI data.
                                    if (context instanceof ViewBookingActivity) {
                                        BookingModel bookingModel=((ViewBookingActivity) context).getCurrentBooking();
                                        ViewBookingModel viewBookingModel = ((ViewBookingActivity) context).getOlciBookingModel();
                                        String cookie = ((ViewBookingActivity) context).getCookie();

                                        if (bookingModel != null) {
                                            String segmentJourneyId;
                                            if (viewBookingModel.getBookings() == null || viewBookingModel.getBookings().size() <= 0) {
                                                openMmbHubActivity(seatListModel, mealListModel, position);
                                            } else {

                                                //Check whether the segment departs from a port in the OLCI booking
                                                boolean IsAvailable = false;

                                                // Only the segments of the first OLCI booking are
                                                // compared, and only by departure port code.
                                                for (SegmentModel segment : (viewBookingModel.getBookings().get(0).getSegments())) {
                                                    if (segment.getTransport().getOdPair().getDepartingCodePort()
                                                            .equals(segmentModel.getTransport().getOdPair().getDepartingCodePort())) {
                                                        IsAvailable = true;
                                                        break;
                                                    }
                                                }

                                                if (IsAvailable) {
                                                    // The journey id comes from the activity's current
                                                    // segment index, not from this adapter's
                                                    // segmentIndex.
                                                    segmentJourneyId = bookingModel.getSegmentJourneyID(((ViewBookingActivity) context).getCurrentSegmentIndex());
                                                    loadOlciPassengers(segmentJourneyId, seatListModel, mealListModel,
                                                            position, cookie, segmentModel.getTransport().getPassengers());
                                                } else {
                                                    openMmbHubActivity(seatListModel, mealListModel, position);
                                                }
                                            }
                                        } else {
                                            openMmbHubActivity(seatListModel, mealListModel, position);
                                        }

                                    } else {
                                        openMmbHubActivity(seatListModel, mealListModel, position);
                                    }
                                }
                            };
                            // When seat and meal data cannot be fetched, the same callback runs at
                            // once with nulls. The hub then gets null seat_list_model and
                            // meal_list_model extras.
                            if (segmentModel.getTransport().isCanGetSeatAndMeal()) {
                                new MealAndSeatHandler(context, callback, segmentModel.getTransport(), loadingDialog).loadMealAndSeats(true);
                            } else {
                                callback.onSeatAndMealLoaded(null, null);
                            }
                        }
                    });
                }
                // The reader icon is wired on every passenger row, completed or not. When the
                // feature is enabled, it tracks 1 and requests a token for this segment and
                // passenger. Otherwise it tracks 0 and shows the inactive-button dialog.
                passengerHolder.binding.ivPressReader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (segmentModel.isPressReaderEnable()) {
                            PressReaderTracker.create(context).trackPressReader(1);
                            new PressReaderTokenRequest(context, segmentModel, mModel).requestPressReaderToken();
                        } else {
                            PressReaderTracker.create(context).trackPressReader(0);
                            new CustomDialog(context)
                                    .newBuilder()
                                    .setTitle(LocalizationLookup.getLocalizedLabel("common.pressReaderButtonInactivateTitle"))
                                    .setMessage(LocalizationLookup.getLocalizedLabel("common.pressReaderButtonInactivateMessage"))
                                    .setPositiveButton(LocalizationLookup.getLocalizedLabel("common.ok"))
                                    .show();
                        }
                    }
                });

                // The models are bound after setOrder, so the binding reads the updated order
                // label.
                passengerHolder.binding.setPassengersModel(mModel);
                passengerHolder.binding.setSegmentModel(segmentModel);

                break;
            case VIEW_TYPE_MSG_SNCF:
                SncfViewHolder sncfHolder = (SncfViewHolder) holder;
                // Indicator 3 shows the transport's special-case message as HTML, whether or not
                // this is the first segment. Every other case shows the localized train message;
                // buildViewTypeList adds this row only for indicators 1 and 3, so that case is
                // indicator 1.
                if (MetadataHelper.getEquipmentType(segmentModel.getTransport().getOdPair().getEquipmentIcon())
                        == 3
                        && segmentModel.getTransport().isFirstSegmentInJourney()) {
                    Spanned sncfMessage = Html.fromHtml(segmentModel.getTransport().getSpecialCase().getMsg());
                    sncfHolder.tvSncf.setText(sncfMessage);

                } else if (MetadataHelper.getEquipmentType(segmentModel.getTransport().getOdPair().getEquipmentIcon())
                        == 3
                        && !segmentModel.getTransport().isFirstSegmentInJourney()) {
                    Spanned sncfMessage = Html.fromHtml(segmentModel.getTransport().getSpecialCase().getMsg());
                    sncfHolder.tvSncf.setText(sncfMessage);
                } else {
                    Spanned sncfMessage = Html.fromHtml(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.trainSegmentAdditionalMessage"));
                    sncfHolder.tvSncf.setText(sncfMessage);
                }
                break;
            case VIEW_TYPE_STUDIO_KA:
                StudioKaViewHolder studioKaHolder = (StudioKaViewHolder) holder;
                // buildViewTypeList adds this row only when the promotion exists and its title is
                // non-empty, so both can be read here.
                ViewBookingPromotion viewBookingPromotion = segmentModel.getTransport().getPromotion();

                // The title is rendered with bold superscripts at the title superscript size.
                new HtmlHyperlinkHandler(studioKaHolder.getBinding().ctvViewBookingStudioKaTitle, viewBookingPromotion.getTitle())
                        .setSuperScript(true)
                        .setSuperscriptTextStyle(Typeface.BOLD)
                        .setSuperScriptTextSize(R.dimen.view_booking_title_superscript_size)
                        .render();

                // The message uses the content superscript size plus a bold highlight style, size
                // and the regular font for highlighted text.
                new HtmlHyperlinkHandler(studioKaHolder.getBinding().ctvViewBookingStudioKaMsg, viewBookingPromotion.getMsg())
                        .setSuperScript(true)
                        .setSuperScriptTextSize(R.dimen.view_booking_content_superscript_size)
                        .setHighlightTextStyle(Typeface.BOLD)
                        .setHighlightTextSize(R.dimen.view_booking_studio_ka_highlight_size)
                        .setHighlightTextTypeface(context.getString(R.string.font_regular))
                        .render();
                break;
            case VIEW_TYPE_HOTEL_BANNER:
                HotelBannerViewHolder hotelBannerHolder = (HotelBannerViewHolder) holder;

                // Any link in the hotel message opens the confirmation dialog. Its msg argument is
                // what showConfirmationDialog later parses as the URI to view.
                new HtmlHyperlinkHandler(hotelBannerHolder.binding.tvHotelBannerMsg, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.manageHotelBookingMsg"), new HtmlHyperlinkHandler.HtmlMessageListener() {
                    @Override
                    public void handleHtmlMsg(String msg, String hyperlink, String textColor) {
                        showConfirmationDialog(msg);
                    }
                }).render();
                break;
            case VIEW_TYPE_CANCEL_CHECK_IN:
                CancelCheckInViewHolder cancelCheckInHolder = (CancelCheckInViewHolder) holder;
                // Any link in the cancel-check-in text sends action 12 through
                // requestCancelCheckIn.
                new HtmlHyperlinkHandler(cancelCheckInHolder.binding.tvCancelCheckIn, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.cancelCheckIn"), new HtmlHyperlinkHandler.HtmlMessageListener() {
                    @Override
                    public void handleHtmlMsg(String msg, String hyperlink, String textColor) {
                        requestCancelCheckIn();
                    }
                }).render();
                break;
            case VIEW_TYPE_TICKET_MSG:
                TicketMessageViewHolder ticketMessageHolder = (TicketMessageViewHolder) holder;
                // ticketMsgMapping turns the position into the index of the message string to
                // render.
                String ticketMessage = segmentModel.getTransport().getTicketingMessages().get(ticketMsgMapping.get(position));
                new HtmlHyperlinkHandler(ticketMessageHolder.getBinding().ctvViewBookingMsg, ticketMessage, new HtmlHyperlinkHandler.HtmlMessageListener() {
                    @Override
                    public void handleHtmlMsg(String msg, String hyperlink, String textColor) {
                        // Only links whose text starts with tel:, in any letter case, do
                        // something: they open the contact dialog. Other links are ignored here.
                        if (msg.toLowerCase().startsWith("tel:")) {
                            contactUs();
                        }
                    }
                }).render();

                break;
            case VIEW_TYPE_CANCEL_BOOKING:
                CancelBookingViewHolder cancelBookingHolder = (CancelBookingViewHolder) holder;
                // Any link opens the cancel-booking summary with this adapter's booking model, not
                // the activity's current booking.
                new HtmlHyperlinkHandler(cancelBookingHolder.binding.tvCancelBooking, segmentModel.getTransport().getDisplayedCancelBookingMessage(), new HtmlHyperlinkHandler.HtmlMessageListener() {
                    @Override
                    public void handleHtmlMsg(String msg, String hyperlink, String textColor) {
                        Intent intent = new Intent(context, MmbCancelBookingSummaryActivity.class);

                        intent.putExtra("booking_model", mBookingModel);
                        context.startActivity(intent);
                    }
                }).render();

                break;
            case VIEW_TYPE_FLIGHT_COMPLETION:
                FlightCompletionViewHolder flightCompletionHolder = (FlightCompletionViewHolder) holder;
                // The completion header is filled entirely by data binding from the segment.
                flightCompletionHolder.binding.setSegmentModel(segmentModel);
                break;
            case VIEW_TYPE_ASIA_MILES:
                AsiaMilesViewHolder asiaMilesViewHolder = (AsiaMilesViewHolder) holder;
                // The miles prompt binds the transport model alone.
                asiaMilesViewHolder.binding.setTransportModel(segmentModel.getTransport());
                break;
            case VIEW_TYPE_COMPLETED_REMARK:
                CompletedRemarkViewHolder completedRemarkHolder = (CompletedRemarkViewHolder) holder;
                // The completed-flight remark is a localized label rendered as HTML with no link
                // handling.
                new HtmlHyperlinkHandler(completedRemarkHolder.binding.tvCompletedRemark, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.completedFlightRemark")).render();
                break;
            case VIEW_TYPE_PRESS_BANNER:
                PressBannerViewHolder pressBannerHolder = (PressBannerViewHolder) holder;
                // ImagePathBuilder builds the banner image path from three app-config keys: width
                // folder, image location and path format. The image name comes from a localized
                // label.
                ImagePathBuilder.ImageConfig promotionConfig = new ImagePathBuilder.ImageConfig();
                promotionConfig.appConfigAndroidFolderKey = "appConfig.appConfig.promotionBannerImageAndroidWidth";
                promotionConfig.appConfigImageLocationKey = "appConfig.appConfig.promotionBannerImagePath";
                promotionConfig.appConfigImagePathFormatKey = "appConfig.appConfig.promotionBannerAndroidImagePathFormat";
                ImagePathBuilder promotionBannerPathBuilder = new ImagePathBuilder(context);
                promotionBannerPathBuilder.setImageConfig(promotionConfig);

                new HtmlHyperlinkHandler(pressBannerHolder.binding.ctvBannerContent, LocalizationLookup.getLocalizedLabel("common.pressReaderBannerContent")).render();
                pressBannerHolder.binding.sdvBannerImage.setImageURI(promotionBannerPathBuilder.buildImagePath(LocalizationLookup.getLocalizedLabel("common.pressReaderBannerImage")));
                break;
            case VIEW_TYPE_PROMOTION_BANNER:
                // promotionMapping gives the reminder index. Example: with reminders at positions
                // 2 and 3, position 3 gives index 1, which is also the last item of a two-item
                // list.
                int position_promotion = promotionMapping.get(position);
                int promotionListSize = segmentModel.getReminderModelList().size();
                final ReminderModel promotionModel = segmentModel.getReminderModelList().get(position_promotion);
                // These flags are set on the shared ReminderModel and only ever set to true here.
                // A one-item list gets both the first and the last flag.
                if (position_promotion == promotionListSize - 1) {
                    promotionModel.setLastItemInList(true);
                }
                if (position_promotion == 0) {
                    promotionModel.setFirstItemInList(true);
                }
                ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
                reminderViewHolder.binding.setPromotion(promotionModel);
                // The same image URL goes to the big and/or the small image view, depending on the
                // model's size flags.
                if (!TextUtils.isEmpty(promotionModel.getImage()) && promotionModel.isBigImg()) {
                    reminderViewHolder.binding.ivBigPromotion.setImageURI(promotionModel.getImage());
                }
                if (!TextUtils.isEmpty(promotionModel.getImage()) && promotionModel.isSmallImg()) {
                    reminderViewHolder.binding.ivSmallPromotion.setImageURI(promotionModel.getImage());
                }
                // The row is clickable only when the reminder has a URL.
                if (!TextUtils.isEmpty(promotionModel.getUrl())) {
                    reminderViewHolder.binding.getRoot().setClickable(true);
                } else {
                    reminderViewHolder.binding.getRoot().setClickable(false);
                }

                String reminderUrl = promotionModel.getUrl();
                if (!TextUtils.isEmpty(reminderUrl)) {
                    // The lambda captures reminderUrl from this bind. It opens the web view with
                    // the controller, back navigation and tray menu enabled.
                    reminderViewHolder.binding.getRoot().setOnClickListener(view -> {
                        Intent cxWebViewActivityIntent = new Intent(context, CxWebViewActivity.class);
                        cxWebViewActivityIntent.putExtra("cx_web_view_url", reminderUrl);
                        cxWebViewActivityIntent.putExtra("cx_web_view_controller_visible", true);
                        cxWebViewActivityIntent.putExtra("cxWebViewEnableBack", true);
                        cxWebViewActivityIntent.putExtra("cxWebViewEnableTrayMenu", true);
                        context.startActivity(cxWebViewActivityIntent);
                    });
                }
                break;
            default:
                Logger.i("ViewType default handler nothing");
        }
    }

    /**
     * Each code inflates its own data-binding layout with attachToParent false, because
     * RecyclerView attaches item views itself. The holder class chosen here is the one
     * onBindViewHolder casts to.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_FLIGHT_BOOKING_INFO:
                FlightSegmentBinding7 flightSegmentBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_booking_info, parent, false);
                return new FlightInfoViewHolder(flightSegmentBinding);
            case VIEW_TYPE_STOPOVER:
                StopoverBinding stopoverBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_stopover, parent, false);
                return new StopoverViewHolder(stopoverBinding);
            case VIEW_TYPE_PASSENGER_TITLE:
                SegmentTitleBinding titleBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_passenger_title, parent, false);
                return new PassengerTitleViewHolder(titleBinding);
            case VIEW_TYPE_PASSENGER_INFO:
                PassengerSegmentBinding passengerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_passenger, parent, false);
                return new PassengerViewHolder(passengerBinding);
            case VIEW_TYPE_MSG_SNCF:
                SncfBinding sncfBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_sncf, parent, false);
                return new SncfViewHolder(sncfBinding);
            case VIEW_TYPE_STUDIO_KA:
                ViewBookingStudioKaBinding viewBookingStudioKaBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_view_booking_studio_ka, parent, false);
                return new StudioKaViewHolder(viewBookingStudioKaBinding);
            case VIEW_TYPE_HOTEL_BANNER:
                HotelBannerBinding hotelBannerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_hotel_banner, parent, false);
                return new HotelBannerViewHolder(hotelBannerBinding);
            case VIEW_TYPE_CANCEL_CHECK_IN:
                CancelCheckInBinding cancelCheckInBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_cancel_check_in, parent, false);
                return new CancelCheckInViewHolder(cancelCheckInBinding);
            case VIEW_TYPE_TICKET_MSG:
                ViewBookingMessageBinding viewBookingMessageBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_view_booking_message, parent, false);
                return new TicketMessageViewHolder(viewBookingMessageBinding);
            case VIEW_TYPE_CANCEL_BOOKING:
                CancelBookingBinding cancelBookingBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_cancel_booking, parent, false);
                return new CancelBookingViewHolder(cancelBookingBinding);
            case VIEW_TYPE_FLIGHT_COMPLETION:
                SegmentBinding segmentBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_flight_completion, parent, false);
                return new FlightCompletionViewHolder(segmentBinding);
            case VIEW_TYPE_ASIA_MILES:
                TransportBinding2 transportBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_asia_miles, parent, false);
                return new AsiaMilesViewHolder(transportBinding);
            case VIEW_TYPE_COMPLETED_REMARK:
                CompletedRemarkBinding completedRemarkBinding = DataBindingUtil.inflate(inflater, R.layout.layout_view_booking_adapter_completed_remark, parent, false);
                return new CompletedRemarkViewHolder(completedRemarkBinding);
            case VIEW_TYPE_PRESS_BANNER:
                BannerBinding pressReaderBannerBinding = DataBindingUtil.inflate(inflater, R.layout.press_reader_banner, parent, false);
                return new PressBannerViewHolder(pressReaderBannerBinding);
            case VIEW_TYPE_PROMOTION_BANNER:
                PromotionBinding promotionBinding = DataBindingUtil.inflate(inflater, R.layout.item_booking_reminder, parent, false);
                return new ReminderViewHolder(promotionBinding);
            default:
                Logger.i("viewType default handler nothing");
                // Unknown codes get null after logging. Every code that buildViewTypeList stores
                // has a case above.
                return null;
        }
    }

    /**
     * Delegates to the callback with action code 12 and -1 as the position.
     */
    private void requestCancelCheckIn() {
        callback.onCommonAction(12, null, "", -1, false);
    }

    /**
     * Builds the dialog text from the transport's contact-number model and shows it with localized
     * title and button labels.
     */
    private void contactUs() {
        String dialogTitle = LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.contactUs");
        String dialogMsg = ContactNumberHelper.buildContactNumberText(segmentModel.getTransport().getContactNumberModel());
        String btnContactLabel = LocalizationLookup.getLocalizedLabel("common.takeMeBack");

        ContactNumberHelper.showContactDialog(context, dialogTitle, dialogMsg, btnContactLabel);
    }


    /**
     * Rebuilds the rows in a fixed order: completion header, booking info, miles prompt, stopover,
     * reminders, passengers, cancel check-in, cancel booking, rail or ferry message, ticket
     * messages, hotel, reader banner, studio promotion and completed remark. Each list-backed
     * group records absolute positions as it appends. This call notifies nothing, so the
     * RecyclerView is not refreshed by it.
     */
    public void buildViewTypeList() {
        // Everything from the previous build is cleared first, so no map entry or ticket marker
        // survives for a position that no longer exists.
        this.viewTypeList = new ArrayList<>();
        this.passengerMapping.clear();
        this.ticketMsgMapping.clear();
        this.promotionMapping.clear();
        hasTicketMessage = false;
        firstTicketMsgPos = -1;
        //flight completion
        if (this.segmentModel.isCxKaCompletedFlight())
            this.viewTypeList.add(VIEW_TYPE_FLIGHT_COMPLETION);

        //banner
        this.viewTypeList.add(VIEW_TYPE_FLIGHT_BOOKING_INFO);

        // Completed flights get a miles prompt only when miles are enabled and account details
        // exist, and then only if the user is not logged in as a member or is neither an AM nor an
        // MPO member.
        if (this.segmentModel.isCxKaCompletedFlight() && CxUtils.isAsiaMilesEnabled() &&
                AppPreferences.getAccountDetail(context) != null &&
                (!LoginHandler.getInstance().isMember(context) || (!AppPreferences.getAccountDetail(context).isAmMember() &&
                        !AppPreferences.getAccountDetail(context).isMpoMember()))) {
            this.viewTypeList.add(VIEW_TYPE_ASIA_MILES);
        }

        //stopover
        if (this.segmentModel.getTransport().isStopOverVisible() &&
                !this.segmentModel.isCxKaCompletedFlight())
            this.viewTypeList.add(VIEW_TYPE_STOPOVER);

        //reminders
        if (this.segmentModel.getReminderModelList() != null &&
                this.segmentModel.getReminderModelList().size() > 0) {
            for (int i = 0; i < this.segmentModel.getReminderModelList().size(); i++) {
                // The key is the position just appended (size - 1), and the value is the reminder
                // index i.
                this.viewTypeList.add(VIEW_TYPE_PROMOTION_BANNER);
                promotionMapping.put(this.viewTypeList.size() - 1, i);
            }
        }

        //passenger name list
        int passengersSize = this.segmentModel.getTransport().getPassengers().size();
        // The title row appears only when there is at least one passenger. Example: with rows 0 to
        // 3 already taken and three passengers, the title takes position 4 and positions 5, 6 and
        // 7 map to passengers 0, 1 and 2.
        if (passengersSize > 0) {
            this.viewTypeList.add(VIEW_TYPE_PASSENGER_TITLE);
            for (int j = 0; j < passengersSize; j++) {
                this.viewTypeList.add(VIEW_TYPE_PASSENGER_INFO);
                passengerMapping.put(this.viewTypeList.size() - 1, j);
            }
        }

        // Cancel check-in needs the check-in flag, a flight that is not completed, and a transport
        // that is not display-only.
        if (this.segmentModel.isShowCheckInStr()
                && !this.segmentModel.isCxKaCompletedFlight() && !this.segmentModel.getTransport().isDisplayOnly())
            this.viewTypeList.add(VIEW_TYPE_CANCEL_CHECK_IN);

        // The cancel-booking row appears only when there is a message to show and the flight is
        // not completed.
        if (!CxUtils.isEmpty((CharSequence) this.segmentModel.getTransport().getDisplayedCancelBookingMessage()) &&
                !this.segmentModel.isCxKaCompletedFlight()) {
            this.viewTypeList.add(VIEW_TYPE_CANCEL_BOOKING);
        }

        //SNCF
        int transportIndicator = MetadataHelper.getEquipmentType(this.segmentModel.getTransport().getOdPair().getEquipmentIcon());
        // Indicator 1 adds the message row only before completion; indicator 3 adds it regardless
        // of completion.
        if (transportIndicator == 1 && !this.segmentModel.isCxKaCompletedFlight())
            this.viewTypeList.add(VIEW_TYPE_MSG_SNCF);

        if (transportIndicator == 3) {
            this.viewTypeList.add(VIEW_TYPE_MSG_SNCF);
        }

        if (this.segmentModel.getTransport() != null &&
                this.segmentModel.getTransport().getTicketingMessages() != null &&
                this.segmentModel.getTransport().getTicketingMessages().size() > 0 &&
                !this.segmentModel.isCxKaCompletedFlight()) {

            // firstTicketMsgPos is the list size before the first message is added, which is the
            // position that message takes. Keying the map by the size before add gives the same
            // position as size - 1 after add, used above.
            hasTicketMessage = true;
            firstTicketMsgPos = this.viewTypeList.size();
            int messageCount = this.segmentModel.getTransport().getTicketingMessages().size();

            for (int i = 0; i < messageCount; i++) {
                this.ticketMsgMapping.put(viewTypeList.size(), i);
                this.viewTypeList.add(VIEW_TYPE_TICKET_MSG);
            }
        }

        // getHotel() must be non-null here; only its hotel info is checked.
        if (this.segmentModel.getHotel().getHotelInfo() != null
                && !this.segmentModel.isCxKaCompletedFlight())
            this.viewTypeList.add(VIEW_TYPE_HOTEL_BANNER);

        // The reader banner appears whenever the segment has a non-zero reader icon, completed or
        // not.
        if (this.segmentModel.getPressReaderIcon() != 0)
            this.viewTypeList.add(VIEW_TYPE_PRESS_BANNER);

        //Studio KA
        if (this.segmentModel.getTransport() != null &&
                this.segmentModel.getTransport().getPromotion() != null &&
                !CxUtils.isEmpty((CharSequence) this.segmentModel.getTransport().getPromotion().getTitle()) &&
                !this.segmentModel.isCxKaCompletedFlight())
            this.viewTypeList.add(VIEW_TYPE_STUDIO_KA);

        // For completed flights the remark is always the last row, matching the completion header
        // added first.
        if (this.segmentModel.isCxKaCompletedFlight())
            this.viewTypeList.add(VIEW_TYPE_COMPLETED_REMARK);

    }


    /**
     * Caches the banner views, including those inside the included flightDetails binding, so
     * onBindViewHolder can set labels, status, icon and aircraft text directly.
     */
    private class FlightInfoViewHolder extends RecyclerView.ViewHolder {

        TextView tvClassLabel;
        TextView tvBookingStatusLabel;
        TextView tvAsiaMilesLabel;
        TextView tvReferenceLabel;
        TextView tvAircraftLabel;

        TextView tvAircraft;
        TextView tvBookingStatus;
        CustomTextView tvViewMilesEarned;

        ImageView ivFlightIcon;

        SimpleDraweeView sdvBannerImage;
        private FlightSegmentBinding7 binding;

        FlightInfoViewHolder(FlightSegmentBinding7 binding) {
            super(binding.getRoot());
            this.binding = binding;
            ivFlightIcon = binding.ivFlightIcon;
            sdvBannerImage = binding.sdvBannerImage;


            // The class, aircraft, status, miles and reference views sit in the nested
            // flightDetails binding, while the icon, image and miles link sit on the outer one.
            SegmentBinding3 bindingFlight = binding.flightDetails;
            tvClassLabel = bindingFlight.tvClassLabel;
            tvAircraftLabel = bindingFlight.tvAircraftLabel;
            tvAircraft = bindingFlight.tvAircraft;
            tvBookingStatusLabel = bindingFlight.tvBookingStatusLabel;
            tvAsiaMilesLabel = bindingFlight.tvAsiaMilesLabel;
            tvReferenceLabel = bindingFlight.tvReferenceLabel;

            tvBookingStatus = bindingFlight.tvBookingStatus;
            tvViewMilesEarned = binding.tvViewMilesEarned;

        }
    }


    /**
     * Holds the stopover views whose visibility onBindViewHolder switches by stopover length.
     */
    private class StopoverViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llStopover;
        LinearLayout llStopOverTime;
        TextView tvStopoverRemarkMessage;
        TextView tvStopoverNegRemarkTitle;
        TextView tvStopoverNegRemarkMessage;
        ImageView ivSeparator;
        LinearLayout llNextSegment;


        private StopoverBinding binding;

        StopoverViewHolder(StopoverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            llStopover = binding.llStopover;
            llStopOverTime = binding.llStopoverTime;
            tvStopoverRemarkMessage = binding.tvStopoverRemarkMessage;
            tvStopoverNegRemarkTitle = binding.tvStopoverNegRemarkTitle;
            tvStopoverNegRemarkMessage = binding.tvStopoverNegRemarkMessage;
            ivSeparator = binding.ivSeparator;
            llNextSegment = binding.llNextSegment;

        }
    }

    /**
     * Holds the heading view plus the binding that receives the segment model.
     */
    private class PassengerTitleViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        SegmentTitleBinding binding;

        PassengerTitleViewHolder(SegmentTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tvTitle = binding.tvTitle;
        }
    }

    /**
     * llPassengerLayout receives the tap that starts seat and meal loading; the binding also
     * exposes the reader icon.
     */
    private class PassengerViewHolder extends RecyclerView.ViewHolder {

        ViewGroup llPassengerLayout;
        PassengerSegmentBinding binding;

        PassengerViewHolder(PassengerSegmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            llPassengerLayout = binding.llPassengerLayout;

        }


    }

    /**
     * Holds the single text view for the rail or ferry notice.
     */
    private class SncfViewHolder extends RecyclerView.ViewHolder {
        TextView tvSncf;
        SncfBinding binding;

        SncfViewHolder(SncfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            tvSncf = binding.tvSncf;
        }
    }

    /**
     * Exposes its binding so onBindViewHolder can reach the title and message views for HTML
     * rendering.
     */
    private class StudioKaViewHolder extends RecyclerView.ViewHolder {

        private ViewBookingStudioKaBinding binding;

        StudioKaViewHolder(ViewBookingStudioKaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewBookingStudioKaBinding getBinding() {
            return binding;
        }
    }

    /**
     * Exposes its binding so the message view can be rendered with link handling.
     */
    private class TicketMessageViewHolder extends RecyclerView.ViewHolder {
        private ViewBookingMessageBinding binding;

        TicketMessageViewHolder(ViewBookingMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewBookingMessageBinding getBinding() {
            return binding;
        }
    }

    private class HotelBannerViewHolder extends RecyclerView.ViewHolder {

        HotelBannerBinding binding;

        HotelBannerViewHolder(HotelBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CancelCheckInViewHolder extends RecyclerView.ViewHolder {

        CancelCheckInBinding binding;

        CancelCheckInViewHolder(CancelCheckInBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CancelBookingViewHolder extends RecyclerView.ViewHolder {
        CancelBookingBinding binding;

        CancelBookingViewHolder(CancelBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class FlightCompletionViewHolder extends RecyclerView.ViewHolder {

        SegmentBinding binding;

        FlightCompletionViewHolder(SegmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class AsiaMilesViewHolder extends RecyclerView.ViewHolder {

        TransportBinding2 binding;

        AsiaMilesViewHolder(TransportBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CompletedRemarkViewHolder extends RecyclerView.ViewHolder {
        CompletedRemarkBinding binding;

        CompletedRemarkViewHolder(CompletedRemarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class PressBannerViewHolder extends RecyclerView.ViewHolder {
        BannerBinding binding;

        PressBannerViewHolder(BannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ReminderViewHolder extends RecyclerView.ViewHolder {

        PromotionBinding binding;

        ReminderViewHolder(PromotionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Asks for a yes/no confirmation using localized labels. The view intent for msg is started
     * from onViewDetached of the action listener, and onViewAttached does nothing. msg is parsed
     * as a URI for ACTION_VIEW; if no activity handles it, startActivity throws
     * ActivityNotFoundException.
     */
    private void showConfirmationDialog(final String msg) {

        new CustomDialog(context).newBuilder()
                .setMessage(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.confirmationMsg"))
                .setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.confirmation"))
                .setPositiveButton(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.yes"))
                .setNegativeButton(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.no"))
                .setCancelable(true)
                .setActionListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {

                    }

                    @Override
                    public void onViewDetached(View view) {
                        Intent browserIntent = new Intent();
                        browserIntent.setAction(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(msg));
                        context.startActivity(browserIntent);
                    }
                })
                .show();
    }

    /**
     * Appends an asterisk, superscripts it, and colours the whole text, asterisk included.
     * Example: Confirmed gives Confirmed*, with the superscript span on 9..10 and the colour span
     * on 0..10. indexOf finds the first asterisk, so an asterisk already inside title takes the
     * superscript.
     */
    private void setTextWithSuperscript(String title, TextView textView) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(title + "*");
        int ssIndex = ssBuilder.toString().indexOf("*");
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        ssBuilder.setSpan(superscriptSpan, ssIndex, ssIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.mandatory_asterisk)), 0,
                ssBuilder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssBuilder);
    }

    /**
     * Shows its own loading dialog and sends the OLCI passenger request asynchronously with the
     * journey id and this segment's passengers. On success it opens the hub with the response
     * body. On errors it shows an error dialog, and the hub is not opened.
     */
    private void loadOlciPassengers(final String segmentJourneyId, final MmbHubSeatListModel seatListModel, final MmbHubMealListModel mealListModel,
                                    final int position, String cookie, List<PassengersModel> passengersList) {
        final Dialog loadingDialog = LoadingDialogUtil.createLoadingDialog(context, null);
        loadingDialog.show();

        ApiCallback<OlciPassengerModel> olciPassengerCallback = new ApiCallback<>(new ApiCallback.ResponseListener<OlciPassengerModel>() {
            @Override
            public void onBeforeHandling() {
                // The dialog is dismissed here rather than in each outcome handler.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<OlciPassengerModel> result) {
                OlciPassengerModel olciPassengerModel = result.body();
                openMmbHubActivity(seatListModel, mealListModel, position, olciPassengerModel);
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                // Both error paths pass 0 as the first argument to ErrorHandler and stay on the
                // current screen.
                ErrorHandler.showRetrofitError(0, context, errorModel);
            }

            @Override
            public void onTechIssueError(Throwable t) {
                ErrorHandler.showApiErrorDefault(0, context);
            }

            // Special-handle errors do nothing here, and no hub is opened.
            @Override
            public void onSpecialHandleError(Response errorResponse) {

            }
        });

        // The argument order follows OlciApi.getOlciPassenger: version "v3", Accept-Language, an
        // empty string, then the session cookie and the passenger request body.
        RetrofitFactory.getOlciApi().create(OlciApi.class)
                .getOlciPassenger("v3", CxUtils.getAcceptLanguage(), "", cookie,
                        ApiUtils.toRequestBody(OlciHandler.buildPassengerRequestFromList(segmentJourneyId, passengersList)))
                .enqueue(olciPassengerCallback);

    }

    /**
     * Opens the hub without OLCI passenger data, so HubPassengerData is null when that extra is
     * added.
     */
    private void openMmbHubActivity(MmbHubSeatListModel seatListModel, MmbHubMealListModel mealListModel, int position) {
        openMmbHubActivity(seatListModel, mealListModel, position, null);
    }

    /**
     * The Intent is addressed explicitly to MmbHubActivity. The seat and meal models may be null
     * when the transport could not fetch them.
     */
    private void openMmbHubActivity(MmbHubSeatListModel seatListModel, MmbHubMealListModel mealListModel,
                                    int position, @Nullable OlciPassengerModel olciPassengerModel) {
        Intent intent = new Intent();
        intent.setClass(context, MmbHubActivity.class);
        // The passenger index is looked up in passengerMapping with the row position captured at
        // bind time.
        intent.putExtra("passenger_number", passengerMapping.get(position));
        intent.putExtra("segment_index", segmentIndex);
        intent.putExtra("booking_model", mBookingModel);


        // When the context is a ViewBookingActivity with a current booking, that booking replaces
        // the booking_model extra put above, because the key is the same. fromOlci and
        // HubPassengerData are then added as well.
        if(context instanceof ViewBookingActivity) {
            BookingModel bookingModel=((ViewBookingActivity) context).getCurrentBooking();

            if(bookingModel!=null){
                intent.putExtra("booking_model", bookingModel);
                intent.putExtra("fromOlci", true);
                intent.putExtra("HubPassengerData", olciPassengerModel);
            }
        }
        intent.putExtra("seat_list_model", seatListModel);
        intent.putExtra("meal_list_model", mealListModel);
        context.startActivity(intent);
    }
}
