/*
 * Binds no variables: executeBindings only clears the dirty flags, and setVariable accepts any id
 * without storing it. What it does is wire views: it maps R.id.arrowImage to slot 1, hands that
 * view up to CurrencyConverterBinding and keeps the root LinearLayout for itself.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class FilterLabelBinding extends CurrencyConverterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 goes to the view with id arrowImage. The constructor casts it to CustomTextView,
        // so the layout must give that id a CustomTextView or construction throws
        // ClassCastException.
        sparseIntArray.put(R.id.arrowImage, 1);
    }


    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    public FilterLabelBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots are mapped: 0 is the root LinearLayout and 1 is the arrowImage view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so callers see each variable as accepted even though nothing
        // is kept.
        return true;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FilterLabelBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CustomTextView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
