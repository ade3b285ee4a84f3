/*
 * Drives the seat map of one segment. initialize reads the segment, entry point, passenger and
 * journey from the bundle, and each onResume calls retrieveData. retrieveData asks
 * MmbHubDataProvider for the seat map of all the segment's passengers and sets retryState to 1 on
 * failure. On success, showSeatMap sets retryState to 2, applies the stored seat list, rebuilds
 * the passenger tabs and selects the requested passenger. It then updates the legend and sends a
 * generated HTML page to the listener's web view. The web view answers through onCommonAction, and
 * a picked seat flows through updateSeatSelection into SeatBookingManager. Several getters are
 * aliases that expose one LiveData under more than one name.
 */
package com.jallenex.mobile.module.asr.viewModel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapDataModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapModelV2;
import com.jallenex.mobile.seat.booking.SeatBookingManager;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Pair;

/**
 * The seat map page of one segment: loads the seat map, hands its HTML to the web view and
 * follows the seats picked there. The manage-booking and check-in pages extend it.
 */
public abstract class SelectSeatFragmentViewModel extends SeatSelectionViewModel implements CommonActionCallback {

    /**
     * The fragment's side of the page. Every use of it in this class is null-checked, so a model
     * with no listener still loads data but shows nothing.
     */
    public interface SelectSeatUiListener {
        void setResult(int resultCode, Intent data);

        void notifyShowRatingDialog();

        void applyDataToWebView(String htmlData);

        void executeJsInWebView(String script);

        void showSeatSelectionBottomSheet(String seatDirectionType, SeatMapJsSeatModel selectedSeatModel);

        void showLoading();

        void hideLoading();

        void startActivity(Intent intent);

        /**
         * Forwards to setResult by default, so an implementer only overrides it to intercept seat
         * results.
         */
        default void onSeatResult(int resultCode, Intent data) {
            setResult(resultCode, data);
        }

        default void onConfirm() {
        }
    }

    /**
     * Legend sheet trigger and the icons of the dynamic legend row, as the row's SeatLegendViewModel holds them: its
     * view-legend and more taps call displayStaticSeatLegend, and the sheet, once shown, hides it again.
     */
    public static class LegendState {
        private final SeatLegendViewModel legend;
        public final LiveData<Boolean> showLegend;
        public final LiveData<Integer> regularLegendIcon;
        public final LiveData<Integer> extraLegroomLegendIcon;

        /**
         * The three LiveData references are taken once here, and the getters return those same
         * references.
         */
        LegendState(SeatLegendViewModel legend) {
            this.legend = legend;
            this.showLegend = legend.getShowStaticSeatLegend();
            this.regularLegendIcon = legend.getRegularSeatIcon();
            this.extraLegroomLegendIcon = legend.getExtraLegRoomSeatIcon();
        }

        public LiveData<Boolean> getShowLegend() {
            return showLegend;
        }

        public LiveData<Integer> getRegularLegendIcon() {
            return regularLegendIcon;
        }

        public LiveData<Integer> getExtraLegroomLegendIcon() {
            return extraLegroomLegendIcon;
        }

        /**
         * The view calls this after showing the sheet, so the legend's show flag goes back to
         * hidden.
         */
        public void onShowLegendHandled() {
            legend.hideStaticSeatLegend();
        }
    }

    private SelectSeatUiListener seatResultCallback;
    /**
     * Set by setCurrentPaxViewModel and null until a tab is chosen. While it is null, the HTML
     * starts at passenger 0 and getSelectedPassenger returns null.
     */
    private SeatMapPaxTabViewModel selectedPaxTabViewModel;
    private SeatMapModelV2 seatMapModel;
    /**
     * Supplied through setSeatListModel before the map is shown; every showSeatMap applies it to
     * the segment again.
     */
    private MmbHubSeatListModel seatListModel;
    private SeatMapJsSeatModel selectedSeat;
    private String journeyId;
    // The passenger the caller opened the seat map for; its tab is selected once the map is shown.
    private String selectedPassengerId;
    private boolean carrierConnectEligible = false;
    /**
     * Both sizes default to 0 and go into the HTML as deviceHeight and deviceWidth, so they must
     * be set before showSeatMap.
     */
    private int viewportHeight = 0;
    private int viewportWidth = 0;

