/*
 * Shows the passengers of one lounge pass in a list so that one can be chosen for it, over a
 * background overlay that closes the screen when tapped. onCreate reads the pass from the intent
 * and then builds the views, handing that pass and the activity itself to the adapter. A one-shot
 * layout listener caps the list container's height at five rows once the list has first been laid
 * out.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.lounge.adapter.LoungePassPassengerAdapter;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.ixtafen.cxmobile.databinding.SelectLoungePaxBinding;
import com.ixtafen.cxmobile.R;

public class LoungePassClaimSelectPassengerActivity extends BaseActivity {

    /**
     * Result code 1. The select-lounge-pass screen checks for this value instead of the platform's
     * RESULT_OK.
     */
    public static final int RESULT_OK = 1;
    private static final String TAG = LoungePassClaimSelectPassengerActivity.class.getSimpleName();
    private SelectLoungePaxBinding mBinding;
    private LoungePass selectedLounge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setupViews, which hands it to the adapter.
        selectedLounge = (LoungePass)getIntent().getSerializableExtra("selected_lounge_pass_for_lpc");
        setupViews(new ActivityHelperImpl(this));
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // This screen supplies no page-view tracking model.
        return null;
    }

    /**
     * Set up views
     */
    private void setupViews(ActivityNavigator activityNavigator) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lounge_pass_claim_select_passenger);

        LoungePassPassengerAdapter loungePassPassengerAdapter = new LoungePassPassengerAdapter(this,selectedLounge);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mBinding.rvSelectLoungePaxList.setLayoutManager(layoutManager);
        mBinding.rvSelectLoungePaxList.setAdapter(loungePassPassengerAdapter);

        mBinding.llPaxList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getChildCount counts the rows RecyclerView has laid out, not the adapter's
                // items. With five or fewer rows, the container keeps its own height.
                if (mBinding.rvSelectLoungePaxList.getChildCount() > 5) {
                    // Label height plus the heights of the first five rows. For example, a 40px
                    // label and 100px rows give 540px.
                    int finalListHeight = mBinding.tvSelectPaxLabel.getMeasuredHeight();

                    for (int i = 0; i < 5; i++) {
                        finalListHeight += mBinding.rvSelectLoungePaxList.getChildAt(i).getMeasuredHeight();
                    }
                    mBinding.llPaxList.getLayoutParams().height = finalListHeight;
                    mBinding.llPaxList.requestLayout();
                }
                // removeOnGlobalLayoutListener exists from API 16, and older versions use the
                // deprecated name. Removing the listener here makes the sizing run only once, on
                // the first layout pass.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    mBinding.llPaxList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mBinding.llPaxList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        mBinding.rlOverlayBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background behaves like pressing Back.
                onBackPressed();
            }
        });
    }
}
