/*
 * Switches a travel alert screen between its alert list and a no-alerts panel, and fills the
 * panel's tips text from a TravelAlertViewModel. The view model is set through
 * setTravelAlertViewModel or setVariable. Its noTATips field is observed through slot 0, so a
 * change to the tips alone marks bit 0x1 and triggers a rebind. executeBindings recomputes
 * visibility only for a new model or a full refresh, but reads and writes the tips text for any
 * pending bit.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.TravelAlertViewModel;
import com.ixtafen.cxmobile.R;

public class TravelAlertBinding2 extends TravelAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The empty-state container is found by id and takes index 4 of the five-entry bindings
        // array.
        sViewsWithIds.put(R.id.clEmptyStateContainer, 4);
    }

    /**
     * Bits: 0x1 noTATips field, 0x2 view model, 0x4 full refresh; the starting -1 is overwritten
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public TravelAlertBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTravelAlertViewModel(@Nullable TravelAlertViewModel travelAlertViewModel) {
        this.mTravelAlertViewModel = travelAlertViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 43 matches the id checked in setVariable.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that changes arriving mid-bind cause another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravelAlertViewModel travelAlertViewModel = mTravelAlertViewModel;
        java.lang.String travelAlertViewModelNoTATipsGet = null;
        ObservableField<String> travelAlertViewModelNoTATips = null;
        boolean travelAlertViewModelIsEmptyAlertVisible = false;
    int std_rvActivityTravelAlert_visibility = 0;
    int std_rlTravelAlertNoAlerts_visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // isEmptyAlertVisible() is not observed, so visibility is recomputed only when the
            // model is replaced (0x2) or everything is refreshed (0x4), not when only the tips
            // change.
            if ((dirtyFlags & 0x6L) != 0) {

                if (travelAlertViewModel != null) {
                    // read travelAlertViewModel.isEmptyAlertVisible()
                    travelAlertViewModelIsEmptyAlertVisible = travelAlertViewModel.isEmptyAlertVisible();
                }
                if(travelAlertViewModelIsEmptyAlertVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }

                // The two views are always opposite: true gives the list GONE and the panel
                // VISIBLE, while a null model counts as false, showing the list and hiding the
                // panel.
                std_rvActivityTravelAlert_visibility = travelAlertViewModelIsEmptyAlertVisible ? View.GONE : View.VISIBLE;
                std_rlTravelAlertNoAlerts_visibility = travelAlertViewModelIsEmptyAlertVisible ? View.VISIBLE : View.GONE;
            }

                // The tips field is read under the outer 0x7 mask, so a change that set only 0x1
                // still reaches here while the visibility block above is skipped.
                if (travelAlertViewModel != null) {
                    // read travelAlertViewModel.noTATips
                    travelAlertViewModelNoTATips = travelAlertViewModel.noTATips;
                }
                // Re-registers slot 0 on the current field, which drops a listener left on a
                // replaced model's field, or removes it when the field is null.
                updateRegistration(0, travelAlertViewModelNoTATips);

                if (travelAlertViewModelNoTATips != null) {
                    // read travelAlertViewModel.noTATips.get()
                    travelAlertViewModelNoTATipsGet = travelAlertViewModelNoTATips.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTravelAlertNoAlertTips, travelAlertViewModelNoTATipsGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlTravelAlertNoAlerts.setVisibility(std_rlTravelAlertNoAlerts_visibility);
            this.rvActivityTravelAlert.setVisibility(std_rvActivityTravelAlert_visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone suffices since both masks 0x6 and 0x7 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoTATips(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeNoTATips(androidx.databinding.ObservableField<java.lang.String> TravelAlertViewModelNoTATips, int fieldId) {
        // Only a whole-value notification (field id 0) marks bit 0x1; returning true lets the base
        // class schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setTravelAlertViewModel((TravelAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private TravelAlertBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the noTATips registration in slot 0.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.ctvTravelAlertNoAlertTips.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTravelAlertNoAlerts.setTag(null);
        this.rvActivityTravelAlert.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

}
