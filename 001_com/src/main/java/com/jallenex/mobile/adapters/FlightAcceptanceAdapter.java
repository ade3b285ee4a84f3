/*
 * Drives a RecyclerView that lists one flight's check-in confirmation: a route header, one row per
 * shown passenger and, only for the first flight, trailing rows for a remark, a press banner or
 * report time, and cancelling check-in. buildViewTypes decides the rows once. It fills
 * viewTypeList with one row kind per adapter position in display order, and passengerMapping from
 * row position to an index in flight.getPassengers(). getItemCount and getItemViewType read that
 * list, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * attaches a freshly built view model and click listeners. The remark view model from the latest
 * bind is kept so updateRemark can push new remark data into it.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.OlciConfirmationActivity;
import com.jallenex.mobile.base.SelectionResultListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.BookingChecks;
import com.jallenex.mobile.utils.ImagePathBuilder;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.PressReaderTokenRequest;
import com.jallenex.mobile.viewModel.FlightBookingViewModel;
import com.jallenex.mobile.viewModel.OlciRemarkViewModel;
import com.jallenex.mobile.viewModel.PassengerCheckInViewModel;
import com.jallenex.mobile.viewModel.ReportTimeViewModel;
import com.ixtafen.cxmobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each of the six nested holders only keeps its generated binding, so binding code can reach the
 * named views and call setViewModel.
 */
