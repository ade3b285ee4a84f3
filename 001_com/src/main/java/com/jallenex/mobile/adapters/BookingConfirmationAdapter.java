/*
 * Feeds a RecyclerView with the rows of a booking confirmation screen: header, payment result,
 * departing and returning flights, total fare, tax breakdown, a France-only refund remark and a
 * collapsible baggage allowance section. buildItems fills two parallel lists, the row view models
 * and their view type ids, and getItemCount, getItemViewType and onBindViewHolder read both lists
 * by the same position. Header, payment and baggage rows bind their own view model through data
 * binding, while flight, fare, tax and refund rows ignore their placeholder model and read the
 * summary response held by the adapter. Expand state lives in boolean fields set up once in the
 * constructor; taps flip them and either rebuild every row through buildItems (fare, baggage) or
 * pass the event to the CommonActionCallback (tax breakdown, payment item). A static data-binding
 * adapter for the sdvImageUri attribute is also declared here.
 */
package com.jallenex.mobile.adapters;

import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.flightBooking.summary.FareDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.FlightDetails;
import com.jallenex.mobile.dataModel.payment.order.BaggageInfo;
import com.jallenex.mobile.dataModel.payment.order.CheckAllowanceItem;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.manager.PaymentManager;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.d2.confirmation.AllowancePerPaxViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.BaggageViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.CheckAllowanceViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.HeaderViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.ItemViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.PaymentConfirmViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.ReferViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtafen.cxmobile.databinding.BaggageReferenceBinding;
import com.ixtafen.cxmobile.databinding.BookingConfirmationBinding2;
import com.ixtafen.cxmobile.databinding.BookingConfirmationHeaderBinding;
import com.ixtafen.cxmobile.databinding.BookingConfirmationItemBinding;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding8;
import com.ixtafen.cxmobile.databinding.FlightTaxBreakdownBinding;
import com.ixtafen.cxmobile.databinding.FranceRefundBinding;
import com.ixtafen.cxmobile.databinding.ItemBookingConfirmationBinding;
import com.ixtafen.cxmobile.databinding.ItemBookingConfirmationPaymentBinding;
import com.ixtafen.cxmobile.databinding.SimpleViewModelBinding;

