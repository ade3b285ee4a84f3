/*
 * Shows the flight segments of one flight quote in a scrolling list above a fare summary bar, and
 * hands the chosen quote back to the screen that opened it. onCreate inflates the bound layout and
 * calls initViews. initViews reads the quote and four flags from the launching intent, fills a
 * FareSummaryModel for the binding, copies the shared flags onto every segment and passes the
 * quote to FlightSegmentAdapter. onClick closes on cancel or close; on select it returns the quote
 * with RESULT_OK and a flag saying whether another page should follow.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.FlightSegmentAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.viewModel.FareSummaryModel;
import com.ixtafen.cxmobile.databinding.FlightSelectionOverlayBinding;

/**
 * Activity with Detail Flight Info Overlay
 */

public class DetailFlightInfoOverlayActivity extends BaseActivity implements View.OnClickListener{

    private FlightSelectionOverlayBinding binding;
    private FlightSegmentAdapter adapter;
    /**
     * Stays null when the launching intent lacks the "flight_quote_flight_model" extra; in that
     * case the summary and list are never bound.
     */
    private FlightQuoteFlightsModel flightModel;
    /**
     * This flag and the three below come from intent extras and default to false when an extra is
     * absent.
     */
    private boolean isRoundTrip;
    private boolean isReturning;
    private boolean isTaxInclude;
    private boolean isFromSummary;

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Returns null, so this overlay supplies no page-view tracking model.
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be in place before initViews, which reads its view fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flight_selection_overlay);
        StatusBarUtils.setStatusBarColor3(this,getResources().getColor(R.color.flight_overlay_status_bar));
        initViews();
    }

    private void initViews(){
        // Listeners are set before the extra check, so cancel, close and select respond even when
        // no quote was passed.
        binding.btnFlightSelectionOverlayCtaCancel.setOnClickListener(this);
        binding.llFlightSelectionOverlayCtaSelect.setOnClickListener(this);
        binding.ctvDetailFlightOverlayClose.setOnClickListener(this);
        Intent intent = getIntent();
        if(intent !=null && intent.hasExtra("flight_quote_flight_model")) {
            flightModel = (FlightQuoteFlightsModel) intent.getSerializableExtra("flight_quote_flight_model");
            isRoundTrip = intent.getBooleanExtra("is_round_trip",false);
            isReturning = intent.getBooleanExtra("is_returning",false);
            isTaxInclude = intent.getBooleanExtra("is_tax_include",false);
            isFromSummary = intent.getBooleanExtra("is_from_flight_summary",false);

            FareSummaryModel fareSummaryModel = new FareSummaryModel();
            fareSummaryModel.setSelectText(LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.selectflightdate"));
            // Currency and formatted amount are joined with no separator, so a currency "HKD" and
            // an amount "1,234" give "HKD1,234".
            fareSummaryModel.setPrice(flightModel.getCurrency() + flightModel.getRtxtTotalAmount().getFormattedAmount());
            fareSummaryModel.setFromSummary(isFromSummary);
            // The close label is set only when opened from the flight summary; otherwise the model
            // keeps whatever close text it has by default.
            if(isFromSummary){
                fareSummaryModel.setCloseText(LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.close"));
            }
            binding.setData(fareSummaryModel);

            // Segments are changed in place before the adapter is built, so the adapter sees these
            // flags. The transit flag depends on the whole quote: a non-null, non-empty transit
            // list marks every segment true, and anything else marks every segment false.
            for(FlightQuoteFlightSegments segments: flightModel.getFlightSegments()){
                segments.setRoundTrip(isRoundTrip);
                segments.setVisaRequired(flightModel.isVisaRequired());
                segments.setFromSummary(isFromSummary);
                if (flightModel.getTransitInfo() != null && flightModel.getTransitInfo().size()>0){
                    segments.setTransitInfoExist(true);
                } else {
                    segments.setTransitInfoExist(false);
                }
            }
            adapter = new FlightSegmentAdapter(this,flightModel,isRoundTrip,isTaxInclude);
            binding.rvFlightSelectionOverlay.setLayoutManager(new LinearLayoutManager(this));
            binding.rvFlightSelectionOverlay.setAdapter(adapter);
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnFlightSelectionOverlayCtaCancel) {
            finish();
        } else if (id == R.id.ctvDetailFlightOverlayClose) {
            finish();
        } else if (id == R.id.llFlightSelectionOverlayCtaSelect) {
            Intent result = new Intent();
            result.putExtra("flight_quote_flight_model", flightModel);
            // Together with the next check, exactly one value is stored. It is true only for the
            // outbound leg of a round trip (isRoundTrip true, isReturning false); one-way trips
            // and return legs get false.
            if (isRoundTrip && !isReturning) {
                result.putExtra("needToshowNewPage", true);
            }

            if (!isRoundTrip || isReturning) {
                result.putExtra("needToshowNewPage", false);
            }
            // The result is set before finish so that the caller receives it.
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
