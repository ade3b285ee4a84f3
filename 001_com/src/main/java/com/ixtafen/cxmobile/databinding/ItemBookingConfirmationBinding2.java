package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

/**
 * A binding with no variables and no expressions. It only looks up the three views
 * PortSelectBinding needs.
 */
public class ItemBookingConfirmationBinding2 extends PortSelectBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tev_item_booking_confirmation_class_arrow, 1);
        sViewsWithIds.put(R.id.tev_item_booking_confirmation_class_header_iata_or_text, 2);
        sViewsWithIds.put(R.id.tev_item_booking_confirmation_class_header_iata_or_text_large, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the binding counts as pending before invalidateAll sets its single
     * flag.
     */
    private long mDirtyFlags = -1;

    public ItemBookingConfirmationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBookingConfirmationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots put in the map: 1 is the ImageView, 2 and 3 are the
        // CustomTextViews. Zero local fields means onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so it is not mistaken for another binding's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executePendingBindings runs.
        invalidateAll();
    }

    /**
     * Executes the pending bindings and clears the dirty flags.
     * <p>
     * This <b>must</b> be called from the UI thread, and shouldn't be called
     * frequently.
     * <p>
     * It is strongly suggested that you use {@link #executePendingBindings()},
     * which ensures that this is called at the proper time.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flag is the only work.
            mDirtyFlags = 0;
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

    // This layout has no variables; every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag is enough because the layout has no variables.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
