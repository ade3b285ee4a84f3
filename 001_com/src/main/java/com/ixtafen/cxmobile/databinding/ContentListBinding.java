/*
 * Pairs a RecyclerView for a content list with a call-to-action model that the layout binds to.
 * Callers fill the list through rvContentList. The action button's model arrives only through
 * setCtaModel, which the concrete subclass implements, and it may be null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class ContentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContentList;

    @Bindable
    protected ActionButtonViewModel mCtaModel;

    protected ContentListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView rvContentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContentList = rvContentList;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

}
