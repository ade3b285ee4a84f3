/*
 * Abstract binding exposing one RecyclerView as a final field and holding an ActionButtonViewModel
 * as its bindable variable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class MmbHubBinding5 extends ViewDataBinding {
    /**
     * Protected for subclass binding code; it has no initializer, so it starts null.
     */
    @Bindable
    protected ActionButtonViewModel mCtaViewModel;
    @NonNull
    public final RecyclerView rvMmbHub;

    protected MmbHubBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMmbHub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMmbHub = rvMmbHub;
    }
}
