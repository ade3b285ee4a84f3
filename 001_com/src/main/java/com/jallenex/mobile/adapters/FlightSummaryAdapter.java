/*
 * Builds the rows of a flight booking summary inside a RecyclerView. The constructor turns the
 * booking response into an ordered list of row-type codes. The item count, view types, view-holder
 * creation and binding all index that list. Binding reads the response and takes the base or the
 * upsell fare details depending on isUpgradeShown. The upgrade button removes the banner row,
 * saves each segment's cabin and booking class, and writes the upsell codes over them; the cancel
 * link on the fare row puts all of it back. Expand flags for the fare and tax rows are shared
 * state that click listeners flip before asking the list to rebind.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.IbeFlightSummaryActivity;
import com.jallenex.mobile.activities.IbeUpsellDetailActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.flightBooking.summary.FareDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.FlightDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.FlightSummaryOD;
import com.jallenex.mobile.dataModel.flightBooking.summary.LoyaltyDetails;
import com.jallenex.mobile.dataModel.flightBooking.summary.UpsellOption;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.LvoViewModel;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding8;
import com.ixtafen.cxmobile.databinding.FlightTaxBreakdownBinding;
import com.ixtafen.cxmobile.databinding.BaseViewModelBinding;
import com.ixtafen.cxmobile.databinding.PortSelectBinding;
import com.ixtafen.cxmobile.databinding.RemarkDetailBinding;
import com.ixtafen.cxmobile.databinding.RemarkItemBinding;
import com.ixtafen.cxmobile.databinding.FranceRefundBinding;
import com.ixtafen.cxmobile.databinding.UpsellBannerBinding;

import java.util.ArrayList;
import java.util.List;

public class FlightSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "x0";
    private Context mContext;

    /**
     * These codes are what viewTypeList stores and getItemViewType returns. Row order comes from
     * the order buildViewTypes adds them, not from their numeric values. No constant uses 6.
     */
    private static final int VIEW_TYPE_ODBANNER = 1;
    private static final int VIEW_TYPE_DEPARTING_FLIGHT = 2;
    private static final int VIEW_TYPE_RETURING_FLIGHT = 3;
    private static final int VIEW_TYPE_FARE = 4;
    private static final int VIEW_TYPE_TAX_SURCAHRGE_BREAKDOWN = 5;
    private static final int VIEW_TYPE_UPSELL_BANNER = 7;
    private static final int VIEW_TYPE_FOOTER_REMARKS_ASIA_MILES = 8;
    private static final int VIEW_TYPE_FOOTER_REMARKS_BAGGAGE = 9;
    private static final int VIEW_TYPE_FOOTER_REMARKS_CARBON_EMISSIONS = 10;
    private static final int VIEW_TYPE_FOOTER_REMARKS_TRANSIT_VISA = 11;
    private static final int VIEW_TYPE_FOOTER_REMARKS_OPTIONAL_SERVICE_CHARGE = 12;
    private static final int VIEW_TYPE_FRANCE_REFUND_REMARK = 13;


    /**
     * Receives taps on the flight-info icon, with action code 11 for the departing row and 12 for
     * the returning row.
     */
    private CommonActionCallback callback;

    /**
     * Starts true and is flipped by tapping the total-fare line. When false, the tax row below
     * hides everything it has as well.
     */
    private boolean isFareExpanded;

    /**
     * Starts true only for the FR market. Toggling the fare row always resets it to false, so the
     * breakdown reopens closed.
     */
    private boolean isTaxBreakdownExpanded;

    /**
     * Supplied by the caller. When true, the returning-flight row is added without checking
     * whether any returning segments exist.
     */
    private boolean needToShowSecondItem;
    private FlightBookingSummaryResponse mResponse;

    /**
     * True from an upgrade tap until a cancel tap. While true, the fare and tax rows read the
     * upsell option's fare details instead of the base ones.
     */
    private boolean isUpgradeShown;

    /**
     * One entry per visible row, in display order. The upgrade and cancel handlers change it in
     * place, and each change is followed by the matching notify call so the RecyclerView stays
     * consistent with it.
     */
    private List<Integer> viewTypeList = new ArrayList<>();

    /**
     * Holds the loyalty values shown in the miles row. It is created once, and updateLoyaltyBars
     * rewrites its fields rather than replacing it.
     */
    private LvoViewModel mLvoViewModel;

    /**
     * Position the upsell banner held before it was removed from the viewType
     * list, used to insert it again when the upgrade is cancelled.
     */
    private int indexOfUpSellBanner;

    // cabin class and booking class selected before the upgrade, restored when it is cancelled
    private String selectedCabinClass;
    private String selectedBookingClass;
    // per-segment classes saved before the upgrade, outbound segments first, then inbound
    private List<String> selectedCabinClasses = new ArrayList<>();
    /**
     * Entry i of this list and entry i of selectedCabinClasses belong to the same segment. Cancel
     * reads both with one running index, so both must hold one entry per outbound and inbound
     * segment.
     */
    private List<String> selectedBookingClasses = new ArrayList<>();

    /**
     * The response must be non-null and have a non-null ISO country and flight details, because
     * both are read right away. mContext is assigned before initLvoViewModel runs, because the
     * view model is built with it.
     */
    public FlightSummaryAdapter(Context context, FlightBookingSummaryResponse response, CommonActionCallback callback,
                                boolean needToShowSecondItem) {
        mContext = context;
        this.callback = callback;
        this.needToShowSecondItem = needToShowSecondItem;
        mResponse = response;
        isFareExpanded = true;
        // The match ignores case, so "fr" and "FR" both open the tax breakdown on first display.
        isTaxBreakdownExpanded = response.getIsoCountry().equalsIgnoreCase("FR");
        isUpgradeShown = false;
        buildViewTypes();
        initLvoViewModel();
    }

    /**
     * Picks the upsell option's loyalty details when isUpsell is true, and otherwise the base
     * ones. If the upsell option or its details are missing, the observable strings keep their old
     * values, but both show flags turn false because the locals stay empty. Example: displayed
     * miles "1,200" and displayed club points "" shows the miles bar and hides the points bar.
     */
    private void updateLoyaltyBars(boolean isUpsell) {
        LoyaltyDetails loyaltyDetails = null;
        if (isUpsell) {
            UpsellOption option = mResponse.getUpsellOption();
            if (option != null && option.getLoyaltyDetails() != null) {
                loyaltyDetails = option.getLoyaltyDetails();
            }
        } else {
            loyaltyDetails = mResponse.getLoyaltyDetails();
        }
        String asiaMiles = "";
        String asiaMilesPoints = "";
        if (loyaltyDetails != null) {
            asiaMiles = loyaltyDetails.getDisplayedMiles();
            asiaMilesPoints = loyaltyDetails.getDisplayedClubPoints();
            mLvoViewModel.asiaMiles.set(asiaMiles);
            mLvoViewModel.mpoPoints.set(asiaMilesPoints);
        }
        mLvoViewModel.isShowAmBar.set(!TextUtils.isEmpty(asiaMiles));
        mLvoViewModel.isShowMpoBar.set(!TextUtils.isEmpty(asiaMilesPoints));
    }

    /**
     * Called once from the constructor, after buildViewTypes, so the miles row always binds to
     * this instance filled with the base loyalty details.
     */
    private void initLvoViewModel() {
        mLvoViewModel = new LvoViewModel(mContext);
        updateLoyaltyBars(false);
    }

    /**
     * Fills viewTypeList in display order. Example: non-FR market, departing flights present,
     * needToShowSecondItem true, an upsell option, no visa needed and locale "en_GB" give
     * [1,2,3,4,5,7,8,9,10], which is nine rows. The same case with FR and "en_US" adds 13 after 5
     * and 12 at the end, giving eleven rows.
     */
    private void buildViewTypes() {

        viewTypeList.add(VIEW_TYPE_ODBANNER);
        // Requires getFlightDetails() to be non-null. The departing row is skipped when its list
        // is null or empty.
        if (mResponse.getFlightDetails().getDepartingFlights() != null && mResponse.getFlightDetails().getDepartingFlights().size() > 0) {
            viewTypeList.add(VIEW_TYPE_DEPARTING_FLIGHT);
        }
        if (needToShowSecondItem) {
            viewTypeList.add(VIEW_TYPE_RETURING_FLIGHT);
        }
        viewTypeList.add(VIEW_TYPE_FARE);
        viewTypeList.add(VIEW_TYPE_TAX_SURCAHRGE_BREAKDOWN);
        // The French refund remark goes directly after the tax breakdown, ahead of the upsell
        // banner.
        if (mResponse.getIsoCountry().equalsIgnoreCase("FR")) {
            viewTypeList.add(VIEW_TYPE_FRANCE_REFUND_REMARK);
        }
        // The banner row exists only when there is an upsell option. Upgrading starts from its
        // button, so isUpgradeShown can become true only when getUpsellOption() is non-null, and
        // the fare and tax rows rely on that.
        if (mResponse.getUpsellOption() != null) {
            viewTypeList.add(VIEW_TYPE_UPSELL_BANNER);
        }
        viewTypeList.add(VIEW_TYPE_FOOTER_REMARKS_ASIA_MILES);
        viewTypeList.add(VIEW_TYPE_FOOTER_REMARKS_BAGGAGE);
        viewTypeList.add(VIEW_TYPE_FOOTER_REMARKS_CARBON_EMISSIONS);
        if (mResponse.getIsVisaRequired()) {
            viewTypeList.add(VIEW_TYPE_FOOTER_REMARKS_TRANSIT_VISA);
        }
        // This is an exact, case-sensitive string match, so only "en_US" adds the optional service
        // charge footer.
        if(CxUtils.getLocale().equals("en_US")) {
            viewTypeList.add(VIEW_TYPE_FOOTER_REMARKS_OPTIONAL_SERVICE_CHARGE);
        }
        logViewTypes();
    }

    @Override
    public int getItemCount() {
        return viewTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position maps straight to a list entry. Once the banner is removed, every later row's
        // type shifts up by one position.
        return viewTypeList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int itemType = getItemViewType(position);
        switch (itemType) {
            case VIEW_TYPE_ODBANNER:
                OdBannerViewHolder odHolder = (OdBannerViewHolder) holder;
                FlightSummaryOD od = mResponse.getFlightSummaryOD();
                // The field named ctReturning shows the destination city and ctDeparting shows the
                // origin.
                odHolder.binding.ctReturning.setText(od.getDestinationCityName());
                odHolder.binding.ctDeparting.setText(od.getOriginCityName());
                break;
            case VIEW_TYPE_RETURING_FLIGHT:
            case VIEW_TYPE_DEPARTING_FLIGHT:
                // One case serves both flight rows. isDeparting picks the title key, the segment
                // list and the callback action code.
                boolean isDeparting = itemType == VIEW_TYPE_DEPARTING_FLIGHT;
                FlightViewHolder fHolder = (FlightViewHolder) holder;
                if (isDeparting) {
                    fHolder.binding.ctFlightSummaryTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.departingFlight"));
                } else {
                    fHolder.binding.ctFlightSummaryTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.returningFlight"));
                }
                RecyclerView rvFlightList = fHolder.binding.rvFlightSummaryFlightList;
                // A new layout manager and segment adapter are created on every bind, so the
                // nested list is rebuilt from the response each time the row rebinds.
                rvFlightList.setLayoutManager(new LinearLayoutManager(rvFlightList.getContext()));
                FlightDetails details = mResponse.getFlightDetails();
                rvFlightList.setAdapter(new FlightSegmentAdapter3(isDeparting ? details.getDepartingFlights() : details.getReturningFlights()));
                fHolder.binding.ivFlightInfo.setOnClickListener(v -> {
                    // The remaining arguments are fixed: null, an empty string, -1 and false. What
                    // the codes mean is decided by the callback's implementation.
                    callback.onCommonAction(isDeparting ? 11 : 12, null, "", -1, false);
                });
                break;
            case VIEW_TYPE_FARE:
                FareViewHolder fareHolder = (FareViewHolder) holder;
                FareDetails fareDetail = null;
                // The fare row and the tax row use the same test, so the total and the tax
                // breakdown always come from the same FareDetails.
                if (isUpgradeShown()) {
                    fareDetail = mResponse.getUpsellOption().getFareDetails();
                } else {
                    fareDetail = mResponse.getFareDetails();
                }
                if (isUpgradeShown()) {
                    fareHolder.binding.llUpsellBannerCancel.setVisibility(View.VISIBLE);
                    fareHolder.binding.llUpsellBannerCancel.setOnClickListener(v -> {
                        // Cancelling the upgrade puts the banner back at the index saved when it
                        // was removed. It then writes each outbound and inbound segment's saved
                        // cabin and booking class back and shows the base loyalty details again.
                        isUpgradeShown = false;
                        /**
                         * re-render data set
                         */
                        viewTypeList.add(indexOfUpSellBanner, VIEW_TYPE_UPSELL_BANNER);
                        // The insert is reported first, then the rows from this fare row onward
                        // are rebound. The fare row then hides its cancel link and shows base fare
                        // details again, and the tax row follows it.
                        FlightSummaryAdapter.this.notifyItemInserted(indexOfUpSellBanner);
                        FlightSummaryAdapter.this.notifyItemRangeChanged(position, viewTypeList.size());
                        // One index runs across both loops: outbound segments take the first slots
                        // and inbound segments the rest. This matches the order the upgrade
                        // handler saved them in. Example: two outbound and one inbound segment
                        // read slots 0, 1, then 2.
                        int segIndex = 0;
                        if (mResponse.getOutboundFlight() != null) {
                            for (FlightQuoteFlightSegments each : mResponse.getOutboundFlight().getFlightSegments()) {
                                each.setCabinClass(selectedCabinClasses.get(segIndex));
                                each.setBookingClass(selectedBookingClasses.get(segIndex));
                                each.setUpSellSelected(false);
                                segIndex++;
                            }
                        }
                        if (mResponse.getInboundFlight() != null) {
                            for (FlightQuoteFlightSegments each : mResponse.getInboundFlight().getFlightSegments()) {
                                each.setCabinClass(selectedCabinClasses.get(segIndex));
                                each.setBookingClass(selectedBookingClasses.get(segIndex));
                                each.setUpSellSelected(false);
                                segIndex++;
                            }
                        }
                        updateLoyaltyBars(false);
                    });
                    // The remark text is looked up by the upsell cabin class code, so it names the
                    // cabin the booking was upgraded to.
                    fareHolder.binding.ctFlightSummaryNewCabinRemark.setVisibility(View.VISIBLE);
                    fareHolder.binding.ctFlightSummaryNewCabinRemark.setText(LocalizationLookup.getSelectorLabelByValue(
                            "ibe.frmIbeUpsellDetails.formHeader",
                            mResponse.getUpsellOption().getUpsellCabinClassCode()));
                } else {
                    fareHolder.binding.llUpsellBannerCancel.setVisibility(View.GONE);
                    fareHolder.binding.ctFlightSummaryNewCabinRemark.setVisibility(View.GONE);
                }
                fareHolder.binding.ctUpsellBannerCancelTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.upsellCancel"));
                fareHolder.binding.ctFlightSummaryTotalCostTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.totalCost"));
                // The total price string is split into its first three characters as the currency
                // and the rest as the amount. Example: "HKD12,345" becomes "HKD" and "12,345". The
                // string needs at least three characters, or substring throws.
                fareHolder.binding.ctFlightSummaryTotalCurrency.setText(fareDetail.getTotalPrice().substring(0, 3));
                fareHolder.binding.ctFlightSummaryTotalCost.setText(fareDetail.getTotalPrice().substring(3));
                FareDetails finalFareDetail = fareDetail;
                fareHolder.binding.llFlightSummaryTotalFare.setOnClickListener(v -> {
                    // Toggling the fare also closes the tax breakdown. The rebind starts at this
                    // row so the tax row below picks up both new flags.
                    isFareExpanded = !isFareExpanded;
                    isTaxBreakdownExpanded = false;
                    FlightSummaryAdapter.this.notifyItemRangeChanged(position, viewTypeList.size());
                });
                RecyclerView rvFare = fareHolder.binding.rvFlightSummaryFare;
                rvFare.setLayoutManager(new LinearLayoutManager(rvFare.getContext()));
                rvFare.setAdapter(new FareBreakdownAdapter(finalFareDetail.getFareBreakDown()));
                // The breakdown list and the arrow icon both follow isFareExpanded: the up arrow
                // when open, the down arrow when closed.
                rvFare.setVisibility(isFareExpanded ? View.VISIBLE : View.GONE);
                if (isFareExpanded) {
                    fareHolder.binding.ivFareArrow.setImageResource(R.drawable.general_arrow_up);
                } else {
                    fareHolder.binding.ivFareArrow.setImageResource(R.drawable.general_arrow_down);
                }
                break;
            case VIEW_TYPE_TAX_SURCAHRGE_BREAKDOWN:
                TaxBreakdownViewHolder breakdonwHolder = (TaxBreakdownViewHolder) holder;
                FareDetails fareDetails = null;
                if (isUpgradeShown()) {
                    fareDetails = mResponse.getUpsellOption().getFareDetails();
                } else {
                    fareDetails = mResponse.getFareDetails();
                }
                // With the fare collapsed, all four parts of the tax row are hidden, so the row
                // shows nothing.
                if (isFareExpanded) {
                    breakdonwHolder.binding.ctTaxBreakdownCollapseDivider.setVisibility(View.VISIBLE);
                    // The collapsed title shows only while the breakdown is closed. Tapping it
                    // opens the breakdown, and the close icon shuts it. Each tap rebinds only this
                    // row.
                    breakdonwHolder.binding.ctTaxBreakdownCollapseTitle.setVisibility(isTaxBreakdownExpanded ? View.GONE : View.VISIBLE);
                    breakdonwHolder.binding.ctTaxBreakdownCollapseTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.taxesAndSurchargesBreakdown"));
                    breakdonwHolder.binding.ctTaxBreakdownCollapseTitle.setOnClickListener(v -> {
                        isTaxBreakdownExpanded = true;
                        notifyItemChanged(position);
                    });
                    breakdonwHolder.binding.ctFlightSummaryTaxBreakdownExpandTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.common.taxesAndSurchargesBreakdown"));
                    breakdonwHolder.binding.llTaxBreakdownExpand.setVisibility(isTaxBreakdownExpanded ? View.VISIBLE :
                            View.GONE);
                    breakdonwHolder.binding.ivTaxBreakdownClose.setOnClickListener(v -> {
                        isTaxBreakdownExpanded = false;
                        notifyItemChanged(position);
                    });
                    RecyclerView rvFlightSummaryTaxBreakdown = breakdonwHolder.binding.rvFlightSummaryTaxBreakdown;
                    rvFlightSummaryTaxBreakdown.setVisibility(isTaxBreakdownExpanded ? View.VISIBLE : View.GONE);
                    // The FareDetailsAdapter is built only while the breakdown is open. A closed
                    // breakdown keeps whatever adapter it had, hidden.
                    if (isTaxBreakdownExpanded) {
                        rvFlightSummaryTaxBreakdown.setLayoutManager(new LinearLayoutManager(rvFlightSummaryTaxBreakdown.getContext()));
                        rvFlightSummaryTaxBreakdown.setAdapter(new FareDetailsAdapter(fareDetails));
                        rvFlightSummaryTaxBreakdown.setVisibility(isTaxBreakdownExpanded ? View.VISIBLE : View.GONE);
                    }

                    // For FR, the refund remark row comes right after this one in buildViewTypes.
                    // The shadow line is hidden there and shown for every other market.
                    if(mResponse.getIsoCountry().equalsIgnoreCase("FR")) {
                        breakdonwHolder.binding.viewLineShadow.setVisibility(View.GONE);
                    } else {
                        breakdonwHolder.binding.viewLineShadow.setVisibility(View.VISIBLE);
                    }
                } else {
                    breakdonwHolder.binding.ctTaxBreakdownCollapseDivider.setVisibility(View.GONE);
                    breakdonwHolder.binding.ctTaxBreakdownCollapseTitle.setVisibility(View.GONE);
                    breakdonwHolder.binding.llTaxBreakdownExpand.setVisibility(View.GONE);
                    breakdonwHolder.binding.rvFlightSummaryTaxBreakdown.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_UPSELL_BANNER:
                UpsellBannerViewHolder upsellBannerHodler = (UpsellBannerViewHolder) holder;
                upsellBannerHodler.binding.ctFlightSummaryTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.upsellBannerTitle"));
                upsellBannerHodler.binding.btnUpgrade.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.upsellSelectButton"));
                upsellBannerHodler.binding.ctUpsellBannerUpgradeFor.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.upsellBannerUpgradeFor"));
                // The per-adult price is rendered through the HTML handler, so markup in the
                // response text is applied, not shown raw.
                new HtmlHyperlinkHandler(upsellBannerHodler.binding.ctUpsellPricePerAdult, mResponse.getUpsellOption().getUpsellBannerPricePerAdult()).render();
                String upsellCabinClassCode = mResponse.getUpsellOption().getUpsellCabinClassCode();

                // The description is keyed by the currently selected cabin code, while the image
                // and the info screen use the upsell cabin code.
                upsellBannerHodler.binding.ctUpsellDesc.setText(LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeFlightSummary.upsellBannerDescription", mResponse.getUpsellOption().getSelectedCabinClassCode()));
                upsellBannerHodler.binding.ctUpsellReference.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.upsellBannerDescriptionReference"));
                // The info icon opens the upsell detail screen and passes the upsell cabin code
                // under the extra "cabinClassCode".
                upsellBannerHodler.binding.ivInfo.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, IbeUpsellDetailActivity.class);
                    intent.putExtra("cabinClassCode", upsellCabinClassCode);
                    mContext.startActivity(intent);
                });
                // The image is chosen by the upsell cabin code: "F" picks the first-class image,
                // "C" picks business, and any other non-empty code picks premium economy. An empty
                // or null code leaves the id at 0.
                int rid = 0;
                if (!TextUtils.isEmpty(upsellCabinClassCode)) {
                    if (upsellCabinClassCode.equals("F")) {
                        rid = R.drawable.first_class_cabin;
                    } else if (upsellCabinClassCode.equals("C")) {
                        rid = R.drawable.cabin_business;
                    } else {
                        rid = R.drawable.premium_economy_cabin;
                    }
                }
                upsellBannerHodler.binding.ivFlightUpsellImage.setImageResource(rid);
                upsellBannerHodler.binding.btnUpgrade.setOnClickListener(v -> {
                    // The steps must run in this order. The banner is removed first, its position
                    // is kept for cancel, and only then is the fare index looked up in the
                    // shortened list. Example: in [1,2,3,4,5,7,8,9,10] the banner sits at 5.
                    // Removal leaves eight entries, the fare row is at 3, and 8 − 3 = 5 rows (3 to
                    // 7) are rebound. Cancel later reinserts the banner at 5.
                    isUpgradeShown = true;
                    viewTypeList.remove(position);
                    indexOfUpSellBanner = position;
                    int indexPosOfFare = viewTypeList.indexOf(VIEW_TYPE_FARE);
                    int countToChanged = viewTypeList.size() - indexPosOfFare;
                    FlightSummaryAdapter.this.notifyItemRemoved(position);
                    FlightSummaryAdapter.this.notifyItemRangeChanged(indexPosOfFare, countToChanged);
                    // The scroll back to the top happens only when the adapter's context is the
                    // summary activity.
                    if (mContext instanceof IbeFlightSummaryActivity) {
                        ((IbeFlightSummaryActivity) mContext).scrollToPosition2(0);
                    }
                    // Both lists are cleared first so that cancel reads only the classes saved by
                    // this upgrade.
                    selectedCabinClasses.clear();
                    selectedBookingClasses.clear();
                    if (mResponse.getOutboundFlight() != null) {
                        for (FlightQuoteFlightSegments each : mResponse.getOutboundFlight().getFlightSegments()) {
                            // These single fields are overwritten on every outbound segment, so
                            // they end up holding the last outbound segment's classes.
                            selectedCabinClass = each.getCabinClass();
                            selectedBookingClass = each.getBookingClass();
                            selectedCabinClasses.add(each.getCabinClass());
                            selectedBookingClasses.add(each.getBookingClass());
                            // The segments are changed in place on the response's own objects, so
                            // the upgrade stays on the response until cancel writes the saved
                            // values back.
                            each.setCabinClass(mResponse.getUpsellOption().getUpsellCabinClassCode());
                            each.setBookingClass(mResponse.getUpsellOption().getUpsellBookingClassCode());
                            each.setUpSellSelected(true);
                        }
                    }

                    // Inbound entries are appended after the outbound ones, which is the same
                    // order the cancel handler walks.
                    if (mResponse.getInboundFlight() != null) {
                        for (FlightQuoteFlightSegments each : mResponse.getInboundFlight().getFlightSegments()) {
                            selectedCabinClasses.add(each.getCabinClass());
                            selectedBookingClasses.add(each.getBookingClass());
                            each.setCabinClass(mResponse.getUpsellOption().getUpsellCabinClassCode());
                            each.setBookingClass(mResponse.getUpsellOption().getUpsellBookingClassCode());
                            each.setUpSellSelected(true);
                        }
                    }
                    // The miles row switches to the upsell option's loyalty figures. If that
                    // option has no loyalty details, both bars are hidden.
                    updateLoyaltyBars(true);
                });
                break;
            case VIEW_TYPE_FOOTER_REMARKS_ASIA_MILES:
                MilesViewHolder amViewHolder = (MilesViewHolder) holder;
                // The row reads its values through the shared view model, which updateLoyaltyBars
                // writes on construction, upgrade and cancel.
                amViewHolder.binding.setViewModel(mLvoViewModel);
                break;
            case VIEW_TYPE_FOOTER_REMARKS_BAGGAGE:
                RemarkViewHolder baggageHolder = (RemarkViewHolder) holder;
                // Baggage, carbon emissions and transit visa share one remark layout. Each case
                // sets its own icon, title and HTML description.
                baggageHolder.binding.ctRemarkIcon.setImageResource(R.drawable.ic_baggage_remark);
                baggageHolder.binding.ctRemarkTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.baggageAllowanceLabel"));
                String baggage = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.baggageMsg");
                new HtmlHyperlinkHandler(baggageHolder.binding.ctRemarkDesc, baggage).setChangeBoldTextFace(true).setHighlightTextTypeface(mContext.getResources().getString(R.string.font_regular)).render();
                break;
            case VIEW_TYPE_FOOTER_REMARKS_CARBON_EMISSIONS:
                RemarkViewHolder carbonEmissionViewHolder = (RemarkViewHolder) holder;
                carbonEmissionViewHolder.binding.ctRemarkIcon.setImageResource(R.drawable.ic_carbon_emission);
                carbonEmissionViewHolder.binding.ctRemarkTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.coEmissionTitle"));
                String emissions = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.coEmissionDetails");
                new HtmlHyperlinkHandler(carbonEmissionViewHolder.binding.ctRemarkDesc, emissions).setChangeBoldTextFace(true).setHighlightTextTypeface(mContext.getResources().getString(R.string.font_regular)).render();
                // Only the carbon emissions row hides its divider.
                carbonEmissionViewHolder.binding.divider.setVisibility(View.GONE);
                break;
            case VIEW_TYPE_FOOTER_REMARKS_TRANSIT_VISA:
                RemarkViewHolder transitVisaViewHolder = (RemarkViewHolder) holder;
                transitVisaViewHolder.binding.ctRemarkIcon.setImageResource(R.drawable.ic_transit_visa);
                transitVisaViewHolder.binding.ctRemarkTitle.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.transitVisaTitle"));
                String visa = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.transitVisaDetails");
                new HtmlHyperlinkHandler(transitVisaViewHolder.binding.ctRemarkDesc, visa).setChangeBoldTextFace(true).setHighlightTextTypeface(mContext.getResources().getString(R.string.font_regular)).render();
                break;
            case VIEW_TYPE_FOOTER_REMARKS_OPTIONAL_SERVICE_CHARGE:
                OptionalChargesViewHolder optionalChargesViewHolder = (OptionalChargesViewHolder) holder;
                optionalChargesViewHolder.binding.ctRemarkDetail.setText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.optionalSvsChargesDetails"));
                String remarkMsg = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.optionalSvsChargesMsg");
                new HtmlHyperlinkHandler(optionalChargesViewHolder.binding.ctRemarkMsg, remarkMsg).setChangeBoldTextFace(true).setHighlightTextTypeface(mContext.getResources().getString(R.string.font_regular)).render();
                // The optional fee entries are turned into one HTML string with a blank line after
                // each entry before rendering.
                new HtmlHyperlinkHandler(optionalChargesViewHolder.binding.ctRemarkAirlinesList, joinWithLineBreaks(mResponse.getOptionalFee())).setChangeBoldTextFace(true).setHighlightTextTypeface(mContext.getResources().getString(R.string.font_regular)).render();
                break;
            case VIEW_TYPE_FRANCE_REFUND_REMARK:
                FranceRefundViewHolder franceRefundViewHolder = (FranceRefundViewHolder) holder;
                franceRefundViewHolder.binding.ctvFranceRefundRemark1.setText(LocalizationLookup.getLocalizedLabel("ibe.common.franceRefundRemark1"));
                // Links in the second remark open an in-app web view through CxUtils, which is
                // given the link title and key.
                new HtmlHyperlinkHandler(franceRefundViewHolder.binding.ctvFranceRefundRemark2, LocalizationLookup.getLocalizedLabel("ibe.common.franceRefundRemark2"), (title, url, key) -> CxUtils.openWebView(title, key, mContext)).setChangeBoldTextFace(true).setHighlightTextTypeface(mContext.getResources().getString(R.string.font_regular)).render();
                break;
        }
    }

    /**
     * Both flight rows share one layout, and the three plain remark rows share the footer remark
     * layout. A view type with no case here returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_ODBANNER:
                PortSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_odbanner, parent, false);
                return new OdBannerViewHolder(binding);
            case VIEW_TYPE_DEPARTING_FLIGHT:
            case VIEW_TYPE_RETURING_FLIGHT:
                FlightSummaryBinding fBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_flight, parent, false);
                return new FlightViewHolder(fBinding);
            case VIEW_TYPE_FARE:
                FlightSummaryBinding8 fareBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_fare, parent, false);
                return new FareViewHolder(fareBinding);
            case VIEW_TYPE_TAX_SURCAHRGE_BREAKDOWN:
                FlightTaxBreakdownBinding taxBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_tax_breakdown, parent, false);
                return new TaxBreakdownViewHolder(taxBinding);
            case VIEW_TYPE_UPSELL_BANNER:
                UpsellBannerBinding upsellBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_upsell_banner, parent, false);
                return new UpsellBannerViewHolder(upsellBinding);
            case VIEW_TYPE_FOOTER_REMARKS_ASIA_MILES:
                BaseViewModelBinding milesBanner = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_lvo, parent, false);
                return new MilesViewHolder(milesBanner);
            case VIEW_TYPE_FOOTER_REMARKS_BAGGAGE:
            case VIEW_TYPE_FOOTER_REMARKS_CARBON_EMISSIONS:
            case VIEW_TYPE_FOOTER_REMARKS_TRANSIT_VISA:
                RemarkItemBinding remarkBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_footer_remark, parent, false);
                return new RemarkViewHolder(remarkBinding);
            case VIEW_TYPE_FRANCE_REFUND_REMARK:
                FranceRefundBinding franceRefundBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_france_refund_remark, parent, false);
                return new FranceRefundViewHolder(franceRefundBinding);
            case VIEW_TYPE_FOOTER_REMARKS_OPTIONAL_SERVICE_CHARGE:
                RemarkDetailBinding remarkDetailBinding = DataBindingUtil.inflate(inflater, R.layout.item_ibe_flight_summary_footer_charge, parent, false);
                return new OptionalChargesViewHolder(remarkDetailBinding);
            default:
                return null;
        }
    }


    /**
     * Holds the origin–destination banner binding, used only by the first row.
     */
    private class OdBannerViewHolder extends RecyclerView.ViewHolder {
        PortSelectBinding binding;

        public OdBannerViewHolder(PortSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the miles row binding that the loyalty view model is attached to.
     */
    private class MilesViewHolder extends RecyclerView.ViewHolder {
        BaseViewModelBinding binding;

        public MilesViewHolder(BaseViewModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Used by both the departing and the returning flight rows.
     */
    private class FlightViewHolder extends RecyclerView.ViewHolder {
        FlightSummaryBinding binding;

        public FlightViewHolder(FlightSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the fare row binding: total, cancel link, new-cabin remark and fare breakdown list.
     */
    private class FareViewHolder extends RecyclerView.ViewHolder {
        FlightSummaryBinding8 binding;

        public FareViewHolder(FlightSummaryBinding8 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the tax row binding with its collapsed title, expanded header, close icon and
     * breakdown list.
     */
    private class TaxBreakdownViewHolder extends RecyclerView.ViewHolder {
        FlightTaxBreakdownBinding binding;

        public TaxBreakdownViewHolder(FlightTaxBreakdownBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the upsell banner binding whose button starts the upgrade.
     */
    private class UpsellBannerViewHolder extends RecyclerView.ViewHolder {
        UpsellBannerBinding binding;

        public UpsellBannerViewHolder(UpsellBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shared by the baggage, carbon emissions and transit visa remark rows.
     */
    private class RemarkViewHolder extends RecyclerView.ViewHolder {
        RemarkItemBinding binding;

        public RemarkViewHolder(RemarkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the optional service charge footer, which has a detail line, a message and a list.
     */
    private class OptionalChargesViewHolder extends RecyclerView.ViewHolder {
        RemarkDetailBinding binding;

        public OptionalChargesViewHolder(RemarkDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the French refund remark, whose second text carries links.
     */
    private class FranceRefundViewHolder extends RecyclerView.ViewHolder {
        FranceRefundBinding binding;

        public FranceRefundViewHolder(FranceRefundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    private void logViewTypes() {
        for (int i = 0; i < viewTypeList.size(); i++) {
            String value = "Value:" + String.valueOf(viewTypeList.get(i));
        }
    }

    /**
     * Puts "<br><br>" after each item, including the last. Example: ["A","B"] gives
     * "A<br><br>B<br><br>". A null list or an empty list gives "".
     */
    private String joinWithLineBreaks(List<String> items) {
        String outStr = "";
        if (items == null) return outStr;
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            outStr += item
                    + "<br><br>";
        }
        return outStr;
    }


    /**
     * Read during binding to choose between base and upsell fare details and to show the cancel
     * link.
     */
    public boolean isUpgradeShown() {
        return isUpgradeShown;
    }

}
