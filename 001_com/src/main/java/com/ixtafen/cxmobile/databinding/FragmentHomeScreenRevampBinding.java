package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the revamped home screen: it declares no bindable variable, only the Compose view
 * the fragment draws its content in.
 */
public abstract class FragmentHomeScreenRevampBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView rootComposeView;

    protected FragmentHomeScreenRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView rootComposeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootComposeView = rootComposeView;
    }
}
