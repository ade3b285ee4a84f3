/*
 * Binds a TransportModel to a row of four views: an icon, a message taken from the model, and a
 * fixed localized label. Setting the model marks dirty bit 0x1 and asks for a rebind, while
 * invalidateAll marks bit 0x2. executeBindings later takes and clears the flags under the object
 * lock and writes to the views only for the bits that are set. The label uses no model data, so it
 * is written only on full invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;

public class AsiaMilesEarnBinding extends TransportBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AsiaMilesEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views into one array, with the root at index 0, and the
        // private constructor casts from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AsiaMilesEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Only variable id 80 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (80 == variableId) {
            setTransportModel((TransportModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransportModel(@Nullable TransportModel TransportModel) {
        this.mTransportModel = TransportModel;
        synchronized(this) {
            // Bit 0x1 means the model changed. The 0x3 masks in executeBindings read it, but the
            // 0x2 label check does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written then sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransportModel transportModel = mTransportModel;
        int transportModelAsiaMilesIcon = 0;
        java.lang.String transportModelAsiaMilesMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the icon stays 0 and the message stays null, and those
                // defaults are still written to the views below.
                if (transportModel != null) {
                    // read transportModel.getAsiaMilesIcon()
                    transportModelAsiaMilesIcon = transportModel.getAsiaMilesIcon();
                    // read transportModel.getAsiaMilesMessage()
                    transportModelAsiaMilesMessage = transportModel.getAsiaMilesMessage();
                }
        }
        // Example: after only setTransportModel the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // label is not rewritten. After invalidateAll they are 0x2, so both this block and the 0x3
        // block run.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.completedFlightAsiaMilesEarnMsg"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SeatMapLegendModel.setImageResource(this.mboundView1, transportModelAsiaMilesIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transportModelAsiaMilesMessage);
        }
    }
}
