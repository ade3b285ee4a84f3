/*
 * Abstract data-binding base for an origin list layout: a header view above a RecyclerView. It has
 * a bindable action button model, set through setCtaModel, which subclasses implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class OriginListBinding extends ViewDataBinding {
    @Bindable
    protected ActionButtonViewModel mCtaModel;

    @NonNull
    public final View header;

    /**
     * A final reference supplied by the subclass; no adapter is attached anywhere in this class.
     */
    @NonNull
    public final RecyclerView rvOriginList;

    protected OriginListBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, RecyclerView rvOriginList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvOriginList = rvOriginList;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
