/*
 * Binds one passenger row: an adult name, an infant name, the visibility of the infant block and
 * the visibility of a dotted line, all read from four LiveData fields of an item view model. Each
 * field owns a dirty bit (0x1 infant visible, 0x2 adult name, 0x4 infant name, 0x8 dot line
 * hidden). Setting the view model sets 0x10 and invalidateAll sets 0x20. Each view's mask joins
 * its field bit with those two. onFieldChange maps a LiveData change to its bit, and
 * executeBindings re-registers the observer, reads the value and updates just that view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ndc.flightsummary.pax.item.NdcSummaryItemViewModel;

public class NdcPaxInfoBinding extends NdcPaxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are mapped to slots 5 to 8, after the
        // root at 0 and the four bound views at 1 to 4; nine slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPaxItem, 5);
        sViewsWithIds.put(R.id.ivNdcPaxAdult, 6);
        sViewsWithIds.put(R.id.llNdcPaxName, 7);
        sViewsWithIds.put(R.id.ivNdcPaxInfant, 8);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NdcPaxInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine here must cover the highest slot index, 8, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NdcPaxInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, 0 to 3. The view arguments are
        // positional and must follow the base constructor's order.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Tags are cleared only on the root and the four bound views; the views at slots 5 to 8
        // were found by id.
        this.llNdcPaxInfant.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNdcPaxAdultName.setTag(null);
        this.tvNdcPaxInfantName.setTag(null);
        this.vDotLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in each of the four view masks (0x31, 0x32, 0x34, 0x38), so the first pass
            // after construction fills every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and the view model is left as it was.
        if (2 == variableId) {
            setViewModel((NdcSummaryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NdcSummaryItemViewModel ViewModel) {
        super.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 carry Boolean MutableLiveData and slots 1 and 2 carry String
        // MediatorLiveData. Each cast must match the type registered under the same slot in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onInfantVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onAdultNameChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onInfantNameChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onDotLineHiddenChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onInfantVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInfantVisible, int fieldId) {
        // Only field id 0 marks this bit; the true return lets the base schedule a rebind. The
        // three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAdultNameChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAdultName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onInfantNameChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelInfantName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDotLineHiddenChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDotLineHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdultNameGetValue = null;
        java.lang.String viewModelInfantNameGetValue = null;
        // Starting at Boolean false rather than null means a null view model still unboxes to
        // false, which hides the infant block.
        java.lang.Boolean viewModelInfantVisibleGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAdultName = null;
        boolean viewModelDotLineHiddenGetValue = false;
        java.lang.Boolean viewModelDotLineHiddenGetValue1 = false;
        int viewModelDotLineHiddenViewGONEViewVISIBLE = 0;
        int viewModelInfantVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelInfantName = null;
        NdcSummaryItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInfantVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDotLineHidden = null;


        // 0x3f is the union of all six input bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setViewModel the flags are 0x10; 0x10 & 0x31 is non-zero, so infant
            // visibility is re-registered and re-read, and the same holds for the other three
            // masks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infantVisible
                        viewModelInfantVisible = viewModel.getInfantVisible();
                    }
                    // Registering before reading keeps slot 0 on the current view model's
                    // LiveData, so later changes reach onInfantVisibleChanged.
                    updateLiveDataRegistration(0, viewModelInfantVisible);


                    if (viewModelInfantVisible != null) {
                        // read viewModel.infantVisible.getValue()
                        viewModelInfantVisibleGetValue = viewModelInfantVisible.getValue();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfantVisibleGetValue)) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infantVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelInfantVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfantVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adultName
                        viewModelAdultName = viewModel.getAdultName();
                    }
                    // Slot 1 must match case 1 in onFieldChange, so adult-name changes set bit
                    // 0x2.
                    updateLiveDataRegistration(1, viewModelAdultName);


                    if (viewModelAdultName != null) {
                        // read viewModel.adultName.getValue()
                        viewModelAdultNameGetValue = viewModelAdultName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infantName
                        viewModelInfantName = viewModel.getInfantName();
                    }
                    // Slot 2 must match case 2 in onFieldChange, so infant-name changes set bit
                    // 0x4.
                    updateLiveDataRegistration(2, viewModelInfantName);


                    if (viewModelInfantName != null) {
                        // read viewModel.infantName.getValue()
                        viewModelInfantNameGetValue = viewModelInfantName.getValue();
                    }
            }
            // This flag has the hidden sense: true gives GONE, while false, a null value or a null
            // view model gives VISIBLE, the reverse of the infant flag.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dotLineHidden
                        viewModelDotLineHidden = viewModel.getDotLineHidden();
                    }
                    // Slot 3 must match case 3 in onFieldChange, so dot-line changes set bit 0x8.
                    updateLiveDataRegistration(3, viewModelDotLineHidden);


                    if (viewModelDotLineHidden != null) {
                        // read viewModel.dotLineHidden.getValue()
                        viewModelDotLineHiddenGetValue1 = viewModelDotLineHidden.getValue();
                    }


                    // read safeUnbox(viewModel.dotLineHidden.getValue())
                    viewModelDotLineHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDotLineHiddenGetValue1);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelDotLineHiddenGetValue) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.dotLineHidden.getValue() ? View.GONE : View.VISIBLE
                    viewModelDotLineHiddenViewGONEViewVISIBLE = viewModelDotLineHiddenGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Visibility is written only for the infant bit, the view-model bit or the full bit; e.g.
        // a pending 0x4 alone (infant name) leaves it untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.llNdcPaxInfant.setVisibility(viewModelInfantVisibleViewVISIBLEViewGONE);
        }
        // A null name from a null view model or an empty LiveData is passed as null to setText.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNdcPaxAdultName, viewModelAdultNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNdcPaxInfantName, viewModelInfantNameGetValue);
        }
        // Runs on 0x8, 0x10 or 0x20, and applies the GONE or VISIBLE value computed above.
        if ((dirtyFlags & 0x38L) != 0) {

            this.vDotLine.setVisibility(viewModelDotLineHiddenViewGONEViewVISIBLE);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
