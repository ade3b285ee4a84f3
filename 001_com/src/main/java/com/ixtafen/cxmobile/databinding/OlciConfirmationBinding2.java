/*
 * Binds a confirmation screen made of a segmented tab bar, a ViewPager of pages, two validation
 * alert bars, a remark panel and two included layouts (a tab item and a rating dialog). Six
 * separate @Bindable inputs drive it: an OlciAcceptanceViewModel, a banner model, an
 * ActionButtonViewModel, a rating dialog model, a success flag and an observable tab-mask flag.
 * Each input is set through its own abstract setter, and only the rating dialog model can be read
 * back, through getRatingDialogViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.olci.viewmodel.OlciAcceptanceViewModel;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ReadyToFlyBannerViewModel;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;
import com.jallenex.mobile.ui.uiModel.ValidationAlertBar;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CXTabLayout;

public abstract class OlciConfirmationBinding2 extends ViewDataBinding {
    @Bindable
    protected ReadyToFlyBannerViewModel mBannerViewModel;
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    /**
     * An ObservableBoolean rather than a boolean, so whoever holds it can flip its value later
     * without calling setIsMaskingTabLayout again.
     */
    @Bindable
    protected ObservableBoolean mIsMaskingTabLayout;
    /**
     * A boxed Boolean, so it has three states: null until it is set, then true or false.
     */
    @Bindable
    protected Boolean mIsSuccessful;
    @Bindable
    protected RatingDialogViewModel mRatingDialogViewModel;
    @Bindable
    protected OlciAcceptanceViewModel mViewModel;
    @NonNull
    public final LinearLayout llTabBarContainer;
    @NonNull
    public final AncillaryTabBarItemBinding multipleLineTab;
    @NonNull
    public final View olciConfirmationHeader;
    @NonNull
    public final RatingDialogBinding2 rating;
    @NonNull
    public final CXRemarkPanel rlReadyToFly;
    @NonNull
    public final CXTabLayout segmentTab;
    @NonNull
    public final View singleTabIndicator;
    @NonNull
    public final ValidationAlertBar vabSeatChange;
    @NonNull
    public final ValidationAlertBar vabSuccess;
    @NonNull
    public final ViewPager vpOlciConfirmation;

    /**
     * Views arrive in parameter order. vabSeatChange and vabSuccess share a type, so swapping
     * their arguments would compile but would misroute both alert bars.
     */
    protected OlciConfirmationBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTabBarContainer, AncillaryTabBarItemBinding multipleLineTab, View olciConfirmationHeader, RatingDialogBinding2 rating, CXRemarkPanel rlReadyToFly, CXTabLayout segmentTab, View singleTabIndicator, ValidationAlertBar vabSeatChange, ValidationAlertBar vabSuccess, ViewPager vpOlciConfirmation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTabBarContainer = llTabBarContainer;
        this.multipleLineTab = multipleLineTab;
        // Both included bindings, multipleLineTab here and rating below, are registered as
        // children so their pending bindings execute together with this one.
        setContainedBinding(this.multipleLineTab);
        this.olciConfirmationHeader = olciConfirmationHeader;
        this.rating = rating;
        setContainedBinding(this.rating);
        this.rlReadyToFly = rlReadyToFly;
        this.segmentTab = segmentTab;
        this.singleTabIndicator = singleTabIndicator;
        this.vabSeatChange = vabSeatChange;
        this.vabSuccess = vabSuccess;
        this.vpOlciConfirmation = vpOlciConfirmation;
    }

    /**
     * Returns the field as it stands, which is null until a setter assigns it.
     */
    @Nullable
    public RatingDialogViewModel getRatingDialogViewModel() {
        return mRatingDialogViewModel;
    }

    public abstract void setViewModel(@Nullable OlciAcceptanceViewModel viewModel);

    public abstract void setRatingDialogViewModel(@Nullable RatingDialogViewModel ratingDialogViewModel);

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaActionButtonViewModel);

    public abstract void setBannerViewModel(@Nullable ReadyToFlyBannerViewModel bannerViewModel);

    public abstract void setIsSuccessful(@Nullable Boolean isSuccessful);

    public abstract void setIsMaskingTabLayout(@Nullable ObservableBoolean isMaskingTabLayout);
}
