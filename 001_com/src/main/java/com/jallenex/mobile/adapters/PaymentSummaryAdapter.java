/*
 * Builds an ordered list of row descriptors for a payment summary screen and shows each one as a
 * RecyclerView row. The constructor stores the booking summary, order, payment options, form input
 * and stored card, then buildViewModelList appends one Map per row; each Map holds a view-type
 * integer and, for some rows, a passenger or a view model. getItemViewType reads that integer,
 * onCreateViewHolder inflates the matching data-binding layout and holder, and onBindViewHolder
 * fills each holder from the row's Map or from the adapter's fields. The fare and tax-breakdown
 * expansion flags live in the adapter and change through updateFareExpanded and
 * updateTaxBreakdownExpanded, while onViewRecycled writes form view models back into their row
 * Maps.
 */
package com.jallenex.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.payment.PaymentOptionsGroup;
import com.jallenex.mobile.dataModel.payment.UsableAccount;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.order.Pax;
import com.jallenex.mobile.dataModel.payment.summary.AdyenPaymentFormInput;
import com.jallenex.mobile.dataModel.payment.summary.AlipayPaymentFormInput;
import com.jallenex.mobile.dataModel.payment.summary.PaymentFormInput;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.viewholder.AlipayPaymentViewHolder;
import com.jallenex.mobile.viewholder.SimpleViewHolder;
import com.jallenex.mobile.viewholder2.FareDetailsViewHolder;
import com.jallenex.mobile.viewholder2.FlightListViewHolder;
import com.jallenex.mobile.viewholder2.FlightSummaryOdViewHolder;
import com.jallenex.mobile.viewholder2.FranceRefundRemarkViewHolder;
import com.jallenex.mobile.viewholder2.PaxViewHolder;
import com.jallenex.mobile.viewholder2.PaymentFormViewHolder;
import com.jallenex.mobile.viewholder2.PaymentMethodViewHolder;
import com.jallenex.mobile.viewholder2.PaymentOptionViewHolder;
import com.jallenex.mobile.viewholder2.PaymentOptionsViewHolder;
import com.jallenex.mobile.viewholder2.TaxBreakdownViewHolder;
import com.jallenex.mobile.viewholder2.TermsAndConditionsViewHolder;
import com.jallenex.mobile.viewholder2.TermsDetailViewHolder;
import com.jallenex.mobile.viewholder2.TitleViewHolder;
import com.jallenex.mobile.viewholder2.ViewModelViewHolder;
import com.jallenex.mobile.manager.PaymentManager;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.payment.ExpandableItemViewModel;
import com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel;
import com.jallenex.mobile.viewModel.payment.SectionViewModel;
import com.jallenex.mobile.viewModel.payment.TermsConsentViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ViewModelBinding;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding;
import com.ixtafen.cxmobile.databinding.TermsDetailBinding;
import com.ixtafen.cxmobile.databinding.FranceRefundBinding;
import com.ixtafen.cxmobile.databinding.AlipayPaymentMethodBinding;
import com.ixtafen.cxmobile.databinding.PaxCountBinding;
import com.ixtafen.cxmobile.databinding.PortSelectBinding;
import com.ixtafen.cxmobile.databinding.CreditCardFormBinding;
import com.ixtafen.cxmobile.databinding.FlightTaxBreakdownBinding;
import com.ixtafen.cxmobile.databinding.TermsAndConditionsBinding;
import com.ixtafen.cxmobile.databinding.ViewModelDetailBinding;
import com.ixtafen.cxmobile.databinding.TitleSeparatorBinding;
import com.ixtafen.cxmobile.databinding.TermsConditionsBinding;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding8;
import com.ixtafen.cxmobile.databinding.TermsHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag for the Logger calls in the constructor.
     */
    private static final String TAG = "y1";

    /**
     * Keys into each row Map; every row has MAP_KEY_VIEW_TYPE, and only some rows carry the other
     * keys.
     */
    private static final String MAP_KEY_VIEW_TYPE = "viewType";
    private static final String MAP_KEY_IS_RETURNING_FLIGHT = "isReturningFlight";
    private static final String MAP_KEY_VIEW_MODEL = "viewModel";
    /**
     * Public because the passenger row Map, holding the adult under this key and an optional
     * infant under MAP_KEY_PAX_INF, is passed whole to PaxViewHolder.bind.
     */
    public static final String MAP_KEY_DATA_PAX = "pax";
    public static final String MAP_KEY_PAX_INF = "inf";

    /**
     * Row kinds stored under MAP_KEY_VIEW_TYPE; getItemViewType returns them, and
     * onCreateViewHolder and onBindViewHolder both switch on the same values, so a new kind needs
     * a case in both.
     */
    private static final int VIEW_TYPE_ODBANNER = 1;
    private static final int VIEW_TYPE_FLIGHT_LIST_TITLE = 2;
    private static final int VIEW_TYPE_DEPARTING_FLIGHT = 3;
    private static final int VIEW_TYPE_RETURNING_FLIGHT = 4;
    private static final int VIEW_TYPE_PASSENGERS_TITLE = 5;
    private static final int VIEW_TYPE_PASSENGER = 6;
    private static final int VIEW_TYPE_PAYMENT_DETAILS_TITLE = 7;
    private static final int VIEW_TYPE_FARE = 8;
    private static final int VIEW_TYPE_TAX_SURCHARGE_BREAKDOWN = 9;
    private static final int VIEW_TYPE_TERMS_AND_CONDITIONS_HEADER = 10;
    private static final int VIEW_TYPE_TERMS_AND_CONDITIONS = 11;
    private static final int VIEW_TYPE_TERMS_AND_CONDITIONS_CHECKBOX = 12;
    private static final int VIEW_TYPE_SEPARATOR = 13;
    private static final int VIEW_TYPE_SAVE_CARD_FOR_FUTURE_USE = 14;
    private static final int VIEW_TYPE_STORED_CARD_REMINDER = 15;
    private static final int VIEW_TYPE_SECURITY_ICONS = 16;
    private static final int VIEW_TYPE_PAYMENT_FORM = 17;
    private static final int VIEW_TYPE_ALIPAY_PAYMENT_METHOD = 19;
    private static final int VIEW_TYPE_FRANCE_REFUND_REMARK = 20;



    /**
     * Starts as the constructor's context, which buildViewModelList uses for the member check, and
     * is replaced by the parent's context in each onCreateViewHolder call.
     */
    private Context mContext;
    private boolean isUpgraded;
    /**
     * Read by both the fare row and the tax breakdown row, so one flag controls both.
     */
    private boolean isFareExpanded;
    private boolean isTaxBreakdownExpanded;
    /**
     * One Map per row, in display order; its size is getItemCount, and the rows are added only
     * while the constructor runs.
     */
    private List<Map> viewModelList = new ArrayList<>();
    private FlightBookingSummaryResponse mFlightBookingSummaryResponse;
    private Order mOrder;
    private PaymentOptionsGroup mPaymentOptionsGroup;
    private PaymentFormInput mPaymentFormInput;
    private UsableAccount mStoredCard;
    /**
     * Null until setFareRulesHyperLinkCallBack is called; terms rows receive whatever value it
     * holds when they are bound.
     */
    private HtmlHyperlinkHandler.HtmlMessageListener mFareRulesHyperLinkCallBack;

    public PaymentSummaryAdapter(Context context, boolean isUpgraded, FlightBookingSummaryResponse flightBookingSummaryResponse,
                                 Order order, PaymentOptionsGroup paymentOptionsGroup,
                                 PaymentFormInput paymentFormInput, final UsableAccount storedCard) {
        this.mContext = context;
        this.isUpgraded = isUpgraded;
        this.mFlightBookingSummaryResponse = flightBookingSummaryResponse;
        this.mOrder = order;
        this.mPaymentOptionsGroup = paymentOptionsGroup;
        this.mPaymentFormInput = paymentFormInput;
        this.mStoredCard = storedCard;

        // The fare section starts expanded; the tax breakdown starts expanded only when the
        // booking's ISO country is France, and getIsoCountry must not return null here or in
        // buildViewModelList.
        isFareExpanded = true;
        isTaxBreakdownExpanded = flightBookingSummaryResponse.getIsoCountry().equalsIgnoreCase("FR");

        Logger.t(TAG).d("mFlightBookingSummaryResponse: " + mFlightBookingSummaryResponse);
        Logger.t(TAG).d("mOrder: " + mOrder);
        Logger.t(TAG).d("mPaymentOptionsGroup: " + mPaymentOptionsGroup);
        Logger.t(TAG).d("mStoredCard: " + mStoredCard);

        // Runs last, after every field it reads has been set; all rows exist before RecyclerView
        // asks for getItemCount.
        buildViewModelList();
    }

    /**
     * Adds one row per non-infant passenger and attaches infants to adults in order. For example,
     * pax [adult A, infant X, adult B] gives rows A (with X under MAP_KEY_PAX_INF) and B.
     */
    private void addPaxViewModels() {
        List<Pax> paxTotalList = mOrder.getProduct().getPax();
        List<Map> adultMapList = new ArrayList<>();
        List<Pax> infantList = new ArrayList<>();
        Map paxMap;
        Pax pax;

        for (int i = 0; i < paxTotalList.size(); i++) {
            pax = paxTotalList.get(i);

            // Any type other than "inf", compared ignoring case, gets its own passenger row;
            // infants get none of their own.
            if (!pax.getType().equalsIgnoreCase("inf")) {
                paxMap = new HashMap();
                paxMap.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_PASSENGER);
                paxMap.put(MAP_KEY_DATA_PAX, pax);
                adultMapList.add(paxMap);
            } else {
                infantList.add(pax);
            }
        }

        // match adult in sequence and add infant in viewModelList
        for (int i = 0; i < infantList.size(); i++) {
            adultMapList.get(i).put(MAP_KEY_PAX_INF, infantList.get(i));
        }

        for (Map item : adultMapList) {
            viewModelList.add(item);
        }
    }

    /**
     * Appends rows in this fixed order: banner, flight title, departing and returning flights if
     * present, passengers, payment title, fare, tax breakdown, optional France remark,
     * provider-specific payment rows, security icons, separator, terms. For example, a round trip
     * with two adults and one infant, Adyen, a member with no stored card, not France, and three
     * terms items gives 19 rows.
     */
    private void buildViewModelList() {
        Map map;
        boolean isReturningFlight;

        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_ODBANNER);
        viewModelList.add(map);

        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_FLIGHT_LIST_TITLE);
        viewModelList.add(map);

        // The departing row is added only when the flight details hold at least one departing
        // flight; null details or an empty list skip it.
        if (mFlightBookingSummaryResponse.getFlightDetails() != null
                && mFlightBookingSummaryResponse.getFlightDetails().getDepartingFlights() != null
                && mFlightBookingSummaryResponse.getFlightDetails().getDepartingFlights().size() > 0) {
            map = new HashMap();
            map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_DEPARTING_FLIGHT);
            // Recorded here so the departing row can pick its divider colour at bind time without
            // checking the returning flights again.
            isReturningFlight = mFlightBookingSummaryResponse.getFlightDetails().getReturningFlights() != null
                    && mFlightBookingSummaryResponse.getFlightDetails().getReturningFlights().size() > 0;
            map.put(MAP_KEY_IS_RETURNING_FLIGHT, isReturningFlight);
            viewModelList.add(map);
        }

        if (mFlightBookingSummaryResponse.getFlightDetails() != null
                && mFlightBookingSummaryResponse.getFlightDetails().getReturningFlights() != null
                && mFlightBookingSummaryResponse.getFlightDetails().getReturningFlights().size() > 0) {
            map = new HashMap();
            map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_RETURNING_FLIGHT);
            viewModelList.add(map);
        }

        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_PASSENGERS_TITLE);
        viewModelList.add(map);

        addPaxViewModels();

        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_PAYMENT_DETAILS_TITLE);
        viewModelList.add(map);

        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_FARE);
        viewModelList.add(map);

        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_TAX_SURCHARGE_BREAKDOWN);
        viewModelList.add(map);

        // The France refund remark sits right after the tax breakdown row, under the same country
        // check used for the initial tax expansion.
        if (mFlightBookingSummaryResponse.getIsoCountry().equalsIgnoreCase("FR")){
            map = new HashMap();
            map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_FRANCE_REFUND_REMARK);
            viewModelList.add(map);
        }

        // Adds rows for Adyen or Alipay only; any other provider leaves out the payment method
        // rows and goes straight to the security icons.
        switch (PaymentManager.getInstance().getPaymentProvider()){
            case ADYEN:
                addPaymentFormViewModel();
                // Save-card and stored-card rows are Adyen-only and need a logged-in member: with
                // no stored card the member is offered saving, otherwise a reminder about the
                // stored card is shown.
                if (LoginHandler.getInstance().isMember(mContext)) {
                    if (mStoredCard == null) {
                        map = new HashMap();
                        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_SAVE_CARD_FOR_FUTURE_USE);
                        viewModelList.add(map);
                    } else {
                        map = new HashMap();
                        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_STORED_CARD_REMINDER);
                        viewModelList.add(map);
                    }
                }
                break;
            case ALIPAY:
                map = new HashMap();
                map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_ALIPAY_PAYMENT_METHOD);
                viewModelList.add(map);
                break;
        }

        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_SECURITY_ICONS);
        viewModelList.add(map);

        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_SEPARATOR);
        viewModelList.add(map);

        addTermsViewModels();
    }

    /**
     * Makes the card form view model once, here, and keeps it in the row Map so every bind of that
     * row reuses the same object and its entered data.
     */
    private void addPaymentFormViewModel() {
        Map map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_PAYMENT_FORM);
        // Under Adyen the form input must be an AdyenPaymentFormInput, or this cast throws
        // ClassCastException.
        PaymentCardFormViewModel paymentCardFormViewModel = new PaymentCardFormViewModel((AdyenPaymentFormInput) mPaymentFormInput);
        paymentCardFormViewModel.setStoredCard(mStoredCard);

        // Payment options are optional here; a null group or list just leaves them unset on the
        // view model.
        if (mPaymentOptionsGroup != null && mPaymentOptionsGroup.getPaymentOptions() != null) {
            paymentCardFormViewModel.setPaymentOptions(mPaymentOptionsGroup.getPaymentOptions());
        }

        map.put(MAP_KEY_VIEW_MODEL, paymentCardFormViewModel);
        viewModelList.add(map);
    }

    /**
     * Adds a header row, one expandable row per terms entry, then the consent checkbox row, each
     * with its own view model stored in its Map.
     */
    private void addTermsViewModels() {
        SectionViewModel sectionViewModel = new SectionViewModel();
        sectionViewModel.sectionTitle.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.formHeader"));
        sectionViewModel.sectionDescription.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.formDescription"));
        Map map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_TERMS_AND_CONDITIONS_HEADER);
        map.put(MAP_KEY_VIEW_MODEL, sectionViewModel);
        viewModelList.add(map);

        // Unlike the payment form, this step expects mPaymentOptionsGroup and its terms list to be
        // non-null; an empty list yields only the header and checkbox rows.
        List<Map<String, String>> termsAndConditions = mPaymentOptionsGroup.getTermsAndConditions();
        for (int i = 0; i < termsAndConditions.size(); i++) {
            Map termsAndConditionItem = termsAndConditions.get(i);
            ExpandableItemViewModel expandableItemViewModel = new ExpandableItemViewModel();
            // Only the final entry is flagged last; with three entries, index 2 is true and
            // indexes 0 and 1 are false.
            expandableItemViewModel.isLastItem.set(i == termsAndConditions.size() - 1);
            // Each entry is a map read by the keys "title" and "details"; a missing key sets null.
            expandableItemViewModel.itemTitle.set((String) termsAndConditionItem.get("title"));
            expandableItemViewModel.itemContent.set((String) termsAndConditionItem.get("details"));

            map = new HashMap();
            map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_TERMS_AND_CONDITIONS);
            map.put(MAP_KEY_VIEW_MODEL, expandableItemViewModel);
            viewModelList.add(map);
        }

        // The consent view model wraps the same form input that onCreateViewHolder gives to the
        // checkbox holder.
        TermsConsentViewModel termsConsentViewModel = new TermsConsentViewModel(mPaymentFormInput);
        termsConsentViewModel.content.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.iAgreeCheckbox"));
        map = new HashMap();
        map.put(MAP_KEY_VIEW_TYPE, VIEW_TYPE_TERMS_AND_CONDITIONS_CHECKBOX);
        map.put(MAP_KEY_VIEW_MODEL, termsConsentViewModel);
        viewModelList.add(map);
    }

    public HtmlHyperlinkHandler.HtmlMessageListener getFareRulesHyperLinkCallBack() {
        return mFareRulesHyperLinkCallBack;
    }

    @Override
    public int getItemCount() {
        return viewModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unboxes the Integer stored under MAP_KEY_VIEW_TYPE; every Map built in this class has
        // that key.
        Map map = viewModelList.get(position);
        return (int) map.get(MAP_KEY_VIEW_TYPE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Map map = viewModelList.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_ODBANNER:
                ((FlightSummaryOdViewHolder) holder).bind(mFlightBookingSummaryResponse);
                break;
            case VIEW_TYPE_FLIGHT_LIST_TITLE:
                ((TitleViewHolder) holder).bind(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.bookingDetailsSubhead"), false);
                break;
            case VIEW_TYPE_DEPARTING_FLIGHT:
                FlightListViewHolder flightListViewHolder = (FlightListViewHolder) holder;
                // A 10dp margin converted to pixels for the screen's density, truncated by the
                // cast; at density 2.0 it is 20px.
                int horizontalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
                // The divider under the departing flights is accent cyan when a returning row
                // follows, else the default divider colour; the returning row always gets the
                // default colour and no margin.
                int bottomLineColor = ((boolean) map.get(MAP_KEY_IS_RETURNING_FLIGHT)) ? R.color.accent_cyan : R.color.default_list_divider_color;
                flightListViewHolder.bind(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.departingFlight"),
                        mFlightBookingSummaryResponse.getFlightDetails().getDepartingFlights(), bottomLineColor, horizontalMargin);
                break;
            case VIEW_TYPE_RETURNING_FLIGHT:
                FlightListViewHolder returningFlightListViewHolder = (FlightListViewHolder) holder;
                returningFlightListViewHolder.bind(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.returningFlight"),
                        mFlightBookingSummaryResponse.getFlightDetails().getReturningFlights(),
                        R.color.default_list_divider_color, 0);
                break;
            case VIEW_TYPE_PASSENGERS_TITLE:
                ((TitleViewHolder) holder).bind(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.passengersMultiple"), true);
                break;
            case VIEW_TYPE_PASSENGER:
                // A passenger is last when the next row is not a passenger; the payment details
                // title always follows the passenger rows, so position + 1 is always in range.
                boolean isLastItem = getItemViewType(position + 1) != VIEW_TYPE_PASSENGER;
                ((PaxViewHolder) holder).bind(viewModelList.get(position), isLastItem);
                break;
            case VIEW_TYPE_PAYMENT_DETAILS_TITLE:
                ((TitleViewHolder) holder).bind(LocalizationLookup.getLocalizedLabel(PaymentManager.PaymentProvider.ADYEN.equals(PaymentManager.getInstance().getPaymentProvider()) ?
                        "ibe.frmIbeProcessPayment.formHeader" : "payment.frmPaymentOption.alipayPaymentCardTypeHeader"), false);
                break;
            case VIEW_TYPE_FARE:
                ((FareDetailsViewHolder) holder).bind(position, isUpgraded ? mFlightBookingSummaryResponse.getUpsellOption().getFareDetails() : mFlightBookingSummaryResponse.getFareDetails(), isFareExpanded);
                break;
            case VIEW_TYPE_TAX_SURCHARGE_BREAKDOWN:
                ((TaxBreakdownViewHolder) holder).bind(position, isUpgraded ? mFlightBookingSummaryResponse.getUpsellOption().getFareDetails() : mFlightBookingSummaryResponse.getFareDetails(), isFareExpanded, isTaxBreakdownExpanded, mFlightBookingSummaryResponse);
                break;
            case VIEW_TYPE_TERMS_AND_CONDITIONS_HEADER:
                ((PaymentOptionViewHolder) holder).bind((SectionViewModel) map.get(MAP_KEY_VIEW_MODEL));
                break;
            case VIEW_TYPE_TERMS_AND_CONDITIONS:
                TermsDetailViewHolder termsDetailViewHolder = (TermsDetailViewHolder) holder;
                // Hands over the callback as it is at bind time; rows bound before
                // setFareRulesHyperLinkCallBack keep the old value until they are bound again.
                termsDetailViewHolder.bind((ExpandableItemViewModel) map.get(MAP_KEY_VIEW_MODEL), getFareRulesHyperLinkCallBack());
                termsDetailViewHolder.setContentToggleListener();
                break;
            case VIEW_TYPE_TERMS_AND_CONDITIONS_CHECKBOX:
                ((PaymentFormViewHolder) holder).bind((TermsConsentViewModel) map.get(MAP_KEY_VIEW_MODEL));
                break;
            case VIEW_TYPE_SAVE_CARD_FOR_FUTURE_USE:
                ((TermsAndConditionsViewHolder) holder).bind(mPaymentOptionsGroup.getCanSave(), (AdyenPaymentFormInput) mPaymentFormInput);
                break;
            case VIEW_TYPE_STORED_CARD_REMINDER:
                ((ViewModelViewHolder) holder).initViewModel();
                break;
            case VIEW_TYPE_SECURITY_ICONS:
                ((PaymentOptionsViewHolder) holder).bind(mPaymentOptionsGroup, new AndroidI18nHelper(mContext), new ActivityHelperImpl((Activity) mContext));
                break;
            case VIEW_TYPE_PAYMENT_FORM:
                PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) holder;
                PaymentCardFormViewModel paymentCardFormViewModel = (PaymentCardFormViewModel) map.get(MAP_KEY_VIEW_MODEL);
                paymentMethodViewHolder.bind(paymentCardFormViewModel);
                // The context is set on the view model after the holder is bound, using the
                // context saved by the latest onCreateViewHolder.
                paymentCardFormViewModel.setContext(mContext);
                break;
            case VIEW_TYPE_ALIPAY_PAYMENT_METHOD:
                ((AlipayPaymentViewHolder)holder).bind((AlipayPaymentFormInput) mPaymentFormInput, mPaymentOptionsGroup);
                break;
            case VIEW_TYPE_FRANCE_REFUND_REMARK:
                ((FranceRefundRemarkViewHolder)holder).bind();
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's context so binds that convert dimensions or need an Activity use the
        // RecyclerView's own context.
        mContext = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding;
        View view = null;

        switch (viewType) {
            case VIEW_TYPE_ODBANNER:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ibe_flight_summary_odbanner, parent, false);
                return new FlightSummaryOdViewHolder((PortSelectBinding) viewDataBinding);
            // The three title rows share one layout and holder; only the label and flag passed in
            // onBindViewHolder differ.
            case VIEW_TYPE_FLIGHT_LIST_TITLE:
            case VIEW_TYPE_PASSENGERS_TITLE:
            case VIEW_TYPE_PAYMENT_DETAILS_TITLE:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_subtitle, parent, false);
                return new TitleViewHolder((TitleSeparatorBinding) viewDataBinding);
            // Departing and returning rows share one layout and holder; they differ in the label,
            // flights, divider colour and margin at bind time.
            case VIEW_TYPE_DEPARTING_FLIGHT:
            case VIEW_TYPE_RETURNING_FLIGHT:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ibe_flight_summary_flight, parent, false);
                return new FlightListViewHolder((FlightSummaryBinding) viewDataBinding);
            case VIEW_TYPE_PASSENGER:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_passenger, parent, false);
                return new PaxViewHolder((PaxCountBinding) viewDataBinding);
            case VIEW_TYPE_FARE:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ibe_flight_summary_fare, parent, false);
                return new FareDetailsViewHolder((FlightSummaryBinding8) viewDataBinding);
            case VIEW_TYPE_TAX_SURCHARGE_BREAKDOWN:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ibe_flight_summary_tax_breakdown, parent, false);
                return new TaxBreakdownViewHolder((FlightTaxBreakdownBinding) viewDataBinding);
            case VIEW_TYPE_TERMS_AND_CONDITIONS_HEADER:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_model_2, parent, false);
                return new PaymentOptionViewHolder((TermsHeaderBinding) viewDataBinding);
            case VIEW_TYPE_TERMS_AND_CONDITIONS:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_terms_and_conditions_accordion, parent, false);
                return new TermsDetailViewHolder((TermsDetailBinding) viewDataBinding);
            case VIEW_TYPE_TERMS_AND_CONDITIONS_CHECKBOX:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_terms_and_conditions_checkbox, parent, false);
                return new PaymentFormViewHolder((TermsConditionsBinding) viewDataBinding, mPaymentFormInput);
            // The separator uses a plain inflated view with no data binding.
            case VIEW_TYPE_SEPARATOR:
                view = layoutInflater.inflate(R.layout.terms_and_conditions_separator, parent, false);
                return new SimpleViewHolder(view);
            case VIEW_TYPE_SAVE_CARD_FOR_FUTURE_USE:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_save_card, parent, false);
                return new TermsAndConditionsViewHolder((TermsAndConditionsBinding) viewDataBinding);
            case VIEW_TYPE_STORED_CARD_REMINDER:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_update_card_reminder, parent, false);
                return new ViewModelViewHolder((ViewModelBinding) viewDataBinding);
            case VIEW_TYPE_SECURITY_ICONS:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_security_icons, parent, false);
                return new PaymentOptionsViewHolder((ViewModelDetailBinding) viewDataBinding);
            case VIEW_TYPE_PAYMENT_FORM:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_payment_form, parent, false);
                return new PaymentMethodViewHolder( ( CreditCardFormBinding ) viewDataBinding);
            case VIEW_TYPE_ALIPAY_PAYMENT_METHOD:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_payment_summary_alipay_payment_methods, parent, false);
                return new AlipayPaymentViewHolder((AlipayPaymentMethodBinding) viewDataBinding);
            case VIEW_TYPE_FRANCE_REFUND_REMARK:
                viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ibe_flight_summary_france_refund_remark, parent, false);
                return new FranceRefundRemarkViewHolder((FranceRefundBinding) viewDataBinding);
        }

        // Reached only for a type with no case above; every type that buildViewModelList adds has
        // one.
        return null;
    }

    /**
     * Runs before a holder is reused for another row, so the form view models are read while the
     * holder still belongs to this row.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Object viewModel;
        // keep the holder's current view model so its state survives the next bind
        Map map = viewModelList.get(holder.getAdapterPosition());
        if (holder instanceof PaymentFormViewHolder) {
            viewModel = ((PaymentFormViewHolder) holder).getViewModel();
            map.put(MAP_KEY_VIEW_MODEL, viewModel);
        } else if (holder instanceof PaymentMethodViewHolder) {
            viewModel = ((PaymentMethodViewHolder) holder).getViewModel();
            map.put(MAP_KEY_VIEW_MODEL, viewModel);
        }

        super.onViewRecycled(holder);
    }

    public void setFareRulesHyperLinkCallBack(HtmlHyperlinkHandler.HtmlMessageListener fareRulesHyperLinkCallBack) {
        this.mFareRulesHyperLinkCallBack = fareRulesHyperLinkCallBack;
    }

    /**
     * Rebinds from this position onward so that both the fare row and the tax row after it pick up
     * the new flag.
     */
    public void updateFareExpanded(int position, boolean isFareExpanded) {
        this.isFareExpanded = isFareExpanded;
        notifyItemRangeChanged(position, viewModelList.size());
    }

    /**
     * Rebinds only the given position, so callers must pass the tax breakdown row's own position.
     */
    public void updateTaxBreakdownExpanded(int position, boolean isTaxBreakdownExpanded) {
        this.isTaxBreakdownExpanded = isTaxBreakdownExpanded;
        notifyItemChanged(position);
    }
}
