/*
 * Hosts an HTML seat map in a WebView so the user can pick seats, then saves the picks through one
 * of three paths chosen by the integer entry point read from the launching Intent. onCreate reads
 * the extras, builds the passenger JSON and page globals, and loads the bundled HTML. The page
 * reports each pick back through handleJsEvent, which caches it per passenger id and re-evaluates
 * the Continue button. Continue either posts the picks to the booking service, sends a check-in
 * seat change, or forwards them to a summary screen, and the first two paths return updated
 * passenger data to the caller before finishing.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import c.ad;

import com.app.generated.databinding.ActivitySelectSeatBinding;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.SelectSeatTransportModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.mmbHub.requestBody.PassengersModel;
import com.jallenex.mobile.dataModel.mmbHub.requestBody.SeatMealRequestBodyModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubPassengerSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapHtmlPassengerModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapPassengerModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatSelectionResponseModel;
import com.jallenex.mobile.dataModel.olci.ChangeSeatDataModel;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.mobile.dataModel.olci.passenger.FlightDidModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.olci.passenger.Seat;
import com.jallenex.mobile.f.LocaleStrings;
import com.jallenex.mobile.f.PassengerStatusUtils;
import com.jallenex.mobile.g.ApiCallback;
import com.jallenex.mobile.g.ErrorRetryListener;
import com.jallenex.mobile.g.ApiRequest;
import com.jallenex.mobile.g.ItemClickListener;
import com.jallenex.mobile.g.SeatMapJsInterface;
import com.jallenex.mobile.l.CancelBookingService;
import com.jallenex.mobile.l.SeatService;
import com.jallenex.mobile.n.AppUtils;
import com.jallenex.mobile.n.BookingTypeMapper;
import com.jallenex.mobile.n.ApiClient;
import com.jallenex.mobile.n.RequestBuilder;
import com.jallenex.mobile.p.CancelButtonViewModel;
import com.jallenex.mobile.ui.uiModel.HeaderViewModel;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.R;

import e.b_2;
import e.d_2;
import e.l;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as its own header click listener and as the ErrorRetryListener handed to the JavaScript
 * bridge, so both taps and page events are routed back into this instance.
 */
public class SelectSeatActivity extends BaseActivity implements View.OnClickListener, ErrorRetryListener {

    /**
     * Base URL for the loaded HTML, so relative references such as the init script resolve against
     * the app's assets folder.
     */
    private final String assetBaseUrl = "file:///android_asset/";
    /**
     * Asset name of the raw seat map page, which is read whole and has scripts and closing tags
     * appended to it.
     */
    private final String seatMapHtmlAsset = "sm_seatmap_raw_html";
    private final String htmlMimeType = "text/html";
    /**
     * Prefix used to run script through loadUrl on platforms older than KitKat.
     */
    private final String javascriptPrefix = "javascript:";
    //Object binding should be as same as the Javascript object name
    private final String jsInterfaceName = "AndroidInterface";
    private Context activityContext;
    private ActivitySelectSeatBinding binding;
    //Data needed for processing HTML page
    private SeatMapModel seatMapModel;
    private MmbHubSeatListModel seatListModel;
    private SelectSeatTransportModel transportModel;
    private OlciPassengerModel passengerModel;
    private ArrayList<FlightDidModel> flightDids;
    private AcceptanceFlight acceptanceFlight;
    private OlciAcceptanceModel acceptanceModel;
    /**
     * Passenger whose seat is being picked first, passed to the page as seatSelectedIndex.
     */
    private int passengerIndex;
    private int deviceWidth;
    private int deviceHeight;
    private String passengerJson;
    /**
     * Picks reported by the page, keyed by passenger id so a later pick for the same passenger
     * replaces the earlier one; created lazily on the first pick.
     */
    private HashMap<String, SeatMapJsSeatModel> seatSelections;
    private CancelButtonViewModel ctaModel;
    /**
     * Title and message the page shows when a passenger is not allowed to choose a seat.
     */
    private JSONObject cannotSelectJson;
    private CancelBookingService seatService;
    /**
     * Selects the flow: 0 is the manage-booking flow (tracked as MMB and passed to the page as
     * isMMB true), 1 sends a check-in seat change directly, 2 forwards picks to the check-in
     * change summary screen.
     */
    private int seatMapEntryPoint;
    /**
     * Index into each check-in passenger's flight list, used when writing the new seat back and
     * passed on to the summary screen.
     */
    private int flightPosition;
    /**
     * Click handler for the bottom action button: the button submits the cached picks and the icon
     * opens the seat legend.
     */
    private ItemClickListener seatMapListener = new ItemClickListener() {
        @Override
        public void onButtonClick(View view, int position) {
            // False marks a first attempt, so a failed submit gets a retry listener instead of
            // being flagged as a retry.
            submitSeats(false);
        }

        @Override
        public void onIconClick(View view, int position) {
            Intent intent = new Intent(SelectSeatActivity.this, LegendKeyActivity.class);
            intent.putExtra("seat_map_legend_model",seatMapModel.getLegend());
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Opens the legend screen without a transition animation, passing the legend carried
            // by the seat map model.
            startActivity(intent);
        }
    };

