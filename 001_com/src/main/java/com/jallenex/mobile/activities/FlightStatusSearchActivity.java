/*
 * Hosts the flight status search screen: a pager fragment that searches either by city or by
 * flight number, with the choice held in a FlightStatusSearchViewModel bound to the layout.
 * setupViews sets up the header and creates the view model with updateSearchMethod as its
 * callback. It prefills the view model from a deep-link URI when one is recognised, clears the two
 * search fragments' stored instances and installs a new pager fragment. A local broadcast with
 * action NATIVE_ACTIVITY_FINISH closes the activity; the receiver is registered in onCreate and
 * removed in onDestroy. Location updates are requested in onResume and stopped in onPause.
 */
package com.jallenex.mobile.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.fragment.FlightStatusSearchFragment;
import com.jallenex.mobile.fragment.FlightStatusSearchPagerFragment;
import com.jallenex.mobile.fragment.SearchByFlightNoFragment;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.DeepLinkHelper;
import com.jallenex.mobile.utils.LocationHelper;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;
import com.ixtafen.cxmobile.databinding.FlightStatusBinding;

public class FlightStatusSearchActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = FlightStatusSearchActivity.class.getSimpleName();
    private FlightStatusSearchPagerFragment flightSearchFragment;
    private FlightStatusBinding mBinding;
    private Context mContext;
    /**
     * FinishReceiver is registered for this action only; any local broadcast carrying it finishes
     * this activity.
     */
    public static final String NATIVE_ACTIVITY_FINISH = "native_activity_finish";
    private FinishReceiver mFinishReceiver;
    /**
     * These two values are compared against viewModel.methodSelection and passed on to the pager
     * fragment's searchInPage.
     */
    public static final int BY_CITY = 0;
    public static final int BY_FLIGHT_NUMBER = 1;

    private FlightStatusSearchViewModel viewModel;

    private void setupViews() {
        setupHeader(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.formHeader"));
        // statusBar is checked for null because it may not have been set by initBaseViews.
        if (statusBar != null) {
            statusBar.setBackVisible(false);
            statusBar.setRlNotificationVisible(false);
            statusBar.setNavPanelVisible(true);
            statusBar.setOnMenuListener(this);
        }

        // The method reference lets a change of selection in the view model call back into
        // updateSearchMethod.
        viewModel = new FlightStatusSearchViewModel(this::updateSearchMethod);
        // The URI is parsed for prefill data only when DeepLinkHelper recognises an action in it.
        if (DeepLinkHelper.getInstance().getUriAction(getIntent().getData()) != null) {
            viewModel.setPrefillDataModel(DeepLinkHelper.getInstance().parseFlightStatusPrefill(getIntent().getData()));
        }
        mBinding.setViewModel(viewModel);

        SearchByFlightNoFragment.clearInstance();
        FlightStatusSearchFragment.clearInstance();

        // Each time this runs, a new pager fragment replaces whatever occupies R.id.replace.
        flightSearchFragment = new FlightStatusSearchPagerFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.replace, flightSearchFragment);
        transaction.commit();
    }

    /**
     * CallBack from ViewModel, to update current shown fragment
     */
    public void updateSearchMethod() {
        // Nothing happens unless the pager fragment is attached, and a selection other than
        // BY_CITY or BY_FLIGHT_NUMBER is ignored.
        if (flightSearchFragment.isAdded() && !flightSearchFragment.isDetached()) {
            if (viewModel.methodSelection.get() == BY_CITY) {
                flightSearchFragment.searchInPage(BY_CITY);
            } else if (viewModel.methodSelection.get() == BY_FLIGHT_NUMBER) {
                flightSearchFragment.searchInPage(BY_FLIGHT_NUMBER);
            }
        }
    }

    public FlightStatusSearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(FlightStatusSearchViewModel viewModel) {
        // Only the binding gets the new model; the viewModel field is left unchanged, so
        // getViewModel and updateSearchMethod keep using the model created in setupViews.
        this.mBinding.setViewModel(viewModel);
    }

    public void setSearchVisible(boolean visible) {
        // The value is forwarded to setCtaEnabled; the call is dropped while the pager fragment is
        // not attached.
        if (flightSearchFragment.isAdded() && !flightSearchFragment.isDetached()) {
            flightSearchFragment.setCtaEnabled(visible);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back skips the default behaviour and starts the main activity
        // instead.
        CxUtils.startMainActivity(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMenu) {
            openNavigationMenu();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set before the content view is inflated.
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(aero.panasonic.inflight.services.streaming.R.color.primary_light));
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_flight_status);
        initBaseViews();
        mContext = this;
        setupViews();
        mFinishReceiver = new FinishReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NATIVE_ACTIVITY_FINISH);
        // Registered after setupViews and paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mFinishReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishReceiver);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Flight Status", "frmFlightStatusSearch", "Search");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with requestLocation in onResume, so location updates run only while the screen
        // is in the foreground.
        LocationHelper.getInstance(this).stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocationHelper.getInstance(this).requestLocation();
    }

    private class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            finish();
        }
    }
}
