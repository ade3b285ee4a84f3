/*
 * Binds the offers list layout to a HomeOffersViewModel, whose fareInfo LiveData supplies the fare
 * info text. Bits in mDirtyFlags record what changed: 0x1 is a new fareInfo value, 0x2 a new view
 * model and 0x4 a full invalidation. setViewModel, invalidateAll and the LiveData change callback
 * set bits under the object's lock and request a rebind. executeBindings then clears the bits,
 * re-observes fareInfo and sets the text.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.R;
import com.jallenex.mobile.home.viewModel.HomeOffersViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class HomeOfferListBinding extends HomeOffersBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts both guidelines and the RecyclerView in slots 2 to 4 of a 5-slot array.
        // Slot 0 is the root and slot 1 the fare info text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_offer_list_guideline_left, 2);
        sViewsWithIds.put(R.id.home_offer_list_guideline_right, 3);
        sViewsWithIds.put(R.id.home_offer_list_horizontal_rv, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeOfferListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeOfferListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the fareInfo LiveData.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.homeOfferListFareInfoTv.setTag(null);
        // The root layout is held only here; the base class stores the other four views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((HomeOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeOffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a new view model, so fareInfo is observed again from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, through updateLiveDataRegistration; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFareInfo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFareInfo(MutableLiveData<String> ViewModelFareInfo, int fieldId) {
        // Only BR._all marks the value dirty; other field ids request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFareInfoGetValue = null;
        LiveData<String> viewModelFareInfo = null;
        HomeOffersViewModel viewModel = mViewModel;

        // 0x7 matches any of the three bits, so every cause re-reads fareInfo; for example, a
        // LiveData update alone (0x1) still passes.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fareInfo
                    viewModelFareInfo = viewModel.getFareInfo();
                }
                // Observes the current fareInfo in slot 0 and replaces any earlier observation;
                // null removes it.
                updateLiveDataRegistration(0, viewModelFareInfo);


                // getValue is null until a value has been set, and that null is passed on to the
                // text view.
                if (viewModelFareInfo != null) {
                    // read viewModel.fareInfo.getValue()
                    viewModelFareInfoGetValue = viewModelFareInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.homeOfferListFareInfoTv, viewModelFareInfoGetValue);
        }
    }
}
