/*
 * Shows an overlay that offers three ways out of a check-in deep link: add the booking, continue
 * as a guest on the web, or go back to the booking summary. The serialized deep-link info is read
 * once from the launching intent into a field that both of the first two buttons use. Add-booking
 * forwards that object unchanged. The guest button builds a web URL from the deep link's query
 * string. Closing the overlay and pressing back do the same thing.
 */
package com.jallenex.mobile.module.olci.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbAddBookingActivity;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.ifepub.presentation.R;
import com.ixtafen.cxmobile.databinding.AddBookingGuestMismatchBinding;

public class OcciBookingMismatchOverlayActivity extends BaseActivity {
    AddBookingGuestMismatchBinding mBinding;
    OCCIDeepLinkInfo mOcciDeepLinkInfo;

    /**
     * If the intent has no extras or no "occiDeeplinkInfo" key, mOcciDeepLinkInfo stays null, and
     * the add-booking button then forwards null.
     */
    private void loadDeepLinkInfo() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null && bundle.containsKey("occiDeeplinkInfo")){
            mOcciDeepLinkInfo = (OCCIDeepLinkInfo) bundle.getSerializable("occiDeeplinkInfo");
        }
    }

    private void setupButtons(){
        mBinding.ctaAddBooking.setOnclickListener(v -> {
            Intent intent = new Intent(this, MmbAddBookingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("occiDeeplinkInfo", mOcciDeepLinkInfo);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        mBinding.ctaGuest.setOnclickListener(v -> {
            // Only the encoded query of the deep link is kept. For example, a link ending
            // "?a=1&b=2" gives "a=1&b=2", and String.replace puts it in place of every
            // "{{deeplink}}" in the localized template. If there is no query, the placeholder is
            // replaced with "".
            Uri uri = Uri.parse(mOcciDeepLinkInfo.getDeepLinkUrl());
            String reompParam = "";
            if(!CxUtils.isEmpty(uri.getEncodedQuery())) {
                reompParam = uri.getEncodedQuery();
            }
            String messageFormat = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchWebOlciUrl");
            String url = messageFormat.replace("{{deeplink}}", reompParam);
            Intent intent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

        mBinding.ivMismatchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close and back both open the booking summary and finish this activity, so the
                // overlay does not stay on the back stack.
                startActivity(new Intent(OcciBookingMismatchOverlayActivity.this, BookingSummaryActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BookingSummaryActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_occi_booking_mismatch_overlay);
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.setStatusBarOccMismatchOverlayActivity));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. It draws the status-bar icons dark.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The binding must exist before setupButtons. The click handlers read mOcciDeepLinkInfo at
        // click time, not when they are attached.
        loadDeepLinkInfo();
        setupButtons();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
       return new PageViewTrackingModel("OLCI","frmMmbManageFlight","Booking Mismatch");
    }
}
