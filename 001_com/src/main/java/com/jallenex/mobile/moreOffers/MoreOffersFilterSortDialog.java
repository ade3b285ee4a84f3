/*
 * Dialog with two header tabs, filter and sort, that lists the matching options from an OffersUtil
 * in a RecyclerView. Before the view is built, the caller must hand in the OffersUtil through
 * setAllOffers and a sort index through setSortType. Both are read in onCreateView and
 * refreshFilterList. Each tab click sets currentType and calls refreshFilterList, which
 * re-highlights the tabs and installs a fresh OffersFilterAdapter. That adapter carries the
 * current filter, sort index and parent fragment.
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

import com.jallenex.mobile.dataModel.common.OfferFilterOptionModel;
import com.jallenex.mobile.dataModel.common.OfferSortTypeModel;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoreOffersFilterSortDialog extends DialogFragment {
    private final String TAG = MoreOffersFilterSortDialog.class.getSimpleName();

    private View view;
    private RecyclerView mRecyclerView;
    private OffersFilterAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Top padding in pixels, applied to the root view once it has been inflated.
     */
    private int filterTop = 0;
    /**
     * Chooses which list refreshFilterList shows: TYPE_FILTER or TYPE_SORT.
     */
    private int currentType = TYPE_FILTER;

    private OffersUtil allOffers = null;

    private String filterBy = "";
    /**
     * Index into the OffersUtil sort list. refreshFilterList looks it up with get, so it must be a
     * valid index by the time the view is created.
     */
    private int sortType = -1;

    /**
     * Position of the filter entry that stays first when the other entries are sorted.
     */
    private static final int DEFAULT_FILTER = 0;
    public static final int TYPE_FILTER = 0;
    public static final int TYPE_SORT = 1;

    /**
     * First resets the text colour of both tabs to dark grey, then swaps the background drawables
     * so that only the tab for the given type looks selected.
     */
    private void updateTabHighlight(int type) {
        RelativeLayout sortTab = (RelativeLayout) view.findViewById(R.id.sort);
        TextView filterTab = (TextView) view.findViewById(R.id.filter);
        TextView filterTabArrow = (TextView) view.findViewById(R.id.filterArrow);
        TextView sortTitle = (TextView) view.findViewById(R.id.sortTitle);

        filterTab.setTextColor(getResources().getColor(R.color.cx_grey_dark));
        filterTabArrow.setTextColor(getResources().getColor(R.color.cx_grey_dark));
        sortTitle.setTextColor(getResources().getColor(R.color.cx_grey_dark));

        if (type == TYPE_FILTER) {
            filterTab.setBackgroundResource(R.drawable.rounded_tab_selected);
            sortTab.setBackgroundResource(R.drawable.rounded_tab_unselected);
        } else {
            filterTab.setBackgroundResource(R.drawable.rounded_tab_unselected);
            sortTab.setBackgroundResource(R.drawable.rounded_tab_selected);
        }
    }

    /**
     * If the chosen list is empty, nothing below runs and the previous adapter stays in place.
     */
    private void refreshFilterList() {
        updateTabHighlight(currentType);
        List list = currentType == TYPE_FILTER ? allOffers.getFilterList() : allOffers.getSortList();
        if (list.size() > 0) {
            if(currentType == TYPE_FILTER) {
                List optionalList = new ArrayList();
                List allDestinationList = new ArrayList();
                List optionalDestinationList = new ArrayList();
                for(int i = 0; i < list.size(); i++) {
                    // The first entry stays on top, the rest are sorted
                    if(i == DEFAULT_FILTER) {
                        allDestinationList.add((OfferFilterOptionModel) list.get(i));
                    } else {
                        optionalDestinationList.add((OfferFilterOptionModel) list.get(i));
                    }
                    // Runs on every pass, so the tail is re-sorted after each addition. The final
                    // order is the same as one sort after the loop. With 4 filter entries, index 0
                    // stays first and indexes 1 to 3 are ordered by FilterOptionNameComparator.
                    Collections.sort(optionalDestinationList, new FilterOptionNameComparator());
                }
                // optionalList is still empty at this point, so inserting at index 0 is the same
                // as appending, and the default entry ends up ahead of the sorted ones.
                optionalList.addAll(DEFAULT_FILTER, allDestinationList);
                optionalList.addAll(optionalDestinationList);
                list = optionalList;
            }
            // A new adapter is built on every refresh, so it picks up the current filterBy and
            // sortType values.
            mAdapter = new OffersFilterAdapter(list, this);
            mAdapter.setFilterBy(filterBy);
            mAdapter.setSortType(sortType);
            mAdapter.setUpdatableFragment(parentFragment);
            mRecyclerView.setAdapter(mAdapter);

            // Reads the sort list even when the filter tab is showing, so the sort header always
            // shows the active sort option.
            OfferSortTypeModel sortModel = allOffers.getSortList().get(sortType);
            SortOptionBinder.bindSortOption(view, sortModel, true);
        }
    }

    /**
     * This setter and the two below must be called before onCreateView, because that method reads
     * their values to build the first view.
     */
    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public void setFilterTop(int filterTop) {
        this.filterTop = filterTop;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.t(TAG).d("MoreOfferFragmentFilterAndSort onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.t(TAG).d("MoreOfferFragmentFilterAndSort onCreateView");

        // Rebuilds the view each time. Tab clicks use the fields set here, and refreshFilterList
        // does too.
        view = inflater.inflate(R.layout.more_offers_filter_and_sort, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.filter_sort_list);
        mLayoutManager = new LinearLayoutManager(view.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Attach click listener to the header
        TextView filterTab = (TextView) view.findViewById(R.id.filter);
        filterTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                currentType = TYPE_FILTER;
                refreshFilterList();
            }
        });

        // A null or empty destination falls back to the "everywhere" label.
        String filteringDestination = allOffers.getFilterBy();

        if(filteringDestination == null || CxUtils.isEmpty(filteringDestination)) {
            filteringDestination = allOffers.getLabels().getEverywhere();
        }

        // The two placeholders in the label template are filled in. For example, with a
        // destination of Paris and 12 offers at allOffers.position, #destinationName# becomes
        // Paris and #count# becomes 12.
        filterTab.setText(allOffers.getLabels().getToDestinationCount()
                .replace("#destinationName#",
                        filteringDestination)
                .replace("#count#", String.valueOf(allOffers.getOffersList().get(allOffers.position).size())));

        ((TextView) view.findViewById(R.id.sortTitle)).setText(allOffers.getLabels().getSort());

        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.closebtn);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        RelativeLayout sortTab = (RelativeLayout) view.findViewById(R.id.sort);
        sortTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                currentType = TYPE_SORT;
                refreshFilterList();
            }
        });

        // Draws the list for whichever type the caller set through setCurrentType.
        refreshFilterList();
        view.setPadding(0, filterTop, 0, 0);
        return view;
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.t(TAG).d("MoreOfferFragmentFilterAndSort onViewCreated");
    }

    public void setFilterBy(String selectedDestinationCode) {
        filterBy =  selectedDestinationCode;
    }

    public void setAllOffers(OffersUtil allOffers) {
        this.allOffers = allOffers;
    }

    /**
     * Handed to every OffersFilterAdapter as its updatable fragment.
     */
    private MoreOffersFragment2 parentFragment;
    public void setParentFragment(MoreOffersFragment2 setFilterFragment) {
        parentFragment = setFilterFragment;
    }
}