    private final MmbHubDataProvider mmbHubDataProvider;
    private final SeatLegendViewModel legendViewModel = new SeatLegendViewModel();
    /**
     * Field initialisers run in textual order, so legendViewModel already exists when LegendState
     * reads its LiveData; swapping these two lines would hand LegendState null.
     */
    private final LegendState legendState = new LegendState(legendViewModel);

    private final MutableLiveData<String> ctaLabelLiveData = new MutableLiveData<>("");
    private final MutableLiveData<String> priceLiveData = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> ctaEnabledLiveData = new MutableLiveData<>(false);
    // The direction type of the selected passenger: "MMBSeatMap", "OLCISeatMap" or a preference type.
    private final MutableLiveData<String> directionTypeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> bannerMessageLiveData = new MutableLiveData<>("");
    // 0 while loading, 1 when loading failed, 2 once the seat map shows (the page's view state: 2 shows its content).
    private final MutableLiveData<Integer> retryState = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> closeTrigger = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showRemarkPanel = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> remarkStatus = new MutableLiveData<>(0);
    private final MutableLiveData<String> remarkSuccessMessage = new MutableLiveData<>("");
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> messageVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> showCta = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> hideSeatMap = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> openOfflinePage = new MutableLiveData<>(false);

    public SelectSeatFragmentViewModel(@NonNull Application application) {
        super(application);
        mmbHubDataProvider = new MmbHubDataProvider(application);
    }

    /**
     * initActivityViewModel runs before initData, so an override of initData can use what an
     * override of initActivityViewModel prepared.
     */
    public void initialize(FragmentActivity activity, Bundle bundle) {
        initActivityViewModel(activity);
        initData(activity, bundle);
    }

    public void initActivityViewModel(FragmentActivity activity) {
    }

    public void initData(FragmentActivity activity, Bundle bundle) {
        // With no bundle the segment stays unset, so retrieveData returns early and nothing loads.
        if (bundle == null) {
            return;
        }
        setCurrentSegmentId(bundle.getString("selected_booking_segment_id"));
        // The lookup uses the id stored on the line above, so these two calls must keep this
        // order.
        setCurrentBookingSegment(SeatBookingManager.INSTANCE.findSegmentById(getCurrentSegmentId()));
        // getInt gives 0 for a missing key, which the entry-point field treats as manage booking.
        setSeatMapEntryPoint(bundle.getInt("seatMapEntryPoint"));
        selectedPassengerId = bundle.getString("selected_booking_segment_pax_id");
        journeyId = bundle.getString("journeyId");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Runs on every resume, so coming back to the page reloads the seat map; it fires only
        // while this object is registered as a lifecycle observer.
        retrieveData();
    }

    public void retrieveData() {
        DbMmbBookingModel booking = SeatBookingManager.INSTANCE.getSelectedMmbBooking();
        DbBookingSegment segment = getCurrentBookingSegment();
        // Without a selected booking or a segment the method does nothing, and retryState keeps
        // its previous value.
        if (booking == null || segment == null) {
            return;
        }
        ArrayList<String> passengerIds = new ArrayList<>();
        for (DbBookingSegmentPassenger pax : segment.getSegmentPassengers()) {
            passengerIds.add(pax.getPassengerId());
        }
        // Before the first showSeatMap no tab is chosen, so the selected id sent is null; on a
        // later resume it is the current tab's passenger.
        DbBookingSegmentPassenger selectedPassenger = getSelectedPassenger();
        // Resetting to 0 before the call moves a retry out of the failed state into loading.
        retryState.setValue(0);
        if (seatResultCallback != null) {
            seatResultCallback.showLoading();
        }
        mmbHubDataProvider.retrieveSeatMap(getApplication(), booking, segment, passengerIds,
                selectedPassenger == null ? null : selectedPassenger.getPassengerId(), new MmbHubDataProvider.MmbHelperCallBack<SeatMapModelV2>() {
            @Override
            public void onBeforeHandling() {
                if (seatResultCallback != null) {
                    seatResultCallback.hideLoading();
                }
            }

            @Override
            public void onFailure(int retrieveFailedType, RetrofitErrorModel data, Throwable th, SeatMapModelV2 cacheBooking) {
                // The failure switches the page to its retry state; the cached model passed in is
                // not used.
                retryState.setValue(1);
            }

            @Override
            public void onSuccess(SeatMapModelV2 success) {
                // Kept so later calls, such as getSeatMapModel or a re-show, read the latest map.
                seatMapModel = success;
                showSeatMap();
            }
        });
    }