    @Override
    protected PageViewTrackingModel getPageTrackingModel() {
        // Any entry point other than 0 is reported as a check-in page.
        if (seatMapEntryPoint == 0) {
            return new PageViewTrackingModel("MMB", "frmMmbSelectSeat", "Seat map");
        } else {
            return new PageViewTrackingModel("Check in", "frmOlciSelectSeat", "Seat map");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must exist before the header, button and WebView setup below, all of which read
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_seat);
        activityContext = this;

        setupViews();
        setupUiModel();
        setupContinueButton();
        // Runs last because the WebView setup it triggers needs the button model and the header in
        // place.
        readIntentExtras();
    }

    private void setupUiModel() {
        HeaderViewModel viewModel = new HeaderViewModel(binding.header);
        // Staff bookings hide the menu icon.
        viewModel.setMenuVisible(!CXMobileApplication.bookingModel.isStaffBooking());
        viewModel.setBackVisible(true);
        viewModel.setOnBackClickListener(this);
        viewModel.setOnMenuClickListener(this);
        viewModel.setTitle(LocaleStrings.getString("mmb.frmMmbSelectSeat.formHeader"));
    }

    private void setupContinueButton() {
        ctaModel = new CancelButtonViewModel(seatMapListener, LocaleStrings.getString("mmb.frmMmbSelectSeat.continue"));
        ctaModel.visible.set(true);
        // Continue starts disabled and is only enabled by updateContinueEnabled once the page has
        // reported qualifying picks.
        ctaModel.enabled.set(false);

        Drawable drawable = getResources().getDrawable(R.drawable.icn_cta_info);
        ctaModel.setIcon(drawable);

        binding.setCtaModel(ctaModel);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        // With no Intent none of the models are read and the WebView is never loaded.
        if (intent != null) {
            transportModel = (SelectSeatTransportModel) intent.getSerializableExtra("selectSeatTransportModel");
            passengerIndex = intent.getIntExtra("passenger_index", 0);
            seatListModel = (MmbHubSeatListModel) intent.getSerializableExtra("seat_list_model");
            seatMapModel = (SeatMapModel) intent.getSerializableExtra("seat_map_model");
            seatMapEntryPoint = intent.getIntExtra("seatMapEntryPoint",0);
            acceptanceModel = (OlciAcceptanceModel) intent.getSerializableExtra("olciAcceptanceModel");
            acceptanceFlight = (AcceptanceFlight) intent.getSerializableExtra("acceptanceFlight");
            passengerModel = (OlciPassengerModel) intent.getSerializableExtra("olciPassengerModel");
            flightPosition = intent.getIntExtra("flightPosition",0);
            flightDids = (ArrayList<FlightDidModel>) intent.getSerializableExtra("flightDid");

            // Service for the manage-booking seat submission; check-in changes use a separate
            // client created at send time.
            seatService = ApiClient.getClient().create(CancelBookingService.class);

            //If seatMapModel and passengerModel have the same number of passengers, copy the member tier where the passenger ids match
            if (seatMapModel != null && seatMapModel.getPassengers() != null && passengerModel != null && passengerModel.getPassengers() != null
                    && seatMapModel.getPassengers().size() == passengerModel.getPassengers().size()) {
                for (int i = 0; i < passengerModel.getPassengers().size() ; i ++) {
                    if (passengerModel.getPassengers().get(i).getUniqueCustomerId().equals(seatMapModel.getPassengers().get(i).getPassengerId())) {
                        seatMapModel.getPassengers().get(i).setMemberTier(TextUtils.isEmpty(passengerModel.getPassengers().get(i).getMemberTier()) ? "" : passengerModel.getPassengers().get(i).getMemberTier());
                    }
                }
            }
            // Called only after all extras are read, since the passenger JSON and page globals are
            // built from them.
            setupWebView();
        }
    }

