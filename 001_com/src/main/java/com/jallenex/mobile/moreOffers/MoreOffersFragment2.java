/*
 * Shows the offers for one city page of a pager, choosing a loading, offers or empty-state layout
 * from that page's state in a shared OffersUtil. The pager adapter calls bindCity and then
 * updateOffers, and updateOffers detaches and re-attaches the fragment so that onCreateView runs
 * again with the new state. The filter and sort dialog calls back into onFilterSelected,
 * onSortSelected and onAppExclusiveChanged. Each of these first changes the page's list inside
 * OffersUtil, then refreshOffers pushes that list to the RecyclerView adapter and redraws the
 * header. A static set, shared by every page, records which pages have already played the sort bar
 * animation.
 */
package com.jallenex.mobile.moreOffers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.R;
import com.jallenex.mobile.dataModel.common.MoreOffersContentModel;
import com.jallenex.mobile.dataModel.common.OfferModel;
import com.jallenex.mobile.dataModel.common.OfferSortTypeModel;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;

public class MoreOffersFragment2 extends Fragment implements MoreOffersPagerAdapter.UpdatableFragment, OffersFilterAdapter.OfferSelectionListener {
    /**
     * Holds the page positions whose sort bar has already been animated in; initSortViews is the
     * only code that reads or adds to it, and the set lasts as long as the class is loaded.
     */
    public static HashSet<Integer> clickPages = new HashSet<>();
    private final String TAG = MoreOffersFragment2.class.getSimpleName();

    /**
     * Index into every per-page list of allOffers; it is read from the arguments in onCreate and
     * overwritten by updateOffers.
     */
    private int position;

    private RecyclerView mRecyclerView;
    private MoreOffersAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private LinearLayout mFilter;
    /**
     * Copied from allOffers by bindCity so that updateOffers can compare it against the page's new
     * state.
     */
    private int offerState;
    /**
     * The current inflated layout; updateHeader, refreshOffers and showFilterSortDialog find their
     * views in it, so they need the offers layout to be inflated.
     */
    View view, mFragmentView;

    private String cityCode;

    private MoreOffersContentModel labels;

    /**
     * The same object is shared with the pager adapter and the filter and sort dialog, so changes
     * made by filter or sort are seen by all of them.
     */
    private OffersUtil allOffers = null;


    /**
     * Only written and logged here.
     */
    private int previousOfferState = 0;

    private void setPreviousOfferState(int state) {
        this.previousOfferState = state;
    }


    /**
     * The position is stored in the arguments bundle, and the pager adapter later reads it back as
     * the slot this fragment was made for.
     */
    public static MoreOffersFragment2 newInstance(int position) {
        MoreOffersFragment2 f = new MoreOffersFragment2();
        Bundle args = new Bundle();
        args.putInt("position", position);
        f.setArguments(args);

        return f;
    }

    // Detaches and re-attaches this fragment so its view is rebuilt
    private void refreshFragment(){
        // Detaching destroys the view and attaching calls onCreateView again; commitNow runs the
        // transaction at once, so the new layout exists when updateOffers returns.
        if(!isDetached() && getActivity()!=null && getActivity().getSupportFragmentManager()!=null) {
            getActivity().getSupportFragmentManager().beginTransaction().detach(this).attach(this).commitNow();
        }
    }

