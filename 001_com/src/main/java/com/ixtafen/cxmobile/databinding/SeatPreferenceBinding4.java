/*
 * Shows one seat-preference choice: its name in a text view, plus a divider line that is visible
 * only when the model's showDivider flag is true. The radio button is found by view id rather than
 * by tag and passed to the parent along with the divider and the text view.
 * setSeatPreferenceListModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * the flags under the lock and, for either bit, reads the model and writes both visibility and
 * text. Nothing in the model is observed, so later edits show only after another set or
 * invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel;
import com.ixtafen.cxmobile.R;

public class SeatPreferenceBinding4 extends SeatPreferenceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the radio button's id to slot 3 so mapBindings finds it by id. This is why the
        // constructor clears no tag on it, unlike the three tagged views.
        sViewsWithIds.put(R.id.rbSeatPreference, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll reduces it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SeatPreferenceBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0, the text view at 1, the divider at 2 and the id-mapped
        // radio button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeatPreferenceBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
        );
        this.ivLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSeatPreference.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 117 is handled; other ids return false.
        if (117 == variableId) {
            setSeatPreferenceListModel((SeatPreferenceCodeListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeatPreferenceListModel(@Nullable SeatPreferenceCodeListModel SeatPreferenceListModel) {
        this.mSeatPreferenceListModel = SeatPreferenceListModel;
        // Bit 0x1 marks a new model; it falls inside the 0x3 mask that executeBindings checks.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seatPreferenceListModelName = null;
        boolean seatPreferenceListModelShowDivider = false;
        int ivLineVISIBLEViewGONE = 0;
        SeatPreferenceCodeListModel seatPreferenceListModel = mSeatPreferenceListModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the name stays null and showDivider stays false, so the text
                // is cleared and the divider hidden.
                if (seatPreferenceListModel != null) {
                    // read seatPreferenceListModel.getName()
                    seatPreferenceListModelName = seatPreferenceListModel.getName();
                    // read seatPreferenceListModel.showDivider
                    seatPreferenceListModelShowDivider = seatPreferenceListModel.showDivider;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(seatPreferenceListModelShowDivider) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read seatPreferenceListModel.showDivider ? View.VISIBLE : View.GONE
            ivLineVISIBLEViewGONE = ((seatPreferenceListModelShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a model with showDivider true makes ivLine VISIBLE. With false or no model
            // it is GONE, which takes it out of the layout instead of leaving blank space.
            this.ivLine.setVisibility(ivLineVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeatPreference, seatPreferenceListModelName);
        }
    }
}
