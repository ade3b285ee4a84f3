/*
 * Holds the views of a navigation bar layout and its view model for data binding. A concrete
 * subclass passes in the title text view and the menu and tier-background image views, which the
 * constructor stores in final fields. The subclass also implements the setter that fills the
 * bindable view model field.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.profile.ui.viewModel.StatusBarViewModel2;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NavBarBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected StatusBarViewModel2 mNavBarViewModel;
    // views
    @NonNull
    public final CustomTextView ctvTitle;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivTierBackground;


    // constructor
    protected NavBarBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView ctvTitle, ImageView ivMenu, ImageView ivTierBackground
    ) {
        // localFieldCount is the number of observable slots the subclass registers, and it is
        // passed unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount
        );
        this.ctvTitle = ctvTitle;
        this.ivMenu = ivMenu;
        this.ivTierBackground = ivTierBackground;
    }

    // variable getters and setters
    public abstract void setNavBarViewModel(@Nullable StatusBarViewModel2 NavBarViewModel);

}
