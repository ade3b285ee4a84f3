package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.LanguageSelectorViewModel;
import com.jallenex.mobile.viewModel.RegionViewModel;

/**
 * Base for the region row binding. It carries two independent variables, each with its own setter,
 * so setting one leaves the other unchanged.
 */
public abstract class LocaleRegionBinding extends ViewDataBinding {
    /**
     * Region selection container
     */
    @NonNull
    public final LinearLayout llLocaleRegion;
    /**
     * Region label
     */
    @NonNull
    public final CustomTextView tvRegionLabel;
    /**
     * Set only through setRegionViewModel.
     */
    @Bindable
    protected RegionViewModel mRegionViewModel;
    /**
     * Set only through setSelectorModel; it may be null independently of the region view model.
     */
    @Bindable
    protected LanguageSelectorViewModel mSelectorModel;

    protected LocaleRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout llLocaleRegion, CustomTextView tvRegionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLocaleRegion = llLocaleRegion;
        this.tvRegionLabel = tvRegionLabel;
    }

    /**
     * Sets the language selector view model accordingly.
     *
     * @param selectorModel The language selector view model to the set to.
     */
    public abstract void setSelectorModel(@Nullable LanguageSelectorViewModel selectorModel);

    /**
     * Sets the region view model accordingly.
     *
     * @param regionViewModel The region view model to the set to.
     */
    public abstract void setRegionViewModel(@Nullable RegionViewModel regionViewModel);
}
