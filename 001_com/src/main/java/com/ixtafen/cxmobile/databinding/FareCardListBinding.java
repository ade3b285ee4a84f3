/*
 * Exposes the views of a fare card list, all inside a parent linear layout. These are a cabin
 * class tab layout within a frame container, a divider under the tabs, a condition text, and the
 * recycler view that lists the fare cards. It declares a bindable FareCardlistViewModel field but
 * no setter or getter for it. Only subclasses and classes in this package can reach that model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.ndcBooking.viewModel.fareCardItem.FareCardlistViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXTabLayout;

public abstract class FareCardListBinding extends ViewDataBinding {
    @NonNull
    public final CXTabLayout cabinClassTabLayout;
    @NonNull
    public final CustomTextView ctvFareCardCondition;
    @NonNull
    public final RecyclerView fareCardList;
    @NonNull
    public final LinearLayout llFareCardParent;
    @NonNull
    public final FrameLayout tabLayoutContainer;
    @NonNull
    public final View viewTabLayoutDivider;
    @Bindable
    protected FareCardlistViewModel mViewModel;

    protected FareCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CXTabLayout cabinClassTabLayout, CustomTextView ctvFareCardCondition, RecyclerView fareCardList,
        LinearLayout llFareCardParent, FrameLayout tabLayoutContainer, View viewTabLayoutDivider) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cabinClassTabLayout = cabinClassTabLayout;
            this.ctvFareCardCondition = ctvFareCardCondition;
            this.fareCardList = fareCardList;
            this.llFareCardParent = llFareCardParent;
            this.tabLayoutContainer = tabLayoutContainer;
            this.viewTabLayoutDivider = viewTabLayoutDivider;
    }

}
