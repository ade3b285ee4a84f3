/*
 * Has the same shape as the content list binding, plus a header view. Both views are fixed at
 * construction. The call-to-action model is supplied later through setCtaModel and may be null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class CtaContentBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so callers that need a specific widget must cast it.
     */
    @NonNull
    public final View header;

    @NonNull
    public final RecyclerView rvContentList;

    @Bindable
    protected ActionButtonViewModel mCtaModel;

    protected CtaContentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View header,
            RecyclerView rvContentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rvContentList = rvContentList;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

}
