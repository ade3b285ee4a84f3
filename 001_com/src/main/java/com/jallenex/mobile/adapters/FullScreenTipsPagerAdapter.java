package com.jallenex.mobile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per new-feature tip. The list is held by reference: the caller fills it after creating
 * the adapter and then notifies it.
 */
public class FullScreenTipsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> tipFragments;

    public FullScreenTipsPagerAdapter(FragmentManager fm, List<? extends Fragment> tipFragments) {
        super(fm);
        this.tipFragments = tipFragments;
    }

    @Override
    public int getCount() {
        return tipFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tipFragments.get(position);
    }
}
