/*
 * Abstract data-binding base for a layout made of a header view and a ScrollView, with a bindable
 * action button model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class ProxyState extends ViewDataBinding {
    /**
     * No setter is declared in this class, so only subclasses can assign it.
     */
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    @NonNull
    public final View header;
    @NonNull
    public final ScrollView scrollview;

    protected ProxyState(Object _bindingComponent, View _root, int _localFieldCount, View header, ScrollView scrollview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.scrollview = scrollview;
    }
}
