/*
 * Shows a travel document check screen built from a passenger name and a list of flights passed in
 * the intent extras. onCreate fills a TravelDocumentCheckModel with name masking always on and
 * hands it to a TravelDocumentAdapter shown in a vertical list. The close icon finishes the
 * screen.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.TravelDocumentAdapter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.passenger.TravelDocumentCheckModel;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.ixtafen.cxmobile.databinding.TravelDocumentCheckBinding;

import java.util.List;

public class TravelDocumentCheckActivity extends BaseActivity {
    private Context mContext;
    private TravelDocumentCheckBinding mBinding;
    private TravelDocumentAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        Bundle extras;
        Intent intent = getIntent();
        TravelDocumentCheckModel model = new TravelDocumentCheckModel();
        // When there are no extras the model stays empty and the list is still shown.
        if (intent != null && intent.getExtras() != null) {
            extras = intent.getExtras();
            model.setName(extras.getString("name"));
            model.setIsMaskingName(true);
            // The flights extra is read as a Serializable and cast to a raw List.
            model.setFlights((List) extras.getSerializable("flights"));
        }

        mBinding = DataBindingUtil.setContentView(this, com.jallenex.mobile.uicomponent.R.layout.activity_travel_document_check);
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.cx_grey_light_2));
        // The light status bar flag exists from API 23, so older devices skip it and keep only the
        // colour set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        mAdapter = new TravelDocumentAdapter(mContext, model);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mBinding.rvTravelDocumentCheck.setLayoutManager(llm);
        mBinding.rvTravelDocumentCheck.setAdapter(mAdapter);

        mBinding.ivClose.setOnClickListener(view -> finish());
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Check in", "frmOlciTravelDoc", "Travel document check");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
