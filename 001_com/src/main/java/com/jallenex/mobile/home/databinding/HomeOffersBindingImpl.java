/*
 * Drives the home offers section from a HomeOffersViewModel with a dirty-bit scheme. setViewModel,
 * invalidateAll and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and recomputes only the view properties
 * whose inputs changed. The origin city, the single-city flag and the offer status are observed at
 * local field ids 0, 1 and 4, and the two nested bindings are flushed at the end of each pass. The
 * status decides which panels are visible.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.home.DataBindingBr;
import com.jallenex.mobile.home.R;
import com.jallenex.mobile.home.adapter.BindingAdapters;
import com.jallenex.mobile.home.f.a.SourceClickListener;
import com.jallenex.mobile.home.viewModel.HomeOffersViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;

/**
 * Implementing the callback routes the failure view's clicks, through mCallback1, into
 * _internalCallbackOnClick.
 */
public class HomeOffersBindingImpl extends HomeOffersBinding implements SourceClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 0x1 origin city, 0x2 single-city flag, 0x4 and 0x8 the nested bindings,
     * 0x10 status, 0x20 a new view model, 0x40 a full invalidation. executeBindings adds higher
     * bits only to its local copy.
     */
    private long mDirtyFlags;
    /**
     * Cached so a model change rebinds the same listener instead of allocating a new one.
     */
    private SelectCityClickListener selectCityListener;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * In this file bindViewModel is only called with a non-null model, so value is set before any
     * click can reach onClick.
     */
    public static class SelectCityClickListener implements View.OnClickListener {
        private HomeOffersViewModel value;

        public SelectCityClickListener bindViewModel(HomeOffersViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the views' listener with the
            // same call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.selectCity(arg0);
        }
    }

    static {
        // Slot 0 is the root, the two included layouts fill slots 8 and 9, and the guidelines,
        // found by id, fill 10 and 11. The constructor casts each slot to its field type, so these
        // indices must stay in step with those casts.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"home_offers_loading", "home_offer_list"}, new int[]{8, 9}, new int[]{R.layout.home_offers_loading, R.layout.home_offer_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_offer_guideline_left, 10);
        sViewsWithIds.put(R.id.home_offer_guideline_right, 11);
    }

    public HomeOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[5], (CustomTextView) bindings[3], (Guideline) bindings[10], (Guideline) bindings[11], (CustomTextView) bindings[4], (ConstraintLayout) bindings[2], (CustomTextView) bindings[1], (CxLoadingFailView) bindings[6], (HomeOffersLoadingBinding) bindings[8], (HomeOfferListBinding) bindings[9], (CxLoadingFailView) bindings[7]);
        this.mDirtyFlags = -1;
        this.homeOfferArrowDownIv.setTag(null);
        this.homeOfferFromTv.setTag(null);
        this.homeOfferOriginCityTv.setTag(null);
        this.homeOfferOriginConstraintLayout.setTag(null);
        this.homeOfferTitleTv.setTag(null);
        this.layFail.setTag(null);
        this.layOffersEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback1 = new SourceClickListener(this, 1);
        // Replaces the -1 with 0x40, so the first pass computes every value and applies the
        // localized texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // After this binding's own flags, the nested bindings are checked too, so pending work in
        // either of them counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layLoading.hasPendingBindings()) {
            return true;
        } else if (this.layOfferList.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask that gates a view update in executeBindings, so the next pass
            // refreshes everything.
            this.mDirtyFlags = 64;
        }
        this.layLoading.invalidateAll();
        this.layOfferList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (DataBindingBr.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((HomeOffersViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeOffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 marks every value that depends on the model for recomputation.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(DataBindingBr.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layLoading.setLifecycleOwner(lifecycleOwner);
        this.layOfferList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets its dirty bit and returns true only for DataBindingBr._all. The ids match
        // the registrations in executeBindings: 0 origin city, 1 single-city flag, 4 status.
        switch (localFieldId) {
            case 0:
                return onLiveStringChanged((MutableLiveData) object, fieldId);
            case 1:
                return onLiveBooleanChanged((MutableLiveData) object, fieldId);
            case 2:
                return onLayLoadingChanged((HomeOffersLoadingBinding) object, fieldId);
            case 3:
                return onLayOfferListChanged((HomeOfferListBinding) object, fieldId);
            case 4:
                return onStatusChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLiveStringChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != DataBindingBr._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onLiveBooleanChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != DataBindingBr._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onLayLoadingChanged(HomeOffersLoadingBinding homeOffersLoadingBinding, int fieldId) {
        if (fieldId != DataBindingBr._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onLayOfferListChanged(HomeOfferListBinding homeOfferListBinding, int fieldId) {
        if (fieldId != DataBindingBr._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onStatusChanged(MutableLiveData<HomeOffersViewModel.Status> mutableLiveData, int fieldId) {
        if (fieldId != DataBindingBr._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeOffersViewModel viewModel = this.mViewModel;
        String originCity;
        int arrowVisibility;
        SelectCityClickListener selectCityClick;
        HomeOffersViewModel.Status status;
        boolean isOffersEmpty;
        boolean isOffersFail;
        boolean isLoading;
        int offerListVisibility;
        int loadingVisibility;
        // 0x73 is the union of the masks below. When none is set, the defaults are never applied,
        // because each view update is gated by the same mask.
        if ((dirtyFlags & 0x73L) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData originCityData = viewModel != null ? viewModel.getOriginCity() : null;
                // Points the field-0 observer at the current model's LiveData, so later values
                // come back through onFieldChange case 0.
                updateLiveDataRegistration(0, originCityData);
                originCity = originCityData != null ? (String) originCityData.getValue() : null;
            } else {
                originCity = null;
            }
            long singleCityDirty = dirtyFlags & 0x62L;
            if (singleCityDirty != 0L) {
                LiveData singleCityData = viewModel != null ? viewModel.getSingleCity() : null;
                updateLiveDataRegistration(1, singleCityData);
                // safeUnbox turns null into false, so a missing flag leaves the arrow VISIBLE.
                boolean singleCity = ViewDataBinding.safeUnbox(singleCityData != null ? (Boolean) singleCityData.getValue() : null);
                if (singleCityDirty != 0L) {
                    // From here on, bits go only into the local copy and record which branch a
                    // comparison took.
                    dirtyFlags |= singleCity ? 0x10000L : 0x8000L;
                }
                // The arrow is hidden when only one origin city is available
                arrowVisibility = singleCity ? View.INVISIBLE : View.VISIBLE;
            } else {
                arrowVisibility = 0;
            }
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                SelectCityClickListener listener = this.selectCityListener;
                if (listener == null) {
                    listener = new SelectCityClickListener();
                    this.selectCityListener = listener;
                }
                // Under 0x60 the listener is rebound only when the model changes or on a full
                // invalidation.
                selectCityClick = listener.bindViewModel(viewModel);
            } else {
                selectCityClick = null;
            }
            long statusDirty = dirtyFlags & 0x70L;
            if (statusDirty != 0L) {
                LiveData statusData = viewModel != null ? viewModel.getOfferStatus() : null;
                updateLiveDataRegistration(4, statusData);
                status = statusData != null ? (HomeOffersViewModel.Status) statusData.getValue() : null;
                isOffersEmpty = status == HomeOffersViewModel.Status.STATUS_OFFERS_EMPTY;
                boolean isOfferList = status == HomeOffersViewModel.Status.STATUS_OFFER_LIST;
                isOffersFail = status == HomeOffersViewModel.Status.STATUS_OFFERS_FAIL;
                isLoading = status == HomeOffersViewModel.Status.STATUS_LOADING;
                // These flag pairs let the later lazy comparisons know whether they are reached.
                // status holds one value, so at most one of these four is true.
                if (statusDirty != 0L) {
                    dirtyFlags |= isOffersEmpty ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= isOfferList ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= isOffersFail ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= isLoading ? (0x1000L | 0x100000L) : (0x800L | 0x80000L);
                }
                offerListVisibility = isOfferList ? View.VISIBLE : View.GONE;
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                status = null;
                isLoading = false;
                offerListVisibility = 0;
                loadingVisibility = 0;
                isOffersFail = false;
                isOffersEmpty = false;
            }
        } else {
            originCity = null;
            status = null;
            selectCityClick = null;
            isLoading = false;
            offerListVisibility = 0;
            loadingVisibility = 0;
            isOffersFail = false;
            arrowVisibility = 0;
            isOffersEmpty = false;
        }
        // Evaluated only when 0x800 (isLoading false) or 0x200000 (isOffersEmpty false) was
        // recorded. Since status holds one value, the result equals a plain comparison; likewise
        // isCityListFail below is gated on 0x200, isOffersFail false.
        boolean isCityListEmpty = (dirtyFlags & 0x200800L) != 0L && status == HomeOffersViewModel.Status.STATUS_CITY_LIST_EMPTY;
        boolean isCityListFail = (dirtyFlags & 0x200L) != 0L && status == HomeOffersViewModel.Status.STATUS_CITY_LIST_FAIL;
        long visibilityDirty = dirtyFlags & 0x70L;
        boolean isLoadingOrCityListEmpty;
        int failVisibility;
        int emptyVisibility;
        if (visibilityDirty != 0L) {
            // Example, STATUS_CITY_LIST_FAIL: 0x200 is set and isCityListFail is true, so the
            // failure view is VISIBLE. isLoadingOrCityListEmpty is false, so the origin row is
            // later hidden through isCityListFail.
            boolean showFail = isOffersFail || isCityListFail;
            isLoadingOrCityListEmpty = isLoading || isCityListEmpty;
            boolean showEmpty = isOffersEmpty || isCityListEmpty;
            if (visibilityDirty != 0L) {
                dirtyFlags |= showFail ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                dirtyFlags |= isLoadingOrCityListEmpty ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                dirtyFlags |= showEmpty ? 0x40000L : 0x20000L;
            }
            failVisibility = showFail ? View.VISIBLE : View.GONE;
            emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
        } else {
            failVisibility = 0;
            isLoadingOrCityListEmpty = false;
            emptyVisibility = 0;
        }
        // 0x2000000 records that isLoadingOrCityListEmpty was false, the case in which hideOrigin
        // still needs this test.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            isCityListFail = status == HomeOffersViewModel.Status.STATUS_CITY_LIST_FAIL;
        }
        long originDirty = dirtyFlags & 0x70L;
        int originVisibility;
        if (originDirty != 0L) {
            // The origin city selector is hidden while loading or when the city list is empty or failed
            boolean hideOrigin = isLoadingOrCityListEmpty || isCityListFail;
            if (originDirty != 0L) {
                dirtyFlags |= hideOrigin ? 0x100L : 0x80L;
            }
            // Example: STATUS_OFFERS_EMPTY keeps the origin row VISIBLE next to the empty view,
            // and a null status keeps it VISIBLE with all four panels GONE.
            originVisibility = hideOrigin ? View.GONE : View.VISIBLE;
        } else {
            originVisibility = 0;
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // A null listener, from a null model, removes click handling from both the arrow and
            // the city label.
            this.homeOfferArrowDownIv.setOnClickListener(selectCityClick);
            this.homeOfferOriginCityTv.setOnClickListener(selectCityClick);
            this.layOfferList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.homeOfferArrowDownIv.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Under 0x40 alone, these texts and the retry listener are applied only on a full
            // invalidation, not on model or LiveData changes.
            TextViewBindingAdapter.setText(this.homeOfferFromTv, LocalizationLookup.getLocalizedLabel("general.frmHome.offerCityFrom"));
            TextViewBindingAdapter.setText(this.homeOfferTitleTv, LocalizationLookup.getLocalizedLabel("general.frmHome.featuredTitle"));
            this.layFail.setOnClickListener(this.mCallback1);
            BindingAdapters.setBtnText(this.layFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueRetry"));
            BindingAdapters.setDescription(this.layFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueSummary"));
            BindingAdapters.setTitle(this.layFail, LocalizationLookup.getLocalizedLabel("general.frmHome.loadingIssueTitle"));
            BindingAdapters.setTitle(this.layOffersEmpty, LocalizationLookup.getLocalizedLabel("general.frmHome.noOffersSummary"));
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.homeOfferOriginCityTv, originCity);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // For STATUS_LOADING only the loading list is VISIBLE; the origin row, failure, empty
            // and offer-list views are GONE.
            this.homeOfferOriginConstraintLayout.setVisibility(originVisibility);
            this.layFail.setVisibility(failVisibility);
            this.layLoading.getRoot().setVisibility(loadingVisibility);
            this.layOfferList.getRoot().setVisibility(offerListVisibility);
            this.layOffersEmpty.setVisibility(emptyVisibility);
        }
        // Flushes the nested bindings after their root visibility and the offer list's model were
        // set above.
        ViewDataBinding.executeBindingsOn(this.layLoading);
        ViewDataBinding.executeBindingsOn(this.layOfferList);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time and sourceId is ignored, so a click with no model does
        // nothing.
        HomeOffersViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onRetry();
        }
    }
}
