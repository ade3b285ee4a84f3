/*
 * Abstract data-binding base for an item detail layout with a title, detail text and two remark
 * texts under a header view. It holds two bindable models: an action button model with no setter
 * declared here, and a TravelHelpViewModel set through the abstract setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.TravelHelpViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
    /**
     * Only subclasses can assign this field, since no public setter for it appears in this class.
     */
    @Bindable
    protected ActionButtonViewModel mCtaViewModel;

    @NonNull
    public final View header;

    @NonNull
    public final CustomTextView itemDetail;

    @NonNull
    public final CustomTextView itemTitle;
    @NonNull
    public final CustomTextView specialAssistanceRemark;

    @NonNull
    public final CustomTextView unaccompaniedMinorTipRemark;

    @Bindable
    protected TravelHelpViewModel mViewModel;

    /**
     * The header is kept as a plain View and is not registered as a contained binding.
     */
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, CustomTextView itemDetail, CustomTextView itemTitle, CustomTextView specialAssistanceRemark, CustomTextView unaccompaniedMinorTipRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.itemDetail = itemDetail;
        this.itemTitle = itemTitle;
        this.specialAssistanceRemark = specialAssistanceRemark;
        this.unaccompaniedMinorTipRemark = unaccompaniedMinorTipRemark;
    }

    public abstract void setViewModel(@Nullable TravelHelpViewModel viewModel);
}
