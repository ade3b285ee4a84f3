/*
 * Declares the abstract header binding. It exposes the menu ImageView and the header
 * ConstraintLayout as public final fields and holds a bindable HeaderBarViewModel for subclasses.
 * The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores the views.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.viewModel.HeaderBarViewModel;

public abstract class HomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ConstraintLayout layHeaderComponent;
    @Bindable
    protected HeaderBarViewModel mViewModel;

    protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMenu, ConstraintLayout layHeaderComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.layHeaderComponent = layHeaderComponent;
    }
}
