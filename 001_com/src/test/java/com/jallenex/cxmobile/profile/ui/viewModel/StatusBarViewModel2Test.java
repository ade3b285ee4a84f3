/*
 * Binds an AccountDetailModel carrying one tier code into a new StatusBarViewModel2 and reads back
 * the three resources the banner uses: the background drawable, the navigation icon and the name
 * text style.
 */
package com.jallenex.cxmobile.profile.ui.viewModel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.profile.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile banner follows the member's tier: Diamond Plus alone turns the icon and name dark. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarViewModel2Test {

    /**
     * Each call builds a new model and view model, so the gold and Diamond Plus checks share no
     * state and differ only in the tier code.
     */
    private StatusBarViewModel2 bind(String tierCode) {
        AccountDetailModel model = new AccountDetailModel();
        model.setEmbossedName("MR CHAN TAI MAN");
        model.setCurrentTierCode(tierCode);
        StatusBarViewModel2 vm = new StatusBarViewModel2((Application) RuntimeEnvironment.getApplication());
        vm.bindAccountModel(model);
        return vm;
    }

    @Test
    public void bannerFollowsTier() {
        StatusBarViewModel2 gold = bind("GO");
        // The int casts unbox each Integer value, so an unset value throws here instead of failing
        // the assertion.
        assertEquals(R.drawable.gold_gradient, (int) gold.getMTierBackground().getValue());
        assertEquals(R.drawable.burger_menu_white, (int) gold.getNavBarImage().getValue());
        assertEquals(R.style.cxProfileStatusbarTitle, (int) gold.getStatusbarNameStyle().getValue());

        StatusBarViewModel2 diamondPlus = bind("DM+");
        assertEquals(R.drawable.banner_diamond, (int) diamondPlus.getMTierBackground().getValue());
        assertEquals(R.drawable.burger_menu_dark, (int) diamondPlus.getNavBarImage().getValue());
        assertEquals(R.style.cxProfileStatusbarTitleDmPlus, (int) diamondPlus.getStatusbarNameStyle().getValue());
    }
}