import com.jallenex.mobile.adapters.StringListRecyclerAdapter;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class BookingConfirmationAdapter extends RecyclerView.Adapter {

    /**
     * Implemented anonymously in buildItems, where it passes the tapped payment row's start
     * position to the callback as action 3.
     */
    public interface PaymentConfirmListener {
        void onPaymentItemClick(PaymentConfirmViewModel paymentConfirmViewModel);
    }

    /**
     * View type ids stored in viewType and returned by getItemViewType; onCreateViewHolder and
     * onBindViewHolder switch on these same values, so a new row type needs a case in both.
     */
    public static final int HEADER = 0;
    public static final int PAYMENT_CONFIRM = 1;
    public static final int AD = 2;
    public static final int DEPARTING_FLIGHT = 3;
    public static final int RETURING_FLIGHT = 4;
    public static final int TOTAL_FARE = 5;
    public static final int TAX_DROP_DOWN = 6;
    public static final int BAGGAGE = 7;
    public static final int SUB_HEADER = 8;
    public static final int PERSON_DETAIL = 9;
    public static final int REFERENCE = 10;
    public static final int FRANCE_REFUND_REMARK = 11;

    /**
     * Parallel lists kept the same length by addItem: index i of viewType is the type of the model
     * at index i of viewModels, so a bind at position i can cast viewModels.get(i) to the model
     * class that matches the type.
     */
    private ArrayList<Integer> viewType = new ArrayList<>();
    private ArrayList<ItemViewModel> viewModels = new ArrayList<>();

    /**
     * Reasons passed to buildItems for a rebuild; the rows produced depend on the expand flags,
     * which the caller sets before calling.
     */
    private static final int ACTION_INIT = 0;
    private static final int ACTION_TOTAL_FARE_OPEN = 1;
    private static final int ACTION_TOTAL_FARE_CLOSE = 2;
    private static final int ACTION_BAGGAGE_OPEN = 3;
    private static final int ACTION_BAGGAGE_CLOSE = 4;

    /**
     * Sources of all row data; the summary response must be non-null because initExpandState and
     * buildItems read its ISO country and flight details without a null check.
     */
    private PaymentResponse paymentResponse;
    private FlightBookingSummaryResponse flightBookingSummaryResponse;

    /**
     * Expand state that survives rebuilds: fare starts expanded, tax breakdown starts expanded
     * only for a French ISO country, upsell fares are chosen from PaymentManager, and baggage
     * starts collapsed.
     */
    private boolean isFareExpanded;
    private boolean isTaxBreakdownExpanded;
    private boolean isUpgradeShown;
    private boolean isBaggageExpanded;

    /**
     * Receives the actions this adapter does not handle itself, identified by an int code plus a
     * position argument.
     */
    private CommonActionCallback callback;
    /**
     * Incremented by addItem for each allowance header, per-passenger and legend row it adds.
     */
    private int BaggageItemCount = 0;
    /**
     * May be null; hasBaggageInfo checks the whole order, product, flight and baggage-info chain
     * before any baggage row is built.
     */
    private Order order;

    /**
     * The responses are stored first because initExpandState reads the summary response, and
     * initExpandState must run before buildItems since the rows added depend on the fare and
     * baggage flags.
     */
    public BookingConfirmationAdapter(FlightBookingSummaryResponse flightBookingSummaryResponse, PaymentResponse paymentResponse, Order order, CommonActionCallback callback) {
        this.paymentResponse = paymentResponse;
        this.flightBookingSummaryResponse = flightBookingSummaryResponse;
        this.order = order;
        this.callback = callback;
        initExpandState();
        buildItems(ACTION_INIT);
    }

    @Override
    public int getItemCount() {
        // Size comes from the type list alone; addItem keeps viewModels the same length.
        return viewType == null ? 0 : viewType.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Departing and returning flights share one layout and holder, and the three baggage
        // detail row types each get their own layout.
        switch (viewType) {
            case HEADER: {
                BookingConfirmationHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_booking_confirmation_header, parent, false);
                return new HeaderHolder(binding);
            }
            case PAYMENT_CONFIRM: {
                ItemBookingConfirmationPaymentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_booking_confirmation_payment_confirm, parent, false);
                return new PaymentConfirmHolder(binding);
            }
            case AD: {
                SimpleViewModelBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_booking_confirmation_ad, parent, false);
                return new AdHolder(binding);
            }
            case DEPARTING_FLIGHT:
            case RETURING_FLIGHT: {
                FlightSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_flight, parent, false);
                return new FlightListHolder(binding);
            }
            case TOTAL_FARE: {
                FlightSummaryBinding8 binding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_fare, parent, false);
                return new FareHolder(binding);
            }
            case TAX_DROP_DOWN: {
                FlightTaxBreakdownBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_tax_breakdown, parent, false);
                return new TaxBreakdownHolder(binding);
            }
            case BAGGAGE:
                ItemBookingConfirmationBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_booking_confirmation_baggage, parent, false);
                return new BaggageHolder(binding);
            case SUB_HEADER:
                BookingConfirmationItemBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.item_booking_confirmation_baggage_sub_header, parent, false);
                return new AllowanceHolder(binding2);
            case PERSON_DETAIL:
                BookingConfirmationBinding2 binding3 = DataBindingUtil.inflate(inflater, R.layout.item_booking_confirmation_baggage_person_detail, parent, false);
                return new PassengerHolder(binding3);
            case REFERENCE:
                BaggageReferenceBinding binding4 = DataBindingUtil.inflate(inflater, R.layout.item_booking_confirmation_baggage_reference, parent, false);
                return new LegendHolder(binding4);
            case FRANCE_REFUND_REMARK:
                FranceRefundBinding binding5 = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_france_refund_remark, parent, false);
                return new RefundRemarkHolder(binding5);
        }
        // Reached for any type without a case above, in which case no holder is created.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type decides which holder cast and model cast are used; a mismatch between the two
        // lists would throw ClassCastException here.
        int type = getItemViewType(position);
        switch (type) {
            case HEADER:
                ((HeaderHolder) holder).bind((HeaderViewModel) viewModels.get(position));
                break;
            case PAYMENT_CONFIRM:
                ((PaymentConfirmHolder) holder).bind((PaymentConfirmViewModel) viewModels.get(position));
                break;
            case DEPARTING_FLIGHT: {
                // Flight rows carry a plain ItemViewModel, so the segment list is rebuilt on every
                // bind from the departing flights of the summary response with a fresh layout
                // manager and adapter.
                FlightListHolder flightListHolder = (FlightListHolder) holder;
                flightListHolder.binding.ctFlightSummaryTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.departingFlight"));
                RecyclerView recyclerView = flightListHolder.binding.rvFlightSummaryFlightList;
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // The info icon is hidden, so the click listener set below only matters if the
                // icon is shown again.
                flightListHolder.binding.ivFlightInfo.setVisibility(View.GONE);
                FlightDetails flightDetails = flightBookingSummaryResponse.getFlightDetails();
                FlightSegmentAdapter3 flightSegmentAdapter = new FlightSegmentAdapter3(flightDetails.getDepartingFlights());
                recyclerView.setAdapter(flightSegmentAdapter);

                flightListHolder.binding.ivFlightInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes action code 11 with position -1, since the tap concerns the
                        // section and not a list row.
                        callback.onCommonAction(11, null, "", -1, false);
                    }
                });
            }
            break;
            case RETURING_FLIGHT: {
                FlightListHolder flightListHolder = (FlightListHolder) holder;
                flightListHolder.binding.ctFlightSummaryTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.returningFlight"));
                RecyclerView recyclerView = flightListHolder.binding.rvFlightSummaryFlightList;
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                flightListHolder.binding.ivFlightInfo.setVisibility(View.GONE);
                FlightDetails flightDetails = flightBookingSummaryResponse.getFlightDetails();
                FlightSegmentAdapter3 flightSegmentAdapter = new FlightSegmentAdapter3(flightDetails.getReturningFlights());
                recyclerView.setAdapter(flightSegmentAdapter);
                // Same layout as the departing row but fed from the returning flights; its icon
                // tap only triggers a full rebind.
                flightListHolder.binding.ivFlightInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyDataSetChanged();
                    }
                });
            }
            break;
            case TOTAL_FARE: {
                FareHolder fareHolder = (FareHolder) holder;
                FareDetails fareDetails;
                // The upsell option's fare replaces the regular fare when PaymentManager reported
                // an upsell at construction, and the tax row below makes the same choice so both
                // rows show one fare.
                if (isUpgradeShown) {
                    fareDetails = flightBookingSummaryResponse.getUpsellOption().getFareDetails();
                } else {
                    fareDetails = flightBookingSummaryResponse.getFareDetails();
                }
                // Upsell cancel banner and new cabin remark are hidden on this screen even though
                // their labels are still set.
                fareHolder.binding.llUpsellBannerCancel.setVisibility(View.GONE);
                fareHolder.binding.ctFlightSummaryNewCabinRemark.setVisibility(View.GONE);
                fareHolder.binding.ctUpsellBannerCancelTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.upsellCancel"));
                fareHolder.binding.ctFlightSummaryTotalCostTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.totalCost"));
                // The total price string is expected to begin with a three-letter currency code:
                // "HKD1,234" shows "HKD" as currency and "1,234" as the amount; a string shorter
                // than three characters throws StringIndexOutOfBoundsException.
                fareHolder.binding.ctFlightSummaryTotalCurrency.setText(fareDetails.getTotalPrice().substring(0, 3));
                fareHolder.binding.ctFlightSummaryTotalCost.setText(fareDetails.getTotalPrice().substring(3));
                // Toggling the fare rebuilds every row, which adds or removes the tax row below it
                // because buildItems only adds that row while the fare is expanded.
                fareHolder.binding.llFlightSummaryTotalFare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isFareExpanded = !isFareExpanded;
                        buildItems(isFareExpanded ? ACTION_TOTAL_FARE_OPEN : ACTION_TOTAL_FARE_CLOSE);
                    }
                });
                RecyclerView recyclerView = fareHolder.binding.rvFlightSummaryFare;
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                FareBreakdownAdapter adapter = new FareBreakdownAdapter(fareDetails.getFareBreakDown());
                recyclerView.setAdapter(adapter);
                // The breakdown list is always given an adapter but only shown while the fare is
                // expanded; the arrow flips to match.
                recyclerView.setVisibility(isFareExpanded ? View.VISIBLE : View.GONE);
                if (isFareExpanded) {
                    fareHolder.binding.ivFareArrow.setImageResource(R.drawable.general_arrow_up);
                } else {
                    fareHolder.binding.ivFareArrow.setImageResource(R.drawable.general_arrow_down);
                }
            }
            break;
            case TAX_DROP_DOWN: {
                TaxBreakdownHolder taxBreakdownHolder = (TaxBreakdownHolder) holder;
                FareDetails fareDetails;
                if (isUpgradeShown) {
                    fareDetails = flightBookingSummaryResponse.getUpsellOption().getFareDetails();
                } else {
                    fareDetails = flightBookingSummaryResponse.getFareDetails();
                }
                // The tax row is only built while the fare is expanded, yet the collapsed branch
                // still hides every part in case a recycled holder is bound with stale state.
                if (isFareExpanded) {
                    taxBreakdownHolder.binding.ctTaxBreakdownCollapseDivider.setVisibility(View.VISIBLE);
                    // The collapsed title and the expanded block swap visibility: one shows when
                    // isTaxBreakdownExpanded is false, the other when it is true.
                    taxBreakdownHolder.binding.ctTaxBreakdownCollapseTitle.setVisibility(isTaxBreakdownExpanded ? View.GONE : View.VISIBLE);
                    taxBreakdownHolder.binding.ctTaxBreakdownCollapseTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.taxesAndSurchargesBreakdown"));
                    // Setting the flag alone does not redraw; the row is refreshed only if the
                    // callback reacts to the TAX_DROP_DOWN code with the row position.
                    taxBreakdownHolder.binding.ctTaxBreakdownCollapseTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isTaxBreakdownExpanded = true;
                            callback.onCommonAction(TAX_DROP_DOWN, null, "", position, false);
                        }
                    });
                    taxBreakdownHolder.binding.ctFlightSummaryTaxBreakdownExpandTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.taxesAndSurchargesBreakdown"));
                    // The expand block shows the same localized title as the collapsed one plus a
                    // close icon that sets the flag back to false through the same callback path.
                    taxBreakdownHolder.binding.llTaxBreakdownExpand.setVisibility(isTaxBreakdownExpanded ? View.VISIBLE : View.GONE);
                    taxBreakdownHolder.binding.ivTaxBreakdownClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isTaxBreakdownExpanded = false;
                            callback.onCommonAction(TAX_DROP_DOWN, null, "", position, false);
                        }
                    });
                    RecyclerView recyclerView = taxBreakdownHolder.binding.rvFlightSummaryTaxBreakdown;
                    // The tax detail adapter is only built when the breakdown is open, so a
                    // collapsed row keeps whatever adapter it had, hidden.
                    recyclerView.setVisibility(isTaxBreakdownExpanded ? View.VISIBLE : View.GONE);
                    if (isTaxBreakdownExpanded) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                        FareDetailsAdapter adapter = new FareDetailsAdapter(fareDetails);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setVisibility(isTaxBreakdownExpanded ? View.VISIBLE : View.GONE);
                    }
                    // For a French ISO country the shadow line is hidden, because the refund
                    // remark row follows the tax row in that case; the comparison ignores case, so
                    // "fr" matches too.
                    if (flightBookingSummaryResponse.getIsoCountry().equalsIgnoreCase("FR")) {
                        taxBreakdownHolder.binding.viewLineShadow.setVisibility(View.GONE);
                    } else {
                        taxBreakdownHolder.binding.viewLineShadow.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Fare collapsed: every part of the tax row is hidden so the row takes no
                    // visible space.
                    taxBreakdownHolder.binding.ctTaxBreakdownCollapseDivider.setVisibility(View.GONE);
                    taxBreakdownHolder.binding.ctTaxBreakdownCollapseTitle.setVisibility(View.GONE);
                    taxBreakdownHolder.binding.llTaxBreakdownExpand.setVisibility(View.GONE);
                    taxBreakdownHolder.binding.rvFlightSummaryTaxBreakdown.setVisibility(View.GONE);
                }
            }
            break;
            case BAGGAGE:
                ((BaggageHolder) holder).bind((BaggageViewModel) viewModels.get(position));
                break;
            case SUB_HEADER:
                ((AllowanceHolder) holder).bind((CheckAllowanceViewModel) viewModels.get(position));
                break;
            case PERSON_DETAIL:
                ((PassengerHolder) holder).bind((AllowancePerPaxViewModel) viewModels.get(position));
                break;
            case REFERENCE:
                ((LegendHolder) holder).bind((ReferViewModel) viewModels.get(position));
                break;
            // The first remark is plain localized text; the second is rendered as HTML whose links
            // open an in-app web view with the link title and URL.
            case FRANCE_REFUND_REMARK:
                RefundRemarkHolder refundRemarkHolder = (RefundRemarkHolder) holder;
                refundRemarkHolder.binding.ctvFranceRefundRemark1.setText(LocalizationLookup.getLocalizedLabel("ibe.common.franceRefundRemark1"));
                new HtmlHyperlinkHandler(refundRemarkHolder.binding.ctvFranceRefundRemark2, LocalizationLookup.getLocalizedLabel("ibe.common.franceRefundRemark2"), (title, target, url) -> {
                    CxUtils.openWebView(title, url, refundRemarkHolder.binding.ctvFranceRefundRemark2.getContext());
                }).render();
                break;
            default:
                break;
        }
    }

    /**
     * Appends baggage detail rows in this order: each checked allowance item followed by its
     * per-passenger rows, then each carry-on item with its per-passenger rows, then one legend
     * row. Called only from buildItems while the baggage toggle is expanded.
     */
    private void addBaggageItems() {
        boolean checkedDisclaimerRequired = false;
        if (hasBaggageInfo()) {
            // Safe to chain these getters here because hasBaggageInfo has just confirmed every
            // link is non-null.
            BaggageInfo baggageInfo = order.getProduct().getFlight().getBaggageInfo();
            // The checkedAllowance list is iterated without a null check, so it must be present
            // whenever baggage info exists; an empty list adds no checked rows.
            for (int i = 0; i < baggageInfo.checkedAllowance.size(); i++) {
                CheckAllowanceItem checkAllowanceItem = baggageInfo.checkedAllowance.get(i);
                checkedDisclaimerRequired = false;
                // Only the last item of the list is flagged; with three items, i = 0 is marked as
                // the first header row and i = 2 carries the disclaimer flag. The size test is
                // always true inside the loop.
                if(baggageInfo.checkedAllowance.size() > 0 && i == baggageInfo.checkedAllowance.size() -1){
                    checkedDisclaimerRequired = true;
                }
                // Every item repeats the section title, and the boolean tells the view model
                // whether this is the first item of the section.
                CheckAllowanceViewModel checkAllowanceViewModel = new CheckAllowanceViewModel(checkAllowanceItem, baggageInfo.checkedAllowanceTitle, i == 0);
                addItem(checkAllowanceViewModel);
                for (int j = 0; j < checkAllowanceItem.allowancePerPaxType.size(); j++) {
                    // The fourth argument is true only when this is the section's last item and
                    // the baggage info asks for a disclaimer; both branches pass the checked
                    // disclaimer message, and j == 0 marks the first passenger row of the item.
                    if(checkedDisclaimerRequired && baggageInfo.disclaimerRequired){
                        AllowancePerPaxViewModel allowancePerPaxViewModel = new AllowancePerPaxViewModel(checkAllowanceItem.allowancePerPaxType.get(j), j == 0, checkedDisclaimerRequired, true, baggageInfo.checkedDisclaimerMsg);
                        addItem(allowancePerPaxViewModel);
                    }else {
                        AllowancePerPaxViewModel allowancePerPaxViewModel = new AllowancePerPaxViewModel(checkAllowanceItem.allowancePerPaxType.get(j), j == 0, checkedDisclaimerRequired, false, baggageInfo.checkedDisclaimerMsg);
                        addItem(allowancePerPaxViewModel);
                    }

                }
            }
            // Carry-on rows follow the same rules as the checked rows above, with the carry-on
            // title and disclaimer message, so the disclaimer flag applies to the last carry-on
            // item separately.
            for (int i = 0; i < baggageInfo.carryOnAllowance.size(); i++) {
                CheckAllowanceItem checkAllowanceItem = baggageInfo.carryOnAllowance.get(i);
                checkedDisclaimerRequired = false;
                if(baggageInfo.carryOnAllowance.size() > 0 && i == baggageInfo.carryOnAllowance.size() -1){
                    checkedDisclaimerRequired = true;
                }
                CheckAllowanceViewModel checkAllowanceViewModel = new CheckAllowanceViewModel(checkAllowanceItem, baggageInfo.carryOnAllowanceTitle, i == 0);
                addItem(checkAllowanceViewModel);
                for (int j = 0; j < checkAllowanceItem.allowancePerPaxType.size(); j++) {
                    if(checkedDisclaimerRequired && baggageInfo.disclaimerRequired){
                        AllowancePerPaxViewModel allowancePerPaxViewModel = new AllowancePerPaxViewModel(checkAllowanceItem.allowancePerPaxType.get(j), j == 0, checkedDisclaimerRequired, true, baggageInfo.carryOnDisclaimerMsg);
                        addItem(allowancePerPaxViewModel);
                    }else {
                        AllowancePerPaxViewModel allowancePerPaxViewModel = new AllowancePerPaxViewModel(checkAllowanceItem.allowancePerPaxType.get(j), j == 0, checkedDisclaimerRequired, false, baggageInfo.carryOnDisclaimerMsg);
                        addItem(allowancePerPaxViewModel);
                    }
                }
            }
            // Defaults to an empty legend, though hasBaggageInfo has already shown the chain to be
            // non-null at this point.
            String legend = "";
            if(order != null && order.getProduct() != null &&
                    order.getProduct().getFlight() != null &&
                    order.getProduct().getFlight().getBaggageInfo() != null
            ) {
                 legend = order.getProduct().getFlight().getBaggageInfo().legend;
            }
            // The legend row always closes the baggage section, even when both allowance lists are
            // empty.
            ReferViewModel referViewModel = new ReferViewModel(legend);
            addItem(referViewModel);
        }
    }

    /**
     * Reads the upsell flag from the PaymentManager singleton once; later changes there do not
     * reach this adapter until a new one is built.
     */
    private void initExpandState() {
        isFareExpanded = true;
        // Requires a non-null ISO country; French bookings open with the tax breakdown expanded.
        isTaxBreakdownExpanded = flightBookingSummaryResponse.getIsoCountry().equalsIgnoreCase("FR");
        isUpgradeShown = PaymentManager.getInstance().isUpSell();
        isBaggageExpanded = false;
    }

    /**
     * Rebuilds both lists from scratch on every call, so rows always come in this order: header,
     * payment, departing, returning, fare, tax, France remark, baggage toggle, then baggage detail
     * rows. The allowance rows are appended whenever isBaggageExpanded is set, whichever action
     * triggered the rebuild. The method
     * ends with notifyDataSetChanged, so callers need not notify again.
     */
    private void buildItems(int action) {
        // Refresh ArrayList
        viewModels = new ArrayList<>();
        // New lists are assigned rather than cleared, so the adapter only ever sees the fully
        // rebuilt pair once notifyDataSetChanged runs.
        viewType = new ArrayList<>();

        // Header
        HeaderViewModel headerViewModel = new HeaderViewModel(paymentResponse);
        // Header and payment rows are always the first two, at positions 0 and 1.
        addItem(headerViewModel);

        // Payment
        PaymentConfirmViewModel paymentConfirmViewModel = new PaymentConfirmViewModel(paymentResponse, new PaymentConfirmListener() {
            @Override
            public void onPaymentItemClick(PaymentConfirmViewModel paymentConfirmViewModel) {
                // The payment row is always at index 1, so getStartPosition gives 1 here and is
                // sent as the position argument of action 3.
                callback.onCommonAction(3, null, "", paymentConfirmViewModel.getStartPosition(), false);
            }
        });
        addItem(paymentConfirmViewModel);

        // Departing Flight
        FlightDetails flightDetails = flightBookingSummaryResponse.getFlightDetails();
        // A flight row is added only when its flight list has at least one segment; a one-way
        // booking has no returning row.
        if (flightDetails != null && flightDetails.getDepartingFlights() != null && flightDetails.getDepartingFlights().size() > 0) {
            ItemViewModel vm = new ItemViewModel();
            vm.viewType.set(DEPARTING_FLIGHT);
            addItem(vm);
        }

        // Returning Flight
        if (flightDetails != null && flightDetails.getReturningFlights() != null && flightDetails.getReturningFlights().size() > 0) {
            ItemViewModel vm = new ItemViewModel();
            vm.viewType.set(RETURING_FLIGHT);
            addItem(vm);
        }

        // Flight Fare
        ItemViewModel fareViewModel = new ItemViewModel();
        fareViewModel.viewType.set(TOTAL_FARE);
        addItem(fareViewModel);

        // Tax Details
        if (isFareExpanded) {
            // Tax row exists only while the fare is expanded, which is why the fare toggle
            // triggers a full rebuild.
            ItemViewModel taxViewModel = new ItemViewModel();
            taxViewModel.viewType.set(TAX_DROP_DOWN);
            addItem(taxViewModel);
        }

        // Show France Remark
        if(flightBookingSummaryResponse.getIsoCountry().equalsIgnoreCase("FR")){
            // The refund remark row uses the same French ISO test as initExpandState and the tax
            // row's shadow line.
            ItemViewModel fRRefundViewModel = new ItemViewModel();
            fRRefundViewModel.viewType.set(FRANCE_REFUND_REMARK);
            addItem(fRRefundViewModel);
        }

        // The baggage toggle row appears only when the order has baggage info; its listener stores
        // the new state before rebuilding so the detail rows follow the flag.
        if (hasBaggageInfo()) {
            BaggageViewModel baggageViewModel = new BaggageViewModel(new BaggageToggleListener() {
                @Override
                public void onBaggageToggle(boolean isExpanded, BaggageViewModel baggageViewModel) {
                    // Stored before the rebuild because buildItems decides whether to append the
                    // detail rows from this field, not from the action code.
                    isBaggageExpanded = isExpanded;
                    if (isExpanded) {
                        buildItems(ACTION_BAGGAGE_OPEN);
                    } else {
                        buildItems(ACTION_BAGGAGE_CLOSE);
                    }
                }
            }, isBaggageExpanded);
            addItem(baggageViewModel);
        }
        // Baggage detail rows are added on every rebuild while the toggle is expanded.
        if(isBaggageExpanded){
            //Baggage
            addBaggageItems();
        }
        // One full refresh per rebuild, so no row animations are run.
        notifyDataSetChanged();
    }

    /**
     * Single entry point for rows: records the row index on the model, then appends to both lists
     * together to keep them aligned.
     */
    private void addItem(ItemViewModel vm) {
        // Start position equals the index the model is about to take, e.g. 0 for the header and 1
        // for the payment row.
        vm.setStartPosition(viewModels.size());
        viewModels.add(vm);
        viewType.add(vm.viewType.get());
        // Counts only baggage detail rows: allowance headers, per-passenger rows and the legend.
        if(vm instanceof CheckAllowanceViewModel || vm instanceof AllowancePerPaxViewModel || vm instanceof ReferViewModel){
            BaggageItemCount++;
        }
    }

    /**
     * Implemented in buildItems; gets the new expanded state and the toggle row's model.
     */
    public interface BaggageToggleListener {
        public void onBaggageToggle(boolean isExpanded, BaggageViewModel baggageViewModel);
    }

    /**
     * Data-binding adapter for the sdvImageUri layout attribute on Fresco image views.
     */
    @BindingAdapter("sdvImageUri")
    public static void setImageUri(SimpleDraweeView view, String imageUrl) {
        // Null or empty URLs leave whatever image the view already shows.
        if (!TextUtils.isEmpty(imageUrl)) {
            view.setImageURI(Uri.parse(imageUrl));
        }
    }

    /**
     * ViewHolders
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {
        BookingConfirmationHeaderBinding binding;

        public HeaderHolder(BookingConfirmationHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the model at once, so a recycled holder does not show the
         * previous row's data for a frame.
         */
        public void bind(HeaderViewModel vm) {
            binding.setViewModel(vm);
            binding.executePendingBindings();
        }
    }

    private class PaymentConfirmHolder extends RecyclerView.ViewHolder {
        ItemBookingConfirmationPaymentBinding binding;
        StringListRecyclerAdapter highlightMessagesAdapter;

        public PaymentConfirmHolder(ItemBookingConfirmationPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds a new highlight list adapter on every bind, sized to the model's
         * highlightMessages.
         */
        public void bind(PaymentConfirmViewModel vm) {
            binding.setViewModel(vm);
            highlightMessagesAdapter = new StringListRecyclerAdapter(binding.getRoot().getContext(), vm.highlightMessages);
            binding.rvHighlightItems.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.rvHighlightItems.setAdapter(highlightMessagesAdapter);

            // A URLSpan subclass that keeps link handling but draws without an underline; its URL
            // is the benefits text.
            URLSpan span = new URLSpan(vm.enjoyComplimentaryBenefits.get()) {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // LinkMovementMethod is needed for taps on the spans in this text view to be handled
            // as link clicks.
            binding.ctvItemBookingConfirmationFFPErrorMessage.setMovementMethod(LinkMovementMethod.getInstance());
            String ffpErrorMessage = vm. buildFfpErrorMessage();
            // The FFP error message is parsed as HTML, then the range, start, end and flags of
            // each parsed link are reused to place the span built above.
            SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(ffpErrorMessage));
            URLSpan[] urls = builder.getSpans(0, builder.length(), URLSpan.class);
            for (URLSpan url : urls) {
                builder.setSpan(span, builder.getSpanStart(url), builder.getSpanEnd(url), builder.getSpanFlags(url));
            }
            binding.ctvItemBookingConfirmationFFPErrorMessage.setText(builder);
            // The gift text is rendered as HTML links only when the benefits text is non-empty;
            // otherwise that view keeps what the binding set.
            if(!TextUtils.isEmpty(vm.enjoyComplimentaryBenefits.get())){
                new HtmlHyperlinkHandler(binding.ctvItemBookingConfirmationPaymentConfirmGift,vm.enjoyComplimentaryBenefits.get()).render();
            }
            binding.executePendingBindings();
        }
    }

    /**
     * Holds the ad layout; no bind case exists for it in onBindViewHolder.
     */
    private class AdHolder extends RecyclerView.ViewHolder {
        SimpleViewModelBinding binding;

        public AdHolder(SimpleViewModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class FlightListHolder extends RecyclerView.ViewHolder {
        FlightSummaryBinding binding;

        public FlightListHolder(FlightSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class FareHolder extends RecyclerView.ViewHolder {
        FlightSummaryBinding8 binding;

        public FareHolder(FlightSummaryBinding8 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class TaxBreakdownHolder extends RecyclerView.ViewHolder {
        FlightTaxBreakdownBinding binding;

        public TaxBreakdownHolder(FlightTaxBreakdownBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * True only when the order and every level down to its baggage info are non-null; gates both
     * the toggle row and the detail rows.
     */
    private boolean hasBaggageInfo() {
        return order != null &&
                order.getProduct() != null &&
                order.getProduct().getFlight() != null &&
                order.getProduct().getFlight().getBaggageInfo() != null;

    }

    private class BaggageHolder extends RecyclerView.ViewHolder {
        ItemBookingConfirmationBinding binding;

        public BaggageHolder(ItemBookingConfirmationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BaggageViewModel vm) {
            binding.setViewModel(vm);
            binding.executePendingBindings();
        }
    }

    private class AllowanceHolder extends RecyclerView.ViewHolder {
        BookingConfirmationItemBinding binding;

        public AllowanceHolder(BookingConfirmationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CheckAllowanceViewModel vm) {
            binding.setViewModel(vm);
            binding.executePendingBindings();
        }
    }

    private class PassengerHolder extends RecyclerView.ViewHolder {
        BookingConfirmationBinding2 binding;

        public PassengerHolder(BookingConfirmationBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AllowancePerPaxViewModel vm) {
            binding.setViewModel(vm);
              // The per-passenger piece allowance is rendered as HTML into its content view before
              // pending bindings are applied.
              new HtmlHyperlinkHandler(binding.ctvItemBookingConfirmationSubHeaderPassengerContent,vm.pieceAllowance.get()).render();
            binding.executePendingBindings();
        }
    }

    private class LegendHolder extends RecyclerView.ViewHolder {
        BaggageReferenceBinding binding;

        public LegendHolder(BaggageReferenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ReferViewModel vm) {
            binding.setViewModel(vm);
            binding.executePendingBindings();
        }
    }

    /**
     * Bound directly in onBindViewHolder from localized labels; it has no view model.
     */
    private class RefundRemarkHolder extends RecyclerView.ViewHolder {
        FranceRefundBinding binding;

        public RefundRemarkHolder(FranceRefundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
