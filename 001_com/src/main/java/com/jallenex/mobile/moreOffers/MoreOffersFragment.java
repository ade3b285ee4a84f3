/*
 * Fragment that shows one tab per origin city, using a TabLayout tied to a ViewPager. The data
 * comes from the OffersUtil stored in its arguments under "data". The host activity must implement
 * OfferServiceListener and CitySelectionListener, and it must also be a MoreOfferActivity for the
 * booking button. When there are no cities, a no-offers view with a new-search button is returned
 * instead of the tabs. When a tab is selected, its city's offers are requested if that list's
 * state is still 0; otherwise the selection is only reported. refreshOffers later pushes new data
 * into the pager adapter.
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

import com.jallenex.mobile.dataModel.common.MoreOffersCitiesModel;
import com.jallenex.mobile.dataModel.common.MoreOffersContentModel;
import com.jallenex.mobile.ui.CustomTabLayout;
import com.jallenex.mobile.uicomponent.R;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;

public class MoreOffersFragment extends Fragment {

    CustomTabLayout tabLayout;
    MoreOfferViewPager mViewPager;
    MoreOffersPagerAdapter moreOfferPagerAdapter;
    View mFragmentView;
    OffersUtil offersData;

    private final String TAG = MoreOffersFragment.class.getSimpleName();

    /**
     * Passed to setPagingEnabled, so with the default false the pages change only through tab
     * selection.
     */
    Boolean enableSwipe = false;

    /**
     * Forwards the city value to the host activity, which performs the offer request.
     */
    public void callOfferService(final String offerUrl) {
        Logger.t(TAG).d("onCallOfferService");
        onCallService.requestOffers(offerUrl);
    }

    OfferServiceListener onCallService;

    /**
     * Tells the host that a city whose offers list state is no longer 0 has been selected.
     */
    public void updateCitySelection(String cityID) {
        Logger.t(TAG).d("updateCitySelection");
        onUpdateCitySelection.onCitySelectionUpdated(cityID);
    }

    CitySelectionListener onUpdateCitySelection;

    public interface OfferServiceListener {
        public void requestOffers(String offerUrl);
    }

    public interface CitySelectionListener {
        public void onCitySelectionUpdated(String cityID);
    }

    /**
     * Both listeners point at the host activity. If the host does not implement both interfaces,
     * the casts throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
        onCallService = (OfferServiceListener) activity;
        onUpdateCitySelection = (CitySelectionListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;
        view = inflater.inflate(R.layout.more_offers_activity, container, false);
        // The arguments must hold a Serializable OffersUtil under "data", or offersData.toString
        // on the next line fails.
        offersData = (OffersUtil) getArguments().getSerializable("data");
        Logger.t(TAG).d("onCreateView offersData:" + offersData.toString());
        String[] tabTitles;

        // One tab title per city, taken from the city's label and kept in the same order as
        // getCities.
        tabTitles = new String[offersData.getCities().size()];
        for (int i = 0; i < offersData.getCities().size(); i++) {
            tabTitles[i] = offersData.getCities().get(i).getLabel();
        }

        MoreOffersContentModel label = offersData.getLabels();

        // Used only by the no-offers view below.
        View.OnClickListener bookingclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MoreOfferActivity) getActivity()).openBookingPanel();
            }
        };
        // When there are no cities, the main layout inflated above is dropped and the alternate
        // view is returned. The pager and tab listener are never set up in this case.
        if (tabTitles.length == 0) {
            View decor = inflater.inflate(R.layout.more_offers_alternate_view, container, false);
            TextView alternateTips = (TextView) decor.findViewById(R.id.alternateTips);
            Button alternateBooking = (Button) decor.findViewById(R.id.alternateBooking);
            alternateTips.setText(label.getLocaleNoOffer());
            alternateBooking.setText(label.getNewSearch());
            alternateBooking.setOnClickListener(bookingclick);
            return decor;
        }

        // Uses the child fragment manager because the pager's pages are fragments nested inside
        // this one.
        moreOfferPagerAdapter = new MoreOffersPagerAdapter(
                getChildFragmentManager());
        moreOfferPagerAdapter.setAllOffers(offersData);
        // Set up the ViewPager with the sections adapter.
        mViewPager = (MoreOfferViewPager) view.findViewById(R.id.mOffersViewPager);
        mViewPager.setAdapter(moreOfferPagerAdapter);
        mViewPager.setPagingEnabled(enableSwipe);
        // Jumps to the initial page without animation and moves the tab indicator to the same
        // position.
        mViewPager.setCurrentItem(offersData.getInitialPosition(), false);

        tabLayout = (CustomTabLayout) view.findViewById(R.id.mOffersTabLayout);
        tabLayout.setupWithViewPager(mViewPager, false);
        tabLayout.setScrollPosition(offersData.getInitialPosition(), 0f, true);

        // Resize the tab layout depending on whether there is a single tab or multiple tabs.
        View singleTabWrapper = view.findViewById(R.id.singleTabWrapper);
        View multipleTabWrapper = view.findViewById(R.id.multipleTabWrapper);
        LinearLayout tabContainer = (LinearLayout) view.findViewById(R.id.tabContainer);
        // set Labels for the above wrapper
        if (tabTitles.length != 0) {
            if (tabTitles.length == 1) { // If tab has only one item (only one city offers)
                singleTabWrapper.setVisibility(View.VISIBLE);
                multipleTabWrapper.setVisibility(View.GONE);
                TextView fromCity = (TextView) view.findViewById(R.id.fromCity);
                // With a single city, #cityName# in the template is replaced by that tab's text,
                // and the smaller custom-style heights are used.
                fromCity.setText(label.getFromPlusCity().replace("#cityName#", tabLayout.getTabAt(0).getText()));
                tabLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.more_offers_tab_height_with_custom_style);
                tabContainer.getLayoutParams().height = (int) getResources().getDimension(R.dimen.more_offers_tab_layout_height_with_custom_style);
            } else { // If tab has more than one item (more than one cities offers)
                singleTabWrapper.setVisibility(View.GONE);
                multipleTabWrapper.setVisibility(View.VISIBLE);
                TextView multipleFromCity = (TextView) view.findViewById(R.id.multipleFromCity);
                multipleFromCity.setText(label.getFrom());
                tabLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.more_offers_tablayout_height_with_styles);
                tabContainer.getLayoutParams().height = (int) getResources().getDimension(R.dimen.more_offers_tab_layout_height_with_styles);
            }
        }


        // Requests a new layout after the heights have been changed.
        tabLayout.forceLayout();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Logger.t(TAG).d("onTabReselected");

                // Reselecting loads the font from a fixed asset path, while selecting uses the
                // path in R.string.font_medium. A new Typeface is created on each event.
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/AktivGrotesk-Medium.ttf");
                applyTabTypeface(tab, tf);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.t(TAG).d("onTabSelected");

                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.font_medium));
                applyTabTypeface(tab, tf);

                // The TabLayout's first child is the strip of tab views. Scrolling to this tab's
                // left edge brings the selected tab to the start.
                View childView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                int scrollPos = childView.getLeft();

                tabLayout.smoothScrollTo(scrollPos, 0);

                // Reads the per-tab state at the tab's position. State 0 leads to a fresh request,
                // and any other value only updates the selection.
                int viewState = (int) offersData.getOffersListState().get(tab.getPosition());
                Logger.t(TAG).d("onTabSelected viewState: " + viewState);

                MoreOffersCitiesModel moreOffersAPICities = offersData.getCities().get(tab.getPosition());
                // Request offers when the city's list is still in its initial state
                if (viewState == 0) {
                    callOfferService(moreOffersAPICities.getValue());
                } else {
                    updateCitySelection(moreOffersAPICities.getValue());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Logger.t(TAG).d("onTabUnselected : " + tab.toString());
                // The unselected font path comes from R.string.font_regular in another module's
                // resources.
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), getString(com.jallenex.mobile.ifepub.presentation.R.string.font_regular));
                applyTabTypeface(tab, tf);
            }
        });
        mFragmentView = view;
        return view;
    }

    /**
     * The body is empty and super is not called, so this fragment adds nothing to the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.t(TAG).d("onViewCreated");
    }

    /**
     * A null tab is ignored. Otherwise the typeface is set on every TextView directly inside that
     * tab's view, found by position in the tab strip.
     */
    private void applyTabTypeface(TabLayout.Tab tab, Typeface tf) {
        if (tab != null) {
            ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
            ViewGroup tabViewGroup = (ViewGroup) viewGroup.getChildAt(tab.getPosition());
            int tabChildCount = tabViewGroup.getChildCount();
            Logger.t(TAG).d("tabChildCount : " + tabChildCount);
            for (int tabViewChildIndex = 0; tabViewChildIndex < tabChildCount; tabViewChildIndex++) {
                View tabViewChild = tabViewGroup.getChildAt(tabViewChildIndex);
                Logger.t(TAG).d("tabViewChild instanceof TextView : " + (tabViewChild instanceof TextView));
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tf, Typeface.NORMAL);
                }
            }
        }
    }


    /**
     * Depends on onCreateView having built the pager adapter, which only happens when there was at
     * least one city. The adapter gets the new data and is then told to redraw its pages.
     */
    public void refreshOffers(OffersUtil data) {
        this.offersData = data;
        Logger.t(TAG).d("allOffers.getOffersListState() : " + data.getOffersListState());
        moreOfferPagerAdapter.refreshAllOffers(offersData);
        moreOfferPagerAdapter.notifyDataSetChanged();
    }
}
