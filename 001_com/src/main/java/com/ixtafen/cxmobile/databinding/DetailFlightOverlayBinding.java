/*
 * Binds a FareSummaryModel to a flight overlay under a RelativeLayout root: close text, select
 * text and price go into three text views, and the model's fromSummary flag decides which
 * containers show. setData or setVariable stores the model, sets a dirty bit and requests a
 * rebind. executeBindings later takes the bits under the lock, reads the model once and writes
 * every value to its view. Bit 0x1 marks a new model and bit 0x2 a full invalidation, and either
 * one leads to the same full update.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.FareSummaryModel;

public class DetailFlightOverlayBinding extends FlightSelectionOverlayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps four view ids to slots 7 to 10 of the array that mapBindings fills; slots 0 to 6
        // are located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnFlightSelectionOverlayCtaCancel, 8);
        sViewsWithIds.put(R.id.llFlightSelectionOverlayCtaSelect, 7);
        sViewsWithIds.put(R.id.llFlightSelectionOverlayList, 9);
        sViewsWithIds.put(R.id.rvFlightSelectionOverlay, 10);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * mapBindings walks the root's view tree into an 11-entry array, slots 0 to 10, which the
     * private constructor casts into typed fields.
     */
    public DetailFlightOverlayBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DetailFlightOverlayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 0, since nothing observable is registered; slots 8, 6, 7, 9 and 10 go
        // to the superclass in its parameter order, and a slot holding another view type fails its
        // cast with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[8]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        // Clears the tag of each mapped view once the view is held in a field.
        this.ctvDetailFlightOverlayClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every field is assigned, because the bind it schedules writes to all of
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them; 0x2 alone falls inside the 0x3 mask
            // tested in executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x2L;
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
        // Only variable id 98 is accepted; any other id returns false and changes nothing, and a
        // value for 98 that is not a FareSummaryModel fails the cast.
        if (98 == variableId) {
            setData((FareSummaryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FareSummaryModel Data) {
        // Null is allowed: the next bind then writes null texts and treats fromSummary as false.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 98 changed, then schedules a rebind.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the model never trigger a rebind on
        // their own; only setData or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setData that arrives during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCloseText = null;
        java.lang.String dataSelectText = null;
        java.lang.String dataPrice = null;
        int dataFromSummaryViewGONEViewVISIBLE = 0;
        boolean dataFromSummary = false;
        int dataFromSummaryViewVISIBLEViewGONE = 0;
        FareSummaryModel data = mData;

        // 0x3 covers both the new-model bit and the invalidation bit; with neither set, the pass
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the locals keep their defaults, so the texts become null and
            // fromSummary stays false.
            if (data != null) {
                // read data.closeText
                dataCloseText = data.getCloseText();
                // read data.fromSummary
                dataFromSummary = data.isFromSummary();
                // read data.price
                dataPrice = data.getPrice();
                // read data.selectText
                dataSelectText = data.getSelectText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataFromSummary) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read data.fromSummary ? View.VISIBLE : View.GONE
            dataFromSummaryViewVISIBLEViewGONE = ((dataFromSummary) ? (View.VISIBLE) : (View.GONE));
            // read data.fromSummary ? View.GONE : View.VISIBLE
            dataFromSummaryViewGONEViewVISIBLE = ((dataFromSummary) ? (View.GONE)
                    : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ctvDetailFlightOverlayClose, dataCloseText);
            // Example: fromSummary true hides mboundView1 and mboundView2 and shows mboundView5;
            // false does the reverse, so just one of the two groups is visible at a time.
            this.mboundView1.setVisibility(dataFromSummaryViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(dataFromSummaryViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, dataSelectText);
            TextViewBindingAdapter.setText(this.mboundView4, dataPrice);
            this.mboundView5.setVisibility(dataFromSummaryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
