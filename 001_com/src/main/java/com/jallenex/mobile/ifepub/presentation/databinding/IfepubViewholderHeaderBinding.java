/*
 * Declares the data-binding contract for the ifepub_viewholder_header layout. It exposes the
 * banner hero image as a final SimpleDraweeView and holds two bindable variables: a boxed Boolean
 * banner visibility and the header view model. Both setters are abstract, so how either value
 * reaches the view is left to the subclass, and the getters return the stored references, null
 * until set. The inflate and bind factories route the same way as in the other bindings, ending in
 * DataBindingUtil with ifepub_viewholder_header and the default component when none is given.
 */
package com.jallenex.mobile.ifepub.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class IfepubViewholderHeaderBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView sdvBannerHeroImage;
    /**
     * Boxed rather than primitive, so it can hold null; callers that unbox getBannerVisibility
     * must handle that case.
     */
    @Bindable
    protected Boolean mBannerVisibility;
    @Bindable
    protected IFEPubHeaderViewModel mViewModel;

    protected IfepubViewholderHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView sdvBannerHeroImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvBannerHeroImage = sdvBannerHeroImage;
    }

    public abstract void setBannerVisibility(@Nullable Boolean bannerVisibility);

    @Nullable
    public Boolean getBannerVisibility() {
        return mBannerVisibility;
    }

    public abstract void setViewModel(@Nullable IFEPubHeaderViewModel viewModel);

    @Nullable
    public IFEPubHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IfepubViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and shares the four-argument inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IfepubViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (IfepubViewholderHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.ifepub_viewholder_header,
                root, attachToRoot, component);
    }

    @NonNull
    public static IfepubViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IfepubViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflated without a parent and not attached, so the caller adds the root view to a
        // hierarchy itself.
        return (IfepubViewholderHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.ifepub_viewholder_header,
                null, false, component);
    }

    public static IfepubViewholderHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IfepubViewholderHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from ifepub_viewholder_header.
        return (IfepubViewholderHeaderBinding) bind(component, view, R.layout.ifepub_viewholder_header);
    }
}
