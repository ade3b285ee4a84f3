/*
 * Binds a benefit item made of two images and a text line from three plain variables: a left
 * drawable, a right drawable and a benefits string. Each setter stores its value, ORs its own
 * dirty bit, notifies the change and requests a rebind. executeBindings snapshots and clears the
 * bits and runs only the adapters whose mask matches. There are no observed fields, so nothing but
 * the setters and invalidateAll ever marks work pending.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;

public class BenefitItemBinding extends CabinClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // centerSpace has an id but no expression, so it is registered here to land in slot 4 of
        // the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerSpace, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.jallenex.mobile.ui.RatioImageView leftImageView;
    @NonNull
    private final com.jallenex.mobile.ui.RatioImageView rightImageView;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView addedBenefitsTextView;

    public BenefitItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, left image, right image, text, and centerSpace at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BenefitItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false; the
        // centerSpace view in slot 4 goes to the superclass.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImageView = (com.jallenex.mobile.ui.RatioImageView) bindings[1];
        this.leftImageView.setTag(null);
        this.rightImageView = (com.jallenex.mobile.ui.RatioImageView) bindings[2];
        this.rightImageView.setTag(null);
        this.addedBenefitsTextView = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.addedBenefitsTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0xc, 0x9, 0xa), so it forces every view to be
                // rebound.
                mDirtyFlags = 0x8L;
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
            // Ids 103, 128 and 31 route to the right image, benefits text and left image setters;
            // those setters pass the same ids to notifyPropertyChanged.
            if (103 == variableId) {
                setRightImage((android.graphics.drawable.Drawable) variable);
            }
            else if (128 == variableId) {
                setAddedBenefits((java.lang.String) variable);
            }
            else if (31 == variableId) {
                setLeftImage((android.graphics.drawable.Drawable) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLeftImage(@Nullable android.graphics.drawable.Drawable LeftImage) {
        this.mLeftImage = LeftImage;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a new left image redraws only leftImageView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAddedBenefits(@Nullable java.lang.String AddedBenefits) {
        this.mAddedBenefits = AddedBenefits;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so only the text view is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setRightImage(@Nullable android.graphics.drawable.Drawable RightImage) {
        this.mRightImage = RightImage;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x9, so only rightImageView is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs later in this pass
        // sets its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rightImage = mRightImage;
        java.lang.String addedBenefits = mAddedBenefits;
        android.graphics.drawable.Drawable leftImage = mLeftImage;

        // After setLeftImage and setAddedBenefits the flags are 0x6: 0x6 & 0xc and 0x6 & 0xa are
        // nonzero but 0x6 & 0x9 is zero, so the right image stays as it is. A null value is passed
        // through to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftImageView, leftImage);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightImageView, rightImage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.addedBenefitsTextView, addedBenefits);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightImage
        flag 1 (0x2L): addedBenefits
        flag 2 (0x4L): leftImage
        flag 3 (0x8L): null
    flag mapping end*/
}
