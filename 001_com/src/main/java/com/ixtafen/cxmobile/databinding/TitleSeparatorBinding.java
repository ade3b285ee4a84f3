/*
 * Abstract base binding exposing a title text view and a separator view. A subclass locates the
 * views and passes them up; the base declares no variables and stores the views as final fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class TitleSeparatorBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctTitle;

    @NonNull
    public final View viewSeparator;

    protected TitleSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView ctTitle
        , View viewSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctTitle = ctTitle;
        this.viewSeparator = viewSeparator;
    }

}
