/*
 * Shows a travel-document panel that swaps one RecyclerView between a summary list, a single-item
 * detail view and a no-stored-document list. setSummaryDataList takes a list whose first element
 * is the title SummaryItem. It then walks every item collected from that title and registers this
 * layout as their expand, title-click and detail listener. Expanding an item, choosing one in the
 * picker or asking for a new document all go through selectSummaryItem to showDetailPanel, which
 * records the selected category and puts that item's Composer into the detail adapter.
 * showSummaryPanel switches back, and the selection is looked up again by category each time it is
 * needed.
 */
package com.jallenex.mobile.olss.olci.travelDoc.cxStoredPanel;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olss.BR;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.olci.travelDoc.cxStoredPanel.cxrecyclerview.adapter.BaseRecyclerAdapter;
import com.jallenex.mobile.olss.olci.travelDoc.cxStoredPanel.viewmodel.FilledInTravelDocInfo;
import com.jallenex.mobile.olss.olci.travelDoc.cxStoredPanel.viewmodel.Composer;
import com.jallenex.mobile.olss.olci.travelDoc.cxStoredPanel.viewmodel.SummaryItem;
import com.jallenex.mobile.uicomponent.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import divider.DashDividerDecoration;
import kotlin.Unit;
import summary.SummaryItemUtils;

/**
 * Implements the listener interfaces so that summary items and their Composer detail models all
 * call back into this one panel.
 */
public class CXStoredPanelLayout extends LinearLayout implements SummaryItem.SummaryTitleClickListener, Composer.NewTravelDocListener, Composer.TravelDocPickerListener, Composer.SummaryPanelListener, SummaryItem.SummaryItemExpandListener {
    /**
     * View type the no-stored-document adapter gives every item that is not a category 8 Composer;
     * it maps to the detail content layout.
     */
    private final static int SCAN_EMPTY_ITEM_TYPE = 3;

    /**
     * Values of mStoredPanelStatus: the summary list is shown, or the single detail item is shown.
     */
    private final static int STORED_PANEL_STATUS_DISPLAY_SUMMARY = 1;
    private final static int STORED_PANEL_STATUS_DISPLAY_DETAIL = 2;

    private final static boolean isSummaryVisible = false;
    /**
     * Values compared with SummaryItem.storedSummaryItemType: the title (expected at index 0 of
     * the summary list), a stored travel doc, and the use-new entry.
     */
    private final static int MAIN_ITEM_TITLE = 1;
    private final static int MAIN_ITEM_TRAVEL_DOC = 2;
    private final static int MAIN_ITEM_USE_NEW = 3;

    /**
     * View types of mDetailAdapter, chosen from the Composer's stored category; SCAN_DETAIL_TYPE
     * is also returned by the no-stored-document adapter.
     */
    private final static int DETAIL_TYPE_DEFAULT_TRAVEL_DOC = 0;
    private final static int DETAIL_TYPE_PROFILE_TRAVEL_DOC = 1;
    private final static int SCAN_DETAIL_TYPE = 2;

    /**
     * Set by setSummaryDataList; index 0 must be the title SummaryItem, and the other summary
     * items are reached through SummaryItemUtils.collectAll on that title.
     */
    private List<Object> mSummaryDataList;

    private RelativeLayout mRlReminder;

    private CustomTextView mCtvReminderText;

    /**
     * All three adapters share mRecyclerView; only one is attached at a time, and the attached one
     * decides which list the panel shows.
     */
    private BaseRecyclerAdapter mAdapter;
    private BaseRecyclerAdapter mDetailAdapter;
    private BaseRecyclerAdapter mNoStoredDocAdapter;

    private List<Object> mNoStoredDocList;

    private RecyclerView mRecyclerView;

    /**
     * Dashed divider built in setStoredPanelAdapter; it is attached while the summary adapter
     * shows, removed by showDetailPanel and added back by showSummaryPanel.
     */
    private RecyclerView.ItemDecoration mDivider;

    /**
     * Switched to the detail value by showDetailPanel and back to the summary value by
     * showSummaryPanel.
     */
    private int mStoredPanelStatus = STORED_PANEL_STATUS_DISPLAY_SUMMARY;

    private boolean hasStoredDoc = true;
    /**
     * Category of the selected travel doc, -1 until an item is selected or expanded. Selection is
     * found again by matching this category, so the first item with that category counts as
     * selected.
     */
    private int mCurrentSelectedTDCategory = -1;

