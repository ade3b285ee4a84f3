/*
 * Pages a fragment list supplied by the caller, mapping each position straight to the list. Each
 * title is read from that fragment's arguments.
 */
package com.jallenex.mobile.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel;

import java.util.ArrayList;

/**
 * The benefits summary's pages: one category fragment each, titled by the name of the category
 * view model its arguments carry under "BenefitSummaryData".
 */
public class BenefitsPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public BenefitsPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        // With this behaviour, only the page on screen is resumed; the pages beside it stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept by reference, so a change to it shows only after the adapter is
        // notified.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every fragment must carry arguments. When the key is absent the category is null, and
        // the title is empty.
        BenefitCategoryViewModel category = fragments.get(position).getArguments().getParcelable("BenefitSummaryData");
        return category == null ? "" : category.name.get();
    }
}