    public void onRetryClick(View view) {
        retrieveData();
    }

    public void showSeatMap() {
        // Before any successful load there is nothing to show, so the call returns without
        // changing state.
        if (seatMapModel == null) {
            return;
        }
        hideSeatMap.setValue(false);
        retryState.setValue(2);
        // applySeatList runs before loadPaxTab, so the tabs are built after the segment has taken
        // the seat list.
        SeatBookingManager.INSTANCE.applySeatList(getCurrentBookingSegment(), seatListModel);
        loadPaxTab();
        // This follows loadPaxTab so the index refers to the fresh tabs; the pager's observer then
        // turns to that passenger.
        getCurrentPaxIndex().setValue(SeatBookingManager.INSTANCE.findPassengerIndex(getCurrentBookingSegment(), selectedPassengerId));
        // the legend row above the map (its view-legend link opens the map's key): shown on a check-in map, and on a booking's
        // map whose deck carries the regular and extra-legroom seat prices the row shows
        SeatMapDataModel deck = seatMapModel.getSeatMap() == null || seatMapModel.getSeatMap().isEmpty() ? null : seatMapModel.getSeatMap().get(0);
        // For a deck with a regular-seat price and no extra-legroom price, the second argument is
        // true; for an empty seat map the deck is null, so it is false and the cabin is null.
        legendViewModel.updateLegendState(directionTypeLiveData.getValue(), deck != null && (deck.getRegularSeat() != null || deck.getExtraLegRoomSeat() != null),
                deck == null ? null : deck.getCabin(), deck);
        if (seatResultCallback != null) {
            seatResultCallback.applyDataToWebView(buildSeatMapHtml(seatMapModel));
        }
    }

    private String buildSeatMapHtml(SeatMapModelV2 model) {
        StringBuilder sb = new StringBuilder();
        try {
            // The whole asset is read into memory; any failure returns an empty string, which the
            // web view then receives as the page.
            InputStream inputStream = getApplication().getAssets().open("sm_seatmap_raw_html");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            sb.append(new String(buffer, "UTF-8"));
        } catch (Exception e) {
            return "";
        }
        // The asset's markup is left open: this method appends the scripts and then closes body
        // and html itself.
        sb.append("<script>");
        sb.append("var platform=\"android\";");
        // Passengers and decks are serialised by Gson into JSON literals assigned to page
        // variables.
        sb.append("var passengers = ").append(new Gson().toJson(model.getPassengers())).append(";");
        sb.append("var deviceWidth = ").append(viewportWidth).append(";");
        sb.append("var deviceHeight = ").append(viewportHeight).append(";");
        // With the second tab selected this writes 1; with no tab selected it writes 0.
        sb.append("var seatSelectedIndex = ").append(selectedPaxTabViewModel == null ? 0 : selectedPaxTabViewModel.getIndex()).append(";");
        sb.append("var seatMapData = ").append(new Gson().toJson(model.getSeatMap())).append(";");
        // isMMB is true only for entry point 0.
        sb.append("var isMMB = ").append(getSeatMapEntryPoint() == 0).append(";");
        sb.append("</script>");
        // The init script comes after the variable block, so those variables are defined when it
        // runs.
        sb.append("<script src=\"sm_seatmap_init.js\"></script>");
        sb.append("</body>").append("</html>");
        return sb.toString();
    }

    public void onPaxTabSelected(int position) {
        // The pager turns only as currentPaxIndex's observer sets it (no swiping), so its page is not written back: its
        // first page, 0, would undo the passenger the page was opened for.
    }

