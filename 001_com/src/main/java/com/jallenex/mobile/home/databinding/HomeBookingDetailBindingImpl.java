/*
 * Binds one booking item to a layout that switches between a detail panel, a progress area with a
 * Lottie animation, and a failure view with a retry action. Setting the view model, invalidating,
 * or a change of the item's state LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then reads the state once to pick
 * visibilities. The included detail binding receives the nested view model and is executed at the
 * end of every pass.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.R;
import com.jallenex.mobile.home.adapter.BindingAdapters;
import com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel;
import com.jallenex.mobile.home.viewModel.HomeBookingItemViewModel;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;

public class HomeBookingDetailBindingImpl extends BaseHomeBookingDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. The
     * bits are 0x1 for the state LiveData, 0x2 for the included layout, 0x4 for the view model and
     * 0x8 for a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final LottieAnimationView mboundView3;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 4 of the five mapped views is filled by the home_booking_detail layout, included
        // under the root at index 0.
        sIncludes.setIncludes(0, new String[]{ "home_booking_detail" }, new int[]{ 4 }, new int[]{ R.layout.home_booking_detail });
        sViewsWithIds = null;
    }
    /**
     * Created once and rebound to each new view model, so rebinding does not allocate a new
     * listener.
     */
    private RetryClickListener retryClickListener;
    public HomeBookingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable HomeBookingItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HomeBookingItemViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelState = null;
        int viewModelStateValue = 0;
        boolean stateIsDetail = false;
        boolean stateIsFail = false;
        boolean stateIsLoading = false;
        View.OnClickListener viewModelRetryClick = null;
        HomeBookingDetailViewModel viewModelDetail = null;
        int detailVisibility = 0;
        int failVisibility = 0;
        int progressVisibility = 0;

        // Mask 0xd covers a state change, a new view model and a full invalidate. A change flagged
        // only by the included layout (0x2) skips the visibility work.
        if ((dirtyFlags & 0xdL) != 0) {
            // The listener and nested view model depend only on the view model, so mask 0xc skips
            // them on a pure state change. With a null view model both stay null, and the listener
            // is cleared below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (retryClickListener == null) {
                    retryClickListener = new RetryClickListener();
                }
                viewModelRetryClick = retryClickListener.bind(viewModel);
                viewModelDetail = viewModel.getBookingDetailViewModel();
            }

            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getBookingItemStatus();
            }
            // Local field 0 is the state LiveData. Re-registering on each pass follows a swapped
            // view model, and its updates arrive at onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelState);

            // read viewModel.state.getValue()
            viewModelStateValue = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.getValue() : null);

            // state 3 shows the detail, 1 is loading, 2 is the failure
            stateIsDetail = viewModelStateValue == 3;
            stateIsLoading = viewModelStateValue == 1;
            stateIsFail = viewModelStateValue == 2;
            if((dirtyFlags & 0xdL) != 0) {
                if(stateIsDetail) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(stateIsFail) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            // Example: state 2 gives failure VISIBLE and detail GONE; below, progress is VISIBLE
            // with the animation off.
            failVisibility = stateIsFail ? View.VISIBLE : View.GONE;
            detailVisibility = stateIsDetail ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the progress view stays shown while loading and on failure
            boolean showProgress = stateIsFail || stateIsLoading;
            if((dirtyFlags & 0xdL) != 0) {
                if(showProgress) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            progressVisibility = showProgress ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.layDetail.getRoot().setVisibility(detailVisibility);
            this.mboundView1.setVisibility(progressVisibility);
            // The animation runs only in the loading state, unlike the progress view, which also
            // shows on failure.
            BindingAdapters.setLottieAnimationVisible(this.mboundView3, stateIsLoading);
            this.viewFail.setVisibility(failVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layDetail.setViewModel(viewModelDetail);
            this.viewFail.setOnClickListener(viewModelRetryClick);
        }
        // The failure texts are looked up only on a full invalidate (0x8), which the constructor
        // triggers, not on view-model or state changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setBtnText(this.viewFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueRetry"));
            BindingAdapters.setDescription(this.viewFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueSummary"));
            BindingAdapters.setTitle(this.viewFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueTitle"));
        }
        // Runs the included layout's pending bindings after its view model was set above, within
        // the same pass.
        ViewDataBinding.executeBindingsOn(layDetail);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone falls inside both masks 0xd and 0xc, so every
                // guarded section of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        layDetail.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids follow the constructor's local field count of 2: 0 is the state LiveData and
                // 1 is the included layout.
                return onViewModelStateChange((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onLayDetailChange((HomeBookingDetailBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData bound inside the included detail layout is observed
        // with the same lifecycle.
        layDetail.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeBookingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private HomeBookingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes into bindings come from mapBindings: 0 is the root, 1 the progress view, 2 the
        // failure view, 3 the animation and 4 the included detail.
        super(bindingComponent, root, 2
            , (HomeBookingDetailBinding) bindings[4]
            , (CxLoadingFailView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewFail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onViewModelStateChange(MutableLiveData<Integer> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all), which is what LiveData reports, marks the state
        // bit. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayDetailChange(HomeBookingDetailBinding LayDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public static class RetryClickListener implements View.OnClickListener{
        private HomeBookingItemViewModel value;
        public RetryClickListener bind(HomeBookingItemViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the binding clear the click listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
}
