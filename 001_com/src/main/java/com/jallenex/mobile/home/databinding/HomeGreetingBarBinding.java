/*
 * Describes the greeting bar's binding. It holds final references to the half-screen guideline,
 * the header layout and the two text views, which a subclass constructor passes in with its
 * observable-field count, plus a bindable view-model reference that subclasses set through the
 * abstract setViewModel.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.viewModel.HomeGreetingViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class HomeGreetingBarBinding extends ViewDataBinding {

    @NonNull
    public final Guideline glHalfScreen;
    @NonNull
    public final ConstraintLayout rlHeaderComponent;
    @NonNull
    public final CustomTextView tvGreetingMsg;
    @NonNull
    public final CustomTextView tvSignIn;


    @Bindable
    protected HomeGreetingViewModel mViewModel;

    protected HomeGreetingBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline glHalfScreen
        , ConstraintLayout rlHeaderComponent
        , CustomTextView tvGreetingMsg
        , CustomTextView tvSignIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glHalfScreen = glHalfScreen;
        this.rlHeaderComponent = rlHeaderComponent;
        this.tvGreetingMsg = tvGreetingMsg;
        this.tvSignIn = tvSignIn;
    }

    /**
     * The model may be null. Implementations store it and decide whether a rebind is scheduled.
     */
    public abstract void setViewModel(@Nullable HomeGreetingViewModel viewModel);

}
