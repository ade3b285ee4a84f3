/*
 * Binds a title string and an icon drawable onto a text view and an image view inside a
 * LinearLayout root, with a horizontal line view located by id and left unbound. Each setter
 * stores its value, sets its dirty bit and asks for a rebind. executeBindings copies and clears
 * the bits under a lock and updates only the views whose bits are set. Nothing is observed, so
 * views change only through setters or invalidateAll.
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
import com.ixtafen.cxmobile.R;

public class IconTitleBinding extends DetailIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The line view has no binding expression, so mapBindings finds it by id and places it in
        // slot 3 of four; slots 1 and 2 hold the icon and title views found by their tags.
        sViewsWithIds.put(R.id.v_horizontal_line, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public IconTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        // Only the views that mapBindings found by tag get their tags cleared here.
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and is part of both masks tested in executeBindings, so
            // the first pass sets both the icon and the title.
            mDirtyFlags = 8;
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
        // 157 and 60 match the ids that setTitle and setIcon pass to notifyPropertyChanged; an
        // unknown id returns false.
        if (157 == variableId) {
            setTitle((String) variable);
        } else if (60 == variableId) {
            setIcon((Drawable) variable);
        } else if (55 == variableId) {
            setDetail((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            // Bit 0x2 marks the icon, while the title uses 0x1, so each view can be updated on its
            // own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        Drawable icon = mIcon;
        // 0xa is the icon bit 0x2 or the full-refresh bit 0x8; e.g. flags 0x1 after setTitle give
        // 0x1 & 0xa = 0, so the icon is left alone, while 0x1 & 0x9 = 1 updates the title.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
