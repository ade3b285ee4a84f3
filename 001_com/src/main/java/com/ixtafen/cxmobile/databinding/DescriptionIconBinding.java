/*
 * Exposes no views, only two bindable values: a description string and an icon drawable. Each
 * value is pushed into the layout through its own setter, and either may be null.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DescriptionIconBinding extends ViewDataBinding {

    @Bindable
    protected String mDescription;

    @Bindable
    protected Drawable mIcon;

    protected DescriptionIconBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setDescription(@Nullable String description);

}
