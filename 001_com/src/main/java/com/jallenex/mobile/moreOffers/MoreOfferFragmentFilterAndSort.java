/*
 * Shows a dialog listing either the filter options or the sort types held by a shared
 * OfferCollection, with two tabs that switch between the two lists. The list fragment fills the
 * fields through the setters and then shows the dialog. setAllOffers must come before the view is
 * created, because onCreateView and populateOffers read allOffers straight away. Each tab tap sets
 * currentType and calls populateOffers. That call re-highlights the tabs and builds a fresh
 * adapter carrying the current filter, the sort index and the parent fragment, which implements
 * the adapter's filter-selection listener.
 */
package com.jallenex.mobile.moreOffers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.R;
import com.jallenex.mobile.dataModel.common.OfferFilterOptionModel;
import com.jallenex.mobile.dataModel.common.OfferSortTypeModel;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * this overlap fragment is used for selection of the filter or sorting method
 */

public class MoreOfferFragmentFilterAndSort extends DialogFragment {

    private final String TAG = getClass().getSimpleName();

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private MoreOfferListFragment parentFragment;

    /**
     * Top padding in pixels for the dialog's root view. showSortFragment sets it to the filter
     * bar's window y minus the status bar height, so the dialog content starts at the bar's
     * vertical position.
     */
    private int filterTop = 0;

    private FilterSortAdapter mAdapter;

    private View view;

    /**
     * Any value other than TYPE_FILTER is treated as sort, both when choosing the list and when
     * highlighting the tabs.
     */
    public static final int TYPE_FILTER = 0;
    public static final int TYPE_SORT = 1;

    private int currentType = TYPE_FILTER;
    private OfferCollection allOffers = null;

    /**
     * Both are passed to every new adapter; showSortFragment sets them from the list fragment's
     * current selection before showing the dialog.
     */
    private String filterBy = "";
    private int sortType = -1;

    public void setAllOffers(OfferCollection allOffers) {
        this.allOffers = allOffers;
    }

    public void setCurrentType(int type) {
        currentType = type;
    }

    public void setFilterBy(String filterBy) {
        this.filterBy = filterBy;
    }

    public void setFilterTop(int filterTop) {
        this.filterTop = filterTop;
    }

    public void setParentFragment(MoreOfferListFragment parent) {
        this.parentFragment = parent;
    }

    public void setSortType(int type) {
        sortType = type;
    }

    /**
     * When the chosen list is empty, nothing past the tab highlight runs, so the previous adapter
     * and sort bar stay as they were.
     */
    private void populateOffers() {
        updateTabHighlight(currentType);

        List items = currentType == TYPE_FILTER ? allOffers.getFilterOptions() : allOffers.getSortTypes();
        if (items.size() > 0) {

            if (currentType == TYPE_FILTER) {
                List filterResult = new ArrayList<>();

                List<OfferFilterOptionModel> firstGroup = new ArrayList<>();
                List<OfferFilterOptionModel> secondGroup = new ArrayList<>();

                // The first filter option stays in front and all later ones are ordered with the
                // ForgetPasswordStep comparator. For options [A, C, B], A keeps index 0 and C and
                // B follow in the comparator's order. The second group is re-sorted after each
                // addition, so it ends fully sorted.
                for (int i = 0; i < items.size(); i++) {
                    if (i == 0) {
                        firstGroup.add((OfferFilterOptionModel) items.get(i));
                    } else {
                        secondGroup.add((OfferFilterOptionModel) items.get(i));
                    }
                    Collections.sort(secondGroup, new ForgetPasswordStep());
                }

                filterResult.addAll(0, firstGroup);
                filterResult.addAll(secondGroup);

                items = filterResult;
            }

            // A new adapter is built on every call, so switching tabs drops any state the previous
            // adapter held.
            mAdapter = new FilterSortAdapter(items, this);
            mAdapter.setFilterBy(filterBy);
            mAdapter.setSortType(sortType);
            mAdapter.setParentFragment(parentFragment);
            mRecyclerView.setAdapter(mAdapter);
            // The sort bar reflects the sort type at index sortType whichever tab is showing.
            OfferSortTypeModel model = allOffers.getSortTypes().get(sortType);
            SortBarHelper.update(view, model, true);
        }
    }

    /**
     * Greys all three tab texts, then gives the active background to the to-city text for the
     * filter type and to the sort layout otherwise. The other tab gets the inactive background.
     */
    private void updateTabHighlight(int type) {
        RelativeLayout tab_sort = this.view.findViewById(R.id.more_offers_tab_sort);
        TextView tab_sort_text = this.view.findViewById(R.id.more_offers_tab_to_city);
        TextView tab_filter = this.view.findViewById(R.id.more_offers_sort_text);
        TextView tab_filter_text = this.view.findViewById(R.id.more_offers_filter_text);
        tab_sort_text.setTextColor(getResources().getColor(R.color.offer_grey));
        tab_filter.setTextColor(getResources().getColor(R.color.offer_grey));
        tab_filter_text.setTextColor(getResources().getColor(R.color.offer_grey));

        switch (type) {
            case TYPE_FILTER:
                tab_sort_text.setBackgroundResource(R.drawable.offers_tab_active_h);
                tab_sort.setBackgroundResource(R.drawable.offers_tab_inactive);
                break;
            default:
                tab_sort_text.setBackgroundResource(R.drawable.offers_tab_inactive);
                tab_sort.setBackgroundResource(R.drawable.offers_tab_active_h);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.t(TAG).d("MoreOfferFragmentFilterAndSort onAttach");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        Logger.t(TAG).d("MoreOfferFragmentFilterAndSort onCreateView");

        this.view = inflater.inflate(R.layout.fragment_more_offers_filter_and_sort, container, false);
        mRecyclerView = view.findViewById(R.id.more_offers_list_view_filter_and_sort_list);

        mLayoutManager = new LinearLayoutManager(view.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The to-city text acts as the filter tab.
        TextView tab_sort = view.findViewById(R.id.more_offers_tab_to_city);
        tab_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentType = TYPE_FILTER;
                populateOffers();
            }
        });

        // Falls back to the "everywhere" label when the destination name is null or empty, then
        // fills the placeholders. With a template "#count# offers to #destinationName#", Tokyo and
        // 5 offers in the list at allOffers.position, the text becomes "5 offers to Tokyo".
        String city = allOffers.getDestinationName() != null && !CxUtils.isEmpty(allOffers.getDestinationName()) ? allOffers.getDestinationName() : allOffers.getLabels().getEverywhere();
        String countText = allOffers.getLabels().getToDestinationCount().replace("#destinationName#", city);
        countText = countText.replace("#count#", String.valueOf(allOffers.getOffersByCity().get(allOffers.position).size()));
        tab_sort.setText(countText);

        TextView tab_filter_text = view.findViewById(R.id.more_offers_filter_text);
        tab_filter_text.setText(allOffers.getLabels().getSort());

        // Tapping the header only dismisses the dialog.
        LinearLayout filter_offers_header = view.findViewById(R.id.more_offers_filter_offers_header);
        filter_offers_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        RelativeLayout tab_sort_btn = view.findViewById(R.id.more_offers_tab_sort);
        tab_sort_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentType = TYPE_SORT;
                populateOffers();
            }
        });

        // This must run after this.view and mRecyclerView are set, since populateOffers uses both.
        populateOffers();

        view.setPadding(0, filterTop, 0, 0);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.t(TAG).d("MoreOfferFragmentFilterAndSort onViewCreated");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.t(TAG).d("MoreOfferFragmentFilterAndSort onDestroy");
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
