/*
 * Shows the details of one baggage notice, chosen by the int type extra, which defaults to
 * dangerous goods. loadNoticeKeys must run before setupStatusBar and bindContent, because they
 * read the header, title, confirm-action and action-list fields it fills. The same type also picks
 * the page-view tracking model.
 */
package com.jallenex.mobile.activities;

import session.BookingSession;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.ActionRecyclerAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.MetadataHelper;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.BaggageNoticeBinding;

public class OlciBaggageNoticeDetailsActivity extends BaseActivity {
    /**
     * Type codes that the hub activity passes in the "baggageNoticeType" extra.
     */
    public static final int DANGEROUS_GOODS = 0;
    public static final int LITHIUM_BATTERIES = 1;
    public static final int SECURITY_NOTICE = 2;

    private BaggageNoticeBinding mBinding;

    private RecyclerView rvItemList;
    private StatusBar mStatusBar;

    private String mHeaderKey;
    private String mTitleKey;
    private String mConfirmActionKey;
    private String[] mActionList;

    private int type;

    @Override
    protected void onCreate(Bundle sandInstanceState) {
        super.onCreate(sandInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_baggage_notice_details);
        initBaseViews();
        type = getIntent().getIntExtra("baggageNoticeType", DANGEROUS_GOODS);
        bindRecyclerView();
        loadNoticeKeys(type);
        setupStatusBar();
        bindContent(type);
    }

    private void bindRecyclerView() {
        rvItemList = mBinding.rvItemList;
    }

    private void setupStatusBar() {
        View mRoot = findViewById(R.id.baggageNoticeToolBar);
        if (mRoot != null) {
            mStatusBar = new StatusBar(mRoot);
        }
        mStatusBar.setBackVisible(true);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setNavPanelVisible(!BookingSession.getInstance().isStaffBooking());
        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mStatusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
        // mHeaderKey is already set because loadNoticeKeys ran first in onCreate.
        mStatusBar.setTitle(LocalizationLookup.getString(mHeaderKey));
    }

    /**
     * Maps the type to its localization keys and loads the action list array. For a type outside
     * the three constants, the header, title and confirm keys stay null.
     */
    private void loadNoticeKeys(int type) {
        String actionKey = "";
        switch (type) {
            case DANGEROUS_GOODS:
                mHeaderKey = "olci.frmOlciBaggageNotice1.formHeader";
                mTitleKey = "olci.frmOlciBaggageNotice1.noticeTitle";
                mConfirmActionKey = "olci.frmOlciBaggageNotice1.confirmRestricted";
                actionKey = "olci.frmOlciBaggageNotice1.actionList";
                break;
            case LITHIUM_BATTERIES:
                mHeaderKey = "olci.frmOlciBaggageNotice2.formHeader";
                mTitleKey = "olci.frmOlciBaggageNotice2.noticeTitle";
                mConfirmActionKey = "olci.frmOlciBaggageNotice2.confirmAction";
                actionKey = "olci.frmOlciBaggageNotice2.actionList";
                break;
            case SECURITY_NOTICE:
                mHeaderKey = "olci.frmOlciBaggageNotice3.formHeader";
                mTitleKey = "olci.frmOlciBaggageNotice3.noticeTitle";
                mConfirmActionKey = "olci.frmOlciBaggageNotice3.confirmAction";
                actionKey = "olci.frmOlciBaggageNotice3.actionList";
                break;
            default:
                break;
        }
        mActionList = LocalizationLookup.getSelectorLabelArray(actionKey);
    }


    /**
     * Only the dangerous goods type turns on the binding's dangerous goods flag. The title and
     * confirm-action keys go to the binding as keys, not as looked-up text. The list shows the
     * action labels in a vertical LinearLayoutManager.
     */
    private void bindContent(int type) {
        mBinding.setIsShowingDangerousGoods(type == DANGEROUS_GOODS);
        mBinding.setTitle(mTitleKey);
        mBinding.setConfirmAction(mConfirmActionKey);
        rvItemList.setAdapter(new ActionRecyclerAdapter(this, mActionList));
        rvItemList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        switch (type) {
            case DANGEROUS_GOODS:
                return new PageViewTrackingModel("Check in", "frmOlciBaggageNotice1", "Dangerous goods");
            case LITHIUM_BATTERIES:
                return new PageViewTrackingModel("Check in", "frmOlciBaggageNotice2", "Lithium Batteries");
            case SECURITY_NOTICE:
                return new PageViewTrackingModel("Check in", "frmOlciBaggageNotice3", "Security Notice");
            // For a type outside the three constants, no tracking model is returned.
            default:
                return null;
        }
    }
}
