/*
 * Binds an alert banner: a LinearLayout root whose background color, an icon and a text view are
 * driven by two variables, a success flag and a message. Each setter stores its value, sets a
 * dirty bit under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 marks the flag, 0x2 the
 * message and 0x4 a full invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;

public class AlertBannerBinding extends AlertBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots from the tagged views: the root at 0, the icon
        // at 1 and the text at 2. No included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlertBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlertContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the single
            // full-invalidation bit 0x4, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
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
        if (166 == variableId) {
            setIsSuccessful((java.lang.Boolean) variable);
        } else if (185 == variableId) {
            setMessage((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSuccessful(@Nullable java.lang.Boolean IsSuccessful) {
        this.mIsSuccessful = IsSuccessful;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a count of zero observed fields, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSuccessful = mIsSuccessful;
        int backgroundColor = 0;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String message = mMessage;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSuccessful = false;

        // Mask 0x5 covers the flag bit and the full bit; e.g. after only setMessage the flags are
        // 0x2, 0x2 & 0x5 is 0, and the icon and background stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isSuccessful)
            androidxDatabindingViewDataBindingSafeUnboxIsSuccessful = androidx.databinding.ViewDataBinding.safeUnbox(isSuccessful);
            // safeUnbox turns a null flag into false, so an unset flag shows the error color and
            // icon.
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsSuccessful) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // success and error states use different background colors and icons
                backgroundColor = androidxDatabindingViewDataBindingSafeUnboxIsSuccessful ? getColorFromResource(mboundView0, R.color.cx_jade) : getColorFromResource(mboundView0, R.color.cx_alert_background);
                iconDrawable = androidxDatabindingViewDataBindingSafeUnboxIsSuccessful ? getDrawableFromResource(ivIcon, R.drawable.ic_success) : getDrawableFromResource(ivIcon, R.drawable.error_icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // Mask 0x6 covers the message bit and the full bit; a null message is passed straight to
        // setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertContent, message);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
