/*
 * Gives typed access to a screen built from a header, a terms-and-conditions container and a
 * scroll view. It also has three RecyclerViews (rvFlightList, rvCheckedInPaxList and
 * rvCheckedInPaxNoMBPList) and three text views labelling the two passenger lists. A CTA model and
 * an ActivityViewModel are its bindable variables, each set through its own abstract setter. The
 * constructor stores every view after ViewDataBinding is initialised and registers no nested
 * bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityViewModel;

public abstract class PlayerEntry extends ViewDataBinding {
    @NonNull
    public final View header;
    @NonNull
    public final RelativeLayout rlTermsAndCondition;
    @NonNull
    public final RecyclerView rvCheckedInPaxList;
    @NonNull
    public final RecyclerView rvCheckedInPaxNoMBPList;
    @NonNull
    public final RecyclerView rvFlightList;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final CustomTextView tvCheckedInPaxListLabel;
    @NonNull
    public final CustomTextView tvCheckedInPaxNoMBPListDescription;
    @NonNull
    public final CustomTextView tvCheckedInPaxNoMBPListLabel;
    /**
     * Both variables accept null, as their setters' annotations show.
     */
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    @Bindable
    protected ActivityViewModel mActivityViewModel;

    /**
     * Nine view parameters follow the base arguments, in the same order as the field declarations.
     * Swapping two RecyclerView arguments would still compile but would wire the wrong list.
     */
    protected PlayerEntry(Object _bindingComponent, View _root, int _localFieldCount,
        View header, RelativeLayout rlTermsAndCondition, RecyclerView rvCheckedInPaxList,
        RecyclerView rvCheckedInPaxNoMBPList, RecyclerView rvFlightList, ScrollView scrollview,
        CustomTextView tvCheckedInPaxListLabel, CustomTextView tvCheckedInPaxNoMBPListDescription,
        CustomTextView tvCheckedInPaxNoMBPListLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlTermsAndCondition = rlTermsAndCondition;
        this.rvCheckedInPaxList = rvCheckedInPaxList;
        this.rvCheckedInPaxNoMBPList = rvCheckedInPaxNoMBPList;
        this.rvFlightList = rvFlightList;
        this.scrollview = scrollview;
        this.tvCheckedInPaxListLabel = tvCheckedInPaxListLabel;
        this.tvCheckedInPaxNoMBPListDescription = tvCheckedInPaxNoMBPListDescription;
        this.tvCheckedInPaxNoMBPListLabel = tvCheckedInPaxNoMBPListLabel;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

    public abstract void setActivityViewModel(@Nullable ActivityViewModel activityViewModel);
}
