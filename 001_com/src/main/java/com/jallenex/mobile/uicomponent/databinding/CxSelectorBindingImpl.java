/*
 * Binds a selector row of a minus icon, a count text and an add icon to an observable index and a
 * list of count strings. Setters store a variable, set a bit in mDirtyFlags and request a rebind,
 * and executeBindings later reads and clears those bits to redraw only what changed. The index is
 * an ObservableField watched through local slot 0, so each set() on it reaches onFieldChange and
 * marks it dirty. executeBindings derives the icons, clickability and text from the index and the
 * list size.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.CxSelector;
import com.jallenex.mobile.uicomponent.R;

/**
 * CxSelectorBinding Binder
 *
 *
 */
public class CxSelectorBindingImpl extends CxSelectorBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds the four bound views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 is the index, 0x8 the string list and 0x10 a full invalidation. Starting at -1L
     * sets every bit, so hasPendingBindings reports true until the first executeBindings. Bits
     * from 0x20 up are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CxSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array that the private constructor casts by position: 0 is
        // the root LinearLayout, 1 the minus icon, 2 the count text, 3 the add icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CxSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves a single observable slot, which setIndex uses as
        // slot 0.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.ctvCount.setTag(null);
        this.ivAdd.setTag(null);
        this.ivMinus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can be looked up from it, then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is included in both guards (0x19 and 0x11) in executeBindings, so a full
            // invalidation rewrites all three views.
            mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was not accepted.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.purchaseCallback == variableId) {
            setPurchaseCallback((CxSelector.CxPurchaseCallback) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.countStrList == variableId) {
            setCountStrList((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Index) {
        // Moves the slot 0 listener from the old field to the new one, so later set() calls on the
        // new field trigger a rebind.
        updateRegistration(0, Index);
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setPurchaseCallback(@Nullable CxSelector.CxPurchaseCallback PurchaseCallback) {
        this.mPurchaseCallback = PurchaseCallback;
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }
    @Override
    public void setCountStrList(@Nullable java.util.List<java.lang.String> CountStrList) {
        // The list itself is not observed, so changing its contents in place does not redraw
        // anything until this setter is called again.
        this.mCountStrList = CountStrList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.countStrList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(androidx.databinding.ObservableField<java.lang.Integer> Index, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set() marks the index dirty, and any
        // other field id is ignored.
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
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> index = mIndex;
        java.util.List<java.lang.String> countStrList = mCountStrList;
        int indexGet = 0;
        int countStrListSize = 0;
        boolean indexGetNotNegative = false;
        boolean indexGetInt1 = false;
        boolean indexGetInt0 = false;
        android.graphics.drawable.Drawable ivAddAndroidDrawableIconAddActiveIvAddAndroidDrawableIconAddDisable = null;
        android.graphics.drawable.Drawable ivMinusAndroidDrawableIconMinusActiveIvMinusAndroidDrawableIconAncillaryMinusDisable = null;
        java.lang.String countStrListIndexGet = null;
        java.lang.String countText = null;
        boolean showCount = false;

        // Runs when the index, the list or a full invalidation is dirty. For example, index 2 with
        // 3 strings gives not negative, not below 2 and last element, so the add icon is drawn
        // disabled.
        if ((dirtyFlags & 0x19L) != 0) {
                java.lang.Integer indexInt = null;
                if (index != null) {
                    indexInt = index.get();
                }
                if (countStrList != null) {
                    countStrListSize = countStrList.size();
                }
                // safeUnbox turns a null index, or a null field, into 0.
                indexGet = androidx.databinding.ViewDataBinding.safeUnbox(indexInt);
                indexGetNotNegative = (indexGet) > (-1);
                indexGetInt1 = (indexGet) < ((countStrListSize) - (1));
                boolean indexGetLastElement = (indexGet) == ((countStrListSize) - (1));
                // These high bits record on the local copy which branch was taken, and 0x400
                // (index not negative) is read again below for indexGetInRange.
                if(indexGetNotNegative) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(indexGetLastElement) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                ivAddAndroidDrawableIconAddActiveIvAddAndroidDrawableIconAddDisable = androidx.databinding.ViewDataBinding.getDrawableFromResource(ivAdd, indexGetLastElement ? R.drawable.icon_add_disable : R.drawable.icon_add_active);

            // The minus state depends only on the index, so it is recomputed for an index change
            // or full invalidation (0x11) but not for a list change alone.
            if ((dirtyFlags & 0x11L) != 0) {
                    indexGetInt0 = (indexGet) > (0);
                if(indexGetInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                    // Index 0 gives indexGetInt0 false, so the minus icon is disabled and, below,
                    // not clickable, while index 1 or more makes it active.
                    ivMinusAndroidDrawableIconMinusActiveIvMinusAndroidDrawableIconAncillaryMinusDisable = androidx.databinding.ViewDataBinding.getDrawableFromResource(ivMinus, indexGetInt0 ? R.drawable.icon_minus_active : R.drawable.icon_ancillary_minus_disable);
            }
        }
        // the count is only shown for an index inside the list
        boolean indexGetInRange = ((dirtyFlags & 0x400L) != 0) && (indexGet) < (countStrListSize);
        // 0x40 marks that the count will be shown and gates the list lookup that follows.
        if ((dirtyFlags & 0x19L) != 0) {
                showCount = indexGetNotNegative && indexGetInRange;
            if(showCount) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // The lookup runs only when showCount holds, so get never sees a negative index or one at
        // or past the size. For example, index 3 with 3 strings gives "".
        if (((dirtyFlags & 0x40L) != 0) && countStrList != null) {
                countStrListIndexGet = countStrList.get(indexGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                countText = showCount ? countStrListIndexGet : "";
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCount, countText);
            // The add icon is clickable only while the index is below size minus 1. With an empty
            // list the limit is -1, so it is never clickable, even though the drawable stays
            // active because index 0 is not equal to -1.
            this.ivAdd.setClickable(indexGetInt1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAdd, ivAddAndroidDrawableIconAddActiveIvAddAndroidDrawableIconAddDisable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivMinus.setClickable(indexGetInt0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMinus, ivMinusAndroidDrawableIconMinusActiveIvMinusAndroidDrawableIconAncillaryMinusDisable);
        }
    }
}
