/*
 * Holds direct references to the views of a fare rules screen: a root linear layout, a navigation
 * bar and a recycler view for the rules. It also holds the FareRulesViewModel it binds to. The
 * constructor only stores the views it is handed after the base class has been set up.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class ActivityFareRulesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityFareRules;
    @NonNull
    public final RecyclerView fareRulesRecyclerView;
    @NonNull
    public final CXNavigationBar statusBar;
    @Bindable
    protected com.jallenex.mobile.viewModel.payment.FareRulesViewModel mViewModel;

    protected ActivityFareRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityFareRules, RecyclerView fareRulesRecyclerView,
        CXNavigationBar statusBar) {
            super(_bindingComponent, _root, _localFieldCount);
            this.activityFareRules = activityFareRules;
            this.fareRulesRecyclerView = fareRulesRecyclerView;
            this.statusBar = statusBar;
    }

    /**
     * Abstract, so the concrete binding decides how a new or null model reaches the views.
     */
    public abstract void setViewModel(@Nullable com.jallenex.mobile.viewModel.payment.FareRulesViewModel viewModel);

}
