/*
 * Binds a scrollable flight list: a ScrollView, a RecyclerView of flights, two text views, a
 * header and a LinearLayout info block. A MobileBoardingPassViewModel is the only bindable
 * variable. It arrives through setActivityViewModel, which a concrete subclass implements, and the
 * constructor just stores the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.MobileBoardingPassViewModel;

public abstract class ScrollableFlightListBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctxPaxNameList;
    @NonNull
    public final CustomTextView customTextView3;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout layoutGoogleBpChinaInfo;
    @NonNull
    public final RecyclerView rvFlightList;
    @NonNull
    public final ScrollView scrollview;
    @Bindable
    protected MobileBoardingPassViewModel mActivityViewModel;

    /**
     * Receives six views in parameter order, after handing binding component, root and
     * observable-slot count to ViewDataBinding.
     */
    protected ScrollableFlightListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctxPaxNameList, CustomTextView customTextView3, View header,
        LinearLayout layoutGoogleBpChinaInfo, RecyclerView rvFlightList, ScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctxPaxNameList = ctxPaxNameList;
        this.customTextView3 = customTextView3;
        this.header = header;
        this.layoutGoogleBpChinaInfo = layoutGoogleBpChinaInfo;
        this.rvFlightList = rvFlightList;
        this.scrollview = scrollview;
    }

    /**
     * Accepts null; the implementing class decides how the list binds without a view model.
     */
    public abstract void setActivityViewModel(@Nullable MobileBoardingPassViewModel activityViewModel);
}