    private void setupWebView() {
        //controls webview properties and injects initial data into javascript object

        //device information needed for Javascript initialization
        DisplayMetrics metrics = new DisplayMetrics();
        // Screen size in pixels is handed to the page as deviceWidth and deviceHeight.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        deviceHeight = metrics.heightPixels;
        deviceWidth = metrics.widthPixels;

        cannotSelectJson = new JSONObject();

        try {
            String title = LocaleStrings.getString("mmb.frmMmbSelectSeat.specialAssistanceTitle");
            if (!AppUtils.isEmpty(title)) {
                // Default value "" makes missing template keys render empty rather than fail; the
                // title template is filled with the flight number.
                Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
                Template tmpl = compiler.compile(title);
                Map<String, Object> data = new HashMap<>();
                data.put("flightNumber", transportModel.getFlightNumber());
                cannotSelectJson.put("title", tmpl.execute(data));
            }

            // Manage-booking shows the special assistance text; both check-in entry points use the
            // client-side validation message instead.
            String message = (seatMapEntryPoint == 0) ? LocaleStrings.getString("mmb.frmMmbSelectSeat.descriptionPassengerSpecialAssistance") : LocaleStrings.getString("olci.frmOlciRequireInfo.seatClientSideValidationMsg");
            cannotSelectJson.put("message", message);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            Logger.e(e,"Error while construct cannotSelectSeatMsg");
        }

        // Must run before buildSeatMapHtml, which embeds passengerJson into the page.
        buildPassengerJson();

        final WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);

        SeatMapJsInterface jsBridge = new SeatMapJsInterface(this, seatMapModel, transportModel, this);

        // Registered before the page loads so the page's scripts can call the bridge as soon as
        // they run.
        binding.webView.addJavascriptInterface(jsBridge, jsInterfaceName);
        // Shows the loading indicator for each page load and hides it when the load completes.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });


        String seatMapHtml = buildSeatMapHtml();

