/*
 * Shows one pager page of offers, chosen by a position index into a shared OfferCollection.
 * setOffers must run before onCreateView, which picks a loading, list or no-result layout from the
 * page's state. When the page has more than one offer group, a filter/sort bar is set up; it is
 * animated open only the first time each position is set up, as tracked in the static clickPages.
 * Its tabs open MoreOfferFragmentFilterAndSort, and the sort, filter and check callbacks write the
 * choice into the collection and then call refreshAdapter, which re-reads this page's list.
 * onOffersUpdated stores new data and then calls removeFromActivity.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.R;
import com.jallenex.mobile.dataModel.common.MoreOffersContentModel;
import com.jallenex.mobile.dataModel.common.OfferModel;
import com.jallenex.mobile.dataModel.common.OfferSortTypeModel;
import com.jallenex.mobile.ui.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;

/**
 * this fragment provides the list of offers of one page
 */

public class MoreOfferListFragment extends Fragment implements SortOptionsDialog.OnSortSelectedListener, FilterSortAdapter.OnFilterSelectedListener {

    private final String TAG = getClass().getSimpleName();

    private OfferListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private OfferCollection allOffers = null;
    private MoreOffersContentModel labels;
    /**
     * A value of 0 means still loading and 1 means loaded; any other value shows the no-result
     * layout.
     */
    private int offerState;
    /**
     * It is only ever logged in the shown code.
     */
    private int previousOfferState = 0;
    /**
     * Static, so it is shared by every page instance for the life of the process. A position is
     * added the first time its filter bar is set up, and later setups of that position skip the
     * reveal animation.
     */
    public static HashSet<Integer> clickPages = new HashSet<>();

    private String filterBy = "";
    /**
     * Index into allOffers.getSortTypes(); starting at 0 means the first sort type is applied when
     * the list is first built.
     */
    private int sortType = 0;
    /**
     * Page index read from the arguments in onCreate and replaced by onOffersUpdated.
     */
    private int position;
    private LinearLayout mFilter;

    private String cityCode;

    private final String destinationTag = "#destinationName#";
    private final String countTag = "#count#";

    View mFragmentView;
    View view;

