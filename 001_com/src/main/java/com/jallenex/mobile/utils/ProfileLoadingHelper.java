/*
 * Keeps the profile loading state inside the stored AccountDetailModel and announces changes on
 * the default EventBus. setLoadingState first stores an empty model if none exists, rereads it,
 * sets the state and writes it back, then posts UPDATE_PROFILE. The profile getter falls back to
 * NONE when no model exists, and getCachedLoadingState reads the booking model held by
 * MetadataHelper instead of preferences.
 */
package com.jallenex.mobile.utils;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues;
import com.jallenex.mobile.CXMobileApplication;

import org.greenrobot.eventbus.EventBus;

public class ProfileLoadingHelper {
    /**
     * setLoading State
     *
     * @param state state to be set,
     */
    public static void setLoadingState(ProfileStaticValues.LOADING_STATE state) {
        if (AppPreferences  .getAccountDetail(CXMobileApplication.getContext()) == null) {
            AccountDetailModel accountDetailModel = new AccountDetailModel();
            AppPreferences.setAccountDetail(CXMobileApplication.getContext(), accountDetailModel);
        }

        // Read again after the possible create, so whichever branch ran, the model edited here is
        // the stored one.
        AccountDetailModel accountDetailModel = AppPreferences.getAccountDetail(CXMobileApplication.getContext());
        accountDetailModel.setLoadingState(state);
        AppPreferences.setAccountDetail(CXMobileApplication.getContext(), accountDetailModel);
        // Posted after the write, so a subscriber that reads the account detail sees the new
        // state.
        EventBus.getDefault().post(StaticValues.EVENT_BUS_MESSAGE.UPDATE_PROFILE);
    }

    public static ProfileStaticValues.LOADING_STATE getProfileLoadingState() {
        AccountDetailModel model = (AppPreferences.getAccountDetail(CXMobileApplication.getContext()));
        if (model != null) {
            return AppPreferences.getAccountDetail(CXMobileApplication.getContext()).getLoadingState();
        } else {
            return ProfileStaticValues.LOADING_STATE.NONE;
        }
    }

    public static StaticValues.LOADING_STATE getCachedLoadingState() {
        if (MetadataHelper.getViewBookingModel() != null) {
            return MetadataHelper.getViewBookingModel().getLoadingState();
        }
        return StaticValues.LOADING_STATE.NONE;
    }
}
