/*
 * Holds the selection state for a screen that offers three ways to claim a lounge pass, numbered
 * 0, 1 and 2 by selectBookingType. Choosing a type sets the matching localized remark and marks
 * that option selected with the regular font, while the other options get the light font. It then
 * tells the hosting activity to enable its call to action and record the type. The static binding
 * adapter applies the font names held in the font fields to CustomTextView instances.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimMethodActivity;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.StatusBarViewModel;

public class LoungePassClaimMethodViewModel {

    public ObservableBoolean isSelectedMyBooking;
    public ObservableBoolean isSelectedOtherBooking;
    public ObservableBoolean isSelectedRedemptionGroup;
    public ObservableField<String> fontMyBooking = new ObservableField<>();
    public ObservableField<String> fontOtherBooking = new ObservableField<>();
    public ObservableField<String> fontRedemptionGroup = new ObservableField<>();
    public ObservableBoolean isRedemptionGroupDisplayed;
    public StatusBarViewModel statusBarViewModel;
    public ObservableField<String> remark = new ObservableField<>();

    private ActivityNavigator activityHelper;

    /**
     * Starts with nothing selected, an empty remark and every option in the light font. The
     * redemption group flag comes from the caller and this class never changes it afterwards.
     */
    public LoungePassClaimMethodViewModel(ActivityNavigator activityHelper, boolean isRedemptionGroupDisplayed) {
        this.activityHelper = activityHelper;
        isSelectedMyBooking = new ObservableBoolean(false);
        isSelectedOtherBooking = new ObservableBoolean(false);
        isSelectedRedemptionGroup = new ObservableBoolean(false);
        this.isRedemptionGroupDisplayed = new ObservableBoolean(isRedemptionGroupDisplayed);
        this.remark.set("");
        fontMyBooking.set(activityHelper.getContext().getString(R.string.font_light));
        fontOtherBooking.set(activityHelper.getContext().getString(R.string.font_light));
        fontRedemptionGroup.set(activityHelper.getContext().getString(R.string.font_light));
    }

    /**
     * For types 0 to 2 exactly one of the three flags ends up true. Any other value leaves the
     * flags, fonts and remark as they were, yet the activity is still told to enable the call to
     * action and store that value.
     */
    public void selectBookingType(int type) {
        updateRemark(type);
        switch (type) {
            case 0: // my booking
                isSelectedMyBooking.set(true);
                isSelectedOtherBooking.set(false);
                isSelectedRedemptionGroup.set(false);
                fontMyBooking.set(activityHelper.getContext().getString(R.string.font_regular));
                fontOtherBooking.set(activityHelper.getContext().getString(R.string.font_light));
                fontRedemptionGroup.set(activityHelper.getContext().getString(R.string.font_light));
                break;
            case 1: // other booking
                isSelectedMyBooking.set(false);
                isSelectedOtherBooking.set(true);
                isSelectedRedemptionGroup.set(false);
                fontMyBooking.set(activityHelper.getContext().getString(R.string.font_light));
                fontOtherBooking.set(activityHelper.getContext().getString(R.string.font_regular));
                fontRedemptionGroup.set(activityHelper.getContext().getString(R.string.font_light));
                break;
            case 2: // redemption group
                isSelectedMyBooking.set(false);
                isSelectedOtherBooking.set(false);
                isSelectedRedemptionGroup.set(true);
                fontMyBooking.set(activityHelper.getContext().getString(R.string.font_light));
                fontOtherBooking.set(activityHelper.getContext().getString(R.string.font_light));
                fontRedemptionGroup.set(activityHelper.getContext().getString(R.string.font_regular));
                break;
            default:
                break;
        }
        ((LoungePassClaimMethodActivity) activityHelper.getContext()).setCtaEnabled(true);
        ((LoungePassClaimMethodActivity) activityHelper.getContext()).setSelectedMethod(type);
    }

    /**
     * Looks up the localized remark for the chosen type; an unknown type keeps the previous
     * remark.
     */
    private void updateRemark(int type) {
        switch (type) {
            case 0:
                this.remark.set(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.myBookingRemark"));
                break;
            case 1:
                this.remark.set(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.otherBookingRemark"));
                break;
            case 2:
                this.remark.set(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimMethod.redemptionGroupRemark"));
                break;
            default:
                break;
        }
    }

    /**
     * Bound from layouts through the customFont attribute. A null or empty font name leaves the
     * view's current typeface untouched.
     */
    @BindingAdapter({"customFont"})
    public static void setCustomFont(CustomTextView textView, String customFontName) {
        if (!TextUtils.isEmpty(customFontName)) {
            textView.setTypeface(customFontName);
        }
    }
}
