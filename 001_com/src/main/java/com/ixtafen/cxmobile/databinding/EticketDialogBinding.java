/*
 * Gives a ticket number dialog typed access to its title and description texts, a label, an edit
 * text for the number, a divider, and positive and negative buttons. The bindable ETicketViewModel
 * is set through an abstract setter that the concrete subclass implements; the constructor only
 * stores the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class EticketDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btNegative;
    @NonNull
    public final CustomButton btPositive;
    @NonNull
    public final CustomEditText etEticketNum;
    @NonNull
    public final CustomTextView tvCustomErrorDialogDesc;
    @NonNull
    public final CustomTextView tvCustomErrorDialogTitle;
    @NonNull
    public final CustomTextView tvLabelEticket;
    @NonNull
    public final View vDivision;
    @Bindable
    protected com.jallenex.mobile.viewModel.ETicketViewModel mViewModel;

    protected EticketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btNegative, CustomButton btPositive, CustomEditText etEticketNum,
        CustomTextView tvCustomErrorDialogDesc, CustomTextView tvCustomErrorDialogTitle, CustomTextView tvLabelEticket,
        View vDivision) {
            super(_bindingComponent, _root, _localFieldCount);
            // No click listeners are attached in this class; the two buttons are only stored.
            this.btNegative = btNegative;
            this.btPositive = btPositive;
            this.etEticketNum = etEticketNum;
            this.tvCustomErrorDialogDesc = tvCustomErrorDialogDesc;
            this.tvCustomErrorDialogTitle = tvCustomErrorDialogTitle;
            this.tvLabelEticket = tvLabelEticket;
            this.vDivision = vDivision;
    }

    /**
     * The model may be null; how it is applied to the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.jallenex.mobile.viewModel.ETicketViewModel viewModel);

}
