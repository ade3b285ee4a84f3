/*
 * Declares the data-binding contract for the ifepub_viewholder_footer layout. It has five final
 * view fields, for the call-to-action button, description, press-reader image and text, and
 * remarks, plus a bindable footer view model. All inflate overloads reach DataBindingUtil.inflate
 * with that layout, using the default DataBindingComponent when none is passed, and bind wraps an
 * already-inflated view. The subclass decides how setViewModel reaches the views, so getViewModel
 * only returns the stored reference, null until set.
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
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubFooterViewModel;
import com.jallenex.mobile.uicomponent.CXButton;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class IfepubViewholderFooterBinding extends ViewDataBinding {
    @NonNull
    public final CXButton ifepubCtaButton;
    @NonNull
    public final CustomTextView ifepubDescriptionTextView;
    @NonNull
    public final SimpleDraweeView ifepubPressReaderImage;
    @NonNull
    public final CustomTextView ifepubPressReaderText;
    @NonNull
    public final CustomTextView ifepubRemarksTextView;
    @Bindable
    protected IFEPubFooterViewModel mViewModel;

    /**
     * The subclass must pass views in this parameter order; three arguments share the
     * CustomTextView type, so swapping two of them still compiles but sends text to the wrong
     * view.
     */
    protected IfepubViewholderFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CXButton ifepubCtaButton, CustomTextView ifepubDescriptionTextView,
            SimpleDraweeView ifepubPressReaderImage, CustomTextView ifepubPressReaderText,
            CustomTextView ifepubRemarksTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifepubCtaButton = ifepubCtaButton;
        this.ifepubDescriptionTextView = ifepubDescriptionTextView;
        this.ifepubPressReaderImage = ifepubPressReaderImage;
        this.ifepubPressReaderText = ifepubPressReaderText;
        this.ifepubRemarksTextView = ifepubRemarksTextView;
    }

    public abstract void setViewModel(@Nullable IFEPubFooterViewModel viewModel);

    @Nullable
    public IFEPubFooterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IfepubViewholderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and shares the four-argument inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IfepubViewholderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated view to root; false only uses root to build the
        // view's layout params.
        return (IfepubViewholderFooterBinding) DataBindingUtil.inflate(inflater, R.layout.ifepub_viewholder_footer,
                root, attachToRoot, component);
    }

    /**
     * With no parent the root is returned detached, and its layout_* attributes are not turned
     * into LayoutParams, so the caller must attach it and supply params.
     */
    @NonNull
    public static IfepubViewholderFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IfepubViewholderFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (IfepubViewholderFooterBinding) DataBindingUtil.inflate(inflater, R.layout.ifepub_viewholder_footer,
                null, false, component);
    }

    public static IfepubViewholderFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from ifepub_viewholder_footer.
     */
    public static IfepubViewholderFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (IfepubViewholderFooterBinding) bind(component, view, R.layout.ifepub_viewholder_footer);
    }
}
