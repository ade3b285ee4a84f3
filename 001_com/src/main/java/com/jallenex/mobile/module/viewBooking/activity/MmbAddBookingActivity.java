/*
 * Reuses the retrieve-booking screen to add a booking, filling its fields in before the inherited
 * setup runs. The booking reference comes from a deep link or from NDC extras. The names come from
 * the NDC extras or, otherwise, from the saved account detail. Field preparation happens only when
 * the intent has extras.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import android.os.Bundle;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.module.retrieveBooking.activity.RetrieveBookingActivity;
import com.jallenex.mobile.module.viewBooking.viewModel.AddBookingViewModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;

public class MmbAddBookingActivity extends RetrieveBookingActivity {
    private static final String TAG = MmbAddBookingActivity.class.getSimpleName();
    public static final String TAG_IS_FROM_NDC = "TAG_IS_FROM_NDC";
    public static final String TAG_NDC_PNR = "TAG_NDC_PNR";
    public static final String TAG_FIRST_PAX_FAMILY_NAME = "TAG_FIRST_PAX_FAMILY_NAME";
    public static final String TAG_FIRST_PAX_GIVEN_NAME = "TAG_FIRST_PAX_GIVEN_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so the view model and its prefilled values already exist
        // when the inherited onCreate runs.
        viewModel = new AddBookingViewModel(new ActivityHelperImpl(this));
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("occiDeeplinkInfo")) {
                OCCIDeepLinkInfo deepLinkInfo = (OCCIDeepLinkInfo) b.getSerializable("occiDeeplinkInfo");
                // A deep-link entry that deserializes to null prefills an empty reference.
                viewModel.vmRloc.setPrefill(deepLinkInfo != null ? deepLinkInfo.getRloc() : "");
            }
            // NDC extras take priority: their PNR replaces any reference taken from the deep link
            // just above, and missing values default to empty strings.
            if (b.containsKey(TAG_IS_FROM_NDC) && b.getBoolean(TAG_IS_FROM_NDC, false)) {
                viewModel.vmFamilyName.setPrefill(b.getString(TAG_FIRST_PAX_FAMILY_NAME, ""));
                viewModel.vmGivenName.setPrefill(b.getString(TAG_FIRST_PAX_GIVEN_NAME, ""));
                viewModel.vmRloc.setPrefill(b.getString(TAG_NDC_PNR, ""));
                viewModel.setFromNdc(true);
            } else {
                // Outside the NDC flow, the names come from the stored account detail, while the
                // reference keeps any deep-link value.
                AccountDetailModel detailModel = AppPreferences.getAccountDetail(this);
                viewModel.vmFamilyName.setPrefill(detailModel.getFamilyName());
                viewModel.vmGivenName.setPrefill(detailModel.getGivenName());
                viewModel.setFromNdc(false);
            }
            // Called only inside this branch. An intent with no extras gets no prefill and no
            // prepareFields call.
            viewModel.prepareFields();
        }

        super.onCreate(savedInstanceState);

        setupHeader(LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.formHeader"));

        initBaseViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts focus on the booking reference input each time the screen comes back to the
        // foreground.
        mBinding.inputFields.iBookingReference.cetContent.requestFocus();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MMB", "frmMmbAddBooking","Add Booking");
    }

}
