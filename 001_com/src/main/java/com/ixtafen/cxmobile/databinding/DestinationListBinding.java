/*
 * Holds a header view and a RecyclerView for a destination list, plus a bindable CTA model whose
 * abstract setter a concrete subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class DestinationListBinding extends ViewDataBinding {

    @NonNull
    public final View header;
    @NonNull
    public final RecyclerView rvDestinationList;
    @Bindable
    protected ActionButtonViewModel mCtaModel;

    /**
     * Stores the two located views after passing binding component, root and observable-slot count
     * to ViewDataBinding.
     */
    protected DestinationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View header, RecyclerView rvDestinationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvDestinationList = rvDestinationList;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
