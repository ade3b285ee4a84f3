/*
 * Shows offers for one or more departure cities as tabs over a ViewPager, or a no-offer page with
 * a new search button when the argument data lists no cities. It reads its MoreOffersUtil from the
 * arguments, and the host activity later pushes fresh data through updateOffers. Selecting a tab
 * either asks the host to load that city's offers, when the city's list state is 0, or tells the
 * host the selection changed. Both requests go through the two listener interfaces, which onAttach
 * casts from the host.
 */
package com.jallenex.mobile.moreOffers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.dataModel.common.MoreOffersCitiesModel;
import com.jallenex.mobile.dataModel.common.MoreOffersContentModel;
import com.jallenex.mobile.ui.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;

public class MoreOfferFragment extends Fragment {
    View mFragmentView;

    private final String TAG = this.getClass().getSimpleName();
    MoreOfferPagerAdapter moreOfferPagerAdapter;
    CustomTabLayout tabLayout;
    MoreOffersUtil offersData;
    /**
     * Passed to setPagingEnabled; it is false unless changed before onCreateView.
     */
    Boolean enableSwipe = false;
    MoreOfferViewPager mViewPager;
    /**
     * Both listeners are set in onAttach from the same host.
     */
    OfferServiceListener onCallService;
    CitySelectionListener onUpdateCitySelection;

    public interface OfferServiceListener {
        public void onCallOfferService(String selectedCityCode);
    }

    public interface CitySelectionListener {
        public void onUpdateCitySelection(String selectedCityCode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both interfaces, or these casts throw ClassCastException;
        // MoreOfferActivity implements both.
        onCallService = (OfferServiceListener) (Activity) context;
        onUpdateCitySelection =(CitySelectionListener) (Activity) context;
    }

    public void callOfferService(String cityCode){
        Logger.t(TAG).d("onCallOfferService");
        onCallService.onCallOfferService(cityCode);
    }

    /**
     * Called by the activity on each offer list message after the first. It replaces the local
     * data and hands it to the adapter before calling l().
     */
    public void updateOffers(MoreOffersUtil allOffer) {
        offersData = allOffer;
        Logger.t(TAG).d("allOffers.getOffersListState() : " + allOffer.getOffersListState());
        moreOfferPagerAdapter.updateOffersData(offersData);
        moreOfferPagerAdapter.l();
    }