    public CXStoredPanelLayout(Context context) {
        super(context);
        initViews(context);
    }

    public CXStoredPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews inflates the layout, finds the views and builds the adapters.
        initViews(context);
    }

    public CXStoredPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    // Finds the summary item whose travel doc matches the given one
    private SummaryItem findSummaryItemFor(FilledInTravelDocInfo travelDocInfo) {
        // Returns the first match in collection order, or null when nothing matches or there is no
        // title item, since getAllSummaryItem then yields an empty list.
        for (SummaryItem summaryItem : getAllSummaryItem()) {
            if (summaryItem.getTravelDocInfo().isSameAs(travelDocInfo)) {
                return summaryItem;
            }
        }
        return null;
    }

    /**
     * Builds the three adapters once from whatever lists are set at that moment; they are refilled
     * later through updateData. The final call attaches one of them according to hasStoredDoc, so
     * mRecyclerView must already be found.
     */
    private void initAdapters() {

        //summary view
        mAdapter = new BaseRecyclerAdapter(getContext(), mSummaryDataList) {
            @Override
            public int getItemLayout(int viewType) {
                // Every summary row uses the same layout and view type, whatever its model.
                return R.layout.olss_stored_panel_empty_layout;
            }

            @Override
            public int getItemViewType(Object model) {
                return MAIN_ITEM_TITLE;
            }

            @Override
            public int getVariable(Object model, int bindingType) {
                return -1;
            }


        };

        mDetailAdapter = new BaseRecyclerAdapter(getContext(), new ArrayList<>()) {
            @Override
            public int getItemLayout(int viewType) {
                switch (viewType) {
                    case DETAIL_TYPE_PROFILE_TRAVEL_DOC:
                        return R.layout.olss_stored_panel_detail_profile_layout;
                    case SCAN_DETAIL_TYPE:
                        return R.layout.olss_cx_scan_detail_layout;
                    default:
                        return R.layout.olss_cx_stored_panel_detail_layout;
                }
            }

            @Override
            public int getItemViewType(Object model) {
                // Example: category 4 gives type 1 and the profile layout, category 8 gives type 2
                // and the scan layout, and any other value or null gives type 0 and the default
                // detail layout.
                int type = DETAIL_TYPE_DEFAULT_TRAVEL_DOC;

                if (model instanceof Composer) {
                    Integer category = ((Composer) model).getFilledInTravelDocInfo().storedTDCategory.get();
                    if (category == null) {
                        return type;
                    }
                    // category 8 uses the scan layout, category 4 the profile layout
                    switch (category) {
                        case 8:
                            type = SCAN_DETAIL_TYPE;
                            break;
                        case 4:
                            type = DETAIL_TYPE_PROFILE_TRAVEL_DOC;
                            break;
                        default:
                            break;
                    }
                }

                return type;
            }

            @Override
            public int getVariable(Object model, int bindingType) {
                // Composer models bind to the detailvm variable; any other model gets 0.
                if (model instanceof Composer) {
                    return BR.detailvm;
                }
                return 0;
            }

        };

        mNoStoredDocAdapter = new BaseRecyclerAdapter(getContext(), mNoStoredDocList) {

            @Override
            public int getItemLayout(int viewType) {
                // Type 2 is SCAN_DETAIL_TYPE and type 3 is SCAN_EMPTY_ITEM_TYPE; every type except
                // 2 shares the content layout.
                switch (viewType) {
                    case 2:
                        return R.layout.olss_cx_scan_detail_layout;
                    case 3:
                    case 1:
                    default:
                        return R.layout.olss_cx_stored_panel_detail_content_layout;
                }
            }

            @Override
            public int getItemViewType(Object model) {
                // 2: scan, 3: empty
                if (model instanceof Composer) {

                    Composer composer = (Composer) model;

                    FilledInTravelDocInfo travelDocInfo = composer.getFilledInTravelDocInfo();
                    Integer category = travelDocInfo.storedTDCategory.get();

                    // The null check comes first because unboxing a null Integer would throw;
                    // non-Composer models and other categories fall through to the empty type.
                    if (category != null && category == 8) {
                        return SCAN_DETAIL_TYPE;
                    }

                }

                return SCAN_EMPTY_ITEM_TYPE;
            }

            @Override
            public int getVariable(Object model, int bindingType) {
                if (model instanceof Composer) {
                    return BR.detailvm;
                }
                return 0;
            }

        };

        setStoredPanelAdapter(hasStoredDoc);
    }

    /**
     * Returns an empty list, never null, when no title item is at index 0, so callers can loop
     * over it without a check.
     */
    private List<SummaryItem> getAllSummaryItem() {
        SummaryItem summaryTitle = getSummaryTitleViewModel();

        if (summaryTitle != null) {
            return SummaryItemUtils.collectAll(summaryTitle);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Walks the items in collection order and returns the first whose stored category equals
     * mCurrentSelectedTDCategory, skipping items with no travel doc info. Returns null when there
     * is no title or no match.
     */
    private SummaryItem getCurrentSelectedSummaryItem() {
        SummaryItem travelDocInfoHolder;

        SummaryItem summaryTitle = getSummaryTitleViewModel();

        if (summaryTitle != null) {
            for (SummaryItem summaryItem : SummaryItemUtils.collectAll(summaryTitle)) {
                if (summaryItem != null && summaryItem.getTravelDocInfo() != null) {
                    Integer category = summaryItem.getTravelDocInfo().storedTDCategory.get();
                    if (category != null && category == mCurrentSelectedTDCategory) {
                        travelDocInfoHolder = summaryItem;
                        return travelDocInfoHolder;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the first item typed MAIN_ITEM_USE_NEW, or null if there is none.
     */
    private SummaryItem getSummaryNewViewModel() {
        for (SummaryItem summaryItem : getAllSummaryItem()) {
            Integer itemType = summaryItem.storedSummaryItemType.get();
            if (itemType != null && MAIN_ITEM_USE_NEW == itemType) {
                return summaryItem;
            }
        }
        return null;
    }

    /**
     * Index 0 is cast to SummaryItem directly, so a list that starts with another type throws
     * ClassCastException. Returns null for a null or empty list, or when the first item is not
     * typed MAIN_ITEM_TITLE.
     */
    private SummaryItem getSummaryTitleViewModel() {
        if (mSummaryDataList == null || mSummaryDataList.isEmpty()) {
            return null;
        }
        SummaryItem titleModel = (SummaryItem) mSummaryDataList.get(0);
        if (titleModel != null) {
            Integer itemType = titleModel.storedSummaryItemType.get();
            if (itemType != null && MAIN_ITEM_TITLE == itemType) {
                return titleModel;
            }
        }
        return null;
    }

    private void initViews(Context context) {
        // The views must be found before initAdapters runs, because it attaches an adapter to
        // mRecyclerView.
        LayoutInflater.from(context).inflate(R.layout.olss_stored_panel_layout, this, true);

        mRecyclerView = this.findViewById(R.id.rvPanelList);

        mRlReminder = this.findViewById(R.id.rlReminderContainer);
        mCtvReminderText = this.findViewById(R.id.ctvReminderMessage);
        initAdapters();
    }

    /**
     * Passed to the picker as a Kotlin function, hence the Unit return. Maps the chosen Composer
     * back to its summary item by travel doc, shows that item's detail, then tells the item's own
     * selection listener; a choice with no matching item is ignored.
     */
    private Unit onPickerItemChosen(Composer item) {
        SummaryItem summaryItem = findSummaryItemFor(item.getFilledInTravelDocInfo());
        if (summaryItem != null) {
            selectSummaryItem(summaryItem);

            if (summaryItem.getSelectionListener() != null) {
                summaryItem.getSelectionListener().onSummaryItemSelected(summaryItem);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * When loadResume is true the Composer keeps its current travel doc; when false it is
     * overwritten with the summary item's. The detail adapter always holds just this one Composer.
     * getDetail() is used without a null check, so callers must pass an item that has a detail.
     */
    private void showDetailPanel(boolean loadResume, SummaryItem summaryItem) {

        Composer detailVM = summaryItem.getDetail();

        detailVM.isFillInNewTravelDocInfo.set(true);

        // update the travel doc when an item is clicked, not when the title is clicked
        if (!loadResume) {
            detailVM.setFilledInTravelDocInfo(summaryItem.getTravelDocInfo());
        }

        List<Object> item = new ArrayList<>();
        item.add(summaryItem.getDetail());

        mDetailAdapter.updateData(item);

        mRecyclerView.setAdapter(mDetailAdapter);

        mStoredPanelStatus = STORED_PANEL_STATUS_DISPLAY_DETAIL;

        // The detail view has no dashed divider; showSummaryPanel adds it back.
        mRecyclerView.removeItemDecoration(mDivider);
    }

    /**
     * Makes this layout receive the Composer's new-doc, picker and back-to-summary requests.
     */
    private void setAllDetailListeners(SummaryItem summaryItem) {
        if (summaryItem != null) {
            Composer detailVM = summaryItem.getDetail();
            if (detailVM != null) {
                detailVM.setNewTravelDocListener(this);

                detailVM.setTravelDocPickerListener(this);

                detailVM.setSummaryPanelListener(this);
            }
        }
    }

    /**
     * With false, attaches the no-stored-document adapter without a divider. With true, builds a
     * new dashed divider, attaches the summary adapter and adds the divider only when no
     * decoration is attached, so repeated calls do not stack dividers.
     */
    private void setStoredPanelAdapter(boolean hasStored) {
        if (mDivider != null) {
            mRecyclerView.removeItemDecoration(mDivider);
        }
        if (!hasStored) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mNoStoredDocAdapter);
        } else {

            final Resources resources = getContext().getResources();

            mDivider = new DashDividerDecoration.Builder(getContext())
                    .setDashGap(resources.getDimensionPixelOffset(R.dimen.olss_divider_dash_gap))
                    .setDashLength(resources.getDimensionPixelOffset(R.dimen.olss_divider_dash_length))
                    .setDashThickness(resources.getDimensionPixelOffset(R.dimen.olss_divider_dash_thickness))
                    .setColor(ContextCompat.getColor(getContext(), R.color.olss_un_selectable))
                    .build();

            mRecyclerView.setLayerType(LAYER_TYPE_SOFTWARE, null);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(mDivider);
            }
        }
    }

    /**
     * Only items with a non-null category other than 6 and a non-null detail get this layout as
     * their expand listener; other items never open the detail by expanding.
     */
    private void setSummaryExpandClickListener(SummaryItem summaryItem) {
        if (summaryItem != null) {
            if (summaryItem.getTravelDocInfo() != null) {
                Integer category = summaryItem.getTravelDocInfo().storedTDCategory.get();

                if (category != null) {
                    if (category != 6) {
                        if (summaryItem.getDetail() != null) {
                            summaryItem.setExpandListener(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * The passed Composer is not used; the use-new summary item is selected instead, and then its
     * own selection listener is told.
     */
    @Override
    public void onNewTravelDocRequested(Composer requestedDetailPanelVM) {
        SummaryItem summaryNewViewModel = getSummaryNewViewModel();
        if (summaryNewViewModel != null) {
            selectSummaryItem(summaryNewViewModel);

            if (summaryNewViewModel.getSelectionListener() != null) {
                summaryNewViewModel.getSelectionListener().onSummaryItemSelected(summaryNewViewModel);
            }
        }
    }

    /**
     * Takes the same steps as selectSummaryItem: it remembers the category, then shows the detail
     * with loadResume false, so expanding resets the detail's travel doc to the item's own. Items
     * without travel doc info are ignored.
     */
    @Override
    public void onSummaryItemExpanded(SummaryItem item) {

        if (item != null) {
            if (item.getTravelDocInfo() != null) {
                Integer category = item.getTravelDocInfo().storedTDCategory.get();
                if (category != null) {
                    mCurrentSelectedTDCategory = category;
                }
                showDetailPanel(false, item);
            }
        }

    }

    /**
     * Offers the details of stored travel-doc items of category 4. The one whose doc matches the
     * requester's becomes the initial choice, and a later match replaces an earlier one. No picker
     * is shown when nothing qualifies. The context is cast to FragmentActivity, so any other
     * context throws.
     */
    @Override
    public void onTravelDocPickerRequested(Composer dpvm, View clickedView) {

        List<Object> pickerItems = new ArrayList<>();
        Composer initialDetailContent = null;
        List<SummaryItem> summaryItems = getAllSummaryItem();
        for (SummaryItem summaryItem : summaryItems) {
            Integer itemType = summaryItem.storedSummaryItemType.get();
            if (itemType != null && itemType == MAIN_ITEM_TRAVEL_DOC) {
                Composer pd = summaryItem.getDetail();
                if (pd == null) {
                    continue;
                }
                FilledInTravelDocInfo filledInTravelDocInfo = pd.getFilledInTravelDocInfo();
                if (filledInTravelDocInfo == null) {
                    continue;
                }
                // only travel docs of category 4 are offered in the picker
                Integer category = filledInTravelDocInfo.storedTDCategory.get();
                if (category != null && category == 4) {
                    pickerItems.add(pd);
                    if (pd.getFilledInTravelDocInfo().isSameAs(dpvm.getFilledInTravelDocInfo())) {
                        initialDetailContent = pd;
                    }
                }
            }
        }

        if (pickerItems.isEmpty()) {
            return;
        }

        ComposableLambdaFactory.INSTANCE.showPicker((FragmentActivity) getContext(), pickerItems, initialDetailContent, this::onPickerItemChosen);
    }

    /**
     * Reloads the full summary list, refreshes the title row at its index (0) through updateItem,
     * hides the reminder and restores the divider if none is attached.
     */
    @Override
    public void showSummaryPanel(Composer dpvm) {
        mAdapter.updateData(mSummaryDataList);

        SummaryItem summaryItemTitle = getSummaryTitleViewModel();
        if (summaryItemTitle != null) {
            mAdapter.updateItem(mSummaryDataList.indexOf(summaryItemTitle), getSummaryTitleViewModel(), false);
        }

        mRecyclerView.setAdapter(mAdapter);
        mStoredPanelStatus = STORED_PANEL_STATUS_DISPLAY_SUMMARY;

        mRlReminder.setVisibility(GONE);

        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(mDivider);
        }
    }

    /**
     * Returns whichever adapter is attached, or null if it is not a BaseRecyclerAdapter.
     */
    public BaseRecyclerAdapter getCurrentAdapter() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter instanceof BaseRecyclerAdapter) {
            return (BaseRecyclerAdapter) adapter;
        }
        return null;
    }

    /**
     * Reads the doc from the selected item's Composer rather than from the summary item, so it
     * returns what the detail holds. Returns null when no item matches the selected category.
     */
    public FilledInTravelDocInfo getFilledInTravelDocInfo() {
        SummaryItem currentSelectedSummaryItem = getCurrentSelectedSummaryItem();
        if (currentSelectedSummaryItem != null) {
            return currentSelectedSummaryItem.getDetail().getFilledInTravelDocInfo();
        }
        return null;
    }

    public void selectSummaryItem(SummaryItem item) {
        if (item != null) {
            if (item.getTravelDocInfo() != null) {
                Integer category = item.getTravelDocInfo().storedTDCategory.get();
                if (category != null) {
                    mCurrentSelectedTDCategory = category;
                }
                showDetailPanel(false, item);
            }
        }
    }

    /**
     * Reopens the selected item's detail with loadResume true, keeping the Composer's doc. Returns
     * false and changes nothing when no item matches the selected category.
     */
    @Override
    public boolean onSummaryTitleClickEnterDetail() {
        SummaryItem currentSelectedSummaryItem = getCurrentSelectedSummaryItem();
        if (currentSelectedSummaryItem != null) {
            showDetailPanel(true, currentSelectedSummaryItem);
            return true;
        }

        return false;
    }

    /**
     * Reattaches the matching adapter at once, rebuilding the divider when true.
     */
    public void setHasStoredDoc(boolean hasStoredDoc) {
        this.hasStoredDoc = hasStoredDoc;
        setStoredPanelAdapter(hasStoredDoc);
    }

    /**
     * Keeps the list and reloads the no-stored-document adapter with it.
     */
    public void setNoStoredDocList(List noStoredDocList) {
        this.mNoStoredDocList = noStoredDocList;
        mNoStoredDocAdapter.updateData(noStoredDocList);
    }

    public void setReminderMessage(String s) {
        mCtvReminderText.setText(s);
    }

    /**
     * Must run before any selection, picker or title lookup, because all of them read items from
     * this list. Listeners are wired on every collected item before the adapter is refreshed.
     */
    public void setSummaryDataList(List summaryDataList) {
        this.mSummaryDataList = summaryDataList;


        //初始化summary view title
        SummaryItem summary = getSummaryTitleViewModel();

        if (summary != null) {
            summary.setTitleClickListener(this);
            for (SummaryItem summaryItem : SummaryItemUtils.collectAll(summary)) {
                setSummaryExpandClickListener(summaryItem);
                setAllDetailListeners(summaryItem);
            }
        }

        mAdapter.updateData(mSummaryDataList);
    }


}