    public void setCurrentPaxViewModel(SeatMapPaxTabViewModel paxTabViewModel) {
        // A null tab is ignored and the previous selection stays.
        if (paxTabViewModel == null) {
            return;
        }
        selectedPaxTabViewModel = paxTabViewModel;
        // A tab chosen this way counts as a non-user change until the next arrow tap.
        setChangePaxIndexByUser(false);
        switchPassenger(paxTabViewModel.getIndex());
    }

    public void switchPassenger(Integer position) {
        // A null position or a missing listener sends nothing to the web view.
        if (position != null && seatResultCallback != null) {
            seatResultCallback.executeJsInWebView(SeatBookingManager.INSTANCE.buildPaxSelectionScript(position));
        }
    }

    public void updateSeatSelection(@NonNull SeatMapJsSeatModel selectedSeatModel) {
        selectedSeat = selectedSeatModel;
        // The seat is recorded in SeatBookingManager under the current segment id; the tab is then
        // refreshed to show its new seat status.
        SeatBookingManager.INSTANCE.selectSeat(getCurrentSegmentId(), selectedSeatModel);
        if (selectedPaxTabViewModel != null) {
            selectedPaxTabViewModel.updatePaxSeatStatus();
        }
    }

    public void setSelectedSeat(SeatMapJsSeatModel selectedSeatModel) {
        updateSeatSelection(selectedSeatModel);
    }

    public SeatMapJsSeatModel getSelectedSeat() {
        return selectedSeat;
    }

    public void showSuccessMessage(String message) {
        // A success message clears the error text, so the two are not shown together.
        remarkSuccessMessage.setValue(message);
        errorMessage.setValue("");
    }

    public void onSeatSelectionComplete() {
        // updateMbp runs before the rating dialog is requested; both are no-ops without a subclass
        // override or a listener.
        updateMbp();
        if (seatResultCallback != null) {
            seatResultCallback.notifyShowRatingDialog();
        }
    }

    /** Called after a seat change of a checked-in passenger; the subclasses decide when it applies. */
    public void updateMbp() {
    }

    public String getBoardingPassCode(String olciPassengerId) {
        // Returns null here; subclasses that handle boarding passes override it.
        return null;
    }

    public void onCheckInClicked(View view) {
    }

    @Override
    public void handleCtaClick() {
        // The call-to-action saves the booking that SeatBookingManager holds.
        SeatBookingManager.INSTANCE.saveSelectedBooking();
    }

    @Override
    public void onCommonAction(int actionCode, Object object, String url, int statusCode, boolean isSignOut) {
        if (actionCode == 20) {
            // The web view asked to move to another passenger.
            if (seatResultCallback != null) {
                // For action 20 the url argument carries the script to run in the web view.
                seatResultCallback.executeJsInWebView(url);
            }
            if (object instanceof Pair && ((Pair<?, ?>) object).getSecond() instanceof Integer) {
                // With a Pair whose second value is 2, the index becomes 2; any other shape is
                // ignored. postValue may be called from any thread and applies the value later on
                // the main thread.
                getCurrentPaxIndex().postValue((Integer) ((Pair<?, ?>) object).getSecond());
            }
        } else if (actionCode == 41 && object instanceof SeatMapJsSeatModel && seatResultCallback != null) {
            // A seat was tapped on the map.
            seatResultCallback.showSeatSelectionBottomSheet(directionTypeLiveData.getValue(), (SeatMapJsSeatModel) object);
        }
    }

    /**
     * Returns the same tab as getSelectedPaxTabViewModel.
     */
    public SeatMapPaxTabViewModel getPaxTabModel() {
        return selectedPaxTabViewModel;
    }

    public SeatMapPaxTabViewModel getSelectedPaxTabViewModel() {
        return selectedPaxTabViewModel;
    }

    public DbBookingSegmentPassenger getSelectedPassenger() {
        return selectedPaxTabViewModel == null ? null : selectedPaxTabViewModel.getDbBookingSegmentPassenger();
    }

    public SelectSeatUiListener getSeatResultCallback() {
        return seatResultCallback;
    }

