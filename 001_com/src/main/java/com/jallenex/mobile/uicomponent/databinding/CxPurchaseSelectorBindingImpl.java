/*
 * Binds a purchase quantity selector layout to its variables: an observable selected index, lists
 * of price and count strings, a default count, a currency and a description. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The index drives most views: it picks the entries shown from both lists, hides the
 * price and currency when below zero, and switches the minus and add icons and the clickability of
 * the add and icon views. Changes made through the index field itself also lead to a rebind via
 * onFieldChange.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

public class CxPurchaseSelectorBindingImpl extends CxPurchaseSelectorBinding {

    /**
     * Neither included layouts nor an id-to-slot table are used here, so all eight slots that
     * mapBindings fills come from the layout's own bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of eight views, with slot 0 the root ConstraintLayout and slots 1
     * to 7 the bound children, and the private constructor receives that array.
     */
    public CxPurchaseSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CxPurchaseSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single slot 0 used for the
        // index in setIndex and onFieldChange; each cast ties an array slot to a named view, so
        // the slot order must match the layout.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.ctvCount.setTag(null);
        this.ctvCurrency.setTag(null);
        this.ctvDescription.setTag(null);
        this.ctvPrice.setTag(null);
        this.ivAdd.setTag(null);
        this.ivIcon.setTag(null);
        this.ivMinus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the all-ones
        // initial flags with the single full-refresh bit 0x80, so the first executeBindings fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x80 stands for all variables at once, and every view block's mask in executeBindings
     * includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags, whether from a setter, an index change or invalidateAll, means
     * executeBindings has not yet applied it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not use; a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.defCount == variableId) {
            setDefCount((java.lang.String) variable);
        }
        else if (BR.purchaseCallback == variableId) {
            setPurchaseCallback((com.jallenex.mobile.uicomponent.CxPurchaseSelector.CxPurchaseCallback) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.priceStrList == variableId) {
            setPriceStrList((java.util.List<java.lang.String>) variable);
        }
        else if (BR.countStrList == variableId) {
            setCountStrList((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the field in local slot 0 lets later changes to its value reach onFieldChange;
     * if null is passed, executeBindings reads the index as 0 through safeUnbox.
     */
    @Override
    public void setIndex(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Index) {
        updateRegistration(0, Index);
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds only the count text, which falls back to this string when the index does not
     * select a count entry.
     */
    @Override
    public void setDefCount(@Nullable java.lang.String DefCount) {
        this.mDefCount = DefCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defCount);
        super.requestRebind();
    }
    /**
     * Only stores the callback: it sets no dirty bit, requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setPurchaseCallback(@Nullable com.jallenex.mobile.uicomponent.CxPurchaseSelector.CxPurchaseCallback PurchaseCallback) {
        this.mPurchaseCallback = PurchaseCallback;
    }
    /**
     * Bit 0x8 updates only the currency text; the currency view's visibility follows the index
     * instead.
     */
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }
    /**
     * Bit 0x10 updates the description text and hides the view when the text is null or empty.
     */
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    /**
     * Bit 0x20 recomputes only the price text.
     */
    @Override
    public void setPriceStrList(@Nullable java.util.List<java.lang.String> PriceStrList) {
        this.mPriceStrList = PriceStrList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.priceStrList);
        super.requestRebind();
    }
    /**
     * Bit 0x40 recomputes the count text, the add icon, and the clickability of the add and icon
     * views.
     */
    @Override
    public void setCountStrList(@Nullable java.util.List<java.lang.String> CountStrList) {
        this.mCountStrList = CountStrList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.countStrList);
        super.requestRebind();
    }

    /**
     * Only local field 0, the index, is observed; any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification (BR._all, which ObservableField.set sends) marks the index
     * dirty and returns true so a rebind follows; other property ids are ignored.
     */
    private boolean onChangeIndex(androidx.databinding.ObservableField<java.lang.Integer> Index, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a setter running meanwhile sets bits that
     * stay for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> index = mIndex;
        java.lang.String defCount = mDefCount;
        java.lang.String currency = mCurrency;
        java.lang.String description = mDescription;
        java.util.List<java.lang.String> priceStrList = mPriceStrList;
        java.util.List<java.lang.String> countStrList = mCountStrList;
        boolean isShowPrice = false;
        boolean indexGEN1 = false;
        int ivMinusVisibile = 0;
        java.lang.String priceStr = null;
        java.lang.String countStr = null;
        android.graphics.drawable.Drawable ivMinusImg = null;
        boolean isShowCount = false;
        boolean indexGE0 = false;
        java.lang.Boolean isEmptyDesc = null;
        java.lang.Boolean isLast = null;
        android.graphics.drawable.Drawable ivAddImg = null;
        int index_p_sizeMinus1 = 0;
        java.lang.Integer indexArrayIndex = null;
        int descVis = 0;
        int indexP_sizeMinus1 = 0;
        boolean indexLEP_sizeMinus1 = false;

        // Any change touching the index, the default count or either list rereads the index. A
        // null field or null value unboxes to 0, so indexP_sizeMinus1 holds the index itself
        // despite its name.
        if ((dirtyFlags & 0xe3L) != 0) {


                if (index != null) {
                    // read index.get()
                    indexArrayIndex = index.get();
                }


                // read ViewDataBinding.safeUnbox(index.get())
                indexP_sizeMinus1 = androidx.databinding.ViewDataBinding.safeUnbox(indexArrayIndex);
            // An index below zero hides the currency and price views, and an index of 0 or more
            // shows them; for example, index -1 gives GONE.
            if((dirtyFlags & 0x81L) != 0) {
                // read index.get() < 0
                indexLEP_sizeMinus1 = (indexP_sizeMinus1) < (0);
                // Bits 0x100 and above live only in this local copy and record which side of a
                // condition was taken, so later blocks run only the reads the chosen side needs.
                if(indexLEP_sizeMinus1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read index.get() < 0 ? View.GONE : View.VISIBLE
                ivMinusVisibile = (indexLEP_sizeMinus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
                // read index.get() > -1
                indexGE0 = (indexP_sizeMinus1) > (-1);
            if((dirtyFlags & 0x81L) != 0) {
                if(indexGE0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc3L) != 0) {
                if(indexGE0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(indexGE0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // The minus icon is active for any index from 0 up and disabled at -1 or lower; only
            // its drawable changes, never its visibility.
            if ((dirtyFlags & 0x81L) != 0) {
            if(indexGE0) {
                // read index.get() > -1 ? R.drawable.icon_minus_active : R.drawable.icon_ancillary_minus_disable
                ivMinusImg = androidx.databinding.ViewDataBinding.getDrawableFromResource(ivMinus, R.drawable.icon_minus_active);
            }
            else {
                // read index.get() > -1 ? R.drawable.icon_minus_active : R.drawable.icon_ancillary_minus_disable
                ivMinusImg = androidx.databinding.ViewDataBinding.getDrawableFromResource(ivMinus, R.drawable.icon_ancillary_minus_disable);
            }
            }
            }
        // A null or empty description gives GONE, and any other text gives VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {

                // read TextUtils.isEmpty(description)
                isEmptyDesc = android.text.TextUtils.isEmpty(description);
            if((dirtyFlags & 0x90L) != 0) {
                if(isEmptyDesc) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE
                descVis = (isEmptyDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The last valid position is the count list size minus one, with a null list counted as
        // size 0, giving -1. Example with three counts: at index 1, 1 < 2 makes add clickable and
        // active; at index 2, 2 equals 2, so add shows the disabled icon and is not clickable.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read countStrList.size()
                index_p_sizeMinus1 = (countStrList != null) ? ((countStrList).size()) : 0;

                // read countStrList.size() - 1
                index_p_sizeMinus1 = ((index_p_sizeMinus1) - (1));

                // read index.get() < countStrList.size() - 1
                indexGEN1 = indexP_sizeMinus1 < index_p_sizeMinus1;

                // read index.get() == countStrList.size() - 1
                isLast = indexP_sizeMinus1 == index_p_sizeMinus1;
            if((dirtyFlags & 0xc1L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if(isLast) {
                // read index.get() == countStrList.size() - 1 ? R.drawable.icon_add_disable : R.drawable.icon_add_active
                ivAddImg = androidx.databinding.ViewDataBinding.getDrawableFromResource(ivAdd, R.drawable.icon_add_disable);
            }
            else {
                // read index.get() == countStrList.size() - 1 ? R.drawable.icon_add_disable : R.drawable.icon_add_active
                ivAddImg = androidx.databinding.ViewDataBinding.getDrawableFromResource(ivAdd, R.drawable.icon_add_active);
            }
            }
        // This runs only when the index is 0 or more (bit 0x200000), acting like a short-circuit
        // AND, so the price list size is not read otherwise.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read index.get() < priceStrList.size()
                isShowPrice = indexP_sizeMinus1 < ((priceStrList != null) ? ((priceStrList).size()) : 0);
        }
        // This runs only when the index is 0 or more (bit 0x2000), so the count list size is read
        // only then.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read index.get() < countStrList.size()
                isShowCount = indexP_sizeMinus1 < ((countStrList != null) ? ((countStrList).size()) : 0);
        }
        // Both conditions hold only for an index inside the list; for example, index 3 with three
        // counts fails, and the count text falls back to defCount.
        if ((dirtyFlags & 0xc3L) != 0) {
                // read index.get() > -1 && index.get() < countStrList.size()
                isShowCount = (indexGE0) && (isShowCount);
            if((dirtyFlags & 0xc3L) != 0) {
                if(isShowCount) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                // read index.get() > -1 && index.get() < priceStrList.size()
                isShowPrice = (indexGE0) && (isShowPrice);
            if((dirtyFlags & 0xa1L) != 0) {
                if(isShowPrice) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // This is reached only when isShowPrice held, so the get stays within the list's range.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (priceStrList != null) {
                    // read priceStrList.get(index.get())
                    priceStr = priceStrList.get(indexP_sizeMinus1);
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (countStrList != null) {
                    // read countStrList.get(index.get())
                    countStr = countStrList.get(indexP_sizeMinus1);
                }
        }
        // The price text is the selected entry or empty. Example: with prices "10" and "20", index
        // 1 shows "20", while index -1 or 2 shows an empty string.
        if ((dirtyFlags & 0xa1L) != 0) {
            // read isShowPrice ? priceStr : ""
            priceStr = (isShowPrice) ? (priceStr) : "";
        }
        // The count text is the selected entry or defCount. Example: with counts "1", "2" and "3",
        // index 0 shows "1", while index -1 shows defCount.
        if ((dirtyFlags & 0xc3L) != 0) {
            // read isShowCount ? countStr : defCount
            countStr = (isShowCount) ? (countStr) : (defCount);
        }

        if ((dirtyFlags & 0xc3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCount, countStr);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCurrency, currency);
        }
        // The currency and price views share the index-below-zero visibility, updated together
        // with the minus icon.
        if ((dirtyFlags & 0x81L) != 0) {

            this.ctvCurrency.setVisibility(ivMinusVisibile);
            this.ctvPrice.setVisibility(ivMinusVisibile);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMinus, ivMinusImg);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvDescription, description);
            this.ctvDescription.setVisibility(descVis);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvPrice, priceStr);
        }
        // ivIcon takes the same clickability as the add button, so both stop responding at the
        // last count.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ivAdd.setClickable(indexGEN1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAdd, ivAddImg);
            this.ivIcon.setClickable(indexGEN1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
