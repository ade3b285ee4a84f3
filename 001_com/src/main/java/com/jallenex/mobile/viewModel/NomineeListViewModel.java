/*
 * Holds a nominee list and exposes whether the empty-state message should show, with that
 * message's localized text loaded once in the constructor.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.RedemptionGroupNominee;
import com.jallenex.mobile.utils.CxUtils;

import java.util.ArrayList;

public class NomineeListViewModel {


    private ActivityNavigator activityHelper;

    private ArrayList<RedemptionGroupNominee> nomineesList;

    // No Nominee Found
    public ObservableBoolean isNoNomineeFound = new ObservableBoolean();
    public ObservableField<String> noNomineeFoundContent = new ObservableField<>();


    public NomineeListViewModel(ActivityNavigator activityHelper, ArrayList<RedemptionGroupNominee> nomineesList) {
        this.activityHelper = activityHelper;
        this.nomineesList = nomineesList;

        this.noNomineeFoundContent.set(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeRedemGpBkg.noMemberFound"));
        // The flag is decided only here from the list passed in; later changes to the same list do
        // not update it.
        if (CxUtils.isEmptyList(this.nomineesList)) {
            this.isNoNomineeFound.set(true);
        } else {
            this.isNoNomineeFound.set(false);
        }
    }

}
