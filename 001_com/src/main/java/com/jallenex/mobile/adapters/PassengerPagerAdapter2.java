/*
 * Supplies one seat preference page per check-in passenger to a fragment pager. The constructor
 * builds every OlciSeatPreferenceFragment up front, each for one passenger, all with the same
 * segment id and shared view model. The fragments are kept in passenger order, so getItem returns
 * a prebuilt fragment and the page count equals the passenger count. Page titles are built
 * separately from the passenger at the same index.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.fragment.OlciSeatPreferenceFragment;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class PassengerPagerAdapter2 extends FragmentStatePagerAdapter {

    private Context mContext;

    private List<HubPassenger> passengers;
    private List<OlciSeatPreferenceFragment> fragmentList;

    public PassengerPagerAdapter2(FragmentManager fm, Context context, int segmentId, List<HubPassenger> passengers,
                                  OlciSeatPreferenceActivityViewModel viewModel) {
        super(fm);
        mContext = context;
        this.passengers = passengers;
        this.fragmentList = new ArrayList<>();
        // Fragment i belongs to passenger i, and getPageTitle relies on this order matching.
        for (int i = 0; i < passengers.size(); i++) {
            HubPassenger passenger = passengers.get(i);
            OlciSeatPreferenceFragment fragment = OlciSeatPreferenceFragment.newInstance(passenger, segmentId,
                    viewModel);
            fragmentList.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        HubPassenger passenger = this.passengers.get(position);
        String passengerTypeOwnType = OlciHandler.resolvePassengerIndex(mContext, passenger.getUniqueCustomerId(),
                position);
        String passengerName = passenger.getPassengerName();
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        String formatString = String.format("%s %s", passengerTypeOwnType, passengerName);
        ssBuilder.append(formatString);
        // Only the first infant is shown, on a second line prefixed with "+ ". It is sized 10dp by
        // a span that starts right after the main title. For example, a 12-character title and a
        // 10-character infant part give a span from 12 to 22. That span covers the newline and the
        // infant name but not the main title.
        if (passenger.getInfant() != null && passenger.getInfant().size() > 0) {
            HubPassenger infant = passenger.getInfant().get(0);
            String infantName = CxUtils.formatName(infant.getTitle(), infant.getGivenName(), infant.getFamilyName());
            SpannableString infantNameString = new SpannableString("\n+ " + infantName);
            AbsoluteSizeSpan infantTextSize = new AbsoluteSizeSpan(10, true);
            ssBuilder.append(infantNameString);
            ssBuilder.setSpan(infantTextSize, formatString.length(), formatString.length() + infantNameString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ssBuilder;
    }
}
