/*
 * Backs an offer detail screen: it turns an offer card into display fields and origin and
 * destination choices, then runs a flight search from the chosen airports, dates, cabin and
 * passengers. Plain offers take their airports straight from the card's fare map. Promotion offers
 * first fetch the full promotion from the promotion API and fill their choices only when the
 * loading flag turns false. A search is a chain of states on an observable made for each click:
 * origin airports load, then destinations for the chosen origin, then an NDC air-shopping request
 * whose success opens the departing results screen. The hosting activity must be an
 * OfferDetailsActivity, because it is cast to that type for tab, form and navigation callbacks.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableMap;

import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.AirShoppingPaxList;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.FlightList;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcGenericError;
import com.jallenex.icecalendar.CalendarActivity;
import com.jallenex.mobile.activities.OfferDetailsActivity;
import com.jallenex.mobile.api.FlightBookingService;
import com.jallenex.mobile.api.PromotionOffersApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.NetworkUtils;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportListModel;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;
import com.jallenex.mobile.dataModel.bookingPanel.requestBody.FlightQuoteRequestModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemsModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFaresItemModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferItemModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.holders.NullHolder;
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;
import com.jallenex.mobile.module.ndcBooking.util.NdcErrorHandler;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardDeparturePeriodsItemModel;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferFaresItemModel;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferItemModel;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.GlassboxHelper;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The form state this class reads and writes is inherited from BookingPanelViewModel:
 * departingAirportCode, returningAirportCode, passenger counts, cabinClass, isRoundTrip, the
 * calendar strings and formValidationViewModel.
 */
public class OfferDetailViewModel extends BookingPanelViewModel {

    public static final String TAG = "com.jallenex.mobile.viewModel.q0";

    /**
     * Steps of one search attempt, set in order on the field that onSearchFlightClick creates. The
     * listener acts only on the success and failure values. LOADING and SUBMITTING values only
     * mark progress and fall through to the default branch.
     */
    private enum QuoteSearchState {
        LOADING_ORIGIN,
        LOAD_ORIGIN_FAILED,
        LOAD_ORIGIN_SUCCESS,
        LOADING_DESTINATION,
        LOAD_DESTINATION_FAILED,
        LOAD_DESTINATION_SUCCESS,
        SUBMITTING_FORM,
        SUBMIT_FORM_FAILED,
        SUBMIT_FORM_SUCCESS
    }

    /**
     * True when the card has a non-empty promotion code. It is set in bindOfferCard and used
     * everywhere to choose between the promotion-fare path and the card-fare path.
     */
    public ObservableBoolean isPromotionalOffer = new ObservableBoolean();
    public ObservableField<String> destination = new ObservableField<>();
    /**
     * Visibility fields like this one hold View.VISIBLE or View.GONE for data binding and start
     * hidden. bindOfferCard shows each one only when the card has the matching content.
     */
    public ObservableInt showAppExclusive = new ObservableInt(View.GONE);
    public ObservableField<String> appExclusive = new ObservableField<>();
    public ObservableInt showSpecialOffer = new ObservableInt(View.GONE);
    public ObservableField<String> specialOffer = new ObservableField<>();
    public ObservableField<String> leadInPrice = new ObservableField<>();
    public ObservableField<String> offerDetailStr = new ObservableField<>();
    public ObservableInt showStayDuration = new ObservableInt(View.GONE);
    public ObservableField<String> stayDuration = new ObservableField<>();
    public ObservableInt showBookBy = new ObservableInt(View.GONE);
    public ObservableField<String> bookBy = new ObservableField<>();
    public ObservableField<String> flightClassLabel = new ObservableField<>();
    /**
     * Starts false. bindOfferCard turns it on unless a promotion card fixes the cabin class.
     */
    public ObservableField<Boolean> enableCabinClassSelection = new ObservableField<>(false);
    public ObservableInt showTripType = new ObservableInt(View.GONE);
    public ObservableField<String> tripType = new ObservableField<>();
    public ObservableInt showHighlights = new ObservableInt(View.GONE);
    public ObservableField<String> highlights = new ObservableField<>();
    /**
     * The origin and destination pickers start disabled. updateSelectionState and loadDestinations
     * enable them once there is more than one choice. For promotion offers the destination picker
     * is always enabled.
     */
    public ObservableBoolean enableOriginSelection = new ObservableBoolean(false);
    public ObservableBoolean enableDestinationSelection = new ObservableBoolean(false);
    /**
     * Starts enabled. For promotion offers the constructor turns it off while the promotion loads,
     * and it stays off until a promotion fare is selected, through the listener added in
     * bindOfferCard.
     */
    public ObservableBoolean enableDateSelection = new ObservableBoolean(true);
    /**
     * Maps each airport code to its short label. The maps are used to count choices and to skip
     * duplicates; the matching view models are kept in the lists below.
     */
    public ObservableMap<String, String> origins = new ObservableArrayMap<>();
    public ObservableMap<String, String> destinations = new ObservableArrayMap<>();
    /**
     * The destination the user picked; null until selectDestination runs, and set back to null by
     * loadDestinations. The promotion paths read the fare model from it, so the search, calendar
     * and departure-period builders need it set.
     */
    public ObservableField<OfferDetailDestinationViewModel> selectedOfferDetailDestinationViewModel = new ObservableField<>();
    /**
     * True while the promotion request is in flight. Its change to false is the trigger that
     * observePromotionOfferItem listens for.
     */
    public ObservableBoolean isLoadingPromotionOfferItem = new ObservableBoolean(false);
    /**
     * selectDestination recomputes this from the chosen promotion fare's infant limits. For plain
     * offers it stays true.
     */
    public boolean isInfantEnableForPromotionOffer = true;


    /**
     * View models for the origin and destination lists, in the order the fares were read.
     * loadDestinations replaces the destination list with a new instance, so callers of the
     * getters should fetch it again after that call.
     */
    private ArrayList<OfferDetailOriginViewModel> offerDetailOriginViewModels = new ArrayList<>();
    private ArrayList<OfferDetailDestinationViewModel> offerDetailDestinationViewModels = new ArrayList<>();
    private BaseRetrofitCallback<BFFPromotionOfferItemModel> promotionOffersApiCallBack;
    private ObservableBoolean isLoadingPromotionOfferFaresDetail = new ObservableBoolean(false);


    /**
     * Airport data fetched during a search. Once airportsDestinationList is non-null, later clicks
     * skip the origin load and go straight to the destination lookup.
     */
    private Map<String, BookingPanelAirportModel> airportsOriginList = null;
    private Map<String, BookingPanelAirportModel> airportsDestinationList;

