/*
 * Declares the typed view holder for the club point fragment layout: a scrolling body with a dial,
 * a goals list, a divider, a guideline, an image and three text views (tvAsiaMiles,
 * tvAsiaMilesPoint, tvClubPointsNotice). MpoProfileClubPointFragmentBindingImpl fills these fields
 * and binds the fragment view model's text and visibility to the three text views.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.profile.ui.view.CircleProfileLayout;
import com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileClubPointFragmentViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class MpoProfileClubPointFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bodySegment;


    @NonNull
    public final CircleProfileLayout clubPointDial;


    @NonNull
    public final View dividerView;


    /**
     * A Guideline only positions constraints and draws nothing, yet it is still exposed here.
     */
    @NonNull
    public final Guideline guideline2;


    @NonNull
    public final ImageView imageView5;


    @NonNull
    public final RecyclerView rvClubPointGoals;


    @NonNull
    public final CustomTextView tvAsiaMiles;


    @NonNull
    public final CustomTextView tvAsiaMilesPoint;


    @NonNull
    public final CustomTextView tvClubPointsNotice;

    @Bindable
    protected MpoProfileClubPointFragmentViewModel mViewModel;

    /**
     * Views arrive in field order. The last three parameters are all CustomTextView, so passing
     * them in a different order still compiles but swaps their roles.
     */
    protected MpoProfileClubPointFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout bodySegment, CircleProfileLayout clubPointDial,
                                                 View dividerView, Guideline guideline2,
                                                 ImageView imageView5, RecyclerView rvClubPointGoals,
                                                 CustomTextView tvAsiaMiles, CustomTextView tvAsiaMilesPoint,
                                                 CustomTextView tvClubPointsNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodySegment = bodySegment;
        this.clubPointDial = clubPointDial;
        this.dividerView = dividerView;
        this.guideline2 = guideline2;
        this.imageView5 = imageView5;
        this.rvClubPointGoals = rvClubPointGoals;
        this.tvAsiaMiles = tvAsiaMiles;
        this.tvAsiaMilesPoint = tvAsiaMilesPoint;
        this.tvClubPointsNotice = tvClubPointsNotice;
    }

    /**
     * Implemented by the subclass. The model feeds the miles figure, the notice text and the
     * notice visibility.
     */
    public abstract void setViewModel(@Nullable MpoProfileClubPointFragmentViewModel viewModel);

}
