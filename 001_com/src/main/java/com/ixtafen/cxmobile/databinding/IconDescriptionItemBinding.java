/*
 * Binds three variables (a drawable, a description string and a nullable visibility flag) onto a
 * row made of a linear layout, a text view and an image view. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under
 * the object lock, then updates only the views whose bits are set. A full-invalidation bit belongs
 * to every mask, so the first pass binds all three views.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomTextView;

public class IconDescriptionItemBinding extends ItemDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // Property state
    private long mDirtyFlags = -1;

    public IconDescriptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly 3 bound views into indices 0 to 2, in the order the private
        // constructor casts them; there are no includes and no id-only views, so both lookup
        // tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawable = mDrawable;
        String desc = mDescription;
        Boolean isVisible = mIsVisible;

        // Bits are 0x1 drawable, 0x2 description, 0x4 isVisible and 0x8 full invalidation, so mask
        // 0xc fires on a visibility change or an invalidateAll; for example, after only
        // setDescription the flags are 0x2, 0x2 & 0xc is 0, and visibility is left as it was.
        long dirtyFlags2 = dirtyFlags & 0xcL;
        int isVisibleViewGone = 0;
        if (dirtyFlags2 != 0) {
            // safeUnbox turns a null Boolean into false, so a visibility flag that was never set
            // hides the row.
            boolean isVisibleBoolean = ViewDataBinding.safeUnbox(isVisible);
            if (dirtyFlags2 != 0) {
                if (isVisibleBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A hidden row is GONE, so it takes no space.
            isVisibleViewGone = isVisibleBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setVisibility(isVisibleViewGone);
        }
        // 0xa is the description bit plus the invalidation bit; with flags 0x2 this is nonzero, so
        // in the example above only the text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, desc);
        }
        // 0x9 is the drawable bit plus the invalidation bit; passing a null drawable clears the
        // image.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with the invalidation bit instead of OR-ing it in;
                // because 0x8 is part of all three masks, every view still rebinds.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 42 drawable, 12 description, 122 isVisible
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable is not declared here; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else
        if (12 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else
        if (122 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        // Only the flag update is locked. If a setter runs after executeBindings has taken its
        // snapshot, its bit survives for the next pass.
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 42 is the same id setVariable maps to the drawable, so property observers
        // see a consistent id.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    private IconDescriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The casts follow the index order from mapBindings, and each view's tag is cleared once
        // that view has been mapped.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // The binding is recorded on the root view before invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }
}
