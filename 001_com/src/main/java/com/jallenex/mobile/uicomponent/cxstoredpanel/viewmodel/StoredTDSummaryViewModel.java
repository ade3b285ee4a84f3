/*
 * Backs one summary row of a stored travel-document list through data binding. Observable fields
 * hold the title, type, expansion and error state, while getters derive the drawable, title,
 * content and remark from the category in the inherited storedTDCommonInfo. Each getter reads the
 * category afresh, so a null category gives a null drawable or empty strings. Row clicks notify
 * the two registered listeners unless the category is 6. Title clicks go to the callback first and
 * fall back to the inherited expand/collapse listener only when the callback is absent or returns
 * false.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.viewholder.BindingViewHolder;

import java.io.Serializable;

public class StoredTDSummaryViewModel extends StoredTDBaseViewModel implements Serializable {

    private onSummaryItemExpandSelectListener mListener;
    private onSummaryItemSelectForViewListener mViewListener;

    private OnSummaryTitleClickEnterDetailCallback mCallback;
    /**
     * Nothing in this class reads it; it is only handed back through getDetailViewModel.
     */
    private StoredTDDetailViewModel detailViewModel;
    /**
     * Used only to resolve drawables in getLocaleTextViewDrawable, so it must stay valid for as
     * long as the row can be rebound.
     */
    private Context mContext;

    public ObservableField<String> storedSummaryTitle = new ObservableField<>();
    public ObservableField<Integer> storedSummaryItemType = new ObservableField<>();
    /**
     * Starts as false rather than null, so a binding that unboxes it never sees null before the
     * first toggle.
     */
    public ObservableField<Boolean> isTitleExpanded = new ObservableField<>(false);
    public ObservableField<String> storedTravelDocDisableNotice = new ObservableField<>();
    public ObservableField<String> storedTravelDocDisableRemark = new ObservableField<>();
    public ObservableField<Boolean> shouldDisplayErrorNotice = new ObservableField<>(false);
    public ObservableField<String> errorMessage = new ObservableField<>();

    public StoredTDSummaryViewModel(Context context) {
        super();
        mContext = context;
    }

    public StoredTDDetailViewModel getDetailViewModel() {
        return detailViewModel;
    }

    public Drawable getLocaleTextViewDrawable() {
        Integer tdCategory = storedTDCommonInfo.storedTDCategory.get();
        // The -1 marks "no drawable" and survives only when the category is null, so
        // AppCompatResources is never called with an invalid id.
        int resourceId = -1;
        if (tdCategory != null){
            // 4: profile, 5: booking, anything else: disabled
            switch (tdCategory) {
                case 4:
                    resourceId = R.drawable.sp_round_corner_locale_profile_bg;
                    break;
                case 5:
                    resourceId = R.drawable.sp_round_corner_locale_booking_bg;
                    break;
                // Category 6 shares the default branch, so an unlisted value such as 7 gets the
                // disable background too.
                case 6:
                default:
                    resourceId = R.drawable.sp_round_corner_locale_disable_bg;
                    break;
            }
        }
        return resourceId == -1 ? null : AppCompatResources.getDrawable(mContext, resourceId);
    }

    public String getSummaryContent() {
        // This is built before the category check, even though category 5 ignores it. For example,
        // family "A" and given "B" give "A B".
        String travellerNameInProfile = storedTDCommonInfo.storedTDFamilyName.get() + " " + storedTDCommonInfo.storedTDGivenName.get();
        Integer tdCategory = storedTDCommonInfo.storedTDCategory.get();
        if(tdCategory != null) {
            switch(tdCategory) {
                case 4:
                    return travellerNameInProfile;
                case 5:
                    return storedTDCommonInfo.storedTDInBookingTitleText.get();
                case 6:
                    return travellerNameInProfile;
            }
        }
        // Reached for a null category or any value other than 4, 5 or 6.
        return "";
    }

    public String getSummaryRemark() {
        Integer tdCategory = storedTDCommonInfo.storedTDCategory.get();
        // Only category 6 shows a remark; every other category, including null, yields an empty
        // string.
        if(tdCategory != null && tdCategory == 6) {
            return storedTravelDocDisableRemark.get();
        }
        return "";
    }

    public String getSummaryTitle() {
        String summaryTitle = "";
        Integer tdCategory = storedTDCommonInfo.storedTDCategory.get();

        if(tdCategory != null) {
            switch(tdCategory) {
                case 6:
                    summaryTitle = storedTravelDocDisableNotice.get();
                    break;
                case 4:
                    // For example, type "T" and nationality "N" give "T | N".
                    summaryTitle = storedTDCommonInfo.storedTDType.get() + " | " + storedTDCommonInfo.storedTDNationality.get();
                    break;
                // Category 5, like null or any unlisted value, leaves the title as the empty
                // string it started with.
                case 5:
            }
        }
        return summaryTitle;
    }

    @Override
    public void onExpansionToggled(BindingViewHolder viewHolder, int position, boolean isOpen) {
        // Opening the row hides any error notice. Collapsing leaves shouldDisplayErrorNotice as it
        // was, so an error set while closed stays visible.
        if(isOpen){
            shouldDisplayErrorNotice.set(false);
        }
        isTitleExpanded.set(isOpen);
    }

    public void onStoredSummaryItemClick(View view) {
        Integer tdCategory = storedTDCommonInfo.storedTDCategory.get();
        // A null category or category 6 makes the row ignore clicks. Otherwise the expand listener
        // is told before the view listener, and either one may be unset.
        if(tdCategory != null && tdCategory != 6) {
            if (mListener != null) {
                mListener.onSummaryItemExpand(this);
            }
            if(mViewListener != null) {
                mViewListener.onSummaryItemSelect(this);
            }
        }
    }

    public void onSummaryTitleClick(View view) {
        // A callback that returns true consumes the click; only a missing callback or a false
        // return lets the list expand or collapse.
        if (mCallback == null || !mCallback.onSummaryTitleClickEnterDetail()) {
            if (mItemListExpandCollapseListener != null) {
                // This reads the inherited isExpand without changing it: an expanded row reports
                // collapse and a collapsed row reports expansion, leaving the flag itself to the
                // listener.
                if (isExpand.get()) {
                    mItemListExpandCollapseListener.onItemListCollapsed(this);
                } else {
                    mItemListExpandCollapseListener.onItemListExpanded(this);
                }
            }
        }
    }

    public void setCallback(OnSummaryTitleClickEnterDetailCallback callback) {
        mCallback = callback;
    }

    public void setDetailViewModel(StoredTDDetailViewModel detailViewModel) {
        this.detailViewModel = detailViewModel;
    }

    public void setOnSummaryItemExpandListener(onSummaryItemExpandSelectListener listener) {
        mListener = listener;
    }

    public void setOnSummaryItemSelectForViewListener(onSummaryItemSelectForViewListener listener) {
        mViewListener = listener;
    }

    /**
     * Return true when the click has been handled by entering the detail view; that suppresses the
     * expand/collapse toggle in onSummaryTitleClick.
     */
    public interface OnSummaryTitleClickEnterDetailCallback {
        boolean onSummaryTitleClickEnterDetail();
    }

    public interface onSummaryItemExpandSelectListener {
        void onSummaryItemExpand(StoredTDSummaryViewModel model);
    }

    public interface onSummaryItemSelectForViewListener {
        void onSummaryItemSelect(StoredTDSummaryViewModel model);
    }
}
