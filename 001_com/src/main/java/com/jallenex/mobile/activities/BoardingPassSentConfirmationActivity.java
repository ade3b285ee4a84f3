/*
 * Shows the result after boarding passes were sent by email or SMS. It builds a
 * BoardingPassSendConfirmationViewModel from the extras both sending screens put on the intent,
 * including the sent email and mobile lists, then sets up the status bar, the flight list and the
 * Done button. It then starts the in-flow rating dialog through the InFlowRatingHandler singleton.
 * EventBus events dismiss the rating and thank-you dialogs, and the rating view model is cleared
 * when the activity is destroyed. Back is disabled, so Done, which opens MainActivity, is the exit
 * wired here.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.FlightSegmentAdapter2;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.holders.EmptyStateHolder;
import com.jallenex.mobile.holders.PlaceholderHolder;
import com.jallenex.mobile.handlers.InFlowRatingHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.jallenex.mobile.viewModel.BoardingPassSendConfirmationViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ActivityRatingDialogBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoardingPassSentConfirmationActivity extends BaseActivity {

    ActivityRatingDialogBinding mBinding;
    private BoardingPassSendConfirmationViewModel activityViewModel;
    protected ActionButtonViewModel ctaButtonViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_boardingpass_sent_confirmation);
        initBaseViews();
        // The keys match those set by navigateToConfirmation in both sending screens. Each of
        // those screens passes an empty list for the channel it did not use.
        activityViewModel = new BoardingPassSendConfirmationViewModel(this,
                getIntent().getStringExtra("getMbpOlciCookie"),
                getIntent().getStringExtra("getMbpJourneyId"),
                (ArrayList) getIntent().getSerializableExtra("getMbpFlightSegments"),
                (ArrayList<BoardingPassPassengerItemViewModel>) getIntent().getSerializableExtra("getMbpPassengerList"),
                (ArrayList<String>) getIntent().getSerializableExtra("getMbpSentEmails"),
                (ArrayList<String>) getIntent().getSerializableExtra("getMbpSentMobiles"),
                getIntent().getBooleanExtra("carrierConnectEligible", false));
        mBinding.setActivityViewModel(activityViewModel);
        setupViews();
        // The rating dialog view model comes from the InFlowRatingHandler singleton. The calls
        // that follow set its comment field behaviour and flow name, mark the flow finished for
        // this activity, and let the handler decide whether to show the dialog.
        mBinding.setRatingDialogViewModel(InFlowRatingHandler.INSTANCE.initRatingDialog());
        InFlowRatingHandler.INSTANCE.setEditTextOnTouch(mBinding.rating.dialogComment);
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().setFlowName("Get Boarding Pass");
        InFlowRatingHandler.INSTANCE.setFlowFinish(BoardingPassSentConfirmationActivity.this);
        InFlowRatingHandler.INSTANCE.showDialogIfNeeded(BoardingPassSentConfirmationActivity.this,LocalizationLookup.getLocalizedLabel("rating.label.checkinFlowSurveyName"));
        // The fade-in runs on every create, whatever showDialogIfNeeded decided.
        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_fast));

    }

    public void setupViews() {

        statusBar = new StatusBar(mBinding.header);
        statusBar.setNavPanelVisible(!MetadataHelper.getLoginData().isStaffBooking());
        // More than one passenger selects the plural header; one or zero gives the singular one.
        if (activityViewModel.mbpPassengerList.size() > 1) {
            statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.formHeaderPlural"));
        } else {
            statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.formHeader"));
        }

        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // onBackPressed is overridden below with an empty body, so this button does
                // nothing.
                onBackPressed();
            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });

        // The list shows the flight segments passed in by the sending screen.
        FlightSegmentAdapter2 flightSegmentAdapter = new FlightSegmentAdapter2(activityViewModel.flightSegments, true, false);
        mBinding.rvFlightList.setLayoutManager(new LinearLayoutManager(BoardingPassSentConfirmationActivity.this));
        mBinding.rvFlightList.setAdapter(flightSegmentAdapter);

        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(final View view, final int position) {
            }

            @Override
            public void onItemLongClick(final View view, final int position) {
                // Opens MainActivity with a plain intent and no flags set here.
                Intent intent = new Intent(BoardingPassSentConfirmationActivity.this, MainActivity.class);
                startActivity(intent);
            }
        }, LocalizationLookup.getLocalizedLabel("common.done"));
        // Enabled straight away; unlike the sending screens, nothing here validates input or
        // listens to the network to turn it off.
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaModel(ctaButtonViewModel);

    }


    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MBP", "frmOlciSendMBPConfirmation", "CONFIRMATION");
    }


    /**
     * POSTING runs the handler on the thread that posts the event. An EmptyStateHolder event
     * dismisses the rating dialog, and a PlaceholderHolder event dismisses the thank-you dialog.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingNotify(EmptyStateHolder event) {
        InFlowRatingHandler.INSTANCE.dismissAnimation(mBinding.rating.ratingDialog);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingTYNotify(PlaceholderHolder event) {
        InFlowRatingHandler.INSTANCE.dismissAnimation(mBinding.rating.thankYouDialog);
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // The rating view model is returned by the singleton handler and so outlives this
        // activity; it is cleared here when the screen is destroyed.
        mBinding.getRatingDialogViewModel().clear();
    }


    //disable back button
    @Override
    public void onBackPressed(){
    }

}
