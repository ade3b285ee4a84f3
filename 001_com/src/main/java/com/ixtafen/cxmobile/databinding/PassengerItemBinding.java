/*
 * Gives typed, non-null handles to the views of a passenger item: two CustomTextViews, three
 * ImageViews, a plain View and two LinearLayouts. It also holds the MbpPassengerModel the layout
 * binds against.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctxPaxName;
    @NonNull
    public final CustomTextView customTextView2;
    @NonNull
    public final ImageView ivDeleteBtn;
    @NonNull
    public final ImageView ivPageInfo;
    @NonNull
    public final ImageView ivQrImage;
    @NonNull
    public final View ivSeparator;
    @NonNull
    public final LinearLayout llOrigin;
    @NonNull
    public final LinearLayout llSeatInfo;
    /**
     * Written only through setViewModel, which a concrete subclass implements.
     */
    @Bindable
    protected MbpPassengerModel mViewModel;

    /**
     * Takes each view already found in the inflated root and keeps it in a final field, so callers
     * reach views without findViewById; _localFieldCount goes straight to ViewDataBinding.
     */
    protected PassengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctxPaxName, CustomTextView customTextView2, ImageView ivDeleteBtn, ImageView ivPageInfo, ImageView ivQrImage, View ivSeparator, LinearLayout llOrigin, LinearLayout llSeatInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctxPaxName = ctxPaxName;
        this.customTextView2 = customTextView2;
        this.ivDeleteBtn = ivDeleteBtn;
        this.ivPageInfo = ivPageInfo;
        this.ivQrImage = ivQrImage;
        this.ivSeparator = ivSeparator;
        this.llOrigin = llOrigin;
        this.llSeatInfo = llSeatInfo;
    }
    public abstract void setViewModel(@Nullable MbpPassengerModel viewModel);

}
