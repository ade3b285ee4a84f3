/*
 * Gives code a typed handle to layout_card_publication_view_holder: the SimpleDraweeView in that
 * layout and the current CardPublicationViewModel. The static inflate and bind methods all end in
 * a DataBindingUtil call or in ViewDataBinding.bind for that one layout. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel;

public abstract class LayoutCardPublicationViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;
    @Bindable
    protected CardPublicationViewModel mViewModel;

    protected LayoutCardPublicationViewHolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView simpleDraweeView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable field slots to reserve for
        // listener registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleDraweeView = simpleDraweeView;
    }
    /**
     * Left abstract so each concrete binding can record which views must refresh when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable CardPublicationViewModel viewModel);
    @Nullable
    public CardPublicationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutCardPublicationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardPublicationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (LayoutCardPublicationViewHolderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_card_publication_view_holder, null, false, component);
    }
    @NonNull
    public static LayoutCardPublicationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardPublicationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutCardPublicationViewHolderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_card_publication_view_holder, root, attachToRoot, component);
    }
    public static LayoutCardPublicationViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCardPublicationViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated rather than inflating a new one. The result is
        // cast to this type for the fixed layout id.
        return (LayoutCardPublicationViewHolderBinding)bind(component, view, R.layout.layout_card_publication_view_holder);
    }
}
