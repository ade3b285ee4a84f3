/*
 * Shows a seat map legend in a full screen. The SeatMapLegendModelV2 passed in the
 * "seat_map_legend_model" extra is read, rendered as a single vertical list through LegendAdapter,
 * and the screen closes with a slide-out-to-bottom animation.
 */
package com.jallenex.mobile.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.LegendAdapter;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapLegendModelV2;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.ixtafen.cxmobile.databinding.SeatMapLegendPopupBinding;

public class LegendKeyActivity extends AppCompatActivity {

    private RecyclerView mSeatRecyclerView;
    private RecyclerView mFacilityRecyclerView;
    private LegendAdapter mSeatAdapter;
    private SeatMapLegendModelV2 mSeatMapLegendModel;
    private SeatMapLegendPopupBinding mActivityLegendKeyBinding;
    private LegendAdapter mFacilityAdapter;

    private void setupSeatRecyclerView() {

        mSeatRecyclerView = mActivityLegendKeyBinding.rvLegend;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mSeatRecyclerView.setLayoutManager(linearLayoutManager);

        mSeatAdapter = new LegendAdapter(mSeatMapLegendModel);
        mSeatRecyclerView.setAdapter(mSeatAdapter);
    }

    private void initLegendViews() {

        setupSeatRecyclerView();

    }

    /**
     * Each finish() call applies the slide-out-to-bottom exit animation, with no enter animation
     * for the screen underneath.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom_custom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before initLegendViews, because the adapter is built from this model when the list
        // is set up.
        mSeatMapLegendModel = (SeatMapLegendModelV2) getIntent().getSerializableExtra("seat_map_legend_model");

        mActivityLegendKeyBinding = DataBindingUtil.setContentView(this, R.layout.activity_legend_key);
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.cx_grey_light_2));
        // The light-status-bar flag needs API 23 or later. On those versions it gives dark status
        // icons on the grey bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        initLegendViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
