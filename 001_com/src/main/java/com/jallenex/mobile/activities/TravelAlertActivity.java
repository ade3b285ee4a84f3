/*
 * Shows the travel-alert list. onCreate opens the default Realm and builds a TravelAlertViewModel
 * from a ProfileDataSource and a TravelAlertRepository that uses that Realm, then binds the view
 * model and sets up a vertical RecyclerView. The adapter shows the list returned by
 * viewModel.getAlertItems(). The view model is asked to start loading in onStart and to resume
 * loading in onResume. The Realm is closed in onDestroy.
 */
package com.jallenex.mobile.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.mobile.app.databinding.ActivityTravelAlertBinding;
import com.jallenex.mobile.adapter.TravelAlertAdapter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.helper.TravelAlertRepository;
import com.jallenex.mobile.viewmodel.ProfileDataSource;
import com.jallenex.mobile.viewmodel.TravelAlert;
import com.jallenex.mobile.viewmodel.TravelAlertViewModel;
import com.ixtafen.cxmobile.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TravelAlertActivity extends BaseActivity {

    private TravelAlertViewModel viewModel;
    private ActivityTravelAlertBinding binding;
    /**
     * Opened in onCreate and closed in onDestroy; the repository shares this instance, so it
     * cannot be used after onDestroy.
     */
    private Realm realm;
    private List<TravelAlert> alerts = new ArrayList<>();
    private TravelAlertAdapter adapter;

    @Override
    protected PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel(
                "General",
                "frmTravelAlertDetails",
                "Travel alert");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        ProfileDataSource dataSource = new ProfileDataSource(this);
        TravelAlertRepository travelAlertRepository = new TravelAlertRepository(realm);
        viewModel = new TravelAlertViewModel(dataSource, travelAlertRepository);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_alert);
        binding.setViewModel(viewModel);


        initHeader();
        setupAlertList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, including a return from the background, not only the first
        // launch.
        viewModel.startLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.resumeLoading();
    }

    private void setupAlertList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.alertList.setLayoutManager(layoutManager);
        // The adapter is given the view model's item list, not the local alerts field.
        adapter = new TravelAlertAdapter(this, viewModel.getAlertItems());
        binding.alertList.setAdapter(adapter);
    }
}