    public void notifyCitySelection(String cityCode) {
        Logger.t(TAG).d("updateCitySelection");
        onUpdateCitySelection.onUpdateCitySelection(cityCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Throws if the arguments lack data, because offersData is dereferenced right after.
        offersData = (MoreOffersUtil) getArguments().getSerializable("data");
        Logger.t(TAG).d("onCreateView offersData:" + offersData.toString());
        int cityCount = offersData.getCities().size();
        String[] cityLabels = new String[cityCount];
        for (int i = 0; i < offersData.getCities().size(); i++) {
            cityLabels[i] = offersData.getCities().get(i).getLabel();
        }

        MoreOffersContentModel offersPageCopy = offersData.getContentModel();
        View.OnClickListener newSearchOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MoreOfferActivity) getActivity()).routeToTarget();
            }
        };
        // With zero cities no tabs can be built, so the no-offer layout is returned instead. Its
        // button calls the activity's routeToTarget, which needs the host to be a
        // MoreOfferActivity.
        if (cityCount == 0) {
            View rootView = inflater.inflate(R.layout.no_offer_layout, container, false);

            TextView statusTextView = (TextView) rootView.findViewById(R.id.no_offer_status_locale);
            Button newSearchBtn = (Button) rootView.findViewById(R.id.new_search_no_offer_button);

            statusTextView.setText(offersPageCopy.getLocaleNoOffer());
            newSearchBtn.setText(offersPageCopy.getNewSearch());
            newSearchBtn.setOnClickListener(newSearchOnClick);

            mFragmentView = rootView;
            return rootView;
        } else {
            View rootView = inflater.inflate(R.layout.more_offer_fragment_main, container, false);
            // Uses the child fragment manager, so the pages are nested inside this fragment.
            moreOfferPagerAdapter = new MoreOfferPagerAdapter(getChildFragmentManager());

            moreOfferPagerAdapter.setOffersData(offersData);

            mViewPager = (MoreOfferViewPager) rootView.findViewById(R.id.container_offers);
            mViewPager.setAdapter(moreOfferPagerAdapter);
            mViewPager.setPagingEnabled(enableSwipe);
            // Opens the selected city's page without a smooth scroll; the tab strip is scrolled to
            // the same index below.
            mViewPager.setCurrentItem(offersData.getSelectedCityIndex(), false);

            tabLayout = (CustomTabLayout) rootView.findViewById(R.id.offer_tabs);
            // autoRefresh is false, so the tabs are built from the adapter now and are not rebuilt
            // when the adapter's data changes later.
            tabLayout.setupWithViewPager(mViewPager, false);
            tabLayout.setScrollPosition(offersData.getSelectedCityIndex(), 0.0f, true);
            View no_offer_header_single_city = rootView.findViewById(R.id.from_city_single_label_section);
            View no_offer_header_multi_city = rootView.findViewById(R.id.from_city_section);
            View tabSelection = (LinearLayout) rootView.findViewById(R.id.tab_section);

            if (cityCount == 0) {

            } else if (cityCount == 1) {
                no_offer_header_single_city.setVisibility(View.VISIBLE);
                no_offer_header_multi_city.setVisibility(View.GONE);
                TextView from_plus_city = (TextView) rootView.findViewById(R.id.from_city_single_section);
                from_plus_city.setText(offersPageCopy.getFromPlusCity().replace("#cityName#", tabLayout.getTabAt(0).i()));
                tabLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.tab_layout_height_smaller);
                tabSelection.getLayoutParams().height = (int) getResources().getDimension(R.dimen.header_height_smaller);
            } else {
                no_offer_header_single_city.setVisibility(View.GONE);
                no_offer_header_multi_city.setVisibility(View.VISIBLE);
                TextView from_city = (TextView) rootView.findViewById(R.id.from_city_label);
                from_city.setText(offersPageCopy.getFrom());
                tabLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.tab_layout_height);
                tabSelection.getLayoutParams().height = (int) getResources().getDimension(R.dimen.header_height);
            }

            tabLayout.forceLayout();

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Logger.t(TAG).d("onTabSelected");
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), getString(com.jallenex.mobile.uicomponent.R.string.font_medium));
                    setTabTypeface(tab, typeface);
                    // Scrolls the strip so the selected tab's left edge comes to the start.
                    // tab.g() is used as the index into the strip's tab views, the list states and
                    // the city list, so all three must line up.
                    int left = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.g()).getLeft();
                    tabLayout.smoothScrollTo(left, 0);

                    int currentViewState = offersData.getOffersListState().get(tab.g());
                    Logger.t(TAG).d("onTabSelected viewState: " + currentViewState);
                    MoreOffersCitiesModel cityModel = offersData.getCities().get(tab.g());
                    // State 0 means not loaded yet, so callOfferService makes the host record the
                    // city and queue a request. Example: selecting tab 2 with state 0 calls
                    // callOfferService with the value of city 2; any other state goes through
                    // notifyCitySelection.
                    if (currentViewState == 0){
                        callOfferService(cityModel.getValue());
                    }else{
                        notifyCitySelection(cityModel.getValue());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Logger.t(TAG).d("onTabUnselected : " + tab.toString());
                    // Uses the same font resource as on selection, so a deselected tab keeps the
                    // medium face.
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.font_medium));
                    setTabTypeface(tab, typeface);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Logger.t(TAG).d("onTabReselected");

                    // Loads the face from a fixed asset path instead of the string resource.
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/AktivGrotesk-Medium.ttf");
                    setTabTypeface(tab, typeface);
                }
            });
            mFragmentView = rootView;
            return rootView;
        }
    }

    /**
     * Finds the tab's view as child tab.g() of the strip at child 0 and applies the typeface with
     * style 0 (NORMAL) to each direct TextView child. A null tab is ignored, and deeper views are
     * not visited.
     */
    public final void setTabTypeface(TabLayout.Tab tab, Typeface typeface) {
        if (tab != null) {

            ViewGroup vg = (ViewGroup) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.g());
            int tabChildCount = vg.getChildCount();
            Logger.t(TAG).d("tabChildCount : "+tabChildCount);
            for (int idx = 0; idx < tabChildCount; idx++) {
                View tabViewChild = vg.getChildAt(idx);
                Logger.t(TAG).d("tabViewChild instanceof TextView : "+(tabViewChild instanceof TextView));
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface, Typeface.NORMAL);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.t(TAG).d("onViewCreated");
    }

    /**
     * Writes nothing to the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
    }
}