        // Loads the generated markup as UTF-8 HTML against the asset base URL, with no history
        // URL.
        binding.webView.loadDataWithBaseURL(assetBaseUrl, seatMapHtml, htmlMimeType, "UTF-8", null);
    }


    /**
     * Merges the seat map passengers and seat list passengers into the per-passenger JSON array
     * the page reads as passengers.
     */
    private void buildPassengerJson() {
        ArrayList<SeatMapHtmlPassengerModel> data = new ArrayList<>();
        //Loop for seat map model, add each passenger's seat map data to data
        for (int i = 0; i < Math.min(seatMapModel.getPassengers().size(), seatListModel.getPassengers().size()); i++) {
            SeatMapPassengerModel p = seatMapModel.getPassengers().get(i);
            MmbHubPassengerSeatModel seatPassenger = seatListModel.getPassengers().get(i);
            // A null seat map passenger is skipped, so it adds no entry to the array.
            if (p != null) {
                SeatMapHtmlPassengerModel html = new SeatMapHtmlPassengerModel();
                html.setAllowExitRow(p.isAllowExitRow());
                html.setAllowExtraLegSeat(p.isAllowExtraLegSeat());
                html.setBassinet(p.isBassinet());
                html.setExtraLegSeatPaid(p.isExtraLegSeatPaid());
                html.setSeatNo(p.getSeatNumber());
                html.setTitle(p.getTitle() == null ? "" : p.getTitle());
                html.setName(p.getName());
                // Whether the passenger may pick and which id identifies them come from the seat
                // list model, while seat traits and names come from the seat map model.
                html.setCanSelectSeat(seatPassenger.isSeatMapSelectionAllowed());
                html.setPassengerId(seatPassenger.getPassengerID());
                // Only the first infant is named, using the localized name format with a blank
                // title.
                if (p.getInfant() != null && p.getInfant().size() > 0) {
                    Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
                    Template tmpl = compiler.compile(LocaleStrings.getString("common.nameFormat"));
                    Map<String, Object> context = new HashMap<>();
                    context.put("title", "");
                    context.put("familyName", p.getInfant().get(0).getFamilyName());
                    context.put("givenName", p.getInfant().get(0).getGivenName());
                    html.setInfantName(tmpl.execute(context));
                }

                data.add(html);
            }
        }
        // Serialized once here and reused when the HTML is built.
        passengerJson = new Gson().toJson(data);
        Logger.t("passengerJsonString").d(passengerJson);
    }


    /**
     * Returns the asset HTML followed by a script that defines the page's global variables, the
     * init script, and the closing body and html tags.
     */
    private String buildSeatMapHtml() {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream inputStream = getAssets().open(seatMapHtmlAsset);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // Decoded as UTF-8, matching the encoding given to loadDataWithBaseURL.
            sb.append(new String(buffer, "UTF-8"));

            String isMmb = (seatMapEntryPoint == 0) ? "true" : "false";
            sb.append("<script>");
            sb.append("var platform=\"android\";");

            // The globals are emitted as raw JSON or number literals, so the init script loaded
            // after them can read them directly.
            sb.append("var passengers = ").append(passengerJson).append(";");
            sb.append("var deviceWidth = ").append(deviceWidth).append(";");
            sb.append("var deviceHeight = ").append(deviceHeight).append(";");
            sb.append("var seatSelectedIndex = ").append(String.valueOf(passengerIndex)).append(";");
            sb.append("var cannotSelectMessage = ").append(cannotSelectJson.toString()).append(";");
            sb.append("var seatMapData = ").append(new Gson().toJson(seatMapModel.getSeatMapData())).append(";");
            // Emitted as a bare JavaScript boolean, not a string.
            sb.append("var isMMB = "+ isMmb +";");
            sb.append("</script>");
            // Placed after the globals so the init script sees them when it runs; its relative
            // path resolves through the asset base URL.
            sb.append("<script src=\"sm_seatmap_init.js\"></script>");
            sb.append("</body>").append("</html>");

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            Logger.e(e, "Error while get seat map HTML page");
        }
        return sb.toString();
    }

    private void cacheSeatSelection(SeatMapJsSeatModel seat) {
        if (seatSelections == null) {
            seatSelections = new HashMap<>();
        }
        // The passenger id is the key, so one entry is kept per passenger.
        seatSelections.put(seat.getPassengerId(), seat);
        updateContinueEnabled();
    }

    /**
     * Decides whether Continue is enabled from the current picks; in the manage-booking flow it
     * also drops picks that match the passenger's current seat.
     */
    private void updateContinueEnabled() {
        boolean enabled = false;
        // Manage-booking enables Continue when at least one pick differs from the seat the
        // passenger already holds.
        if(seatMapEntryPoint == 0) {
            ArrayList<String> removeList = new ArrayList<>();
            // Each pick is matched to its seat list passenger by id; for example a passenger
            // holding 12A who picks 12A is queued for removal, while picking 14C enables Continue.
            for (Map.Entry<String, SeatMapJsSeatModel> entry : seatSelections.entrySet()) {
                for (MmbHubPassengerSeatModel seatPassenger : seatListModel.getPassengers()) {
                    if (entry.getKey().equals(seatPassenger.getPassengerID())) {
                        if (entry.getValue().getSeatNo().equals(seatPassenger.getSeatLocation())) {
                            removeList.add(entry.getKey());
                        } else {
                            enabled = true;
                            // Leaves only the inner passenger loop; the outer loop still visits
                            // the remaining picks and can queue more removals.
                            break;
                        }
                    }
                }
            }

            //Remove if there are any seat selections where its seat number is same as original seat
            for (String key : removeList) {
                seatSelections.remove(key);
            }
        } else {
            // Check-in flows require a pick for every seat list passenger; for example 2 picks for
            // 3 passengers keeps Continue disabled.
            if(seatSelections.size() == seatListModel.getPassengers().size()) {
                enabled = true;
            }
        }
        ctaModel.enabled.set(enabled);
    }

    /**
     * Turns the cached picks into a request and dispatches by entry point; swapSeats is true only
     * when resubmitting from the error screen.
     */
    private void submitSeats(boolean swapSeats) {

        ArrayList<PassengersModel> list = new ArrayList<>();

        for (Map.Entry entry : seatSelections.entrySet()) {
            list.add(new PassengersModel((String) entry.getKey(), ((SeatMapJsSeatModel) entry.getValue()).getSeatNo()));
        }

        // The booking request body is built for every path but is only sent in the manage-booking
        // flow.
        SeatMealRequestBodyModel requestBody = new SeatMealRequestBodyModel(transportModel.getRloc(), transportModel.getSegmentID(), list, LocaleStrings.getLanguage(), LocaleStrings.getCountry());
        // The summary flow sends nothing here; it passes the flight, the picks and the prebuilt
        // change request to the summary screen and leaves this screen open.
        if (seatMapEntryPoint == 2) {
            ChangeSeatDataModel changeSeatModel = new ChangeSeatDataModel();
            changeSeatModel.setFlight(acceptanceFlight);
            changeSeatModel.setSeatSelection(seatSelections);
            changeSeatModel.setSeatChangeRequestJsonString(PassengerStatusUtils.buildSeatChangeRequest(activityContext, flightDids, seatSelections, null));
            Intent intent = new Intent(activityContext, OlciChangeSeatSummaryActivity.class);
            intent.putExtra("changeSeatViewModel", changeSeatModel);
            intent.putExtra("fromOlci", true);
            intent.putExtra("olciAcceptanceModel", acceptanceModel);
            intent.putExtra("flightPosition", flightPosition);
            startActivity(intent);
        } else if (seatMapEntryPoint == 1) {
            sendOlciSeatChange();
        } else if (seatMapEntryPoint == 0) {
            postSeatSelection(requestBody, swapSeats);
        }

    }

    /**
     * Sends the manage-booking seat request, or parks it for replay when there is no network.
     */
    private void postSeatSelection(SeatMealRequestBodyModel requestBody, boolean swapSeats) {
        String accessToken = "";
        // A bearer token is added only when a member is logged in; otherwise the header value is
        // an empty string.
        if (BookingTypeMapper.getMemberSession().getMemberData() != null) {
            accessToken = "Bearer " + BookingTypeMapper.getMemberSession().getMemberData().getAccessToken();
        }

        b_2 call = seatService.submitSeatSelection("v1", AppUtils.getClientHeader(), BookingTypeMapper.getMmbSession().getMmbCookie(), accessToken, RequestBuilder.createJsonBody(new Gson().toJson(requestBody)));
        // Loading is shown only for a call actually started; the response callback hides it.
        if (AppUtils.isNetworkAvailable(this)) {
            showLoading();
            call.a(buildSeatResponseCallback(swapSeats));
        } else {
            // Offline, the prepared call and a matching callback are stored on the application
            // object and the no-internet screen is shown with this page's title.
            List<b_2> apiCallQueue = new ArrayList<>();
            apiCallQueue.add(call);
            List<d_2> responseCallList = new ArrayList<>();
            responseCallList.add(buildSeatResponseCallback(swapSeats));
            NoInternetApiModel model = new NoInternetApiModel(LocaleStrings.getString("mmb.frmMmbSelectSeat.formHeader"), apiCallQueue, responseCallList);
            CXMobileApplication.noInternetApiModel = model;
            AppUtils.showNoInternet(this, LocaleStrings.getString("mmb.frmMmbSelectSeat.formHeader"));
        }
    }

    /**
     * Writes each pick into the matching seat list passenger, setting both seat location and
     * message to the seat number; picks with no matching id change nothing.
     */
    private void applySeatsToPassengers() {
        Iterator iterator = seatSelections.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            for(int i = 0; i < seatListModel.getPassengers().size(); i ++) {
                if(entry.getKey().equals(seatListModel.getPassengers().get(i).getPassengerID())) {
                    seatListModel.getPassengers().get(i).setSeatLocation(((SeatMapJsSeatModel) entry.getValue()).getSeatNo());
                    seatListModel.getPassengers().get(i).setMessage(((SeatMapJsSeatModel) entry.getValue()).getSeatNo());
                    break;
                }
            }
        }
    }


    /**
     * Builds the callback for the manage-booking submission; on success the updated seat list is
     * returned to the caller with RESULT_OK and this screen finishes.
     */
    public ApiRequest buildSeatResponseCallback(boolean swapSeats) {
        //Callback for the seat selection API call
        ApiRequest<SeatSelectionResponseModel> apiRequest = new ApiRequest<SeatSelectionResponseModel>(SelectSeatActivity.this) {
            @Override
            public void onRequestSuccess(l<SeatSelectionResponseModel> response) {
                // Seats are applied to the local model only after the server accepts them, so a
                // failure leaves the caller's data unchanged.
                applySeatsToPassengers();
                Intent result = new Intent();
                result.putExtra("seat_list_model", seatListModel);
                setResult(RESULT_OK, result);
                finish();
            }

            @Override
            public void onResponseReceived(l<SeatSelectionResponseModel> response) {
                hideLoading();
            }

            @Override
            public void onRequestFail(Throwable error) {
                hideLoading();
                ThrowableExtension.printStackTrace(error);
                Logger.e(error, "error while submitting seat");
            }

        };

        // A resubmission is flagged as a retry and gets no retry listener, so the error-screen
        // retry below can trigger at most one further submit per chain.
        if (swapSeats) {
            //Seats are being submitted again after the user chose to swap seats
            apiRequest.setRetryRequest(true);
        } else {
            apiRequest.setErrorRetryListener(new ErrorRetryListener() {
                @Override
                public void handleJsEvent(int requestCode, Object data, String error, int errorCode, boolean isMandatorySocialIdentity) {

                    //Request code 32 from the error screen submits the seats again
                    if (requestCode == 32) {
                        submitSeats(true);
                    }

                }
            });
        }

        return apiRequest;
    }

    /**
     * Sends all cached picks as a check-in seat change, using the session cookie and a request
     * built from the flight ids.
     */
    private void sendOlciSeatChange() {
        showLoading();
        ApiCallback<ad> callback = new ApiCallback<ad>(this) {
            @Override
            public void onRequestSuccess(l<ad> response) {
                applySeatsAndFinish();
            }

            @Override
            public void onResponseReceived(l<ad> response) {
                hideLoading();
            }

            @Override
            public void onRequestFail(Throwable error) {
                hideLoading();
            }
        };

        // Uses the check-in client rather than the booking service, with an empty second header
        // argument.
        ApiClient.getOlciClient().create(SeatService.class).changeSeat("v1", "", PassengerStatusUtils.getSessionCookie(activityContext), RequestBuilder.createJsonBody(PassengerStatusUtils.buildSeatChangeRequest(activityContext, flightDids, seatSelections, null))).a(callback);
    }

    /**
     * Writes picks into the check-in passenger model and returns it to the caller with RESULT_OK.
     */
    private void applySeatsAndFinish() {
        Iterator iterator = passengerModel.getPassengers().iterator();
        while (iterator.hasNext()) {
            HubPassenger hubPassenger = (HubPassenger) iterator.next();
            // Picks are looked up by unique customer id; passengers without a pick keep their
            // seat.
            if (seatSelections.containsKey(hubPassenger.getUniqueCustomerId())) {
                SeatMapJsSeatModel seatSelection = seatSelections.get(hubPassenger.getUniqueCustomerId());
                String seatNum = seatSelection.getSeatNo();
                //Update the seat number of the existing seat, or add a new seat
                Flight flightToUpdate = hubPassenger.getFlights().get(flightPosition);
                Seat existingSeat = flightToUpdate.getSeat();
                // An existing seat only has its number changed and keeps its previous exit row and
                // extra legroom flags; a new seat takes those flags from the pick.
                if (existingSeat != null) {
                    existingSeat.setSeatNum(seatNum);
                } else {
                    Seat seatToUpdate = new Seat(seatNum, seatSelection.isExitRow(), seatSelection.isExtraLegroom());
                    flightToUpdate.setSeat(seatToUpdate);
                }

            }
        }
        Intent result = new Intent();
        result.putExtra("olciPassengerModel", passengerModel);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    //Receive the hook from Javascript
    public void handleJsEvent(final int requestCode, Object data, final String errorCode, int errorMsg, boolean isMandatorySocialIdentity) {
        switch (requestCode) {
            case 21:
                // Data that is null or of another type is ignored, so the button state is not
                // re-evaluated.
                if (data != null) {
                    if (data instanceof SeatMapJsSeatModel) {
                        cacheSeatSelection((SeatMapJsSeatModel) data);
                    }
                }
                break;
            case 20:
                //Run the given script in the web view
                if (!AppUtils.isEmpty(errorCode)) {
                    // Posted to the UI thread because WebView methods must be called on the thread
                    // that owns the view.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // evaluateJavascript exists from KitKat on; older versions run the
                            // script through a javascript URL.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                binding.webView.evaluateJavascript(errorCode, null);
                            } else {
                                binding.webView.loadUrl(javascriptPrefix + errorCode);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen without returning a result; menu opens the app menu.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMenu:
                openMenu();
                break;
        }
    }
}
