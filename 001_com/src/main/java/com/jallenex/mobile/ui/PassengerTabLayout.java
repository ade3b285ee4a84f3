/*
 * Shows a passenger form view model as a vertical RecyclerView of typed rows inside a data-bound
 * layout, plus an error state with a notice text. Construction inflates the binding and builds the
 * adapter. setPassengerTabViewModel then feeds the model's view-model list to the adapter and
 * binds the model to the layout. Each row's class picks both a view type, which selects its row
 * layout, and an integer from getVariable that the adapter receives for that row. The notice text
 * is set separately from its visibility, which only setExistError changes.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olci.viewmodel.ActionFooterViewModel;
import com.jallenex.mobile.olci.viewmodel.FlightDetailViewModel;
import com.jallenex.mobile.olci.viewmodel.HeaderViewModel;
import com.jallenex.mobile.olci.viewmodel.PassengerFormViewModel;
import com.jallenex.mobile.olci.viewmodel.SimpleFlightViewModel;
import com.jallenex.mobile.olci.viewmodel.TravelDocStatusViewModel;
import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.adapter.BaseExpandableAdapter;
import com.ixtafen.cxmobile.databinding.CxPaxTabsBinding;

import java.util.List;
import com.ixtafen.cxmobile.R;

public class PassengerTabLayout extends LinearLayout {

    /**
     * View type codes returned by getItemViewType and mapped to row layouts in getItemLayout.
     */
    private static final int TAB_PAX_TITLE = 0;
    private static final int TAB_DOC_ITEM_HEADER = 1;
    private static final int TAB_DOC_ITEM_SIMPLE = 2;
    private static final int TAB_DOC_ITEM_DETAIL = 3;
    private static final int TAB_DOC_ITEM_FOOTER = 4;


    /**
     * Raw list of row view models, replaced as a whole in setPaxList.
     */
    private List paxList;

    private RecyclerView mRecyclerView;
    private CustomTextView mCtvPaxTabNotifyView;
    private BaseExpandableAdapter mAdapter;
    private LinearLayout mPaxTabListLayout;

    private PassengerFormViewModel mPassengerTabViewModel;
    private CxPaxTabsBinding mBinding;

    private Context mContext;
    private String paxTabNotifyMessage;

    private boolean existError;

    public PassengerTabLayout(Context context) {
        super(context);
        bindViews(context);
    }

    public PassengerTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public PassengerTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }

    private void setupAdapter(Context context) {
        // paxList is still null when this runs from a constructor; rows arrive later through
        // updateData.
        mAdapter = new BaseExpandableAdapter(context, paxList) {
            @Override
            public int getItemViewType(Object item) {
                // The instanceof checks run in this order, so an item matching several types takes
                // the first match; unknown types fall back to the base adapter's view type.
                if((item instanceof TravelDocStatusViewModel)) {
                    return TAB_PAX_TITLE;
                } else if (item instanceof HeaderViewModel){
                    return TAB_DOC_ITEM_HEADER;
                } else if (item instanceof ActionFooterViewModel){
                    return TAB_DOC_ITEM_FOOTER;
                } else if (item instanceof SimpleFlightViewModel) {
                    return TAB_DOC_ITEM_SIMPLE;
                }else if (item instanceof FlightDetailViewModel){
                    return TAB_DOC_ITEM_DETAIL;
                }else {
                    return super.getItemViewType(item);
                }
            }

            @Override
            public int getVariable(Object object, int position) {
                // Fixed integer per row class handed to the adapter; TravelDocStatusViewModel and
                // unknown classes share 30.
                if (object instanceof TravelDocStatusViewModel) {
                    return 30;
                } else if (object instanceof  HeaderViewModel) {
                    return 116;
                } else if (object instanceof ActionFooterViewModel) {
                    return 34;
                } else if (object instanceof  SimpleFlightViewModel) {
                    return 171;
                } else if (object instanceof FlightDetailViewModel) {
                    return 126;
                } else {
                    return 30;
                }
            }

            @NonNull
            @Override
            public int getItemLayout(int viewType) {
                // Unknown view types reuse the passenger title layout.
                switch (viewType) {
                    case TAB_PAX_TITLE:
                        return R.layout.layout_passenger_tab_pax;
                    case TAB_DOC_ITEM_HEADER:
                        return R.layout.layout_passenger_tab_item_header;
                    case TAB_DOC_ITEM_SIMPLE:
                        return R.layout.layout_passenger_tab_item_simple;
                    case TAB_DOC_ITEM_DETAIL:
                        return R.layout.layout_passenger_tab_item_detail;
                    case TAB_DOC_ITEM_FOOTER:
                        return R.layout.layout_passenger_tab_item_footer;
                    default:
                        return R.layout.layout_passenger_tab_pax;
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The list is drawn in a software layer, and passing null applies no layer paint.
        mRecyclerView.setLayerType(LAYER_TYPE_SOFTWARE,null);
    }

    /**
     * Shared by all constructors. It inflates and attaches the layout through data binding and
     * reads the views from the binding, which setupAdapter needs because it uses mRecyclerView.
     */
    private void bindViews(Context context) {
        this.mContext = context;
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_passenger_tab,
                this,
                true
        );
        mRecyclerView = mBinding.rvCxPaxTabs;
        mCtvPaxTabNotifyView = mBinding.ctvCxPaxTabNotifyMessage;
        mPaxTabListLayout = mBinding.llCxPaxTabListLayout;

        setupAdapter(context);
    }

    private void setPaxList(List paxList) {
        // Keeps the list and pushes it to the adapter.
        this.paxList = paxList;
        mAdapter.updateData(paxList);
    }

    public String getPaxTabNotifyMessage() {
        return paxTabNotifyMessage;
    }

    /**
     * The error state switches the list background and shows the notice; clearing it hides the
     * notice but keeps its text.
     */
    public void setExistError(boolean existError) {
        this.existError = existError;

        if (this.existError) {
            mPaxTabListLayout.setBackgroundResource(R.drawable.bg_tab_list_error);
            mCtvPaxTabNotifyView.setVisibility(View.VISIBLE);
        }
        else {
            mPaxTabListLayout.setBackgroundResource(R.drawable.bg_tab_list);
            mCtvPaxTabNotifyView.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a non-null model; its list is pushed to the adapter before the model is bound to the
     * layout.
     */
    public void setPassengerTabViewModel(PassengerFormViewModel passengerTabViewModel) {
        this.mPassengerTabViewModel = passengerTabViewModel;
        setPaxList(this.mPassengerTabViewModel.getViewModelList());
        mBinding.setViewModel(this.mPassengerTabViewModel);
    }

    /**
     * The text is set whether or not the notice is visible.
     */
    public void setPaxTabNotifyMessage(String paxTabNotifyMessage) {
        this.paxTabNotifyMessage = paxTabNotifyMessage;
        this.mCtvPaxTabNotifyView.setText(this.paxTabNotifyMessage);
    }

}