    private PromotionOffersApi promotionOffersAPI;
    private BFFPromotionOfferItemModel bffPromotionOfferItemModel;
    private BFFOfferCardOfferItemModel bffOfferCardItemModel;
    private BFFPromotionOfferFareDetailItemsModel promotionOfferFareDetailItemModels;

    /**
     * submitFlightQuote builds this just before buildNdcSearchRequest reads it, so it reflects the
     * form at the moment of the last search.
     */
    private FlightQuoteRequestModel flightQuoteRequestModel;
    private ItineraryTrackingData itineraryTrackingData;

    /**
     * Round-trip mode comes from the card's trip type "RT". bindOfferCard runs before the
     * promotion request so that the loading-flag listener exists before any response can clear the
     * flag. Setting the flag to true also fires that listener, but it does nothing while no
     * promotion model is stored. On the plain path set(false) changes nothing, because the flag
     * already starts false and ObservableBoolean only notifies on a change.
     */
    public OfferDetailViewModel(Activity activity, BFFOfferCardOfferItemModel bffOfferCardItemModel) {
        super(activity, "RT".equals(bffOfferCardItemModel.getTripType()));
        bindOfferCard(bffOfferCardItemModel);

        if (CxUtils.isEmpty(bffOfferCardItemModel.getPromotionCode())) {
            isLoadingPromotionOfferItem.set(false);
        } else {
            // The callback must exist before enqueue receives it. Dates stay locked until a
            // promotion fare is chosen.
            initPromotionOffersCallback();
            promotionOffersAPI = RetrofitFactory.getPromotionApi().create(PromotionOffersApi.class);
            isLoadingPromotionOfferItem.set(true);
            enableDateSelection.set(false);
            promotionOffersAPI.getPromotionOffer("", "v2", CxUtils.getLocale(), bffOfferCardItemModel.getPromotionCode()).enqueue(promotionOffersApiCallBack);
            ((OfferDetailsActivity) activity).handleTokenRefresh();
        }
    }

