/*
 * Abstract binding base that stores eight view references (a cancel image, two LinearLayouts, four
 * text views and an edge view) and a bindable LoungePassViewModel. The static inflate methods are
 * the entry point. The three-argument form takes the default binding component from
 * DataBindingUtil and delegates to the four-argument form. That form inflates the
 * item_lounge_pass_claim_select_lounge_pass layout through ViewDataBinding.inflateInternal and
 * casts the result. No setter for the view model is declared here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class LoungePassItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCancelPaxButton;
    @NonNull
    public final LinearLayout llLoungPassItem;
    @NonNull
    public final LinearLayout llLoungPassItemBody;
    @NonNull
    public final CustomTextView tvInfantName;
    @NonNull
    public final CustomTextView tvLoungeClass;
    @NonNull
    public final CustomTextView tvLoungeTier;
    @NonNull
    public final CustomTextView tvPassengerName;
    @NonNull
    public final android.view.View vLoungPassItemTierEdge;
    @Bindable
    protected LoungePassViewModel mViewModel;

    protected LoungePassItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCancelPaxButton
            , LinearLayout llLoungPassItem
            , LinearLayout llLoungPassItemBody
            , CustomTextView tvInfantName
            , CustomTextView tvLoungeClass
            , CustomTextView tvLoungeTier
            , CustomTextView tvPassengerName
            , android.view.View vLoungPassItemTierEdge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancelPaxButton = ivCancelPaxButton;
        this.llLoungPassItem = llLoungPassItem;
        this.llLoungPassItemBody = llLoungPassItemBody;
        this.tvInfantName = tvInfantName;
        this.tvLoungeClass = tvLoungeClass;
        this.tvLoungeTier = tvLoungeTier;
        this.tvPassengerName = tvPassengerName;
        this.vLoungPassItemTierEdge = vLoungPassItemTierEdge;
    }

    @NonNull
    public static LoungePassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was last set with
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoungePassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding mapped to this layout id extends
        // LoungePassItemBinding; otherwise a ClassCastException is thrown. root, when given,
        // supplies layout params, and attachToRoot decides whether the inflated view is added to
        // it.
        return (LoungePassItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lounge_pass_claim_select_lounge_pass, root, attachToRoot, component);
    }
}
