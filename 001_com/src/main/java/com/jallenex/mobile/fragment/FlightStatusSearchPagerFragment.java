/*
 * Hosts the flight status search pages in a tabbed ViewPager and keeps the activity's shared view
 * model in step with the selected page. onCreateView takes that view model from
 * FlightStatusSearchActivity, builds the call-to-action button model, registers a connectivity
 * receiver, then sets up the pager. setupViewPager needs the inflater saved beforehand and jumps
 * to the page stored in methodSelection. Page selection and connectivity changes both end in
 * refresh on the current page, and searchInPage routes a search to the page at a given index. The
 * receiver registered in onCreateView is unregistered in onDestroyView.
 */
package com.jallenex.mobile.fragment;

import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.activities.FlightStatusSearchActivity;
import com.jallenex.mobile.adapters.FlightSearchPagerAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.receivers.NetworkStateReceiver;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;
import com.google.android.material.tabs.TabLayout;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding2;

public class FlightStatusSearchPagerFragment extends Fragment implements NetworkStateReceiver.NetworkStateListener {
    private static final String TAG = FlightStatusSearchPagerFragment.class.getSimpleName();

    private FlightStatusSearchBinding2 mBinding;
    private FlightStatusSearchViewModel activityViewModel;
    private ActionButtonViewModel ctaButtonViewModel;
    private NetworkStateReceiver networkStateReceiver;

    private LayoutInflater inflater;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FlightSearchPagerAdapter adapter;

    /**
     * Bundle key for the CTA enabled flag written in onSaveInstanceState.
     */
    private final String CTA_PRIMARY_BUTTON_STATUS = "ctaButton-primary-button-status";

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Stores the index in the shared model, pushes the model back to the activity,
            // refreshes the newly shown page and restyles the tabs. The cast means every page the
            // adapter returns must extend BaseSearchFragment.
            activityViewModel.methodSelection.set(position);
            ((FlightStatusSearchActivity)getActivity()).setViewModel(activityViewModel);
            ((BaseSearchFragment)adapter.getItem(position)).refresh();
            updateTabStyles(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Depends on each tab carrying the custom view attached in setupViewPager. Only the tab at pos
     * is bolded: with three tabs and pos 1, the second is bold and the others normal.
     */
    private void updateTabStyles(int pos) {
        for(int i = 0; i < tabLayout.getTabCount(); i++)
        {
            View tab = tabLayout.getTabAt(i).getCustomView();
            CustomTextView textView = tab.findViewById(R.id.tv_flight_status_search_tab_item);
            if(i == pos) {
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            } else {
                textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
            }
        }
    }

    private void setupViewPager(){
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new FlightSearchPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // setupWithViewPager creates the tabs from the adapter, so the custom views are attached
        // after it, and tab.getText() below reads the title it set.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSmoothScrollingEnabled(true);
        for(int i = 0; i < tabLayout.getTabCount(); i++)
        {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabItem = inflater.inflate(R.layout.flight_status_search_tab_item, tabLayout, false);
            TextView itemName = tabItem.findViewById(R.id.tv_flight_status_search_tab_item);
            itemName.setText(tab.getText());
            // The last tab hides its divider so dividers appear only between tabs. With two tabs,
            // only the first shows one.
            if(i == tabLayout.getTabCount() - 1)
                tabItem.findViewById(R.id.tab_divider).setVisibility(View.GONE);
            tab.setCustomView(tabItem);
        }
        // Jumps to the index held in methodSelection, which onPageSelected keeps up to date.
        viewPager.setCurrentItem(activityViewModel.methodSelection.get());
    }


    private void registerNetworkReceiver() {
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // onConnectivityChanged is the callback for this system connectivity broadcast.
        getActivity().registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void setCtaEnabled(boolean enabled) {
        // Changes the flag on the model bound into the layout through setCtaViewModel.
        ctaButtonViewModel.isEnabled.set(enabled);
    }

    public void searchInPage(int methodSelection) {
        // Indices follow the pager order: 0 is FlightStatusSearchFragment and 1 is
        // SearchByFlightNoFragment, and any other index does nothing. The casts only hold while
        // the adapter keeps that order.
        switch (methodSelection) {
            case 0:
                ((FlightStatusSearchFragment)adapter.getItem(methodSelection)).requestFlightStatus();
                break;
            case 1:
                // Search by flight number
                ((SearchByFlightNoFragment)adapter.getItem(methodSelection)).searchFlight();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.flight_status_search_fragment, container, false);
        activityViewModel = ((FlightStatusSearchActivity)getActivity()).getViewModel();
        mBinding.setActivityViewModel(activityViewModel);
        // Only the long-click callback acts, forwarding to onCheckStatusClicked on the shared view
        // model.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                activityViewModel.onCheckStatusClicked();
            }
        }, LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.checkStatusButton"));
        // Starts disabled until setCtaEnabled changes it.
        ctaButtonViewModel.isEnabled.set(false);
        mBinding.setCtaViewModel(ctaButtonViewModel);
        tabLayout = mBinding.flightStatusSearchTabLayout;
        viewPager = mBinding.pager;
        // Pairs with the unregister in onDestroyView, so each created view holds one receiver.
        registerNetworkReceiver();
        setupViewPager();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the receiver registered in onCreateView so it does not outlive this view.
        getActivity().unregisterReceiver(networkStateReceiver);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the button state under CTA_PRIMARY_BUTTON_STATUS.
        outState.putBoolean(CTA_PRIMARY_BUTTON_STATUS, ctaButtonViewModel.isEnabled.get());
    }

    /**
     * Refreshes only the visible page and does not use isConnected; SearchByFlightNoFragment's
     * refresh checks network availability itself.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        ((BaseSearchFragment)adapter.getItem(viewPager.getCurrentItem())).refresh();
    }

}
