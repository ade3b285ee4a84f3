/*
 * Lists city selections for an origin code passed in the intent, filters them as the user types,
 * and returns the picked code. Airport and city metadata may not be loaded yet. So onCreate
 * registers a local broadcast receiver first, then either fills the list at once or shows a
 * loading dialog until a successful metadata broadcast arrives. Both paths go through
 * populateList, which asks CitySelectionProvider for the selections for that origin and hands them
 * to the adapter. Choosing a row sets RESULT_OK with the code, and the cancel text sets
 * RESULT_CANCELED.
 */
package com.jallenex.mobile.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.CitySelectionRecyclerAdapter;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.CitySelectionModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.decoration.DividerItemDecoration2;
import com.jallenex.mobile.handlers.CitySelectionProvider;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;

import java.util.ArrayList;
import java.util.List;

public class CitySelectionActivity extends BaseActivity {
    private static final String TAG = "CitySelectionActivity";
    private EditText mEtAirports;
    private ImageView mIvCancelSearch;
    private RecyclerView mRvAirports;
    private CitySelectionRecyclerAdapter mAdapter;
    /**
     * Starts empty so the adapter can be built before metadata is ready; populateList later
     * replaces the adapter's data.
     */
    private List<CitySelectionModel> mAirportDetailData = new ArrayList<>();
    private TextView mTvCancel;
    private StatusBar mStatusBar;
    private CitySelectionProvider mHandler;
    /**
     * Origin code read from the intent; null when the extra is missing, and passed unchanged to
     * the provider.
     */
    private String mDepartingCode;

    private MetadataReceiver mDataReceiver;

    @NonNull
    private CitySelectionRecyclerAdapter createAdapter() {
        return new CitySelectionRecyclerAdapter(mAirportDetailData, this, new CommonActionCallback() {
            @Override
            public void onCommonAction(int actionType, Object sender, String stringValue, int intValue, boolean booleanValue) {
                // action type carrying the picked airport code
                if (actionType == 1) {
                    // The result is set before finish so the caller receives the code.
                    setSelectedResult(stringValue);
                    finish();
                }
            }
        });
    }

    @NonNull
    private TextWatcher createFilterTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text; every change, including clearing,
                // refilters the adapter.
                if (TextUtils.isEmpty(s)) {
                    mIvCancelSearch.setVisibility(View.GONE);
                } else {
                    mIvCancelSearch.setVisibility(View.VISIBLE);
                }
                mAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }


    private void readDepartingCode() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the same extra key that setSelectedResult writes back.
            mDepartingCode = intent.getStringExtra("citySelectionAirportCode");
        }
    }

    private void loadAirportData() {
        // The airport map and the city map must both be present and non-empty before the list is
        // built; otherwise MetadataReceiver fills it later.
        if (MetadataHelper.getAirportInfoMap() != null && MetadataHelper.getAirportInfoMap().size() != 0
                && MetadataHelper.getCityInfoMap() != null && MetadataHelper.getCityInfoMap().size() != 0) {
            populateList();
        } else {
            // wait for the metadata broadcast
            showLoadingDialog();
        }
    }

    private void setClickListeners() {
        mIvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the filter watcher, which hides this icon and filters
                // with an empty string.
                mEtAirports.setText("");
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void setupStatusBar() {
        View statusBarView = this.findViewById(R.id.city_selection_status_bar);
        if (statusBarView != null) {
            mStatusBar = new StatusBar(statusBarView);
        }
        // Back, notification and navigation controls are hidden, so the cancel text is the way to
        // leave without a pick.
        mStatusBar.setBackVisible(false);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setNavPanelVisible(false);
        mStatusBar.setTitle(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.formHeader"));
    }

    private void initViews() {
        mEtAirports = findViewById(R.id.et_airports);
        mRvAirports = findViewById(R.id.rv_airports);
        mTvCancel = findViewById(R.id.tv_cancel);
        mIvCancelSearch = findViewById(R.id.iv_cancel_search);
        mTvCancel.setText(LocalizationLookup.getLocalizedLabel("common.cancel"));
        initBaseViews();

        // setting up custom status bar
        setupStatusBar();
        // setting up recycler view and the divider
        mRvAirports.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration2 itemDecoration = new DividerItemDecoration2(this, DividerItemDecoration2.VERTICAL_LIST);
        itemDecoration.setDivider(getResources().getDrawable(R.drawable.recycler_view_seperator));
        mRvAirports.addItemDecoration(itemDecoration);
        // The adapter is created here, before loadAirportData runs, because populateList writes
        // into it.
        mAdapter = createAdapter();
        mRvAirports.setAdapter(mAdapter);
        mEtAirports.addTextChangedListener(createFilterTextWatcher());
        mRvAirports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                CxUtils.hideKeyboard(CitySelectionActivity.this);
            }
        });
    }

    private void populateList() {
        // Dismissing first closes the dialog shown while waiting for the broadcast.
        dismissLoadingDialog();
        // Runs from loadAirportData or from the receiver; if both run, the list is rebuilt by the
        // same call.
        mAdapter.setData(mHandler.getCitySelectionsForOrigin(mDepartingCode));
        mAdapter.notifyDataSetChanged();
    }

    private void registerMetadataReceiver() {
        mDataReceiver = new MetadataReceiver();
        IntentFilter filter = new IntentFilter();
        // Listens only for the metadata-finished action, and only through LocalBroadcastManager,
        // so only broadcasts from this app reach it.
        filter.addAction("metadata_preparation_finish");
        LocalBroadcastManager.getInstance(this).registerReceiver(mDataReceiver, filter);
    }

    // Set the selected airport as result.
    private void setSelectedResult(String airportCode) {
        Intent result = new Intent();
        result.putExtra("citySelectionAirportCode", airportCode);
        this.setResult(RESULT_OK, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_search);
        // Registered before loadAirportData so a broadcast sent while the loading dialog is up is
        // not missed.
        registerMetadataReceiver();
        mHandler = new CitySelectionProvider();
        readDepartingCode();
        // initViews creates the adapter, and mHandler and mDepartingCode are already set, because
        // loadAirportData may call populateList at once.
        initViews();
        loadAirportData();
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        // Unregisters the receiver from onCreate so it no longer calls populateList after the
        // activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mDataReceiver);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("General", "frmDataPicker", "Data Picker");
    }

    private class MetadataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast whose result extra is false or missing changes nothing and leaves the
            // loading dialog up.
            if (intent.getBooleanExtra("metadata_preparation_result", false)) {
                populateList();
            }
        }
    }
}
