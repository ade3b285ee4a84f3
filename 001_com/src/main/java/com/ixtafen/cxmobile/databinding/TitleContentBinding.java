/*
 * Binds two strings to a layout made of a container with two text views. The title key is shown as
 * its localized label in the first view, and the content string is shown in the second. The whole
 * container is hidden when CxUtils.isEmpty reports the content as empty. setContent sets bit 0x1,
 * setTitleKey sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears these bits
 * under the lock and refreshes only the parts whose mask matches.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;

public class TitleContentBinding extends ContentTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;

    public TitleContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at index 0 and the title and content views at indexes 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because both inputs are plain strings; nothing is observed, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces both the content and the title paths on the first pass, and it
                // replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // Ids 162 and 87 are the same ids each setter passes to notifyPropertyChanged. Any other
        // id leaves the state untouched and returns false.
        if (162 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setTitleKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setTitleKey(@Nullable java.lang.String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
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
            // Copying and clearing under the lock means a setter called during this pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String titleKey = mTitleKey;
        boolean isContentEmpty = false;
        int contentVisibility = 0;
        java.lang.String javaLangStringTitleKeyLocalizationLookup = null;

        // Example: setContent alone sets 0x1. 0x1 & 0x5 is nonzero, so visibility and content text
        // are refreshed. 0x1 & 0x6 is zero, so the title is not looked up again.
        if ((dirtyFlags & 0x5L) != 0) {
                // read CxUtils.isEmpty(content)
                isContentEmpty = CxUtils.isEmpty(content);
            if((dirtyFlags & 0x5L) != 0) {
                if(isContentEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read CxUtils.isEmpty(content) ? View.GONE : View.VISIBLE
                contentVisibility = ((isContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The title is looked up again on each titleKey change and on a full refresh. A titleKey
        // change alone leaves content visibility as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // read LocalizationLookup.getLocalizedLabel(titleKey)
            javaLangStringTitleKeyLocalizationLookup = LocalizationLookup.getLocalizedLabel(titleKey);
        }
        // The content text is written even when the container becomes GONE, so the view already
        // holds the latest string if it is shown again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringTitleKeyLocalizationLookup);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