    public void setSeatResultCallback(SelectSeatUiListener seatResultCallback) {
        this.seatResultCallback = seatResultCallback;
    }

    public SeatMapModelV2 getSeatMapModel() {
        return seatMapModel;
    }

    public void setSeatListModel(MmbHubSeatListModel seatListModel) {
        this.seatListModel = seatListModel;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public boolean getCarrierConnectEligible() {
        return carrierConnectEligible;
    }

    public void setCarrierConnectEligible(boolean carrierConnectEligible) {
        this.carrierConnectEligible = carrierConnectEligible;
    }

    public void setViewportHeight(int viewportHeight) {
        this.viewportHeight = viewportHeight;
    }

    public void setViewportWidth(int viewportWidth) {
        this.viewportWidth = viewportWidth;
    }

    public MmbHubDataProvider getMmbHubDataProvider() {
        return mmbHubDataProvider;
    }

    public LegendState getLegendState() {
        return legendState;
    }

    public SeatLegendViewModel getLegendViewModel() {
        return legendViewModel;
    }

    /** The remark panel's links open in the web view, as the other ancillary pages' remark links do. */
    public CXRemarkPanel.RemarkPanelEventListener getRemarkPanelEventListener() {
        // The dataMobileUse argument is ignored; only the url, highlight text and the view's
        // context reach openWebView.
        return (v, url, dataMobileUse, highlightText) -> CxUtils.openWebView(url, highlightText, v.getContext());
    }

    public MutableLiveData<String> getCtaLabelLiveData() {
        return ctaLabelLiveData;
    }

    /**
     * Alias of getCtaLabelLiveData: both return one LiveData, so a write through either name shows
     * in bindings that use the other.
     */
    public MutableLiveData<String> getSubmitText() {
        return ctaLabelLiveData;
    }

    public MutableLiveData<String> getPriceLiveData() {
        return priceLiveData;
    }

    /**
     * Alias of getPriceLiveData.
     */
    public MutableLiveData<String> getTotalPrice() {
        return priceLiveData;
    }

    public MutableLiveData<Boolean> getCtaEnabledLiveData() {
        return ctaEnabledLiveData;
    }

    /**
     * Alias of getCtaEnabledLiveData.
     */
    public MutableLiveData<Boolean> getSubmitEnabled() {
        return ctaEnabledLiveData;
    }

    public MutableLiveData<String> getDirectionTypeLiveData() {
        return directionTypeLiveData;
    }

    /**
     * getCurrentPageType and getPage both return the direction type LiveData.
     */
    public MutableLiveData<String> getCurrentPageType() {
        return directionTypeLiveData;
    }

    public MutableLiveData<String> getPage() {
        return directionTypeLiveData;
    }

    public MutableLiveData<String> getBannerMessageLiveData() {
        return bannerMessageLiveData;
    }

    /**
     * Alias of getBannerMessageLiveData.
     */
    public MutableLiveData<String> getRemarkPanelContent() {
        return bannerMessageLiveData;
    }

    public MutableLiveData<Integer> getRetryState() {
        return retryState;
    }

    /**
     * Alias of getRetryState, read by the page's view state.
     */
    public MutableLiveData<Integer> getViewState() {
        return retryState;
    }

    public MutableLiveData<Boolean> getCloseTrigger() {
        return closeTrigger;
    }

    public MutableLiveData<Boolean> getShowRemarkPanel() {
        return showRemarkPanel;
    }

    public MutableLiveData<Integer> getRemarkStatus() {
        return remarkStatus;
    }

    public MutableLiveData<String> getRemarkSuccessMessage() {
        return remarkSuccessMessage;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getMessageVisible() {
        return messageVisible;
    }

    public MutableLiveData<Boolean> getShowCta() {
        return showCta;
    }

    public MutableLiveData<Boolean> getHideSeatMap() {
        return hideSeatMap;
    }

    /**
     * Unlike the other getters, this one exposes its flag as read-only LiveData, so callers cannot
     * set it.
     */
    public LiveData<Boolean> getOpenOfflinePage() {
        return openOfflinePage;
    }
}
