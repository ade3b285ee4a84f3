/*
 * Shows a per-passenger seat-preference picker for a managed booking and sends changed preferences
 * to the MMB API. onCreate reads the transport model, passenger seat list and starting passenger
 * index from the intent, wires the views and header, then fetches the preference list. The success
 * callback of that fetch builds SeatPreferenceManager and the pager, even when parsing failed and
 * seatPreferenceListModel stayed null. The Done button submits only when a passenger with no SSR
 * and no assigned seat has a UI choice that differs from the stored member code. A success
 * response copies the request body into seatListModel, which goes back to the caller with
 * RESULT_OK.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.utils.ApiUtils;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.app.ui.databinding.ActivitySeatPreferenceSelectionBinding;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.adapters.SeatPreferencePagerAdapter;
import com.jallenex.mobile.api.CancelBookingService;
import com.jallenex.mobile.callbacks.ApiRequest;
import com.jallenex.mobile.callbacks.ErrorRetryListener;
import com.jallenex.mobile.callbacks.ItemClickListener;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubPassengerSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceListModel;
import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferencePassengerModel;
import com.jallenex.mobile.dataModel.mmbHub.seatSubmit.SeatRequestModel;
import com.jallenex.mobile.dataModel.mmbHub.seatSubmit.SeatUpdateBodyModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.helpers.LocaleStrings;
import com.jallenex.mobile.helpers.TransportModelConverter;
import com.jallenex.mobile.ui.uiModel.HeaderViewModel;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.BookingTypeMapper;
import com.jallenex.mobile.viewmodels.CancelButtonViewModel;
import com.jallenex.mobile.viewmodels.SeatPreferenceManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SeatPreferenceSelectionActivity extends BaseActivity {

    private SeatPreferencePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private HeaderViewModel headerViewModel;
    private CancelButtonViewModel toolbarModel;
    /**
     * Set in setupViewPager from the transport model's passenger list and used there to pick the
     * tab mode and visibility.
     */
    private int passengerCount = 0;

    private TransportModel transportModel;
    private MmbHubSeatListModel seatListModel;
    /**
     * Stays null until a load parses a non-empty body, and the Done handler checks it before
     * calling hasPendingSeatPreferences.
     */
    private SeatPreferenceListModel seatPreferenceListModel;
    private TabLayout tabLayout;
    private ActivitySeatPreferenceSelectionBinding binding;
    /**
     * Created in setupViewPager, which runs in the same callback that can set
     * seatPreferenceListModel, so it already exists whenever the Done handler reaches
     * submitSeatChanges.
     */
    private SeatPreferenceManager seatPreferenceManager;
    /**
     * Defaults to 0 when the caller passes no index, and is applied only once the pager has its
     * adapter.
     */
    private int initialPassengerIndex;

    private static final String TAG = SeatPreferenceSelectionActivity.class.getName();

    @Override
    protected PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MMB", "frmMmbSelectSeatPreference", "Seat preference");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindViews and setupHeader read from it, and the load goes
        // last because its callback uses the tab layout and pager that bindViews assigns.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat_preference_selection);
        transportModel = (TransportModel) getIntent().getSerializableExtra("transport_model");
        seatListModel = (MmbHubSeatListModel) getIntent().getSerializableExtra("passenger_seat_list_model");
        initialPassengerIndex = getIntent().getIntExtra("passenger_index", 0);

        initActivity();
        bindViews();
        setupHeader();
        loadSeatPreferences();
    }

    private void loadSeatPreferences() {
        showLoading();

        // The success callback parses the body and then builds the pager, while the two other
        // overrides only hide the loading indicator.
        ApiRequest<ResponseBody> listener = new ApiRequest<ResponseBody>(this) {
            @Override
            public void onRequestSuccess(Response<ResponseBody> response) {
                try {
                    // The body stream is read once into a string, and an empty string leaves the
                    // previous model in place.
                    String rawJsonStr = response.body().string();
                    if (rawJsonStr != null && rawJsonStr.length() > 0) {
                        // Going through JSONObject first makes a body that is not a JSON object
                        // throw, which the catch below absorbs.
                        JSONObject jsonStr = new JSONObject(rawJsonStr);
                        Type deckModel = new TypeToken<SeatPreferenceListModel>() {
                        }.getType();
                        Gson gson = new Gson();
                        seatPreferenceListModel = gson.fromJson(jsonStr.toString(), deckModel);
                    }

                } catch (Exception e) {
                    // Any read or parse failure is swallowed here, so seatPreferenceListModel
                    // keeps its earlier value, which is null on the first load.
                    e.printStackTrace();
                }

                // Runs whatever the parse outcome, so the pager is built even with a null
                // preference list.
                setupViewPager();
            }

            @Override
            public void onResponseReceived(Response response) {
                hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                hideLoading();
            }
        };

        listener.setRetryListener(new ErrorRetryListener() {
            @Override
            public void onRetry(int operationId, Object data, String errorCode, int failBackType, boolean isInAppErrorMsg) {
                // Only the operation id handled here re-issues the load, and every other id is
                // ignored.
                switch (operationId) {
                    case 32:
                        loadSeatPreferences();
                        break;
                }
            }

        });

        CancelBookingService mmbRequester = RetrofitFactory.getMmbApi().create(CancelBookingService.class);
        // An empty token is sent when no member data is present, otherwise the access token gets a
        // "Bearer " prefix.
        String dirtyStoredToken = "";
        if (BookingTypeMapper.getMemberSession().getMemberData() != null) {
            dirtyStoredToken = "Bearer " + BookingTypeMapper.getMemberSession().getMemberData().getAccessToken();
        }

        Call<ResponseBody> response = mmbRequester.getSeatPreferences("v1",
                CxUtils.getLocale(),
                CXMobileApplication.viewBookingModel.getMmbCookie(),
                ApiUtils.createJsonBody(TransportModelConverter.toJson(transportModel)),
                "",
                dirtyStoredToken);

        // Check the network connection.
        if (CxUtils.checkNetworkAvailable(this)) {
            showLoading();
            response.enqueue(listener);
        } else {
            // When offline, the unsent call and its listener are placed at the same position in
            // two lists and stored in the application-wide noInternetApiModel before the
            // no-internet page opens.
            final List call = new ArrayList<>();
            call.add(response);
            final List<Callback> caller = new ArrayList<>();
            caller.add(listener);
            NoInternetApiModel apiModel = new NoInternetApiModel(LocaleStrings.getString("mmb.frmMmbSelectSeatPreference.formHeader"), call, caller);
            CXMobileApplication.noInternetApiModel = apiModel;
            CxUtils.openNoInternetPage(this, LocaleStrings.getString("mmb.frmMmbSelectSeatPreference.formHeader"));
        }

    }

    private void setupViewPager() {
        // The manager combines the seat list, the transport model and the preference list, and the
        // adapter builds its pages from it.
        seatPreferenceManager = new SeatPreferenceManager(this.seatListModel, this.transportModel, this.seatPreferenceListModel);
        pagerAdapter = new SeatPreferencePagerAdapter(getSupportFragmentManager(), seatPreferenceManager);
        // The listener is added before the adapter is set, so page changes from the start keep the
        // tab selection in step.
        viewPager.addOnPageChangeListener(createPageChangeListener(tabLayout));
        viewPager.setAdapter(pagerAdapter);

        // One passenger hides the tabs, two give fixed tabs that fill the width, and three or more
        // make the tabs scrollable.
        passengerCount = transportModel.getPassengers().size();
        if (passengerCount <= 2) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        tabLayout.setVisibility(passengerCount == 1 ? View.GONE : View.VISIBLE);

        // Half the screen width is passed as the tab margin, so a 1080-pixel-wide screen gives
        // 540.
        int margin = CxUtils.getScreenWidth(this) / 2;

        // This creates the tabs from the adapter, so it must come before setupTabsWithWidth and
        // selectTab, which act on those tabs.
        tabLayout.setupWithViewPager(viewPager);

        CxUtils.setupTabsWithWidth(this, tabLayout, true, margin);
        CxUtils.selectTab(tabLayout, 0);

        // If the index is not 0, the page change fires onPageSelected, which moves the tab
        // selection away from the tab 0 chosen just above.
        viewPager.setCurrentItem(initialPassengerIndex);
    }

    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }

    private void setupHeader() {
        View headerView = findViewById(R.id.header);
        if (headerView != null) {
            headerViewModel = new HeaderViewModel(headerView);
        }

        headerViewModel.setBackButtonVisible(true);
        headerViewModel.setHomeButtonVisible(true);
        headerViewModel.setTitle(LocaleStrings.getString("mmb.frmMmbSelectSeatPreference.formHeader"));
        headerViewModel.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        headerViewModel.setOnHomeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToHome();
            }
        });

        // With nothing pending, Done finishes without calling setResult, so the caller gets the
        // default cancelled result and seatListModel is not returned.
        toolbarModel = new CancelButtonViewModel(new ItemClickListener() {

                                                     @Override
                                                     public void onItemClick(View view, int position) {
                                                         if (seatPreferenceListModel != null && hasPendingSeatPreferences()) {
                                                             submitSeatChanges();
                                                         } else {
                                                             finish();
                                                         }
                                                     }

                                                     @Override
                                                     public void onItemLongClick(View view, int position) {

                                                     }
                                                 },
                LocaleStrings.getString("mmb.frmMmbSelectSeatPreference.done"));

        // The button is enabled at once, before any preferences have loaded.
        toolbarModel.buttonEnabled.set(true);
        binding.setDoneButtonModel(toolbarModel);
    }

    /**
     * Returns true at the first passenger who has no SSR and no seat location and whose matching
     * preference entry has a member code that differs from the UI code. For example, member "W"
     * with UI "A" gives true, while "W" with "W" moves on to the next entry.
     */
    private boolean hasPendingSeatPreferences() {

        for (MmbHubPassengerSeatModel seatPax : this.seatListModel.getPassengers()) {
            if (seatPax.isSSR()) continue;

            if (TextUtils.isEmpty(seatPax.getSeatLocation()) == false) continue;

            for (SeatPreferencePassengerModel pax : this.seatPreferenceListModel.getPassengerseatPreferenceCodeLists()) {
                // Entries are matched by passenger ID, and any passenger with no matching entry
                // adds nothing to the result.
                if (pax.getPassengerID().equals(seatPax.getPassengerID()) == false) continue;

                /*
                 * MemberSeatPreferenceCode: Member database side seat preference
                 * CurrentUISelectPreferenceCode: Seat Preference selected from UI side
                 */
                if (pax.getMemberSeatPreferenceCode().equals(pax.getCurrentUISelectPreferenceCode()) == false) {
                    return true;
                }
            }
        }

        return false;
    }

    private void submitSeatChanges() {
        // With no update body, the screen closes without sending a request or setting a result.
        SeatUpdateBodyModel bodyModel = this.seatPreferenceManager.getSeatUpdateBody();
        if (bodyModel == null) {
            finish();
            return;
        }

        showLoading();

        ApiRequest<ResponseBody> listener = new ApiRequest<ResponseBody>(this) {
            @Override
            public void onRequestSuccess(Response<ResponseBody> response) {
                try {
                    String rawJsonStr = response.body().string();
                    // The full response body is written to the log before it is parsed.
                    Logger.t(logTag).d("rawJsonStr: " + rawJsonStr);
                    if (rawJsonStr.length() > 0) {
                        JSONObject jsonStr = new JSONObject(rawJsonStr);

                        // A null "errors" field means the update succeeded
                        if ((jsonStr.has("errors") && jsonStr.get("errors").toString().equals("null"))) {
                            // The seat list is updated before it goes into the result intent, so
                            // the caller receives the new preferences. If "errors" is missing or
                            // not null, the screen stays open and only the loading indicator is
                            // hidden.
                            applySeatUpdates(bodyModel);

                            Intent intent = new Intent();
                            intent.putExtra("seat_list_model", seatListModel);

                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseReceived(Response response) {
                hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                hideLoading();
            }
        };

        listener.setRetryListener(new ErrorRetryListener() {
            @Override
            public void onRetry(int operationId, Object data, String errorCode, int failBackType, boolean isInAppErrorMsg) {
                switch (operationId) {
                    case 32:
                        submitSeatChanges();
                        break;
                }
            }

        });

        CancelBookingService mmbRequester = RetrofitFactory.getMmbApi().create(CancelBookingService.class);

        // serializeNulls writes null fields into the request as JSON null instead of leaving them
        // out.
        Gson gson = new GsonBuilder().serializeNulls().create();
        String json = gson.toJson(bodyModel).toString();

        String dirtyStoredToken = "";
        if (BookingTypeMapper.getMemberSession().getMemberData() != null) {
            dirtyStoredToken = "Bearer " + BookingTypeMapper.getMemberSession().getMemberData().getAccessToken();
        }

        // The arguments come in a different order from getSeatPreferences: the empty string is
        // third, the cookie fourth, and the token comes just before the body.
        Call<ResponseBody> response = mmbRequester.updateSeatPreferences(
                "v1",
                CxUtils.getLocale(),
                "",
                CXMobileApplication.viewBookingModel.getMmbCookie(),
                dirtyStoredToken,
                ApiUtils.createJsonBody(json));

        // Check the network connection.
        if (CxUtils.checkNetworkAvailable(this)) {
            showLoading();
            response.enqueue(listener);
        } else {
            final List call = new ArrayList<>();
            call.add(response);
            final List<Callback> caller = new ArrayList<>();
            caller.add(listener);
            NoInternetApiModel apiModel = new NoInternetApiModel(LocaleStrings.getString("mmb.frmMmbPassengerAddMeal.formHeader"), call, caller);
            CXMobileApplication.noInternetApiModel = apiModel;
            CxUtils.openNoInternetPage(this, LocaleStrings.getString("mmb.frmMmbPassengerAddMeal.formHeader"));
        }
    }

    /**
     * For each seat-list passenger whose ID appears in the request, this copies the preference
     * name into the message, marks the selection and stores the code. Passengers missing from the
     * request are left unchanged, and if an ID appears more than once, the last entry wins.
     */
    private void applySeatUpdates(SeatUpdateBodyModel bodyModel) {
        for (MmbHubPassengerSeatModel pax : seatListModel.getPassengers()) {
            for (SeatRequestModel requestModel : bodyModel.getPassengers()) {
                if (pax.getPassengerID().equals(requestModel.getPassengerID())) {
                    pax.setMessage(requestModel.getSeatPreferenceName());
                    pax.setSeatOrSeatPreferenceSelected(true);
                    pax.setSeatPreferenceCode(requestModel.getSeatPreferenceCode());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without a result, so selections made in the UI are not submitted.
        finish();
    }

    /**
     * Keeps the highlighted tab in step with the swiped page, and leaves the scroll callbacks
     * empty.
     */
    private ViewPager.OnPageChangeListener createPageChangeListener(final TabLayout tabLayout) {

        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                CxUtils.selectTab(tabLayout, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

}
