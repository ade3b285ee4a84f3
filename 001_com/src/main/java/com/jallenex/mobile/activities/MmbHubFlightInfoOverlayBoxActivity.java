/*
 * Shows a full-screen overlay with the details of one flight segment, passed in the Intent as
 * "segment_model". The segment is bound to the layout, its total duration text is rendered through
 * HtmlHyperlinkHandler with bold and medium-font highlighting, and the close button finishes the
 * activity.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.ixtafen.cxmobile.databinding.SegmentDetailBinding;

public class MmbHubFlightInfoOverlayBoxActivity extends AppCompatActivity {

    private SegmentModel mSegmentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SegmentDetailBinding segmentDetailBinding = DataBindingUtil.setContentView(this, R.layout.segment_detail);

        // To color status bar
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.altoOpacity90));

        if (getIntent() != null) {
            mSegmentModel = (SegmentModel) getIntent().getSerializableExtra("segment_model");
        }
        segmentDetailBinding.setSegment(mSegmentModel);
        // The segment's transport is read here, so the activity expects the "segment_model" extra
        // to be present.
        HtmlHyperlinkHandler totalDurationTv = new HtmlHyperlinkHandler(segmentDetailBinding.tvTotalDuration, mSegmentModel.getTransport().getTotalDuration());
        totalDurationTv.setChangeBoldTextFace(true)
                .setHighlightTextTypeface(getResources().getString(R.string.font_medium))
                .render();
        segmentDetailBinding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

}