public class FlightAcceptanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, dialogs, view models and the token request, and cast to
     * OlciConfirmationActivity in cancelCheckIn.
     */
    private Context                   context;
    private LayoutInflater            inflater;
    /**
     * Replaced on every bind of the remark row and null until that row is first bound, so
     * updateRemark does nothing before then.
     */
    private OlciRemarkViewModel       remarkViewModel;
    private AcceptanceFlight          flight;
    private SelectionResultListener   selectSeatCallback;
    /**
     * Index of this flight in the confirmation; only position 0 gets the trailing rows, and the
     * value is echoed back through the seat callback.
     */
    private int                       flightPosition;

    /**
     * One entry per adapter position, each one of the VIEW_TYPE constants; its size is the item
     * count.
     */
    private ArrayList<Integer>        viewTypeList;
    /**
     * Row position to passenger index. For example, if only passengers 0 and 2 are in the saved
     * index map, rows 1 and 2 map to indexes 0 and 2.
     */
    private HashMap<Integer, Integer> passengerMapping;

    /**
     * Distinct values let RecyclerView recycle each holder only into rows of the same layout.
     */
    private final int VIEW_TYPE_FLIGHT_BOOKING_INFO = 1;
    private final int VIEW_TYPE_PASSENGER_INFO      = 2;
    private final int VIEW_TYPE_MBP_REMARK          = 3;
    private final int VIEW_TYPE_PRESS_BANNER        = 4;
    private final int VIEW_TYPE_REPORT_TIME_MSG     = 5;
    private final int VIEW_TYPE_CANCEL_CHECKIN      = 6;

    /**
     * Read only when the remark row is bound, where it goes into OlciRemarkViewModel.
     */
    private boolean   isDownloadSuccess             = false;

    private class FlightBookingViewHolder extends RecyclerView.ViewHolder {
        com.ixtafen.cxmobile.databinding.FlightDateRouteBinding binding;
        public FlightBookingViewHolder(com.ixtafen.cxmobile.databinding.FlightDateRouteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class PassengerViewHolder extends RecyclerView.ViewHolder {
        com.ixtafen.cxmobile.databinding.CheckInPassengerBinding binding;
        public PassengerViewHolder(com.ixtafen.cxmobile.databinding.CheckInPassengerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class MbpRemarkViewHolder extends RecyclerView.ViewHolder {
        com.ixtafen.cxmobile.databinding.ViewModelBinding3 binding;
        public MbpRemarkViewHolder(com.ixtafen.cxmobile.databinding.ViewModelBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ReportTimeViewHolder extends RecyclerView.ViewHolder {
        com.ixtafen.cxmobile.databinding.ViewModelBinding4 binding;
        public ReportTimeViewHolder(com.ixtafen.cxmobile.databinding.ViewModelBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CancelCheckInViewHolder extends RecyclerView.ViewHolder {
        com.ixtafen.cxmobile.databinding.CancelCheckInBinding4 binding;
        public CancelCheckInViewHolder(com.ixtafen.cxmobile.databinding.CancelCheckInBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class PressBannerViewHolder extends RecyclerView.ViewHolder {
        com.ixtafen.cxmobile.databinding.BannerBinding binding;

        public PressBannerViewHolder(com.ixtafen.cxmobile.databinding.BannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The row list is built here, so the flight, its passenger list and the login data from
     * MetadataHelper must already be available when the adapter is created.
     */
    public FlightAcceptanceAdapter(Context context,
                                   AcceptanceFlight flight,
                                   int flightPosition,
                                   boolean isDownloadSuccess,
                                   SelectionResultListener selectSeatCallback) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.flight = flight;
        this.flightPosition = flightPosition;
        this.isDownloadSuccess = isDownloadSuccess;
        this.selectSeatCallback = selectSeatCallback;
        viewTypeList = new ArrayList<>();
        passengerMapping = new HashMap<>();
        buildViewTypes();
    }

    @Override
    public int getItemCount() {
        return viewTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_FLIGHT_BOOKING_INFO:
                FlightBookingViewHolder flightBookingViewHolder = (FlightBookingViewHolder) holder;
                // View models are created anew on every bind; only the remark one is kept in a
                // field.
                final FlightBookingViewModel flightBookingViewModel = new FlightBookingViewModel(flight);
                flightBookingViewHolder.binding.setViewModel(flightBookingViewModel);
                break;
            case VIEW_TYPE_PASSENGER_INFO:
                PassengerViewHolder passengerViewHolder = (PassengerViewHolder) holder;
                // The row's passenger is found through passengerMapping, so a passenger row must
                // have an entry for its position.
                final PassengerCheckInViewModel mPassengerViewModel = new PassengerCheckInViewModel(context, flight, passengerMapping.get(position));
                passengerViewHolder.binding.setViewModel(mPassengerViewModel);
                // When no MBP is available, tapping tvMbp opens a dialog whose only button uses
                // the localized "common.ok" label.
                if (!mPassengerViewModel.isMbpAvailable.get())
                    passengerViewHolder.binding.tvMbp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CustomDialog(context).newBuilder().setMessage("Empty popup").setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.ok")).show();
                        }
                    });
                // The else branch clears the listener so a recycled holder does not keep a seat
                // tap from the passenger it showed before.
                if (mPassengerViewModel.isSeatTappable.get())
                    passengerViewHolder.binding.llSeat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The final position is captured at bind time, and passengerMapping is
                            // read again only when the tap happens.
                            selectSeatCallback.onSelectionChanged(true, passengerMapping.get(position), flightPosition);
                        }
                    });
                else
                    passengerViewHolder.binding.llSeat.setOnClickListener(null);

                // Only the logged-in passenger's row gets the press reader action; other rows
                // clear the listener for the same recycling reason as the seat row.
                if(mPassengerViewModel.isLoggedInPassenger()){
                    passengerViewHolder.binding.tvPressReader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The token request is built at tap time from the departure time and
                            // the passenger's family name, given name, title and rloc.
                            AcceptancePassenger currentPassenger = mPassengerViewModel.getCurrentPassenger();

                            PressReaderTokenRequest tokenRequest = new PressReaderTokenRequest(FlightAcceptanceAdapter.this.context,
                                    mPassengerViewModel.getFlight().getScheduledTimeOfDeparture(),
                                    currentPassenger.getFamilyName(), currentPassenger.getGivenName(),
                                    currentPassenger.getTitle(), currentPassenger.getRloc());

                            tokenRequest.requestPressReaderToken();
                        }
                    });
                } else {
                    passengerViewHolder.binding.tvPressReader.setOnClickListener(null);
                }
                break;
            case VIEW_TYPE_MBP_REMARK:
                MbpRemarkViewHolder mbpRemarkViewHolder = (MbpRemarkViewHolder) holder;
                // Storing the newest instance is what lets updateRemark reach the model that is on
                // screen.
                remarkViewModel = new OlciRemarkViewModel(flight, isDownloadSuccess);
                mbpRemarkViewHolder.binding.setViewModel(remarkViewModel);
                break;
            case VIEW_TYPE_PRESS_BANNER:
                PressBannerViewHolder pressBannerViewHolder = (PressBannerViewHolder) holder;

                // The three keys point ImagePathBuilder at app-config entries for the image width
                // folder, location and path format; the image name itself comes from a localized
                // label.
                ImagePathBuilder.ImageConfig imageConfig = new ImagePathBuilder.ImageConfig();
                imageConfig.appConfigAndroidFolderKey = "appConfig.appConfig.promotionBannerImageAndroidWidth";
                imageConfig.appConfigImageLocationKey = "appConfig.appConfig.promotionBannerImagePath";
                imageConfig.appConfigImagePathFormatKey = "appConfig.appConfig.promotionBannerAndroidImagePathFormat";
                ImagePathBuilder imagePathBuilder = new ImagePathBuilder(context);
                imagePathBuilder.setImageConfig(imageConfig);

                // The banner text is a localized HTML label whose links HtmlHyperlinkHandler
                // renders into the text view.
                new HtmlHyperlinkHandler(pressBannerViewHolder.binding.ctvBannerContent,LocalizationLookup.getLocalizedLabel("common.pressReaderBannerContent")).render();
                pressBannerViewHolder.binding.sdvBannerImage.setImageURI(imagePathBuilder.buildImagePath(LocalizationLookup.getLocalizedLabel("common.pressReaderBannerImage")));
                break;
            case VIEW_TYPE_REPORT_TIME_MSG:
                ReportTimeViewHolder reportTimeViewHolder = (ReportTimeViewHolder) holder;
                ReportTimeViewModel reportTimeViewModel = new ReportTimeViewModel(flight);
                reportTimeViewHolder.binding.setViewModel(reportTimeViewModel);
                break;
            case VIEW_TYPE_CANCEL_CHECKIN:
                CancelCheckInViewHolder cancelCheckInViewHolder = (CancelCheckInViewHolder) holder;
                // The listener ignores its text, placeholder and clickable-text arguments, so any
                // link in the staff cancel message triggers cancelCheckIn.
                HtmlHyperlinkHandler checkInCancelHandler = new HtmlHyperlinkHandler(cancelCheckInViewHolder.binding.tvCancelCheckIn , LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.cancelCheckInStaff"), new HtmlHyperlinkHandler.HtmlMessageListener(){

                    @Override
                    public void handleHtmlMsg(String text, String placeholder, String clickableText) {
                        cancelCheckIn();
                    }
                });
                checkInCancelHandler.render();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        switch (viewType) {
            case VIEW_TYPE_FLIGHT_BOOKING_INFO:
                com.ixtafen.cxmobile.databinding.FlightDateRouteBinding flightDateRouteBinding = DataBindingUtil.inflate(inflater, R.layout.flight_date_route, parent, false);
                return new FlightBookingViewHolder(flightDateRouteBinding);
            case VIEW_TYPE_PASSENGER_INFO:
                com.ixtafen.cxmobile.databinding.CheckInPassengerBinding checkInPassengerBinding = DataBindingUtil.inflate(inflater, R.layout.item_olci_confirmation_passenger_info, parent, false);
                return new PassengerViewHolder(checkInPassengerBinding);
            case VIEW_TYPE_MBP_REMARK:
                com.ixtafen.cxmobile.databinding.ViewModelBinding3 remarkViewBinding = DataBindingUtil.inflate(inflater, R.layout.item_olci_confirmation_remark, parent, false);
                return new MbpRemarkViewHolder(remarkViewBinding);
            case VIEW_TYPE_PRESS_BANNER:
                com.ixtafen.cxmobile.databinding.BannerBinding bannerBinding = DataBindingUtil.inflate(inflater, R.layout.press_reader_banner, parent, false);
                return new PressBannerViewHolder(bannerBinding);
            case VIEW_TYPE_REPORT_TIME_MSG:
                com.ixtafen.cxmobile.databinding.ViewModelBinding4 reportTimeViewBinding = DataBindingUtil.inflate(inflater, R.layout.view_model_binding4, parent, false);
                return new ReportTimeViewHolder(reportTimeViewBinding);
            case VIEW_TYPE_CANCEL_CHECKIN:
                com.ixtafen.cxmobile.databinding.CancelCheckInBinding4 cancelCheckInBinding = DataBindingUtil.inflate(inflater, R.layout.item_olci_confirmation_cancel_checkin, parent, false);
                return new CancelCheckInViewHolder(cancelCheckInBinding);
        }
        // Only reached for a type outside the six constants, which buildViewTypes never adds.
        return null;
    }

    /**
     * Delegates to the hosting activity; the cast throws ClassCastException if the adapter was
     * built with any other context.
     */
    private void cancelCheckIn() {
        ((OlciConfirmationActivity) context).cancelCheckIn();
    }

    /**
     * The flag is read when the MBP remark row is bound, and this rebinds only the remark row, if
     * the list has one.
     */
    public void setDownloadSuccess(boolean isDownloadSuccess) {
        this.isDownloadSuccess = isDownloadSuccess;
        int remarkPosition = viewTypeList.indexOf(VIEW_TYPE_MBP_REMARK);
        if (remarkPosition >= 0)
            notifyItemChanged(remarkPosition);
    }

    /**
     * Rows always come in this order: header, passenger rows, then trailing rows. viewTypeList is
     * replaced, but passengerMapping is only added to, and no notify method is called here.
     */
    public void buildViewTypes() {
        viewTypeList = new ArrayList<>();
        viewTypeList.add(VIEW_TYPE_FLIGHT_BOOKING_INFO);
        // For a staff booking with at least one accepted or standby passenger, every passenger
        // gets a row. Otherwise only passengers whose unique customer id is a key in the saved
        // OLCI passenger index map are shown.
        if (MetadataHelper.getLoginData().isStaffBooking() && (BookingChecks.hasAcceptedPassengers(flight.getPassengers()) || BookingChecks.hasStandbyPassengers(flight.getPassengers()))) {
            for (int i = 0; i < flight.getPassengers().size(); i++) {
                viewTypeList.add(VIEW_TYPE_PASSENGER_INFO);
                // size() - 1 is the position of the row just added. The header sits at 0, so the
                // first passenger row maps 1 to its index.
                passengerMapping.put(viewTypeList.size() - 1, i);
            }
        } else {
            Map<String, PassengerIndexModel> passengerIndexMap = AppPreferences.getOlciPassengerIndexMap(context);
            for (int i = 0; i < flight.getPassengers().size(); i++) {
                if (passengerIndexMap.containsKey(flight.getPassengers().get(i).getUniqueCustomerId())) {
                    viewTypeList.add(VIEW_TYPE_PASSENGER_INFO);
                    passengerMapping.put(viewTypeList.size() - 1, i);
                }
            }
        }
        // Only the first flight gets trailing rows, so later flights show just the header and
        // passengers.
        if (flightPosition == 0) {
            viewTypeList.add(VIEW_TYPE_MBP_REMARK);
            // A non-staff booking gets the press banner. A staff booking gets the report time row
            // and possibly the cancel row.
            if (!MetadataHelper.getLoginData().isStaffBooking()) {
                viewTypeList.add(VIEW_TYPE_PRESS_BANNER);
            } else {
                viewTypeList.add(VIEW_TYPE_REPORT_TIME_MSG);

                // cancel check in option will display if there's at least 1  passenger with check in status or standby
                boolean isCancelAllowed = false;
                // The loop does not stop at the first match, but the result is the same. Example:
                // a staff flight at position 0 with two passengers, one accepted, gives rows [1,
                // 2, 2, 3, 5, 6] and a count of 6.
                for (int i = 0; i < flight.getPassengers().size(); i++) {
                    if (flight.getPassengers().get(i).getCheckInAccepted() ||
                            flight.getPassengers().get(i).getStandBy()) {
                        isCancelAllowed = true;
                    }
                }
                if (isCancelAllowed)
                    viewTypeList.add(VIEW_TYPE_CANCEL_CHECKIN);
            }
        }
    }

    /**
     * Forwards to the last-bound remark model and leaves the adapter's own flight and
     * isDownloadSuccess fields unchanged, so a later rebind of the remark row uses those stored
     * values.
     */
    public void updateRemark(AcceptanceFlight flight, boolean isSuccess) {
        if (remarkViewModel != null)
            remarkViewModel.updateRemark(flight, isSuccess);
    }

}
