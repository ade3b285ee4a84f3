/*
 * Holds a header view, a TabLayout and a ViewPager for a passenger selection screen, along with a
 * bindable CTA model field. Its only behaviour is the constructor, which stores the three views it
 * receives.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class PassengerSelectionBinding extends ViewDataBinding {

    @NonNull
    public final View header;
    @NonNull
    public final TabLayout tlOlciPassengerSelection;
    @NonNull
    public final ViewPager vpContentViewPage;
    @Bindable
    protected ActionButtonViewModel mCtaModel;

    /**
     * Passes binding component, root and observable-slot count to ViewDataBinding before storing
     * the views.
     */
    protected PassengerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View header, TabLayout tlOlciPassengerSelection, ViewPager vpContentViewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tlOlciPassengerSelection = tlOlciPassengerSelection;
        this.vpContentViewPage = vpContentViewPage;
    }
}
