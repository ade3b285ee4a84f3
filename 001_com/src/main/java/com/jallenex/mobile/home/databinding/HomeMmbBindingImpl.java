/*
 * Binds the home manage-booking section to a HomeMMBViewModel. The view model's status LiveData
 * picks which of the booking list, no-booking layout and fail view is visible, while an
 * animation-loading LiveData drives a Lottie view and a plain View. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the lock, derives the visibilities in one pass, and then runs the two included child
 * bindings. The view model and lifecycle owner are pushed down to the children, and invalidateAll
 * and hasPendingBindings also cover them.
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
import com.jallenex.mobile.home.DataBindingBr;
import com.jallenex.mobile.home.R;
import com.jallenex.mobile.home.adapter.BindingAdapters;
import com.jallenex.mobile.home.viewModel.HomeMMBViewModel;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;

public class HomeMmbBindingImpl extends HomeMmbBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds= null;
    /**
     * Cached so one listener object is reused across rebinds; only its view model is swapped.
     */
    private RetryClickListener mViewModelOnRetryClickAndroidViewViewOnClickListener;
    /**
     * Bits: 1 status LiveData, 2 booking-list child, 4 no-booking child, 8 animation-loading
     * LiveData, 16 view model, 32 full invalidation. Bits from 64 up are set only on the local
     * copy inside executeBindings and are never stored here.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final LottieAnimationView mboundView2;

    static {
        // The root at index 0 includes home_mmb_no_booking and home_booking_list, which
        // mapBindings places at binding indexes 4 and 5 out of the 6 mapped.
        sIncludes.setIncludes(0, new String[]{"home_mmb_no_booking", "home_booking_list"}, new int[]{4, 5}, new int[]{R.layout.home_mmb_no_booking, R.layout.home_booking_list});
    }

    public HomeMmbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeMmbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches ids 0 to 3 in onFieldChange; bindings[3] is the fail view,
        // and [1] and [2] are the plain View and the Lottie view.
        super(bindingComponent, root, 4, (HomeMMBBinding)bindings[5], (HomeMmbNoBookingBinding)bindings[4], (CxLoadingFailView)bindings[3]);
        // All bits are set first; invalidateAll then narrows the flags to 32, so
        // hasPendingBindings stays true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((String)null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag((String)null);
        this.mboundView2 = (LottieAnimationView) bindings[2];
        this.mboundView2.setTag((String)null);
        this.viewFail.setTag((String)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 32 is set, but masks 57, 49 and 48 all contain 32, so every branch of
            // executeBindings runs, including the localized labels.
            this.mDirtyFlags = 32L;
        }

        // Children are invalidated too, so their own views rebind when executeBindings runs them
        // at the end.
        this.layNotBooking.invalidateAll();
        this.layBookingList.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock; pending work in either child counts as pending for this
        // binding.
        if (this.layNotBooking.hasPendingBindings()) {
            return true;
        } else if (this.layBookingList.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingBr.viewModel == variableId) {
            this.setViewModel((HomeMMBViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the children's LiveData observers follow the same lifecycle as this
        // binding's.
        this.layNotBooking.setLifecycleOwner(lifecycleOwner);
        this.layBookingList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 3 come from updateLiveDataRegistration in executeBindings, and ids 1 and 2 are
        // the child bindings. Each handler marks its own bit and returns true only for a
        // whole-object change (_all), which makes the framework schedule a rebind.
        switch(localFieldId) {
            case 0:
                return this.onStateChanged((MutableLiveData)object, fieldId);
            case 1:
                return this.onBookingListChanged((HomeMMBBinding)object, fieldId);
            case 2:
                return this.onNotBookingChanged((HomeMmbNoBookingBinding)object, fieldId);
            case 3:
                return this.onLoadingChanged((MutableLiveData<Boolean>)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onStateChanged(MutableLiveData<Integer> state, int fieldId) {
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onBookingListChanged(HomeMMBBinding bookingList, int fieldId) {
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onNotBookingChanged(HomeMmbNoBookingBinding notBooking, int fieldId) {
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable HomeMMBViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 re-runs listener setup, the child view model hand-off and every state read
            // that depends on the view model.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(DataBindingBr.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass uses one view model reference.
        HomeMMBViewModel viewModel = this.mViewModel;
        Boolean loading = null;
        MutableLiveData<Boolean> loadingLiveData = null;
        RetryClickListener viewModelOnRetryClickAndroidViewViewOnClickListener;
        int mstateValue;
        boolean isStateFail;
        boolean isStateNotBooking;
        boolean isStateLoading;
        int layBookingListVisibility;
        int viewFailVisibility;

        // The higher dirty flag bits record which branch each state expression took
        if ((dirtyFlags & 57L) != 0L) {
            // The retry listener and the children's view model depend only on bits 16 and 32 (mask
            // 48). A null view model leaves the listener null, which clears the fail view's click
            // handler.
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                viewModelOnRetryClickAndroidViewViewOnClickListener = this.mViewModelOnRetryClickAndroidViewViewOnClickListener;
                if (viewModelOnRetryClickAndroidViewViewOnClickListener == null) {
                    viewModelOnRetryClickAndroidViewViewOnClickListener = new RetryClickListener();
                    this.mViewModelOnRetryClickAndroidViewViewOnClickListener = viewModelOnRetryClickAndroidViewViewOnClickListener;
                }
                viewModelOnRetryClickAndroidViewViewOnClickListener = viewModelOnRetryClickAndroidViewViewOnClickListener.setViewModel(viewModel);
            } else {
                viewModelOnRetryClickAndroidViewViewOnClickListener = null;
            }

            LiveData<Integer> stateLiveData;
            if (viewModel != null) {
                stateLiveData = viewModel.getMmbStatus();
            } else {
                stateLiveData = null;
            }
            // Observes the status LiveData under local id 0, so a later change reaches
            // onStateChanged; a null argument leaves nothing registered under that id.
            this.updateLiveDataRegistration(0, stateLiveData);

            // safeUnbox turns a missing value into 0, so with no view model or no status yet, the
            // code takes the state 0 (not-booking) path.
            mstateValue = ViewDataBinding.safeUnbox(stateLiveData != null ? stateLiveData.getValue() : null);
            long longState = dirtyFlags & 49L;
            if (longState != 0L) {
                // Only state 4 shows the booking list (0, VISIBLE); any other state gives 8
                // (GONE). For example, state 2 hides it.
                boolean isStateBookingList = mstateValue == 4;
                if (longState != 0L) {
                    dirtyFlags |= isStateBookingList ? 524288L : 262144L;
                }
                layBookingListVisibility = isStateBookingList ? 0 : 8;
            } else {
                layBookingListVisibility = 0;
            }

            isStateFail = mstateValue == 2;
            isStateNotBooking = mstateValue == 0;
            isStateLoading = mstateValue == 1;

            if ((dirtyFlags & 57L) != 0L) {
                dirtyFlags |= isStateFail ? 128L : 64L;
            }

            if ((dirtyFlags & 49L) != 0L) {
                dirtyFlags |= isStateFail ? 8192L : 4096L;
            }

            if ((dirtyFlags & 57L) != 0L) {
                if (isStateNotBooking) {
                    dirtyFlags |= 2097152L;
                }
                else {
                    dirtyFlags |= 1048576L;
                }
            }

            if ((dirtyFlags & 57L) != 0L) {
                if (isStateLoading) {
                    dirtyFlags |= 32768L;
                }
                else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 49L) != 0L) {
                // The fail view is shown only for state 2, and the retry label and text are set on
                // it further down.
                viewFailVisibility = isStateFail ? 0 : 8;
            } else {
                viewFailVisibility = 0;
            }
        } else {
            viewModelOnRetryClickAndroidViewViewOnClickListener = null;
            viewFailVisibility = 0;
            mstateValue = 0;
            isStateFail = false;
            isStateNotBooking = false;
            layBookingListVisibility = 0;
            isStateLoading = false;
        }

        long tempDirtyLong = dirtyFlags & 57L;
        boolean isStateFailOrLoading;
        if (tempDirtyLong != 0L) {
            isStateFailOrLoading = isStateFail || isStateLoading;
            if (tempDirtyLong != 0L) {
                dirtyFlags |= isStateFailOrLoading ? 131072L : 65536L;
            }
        } else {
            isStateFailOrLoading = false;
        }

        // Starts true only for state 3 while the state is not 0 (bit 1048576). State 0 is added
        // further down, so showNotBooking ends true for states 0 and 3.
        boolean showNotBooking = (dirtyFlags & 1048576L) != 0L && mstateValue == 3;

        boolean loadingValue;
        // The animation-loading LiveData is read here only when the state is not loading (bit
        // 16384), because in loading state the Lottie view is shown anyway.
        if ((dirtyFlags & 16384L) != 0L) {
            if (viewModel != null) {
                loadingLiveData = viewModel.isAnimationLoading();
            } else {
                loadingLiveData = null;
            }
            this.updateLiveDataRegistration(3, loadingLiveData);

            if (loadingLiveData != null) {
                loading = loadingLiveData.getValue();
            }

            loadingValue = ViewDataBinding.safeUnbox(loading);
        } else {
            loading = null;
            loadingValue = false;
        }

        long longStat = dirtyFlags & 57L;
        boolean isLottieVisible;
        if (longStat != 0L) {
            // Example: state 1 shows the Lottie view whatever the LiveData holds, and state 2
            // shows it only if isAnimationLoading holds true.
            isLottieVisible = isStateLoading ? true : loadingValue;
            if (isStateNotBooking) {
                showNotBooking = true;
            }
            if (longStat != 0L) {
                if (showNotBooking) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
        } else {
            showNotBooking = false;
            isLottieVisible = false;
        }

        boolean isNotBookingVisible;
        // Mask 8454144 is 8388608 (no-booking may show) plus 65536 (neither fail nor loading).
        // This re-reads and re-registers the loading LiveData, so loadingValue is set even when
        // the earlier read was skipped.
        if ((dirtyFlags & 8454144L) != 0L) {
            LiveData<Boolean> loadingData = viewModel != null ? viewModel.isAnimationLoading() : loadingLiveData;
            this.updateLiveDataRegistration(3, loadingData);

            loadingValue = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : loading);
            if ((dirtyFlags & 8388608L) != 0L) {
                // The no-booking layout stays hidden while the animation is loading.
                isNotBookingVisible = !loadingValue;
            } else {
                isNotBookingVisible = false;
            }
        } else {
            isNotBookingVisible = false;
        }

        long tempMBSValue2 = dirtyFlags & 57L;
        int mboundViewvalue1;
        int layNotbookingVisibility;
        if (tempMBSValue2 != 0L) {
            // Fail or loading forces the View at binding index 1 visible; otherwise it follows the
            // loading value. Example: state 0 with loading false shows the no-booking layout and
            // hides that View.
            if (isStateFailOrLoading) {
                loadingValue = true;
            }
            if (!showNotBooking) {
                isNotBookingVisible = false;
            }
            if (tempMBSValue2 != 0L) {
                dirtyFlags |= loadingValue ? 512L : 256L;
            }
            if ((dirtyFlags & 57L) != 0L) {
                dirtyFlags |= isNotBookingVisible ? 2048L : 1024L;
            }

            mboundViewvalue1 = loadingValue ? 0 : 8;
            layNotbookingVisibility = isNotBookingVisible ? 0 : 8;
        } else {
            layNotbookingVisibility = 0;
            mboundViewvalue1 = 0;
        }

        // Booking-list and fail-view visibility depend only on state, view model and invalidation
        // (mask 49), not on the loading LiveData.
        if ((dirtyFlags & 49L) != 0L) {
            this.layBookingList.getRoot().setVisibility(layBookingListVisibility);
            this.viewFail.setVisibility(viewFailVisibility);
        }
        if ((dirtyFlags & 48L) != 0L) {
            this.layBookingList.setViewModel(viewModel);
            this.layNotBooking.setViewModel(viewModel);
            this.viewFail.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
        }

        // These three also depend on the loading LiveData, so mask 57 adds bit 8.
        if ((dirtyFlags & 57L) != 0L) {
            this.layNotBooking.getRoot().setVisibility(layNotbookingVisibility);
            this.mboundView1.setVisibility(mboundViewvalue1);
            BindingAdapters.setLottieAnimationVisible(this.mboundView2, isLottieVisible);
        }
        // Labels are looked up only on full invalidation (bit 32), not on each state or view model
        // change.
        if ((dirtyFlags & 32L) != 0L) {
            BindingAdapters.setBtnText(viewFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueRetry"));
            BindingAdapters.setDescription(viewFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueSummary"));
            BindingAdapters.setTitle(viewFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueTitle"));
        }
        // Children bind last, after receiving the view model above, so they use the current one in
        // this same pass.
        executeBindingsOn(this.layNotBooking);
        executeBindingsOn(this.layBookingList);
    }

    public static class RetryClickListener implements View.OnClickListener {
        private HomeMMBViewModel value;

        public RetryClickListener setViewModel(HomeMMBViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller set no listener instead of one
            // without a target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
}
