/*
 * Keeps references to the views of a lounge-pass passenger row, along with the
 * LoungePassItemViewModel bound to them. The views are a status image, a container, texts for
 * names, errors and lounge details, and a tier edge view. setViewModel is abstract, so a concrete
 * subclass decides how the model fills these views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerInfoBinding extends ViewDataBinding {

    @Bindable
    protected LoungePassItemViewModel mViewModel;

    @NonNull
    public final ImageView ivIsSuccess;

    @NonNull
    public final LinearLayout llPassengerInfo;

    @NonNull
    public final CustomTextView tvErrorMsg;

    @NonNull
    public final CustomTextView tvInfantName;

    @NonNull
    public final CustomTextView tvLoungeClass;

    @NonNull
    public final CustomTextView tvLoungeTier;

    @NonNull
    public final CustomTextView tvPassengerName;

    @NonNull
    public final View vLoungPassItemTierEdge;

    /**
     * The caller finds each view and passes it in, and each is stored once in a final field. The
     * references therefore stay fixed for the life of the binding.
     */
    protected PassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIsSuccess, LinearLayout llPassengerInfo, CustomTextView tvErrorMsg
        , CustomTextView tvInfantName, CustomTextView tvLoungeClass, CustomTextView tvLoungeTier
        , CustomTextView tvPassengerName, View vLoungPassItemTierEdge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIsSuccess = ivIsSuccess;
        this.llPassengerInfo = llPassengerInfo;
        this.tvErrorMsg = tvErrorMsg;
        this.tvInfantName = tvInfantName;
        this.tvLoungeClass = tvLoungeClass;
        this.tvLoungeTier = tvLoungeTier;
        this.tvPassengerName = tvPassengerName;
        this.vLoungPassItemTierEdge = vLoungPassItemTierEdge;
    }

    public abstract void setViewModel(@Nullable LoungePassItemViewModel LoungePassItemViewModel);
}
