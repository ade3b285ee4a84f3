/*
 * Binds the home screen. Its root holds two containers that include the MMB and greeting-bar
 * layouts and the offers and news layouts, plus a header line and a remark bar that it binds
 * directly. A HomeScreenViewModel supplies child view models, which are pushed into the included
 * bindings. The MMB child model's remark callback and status, and the screen's header-line flag,
 * are observed and applied here. Invalidation, pending-binding checks and the lifecycle owner are
 * passed on to the four included bindings, and each pass ends by running theirs after its own.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.R;

public class HomeScreenBindingImpl extends HomeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 to 4 are tagged views in this layout, 5 to 8 are the included
        // bindings, and 9 to 11 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Container slot 1 includes the MMB layout at slot 5 and the greeting bar at slot 6.
        // Container slot 2 includes offers at slot 7 and news at slot 8.
        sIncludes.setIncludes(1,
                new String[] {"home_mmb", "home_greeting_bar"},
                new int[] {5, 6},
                new int[] {R.layout.home_mmb, R.layout.home_greeting_bar});
        sIncludes.setIncludes(2,
                new String[] {"home_offers", "home_news"},
                new int[] {7, 8},
                new int[] {R.layout.home_offers, R.layout.home_news});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.iconDown, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CxRemarkBar mboundView4;

    public HomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields cover the four included bindings and the three observables handled in
        // onFieldChange. Note that news (slot 8) is passed before offers (slot 7).
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.jallenex.mobile.home.databinding.HomeMmbBinding) bindings[5]
            , (com.jallenex.mobile.home.databinding.HomeGreetingBarBinding) bindings[6]
            , (com.jallenex.mobile.home.databinding.HomeNewsBinding) bindings[8]
            , (com.jallenex.mobile.home.databinding.HomeOffersBinding) bindings[7]
            , (com.jallenex.mobile.home.customerView.CxVerticalSwipeRefreshLayout) bindings[9]
            );
        // Slot 3 is the header line, whose visibility follows headerLineVisible, and slot 4 is the
        // remark bar that shows the MMB status, callback and messages.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so a full
                // invalidation re-reads everything. It is also the only case that sets the remark
                // bar's three localized messages. The children are invalidated as well, so they
                // rebind too.
                mDirtyFlags = 0x100L;
        }
        layMMB.invalidateAll();
        layMemberInfo.invalidateAll();
        layOffers.invalidateAll();
        layNews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, so a caller waiting on this binding
        // also waits for the included layouts.
        if (layMMB.hasPendingBindings()) {
            return true;
        }
        if (layMemberInfo.hasPendingBindings()) {
            return true;
        }
        if (layOffers.hasPendingBindings()) {
            return true;
        }
        if (layNews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.home.viewModel.HomeScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.home.viewModel.HomeScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 matches masks 0x1e8, 0x180, 0x1a8, 0x188, 0x1a0 and 0x1c0. A new model
            // therefore re-pushes the child models and re-reads every observable, but leaves the
            // remark bar messages alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Data binding observes LiveData only while a lifecycle owner is set, so each included
        // binding is given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layMMB.setLifecycleOwner(lifecycleOwner);
        layMemberInfo.setLifecycleOwner(lifecycleOwner);
        layOffers.setLifecycleOwner(lifecycleOwner);
        layNews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 3, 5 and 6 match the registration calls in executeBindings. The bits set for the
        // included bindings (0x1, 0x2, 0x4 and 0x10) appear in none of the masks tested there, so
        // they only keep hasPendingBindings true until the next pass clears them.
        switch (localFieldId) {
            case 0 :
                return onOffersChanged((com.jallenex.mobile.home.databinding.HomeOffersBinding) object, fieldId);
            case 1 :
                return onGreetingChanged((com.jallenex.mobile.home.databinding.HomeGreetingBarBinding) object, fieldId);
            case 2 :
                return onMmbChanged((com.jallenex.mobile.home.databinding.HomeMmbBinding) object, fieldId);
            case 3 :
                return onRemarkCallbackChanged((androidx.databinding.ObservableField<com.jallenex.mobile.uicomponent.CxRemarkBar.CxRemarkBarCallback>) object, fieldId);
            case 4 :
                return onNewsChanged((com.jallenex.mobile.home.databinding.HomeNewsBinding) object, fieldId);
            case 5 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onOffersChanged(com.jallenex.mobile.home.databinding.HomeOffersBinding LayOffers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGreetingChanged(com.jallenex.mobile.home.databinding.HomeGreetingBarBinding LayMemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMmbChanged(com.jallenex.mobile.home.databinding.HomeMmbBinding LayMMB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkCallbackChanged(androidx.databinding.ObservableField<com.jallenex.mobile.uicomponent.CxRemarkBar.CxRemarkBarCallback> ViewModelRemarkCallback, int fieldId) {
        // An ObservableField change is also reported as BR._all. Only that id marks bit 0x8, which
        // leads to the remark callback being re-read and reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewsChanged(com.jallenex.mobile.home.databinding.HomeNewsBinding LayNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeaderLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemarkStatus, int fieldId) {
        // For example, a new remark status sets 0x20. The pass matches 0x1e8 and 0x1a8 to re-read
        // the MMB model, skips 0x188, and matches 0x1a0 to re-read the status (a null unboxes to
        // 0) and call setStatus. The callback and the child models are left untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set while the views are
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.home.viewModel.HomeScreenViewModel viewModel = mViewModel;
        com.jallenex.mobile.home.viewModel.HomeNewsViewModel viewModelNews = null;
        com.jallenex.mobile.home.viewModel.HomeOffersViewModel viewModelOffers = null;
        com.jallenex.mobile.home.viewModel.HomeGreetingViewModel viewModelGreeting = null;
        int ViewModelRemarkStatusViewDataBindingSafeUnbox = 0;
        com.jallenex.mobile.uicomponent.CxRemarkBar.CxRemarkBarCallback viewModelRemarkCallbackGet = null;
        com.jallenex.mobile.home.viewModel.HomeMMBViewModel viewModelMmb = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemarkStatus = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHeaderLineVisibleGetViewModelHeaderLineVisible = null;
        java.lang.Boolean ViewModelHeaderLineVisibleGetValue = null;
        boolean viewModelHeaderLineVisibleViewDataBindingSafeUnboxViewModelHeaderLineVisibleGetValue = false;
        int viewModelHeaderLineVisibleViewModelHeaderLineVisibleViewDataBindingSafeUnboxViewModelHeaderLineVisibleGetValue = 0;
        java.lang.Integer ViewModelRemarkStatusGetValue = null;
        androidx.databinding.ObservableField<com.jallenex.mobile.uicomponent.CxRemarkBar.CxRemarkBarCallback> ViewModelRemarkCallback = null;

        // 0x1e8 groups every bit that needs the screen model read; the nested masks then narrow
        // the work to the parts whose sources changed.
        if ((dirtyFlags & 0x1e8L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                // With a null model all child models stay null and are pushed to the included
                // bindings as null.
                if (viewModel != null) {
                    // read ViewModel.offers, ViewModel.news and ViewModel.greeting
                    viewModelOffers = viewModel.getOffersViewModel();
                    viewModelNews = viewModel.getNewsViewModel();
                    viewModelGreeting = viewModel.getGreetingViewModel();
                }
            }
            // The MMB model is read whenever its callback or status needs a refresh, not only on a
            // new screen model, because both are reached through it.
            if ((dirtyFlags & 0x1a8L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mmb
                    viewModelMmb = viewModel.getMmbViewModel();
                }
                if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModelMmb != null) {
                            // read ViewModel.mmb.remarkCallback
                            ViewModelRemarkCallback = viewModelMmb.getRemarkCallback();
                        }
                        // Slot 3 tracks the callback field of the current MMB model. A different
                        // MMB model moves the observation to its own field, and null drops it.
                        updateRegistration(3, ViewModelRemarkCallback);


                        if (ViewModelRemarkCallback != null) {
                            // read ViewModel.mmb.remarkCallback.get()
                            viewModelRemarkCallbackGet = ViewModelRemarkCallback.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModelMmb != null) {
                            // read ViewModel.mmb.remarkStatus
                            ViewModelRemarkStatus = viewModelMmb.getRemarkStatus();
                        }
                        // Slot 5 observes the status LiveData. A missing model, LiveData or value
                        // yields status 0.
                        updateLiveDataRegistration(5, ViewModelRemarkStatus);


                        if (ViewModelRemarkStatus != null) {
                            // read ViewModel.mmb.remarkStatus.getValue()
                            ViewModelRemarkStatusGetValue = ViewModelRemarkStatus.getValue();
                        }


                        // read safeUnbox(ViewModel.mmb.remarkStatus.getValue())
                        ViewModelRemarkStatusViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRemarkStatusGetValue);
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.headerLineVisible
                        ViewModelHeaderLineVisibleGetViewModelHeaderLineVisible = viewModel.getHeaderLineVisible();
                    }
                    // Slot 6 observes headerLineVisible. A missing LiveData or value unboxes to
                    // false, which hides the header line with View.GONE.
                    updateLiveDataRegistration(6, ViewModelHeaderLineVisibleGetViewModelHeaderLineVisible);


                    if (ViewModelHeaderLineVisibleGetViewModelHeaderLineVisible != null) {
                        // read ViewModel.headerLineVisible.getValue()
                        ViewModelHeaderLineVisibleGetValue = ViewModelHeaderLineVisibleGetViewModelHeaderLineVisible.getValue();
                    }


                    // read safeUnbox(ViewModel.headerLineVisible.getValue())
                    viewModelHeaderLineVisibleViewDataBindingSafeUnboxViewModelHeaderLineVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHeaderLineVisibleGetValue);

                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelHeaderLineVisibleViewDataBindingSafeUnboxViewModelHeaderLineVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(ViewModel.headerLineVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHeaderLineVisibleViewModelHeaderLineVisibleViewDataBindingSafeUnboxViewModelHeaderLineVisibleGetValue = ((viewModelHeaderLineVisibleViewDataBindingSafeUnboxViewModelHeaderLineVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Child models are pushed only on a new screen model or a full invalidation. viewModelMmb
        // has been read by then, because mask 0x1a8 includes both of those bits.
        if ((dirtyFlags & 0x180L) != 0) {

            this.layMMB.setViewModel(viewModelMmb);
            this.layMemberInfo.setViewModel(viewModelGreeting);
            this.layNews.setViewModel(viewModelNews);
            this.layOffers.setViewModel(viewModelOffers);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView3.setVisibility(viewModelHeaderLineVisibleViewModelHeaderLineVisibleViewDataBindingSafeUnboxViewModelHeaderLineVisibleGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The three footer messages are looked up once per full invalidation and are not
            // refreshed on later passes.
            this.mboundView4.setMessageFail(LocalizationLookup.getLocalizedLabel("common.mmbRefreshFailedFooter"));
            this.mboundView4.setMessageLoading(LocalizationLookup.getLocalizedLabel("common.mmbRefreshingFooter"));
            this.mboundView4.setMessageSuccess(LocalizationLookup.getLocalizedLabel("common.mmbCompletedBookingFooter"));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView4.setStatus(ViewModelRemarkStatusViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null callback, from a missing MMB model or an empty field, is passed to the remark
            // bar unchanged.
            this.mboundView4.setRemarkBarCallback(viewModelRemarkCallbackGet);
        }
        // Child bindings run last, after their new models were set above, so the included layouts
        // reflect the same pass as this binding.
        executeBindingsOn(layMMB);
        executeBindingsOn(layMemberInfo);
        executeBindingsOn(layOffers);
        executeBindingsOn(layNews);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layOffers
        flag 1 (0x2L): layMemberInfo
        flag 2 (0x4L): layMMB
        flag 3 (0x8L): viewModel.mmb.remarkCallback
        flag 4 (0x10L): layNews
        flag 5 (0x20L): viewModel.mmb.remarkStatus
        flag 6 (0x40L): viewModel.headerLineVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.headerLineVisible.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.headerLineVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
