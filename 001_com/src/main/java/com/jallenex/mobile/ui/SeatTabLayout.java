/*
 * Vertical list of seat tabs, built from a data-bound layout that holds a RecyclerView.
 * Construction inflates layout_seat_tab. It then wires a BaseExpandableAdapter subclass that maps
 * each SeatTabItemViewModel to a title or item layout by its type, and adds a dashed divider
 * decoration. Data arrives only through setSeatTabViewModel. That method pushes the view model's
 * item list into the adapter and then binds the view model to the layout. Until then, the adapter
 * holds whatever seatTabList held at construction, which is unset.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.adapter.BaseExpandableAdapter;
import com.jallenex.mobile.viewModel.SeatTabItemViewModel;
import com.jallenex.mobile.viewModel.SeatTabListViewModel;
import com.ixtafen.cxmobile.databinding.CxSeatTabsBinding;

import java.util.List;

public class SeatTabLayout extends LinearLayout {

    /**
     * View type codes returned by getItemViewType and turned back into layouts by getItemLayout.
     */
    private static final int SEAT_TAB_TITLE = 1;
    private static final int SEAT_TAB_ITEM = 2;

    private Context mContext;
    private RecyclerView mRecyclerView;
    private BaseExpandableAdapter mAdapter;
    /**
     * The list most recently passed to setSeatTabList; it stays null until setSeatTabViewModel
     * runs.
     */
    private List seatTabList;
    private CxSeatTabsBinding mBinding;
    private SeatTabListViewModel mSeatTabViewModel;
    private RecyclerView.ItemDecoration mDivider;

    public SeatTabLayout(Context context) {
        super(context);
        initView(context);
    }

    public SeatTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SeatTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors share this step. It inflates layout_seat_tab and attaches it to this
     * view, then configures the RecyclerView inside it. It must run before setSeatTabViewModel,
     * which relies on mBinding and mAdapter.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_seat_tab, this, true);
        mRecyclerView = mBinding.rvCxSeatTabs;
        setupRecyclerView(context);
    }

    private void setupRecyclerView(Context context) {
        // The subclass decides the view type, layout and variable for each item. It is created
        // with seatTabList, which is still null here, and updateData replaces the list later.
        mAdapter = new BaseExpandableAdapter(context, seatTabList) {
            @Override
            public int getItemViewType(Object itemViewModel) {
                // A SeatTabItemViewModel of type 0 becomes a title row and any other type becomes
                // an item row. Other objects fall back to the base adapter's view type.
                if (itemViewModel instanceof SeatTabItemViewModel) {
                    if (((SeatTabItemViewModel) itemViewModel).getType() == 0) {
                        return SEAT_TAB_TITLE;
                    } else {
                        return SEAT_TAB_ITEM;
                    }
                }
                return super.getItemViewType(itemViewModel);
            }

            @Override
            @NonNull
            public int getItemLayout(int layoutId) {
                // Receives the value from getItemViewType. SEAT_TAB_TITLE selects the title
                // layout; every other value, including any type from the base class, selects the
                // item layout.
                if (layoutId == SEAT_TAB_TITLE) {
                    return R.layout.layout_seat_tab_title;
                } else {
                    return R.layout.layout_seat_tab_item;
                }
            }

            @Override
            public int getVariable(Object object, int position) {
                // The result depends only on position, not on the item: position 0 gets 74 and
                // every later position gets 84, whether the row is a title or an item.
                if (position == 0) {
                    return 74;
                } else {
                    return 84;
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        Resources resources = getContext().getResources();
        // The dashed divider is assembled from dimension and colour resources: gap width, dash
        // length and thickness, grey colour, start margin, vertical orientation and style 1.
        mDivider = new ItemDivider.ItemDividerBuilder(getContext())
                .setWidth(resources.getDimensionPixelOffset(R.dimen.olci_hub_seat_tab_divider_dash_gap))
                .setDashLength(resources.getDimensionPixelOffset(com.jallenex.mobile.ifepub.presentation.R.dimen.divider_dash_length))
                .setDashThickness(resources.getDimensionPixelOffset(com.jallenex.mobile.ifepub.presentation.R.dimen.divider_dash_thickness))
                .setColor(ContextCompat.getColor(getContext(), R.color.cx_grey_light))
                .setMargin(resources.getDimensionPixelOffset(R.dimen.olci_hub_seat_tab_dash_margin_start))
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(1)
                .build();

        // This guard skips the divider when the RecyclerView already carries a decoration, so it
        // cannot stack with an existing one.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(mDivider);
        }
    }

    /**
     * Stores the list and hands it to the adapter. mAdapter must already exist, and initView
     * guarantees that.
     */
    private void setSeatTabList(List seatTabList) {
        this.seatTabList = seatTabList;
        mAdapter.updateData(seatTabList);
    }

    /**
     * Public entry point for data. The item list feeds the adapter first, and then the view model
     * is bound to the layout for its own bindings. A null argument throws at
     * getSeatTabItemViewModels.
     */
    public void setSeatTabViewModel(SeatTabListViewModel seatTabViewModel) {
        mSeatTabViewModel = seatTabViewModel;
        setSeatTabList(mSeatTabViewModel.getSeatTabItemViewModels());
        mBinding.setViewModel(mSeatTabViewModel);
    }
}