    /**
     * Fills origins and destinations from the fetched promotion once loading ends. The fares are
     * grouped in maps keyed by region. Walking them in order, each new origin gets one view model
     * labelled from its first fare, and only the very first origin is marked selected.
     * Destinations come from the first fare and from every later fare that leaves that same first
     * origin, one view model per fare. So a destination served by two fares appears twice in the
     * list but only once in the map.
     */
    private void observePromotionOfferItem() {
        isLoadingPromotionOfferItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (bffPromotionOfferItemModel != null) {
                    // Only the change to false (loading finished) fills the choices.
                    // updateSelectionState still runs on any change once a model exists.
                    if (!((ObservableBoolean)sender).get()) {
                        // Populate origins and destinations
                        boolean isDefaultSelected = false;
                        for (Map<String, List<BFFPromotionOfferFaresItemModel>> promotionOfferFare : bffPromotionOfferItemModel.getPromotionOfferFares()) {
                            for (Map.Entry<String, List<BFFPromotionOfferFaresItemModel>> mapList : promotionOfferFare.entrySet()) {
                                String region = mapList.getKey();
                                for (BFFPromotionOfferFaresItemModel promotionOfferFaresItemModel : mapList.getValue()) {
                                    String origin = promotionOfferFaresItemModel.getOrigin();
                                    String destination = promotionOfferFaresItemModel.getDestination();
                                    if (!origins.containsKey(origin)) {
                                        origins.put(origin, promotionOfferFaresItemModel.getOriginLabel());
                                        String originLabelFull = promotionOfferFaresItemModel.getOriginLabelFull();
                                        OfferDetailOriginViewModel offerDetailOriginViewModel = new OfferDetailOriginViewModel(promotionOfferFaresItemModel.getOrigin(), originLabelFull, !isDefaultSelected, promotionOfferFaresItemModel.getDisablePortMsgKey(), promotionOfferFaresItemModel.isDisableOriginPort());
                                        offerDetailOriginViewModels.add(offerDetailOriginViewModel);
                                    }
                                    // load destinations of the default origin
                                    if (!isDefaultSelected || origin.equals(departingAirportCode.get())) {
                                        destinations.put(destination, promotionOfferFaresItemModel.getDestinationLabel());
                                        OfferDetailDestinationViewModel offerDetailDestinationViewModel = new OfferDetailDestinationViewModel(destination, promotionOfferFaresItemModel.getFareId(), promotionOfferFaresItemModel.getDestinationLabelFull(), false, promotionOfferFaresItemModel);
                                        offerDetailDestinationViewModels.add(offerDetailDestinationViewModel);
                                    }
                                    // The first fare sets the default airports.
                                    // updateSelectionState then clears returningAirportCode again,
                                    // because destination selection is always enabled for
                                    // promotion offers.
                                    if (!isDefaultSelected) {
                                        departingAirportCode.set(origin);
                                        returningAirportCode.set(destination);
                                        isDefaultSelected = true;
                                    }
                                }
                            }
                        }
                    }
                    updateSelectionState();
                }
            }
        });
    }

    /**
     * Fills origins and destinations for a plain offer card, whose fares map each origin code to a
     * fare list. Each origin with at least one fare is added once, labelled from its first fare.
     * The first origin in the same city as the card's origin is selected and its destinations are
     * loaded, skipping repeated codes, with fares in US format (1234.5 becomes "1,234.5"). Among
     * those, the first destination in the same city as the card's destination is preselected and
     * becomes returningAirportCode.
     */
    private void populateOfferCardData() {
        // Populate origins and destinations
        boolean originDefaultSelected = false;
        boolean destinationDefaultSelected = false;
        for (Map<String, List<BFFOfferCardOfferFaresItemModel>> offerFare : bffOfferCardItemModel.getOfferFares()) {
            for (Map.Entry<String, List<BFFOfferCardOfferFaresItemModel>> mapList : offerFare.entrySet()) {
                String origin = mapList.getKey();
                List<BFFOfferCardOfferFaresItemModel> offerCardOfferFares = mapList.getValue();
                // An origin with an empty fare list is skipped, because its label is read from the
                // first fare.
                if (!origins.containsKey(origin) && offerCardOfferFares.size() > 0) {
                    BFFOfferCardOfferFaresItemModel firstOfferCardOfferFareModel = offerCardOfferFares.get(0);
                    origins.put(origin, firstOfferCardOfferFareModel.getOriginLabel());
                    String originLabelFull = firstOfferCardOfferFareModel.getOriginLabelFull();
                    OfferDetailOriginViewModel offerDetailOriginViewModel = new OfferDetailOriginViewModel(origin, originLabelFull, false, firstOfferCardOfferFareModel.getDisablePortMsgKey(), firstOfferCardOfferFareModel.isDisableOriginPort());
                    offerDetailOriginViewModels.add(offerDetailOriginViewModel);
                    // load first origin airport and destinations
                    if (!originDefaultSelected && isSameCity(origin, bffOfferCardItemModel.getOrigin().getCityCode())) {
                        departingAirportCode.set(origin);
                        offerDetailOriginViewModel.isSelected.set(true);
                        for (BFFOfferCardOfferFaresItemModel offerCardOfferFare :
                                offerCardOfferFares) {
                            String destination = offerCardOfferFare.getDestination();
                            if (!destinations.containsKey(destination)) {
                                destinations.put(destination, offerCardOfferFare.getDestinationLabel());
                                OfferDetailDestinationViewModel offerDetailDestinationViewModel = new OfferDetailDestinationViewModel(destination, offerCardOfferFare.getDestinationLabelFull(), offerCardOfferFare.getCurrency(), NumberFormat.getNumberInstance(Locale.US).format(offerCardOfferFare.getFare()), false);
                                offerDetailDestinationViewModels.add(offerDetailDestinationViewModel);

                                // load first destination
                                if (!destinationDefaultSelected && isSameCity(destination, bffOfferCardItemModel.getDestination().getCityCode())) {
                                    returningAirportCode.set(destination);
                                    destinationDefaultSelected = true;
                                    offerDetailDestinationViewModel.isSelected.set(true);
                                }
                            }
                        }
                        originDefaultSelected = true;
                    }
                }
            }
        }
        updateSelectionState();
    }

    /**
     * Sets the picker state from how many choices were collected. Example: two origins and one
     * destination on a plain card enable the origin picker, disable the destination picker and
     * mark that one destination selected. With several destinations, or with any promotion offer,
     * the destination picker is enabled and returningAirportCode is cleared so the user must
     * choose.
     */
    private void updateSelectionState() {
        // Only enable the origin selection if there's more than one origin
        enableOriginSelection.set(origins.size() > 1);

        // Only enable the destination selection if there's more than one destination
        // But if it's a promotion offer, ignore the above rule
        enableDestinationSelection.set(destinations.size() > 1 || isPromotionalOffer.get());

        // Select the only destination from origin for non-promotion offer
        if (destinations.size() == 1 && !isPromotionalOffer.get()) {
            // Index 0 is the only entry here: on the plain path the list and the map both skip
            // repeated codes, so one map entry means one view model.
            offerDetailDestinationViewModels.get(0).isSelected.set(true);
        }

        // Clear destination when destination selection is enabled
        if (enableDestinationSelection.get()) {
            returningAirportCode.set(null);
        }
    }

    /**
     * Returns the bound offer card model itself; building any message text is left to the caller.
     */
    public BFFOfferCardOfferItemModel buildInfantLimitMessage() {
        return bffOfferCardItemModel;
    }

    /**
     * Turns the selected promotion fare's departure periods into a JSON array of objects with
     * startDate and endDate, such as [{"startDate":…,"endDate":…}], or "[]" when there are none.
     * It reads the selected destination, so one must be selected first; openCalendar checks this
     * before calling.
     */
    public String buildUkWarningMessage() {
        BFFPromotionOfferFaresItemModel promotionOfferFaresItemModel = selectedOfferDetailDestinationViewModel.get().getBffPromotionOfferFaresItemModel();
        JSONArray jsonArray = new JSONArray();
        if (promotionOfferFaresItemModel.getDeparturePeriods() != null && promotionOfferFaresItemModel.getDeparturePeriods().size() > 0) {
            for (BFFOfferCardDeparturePeriodsItemModel departurePeriodsItemModel :
                    promotionOfferFaresItemModel.getDeparturePeriods()) {
                JSONObject jsonObject = new JSONObject();
                // org.json's put drops a key whose value is null, so a period with a missing date
                // gives an object without that field. A JSONException is printed and the object is
                // still appended.
                try {
                    jsonObject.put("startDate", departurePeriodsItemModel.getDeparturePeriodStartDate());
                    jsonObject.put("endDate", departurePeriodsItemModel.getDeparturePeriodEndDate());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }
        return jsonArray.toString();
    }

    /**
     * Returns the live list. loadDestinations puts a new list in its place, so a reference held
     * from before that call keeps the old entries.
     */
    public ArrayList<OfferDetailDestinationViewModel> getOfferDetailDestinationViewModels() {
        return offerDetailDestinationViewModels;
    }

    public ArrayList<OfferDetailOriginViewModel> getOfferDetailOriginViewModels() {
        return offerDetailOriginViewModels;
    }

    /**
     * Builds the handler for the promotion request. On success it stores the body, sets the
     * loading flag to false so that observePromotionOfferItem fills the pickers, and posts a
     * NullHolder event. On a transport failure or an error model it also clears the flag, but with
     * no model stored the pickers stay empty. It then asks the activity to load its airport list
     * and shows a dialog that navigates back.
     */
    public void initPromotionOffersCallback() {
        promotionOffersApiCallBack = new BaseRetrofitCallback<BFFPromotionOfferItemModel>(mActivity) {
            @Override
            public void onResponseResult(Response<BFFPromotionOfferItemModel> response) {
                ((OfferDetailsActivity) mActivity).loadAirportList();
            }

            @Override
            public void onSuccess(Response<BFFPromotionOfferItemModel> response) {
                bffPromotionOfferItemModel = response.body();
                // The model must be stored before the flag is cleared, because the flag's listener
                // reads bffPromotionOfferItemModel and does nothing while it is null.
                isLoadingPromotionOfferItem.set(false);
                EventBus.getDefault().post(new NullHolder());
            }

            @Override
            public void onFailure(Throwable t) {
                isLoadingPromotionOfferItem.set(false);
                ((OfferDetailsActivity) mActivity).loadAirportList();
                new CustomDialog(mActivity).newBuilder()
                        .setMessage(LocalizationLookup.getLocalizedLabel("general.frmHome.promotionFareDetailsErrorDescription"))
                        .setPositiveTitle(LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
                        .setCancelable(true)
                        .setListener(new ViewActionListener() {
                            @Override
                            public void onViewAttached(View view) {
                            }

                            // The back navigation runs when the dialog's view is detached.
                            @Override
                            public void onViewDetached(View view) {
                                ((OfferDetailsActivity) mActivity).onBackPressed();
                            }
                        }).show();
            }

            @Override
            public void onErrorModel(Response<BFFPromotionOfferItemModel> response, CxBaseDataModel cxErrorModel) {
                super.onErrorModel(response, cxErrorModel);
                isLoadingPromotionOfferItem.set(false);
                ((OfferDetailsActivity) mActivity).loadAirportList();
                new CustomDialog(mActivity).newBuilder()
                        .setMessage(LocalizationLookup.getLocalizedLabel("general.frmHome.promotionFareDetailsErrorDescription"))
                        .setPositiveTitle(LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
                        .setCancelable(true)
                        .setListener(new ViewActionListener() {
                            @Override
                            public void onViewAttached(View view) {
                            }

                            @Override
                            public void onViewDetached(View view) {
                                ((OfferDetailsActivity) mActivity).onBackPressed();
                            }
                        }).show();
            }
        };
        // The dialog flag is off for this request, because both failure paths show their own
        // dialog. The airport requests in a search turn it on.
        promotionOffersApiCallBack.setRequireDialogShowing(false);
    }

    /**
     * Checks an airport against a city code using the airport metadata. If the metadata has an
     * entry for the airport, that entry's city code is compared; otherwise the airport code itself
     * is compared with the city code. Example: if the metadata maps airport ABC to city ABX,
     * isSameCity("ABC", "ABX") is true, while an airport missing from the metadata matches only an
     * identical code.
     */
    private boolean isSameCity(String airportCode, String cityCode) {
        Map<?, ?> airportInfoMap = MetadataHelper.getAirportInfoMap();
        MetadataAirportDetailModel airportDetail = (MetadataAirportDetailModel) airportInfoMap.get(airportCode);
        if (airportDetail != null) {
            return airportDetail.getCity().getCode().equals(cityCode);
        } else {
            return airportCode.equals(cityCode);
        }
    }

    /**
     * Fills the {{price}} placeholder of a localized Mustache template. defaultValue("") makes any
     * other missing or null variable render as empty text instead of throwing. Example: "From
     * {{price}}" with "USD1,234" gives "From USD1,234".
     */
    private String renderPriceTemplate(String template, String price) {
        Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
        Template pricePart = compiler.compile(template);
        Map<String, String> context = new HashMap<>();
        context.put("price", price);
        return pricePart.execute(context);
    }

    /**
     * Starts a search. Each click makes a new state field, and its listener moves the chain on:
     * origin success loads destinations for departingAirportCode, and destination success submits
     * the quote. Every failure and the final success call initTabLayout on the activity; only
     * success also starts the offer booking session and its timer. The departing results view is
     * opened before any request returns.
     */
    public void onSearchFlightClick(View view) {
        //Glassbox - START
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(view.getContext())) {
            GlassboxHelper.Companion.trackEvent("NDC-SearchFlight-FlightList");
            HashMap<String, String> attrMap = new HashMap<>();
            attrMap.put("Failure-Root-Cause", "No-Internet");
            GlassboxHelper.Companion.trackEvent("NDC-SearchFlight-FlightList", attrMap);
        }
        // Glassbox - END
        final ObservableField<QuoteSearchState> quoteSearchState = new ObservableField<>();
        quoteSearchState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Every state change goes through this switch, including LOADING and SUBMITTING,
                // which reach the default branch.
                switch (((ObservableField<QuoteSearchState>) sender).get()) {
                    case LOAD_ORIGIN_SUCCESS:
                        loadDestinationAirports(departingAirportCode.get(), quoteSearchState);
                        break;
                    case LOAD_DESTINATION_SUCCESS:
                        // Passes true for isAI, so a promotion offer sends its fare's corpId,
                        // promotion code and fare id.
                        submitFlightQuote(quoteSearchState, true);
                        break;
                    case LOAD_ORIGIN_FAILED:
                    case LOAD_DESTINATION_FAILED:
                        ((OfferDetailsActivity) mActivity).initTabLayout();
                        break;
                    case SUBMIT_FORM_SUCCESS:
                        ((OfferDetailsActivity) mActivity).initTabLayout();
                        BookingSessionHandler.setOfferBooking(true);
                        BookingSessionHandler.startBookingTimer(mActivity);
                        break;
                    case SUBMIT_FORM_FAILED:
                        ((OfferDetailsActivity) mActivity).initTabLayout();
                        break;
                    default:
                        break;
                }
            }
        }
        );

        ((OfferDetailsActivity) mActivity).openDepartingSearchResults();
        // Destination airports from an earlier search mean the origins were already loaded, so the
        // origin request is skipped. The destinations are still fetched again for the current
        // departingAirportCode.
        if (airportsDestinationList == null) {
            loadOriginAirports(quoteSearchState);
        } else {
            loadDestinationAirports(departingAirportCode.get(), quoteSearchState);
        }
    }

    /**
     * Marks as selected exactly the origin view models whose cityCode equals the given code and
     * unselects all others. It does not reload destinations; loadDestinations does that.
     */
    public void updateOriginSelection(String origin) {
        for (OfferDetailOriginViewModel offerDetailOriginViewModel : offerDetailOriginViewModels) {
            offerDetailOriginViewModel.isSelected.set(offerDetailOriginViewModel.cityCode.equals(origin));
        }
    }

    /**
     * Rebuilds the destination choices for a newly chosen origin, replacing both the list and the
     * map with new instances rather than clearing them. Promotion offers take every fare that
     * leaves that origin, one entry per fare. Plain cards look up the origin key in each fare map
     * and keep the first fare for each destination code.
     */
    public void loadDestinations(String origin) {
        offerDetailDestinationViewModels = new ArrayList<>();
        destinations = new ObservableArrayMap<>();
        if (isPromotionalOffer.get()) {
            for (Map<String, List<BFFPromotionOfferFaresItemModel>> promotionOfferFaresItemModel : bffPromotionOfferItemModel.getPromotionOfferFares()) {
                for (Map.Entry<String, List<BFFPromotionOfferFaresItemModel>> mapList : promotionOfferFaresItemModel.entrySet()) {
                    String region = mapList.getKey();
                    for (BFFPromotionOfferFaresItemModel offerFaresItemModel : mapList.getValue()) {
                        String originLocation = offerFaresItemModel.getOrigin();
                        String destination = offerFaresItemModel.getDestination();
                        if (originLocation.equals(origin)) {
                            destinations.put(destination, offerFaresItemModel.getDestinationLabel());
                            OfferDetailDestinationViewModel offerDetailDestinationViewModel = new OfferDetailDestinationViewModel(destination, offerFaresItemModel.getFareId(), offerFaresItemModel.getDestinationLabelFull(), false, offerFaresItemModel);
                            offerDetailDestinationViewModels.add(offerDetailDestinationViewModel);
                        }
                    }
                }
            }
        } else {
            for (Map<String, List<BFFOfferCardOfferFaresItemModel>> offerFare : bffOfferCardItemModel.getOfferFares()) {
                List<BFFOfferCardOfferFaresItemModel> offerFaresItemModel = offerFare.get(origin);
                if (offerFaresItemModel != null) {
                    for (BFFOfferCardOfferFaresItemModel itemModel : offerFaresItemModel) {
                        String destination = itemModel.getDestination();
                        if (!destinations.containsKey(destination)) {
                            destinations.put(destination, itemModel.getDestinationLabel());
                            OfferDetailDestinationViewModel offerDetailDestinationViewModel = new OfferDetailDestinationViewModel(destination, itemModel.getDestinationLabelFull(), itemModel.getCurrency(), NumberFormat.getNumberInstance(Locale.US).format(itemModel.getFare()), false);
                            offerDetailDestinationViewModels.add(offerDetailDestinationViewModel);
                        }
                    }
                }
            }
        }

        // Only enable the destination selection if there's more than one destination
        enableDestinationSelection.set(destinations.size() > 1 || isPromotionalOffer.get());

        // Clear destination when there is more than one destination
        // But if it's a promotion offer, always clear it
        if (destinations.size() > 1 || isPromotionalOffer.get()) {
            returningAirportCode.set(null);
        } else if (destinations.size() == 1) {
            offerDetailDestinationViewModels.get(0).isSelected.set(true);
            returningAirportCode.set(offerDetailDestinationViewModels.get(0).cityCode);
        }

        // Clearing the selection fires the listener from bindOfferCard if a destination was chosen
        // before. That locks dates again for promotion offers and refreshes the activity's form.
        selectedOfferDetailDestinationViewModel.set(null);
    }

    /**
     * Records the chosen destination and updates the selection marks in the list. Promotion
     * entries are matched by fareId, because the same destination code can appear under several
     * fares; plain entries are matched by cityCode. For promotion fares, the fare with that fareId
     * sets isInfantEnableForPromotionOffer to false when both its minimum and maximum infant
     * counts are 0, and to true otherwise.
     */
    public void selectDestination(OfferDetailDestinationViewModel offerDetailDestinationViewModel) {
        selectedOfferDetailDestinationViewModel.set(offerDetailDestinationViewModel);
        returningAirportCode.set(offerDetailDestinationViewModel.cityCode);

        for (OfferDetailDestinationViewModel itemViewModel : offerDetailDestinationViewModels) {
            if (offerDetailDestinationViewModel.isPromotionOffer.get()) {

                itemViewModel.isSelected.set(itemViewModel.fareId.equals(offerDetailDestinationViewModel.fareId));
                for (Map<String, List<BFFPromotionOfferFaresItemModel>> promotionOfferFaresItemModel : bffPromotionOfferItemModel.getPromotionOfferFares()) {
                    for (Map.Entry<String, List<BFFPromotionOfferFaresItemModel>> mapList : promotionOfferFaresItemModel.entrySet()) {
                        List<BFFPromotionOfferFaresItemModel> offerFares = mapList.getValue();
                        for (BFFPromotionOfferFaresItemModel offerFaresItemModel : offerFares) {
                            // Example: a fare allowing 0 to 0 infants disables infants, while 0 to
                            // 1 keeps them enabled. Fares with other ids leave the flag unchanged.
                            if (offerDetailDestinationViewModel.fareId.equals(offerFaresItemModel.getFareId()) && offerFaresItemModel.getAllowedMinInfant() == 0 && offerFaresItemModel.getAllowedMaxInfant() == 0) {
                                isInfantEnableForPromotionOffer = false;
                            } else if (offerDetailDestinationViewModel.fareId.equals(offerFaresItemModel.getFareId())) {
                                isInfantEnableForPromotionOffer = true;
                            }
                        }
                    }
                }
            } else {
                itemViewModel.isSelected.set(itemViewModel.cityCode.equals(offerDetailDestinationViewModel.cityCode));
            }
        }
    }

    /**
     * Maps the selected cabin class code to the value required by the backend.
     * Unknown cabin classes map to the same value as "M".
     */
    private String mapCabinClassToCode(String cabinClass) {
        // A null cabin class throws here, because equals is called on it. Example: "W" gives "4".
        if (cabinClass.equals("F")) {
            return "1";
        } else if (cabinClass.equals("M")) {
            return "5";
        } else if (cabinClass.equals("C")) {
            return "2";
        } else if (cabinClass.equals("W")) {
            return "4";
        } else {
            return "5";
        }
    }

    /**
     * Turns flightQuoteRequestModel into the NDC air-shopping request, so submitFlightQuote must
     * set that model first. Passengers are listed adults first, then children, then infants, each
     * with an id from addPaxList. The outbound FlightList gets the destination code, origin code
     * and depart date, in that argument order. A round trip adds a second entry with the two codes
     * swapped and the return date.
     */
    private NdcAirShoppingRequestModel buildNdcSearchRequest() {
        ArrayList<AirShoppingPaxList> airShoppingPaxList = new ArrayList<>();
        addPaxList(flightQuoteRequestModel.getAdultCount(), "ADT", airShoppingPaxList);
        addPaxList(flightQuoteRequestModel.getChildrenCount(), "CHD", airShoppingPaxList);
        addPaxList(flightQuoteRequestModel.getInfantCount(), "INF", airShoppingPaxList);

        ArrayList<FlightList> flightLists = new ArrayList<>();
        // Always have one on the departing flight list
        flightLists.add(new FlightList(flightQuoteRequestModel.getDestAirportCode(), flightQuoteRequestModel.getOriginAirportCode(), flightQuoteRequestModel.getDepartDate()));
        if (isRoundTrip.get()) {
            flightLists.add(new FlightList(flightQuoteRequestModel.getOriginAirportCode(), flightQuoteRequestModel.getDestAirportCode(), flightQuoteRequestModel.getReturnDate()));
        }

        // The cabin is sent as the numeric code from mapCabinClassToCode; for example "C" becomes
        // "2".
        return new NdcAirShoppingRequestModel(mapCabinClassToCode(flightQuoteRequestModel.getCabinClass()), airShoppingPaxList, flightLists);
    }

    /**
     * Copies the offer card into the bound display fields, then builds the airport choices.
     * Promotion cards register the loading-flag listener and wait for the promotion response;
     * plain cards fill origins and destinations at once. It also adds the listener on
     * selectedOfferDetailDestinationViewModel. For promotion offers that listener enables dates
     * only while a fare is selected, and for every offer it refreshes the activity's form.
     */
    public void bindOfferCard(BFFOfferCardOfferItemModel bffOfferCardItemModel) {
        this.bffOfferCardItemModel = bffOfferCardItemModel;
        departingCountry.set(bffOfferCardItemModel.getOrigin().getCountryCode());
        destination.set(bffOfferCardItemModel.getDestination().getCityName());

        // App exclusive
        if (!TextUtils.isEmpty(bffOfferCardItemModel.getMobilePromotionType())
                && bffOfferCardItemModel.getMobilePromotionType().equalsIgnoreCase("mobile-only")) {
            appExclusive.set(LocalizationLookup.getLocalizedLabel("general.frmHome.appExclusiveIndicator"));
            showAppExclusive.set(View.VISIBLE);
        } else {
            showAppExclusive.set(View.GONE);
        }

        // Special offer
        isPromotionalOffer.set(!TextUtils.isEmpty(bffOfferCardItemModel.getPromotionCode()));
        if (isPromotionalOffer.get()) {
            showSpecialOffer.set(View.VISIBLE);
            specialOffer.set(bffOfferCardItemModel.getOfferTypeDescription());
            if (TextUtils.isEmpty(specialOffer.get())) {
                specialOffer.set(LocalizationLookup.getLocalizedLabel("general.frmHome.specialFares"));
            }
        }

        // Lead in price
        double leadPrice = Double.parseDouble("" + bffOfferCardItemModel.getFare());
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        String currencyFormat = "";
        currencyFormat = bffOfferCardItemModel.getCurrency() + numberFormat.format(leadPrice);
        leadInPrice.set(renderPriceTemplate(LocalizationLookup.getLocalizedLabel("general.frmHome.offerPriceFrom"), currencyFormat));

        // Offer detail string
        String offerDetail = bffOfferCardItemModel.getOfferTitleMobile();
        offerDetailStr.set(offerDetail);

        String dateFormat = LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.displayDateFormat");
        // stay duration
        if (!TextUtils.isEmpty(bffOfferCardItemModel.getStayDuration())) {
            showStayDuration.set(View.VISIBLE);
            stayDuration.set(bffOfferCardItemModel.getStayDuration());
        }

        // book by
        if (!TextUtils.isEmpty(bffOfferCardItemModel.getBookBy())) {
            // The API sends book-by dates as MM/dd/yy. The localized display pattern is adapted
            // for SimpleDateFormat, where uppercase YY and DD mean week year and day of year, so
            // "DD MMM YYYY" becomes "dd MMM yyyy". A parse or pattern failure is caught and leaves
            // the book-by row hidden.
            SimpleDateFormat apiSdf = new SimpleDateFormat("MM/dd/yy");
            String mobileDateFormat = dateFormat.replace("YY", "yy");
            mobileDateFormat = mobileDateFormat.replace("DD", "dd");
            String dateString = bffOfferCardItemModel.getBookBy();
            try {
                Date date = apiSdf.parse(bffOfferCardItemModel.getBookBy());
                SimpleDateFormat mobileSdf = new SimpleDateFormat(mobileDateFormat, Locale.ENGLISH);
                bookBy.set(mobileSdf.format(date));
                showBookBy.set(View.VISIBLE);
            } catch (Exception e) {
                //Do nothing
            }
        }

        // Cabin class
        if (!TextUtils.isEmpty(bffOfferCardItemModel.getCabinClass())) {
            // The label comes from the localized selector whose value equals the card's cabin
            // class. If several match, the last one wins; if none match, the label stays unset. A
            // promotion card with a cabin class keeps the cabin picker locked, and a card without
            // one leaves it open.
            List<SelectorModel> cabinClassOptions = LocalizationLookup.getSelectors2("ibe.popIbeFlightDetail.classSelector");
            cabinClass.set(bffOfferCardItemModel.getCabinClass());
            for (SelectorModel option : cabinClassOptions) {
                if (option.getValue().equals(bffOfferCardItemModel.getCabinClass())) {
                    flightClassLabel.set(option.getLabel());
                }
            }

            if (!isPromotionalOffer.get()) {
                enableCabinClassSelection.set(true);
            }
        } else {
            enableCabinClassSelection.set(true);
        }

        // Trip Type
        if (!TextUtils.isEmpty(bffOfferCardItemModel.getTripType())) {
            if (bffOfferCardItemModel.getTripType().equals("RT")) {
                tripType.set(LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.roundTrip"));
                isRoundTrip.set(true);
            } else {
                tripType.set(LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.onewayTrip"));
                isRoundTrip.set(false);
            }
            showTripType.set(View.VISIBLE);
        } else isRoundTrip.set(false);

        // Offer Highlights
        highlights.set(bffOfferCardItemModel.getHighlightsMobile());

        if (isPromotionalOffer.get()) {
            observePromotionOfferItem();
        } else {
            populateOfferCardData();
        }

        selectedOfferDetailDestinationViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isPromotionalOffer.get()) {
                    enableDateSelection.set(selectedOfferDetailDestinationViewModel.get() != null);
                }
                ((OfferDetailsActivity) mActivity).refreshFormState();
            }
        });

    }

    /**
     * Opens the date picker with the current dates, date bounds and localized labels. It is
     * started for a result so the picked dates come back to the activity. For promotion offers it
     * also passes the selected fare's departure periods and its ticket minimum and maximum stay
     * numbers. The stay extras read the selected destination directly, so a promotion fare must be
     * selected before this is called.
     */
    @Override
    public void openCalendar(View view) {
        Intent intent = new Intent(mActivity, CalendarActivity.class);

        if (isPromotionalOffer.get()) {
            if (selectedOfferDetailDestinationViewModel.get() != null && selectedOfferDetailDestinationViewModel.get().getBffPromotionOfferFaresItemModel() != null) {
                intent.putExtra("promotionDeparturePeriod", buildUkWarningMessage());
            }
            intent.putExtra("offerMinStay", selectedOfferDetailDestinationViewModel.get().getBffPromotionOfferFaresItemModel().getTicketMinStayNumber());
            intent.putExtra("offerMaxStay", selectedOfferDetailDestinationViewModel.get().getBffPromotionOfferFaresItemModel().getTicketMaxStayNumber());
        }
        intent.putExtra("departureDate", departingCalendarString);
        intent.putExtra("displayedReturningDate", returningCalendarString);
        intent.putExtra("locale", CxUtils.getLocale());
        intent.putExtra("title", LocalizationLookup.getLocalizedLabel(isRoundTrip.get() ? "ibe.common.selectDates" : "ibe.common.selectDate"));
        intent.putExtra("txtDepartingOn", LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.departingOn"));
        intent.putExtra("txtReturningOn", LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.returningOn"));
        intent.putExtra("txtConfirm", LocalizationLookup.getLocalizedLabel("ibe.common.confirm"));
        intent.putExtra("txtAddDate", LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.addDate"));
        intent.putExtra("maxDate", maxDate);
        intent.putExtra("minDate", minDate);
        intent.putExtra("dateformat", LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.dateFormat"));
        intent.putExtra("type", isRoundTrip.get() ? "roundtrip" : "oneway");
        mActivity.startActivityForResult(intent, 14);
    }

    @Override
    public void setDates(String depart, String ret) {
        super.setDates(depart, ret);
        // After the base handling, clearing both dates also empties the stored calendar strings
        // and the displayed dates.
        if ((CxUtils.isEmpty(depart) && CxUtils.isEmpty(ret))) {
            departingCalendarString = "";
            returningCalendarString = "";
            displayedDepartingDate.set("");
            displayedReturningDate.set("");
        }
    }

    //validating the passenger count
    @Override
    public void validatePassengerCounts(boolean isAdultOrChild, boolean showErrors) {
        super.validatePassengerCounts(isAdultOrChild, showErrors);
        if (bffOfferCardItemModel.getPromotionCode() != null && selectedOfferDetailDestinationViewModel.get() != null) {
            BFFPromotionOfferFaresItemModel bffPromotionOfferFaresItemModel = selectedOfferDetailDestinationViewModel.get().getBffPromotionOfferFaresItemModel();
            if (bffPromotionOfferFaresItemModel != null) {
                int maxPax = bffPromotionOfferFaresItemModel.getMaxPax();
                int minPax = bffPromotionOfferFaresItemModel.getMinPax();
                int fixedPax = bffPromotionOfferFaresItemModel.getFixedPax();
                if (adultsCount.get() + childrenCount.get() > maxPax) {
                    String description = LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.clientSideErrors.maxNumberOfPaxExceeded");
                    Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
                    Template descriptionTemplate = compiler.compile(description);
                    Map<String, String> context = new HashMap<>();
                    context.put("maxPax", maxPax + "");
                    formValidationViewModel.message.set(descriptionTemplate.execute(context));
                    formValidationViewModel.errorIcon.set(ContextCompat.getDrawable(mActivity, R.drawable.error_icon));
                    formValidationViewModel.isValid.set(false);
                } else if (adultsCount.get() + childrenCount.get() < minPax) {
                    String description = LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.clientSideErrors.minimumPassengerNeeded");
                    Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
                    Template descriptionTemplate = compiler.compile(description);
                    Map<String, String> context = new HashMap<>();
                    context.put("minPax", minPax + "");
                    formValidationViewModel.message.set(descriptionTemplate.execute(context));
                    formValidationViewModel.errorIcon.set(ContextCompat.getDrawable(mActivity, R.drawable.error_icon));
                    formValidationViewModel.isValid.set(false);
                } else if (fixedPax != 0 && (adultsCount.get() + childrenCount.get()) != fixedPax) {
                    String description = LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.clientSideErrors.fixedPassengerNumberNeeded");
                    Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
                    Template descriptionTemplate = compiler.compile(description);
                    Map<String, String> context = new HashMap<>();
                    context.put("fixedPax", fixedPax + "");
                    formValidationViewModel.message.set(descriptionTemplate.execute(context));
                    formValidationViewModel.errorIcon.set(ContextCompat.getDrawable(mActivity, R.drawable.error_icon));
                    formValidationViewModel.isValid.set(false);
                }
            }
        }
        // The message is shown when any check, here or in the base method, left text in it, or
        // when showErrors forces it.
        formValidationViewModel.isVisible.set(!CxUtils.isEmpty(formValidationViewModel.message.get()) || showErrors);
    }

    /**
     * Fetches the full airport list for the locale and stores it in airportsOriginList. Success
     * moves the state to LOAD_ORIGIN_SUCCESS, and the search listener answers by loading
     * destinations. A transport failure or an error model sets LOAD_ORIGIN_FAILED.
     */
    private void loadOriginAirports(final ObservableField<QuoteSearchState> quoteSearchState) {
        quoteSearchState.set(QuoteSearchState.LOADING_ORIGIN);
        BaseRetrofitCallback<BookingPanelAirportListModel> originCallback = new BaseRetrofitCallback<BookingPanelAirportListModel>(mActivity) {
            @Override
            public void onResponseResult(Response<BookingPanelAirportListModel> response) {

            }

            @Override
            public void onSuccess(Response<BookingPanelAirportListModel> response) {
                BookingPanelAirportListModel airportListModel = response.body();
                airportsOriginList = airportListModel.getAirports();
                quoteSearchState.set(QuoteSearchState.LOAD_ORIGIN_SUCCESS);
            }

            @Override
            public void onFailure(Throwable t) {
                String tag = TAG;
                quoteSearchState.set(QuoteSearchState.LOAD_ORIGIN_FAILED);
            }

            @Override
            public void onErrorModel(Response<BookingPanelAirportListModel> response, CxBaseDataModel cxErrorModel) {
                super.onErrorModel(response, cxErrorModel);
                quoteSearchState.set(QuoteSearchState.LOAD_ORIGIN_FAILED);
            }
        };
        // Unlike the promotion callback, this request keeps the dialog flag on.
        originCallback.setRequireDialogShowing(true);
        originCallback.setNeedToHandleCode500(false);
        FlightBookingService apiService = RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService.class);
        apiService.getAirports("v1", CxUtils.getLocale()).enqueue(originCallback);
    }

    /**
     * Fetches the destinations reachable from the given origin code and stores the map in
     * airportsDestinationList, which lets later searches skip the origin step.
     * LOAD_DESTINATION_SUCCESS then calls submitFlightQuote through the search listener.
     */
    private void loadDestinationAirports(String originAirportCode, final ObservableField<QuoteSearchState> quoteSearchState) {
        quoteSearchState.set(QuoteSearchState.LOADING_DESTINATION);
        BaseRetrofitCallback<Map<String, BookingPanelAirportModel>> originCallback = new BaseRetrofitCallback<Map<String, BookingPanelAirportModel>>(mActivity) {
            @Override
            public void onResponseResult(Response<Map<String, BookingPanelAirportModel>> response) {

            }

            @Override
            public void onSuccess(Response<Map<String, BookingPanelAirportModel>> response) {
                airportsDestinationList = response.body();
                quoteSearchState.set(QuoteSearchState.LOAD_DESTINATION_SUCCESS);
            }

            @Override
            public void onFailure(Throwable t) {
                String tag = TAG;
                quoteSearchState.set(QuoteSearchState.LOAD_DESTINATION_FAILED);
            }

            @Override
            public void onErrorModel(Response<Map<String, BookingPanelAirportModel>> response, CxBaseDataModel cxErrorModel) {
                super.onErrorModel(response, cxErrorModel);
                quoteSearchState.set(QuoteSearchState.LOAD_DESTINATION_FAILED);
            }
        };
        originCallback.setRequireDialogShowing(true);
        originCallback.setNeedToHandleCode500(false);
        FlightBookingService apiService = RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService.class);
        apiService.getAirportsForOrigin("v1", originAirportCode, CxUtils.getLocale()).enqueue(originCallback);
    }

    /**
     * Builds the quote model from the form and hands an NDC air-shopping request to
     * NdcDataManager. With a promotion offer and isAI true, the model also carries the selected
     * fare's corpId, promotion code and fare id, and the tracking upsell category is
     * FARE-FAMILY-UPSELL. Otherwise the category is CABIN-UPSELL. The promotion branch needs a
     * selected destination. Before the call, earlier outbound and inbound journeys are cleared and
     * the offer card is stored as the featured offer.
     */
    private void submitFlightQuote(final ObservableField<QuoteSearchState> quoteSearchState, final boolean isAI) {
        GlassboxHelper.Companion.trackEvent("NDC-SearchFlight-FlightList");
        quoteSearchState.set(QuoteSearchState.SUBMITTING_FORM);

        BFFPromotionOfferFaresItemModel bffPromotionOfferFaresItemModel;

        if (isPromotionalOffer.get() && isAI) {
            bffPromotionOfferFaresItemModel = selectedOfferDetailDestinationViewModel.get().getBffPromotionOfferFaresItemModel();
            flightQuoteRequestModel = new FlightQuoteRequestModel(departingAirportCode.get(), returningAirportCode.get(), adultsCount.get(), childrenCount.get(), infantsCount.get(), cabinClass.get(), departingCalendarString, returningCalendarString, bffPromotionOfferFaresItemModel.getCorpId(), bffPromotionOfferFaresItemModel.getPromotionCode(), bffPromotionOfferFaresItemModel.getFareId());
            TealiumTracker.getCustomTrackingData().getIbe().setUpsell_category("FARE-FAMILY-UPSELL");
        } else {
            flightQuoteRequestModel = new FlightQuoteRequestModel(departingAirportCode.get(), returningAirportCode.get(), adultsCount.get(), childrenCount.get(), infantsCount.get(), cabinClass.get(), departingCalendarString, returningCalendarString);
            TealiumTracker.getCustomTrackingData().getIbe().setUpsell_category("CABIN-UPSELL");
        }

        // Reset previously selected journeys before a new search
        NdcDataManager.INSTANCE.setSelectedOutBoundJourney(null, null);
        NdcDataManager.INSTANCE.setSelectedInBoundJourney(null, null);
        NdcDataManager.INSTANCE.setSelectedFeaturedOfferItem(bffOfferCardItemModel);

        NdcDataManager.OnDataReceiveListener<NdcAirshoppingResponseModel> onDataReceiveListener = new NdcDataManager.OnDataReceiveListener<NdcAirshoppingResponseModel>() {
            @Override
            public void onFailure(APIServiceFailedModel failedModel) {
                // Glassbox - START
                HashMap<String, String> attrMap = new HashMap<>();
                // Only the first error code becomes the root-cause attribute. With no code, the
                // event is tracked with null attributes.
                if(failedModel.getCoreRetrofitErrorModel()!=null && failedModel.getCoreRetrofitErrorModel().getErrors()!=null && !failedModel.getCoreRetrofitErrorModel().getErrors().isEmpty()){
                    attrMap.put("Failure-Root-Cause", failedModel.getCoreRetrofitErrorModel().getErrors().get(0).getCode());
                }
                GlassboxHelper.Companion.trackEvent("NDC-SearchFlight-FlightList", attrMap.isEmpty() ? null : attrMap);
                // Glassbox - END
                quoteSearchState.set(QuoteSearchState.SUBMIT_FORM_FAILED);
                NdcErrorHandler.INSTANCE.handleNdcError(mActivity, failedModel, true);
            }

            @Override
            public void onSuccess(NdcAirshoppingResponseModel response) {
                // A response body that has errors counts as a failure: the first error is tracked
                // and passed to NdcErrorHandler, and no navigation happens.
                if (response.getErrors() != null && !response.getErrors().isEmpty()) {
                    NdcGenericError error = response.getErrors().get(0);
                    HashMap<String, String> attrMap = new HashMap<>();
                    attrMap.put("Failure-Root-Cause", error.getCode());
                    GlassboxHelper.Companion.trackEvent("NDC-SearchFlight-FlightList", attrMap);
                    quoteSearchState.set(QuoteSearchState.SUBMIT_FORM_FAILED);
                    NdcErrorHandler.INSTANCE.handleNdcError(mActivity, error, true);
                } else {
                    // The success state is set before the results activity starts, so the
                    // listener's initTabLayout, booking session and timer run first.
                    quoteSearchState.set(QuoteSearchState.SUBMIT_FORM_SUCCESS);
                    // Transition to ndc search result page.
                    mActivity.startActivity(SearchResultSummaryActivity.createIntent(mActivity, SearchResultSummaryActivity.SearchResultType.SELECT_DEPARTING));
                    mActivity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_out);
                }
            }

        };
        // buildNdcSearchRequest runs here, after flightQuoteRequestModel was assigned above.
        NdcDataManager.INSTANCE.callAirShopping(mActivity, buildNdcSearchRequest(), "v1", onDataReceiveListener, "");

    }

    /**
     * Appends byCount passengers of one type, with ids made of "string", the type and a zero-based
     * index; 2 adults give stringADT0 and stringADT1. A count of 0 or less adds nothing.
     */
    private static void addPaxList(int byCount, String paxType, ArrayList<AirShoppingPaxList> airShoppingPaxList) {
        for (int i = 0; i < byCount; i++) {
            String paxId = "string" + paxType + i;
            airShoppingPaxList.add(new AirShoppingPaxList(paxId, paxType));
        }
    }
}
