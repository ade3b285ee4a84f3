/*
 * Sets the bottom padding of a LinearLayout root and the visibility of a child view from two
 * boolean flags. Each setter stores its flag, sets its own dirty bit and asks for a rebind.
 * executeBindings snapshots and clears the bits. It recomputes the padding when the
 * travel-document bit or a full refresh is pending, and the visibility when the previous-error bit
 * or a full refresh is pending. Both flags are false until a setter runs.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.ixtafen.cxmobile.R;

public class PaddingVisibilityBinding extends ErrorStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public PaddingVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaddingVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; it lies in both 0x5 and 0x6, so the first pass sets
            // padding and visibility from the default false flags.
            mDirtyFlags = 4;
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
        // Both variables go to boolean setters, so a null Boolean for id 132 or 90 throws
        // NullPointerException on unboxing.
        if (132 == variableId) {
            setIsInsideTravelDoc((Boolean) variable);
        } else if (90 == variableId) {
            setIsPreviousErrorShow((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsInsideTravelDoc(boolean IsInsideTravelDoc) {
        this.mIsInsideTravelDoc = IsInsideTravelDoc;
        synchronized (this) {
            // Bit 0x1 marks the travel-document flag, read by the padding path.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setIsPreviousErrorShow(boolean IsPreviousErrorShow) {
        this.mIsPreviousErrorShow = IsPreviousErrorShow;
        synchronized (this) {
            // Bit 0x2 marks the previous-error flag, read by the visibility path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isInsideTravelDoc = mIsInsideTravelDoc;
        float valueIfTruefloatValueIffalse = 0;
        boolean isPreviousErrorShow = mIsPreviousErrorShow;
        int isPreviousErrorShowViewINVISIBLEViewVISIBLE = 0;
        // 0x5 means the travel-document bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isInsideTravelDoc) {
                    // Bits 0x20 and 0x40 record which branch was taken, on the local copy only;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // bottom padding depends on whether the view sits inside a travel document
            valueIfTruefloatValueIffalse = isInsideTravelDoc ? this.mboundView0.getResources().getDimension(R.dimen.travel_doc_divider_padding) : this.mboundView0.getResources().getDimension(R.dimen.travel_doc_divider_large_padding);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isPreviousErrorShow) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read isPreviousErrorShow ? View.INVISIBLE : View.VISIBLE
            isPreviousErrorShowViewINVISIBLEViewVISIBLE = isPreviousErrorShow ? View.INVISIBLE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // getDimension gives a float pixel size; inside a travel document the smaller divider
            // padding is used, otherwise the large one, so the default false flag gives the large
            // padding.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, valueIfTruefloatValueIffalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE hides the view but keeps its space, so showing a previous error hides it
            // without the rest of the layout shifting.
            this.mboundView1.setVisibility(isPreviousErrorShowViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
