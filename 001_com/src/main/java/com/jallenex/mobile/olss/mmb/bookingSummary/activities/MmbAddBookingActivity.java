/*
 * Add-booking screen built on the retrieve-booking flow. Before super.onCreate it creates its own
 * AddBookingViewModel and fills the booking reference and name fields from intent extras. For a
 * logged-in member not sent from the NDC flow it then fills the names from the stored profile,
 * and finally initializes the view model; the names and PNR the NDC flow passes in are kept. After
 * base creation the header title is set, and each resume focuses the booking reference field.
 */
package com.jallenex.mobile.olss.mmb.bookingSummary.activities;

import android.os.Bundle;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.Profile;
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileProvider;
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo;
import com.jallenex.mobile.olss.mmb.bookingSummary.viewModels.AddBookingViewModel;
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrieveBookingActivity;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;
import com.jallenex.mobile.utils.CxUtils;

public class MmbAddBookingActivity extends RetrieveBookingActivity {
    public static final String TAG_IS_FROM_NDC = "TAG_IS_FROM_NDC";
    public static final String TAG_FIRST_PAX_FAMILY_NAME = "TAG_FIRST_PAX_FAMILY_NAME";
    public static final String TAG_FIRST_PAX_GIVEN_NAME = "TAG_FIRST_PAX_GIVEN_NAME";
    public static final String TAG_NDC_PNR = "TAG_NDC_PNR";

    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("MMB", "frmMmbAddBooking", "Add Booking");
    }

    /**
     * If the deep-link key is present but its value is null, the reference is set to blank. The
     * NDC branch runs only when its flag is true, and missing name or PNR extras become empty
     * strings.
     */
    public final void applyIntentExtras(Bundle extras) {
        if (extras.containsKey("occiDeeplinkInfo")) {
            OCCIDeepLinkInfo occiDeepLinkInfo = (OCCIDeepLinkInfo) extras.getSerializable("occiDeeplinkInfo");
            viewModel.vmRloc.setPrefill(occiDeepLinkInfo != null ? occiDeepLinkInfo.getRloc() : "");
        }
        if (extras.containsKey(TAG_IS_FROM_NDC) && extras.getBoolean(TAG_IS_FROM_NDC, false)) {
            viewModel.vmFamilyName.setPrefill(extras.getString(TAG_FIRST_PAX_FAMILY_NAME, ""));
            viewModel.vmGivenName.setPrefill(extras.getString(TAG_FIRST_PAX_GIVEN_NAME, ""));
            viewModel.vmRloc.setPrefill(extras.getString(TAG_NDC_PNR, ""));
            viewModel.setFromNdc(true);
        }
    }

    public final void prefillFromProfile() {
        LrpMemberAccountDetailResponseDataModel detail = ProfileProvider.getMemberAccountDetail(this);
        Profile profile = detail == null ? null : detail.getProfile();
        if (profile != null) {
            // For an RU member the form's name order is reversed (as the retrieve page labels it): the given name
            // goes into the family-name field and the family name into the given-name field.
            if (CxUtils.isRuMember()) {
                viewModel.vmFamilyName.setPrefill(profile.getCustomerRecord().getMemberName().getGivenName());
                viewModel.vmGivenName.setPrefill(profile.getCustomerRecord().getMemberName().getFamilyName());
            } else {
                viewModel.vmFamilyName.setPrefill(profile.getCustomerRecord().getMemberName().getFamilyName());
                viewModel.vmGivenName.setPrefill(profile.getCustomerRecord().getMemberName().getGivenName());
            }
            viewModel.setFromNdc(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is created and filled before super.onCreate, so it is already populated
        // while the base class's onCreate runs.
        viewModel = new AddBookingViewModel(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            applyIntentExtras(extras);
        }

        if (UserSessionManager.isLoggedIn(this) && UserSessionManager.isMember(this) && !viewModel.isFromNdc()) {
            prefillFromProfile();
        }

        viewModel.initialize();

        super.onCreate(savedInstanceState);

        setHeaderTitle(LocalizedStrings.get("mmb.frmMmbAddBooking.formHeader"));
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.inputFields.iBookingReference.cetContent.requestFocus();
    }
}
