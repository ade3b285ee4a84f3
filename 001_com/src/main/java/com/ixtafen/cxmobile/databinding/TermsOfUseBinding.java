/*
 * Binds a terms-of-use screen made of a RecyclerView for its content, a status bar view and a
 * RelativeLayout root, with a TermsOfUseViewModel supplied through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.TermsOfUseViewModel;

public abstract class TermsOfUseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityTermsOfUse;
    /**
     * Null until a model is set; it is the only bindable input here.
     */
    @Bindable
    protected TermsOfUseViewModel mViewMode;
    @NonNull
    public final View statusBar;
    @NonNull
    public final RecyclerView termsOfUseRecyclerView;

    protected TermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout activityTermsOfUse, View statusBar, RecyclerView termsOfUseRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTermsOfUse = activityTermsOfUse;
        this.statusBar = statusBar;
        // termsOfUseRecyclerView gets no adapter or layout manager here; the caller must set both.
        this.termsOfUseRecyclerView = termsOfUseRecyclerView;
    }

    public abstract void setViewModel(@Nullable TermsOfUseViewModel viewModel);
}