    /**
     * Needs labels to be bound; the button casts the host activity to MoreOfferActivity to open
     * the booking panel.
     */
    private void bindEmptyState(View view) {
        TextView titleText = view.findViewById(R.id.text);
        Button doSearchButton = view.findViewById(R.id.empty_state_search);

        titleText.setText(labels.getCityNoOffer());
        doSearchButton.setText(labels.getNewSearch());

        doSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MoreOfferActivity) getActivity()).openBookingPanel();
            }
        });
    }

    /**
     * Placeholders that updateHeader replaces in the destination-count label template.
     */
    private final String destinationTag = "#destinationName#";
    private final String countTag = "#count#";

    /**
     * The last filter chosen, handed back to the dialog so it opens with the current selection.
     */
    private String filterBy = "";

    /**
     * Index into the sort list; onCreateView applies it again each time the view is rebuilt.
     */
    private int sortType = 0;

    private void updateHeader() {
        TextView headerText = (TextView) view.findViewById(R.id.filter_desc);
        TextView sortingSelectFilter = (TextView) view.findViewById(R.id.filter_sort_select_txt);

        // For a template such as "#count# offers to #destinationName#", a filter of "Paris" and 3
        // offers on this page, the result is "3 offers to Paris"; a null or empty filter uses the
        // everywhere label instead.
        headerText.setText(labels
                .getToDestinationCount()
                .replace(destinationTag, (allOffers.getFilterBy() != null && !CxUtils.isEmpty(allOffers.getFilterBy()) ? allOffers.getFilterBy() : labels.getEverywhere()))
                .replace(countTag, String.valueOf(allOffers.getOffersList().get(position).size())));
        sortingSelectFilter.setText(labels.getSort());
    }

    private void refreshOffers() {
        // Reads the page list after filter or sort has rebuilt it; mAdapter exists only when the
        // offers layout was inflated.
        mAdapter.setDataset(this.allOffers.getOffersList().get(position));
        mAdapter.notifyDataSetChanged();
        OfferSortTypeModel type = this.allOffers.getSortList().get(sortType);
        SortOptionBinder.bindSortOption(view, type, false);
        updateHeader();
    }

    @Override
    public void onFilterSelected(String filterBy) {
        // The filter must change allOffers before refreshOffers reads the list, so this order is
        // required.
        allOffers.filter(filterBy, position);
        this.filterBy = filterBy;
        refreshOffers();
    }

    @Override
    public void onSortSelected(int type, String desc) {
        allOffers.sort(type, position, desc);
        this.sortType = type;
        refreshOffers();
    }

    @Override
    public void onAppExclusiveChanged(boolean isChecked, int position) {
        allOffers.setSortAppExclusive(isChecked, this.position);
        allOffers.getSortList().get(position).setChecked(isChecked);
        refreshOffers();
    }

    public void showFilterSortDialog(int sortIndex) {
        Logger.t(TAG).d("onShowArrangementFragment with type : " + sortIndex);

        LinearLayout filterSortBar = (LinearLayout) view.findViewById(R.id.sort_filter_container);
        // location[1] is the bar's y in the window; subtracting the status bar gives the dialog's
        // top, for example 300 minus 72 gives 228.
        int[] location = new int[2];
        filterSortBar.getLocationInWindow(location);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        String tag = "MoreOfferFragmentFilterAndSort";

        MoreOffersFilterSortDialog dialogFragment = new MoreOffersFilterSortDialog();


        dialogFragment.setParentFragment(this);
        // 0 comes from tapping the header text and 1 from the sort button.
        dialogFragment.setCurrentType(sortIndex);
        dialogFragment.setAllOffers(allOffers);
        dialogFragment.setFilterTop(location[1] - getStatusBarHeight());
        dialogFragment.setStyle(MoreOffersFilterSortDialog.STYLE_NO_FRAME, R.style.FilterSortDialogAnimation);
        dialogFragment.setFilterBy(filterBy);
        dialogFragment.setSortType(sortType);
        dialogFragment.show(ft, tag);
    }

    public String getCityCode() {
        return cityCode;
    }

    // Returns the status bar height in pixels, or 0 if it cannot be resolved
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the result
        // at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // State is deliberately not saved; pages are rebuilt from the adapter's data
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to page 0 when no position argument was given.
        position = getArguments().getInt("position", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Until bindCity has run, allOffers is null and the loading layout is shown.
        // Offer state 0 shows loading, 1 shows the offers or the empty state, and any other value
        // shows the empty state.
        if (allOffers == null) {
            view = inflater.inflate(R.layout.fragment_more_offers_loading, container, false);
            this.mFragmentView = view;
            return view;
        }
        List<OfferModel> offerList = allOffers.getOffersList().get(position);

        Logger.t(TAG).d("onCreateView this.offers.size(): " + allOffers.getOffersList().size());
        Logger.t(TAG).d("onCreateView offerState: " + offerState);

        if (offerState == 1) {
            Logger.t(TAG).d("this.offers is retrieved");
            // A retrieved page with no offers falls through to the empty-state layout.
            if (offerList.size() > 0) {
                view = inflater.inflate(R.layout.fragment_more_offers2, container, false);
                mRecyclerView = view.findViewById(R.id.offers_recyler_view);
                mRecyclerView.setHasFixedSize(true);
                mLayoutManager = new LinearLayoutManager(view.getContext());
                mRecyclerView.setLayoutManager(mLayoutManager);
                // The adapter starts with the page's list; refreshOffers later swaps it for the
                // current one.
                mAdapter = new MoreOffersAdapter(offerList, labels.getTaxesSurchargesRemark());
                mRecyclerView.setAdapter(mAdapter);


                Logger.t(TAG).d("previousOfferState : " + previousOfferState);


                // show the sort/filter bar only when there is more than one offer
                if (allOffers.getOrgOffersList().get(position).size() > 1) {
                    initSortViews(view);
                    // Re-applies the stored sort each time the view is rebuilt, passing the
                    // option's key as the description; the call runs refreshOffers, which needs
                    // mAdapter and view set above.
                    onSortSelected(sortType, allOffers.getSortList().get(sortType).getKey());

                } else {
                    ((LinearLayout) view.findViewById(R.id.sort_filter_container)).setVisibility(View.GONE);
                }
            } else {
                view = inflater.inflate(R.layout.fragment_more_offers_empty, container, false);
                bindEmptyState(view);
            }
        } else if (offerState == 0){
            view = inflater.inflate(R.layout.fragment_more_offers_loading, container, false);
        }else {
            view = inflater.inflate(R.layout.fragment_more_offers_empty, container, false);
            bindEmptyState(view);

        }
        this.mFragmentView = view;
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.t(TAG).d("onStart");

    }

    @Override
    public void updateOffers(int pageIndex, OffersUtil allOffers) {
        Logger.t(TAG).d("update: allOffers: " + allOffers);
        this.position = pageIndex;

        // For example, a state going from 0 to 0 skips the rebuild, 0 to 1 rebuilds, and 1 to 1
        // always rebuilds so that newly retrieved offers are shown.
        int newOfferState = allOffers.offersListState.get(pageIndex);

        // only update when the offer state changes e.g. loading -> retrieved -> end state
        // or when the offers are retrieved
        if (this.offerState != newOfferState || this.offerState == 1) {
            bindCity(pageIndex, allOffers);
            setPreviousOfferState(this.offerState);
            refreshFragment();
        }
    }

    /**
     * Called by the pager adapter's getItem before the fragment is attached, and by updateOffers;
     * the adapter's getItemPosition uses cityCode to find the page's new index.
     */
    public void bindCity(int pageIndex, OffersUtil allOffers){
        this.allOffers = allOffers;
        offerState = allOffers.getOffersListState().get(pageIndex);
        cityCode = allOffers.getCities().get(pageIndex).getValue();
        labels = allOffers.getLabels();
    }

    public void initSortViews(View view) {

        // The same text view that updateHeader fills; tapping it opens the dialog.
        TextView titleButton = (TextView) view.findViewById(R.id.filter_desc);
        updateHeader();
        // bind the sort options to the bar
        SortOptionBinder.bindFirstSortOption(view, this.allOffers.getSortList());

        mFilter = (LinearLayout) view.findViewById(R.id.filter_sort_bar);
        // show dialog after click on filter text
        titleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterSortDialog(0);
            }
        });

        RelativeLayout secondButton = (RelativeLayout) view.findViewById(R.id.filter_sort_btn);
        // show dialog after click on sort button
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterSortDialog(1);
            }
        });

        // animate the bar only the first time each page is shown
        if (clickPages.contains(position)) {
            // A page seen before shows the bar at once, without animating.
            mFilter.setVisibility(View.VISIBLE);
            return;
        } else {
            clickPages.add(position);
        }

        // expand the container, then fade in the bar
        final LinearLayout filterLayout = (LinearLayout) view.findViewById(R.id.sort_filter_container);


        final LinearLayout titleBar = (LinearLayout) filterLayout.findViewById(R.id.filter_sort_bar);

        // Target height in pixels, taken from a dimension resource.
        final int beforeHeight = (int) getResources().getDimension(R.dimen.filter_sort_dimen);

        titleBar.setAlpha(0);
        // The container is collapsed before it is made visible, so it does not appear at full
        // height before the animation starts.
        filterLayout.getLayoutParams().height = 1;
        filterLayout.setVisibility(View.VISIBLE);
        // Over 800 ms each frame writes the animated height into the layout params, and
        // setLayoutParams requests a new layout.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(0, beforeHeight);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (int) animator.getAnimatedValue();
                Logger.t(TAG).d("onAnimationUpdate: " + value);
                // The cast requires the container's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) filterLayout.getLayoutParams();
                params.height = value;

                filterLayout.setLayoutParams(params);
            }
        });
        heightAnimator.setDuration(800);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleBar, "alpha", 0, 1).setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        // The fade from 0 to 1 over 500 ms starts only after the height animation ends, about 1300
        // ms in total.
        animatorSet.play(alphaAnimator).after(heightAnimator);
        animatorSet.start();
    }
}