    /**
     * The page index travels in the arguments so that onCreate can read it back, including after
     * the fragment is recreated.
     */
    public static MoreOfferListFragment newInstance(int page) {
        MoreOfferListFragment fragment = new MoreOfferListFragment();
        Bundle args = new Bundle();
        args.putInt("position", page);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the choice in the collection for this page, then reloads the list, so the displayed
     * order is whatever the collection now holds for this position.
     */
    @Override
    public void onSortSelected(int index, String key) {
        allOffers.setSortKey(index, position, key);
        this.sortType = index;
        refreshAdapter();
    }

    @Override
    public void onFilterSelected(String filter) {
        allOffers.setFilterBy(filter, position);
        this.filterBy = filter;
        refreshAdapter();
    }

    /**
     * The parameter position shadows the field. The collection's flag is set for the page
     * (this.position), while setChecked goes to the sort type at index position.
     */
    @Override
    public void onSortChecked(boolean checked, int position) {
        allOffers.setSortChecked(checked, this.position);
        allOffers.getSortTypes().get(position).setChecked(checked);
        refreshAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires creation through newInstance, since getArguments() returns null otherwise.
        position = getArguments().getInt("position", 0);
    }

    /**
     * updateHeader reads the field view, not inflatedView, so view must already hold this layout;
     * onCreateView assigns it before calling here.
     */
    public void setupFilterBar(View inflatedView) {
        TextView filter_bar_sort = inflatedView.findViewById(R.id.more_offers_tab_to_city);
        updateHeader();
        SortBarHelper.setup(inflatedView, allOffers.getSortTypes());
        mFilter = inflatedView.findViewById(R.id.more_offers_filter);
        // The to-city text opens the dialog on its filter tab, and the sort layout opens it on the
        // sort tab.
        filter_bar_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortFragment(MoreOfferFragmentFilterAndSort.TYPE_FILTER);
            }
        });

        RelativeLayout more_offers_tab_sort = inflatedView.findViewById(R.id.more_offers_tab_sort);
        more_offers_tab_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortFragment(MoreOfferFragmentFilterAndSort.TYPE_SORT);
            }
        });

        if (!clickPages.contains(position)) {
            clickPages.add(position);
            final LinearLayout filterContainer = inflatedView.findViewById(R.id.more_offers_filter_container);
            final LinearLayout filter = filterContainer.findViewById(R.id.more_offers_filter);

            // The height runs from 0 to the ada_24 dimension in pixels over 800 ms. The container
            // starts at 1 pixel and is made visible so that each update can grow it.
            int[] anim_mProgress = {0, (int) getResources().getDimension(R.dimen.ada_24)};

            filter.setAlpha(0.0f);

            filterContainer.getLayoutParams().height = 1;
            filterContainer.setVisibility(View.VISIBLE);
            final ValueAnimator translateAnimation = ValueAnimator.ofInt(anim_mProgress);

            translateAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    int animProgress = (Integer) animation.getAnimatedValue();
                    Logger.t(TAG).d("onAnimationUpdate: " + animProgress);

                    // The cast requires the container's parent to be a LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) filterContainer.getLayoutParams();
                    layoutParams.height = animProgress;
                    filterContainer.setLayoutParams(layoutParams);

                }
            });
            translateAnimation.setDuration(800);

            ObjectAnimator alphaReveal = ObjectAnimator.ofFloat(filter, "alpha",0.0f,1.0f);
            alphaReveal.setDuration(500);

            AnimatorSet animatorSet = new AnimatorSet();
            // The 500 ms fade-in of the filter starts only when the height animation ends, so the
            // whole reveal takes about 1300 ms.
            animatorSet.play(alphaReveal).after(translateAnimation);
            animatorSet.start();
        } else {
            // On later setups of the same position, the filter is shown at once without animation.
            mFilter.setVisibility(View.VISIBLE);
        }
    }

    // Helper to get cityCode
    public String getCityCode() {
        return cityCode;
    }

    /**
     * Measures the filter container's y in the window and subtracts the status bar height to get
     * the dialog's top padding. For example, y 400 with a 60-pixel status bar gives 340. All
     * setters run before show because the dialog reads these fields when its view is created.
     */
    public void showSortFragment(int type) {
        Logger.t(TAG).d("onShowArrangementFragment with type : " + type);

        LinearLayout filter_offers_container = view.findViewById(R.id.more_offers_filter_container);
        final int location[] = new int[2];

        filter_offers_container.getLocationInWindow(location);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        MoreOfferFragmentFilterAndSort moreOfferFragmentFilterAndSort = new MoreOfferFragmentFilterAndSort();

        moreOfferFragmentFilterAndSort.setParentFragment(this);
        moreOfferFragmentFilterAndSort.setCurrentType(type);
        moreOfferFragmentFilterAndSort.setAllOffers(allOffers);
        moreOfferFragmentFilterAndSort.setFilterTop(location[1] - ActivityUtils.getStatusBarHeight(view));
        moreOfferFragmentFilterAndSort.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SortFilterOverlapDialogStyle);


        moreOfferFragmentFilterAndSort.setFilterBy(filterBy);
        moreOfferFragmentFilterAndSort.setSortType(sortType);
        moreOfferFragmentFilterAndSort.show(fragmentTransaction, "MoreOfferFragmentFilterAndSort");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // allOffers is dereferenced here, so setOffers must already have run.
        final List<OfferModel> offers = allOffers.getOffersByCity().get(position);
        Logger.t(TAG).d("onCreateView this.offers.size(): " + allOffers.getOffersByCity().size());
        Logger.t(TAG).d("onCreateView offerState: " + offerState);
        if (offerState == 1) {
            Logger.t(TAG).d("this.offers is retrieved");
            if (offers.size() > 0) {
                //Data retrieved and not empty
                view = inflater.inflate(R.layout.fragment_more_offers_list, container, false);
                mRecyclerView = view.findViewById(R.id.offers_recycler_view);

                mRecyclerView.setHasFixedSize(true);

                //Use linear layout for vertical list
                mLayoutManager = new LinearLayoutManager(view.getContext());
                mRecyclerView.setLayoutManager(mLayoutManager);

                //Creating OfferListAdapter instance
                mAdapter = new OfferListAdapter(offers, labels.getTaxesSurchargesRemark());
                mRecyclerView.setAdapter(mAdapter);

                Logger.t(TAG).d("previousOfferState : " + previousOfferState);

                // The filter bar is kept only when this page has more than one offer group, and
                // onSortSelected then applies the current sort type right away. That call must
                // follow the adapter and view assignments, since refreshAdapter uses both.
                int differentCount = allOffers.getOfferGroups().get(position).size();
                if (differentCount > 1) {
                    setupFilterBar(view);
                    onSortSelected(sortType, allOffers.getSortTypes().get(sortType).getKey());
                } else {
                    // With a single group, the bar's container is hidden instead.
                    LinearLayout filter_offers_container = view.findViewById(R.id.more_offers_filter_container);
                    filter_offers_container.setVisibility(View.GONE);
                }
            } else {
                // empty data recovered
                view = inflater.inflate(R.layout.fragment_more_offers_no_result, container, false);
                showEmptyState(view);
            }
        } else if (offerState == 0) {
            //Data is not loaded yet, we show the loading layout
            view = inflater.inflate(R.layout.fragment_more_offers_loading, container, false);
        } else {
            // show empty state message and enable start new button
            view = inflater.inflate(R.layout.fragment_more_offers_no_result, container, false);
            showEmptyState(view);
        }

        mFragmentView = view;
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Intentionally saves no state
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.t(TAG).d("onStart");
    }

    /**
     * The position argument is used only for the lookups; the field position is left unchanged
     * here.
     */
    public void setOffers(int position, final OfferCollection offers) {
        this.allOffers = offers;
        this.offerState = offers.getOfferStates().get(position);
        cityCode = offers.getCities().get(position).getValue();
        labels = offers.getLabels();
    }

    private void setPreviousOfferState(int state) {
        previousOfferState = state;
    }

    /**
     * The button casts the host to MoreOfferActivity, so any other host activity would throw
     * ClassCastException on click.
     */
    private void showEmptyState(View view) {
        TextView noOfferText = view.findViewById(R.id.more_offers_no_offer_desc);
        Button startNewBooking = view.findViewById(R.id.more_offers_no_offer_start_new_booking);
        noOfferText.setText(labels.getCityNoOffer());
        startNewBooking.setText(labels.getNewSearch());
        startNewBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MoreOfferActivity) getActivity()).routeToTarget();
            }
        });
    }

    /**
     * Fills the same placeholders as the dialog header, but counts the offers in this page's list
     * and takes the fallback from labels. It also resets the sort caption.
     */
    private void updateHeader() {
        String city = allOffers.getDestinationName() != null && !CxUtils.isEmpty(allOffers.getDestinationName()) ? allOffers.getDestinationName() : labels.getEverywhere();
        String countText = labels.getToDestinationCount().replace(destinationTag, city);
        countText = countText.replace(countTag, String.valueOf(allOffers.getOffersByCity().get(position).size()));
        TextView tab_sort_text = view.findViewById(R.id.more_offers_tab_to_city);
        tab_sort_text.setText(countText);
        TextView filter_bar_sort = view.findViewById(R.id.more_offers_filter_text);
        filter_bar_sort.setText(labels.getSort());
    }

    /**
     * Works only on the list layout, since mAdapter and the sort bar exist only there. It re-reads
     * the page's list from the collection, so whatever setSortKey, setFilterBy or setSortChecked
     * left there is what gets shown.
     */
    private void refreshAdapter() {
        List<OfferModel> offers = allOffers.getOffersByCity().get(position);
        mAdapter.setOffers(offers);
        mAdapter.notifyDataSetChanged();

        OfferSortTypeModel model = allOffers.getSortTypes().get(sortType);
        // Passes false here, while the dialog passes true.
        SortBarHelper.update(view, model, false);

        updateHeader();
    }

    private void removeFromActivity() {
        // Skipped when the fragment is detached or has no activity. Otherwise it runs a
        // transaction that detaches and reattaches this fragment through the activity's support
        // fragment manager.
        if (!isDetached()) {
            if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .detach(this)
                        .attach(this)
                        .commit();
            }
        }
    }

    @Override
    public void onOffersUpdated(int position, final OfferCollection value) {
        Logger.t(TAG).d("update: allOffers: " + value);

        // The position is replaced before the state is compared, so all later lookups use the new
        // page index.
        this.position = position;
        int offerState = value.offersListState.get(position);
        // update only if the offer state changed or the offers were already retrieved
        if (this.offerState != offerState || this.offerState == 1) {
            // For example, a stored 0 and a new 1 updates, a stored 1 and a new 1 updates, and a
            // stored 2 and a new 2 is skipped.
            setOffers(position, value);
            // setOffers has already replaced offerState, so the value recorded is the new state.
            setPreviousOfferState(this.offerState);

            removeFromActivity();
        }
    }
}
