/*
 * Holds references to the views of a stored payment card row, together with the
 * PaymentCardViewModel behind the row. The views are labels, icons, a radio button, layouts, a
 * spacer and a divider. The constructor hands the binding component, root and observed-field count
 * to ViewDataBinding and then stores the eleven views in the order given. setViewModel is left
 * abstract for a concrete subclass, which also assigns mViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.PaymentCardViewModel;

public abstract class StoreCardItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvItemPaymentHubStoreCardContent;

    @NonNull
    public final CustomTextView ctvStoreCardExpiredText;

    @NonNull
    public final CustomTextView ctvStoreCardUnusableText;

    @NonNull
    public final ImageView ivStoreCardDelete;

    @NonNull
    public final ImageView ivStoreCardIcon;

    @NonNull
    public final ImageView ivStoreCardIconDebit;

    @NonNull
    public final RadioButton rbPaymentHubStoreCard;

    /**
     * Two RelativeLayouts are exposed, rlItemPaymentHubStoreCard and rlItemStoreCardRoot, so
     * callers can reach the card area and the row root separately.
     */
    @NonNull
    public final RelativeLayout rlItemPaymentHubStoreCard;

    @NonNull
    public final RelativeLayout rlItemStoreCardRoot;

    /**
     * The Space and plain View carry no content; they are exposed so code can change their
     * visibility or size.
     */
    @NonNull
    public final Space spaceForAlign;

    @NonNull
    public final View vLastDivider;

    /**
     * May be null; only a concrete subclass assigns it, through setViewModel.
     */
    @Bindable
    protected PaymentCardViewModel mViewModel;

    /**
     * The eleven view arguments are assigned positionally, so swapping two of the same type, such
     * as the three ImageViews or three CustomTextViews, would still compile but bind the wrong
     * views.
     */
    protected StoreCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctvItemPaymentHubStoreCardContent, CustomTextView ctvStoreCardExpiredText,
        CustomTextView ctvStoreCardUnusableText, ImageView ivStoreCardDelete,
        ImageView ivStoreCardIcon, ImageView ivStoreCardIconDebit,
        RadioButton rbPaymentHubStoreCard, RelativeLayout rlItemPaymentHubStoreCard,
        RelativeLayout rlItemStoreCardRoot, Space spaceForAlign, View vLastDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvItemPaymentHubStoreCardContent = ctvItemPaymentHubStoreCardContent;
        this.ctvStoreCardExpiredText = ctvStoreCardExpiredText;
        this.ctvStoreCardUnusableText = ctvStoreCardUnusableText;
        this.ivStoreCardDelete = ivStoreCardDelete;
        this.ivStoreCardIcon = ivStoreCardIcon;
        this.ivStoreCardIconDebit = ivStoreCardIconDebit;
        this.rbPaymentHubStoreCard = rbPaymentHubStoreCard;
        this.rlItemPaymentHubStoreCard = rlItemPaymentHubStoreCard;
        this.rlItemStoreCardRoot = rlItemStoreCardRoot;
        this.spaceForAlign = spaceForAlign;
        this.vLastDivider = vLastDivider;
    }

    public abstract void setViewModel(@Nullable PaymentCardViewModel ViewModel);
}
