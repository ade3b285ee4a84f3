/*
 * Concrete binding for the single text selection item: setValue stores a Spanned, marks it dirty
 * and requests a rebind, and executeBindings later writes it into ctvItemCountrCodeSelection.
 * Dirty bit 0x1 means the value changed and 0x2 means a full refresh. Both bits are changed under
 * the object's monitor, and a snapshot of them is taken before any view is touched.
 */
package com.jallenex.mobile.payment.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class PaymentItemSingleTextSelectionBindingImpl extends PaymentItemSingleTextSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * Begins with all bits set so the binding reports pending work at once; the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PaymentItemSingleTextSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaymentItemSingleTextSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            );
        this.ctvItemCountrCodeSelection.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because the full-refresh bit alone already satisfies the
                // 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id BR.value is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.value == variableId) {
            setValue((Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(Spanned Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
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
            // Because the flags are cleared inside the lock, a setValue call racing with this
            // rebind sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        Spanned value = mValue;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit. For example, flags 0x2 after construction write the current
            // mValue, which may still be null.
            TextViewBindingAdapter.setText(this.ctvItemCountrCodeSelection, value);
        }
    }
}
