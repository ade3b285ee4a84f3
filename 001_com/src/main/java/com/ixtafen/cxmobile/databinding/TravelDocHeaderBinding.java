/*
 * Declares the header of the travel document pages. The app bar, collapsing toolbar, constraint
 * layouts, passenger name and info texts, step indicator and passenger icon are public final,
 * non-null fields set once by the protected constructor. Two bindable model fields are declared,
 * but only the header model has an abstract setter here, which a concrete subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.TravelDocPageOneViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.viewModel.TravelDocumentHeaderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class TravelDocHeaderBinding extends ViewDataBinding {

@NonNull
public final AppBarLayout appBar;

@NonNull
public final ConstraintLayout clUpperSegment;

@NonNull
public final ConstraintLayout constraintLayout;

@NonNull
public final CustomTextView ctvPaxInfo;

@NonNull
public final CustomTextView ctvPaxName;

@NonNull
public final CustomTextView ctvStepIndicator;

@NonNull
public final ImageView ivPaxIcon;

@NonNull
public final ConstraintLayout toolbarConstraintLayout;

@NonNull
public final CollapsingToolbarLayout toolbarLayout;

@Bindable
protected TravelDocumentHeaderViewModel mHeaderViewModel;

/**
 * No setter for this model is declared in this class, so it stays null unless a subclass assigns
 * it.
 */
@Bindable
protected TravelDocPageOneViewModel mTravelDocViewModel;

/**
 * _localFieldCount goes to ViewDataBinding as the number of observable slots. Views are assigned
 * in parameter order, and the three ConstraintLayout and three CustomTextView parameters can be
 * swapped without a compile error.
 */
protected TravelDocHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      AppBarLayout appBar, ConstraintLayout clUpperSegment, ConstraintLayout constraintLayout, CustomTextView ctvPaxInfo, CustomTextView ctvPaxName, CustomTextView ctvStepIndicator, ImageView ivPaxIcon, ConstraintLayout toolbarConstraintLayout, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clUpperSegment = clUpperSegment;
        this.constraintLayout = constraintLayout;
        this.ctvPaxInfo = ctvPaxInfo;
        this.ctvPaxName = ctvPaxName;
        this.ctvStepIndicator = ctvStepIndicator;
        this.ivPaxIcon = ivPaxIcon;
        this.toolbarConstraintLayout = toolbarConstraintLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Null is allowed by the annotation, and the implementation decides what storing the model
     * triggers.
     */
    public abstract void setHeaderViewModel(@Nullable TravelDocumentHeaderViewModel headerViewModel);

}
