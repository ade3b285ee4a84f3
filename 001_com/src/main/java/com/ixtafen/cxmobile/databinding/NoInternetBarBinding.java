/*
 * Binds a bar whose only exposed view is an icon, driven by a NoConnectionFooterViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.NoConnectionFooterViewModel;

public abstract class NoInternetBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noInternetBarIcon;
    @Bindable
    protected NoConnectionFooterViewModel mViewModel;

    protected NoInternetBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noInternetBarIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noInternetBarIcon = noInternetBarIcon;
    }

    public abstract void setViewModel(@Nullable NoConnectionFooterViewModel viewModel);
}
