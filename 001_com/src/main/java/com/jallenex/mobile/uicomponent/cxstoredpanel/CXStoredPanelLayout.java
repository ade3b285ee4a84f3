/*
 * Custom LinearLayout that shows one RecyclerView with one of three adapters. These are a summary
 * list of stored travel documents with dashed dividers, a single detail form for the selected
 * document, or a list of forms when there are no stored documents. The caller fills it through
 * setSummaryDataList, setNoStoredDocList and setHasStoredDoc. setSummaryDataList makes this layout
 * the listener on the title and its child items, so expanding an item runs onSummaryItemExpand,
 * which swaps in the detail adapter, and collapsing runs onDetailCollapse, which restores the
 * summary. mCurrentSelectedTDCategory and mStoredPanelStatus record the selection and the current
 * screen. submitCheck tests them first and then validates the form fields.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.adapter.BaseExpandableAdapter;
import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.divider.DashDivider;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDCommonInfo;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel;
import com.jallenex.mobile.uicomponent.utility.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CXStoredPanelLayout extends LinearLayout implements StoredTDSummaryViewModel.onSummaryItemExpandSelectListener
        , StoredTDDetailViewModel.OnDetailCollapseListener
        , StoredTDSummaryViewModel.OnSummaryTitleClickEnterDetailCallback {

    /**
     * Summary adapter; it is attached whenever stored documents exist and the panel is showing the
     * summary.
     */
    private BaseExpandableAdapter mAdapter;
    /**
     * Holds one detail view model; showTravelDocDetailPanel replaces its list each time a detail
     * opens.
     */
    private BaseExpandableAdapter mDetailAdapter;
    private BaseExpandableAdapter mNoStoredDocAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Forms shown when there are no stored documents; each StoredTDDetailViewModel in it is
     * validated on submit.
     */
    private List<Object> mNoStoredDocList;
    private List<Object> mSummaryDataList;
    /**
     * Dashed divider, rebuilt every time stored mode is set up; it is removed in detail mode and
     * added again on collapse.
     */
    private RecyclerView.ItemDecoration mDivider;
    private CustomTextView mCtvReminderText;
    private RelativeLayout mRlReminder;
    private int mStoredPanelStatus = STORED_PANEL_STATUS_DISPLAY_SUMMARY;
    /**
     * Defaults to true, so the summary adapter is the one attached at construction.
     */
    private boolean hasStoredDoc = true;

    /**
     * Category of the expanded document; -1 means none. It is set on expand and reset by
     * collapseSummaryPanel.
     */
    private int mCurrentSelectedTDCategory = -1;

    public CXStoredPanelLayout(Context context) {
        super(context);
        initView(context);
    }

    public CXStoredPanelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CXStoredPanelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Clearing the selection makes submitStatusCheck fail again until a new item is expanded.
     */
    private void collapseSummaryPanel() {
        mAdapter.collapseAllParents();
        mCurrentSelectedTDCategory = -1;
    }

    /**
     * Returns the first child of the title whose category equals the current selection. For
     * example, with selection 4 it returns the child with category 4. It returns null when there
     * is no title or no child matches.
     */
    private StoredTDSummaryViewModel getCurrentSelectedSummaryItem() {
        StoredTDSummaryViewModel summaryTitleViewModel = getSummaryTitleViewModel();
        if (summaryTitleViewModel != null) {
            List<StoredTDSummaryViewModel> summaryItemList = CommonUtils.getSummaryChildList(summaryTitleViewModel);
            for (StoredTDSummaryViewModel storedTDSummaryViewModel : summaryItemList) {
                if (storedTDSummaryViewModel != null && storedTDSummaryViewModel.getStoredTDCommonInfo() != null) {
                    Integer typeInt = storedTDSummaryViewModel.getStoredTDCommonInfo().storedTDCategory.get();
                    if (typeInt != null && typeInt == mCurrentSelectedTDCategory) {
                        return storedTDSummaryViewModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The title must sit at index 0 and be a StoredTDSummaryViewModel (it is cast); it is returned
     * only when its item type is 1.
     */
    private StoredTDSummaryViewModel getSummaryTitleViewModel() {
        if (mSummaryDataList != null && !mSummaryDataList.isEmpty()) {
            StoredTDSummaryViewModel summaryTitleViewModel = (StoredTDSummaryViewModel) mSummaryDataList.get(0);
            if (summaryTitleViewModel != null) {
                Integer summaryItemType = summaryTitleViewModel.storedSummaryItemType.get();
                // item type 1 marks the summary title
                if (summaryItemType != null && summaryItemType == 1) {
                    return summaryTitleViewModel;
                }
            }
        }
        return null;
    }

    /**
     * All three adapters are created once and later swapped on the same RecyclerView rather than
     * rebuilt. Their lists are filled afterwards through updateData.
     */
    private void initRecyclerView() {
        mAdapter = new BaseExpandableAdapter<Object>(getContext(), mSummaryDataList) {

            @Override
            public int getItemLayout(int viewType) {
                switch (viewType) {
                    case MAIN_ITEM_TITLE:
                        return R.layout.cx_stored_panel_summary_title;
                    case MAIN_ITEM_TRAVEL_DOC:
                        return R.layout.cx_stored_panel_summary_item;
                    case MAIN_ITEM_USE_NEW:
                        return R.layout.cx_stored_panel_summary_use_new;
                }
                return -1;
            }

            @Override
            public int getItemViewType(Object element) {
                // Maps storedSummaryItemType 1, 2 and 3 to the title, document and "use new" rows;
                // other elements use the base adapter's type.
                if (element instanceof StoredTDSummaryViewModel) {
                    Integer itemType = ((StoredTDSummaryViewModel) element).storedSummaryItemType.get();
                    if (itemType != null) {
                        if (itemType == 1) {
                            return MAIN_ITEM_TITLE;
                        }
                        if (itemType == 2) {
                            return MAIN_ITEM_TRAVEL_DOC;
                        }
                        if (itemType == 3) {
                            return MAIN_ITEM_USE_NEW;
                        }
                    }
                }
                return super.getItemViewType(element);
            }

            @Override
            public int getVariable(Object data, int position) {
                if (data instanceof StoredTDSummaryViewModel) {
                    return BR.summaryvm;
                }
                return -1;
            }
        };
        // Starts empty; showTravelDocDetailPanel gives it a one-item list.
        mDetailAdapter = new BaseExpandableAdapter<Object>(getContext(), new ArrayList<>()) {

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.cx_stored_panel_detail_layout;
            }

            @Override
            public int getItemViewType(Object element) {
                return super.getItemViewType(element);
            }

            @Override
            public int getVariable(Object data, int position) {
                if (data instanceof StoredTDDetailViewModel) {
                    return BR.detailvm;
                }
                return 0;
            }
        };
        mNoStoredDocAdapter = new BaseExpandableAdapter<Object>(getContext(), mNoStoredDocList) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.cx_stored_panel_detail_content;
            }

            @Override
            public int getVariable(Object data, int position) {
                if (data instanceof StoredTDDetailViewModel) {
                    return BR.detailcontentvm;
                }
                return 0;
            }
        };
        // At construction hasStoredDoc is true, so the summary adapter and divider are set up
        // first.
        setStoredPanelAdapter(hasStoredDoc);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.cx_stored_panel_layout, this);
        mRecyclerView = view.findViewById(R.id.rvPanelList);
        mRlReminder = view.findViewById(R.id.rlReminderContainer);
        mCtvReminderText = view.findViewById(R.id.ctvReminderMessage);
        initRecyclerView();
    }

    private void setDetailCollapseClickListener(StoredTDSummaryViewModel newViewModel) {
        if (newViewModel != null) {
            StoredTDDetailViewModel detailViewModel = newViewModel.getDetailViewModel();
            if (detailViewModel != null) {
                detailViewModel.setOnDetailCollapseListener(this);
            }
        }
    }

    private void setStoredPanelAdapter(boolean hasStoredDoc) {
        if (!hasStoredDoc) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mNoStoredDocAdapter);
        } else {
            Resources resources = getContext().getResources();
            // The old divider is removed before a new one is built, so repeated calls do not stack
            // decorations.
            if (mDivider != null) {
                mRecyclerView.removeItemDecoration(mDivider);
            }
            mDivider = new DashDivider.Builder(getContext())
                    .dashGap(resources.getDimensionPixelOffset(R.dimen.divider_dash_gap))
                    .dashLength(resources.getDimensionPixelOffset(R.dimen.divider_dash_length))
                    .dashThickness(resources.getDimensionPixelOffset(R.dimen.divider_dash_thickness))
                    .color(ContextCompat.getColor(getContext(), R.color.cx_un_selectable))
                    .build();
            mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Adds the divider only when there are no decorations, so returning to this mode never
            // adds it twice.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(mDivider);
            }
        }
    }

    /**
     * Only children with a detail model and a category other than 6 get the expand listener, so
     * taps on category 6 never reach onSummaryItemExpand.
     */
    private void setSummaryExpandClickListener(StoredTDSummaryViewModel viewModel) {
        if (viewModel != null && viewModel.getStoredTDCommonInfo() != null) {
            Integer typeInt = viewModel.getStoredTDCommonInfo().storedTDCategory.get();
            // category 6 gets no expand listener
            if (typeInt != null && typeInt != 6) {
                if (viewModel.getDetailViewModel() != null) {
                    viewModel.setOnSummaryItemExpandListener(this);
                }
            }
        }
    }

    /**
     * Flags the title to show its error notice; submitStatusCheck uses this when nothing is
     * selected.
     */
    private void showErrorInSummaryTitle() {
        StoredTDSummaryViewModel summaryTitleViewModel = getSummaryTitleViewModel();
        if (summaryTitleViewModel != null) {
            summaryTitleViewModel.shouldDisplayErrorNotice.set(true);
        }
    }

    /**
     * The item must have a detail view model. When isClick is false the summary's info is copied
     * into the detail. When it is true (entry through the title), the detail keeps what it already
     * holds, so earlier input survives.
     */
    private void showTravelDocDetailPanel(boolean isClick, StoredTDSummaryViewModel viewModel) {
        StoredTDDetailViewModel detailViewModel = viewModel.getDetailViewModel();
        detailViewModel.isFillInNewTravelDocInfo.set(true);
        if (!isClick) {
            detailViewModel.setStoredTDCommonInfo(viewModel.getStoredTDCommonInfo());
        }
        // category 4 shows the reminder message
        if (mCurrentSelectedTDCategory == 4) {
            mRlReminder.setVisibility(VISIBLE);
        }
        List<Object> mDetailList = new ArrayList<>();
        mDetailList.add(viewModel.getDetailViewModel());
        mDetailAdapter.updateData(mDetailList);
        mRecyclerView.setAdapter(mDetailAdapter);
        mStoredPanelStatus = STORED_PANEL_STATUS_DISPLAY_DETAIL;
        // Detail mode has no dashed divider; onDetailCollapse adds it back.
        mRecyclerView.removeItemDecoration(mDivider);
    }

    /**
     * In stored mode a missing selected item passes; otherwise the detail form's own validity
     * decides. In no-doc mode, objects that are not detail models are skipped and an empty list
     * passes.
     */
    private boolean submitItemValidationCheck() {
        if (hasStoredDoc) {
            StoredTDSummaryViewModel currentSelectedSummaryItem = getCurrentSelectedSummaryItem();
            return currentSelectedSummaryItem == null || currentSelectedSummaryItem.getDetailViewModel().isDetailInfoValid();
        } else {
            for (Object object : mNoStoredDocList) {
                if (object instanceof StoredTDDetailViewModel) {
                    StoredTDDetailViewModel detail = (StoredTDDetailViewModel) object;
                    //第一个未通过校验，返回失败
                    if (!detail.isDetailInfoValid()) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * With stored documents, submitting while nothing is selected or while still on the summary
     * fails. On failure the list collapses and the title shows its error. Without stored documents
     * this check always passes.
     */
    private boolean submitStatusCheck() {
        //Do not have stored doc - no need of the checkbox selection
        if (hasStoredDoc && (mCurrentSelectedTDCategory == -1 || mStoredPanelStatus == STORED_PANEL_STATUS_DISPLAY_SUMMARY)) {
            collapseSummaryPanel();
            showErrorInSummaryTitle();
            return false;
        }
        return true;
    }

    /**
     * Gives the common info held by the selected item's detail form, which is where the user's
     * input is kept; null when nothing is selected.
     */
    public StoredTDCommonInfo getFilledInTravelDocInfo() {
        StoredTDSummaryViewModel currentSelectedSummaryItem = getCurrentSelectedSummaryItem();
        if (currentSelectedSummaryItem != null) {
            return currentSelectedSummaryItem.getDetailViewModel().getStoredTDCommonInfo();
        }
        return null;
    }

    public boolean isHasStoredDoc() {
        return hasStoredDoc;
    }

    @Override
    public void onDetailCollapse(StoredTDDetailViewModel detailViewModel) {
        // Rebinds the summary list so it matches mSummaryDataList again before it is reattached.
        mAdapter.updateData(mSummaryDataList);
        StoredTDSummaryViewModel summaryTitleViewModel = getSummaryTitleViewModel();
        if (summaryTitleViewModel != null) {
            // Re-expands the title row, found by its index in the list.
            mAdapter.expandItem(mSummaryDataList.indexOf(summaryTitleViewModel),
                    getSummaryTitleViewModel(), false);
        }
        mRecyclerView.setAdapter(mAdapter);
        mStoredPanelStatus = STORED_PANEL_STATUS_DISPLAY_SUMMARY;
        mRlReminder.setVisibility(GONE);
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(mDivider);
        }
    }

    @Override
    public void onSummaryItemExpand(StoredTDSummaryViewModel summaryItemViewModel) {
        if (summaryItemViewModel != null && summaryItemViewModel.getStoredTDCommonInfo() != null) {
            Integer itemTypeInt = summaryItemViewModel.getStoredTDCommonInfo().storedTDCategory.get();
            if (itemTypeInt != null) {
                mCurrentSelectedTDCategory = itemTypeInt;
            }
            showTravelDocDetailPanel(false, summaryItemViewModel);
        }
    }

    @Override
    public boolean onSummaryTitleClickEnterDetail() {
        StoredTDSummaryViewModel currentSelectedSummaryItem = getCurrentSelectedSummaryItem();
        if (currentSelectedSummaryItem != null) {
            showTravelDocDetailPanel(true, currentSelectedSummaryItem);
            return true;
        }

        return false;
    }

    /**
     * Switches the adapter at once; passing false shows the no-doc forms instead of the summary.
     */
    public void setHasStoredDoc(boolean hasStoredDoc) {
        this.hasStoredDoc = hasStoredDoc;
        setStoredPanelAdapter(hasStoredDoc);
    }

    public void setNoStoredDocList(List noStoredDocList) {
        mNoStoredDocList = noStoredDocList;
        mNoStoredDocAdapter.updateData(mNoStoredDocList);
    }

    public void setReminderMessage(String message) {
        mCtvReminderText.setText(message);
    }

    /**
     * Call this before any expand, since it wires the listeners. If index 0 is not a type-1 title,
     * no listeners are wired but the list is still shown.
     */
    public void setSummaryDataList(List summaryDataList) {
        mSummaryDataList = summaryDataList;
        StoredTDSummaryViewModel summaryTitleViewModel = getSummaryTitleViewModel();
        if (summaryTitleViewModel != null) {
            summaryTitleViewModel.setCallback(this);
            List<StoredTDSummaryViewModel> summaryItemList = CommonUtils.getSummaryChildList(summaryTitleViewModel);
            for (StoredTDSummaryViewModel storedTDSummaryViewModel : summaryItemList) {
                setSummaryExpandClickListener(storedTDSummaryViewModel);
                setDetailCollapseClickListener(storedTDSummaryViewModel);
            }
        }

        mAdapter.updateData(mSummaryDataList);
    }

    /**
     * Lets the caller open a detail without a tap. Unlike the listener path, it does not skip
     * category 6 or check for a detail model first.
     */
    public void showSpecificTravelDocDetailPanel(StoredTDSummaryViewModel summaryItemViewModel) {
        if (summaryItemViewModel != null && summaryItemViewModel.getStoredTDCommonInfo() != null) {
            Integer itemTypeInt = summaryItemViewModel.getStoredTDCommonInfo().storedTDCategory.get();
            if (itemTypeInt != null) {
                mCurrentSelectedTDCategory = itemTypeInt;
            }
            showTravelDocDetailPanel(false, summaryItemViewModel);
        }
    }

    /**
     * The status check runs first, so the panel collapses and shows its error before any form
     * validation.
     */
    public boolean submitCheck() {
        if (!submitStatusCheck()) {
            return false;
        }
        return submitItemValidationCheck();
    }

    /**
     * These row types match the storedSummaryItemType values 1 to 3.
     */
    private static final int MAIN_ITEM_TITLE = 1;
    private static final int MAIN_ITEM_TRAVEL_DOC = 2;
    private static final int MAIN_ITEM_USE_NEW = 3;
    private static final int STORED_PANEL_STATUS_DISPLAY_SUMMARY = 1;
    private static final int STORED_PANEL_STATUS_DISPLAY_DETAIL = 2;
}
